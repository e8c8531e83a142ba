package gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene;

/**
 * An XML document.
 * This is a document type whose content model is a single global
 * element whose type must match the element type.
 *
 * This interface has two ".Factory.newInstance()" methods, one of which is a no-arg
 * method and the other of which takes an XmlOptions object.  They should
 * behave exactly the same, except that one takes an options param and
 * the other does not.
 */
public interface IntGraphDocument extends org.apache.xmlbeans.XmlObject
{
    /**
     * The type handle is resolved once, when the interface is first loaded, from the type system
     * found through this interface's own class loader. If the compiled schema metadata is missing
     * from that loader, class initialization fails and every use of this interface fails with it,
     * so the metadata must ship on the same classpath as these interfaces.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(IntGraphDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("intgraphf52ddoctype");

    /**
     * Gets the &quot;IntGraph&quot; element
     */
    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IntGraphDocument.IntGraph getIntGraph();

    /**
     * Sets the &quot;IntGraph&quot; element
     */
    void setIntGraph(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IntGraphDocument.IntGraph intGraph);

    /**
     * Appends and returns a new empty &quot;IntGraph&quot; element
     */
    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IntGraphDocument.IntGraph addNewIntGraph();

    /**
     * An XML IntGraph element.
     *
     * This is a complex type.
     */
    public interface IntGraph extends org.apache.xmlbeans.XmlObject
    {
        /**
         * Resolved from the same type system as the document type, so the element type and its
         * enclosing document always come from one compiled schema. Mixing interfaces from
         * different compilations would give types that do not match at runtime.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(IntGraph.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("intgraphd569elemtype");

        /**
         * Gets the &quot;IntGraphMax&quot; element
         */
        java.math.BigInteger getIntGraphMax();

        /**
         * Gets (as xml) the &quot;IntGraphMax&quot; element
         */
        org.apache.xmlbeans.XmlInteger xgetIntGraphMax();

        /**
         * Sets the &quot;IntGraphMax&quot; element
         */
        void setIntGraphMax(java.math.BigInteger intGraphMax);

        /**
         * Sets (as xml) the &quot;IntGraphMax&quot; element
         */
        void xsetIntGraphMax(org.apache.xmlbeans.XmlInteger intGraphMax);

        /**
         * Gets the &quot;IntGraphMin&quot; element
         */
        java.math.BigInteger getIntGraphMin();

        /**
         * Gets (as xml) the &quot;IntGraphMin&quot; element
         */
        org.apache.xmlbeans.XmlInteger xgetIntGraphMin();

        /**
         * Sets the &quot;IntGraphMin&quot; element
         */
        void setIntGraphMin(java.math.BigInteger intGraphMin);

        /**
         * Sets (as xml) the &quot;IntGraphMin&quot; element
         */
        void xsetIntGraphMin(org.apache.xmlbeans.XmlInteger intGraphMin);

        /**
         * Gets the &quot;IntGraphAxis&quot; element
         */
        java.math.BigInteger getIntGraphAxis();

        /**
         * Gets (as xml) the &quot;IntGraphAxis&quot; element
         */
        org.apache.xmlbeans.XmlInteger xgetIntGraphAxis();

        /**
         * Sets the &quot;IntGraphAxis&quot; element
         */
        void setIntGraphAxis(java.math.BigInteger intGraphAxis);

        /**
         * Sets (as xml) the &quot;IntGraphAxis&quot; element
         */
        void xsetIntGraphAxis(org.apache.xmlbeans.XmlInteger intGraphAxis);

        /**
         * Gets the &quot;IntGraphValues&quot; element
         */
        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IntGraphDocument.IntGraph.IntGraphValues getIntGraphValues();

        /**
         * Sets the &quot;IntGraphValues&quot; element
         */
        void setIntGraphValues(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IntGraphDocument.IntGraph.IntGraphValues intGraphValues);

        /**
         * Appends and returns a new empty &quot;IntGraphValues&quot; element
         */
        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IntGraphDocument.IntGraph.IntGraphValues addNewIntGraphValues();

        /**
         * An XML IntGraphValues element.
         *
         * This is a complex type.
         */
        public interface IntGraphValues extends org.apache.xmlbeans.XmlObject
        {
            /**
             * Shares the type system of the enclosing types; the handle names the anonymous type
             * of the values element inside IntGraph, so it cannot be reached by a global element
             * name and must be resolved through this constant.
             */
            public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(IntGraphValues.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("intgraphvalues6cf6elemtype");

            /**
             * Gets array of all &quot;IntGraphValuesE&quot; elements
             */
            java.math.BigInteger[] getIntGraphValuesEArray();

            /**
             * Gets ith &quot;IntGraphValuesE&quot; element
             */
            java.math.BigInteger getIntGraphValuesEArray(int i);

            /**
             * Gets (as xml) array of all &quot;IntGraphValuesE&quot; elements
             */
            org.apache.xmlbeans.XmlInteger[] xgetIntGraphValuesEArray();

            /**
             * Gets (as xml) ith &quot;IntGraphValuesE&quot; element
             */
            org.apache.xmlbeans.XmlInteger xgetIntGraphValuesEArray(int i);

            /**
             * Returns number of &quot;IntGraphValuesE&quot; element
             */
            int sizeOfIntGraphValuesEArray();

            /**
             * Sets array of all &quot;IntGraphValuesE&quot; element
             */
            void setIntGraphValuesEArray(java.math.BigInteger[] intGraphValuesEArray);

            /**
             * Sets ith &quot;IntGraphValuesE&quot; element
             */
            void setIntGraphValuesEArray(int i, java.math.BigInteger intGraphValuesE);

            /**
             * Sets (as xml) array of all &quot;IntGraphValuesE&quot; element
             */
            void xsetIntGraphValuesEArray(org.apache.xmlbeans.XmlInteger[] intGraphValuesEArray);

            /**
             * Sets (as xml) ith &quot;IntGraphValuesE&quot; element
             */
            void xsetIntGraphValuesEArray(int i, org.apache.xmlbeans.XmlInteger intGraphValuesE);

            /**
             * Inserts the value as the ith &quot;IntGraphValuesE&quot; element
             */
            void insertIntGraphValuesE(int i, java.math.BigInteger intGraphValuesE);

            /**
             * Appends the value as the last &quot;IntGraphValuesE&quot; element
             */
            void addIntGraphValuesE(java.math.BigInteger intGraphValuesE);

            /**
             * Inserts and returns a new empty value (as xml) as the ith &quot;IntGraphValuesE&quot; element
             */
            org.apache.xmlbeans.XmlInteger insertNewIntGraphValuesE(int i);

            /**
             * Appends and returns a new empty value (as xml) as the last &quot;IntGraphValuesE&quot; element
             */
            org.apache.xmlbeans.XmlInteger addNewIntGraphValuesE();

            /**
             * Removes the ith &quot;IntGraphValuesE&quot; element
             */
            void removeIntGraphValuesE(int i);

            /**
             * A factory class with static methods for creating instances
             * of this type.
             */

            public static final class Factory
            {
                /**
                 * Creates a detached, empty values element with no entries, whose size is zero
                 * until values are added. Passing null options means the loader applies its
                 * defaults.
                 */
                public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IntGraphDocument.IntGraph.IntGraphValues newInstance() {
                  // The cast holds because the loader builds an instance of exactly the type
                  // passed in; handing it a different SchemaType would make this cast fail at
                  // runtime.
                  return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IntGraphDocument.IntGraph.IntGraphValues) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IntGraphDocument.IntGraph.IntGraphValues.type, null );
                }

                /**
                 * Behaves like the no-argument form except that the given options reach the
                 * loader. A null options value is passed through unchanged and so acts like the
                 * no-argument form.
                 */
                public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IntGraphDocument.IntGraph.IntGraphValues newInstance(org.apache.xmlbeans.XmlOptions options) {
                  return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IntGraphDocument.IntGraph.IntGraphValues) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IntGraphDocument.IntGraph.IntGraphValues.type, options );
                }

                /**
                 * The private constructor keeps this class a holder of static methods only.
                 */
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
             * Creates a new empty IntGraph with none of its child elements set, so the getters for
             * its integer children return nothing until a value is set. Null options leave the
             * loader at its defaults.
             */
            public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IntGraphDocument.IntGraph newInstance() {
              return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IntGraphDocument.IntGraph) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IntGraphDocument.IntGraph.type, null );
            }

            /**
             * Same as the no-argument form, but the given options reach the loader.
             */
            public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IntGraphDocument.IntGraph newInstance(org.apache.xmlbeans.XmlOptions options) {
              return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IntGraphDocument.IntGraph) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IntGraphDocument.IntGraph.type, options );
            }

            /**
             * The private constructor keeps this class a holder of static methods only.
             */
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
         * The new document has no IntGraph element yet; call addNewIntGraph or setIntGraph before
         * reading it, or the getter returns nothing.
         */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IntGraphDocument newInstance() {
          // The loader comes from the context class loader of the calling thread at call time, not
          // from the loader that resolved the type above, so code running under another context
          // loader must still be able to see the same schema metadata.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IntGraphDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IntGraphDocument.type, null );
        }

        /**
         * Same as the no-argument form, but the given options reach the loader.
         */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IntGraphDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IntGraphDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IntGraphDocument.type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IntGraphDocument parse(java.lang.String xmlAsString)
            throws org.apache.xmlbeans.XmlException
        {
          // Parsing binds the text to the document type given here. Text that is not well-formed
          // XML makes the loader throw XmlException, and whether a wrong root element is accepted
          // depends on the loader and the options, not on this method.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IntGraphDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IntGraphDocument.type, null );
        }

        /** @param xmlAsString the string value to parse */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IntGraphDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException
        {
          // The options are handed straight to the loader, so any load settings they carry apply
          // to this parse only.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IntGraphDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IntGraphDocument.type, options );
        }

        /** @param file the file from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IntGraphDocument parse(java.io.File file)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Reads and parses the whole file; a read failure surfaces as IOException, separate from
          // XmlException for bad content.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IntGraphDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IntGraphDocument.type, null );
        }

        /** @param file the file from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IntGraphDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Same as the file form above, with the given options applied to this load.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IntGraphDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IntGraphDocument.type, options );
        }

        /** @param u the URL from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IntGraphDocument parse(java.net.URL u)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Opening or reading the URL may fail with IOException before any parsing happens;
          // malformed content gives XmlException.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IntGraphDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IntGraphDocument.type, null );
        }

        /** @param u the URL from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IntGraphDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Same as the URL form above, with the given options applied to this load.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IntGraphDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IntGraphDocument.type, options );
        }

        /** @param is the InputStream from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IntGraphDocument parse(java.io.InputStream is)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // The stream is consumed by the loader; the caller keeps ownership of it and remains
          // responsible for closing it.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IntGraphDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IntGraphDocument.type, null );
        }

        /** @param is the InputStream from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IntGraphDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Same as the stream form above, with the given options applied to this load.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IntGraphDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IntGraphDocument.type, options );
        }

        /** @param r the Reader from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IntGraphDocument parse(java.io.Reader r)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Characters come from the reader as already decoded, so the encoding declared inside
          // the XML does not govern decoding here. The caller keeps ownership of the reader.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IntGraphDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IntGraphDocument.type, null );
        }

        /** @param r the Reader from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IntGraphDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Same as the reader form above, with the given options applied to this load.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IntGraphDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IntGraphDocument.type, options );
        }

        /** @param sr the XMLStreamReader from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IntGraphDocument parse(javax.xml.stream.XMLStreamReader sr)
            throws org.apache.xmlbeans.XmlException
        {
          // The loader reads from the stream reader's current position, so the caller must
          // position it before calling.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IntGraphDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IntGraphDocument.type, null );
        }

        /** @param sr the XMLStreamReader from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IntGraphDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException
        {
          // Same as the stream reader form above, with the given options applied to this load.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IntGraphDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IntGraphDocument.type, options );
        }

        /** @param node the Node from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IntGraphDocument parse(org.w3c.dom.Node node)
            throws org.apache.xmlbeans.XmlException
        {
          // Builds the typed document from an existing DOM node, which is handed to the loader
          // together with this document type.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IntGraphDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IntGraphDocument.type, null );
        }

        /** @param node the Node from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IntGraphDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException
        {
          // Same as the node form above, with the given options applied to this load.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IntGraphDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IntGraphDocument.type, options );
        }

        /** @param xis the XMLInputStream from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IntGraphDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Takes the XmlBeans XMLInputStream type, which is separate from javax.xml.stream, so
          // stream errors come out as that package's XMLStreamException.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IntGraphDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IntGraphDocument.type, null );
        }

        /** @param xis the XMLInputStream from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IntGraphDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Same as the XMLInputStream form above, with the given options applied to this load.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IntGraphDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IntGraphDocument.type, options );
        }

        /** @param xis the XMLInputStream to wrap with validation */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a wrapped stream bound to this document type rather than a parsed document, so
          // validation applies as events are pulled from the returned stream.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IntGraphDocument.type, null );
        }

        /** @param xis the XMLInputStream to wrap with validation */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Same as the validating form above, with the given options passed to the loader.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IntGraphDocument.type, options );
        }

        /**
         * The private constructor keeps this class a holder of static methods only.
         */
        private Factory() { } // No instance of this class allowed
    }
}
