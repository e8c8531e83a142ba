/*
 * Gives typed, thread-guarded access to an XML "Std-seg" element and its children, keeping every
 * value in the XMLBeans store behind each object rather than in Java fields. The outer document
 * class holds the root element; the nested StdSegImpl exposes an integer "Std-seg_dim" and three
 * container children; each of the three deepest nested classes wraps a repeated list of one
 * element type (Seq-id, Seq-loc or Score). Every accessor takes the lock from monitor(), rejects a
 * detached object through check_orphaned(), and then reads or writes children by qualified name
 * through get_store(). Single-value setters find the first matching child or create it, then copy
 * the given value into it.
 */
package gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.impl;

/**
 * A document containing one Std-seg(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene) element.
 *
 * This is a complex type.
 */
public class StdSegDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.StdSegDocument
{
    /**
     * Called by the XMLBeans type system with the schema type this instance represents; the
     * superclass keeps that type and the link to the underlying store.
     */
    public StdSegDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * The only shown state is static, immutable qualified names, so instances carry no per-object
     * fields and all content lives in the store; the namespace here must match the one used in the
     * XML exactly, or lookups find nothing.
     */
    private static final javax.xml.namespace.QName STDSEG$0 = 
        new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Std-seg");
    
    
    /**
     * Gets the "Std-seg" element
     */
    public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.StdSegDocument.StdSeg getStdSeg()
    {
        // Locking on monitor() rather than on this makes the read consistent with other writers
        // that share the same document lock.
        synchronized (monitor())
        {
            // Fails before any store access if this object has been detached from its document, so
            // callers never read from a stale tree.
            check_orphaned();
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.StdSegDocument.StdSeg target = null;
            // Looks up only the first "Std-seg" child (index 0); if addNewStdSeg has appended a
            // second one, that second element is never returned here.
            target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.StdSegDocument.StdSeg)get_store().find_element_user(STDSEG$0, 0);
            // A missing element is reported as null rather than created, so a plain read never
            // changes the document.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "Std-seg" element
     */
    public void setStdSeg(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.StdSegDocument.StdSeg stdSeg)
    {
        synchronized (monitor())
        {
            check_orphaned();
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.StdSegDocument.StdSeg target = null;
            // Reuses the existing first element when present, so repeated calls replace its
            // content instead of piling up new children.
            target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.StdSegDocument.StdSeg)get_store().find_element_user(STDSEG$0, 0);
            if (target == null)
            {
                // Only reached when no "Std-seg" child exists yet; after this the document has
                // exactly one, ready to receive the copy below.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.StdSegDocument.StdSeg)get_store().add_element_user(STDSEG$0);
            }
            // set copies the argument's content into the stored element, so later changes to the
            // caller's object do not show up in this document.
            target.set(stdSeg);
        }
    }
    
    /**
     * Appends and returns a new empty "Std-seg" element
     */
    public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.StdSegDocument.StdSeg addNewStdSeg()
    {
        synchronized (monitor())
        {
            check_orphaned();
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.StdSegDocument.StdSeg target = null;
            // Appends without checking for an existing element: calling this twice leaves two
            // "Std-seg" children, and the getter and setter then keep working only on the first.
            target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.StdSegDocument.StdSeg)get_store().add_element_user(STDSEG$0);
            return target;
        }
    }
    /**
     * An XML Std-seg(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
     *
     * This is a complex type.
     */
    public static class StdSegImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.StdSegDocument.StdSeg
    {
        /**
         * Same construction contract as the outer class: the schema type is supplied by the type
         * system, not chosen by callers.
         */
        public StdSegImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Child names for the four children of Std-seg; the dollar suffixes (0, 2, 4, 6) are just
         * distinct constant names and play no role in the lookups.
         */
        private static final javax.xml.namespace.QName STDSEGDIM$0 = 
            new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Std-seg_dim");
        /**
         * Name of the container whose children are Seq-id elements, handled by StdSegIdsImpl
         * below.
         */
        private static final javax.xml.namespace.QName STDSEGIDS$2 = 
            new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Std-seg_ids");
        /**
         * Name of the container whose children are Seq-loc elements, handled by StdSegLocImpl
         * below.
         */
        private static final javax.xml.namespace.QName STDSEGLOC$4 = 
            new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Std-seg_loc");
        /**
         * Name of the container whose children are Score elements, handled by StdSegScoresImpl
         * below.
         */
        private static final javax.xml.namespace.QName STDSEGSCORES$6 = 
            new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Std-seg_scores");
        
        
        /**
         * Gets the "Std-seg_dim" element
         */
        public java.math.BigInteger getStdSegDim()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // The child is read through the generic SimpleValue view so its text can be
                // converted to a Java number below.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(STDSEGDIM$0, 0);
                if (target == null)
                {
                    // Absent element yields null, which is why the return type is the boxed
                    // BigInteger rather than a primitive.
                    return null;
                }
                // Converts the element's text to BigInteger, so values of any size survive; for
                // text "3" the result is BigInteger 3.
                return target.getBigIntegerValue();
            }
        }
        
        /**
         * Gets (as xml) the "Std-seg_dim" element
         */
        public org.apache.xmlbeans.XmlInteger xgetStdSegDim()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlInteger target = null;
                // Returns the live schema-typed node rather than a converted value; edits made on
                // the returned object change this document directly, and null means the element is
                // absent.
                target = (org.apache.xmlbeans.XmlInteger)get_store().find_element_user(STDSEGDIM$0, 0);
                return target;
            }
        }
        
        /**
         * Sets the "Std-seg_dim" element
         */
        public void setStdSegDim(java.math.BigInteger stdSegDim)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Same find-or-create order as the other setters: the first existing "Std-seg_dim"
                // is overwritten, never duplicated.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(STDSEGDIM$0, 0);
                if (target == null)
                {
                    // Creates the element only when it is missing, so setting the dimension on an
                    // empty Std-seg adds exactly one child.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(STDSEGDIM$0);
                }
                // Stores the number as element text; passing 5 leaves the element holding 5
                // whatever it held before.
                target.setBigIntegerValue(stdSegDim);
            }
        }
        
        /**
         * Sets (as xml) the "Std-seg_dim" element
         */
        public void xsetStdSegDim(org.apache.xmlbeans.XmlInteger stdSegDim)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlInteger target = null;
                // The xml variant keeps the schema-typed form, so the incoming XmlInteger is
                // copied as a typed value instead of through a Java number.
                target = (org.apache.xmlbeans.XmlInteger)get_store().find_element_user(STDSEGDIM$0, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlInteger)get_store().add_element_user(STDSEGDIM$0);
                }
                // Copies the content of the given XmlInteger into the stored node; the caller's
                // object stays separate from this document.
                target.set(stdSegDim);
            }
        }
        
        /**
         * Gets the "Std-seg_ids" element
         */
        public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.StdSegDocument.StdSeg.StdSegIds getStdSegIds()
        {
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.StdSegDocument.StdSeg.StdSegIds target = null;
                // Returns the first container element; it remains attached to this document, so
                // adding Seq-id children to it edits this tree.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.StdSegDocument.StdSeg.StdSegIds)get_store().find_element_user(STDSEGIDS$2, 0);
                if (target == null)
                {
                    // Null here means the optional container is absent; isSetStdSegIds gives the
                    // same answer without fetching the object.
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "Std-seg_ids" element
         */
        public boolean isSetStdSegIds()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Presence test by counting matching children; any count above zero, including
                // duplicates made by addNewStdSegIds, counts as set.
                return get_store().count_elements(STDSEGIDS$2) != 0;
            }
        }
        
        /**
         * Sets the "Std-seg_ids" element
         */
        public void setStdSegIds(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.StdSegDocument.StdSeg.StdSegIds stdSegIds)
        {
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.StdSegDocument.StdSeg.StdSegIds target = null;
                // Looks up the first existing container so that a set replaces its content rather
                // than adding a sibling.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.StdSegDocument.StdSeg.StdSegIds)get_store().find_element_user(STDSEGIDS$2, 0);
                if (target == null)
                {
                    // Only when no container exists is a new one appended, keeping a single
                    // Std-seg_ids after the call.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.StdSegDocument.StdSeg.StdSegIds)get_store().add_element_user(STDSEGIDS$2);
                }
                // The whole container content, including its Seq-id list, is copied from the
                // argument into the stored element.
                target.set(stdSegIds);
            }
        }
        
        /**
         * Appends and returns a new empty "Std-seg_ids" element
         */
        public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.StdSegDocument.StdSeg.StdSegIds addNewStdSegIds()
        {
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.StdSegDocument.StdSeg.StdSegIds target = null;
                // Appends an empty container even if one already exists; the getter and setter
                // only ever see the first of them.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.StdSegDocument.StdSeg.StdSegIds)get_store().add_element_user(STDSEGIDS$2);
                return target;
            }
        }
        
        /**
         * Unsets the "Std-seg_ids" element
         */
        public void unsetStdSegIds()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes only the first Std-seg_ids child; Std-seg_ids and Std-seg_scores are the
                // two children of this type that have isSet and unset methods.
                get_store().remove_element(STDSEGIDS$2, 0);
            }
        }
        
        /**
         * Gets the "Std-seg_loc" element
         */
        public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.StdSegDocument.StdSeg.StdSegLoc getStdSegLoc()
        {
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.StdSegDocument.StdSeg.StdSegLoc target = null;
                // Returns the first Std-seg_loc container as a live node, or null when the element
                // is missing.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.StdSegDocument.StdSeg.StdSegLoc)get_store().find_element_user(STDSEGLOC$4, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * Sets the "Std-seg_loc" element
         */
        public void setStdSegLoc(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.StdSegDocument.StdSeg.StdSegLoc stdSegLoc)
        {
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.StdSegDocument.StdSeg.StdSegLoc target = null;
                // Find-first-or-create, as in the other setters, so the location container is not
                // duplicated by repeated sets.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.StdSegDocument.StdSeg.StdSegLoc)get_store().find_element_user(STDSEGLOC$4, 0);
                if (target == null)
                {
                    // Reached only when the container is missing; afterwards exactly one
                    // Std-seg_loc exists for the copy below.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.StdSegDocument.StdSeg.StdSegLoc)get_store().add_element_user(STDSEGLOC$4);
                }
                // Replaces the stored container's content with a copy of the argument's, including
                // all its Seq-loc children.
                target.set(stdSegLoc);
            }
        }
        
        /**
         * Appends and returns a new empty "Std-seg_loc" element
         */
        public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.StdSegDocument.StdSeg.StdSegLoc addNewStdSegLoc()
        {
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.StdSegDocument.StdSeg.StdSegLoc target = null;
                // Appends a fresh empty container without checking for an existing one; a second
                // call leaves two Std-seg_loc children.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.StdSegDocument.StdSeg.StdSegLoc)get_store().add_element_user(STDSEGLOC$4);
                return target;
            }
        }
        
        /**
         * Gets the "Std-seg_scores" element
         */
        public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.StdSegDocument.StdSeg.StdSegScores getStdSegScores()
        {
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.StdSegDocument.StdSeg.StdSegScores target = null;
                // Returns the first Std-seg_scores container, attached to this document, or null
                // when none is present.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.StdSegDocument.StdSeg.StdSegScores)get_store().find_element_user(STDSEGSCORES$6, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "Std-seg_scores" element
         */
        public boolean isSetStdSegScores()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True as soon as at least one Std-seg_scores child exists, so a freshly added
                // empty container already counts as set.
                return get_store().count_elements(STDSEGSCORES$6) != 0;
            }
        }
        
        /**
         * Sets the "Std-seg_scores" element
         */
        public void setStdSegScores(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.StdSegDocument.StdSeg.StdSegScores stdSegScores)
        {
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.StdSegDocument.StdSeg.StdSegScores target = null;
                // Reuses the first existing scores container when there is one, so repeated sets
                // overwrite it in place.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.StdSegDocument.StdSeg.StdSegScores)get_store().find_element_user(STDSEGSCORES$6, 0);
                if (target == null)
                {
                    // Creates the container only when missing, leaving one Std-seg_scores for the
                    // value copy.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.StdSegDocument.StdSeg.StdSegScores)get_store().add_element_user(STDSEGSCORES$6);
                }
                // Copies the argument's content, including its Score list, into the stored
                // container.
                target.set(stdSegScores);
            }
        }
        
        /**
         * Appends and returns a new empty "Std-seg_scores" element
         */
        public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.StdSegDocument.StdSeg.StdSegScores addNewStdSegScores()
        {
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.StdSegDocument.StdSeg.StdSegScores target = null;
                // Always appends; with one container already present this creates a second, which
                // the single-value getter ignores.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.StdSegDocument.StdSeg.StdSegScores)get_store().add_element_user(STDSEGSCORES$6);
                return target;
            }
        }
        
        /**
         * Unsets the "Std-seg_scores" element
         */
        public void unsetStdSegScores()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Drops the first Std-seg_scores child together with all Score elements inside it.
                get_store().remove_element(STDSEGSCORES$6, 0);
            }
        }
        /**
         * An XML Std-seg_ids(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class StdSegIdsImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.StdSegDocument.StdSeg.StdSegIds
        {
            /**
             * Wraps the list of Seq-id children held inside one Std-seg_ids container.
             */
            public StdSegIdsImpl(org.apache.xmlbeans.SchemaType sType)
            {
                super(sType);
            }
            
            /**
             * Every list method in this class looks up children under this single name, so only
             * Seq-id elements are counted, read or removed.
             */
            private static final javax.xml.namespace.QName SEQID$0 = 
                new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Seq-id");
            
            
            /**
             * Gets array of all "Seq-id" elements
             */
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqIdDocument.SeqId[] getSeqIdArray()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Collects every Seq-id child in document order into a temporary list before
                    // copying it out.
                    java.util.List targetList = new java.util.ArrayList();
                    get_store().find_all_element_users(SEQID$0, targetList);
                    // Sizing the array to the list means an empty container gives a zero-length
                    // array, never null.
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqIdDocument.SeqId[] result = new gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqIdDocument.SeqId[targetList.size()];
                    // The returned array is a snapshot: adding or removing Seq-id children later
                    // does not change it, though each element in it is still a live node.
                    targetList.toArray(result);
                    return result;
                }
            }
            
            /**
             * Gets ith "Seq-id" element
             */
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqIdDocument.SeqId getSeqIdArray(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqIdDocument.SeqId target = null;
                    // Index i counts only Seq-id children, starting at 0.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqIdDocument.SeqId)get_store().find_element_user(SEQID$0, i);
                    if (target == null)
                    {
                        // A missing child at i becomes IndexOutOfBoundsException; with two Seq-id
                        // children, i = 2 ends up here.
                        throw new IndexOutOfBoundsException();
                    }
                    return target;
                }
            }
            
            /**
             * Returns number of "Seq-id" element
             */
            public int sizeOfSeqIdArray()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Counts the matching children in the store on each call; nothing is cached.
                    return get_store().count_elements(SEQID$0);
                }
            }
            
            /**
             * Sets array of all "Seq-id" element
             */
            public void setSeqIdArray(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqIdDocument.SeqId[] seqIdArray)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Replaces the whole Seq-id list with the contents of the given array in one
                    // step, under the same lock as the other accessors.
                    arraySetterHelper(seqIdArray, SEQID$0);
                }
            }
            
            /**
             * Sets ith "Seq-id" element
             */
            public void setSeqIdArray(int i, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqIdDocument.SeqId seqId)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqIdDocument.SeqId target = null;
                    // Unlike the single-element setters, this one never creates: the position must
                    // already exist.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqIdDocument.SeqId)get_store().find_element_user(SEQID$0, i);
                    if (target == null)
                    {
                        // Setting position 3 when only three Seq-id children exist (indexes 0 to
                        // 2) throws instead of appending.
                        throw new IndexOutOfBoundsException();
                    }
                    // The value is copied into the existing node at i, so that node keeps its
                    // position in the list.
                    target.set(seqId);
                }
            }
            
            /**
             * Inserts and returns a new empty value (as xml) as the ith "Seq-id" element
             */
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqIdDocument.SeqId insertNewSeqId(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqIdDocument.SeqId target = null;
                    // The new empty element takes position i and later ones shift up; with three
                    // children, inserting at 1 makes the old second child the third and the count
                    // 4.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqIdDocument.SeqId)get_store().insert_element_user(SEQID$0, i);
                    return target;
                }
            }
            
            /**
             * Appends and returns a new empty value (as xml) as the last "Seq-id" element
             */
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqIdDocument.SeqId addNewSeqId()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqIdDocument.SeqId target = null;
                    // Appends after the current last Seq-id, so the new element's index equals the
                    // count before the call.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqIdDocument.SeqId)get_store().add_element_user(SEQID$0);
                    return target;
                }
            }
            
            /**
             * Removes the ith "Seq-id" element
             */
            public void removeSeqId(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Removes the child at i; later children shift down by one, so an index held
                    // from before the call may then point to a different element.
                    get_store().remove_element(SEQID$0, i);
                }
            }
        }
        /**
         * An XML Std-seg_loc(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class StdSegLocImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.StdSegDocument.StdSeg.StdSegLoc
        {
            /**
             * Wraps the list of Seq-loc children held inside one Std-seg_loc container.
             */
            public StdSegLocImpl(org.apache.xmlbeans.SchemaType sType)
            {
                super(sType);
            }
            
            /**
             * All Seq-loc list operations in this class look up children by this name only.
             */
            private static final javax.xml.namespace.QName SEQLOC$0 = 
                new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Seq-loc");
            
            
            /**
             * Gets array of all "Seq-loc" elements
             */
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqLocDocument.SeqLoc[] getSeqLocArray()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Gathers every Seq-loc child in document order before building the typed
                    // array.
                    java.util.List targetList = new java.util.ArrayList();
                    get_store().find_all_element_users(SEQLOC$0, targetList);
                    // An empty container yields a zero-length array; with four Seq-loc children
                    // the array has length 4.
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqLocDocument.SeqLoc[] result = new gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqLocDocument.SeqLoc[targetList.size()];
                    // The array is a detached snapshot of the list, while each element in it
                    // remains a live node in the document.
                    targetList.toArray(result);
                    return result;
                }
            }
            
            /**
             * Gets ith "Seq-loc" element
             */
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqLocDocument.SeqLoc getSeqLocArray(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqLocDocument.SeqLoc target = null;
                    // The index is zero-based among Seq-loc children only.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqLocDocument.SeqLoc)get_store().find_element_user(SEQLOC$0, i);
                    if (target == null)
                    {
                        // No child at i is reported by exception rather than null, in contrast to
                        // the single-element getters above.
                        throw new IndexOutOfBoundsException();
                    }
                    return target;
                }
            }
            
            /**
             * Returns number of "Seq-loc" element
             */
            public int sizeOfSeqLocArray()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Reads the current count from the store each time, so it reflects any inserts
                    // or removals just made.
                    return get_store().count_elements(SEQLOC$0);
                }
            }
            
            /**
             * Sets array of all "Seq-loc" element
             */
            public void setSeqLocArray(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqLocDocument.SeqLoc[] seqLocArray)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Swaps in the given array as the complete Seq-loc list, under the shared
                    // document lock.
                    arraySetterHelper(seqLocArray, SEQLOC$0);
                }
            }
            
            /**
             * Sets ith "Seq-loc" element
             */
            public void setSeqLocArray(int i, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqLocDocument.SeqLoc seqLoc)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqLocDocument.SeqLoc target = null;
                    // The position must already exist; this setter does not grow the list.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqLocDocument.SeqLoc)get_store().find_element_user(SEQLOC$0, i);
                    if (target == null)
                    {
                        // With an empty container any index lands here, so callers need
                        // addNewSeqLoc or insertNewSeqLoc first.
                        throw new IndexOutOfBoundsException();
                    }
                    // Copies the given value into the node at i, leaving the surrounding elements
                    // untouched.
                    target.set(seqLoc);
                }
            }
            
            /**
             * Inserts and returns a new empty value (as xml) as the ith "Seq-loc" element
             */
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqLocDocument.SeqLoc insertNewSeqLoc(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqLocDocument.SeqLoc target = null;
                    // Inserts an empty Seq-loc at i and shifts the children from i onward up by
                    // one.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqLocDocument.SeqLoc)get_store().insert_element_user(SEQLOC$0, i);
                    return target;
                }
            }
            
            /**
             * Appends and returns a new empty value (as xml) as the last "Seq-loc" element
             */
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqLocDocument.SeqLoc addNewSeqLoc()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqLocDocument.SeqLoc target = null;
                    // The appended element ends up last; its index is the size reported just
                    // before the call.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqLocDocument.SeqLoc)get_store().add_element_user(SEQLOC$0);
                    return target;
                }
            }
            
            /**
             * Removes the ith "Seq-loc" element
             */
            public void removeSeqLoc(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // After removing index i, the remaining Seq-loc children close the gap, so
                    // sizeOfSeqLocArray drops by one.
                    get_store().remove_element(SEQLOC$0, i);
                }
            }
        }
        /**
         * An XML Std-seg_scores(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class StdSegScoresImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.StdSegDocument.StdSeg.StdSegScores
        {
            /**
             * Wraps the list of Score children held inside one Std-seg_scores container.
             */
            public StdSegScoresImpl(org.apache.xmlbeans.SchemaType sType)
            {
                super(sType);
            }
            
            /**
             * Each Score list operation in this class selects children by this name alone.
             */
            private static final javax.xml.namespace.QName SCORE$0 = 
                new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Score");
            
            
            /**
             * Gets array of all "Score" elements
             */
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ScoreDocument.Score[] getScoreArray()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Collects all Score children in document order into a temporary list.
                    java.util.List targetList = new java.util.ArrayList();
                    get_store().find_all_element_users(SCORE$0, targetList);
                    // Allocated with the exact list size so the typed copy holds no trailing
                    // nulls; zero Score children give an empty array.
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ScoreDocument.Score[] result = new gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ScoreDocument.Score[targetList.size()];
                    // Later edits to the document do not change this returned array, but each
                    // Score in it stays attached to the document.
                    targetList.toArray(result);
                    return result;
                }
            }
            
            /**
             * Gets ith "Score" element
             */
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ScoreDocument.Score getScoreArray(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ScoreDocument.Score target = null;
                    // Looks up the i-th Score child, counting from 0.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ScoreDocument.Score)get_store().find_element_user(SCORE$0, i);
                    if (target == null)
                    {
                        // An index at or beyond the current count, or a missing child, surfaces as
                        // IndexOutOfBoundsException.
                        throw new IndexOutOfBoundsException();
                    }
                    return target;
                }
            }
            
            /**
             * Returns number of "Score" element
             */
            public int sizeOfScoreArray()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Current number of Score children, read fresh from the store on every call.
                    return get_store().count_elements(SCORE$0);
                }
            }
            
            /**
             * Sets array of all "Score" element
             */
            public void setScoreArray(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ScoreDocument.Score[] scoreArray)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Replaces the full Score list with the given array's contents in a single
                    // call.
                    arraySetterHelper(scoreArray, SCORE$0);
                }
            }
            
            /**
             * Sets ith "Score" element
             */
            public void setScoreArray(int i, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ScoreDocument.Score score)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ScoreDocument.Score target = null;
                    // The target must already exist at i; this method never appends.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ScoreDocument.Score)get_store().find_element_user(SCORE$0, i);
                    if (target == null)
                    {
                        // With two Score children, i = 2 reaches this throw rather than adding a
                        // third.
                        throw new IndexOutOfBoundsException();
                    }
                    // Copies the given Score's content into the existing node, so its position in
                    // the list is kept.
                    target.set(score);
                }
            }
            
            /**
             * Inserts and returns a new empty value (as xml) as the ith "Score" element
             */
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ScoreDocument.Score insertNewScore(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ScoreDocument.Score target = null;
                    // Places a new empty Score at i, moving the child previously at i and all
                    // later ones one place up.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ScoreDocument.Score)get_store().insert_element_user(SCORE$0, i);
                    return target;
                }
            }
            
            /**
             * Appends and returns a new empty value (as xml) as the last "Score" element
             */
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ScoreDocument.Score addNewScore()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ScoreDocument.Score target = null;
                    // Appends an empty Score at the end; fill it through the returned live node.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ScoreDocument.Score)get_store().add_element_user(SCORE$0);
                    return target;
                }
            }
            
            /**
             * Removes the ith "Score" element
             */
            public void removeScore(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Removes the Score at i and shifts later ones down, so loops that remove by
                    // index while counting up will skip elements.
                    get_store().remove_element(SCORE$0, i);
                }
            }
        }
    }
}
