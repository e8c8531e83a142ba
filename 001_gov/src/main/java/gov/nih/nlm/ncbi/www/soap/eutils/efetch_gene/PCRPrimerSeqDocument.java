package gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene;

import org.apache.xmlbeans.XmlBeans;

/**
 * An XML document.
 * This is a document type whose document (result) element is a <b>PCR-Primer_seq</b>.
 */
public interface PCRPrimerSeqDocument extends org.apache.xmlbeans.XmlObject {
    /**
     * The document root here is PCR-Primer_seq, and its value is a plain string. This handle is
     * separate from the nested PCRPrimer.PCRPrimerSeq element type.
     */
    org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) XmlBeans
            .typeSystemForClassLoader(PCRPrimerSeqDocument.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle(
                    "pcrprimerseq2cbcdoctype");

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
         * Creates a new document instance.
         */
        public static PCRPrimerSeqDocument newInstance() {
            // The new document is empty, so no sequence value is present until setPCRPrimerSeq or
            // xsetPCRPrimerSeq is called.
            return (PCRPrimerSeqDocument) XmlBeans.getContextTypeLoader().newInstance(
                    PCRPrimerSeqDocument.type, null);
        }

        /**
         * Creates a new document instance with the given options.
         */
        public static PCRPrimerSeqDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
            // The options are passed through unchanged to the context type loader.
            return (PCRPrimerSeqDocument) XmlBeans.getContextTypeLoader().newInstance(
                    PCRPrimerSeqDocument.type, options);
        }

        /**
         * Parses the XML text in the string.
         */
        public static PCRPrimerSeqDocument parse(java.lang.String xmlAsString)
                throws org.apache.xmlbeans.XmlException {
            // This requires PCR-Primer_seq as the root element. A mismatch or bad syntax raises
            // XmlException.
            return (PCRPrimerSeqDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString,
                    PCRPrimerSeqDocument.type, null);
        }

        /**
         * Parses the XML text in the string.
         */
        public static PCRPrimerSeqDocument parse(java.lang.String xmlAsString,
                                                 org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            // The options apply only to this one parse call.
            return (PCRPrimerSeqDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString,
                    PCRPrimerSeqDocument.type, options);
        }

        /**
         * Parses the XML text from the given file.
         */
        public static PCRPrimerSeqDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException,
                java.io.IOException {
            // File errors raise IOException. Schema or syntax errors raise XmlException.
            return (PCRPrimerSeqDocument) XmlBeans.getContextTypeLoader().parse(file,
                    PCRPrimerSeqDocument.type, null);
        }

        /**
         * Parses the XML text from the given file.
         */
        public static PCRPrimerSeqDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // The same as the file overload above, but the caller's options are applied.
            return (PCRPrimerSeqDocument) XmlBeans.getContextTypeLoader().parse(file,
                    PCRPrimerSeqDocument.type, options);
        }

        /**
         * Parses the XML text from the given URL.
         */
        public static PCRPrimerSeqDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException,
                java.io.IOException {
            // The loader fetches the URL. Access failures come out as IOException.
            return (PCRPrimerSeqDocument) XmlBeans.getContextTypeLoader().parse(u,
                    PCRPrimerSeqDocument.type, null);
        }

        /**
         * Parses the XML text from the given URL.
         */
        public static PCRPrimerSeqDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // The same as the URL overload above, but the caller's options are applied.
            return (PCRPrimerSeqDocument) XmlBeans.getContextTypeLoader().parse(u,
                    PCRPrimerSeqDocument.type, options);
        }

        /**
         * Parses the XML text from an input stream.
         */
        public static PCRPrimerSeqDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException,
                java.io.IOException {
            // The encoding is detected from the bytes. The caller keeps ownership of the stream
            // and must close it.
            return (PCRPrimerSeqDocument) XmlBeans.getContextTypeLoader().parse(is,
                    PCRPrimerSeqDocument.type, null);
        }

        /**
         * Parses the XML text from an input stream.
         */
        public static PCRPrimerSeqDocument parse(java.io.InputStream is,
                                                 org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Options may override encoding detection.
            return (PCRPrimerSeqDocument) XmlBeans.getContextTypeLoader().parse(is,
                    PCRPrimerSeqDocument.type, options);
        }

        /**
         * Parses the XML text from a Reader.
         */
        public static PCRPrimerSeqDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException,
                java.io.IOException {
            // Characters arrive already decoded, so the encoding in the XML declaration is not
            // applied.
            return (PCRPrimerSeqDocument) XmlBeans.getContextTypeLoader().parse(r,
                    PCRPrimerSeqDocument.type, null);
        }

        /**
         * Parses the XML text from a Reader.
         */
        public static PCRPrimerSeqDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // The same as the Reader overload above, but the caller's options are applied.
            return (PCRPrimerSeqDocument) XmlBeans.getContextTypeLoader().parse(r,
                    PCRPrimerSeqDocument.type, options);
        }

        /**
         * Parses the XML text from an XMLStreamReader.
         */
        public static PCRPrimerSeqDocument parse(javax.xml.stream.XMLStreamReader sr)
                throws org.apache.xmlbeans.XmlException {
            // Only the events from the reader's current position onward are parsed.
            return (PCRPrimerSeqDocument) XmlBeans.getContextTypeLoader().parse(sr,
                    PCRPrimerSeqDocument.type, null);
        }

        /**
         * Parses the XML text from an XMLStreamReader.
         */
        public static PCRPrimerSeqDocument parse(javax.xml.stream.XMLStreamReader sr,
                                                 org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            // The same as the StAX overload above, but the caller's options are applied.
            return (PCRPrimerSeqDocument) XmlBeans.getContextTypeLoader().parse(sr,
                    PCRPrimerSeqDocument.type, options);
        }

        /**
         * Parses the XML text from a DOM node.
         */
        public static PCRPrimerSeqDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
            // The DOM content is copied. Later edits to the node are not reflected in the returned
            // document.
            return (PCRPrimerSeqDocument) XmlBeans.getContextTypeLoader().parse(node,
                    PCRPrimerSeqDocument.type, null);
        }

        /**
         * Parses the XML text from a DOM node.
         */
        public static PCRPrimerSeqDocument parse(org.w3c.dom.Node node,
                                                 org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            // The same as the DOM overload above, but the caller's options are applied.
            return (PCRPrimerSeqDocument) XmlBeans.getContextTypeLoader().parse(node,
                    PCRPrimerSeqDocument.type, options);
        }

        /**
         * Parses the XML text from a JAX-RPC XMLInputStream.
         */
        public static PCRPrimerSeqDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Stream failures use the XMLStreamException type from the XmlBeans API.
            return (PCRPrimerSeqDocument) XmlBeans.getContextTypeLoader().parse(xis,
                    PCRPrimerSeqDocument.type, null);
        }

        /**
         * Parses the XML text from a JAX-RPC XMLInputStream.
         */
        public static PCRPrimerSeqDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis,
                                                 org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // The same as the XMLInputStream overload above, but the caller's options are applied.
            return (PCRPrimerSeqDocument) XmlBeans.getContextTypeLoader().parse(xis,
                    PCRPrimerSeqDocument.type, options);
        }

        /**
         * Validates the XML text from a JAX-RPC XMLInputStream.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException {
            // The returned stream validates against PCRPrimerSeqDocument.type only as it is
            // consumed.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
                    PCRPrimerSeqDocument.type, null);
        }

        /**
         * Validates the XML text from a JAX-RPC XMLInputStream.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // The options control how errors are reported during validation while reading.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
                    PCRPrimerSeqDocument.type, options);
        }

        /**
         * Static-only holder; the private constructor blocks instantiation.
         */
        private Factory() {
        }
        /**
         * Empty declaration; it has no effect.
         */
        ; // No instance of this class allowed
    }
}
