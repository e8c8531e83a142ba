package gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML document type.
 * Localname: DenseSeg
 * Namespace: http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene
 * Java type: gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DenseSegDocument
 *
 * Automatically generated - do not modify.
 */
public interface DenseSegDocument extends XmlObject
{
    /**
     * The schema type is resolved once, when the interface is first loaded, by looking up this
     * handle in the compiled type system found through this interface's own class loader. If the
     * type system resources are not on that loader's path, initialization of this interface fails,
     * and every factory below depends on this field.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(DenseSegDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("densesega664doctype");
    
    /**
     * Gets the "DenseSeg" element
     */
    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DenseSegDocument.DenseSeg getDenseSeg();
    
    /**
     * Sets the "DenseSeg" element
     */
    void setDenseSeg(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DenseSegDocument.DenseSeg denseSeg);
    
    /**
     * Appends and returns a new empty "DenseSeg" element
     */
    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DenseSegDocument.DenseSeg addNewDenseSeg();
    
    /**
     * An XML DenseSeg(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
     *
     * This is a complex type.
     */
    public interface DenseSeg extends XmlObject
    {
        /**
         * Resolved through the same type system as the document type, so the element type and the
         * document type always come from one compiled schema. Keep the system name identical
         * across all nested types; a mismatch would pair objects from two different type systems.
         */
        public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(DenseSeg.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("denseseg1d57elemtype");
        
        /**
         * Gets the "DenseSeg_dim" element
         */
        java.math.BigInteger getDenseSegDim();
        
        /**
         * Gets (as xml) the "DenseSeg_dim" element
         */
        org.apache.xmlbeans.XmlInteger xgetDenseSegDim();
        
        /**
         * Sets the "DenseSeg_dim" element
         */
        void setDenseSegDim(java.math.BigInteger denseSegDim);
        
        /**
         * Sets (as xml) the "DenseSeg_dim" element
         */
        void xsetDenseSegDim(org.apache.xmlbeans.XmlInteger denseSegDim);
        
        /**
         * Gets the "DenseSeg_numseg" element
         */
        java.math.BigInteger getDenseSegNumseg();
        
        /**
         * Gets (as xml) the "DenseSeg_numseg" element
         */
        org.apache.xmlbeans.XmlInteger xgetDenseSegNumseg();
        
        /**
         * Sets the "DenseSeg_numseg" element
         */
        void setDenseSegNumseg(java.math.BigInteger denseSegNumseg);
        
        /**
         * Sets (as xml) the "DenseSeg_numseg" element
         */
        void xsetDenseSegNumseg(org.apache.xmlbeans.XmlInteger denseSegNumseg);
        
        /**
         * Gets the "DenseSeg_ids" element
         */
        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DenseSegDocument.DenseSeg.DenseSegIds getDenseSegIds();
        
        /**
         * Sets the "DenseSeg_ids" element
         */
        void setDenseSegIds(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DenseSegDocument.DenseSeg.DenseSegIds denseSegIds);
        
        /**
         * Appends and returns a new empty "DenseSeg_ids" element
         */
        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DenseSegDocument.DenseSeg.DenseSegIds addNewDenseSegIds();
        
        /**
         * Gets the "DenseSeg_starts" element
         */
        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DenseSegDocument.DenseSeg.DenseSegStarts getDenseSegStarts();
        
        /**
         * Sets the "DenseSeg_starts" element
         */
        void setDenseSegStarts(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DenseSegDocument.DenseSeg.DenseSegStarts denseSegStarts);
        
        /**
         * Appends and returns a new empty "DenseSeg_starts" element
         */
        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DenseSegDocument.DenseSeg.DenseSegStarts addNewDenseSegStarts();
        
        /**
         * Gets the "DenseSeg_lens" element
         */
        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DenseSegDocument.DenseSeg.DenseSegLens getDenseSegLens();
        
        /**
         * Sets the "DenseSeg_lens" element
         */
        void setDenseSegLens(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DenseSegDocument.DenseSeg.DenseSegLens denseSegLens);
        
        /**
         * Appends and returns a new empty "DenseSeg_lens" element
         */
        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DenseSegDocument.DenseSeg.DenseSegLens addNewDenseSegLens();
        
        /**
         * Gets the "DenseSeg_strands" element
         */
        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DenseSegDocument.DenseSeg.DenseSegStrands getDenseSegStrands();
        
        /**
         * True if has "DenseSeg_strands" element
         */
        boolean isSetDenseSegStrands();
        
        /**
         * Sets the "DenseSeg_strands" element
         */
        void setDenseSegStrands(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DenseSegDocument.DenseSeg.DenseSegStrands denseSegStrands);
        
        /**
         * Appends and returns a new empty "DenseSeg_strands" element
         */
        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DenseSegDocument.DenseSeg.DenseSegStrands addNewDenseSegStrands();
        
        /**
         * Unsets the "DenseSeg_strands" element
         */
        void unsetDenseSegStrands();
        
        /**
         * Gets the "DenseSeg_scores" element
         */
        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DenseSegDocument.DenseSeg.DenseSegScores getDenseSegScores();
        
        /**
         * True if has "DenseSeg_scores" element
         */
        boolean isSetDenseSegScores();
        
        /**
         * Sets the "DenseSeg_scores" element
         */
        void setDenseSegScores(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DenseSegDocument.DenseSeg.DenseSegScores denseSegScores);
        
        /**
         * Appends and returns a new empty "DenseSeg_scores" element
         */
        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DenseSegDocument.DenseSeg.DenseSegScores addNewDenseSegScores();
        
        /**
         * Unsets the "DenseSeg_scores" element
         */
        void unsetDenseSegScores();
        
        /**
         * An XML DenseSeg_ids(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public interface DenseSegIds extends XmlObject
        {
            /**
             * Handle for the container that holds the repeated Seq-id children. Resolved at class
             * load like the other type fields, through the same type system name.
             */
            public static final SchemaType type = (SchemaType)
                XmlBeans.typeSystemForClassLoader(DenseSegIds.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("densesegids40c3elemtype");
            
            /**
             * Gets array of all "Seq-id" elements
             */
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqIdDocument.SeqId[] getSeqIdArray();
            
            /**
             * Gets ith "Seq-id" element
             */
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqIdDocument.SeqId getSeqIdArray(int i);
            
            /**
             * Returns number of "Seq-id" element
             */
            int sizeOfSeqIdArray();
            
            /**
             * Sets array of all "Seq-id" element
             */
            void setSeqIdArray(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqIdDocument.SeqId[] seqIdArray);
            
            /**
             * Sets ith "Seq-id" element
             */
            void setSeqIdArray(int i, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqIdDocument.SeqId seqId);
            
            /**
             * Inserts and returns a new empty value (as xml) as the ith "Seq-id" element
             */
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqIdDocument.SeqId insertNewSeqId(int i);
            
            /**
             * Appends and returns a new empty value (as xml) as the last "Seq-id" element
             */
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqIdDocument.SeqId addNewSeqId();
            
            /**
             * Removes the ith "Seq-id" element
             */
            void removeSeqId(int i);
            
            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            
            public static final class Factory
            {
                /**
                 * Creates a detached, empty container with no Seq-id children, so sizeOfSeqIdArray
                 * returns zero until elements are added. The cast holds because the loader builds
                 * an instance of exactly this schema type.
                 */
                public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DenseSegDocument.DenseSeg.DenseSegIds newInstance() {
                  return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DenseSegDocument.DenseSeg.DenseSegIds) XmlBeans.getContextTypeLoader().newInstance( type, null );
                }
                
                /**
                 * Same as the no-argument form, but passes the given options through to the
                 * loader; a null options argument behaves like the no-argument form, which itself
                 * passes null.
                 */
                public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DenseSegDocument.DenseSeg.DenseSegIds newInstance(XmlOptions options) {
                  return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DenseSegDocument.DenseSeg.DenseSegIds) XmlBeans.getContextTypeLoader().newInstance( type, options );
                }
                
                /**
                 * The private constructor keeps this class a pure holder of static creation
                 * methods.
                 */
                private Factory() { } // No instance of this class allowed
            }
        }
        
        /**
         * An XML DenseSeg_starts(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public interface DenseSegStarts extends XmlObject
        {
            /**
             * Handle for the container of repeated DenseSeg_starts_E integer elements. Values are
             * BigInteger, so no range is imposed on the Java side; any bounds come only from the
             * schema type.
             */
            public static final SchemaType type = (SchemaType)
                XmlBeans.typeSystemForClassLoader(DenseSegStarts.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("densesegstarts817celemtype");
            
            /**
             * Gets array of all "DenseSeg_starts_E" elements
             */
            java.math.BigInteger[] getDenseSegStartsEArray();
            
            /**
             * Gets ith "DenseSeg_starts_E" element
             */
            java.math.BigInteger getDenseSegStartsEArray(int i);
            
            /**
             * Gets (as xml) array of all "DenseSeg_starts_E" elements
             */
            org.apache.xmlbeans.XmlInteger[] xgetDenseSegStartsEArray();
            
            /**
             * Gets (as xml) ith "DenseSeg_starts_E" element
             */
            org.apache.xmlbeans.XmlInteger xgetDenseSegStartsEArray(int i);
            
            /**
             * Returns number of "DenseSeg_starts_E" element
             */
            int sizeOfDenseSegStartsEArray();
            
            /**
             * Sets array of all "DenseSeg_starts_E" element
             */
            void setDenseSegStartsEArray(java.math.BigInteger[] denseSegStartsEArray);
            
            /**
             * Sets ith "DenseSeg_starts_E" element
             */
            void setDenseSegStartsEArray(int i, java.math.BigInteger denseSegStartsE);
            
            /**
             * Sets (as xml) array of all "DenseSeg_starts_E" element
             */
            void xsetDenseSegStartsEArray(org.apache.xmlbeans.XmlInteger[] denseSegStartsEArray);
            
            /**
             * Sets (as xml) ith "DenseSeg_starts_E" element
             */
            void xsetDenseSegStartsEArray(int i, org.apache.xmlbeans.XmlInteger denseSegStartsE);
            
            /**
             * Inserts the value as the ith "DenseSeg_starts_E" element
             */
            void insertDenseSegStartsE(int i, java.math.BigInteger denseSegStartsE);
            
            /**
             * Appends the value as the last "DenseSeg_starts_E" element
             */
            void addDenseSegStartsE(java.math.BigInteger denseSegStartsE);
            
            /**
             * Inserts and returns a new empty value (as xml) as the ith "DenseSeg_starts_E" element
             */
            org.apache.xmlbeans.XmlInteger insertNewDenseSegStartsE(int i);
            
            /**
             * Appends and returns a new empty value (as xml) as the last "DenseSeg_starts_E" element
             */
            org.apache.xmlbeans.XmlInteger addNewDenseSegStartsE();
            
            /**
             * Removes the ith "DenseSeg_starts_E" element
             */
            void removeDenseSegStartsE(int i);
            
            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            
            public static final class Factory
            {
                /**
                 * Returns a new container with no DenseSeg_starts_E elements, so
                 * sizeOfDenseSegStartsEArray starts at zero.
                 */
                public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DenseSegDocument.DenseSeg.DenseSegStarts newInstance() {
                  return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DenseSegDocument.DenseSeg.DenseSegStarts) XmlBeans.getContextTypeLoader().newInstance( type, null );
                }
                
                /**
                 * Passes the caller's options to the loader unchanged; null gives the same result
                 * as the no-argument form.
                 */
                public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DenseSegDocument.DenseSeg.DenseSegStarts newInstance(XmlOptions options) {
                  return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DenseSegDocument.DenseSeg.DenseSegStarts) XmlBeans.getContextTypeLoader().newInstance( type, options );
                }
                
                /**
                 * The private constructor keeps this class static-only.
                 */
                private Factory() { } // No instance of this class allowed
            }
        }
        
        /**
         * An XML DenseSeg_lens(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public interface DenseSegLens extends XmlObject
        {
            /**
             * Handle for the container of repeated DenseSeg_lens_E integer elements, resolved from
             * the same type system as the other nested types.
             */
            public static final SchemaType type = (SchemaType)
                XmlBeans.typeSystemForClassLoader(DenseSegLens.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("denseseglens6aa9elemtype");
            
            /**
             * Gets array of all "DenseSeg_lens_E" elements
             */
            java.math.BigInteger[] getDenseSegLensEArray();
            
            /**
             * Gets ith "DenseSeg_lens_E" element
             */
            java.math.BigInteger getDenseSegLensEArray(int i);
            
            /**
             * Gets (as xml) array of all "DenseSeg_lens_E" elements
             */
            org.apache.xmlbeans.XmlInteger[] xgetDenseSegLensEArray();
            
            /**
             * Gets (as xml) ith "DenseSeg_lens_E" element
             */
            org.apache.xmlbeans.XmlInteger xgetDenseSegLensEArray(int i);
            
            /**
             * Returns number of "DenseSeg_lens_E" element
             */
            int sizeOfDenseSegLensEArray();
            
            /**
             * Sets array of all "DenseSeg_lens_E" element
             */
            void setDenseSegLensEArray(java.math.BigInteger[] denseSegLensEArray);
            
            /**
             * Sets ith "DenseSeg_lens_E" element
             */
            void setDenseSegLensEArray(int i, java.math.BigInteger denseSegLensE);
            
            /**
             * Sets (as xml) array of all "DenseSeg_lens_E" element
             */
            void xsetDenseSegLensEArray(org.apache.xmlbeans.XmlInteger[] denseSegLensEArray);
            
            /**
             * Sets (as xml) ith "DenseSeg_lens_E" element
             */
            void xsetDenseSegLensEArray(int i, org.apache.xmlbeans.XmlInteger denseSegLensE);
            
            /**
             * Inserts the value as the ith "DenseSeg_lens_E" element
             */
            void insertDenseSegLensE(int i, java.math.BigInteger denseSegLensE);
            
            /**
             * Appends the value as the last "DenseSeg_lens_E" element
             */
            void addDenseSegLensE(java.math.BigInteger denseSegLensE);
            
            /**
             * Inserts and returns a new empty value (as xml) as the ith "DenseSeg_lens_E" element
             */
            org.apache.xmlbeans.XmlInteger insertNewDenseSegLensE(int i);
            
            /**
             * Appends and returns a new empty value (as xml) as the last "DenseSeg_lens_E" element
             */
            org.apache.xmlbeans.XmlInteger addNewDenseSegLensE();
            
            /**
             * Removes the ith "DenseSeg_lens_E" element
             */
            void removeDenseSegLensE(int i);
            
            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            
            public static final class Factory
            {
                /**
                 * Returns a new container with no DenseSeg_lens_E elements, so
                 * sizeOfDenseSegLensEArray starts at zero.
                 */
                public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DenseSegDocument.DenseSeg.DenseSegLens newInstance() {
                  return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DenseSegDocument.DenseSeg.DenseSegLens) XmlBeans.getContextTypeLoader().newInstance( type, null );
                }
                
                /**
                 * Passes the caller's options to the loader unchanged; null gives the same result
                 * as the no-argument form.
                 */
                public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DenseSegDocument.DenseSeg.DenseSegLens newInstance(XmlOptions options) {
                  return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DenseSegDocument.DenseSeg.DenseSegLens) XmlBeans.getContextTypeLoader().newInstance( type, options );
                }
                
                /**
                 * The private constructor keeps this class static-only.
                 */
                private Factory() { } // No instance of this class allowed
            }
        }
        
        /**
         * An XML DenseSeg_strands(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public interface DenseSegStrands extends XmlObject
        {
            /**
             * Handle for the optional DenseSeg_strands container. The parent tests for its
             * presence with isSetDenseSegStrands and removes it with unsetDenseSegStrands.
             */
            public static final SchemaType type = (SchemaType)
                XmlBeans.typeSystemForClassLoader(DenseSegStrands.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("densesegstrandsa1b8elemtype");
            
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
                public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DenseSegDocument.DenseSeg.DenseSegStrands newInstance() {
                  return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DenseSegDocument.DenseSeg.DenseSegStrands) XmlBeans.getContextTypeLoader().newInstance( type, null );
                }
                
                /**
                 * Passes the caller's options to the loader unchanged; null gives the same result
                 * as the no-argument form.
                 */
                public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DenseSegDocument.DenseSeg.DenseSegStrands newInstance(XmlOptions options) {
                  return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DenseSegDocument.DenseSeg.DenseSegStrands) XmlBeans.getContextTypeLoader().newInstance( type, options );
                }
                
                /**
                 * The private constructor keeps this class static-only.
                 */
                private Factory() { } // No instance of this class allowed
            }
        }
        
        /**
         * An XML DenseSeg_scores(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public interface DenseSegScores extends XmlObject
        {
            /**
             * Handle for the optional DenseSeg_scores container. The parent tests for its presence
             * with isSetDenseSegScores and removes it with unsetDenseSegScores.
             */
            public static final SchemaType type = (SchemaType)
                XmlBeans.typeSystemForClassLoader(DenseSegScores.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("densesegscores954celemtype");
            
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
                 * Creates a detached scores container with no Score children.
                 */
                public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DenseSegDocument.DenseSeg.DenseSegScores newInstance() {
                  return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DenseSegDocument.DenseSeg.DenseSegScores) XmlBeans.getContextTypeLoader().newInstance( type, null );
                }
                
                /**
                 * Passes the caller's options to the loader unchanged; null gives the same result
                 * as the no-argument form.
                 */
                public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DenseSegDocument.DenseSeg.DenseSegScores newInstance(XmlOptions options) {
                  return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DenseSegDocument.DenseSeg.DenseSegScores) XmlBeans.getContextTypeLoader().newInstance( type, options );
                }
                
                /**
                 * The private constructor keeps this class static-only.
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
             * Creates an empty DenseSeg element. Its required children, such as dim, numseg, ids,
             * starts and lens, are absent until they are set or added, so the result is not yet
             * schema-valid.
             */
            public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DenseSegDocument.DenseSeg newInstance() {
              return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DenseSegDocument.DenseSeg) XmlBeans.getContextTypeLoader().newInstance( type, null );
            }
            
            /**
             * Passes the caller's options to the loader unchanged; null gives the same result as
             * the no-argument form.
             */
            public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DenseSegDocument.DenseSeg newInstance(XmlOptions options) {
              return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DenseSegDocument.DenseSeg) XmlBeans.getContextTypeLoader().newInstance( type, options );
            }
            
            /**
             * The private constructor keeps this class static-only.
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
         * Creates an empty document with no DenseSeg root element; call addNewDenseSeg before
         * reading it, since getDenseSeg has nothing to return until then.
         */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DenseSegDocument newInstance() {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DenseSegDocument) XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DenseSegDocument.type, null );
        }
        
        /**
         * Same as the no-argument form, passing the given options to the loader.
         */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DenseSegDocument newInstance( XmlOptions options ) {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DenseSegDocument) XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DenseSegDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DenseSegDocument parse( java.lang.String xmlAsString )
            throws org.apache.xmlbeans.XmlException
        {
          // Parses the string against the DenseSeg document type. Input that is not well formed
          // raises XmlException, and the result is cast to this interface because the loader is
          // given this type.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DenseSegDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DenseSegDocument.type, null );
        }
        
        /**
         * Same parse, with the caller's options passed to the loader.
         */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DenseSegDocument parse( java.lang.String xmlAsString, XmlOptions options )
            throws org.apache.xmlbeans.XmlException
        {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DenseSegDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DenseSegDocument.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DenseSegDocument parse( java.io.File file )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Reads and parses the whole file. I/O failures surface as IOException, and malformed
          // XML surfaces as XmlException.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DenseSegDocument) XmlBeans.getContextTypeLoader().parse( file, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DenseSegDocument.type, null );
        }
        
        /**
         * Same file parse, with the caller's options passed to the loader.
         */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DenseSegDocument parse( java.io.File file, XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DenseSegDocument) XmlBeans.getContextTypeLoader().parse( file, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DenseSegDocument.type, options );
        }
        
        /** @param u the URL from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DenseSegDocument parse( java.net.URL u )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Opens the URL and parses what it returns. Network or read failures surface as
          // IOException.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DenseSegDocument) XmlBeans.getContextTypeLoader().parse( u, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DenseSegDocument.type, null );
        }
        
        /**
         * Same URL parse, with the caller's options passed to the loader.
         */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DenseSegDocument parse( java.net.URL u, XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DenseSegDocument) XmlBeans.getContextTypeLoader().parse( u, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DenseSegDocument.type, options );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DenseSegDocument parse( java.io.InputStream is )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Parses from the stream; this method does not close the stream, so the caller keeps
          // ownership of it.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DenseSegDocument) XmlBeans.getContextTypeLoader().parse( is, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DenseSegDocument.type, null );
        }
        
        /**
         * Same stream parse, with the caller's options passed to the loader.
         */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DenseSegDocument parse( java.io.InputStream is, XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DenseSegDocument) XmlBeans.getContextTypeLoader().parse( is, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DenseSegDocument.type, options );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DenseSegDocument parse( java.io.Reader r )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Parses from the reader, which stays owned by the caller.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DenseSegDocument) XmlBeans.getContextTypeLoader().parse( r, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DenseSegDocument.type, null );
        }
        
        /**
         * Same reader parse, with the caller's options passed to the loader.
         */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DenseSegDocument parse( java.io.Reader r, XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DenseSegDocument) XmlBeans.getContextTypeLoader().parse( r, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DenseSegDocument.type, options );
        }
        
        /** @param sr the XMLStreamReader to use */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DenseSegDocument parse( javax.xml.stream.XMLStreamReader sr )
            throws org.apache.xmlbeans.XmlException
        {
          // Builds the document from the StAX reader's current position.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DenseSegDocument) XmlBeans.getContextTypeLoader().parse( sr, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DenseSegDocument.type, null );
        }
        
        /**
         * Same StAX parse, with the caller's options passed to the loader.
         */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DenseSegDocument parse( javax.xml.stream.XMLStreamReader sr, XmlOptions options )
            throws org.apache.xmlbeans.XmlException
        {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DenseSegDocument) XmlBeans.getContextTypeLoader().parse( sr, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DenseSegDocument.type, options );
        }
        
        /** @param node the DOM node from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DenseSegDocument parse( org.w3c.dom.Node node )
            throws org.apache.xmlbeans.XmlException
        {
          // Builds the document from an existing DOM node.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DenseSegDocument) XmlBeans.getContextTypeLoader().parse( node, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DenseSegDocument.type, null );
        }
        
        /**
         * Same DOM parse, with the caller's options passed to the loader.
         */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DenseSegDocument parse( org.w3c.dom.Node node, XmlOptions options )
            throws org.apache.xmlbeans.XmlException
        {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DenseSegDocument) XmlBeans.getContextTypeLoader().parse( node, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DenseSegDocument.type, options );
        }
        
        /** @param xis the XMLInputStream to parse the document from */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DenseSegDocument parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // Parses from the XMLBeans XMLInputStream, which can also raise that package's
          // XMLStreamException.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DenseSegDocument) XmlBeans.getContextTypeLoader().parse( xis, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DenseSegDocument.type, null );
        }
        
        /**
         * Same XMLInputStream parse, with the caller's options passed to the loader.
         */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DenseSegDocument parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DenseSegDocument) XmlBeans.getContextTypeLoader().parse( xis, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DenseSegDocument.type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // Wraps the stream so that events are checked against the DenseSeg document type as they
          // are read.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DenseSegDocument.type, null );
        }
        
        /**
         * Same validating wrapper, with the caller's options passed to the loader.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DenseSegDocument.type, options );
        }
        
        /**
         * The private constructor keeps this class static-only.
         */
        private Factory() { } // No instance of this class allowed
    }
}
