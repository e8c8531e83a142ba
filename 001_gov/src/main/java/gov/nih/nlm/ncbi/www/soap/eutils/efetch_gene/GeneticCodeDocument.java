package gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * An XML document type.
 * Localname: Genetic-code
 * Java type: gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GeneticCodeDocument
 */
public interface GeneticCodeDocument extends XmlObject
{
    /**
     * The type is looked up by handle in the compiled schema type system found through this
     * interface's class loader, so the generated schema resources must be on that same loader's
     * path; if they are missing, the lookup fails while this interface is initialised and every
     * later use of the type fails with it.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(GeneticCodeDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("geneticcode5930doctype");

    /**
     * Gets the "Genetic-code" element
     */
    GeneticCodeDocument.GeneticCode getGeneticCode();

    /**
     * Sets the "Genetic-code" element
     */
    void setGeneticCode(GeneticCodeDocument.GeneticCode geneticCode);

    /**
     * Appends and returns a new empty "Genetic-code" element
     */
    GeneticCodeDocument.GeneticCode addNewGeneticCode();

    /**
     * An XML Genetic-code.
     *
     * This is a complex type.
     */
    public interface GeneticCode extends XmlObject
    {
        /**
         * The handle names the anonymous element type nested under the Genetic-code element, which
         * is a different type from the document type above; factory calls for this interface must
         * pass this one, or the object will not be a Genetic-code content model.
         */
        public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(GeneticCode.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("geneticcode7973elemtype");

        /**
         * Gets array of all "Genetic-code_e" elements
         */
        GeneticCodeE[] getGeneticCodeEArray();

        /**
         * Gets ith "Genetic-code_e" element
         */
        GeneticCodeE getGeneticCodeEArray(int i);

        /**
         * Returns number of "Genetic-code_e" element
         */
        int sizeOfGeneticCodeEArray();

        /**
         * Sets array of all "Genetic-code_e" element
         */
        void setGeneticCodeEArray(GeneticCodeE[] geneticCodeEArray);

        /**
         * Sets ith "Genetic-code_e" element
         */
        void setGeneticCodeEArray(int i, GeneticCodeE geneticCodeE);

        /**
         * Inserts and returns a new empty value (as xml) as the ith "Genetic-code_e" element
         */
        GeneticCodeE insertNewGeneticCodeE(int i);

        /**
         * Appends and returns a new empty value (as xml) as the last "Genetic-code_e" element
         */
        GeneticCodeE addNewGeneticCodeE();

        /**
         * Removes the ith "Genetic-code_e" element
         */
        void removeGeneticCodeE(int i);

        /**
         * An XML Genetic-code_e.
         *
         * This is a complex type.
         */
        public interface GeneticCodeE extends XmlObject
        {
            /**
             * Each Genetic-code_e entry has its own anonymous type. All of its child elements are
             * optional, so callers should test the isSet methods before they rely on a getter
             * returning a value.
             */
            public static final SchemaType type = (SchemaType)
                XmlBeans.typeSystemForClassLoader(GeneticCodeE.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("geneticcodeeeed6elemtype");

            /**
             * Gets the "Genetic-code_e_name" element
             */
            java.lang.String getGeneticCodeEName();

            /**
             * Gets (as xml) the "Genetic-code_e_name" element
             */
            org.apache.xmlbeans.XmlString xgetGeneticCodeEName();

            /**
             * True if has "Genetic-code_e_name" element
             */
            boolean isSetGeneticCodeEName();

            /**
             * Sets the "Genetic-code_e_name" element
             */
            void setGeneticCodeEName(java.lang.String geneticCodeEName);

            /**
             * Sets (as xml) the "Genetic-code_e_name" element
             */
            void xsetGeneticCodeEName(org.apache.xmlbeans.XmlString geneticCodeEName);

            /**
             * Unsets the "Genetic-code_e_name" element
             */
            void unsetGeneticCodeEName();

            /**
             * Gets the "Genetic-code_e_id" element
             */
            java.math.BigInteger getGeneticCodeEId();

            /**
             * Gets (as xml) the "Genetic-code_e_id" element
             */
            org.apache.xmlbeans.XmlInteger xgetGeneticCodeEId();

            /**
             * True if has "Genetic-code_e_id" element
             */
            boolean isSetGeneticCodeEId();

            /**
             * Sets the "Genetic-code_e_id" element
             */
            void setGeneticCodeEId(java.math.BigInteger geneticCodeEId);

            /**
             * Sets (as xml) the "Genetic-code_e_id" element
             */
            void xsetGeneticCodeEId(org.apache.xmlbeans.XmlInteger geneticCodeEId);

            /**
             * Unsets the "Genetic-code_e_id" element
             */
            void unsetGeneticCodeEId();

            /**
             * Gets the "Genetic-code_e_ncbieaa" element
             */
            java.lang.String getGeneticCodeENcbieaa();

            /**
             * Gets (as xml) the "Genetic-code_e_ncbieaa" element
             */
            org.apache.xmlbeans.XmlString xgetGeneticCodeENcbieaa();

            /**
             * True if has "Genetic-code_e_ncbieaa" element
             */
            boolean isSetGeneticCodeENcbieaa();

            /**
             * Sets the "Genetic-code_e_ncbieaa" element
             */
            void setGeneticCodeENcbieaa(java.lang.String geneticCodeENcbieaa);

            /**
             * Sets (as xml) the "Genetic-code_e_ncbieaa" element
             */
            void xsetGeneticCodeENcbieaa(org.apache.xmlbeans.XmlString geneticCodeENcbieaa);

            /**
             * Unsets the "Genetic-code_e_ncbieaa" element
             */
            void unsetGeneticCodeENcbieaa();

            /**
             * Gets the "Genetic-code_e_ncbi8aa" element
             */
            byte[] getGeneticCodeENcbi8Aa();

            /**
             * Gets (as xml) the "Genetic-code_e_ncbi8aa" element
             */
            org.apache.xmlbeans.XmlHexBinary xgetGeneticCodeENcbi8Aa();

            /**
             * True if has "Genetic-code_e_ncbi8aa" element
             */
            boolean isSetGeneticCodeENcbi8Aa();

            /**
             * Sets the "Genetic-code_e_ncbi8aa" element
             */
            void setGeneticCodeENcbi8Aa(byte[] geneticCodeENcbi8Aa);

            /**
             * Sets (as xml) the "Genetic-code_e_ncbi8aa" element
             */
            void xsetGeneticCodeENcbi8Aa(org.apache.xmlbeans.XmlHexBinary geneticCodeENcbi8Aa);

            /**
             * Unsets the "Genetic-code_e_ncbi8aa" element
             */
            void unsetGeneticCodeENcbi8Aa();

            /**
             * Gets the "Genetic-code_e_ncbistdaa" element
             */
            byte[] getGeneticCodeENcbistdaa();

            /**
             * Gets (as xml) the "Genetic-code_e_ncbistdaa" element
             */
            org.apache.xmlbeans.XmlHexBinary xgetGeneticCodeENcbistdaa();

            /**
             * True if has "Genetic-code_e_ncbistdaa" element
             */
            boolean isSetGeneticCodeENcbistdaa();

            /**
             * Sets the "Genetic-code_e_ncbistdaa" element
             */
            void setGeneticCodeENcbistdaa(byte[] geneticCodeENcbistdaa);

            /**
             * Sets (as xml) the "Genetic-code_e_ncbistdaa" element
             */
            void xsetGeneticCodeENcbistdaa(org.apache.xmlbeans.XmlHexBinary geneticCodeENcbistdaa);

            /**
             * Unsets the "Genetic-code_e_ncbistdaa" element
             */
            void unsetGeneticCodeENcbistdaa();

            /**
             * Gets the "Genetic-code_e_sncbieaa" element
             */
            java.lang.String getGeneticCodeESncbieaa();

            /**
             * Gets (as xml) the "Genetic-code_e_sncbieaa" element
             */
            org.apache.xmlbeans.XmlString xgetGeneticCodeESncbieaa();

            /**
             * True if has "Genetic-code_e_sncbieaa" element
             */
            boolean isSetGeneticCodeESncbieaa();

            /**
             * Sets the "Genetic-code_e_sncbieaa" element
             */
            void setGeneticCodeESncbieaa(java.lang.String geneticCodeESncbieaa);

            /**
             * Sets (as xml) the "Genetic-code_e_sncbieaa" element
             */
            void xsetGeneticCodeESncbieaa(org.apache.xmlbeans.XmlString geneticCodeESncbieaa);

            /**
             * Unsets the "Genetic-code_e_sncbieaa" element
             */
            void unsetGeneticCodeESncbieaa();

            /**
             * Gets the "Genetic-code_e_sncbi8aa" element
             */
            byte[] getGeneticCodeESncbi8Aa();

            /**
             * Gets (as xml) the "Genetic-code_e_sncbi8aa" element
             */
            org.apache.xmlbeans.XmlHexBinary xgetGeneticCodeESncbi8Aa();

            /**
             * True if has "Genetic-code_e_sncbi8aa" element
             */
            boolean isSetGeneticCodeESncbi8Aa();

            /**
             * Sets the "Genetic-code_e_sncbi8aa" element
             */
            void setGeneticCodeESncbi8Aa(byte[] geneticCodeESncbi8Aa);

            /**
             * Sets (as xml) the "Genetic-code_e_sncbi8aa" element
             */
            void xsetGeneticCodeESncbi8Aa(org.apache.xmlbeans.XmlHexBinary geneticCodeESncbi8Aa);

            /**
             * Unsets the "Genetic-code_e_sncbi8aa" element
             */
            void unsetGeneticCodeESncbi8Aa();

            /**
             * Gets the "Genetic-code_e_sncbistdaa" element
             */
            byte[] getGeneticCodeESncbistdaa();

            /**
             * Gets (as xml) the "Genetic-code_e_sncbistdaa" element
             */
            org.apache.xmlbeans.XmlHexBinary xgetGeneticCodeESncbistdaa();

            /**
             * True if has "Genetic-code_e_sncbistdaa" element
             */
            boolean isSetGeneticCodeESncbistdaa();

            /**
             * Sets the "Genetic-code_e_sncbistdaa" element
             */
            void setGeneticCodeESncbistdaa(byte[] geneticCodeESncbistdaa);

            /**
             * Sets (as xml) the "Genetic-code_e_sncbistdaa" element
             */
            void xsetGeneticCodeESncbistdaa(org.apache.xmlbeans.XmlHexBinary geneticCodeESncbistdaa);

            /**
             * Unsets the "Genetic-code_e_sncbistdaa" element
             */
            void unsetGeneticCodeESncbistdaa();

            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            public static final class Factory
            {
                /**
                 * Builds an empty, detached Genetic-code_e with none of its child elements set. It
                 * is not attached to any Genetic-code; to build an entry in place, use
                 * addNewGeneticCodeE or insertNewGeneticCodeE on the parent.
                 */
                public static GeneticCodeDocument.GeneticCode.GeneticCodeE newInstance() {
                  return (GeneticCodeDocument.GeneticCode.GeneticCodeE) XmlBeans.getContextTypeLoader().newInstance( GeneticCodeDocument.GeneticCode.GeneticCodeE.type, null );
                }

                /**
                 * Same as the no-argument form, but the options are passed through to the type
                 * loader, so a null here behaves exactly like that form.
                 */
                public static GeneticCodeDocument.GeneticCode.GeneticCodeE newInstance(XmlOptions options) {
                  return (GeneticCodeDocument.GeneticCode.GeneticCodeE) XmlBeans.getContextTypeLoader().newInstance( GeneticCodeDocument.GeneticCode.GeneticCodeE.type, options );
                }

                /**
                 * Only the static methods are meant to be used; the private constructor stops
                 * anyone making an instance.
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
             * Builds a detached Genetic-code with no Genetic-code_e children, so
             * sizeOfGeneticCodeEArray starts at zero.
             */
            public static GeneticCodeDocument.GeneticCode newInstance() {
              return (GeneticCodeDocument.GeneticCode) XmlBeans.getContextTypeLoader().newInstance( GeneticCodeDocument.GeneticCode.type, null );
            }

            /**
             * The options go unchanged to the context type loader, which is chosen by the current
             * thread and not by this interface's class loader.
             */
            public static GeneticCodeDocument.GeneticCode newInstance(XmlOptions options) {
              return (GeneticCodeDocument.GeneticCode) XmlBeans.getContextTypeLoader().newInstance( GeneticCodeDocument.GeneticCode.type, options );
            }

            /**
             * Holds static methods only and is never instantiated.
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
         * Returns an empty document with no Genetic-code root element; call addNewGeneticCode
         * before using getGeneticCode, as that getter has nothing to return until then.
         */
        public static GeneticCodeDocument newInstance() {
          return (GeneticCodeDocument) XmlBeans.getContextTypeLoader().newInstance( GeneticCodeDocument.type, null );
        }

        /**
         * As above, with the options passed to the context type loader; a null options value is
         * the same as the no-argument overload.
         */
        public static GeneticCodeDocument newInstance(XmlOptions options) {
          return (GeneticCodeDocument) XmlBeans.getContextTypeLoader().newInstance( GeneticCodeDocument.type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static GeneticCodeDocument parse(java.lang.String xmlAsString) throws XmlException {
          // Parses the text against the Genetic-code document type, and the result is cast to this
          // interface. Malformed XML, or XML that does not match this type, is reported as an
          // XmlException.
          return (GeneticCodeDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, GeneticCodeDocument.type, null );
        }

        /**
         * The options given here control parsing, and they may also make the loader validate the
         * input as it is read.
         */
        public static GeneticCodeDocument parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (GeneticCodeDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, GeneticCodeDocument.type, options );
        }

        /** @param file the file from which to load an xml document */
        public static GeneticCodeDocument parse(File file) throws XmlException, IOException {
          // Reads and parses the whole file. IOException reports a read failure, and XmlException
          // reports content that cannot be parsed as this type.
          return (GeneticCodeDocument) XmlBeans.getContextTypeLoader().parse( file, GeneticCodeDocument.type, null );
        }

        public static GeneticCodeDocument parse(File file, XmlOptions options) throws XmlException, IOException {
          return (GeneticCodeDocument) XmlBeans.getContextTypeLoader().parse( file, GeneticCodeDocument.type, options );
        }

        /**
         * The URL is opened and read by the loader, so a network or I/O failure comes back as an
         * IOException.
         */
        public static GeneticCodeDocument parse(URL u) throws XmlException, IOException {
          return (GeneticCodeDocument) XmlBeans.getContextTypeLoader().parse( u, GeneticCodeDocument.type, null );
        }

        public static GeneticCodeDocument parse(URL u, XmlOptions options) throws XmlException, IOException {
          return (GeneticCodeDocument) XmlBeans.getContextTypeLoader().parse( u, GeneticCodeDocument.type, options );
        }

        /**
         * The stream is read to build the document; these lines never close it, so closing it
         * stays with the caller.
         */
        public static GeneticCodeDocument parse(InputStream is) throws XmlException, IOException {
          return (GeneticCodeDocument) XmlBeans.getContextTypeLoader().parse( is, GeneticCodeDocument.type, null );
        }

        public static GeneticCodeDocument parse(InputStream is, XmlOptions options) throws XmlException, IOException {
          return (GeneticCodeDocument) XmlBeans.getContextTypeLoader().parse( is, GeneticCodeDocument.type, options );
        }

        /**
         * Character input skips byte decoding, so any encoding declared inside the XML has no
         * effect on how it is read here.
         */
        public static GeneticCodeDocument parse(Reader r) throws XmlException, IOException {
          return (GeneticCodeDocument) XmlBeans.getContextTypeLoader().parse( r, GeneticCodeDocument.type, null );
        }

        public static GeneticCodeDocument parse(Reader r, XmlOptions options) throws XmlException, IOException {
          return (GeneticCodeDocument) XmlBeans.getContextTypeLoader().parse( r, GeneticCodeDocument.type, options );
        }

        /**
         * Parsing starts from the reader's current position, and this call moves the reader
         * forward as it consumes the content.
         */
        public static GeneticCodeDocument parse(XMLStreamReader sr) throws XmlException {
          return (GeneticCodeDocument) XmlBeans.getContextTypeLoader().parse( sr, GeneticCodeDocument.type, null );
        }

        public static GeneticCodeDocument parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (GeneticCodeDocument) XmlBeans.getContextTypeLoader().parse( sr, GeneticCodeDocument.type, options );
        }

        /**
         * Builds the document from an existing DOM node, using the same target type as the other
         * parse overloads.
         */
        public static GeneticCodeDocument parse(Node node) throws XmlException {
          return (GeneticCodeDocument) XmlBeans.getContextTypeLoader().parse( node, GeneticCodeDocument.type, null );
        }

        public static GeneticCodeDocument parse(Node node, XmlOptions options) throws XmlException {
          return (GeneticCodeDocument) XmlBeans.getContextTypeLoader().parse( node, GeneticCodeDocument.type, options );
        }

        /**
         * XMLInputStream is the loader's own streaming type; besides XmlException, this overload
         * can throw its XMLStreamException.
         */
        public static GeneticCodeDocument parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          return (GeneticCodeDocument) XmlBeans.getContextTypeLoader().parse( xis, GeneticCodeDocument.type, null );
        }

        public static GeneticCodeDocument parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (GeneticCodeDocument) XmlBeans.getContextTypeLoader().parse( xis, GeneticCodeDocument.type, options );
        }

        /**
         * Wraps the input stream so its events are checked against the Genetic-code document type
         * as they are read, rather than building a document object.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, GeneticCodeDocument.type, null );
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, GeneticCodeDocument.type, options );
        }

        /**
         * Holds static methods only and is never instantiated.
         */
        private Factory() { } // No instance of this class allowed
    }
}
