/*
 * Binds the MapExt XML element to typed Java objects through XmlBeans. MapExtDocument wraps a
 * single MapExt element, and MapExt holds an ordered, index-addressed list of Seq-feat elements
 * whose type comes from SeqFeatDocument. Both static SchemaType fields are looked up in one shared
 * type system reached through the class loader. Each Factory method hands the matching type to the
 * context type loader, so created or parsed objects come back as these interfaces. Content arrives
 * either through a parse overload (string, file, URL, byte stream, reader, StAX reader, DOM node
 * or XMLInputStream) or by newInstance followed by addNewMapExt and addNewSeqFeat calls.
 */
package gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene;

/**
 * An XML document.
 */
public interface MapExtDocument extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved once, when the interface is first initialized, by loading the named type system
     * through this interface's own class loader and looking up the document handle in it. Every
     * MapExtDocument.Factory method passes this value to the context type loader, and that is what
     * lets the results be cast to MapExtDocument.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(MapExtDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("mapext432ddoctype");
    
    /**
     * Gets the "MapExt" element
     */
    MapExtDocument.MapExt getMapExt();
    
    /**
     * Sets the "MapExt" element
     */
    void setMapExt(MapExtDocument.MapExt mapExt);
    
    /**
     * Appends and returns a new empty "MapExt" element
     */
    MapExtDocument.MapExt addNewMapExt();
    
    /**
     * An XML MapExt(@).
     *
     * This is an inner type.
     */
    public interface MapExt extends org.apache.xmlbeans.XmlObject
    {
        /**
         * Describes the MapExt element's content, the repeated Seq-feat children, and is the type
         * that MapExt.Factory builds. It is looked up in the same type system as the document type
         * above, under its own handle.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(MapExt.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("mapext9ca9elemtype");
        
        /**
         * Gets array of all "Seq-feat" elements
         */
        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDocument.SeqFeat[] getSeqFeatArray();
        
        /**
         * Gets ith "Seq-feat" element
         */
        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDocument.SeqFeat getSeqFeatArray(int i);
        
        /**
         * Returns number of "Seq-feat" element
         */
        int sizeOfSeqFeatArray();
        
        /**
         * Sets array of all "Seq-feat" element
         */
        void setSeqFeatArray(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDocument.SeqFeat[] seqFeatArray);
        
        /**
         * Sets ith "Seq-feat" element
         */
        void setSeqFeatArray(int i, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDocument.SeqFeat seqFeat);
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "Seq-feat" element
         */
        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDocument.SeqFeat insertNewSeqFeat(int i);
        
        /**
         * Appends and returns a new empty value (as xml) as the last "Seq-feat" element
         */
        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDocument.SeqFeat addNewSeqFeat();
        
        /**
         * Removes the ith "Seq-feat" element
         */
        void removeSeqFeat(int i);
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            /**
             * Builds a detached MapExt with no Seq-feat children yet; passing null for options
             * means defaults. The cast relies on the context type loader returning an object of
             * the schema type it was asked for.
             */
            public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MapExtDocument.MapExt newInstance() {
              return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MapExtDocument.MapExt) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MapExtDocument.MapExt.type, null ); }
            
            /**
             * Same as the no-argument form, except that the caller's XmlOptions are handed to the
             * loader instead of null.
             */
            public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MapExtDocument.MapExt newInstance(org.apache.xmlbeans.XmlOptions options) {
              return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MapExtDocument.MapExt) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MapExtDocument.MapExt.type, options ); }
            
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
         * Creates an empty document with no MapExt element in it, so a caller building content
         * normally calls addNewMapExt first and then adds Seq-feat entries to the element it
         * returns.
         */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MapExtDocument newInstance() {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MapExtDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MapExtDocument.type, null ); }
        
        /**
         * Options variant of the call above; the no-argument form is this call with null options.
         */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MapExtDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MapExtDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MapExtDocument.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MapExtDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the whole text against MapExtDocument.type with default options. Parse failures
          // are reported as XmlException, the only checked exception here because no I/O is
          // involved.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MapExtDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MapExtDocument.type, null ); }
        
        /**
         * Every parse overload comes in a pair: the one-argument form passes null for options, and
         * this form forwards the caller's XmlOptions unchanged to the loader.
         */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MapExtDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MapExtDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MapExtDocument.type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MapExtDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the file itself, so besides XmlException it declares IOException for failures to
          // open or read it.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MapExtDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MapExtDocument.type, null ); }
        
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MapExtDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MapExtDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MapExtDocument.type, options ); }
        
        /**
         * Retrieves the content behind the URL before parsing, which is why IOException is
         * declared alongside XmlException.
         */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MapExtDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MapExtDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MapExtDocument.type, null ); }
        
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MapExtDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MapExtDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MapExtDocument.type, options ); }
        
        /**
         * Takes raw bytes and leaves character decoding to the parser, whereas the Reader overload
         * below receives characters that are already decoded.
         */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MapExtDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MapExtDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MapExtDocument.type, null ); }
        
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MapExtDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MapExtDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MapExtDocument.type, options ); }
        
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MapExtDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MapExtDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MapExtDocument.type, null ); }
        
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MapExtDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MapExtDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MapExtDocument.type, options ); }
        
        /**
         * Builds the document from the events of a StAX XMLStreamReader; its signature declares
         * only XmlException.
         */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MapExtDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MapExtDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MapExtDocument.type, null ); }
        
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MapExtDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MapExtDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MapExtDocument.type, options ); }
        
        /**
         * Converts an existing DOM node into a typed MapExtDocument instead of reading serialized
         * text.
         */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MapExtDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MapExtDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MapExtDocument.type, null ); }
        
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MapExtDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MapExtDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MapExtDocument.type, options ); }
        
        /**
         * Accepts the XmlBeans XMLInputStream event stream, whose own errors are declared as
         * XMLStreamException.
         */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MapExtDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MapExtDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MapExtDocument.type, null ); }
        
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MapExtDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MapExtDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MapExtDocument.type, options ); }
        
        /**
         * Builds no document. It wraps xis in a stream that checks the events against
         * MapExtDocument.type as they are read, so a caller can validate input while passing the
         * events on.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MapExtDocument.type, null ); }
        
        /**
         * Same wrapping, but with the caller's options; the one-argument form passes null.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MapExtDocument.type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
