/*
 * Binds an XML document whose root is a Seq-bond element to Java objects through Apache XMLBeans.
 * A Seq-bond holds a Seq-bond_a element and a Seq-bond_b element, and only the b end offers
 * isSetSeqBondB and unsetSeqBondB. Each end wraps one Seq-point, so data runs from the document
 * root to SeqBond, then to SeqBondA or SeqBondB, then to the SeqPoint type of SeqPointDocument.
 * Every interface resolves its own SchemaType handle from one shared type system, and each nested
 * Factory passes that handle to the context type loader to create or parse instances. To build a
 * bond from nothing, call addNewSeqBond, then addNewSeqBondA and addNewSeqPoint on the result, and
 * repeat for b if it is wanted.
 */
package gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene;

/**
 * An XML document type.
 * Java type: gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqBondDocument
 */
public interface SeqBondDocument extends org.apache.xmlbeans.XmlObject
{
    /**
     * Document-type handle, resolved once at interface initialization from the type system found
     * through this interface's class loader. The outer Factory passes it to every call, so parse
     * and newInstance results come back typed as SeqBondDocument.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(SeqBondDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("seqbondbb40doctype");
    
    /**
     * Gets the "Seq-bond" element
     */
    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqBondDocument.SeqBond getSeqBond();
    
    /**
     * Sets the "Seq-bond" element
     */
    void setSeqBond(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqBondDocument.SeqBond seqBond);
    
    /**
     * Appends and returns a new empty "Seq-bond" element
     */
    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqBondDocument.SeqBond addNewSeqBond();
    
    /**
     * An XML Seq-bond.
     *
     * This is a complex type.
     */
    public interface SeqBond extends org.apache.xmlbeans.XmlObject
    {
        /**
         * Handle for the Seq-bond element content. Its accessors treat the two ends differently:
         * getSeqBondA has no presence test, while the b end can be checked with isSetSeqBondB
         * before getSeqBondB and removed with unsetSeqBondB. Code that reads b should therefore
         * check isSetSeqBondB first. The ends are separate Java types even though each holds the
         * same kind of Seq-point, so a SeqBondA cannot be passed to setSeqBondB or the other way
         * round.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(SeqBond.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("seqbond9173elemtype");
        
        /**
         * Gets the "Seq-bond_a" element
         */
        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqBondDocument.SeqBond.SeqBondA getSeqBondA();
        
        /**
         * Sets the "Seq-bond_a" element
         */
        void setSeqBondA(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqBondDocument.SeqBond.SeqBondA seqBondA);
        
        /**
         * Appends and returns a new empty "Seq-bond_a" element
         */
        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqBondDocument.SeqBond.SeqBondA addNewSeqBondA();
        
        /**
         * Gets the "Seq-bond_b" element
         */
        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqBondDocument.SeqBond.SeqBondB getSeqBondB();
        
        /**
         * True if has "Seq-bond_b" element
         */
        boolean isSetSeqBondB();
        
        /**
         * Sets the "Seq-bond_b" element
         */
        void setSeqBondB(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqBondDocument.SeqBond.SeqBondB seqBondB);
        
        /**
         * Appends and returns a new empty "Seq-bond_b" element
         */
        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqBondDocument.SeqBond.SeqBondB addNewSeqBondB();
        
        /**
         * Unsets the "Seq-bond_b" element
         */
        void unsetSeqBondB();
        
        /**
         * An XML Seq-bond_a.
         *
         * This is a complex type.
         */
        public interface SeqBondA extends org.apache.xmlbeans.XmlObject
        {
            /**
             * Handle for the Seq-bond_a content, which holds a single Seq-point. Calling
             * addNewSeqPoint creates that point in place, so it can be filled through the SeqPoint
             * type's own accessors without building a separate value first.
             */
            public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(SeqBondA.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("seqbonda6082elemtype");
            
            /**
             * Gets the "Seq-point" element
             */
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqPointDocument.SeqPoint getSeqPoint();
            
            /**
             * Sets the "Seq-point" element
             */
            void setSeqPoint(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqPointDocument.SeqPoint seqPoint);
            
            /**
             * Appends and returns a new empty "Seq-point" element
             */
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqPointDocument.SeqPoint addNewSeqPoint();
            
            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            
            public static final class Factory
            {
                /**
                 * Creates a standalone Seq-bond_a with default options. It becomes part of a bond
                 * only when passed to setSeqBondA, whereas addNewSeqBondA on a SeqBond creates an
                 * a end that is already in place.
                 */
                public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqBondDocument.SeqBond.SeqBondA newInstance() {
                  return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqBondDocument.SeqBond.SeqBondA) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqBondDocument.SeqBond.SeqBondA.type, null ); }
                
                /**
                 * Standalone Seq-bond_a with caller-supplied XmlOptions.
                 */
                public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqBondDocument.SeqBond.SeqBondA newInstance(org.apache.xmlbeans.XmlOptions options) {
                  return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqBondDocument.SeqBond.SeqBondA) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqBondDocument.SeqBond.SeqBondA.type, options ); }
                
                private Factory() { } // No instance of this class allowed
            }
        }
        
        /**
         * An XML Seq-bond_b.
         *
         * This is a complex type.
         */
        public interface SeqBondB extends org.apache.xmlbeans.XmlObject
        {
            /**
             * Handle for the Seq-bond_b content. It has the same shape as Seq-bond_a, a single
             * Seq-point, but it resolves to its own schema type, which is why the two ends are not
             * interchangeable.
             */
            public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(SeqBondB.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("seqbondb8b43elemtype");
            
            /**
             * Gets the "Seq-point" element
             */
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqPointDocument.SeqPoint getSeqPoint();
            
            /**
             * Sets the "Seq-point" element
             */
            void setSeqPoint(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqPointDocument.SeqPoint seqPoint);
            
            /**
             * Appends and returns a new empty "Seq-point" element
             */
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqPointDocument.SeqPoint addNewSeqPoint();
            
            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            
            public static final class Factory
            {
                /**
                 * Creates a standalone Seq-bond_b with default options. Passing it to setSeqBondB
                 * attaches it to a bond, after which isSetSeqBondB reports the b end as present.
                 */
                public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqBondDocument.SeqBond.SeqBondB newInstance() {
                  return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqBondDocument.SeqBond.SeqBondB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqBondDocument.SeqBond.SeqBondB.type, null ); }
                
                /**
                 * Standalone Seq-bond_b with caller-supplied XmlOptions.
                 */
                public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqBondDocument.SeqBond.SeqBondB newInstance(org.apache.xmlbeans.XmlOptions options) {
                  return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqBondDocument.SeqBond.SeqBondB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqBondDocument.SeqBond.SeqBondB.type, options ); }
                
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
             * Creates an empty Seq-bond on its own, outside any SeqBondDocument. It has neither
             * end until addNewSeqBondA or setSeqBondA, and optionally the b counterparts, are
             * called.
             */
            public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqBondDocument.SeqBond newInstance() {
              return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqBondDocument.SeqBond) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqBondDocument.SeqBond.type, null ); }
            
            /**
             * Standalone Seq-bond with caller-supplied XmlOptions.
             */
            public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqBondDocument.SeqBond newInstance(org.apache.xmlbeans.XmlOptions options) {
              return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqBondDocument.SeqBond) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqBondDocument.SeqBond.type, options ); }
            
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
         * Creates an empty SeqBondDocument with default options. Its Seq-bond root still has to be
         * added with addNewSeqBond or setSeqBond before either end can be filled.
         */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqBondDocument newInstance() {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqBondDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqBondDocument.type, null ); }
        
        /**
         * Empty document with caller-supplied XmlOptions.
         */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqBondDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqBondDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqBondDocument.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqBondDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the whole string and types the result as this document. Unparseable text is
          // reported through XmlException, and the cast expects the loader's result to implement
          // this interface.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqBondDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqBondDocument.type, null ); }
        
        /** @param xmlAsString the string value to parse */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqBondDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // String form with caller-supplied XmlOptions.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqBondDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqBondDocument.type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqBondDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads and parses the file. Read failures come back as IOException and XML problems as
          // XmlException, so callers can tell the two apart.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqBondDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqBondDocument.type, null ); }
        
        /**
         * File form with caller-supplied XmlOptions.
         */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqBondDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqBondDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqBondDocument.type, options ); }
        
        /** @param u the URL from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqBondDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Fetches the URL's content and parses it, with the same two exception kinds as the file
          // form.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqBondDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqBondDocument.type, null ); }
        
        /**
         * URL form with caller-supplied XmlOptions.
         */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqBondDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqBondDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqBondDocument.type, options ); }
        
        /** @param is the inputstream to use as the source of xml */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqBondDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses from raw bytes, leaving character decoding to the parser.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqBondDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqBondDocument.type, null ); }
        
        /**
         * Byte-stream form with caller-supplied XmlOptions.
         */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqBondDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqBondDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqBondDocument.type, options ); }
        
        /** @param r the reader to use as the source of xml */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqBondDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses characters already decoded by the Reader.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqBondDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqBondDocument.type, null ); }
        
        /**
         * Reader form with caller-supplied XmlOptions.
         */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqBondDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqBondDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqBondDocument.type, options ); }
        
        /**
         * Builds the document from a StAX reader and declares only XmlException, with no
         * IOException.
         */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqBondDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqBondDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqBondDocument.type, null ); }
        
        /**
         * StAX form with caller-supplied XmlOptions.
         */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqBondDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqBondDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqBondDocument.type, options ); }
        
        /**
         * Builds the document from an existing DOM node instead of text.
         */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqBondDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqBondDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqBondDocument.type, null ); }
        
        /**
         * DOM form with caller-supplied XmlOptions.
         */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqBondDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqBondDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqBondDocument.type, options ); }
        
        /**
         * Reads the XMLBeans XMLInputStream event API, which adds its own XMLStreamException to
         * XmlException.
         */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqBondDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqBondDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqBondDocument.type, null ); }
        
        /**
         * XMLInputStream form with caller-supplied XmlOptions.
         */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqBondDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqBondDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqBondDocument.type, options ); }
        
        /**
         * Wraps the stream so that events pulled through the returned wrapper are validated
         * against the SeqBondDocument type. No document object is produced here, and the caller
         * must still read the wrapper.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqBondDocument.type, null ); }
        
        /**
         * Validating wrapper with caller-supplied XmlOptions.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqBondDocument.type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
