package gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene;

/**
 * An XML document type.
 * Java type: gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegDocument
 */
public interface SparseSegDocument extends org.apache.xmlbeans.XmlObject
{
    /**
     * The schema type is resolved once, when the interface is first loaded, from the compiled type
     * system found through this interface's own class loader. If that type system is not on the
     * same class path, loading fails before any factory method can run.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(SparseSegDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("sparseseg4337doctype");
    
    /**
     * Gets the SparseSeg element
     */
    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegDocument.SparseSeg getSparseSeg();
    
    /**
     * Sets the SparseSeg element
     */
    void setSparseSeg(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegDocument.SparseSeg sparseSeg);
    
    /**
     * Appends and returns a new empty SparseSeg element
     */
    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegDocument.SparseSeg addNewSparseSeg();
    
    /**
     * An XML SparseSeg element.
     *
     * This is a complex type.
     */
    public interface SparseSeg extends org.apache.xmlbeans.XmlObject
    {
        /**
         * This handle names the anonymous complex type of the SparseSeg element, not the document
         * type. Objects made from it carry the element's content model, with a required rows child
         * and three optional children.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(SparseSeg.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("sparseseg0dd3elemtype");
        
        /**
         * Gets the SparseSegMasterId element
         */
        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegDocument.SparseSeg.SparseSegMasterId getSparseSegMasterId();
        
        /**
         * True if has SparseSegMasterId element
         */
        boolean isSetSparseSegMasterId();
        
        /**
         * Sets the SparseSegMasterId element
         */
        void setSparseSegMasterId(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegDocument.SparseSeg.SparseSegMasterId sparseSegMasterId);
        
        /**
         * Appends and returns a new empty SparseSegMasterId element
         */
        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegDocument.SparseSeg.SparseSegMasterId addNewSparseSegMasterId();
        
        /**
         * Unsets the SparseSegMasterId element
         */
        void unsetSparseSegMasterId();
        
        /**
         * Gets the SparseSegRows element
         */
        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegDocument.SparseSeg.SparseSegRows getSparseSegRows();
        
        /**
         * Sets the SparseSegRows element
         */
        void setSparseSegRows(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegDocument.SparseSeg.SparseSegRows sparseSegRows);
        
        /**
         * Appends and returns a new empty SparseSegRows element
         */
        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegDocument.SparseSeg.SparseSegRows addNewSparseSegRows();
        
        /**
         * Gets the SparseSegRowScores element
         */
        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegDocument.SparseSeg.SparseSegRowScores getSparseSegRowScores();
        
        /**
         * True if has SparseSegRowScores element
         */
        boolean isSetSparseSegRowScores();
        
        /**
         * Sets the SparseSegRowScores element
         */
        void setSparseSegRowScores(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegDocument.SparseSeg.SparseSegRowScores sparseSegRowScores);
        
        /**
         * Appends and returns a new empty SparseSegRowScores element
         */
        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegDocument.SparseSeg.SparseSegRowScores addNewSparseSegRowScores();
        
        /**
         * Unsets the SparseSegRowScores element
         */
        void unsetSparseSegRowScores();
        
        /**
         * Gets the SparseSegExt element
         */
        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegDocument.SparseSeg.SparseSegExt getSparseSegExt();
        
        /**
         * True if has SparseSegExt element
         */
        boolean isSetSparseSegExt();
        
        /**
         * Sets the SparseSegExt element
         */
        void setSparseSegExt(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegDocument.SparseSeg.SparseSegExt sparseSegExt);
        
        /**
         * Appends and returns a new empty SparseSegExt element
         */
        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegDocument.SparseSeg.SparseSegExt addNewSparseSegExt();
        
        /**
         * Unsets the SparseSegExt element
         */
        void unsetSparseSegExt();
        
        /**
         * An XML SparseSegMasterId element.
         *
         * This is a complex type.
         */
        public interface SparseSegMasterId extends org.apache.xmlbeans.XmlObject
        {
            /**
             * The master id wraps exactly one SeqId child. It has no isSet or unset methods, so
             * once the wrapper is present the SeqId is treated as required.
             */
            public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(SparseSegMasterId.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("sparsesegmasterid035eelemtype");
            
            /**
             * Gets the SeqId element
             */
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqIdDocument.SeqId getSeqId();
            
            /**
             * Sets the SeqId element
             */
            void setSeqId(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqIdDocument.SeqId seqId);
            
            /**
             * Appends and returns a new empty SeqId element
             */
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqIdDocument.SeqId addNewSeqId();
            
            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            
            public static final class Factory
            {
                /**
                 * The new instance is detached from any document and starts empty. The caller must
                 * add the SeqId before the result can be valid against the schema.
                 */
                public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegDocument.SparseSeg.SparseSegMasterId newInstance() {
                  return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegDocument.SparseSeg.SparseSegMasterId) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegDocument.SparseSeg.SparseSegMasterId.type, null ); }
                
                /**
                 * The options are passed straight to the context type loader. A null value behaves
                 * the same as the no-argument form.
                 */
                public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegDocument.SparseSeg.SparseSegMasterId newInstance(org.apache.xmlbeans.XmlOptions options) {
                  return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegDocument.SparseSeg.SparseSegMasterId) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegDocument.SparseSeg.SparseSegMasterId.type, options ); }
                
                /**
                 * The private constructor keeps this a holder of static methods only.
                 */
                private Factory() { } // No instance of this class allowed
            }
        }
        
        /**
         * An XML SparseSegRows element.
         *
         * This is a complex type.
         */
        public interface SparseSegRows extends org.apache.xmlbeans.XmlObject
        {
            /**
             * The rows wrapper holds a repeating list of SparseAlign children in document order.
             * Indexed methods use zero-based positions, and an index outside the current size is
             * rejected by the underlying store.
             */
            public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(SparseSegRows.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("sparsesegrows51afelemtype");
            
            /**
             * Gets array of all SparseAlign elements
             */
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseAlignDocument.SparseAlign[] getSparseAlignArray();
            
            /**
             * Gets ith SparseAlign element
             */
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseAlignDocument.SparseAlign getSparseAlignArray(int i);
            
            /**
             * Returns number of SparseAlign element
             */
            int sizeOfSparseAlignArray();
            
            /**
             * Sets array of all SparseAlign element
             */
            void setSparseAlignArray(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseAlignDocument.SparseAlign[] sparseAlignArray);
            
            /**
             * Sets ith SparseAlign element
             */
            void setSparseAlignArray(int i, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseAlignDocument.SparseAlign sparseAlign);
            
            /**
             * Inserts and returns a new empty value (as xml) as the ith SparseAlign element
             */
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseAlignDocument.SparseAlign insertNewSparseAlign(int i);
            
            /**
             * Appends and returns a new empty value (as xml) as the last SparseAlign element
             */
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseAlignDocument.SparseAlign addNewSparseAlign();
            
            /**
             * Removes the ith SparseAlign element
             */
            void removeSparseAlign(int i);
            
            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            
            public static final class Factory
            {
                /**
                 * A new rows wrapper starts with no SparseAlign children, so
                 * sizeOfSparseAlignArray returns zero until elements are added or set.
                 */
                public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegDocument.SparseSeg.SparseSegRows newInstance() {
                  return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegDocument.SparseSeg.SparseSegRows) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegDocument.SparseSeg.SparseSegRows.type, null ); }
                
                /**
                 * This is the same as the plain form, except that the given options go to the
                 * context type loader.
                 */
                public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegDocument.SparseSeg.SparseSegRows newInstance(org.apache.xmlbeans.XmlOptions options) {
                  return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegDocument.SparseSeg.SparseSegRows) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegDocument.SparseSeg.SparseSegRows.type, options ); }
                
                /**
                 * The private constructor keeps this a holder of static methods only.
                 */
                private Factory() { } // No instance of this class allowed
            }
        }
        
        /**
         * An XML SparseSegRowScores element.
         *
         * This is a complex type.
         */
        public interface SparseSegRowScores extends org.apache.xmlbeans.XmlObject
        {
            /**
             * The row scores wrapper holds a repeating list of Score children. Insert and remove
             * shift the positions of later elements, so an index read before a change may point at
             * a different Score afterwards.
             */
            public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(SparseSegRowScores.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("sparsesegrowscores9ccaelemtype");
            
            /**
             * Gets array of all Score elements
             */
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ScoreDocument.Score[] getScoreArray();
            
            /**
             * Gets ith Score element
             */
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ScoreDocument.Score getScoreArray(int i);
            
            /**
             * Returns number of Score element
             */
            int sizeOfScoreArray();
            
            /**
             * Sets array of all Score element
             */
            void setScoreArray(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ScoreDocument.Score[] scoreArray);
            
            /**
             * Sets ith Score element
             */
            void setScoreArray(int i, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ScoreDocument.Score score);
            
            /**
             * Inserts and returns a new empty value (as xml) as the ith Score element
             */
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ScoreDocument.Score insertNewScore(int i);
            
            /**
             * Appends and returns a new empty value (as xml) as the last Score element
             */
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ScoreDocument.Score addNewScore();
            
            /**
             * Removes the ith Score element
             */
            void removeScore(int i);
            
            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            
            public static final class Factory
            {
                /**
                 * A new scores wrapper starts empty, so sizeOfScoreArray is zero until scores are
                 * added.
                 */
                public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegDocument.SparseSeg.SparseSegRowScores newInstance() {
                  return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegDocument.SparseSeg.SparseSegRowScores) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegDocument.SparseSeg.SparseSegRowScores.type, null ); }
                
                /**
                 * The options are handed to the context type loader unchanged.
                 */
                public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegDocument.SparseSeg.SparseSegRowScores newInstance(org.apache.xmlbeans.XmlOptions options) {
                  return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegDocument.SparseSeg.SparseSegRowScores) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegDocument.SparseSeg.SparseSegRowScores.type, options ); }
                
                /**
                 * The private constructor keeps this a holder of static methods only.
                 */
                private Factory() { } // No instance of this class allowed
            }
        }
        
        /**
         * An XML SparseSegExt element.
         *
         * This is a complex type.
         */
        public interface SparseSegExt extends org.apache.xmlbeans.XmlObject
        {
            /**
             * This local SparseSegExt wrapper is a different type from
             * SparseSegExtDocument.SparseSegExt. It holds a list of the latter, so the two must
             * not be cast into one another.
             */
            public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(SparseSegExt.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("sparsesegext0699elemtype");
            
            /**
             * Gets array of all SparseSegExtDocument.SparseSegExt elements
             */
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegExtDocument.SparseSegExt[] getSparseSegExtArray();
            
            /**
             * Gets ith SparseSegExtDocument.SparseSegExt element
             */
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegExtDocument.SparseSegExt getSparseSegExtArray(int i);
            
            /**
             * Returns number of SparseSegExtDocument.SparseSegExt element
             */
            int sizeOfSparseSegExtArray();
            
            /**
             * Sets array of all SparseSegExtDocument.SparseSegExt element
             */
            void setSparseSegExtArray(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegExtDocument.SparseSegExt[] sparseSegExtArray);
            
            /**
             * Sets ith SparseSegExtDocument.SparseSegExt element
             */
            void setSparseSegExtArray(int i, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegExtDocument.SparseSegExt sparseSegExt);
            
            /**
             * Inserts and returns a new empty value (as xml) as the ith SparseSegExtDocument.SparseSegExt element
             */
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegExtDocument.SparseSegExt insertNewSparseSegExt(int i);
            
            /**
             * Appends and returns a new empty value (as xml) as the last SparseSegExtDocument.SparseSegExt element
             */
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegExtDocument.SparseSegExt addNewSparseSegExt();
            
            /**
             * Removes the ith SparseSegExtDocument.SparseSegExt element
             */
            void removeSparseSegExt(int i);
            
            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            
            public static final class Factory
            {
                /**
                 * A new wrapper starts with no extension entries.
                 */
                public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegDocument.SparseSeg.SparseSegExt newInstance() {
                  return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegDocument.SparseSeg.SparseSegExt) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegDocument.SparseSeg.SparseSegExt.type, null ); }
                
                /**
                 * This is the same as the plain form, but with caller-supplied options.
                 */
                public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegDocument.SparseSeg.SparseSegExt newInstance(org.apache.xmlbeans.XmlOptions options) {
                  return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegDocument.SparseSeg.SparseSegExt) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegDocument.SparseSeg.SparseSegExt.type, options ); }
                
                /**
                 * The private constructor keeps this a holder of static methods only.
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
             * This makes a detached SparseSeg of the element type with no children. The required
             * rows element must be added before the result can be valid.
             */
            public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegDocument.SparseSeg newInstance() {
              return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegDocument.SparseSeg) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegDocument.SparseSeg.type, null ); }
            
            /**
             * The options are passed unchanged to the context type loader.
             */
            public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegDocument.SparseSeg newInstance(org.apache.xmlbeans.XmlOptions options) {
              return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegDocument.SparseSeg) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegDocument.SparseSeg.type, options ); }
            
            /**
             * The private constructor keeps this a holder of static methods only.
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
         * This makes an empty document whose root SparseSeg element is absent until it is set or
         * added.
         */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegDocument newInstance() {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegDocument.type, null ); }
        
        /**
         * This is the same as the plain form, with the options handed to the loader.
         */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegDocument.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // The parsed text must have SparseSeg as its document element, or the loader throws
          // XmlException. The cast is sound only because the loader is asked for this exact type.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegDocument.type, null ); }
        
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegDocument.type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegDocument.type, null ); }
        
        /**
         * The loader reads the file itself. An I/O failure surfaces as IOException, and malformed
         * or mistyped content surfaces as XmlException.
         */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegDocument.type, options ); }
        
        /** @param u the URL from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegDocument.type, null ); }
        
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegDocument.type, options ); }
        
        /** @param is the InputStream from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The loader reads the stream but does not say here who closes it, so the caller keeps
          // ownership of the stream.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegDocument.type, null ); }
        
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegDocument.type, options ); }
        
        /** @param r the Reader from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegDocument.type, null ); }
        
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegDocument.type, options ); }
        
        /** @param sr the XMLStreamReader from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // The reader is consumed from its current position, so it should be placed at the start
          // of the document or element.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegDocument.type, null ); }
        
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegDocument.type, options ); }
        
        /** @param node the Node from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // The node is read as a document or element, and its root must match this document type.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegDocument.type, null ); }
        
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegDocument.type, options ); }
        
        /**
         * This overload uses the XmlBeans stream type rather than StAX, and its stream errors
         * arrive as XMLStreamException.
         */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegDocument.type, null ); }
        
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegDocument.type, options ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // This wraps the given stream so that events are checked against this document type as
          // they are read. It returns a new stream rather than a parsed object.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegDocument.type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegDocument.type, options ); }
        
        /**
         * The private constructor keeps this a holder of static methods only.
         */
        private Factory() { } // No instance of this class allowed
    }
}
