package gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.impl;

/**
 * An XML document.
 * @generated
 */
public class SparseSegDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegDocument
{
    
    
    /**
     * Constructor
     * @generated
     */
    public SparseSegDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    private static final javax.xml.namespace.QName SPARSESEG$0 = 
        new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Sparse-seg");
    
    
    /**
     * Gets the "Sparse-seg" element
     * @generated
     */
    public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegDocument.SparseSeg getSparseSeg()
    {
        synchronized (monitor())
        {
            check_orphaned();
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegDocument.SparseSeg target = null;
            target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegDocument.SparseSeg)get_store().find_element_user(SPARSESEG$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "Sparse-seg" element
     * @generated
     */
    public void setSparseSeg(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegDocument.SparseSeg sparseSeg)
    {
        synchronized (monitor())
        {
            check_orphaned();
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegDocument.SparseSeg target = null;
            target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegDocument.SparseSeg)get_store().find_element_user(SPARSESEG$0, 0);
            if (target == null)
            {
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegDocument.SparseSeg)get_store().add_element_user(SPARSESEG$0);
            }
            target.set(sparseSeg);
        }
    }
    
    /**
     * Appends and returns a new empty "Sparse-seg" element
     * @generated
     */
    public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegDocument.SparseSeg addNewSparseSeg()
    {
        synchronized (monitor())
        {
            check_orphaned();
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegDocument.SparseSeg target = null;
            target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegDocument.SparseSeg)get_store().add_element_user(SPARSESEG$0);
            return target;
        }
    }
    /**
     * An XML Sparse-seg(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
     *
     * This is a complex type.
     */
    public static class SparseSegImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegDocument.SparseSeg
    {
        
        
        /**
         * Constructor
         * @generated
         */
        public SparseSegImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType);
        }
        
        private static final javax.xml.namespace.QName SPARSESEGMASTERID$0 = 
            new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Sparse-seg_master-id");
        private static final javax.xml.namespace.QName SPARSESEGROWS$2 = 
            new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Sparse-seg_rows");
        private static final javax.xml.namespace.QName SPARSESEGROWSCORES$4 = 
            new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Sparse-seg_row-scores");
        private static final javax.xml.namespace.QName SPARSESEGEXT$6 = 
            new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Sparse-seg_ext");
        
        
        /**
         * Gets the "Sparse-seg_master-id" element
         * @generated
         */
        public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegDocument.SparseSeg.SparseSegMasterId getSparseSegMasterId()
        {
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegDocument.SparseSeg.SparseSegMasterId target = null;
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegDocument.SparseSeg.SparseSegMasterId)get_store().find_element_user(SPARSESEGMASTERID$0, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "Sparse-seg_master-id" element
         * @generated
         */
        public boolean isSetSparseSegMasterId()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(SPARSESEGMASTERID$0) != 0;
            }
        }
        
        /**
         * Sets the "Sparse-seg_master-id" element
         * @generated
         */
        public void setSparseSegMasterId(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegDocument.SparseSeg.SparseSegMasterId sparseSegMasterId)
        {
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegDocument.SparseSeg.SparseSegMasterId target = null;
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegDocument.SparseSeg.SparseSegMasterId)get_store().find_element_user(SPARSESEGMASTERID$0, 0);
                if (target == null)
                {
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegDocument.SparseSeg.SparseSegMasterId)get_store().add_element_user(SPARSESEGMASTERID$0);
                }
                target.set(sparseSegMasterId);
            }
        }
        
        /**
         * Appends and returns a new empty "Sparse-seg_master-id" element
         * @generated
         */
        public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegDocument.SparseSeg.SparseSegMasterId addNewSparseSegMasterId()
        {
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegDocument.SparseSeg.SparseSegMasterId target = null;
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegDocument.SparseSeg.SparseSegMasterId)get_store().add_element_user(SPARSESEGMASTERID$0);
                return target;
            }
        }
        
        /**
         * Unsets the "Sparse-seg_master-id" element
         * @generated
         */
        public void unsetSparseSegMasterId()
        {
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(SPARSESEGMASTERID$0, 0);
            }
        }
        
        /**
         * Gets the "Sparse-seg_rows" element
         * @generated
         */
        public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegDocument.SparseSeg.SparseSegRows getSparseSegRows()
        {
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegDocument.SparseSeg.SparseSegRows target = null;
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegDocument.SparseSeg.SparseSegRows)get_store().find_element_user(SPARSESEGROWS$2, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * Sets the "Sparse-seg_rows" element
         * @generated
         */
        public void setSparseSegRows(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegDocument.SparseSeg.SparseSegRows sparseSegRows)
        {
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegDocument.SparseSeg.SparseSegRows target = null;
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegDocument.SparseSeg.SparseSegRows)get_store().find_element_user(SPARSESEGROWS$2, 0);
                if (target == null)
                {
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegDocument.SparseSeg.SparseSegRows)get_store().add_element_user(SPARSESEGROWS$2);
                }
                target.set(sparseSegRows);
            }
        }
        
        /**
         * Appends and returns a new empty "Sparse-seg_rows" element
         * @generated
         */
        public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegDocument.SparseSeg.SparseSegRows addNewSparseSegRows()
        {
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegDocument.SparseSeg.SparseSegRows target = null;
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegDocument.SparseSeg.SparseSegRows)get_store().add_element_user(SPARSESEGROWS$2);
                return target;
            }
        }
        
        /**
         * Gets the "Sparse-seg_row-scores" element
         * @generated
         */
        public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegDocument.SparseSeg.SparseSegRowScores getSparseSegRowScores()
        {
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegDocument.SparseSeg.SparseSegRowScores target = null;
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegDocument.SparseSeg.SparseSegRowScores)get_store().find_element_user(SPARSESEGROWSCORES$4, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "Sparse-seg_row-scores" element
         * @generated
         */
        public boolean isSetSparseSegRowScores()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(SPARSESEGROWSCORES$4) != 0;
            }
        }
        
        /**
         * Sets the "Sparse-seg_row-scores" element
         * @generated
         */
        public void setSparseSegRowScores(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegDocument.SparseSeg.SparseSegRowScores sparseSegRowScores)
        {
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegDocument.SparseSeg.SparseSegRowScores target = null;
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegDocument.SparseSeg.SparseSegRowScores)get_store().find_element_user(SPARSESEGROWSCORES$4, 0);
                if (target == null)
                {
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegDocument.SparseSeg.SparseSegRowScores)get_store().add_element_user(SPARSESEGROWSCORES$4);
                }
                target.set(sparseSegRowScores);
            }
        }
        
        /**
         * Appends and returns a new empty "Sparse-seg_row-scores" element
         * @generated
         */
        public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegDocument.SparseSeg.SparseSegRowScores addNewSparseSegRowScores()
        {
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegDocument.SparseSeg.SparseSegRowScores target = null;
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegDocument.SparseSeg.SparseSegRowScores)get_store().add_element_user(SPARSESEGROWSCORES$4);
                return target;
            }
        }
        
        /**
         * Unsets the "Sparse-seg_row-scores" element
         * @generated
         */
        public void unsetSparseSegRowScores()
        {
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(SPARSESEGROWSCORES$4, 0);
            }
        }
        
        /**
         * Gets the "Sparse-seg_ext" element
         * @generated
         */
        public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegDocument.SparseSeg.SparseSegExt getSparseSegExt()
        {
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegDocument.SparseSeg.SparseSegExt target = null;
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegDocument.SparseSeg.SparseSegExt)get_store().find_element_user(SPARSESEGEXT$6, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "Sparse-seg_ext" element
         * @generated
         */
        public boolean isSetSparseSegExt()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(SPARSESEGEXT$6) != 0;
            }
        }
        
        /**
         * Sets the "Sparse-seg_ext" element
         * @generated
         */
        public void setSparseSegExt(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegDocument.SparseSeg.SparseSegExt sparseSegExt)
        {
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegDocument.SparseSeg.SparseSegExt target = null;
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegDocument.SparseSeg.SparseSegExt)get_store().find_element_user(SPARSESEGEXT$6, 0);
                if (target == null)
                {
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegDocument.SparseSeg.SparseSegExt)get_store().add_element_user(SPARSESEGEXT$6);
                }
                target.set(sparseSegExt);
            }
        }
        
        /**
         * Appends and returns a new empty "Sparse-seg_ext" element
         * @generated
         */
        public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegDocument.SparseSeg.SparseSegExt addNewSparseSegExt()
        {
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegDocument.SparseSeg.SparseSegExt target = null;
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegDocument.SparseSeg.SparseSegExt)get_store().add_element_user(SPARSESEGEXT$6);
                return target;
            }
        }
        
        /**
         * Unsets the "Sparse-seg_ext" element
         * @generated
         */
        public void unsetSparseSegExt()
        {
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(SPARSESEGEXT$6, 0);
            }
        }
        /**
         * An XML Sparse-seg_master-id(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class SparseSegMasterIdImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegDocument.SparseSeg.SparseSegMasterId
        {
            
            
            /**
             * Constructor
             * @generated
             */
            public SparseSegMasterIdImpl(org.apache.xmlbeans.SchemaType sType)
            {
                super(sType);
            }
            
            private static final javax.xml.namespace.QName SEQID$0 = 
                new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Seq-id");
            
            
            /**
             * Gets the "Seq-id" element
             * @generated
             */
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqIdDocument.SeqId getSeqId()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqIdDocument.SeqId target = null;
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqIdDocument.SeqId)get_store().find_element_user(SEQID$0, 0);
                    if (target == null)
                    {
                        return null;
                    }
                    return target;
                }
            }
            
            /**
             * Sets the "Seq-id" element
             * @generated
             */
            public void setSeqId(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqIdDocument.SeqId seqId)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqIdDocument.SeqId target = null;
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqIdDocument.SeqId)get_store().find_element_user(SEQID$0, 0);
                    if (target == null)
                    {
                        target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqIdDocument.SeqId)get_store().add_element_user(SEQID$0);
                    }
                    target.set(seqId);
                }
            }
            
            /**
             * Appends and returns a new empty "Seq-id" element
             * @generated
             */
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqIdDocument.SeqId addNewSeqId()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqIdDocument.SeqId target = null;
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqIdDocument.SeqId)get_store().add_element_user(SEQID$0);
                    return target;
                }
            }
        }
        /**
         * An XML Sparse-seg_rows(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class SparseSegRowsImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegDocument.SparseSeg.SparseSegRows
        {
            
            
            /**
             * Constructor
             * @generated
             */
            public SparseSegRowsImpl(org.apache.xmlbeans.SchemaType sType)
            {
                super(sType);
            }
            
            private static final javax.xml.namespace.QName SPARSEALIGN$0 = 
                new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Sparse-align");
            
            
            /**
             * Gets array of all "Sparse-align" elements
             * @generated
             */
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseAlignDocument.SparseAlign[] getSparseAlignArray()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    java.util.List targetList = new java.util.ArrayList();
                    get_store().find_all_element_users(SPARSEALIGN$0, targetList);
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseAlignDocument.SparseAlign[] result = new gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseAlignDocument.SparseAlign[targetList.size()];
                    targetList.toArray(result);
                    return result;
                }
            }
            
            /**
             * Gets ith "Sparse-align" element
             * @generated
             */
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseAlignDocument.SparseAlign getSparseAlignArray(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseAlignDocument.SparseAlign target = null;
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseAlignDocument.SparseAlign)get_store().find_element_user(SPARSEALIGN$0, i);
                    if (target == null)
                    {
                        throw new IndexOutOfBoundsException();
                    }
                    return target;
                }
            }
            
            /**
             * Returns number of "Sparse-align" element
             * @generated
             */
            public int sizeOfSparseAlignArray()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    return get_store().count_elements(SPARSEALIGN$0);
                }
            }
            
            /**
             * Sets array of all "Sparse-align" element
             * @generated
             */
            public void setSparseAlignArray(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseAlignDocument.SparseAlign[] sparseAlignArray)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    arraySetterHelper(sparseAlignArray, SPARSEALIGN$0);
                }
            }
            
            /**
             * Sets ith "Sparse-align" element
             * @generated
             */
            public void setSparseAlignArray(int i, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseAlignDocument.SparseAlign sparseAlign)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseAlignDocument.SparseAlign target = null;
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseAlignDocument.SparseAlign)get_store().find_element_user(SPARSEALIGN$0, i);
                    if (target == null)
                    {
                        throw new IndexOutOfBoundsException();
                    }
                    target.set(sparseAlign);
                }
            }
            
            /**
             * Inserts and returns a new empty value (as xml) as the ith "Sparse-align" element
             * @generated
             */
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseAlignDocument.SparseAlign insertNewSparseAlign(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseAlignDocument.SparseAlign target = null;
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseAlignDocument.SparseAlign)get_store().insert_element_user(SPARSEALIGN$0, i);
                    return target;
                }
            }
            
            /**
             * Appends and returns a new empty value (as xml) as the last "Sparse-align" element
             * @generated
             */
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseAlignDocument.SparseAlign addNewSparseAlign()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseAlignDocument.SparseAlign target = null;
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseAlignDocument.SparseAlign)get_store().add_element_user(SPARSEALIGN$0);
                    return target;
                }
            }
            
            /**
             * Removes the ith "Sparse-align" element
             * @generated
             */
            public void removeSparseAlign(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    get_store().remove_element(SPARSEALIGN$0, i);
                }
            }
        }
        /**
         * An XML Sparse-seg_row-scores(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class SparseSegRowScoresImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegDocument.SparseSeg.SparseSegRowScores
        {
            
            
            /**
             * Constructor
             * @generated
             */
            public SparseSegRowScoresImpl(org.apache.xmlbeans.SchemaType sType)
            {
                super(sType);
            }
            
            private static final javax.xml.namespace.QName SCORE$0 = 
                new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Score");
            
            
            /**
             * Gets array of all "Score" elements
             * @generated
             */
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ScoreDocument.Score[] getScoreArray()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    java.util.List targetList = new java.util.ArrayList();
                    get_store().find_all_element_users(SCORE$0, targetList);
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ScoreDocument.Score[] result = new gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ScoreDocument.Score[targetList.size()];
                    targetList.toArray(result);
                    return result;
                }
            }
            
            /**
             * Gets ith "Score" element
             * @generated
             */
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ScoreDocument.Score getScoreArray(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ScoreDocument.Score target = null;
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ScoreDocument.Score)get_store().find_element_user(SCORE$0, i);
                    if (target == null)
                    {
                        throw new IndexOutOfBoundsException();
                    }
                    return target;
                }
            }
            
            /**
             * Returns number of "Score" element
             * @generated
             */
            public int sizeOfScoreArray()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    return get_store().count_elements(SCORE$0);
                }
            }
            
            /**
             * Sets array of all "Score" element
             * @generated
             */
            public void setScoreArray(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ScoreDocument.Score[] scoreArray)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    arraySetterHelper(scoreArray, SCORE$0);
                }
            }
            
            /**
             * Sets ith "Score" element
             * @generated
             */
            public void setScoreArray(int i, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ScoreDocument.Score score)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ScoreDocument.Score target = null;
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ScoreDocument.Score)get_store().find_element_user(SCORE$0, i);
                    if (target == null)
                    {
                        throw new IndexOutOfBoundsException();
                    }
                    target.set(score);
                }
            }
            
            /**
             * Inserts and returns a new empty value (as xml) as the ith "Score" element
             * @generated
             */
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ScoreDocument.Score insertNewScore(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ScoreDocument.Score target = null;
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ScoreDocument.Score)get_store().insert_element_user(SCORE$0, i);
                    return target;
                }
            }
            
            /**
             * Appends and returns a new empty value (as xml) as the last "Score" element
             * @generated
             */
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ScoreDocument.Score addNewScore()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ScoreDocument.Score target = null;
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ScoreDocument.Score)get_store().add_element_user(SCORE$0);
                    return target;
                }
            }
            
            /**
             * Removes the ith "Score" element
             * @generated
             */
            public void removeScore(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    get_store().remove_element(SCORE$0, i);
                }
            }
        }
        /**
         * An XML Sparse-seg_ext(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class SparseSegExtImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegDocument.SparseSeg.SparseSegExt
        {
            
            
            /**
             * Constructor
             * @generated
             */
            public SparseSegExtImpl(org.apache.xmlbeans.SchemaType sType)
            {
                super(sType);
            }
            
            private static final javax.xml.namespace.QName SPARSESEGEXT$0 = 
                new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Sparse-seg-ext");
            
            
            /**
             * Gets array of all "Sparse-seg-ext" elements
             * @generated
             */
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegExtDocument.SparseSegExt[] getSparseSegExtArray()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    java.util.List targetList = new java.util.ArrayList();
                    get_store().find_all_element_users(SPARSESEGEXT$0, targetList);
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegExtDocument.SparseSegExt[] result = new gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegExtDocument.SparseSegExt[targetList.size()];
                    targetList.toArray(result);
                    return result;
                }
            }
            
            /**
             * Gets ith "Sparse-seg-ext" element
             * @generated
             */
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegExtDocument.SparseSegExt getSparseSegExtArray(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegExtDocument.SparseSegExt target = null;
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegExtDocument.SparseSegExt)get_store().find_element_user(SPARSESEGEXT$0, i);
                    if (target == null)
                    {
                        throw new IndexOutOfBoundsException();
                    }
                    return target;
                }
            }
            
            /**
             * Returns number of "Sparse-seg-ext" element
             * @generated
             */
            public int sizeOfSparseSegExtArray()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    return get_store().count_elements(SPARSESEGEXT$0);
                }
            }
            
            /**
             * Sets array of all "Sparse-seg-ext" element
             * @generated
             */
            public void setSparseSegExtArray(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegExtDocument.SparseSegExt[] sparseSegExtArray)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    arraySetterHelper(sparseSegExtArray, SPARSESEGEXT$0);
                }
            }
            
            /**
             * Sets ith "Sparse-seg-ext" element
             * @generated
             */
            public void setSparseSegExtArray(int i, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegExtDocument.SparseSegExt sparseSegExt)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegExtDocument.SparseSegExt target = null;
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegExtDocument.SparseSegExt)get_store().find_element_user(SPARSESEGEXT$0, i);
                    if (target == null)
                    {
                        throw new IndexOutOfBoundsException();
                    }
                    target.set(sparseSegExt);
                }
            }
            
            /**
             * Inserts and returns a new empty value (as xml) as the ith "Sparse-seg-ext" element
             * @generated
             */
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegExtDocument.SparseSegExt insertNewSparseSegExt(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegExtDocument.SparseSegExt target = null;
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegExtDocument.SparseSegExt)get_store().insert_element_user(SPARSESEGEXT$0, i);
                    return target;
                }
            }
            
            /**
             * Appends and returns a new empty value (as xml) as the last "Sparse-seg-ext" element
             * @generated
             */
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegExtDocument.SparseSegExt addNewSparseSegExt()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegExtDocument.SparseSegExt target = null;
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegExtDocument.SparseSegExt)get_store().add_element_user(SPARSESEGEXT$0);
                    return target;
                }
            }
            
            /**
             * Removes the ith "Sparse-seg-ext" element
             * @generated
             */
            public void removeSparseSegExt(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    get_store().remove_element(SPARSESEGEXT$0, i);
                }
            }
        }
    }
}
