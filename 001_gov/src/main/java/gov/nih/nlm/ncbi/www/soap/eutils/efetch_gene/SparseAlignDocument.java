package gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene;

/*
*  An XML document.
*  This is a document type.
*  Element SparseAlign(@).
*/
public interface SparseAlignDocument extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved once, when the interface is first loaded, through the class loader that loaded this
     * interface. Every cast and factory call below depends on this handle, so a mismatch between
     * these classes and the compiled schema resources on the class path shows up here first.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseAlignDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("sparsealign4ae7doctype");
    
    /**
     * Gets the "SparseAlign" element
     */
    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseAlignDocument.SparseAlign getSparseAlign();
    
    /**
     * Sets the "SparseAlign" element
     */
    void setSparseAlign(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseAlignDocument.SparseAlign sparseAlign);
    
    /**
     * Appends and returns a new empty "SparseAlign" element
     */
    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseAlignDocument.SparseAlign addNewSparseAlign();
    
    /**
     * An XML SparseAlign(@).
     *
     * This is an element type.
     */
    public interface SparseAlign extends org.apache.xmlbeans.XmlObject
    {
        /**
         * Element type of the root SparseAlign content. It comes from the same type system as the
         * document type, so the two always come from one schema compilation.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseAlignDocument.SparseAlign.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("sparsealignf493elemtype");
        
        /**
         * Gets the "SparseAlign_first-id" element
         */
        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseAlignDocument.SparseAlign.SparseAlignFirstId getSparseAlignFirstId();
        
        /**
         * Sets the "SparseAlign_first-id" element
         */
        void setSparseAlignFirstId(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseAlignDocument.SparseAlign.SparseAlignFirstId sparseAlignFirstId);
        
        /**
         * Appends and returns a new empty "SparseAlign_first-id" element
         */
        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseAlignDocument.SparseAlign.SparseAlignFirstId addNewSparseAlignFirstId();
        
        /**
         * Gets the "SparseAlign_second-id" element
         */
        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseAlignDocument.SparseAlign.SparseAlignSecondId getSparseAlignSecondId();
        
        /**
         * Sets the "SparseAlign_second-id" element
         */
        void setSparseAlignSecondId(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseAlignDocument.SparseAlign.SparseAlignSecondId sparseAlignSecondId);
        
        /**
         * Appends and returns a new empty "SparseAlign_second-id" element
         */
        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseAlignDocument.SparseAlign.SparseAlignSecondId addNewSparseAlignSecondId();
        
        /**
         * Gets the "SparseAlign_numseg" element
         */
        java.math.BigInteger getSparseAlignNumseg();
        
        /**
         * Gets (as xml) the "SparseAlign_numseg" element
         */
        org.apache.xmlbeans.XmlInteger xgetSparseAlignNumseg();
        
        /**
         * Sets the "SparseAlign_numseg" element
         */
        void setSparseAlignNumseg(java.math.BigInteger sparseAlignNumseg);
        
        /**
         * Sets (as xml) the "SparseAlign_numseg" element
         */
        void xsetSparseAlignNumseg(org.apache.xmlbeans.XmlInteger sparseAlignNumseg);
        
        /**
         * Gets the "SparseAlign_first-starts" element
         */
        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseAlignDocument.SparseAlign.SparseAlignFirstStarts getSparseAlignFirstStarts();
        
        /**
         * Sets the "SparseAlign_first-starts" element
         */
        void setSparseAlignFirstStarts(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseAlignDocument.SparseAlign.SparseAlignFirstStarts sparseAlignFirstStarts);
        
        /**
         * Appends and returns a new empty "SparseAlign_first-starts" element
         */
        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseAlignDocument.SparseAlign.SparseAlignFirstStarts addNewSparseAlignFirstStarts();
        
        /**
         * Gets the "SparseAlign_second-starts" element
         */
        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseAlignDocument.SparseAlign.SparseAlignSecondStarts getSparseAlignSecondStarts();
        
        /**
         * Sets the "SparseAlign_second-starts" element
         */
        void setSparseAlignSecondStarts(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseAlignDocument.SparseAlign.SparseAlignSecondStarts sparseAlignSecondStarts);
        
        /**
         * Appends and returns a new empty "SparseAlign_second-starts" element
         */
        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseAlignDocument.SparseAlign.SparseAlignSecondStarts addNewSparseAlignSecondStarts();
        
        /**
         * Gets the "SparseAlign_lens" element
         */
        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseAlignDocument.SparseAlign.SparseAlignLens getSparseAlignLens();
        
        /**
         * Sets the "SparseAlign_lens" element
         */
        void setSparseAlignLens(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseAlignDocument.SparseAlign.SparseAlignLens sparseAlignLens);
        
        /**
         * Appends and returns a new empty "SparseAlign_lens" element
         */
        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseAlignDocument.SparseAlign.SparseAlignLens addNewSparseAlignLens();
        
        /**
         * Gets the "SparseAlign_second-strands" element
         */
        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseAlignDocument.SparseAlign.SparseAlignSecondStrands getSparseAlignSecondStrands();
        
        /**
         * True if has "SparseAlign_second-strands" element
         */
        boolean isSetSparseAlignSecondStrands();
        
        /**
         * Sets the "SparseAlign_second-strands" element
         */
        void setSparseAlignSecondStrands(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseAlignDocument.SparseAlign.SparseAlignSecondStrands sparseAlignSecondStrands);
        
        /**
         * Appends and returns a new empty "SparseAlign_second-strands" element
         */
        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseAlignDocument.SparseAlign.SparseAlignSecondStrands addNewSparseAlignSecondStrands();
        
        /**
         * Unsets the "SparseAlign_second-strands" element
         */
        void unsetSparseAlignSecondStrands();
        
        /**
         * Gets the "SparseAlign_seg-scores" element
         */
        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseAlignDocument.SparseAlign.SparseAlignSegScores getSparseAlignSegScores();
        
        /**
         * True if has "SparseAlign_seg-scores" element
         */
        boolean isSetSparseAlignSegScores();
        
        /**
         * Sets the "SparseAlign_seg-scores" element
         */
        void setSparseAlignSegScores(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseAlignDocument.SparseAlign.SparseAlignSegScores sparseAlignSegScores);
        
        /**
         * Appends and returns a new empty "SparseAlign_seg-scores" element
         */
        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseAlignDocument.SparseAlign.SparseAlignSegScores addNewSparseAlignSegScores();
        
        /**
         * Unsets the "SparseAlign_seg-scores" element
         */
        void unsetSparseAlignSegScores();
        
        /**
         * An XML SparseAlign_first-id(@).
         *
         * This is an element type.
         */
        public interface SparseAlignFirstId extends org.apache.xmlbeans.XmlObject
        {
            /**
             * Same type-system lookup as the outer types. Each nested element type carries its own
             * handle, so the factories below can build a fragment of just this element.
             */
            public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseAlignDocument.SparseAlign.SparseAlignFirstId.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("sparsealignfirstid82beelemtype");
            
            /**
             * Gets the "Seq-id" element
             */
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqIdDocument.SeqId getSeqId();
            
            /**
             * Sets the "Seq-id" element
             */
            void setSeqId(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqIdDocument.SeqId seqId);
            
            /**
             * Appends and returns a new empty "Seq-id" element
             */
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqIdDocument.SeqId addNewSeqId();
            
            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            
            public static final class Factory
            {
                /**
                 * Uses the thread's context type loader, not the interface's class loader used for
                 * the type field. Both must be able to see the same schema for the cast to hold.
                 */
                public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseAlignDocument.SparseAlign.SparseAlignFirstId newInstance() {
                  return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseAlignDocument.SparseAlign.SparseAlignFirstId) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseAlignDocument.SparseAlign.SparseAlignFirstId.type, null );
                }
                
                /**
                 * The options are passed straight to the type loader. A null here behaves like the
                 * no-argument overload above.
                 */
                public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseAlignDocument.SparseAlign.SparseAlignFirstId newInstance(org.apache.xmlbeans.XmlOptions options) {
                  return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseAlignDocument.SparseAlign.SparseAlignFirstId) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseAlignDocument.SparseAlign.SparseAlignFirstId.type, options );
                }
                
                /**
                 * Private constructor so that only the static methods are used.
                 */
                private Factory() { } // No instance of this class allowed
            }
        }
        
        /**
         * An XML SparseAlign_second-id(@).
         *
         * This is an element type.
         */
        public interface SparseAlignSecondId extends org.apache.xmlbeans.XmlObject
        {
            /**
             * Twin of the first-id type, with its own handle. The two id holders are distinct
             * types even though each wraps one Seq-id.
             */
            public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseAlignDocument.SparseAlign.SparseAlignSecondId.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("sparsealignsecondidddbcelemtype");
            
            /**
             * Gets the "Seq-id" element
             */
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqIdDocument.SeqId getSeqId();
            
            /**
             * Sets the "Seq-id" element
             */
            void setSeqId(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqIdDocument.SeqId seqId);
            
            /**
             * Appends and returns a new empty "Seq-id" element
             */
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqIdDocument.SeqId addNewSeqId();
            
            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            
            public static final class Factory
            {
                /**
                 * Creates a detached second-id fragment. It must be set into a SparseAlign with
                 * setSparseAlignSecondId to become part of a document.
                 */
                public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseAlignDocument.SparseAlign.SparseAlignSecondId newInstance() {
                  return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseAlignDocument.SparseAlign.SparseAlignSecondId) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseAlignDocument.SparseAlign.SparseAlignSecondId.type, null );
                }
                
                public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseAlignDocument.SparseAlign.SparseAlignSecondId newInstance(org.apache.xmlbeans.XmlOptions options) {
                  return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseAlignDocument.SparseAlign.SparseAlignSecondId) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseAlignDocument.SparseAlign.SparseAlignSecondId.type, options );
                }
                
                /**
                 * Private constructor so that only the static methods are used.
                 */
                private Factory() { } // No instance of this class allowed
            }
        }
        
        /**
         * An XML SparseAlign_first-starts(@).
         *
         * This is an element type.
         */
        public interface SparseAlignFirstStarts extends org.apache.xmlbeans.XmlObject
        {
            /**
             * Holds a repeated "E" list of unbounded integers. BigInteger is used, so values never
             * overflow on read, whatever their size in the XML.
             */
            public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseAlignDocument.SparseAlign.SparseAlignFirstStarts.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("sparsealignfirststarts2674elemtype");
            
            /**
             * Gets array of all "E" elements
             */
            java.math.BigInteger[] getSparseAlignFirstStartsEArray();
            
            /**
             * Gets ith "E" element
             */
            java.math.BigInteger getSparseAlignFirstStartsEArray(int i);
            
            /**
             * Gets (as xml) array of all "E" elements
             */
            org.apache.xmlbeans.XmlInteger[] xgetSparseAlignFirstStartsEArray();
            
            /**
             * Gets (as xml) ith "E" element
             */
            org.apache.xmlbeans.XmlInteger xgetSparseAlignFirstStartsEArray(int i);
            
            /**
             * Returns number of "E" element
             */
            int sizeOfSparseAlignFirstStartsEArray();
            
            /**
             * Sets array of all "E" element
             */
            void setSparseAlignFirstStartsEArray(java.math.BigInteger[] sparseAlignFirstStartsEArray);
            
            /**
             * Sets ith "E" element
             */
            void setSparseAlignFirstStartsEArray(int i, java.math.BigInteger sparseAlignFirstStartsE);
            
            /**
             * Sets (as xml) array of all "E" element
             */
            void xsetSparseAlignFirstStartsEArray(org.apache.xmlbeans.XmlInteger[]sparseAlignFirstStartsEArray);
            
            /**
             * Sets (as xml) ith "E" element
             */
            void xsetSparseAlignFirstStartsEArray(int i, org.apache.xmlbeans.XmlInteger sparseAlignFirstStartsE);
            
            /**
             * Inserts the value as the ith "E" element
             */
            void insertSparseAlignFirstStartsE(int i, java.math.BigInteger sparseAlignFirstStartsE);
            
            /**
             * Appends the value as the last "E" element
             */
            void addSparseAlignFirstStartsE(java.math.BigInteger sparseAlignFirstStartsE);
            
            /**
             * Inserts and returns a new empty value (as xml) as the ith "E" element
             */
            org.apache.xmlbeans.XmlInteger insertNewSparseAlignFirstStartsE(int i);
            
            /**
             * Appends and returns a new empty value (as xml) as the last "E" element
             */
            org.apache.xmlbeans.XmlInteger addNewSparseAlignFirstStartsE();
            
            /**
             * Removes the ith "E" element
             */
            void removeSparseAlignFirstStartsE(int i);
            
            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            
            public static final class Factory
            {
                /**
                 * Creates a detached first-starts list with no "E" elements.
                 */
                public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseAlignDocument.SparseAlign.SparseAlignFirstStarts newInstance() {
                  return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseAlignDocument.SparseAlign.SparseAlignFirstStarts) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseAlignDocument.SparseAlign.SparseAlignFirstStarts.type, null );
                }
                
                public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseAlignDocument.SparseAlign.SparseAlignFirstStarts newInstance(org.apache.xmlbeans.XmlOptions options) {
                  return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseAlignDocument.SparseAlign.SparseAlignFirstStarts) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseAlignDocument.SparseAlign.SparseAlignFirstStarts.type, options );
                }
                
                /**
                 * Private constructor so that only the static methods are used.
                 */
                private Factory() { } // No instance of this class allowed
            }
        }
        
        /**
         * An XML SparseAlign_second-starts(@).
         *
         * This is an element type.
         */
        public interface SparseAlignSecondStarts extends org.apache.xmlbeans.XmlObject
        {
            /**
             * Same shape as first-starts but for the second sequence. It is a separate schema
             * type, so a first-starts object cannot be set here.
             */
            public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseAlignDocument.SparseAlign.SparseAlignSecondStarts.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("sparsealignsecondstartsd272elemtype");
            
            /**
             * Gets array of all "E" elements
             */
            java.math.BigInteger[] getSparseAlignSecondStartsEArray();
            
            /**
             * Gets ith "E" element
             */
            java.math.BigInteger getSparseAlignSecondStartsEArray(int i);
            
            /**
             * Gets (as xml) array of all "E" elements
             */
            org.apache.xmlbeans.XmlInteger[] xgetSparseAlignSecondStartsEArray();
            
            /**
             * Gets (as xml) ith "E" element
             */
            org.apache.xmlbeans.XmlInteger xgetSparseAlignSecondStartsEArray(int i);
            
            /**
             * Returns number of "E" element
             */
            int sizeOfSparseAlignSecondStartsEArray();
            
            /**
             * Sets array of all "E" element
             */
            void setSparseAlignSecondStartsEArray(java.math.BigInteger[] sparseAlignSecondStartsEArray);
            
            /**
             * Sets ith "E" element
             */
            void setSparseAlignSecondStartsEArray(int i, java.math.BigInteger sparseAlignSecondStartsE);
            
            /**
             * Sets (as xml) array of all "E" element
             */
            void xsetSparseAlignSecondStartsEArray(org.apache.xmlbeans.XmlInteger[]sparseAlignSecondStartsEArray);
            
            /**
             * Sets (as xml) ith "E" element
             */
            void xsetSparseAlignSecondStartsEArray(int i, org.apache.xmlbeans.XmlInteger sparseAlignSecondStartsE);
            
            /**
             * Inserts the value as the ith "E" element
             */
            void insertSparseAlignSecondStartsE(int i, java.math.BigInteger sparseAlignSecondStartsE);
            
            /**
             * Appends the value as the last "E" element
             */
            void addSparseAlignSecondStartsE(java.math.BigInteger sparseAlignSecondStartsE);
            
            /**
             * Inserts and returns a new empty value (as xml) as the ith "E" element
             */
            org.apache.xmlbeans.XmlInteger insertNewSparseAlignSecondStartsE(int i);
            
            /**
             * Appends and returns a new empty value (as xml) as the last "E" element
             */
            org.apache.xmlbeans.XmlInteger addNewSparseAlignSecondStartsE();
            
            /**
             * Removes the ith "E" element
             */
            void removeSparseAlignSecondStartsE(int i);
            
            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            
            public static final class Factory
            {
                /**
                 * Creates an empty second-starts list.
                 */
                public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseAlignDocument.SparseAlign.SparseAlignSecondStarts newInstance() {
                  return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseAlignDocument.SparseAlign.SparseAlignSecondStarts) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseAlignDocument.SparseAlign.SparseAlignSecondStarts.type, null );
                }
                
                public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseAlignDocument.SparseAlign.SparseAlignSecondStarts newInstance(org.apache.xmlbeans.XmlOptions options) {
                  return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseAlignDocument.SparseAlign.SparseAlignSecondStarts) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseAlignDocument.SparseAlign.SparseAlignSecondStarts.type, options );
                }
                
                /**
                 * Private constructor so that only the static methods are used.
                 */
                private Factory() { } // No instance of this class allowed
            }
        }
        
        /**
         * An XML SparseAlign_lens(@).
         *
         * This is an element type.
         */
        public interface SparseAlignLens extends org.apache.xmlbeans.XmlObject
        {
            /**
             * Lengths list, again as unbounded BigIntegers in repeated "E" elements.
             */
            public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseAlignDocument.SparseAlign.SparseAlignLens.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("sparsealignlens3064elemtype");
            
            /**
             * Gets array of all "E" elements
             */
            java.math.BigInteger[] getSparseAlignLensEArray();
            
            /**
             * Gets ith "E" element
             */
            java.math.BigInteger getSparseAlignLensEArray(int i);
            
            /**
             * Gets (as xml) array of all "E" elements
             */
            org.apache.xmlbeans.XmlInteger[] xgetSparseAlignLensEArray();
            
            /**
             * Gets (as xml) ith "E" element
             */
            org.apache.xmlbeans.XmlInteger xgetSparseAlignLensEArray(int i);
            
            /**
             * Returns number of "E" element
             */
            int sizeOfSparseAlignLensEArray();
            
            /**
             * Sets array of all "E" element
             */
            void setSparseAlignLensEArray(java.math.BigInteger[] sparseAlignLensEArray);
            
            /**
             * Sets ith "E" element
             */
            void setSparseAlignLensEArray(int i, java.math.BigInteger sparseAlignLensE);
            
            /**
             * Sets (as xml) array of all "E" element
             */
            void xsetSparseAlignLensEArray(org.apache.xmlbeans.XmlInteger[]sparseAlignLensEArray);
            
            /**
             * Sets (as xml) ith "E" element
             */
            void xsetSparseAlignLensEArray(int i, org.apache.xmlbeans.XmlInteger sparseAlignLensE);
            
            /**
             * Inserts the value as the ith "E" element
             */
            void insertSparseAlignLensE(int i, java.math.BigInteger sparseAlignLensE);
            
            /**
             * Appends the value as the last "E" element
             */
            void addSparseAlignLensE(java.math.BigInteger sparseAlignLensE);
            
            /**
             * Inserts and returns a new empty value (as xml) as the ith "E" element
             */
            org.apache.xmlbeans.XmlInteger insertNewSparseAlignLensE(int i);
            
            /**
             * Appends and returns a new empty value (as xml) as the last "E" element
             */
            org.apache.xmlbeans.XmlInteger addNewSparseAlignLensE();
            
            /**
             * Removes the ith "E" element
             */
            void removeSparseAlignLensE(int i);
            
            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            
            public static final class Factory
            {
                /**
                 * Creates an empty lens list.
                 */
                public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseAlignDocument.SparseAlign.SparseAlignLens newInstance() {
                  return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseAlignDocument.SparseAlign.SparseAlignLens) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseAlignDocument.SparseAlign.SparseAlignLens.type, null );
                }
                
                public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseAlignDocument.SparseAlign.SparseAlignLens newInstance(org.apache.xmlbeans.XmlOptions options) {
                  return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseAlignDocument.SparseAlign.SparseAlignLens) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseAlignDocument.SparseAlign.SparseAlignLens.type, options );
                }
                
                /**
                 * Private constructor so that only the static methods are used.
                 */
                private Factory() { } // No instance of this class allowed
            }
        }
        
        /**
         * An XML SparseAlign_second-strands(@).
         *
         * This is an element type.
         */
        public interface SparseAlignSecondStrands extends org.apache.xmlbeans.XmlObject
        {
            /**
             * Optional child of SparseAlign, as shown by its isSet and unset accessors. The list
             * holds Na-strand elements, not plain values, so there are no x-forms.
             */
            public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseAlignDocument.SparseAlign.SparseAlignSecondStrands.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("sparsealignsecondstrands31faelemtype");
            
            /**
             * Gets array of all "Na-strand" elements
             */
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.NaStrandDocument.NaStrand[] getNaStrandArray();
            
            /**
             * Gets ith "Na-strand" element
             */
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.NaStrandDocument.NaStrand getNaStrandArray(int i);
            
            /**
             * Returns number of "Na-strand" element
             */
            int sizeOfNaStrandArray();
            
            /**
             * Sets array of all "Na-strand" element
             */
            void setNaStrandArray(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.NaStrandDocument.NaStrand[] naStrandArray);
            
            /**
             * Sets ith "Na-strand" element
             */
            void setNaStrandArray(int i, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.NaStrandDocument.NaStrand naStrand);
            
            /**
             * Inserts and returns a new empty value (as xml) as the ith "Na-strand" element
             */
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.NaStrandDocument.NaStrand insertNewNaStrand(int i);
            
            /**
             * Appends and returns a new empty value (as xml) as the last "Na-strand" element
             */
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.NaStrandDocument.NaStrand addNewNaStrand();
            
            /**
             * Removes the ith "Na-strand" element
             */
            void removeNaStrand(int i);
            
            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            
            public static final class Factory
            {
                /**
                 * Creates a detached strands container with no Na-strand children.
                 */
                public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseAlignDocument.SparseAlign.SparseAlignSecondStrands newInstance() {
                  return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseAlignDocument.SparseAlign.SparseAlignSecondStrands) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseAlignDocument.SparseAlign.SparseAlignSecondStrands.type, null );
                }
                
                public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseAlignDocument.SparseAlign.SparseAlignSecondStrands newInstance(org.apache.xmlbeans.XmlOptions options) {
                  return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseAlignDocument.SparseAlign.SparseAlignSecondStrands) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseAlignDocument.SparseAlign.SparseAlignSecondStrands.type, options );
                }
                
                /**
                 * Private constructor so that only the static methods are used.
                 */
                private Factory() { } // No instance of this class allowed
            }
        }
        
        /**
         * An XML SparseAlign_seg-scores(@).
         *
         * This is an element type.
         */
        public interface SparseAlignSegScores extends org.apache.xmlbeans.XmlObject
        {
            /**
             * Optional per-segment scores, as shown by the isSet and unset accessors on
             * SparseAlign. It holds Score elements rather than plain values.
             */
            public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseAlignDocument.SparseAlign.SparseAlignSegScores.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("sparsealignsegscores57ffelemtype");
            
            /**
             * Gets array of all "Score" elements
             */
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ScoreDocument.Score[] getScoreArray();
            
            /**
             * Gets ith "Score" element
             */
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ScoreDocument.Score getScoreArray(int i);
            
            /**
             * Returns number of "Score" element
             */
            int sizeOfScoreArray();
            
            /**
             * Sets array of all "Score" element
             */
            void setScoreArray(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ScoreDocument.Score[] scoreArray);
            
            /**
             * Sets ith "Score" element
             */
            void setScoreArray(int i, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ScoreDocument.Score score);
            
            /**
             * Inserts and returns a new empty value (as xml) as the ith "Score" element
             */
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ScoreDocument.Score insertNewScore(int i);
            
            /**
             * Appends and returns a new empty value (as xml) as the last "Score" element
             */
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ScoreDocument.Score addNewScore();
            
            /**
             * Removes the ith "Score" element
             */
            void removeScore(int i);
            
            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            
            public static final class Factory
            {
                /**
                 * Creates an empty scores container.
                 */
                public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseAlignDocument.SparseAlign.SparseAlignSegScores newInstance() {
                  return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseAlignDocument.SparseAlign.SparseAlignSegScores) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseAlignDocument.SparseAlign.SparseAlignSegScores.type, null );
                }
                
                public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseAlignDocument.SparseAlign.SparseAlignSegScores newInstance(org.apache.xmlbeans.XmlOptions options) {
                  return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseAlignDocument.SparseAlign.SparseAlignSegScores) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseAlignDocument.SparseAlign.SparseAlignSegScores.type, options );
                }
                
                /**
                 * Private constructor so that only the static methods are used.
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
             * Creates a SparseAlign with no children. Required children such as the ids, numseg,
             * starts and lens must be added before the result validates.
             */
            public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseAlignDocument.SparseAlign newInstance() {
              return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseAlignDocument.SparseAlign) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseAlignDocument.SparseAlign.type, null );
            }
            
            /**
             * The options are forwarded unchanged. A null value gives default behaviour.
             */
            public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseAlignDocument.SparseAlign newInstance(org.apache.xmlbeans.XmlOptions options) {
              return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseAlignDocument.SparseAlign) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseAlignDocument.SparseAlign.type, options );
            }
            
            /**
             * Private constructor so that only the static methods are used.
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
         * Creates an empty document with no SparseAlign root. Call addNewSparseAlign to create it.
         */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseAlignDocument newInstance() {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseAlignDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseAlignDocument.type, null );
        }
        
        /**
         * The options are forwarded unchanged to the type loader.
         */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseAlignDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseAlignDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseAlignDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseAlignDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parsing against this type throws XmlException when the text is not well formed or its
          // root is not a SparseAlign document. It does not validate the full content unless
          // validate is called afterwards.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseAlignDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseAlignDocument.type, null );
        }
        
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseAlignDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Parse options such as a load-time validation flag or error listener go through here.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseAlignDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseAlignDocument.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseAlignDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The file is read by the library. IOException reports read failures, and XmlException
          // reports content that does not match.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseAlignDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseAlignDocument.type, null );
        }
        
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseAlignDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Same as the file overload above, with the given parse options.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseAlignDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseAlignDocument.type, options );
        }
        
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseAlignDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The URL is opened and read during the call, so network or access failures surface as
          // IOException.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseAlignDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseAlignDocument.type, null );
        }
        
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseAlignDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Same as the URL overload above, with the given parse options.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseAlignDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseAlignDocument.type, options );
        }
        
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseAlignDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the stream to the end. The caller still owns the stream and must close it.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseAlignDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseAlignDocument.type, null );
        }
        
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseAlignDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Same as the stream overload above, with the given parse options. Encoding is detected
          // from the bytes unless the options say otherwise.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseAlignDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseAlignDocument.type, options );
        }
        
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseAlignDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Character input, so the XML encoding declaration does not choose the decoding. The
          // caller closes the reader.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseAlignDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseAlignDocument.type, null );
        }
        
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseAlignDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Same as the reader overload above, with the given parse options.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseAlignDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseAlignDocument.type, options );
        }
        
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseAlignDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Builds the document from the reader's current position. The reader is left advanced
          // past the consumed content.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseAlignDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseAlignDocument.type, null );
        }
        
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseAlignDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Same as the stream-reader overload above, with the given parse options.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseAlignDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseAlignDocument.type, options );
        }
        
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseAlignDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // The DOM node is read into a new XmlBeans store. Later changes to the node do not reach
          // the returned document.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseAlignDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseAlignDocument.type, null );
        }
        
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseAlignDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Same as the DOM overload above, with the given parse options.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseAlignDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseAlignDocument.type, options );
        }
        
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseAlignDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Reads from the library's own XMLInputStream type. This can also throw that stream's
          // XMLStreamException.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseAlignDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseAlignDocument.type, null );
        }
        
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseAlignDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Same as the XMLInputStream overload above, with the given parse options.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseAlignDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseAlignDocument.type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a stream that checks events against this document type as they are read,
          // rather than building a document.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseAlignDocument.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Same as the validating overload above, with the given options, for example an error
          // listener.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseAlignDocument.type, options );
        }
        
        /**
         * Private constructor so that only the static methods are used.
         */
        private Factory() { } // No instance of this class allowed
    }
}
