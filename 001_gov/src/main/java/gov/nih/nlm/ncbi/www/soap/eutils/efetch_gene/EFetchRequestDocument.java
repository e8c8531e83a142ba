package gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene;

import org.apache.xmlbeans.XmlObject;

/**
 * An XML document type.
 * Localname: eFetchRequest
 * Java type: gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.EFetchRequestDocument
 */
public interface EFetchRequestDocument extends XmlObject
{
    /**
     * An anonymous element type.
     * This is an inner type in the document.
     */
    public static interface EFetchRequest extends XmlObject
    {
        /**
         * Gets the Id value.
         */
        java.lang.String getId();
        
        /**
         * Gets (as xml) the Id value.
         */
        org.apache.xmlbeans.XmlString xgetId();
        
        /**
         * True if Id is set.
         */
        boolean isSetId();
        
        /**
         * Sets the Id value.
         */
        void setId(java.lang.String id);
        
        /**
         * Sets (as xml) the Id value.
         */
        void xsetId(org.apache.xmlbeans.XmlString id);
        
        /**
         * Unsets the Id value.
         */
        void unsetId();
        
        /**
         * Gets the WebEnv value.
         */
        java.lang.String getWebEnv();
        
        /**
         * Gets (as xml) the WebEnv value.
         */
        org.apache.xmlbeans.XmlString xgetWebEnv();
        
        /**
         * True if WebEnv is set.
         */
        boolean isSetWebEnv();
        
        /**
         * Sets the WebEnv value.
         */
        void setWebEnv(java.lang.String webEnv);
        
        /**
         * Sets (as xml) the WebEnv value.
         */
        void xsetWebEnv(org.apache.xmlbeans.XmlString webEnv);
        
        /**
         * Unsets the WebEnv value.
         */
        void unsetWebEnv();
        
        /**
         * Gets the QueryKey value.
         */
        java.lang.String getQueryKey();
        
        /**
         * Gets (as xml) the QueryKey value.
         */
        org.apache.xmlbeans.XmlString xgetQueryKey();
        
        /**
         * True if QueryKey is set.
         */
        boolean isSetQueryKey();
        
        /**
         * Sets the QueryKey value.
         */
        void setQueryKey(java.lang.String queryKey);
        
        /**
         * Sets (as xml) the QueryKey value.
         */
        void xsetQueryKey(org.apache.xmlbeans.XmlString queryKey);
        
        /**
         * Unsets the QueryKey value.
         */
        void unsetQueryKey();
        
        /**
         * Gets the Tool value.
         */
        java.lang.String getTool();
        
        /**
         * Gets (as xml) the Tool value.
         */
        org.apache.xmlbeans.XmlString xgetTool();
        
        /**
         * True if Tool is set.
         */
        boolean isSetTool();
        
        /**
         * Sets the Tool value.
         */
        void setTool(java.lang.String tool);
        
        /**
         * Sets (as xml) the Tool value.
         */
        void xsetTool(org.apache.xmlbeans.XmlString tool);
        
        /**
         * Unsets the Tool value.
         */
        void unsetTool();
        
        /**
         * Gets the Email value.
         */
        java.lang.String getEmail();
        
        /**
         * Gets (as xml) the Email value.
         */
        org.apache.xmlbeans.XmlString xgetEmail();
        
        /**
         * True if Email is set.
         */
        boolean isSetEmail();
        
        /**
         * Sets the Email value.
         */
        void setEmail(java.lang.String email);
        
        /**
         * Sets (as xml) the Email value.
         */
        void xsetEmail(org.apache.xmlbeans.XmlString email);
        
        /**
         * Unsets the Email value.
         */
        void unsetEmail();
        
        /**
         * Gets the Retstart value.
         */
        java.lang.String getRetstart();
        
        /**
         * Gets (as xml) the Retstart value.
         */
        org.apache.xmlbeans.XmlString xgetRetstart();
        
        /**
         * True if Retstart is set.
         */
        boolean isSetRetstart();
        
        /**
         * Sets the Retstart value.
         */
        void setRetstart(java.lang.String retstart);
        
        /**
         * Sets (as xml) the Retstart value.
         */
        void xsetRetstart(org.apache.xmlbeans.XmlString retstart);
        
        /**
         * Unsets the Retstart value.
         */
        void unsetRetstart();
        
        /**
         * Gets the Retmax value.
         */
        java.lang.String getRetmax();
        
        /**
         * Gets (as xml) the Retmax value.
         */
        org.apache.xmlbeans.XmlString xgetRetmax();
        
        /**
         * True if Retmax is set.
         */
        boolean isSetRetmax();
        
        /**
         * Sets the Retmax value.
         */
        void setRetmax(java.lang.String retmax);
        
        /**
         * Sets (as xml) the Retmax value.
         */
        void xsetRetmax(org.apache.xmlbeans.XmlString retmax);
        
        /**
         * Unsets the Retmax value.
         */
        void unsetRetmax();
        
        /**
         * The schema type of the inner eFetchRequest element, resolved once when this interface is
         * first loaded. Both the compiled type-system name and the handle must match the schema
         * metadata packaged with these classes; if either is renamed or the metadata is missing
         * from the class loader of EFetchRequest, initialising this interface fails and no request
         * element can be created.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(EFetchRequestDocument.EFetchRequest.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("efetchrequested3delemtype");
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            /**
             * Creates an empty, unattached eFetchRequest element with no fields set, so every
             * isSet call returns false until a setter runs. The instance comes from the context
             * type loader, so the thread's context class loader must be able to see the compiled
             * schema.
             */
            public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.EFetchRequestDocument.EFetchRequest newInstance() {
              return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.EFetchRequestDocument.EFetchRequest) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.EFetchRequestDocument.EFetchRequest.type, null ); }
            
            /**
             * Same as the no-argument form, but passes the given options to the type loader; null
             * options behave like the no-argument form.
             */
            public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.EFetchRequestDocument.EFetchRequest newInstance(org.apache.xmlbeans.XmlOptions options) {
              return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.EFetchRequestDocument.EFetchRequest) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.EFetchRequestDocument.EFetchRequest.type, options ); }
            
            /**
             * Blocks instantiation; the factory only holds static creation methods.
             */
            private Factory() { } // No instance of this class allowed
        }
    }
    
    /**
     * Gets the "eFetchRequest" element
     */
    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.EFetchRequestDocument.EFetchRequest getEFetchRequest();
    
    /**
     * Sets the "eFetchRequest" element
     */
    void setEFetchRequest(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.EFetchRequestDocument.EFetchRequest eFetchRequest);
    
    /**
     * Appends and returns a new empty "eFetchRequest" element
     */
    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.EFetchRequestDocument.EFetchRequest addNewEFetchRequest();
    
    /**
     * The schema type of this document.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(EFetchRequestDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("efetchrequest8e57doctype");
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory
    {
        /**
         * Creates an empty eFetchRequest document with no root element; call addNewEFetchRequest
         * or setEFetchRequest before reading fields, since getEFetchRequest has nothing to return
         * until then.
         */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.EFetchRequestDocument newInstance() {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.EFetchRequestDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.EFetchRequestDocument.type, null ); }
        
        /**
         * Same as the no-argument form, with the given options passed through to the type loader.
         */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.EFetchRequestDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.EFetchRequestDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.EFetchRequestDocument.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.EFetchRequestDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the text against the document schema type, so input whose root is not
          // eFetchRequest is rejected with an XmlException rather than returned as a generic
          // object.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.EFetchRequestDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.EFetchRequestDocument.type, null ); }
        
        /** @param xmlAsString the string value to parse */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.EFetchRequestDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // As the plain string parse, with options that can change how the text is read or
          // checked.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.EFetchRequestDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.EFetchRequestDocument.type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.EFetchRequestDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads and parses the whole file as an eFetchRequest document; read failures surface as
          // IOException and content that does not fit the type as XmlException.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.EFetchRequestDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.EFetchRequestDocument.type, null ); }
        
        /** @param file the file from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.EFetchRequestDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File parse with caller-supplied options.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.EFetchRequestDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.EFetchRequestDocument.type, options ); }
        
        /** @param u the URL from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.EFetchRequestDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Opens the URL and parses what it returns; the call blocks while the content is fetched
          // and fails with IOException if the resource cannot be read.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.EFetchRequestDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.EFetchRequestDocument.type, null ); }
        
        /** @param u the URL from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.EFetchRequestDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // URL parse with caller-supplied options.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.EFetchRequestDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.EFetchRequestDocument.type, options ); }
        
        /** @param is the InputStream from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.EFetchRequestDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses from the stream; the stream is read by this call and the caller still owns
          // closing it.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.EFetchRequestDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.EFetchRequestDocument.type, null ); }
        
        /** @param is the InputStream from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.EFetchRequestDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Stream parse with caller-supplied options.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.EFetchRequestDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.EFetchRequestDocument.type, options ); }
        
        /** @param r the Reader from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.EFetchRequestDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses characters from the reader, so any byte decoding has already happened in the
          // reader; the caller owns closing it.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.EFetchRequestDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.EFetchRequestDocument.type, null ); }
        
        /** @param r the Reader from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.EFetchRequestDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reader parse with caller-supplied options.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.EFetchRequestDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.EFetchRequestDocument.type, options ); }
        
        /** @param sr the XMLStreamReader from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.EFetchRequestDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Builds the document from the reader's current position, consuming the events the
          // document needs.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.EFetchRequestDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.EFetchRequestDocument.type, null ); }
        
        /** @param sr the XMLStreamReader from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.EFetchRequestDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // XMLStreamReader parse with caller-supplied options.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.EFetchRequestDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.EFetchRequestDocument.type, options ); }
        
        /** @param node the Node from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.EFetchRequestDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Copies the given DOM node into a new eFetchRequest document; later changes to either
          // side do not affect the other.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.EFetchRequestDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.EFetchRequestDocument.type, null ); }
        
        /** @param node the Node from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.EFetchRequestDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // DOM parse with caller-supplied options.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.EFetchRequestDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.EFetchRequestDocument.type, options ); }
        
        /** @param xis the XMLInputStream from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.EFetchRequestDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Parses from the XmlBeans XMLInputStream; stream errors surface as XMLStreamException
          // in addition to XmlException.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.EFetchRequestDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.EFetchRequestDocument.type, null ); }
        
        /** @param xis the XMLInputStream from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.EFetchRequestDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // XMLInputStream parse with caller-supplied options.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.EFetchRequestDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.EFetchRequestDocument.type, options ); }
        
        /** @param xis the XMLInputStream to wrap in a validating stream */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Wraps the stream so its events are checked against the eFetchRequest document type as
          // they are read.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.EFetchRequestDocument.type, null ); }
        
        /** @param xis the XMLInputStream to wrap in a validating stream */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating wrapper with caller-supplied options.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.EFetchRequestDocument.type, options ); }
        
        /**
         * Blocks instantiation; the factory only holds static methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
