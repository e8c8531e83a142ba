package gov.nih.nlm.ncbi.snp.docsum;

/**
 * An XML document holding a single FxnSet element.
 *
 * This class is a complex type.
 */
public interface FxnSetDocument extends org.apache.xmlbeans.XmlObject
{
    /**
     * The document's schema type is resolved once, when the interface first loads, from the
     * compiled type system found through this class's loader. Every Factory method passes this
     * type, so a parse is checked against the FxnSet document type and not a generic XmlObject.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(FxnSetDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sCE8037E900E02A60C9599A60B337F2AE").resolveHandle("fxnset25f8doctype");
    
    /**
     * Gets the FxnSet element
     * @return gov.nih.nlm.ncbi.snp.docsum.FxnSetDocument.FxnSet
     */
    gov.nih.nlm.ncbi.snp.docsum.FxnSetDocument.FxnSet getFxnSet();
    
    /**
     * Sets the FxnSet element
     * @param fxnSet gov.nih.nlm.ncbi.snp.docsum.FxnSetDocument.FxnSet
     */
    void setFxnSet(gov.nih.nlm.ncbi.snp.docsum.FxnSetDocument.FxnSet fxnSet);
    
    /**
     * Appends and returns a new empty FxnSet element
     * @return gov.nih.nlm.ncbi.snp.docsum.FxnSetDocument.FxnSet
     */
    gov.nih.nlm.ncbi.snp.docsum.FxnSetDocument.FxnSet addNewFxnSet();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * This creates an empty document with default options. It holds no FxnSet element until
         * setFxnSet or addNewFxnSet is called, so getFxnSet on a new document has nothing to
         * return.
         */
        public static gov.nih.nlm.ncbi.snp.docsum.FxnSetDocument newInstance() {
          return (gov.nih.nlm.ncbi.snp.docsum.FxnSetDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.snp.docsum.FxnSetDocument.type, null ); }
        
        /**
         * This works like newInstance() but passes the caller's options to the type loader. Null
         * options behave the same as the no-argument form.
         */
        public static gov.nih.nlm.ncbi.snp.docsum.FxnSetDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (gov.nih.nlm.ncbi.snp.docsum.FxnSetDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.snp.docsum.FxnSetDocument.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static gov.nih.nlm.ncbi.snp.docsum.FxnSetDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parsing checks that the root element fits the FxnSet document type. Malformed text or
          // a different root raises XmlException instead of returning a partial object. Full
          // schema validation still needs a separate validate() call.
          return (gov.nih.nlm.ncbi.snp.docsum.FxnSetDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, FxnSetDocument.type, null ); }
        /** @param options the XmlOptions to use */
        public static gov.nih.nlm.ncbi.snp.docsum.FxnSetDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Options here can change how the text is read, for example by replacing the document
          // element. The result is still cast to FxnSetDocument.
          return (gov.nih.nlm.ncbi.snp.docsum.FxnSetDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, gov.nih.nlm.ncbi.snp.docsum.FxnSetDocument.type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static gov.nih.nlm.ncbi.snp.docsum.FxnSetDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // This reads the whole file. I/O errors surface as IOException and XML problems as
          // XmlException, so callers must handle both.
          return (gov.nih.nlm.ncbi.snp.docsum.FxnSetDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, gov.nih.nlm.ncbi.snp.docsum.FxnSetDocument.type, null ); }
        /** @param options the XmlOptions to use */
        public static gov.nih.nlm.ncbi.snp.docsum.FxnSetDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (gov.nih.nlm.ncbi.snp.docsum.FxnSetDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, gov.nih.nlm.ncbi.snp.docsum.FxnSetDocument.type, options ); }
        
        /** @param u the URL from which to load an xml document */
        public static gov.nih.nlm.ncbi.snp.docsum.FxnSetDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The URL is opened and read by the type loader, so network and I/O failures arrive as
          // IOException.
          return (gov.nih.nlm.ncbi.snp.docsum.FxnSetDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, gov.nih.nlm.ncbi.snp.docsum.FxnSetDocument.type, null ); }
        /** @param options the XmlOptions to use */
        public static gov.nih.nlm.ncbi.snp.docsum.FxnSetDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (gov.nih.nlm.ncbi.snp.docsum.FxnSetDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, gov.nih.nlm.ncbi.snp.docsum.FxnSetDocument.type, options ); }
        
        /** @param is the InputStream from which to load an xml document */
        public static gov.nih.nlm.ncbi.snp.docsum.FxnSetDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The stream is read to build the document, and the caller still owns the stream and
          // must close it.
          return (gov.nih.nlm.ncbi.snp.docsum.FxnSetDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, gov.nih.nlm.ncbi.snp.docsum.FxnSetDocument.type, null ); }
        /** @param options the XmlOptions to use */
        public static gov.nih.nlm.ncbi.snp.docsum.FxnSetDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (gov.nih.nlm.ncbi.snp.docsum.FxnSetDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, gov.nih.nlm.ncbi.snp.docsum.FxnSetDocument.type, options ); }
        
        /** @param r the Reader from which to load an xml document */
        public static gov.nih.nlm.ncbi.snp.docsum.FxnSetDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // A Reader supplies characters that are already decoded, so any encoding declaration in
          // the XML is not used to decode the text.
          return (gov.nih.nlm.ncbi.snp.docsum.FxnSetDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, gov.nih.nlm.ncbi.snp.docsum.FxnSetDocument.type, null ); }
        /** @param options the XmlOptions to use */
        public static gov.nih.nlm.ncbi.snp.docsum.FxnSetDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (gov.nih.nlm.ncbi.snp.docsum.FxnSetDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, gov.nih.nlm.ncbi.snp.docsum.FxnSetDocument.type, options ); }
        
        /** @param sr the XMLStreamReader from which to load an xml document */
        public static gov.nih.nlm.ncbi.snp.docsum.FxnSetDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // The document is built from the reader's current position, so the reader should be
          // positioned where a document or element starts.
          return (gov.nih.nlm.ncbi.snp.docsum.FxnSetDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, gov.nih.nlm.ncbi.snp.docsum.FxnSetDocument.type, null ); }
        /** @param options the XmlOptions to use */
        public static gov.nih.nlm.ncbi.snp.docsum.FxnSetDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (gov.nih.nlm.ncbi.snp.docsum.FxnSetDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, gov.nih.nlm.ncbi.snp.docsum.FxnSetDocument.type, options ); }
        
        /** @param node the Node from which to load an xml document */
        public static gov.nih.nlm.ncbi.snp.docsum.FxnSetDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // The DOM node is read to build a new XmlBeans document, and later changes to the result
          // do not go back to the node.
          return (gov.nih.nlm.ncbi.snp.docsum.FxnSetDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, gov.nih.nlm.ncbi.snp.docsum.FxnSetDocument.type, null ); }
        /** @param options the XmlOptions to use */
        public static gov.nih.nlm.ncbi.snp.docsum.FxnSetDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (gov.nih.nlm.ncbi.snp.docsum.FxnSetDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, gov.nih.nlm.ncbi.snp.docsum.FxnSetDocument.type, options ); }
        
        /** @param xis the XMLInputStream from which to load an xml document */
        public static gov.nih.nlm.ncbi.snp.docsum.FxnSetDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // This form uses the older XmlBeans stream interface and can also throw that API's
          // XMLStreamException.
          return (gov.nih.nlm.ncbi.snp.docsum.FxnSetDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, gov.nih.nlm.ncbi.snp.docsum.FxnSetDocument.type, null ); }
        /** @param options the XmlOptions to use */
        public static gov.nih.nlm.ncbi.snp.docsum.FxnSetDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (gov.nih.nlm.ncbi.snp.docsum.FxnSetDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, gov.nih.nlm.ncbi.snp.docsum.FxnSetDocument.type, options ); }
        
        /** @param xis the XMLInputStream to wrap with validation */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // This wraps the stream so that events are validated against the FxnSet document type as
          // they are read. Errors surface while the stream is consumed, not when this method
          // returns.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, gov.nih.nlm.ncbi.snp.docsum.FxnSetDocument.type, null ); }
        /** @param options the XmlOptions to use */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // This works like the form above with caller options, and null options mean the
          // defaults.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, gov.nih.nlm.ncbi.snp.docsum.FxnSetDocument.type, options ); }
        
        /**
         * Factory only groups static helpers, so the private constructor blocks instantiation.
         */
        private Factory() { } // No instance of this class allowed
    }
    
    /**
     * An XML FxnSet element.
     *
     * This is a complex type.
     */
    public interface FxnSet extends org.apache.xmlbeans.XmlObject
    {
        /**
         * This is the schema type for the FxnSet element itself, separate from the document type
         * above. FxnSet.Factory uses it to create a bare element that is not wrapped in a
         * document.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(FxnSet.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sCE8037E900E02A60C9599A60B337F2AE").resolveHandle("fxnset559aelemtype");
        
        /**
         * Gets the gene id
         * @return int
         */
        int getGeneId();
        
        /**
         * Gets (as xml) the gene id
         * @return org.apache.xmlbeans.XmlInt
         */
        org.apache.xmlbeans.XmlInt xgetGeneId();
        
        /**
         * True if the gene id is set
         * @return boolean
         */
        boolean isSetGeneId();
        
        /**
         * Sets the gene id
         * @param geneId int
         */
        void setGeneId(int geneId);
        
        /**
         * Sets (as xml) the gene id
         * @param geneId org.apache.xmlbeans.XmlInt
         */
        void xsetGeneId(org.apache.xmlbeans.XmlInt geneId);
        
        /**
         * Unsets the gene id
         */
        void unsetGeneId();
        
        /**
         * Gets the symbol
         * @return java.lang.String
         */
        java.lang.String getSymbol();
        
        /**
         * Gets (as xml) the symbol
         * @return org.apache.xmlbeans.XmlString
         */
        org.apache.xmlbeans.XmlString xgetSymbol();
        
        /**
         * True if the symbol is set
         * @return boolean
         */
        boolean isSetSymbol();
        
        /**
         * Sets the symbol
         * @param symbol java.lang.String
         */
        void setSymbol(java.lang.String symbol);
        
        /**
         * Sets (as xml) the symbol
         * @param symbol org.apache.xmlbeans.XmlString
         */
        void xsetSymbol(org.apache.xmlbeans.XmlString symbol);
        
        /**
         * Unsets the symbol
         */
        void unsetSymbol();
        
        /**
         * Gets the mRNA accession
         * @return java.lang.String
         */
        java.lang.String getMrnaAcc();
        
        /**
         * Gets (as xml) the mRNA accession
         * @return org.apache.xmlbeans.XmlString
         */
        org.apache.xmlbeans.XmlString xgetMrnaAcc();
        
        /**
         * True if the mRNA accession is set
         * @return boolean
         */
        boolean isSetMrnaAcc();
        
        /**
         * Sets the mRNA accession
         * @param mrnaAcc java.lang.String
         */
        void setMrnaAcc(java.lang.String mrnaAcc);
        
        /**
         * Sets (as xml) the mRNA accession
         * @param mrnaAcc org.apache.xmlbeans.XmlString
         */
        void xsetMrnaAcc(org.apache.xmlbeans.XmlString mrnaAcc);
        
        /**
         * Unsets the mRNA accession
         */
        void unsetMrnaAcc();
        
        /**
         * Gets the mRNA version
         * @return int
         */
        int getMrnaVer();
        
        /**
         * Gets (as xml) the mRNA version
         * @return org.apache.xmlbeans.XmlInt
         */
        org.apache.xmlbeans.XmlInt xgetMrnaVer();
        
        /**
         * True if the mRNA version is set
         * @return boolean
         */
        boolean isSetMrnaVer();
        
        /**
         * Sets the mRNA version
         * @param mrnaVer int
         */
        void setMrnaVer(int mrnaVer);
        
        /**
         * Sets (as xml) the mRNA version
         * @param mrnaVer org.apache.xmlbeans.XmlInt
         */
        void xsetMrnaVer(org.apache.xmlbeans.XmlInt mrnaVer);
        
        /**
         * Unsets the mRNA version
         */
        void unsetMrnaVer();
        
        /**
         * Gets the protein accession
         * @return java.lang.String
         */
        java.lang.String getProtAcc();
        
        /**
         * Gets (as xml) the protein accession
         * @return org.apache.xmlbeans.XmlString
         */
        org.apache.xmlbeans.XmlString xgetProtAcc();
        
        /**
         * True if the protein accession is set
         * @return boolean
         */
        boolean isSetProtAcc();
        
        /**
         * Sets the protein accession
         * @param protAcc java.lang.String
         */
        void setProtAcc(java.lang.String protAcc);
        
        /**
         * Sets (as xml) the protein accession
         * @param protAcc org.apache.xmlbeans.XmlString
         */
        void xsetProtAcc(org.apache.xmlbeans.XmlString protAcc);
        
        /**
         * Unsets the protein accession
         */
        void unsetProtAcc();
        
        /**
         * Gets the protein version
         * @return int
         */
        int getProtVer();
        
        /**
         * Gets (as xml) the protein version
         * @return org.apache.xmlbeans.XmlInt
         */
        org.apache.xmlbeans.XmlInt xgetProtVer();
        
        /**
         * True if the protein version is set
         * @return boolean
         */
        boolean isSetProtVer();
        
        /**
         * Sets the protein version
         * @param protVer int
         */
        void setProtVer(int protVer);
        
        /**
         * Sets (as xml) the protein version
         * @param protVer org.apache.xmlbeans.XmlInt
         */
        void xsetProtVer(org.apache.xmlbeans.XmlInt protVer);
        
        /**
         * Unsets the protein version
         */
        void unsetProtVer();
        
        /**
         * Gets the function class
         * @return gov.nih.nlm.ncbi.snp.docsum.FxnSetDocument.FxnSet.FxnClass.Enum
         */
        gov.nih.nlm.ncbi.snp.docsum.FxnSetDocument.FxnSet.FxnClass.Enum getFxnClass();
        
        /**
         * Gets (as xml) the function class
         * @return gov.nih.nlm.ncbi.snp.docsum.FxnSetDocument.FxnSet.FxnClass
         */
        gov.nih.nlm.ncbi.snp.docsum.FxnSetDocument.FxnSet.FxnClass xgetFxnClass();
        
        /**
         * True if the function class is set
         * @return boolean
         */
        boolean isSetFxnClass();
        
        /**
         * Sets the function class
         * @param fxnClass gov.nih.nlm.ncbi.snp.docsum.FxnSetDocument.FxnSet.FxnClass.Enum
         */
        void setFxnClass(gov.nih.nlm.ncbi.snp.docsum.FxnSetDocument.FxnSet.FxnClass.Enum fxnClass);
        
        /**
         * Sets (as xml) the function class
         * @param fxnClass gov.nih.nlm.ncbi.snp.docsum.FxnSetDocument.FxnSet.FxnClass
         */
        void xsetFxnClass(gov.nih.nlm.ncbi.snp.docsum.FxnSetDocument.FxnSet.FxnClass fxnClass);
        
        /**
         * Unsets the function class
         */
        void unsetFxnClass();
        
        /**
         * Gets the reading frame
         * @return int
         */
        int getReadingFrame();
        
        /**
         * Gets (as xml) the reading frame
         * @return org.apache.xmlbeans.XmlInt
         */
        org.apache.xmlbeans.XmlInt xgetReadingFrame();
        
        /**
         * True if the reading frame is set
         * @return boolean
         */
        boolean isSetReadingFrame();
        
        /**
         * Sets the reading frame
         * @param readingFrame int
         */
        void setReadingFrame(int readingFrame);
        
        /**
         * Sets (as xml) the reading frame
         * @param readingFrame org.apache.xmlbeans.XmlInt
         */
        void xsetReadingFrame(org.apache.xmlbeans.XmlInt readingFrame);
        
        /**
         * Unsets the reading frame
         */
        void unsetReadingFrame();
        
        /**
         * Gets the allele
         * @return java.lang.String
         */
        java.lang.String getAllele();
        
        /**
         * Gets (as xml) the allele
         * @return org.apache.xmlbeans.XmlString
         */
        org.apache.xmlbeans.XmlString xgetAllele();
        
        /**
         * True if the allele is set
         * @return boolean
         */
        boolean isSetAllele();
        
        /**
         * Sets the allele
         * @param allele java.lang.String
         */
        void setAllele(java.lang.String allele);
        
        /**
         * Sets (as xml) the allele
         * @param allele org.apache.xmlbeans.XmlString
         */
        void xsetAllele(org.apache.xmlbeans.XmlString allele);
        
        /**
         * Unsets the allele
         */
        void unsetAllele();
        
        /**
         * Gets the residue
         * @return java.lang.String
         */
        java.lang.String getResidue();
        
        /**
         * Gets (as xml) the residue
         * @return org.apache.xmlbeans.XmlString
         */
        org.apache.xmlbeans.XmlString xgetResidue();
        
        /**
         * True if the residue is set
         * @return boolean
         */
        boolean isSetResidue();
        
        /**
         * Sets the residue
         * @param residue java.lang.String
         */
        void setResidue(java.lang.String residue);
        
        /**
         * Sets (as xml) the residue
         * @param residue org.apache.xmlbeans.XmlString
         */
        void xsetResidue(org.apache.xmlbeans.XmlString residue);
        
        /**
         * Unsets the residue
         */
        void unsetResidue();
        
        /**
         * Gets the amino acid position
         * @return int
         */
        int getAaPosition();
        
        /**
         * Gets (as xml) the amino acid position
         * @return org.apache.xmlbeans.XmlInt
         */
        org.apache.xmlbeans.XmlInt xgetAaPosition();
        
        /**
         * True if the amino acid position is set
         * @return boolean
         */
        boolean isSetAaPosition();
        
        /**
         * Sets the amino acid position
         * @param aaPosition int
         */
        void setAaPosition(int aaPosition);
        
        /**
         * Sets (as xml) the amino acid position
         * @param aaPosition org.apache.xmlbeans.XmlInt
         */
        void xsetAaPosition(org.apache.xmlbeans.XmlInt aaPosition);
        
        /**
         * Unsets the amino acid position
         */
        void unsetAaPosition();
        
        /**
         * Gets the mRNA position
         * @return int
         */
        int getMrnaPosition();
        
        /**
         * Gets (as xml) the mRNA position
         * @return org.apache.xmlbeans.XmlInt
         */
        org.apache.xmlbeans.XmlInt xgetMrnaPosition();
        
        /**
         * True if the mRNA position is set
         * @return boolean
         */
        boolean isSetMrnaPosition();
        
        /**
         * Sets the mRNA position
         * @param mrnaPosition int
         */
        void setMrnaPosition(int mrnaPosition);
        
        /**
         * Sets (as xml) the mRNA position
         * @param mrnaPosition org.apache.xmlbeans.XmlInt
         */
        void xsetMrnaPosition(org.apache.xmlbeans.XmlInt mrnaPosition);
        
        /**
         * Unsets the mRNA position
         */
        void unsetMrnaPosition();
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            /**
             * This creates a standalone FxnSet element with no document around it. All of its
             * attributes start unset, so the isSet methods return false until a setter runs.
             */
            public static gov.nih.nlm.ncbi.snp.docsum.FxnSetDocument.FxnSet newInstance() {
              return (gov.nih.nlm.ncbi.snp.docsum.FxnSetDocument.FxnSet) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.snp.docsum.FxnSetDocument.FxnSet.type, null ); }
            
            /**
             * This works like newInstance() but uses the caller's options, and null options mean
             * the defaults.
             */
            public static gov.nih.nlm.ncbi.snp.docsum.FxnSetDocument.FxnSet newInstance(org.apache.xmlbeans.XmlOptions options) {
              return (gov.nih.nlm.ncbi.snp.docsum.FxnSetDocument.FxnSet) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.snp.docsum.FxnSetDocument.FxnSet.type, options ); }
            
            /**
             * The private constructor blocks instantiation, since this Factory only holds static
             * helpers.
             */
            private Factory() { } // No instance of this class allowed
        }
        
        /**
         * The function class attribute type.
         *
         * This is an atomic type that is a string enumeration.
         */
        public interface FxnClass extends org.apache.xmlbeans.XmlString
        {
            /**
             * The schema type for the function-class attribute is resolved once, when the
             * interface is first used. The handle must name a type in the compiled schema type
             * system found through this class loader. If it does not, the failure surfaces as a
             * class initialisation error, not a normal exception.
             */
            public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(FxnClass.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sCE8037E900E02A60C9599A60B337F2AE").resolveHandle("fxnclass5bfeattrtype");
            
            /**
             * This returns the current value as a shared Enum instance. Compare it with == or
             * switch on its intValue().
             */
            org.apache.xmlbeans.StringEnumAbstractBase enumValue();
            /**
             * This sets the value from an enum instance rather than from free text, so the stored
             * string is always one of the table's schema strings.
             */
            void set(org.apache.xmlbeans.StringEnumAbstractBase e);
            
            /**
             * Each constant is fetched from Enum.table by its exact schema string. Matching is by
             * exact string, including case, as in "downstream-variant-500B" and
             * "mature-miRNA-variant". A string missing from the table would leave the constant
             * null instead of failing at compile time.
             */
            static final Enum LOCUS_REGION = Enum.forString("locus-region");
            static final Enum CODING_UNKNOWN = Enum.forString("coding-unknown");
            static final Enum SYNONYMOUS_CODON = Enum.forString("synonymous-codon");
            static final Enum NON_SYNONYMOUS_CODON = Enum.forString("non-synonymous-codon");
            static final Enum MRNA_UTR = Enum.forString("mrna-utr");
            static final Enum INTRON_VARIANT = Enum.forString("intron-variant");
            static final Enum SPLICE_REGION_VARIANT = Enum.forString("splice-region-variant");
            static final Enum REFERENCE = Enum.forString("reference");
            static final Enum CODING_EXCEPTION = Enum.forString("coding-exception");
            static final Enum CODING_SEQUENCE_VARIANT = Enum.forString("coding-sequence-variant");
            static final Enum NC_TRANSCRIPT_VARIANT = Enum.forString("nc-transcript-variant");
            static final Enum DOWNSTREAM_VARIANT_500_B = Enum.forString("downstream-variant-500B");
            static final Enum UPSTREAM_VARIANT_2_KB = Enum.forString("upstream-variant-2KB");
            static final Enum NONSENSE = Enum.forString("nonsense");
            static final Enum MISSENSE = Enum.forString("missense");
            static final Enum FRAMESHIFT_VARIANT = Enum.forString("frameshift-variant");
            static final Enum UTR_VARIANT_3_PRIME = Enum.forString("utr-variant-3-prime");
            static final Enum UTR_VARIANT_5_PRIME = Enum.forString("utr-variant-5-prime");
            static final Enum SPLICE_ACCEPTOR_VARIANT = Enum.forString("splice-acceptor-variant");
            static final Enum SPLICE_DONOR_VARIANT = Enum.forString("splice-donor-variant");
            static final Enum CDS_INDEL = Enum.forString("cds-indel");
            static final Enum STOP_GAINED = Enum.forString("stop-gained");
            static final Enum STOP_LOST = Enum.forString("stop-lost");
            static final Enum COMPLEX_CHANGE_IN_TRANSCRIPT = Enum.forString("complex-change-in-transcript");
            static final Enum INCOMPLETE_TERMINAL_CODON_VARIANT = Enum.forString("incomplete-terminal-codon-variant");
            static final Enum NMD_TRANSCRIPT_VARIANT = Enum.forString("nmd-transcript-variant");
            static final Enum MATURE_MI_RNA_VARIANT = Enum.forString("mature-miRNA-variant");
            static final Enum UPSTREAM_VARIANT_5_KB = Enum.forString("upstream-variant-5KB");
            static final Enum DOWNSTREAM_VARIANT_5_KB = Enum.forString("downstream-variant-5KB");
            
            /**
             * These copy the Enum int codes so callers can write case FxnClass.INT_MISSENSE in a
             * switch. They are compile-time constants, so each must stay equal to its Enum
             * counterpart.
             */
            static final int INT_LOCUS_REGION = Enum.INT_LOCUS_REGION;
            static final int INT_CODING_UNKNOWN = Enum.INT_CODING_UNKNOWN;
            static final int INT_SYNONYMOUS_CODON = Enum.INT_SYNONYMOUS_CODON;
            static final int INT_NON_SYNONYMOUS_CODON = Enum.INT_NON_SYNONYMOUS_CODON;
            static final int INT_MRNA_UTR = Enum.INT_MRNA_UTR;
            static final int INT_INTRON_VARIANT = Enum.INT_INTRON_VARIANT;
            static final int INT_SPLICE_REGION_VARIANT = Enum.INT_SPLICE_REGION_VARIANT;
            static final int INT_REFERENCE = Enum.INT_REFERENCE;
            static final int INT_CODING_EXCEPTION = Enum.INT_CODING_EXCEPTION;
            static final int INT_CODING_SEQUENCE_VARIANT = Enum.INT_CODING_SEQUENCE_VARIANT;
            static final int INT_NC_TRANSCRIPT_VARIANT = Enum.INT_NC_TRANSCRIPT_VARIANT;
            static final int INT_DOWNSTREAM_VARIANT_500_B = Enum.INT_DOWNSTREAM_VARIANT_500_B;
            static final int INT_UPSTREAM_VARIANT_2_KB = Enum.INT_UPSTREAM_VARIANT_2_KB;
            static final int INT_NONSENSE = Enum.INT_NONSENSE;
            static final int INT_MISSENSE = Enum.INT_MISSENSE;
            static final int INT_FRAMESHIFT_VARIANT = Enum.INT_FRAMESHIFT_VARIANT;
            static final int INT_UTR_VARIANT_3_PRIME = Enum.INT_UTR_VARIANT_3_PRIME;
            static final int INT_UTR_VARIANT_5_PRIME = Enum.INT_UTR_VARIANT_5_PRIME;
            static final int INT_SPLICE_ACCEPTOR_VARIANT = Enum.INT_SPLICE_ACCEPTOR_VARIANT;
            static final int INT_SPLICE_DONOR_VARIANT = Enum.INT_SPLICE_DONOR_VARIANT;
            static final int INT_CDS_INDEL = Enum.INT_CDS_INDEL;
            static final int INT_STOP_GAINED = Enum.INT_STOP_GAINED;
            static final int INT_STOP_LOST = Enum.INT_STOP_LOST;
            static final int INT_COMPLEX_CHANGE_IN_TRANSCRIPT = Enum.INT_COMPLEX_CHANGE_IN_TRANSCRIPT;
            static final int INT_INCOMPLETE_TERMINAL_CODON_VARIANT = Enum.INT_INCOMPLETE_TERMINAL_CODON_VARIANT;
            static final int INT_NMD_TRANSCRIPT_VARIANT = Enum.INT_NMD_TRANSCRIPT_VARIANT;
            static final int INT_MATURE_MI_RNA_VARIANT = Enum.INT_MATURE_MI_RNA_VARIANT;
            static final int INT_UPSTREAM_VARIANT_5_KB = Enum.INT_UPSTREAM_VARIANT_5_KB;
            static final int INT_DOWNSTREAM_VARIANT_5_KB = Enum.INT_DOWNSTREAM_VARIANT_5_KB;
            
            /**
             * Enumeration value class for gov.nih.nlm.ncbi.snp.docsum.FxnSetDocument$FxnSet$FxnClass.
             * These enum values can be used as follows:
             * <pre>
             * enum.toString(); // returns the string value of the enum
             * enum.intValue(); // returns an int value, useful for switches
             * // e.g., case Enum.INT_LOCUS_REGION
             * Enum.forString(s); // returns the enum value for a string
             * Enum.forInt(i); // returns the enum value for an int
             * </pre>
             * Enumeration objects are immutable singleton objects that
             * can be compared using == object equality. They have no
             * public constructor. See the constants defined within this
             * class for all the valid values.
             */
            static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase
            {
                /**
                 * Returns the enum value for a string, or null if none.
                 */
                public static Enum forString(java.lang.String s)
                    { return (Enum)table.forString(s); }
                /**
                 * Returns the enum value corresponding to an int, or null if none.
                 */
                public static Enum forInt(int i)
                    { return (Enum)table.forInt(i); }
                
                /**
                 * The constructor is private so the table holds the only instances. That is what
                 * makes == comparison of Enum values reliable.
                 */
                private Enum(java.lang.String s, int i)
                    { super(s, i); }
                
                /**
                 * Codes run from 1 to 29 with no gaps, in the same order as the table entries. No
                 * value uses 0. Code that switches on intValue() or stores these numbers depends
                 * on them staying fixed, so renumbering changes the meaning of stored codes.
                 */
                static final int INT_LOCUS_REGION = 1;
                static final int INT_CODING_UNKNOWN = 2;
                static final int INT_SYNONYMOUS_CODON = 3;
                static final int INT_NON_SYNONYMOUS_CODON = 4;
                static final int INT_MRNA_UTR = 5;
                static final int INT_INTRON_VARIANT = 6;
                static final int INT_SPLICE_REGION_VARIANT = 7;
                static final int INT_REFERENCE = 8;
                static final int INT_CODING_EXCEPTION = 9;
                static final int INT_CODING_SEQUENCE_VARIANT = 10;
                static final int INT_NC_TRANSCRIPT_VARIANT = 11;
                static final int INT_DOWNSTREAM_VARIANT_500_B = 12;
                static final int INT_UPSTREAM_VARIANT_2_KB = 13;
                static final int INT_NONSENSE = 14;
                static final int INT_MISSENSE = 15;
                static final int INT_FRAMESHIFT_VARIANT = 16;
                static final int INT_UTR_VARIANT_3_PRIME = 17;
                static final int INT_UTR_VARIANT_5_PRIME = 18;
                static final int INT_SPLICE_ACCEPTOR_VARIANT = 19;
                static final int INT_SPLICE_DONOR_VARIANT = 20;
                static final int INT_CDS_INDEL = 21;
                static final int INT_STOP_GAINED = 22;
                static final int INT_STOP_LOST = 23;
                static final int INT_COMPLEX_CHANGE_IN_TRANSCRIPT = 24;
                static final int INT_INCOMPLETE_TERMINAL_CODON_VARIANT = 25;
                static final int INT_NMD_TRANSCRIPT_VARIANT = 26;
                static final int INT_MATURE_MI_RNA_VARIANT = 27;
                static final int INT_UPSTREAM_VARIANT_5_KB = 28;
                static final int INT_DOWNSTREAM_VARIANT_5_KB = 29;
                
                /**
                 * This table is the single registry behind forString and forInt. Each entry pairs
                 * a schema string with its int code, and both must be unique or lookups would be
                 * ambiguous. Adding a schema value needs an entry here, an INT_ code below, and
                 * matching constants in FxnClass, all kept in step.
                 */
                public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
                    new org.apache.xmlbeans.StringEnumAbstractBase.Table
                (
                    new Enum[]
                    {
                        new Enum("locus-region", INT_LOCUS_REGION),
                        new Enum("coding-unknown", INT_CODING_UNKNOWN),
                        new Enum("synonymous-codon", INT_SYNONYMOUS_CODON),
                        new Enum("non-synonymous-codon", INT_NON_SYNONYMOUS_CODON),
                        new Enum("mrna-utr", INT_MRNA_UTR),
                        new Enum("intron-variant", INT_INTRON_VARIANT),
                        new Enum("splice-region-variant", INT_SPLICE_REGION_VARIANT),
                        new Enum("reference", INT_REFERENCE),
                        new Enum("coding-exception", INT_CODING_EXCEPTION),
                        new Enum("coding-sequence-variant", INT_CODING_SEQUENCE_VARIANT),
                        new Enum("nc-transcript-variant", INT_NC_TRANSCRIPT_VARIANT),
                        new Enum("downstream-variant-500B", INT_DOWNSTREAM_VARIANT_500_B),
                        new Enum("upstream-variant-2KB", INT_UPSTREAM_VARIANT_2_KB),
                        new Enum("nonsense", INT_NONSENSE),
                        new Enum("missense", INT_MISSENSE),
                        new Enum("frameshift-variant", INT_FRAMESHIFT_VARIANT),
                        new Enum("utr-variant-3-prime", INT_UTR_VARIANT_3_PRIME),
                        new Enum("utr-variant-5-prime", INT_UTR_VARIANT_5_PRIME),
                        new Enum("splice-acceptor-variant", INT_SPLICE_ACCEPTOR_VARIANT),
                        new Enum("splice-donor-variant", INT_SPLICE_DONOR_VARIANT),
                        new Enum("cds-indel", INT_CDS_INDEL),
                        new Enum("stop-gained", INT_STOP_GAINED),
                        new Enum("stop-lost", INT_STOP_LOST),
                        new Enum("complex-change-in-transcript", INT_COMPLEX_CHANGE_IN_TRANSCRIPT),
                        new Enum("incomplete-terminal-codon-variant", INT_INCOMPLETE_TERMINAL_CODON_VARIANT),
                        new Enum("nmd-transcript-variant", INT_NMD_TRANSCRIPT_VARIANT),
                        new Enum("mature-miRNA-variant", INT_MATURE_MI_RNA_VARIANT),
                        new Enum("upstream-variant-5KB", INT_UPSTREAM_VARIANT_5_KB),
                        new Enum("downstream-variant-5KB", INT_DOWNSTREAM_VARIANT_5_KB),
                    }
                );
                /**
                 * This is fixed at 1 so serialized values stay readable across builds. readResolve
                 * maps them back to the shared instance by int code, not by identity.
                 */
                private static final long serialVersionUID = 1L;
                /**
                 * Deserialization would otherwise build a fresh Enum object, which would break the
                 * rule that values compare with ==. This method swaps it for the shared instance
                 * in the table, looked up by its int code.
                 */
                private java.lang.Object readResolve() { return forInt(intValue()); } 
            }
            
            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            
            public static final class Factory
            {
                /**
                 * This converts an arbitrary object, such as a String or an Enum, into a
                 * function-class value through the schema type. A value outside the enumeration is
                 * not accepted as a valid member, so use the Enum constants when possible.
                 */
                public static gov.nih.nlm.ncbi.snp.docsum.FxnSetDocument.FxnSet.FxnClass newValue(java.lang.Object obj) {
                  return (gov.nih.nlm.ncbi.snp.docsum.FxnSetDocument.FxnSet.FxnClass) type.newValue( obj ); }
                
                /**
                 * This creates an empty function-class value with no enumeration member set, so
                 * enumValue() has nothing to return until set() is called.
                 */
                public static gov.nih.nlm.ncbi.snp.docsum.FxnSetDocument.FxnSet.FxnClass newInstance() {
                  return (gov.nih.nlm.ncbi.snp.docsum.FxnSetDocument.FxnSet.FxnClass) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.snp.docsum.FxnSetDocument.FxnSet.FxnClass.type, null ); }
                
                /**
                 * This works like newInstance() but uses the caller's options.
                 */
                public static gov.nih.nlm.ncbi.snp.docsum.FxnSetDocument.FxnSet.FxnClass newInstance(org.apache.xmlbeans.XmlOptions options) {
                  return (gov.nih.nlm.ncbi.snp.docsum.FxnSetDocument.FxnSet.FxnClass) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.snp.docsum.FxnSetDocument.FxnSet.FxnClass.type, options ); }
                
                /**
                 * The private constructor blocks instantiation, since this Factory only holds
                 * static helpers.
                 */
                private Factory() { } // No instance of this class allowed
            }
        }
    }
}
