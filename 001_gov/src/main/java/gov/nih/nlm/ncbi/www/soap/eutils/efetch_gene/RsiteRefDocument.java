package gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.w3c.dom.Node;

/**
 * An XML document.
 * This is a document type.
 */

public interface RsiteRefDocument extends org.apache.xmlbeans.XmlObject
{
    /**
     * Loaded from the same type system as RealGraphDocument, so both need the same generated
     * schema resources on the classpath of this interface's loader.
     */
    SchemaType type = (SchemaType) org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(RsiteRefDocument.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").
            resolveHandle("rsiteref9d3cdoctype");

    /**
     * Gets the "Rsite-ref" element
     */
    RsiteRef getRsiteRef();

    /**
     * Sets the "Rsite-ref" element
     */
    void setRsiteRef(RsiteRef rsiteRef);

    /**
     * Appends and returns a new empty "Rsite-ref" element
     */
    RsiteRef addNewRsiteRef();

    /**
     * An XML Rsite-ref.
     *
     * This is a complex type.
     */
    interface RsiteRef extends org.apache.xmlbeans.XmlObject
    {
        /**
         * The handle must match the compiled type system entry for the nested Rsite-ref type, or
         * initialisation fails.
         */
        SchemaType type = (SchemaType) org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(RsiteRef.class.getClassLoader(),
                "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").
                resolveHandle("rsiteref8707elemtype");

        /**
         * Gets the "Rsite-ref_str" element
         */
        String getRsiteRefStr();

        /**
         * Gets (as xml) the "Rsite-ref_str" element
         */
        org.apache.xmlbeans.XmlString xgetRsiteRefStr();

        /**
         * True if has "Rsite-ref_str" element
         */
        boolean isSetRsiteRefStr();

        /**
         * Sets the "Rsite-ref_str" element
         */
        void setRsiteRefStr(String rsiteRefStr);

        /**
         * Sets (as xml) the "Rsite-ref_str" element
         */
        void xsetRsiteRefStr(org.apache.xmlbeans.XmlString rsiteRefStr);

        /**
         * Unsets the "Rsite-ref_str" element
         */
        void unsetRsiteRefStr();

        /**
         * Gets the "Rsite-ref_db" element
         */
        RsiteRef.RsiteRefDb getRsiteRefDb();

        /**
         * True if has "Rsite-ref_db" element
         */
        boolean isSetRsiteRefDb();

        /**
         * Sets the "Rsite-ref_db" element
         */
        void setRsiteRefDb(RsiteRef.RsiteRefDb rsiteRefDb);

        /**
         * Appends and returns a new empty "Rsite-ref_db" element
         */
        RsiteRef.RsiteRefDb addNewRsiteRefDb();

        /**
         * Unsets the "Rsite-ref_db" element
         */
        void unsetRsiteRefDb();

        /**
         * An XML Rsite-ref_db.
         *
         * This is a complex type.
         */

        interface RsiteRefDb extends org.apache.xmlbeans.XmlObject
        {
            /**
             * The handle for the db wrapper element; it holds a single Dbtag child.
             */
            SchemaType type = (SchemaType) org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(RsiteRefDb.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").
                    resolveHandle("rsiterefdb1601elemtype");

            /**
             * Gets the "Dbtag" element
             */
            DbtagDocument.Dbtag getDbtag();

            /**
             * Sets the "Dbtag" element
             */
            void setDbtag(DbtagDocument.Dbtag dbtag);

            /**
             * Appends and returns a new empty "Dbtag" element
             */
            DbtagDocument.Dbtag addNewDbtag();

            /**
             * A factory class with static methods for creating instances
             * of this type.
             */

            final class Factory
            {
                /**
                 * Creates a detached, empty db wrapper. getDbtag has nothing to return until a
                 * Dbtag is set or added.
                 */
                public static RsiteRef.RsiteRefDb newInstance() {
                    return (RsiteRef.RsiteRefDb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(RsiteRef.RsiteRefDb.type, null);
                }

                /**
                 * The options are passed to the type loader unchanged; null matches the
                 * no-argument overload.
                 */
                public static RsiteRef.RsiteRefDb newInstance(XmlOptions options) {
                    return (RsiteRef.RsiteRefDb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(RsiteRef.RsiteRefDb.type, options);
                }

                /**
                 * Private so the class cannot be instantiated.
                 */
                private Factory() {
                } // No instance of this class allowed
            }
        }

        /**
         * A factory class with static methods for creating instances
         * of this type.
         */

        final class Factory
        {
            /**
             * Both the str and db children are optional, as the isSet and unset methods show, so a
             * new instance has neither. Check with isSet before reading either one.
             */
            public static RsiteRef newInstance() {
                return (RsiteRef) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(RsiteRef.type, null);
            }

            /**
             * The options go to the type loader unchanged.
             */
            public static RsiteRef newInstance(XmlOptions options) {
                return (RsiteRef) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(RsiteRef.type, options);
            }

            /**
             * Private so the class cannot be instantiated.
             */
            private Factory() { } // No instance of this class allowed
        }
    }

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    final class Factory
    {
        /**
         * The new document starts with no Rsite-ref element until one is added or set.
         */
        public static RsiteRefDocument newInstance() {
            return (RsiteRefDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(RsiteRefDocument.type, null);
        }

        /**
         * The options are handed to the type loader as they are.
         */
        public static RsiteRefDocument newInstance(XmlOptions options) {
            return (RsiteRefDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(RsiteRefDocument.type, options);
        }

        /**
         * Parses the XML text in the given string.
         */
        public static RsiteRefDocument parse(String xmlAsString)
                throws org.apache.xmlbeans.XmlException
        {
            // The document type is fixed here, so a root other than Rsite-ref raises XmlException;
            // the cast relies on that.
            return (RsiteRefDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, RsiteRefDocument.type, null);
        }

        public static RsiteRefDocument parse(String xmlAsString, XmlOptions options)
                throws org.apache.xmlbeans.XmlException
        {
            // Same as the string overload above, with options.
            return (RsiteRefDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, RsiteRefDocument.type, options);
        }

        /**
         * Parses the XML text in the given file.
         */
        public static RsiteRefDocument parse(File file)
                throws org.apache.xmlbeans.XmlException, IOException
        {
            // The file is read by the loader. Read errors come back as IOException, and XML errors
            // as XmlException.
            return (RsiteRefDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, RsiteRefDocument.type, null);
        }

        public static RsiteRefDocument parse(File file, XmlOptions options)
                throws org.apache.xmlbeans.XmlException, IOException
        {
            // Same as the file overload above, with options.
            return (RsiteRefDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, RsiteRefDocument.type, options);
        }

        /**
         * Parses the XML text from the given URL.
         */
        public static RsiteRefDocument parse(URL u)
                throws org.apache.xmlbeans.XmlException, IOException
        {
            // The URL is fetched during this call.
            return (RsiteRefDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, RsiteRefDocument.type, null);
        }

        public static RsiteRefDocument parse(URL u, XmlOptions options)
                throws org.apache.xmlbeans.XmlException, IOException
        {
            // Same as the URL overload above, with options.
            return (RsiteRefDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, RsiteRefDocument.type, options);
        }

        /**
         * Parses the XML text from the given input stream.
         */
        public static RsiteRefDocument parse(InputStream is)
                throws org.apache.xmlbeans.XmlException, IOException
        {
            // Closing the stream remains the caller's job.
            return (RsiteRefDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, RsiteRefDocument.type, null);
        }

        public static RsiteRefDocument parse(InputStream is, XmlOptions options)
                throws org.apache.xmlbeans.XmlException, IOException
        {
            // Same as the stream overload above, with options.
            return (RsiteRefDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, RsiteRefDocument.type, options);
        }

        /**
         * Parses the XML text from the given reader.
         */
        public static RsiteRefDocument parse(Reader r)
                throws org.apache.xmlbeans.XmlException, IOException
        {
            // The characters are already decoded, so no encoding detection happens.
            return (RsiteRefDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, RsiteRefDocument.type, null);
        }

        public static RsiteRefDocument parse(Reader r, XmlOptions options)
                throws org.apache.xmlbeans.XmlException, IOException
        {
            // Same as the Reader overload above, with options.
            return (RsiteRefDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, RsiteRefDocument.type, options);
        }

        /**
         * Parses the XML text from the given XML stream reader.
         */
        public static RsiteRefDocument parse(XMLStreamReader sr)
                throws org.apache.xmlbeans.XmlException
        {
            // Parsing begins at the reader's current position.
            return (RsiteRefDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, RsiteRefDocument.type, null);
        }

        public static RsiteRefDocument parse(XMLStreamReader sr, XmlOptions options)
                throws org.apache.xmlbeans.XmlException
        {
            // Same as the stream-reader overload above, with options.
            return (RsiteRefDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, RsiteRefDocument.type, options);
        }

        public static RsiteRefDocument parse(Node node)
                throws org.apache.xmlbeans.XmlException {
            // The DOM node must hold an Rsite-ref document.
            return (RsiteRefDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, RsiteRefDocument.type, null);
        }

        public static RsiteRefDocument parse(Node node, XmlOptions options)
                throws org.apache.xmlbeans.XmlException
        {
            // Same as the node overload above, with options.
            return (RsiteRefDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, RsiteRefDocument.type, options);
        }

        public static RsiteRefDocument parse(XMLInputStream xis)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Legacy stream API; it can also throw its own XMLStreamException.
            return (RsiteRefDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, RsiteRefDocument.type, null);
        }

        public static RsiteRefDocument parse(XMLInputStream xis, XmlOptions options)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Same as the legacy stream overload above, with options.
            return (RsiteRefDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, RsiteRefDocument.type, options);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Validates events against this document type as they stream through, without building
            // a tree.
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, RsiteRefDocument.type, null);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Same validating wrapper as above, with options.
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, RsiteRefDocument.type, options);
        }

        /**
         * Private so the class cannot be instantiated.
         */
        private Factory() { } // No instance of this class allowed
    }
}
