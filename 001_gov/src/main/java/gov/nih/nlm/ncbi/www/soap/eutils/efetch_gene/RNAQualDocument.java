/*
 * Binds XML whose root is an "RNA-qual" element carrying two string children, "RNA-qual_qual" and
 * "RNA-qual_val", to Java interfaces backed by Apache XMLBeans. Each static type field is resolved
 * from a compiled schema type system through the class loader. Each Factory hands that type to the
 * context type loader, either to build an empty instance or to parse input, and casts the result.
 * A caller creates or parses a document, reaches the element through getRNAQual, or creates it
 * with addNewRNAQual, then reads or writes the two values as Java strings or as XmlString objects.
 */
package gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene;

import java.io.IOException;

import org.apache.xmlbeans.XmlException;

/**
 * An XML document.
 * This is a document type.
 * <p/>
 * Do not modify this class. It was generated from an XMLBean definition.
 */
public interface RNAQualDocument extends org.apache.xmlbeans.XmlObject {

    /**
     * Resolved once, when the interface is initialised, from the named type system using this
     * interface's own class loader; every document Factory method passes this value, so the loader
     * builds or reads the document type rather than the bare element type.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(RNAQualDocument.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("rnaqual2d46doctype");

    /**
     * Gets the "RNA-qual" element
     */
    RNAQualDocument.RNAQual getRNAQual();

    /**
     * Sets the "RNA-qual" element
     */
    void setRNAQual(RNAQualDocument.RNAQual rnaQual);

    /**
     * Appends and returns a new empty "RNA-qual" element
     */
    RNAQualDocument.RNAQual addNewRNAQual();

    /**
     * A document language specific element.
     * This is a complex type.
     * <p/>
     * Do not modify this class. It was generated from an XMLBean definition.
     */
    public interface RNAQual extends org.apache.xmlbeans.XmlObject {

        /**
         * Comes from the same type system as the document type but through a different handle, so
         * the element's own Factory creates a standalone "RNA-qual" element rather than a whole
         * document.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(RNAQualDocument.RNAQual.class.getClassLoader(),
                        "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("rnaqual31b3elemtype");

        /**
         * Gets the "RNA-qual_qual" element
         */
        String getRNAQualQual();

        /**
         * Gets (as xml) the "RNA-qual_qual" element
         */
        org.apache.xmlbeans.XmlString xgetRNAQualQual();

        /**
         * Sets the "RNA-qual_qual" element
         */
        void setRNAQualQual(String qual);

        /**
         * Sets (as xml) the "RNA-qual_qual" element
         */
        void xsetRNAQualQual(org.apache.xmlbeans.XmlString qual);

        /**
         * Gets the "RNA-qual_val" element
         */
        String getRNAQualVal();

        /**
         * Gets (as xml) the "RNA-qual_val" element
         */
        org.apache.xmlbeans.XmlString xgetRNAQualVal();

        /**
         * Sets the "RNA-qual_val" element
         */
        void setRNAQualVal(String val);

        /**
         * Sets (as xml) the "RNA-qual_val" element
         */
        void xsetRNAQualVal(org.apache.xmlbeans.XmlString val);

        /**
         * A factory class with static methods for creating instances
         * of this type.
         */

        public static final class Factory {
            /**
             * Builds an element that sits in no document; a caller can fill its qual and val
             * values and then pass it to setRNAQual on a document.
             */
            public static RNAQualDocument.RNAQual newInstance() {
                // Passing null options leaves the loader on its default settings; the cast holds
                // because the loader is asked for exactly this element type.
                return (RNAQualDocument.RNAQual) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(RNAQualDocument.RNAQual.type, null);
            }

            /**
             * Same as the no-argument form, except the caller's options reach the loader
             * unchanged.
             */
            public static RNAQualDocument.RNAQual newInstance(org.apache.xmlbeans.XmlOptions options) {
                return (RNAQualDocument.RNAQual) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(RNAQualDocument.RNAQual.type, options);
            }

            /**
             * The private constructor leaves the static methods as the only way to use this class.
             */
            private Factory() {
            }
        }
    }

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory {
        /**
         * The new document starts with no root element; call addNewRNAQual or setRNAQual before
         * reading values through getRNAQual.
         */
        public static RNAQualDocument newInstance() {
            return (RNAQualDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(RNAQualDocument.type, null);
        }

        /**
         * Options are handed to the loader as given, so any creation settings they hold apply to
         * the new document.
         */
        public static RNAQualDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
            return (RNAQualDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(RNAQualDocument.type, options);
        }

        /**
         * Reads the whole string as the document type; malformed XML surfaces as XmlException, and
         * a full schema check still needs validate() on the result.
         */
        public static RNAQualDocument parse(String xmlAsString) throws XmlException {
            return (RNAQualDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, RNAQualDocument.type, null);
        }

        /**
         * Like the single-argument string parse, except load behaviour follows the caller's
         * options.
         */
        public static RNAQualDocument parse(String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws XmlException {
            return (RNAQualDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, RNAQualDocument.type, options);
        }

        /**
         * File reads can fail with IOException as well as XmlException, which is why both appear
         * in the signature.
         */
        public static RNAQualDocument parse(java.io.File file) throws XmlException, IOException {
            return (RNAQualDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, RNAQualDocument.type, null);
        }

        public static RNAQualDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws XmlException, IOException {
            return (RNAQualDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, RNAQualDocument.type, options);
        }

        /**
         * The loader fetches the content from the URL itself, so network or access failures arrive
         * as IOException.
         */
        public static RNAQualDocument parse(java.net.URL u) throws XmlException, IOException {
            return (RNAQualDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, RNAQualDocument.type, null);
        }

        public static RNAQualDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws XmlException, IOException {
            return (RNAQualDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, RNAQualDocument.type, options);
        }

        /**
         * Bytes are read from the stream, so the loader, not the caller, decodes the character
         * encoding.
         */
        public static RNAQualDocument parse(java.io.InputStream is) throws XmlException, IOException {
            return (RNAQualDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, RNAQualDocument.type, null);
        }

        public static RNAQualDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws XmlException, IOException {
            return (RNAQualDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, RNAQualDocument.type, options);
        }

        /**
         * Characters come already decoded from the Reader, so any encoding declared in the XML is
         * not used to decode them.
         */
        public static RNAQualDocument parse(java.io.Reader r) throws XmlException, IOException {
            return (RNAQualDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, RNAQualDocument.type, null);
        }

        public static RNAQualDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws XmlException, IOException {
            return (RNAQualDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, RNAQualDocument.type, options);
        }

        /**
         * A StAX reader is already positioned on XML events, so only XmlException is declared and
         * no IOException.
         */
        public static RNAQualDocument parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
            return (RNAQualDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, RNAQualDocument.type, null);
        }

        public static RNAQualDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws XmlException {
            return (RNAQualDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, RNAQualDocument.type, options);
        }

        /**
         * Builds the bean from an existing DOM node instead of raw text; the node should hold the
         * "RNA-qual" root for the cast to the document type to apply.
         */
        public static RNAQualDocument parse(org.w3c.dom.Node node) throws XmlException {
            return (RNAQualDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, RNAQualDocument.type, null);
        }

        public static RNAQualDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws XmlException {
            return (RNAQualDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, RNAQualDocument.type, options);
        }

        /**
         * Uses the XMLBeans stream API, which adds XMLStreamException to the possible failures.
         */
        public static RNAQualDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (RNAQualDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, RNAQualDocument.type, null);
        }

        public static RNAQualDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (RNAQualDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, RNAQualDocument.type, options);
        }

        /**
         * Rather than building a bean, this wraps the stream so that events are checked against
         * the document type as they are read.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, RNAQualDocument.type, null);
        }

        /**
         * Same wrapping as the single-argument form, with the caller's options controlling the
         * check.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, RNAQualDocument.type, options);
        }

        /**
         * No instances are made; every member of this Factory is static.
         */
        private Factory() {
        }  // No instance of this class allowed
    }
}
