package gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene;

/**
 * An XML document type.
 * Java type: gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.BinomialOrgNameDocument
 */
public interface BinomialOrgNameDocument extends org.apache.xmlbeans.XmlObject
{
    /**
     * The handle is resolved once when the interface is first loaded; if the named type system is
     * not on this class loader, initialisation fails and every later use of the interface throws,
     * so the system name must match the compiled schema resources shipped beside these classes.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(BinomialOrgNameDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("binomialorgname6f7ddoctype");
    
    /**
     * Gets the binomial org name element
     */
    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.BinomialOrgNameDocument.BinomialOrgName getBinomialOrgName();
    
    /**
     * Sets the binomial org name element
     */
    void setBinomialOrgName(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.BinomialOrgNameDocument.BinomialOrgName binomialOrgname);
    
    /**
     * Appends and returns a new empty binomial org name element
     */
    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.BinomialOrgNameDocument.BinomialOrgName addNewBinomialOrgName();
    
    /**
     * An XML binomial org name element.
     *
     * This is a complex type.
     */
    public interface BinomialOrgName extends org.apache.xmlbeans.XmlObject
    {
        /**
         * Resolved from the same type system as the document type; the two handles must come from
         * one compiled schema or casts in the factories below will fail at run time.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(BinomialOrgName.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("binomialorgname7449elemtype");
        
        /**
         * Gets the genus element
         */
        java.lang.String getBinomialOrgNameGenus();
        
        /**
         * Gets (as xml) the genus element
         */
        org.apache.xmlbeans.XmlString xgetBinomialOrgNameGenus();
        
        /**
         * Sets the genus element
         */
        void setBinomialOrgNameGenus(java.lang.String binomialOrgNameGenus);
        
        /**
         * Sets (as xml) the genus element
         */
        void xsetBinomialOrgNameGenus(org.apache.xmlbeans.XmlString binomialOrgNameGenus);
        
        /**
         * Gets the species element
         */
        java.lang.String getBinomialOrgNameSpecies();
        
        /**
         * Gets (as xml) the species element
         */
        org.apache.xmlbeans.XmlString xgetBinomialOrgNameSpecies();
        
        /**
         * True if has species element
         */
        boolean isSetBinomialOrgNameSpecies();
        
        /**
         * Sets the species element
         */
        void setBinomialOrgNameSpecies(java.lang.String binomialOrgNameSpecies);
        
        /**
         * Sets (as xml) the species element
         */
        void xsetBinomialOrgNameSpecies(org.apache.xmlbeans.XmlString binomialOrgNameSpecies);
        
        /**
         * Unsets the species element
         */
        void unsetBinomialOrgNameSpecies();
        
        /**
         * Gets the subspecies element
         */
        java.lang.String getBinomialOrgNameSubspecies();
        
        /**
         * Gets (as xml) the subspecies element
         */
        org.apache.xmlbeans.XmlString xgetBinomialOrgNameSubspecies();
        
        /**
         * True if has subspecies element
         */
        boolean isSetBinomialOrgNameSubspecies();
        
        /**
         * Sets the subspecies element
         */
        void setBinomialOrgNameSubspecies(java.lang.String binomialOrgNameSubspecies);
        
        /**
         * Sets (as xml) the subspecies element
         */
        void xsetBinomialOrgNameSubspecies(org.apache.xmlbeans.XmlString binomialOrgNameSubspecies);
        
        /**
         * Unsets the subspecies element
         */
        void unsetBinomialOrgNameSubspecies();
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            /**
             * The context type loader belongs to the current thread, so the type must be visible
             * to that loader as well as to the loader used for the constant above; otherwise
             * creation cannot find the type.
             */
            public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.BinomialOrgNameDocument.BinomialOrgName newInstance() {
              return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.BinomialOrgNameDocument.BinomialOrgName) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.BinomialOrgNameDocument.BinomialOrgName.type, null ); }
            
            /**
             * Options are passed through unchanged; a null value behaves the same as the
             * no-argument overload, which passes null itself.
             */
            public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.BinomialOrgNameDocument.BinomialOrgName newInstance(org.apache.xmlbeans.XmlOptions options) {
              return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.BinomialOrgNameDocument.BinomialOrgName) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.BinomialOrgNameDocument.BinomialOrgName.type, options ); }
            
            /**
             * Only the static methods are meant to be used, so the private constructor keeps
             * anyone from creating a factory object.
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
         * Creates an empty document with no binomial org name element yet; call
         * addNewBinomialOrgName before reading genus, species or subspecies.
         */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.BinomialOrgNameDocument newInstance() {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.BinomialOrgNameDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.BinomialOrgNameDocument.type, null ); }
        
        /**
         * The same as the overload above, but the caller's options go to the context type loader.
         */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.BinomialOrgNameDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.BinomialOrgNameDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.BinomialOrgNameDocument.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.BinomialOrgNameDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parsing checks the root against this document type and throws XmlException when the
          // text is not well-formed or does not match; the cast is sound only because the loader
          // is given this exact type.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.BinomialOrgNameDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.BinomialOrgNameDocument.type, null ); }
        
        /** @param xmlAsString the string value to parse */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.BinomialOrgNameDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Options let the caller adjust parsing, for example the expected document type or how
          // errors are collected; null means the defaults.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.BinomialOrgNameDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.BinomialOrgNameDocument.type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.BinomialOrgNameDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Declares IOException as well as XmlException, because the file is read before any
          // parsing can begin.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.BinomialOrgNameDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.BinomialOrgNameDocument.type, null ); }
        
        /**
         * The same file parse, with caller options passed to the loader.
         */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.BinomialOrgNameDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // A null options value gives the same result as the one-argument form.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.BinomialOrgNameDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.BinomialOrgNameDocument.type, options ); }
        
        /** @param u the URL from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.BinomialOrgNameDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Opening the URL can fail with IOException before parsing starts; XmlException covers
          // content that does not fit the type.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.BinomialOrgNameDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.BinomialOrgNameDocument.type, null ); }
        
        /**
         * The URL form with options; the type handed to the loader stays this document type
         * whatever options are given.
         */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.BinomialOrgNameDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Options only tune parsing; they do not change the type checked against.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.BinomialOrgNameDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.BinomialOrgNameDocument.type, options ); }
        
        /** @param is the InputStream from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.BinomialOrgNameDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The stream is read by the loader; whether it is closed afterwards is left to the
          // library, so callers should close their own streams.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.BinomialOrgNameDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.BinomialOrgNameDocument.type, null ); }
        
        /**
         * The same stream parse, with options passed through to the loader.
         */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.BinomialOrgNameDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // A null options value matches the one-argument form.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.BinomialOrgNameDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.BinomialOrgNameDocument.type, options ); }
        
        /** @param r the Reader from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.BinomialOrgNameDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // A Reader supplies characters that are already decoded, so any encoding declared inside
          // the XML does not change how the text is read.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.BinomialOrgNameDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.BinomialOrgNameDocument.type, null ); }
        
        /**
         * The same reader parse, with options passed through.
         */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.BinomialOrgNameDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The reader is not closed here; the caller still owns it.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.BinomialOrgNameDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.BinomialOrgNameDocument.type, options ); }
        
        /** @param sr an XMLStreamReader from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.BinomialOrgNameDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Only XmlException is declared, since reading from the StAX reader is done by the
          // loader and its stream errors are reported that way.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.BinomialOrgNameDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.BinomialOrgNameDocument.type, null ); }
        
        /**
         * The StAX form with options; the reader is consumed from its current position.
         */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.BinomialOrgNameDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // A null options value matches the one-argument form.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.BinomialOrgNameDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.BinomialOrgNameDocument.type, options ); }
        
        /** @param node a Node from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.BinomialOrgNameDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the document from an existing DOM node; that node and the object that comes
          // back are separate trees.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.BinomialOrgNameDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.BinomialOrgNameDocument.type, null ); }
        
        /**
         * The DOM form with options passed through.
         */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.BinomialOrgNameDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // A null options value matches the one-argument form.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.BinomialOrgNameDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.BinomialOrgNameDocument.type, options ); }
        
        /** @param xis an XMLInputStream from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.BinomialOrgNameDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Uses the older XMLBeans stream API, so stream errors come out as its own
          // XMLStreamException rather than a java.io one.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.BinomialOrgNameDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.BinomialOrgNameDocument.type, null ); }
        
        /** @param xis an XMLInputStream from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.BinomialOrgNameDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // The same older-stream parse, with options passed through to the loader.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.BinomialOrgNameDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.BinomialOrgNameDocument.type, options ); }
        
        /** @param xis the XMLInputStream to wrap with validation */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Gives back a wrapping stream that checks events against this document type as they are
          // read, instead of building a tree; errors appear as the stream is consumed.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.BinomialOrgNameDocument.type, null ); }
        
        /** @param xis the XMLInputStream to wrap with validation */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // The same as the overload above, with options given to the validator, such as where
          // errors are collected.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.BinomialOrgNameDocument.type, options ); }
        
        /**
         * The private constructor keeps this factory class from being instantiated.
         */
        private Factory() { } // No instance of this class allowed
    }
}
