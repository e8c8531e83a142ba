package gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene;

/**
 * An XML document type.
 * Localname: PRFBlock
 * Namespace: http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene
 * Java type: gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PRFBlockDocument
 *
 * Automatically generated - do not modify.
 */
public interface PRFBlockDocument extends org.apache.xmlbeans.XmlObject
{
    /**
     * The schema type is resolved once, during class initialization, using this interface's class
     * loader and the compiled type system it names. Every factory method below passes this
     * constant, so a failure here makes the whole type unusable.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(PRFBlockDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("prfblock8161doctype");
    
    /**
     * Gets the "PRFBlock" element
     */
    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PRFBlockDocument.PRFBlock getPRFBlock();
    
    /**
     * Sets the "PRFBlock" element
     */
    void setPRFBlock(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PRFBlockDocument.PRFBlock prfBlock);
    
    /**
     * Appends and returns a new empty "PRFBlock" element
     */
    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PRFBlockDocument.PRFBlock addNewPRFBlock();
    
    /**
     * An XML PRFBlock(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
     *
     * This is a complex type.
     */
    public interface PRFBlock extends org.apache.xmlbeans.XmlObject
    {
        /**
         * The element type comes from the same type system as the document type. The nested
         * interfaces below each resolve their own handle the same way.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(PRFBlock.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("prfblock3fd1elemtype");
        
        /**
         * Gets the "PRFBlock_extra-src" element
         */
        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PRFBlockDocument.PRFBlock.PRFBlockExtraSrc getPRFBlockExtraSrc();
        
        /**
         * True if has "PRFBlock_extra-src" element
         */
        boolean isSetPRFBlockExtraSrc();
        
        /**
         * Sets the "PRFBlock_extra-src" element
         */
        void setPRFBlockExtraSrc(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PRFBlockDocument.PRFBlock.PRFBlockExtraSrc prfBlockExtraSrc);
        
        /**
         * Appends and returns a new empty "PRFBlock_extra-src" element
         */
        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PRFBlockDocument.PRFBlock.PRFBlockExtraSrc addNewPRFBlockExtraSrc();
        
        /**
         * Unsets the "PRFBlock_extra-src" element
         */
        void unsetPRFBlockExtraSrc();
        
        /**
         * Gets the "PRFBlock_keywords" element
         */
        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PRFBlockDocument.PRFBlock.PRFBlockKeywords getPRFBlockKeywords();
        
        /**
         * True if has "PRFBlock_keywords" element
         */
        boolean isSetPRFBlockKeywords();
        
        /**
         * Sets the "PRFBlock_keywords" element
         */
        void setPRFBlockKeywords(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PRFBlockDocument.PRFBlock.PRFBlockKeywords prfBlockKeywords);
        
        /**
         * Appends and returns a new empty "PRFBlock_keywords" element
         */
        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PRFBlockDocument.PRFBlock.PRFBlockKeywords addNewPRFBlockKeywords();
        
        /**
         * Unsets the "PRFBlock_keywords" element
         */
        void unsetPRFBlockKeywords();
        
        /**
         * An XML PRFBlock_extra-src(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public interface PRFBlockExtraSrc extends org.apache.xmlbeans.XmlObject
        {
            /**
             * The extra-src wrapper holds exactly one PRF_extra-src child, defined by the separate
             * PRFExtraSrcDocument type. Both files must come from the same compiled type system.
             */
            public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(PRFBlockExtraSrc.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("prfblockextrasrcbc69elemtype");
            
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
             * A factory class with static methods for creating instances
             * of this type.
             */
            
            public static final class Factory
            {
                /**
                 * The instance is created through the context type loader and starts with no child
                 * element. Add the child with addNewPRFExtraSrc before reading it.
                 */
                public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PRFBlockDocument.PRFBlock.PRFBlockExtraSrc newInstance() {
                  return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PRFBlockDocument.PRFBlock.PRFBlockExtraSrc) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PRFBlockDocument.PRFBlock.PRFBlockExtraSrc.type, null );
                }
                
                /**
                 * The options only change how the instance is created. Null acts the same as the
                 * no-argument form.
                 */
                public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PRFBlockDocument.PRFBlock.PRFBlockExtraSrc newInstance(org.apache.xmlbeans.XmlOptions options) {
                  return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PRFBlockDocument.PRFBlock.PRFBlockExtraSrc) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PRFBlockDocument.PRFBlock.PRFBlockExtraSrc.type, options );
                }
                
                /**
                 * The private constructor keeps the factory static-only.
                 */
                private Factory() { } // No instance of this class allowed
            }
        }
        
        /**
         * An XML PRFBlock_keywords(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public interface PRFBlockKeywords extends org.apache.xmlbeans.XmlObject
        {
            /**
             * The keywords wrapper holds a repeating string element, and its index-based methods
             * share one ordering. An index is valid only from 0 up to the size minus one, and
             * insert may also take the size itself.
             */
            public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(PRFBlockKeywords.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("prfblockkeywords9a72elemtype");
            
            /**
             * Gets array of all "PRFBlock_keywords_E" elements
             */
            java.lang.String[] getPRFBlockKeywordsEArray();
            
            /**
             * Gets ith "PRFBlock_keywords_E" element
             */
            java.lang.String getPRFBlockKeywordsEArray(int i);
            
            /**
             * Gets (as xml) array of all "PRFBlock_keywords_E" elements
             */
            org.apache.xmlbeans.XmlString[] xgetPRFBlockKeywordsEArray();
            
            /**
             * Gets (as xml) ith "PRFBlock_keywords_E" element
             */
            org.apache.xmlbeans.XmlString xgetPRFBlockKeywordsEArray(int i);
            
            /**
             * Returns number of "PRFBlock_keywords_E" element
             */
            int sizeOfPRFBlockKeywordsEArray();
            
            /**
             * Sets array of all "PRFBlock_keywords_E" element
             */
            void setPRFBlockKeywordsEArray(java.lang.String[] prfBlockKeywordsEArray);
            
            /**
             * Sets ith "PRFBlock_keywords_E" element
             */
            void setPRFBlockKeywordsEArray(int i, java.lang.String prfBlockKeywordsE);
            
            /**
             * Sets (as xml) array of all "PRFBlock_keywords_E" element
             */
            void xsetPRFBlockKeywordsEArray(org.apache.xmlbeans.XmlString[] prfBlockKeywordsEArray);
            
            /**
             * Sets (as xml) ith "PRFBlock_keywords_E" element
             */
            void xsetPRFBlockKeywordsEArray(int i, org.apache.xmlbeans.XmlString prfBlockKeywordsE);
            
            /**
             * Inserts the value as the ith "PRFBlock_keywords_E" element
             */
            void insertPRFBlockKeywordsE(int i, java.lang.String prfBlockKeywordsE);
            
            /**
             * Appends the value as the last "PRFBlock_keywords_E" element
             */
            void addPRFBlockKeywordsE(java.lang.String prfBlockKeywordsE);
            
            /**
             * Inserts and returns a new empty value (as xml) as the ith "PRFBlock_keywords_E" element
             */
            org.apache.xmlbeans.XmlString insertNewPRFBlockKeywordsE(int i);
            
            /**
             * Appends and returns a new empty value (as xml) as the last "PRFBlock_keywords_E" element
             */
            org.apache.xmlbeans.XmlString addNewPRFBlockKeywordsE();
            
            /**
             * Removes the ith "PRFBlock_keywords_E" element
             */
            void removePRFBlockKeywordsE(int i);
            
            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            
            public static final class Factory
            {
                /**
                 * The new keywords wrapper starts with size zero, and the array getter then
                 * returns an empty array.
                 */
                public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PRFBlockDocument.PRFBlock.PRFBlockKeywords newInstance() {
                  return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PRFBlockDocument.PRFBlock.PRFBlockKeywords) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PRFBlockDocument.PRFBlock.PRFBlockKeywords.type, null );
                }
                
                /**
                 * The options are forwarded unchanged, and null acts like the no-argument form.
                 */
                public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PRFBlockDocument.PRFBlock.PRFBlockKeywords newInstance(org.apache.xmlbeans.XmlOptions options) {
                  return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PRFBlockDocument.PRFBlock.PRFBlockKeywords) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PRFBlockDocument.PRFBlock.PRFBlockKeywords.type, options );
                }
                
                /**
                 * The private constructor keeps the factory static-only.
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
             * Both of the block's children are optional, so a new block has neither set. Check
             * with isSet before calling a getter that expects a value.
             */
            public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PRFBlockDocument.PRFBlock newInstance() {
              return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PRFBlockDocument.PRFBlock) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PRFBlockDocument.PRFBlock.type, null );
            }
            
            /**
             * The options are forwarded to the context type loader unchanged.
             */
            public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PRFBlockDocument.PRFBlock newInstance(org.apache.xmlbeans.XmlOptions options) {
              return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PRFBlockDocument.PRFBlock) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PRFBlockDocument.PRFBlock.type, options );
            }
            
            /**
             * The private constructor keeps the factory static-only.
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
         * A new document has no root PRFBlock. Call addNewPRFBlock to create it.
         */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PRFBlockDocument newInstance() {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PRFBlockDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PRFBlockDocument.type, null );
        }
        
        /**
         * The options are forwarded unchanged, and null matches the no-argument overload.
         */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PRFBlockDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PRFBlockDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PRFBlockDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PRFBlockDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // The text is checked against the document type, so a different root element raises an
          // XmlException rather than producing a wrongly typed result.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PRFBlockDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PRFBlockDocument.type, null );
        }
        
        /**
         * The options can change how parsing works, but the expected type is always
         * PRFBlockDocument.
         */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PRFBlockDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PRFBlockDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PRFBlockDocument.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PRFBlockDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // A file that cannot be read gives an IOException, while malformed or mismatched content
          // gives an XmlException.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PRFBlockDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PRFBlockDocument.type, null );
        }
        
        /**
         * This is the file overload with options passed through.
         */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PRFBlockDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PRFBlockDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PRFBlockDocument.type, options );
        }
        
        /** @param u the URL from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PRFBlockDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The loader opens the URL itself, so connection failures surface as IOException.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PRFBlockDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PRFBlockDocument.type, null );
        }
        
        /**
         * This is the URL overload with options passed through.
         */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PRFBlockDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PRFBlockDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PRFBlockDocument.type, options );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PRFBlockDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The loader reads the stream, but the caller keeps ownership and must close it.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PRFBlockDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PRFBlockDocument.type, null );
        }
        
        /**
         * This is the stream overload with options passed through.
         */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PRFBlockDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PRFBlockDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PRFBlockDocument.type, options );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PRFBlockDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Characters come from the reader already decoded, so an encoding declared in the XML is
          // not used here.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PRFBlockDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PRFBlockDocument.type, null );
        }
        
        /**
         * This is the reader overload with options passed through.
         */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PRFBlockDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PRFBlockDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PRFBlockDocument.type, options );
        }
        
        /** @param sr the XMLStreamReader from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PRFBlockDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Parsing starts at the reader's current event, which must be a PRFBlock element for the
          // cast to hold.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PRFBlockDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PRFBlockDocument.type, null );
        }
        
        /**
         * This is the XMLStreamReader overload with options passed through.
         */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PRFBlockDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PRFBlockDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PRFBlockDocument.type, options );
        }
        
        /** @param node the Node from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PRFBlockDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // The DOM is copied into a new store, so later edits to the node are not reflected in
          // the result.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PRFBlockDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PRFBlockDocument.type, null );
        }
        
        /**
         * This is the DOM overload with options passed through.
         */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PRFBlockDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PRFBlockDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PRFBlockDocument.type, options );
        }
        
        /** @param xis the XMLInputStream from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PRFBlockDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // This overload uses the library's own stream type, hence the extra XMLStreamException.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PRFBlockDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PRFBlockDocument.type, null );
        }
        
        /**
         * This is the same overload with options passed through.
         */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PRFBlockDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PRFBlockDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PRFBlockDocument.type, options );
        }
        
        /** @param xis the XMLInputStream to validate against this type */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validation against this type happens lazily, while the caller reads events from the
          // returned stream.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PRFBlockDocument.type, null );
        }
        
        /**
         * This is the validating wrapper with options passed through.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PRFBlockDocument.type, options );
        }
        
        /**
         * The private constructor keeps the factory static-only.
         */
        private Factory() { } // No instance of this class allowed
    }
}
