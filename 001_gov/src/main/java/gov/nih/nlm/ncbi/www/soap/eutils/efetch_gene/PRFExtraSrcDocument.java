package gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene;

/**
 * An XML document type.
 * Localname: PRF_extra-src
 * Namespace: http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene
 * Java type: gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PRFExtraSrcDocument
 *
 * Automatically generated - do not modify.
 */
public interface PRFExtraSrcDocument extends org.apache.xmlbeans.XmlObject
{
    /**
     * The type is resolved once, when the interface is first loaded, from the compiled schema type
     * system found through this interface's own class loader. If that type system is not on the
     * same class path as this interface, initialization fails and every use of the document type
     * fails with it.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(PRFExtraSrcDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("prfextrasrc4e2cdoctype");
    
    /**
     * Gets the "PRF_extra-src" element
     */
    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PRFExtraSrcDocument.PRFExtraSrc getPRFExtraSrc();
    
    /**
     * Sets the "PRF_extra-src" element
     */
    void setPRFExtraSrc(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PRFExtraSrcDocument.PRFExtraSrc prfExtraSrc);
    
    /**
     * Appends and returns a new empty "PRF_extra-src" element
     */
    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PRFExtraSrcDocument.PRFExtraSrc addNewPRFExtraSrc();
    
    /**
     * An XML PRF_extra-src(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
     *
     * This is a complex type.
     */
    public interface PRFExtraSrc extends org.apache.xmlbeans.XmlObject
    {
        /**
         * The element type comes from the same compiled type system as the document type above.
         * The handle must match the one that type system holds, or this constant cannot be
         * resolved.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(PRFExtraSrc.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("prfextrasrc61f3elemtype");
        
        /**
         * Gets the "PRF_extra-src_host" element
         */
        java.lang.String getPRFExtraSrcHost();
        
        /**
         * Gets (as xml) the "PRF_extra-src_host" element
         */
        org.apache.xmlbeans.XmlString xgetPRFExtraSrcHost();
        
        /**
         * True if has "PRF_extra-src_host" element
         */
        boolean isSetPRFExtraSrcHost();
        
        /**
         * Sets the "PRF_extra-src_host" element
         */
        void setPRFExtraSrcHost(java.lang.String prfExtraSrcHost);
        
        /**
         * Sets (as xml) the "PRF_extra-src_host" element
         */
        void xsetPRFExtraSrcHost(org.apache.xmlbeans.XmlString prfExtraSrcHost);
        
        /**
         * Unsets the "PRF_extra-src_host" element
         */
        void unsetPRFExtraSrcHost();
        
        /**
         * Gets the "PRF_extra-src_part" element
         */
        java.lang.String getPRFExtraSrcPart();
        
        /**
         * Gets (as xml) the "PRF_extra-src_part" element
         */
        org.apache.xmlbeans.XmlString xgetPRFExtraSrcPart();
        
        /**
         * True if has "PRF_extra-src_part" element
         */
        boolean isSetPRFExtraSrcPart();
        
        /**
         * Sets the "PRF_extra-src_part" element
         */
        void setPRFExtraSrcPart(java.lang.String prfExtraSrcPart);
        
        /**
         * Sets (as xml) the "PRF_extra-src_part" element
         */
        void xsetPRFExtraSrcPart(org.apache.xmlbeans.XmlString prfExtraSrcPart);
        
        /**
         * Unsets the "PRF_extra-src_part" element
         */
        void unsetPRFExtraSrcPart();
        
        /**
         * Gets the "PRF_extra-src_state" element
         */
        java.lang.String getPRFExtraSrcState();
        
        /**
         * Gets (as xml) the "PRF_extra-src_state" element
         */
        org.apache.xmlbeans.XmlString xgetPRFExtraSrcState();
        
        /**
         * True if has "PRF_extra-src_state" element
         */
        boolean isSetPRFExtraSrcState();
        
        /**
         * Sets the "PRF_extra-src_state" element
         */
        void setPRFExtraSrcState(java.lang.String prfExtraSrcState);
        
        /**
         * Sets (as xml) the "PRF_extra-src_state" element
         */
        void xsetPRFExtraSrcState(org.apache.xmlbeans.XmlString prfExtraSrcState);
        
        /**
         * Unsets the "PRF_extra-src_state" element
         */
        void unsetPRFExtraSrcState();
        
        /**
         * Gets the "PRF_extra-src_strain" element
         */
        java.lang.String getPRFExtraSrcStrain();
        
        /**
         * Gets (as xml) the "PRF_extra-src_strain" element
         */
        org.apache.xmlbeans.XmlString xgetPRFExtraSrcStrain();
        
        /**
         * True if has "PRF_extra-src_strain" element
         */
        boolean isSetPRFExtraSrcStrain();
        
        /**
         * Sets the "PRF_extra-src_strain" element
         */
        void setPRFExtraSrcStrain(java.lang.String prfExtraSrcStrain);
        
        /**
         * Sets (as xml) the "PRF_extra-src_strain" element
         */
        void xsetPRFExtraSrcStrain(org.apache.xmlbeans.XmlString prfExtraSrcStrain);
        
        /**
         * Unsets the "PRF_extra-src_strain" element
         */
        void unsetPRFExtraSrcStrain();
        
        /**
         * Gets the "PRF_extra-src_taxon" element
         */
        java.lang.String getPRFExtraSrcTaxon();
        
        /**
         * Gets (as xml) the "PRF_extra-src_taxon" element
         */
        org.apache.xmlbeans.XmlString xgetPRFExtraSrcTaxon();
        
        /**
         * True if has "PRF_extra-src_taxon" element
         */
        boolean isSetPRFExtraSrcTaxon();
        
        /**
         * Sets the "PRF_extra-src_taxon" element
         */
        void setPRFExtraSrcTaxon(java.lang.String prfExtraSrcTaxon);
        
        /**
         * Sets (as xml) the "PRF_extra-src_taxon" element
         */
        void xsetPRFExtraSrcTaxon(org.apache.xmlbeans.XmlString prfExtraSrcTaxon);
        
        /**
         * Unsets the "PRF_extra-src_taxon" element
         */
        void unsetPRFExtraSrcTaxon();
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            /**
             * The instance is created through the context type loader, so it comes from the
             * thread's context class loader rather than the loader that resolved the type. In an
             * environment with several class loaders, both loaders must see the same XMLBeans
             * classes, or the cast fails.
             */
            public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PRFExtraSrcDocument.PRFExtraSrc newInstance() {
              return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PRFExtraSrcDocument.PRFExtraSrc) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PRFExtraSrcDocument.PRFExtraSrc.type, null );
            }
            
            /**
             * The options are passed straight to the type loader. A null value here behaves like
             * the no-argument overload, which passes null itself.
             */
            public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PRFExtraSrcDocument.PRFExtraSrc newInstance(org.apache.xmlbeans.XmlOptions options) {
              return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PRFExtraSrcDocument.PRFExtraSrc) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PRFExtraSrcDocument.PRFExtraSrc.type, options );
            }
            
            /**
             * The private constructor keeps the holder static-only. All creation goes through the
             * static methods, which always bind the result to this element's schema type.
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
         * A new document starts empty, with no root element. Call addNewPRFExtraSrc before reading
         * the element, because the getter has nothing to return until then.
         */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PRFExtraSrcDocument newInstance() {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PRFExtraSrcDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PRFExtraSrcDocument.type, null );
        }
        
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PRFExtraSrcDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PRFExtraSrcDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PRFExtraSrcDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PRFExtraSrcDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // The text is parsed against the document type, so a root element other than
          // PRF_extra-src is rejected with an XmlException rather than returning a document of the
          // wrong shape.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PRFExtraSrcDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PRFExtraSrcDocument.type, null );
        }
        
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PRFExtraSrcDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PRFExtraSrcDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PRFExtraSrcDocument.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PRFExtraSrcDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // This has the same root-element check as the string overload. An unreadable file shows
          // up as an IOException, kept apart from XmlException, which is for malformed or
          // mismatched content.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PRFExtraSrcDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PRFExtraSrcDocument.type, null );
        }
        
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PRFExtraSrcDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PRFExtraSrcDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PRFExtraSrcDocument.type, options );
        }
        
        /** @param u the URL from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PRFExtraSrcDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The URL is opened and read by the loader, so network and I/O failures surface as
          // IOException.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PRFExtraSrcDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PRFExtraSrcDocument.type, null );
        }
        
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PRFExtraSrcDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PRFExtraSrcDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PRFExtraSrcDocument.type, options );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PRFExtraSrcDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The stream is read by the loader. The caller still owns it and decides when to close
          // it.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PRFExtraSrcDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PRFExtraSrcDocument.type, null );
        }
        
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PRFExtraSrcDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PRFExtraSrcDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PRFExtraSrcDocument.type, options );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PRFExtraSrcDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Same as the stream overload, except that the reader supplies characters, so any
          // encoding declared in the XML does not change how the text is read.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PRFExtraSrcDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PRFExtraSrcDocument.type, null );
        }
        
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PRFExtraSrcDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PRFExtraSrcDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PRFExtraSrcDocument.type, options );
        }
        
        /** @param sr the XMLStreamReader from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PRFExtraSrcDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Parsing starts from the reader's current position. The element found there must be
          // PRF_extra-src for the cast to hold.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PRFExtraSrcDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PRFExtraSrcDocument.type, null );
        }
        
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PRFExtraSrcDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PRFExtraSrcDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PRFExtraSrcDocument.type, options );
        }
        
        /** @param node the Node from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PRFExtraSrcDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // The node is read into a new store and not wrapped, so later changes to the DOM do not
          // show in the returned document.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PRFExtraSrcDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PRFExtraSrcDocument.type, null );
        }
        
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PRFExtraSrcDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PRFExtraSrcDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PRFExtraSrcDocument.type, options );
        }
        
        /** @param xis the XMLInputStream from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PRFExtraSrcDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // This overload uses the library's own XMLInputStream type, which is why it can also
          // throw that type's XMLStreamException.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PRFExtraSrcDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PRFExtraSrcDocument.type, null );
        }
        
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PRFExtraSrcDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PRFExtraSrcDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PRFExtraSrcDocument.type, options );
        }
        
        /** @param xis the XMLInputStream to validate against this type */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // The input is wrapped so that events are checked against this document type as they are
          // read. Errors surface while the caller reads from the returned stream, not when this
          // method is called.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PRFExtraSrcDocument.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PRFExtraSrcDocument.type, options );
        }
        
        /**
         * The private constructor keeps this factory static-only, the same as the nested element
         * factory.
         */
        private Factory() { } // No instance of this class allowed
    }
}
