package gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene;

/**
 * An XML document type.
 * Localname: eFetchResult
 * Java type: gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.EFetchResultDocument
 */
public interface EFetchResultDocument extends org.apache.xmlbeans.XmlObject
{
    /**
     * An anonymous element type.
     * This is an inner type in the document.
     */
    public static interface EFetchResult extends org.apache.xmlbeans.XmlObject
    {
        /**
         * Gets the ERROR value.
         */
        java.lang.String getERROR();
        
        /**
         * Gets (as xml) the ERROR value.
         */
        org.apache.xmlbeans.XmlString xgetERROR();
        
        /**
         * True if ERROR is set.
         */
        boolean isSetERROR();
        
        /**
         * Sets the ERROR value.
         */
        void setERROR(java.lang.String error);
        
        /**
         * Sets (as xml) the ERROR value.
         */
        void xsetERROR(org.apache.xmlbeans.XmlString error);
        
        /**
         * Unsets the ERROR value.
         */
        void unsetERROR();
        
        /**
         * Gets the "EntrezgeneSet" element
         */
        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.EntrezgeneSetDocument.EntrezgeneSet getEntrezgeneSet();
        
        /**
         * True if has "EntrezgeneSet" element
         */
        boolean isSetEntrezgeneSet();
        
        /**
         * Sets the "EntrezgeneSet" element
         */
        void setEntrezgeneSet(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.EntrezgeneSetDocument.EntrezgeneSet entrezgeneSet);
        
        /**
         * Appends and returns a new empty "EntrezgeneSet" element
         */
        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.EntrezgeneSetDocument.EntrezgeneSet addNewEntrezgeneSet();
        
        /**
         * Unsets the "EntrezgeneSet" element
         */
        void unsetEntrezgeneSet();
        
        /**
         * Gets the "IdList" element
         */
        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IdListType getIdList();
        
        /**
         * True if has "IdList" element
         */
        boolean isSetIdList();
        
        /**
         * Sets the "IdList" element
         */
        void setIdList(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IdListType idList);
        
        /**
         * Appends and returns a new empty "IdList" element
         */
        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IdListType addNewIdList();
        
        /**
         * Unsets the "IdList" element
         */
        void unsetIdList();
        
        /**
         * The schema type of the inner eFetchResult element, resolved when this interface is first
         * loaded. It uses the same compiled type system as the request document, so both classes
         * depend on the same schema metadata being on the class path; a missing handle makes
         * loading this interface fail.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(EFetchResultDocument.EFetchResult.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("efetchresult0d53elemtype");
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            /**
             * Creates an empty, unattached eFetchResult element. ERROR, EntrezgeneSet and IdList
             * all start unset, so callers should check isSet before relying on a get.
             */
            public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.EFetchResultDocument.EFetchResult newInstance() {
              return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.EFetchResultDocument.EFetchResult) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.EFetchResultDocument.EFetchResult.type, null ); }
            
            /**
             * Same as the no-argument form, passing the given options to the context type loader.
             */
            public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.EFetchResultDocument.EFetchResult newInstance(org.apache.xmlbeans.XmlOptions options) {
              return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.EFetchResultDocument.EFetchResult) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.EFetchResultDocument.EFetchResult.type, options ); }
            
            /**
             * Blocks instantiation; the factory only holds static creation methods.
             */
            private Factory() { } // No instance of this class allowed
        }
    }
    
    /**
     * Gets the "eFetchResult" element
     */
    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.EFetchResultDocument.EFetchResult getEFetchResult();
    
    /**
     * Sets the "eFetchResult" element
     */
    void setEFetchResult(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.EFetchResultDocument.EFetchResult eFetchResult);
    
    /**
     * Appends and returns a new empty "eFetchResult" element
     */
    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.EFetchResultDocument.EFetchResult addNewEFetchResult();
    
    /**
     * The schema type of this document.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(EFetchResultDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("efetchresultee81doctype");
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory
    {
        /**
         * Creates an empty eFetchResult document with no root element; add one with
         * addNewEFetchResult before filling in results.
         */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.EFetchResultDocument newInstance() {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.EFetchResultDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.EFetchResultDocument.type, null ); }
        
        /**
         * Same as the no-argument form, with the given options passed through.
         */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.EFetchResultDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.EFetchResultDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.EFetchResultDocument.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.EFetchResultDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the text as an eFetchResult document; a different root element or content that
          // does not fit the type raises XmlException.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.EFetchResultDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.EFetchResultDocument.type, null ); }
        
        /** @param xmlAsString the string value to parse */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.EFetchResultDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // String parse with caller-supplied options.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.EFetchResultDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.EFetchResultDocument.type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.EFetchResultDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads and parses the whole file; read failures are IOException, content failures
          // XmlException.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.EFetchResultDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.EFetchResultDocument.type, null ); }
        
        /** @param file the file from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.EFetchResultDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File parse with caller-supplied options.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.EFetchResultDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.EFetchResultDocument.type, options ); }
        
        /** @param u the URL from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.EFetchResultDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Fetches and parses the resource at the URL, blocking until the content has been read.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.EFetchResultDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.EFetchResultDocument.type, null ); }
        
        /** @param u the URL from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.EFetchResultDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // URL parse with caller-supplied options.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.EFetchResultDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.EFetchResultDocument.type, options ); }
        
        /** @param is the InputStream from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.EFetchResultDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses from the stream; the caller still owns closing it.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.EFetchResultDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.EFetchResultDocument.type, null ); }
        
        /** @param is the InputStream from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.EFetchResultDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Stream parse with caller-supplied options.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.EFetchResultDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.EFetchResultDocument.type, options ); }
        
        /** @param r the Reader from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.EFetchResultDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses from already decoded characters; the caller owns closing the reader.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.EFetchResultDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.EFetchResultDocument.type, null ); }
        
        /** @param r the Reader from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.EFetchResultDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reader parse with caller-supplied options.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.EFetchResultDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.EFetchResultDocument.type, options ); }
        
        /** @param sr the XMLStreamReader from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.EFetchResultDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Builds the result document from the reader's current position.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.EFetchResultDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.EFetchResultDocument.type, null ); }
        
        /** @param sr the XMLStreamReader from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.EFetchResultDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // XMLStreamReader parse with caller-supplied options.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.EFetchResultDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.EFetchResultDocument.type, options ); }
        
        /** @param node the Node from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.EFetchResultDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Copies the DOM node into a new eFetchResult document, independent of the source node
          // afterwards.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.EFetchResultDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.EFetchResultDocument.type, null ); }
        
        /** @param node the Node from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.EFetchResultDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // DOM parse with caller-supplied options.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.EFetchResultDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.EFetchResultDocument.type, options ); }
        
        /** @param xis the XMLInputStream from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.EFetchResultDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Parses from the XmlBeans XMLInputStream; stream errors raise XMLStreamException.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.EFetchResultDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.EFetchResultDocument.type, null ); }
        
        /** @param xis the XMLInputStream from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.EFetchResultDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // XMLInputStream parse with caller-supplied options.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.EFetchResultDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.EFetchResultDocument.type, options ); }
        
        /** @param xis the XMLInputStream to wrap in a validating stream */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Wraps the stream so its events are checked against the eFetchResult document type
          // while being read.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.EFetchResultDocument.type, null ); }
        
        /** @param xis the XMLInputStream to wrap in a validating stream */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating wrapper with caller-supplied options.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.EFetchResultDocument.type, options ); }
        
        /**
         * Blocks instantiation; the factory only holds static methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
