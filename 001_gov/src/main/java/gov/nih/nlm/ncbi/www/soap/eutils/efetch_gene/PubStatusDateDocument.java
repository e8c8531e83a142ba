/*
 * Declares XmlBeans typed views over a PubStatusDate XML document. A document wrapper holds one
 * PubStatusDate element, and that element holds a PubStatus wrapper and a Date wrapper, which
 * point at element types declared by PubStatusDocument and DateDocument. Each interface resolves
 * its SchemaType once, from the same named type system, through its static type field. Its Factory
 * passes that type to the thread's context type loader to create or parse instances. Callers get a
 * document from a Factory parse or newInstance call, then walk down with the get methods or build
 * the tree top-down with the addNew methods.
 */
package gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene;

/**
 * An XML document type.
 * Localname: PubStatusDate
 * Java type: gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubStatusDateDocument
 */
public interface PubStatusDateDocument extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved when the interface is first initialized: the type system named by the string is
     * looked up through this interface's own class loader, and the handle picks the document type
     * out of it. Every Factory method below passes this value on, so a failed lookup here stops
     * all of them from working.
     */
    org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(PubStatusDateDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("pubstatusdate30dadoctype");

    /**
     * Gets the "PubStatusDate" element
     */
    PubStatusDateDocument.PubStatusDate getPubStatusDate();

    /**
     * Sets the "PubStatusDate" element
     */
    void setPubStatusDate(PubStatusDateDocument.PubStatusDate pubStatusDate);

    /**
     * Appends and returns a new empty "PubStatusDate" element
     */
    PubStatusDateDocument.PubStatusDate addNewPubStatusDate();

    /**
     * An XML PubStatusDate.
     *
     * This is a complex type.
     */
    public interface PubStatusDate extends org.apache.xmlbeans.XmlObject
    {
        /**
         * Uses the same type system as the document type, but a different handle selects the
         * element's own complex type, which is what the PubStatusDate.Factory methods create.
         */
        org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(PubStatusDate.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("pubstatusdatecc43elemtype");

        /**
         * Gets the "PubStatus" element
         */
        PubStatusDatePubstatus getPubStatusDatePubstatus();

        /**
         * Sets the "PubStatus" element
         */
        void setPubStatusDatePubstatus(PubStatusDatePubstatus pubStatus);

        /**
         * Appends and returns a new empty "PubStatus" element
         */
        PubStatusDatePubstatus addNewPubStatusDatePubstatus();

        /**
         * Gets the "Date" element
         */
        PubStatusDateDate getPubStatusDateDate();

        /**
         * Sets the "Date" element
         */
        void setPubStatusDateDate(PubStatusDateDate date);

        /**
         * Appends and returns a new empty "Date" element
         */
        PubStatusDateDate addNewPubStatusDateDate();

        /**
         * An XML PubStatus(@).
         *
         * This is a complex type.
         */
        public interface PubStatusDatePubstatus extends org.apache.xmlbeans.XmlObject
        {
            /**
             * Type of the wrapper around the PubStatus element. Its getter and setters work with
             * the PubStatus type declared in PubStatusDocument, not a type nested here.
             */
            org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                    org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(PubStatusDatePubstatus.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("pubstatusdatepubstatus8f1celemtype");

            /**
             * Gets the "PubStatus" element
             */
            PubStatusDocument.PubStatus getPubStatus();

            /**
             * Sets the "PubStatus" element
             */
            void setPubStatus(PubStatusDocument.PubStatus pubStatus);

            /**
             * Appends and returns a new empty "PubStatus" element
             */
            PubStatusDocument.PubStatus addNewPubStatus();

            /**
             * A factory class with static methods for creating instances
             * of this type.
             */

            public static final class Factory
            {
                /**
                 * Builds a detached, empty wrapper through the thread's context type loader;
                 * passing null options keeps the XmlBeans defaults.
                 */
                public static PubStatusDatePubstatus newInstance() {
                  return (PubStatusDatePubstatus) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( PubStatusDatePubstatus.type, null );
                }

                /**
                 * Same as the no-argument form, but lets the caller supply XmlOptions that shape
                 * the new instance.
                 */
                public static PubStatusDatePubstatus newInstance(org.apache.xmlbeans.XmlOptions options) {
                  return (PubStatusDatePubstatus) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( PubStatusDatePubstatus.type, options );
                }

                private Factory() { } // No instance of this class allowed
            }
        }

        /**
         * An XML Date(@).
         *
         * This is a complex type.
         */
        public interface PubStatusDateDate extends org.apache.xmlbeans.XmlObject
        {
            /**
             * Type of the wrapper around the Date element. Like the PubStatus wrapper it points
             * outward, here to DateDocument.Date, so the shape of that type shows through this
             * getter and these setters.
             */
            org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                    org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(PubStatusDateDate.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("pubstatusdatedatede0felemtype");

            /**
             * Gets the "Date" element
             */
            DateDocument.Date getDate();

            /**
             * Sets the "Date" element
             */
            void setDate(DateDocument.Date date);

            /**
             * Appends and returns a new empty "Date" element
             */
            DateDocument.Date addNewDate();

            /**
             * A factory class with static methods for creating instances
             * of this type.
             */

            public static final class Factory
            {
                /**
                 * Creates an empty Date wrapper that belongs to no parent; addNewPubStatusDateDate
                 * is the alternative that appends an empty wrapper directly inside an existing
                 * PubStatusDate.
                 */
                public static PubStatusDateDate newInstance() {
                  return (PubStatusDateDate) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( PubStatusDateDate.type, null );
                }

                /**
                 * Options variant of the empty-wrapper factory above.
                 */
                public static PubStatusDateDate newInstance(org.apache.xmlbeans.XmlOptions options) {
                  return (PubStatusDateDate) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( PubStatusDateDate.type, options );
                }

                private Factory() { } // No instance of this class allowed
            }
        }

        /**
         * A factory class with static methods for creating instances
         * of this type.
         */

        public static final class Factory
        {
            /**
             * Creates a standalone PubStatusDate with no enclosing document; use
             * PubStatusDateDocument.Factory when the result must carry PubStatusDate as its own
             * root element.
             */
            public static PubStatusDate newInstance() {
              return (PubStatusDate) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( PubStatusDate.type, null );
            }

            /**
             * Options variant; the type created is still the element type, not the document type.
             */
            public static PubStatusDate newInstance(org.apache.xmlbeans.XmlOptions options) {
              return (PubStatusDate) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( PubStatusDate.type, options );
            }

            private Factory() { } // No instance of this class allowed
        }
    }

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory
    {
        /**
         * Creates an empty document; call addNewPubStatusDate to put the root element in before
         * filling in PubStatus and Date.
         */
        public static PubStatusDateDocument newInstance() {
          return (PubStatusDateDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( PubStatusDateDocument.type, null );
        }

        /**
         * Options variant of the empty-document factory.
         */
        public static PubStatusDateDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (PubStatusDateDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( PubStatusDateDocument.type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static PubStatusDateDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the whole string as XML and types the result against the document type.
          // Malformed input, or a root element that does not fit the type, surfaces as
          // XmlException.
          return (PubStatusDateDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, PubStatusDateDocument.type, null );
        }

        /**
         * Options here control parsing; the type passed to the loader stays the document type.
         */
        public static PubStatusDateDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (PubStatusDateDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, PubStatusDateDocument.type, options );
        }

        /** @param file the file from which to load an xml document */
        public static PubStatusDateDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads and parses the file; read failures arrive as IOException and XML errors as
          // XmlException.
          return (PubStatusDateDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, PubStatusDateDocument.type, null );
        }

        public static PubStatusDateDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (PubStatusDateDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, PubStatusDateDocument.type, options );
        }

        /**
         * Fetches the content from the URL before parsing, so network or resource errors show up
         * as IOException.
         */
        public static PubStatusDateDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (PubStatusDateDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, PubStatusDateDocument.type, null );
        }

        public static PubStatusDateDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (PubStatusDateDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, PubStatusDateDocument.type, options );
        }

        /**
         * Parses raw bytes, leaving character decoding to the XML parser and to any encoding the
         * document declares.
         */
        public static PubStatusDateDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (PubStatusDateDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, PubStatusDateDocument.type, null );
        }

        public static PubStatusDateDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (PubStatusDateDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, PubStatusDateDocument.type, options );
        }

        /**
         * Parses characters that are already decoded, so any encoding named in the document text
         * does not drive decoding.
         */
        public static PubStatusDateDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (PubStatusDateDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, PubStatusDateDocument.type, null );
        }

        public static PubStatusDateDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (PubStatusDateDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, PubStatusDateDocument.type, options );
        }

        /**
         * Builds the document from a StAX reader. No IOException is declared because all reading
         * goes through that reader.
         */
        public static PubStatusDateDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (PubStatusDateDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, PubStatusDateDocument.type, null );
        }

        public static PubStatusDateDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (PubStatusDateDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, PubStatusDateDocument.type, options );
        }

        /**
         * Converts an existing DOM node into a typed document instead of reading text.
         */
        public static PubStatusDateDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (PubStatusDateDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, PubStatusDateDocument.type, null );
        }

        public static PubStatusDateDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (PubStatusDateDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, PubStatusDateDocument.type, options );
        }

        /**
         * Reads from the XmlBeans XMLInputStream; its stream errors come as XMLStreamException
         * alongside XmlException.
         */
        public static PubStatusDateDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (PubStatusDateDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, PubStatusDateDocument.type, null );
        }

        public static PubStatusDateDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (PubStatusDateDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, PubStatusDateDocument.type, options );
        }

        /**
         * Does not parse. It wraps the given stream so that events read through the result are
         * checked against the document type.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, PubStatusDateDocument.type, null );
        }

        /**
         * Options variant of the validating wrapper, for example to change how validation problems
         * are collected.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, PubStatusDateDocument.type, options );
        }

        private Factory() { } // No instance of this class allowed
    }
}
