/*
 * Binds an XML document whose root is a SeqAlign-Set element to Java objects through Apache
 * XMLBeans. The SeqAlign-Set holds an ordered, index-addressed list of SeqAlign entries. Each
 * interface carries a SchemaType handle in its type field. Each nested Factory hands that handle
 * to the current thread's context type loader, either to create empty instances or to parse XML
 * from strings, files, URLs, byte streams, readers, StAX readers, DOM nodes or XMLBeans input
 * streams. A caller parses or creates the document, reaches the SeqAlign-Set through
 * getSeqAlignSet or addNewSeqAlignSet, and then reads or edits the list with the indexed
 * accessors.
 */
package gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene;

/**
 * An XML document type.
 * Java type: gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignSetDocument
 */
public interface SeqAlignSetDocument extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved once, when the interface is initialized, by naming a compiled type system visible
     * to this interface's own class loader and looking up the document-type handle inside it.
     * Every parse and newInstance call in the outer Factory passes this value, so the loader hands
     * back this document type rather than a plain XmlObject. This lookup goes through the
     * interface's class loader, while the Factory methods go through the thread's context class
     * loader.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(SeqAlignSetDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("seqalignseta769doctype");
    
    /**
     * Gets the "SeqAlign-Set" element
     */
    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignSetDocument.SeqAlignSet getSeqAlignSet();
    
    /**
     * Sets the "SeqAlign-Set" element
     */
    void setSeqAlignSet(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignSetDocument.SeqAlignSet seqAlignSet);
    
    /**
     * Appends and returns a new empty "SeqAlign-Set" element
     */
    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignSetDocument.SeqAlignSet addNewSeqAlignSet();
    
    /**
     * An XML SeqAlign-Set.
     *
     * This is a complex type.
     */
    public interface SeqAlignSet extends org.apache.xmlbeans.XmlObject
    {
        /**
         * Handle for the SeqAlign-Set element content, taken from the same type system as the
         * document type. The accessors of this type treat the SeqAlign children as a zero-based
         * list, with valid indices from 0 to sizeOfSeqAlignArray() minus 1. For example, with
         * three entries, insertNewSeqAlign(1) puts a new empty entry at index 1 and moves the old
         * entries at 1 and 2 to 2 and 3. addNewSeqAlign() would instead put it at index 3. A later
         * removeSeqAlign(0) shifts every remaining entry down by one, and setSeqAlignArray with a
         * two-element array leaves exactly two entries.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(SeqAlignSet.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("seqalignsetbb61elemtype");
        
        /**
         * Gets array of all "SeqAlign" elements
         */
        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign[] getSeqAlignArray();
        
        /**
         * Gets ith "SeqAlign" element
         */
        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign getSeqAlignArray(int i);
        
        /**
         * Returns number of "SeqAlign" element
         */
        int sizeOfSeqAlignArray();
        
        /**
         * Sets array of all "SeqAlign" element
         */
        void setSeqAlignArray(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign[] seqAlignArray);
        
        /**
         * Sets ith "SeqAlign" element
         */
        void setSeqAlignArray(int i, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign seqAlign);
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "SeqAlign" element
         */
        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign insertNewSeqAlign(int i);
        
        /**
         * Appends and returns a new empty value (as xml) as the last "SeqAlign" element
         */
        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign addNewSeqAlign();
        
        /**
         * Removes the ith "SeqAlign" element
         */
        void removeSeqAlign(int i);
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            /**
             * Creates a new, empty SeqAlign-Set of the element type alone, not wrapped in a
             * SeqAlignSetDocument, using the loader's default options because null is passed. To
             * get a SeqAlign-Set that already sits under a document root, call addNewSeqAlignSet
             * on the document instead.
             */
            public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignSetDocument.SeqAlignSet newInstance() {
              return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignSetDocument.SeqAlignSet) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignSetDocument.SeqAlignSet.type, null ); }
            
            /**
             * Behaves like the no-argument form but forwards the caller's XmlOptions to the
             * loader, so they take effect when the instance is created.
             */
            public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignSetDocument.SeqAlignSet newInstance(org.apache.xmlbeans.XmlOptions options) {
              return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignSetDocument.SeqAlignSet) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignSetDocument.SeqAlignSet.type, options ); }
            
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
         * Creates an empty document of this type with default options. It holds no SeqAlign-Set
         * yet, so callers add the root element with addNewSeqAlignSet or setSeqAlignSet before
         * they add entries.
         */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignSetDocument newInstance() {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignSetDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignSetDocument.type, null ); }
        
        /**
         * Same as above, with the caller's XmlOptions passed through to the loader.
         */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignSetDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignSetDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignSetDocument.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignSetDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the whole string as XML and asks the loader to type the result as this
          // document. Text that cannot be parsed is reported through the declared XmlException.
          // The cast expects the loader to return an instance of this interface.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignSetDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignSetDocument.type, null ); }
        
        /** @param xmlAsString the string value to parse */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignSetDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // String form with caller-supplied XmlOptions, for example to adjust how the text is
          // parsed.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignSetDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignSetDocument.type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignSetDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the file and parses its content. Failures to read the file surface as
          // IOException, kept apart from XML problems, which surface as XmlException.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignSetDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignSetDocument.type, null ); }
        
        /**
         * File form with caller-supplied XmlOptions.
         */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignSetDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignSetDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignSetDocument.type, options ); }
        
        /** @param u the URL from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignSetDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Loads the content the URL points to and parses it. Like the file form, it declares
          // IOException for access failures as well as XmlException.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignSetDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignSetDocument.type, null ); }
        
        /**
         * URL form with caller-supplied XmlOptions.
         */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignSetDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignSetDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignSetDocument.type, options ); }
        
        /** @param is the inputstream to use as the source of xml */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignSetDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses from raw bytes, so the parser, not the caller, works out how the characters are
          // encoded.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignSetDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignSetDocument.type, null ); }
        
        /**
         * Byte-stream form with caller-supplied XmlOptions.
         */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignSetDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignSetDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignSetDocument.type, options ); }
        
        /** @param r the reader to use as the source of xml */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignSetDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses from characters that the Reader has already decoded.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignSetDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignSetDocument.type, null ); }
        
        /**
         * Reader form with caller-supplied XmlOptions.
         */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignSetDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignSetDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignSetDocument.type, options ); }
        
        /**
         * Builds the document from a javax.xml.stream reader. Only XmlException is declared here,
         * unlike the file, URL, stream and Reader forms, which also declare IOException.
         */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignSetDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignSetDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignSetDocument.type, null ); }
        
        /**
         * StAX form with caller-supplied XmlOptions.
         */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignSetDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignSetDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignSetDocument.type, options ); }
        
        /**
         * Builds the document from an existing DOM node rather than from raw text.
         */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignSetDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignSetDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignSetDocument.type, null ); }
        
        /**
         * DOM form with caller-supplied XmlOptions.
         */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignSetDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignSetDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignSetDocument.type, options ); }
        
        /**
         * Reads from the XMLBeans XMLInputStream event API. Besides XmlException, it can throw
         * that API's own XMLStreamException.
         */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignSetDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignSetDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignSetDocument.type, null ); }
        
        /**
         * XMLInputStream form with caller-supplied XmlOptions.
         */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignSetDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignSetDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignSetDocument.type, options ); }
        
        /**
         * Returns a wrapper around the given stream, so that events read through the wrapper are
         * validated against this document type. No document object is built here; the caller still
         * has to consume the returned stream.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignSetDocument.type, null ); }
        
        /**
         * Validating wrapper with caller-supplied XmlOptions.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignSetDocument.type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
