/*
 * Declares the XmlBeans binding for a document whose root element, SparseSegExt, carries one
 * integer index. Instances come either empty from the Factory.newInstance methods or filled from
 * XML through the Factory.parse overloads. Both routes hand the static SchemaType in the type
 * field to the context type loader and cast the result to this interface. The nested SparseSegExt
 * type is also the element type of the arrays held by SparseSegDocument.SparseSeg.SparseSegExt.
 * Changes to this type therefore reach both the standalone document and those arrays.
 */
package gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene;

/**
 * An XML document type.
 * Java type: gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegExtDocument
 */
public interface SparseSegExtDocument extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved once, when the interface is initialised, from the named schema type system loaded
     * through this interface's class loader. Every Factory method below passes this value, so a
     * failed lookup here leaves all of them unusable.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(SparseSegExtDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("sparsesegext578bdoctype");
    
    /**
     * Gets the SparseSegExt element
     */
    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegExtDocument.SparseSegExt getSparseSegExt();
    
    /**
     * Sets the SparseSegExt element
     */
    void setSparseSegExt(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegExtDocument.SparseSegExt sparseSegExt);
    
    /**
     * Appends and returns a new empty SparseSegExt element
     */
    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegExtDocument.SparseSegExt addNewSparseSegExt();
    
    /**
     * An XML SparseSegExt element.
     *
     * This is a complex type.
     */
    public interface SparseSegExt extends org.apache.xmlbeans.XmlObject
    {
        /**
         * The element's own SchemaType, looked up in the same type system as the document type but
         * under a separate handle. Element-level instances are built and checked against this
         * value rather than the document's.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(SparseSegExt.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("sparsesegext29d3elemtype");
        
        /**
         * Gets the SparseSegExtIndex element
         */
        java.math.BigInteger getSparseSegExtIndex();
        
        /**
         * Gets (as xml) the SparseSegExtIndex element
         */
        org.apache.xmlbeans.XmlInteger xgetSparseSegExtIndex();
        
        /**
         * Sets the SparseSegExtIndex element
         */
        void setSparseSegExtIndex(java.math.BigInteger sparseSegExtIndex);
        
        /**
         * Sets (as xml) the SparseSegExtIndex element
         */
        void xsetSparseSegExtIndex(org.apache.xmlbeans.XmlInteger sparseSegExtIndex);
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            /**
             * Creates a detached, empty SparseSegExt element with no index set yet; callers must
             * set the index before the element is complete.
             */
            public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegExtDocument.SparseSegExt newInstance() {
              // The null argument means default XmlOptions. The cast holds because the loader
              // builds an instance of the SchemaType it is given.
              return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegExtDocument.SparseSegExt) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegExtDocument.SparseSegExt.type, null ); }
            
            /**
             * Same as the no-argument form, but the given options reach the type loader.
             */
            public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegExtDocument.SparseSegExt newInstance(org.apache.xmlbeans.XmlOptions options) {
              return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegExtDocument.SparseSegExt) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegExtDocument.SparseSegExt.type, options ); }
            
            /**
             * The private constructor keeps this holder of static methods from being instantiated.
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
         * Returns an empty document with no root element; call addNewSparseSegExt or
         * setSparseSegExt to add one.
         */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegExtDocument newInstance() {
          // Uses the context type loader, so type lookup follows the current thread's context
          // class loader rather than this class's own.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegExtDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegExtDocument.type, null ); }
        
        /**
         * Options passed here, such as load or save settings, are handed unchanged to the loader.
         */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegExtDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegExtDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegExtDocument.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegExtDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Reads the whole string as XML text, not as a file path. Malformed input surfaces as
          // XmlException.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegExtDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegExtDocument.type, null ); }
        
        /**
         * The options can change how the text is parsed, for example which document type or
         * namespace handling applies.
         */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegExtDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegExtDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegExtDocument.type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegExtDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the document from the file's contents. Failure to open or read it raises
          // IOException, and malformed XML raises XmlException.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegExtDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegExtDocument.type, null ); }
        
        /**
         * File overload with caller-supplied parse options.
         */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegExtDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegExtDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegExtDocument.type, options ); }
        
        /** @param u the URL from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegExtDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Fetches the document from the URL, so network or access failures surface as
          // IOException, separate from XmlException for bad content.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegExtDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegExtDocument.type, null ); }
        
        /**
         * URL overload with caller-supplied parse options.
         */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegExtDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegExtDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegExtDocument.type, options ); }
        
        /** @param is the InputStream from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegExtDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Consumes bytes from the stream and leaves the character encoding to the parser to
          // detect from the XML itself.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegExtDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegExtDocument.type, null ); }
        
        /**
         * Stream overload with caller-supplied parse options.
         */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegExtDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegExtDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegExtDocument.type, options ); }
        
        /** @param r the Reader from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegExtDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads already-decoded characters, so any encoding named in the XML declaration does
          // not change how the text is decoded.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegExtDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegExtDocument.type, null ); }
        
        /**
         * Reader overload with caller-supplied parse options.
         */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegExtDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegExtDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegExtDocument.type, options ); }
        
        /** @param sr the XMLStreamReader from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegExtDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Builds the document from StAX events read from the reader's current position.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegExtDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegExtDocument.type, null ); }
        
        /**
         * StAX overload with caller-supplied parse options.
         */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegExtDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegExtDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegExtDocument.type, options ); }
        
        /** @param node the Node from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegExtDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds an XmlBeans document from an existing DOM node instead of from raw text.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegExtDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegExtDocument.type, null ); }
        
        /**
         * DOM overload with caller-supplied parse options.
         */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegExtDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegExtDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegExtDocument.type, options ); }
        
        /**
         * Parses from the XmlBeans XMLInputStream type, which also declares XMLStreamException for
         * stream errors besides XmlException.
         */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegExtDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegExtDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegExtDocument.type, null ); }
        
        /**
         * XMLInputStream overload with caller-supplied parse options.
         */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegExtDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegExtDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegExtDocument.type, options ); }
        
        /**
         * Returns a wrapping stream that checks the events it passes through against this
         * document's SchemaType, rather than building a document.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegExtDocument.type, null ); }
        
        /**
         * Validating wrapper with caller-supplied options.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegExtDocument.type, options ); }
        
        /**
         * As with the element factory, a private constructor keeps this static holder from being
         * instantiated.
         */
        private Factory() { } // No instance of this class allowed
    }
}
