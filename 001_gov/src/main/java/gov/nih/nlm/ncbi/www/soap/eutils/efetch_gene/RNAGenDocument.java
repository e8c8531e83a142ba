package gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene;

import java.io.IOException;

import org.apache.xmlbeans.XmlException;

/**
 * An XML document.
 * This is a document type.
 * <p/>
 * Do not modify this class. It was generated from an XMLBean definition.
 */
public interface RNAGenDocument extends org.apache.xmlbeans.XmlObject {

    /**
     * The schema type is looked up once, when the interface is loaded, from the compiled type
     * system that RNAGenDocument's own class loader can see. If that type system is not on the
     * same classpath, the interface fails to initialize. Every factory method below depends on
     * this handle.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(RNAGenDocument.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("rnagen0025doctype");

    /**
     * Gets the "RNA-gen" element
     */
    RNAGenDocument.RNAGen getRNAGen();

    /**
     * Sets the "RNA-gen" element
     */
    void setRNAGen(RNAGenDocument.RNAGen rnaGen);

    /**
     * Appends and returns a new empty "RNA-gen" element
     */
    RNAGenDocument.RNAGen addNewRNAGen();

    /**
     * A document language specific element.
     * This is a complex type.
     * <p/>
     * Do not modify this class. It was generated from an XMLBean definition.
     */
    public interface RNAGen extends org.apache.xmlbeans.XmlObject {

        /**
         * This is resolved separately from the document type. An RNAGen made through its own
         * Factory is a bare element type, not a whole document, so it cannot be parsed from a
         * stream directly.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(RNAGenDocument.RNAGen.class.getClassLoader(),
                        "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("rnagen4099elemtype");

        /**
         * Gets the "RNA-gen_class" element
         */
        String getRNAGenClass();

        /**
         * Gets (as xml) the "RNA-gen_class" element
         */
        org.apache.xmlbeans.XmlString xgetRNAGenClass();

        /**
         * True if has "RNA-gen_class" element
         */
        boolean isSetRNAGenClass();

        /**
         * Sets the "RNA-gen_class" element
         */
        void setRNAGenClass(String rnaGenClass);

        /**
         * Sets (as xml) the "RNA-gen_class" element
         */
        void xsetRNAGenClass(org.apache.xmlbeans.XmlString rnaGenClass);

        /**
         * Unsets the "RNA-gen_class" element
         */
        void unsetRNAGenClass();

        /**
         * Gets the "RNA-gen_product" element
         */
        String getRNAGenProduct();

        /**
         * Gets (as xml) the "RNA-gen_product" element
         */
        org.apache.xmlbeans.XmlString xgetRNAGenProduct();

        /**
         * True if has "RNA-gen_product" element
         */
        boolean isSetRNAGenProduct();

        /**
         * Sets the "RNA-gen_product" element
         */
        void setRNAGenProduct(String rnaGenProduct);

        /**
         * Sets (as xml) the "RNA-gen_product" element
         */
        void xsetRNAGenProduct(org.apache.xmlbeans.XmlString rnaGenProduct);

        /**
         * Unsets the "RNA-gen_product" element
         */
        void unsetRNAGenProduct();

        /**
         * Gets the "RNA-gen_quals" element
         */
        RNAGenDocument.RNAGen.RNAGenQuals getRNAGenQuals();

        /**
         * True if has "RNA-gen_quals" element
         */
        boolean isSetRNAGenQuals();

        /**
         * Sets the "RNA-gen_quals" element
         */
        void setRNAGenQuals(RNAGenDocument.RNAGen.RNAGenQuals rnaGenQuals);

        /**
         * Appends and returns a new empty "RNA-gen_quals" element
         */
        RNAGenDocument.RNAGen.RNAGenQuals addNewRNAGenQuals();

        /**
         * Unsets the "RNA-gen_quals" element
         */
        void unsetRNAGenQuals();

        /**
         * An embedded complex element in another element
         * This is a complex type.
         * <p/>
         * Do not modify this class. It was generated from an XMLBean definition.
         */
        public interface RNAGenQuals extends org.apache.xmlbeans.XmlObject {

            /**
             * The quals wrapper has its own schema type, so it can be created on its own and then
             * attached with setRNAGenQuals.
             */
            public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                    org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(RNAGenDocument.RNAGen.RNAGenQuals.class.getClassLoader(),
                            "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("rnagenquals1b12elemtype");

            /**
             * Gets the "RNA-qual-set" element
             */
            RNAQualSetDocument.RNAQualSet getRNAQualSet();

            /**
             * Sets the "RNA-qual-set" element
             */
            void setRNAQualSet(RNAQualSetDocument.RNAQualSet rnaQualSet);

            /**
             * Appends and returns a new empty "RNA-qual-set" element
             */
            RNAQualSetDocument.RNAQualSet addNewRNAQualSet();

            /**
             * A factory class with static methods for creating instances
             * of this type.
             */

            public static final class Factory {
                /**
                 * This makes an empty, unattached quals element with default options. Until it is
                 * given to setRNAGenQuals it is not part of any document. addNewRNAGenQuals
                 * creates one inside the parent instead.
                 */
                public static RNAGenDocument.RNAGen.RNAGenQuals newInstance() {
                    return (RNAGenDocument.RNAGen.RNAGenQuals) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(RNAGenDocument.RNAGen.RNAGenQuals.type, null);
                }

                /**
                 * The options go straight to the context type loader. Passing null gives the same
                 * result as the overload with no arguments.
                 */
                public static RNAGenDocument.RNAGen.RNAGenQuals newInstance(org.apache.xmlbeans.XmlOptions options) {
                    return (RNAGenDocument.RNAGen.RNAGenQuals) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(RNAGenDocument.RNAGen.RNAGenQuals.type, options);
                }

                /**
                 * The private constructor stops anyone creating a Factory; it exists only to hold
                 * static methods.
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
             * The new RNAGen is detached and has none of its optional class, product or quals
             * children set. Each isSet check returns false until the matching setter is called.
             */
            public static RNAGenDocument.RNAGen newInstance() {
                return (RNAGenDocument.RNAGen) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(RNAGenDocument.RNAGen.type, null);
            }

            /**
             * This works like newInstance() but applies the given options when the value is
             * created.
             */
            public static RNAGenDocument.RNAGen newInstance(org.apache.xmlbeans.XmlOptions options) {
                return (RNAGenDocument.RNAGen) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(RNAGenDocument.RNAGen.type, options);
            }

            /**
             * The private constructor keeps this class purely static.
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
         * The document is created empty, so getRNAGen has nothing to return until setRNAGen or
         * addNewRNAGen is called.
         */
        public static RNAGenDocument newInstance() {
            return (RNAGenDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(RNAGenDocument.type, null);
        }

        public static RNAGenDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
            return (RNAGenDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(RNAGenDocument.type, options);
        }

        /**
         * Parsing checks the input against the RNA-gen document type. Input that is not well
         * formed, or that cannot be taken as that type, throws XmlException instead of returning a
         * partial document.
         */
        public static RNAGenDocument parse(String xmlAsString) throws XmlException {
            return (RNAGenDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, RNAGenDocument.type, null);
        }

        public static RNAGenDocument parse(String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws XmlException {
            return (RNAGenDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, RNAGenDocument.type, options);
        }

        /**
         * The File, URL, InputStream and Reader overloads also throw IOException, because the read
         * itself can fail before any XML is seen.
         */
        public static RNAGenDocument parse(java.io.File file) throws XmlException, IOException {
            return (RNAGenDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, RNAGenDocument.type, null);
        }

        public static RNAGenDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws XmlException, IOException {
            return (RNAGenDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, RNAGenDocument.type, options);
        }

        public static RNAGenDocument parse(java.net.URL u) throws XmlException, IOException {
            return (RNAGenDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, RNAGenDocument.type, null);
        }

        public static RNAGenDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws XmlException, IOException {
            return (RNAGenDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, RNAGenDocument.type, options);
        }

        public static RNAGenDocument parse(java.io.InputStream is) throws XmlException, IOException {
            return (RNAGenDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, RNAGenDocument.type, null);
        }

        public static RNAGenDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws XmlException, IOException {
            return (RNAGenDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, RNAGenDocument.type, options);
        }

        public static RNAGenDocument parse(java.io.Reader r) throws XmlException, IOException {
            return (RNAGenDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, RNAGenDocument.type, null);
        }

        public static RNAGenDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws XmlException, IOException {
            return (RNAGenDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, RNAGenDocument.type, options);
        }

        /**
         * The StAX and DOM overloads read from a source that already exists, so they declare only
         * XmlException.
         */
        public static RNAGenDocument parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
            return (RNAGenDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, RNAGenDocument.type, null);
        }

        public static RNAGenDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws XmlException {
            return (RNAGenDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, RNAGenDocument.type, options);
        }

        public static RNAGenDocument parse(org.w3c.dom.Node node) throws XmlException {
            return (RNAGenDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, RNAGenDocument.type, null);
        }

        public static RNAGenDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws XmlException {
            return (RNAGenDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, RNAGenDocument.type, options);
        }

        /**
         * This overload takes the XMLBeans XMLInputStream type, not the java.io or StAX stream
         * types, and it may also throw that package's XMLStreamException.
         */
        public static RNAGenDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (RNAGenDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, RNAGenDocument.type, null);
        }

        public static RNAGenDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (RNAGenDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, RNAGenDocument.type, options);
        }

        /**
         * This wraps the given stream so that its events are checked against the RNA-gen document
         * type as they are read. It does not build a document.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, RNAGenDocument.type, null);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, RNAGenDocument.type, options);
        }

        /**
         * The private constructor means no Factory instance can be made; use only the static
         * methods.
         */
        private Factory() {
        }  // No instance of this class allowed
    }
}
