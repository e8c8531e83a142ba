/*
 * Maps an XML Seq-hist record onto Java objects backed by an Apache XmlBeans store. The outer type
 * wraps a single Seq-hist element. That element holds four optional children. The assembly child
 * holds a list of Seq-align elements. The replaces and replaced-by children each wrap one
 * Seq-hist-rec. The deleted child holds an optional flag, carried in an enumerated value
 * attribute, and an optional Date wrapper. Every accessor locks the document monitor, confirms the
 * object is still attached, and then reads or edits the shared store, finding children by the
 * static qualified-name constants.
 */
package gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.impl;

import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqHistDocument;

/**
 * An XML Seq-hist(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
 *
 * This is a complex type.
 */
public class SeqHistDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements SeqHistDocument
{
    /**
     * The runtime calls this with the schema type for the element. The base class keeps that type,
     * and no child content exists until a setter or addNew call creates it.
     */
    public SeqHistDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * This is the store key for the single child element. Lookups match on both namespace and
     * local name, so if either differs from the XML, getSeqHist returns null for documents that do
     * contain the element.
     */
    private static final javax.xml.namespace.QName SEQHIST$0 = 
        new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Seq-hist");
    
    
    /**
     * Gets the "Seq-hist" element
     */
    public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqHistDocument.SeqHist getSeqHist()
    {
        // The monitor is shared by every node of the same document. Holding it keeps this read
        // from interleaving with edits made through any other node on another thread.
        synchronized (monitor())
        {
            // check_orphaned throws if this object has been detached from its document, for
            // example after its element was removed or replaced. A stale reference therefore fails
            // here instead of reading a dead store.
            check_orphaned();
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqHistDocument.SeqHist target = null;
            // find_element_user returns the child at position 0 with this name, or null when there
            // is none. If several Seq-hist children exist, only the first is visible through this
            // getter.
            target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqHistDocument.SeqHist)get_store().find_element_user(SEQHIST$0, 0);
            // An absent element is reported as null rather than created, so callers must test the
            // result or create the element first with setSeqHist or addNewSeqHist.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "Seq-hist" element
     */
    public void setSeqHist(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqHistDocument.SeqHist seqHist)
    {
        // Takes the same document lock as the getter so that the find-then-add sequence below runs
        // as one step.
        synchronized (monitor())
        {
            check_orphaned();
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqHistDocument.SeqHist target = null;
            // The setter reuses the first existing child if one exists, so repeated calls
            // overwrite one element instead of piling up new ones.
            target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqHistDocument.SeqHist)get_store().find_element_user(SEQHIST$0, 0);
            if (target == null)
            {
                // An element is created only when none exists yet. This makes the setter both the
                // "create" and the "update" path.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqHistDocument.SeqHist)get_store().add_element_user(SEQHIST$0);
            }
            // set copies the argument's content into the stored child; the argument object itself
            // is not inserted. Later changes to the argument therefore do not show up in this
            // document.
            target.set(seqHist);
        }
    }
    
    /**
     * Appends and returns a new empty "Seq-hist" element
     */
    public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqHistDocument.SeqHist addNewSeqHist()
    {
        // Unlike setSeqHist, this does not look for an existing child first.
        synchronized (monitor())
        {
            check_orphaned();
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqHistDocument.SeqHist target = null;
            // add_element_user always appends. For example, calling it once after setSeqHist
            // leaves two Seq-hist children, and getSeqHist still returns the first one, not the
            // one just added.
            target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqHistDocument.SeqHist)get_store().add_element_user(SEQHIST$0);
            return target;
        }
    }
    /**
     * An XML Seq-hist(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
     *
     * This is a complex type.
     */
    public static class SeqHistImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements SeqHist
    {
        /**
         * The store supplies the schema type when it builds this node for a Seq-hist element. The
         * constructor only forwards it.
         */
        public SeqHistImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Key for the optional assembly child. Every assembly accessor below finds, counts, adds
         * or removes children by this name.
         */
        private static final javax.xml.namespace.QName SEQHISTASSEMBLY$0 = 
            new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Seq-hist_assembly");
        /**
         * Key for the optional replaces child. The get, isSet, set, addNew and unset accessors for
         * replaces all use it.
         */
        private static final javax.xml.namespace.QName SEQHISTREPLACES$2 = 
            new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Seq-hist_replaces");
        /**
         * Key for the optional replaced-by child. It is distinct from the replaces key, so the two
         * children never collide in the store.
         */
        private static final javax.xml.namespace.QName SEQHISTREPLACEDBY$4 = 
            new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Seq-hist_replaced-by");
        /**
         * Key for the optional deleted child, which itself holds the flag and date sub-elements.
         */
        private static final javax.xml.namespace.QName SEQHISTDELETED$6 = 
            new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Seq-hist_deleted");
        
        
        /**
         * Gets the "Seq-hist_assembly" element
         */
        public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqHistDocument.SeqHist.SeqHistAssembly getSeqHistAssembly()
        {
            // Lock before reading so the lookup sees a consistent store even if another thread is
            // editing the same document.
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqHistDocument.SeqHist.SeqHistAssembly target = null;
                // Only position 0 is read. Any further assembly children can be reached only by
                // other means, not through this getter.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqHistDocument.SeqHist.SeqHistAssembly)get_store().find_element_user(SEQHISTASSEMBLY$0, 0);
                // A missing assembly child yields null. Use isSetSeqHistAssembly to test presence
                // without risking a null dereference.
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "Seq-hist_assembly" element
         */
        public boolean isSetSeqHistAssembly()
        {
            // The lock and orphan check guard the count exactly as they guard reads.
            synchronized (monitor())
            {
                check_orphaned();
                // Presence is derived from the element count. It is true for one or more matching
                // children and false only at zero, so it cannot tell one copy from several.
                return get_store().count_elements(SEQHISTASSEMBLY$0) != 0;
            }
        }
        
        /**
         * Sets the "Seq-hist_assembly" element
         */
        public void setSeqHistAssembly(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqHistDocument.SeqHist.SeqHistAssembly seqHistAssembly)
        {
            // Find-or-create under one lock, so two threads setting at once cannot each add a
            // separate child.
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqHistDocument.SeqHist.SeqHistAssembly target = null;
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqHistDocument.SeqHist.SeqHistAssembly)get_store().find_element_user(SEQHISTASSEMBLY$0, 0);
                if (target == null)
                {
                    // The child is created only when the count is zero. Otherwise the existing
                    // first child is overwritten.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqHistDocument.SeqHist.SeqHistAssembly)get_store().add_element_user(SEQHISTASSEMBLY$0);
                }
                // Copies the argument's content into the stored child instead of attaching the
                // argument object.
                target.set(seqHistAssembly);
            }
        }
        
        /**
         * Appends and returns a new empty "Seq-hist_assembly" element
         */
        public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqHistDocument.SeqHist.SeqHistAssembly addNewSeqHistAssembly()
        {
            // The new child is empty and is appended after any existing ones. A caller that uses
            // this when one already exists ends up with two assembly children.
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqHistDocument.SeqHist.SeqHistAssembly target = null;
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqHistDocument.SeqHist.SeqHistAssembly)get_store().add_element_user(SEQHISTASSEMBLY$0);
                return target;
            }
        }
        
        /**
         * Unsets the "Seq-hist_assembly" element
         */
        public void unsetSeqHistAssembly()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes only the first assembly child. Objects obtained earlier from
                // getSeqHistAssembly for that element become detached, so their next accessor call
                // fails at check_orphaned.
                get_store().remove_element(SEQHISTASSEMBLY$0, 0);
            }
        }
        
        /**
         * Gets the "Seq-hist_replaces" element
         */
        public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqHistDocument.SeqHist.SeqHistReplaces getSeqHistReplaces()
        {
            // Same lookup pattern as the assembly getter, keyed by the replaces name.
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqHistDocument.SeqHist.SeqHistReplaces target = null;
                // Reads position 0 only and casts to the replaces interface that the store maps
                // this element name to.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqHistDocument.SeqHist.SeqHistReplaces)get_store().find_element_user(SEQHISTREPLACES$2, 0);
                if (target == null)
                {
                    // Null here means the element is absent, which is a valid state for this
                    // optional child.
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "Seq-hist_replaces" element
         */
        public boolean isSetSeqHistReplaces()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // A count of zero gives false; any positive count gives true.
                return get_store().count_elements(SEQHISTREPLACES$2) != 0;
            }
        }
        
        /**
         * Sets the "Seq-hist_replaces" element
         */
        public void setSeqHistReplaces(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqHistDocument.SeqHist.SeqHistReplaces seqHistReplaces)
        {
            // Reuses an existing replaces child when one exists, so the element stays single under
            // repeated calls.
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqHistDocument.SeqHist.SeqHistReplaces target = null;
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqHistDocument.SeqHist.SeqHistReplaces)get_store().find_element_user(SEQHISTREPLACES$2, 0);
                if (target == null)
                {
                    // The first call on a record without replaces creates the child here. Later
                    // calls skip this branch.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqHistDocument.SeqHist.SeqHistReplaces)get_store().add_element_user(SEQHISTREPLACES$2);
                }
                // Copies the argument's content. The caller's object remains separate from the
                // document.
                target.set(seqHistReplaces);
            }
        }
        
        /**
         * Appends and returns a new empty "Seq-hist_replaces" element
         */
        public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqHistDocument.SeqHist.SeqHistReplaces addNewSeqHistReplaces()
        {
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqHistDocument.SeqHist.SeqHistReplaces target = null;
                // Appends unconditionally. Mixing this with setSeqHistReplaces can leave two
                // replaces children, of which getSeqHistReplaces sees only the first.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqHistDocument.SeqHist.SeqHistReplaces)get_store().add_element_user(SEQHISTREPLACES$2);
                return target;
            }
        }
        
        /**
         * Unsets the "Seq-hist_replaces" element
         */
        public void unsetSeqHistReplaces()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Deletes the first replaces child and detaches any objects already handed out for
                // it.
                get_store().remove_element(SEQHISTREPLACES$2, 0);
            }
        }
        
        /**
         * Gets the "Seq-hist_replaced-by" element
         */
        public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqHistDocument.SeqHist.SeqHistReplacedBy getSeqHistReplacedBy()
        {
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqHistDocument.SeqHist.SeqHistReplacedBy target = null;
                // Looks up the replaced-by child at position 0 using its own key, independent of
                // the replaces child.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqHistDocument.SeqHist.SeqHistReplacedBy)get_store().find_element_user(SEQHISTREPLACEDBY$4, 0);
                if (target == null)
                {
                    // Returning null lets callers distinguish "no replaced-by information" from an
                    // empty replaced-by element, which would be non-null.
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "Seq-hist_replaced-by" element
         */
        public boolean isSetSeqHistReplacedBy()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Derived from the count, as for the other optional children, so it reports
                // presence only, not how many.
                return get_store().count_elements(SEQHISTREPLACEDBY$4) != 0;
            }
        }
        
        /**
         * Sets the "Seq-hist_replaced-by" element
         */
        public void setSeqHistReplacedBy(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqHistDocument.SeqHist.SeqHistReplacedBy seqHistReplacedBy)
        {
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqHistDocument.SeqHist.SeqHistReplacedBy target = null;
                // Find first, then create only if missing, so the setter never duplicates the
                // element.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqHistDocument.SeqHist.SeqHistReplacedBy)get_store().find_element_user(SEQHISTREPLACEDBY$4, 0);
                if (target == null)
                {
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqHistDocument.SeqHist.SeqHistReplacedBy)get_store().add_element_user(SEQHISTREPLACEDBY$4);
                }
                // The stored child takes a copy of the argument's content.
                target.set(seqHistReplacedBy);
            }
        }
        
        /**
         * Appends and returns a new empty "Seq-hist_replaced-by" element
         */
        public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqHistDocument.SeqHist.SeqHistReplacedBy addNewSeqHistReplacedBy()
        {
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqHistDocument.SeqHist.SeqHistReplacedBy target = null;
                // Always adds a fresh, empty replaced-by child at the end, whether or not one
                // already exists.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqHistDocument.SeqHist.SeqHistReplacedBy)get_store().add_element_user(SEQHISTREPLACEDBY$4);
                return target;
            }
        }
        
        /**
         * Unsets the "Seq-hist_replaced-by" element
         */
        public void unsetSeqHistReplacedBy()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first replaced-by child. References to it obtained earlier become
                // unusable.
                get_store().remove_element(SEQHISTREPLACEDBY$4, 0);
            }
        }
        
        /**
         * Gets the "Seq-hist_deleted" element
         */
        public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqHistDocument.SeqHist.SeqHistDeleted getSeqHistDeleted()
        {
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqHistDocument.SeqHist.SeqHistDeleted target = null;
                // The deleted child is looked up by its own key at position 0, and null means it
                // is absent.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqHistDocument.SeqHist.SeqHistDeleted)get_store().find_element_user(SEQHISTDELETED$6, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "Seq-hist_deleted" element
         */
        public boolean isSetSeqHistDeleted()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True as soon as at least one deleted child is stored.
                return get_store().count_elements(SEQHISTDELETED$6) != 0;
            }
        }
        
        /**
         * Sets the "Seq-hist_deleted" element
         */
        public void setSeqHistDeleted(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqHistDocument.SeqHist.SeqHistDeleted seqHistDeleted)
        {
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqHistDocument.SeqHist.SeqHistDeleted target = null;
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqHistDocument.SeqHist.SeqHistDeleted)get_store().find_element_user(SEQHISTDELETED$6, 0);
                // The deleted child is created on first set only. After that the same element is
                // updated in place.
                if (target == null)
                {
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqHistDocument.SeqHist.SeqHistDeleted)get_store().add_element_user(SEQHISTDELETED$6);
                }
                // Copies both sub-elements of the argument, flag and date, into the stored child
                // as one value.
                target.set(seqHistDeleted);
            }
        }
        
        /**
         * Appends and returns a new empty "Seq-hist_deleted" element
         */
        public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqHistDocument.SeqHist.SeqHistDeleted addNewSeqHistDeleted()
        {
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqHistDocument.SeqHist.SeqHistDeleted target = null;
                // Appends an empty deleted child. Its flag and date stay absent until set through
                // the returned object.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqHistDocument.SeqHist.SeqHistDeleted)get_store().add_element_user(SEQHISTDELETED$6);
                return target;
            }
        }
        
        /**
         * Unsets the "Seq-hist_deleted" element
         */
        public void unsetSeqHistDeleted()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first deleted child together with its flag and date sub-elements.
                get_store().remove_element(SEQHISTDELETED$6, 0);
            }
        }
        /**
         * An XML Seq-hist_assembly(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class SeqHistAssemblyImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements SeqHistAssembly
        {
            /**
             * Built by the store for each assembly element. No Seq-align children exist until
             * added.
             */
            public SeqHistAssemblyImpl(org.apache.xmlbeans.SchemaType sType)
            {
                super(sType);
            }
            
            /**
             * Key for the repeated Seq-align children. Every list accessor in this class counts
             * and indexes only children with this name.
             */
            private static final javax.xml.namespace.QName SEQALIGN$0 = 
                new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Seq-align");
            
            
            /**
             * Gets array of all "Seq-align" elements
             */
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign[] getSeqAlignArray()
            {
                // The lock spans the whole collection and copy, so the array reflects one
                // consistent moment of the list.
                synchronized (monitor())
                {
                    check_orphaned();
                    java.util.List targetList = new java.util.ArrayList();
                    // Collects every Seq-align child into the list in document order.
                    get_store().find_all_element_users(SEQALIGN$0, targetList);
                    // The array is sized to the collected count. With no children this is a
                    // zero-length array, never null.
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign[] result = new gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign[targetList.size()];
                    // The array is a snapshot. Later adds or removes do not change it, although
                    // its entries are the live element objects.
                    targetList.toArray(result);
                    return result;
                }
            }
            
            /**
             * Gets ith "Seq-align" element
             */
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign getSeqAlignArray(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign target = null;
                    // Index i counts only Seq-align children, in document order, starting at 0.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign)get_store().find_element_user(SEQALIGN$0, i);
                    // For an index with no matching child, the lookup gives null and the method
                    // throws instead of returning null. For example, with 2 children, i = 2
                    // throws.
                    if (target == null)
                    {
                        throw new IndexOutOfBoundsException();
                    }
                    return target;
                }
            }
            
            /**
             * Returns number of "Seq-align" element
             */
            public int sizeOfSeqAlignArray()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Gives the number of Seq-align children, which is one more than the largest
                    // index the indexed accessors accept.
                    return get_store().count_elements(SEQALIGN$0);
                }
            }
            
            /**
             * Sets array of all "Seq-align" element
             */
            public void setSeqAlignArray(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign[] seqAlignArray)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // arraySetterHelper makes the stored Seq-align children match the given array.
                    // With 3 stored and an array of 1, only one remains afterwards, holding the
                    // array's content.
                    arraySetterHelper(seqAlignArray, SEQALIGN$0);
                }
            }
            
            /**
             * Sets ith "Seq-align" element
             */
            public void setSeqAlignArray(int i, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign seqAlign)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign target = null;
                    // This setter only overwrites an existing child. It never grows the list.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign)get_store().find_element_user(SEQALIGN$0, i);
                    // A missing index throws, so use addNewSeqAlign or insertNewSeqAlign to extend
                    // the list.
                    if (target == null)
                    {
                        throw new IndexOutOfBoundsException();
                    }
                    // Copies the argument's content into the child at position i. Other positions
                    // are unchanged.
                    target.set(seqAlign);
                }
            }
            
            /**
             * Inserts and returns a new empty value (as xml) as the ith "Seq-align" element
             */
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign insertNewSeqAlign(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign target = null;
                    // Inserts an empty child at position i and shifts the later ones up. With
                    // children A and B, inserting at 0 gives new, A, B, so B moves from index 1 to
                    // 2.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign)get_store().insert_element_user(SEQALIGN$0, i);
                    return target;
                }
            }
            
            /**
             * Appends and returns a new empty value (as xml) as the last "Seq-align" element
             */
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign addNewSeqAlign()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign target = null;
                    // Appends an empty child after the current last Seq-align, so its index equals
                    // the previous count.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign)get_store().add_element_user(SEQALIGN$0);
                    return target;
                }
            }
            
            /**
             * Removes the ith "Seq-align" element
             */
            public void removeSeqAlign(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Removes the child at i and shifts the later ones down. With A, B, C,
                    // removing 0 leaves B at 0 and C at 1.
                    get_store().remove_element(SEQALIGN$0, i);
                }
            }
        }
        /**
         * An XML Seq-hist_replaces(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class SeqHistReplacesImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements SeqHistReplaces
        {
            /**
             * Created by the store for each replaces element. It starts without a Seq-hist-rec
             * child.
             */
            public SeqHistReplacesImpl(org.apache.xmlbeans.SchemaType sType)
            {
                super(sType);
            }
            
            /**
             * Key for the single wrapped record. This class has no isSet or unset accessor for it,
             * so presence is tested by a null result from getSeqHistRec.
             */
            private static final javax.xml.namespace.QName SEQHISTREC$0 = 
                new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Seq-hist-rec");
            
            
            /**
             * Gets the "Seq-hist-rec" element
             */
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqHistRecDocument.SeqHistRec getSeqHistRec()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqHistRecDocument.SeqHistRec target = null;
                    // Only the first Seq-hist-rec child is read. Null means the replaces element
                    // is empty.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqHistRecDocument.SeqHistRec)get_store().find_element_user(SEQHISTREC$0, 0);
                    if (target == null)
                    {
                        return null;
                    }
                    return target;
                }
            }
            
            /**
             * Sets the "Seq-hist-rec" element
             */
            public void setSeqHistRec(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqHistRecDocument.SeqHistRec seqHistRec)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqHistRecDocument.SeqHistRec target = null;
                    // Reuses the first record if present, so repeated sets keep exactly one child.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqHistRecDocument.SeqHistRec)get_store().find_element_user(SEQHISTREC$0, 0);
                    if (target == null)
                    {
                        // Creates the record child only when this replaces element has none yet.
                        target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqHistRecDocument.SeqHistRec)get_store().add_element_user(SEQHISTREC$0);
                    }
                    // Copies the argument into the stored record instead of attaching it.
                    target.set(seqHistRec);
                }
            }
            
            /**
             * Appends and returns a new empty "Seq-hist-rec" element
             */
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqHistRecDocument.SeqHistRec addNewSeqHistRec()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqHistRecDocument.SeqHistRec target = null;
                    // Appends another record even if one exists. getSeqHistRec will still return
                    // the first.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqHistRecDocument.SeqHistRec)get_store().add_element_user(SEQHISTREC$0);
                    return target;
                }
            }
        }
        /**
         * An XML Seq-hist_replaced-by(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class SeqHistReplacedByImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements SeqHistReplacedBy
        {
            /**
             * Created by the store for each replaced-by element. It starts empty.
             */
            public SeqHistReplacedByImpl(org.apache.xmlbeans.SchemaType sType)
            {
                super(sType);
            }
            
            /**
             * This constant is defined separately from the one in SeqHistReplacesImpl but has the
             * same name, so both wrappers find their record under identical keys within their own
             * element.
             */
            private static final javax.xml.namespace.QName SEQHISTREC$0 = 
                new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Seq-hist-rec");
            
            
            /**
             * Gets the "Seq-hist-rec" element
             */
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqHistRecDocument.SeqHistRec getSeqHistRec()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqHistRecDocument.SeqHistRec target = null;
                    // Reads position 0. A null result means no record is stored under this
                    // replaced-by element.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqHistRecDocument.SeqHistRec)get_store().find_element_user(SEQHISTREC$0, 0);
                    if (target == null)
                    {
                        return null;
                    }
                    return target;
                }
            }
            
            /**
             * Sets the "Seq-hist-rec" element
             */
            public void setSeqHistRec(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqHistRecDocument.SeqHistRec seqHistRec)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqHistRecDocument.SeqHistRec target = null;
                    // Find before create keeps the record single across repeated calls.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqHistRecDocument.SeqHistRec)get_store().find_element_user(SEQHISTREC$0, 0);
                    if (target == null)
                    {
                        // Created only on the first set for this element.
                        target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqHistRecDocument.SeqHistRec)get_store().add_element_user(SEQHISTREC$0);
                    }
                    // Copies the content of seqHistRec into the stored child.
                    target.set(seqHistRec);
                }
            }
            
            /**
             * Appends and returns a new empty "Seq-hist-rec" element
             */
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqHistRecDocument.SeqHistRec addNewSeqHistRec()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqHistRecDocument.SeqHistRec target = null;
                    // Appends unconditionally. A second record after a set is not visible through
                    // getSeqHistRec.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqHistRecDocument.SeqHistRec)get_store().add_element_user(SEQHISTREC$0);
                    return target;
                }
            }
        }
        /**
         * An XML Seq-hist_deleted(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class SeqHistDeletedImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements SeqHistDeleted
        {
            /**
             * Built by the store for each deleted element. The flag and date children are absent
             * until set.
             */
            public SeqHistDeletedImpl(org.apache.xmlbeans.SchemaType sType)
            {
                super(sType);
            }
            
            /**
             * Key for the optional flag child, whose payload is carried in an attribute, not in
             * element text.
             */
            private static final javax.xml.namespace.QName SEQHISTDELETEDBOOL$0 = 
                new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Seq-hist_deleted_bool");
            /**
             * Key for the optional date wrapper child. It is independent of the flag, so either,
             * both or neither may be present.
             */
            private static final javax.xml.namespace.QName SEQHISTDELETEDDATE$2 = 
                new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Seq-hist_deleted_date");
            
            
            /**
             * Gets the "Seq-hist_deleted_bool" element
             */
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqHistDocument.SeqHist.SeqHistDeleted.SeqHistDeletedBool getSeqHistDeletedBool()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqHistDocument.SeqHist.SeqHistDeleted.SeqHistDeletedBool target = null;
                    // The flag child is read at position 0, with null when absent.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqHistDocument.SeqHist.SeqHistDeleted.SeqHistDeletedBool)get_store().find_element_user(SEQHISTDELETEDBOOL$0, 0);
                    if (target == null)
                    {
                        return null;
                    }
                    return target;
                }
            }
            
            /**
             * True if has "Seq-hist_deleted_bool" element
             */
            public boolean isSetSeqHistDeletedBool()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // True when at least one flag child is stored. Use it before
                    // getSeqHistDeletedBool to avoid handling null.
                    return get_store().count_elements(SEQHISTDELETEDBOOL$0) != 0;
                }
            }
            
            /**
             * Sets the "Seq-hist_deleted_bool" element
             */
            public void setSeqHistDeletedBool(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqHistDocument.SeqHist.SeqHistDeleted.SeqHistDeletedBool seqHistDeletedBool)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqHistDocument.SeqHist.SeqHistDeleted.SeqHistDeletedBool target = null;
                    // Reuses an existing flag child so the setter keeps one element.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqHistDocument.SeqHist.SeqHistDeleted.SeqHistDeletedBool)get_store().find_element_user(SEQHISTDELETEDBOOL$0, 0);
                    if (target == null)
                    {
                        // Creates the flag child only when none exists yet.
                        target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqHistDocument.SeqHist.SeqHistDeleted.SeqHistDeletedBool)get_store().add_element_user(SEQHISTDELETEDBOOL$0);
                    }
                    // Copies the argument's content, including its value attribute, into the
                    // stored flag child.
                    target.set(seqHistDeletedBool);
                }
            }
            
            /**
             * Appends and returns a new empty "Seq-hist_deleted_bool" element
             */
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqHistDocument.SeqHist.SeqHistDeleted.SeqHistDeletedBool addNewSeqHistDeletedBool()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqHistDocument.SeqHist.SeqHistDeleted.SeqHistDeletedBool target = null;
                    // Appends an empty flag child whose value attribute is unset, so getValue on
                    // it returns null until setValue is called.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqHistDocument.SeqHist.SeqHistDeleted.SeqHistDeletedBool)get_store().add_element_user(SEQHISTDELETEDBOOL$0);
                    return target;
                }
            }
            
            /**
             * Unsets the "Seq-hist_deleted_bool" element
             */
            public void unsetSeqHistDeletedBool()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Removes the first flag child. The date child is unaffected.
                    get_store().remove_element(SEQHISTDELETEDBOOL$0, 0);
                }
            }
            
            /**
             * Gets the "Seq-hist_deleted_date" element
             */
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqHistDocument.SeqHist.SeqHistDeleted.SeqHistDeletedDate getSeqHistDeletedDate()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqHistDocument.SeqHist.SeqHistDeleted.SeqHistDeletedDate target = null;
                    // The date wrapper is read at position 0, with null when absent.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqHistDocument.SeqHist.SeqHistDeleted.SeqHistDeletedDate)get_store().find_element_user(SEQHISTDELETEDDATE$2, 0);
                    if (target == null)
                    {
                        return null;
                    }
                    return target;
                }
            }
            
            /**
             * True if has "Seq-hist_deleted_date" element
             */
            public boolean isSetSeqHistDeletedDate()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Reports whether any date wrapper child is stored. It says nothing about
                    // whether that wrapper holds a Date.
                    return get_store().count_elements(SEQHISTDELETEDDATE$2) != 0;
                }
            }
            
            /**
             * Sets the "Seq-hist_deleted_date" element
             */
            public void setSeqHistDeletedDate(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqHistDocument.SeqHist.SeqHistDeleted.SeqHistDeletedDate seqHistDeletedDate)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqHistDocument.SeqHist.SeqHistDeleted.SeqHistDeletedDate target = null;
                    // Find before create so the date wrapper stays single.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqHistDocument.SeqHist.SeqHistDeleted.SeqHistDeletedDate)get_store().find_element_user(SEQHISTDELETEDDATE$2, 0);
                    if (target == null)
                    {
                        // Creates the date wrapper only on the first set.
                        target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqHistDocument.SeqHist.SeqHistDeleted.SeqHistDeletedDate)get_store().add_element_user(SEQHISTDELETEDDATE$2);
                    }
                    // Copies the argument wrapper, including any Date inside it, into the stored
                    // child.
                    target.set(seqHistDeletedDate);
                }
            }
            
            /**
             * Appends and returns a new empty "Seq-hist_deleted_date" element
             */
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqHistDocument.SeqHist.SeqHistDeleted.SeqHistDeletedDate addNewSeqHistDeletedDate()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqHistDocument.SeqHist.SeqHistDeleted.SeqHistDeletedDate target = null;
                    // Appends an empty wrapper. Its Date stays absent until setDate or addNewDate
                    // is called on it.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqHistDocument.SeqHist.SeqHistDeleted.SeqHistDeletedDate)get_store().add_element_user(SEQHISTDELETEDDATE$2);
                    return target;
                }
            }
            
            /**
             * Unsets the "Seq-hist_deleted_date" element
             */
            public void unsetSeqHistDeletedDate()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Removes the first date wrapper and everything inside it. The flag child is
                    // unaffected.
                    get_store().remove_element(SEQHISTDELETEDDATE$2, 0);
                }
            }
            /**
             * An XML Seq-hist_deleted_bool(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
             *
             * This is a complex type.
             */
            public static class SeqHistDeletedBoolImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements SeqHistDeletedBool
            {
                /**
                 * Created by the store for each flag element. The value attribute is absent until
                 * set.
                 */
                public SeqHistDeletedBoolImpl(org.apache.xmlbeans.SchemaType sType)
                {
                    super(sType);
                }
                
                /**
                 * Attribute key used by all four value accessors below. Attributes are looked up
                 * separately from child elements, so this cannot clash with element keys.
                 */
                private static final javax.xml.namespace.QName VALUE$0 = 
                    new javax.xml.namespace.QName("", "value");
                
                
                /**
                 * Gets the "value" attribute
                 */
                public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqHistDocument.SeqHist.SeqHistDeleted.SeqHistDeletedBool.Value.Enum getValue()
                {
                    synchronized (monitor())
                    {
                        check_orphaned();
                        org.apache.xmlbeans.SimpleValue target = null;
                        // find_attribute_user returns the attribute's holder, or null when the
                        // attribute is not present.
                        target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(VALUE$0);
                        if (target == null)
                        {
                            // A missing attribute gives null, not a default constant. Callers must
                            // handle the unset case.
                            return null;
                        }
                        // getEnumValue converts the attribute text into the matching enumeration
                        // constant, which is then cast to the Value.Enum type.
                        return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqHistDocument.SeqHist.SeqHistDeleted.SeqHistDeletedBool.Value.Enum)target.getEnumValue();
                    }
                }
                
                /**
                 * Gets (as xml) the "value" attribute
                 */
                public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqHistDocument.SeqHist.SeqHistDeleted.SeqHistDeletedBool.Value xgetValue()
                {
                    synchronized (monitor())
                    {
                        check_orphaned();
                        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqHistDocument.SeqHist.SeqHistDeleted.SeqHistDeletedBool.Value target = null;
                        // Returns the typed attribute object itself, or null, with no conversion.
                        // This lets a caller inspect or validate the raw value rather than the
                        // enum.
                        target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqHistDocument.SeqHist.SeqHistDeleted.SeqHistDeletedBool.Value)get_store().find_attribute_user(VALUE$0);
                        return target;
                    }
                }
                
                /**
                 * Sets the "value" attribute
                 */
                public void setValue(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqHistDocument.SeqHist.SeqHistDeleted.SeqHistDeletedBool.Value.Enum value)
                {
                    synchronized (monitor())
                    {
                        check_orphaned();
                        org.apache.xmlbeans.SimpleValue target = null;
                        // setValue uses the same attribute lookup as getValue, so an existing
                        // attribute is changed in place.
                        target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(VALUE$0);
                        if (target == null)
                        {
                            // The attribute is added only if missing, so a flag element never
                            // carries two value attributes.
                            target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(VALUE$0);
                        }
                        // setEnumValue writes the constant's text into the attribute.
                        target.setEnumValue(value);
                    }
                }
                
                /**
                 * Sets (as xml) the "value" attribute
                 */
                public void xsetValue(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqHistDocument.SeqHist.SeqHistDeleted.SeqHistDeletedBool.Value value)
                {
                    synchronized (monitor())
                    {
                        check_orphaned();
                        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqHistDocument.SeqHist.SeqHistDeleted.SeqHistDeletedBool.Value target = null;
                        // This is the typed counterpart of setValue and takes a whole Value object
                        // instead of an enum constant.
                        target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqHistDocument.SeqHist.SeqHistDeleted.SeqHistDeletedBool.Value)get_store().find_attribute_user(VALUE$0);
                        if (target == null)
                        {
                            // Creates the attribute on first use, as setValue does.
                            target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqHistDocument.SeqHist.SeqHistDeleted.SeqHistDeletedBool.Value)get_store().add_attribute_user(VALUE$0);
                        }
                        // Copies the given Value's content into the stored attribute.
                        target.set(value);
                    }
                }
                /**
                 * An XML value(@).
                 *
                 * This is an atomic type that is a restriction of gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqHistDocument$SeqHist$SeqHistDeleted$SeqHistDeletedBool$Value.
                 */
                public static class ValueImpl extends org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx implements gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqHistDocument.SeqHist.SeqHistDeleted.SeqHistDeletedBool.Value
                {
                    /**
                     * The public constructor always passes false as the second argument to the
                     * string-enumeration base.
                     */
                    public ValueImpl(org.apache.xmlbeans.SchemaType sType)
                    {
                        super(sType, false);
                    }
                    
                    /**
                     * The protected constructor lets subclasses pass their own flag to the base.
                     */
                    protected ValueImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
                    {
                        super(sType, b);
                    }
                }
            }
            /**
             * An XML Seq-hist_deleted_date(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
             *
             * This is a complex type.
             */
            public static class SeqHistDeletedDateImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements SeqHistDeletedDate
            {
                /**
                 * Created by the store for each date wrapper element. It holds at most the one
                 * Date child this class exposes.
                 */
                public SeqHistDeletedDateImpl(org.apache.xmlbeans.SchemaType sType)
                {
                    super(sType);
                }
                
                /**
                 * Key for the wrapped Date child. It is the only element this class reads or
                 * writes.
                 */
                private static final javax.xml.namespace.QName DATE$0 = 
                    new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Date");
                
                
                /**
                 * Gets the "Date" element
                 */
                public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DateDocument.Date getDate()
                {
                    synchronized (monitor())
                    {
                        check_orphaned();
                        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DateDocument.Date target = null;
                        // Reads position 0. Null means the wrapper is present but empty.
                        target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DateDocument.Date)get_store().find_element_user(DATE$0, 0);
                        if (target == null)
                        {
                            return null;
                        }
                        return target;
                    }
                }
                
                /**
                 * Sets the "Date" element
                 */
                public void setDate(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DateDocument.Date date)
                {
                    synchronized (monitor())
                    {
                        check_orphaned();
                        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DateDocument.Date target = null;
                        // Find first so that repeated sets overwrite one Date child.
                        target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DateDocument.Date)get_store().find_element_user(DATE$0, 0);
                        if (target == null)
                        {
                            // Creates the Date child only when the wrapper has none.
                            target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DateDocument.Date)get_store().add_element_user(DATE$0);
                        }
                        // Copies the argument's content into the stored Date instead of attaching
                        // the argument object.
                        target.set(date);
                    }
                }
                
                /**
                 * Appends and returns a new empty "Date" element
                 */
                public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DateDocument.Date addNewDate()
                {
                    synchronized (monitor())
                    {
                        check_orphaned();
                        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DateDocument.Date target = null;
                        // Appends an empty Date child even if one exists. getDate returns only the
                        // first.
                        target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DateDocument.Date)get_store().add_element_user(DATE$0);
                        return target;
                    }
                }
            }
        }
    }
}
