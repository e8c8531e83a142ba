package gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene;

import org.apache.xmlbeans.XmlBeans;

/**
 * An XML document.
 * This is a document type whose document (result) element is a <b>PCR-Primer</b>.
 */
public interface PCRPrimerDocument extends org.apache.xmlbeans.XmlObject {
    /**
     * The schema type is resolved once, when the interface is first initialized, from the compiled
     * type system named here. The lookup goes through this interface's own class loader. If that
     * type-system resource or the "pcrprimer1dcfdoctype" handle is missing from the classpath,
     * initialization fails and every factory method that uses it fails too.
     */
    org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) XmlBeans
            .typeSystemForClassLoader(PCRPrimerDocument.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle(
                    "pcrprimer1dcfdoctype");

    /**
     * Gets the "PCR-Primer" element
     */
    PCRPrimer getPCRPrimer();

    /**
     * Sets the "PCR-Primer" element
     */
    void setPCRPrimer(PCRPrimer pcrPrimer);

    /**
     * Appends and returns a new empty "PCR-Primer" element
     */
    PCRPrimer addNewPCRPrimer();

    /**
     * An XML PCR-Primer.
     *
     * This is a complex type.
     */
    public interface PCRPrimer extends org.apache.xmlbeans.XmlObject {
        /**
         * This lookup uses the same type-system name as the document type but a different handle,
         * so the element type and the document type can never be mixed up. The handle string must
         * match the compiled schema exactly. Renaming it breaks type resolution the first time the
         * interface is loaded.
         */
        org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) XmlBeans
                .typeSystemForClassLoader(PCRPrimer.class.getClassLoader(),
                        "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle(
                        "pcrprimer43adelemtype");

        /**
         * Gets the "PCR-Primer_seq" element
         */
        PCRPrimerSeq getPCRPrimerSeq();

        /**
         * True if has "PCR-Primer_seq" element
         */
        boolean isSetPCRPrimerSeq();

        /**
         * Sets the "PCR-Primer_seq" element
         */
        void setPCRPrimerSeq(PCRPrimerSeq pcrPrimerSeq);

        /**
         * Appends and returns a new empty "PCR-Primer_seq" element
         */
        PCRPrimerSeq addNewPCRPrimerSeq();

        /**
         * Unsets the "PCR-Primer_seq" element
         */
        void unsetPCRPrimerSeq();

        /**
         * Gets the "PCR-Primer_name" element
         */
        PCRPrimerName getPCRPrimerName();

        /**
         * True if has "PCR-Primer_name" element
         */
        boolean isSetPCRPrimerName();

        /**
         * Sets the "PCR-Primer_name" element
         */
        void setPCRPrimerName(PCRPrimerName pcrPrimerName);

        /**
         * Appends and returns a new empty "PCR-Primer_name" element
         */
        PCRPrimerName addNewPCRPrimerName();

        /**
         * Unsets the "PCR-Primer_name" element
         */
        void unsetPCRPrimerName();

        /**
         * An XML PCR-Primer_seq.
         *
         * This is a complex type.
         */
        public interface PCRPrimerSeq extends org.apache.xmlbeans.XmlObject {
            /**
             * This resolves the type of the sequence child. The lookup goes through PCRPrimerSeq's
             * class loader, so it must see the same compiled type system as the parent types.
             * Otherwise the child cannot be created on its own.
             */
            org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) XmlBeans
                    .typeSystemForClassLoader(
                            PCRPrimerSeq.class.getClassLoader(),
                            "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle(
                            "pcrprimerseq0b2belemtype");

            /**
             * Gets the "PCR-Primer_seq" element
             */
            java.lang.String getPCRPrimerSeq();

            /**
             * Gets (as xml) the "PCR-Primer_seq" element
             */
            org.apache.xmlbeans.XmlString xgetPCRPrimerSeq();

            /**
             * Sets the "PCR-Primer_seq" element
             */
            void setPCRPrimerSeq(java.lang.String pcrPrimerSeq);

            /**
             * Sets (as xml) the "PCR-Primer_seq" element
             */
            void xsetPCRPrimerSeq(org.apache.xmlbeans.XmlString pcrPrimerSeq);

            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            public static final class Factory {
                /**
                 * Creates a new instance.
                 */
                public static PCRPrimerSeq newInstance() {
                    // The instance is created through the context type loader, which is the
                    // current thread's loader, and not through the loader used to resolve type.
                    // Both loaders must see the same schema classes, or the cast may fail with
                    // ClassCastException.
                    return (PCRPrimerSeq) XmlBeans.getContextTypeLoader().newInstance(
                            PCRPrimerSeq.type, null);
                }

                /**
                 * Creates a new instance with the given options.
                 */
                public static PCRPrimerSeq newInstance(
                        org.apache.xmlbeans.XmlOptions options) {
                    // This overload is the same as the one above, but passes caller options.
                    // Passing null is what the no-argument overload already does.
                    return (PCRPrimerSeq) XmlBeans.getContextTypeLoader().newInstance(
                            PCRPrimerSeq.type, options);
                }

                /**
                 * The private constructor keeps this class as a holder of static factories only,
                 * so it is never instantiated.
                 */
                private Factory() {
                }
            }
        }
        /**
         * An XML PCR-Primer_name.
         *
         * This is a complex type.
         */
        public interface PCRPrimerName extends org.apache.xmlbeans.XmlObject {
            /**
             * The name child resolves its own element type here. Like the sequence type, it
             * depends on the same compiled type system being reachable from this interface's class
             * loader.
             */
            org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) XmlBeans
                    .typeSystemForClassLoader(
                            PCRPrimerName.class.getClassLoader(),
                            "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle(
                            "pcrprimername3b81elemtype");

            /**
             * Gets the "PCR-Primer_name" element
             */
            java.lang.String getPCRPrimerName();

            /**
             * Gets (as xml) the "PCR-Primer_name" element
             */
            org.apache.xmlbeans.XmlString xgetPCRPrimerName();

            /**
             * Sets the "PCR-Primer_name" element
             */
            void setPCRPrimerName(java.lang.String pcrPrimerName);

            /**
             * Sets (as xml) the "PCR-Primer_name" element
             */
            void xsetPCRPrimerName(org.apache.xmlbeans.XmlString pcrPrimerName);

            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            public static final class Factory {
                /**
                 * Creates a new instance.
                 */
                public static PCRPrimerName newInstance() {
                    // The cast assumes the context type loader returns an instance of
                    // PCRPrimerName.type. A mismatched loader fails here with ClassCastException
                    // rather than returning null.
                    return (PCRPrimerName) XmlBeans.getContextTypeLoader().newInstance(
                            PCRPrimerName.type, null);
                }

                /**
                 * Creates a new instance with the given options.
                 */
                public static PCRPrimerName newInstance(
                        org.apache.xmlbeans.XmlOptions options) {
                    // Null options and an empty XmlOptions object are both accepted here, so this
                    // overload can stand in for the one without arguments.
                    return (PCRPrimerName) XmlBeans.getContextTypeLoader().newInstance(
                            PCRPrimerName.type, options);
                }

                /**
                 * Static-only holder; the private constructor blocks instantiation.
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
             * Creates a new instance.
             */
            public static PCRPrimer newInstance() {
                // This creates an unattached PCR-Primer element with no children. Both the seq and
                // name children start unset, so isSet... returns false until one of them is added
                // or set.
                return (PCRPrimer) XmlBeans.getContextTypeLoader().newInstance(
                        PCRPrimer.type, null);
            }

            /**
             * Creates a new instance with the given options.
             */
            public static PCRPrimer newInstance(org.apache.xmlbeans.XmlOptions options) {
                // The caller's options are passed straight to the type loader. No options are read
                // or checked here.
                return (PCRPrimer) XmlBeans.getContextTypeLoader().newInstance(
                        PCRPrimer.type, options);
            }

            /**
             * Static-only holder; the private constructor blocks instantiation.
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
         * Creates a new document instance.
         */
        public static PCRPrimerDocument newInstance() {
            // The new document is empty: it has no PCR-Primer root until setPCRPrimer or
            // addNewPCRPrimer is called. Until then, getPCRPrimer has nothing to return.
            return (PCRPrimerDocument) XmlBeans.getContextTypeLoader().newInstance(
                    PCRPrimerDocument.type, null);
        }

        /**
         * Creates a new document instance with the given options.
         */
        public static PCRPrimerDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
            // The options are passed through unchanged. Options that affect the document as a
            // whole, such as character encoding or save hints, take effect from here on.
            return (PCRPrimerDocument) XmlBeans.getContextTypeLoader().newInstance(
                    PCRPrimerDocument.type, options);
        }

        /**
         * Parses the XML text in the string.
         */
        public static PCRPrimerDocument parse(java.lang.String xmlAsString)
                throws org.apache.xmlbeans.XmlException {
            // The text is parsed against PCRPrimerDocument.type. A root element that does not
            // match, or malformed XML, raises XmlException. The cast then relies on the loader
            // returning this document type.
            return (PCRPrimerDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString,
                    PCRPrimerDocument.type, null);
        }

        /**
         * Parses the XML text in the string.
         */
        public static PCRPrimerDocument parse(java.lang.String xmlAsString,
                                              org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            // Parser options, for example those that control whitespace or line numbers, apply
            // only to this one parse call.
            return (PCRPrimerDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString,
                    PCRPrimerDocument.type, options);
        }

        /**
         * Parses the XML text from the given file.
         */
        public static PCRPrimerDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException,
                java.io.IOException {
            // File I/O failures surface as IOException. Parse or type failures surface separately
            // as XmlException.
            return (PCRPrimerDocument) XmlBeans.getContextTypeLoader().parse(file,
                    PCRPrimerDocument.type, null);
        }

        /**
         * Parses the XML text from the given file.
         */
        public static PCRPrimerDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // The same as the file overload above, but the caller's options are applied.
            return (PCRPrimerDocument) XmlBeans.getContextTypeLoader().parse(file,
                    PCRPrimerDocument.type, options);
        }

        /**
         * Parses the XML text from the given URL.
         */
        public static PCRPrimerDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException,
                java.io.IOException {
            // The URL is opened and read by the loader. Network or access errors come out as
            // IOException, not XmlException.
            return (PCRPrimerDocument) XmlBeans.getContextTypeLoader().parse(u,
                    PCRPrimerDocument.type, null);
        }

        /**
         * Parses the XML text from the given URL.
         */
        public static PCRPrimerDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // The same as the URL overload above, but the caller's options are applied.
            return (PCRPrimerDocument) XmlBeans.getContextTypeLoader().parse(u,
                    PCRPrimerDocument.type, options);
        }

        /**
         * Parses the XML text from an input stream.
         */
        public static PCRPrimerDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException,
                java.io.IOException {
            // The stream is read as bytes, so the encoding is detected from the XML declaration.
            // The stream is not closed here, so the caller remains responsible for closing it.
            return (PCRPrimerDocument) XmlBeans.getContextTypeLoader().parse(is,
                    PCRPrimerDocument.type, null);
        }

        /**
         * Parses the XML text from an input stream.
         */
        public static PCRPrimerDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Options may override encoding detection for this byte stream.
            return (PCRPrimerDocument) XmlBeans.getContextTypeLoader().parse(is,
                    PCRPrimerDocument.type, options);
        }

        /**
         * Parses the XML text from a Reader.
         */
        public static PCRPrimerDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException,
                java.io.IOException {
            // A Reader supplies characters that are already decoded, so any encoding in the XML
            // declaration has no effect on how the text is read.
            return (PCRPrimerDocument) XmlBeans.getContextTypeLoader().parse(r,
                    PCRPrimerDocument.type, null);
        }

        /**
         * Parses the XML text from a Reader.
         */
        public static PCRPrimerDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // The same as the Reader overload above, but the caller's options are applied.
            return (PCRPrimerDocument) XmlBeans.getContextTypeLoader().parse(r,
                    PCRPrimerDocument.type, options);
        }

        /**
         * Parses the XML text from an XMLStreamReader.
         */
        public static PCRPrimerDocument parse(javax.xml.stream.XMLStreamReader sr)
                throws org.apache.xmlbeans.XmlException {
            // Parsing starts from the reader's current position. Events already consumed are not
            // seen.
            return (PCRPrimerDocument) XmlBeans.getContextTypeLoader().parse(sr,
                    PCRPrimerDocument.type, null);
        }

        /**
         * Parses the XML text from an XMLStreamReader.
         */
        public static PCRPrimerDocument parse(javax.xml.stream.XMLStreamReader sr,
                                              org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            // The same as the StAX overload above, but the caller's options are applied.
            return (PCRPrimerDocument) XmlBeans.getContextTypeLoader().parse(sr,
                    PCRPrimerDocument.type, options);
        }

        /**
         * Parses the XML text from a DOM node.
         */
        public static PCRPrimerDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
            // The DOM node is converted into a new XmlBeans store, so later edits to the node do
            // not change the returned document.
            return (PCRPrimerDocument) XmlBeans.getContextTypeLoader().parse(node,
                    PCRPrimerDocument.type, null);
        }

        /**
         * Parses the XML text from a DOM node.
         */
        public static PCRPrimerDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            // The same as the DOM overload above, but the caller's options are applied.
            return (PCRPrimerDocument) XmlBeans.getContextTypeLoader().parse(node,
                    PCRPrimerDocument.type, options);
        }

        /**
         * Parses the XML text from a JAX-RPC XMLInputStream.
         */
        public static PCRPrimerDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // This entry point uses the XMLInputStream API defined by XmlBeans. Its failures are
            // reported as XMLStreamException from the org.apache.xmlbeans.xml.stream package, not
            // the javax.xml.stream exception.
            return (PCRPrimerDocument) XmlBeans.getContextTypeLoader().parse(xis,
                    PCRPrimerDocument.type, null);
        }

        /**
         * Parses the XML text from a JAX-RPC XMLInputStream.
         */
        public static PCRPrimerDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis,
                                              org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // The same as the XMLInputStream overload above, but the caller's options are applied.
            return (PCRPrimerDocument) XmlBeans.getContextTypeLoader().parse(xis,
                    PCRPrimerDocument.type, options);
        }

        /**
         * Validates the XML text from a JAX-RPC XMLInputStream.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException {
            // This wraps the input stream so that validation against PCRPrimerDocument.type
            // happens while the caller reads from it. Nothing is validated until the returned
            // stream is consumed.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
                    PCRPrimerDocument.type, null);
        }

        /**
         * Validates the XML text from a JAX-RPC XMLInputStream.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Validation errors appear as the wrapped stream is read. The options control how they
            // are reported.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
                    PCRPrimerDocument.type, options);
        }

        /**
         * Static-only holder; the private constructor blocks instantiation.
         */
        private Factory() {
        }
        /**
         * A stray empty declaration, which has no effect.
         */
        ; // No instance of this class allowed
    }
}
