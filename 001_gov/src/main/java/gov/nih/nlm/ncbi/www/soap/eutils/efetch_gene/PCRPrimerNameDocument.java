package gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene;

import org.apache.xmlbeans.XmlBeans;

/**
 * An XML document.
 * This is a document type whose document (result) element is a <b>PCR-Primer_name</b>.
 */
public interface PCRPrimerNameDocument extends org.apache.xmlbeans.XmlObject {
    /**
     * Here the document root is the PCR-Primer_name element itself. Its type handle differs from
     * the PCRPrimer.PCRPrimerName element type, so the two types are not interchangeable.
     */
    org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) XmlBeans
            .typeSystemForClassLoader(PCRPrimerNameDocument.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle(
                    "pcrprimernamea87adoctype");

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
         * Creates a new document instance.
         */
        public static PCRPrimerNameDocument newInstance() {
            // The new document has no root element, so getPCRPrimerName has no value until a
            // setter has been called.
            return (PCRPrimerNameDocument) XmlBeans.getContextTypeLoader().newInstance(
                    PCRPrimerNameDocument.type, null);
        }

        /**
         * Creates a new document instance with the given options.
         */
        public static PCRPrimerNameDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
            // The options are passed through unchanged to the context type loader.
            return (PCRPrimerNameDocument) XmlBeans.getContextTypeLoader().newInstance(
                    PCRPrimerNameDocument.type, options);
        }

        /**
         * Parses the XML text in the string.
         */
        public static PCRPrimerNameDocument parse(java.lang.String xmlAsString)
                throws org.apache.xmlbeans.XmlException {
            // This succeeds only when the root element of the text is PCR-Primer_name. Any other
            // root, or malformed text, raises XmlException.
            return (PCRPrimerNameDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString,
                    PCRPrimerNameDocument.type, null);
        }

        /**
         * Parses the XML text in the string.
         */
        public static PCRPrimerNameDocument parse(java.lang.String xmlAsString,
                                                  org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            // The options apply only to this one parse call.
            return (PCRPrimerNameDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString,
                    PCRPrimerNameDocument.type, options);
        }

        /**
         * Parses the XML text from the given file.
         */
        public static PCRPrimerNameDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException,
                java.io.IOException {
            // I/O failures raise IOException. Schema or syntax failures raise XmlException.
            return (PCRPrimerNameDocument) XmlBeans.getContextTypeLoader().parse(file,
                    PCRPrimerNameDocument.type, null);
        }

        /**
         * Parses the XML text from the given file.
         */
        public static PCRPrimerNameDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // The same as the file overload above, but the caller's options are applied.
            return (PCRPrimerNameDocument) XmlBeans.getContextTypeLoader().parse(file,
                    PCRPrimerNameDocument.type, options);
        }

        /**
         * Parses the XML text from the given URL.
         */
        public static PCRPrimerNameDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException,
                java.io.IOException {
            // The loader opens and reads the URL. Access errors come out as IOException.
            return (PCRPrimerNameDocument) XmlBeans.getContextTypeLoader().parse(u,
                    PCRPrimerNameDocument.type, null);
        }

        /**
         * Parses the XML text from the given URL.
         */
        public static PCRPrimerNameDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // The same as the URL overload above, but the caller's options are applied.
            return (PCRPrimerNameDocument) XmlBeans.getContextTypeLoader().parse(u,
                    PCRPrimerNameDocument.type, options);
        }

        /**
         * Parses the XML text from an input stream.
         */
        public static PCRPrimerNameDocument parse(java.io.InputStream is)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // The encoding comes from the XML declaration in the bytes. The stream is not closed
            // here.
            return (PCRPrimerNameDocument) XmlBeans.getContextTypeLoader().parse(is,
                    PCRPrimerNameDocument.type, null);
        }

        /**
         * Parses the XML text from an input stream.
         */
        public static PCRPrimerNameDocument parse(java.io.InputStream is,
                                                  org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Options may override encoding detection.
            return (PCRPrimerNameDocument) XmlBeans.getContextTypeLoader().parse(is,
                    PCRPrimerNameDocument.type, options);
        }

        /**
         * Parses the XML text from a Reader.
         */
        public static PCRPrimerNameDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException,
                java.io.IOException {
            // The characters are already decoded, so the encoding in the XML declaration is not
            // applied.
            return (PCRPrimerNameDocument) XmlBeans.getContextTypeLoader().parse(r,
                    PCRPrimerNameDocument.type, null);
        }

        /**
         * Parses the XML text from a Reader.
         */
        public static PCRPrimerNameDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // The same as the Reader overload above, but the caller's options are applied.
            return (PCRPrimerNameDocument) XmlBeans.getContextTypeLoader().parse(r,
                    PCRPrimerNameDocument.type, options);
        }

        /**
         * Parses the XML text from an XMLStreamReader.
         */
        public static PCRPrimerNameDocument parse(javax.xml.stream.XMLStreamReader sr)
                throws org.apache.xmlbeans.XmlException {
            // Parsing begins at the reader's current event.
            return (PCRPrimerNameDocument) XmlBeans.getContextTypeLoader().parse(sr,
                    PCRPrimerNameDocument.type, null);
        }

        /**
         * Parses the XML text from an XMLStreamReader.
         */
        public static PCRPrimerNameDocument parse(javax.xml.stream.XMLStreamReader sr,
                                                  org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            // The same as the StAX overload above, but the caller's options are applied.
            return (PCRPrimerNameDocument) XmlBeans.getContextTypeLoader().parse(sr,
                    PCRPrimerNameDocument.type, options);
        }

        /**
         * Parses the XML text from a DOM node.
         */
        public static PCRPrimerNameDocument parse(org.w3c.dom.Node node)
                throws org.apache.xmlbeans.XmlException {
            // The node is copied into a new store. The DOM stays independent of the returned
            // document.
            return (PCRPrimerNameDocument) XmlBeans.getContextTypeLoader().parse(node,
                    PCRPrimerNameDocument.type, null);
        }

        /**
         * Parses the XML text from a DOM node.
         */
        public static PCRPrimerNameDocument parse(org.w3c.dom.Node node,
                                                  org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            // The same as the DOM overload above, but the caller's options are applied.
            return (PCRPrimerNameDocument) XmlBeans.getContextTypeLoader().parse(node,
                    PCRPrimerNameDocument.type, options);
        }

        /**
         * Parses the XML text from a JAX-RPC XMLInputStream.
         */
        public static PCRPrimerNameDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // The XmlBeans XMLInputStream API reports stream errors as its own XMLStreamException
            // type.
            return (PCRPrimerNameDocument) XmlBeans.getContextTypeLoader().parse(xis,
                    PCRPrimerNameDocument.type, null);
        }

        /**
         * Parses the XML text from a JAX-RPC XMLInputStream.
         */
        public static PCRPrimerNameDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis,
                                                  org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // The same as the XMLInputStream overload above, but the caller's options are applied.
            return (PCRPrimerNameDocument) XmlBeans.getContextTypeLoader().parse(xis,
                    PCRPrimerNameDocument.type, options);
        }

        /**
         * Validates the XML text from a JAX-RPC XMLInputStream.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Validation against PCRPrimerNameDocument.type is deferred until the returned stream
            // is read.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
                    PCRPrimerNameDocument.type, null);
        }

        /**
         * Validates the XML text from a JAX-RPC XMLInputStream.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // The options shape how validation errors are reported while the stream is read.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
                    PCRPrimerNameDocument.type, options);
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
