/*
 * Gives typed Java access to a "Bioseq" document element and its children, with the tree itself
 * kept in an XMLBeans store. Every accessor does the same three things. It locks on monitor(),
 * calls check_orphaned(), and then reads or edits child elements in get_store() by their qualified
 * names. The outer class holds the single Bioseq element. BioseqImpl manages Bioseq_id,
 * Bioseq_descr, Bioseq_inst and Bioseq_annot, and only the descr and annot children can be tested
 * for and unset. The nested classes wrap the single Seq-descr and Seq-inst children and the
 * repeatable Seq-id and Seq-annot lists. The objects that getters return are live views into the
 * same tree, so edits made through them change the document.
 */
package gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.impl;

import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.BioseqDocument;
import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAnnotDocument;
import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqDescrDocument;
import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqIdDocument;
import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqInstDocument;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * Wraps the document root, and the only child it reads or writes is the element named by BIOSEQ$0.
 */
public class BioseqDocumentImpl extends XmlComplexContentImpl implements BioseqDocument
{
    
    /**
     * Only passes the schema type to the XMLBeans base class and adds no children, so a newly
     * created empty document has no Bioseq until setBioseq or addNewBioseq runs.
     */
    public BioseqDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Every store call in this class uses this name. Both the namespace and the local name must
     * match, so a "Bioseq" element in another namespace is never found here.
     */
    private static final QName BIOSEQ$0 = 
            new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Bioseq");
    
    
    /**
     * Gets the "Bioseq" element
     */
    public BioseqDocument.Bioseq getBioseq()
    {
        // Holding the lock from monitor() keeps the lookup and the return from interleaving with
        // another thread's edit. All accessors in this file take it before they touch the store.
        synchronized (monitor())
        {
            // Stops the call with an XMLBeans exception when this wrapper has been disconnected
            // from its tree, so a stale object cannot read or edit a tree it no longer belongs to.
            check_orphaned();
            BioseqDocument.Bioseq target = null;
            // Index 0 selects the first Bioseq child. find_element_user returns null when no such
            // child exists.
            target = (BioseqDocument.Bioseq)get_store().find_element_user(BIOSEQ$0, 0);
            if (target == null)
            {
                // A missing element comes back as null rather than an exception. The indexed list
                // getters further down behave differently and throw instead.
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "Bioseq" element
     */
    public void setBioseq(BioseqDocument.Bioseq bioseq)
    {
        synchronized (monitor())
        {
            check_orphaned();
            BioseqDocument.Bioseq target = null;
            // Looks for an existing element first so that repeated set calls overwrite one Bioseq
            // instead of adding more of them.
            target = (BioseqDocument.Bioseq)get_store().find_element_user(BIOSEQ$0, 0);
            if (target == null)
            {
                // Creates the element only when it is absent, so after this line target is never
                // null.
                target = (BioseqDocument.Bioseq)get_store().add_element_user(BIOSEQ$0);
            }
            // XmlObject.set copies the argument's content into the element owned by this tree. The
            // argument is not attached itself, so later edits to it are not seen here.
            target.set(bioseq);
        }
    }
    
    /**
     * Appends and returns a new empty "Bioseq" element
     */
    public BioseqDocument.Bioseq addNewBioseq()
    {
        synchronized (monitor())
        {
            check_orphaned();
            BioseqDocument.Bioseq target = null;
            // add_element_user appends without checking for an existing element. Calling this
            // twice leaves two Bioseq children, and getBioseq keeps returning the first of them.
            target = (BioseqDocument.Bioseq)get_store().add_element_user(BIOSEQ$0);
            return target;
        }
    }
    /**
     * An XML Bioseq(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
     *
     * This is a complex type.
     */
    public static class BioseqImpl extends XmlComplexContentImpl implements BioseqDocument.Bioseq
    {
        
        /**
         * Wraps the Bioseq complex type. Each of its four children is found independently by name,
         * so filling one in does not create or touch the others.
         */
        public BioseqImpl(SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Names of the four children. Bioseq_id and Bioseq_inst have get, set and addNew methods,
         * while Bioseq_descr and Bioseq_annot also have isSet and unset.
         */
        private static final QName BIOSEQID$0 = 
                new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Bioseq_id");
        private static final QName BIOSEQDESCR$2 = 
                new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Bioseq_descr");
        private static final QName BIOSEQINST$4 = 
                new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Bioseq_inst");
        private static final QName BIOSEQANNOT$6 = 
                new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Bioseq_annot");
        
        
        /**
         * Gets the "Bioseq_id" element
         */
        public BioseqDocument.Bioseq.BioseqId getBioseqId()
        {
            synchronized (monitor())
            {
                check_orphaned();
                BioseqDocument.Bioseq.BioseqId target = null;
                // Takes the first Bioseq_id child, and null means the Bioseq has none yet.
                target = (BioseqDocument.Bioseq.BioseqId)get_store().find_element_user(BIOSEQID$0, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * Sets the "Bioseq_id" element
         */
        public void setBioseqId(BioseqDocument.Bioseq.BioseqId bioseqId)
        {
            synchronized (monitor())
            {
                check_orphaned();
                BioseqDocument.Bioseq.BioseqId target = null;
                // Uses the same find-then-create pattern as setBioseq, so there is one Bioseq_id
                // after the call, whether or not one existed before.
                target = (BioseqDocument.Bioseq.BioseqId)get_store().find_element_user(BIOSEQID$0, 0);
                if (target == null)
                {
                    target = (BioseqDocument.Bioseq.BioseqId)get_store().add_element_user(BIOSEQID$0);
                }
                // Copies the content of bioseqId into the element that sits in this tree. The
                // caller's object stays separate from it.
                target.set(bioseqId);
            }
        }
        
        /**
         * Appends and returns a new empty "Bioseq_id" element
         */
        public BioseqDocument.Bioseq.BioseqId addNewBioseqId()
        {
            synchronized (monitor())
            {
                check_orphaned();
                BioseqDocument.Bioseq.BioseqId target = null;
                // Always appends a new empty Bioseq_id that the caller then fills in. An earlier
                // Bioseq_id stays in place, and getBioseqId still returns that earlier one.
                target = (BioseqDocument.Bioseq.BioseqId)get_store().add_element_user(BIOSEQID$0);
                return target;
            }
        }
        
        /**
         * Gets the "Bioseq_descr" element
         */
        public BioseqDocument.Bioseq.BioseqDescr getBioseqDescr()
        {
            synchronized (monitor())
            {
                check_orphaned();
                BioseqDocument.Bioseq.BioseqDescr target = null;
                // Returns null when there is no Bioseq_descr child, which is the same case in
                // which isSetBioseqDescr reports false.
                target = (BioseqDocument.Bioseq.BioseqDescr)get_store().find_element_user(BIOSEQDESCR$2, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "Bioseq_descr" element
         */
        public boolean isSetBioseqDescr()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Tests presence by counting, so the result is true for one or more Bioseq_descr
                // children and false only for zero.
                return get_store().count_elements(BIOSEQDESCR$2) != 0;
            }
        }
        
        /**
         * Sets the "Bioseq_descr" element
         */
        public void setBioseqDescr(BioseqDocument.Bioseq.BioseqDescr bioseqDescr)
        {
            synchronized (monitor())
            {
                check_orphaned();
                BioseqDocument.Bioseq.BioseqDescr target = null;
                target = (BioseqDocument.Bioseq.BioseqDescr)get_store().find_element_user(BIOSEQDESCR$2, 0);
                if (target == null)
                {
                    // Adds the child only when none exists. This makes isSetBioseqDescr true after
                    // any setBioseqDescr call.
                    target = (BioseqDocument.Bioseq.BioseqDescr)get_store().add_element_user(BIOSEQDESCR$2);
                }
                target.set(bioseqDescr);
            }
        }
        
        /**
         * Appends and returns a new empty "Bioseq_descr" element
         */
        public BioseqDocument.Bioseq.BioseqDescr addNewBioseqDescr()
        {
            synchronized (monitor())
            {
                check_orphaned();
                BioseqDocument.Bioseq.BioseqDescr target = null;
                // Appends a new empty Bioseq_descr even when one already exists, which raises the
                // count that isSetBioseqDescr checks.
                target = (BioseqDocument.Bioseq.BioseqDescr)get_store().add_element_user(BIOSEQDESCR$2);
                return target;
            }
        }
        
        /**
         * Unsets the "Bioseq_descr" element
         */
        public void unsetBioseqDescr()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first Bioseq_descr only (index 0). If there were two, for example
                // after addNewBioseqDescr was called twice, one remains and isSetBioseqDescr stays
                // true.
                get_store().remove_element(BIOSEQDESCR$2, 0);
            }
        }
        
        /**
         * Gets the "Bioseq_inst" element
         */
        public BioseqDocument.Bioseq.BioseqInst getBioseqInst()
        {
            synchronized (monitor())
            {
                check_orphaned();
                BioseqDocument.Bioseq.BioseqInst target = null;
                // Same first-match lookup for Bioseq_inst. No isSet method exists for it, so
                // callers test this result for null instead.
                target = (BioseqDocument.Bioseq.BioseqInst)get_store().find_element_user(BIOSEQINST$4, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * Sets the "Bioseq_inst" element
         */
        public void setBioseqInst(BioseqDocument.Bioseq.BioseqInst bioseqInst)
        {
            synchronized (monitor())
            {
                check_orphaned();
                BioseqDocument.Bioseq.BioseqInst target = null;
                target = (BioseqDocument.Bioseq.BioseqInst)get_store().find_element_user(BIOSEQINST$4, 0);
                if (target == null)
                {
                    // Creates Bioseq_inst only when missing, so target always points to one
                    // element before set copies into it.
                    target = (BioseqDocument.Bioseq.BioseqInst)get_store().add_element_user(BIOSEQINST$4);
                }
                target.set(bioseqInst);
            }
        }
        
        /**
         * Appends and returns a new empty "Bioseq_inst" element
         */
        public BioseqDocument.Bioseq.BioseqInst addNewBioseqInst()
        {
            synchronized (monitor())
            {
                check_orphaned();
                BioseqDocument.Bioseq.BioseqInst target = null;
                // Appends a new empty Bioseq_inst. Any earlier one is kept and is still what
                // getBioseqInst returns.
                target = (BioseqDocument.Bioseq.BioseqInst)get_store().add_element_user(BIOSEQINST$4);
                return target;
            }
        }
        
        /**
         * Gets the "Bioseq_annot" element
         */
        public BioseqDocument.Bioseq.BioseqAnnot getBioseqAnnot()
        {
            synchronized (monitor())
            {
                check_orphaned();
                BioseqDocument.Bioseq.BioseqAnnot target = null;
                // Null here matches isSetBioseqAnnot returning false, because both look at the
                // same named child.
                target = (BioseqDocument.Bioseq.BioseqAnnot)get_store().find_element_user(BIOSEQANNOT$6, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "Bioseq_annot" element
         */
        public boolean isSetBioseqAnnot()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True whenever one or more Bioseq_annot children exist. With no Bioseq_annot
                // child the count is 0 and the result is false.
                return get_store().count_elements(BIOSEQANNOT$6) != 0;
            }
        }
        
        /**
         * Sets the "Bioseq_annot" element
         */
        public void setBioseqAnnot(BioseqDocument.Bioseq.BioseqAnnot bioseqAnnot)
        {
            synchronized (monitor())
            {
                check_orphaned();
                BioseqDocument.Bioseq.BioseqAnnot target = null;
                target = (BioseqDocument.Bioseq.BioseqAnnot)get_store().find_element_user(BIOSEQANNOT$6, 0);
                if (target == null)
                {
                    // Adds a Bioseq_annot only when the lookup found none, so setBioseqAnnot
                    // overwrites rather than duplicates.
                    target = (BioseqDocument.Bioseq.BioseqAnnot)get_store().add_element_user(BIOSEQANNOT$6);
                }
                target.set(bioseqAnnot);
            }
        }
        
        /**
         * Appends and returns a new empty "Bioseq_annot" element
         */
        public BioseqDocument.Bioseq.BioseqAnnot addNewBioseqAnnot()
        {
            synchronized (monitor())
            {
                check_orphaned();
                BioseqDocument.Bioseq.BioseqAnnot target = null;
                // Appends another empty Bioseq_annot without checking for an existing one.
                target = (BioseqDocument.Bioseq.BioseqAnnot)get_store().add_element_user(BIOSEQANNOT$6);
                return target;
            }
        }
        
        /**
         * Unsets the "Bioseq_annot" element
         */
        public void unsetBioseqAnnot()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes only the Bioseq_annot at index 0 and leaves any later ones in place.
                get_store().remove_element(BIOSEQANNOT$6, 0);
            }
        }
        /**
         * An XML Bioseq_id(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class BioseqIdImpl extends XmlComplexContentImpl implements BioseqDocument.Bioseq.BioseqId
        {
            
            /**
             * Wraps Bioseq_id, which holds an ordered, repeatable list of Seq-id children
             * addressed by index from 0 to sizeOfSeqIdArray() minus 1.
             */
            public BioseqIdImpl(SchemaType sType)
            {
                super(sType);
            }
            
            /**
             * All list operations in this class use this name, so their indexes count only Seq-id
             * children and skip any other siblings.
             */
            private static final QName SEQID$0 = 
                    new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Seq-id");
            
            
            /**
             * Gets array of all "Seq-id" elements
             */
            public SeqIdDocument.SeqId[] getSeqIdArray()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Collects the matching children in document order into a temporary list.
                    List targetList = new ArrayList();
                    get_store().find_all_element_users(SEQID$0, targetList);
                    // The array is sized to the list, so with no Seq-id children the result is a
                    // zero-length array, not null.
                    SeqIdDocument.SeqId[] result = new SeqIdDocument.SeqId[targetList.size()];
                    // The array is a snapshot. Adding or removing Seq-id elements later does not
                    // change it, but the elements in it are still live views into the tree.
                    targetList.toArray(result);
                    return result;
                }
            }
            
            /**
             * Gets ith "Seq-id" element
             */
            public SeqIdDocument.SeqId getSeqIdArray(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SeqIdDocument.SeqId target = null;
                    // find_element_user returns null for an index with no matching child, for
                    // example 3 when only three Seq-id elements exist (indexes 0 to 2).
                    target = (SeqIdDocument.SeqId)get_store().find_element_user(SEQID$0, i);
                    if (target == null)
                    {
                        // Unlike the single-element getters, a missing entry here throws instead
                        // of returning null, which signals an index outside the list.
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
                    // Counts only children named Seq-id, so the result is the length getSeqIdArray
                    // would return at the same moment.
                    return get_store().count_elements(SEQID$0);
                }
            }
            
            /**
             * Sets array of all "Seq-id" element
             */
            public void setSeqIdArray(SeqIdDocument.SeqId[] seqIdArray)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // arraySetterHelper replaces the whole Seq-id list with the given array. With
                    // three existing entries and a two-element array, two Seq-id children remain
                    // and they hold the array's content.
                    arraySetterHelper(seqIdArray, SEQID$0);
                }
            }
            
            /**
             * Sets ith "Seq-id" element
             */
            public void setSeqIdArray(int i, SeqIdDocument.SeqId seqId)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SeqIdDocument.SeqId target = null;
                    // Only an existing position can be overwritten, so this setter never grows the
                    // list. Use insertNewSeqId or addNewSeqId to add entries.
                    target = (SeqIdDocument.SeqId)get_store().find_element_user(SEQID$0, i);
                    if (target == null)
                    {
                        // Rejects an index that has no Seq-id child, such as 0 on an empty list.
                        throw new IndexOutOfBoundsException();
                    }
                    target.set(seqId);
                }
            }
            
            /**
             * Inserts and returns a new empty value (as xml) as the ith "Seq-id" element
             */
            public SeqIdDocument.SeqId insertNewSeqId(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SeqIdDocument.SeqId target = null;
                    // Inserts a new empty Seq-id at position i and moves the later ones up one.
                    // With entries at 0, 1 and 2, inserting at 1 moves the old 1 and 2 to 2 and 3.
                    target = (SeqIdDocument.SeqId)get_store().insert_element_user(SEQID$0, i);
                    return target;
                }
            }
            
            /**
             * Appends and returns a new empty value (as xml) as the last "Seq-id" element
             */
            public SeqIdDocument.SeqId addNewSeqId()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SeqIdDocument.SeqId target = null;
                    // Appends after the last Seq-id, so the new element's index is the previous
                    // sizeOfSeqIdArray() value.
                    target = (SeqIdDocument.SeqId)get_store().add_element_user(SEQID$0);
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
                    // Removes the Seq-id at index i and moves each later entry down by one. Any
                    // array taken earlier from getSeqIdArray still holds the old order.
                    get_store().remove_element(SEQID$0, i);
                }
            }
        }
        /**
         * An XML Bioseq_descr(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class BioseqDescrImpl extends XmlComplexContentImpl implements BioseqDocument.Bioseq.BioseqDescr
        {
            
            /**
             * Wraps Bioseq_descr, which manages one Seq-descr child by name through get, set and
             * addNew, with no presence test or removal.
             */
            public BioseqDescrImpl(SchemaType sType)
            {
                super(sType);
            }
            
            private static final QName SEQDESCR$0 = 
                    new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Seq-descr");
            
            
            /**
             * Gets the "Seq-descr" element
             */
            public SeqDescrDocument.SeqDescr getSeqDescr()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SeqDescrDocument.SeqDescr target = null;
                    // Returns the first Seq-descr child, or null when the Bioseq_descr is still
                    // empty.
                    target = (SeqDescrDocument.SeqDescr)get_store().find_element_user(SEQDESCR$0, 0);
                    if (target == null)
                    {
                        return null;
                    }
                    return target;
                }
            }
            
            /**
             * Sets the "Seq-descr" element
             */
            public void setSeqDescr(SeqDescrDocument.SeqDescr seqDescr)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SeqDescrDocument.SeqDescr target = null;
                    target = (SeqDescrDocument.SeqDescr)get_store().find_element_user(SEQDESCR$0, 0);
                    if (target == null)
                    {
                        // Creates the Seq-descr only if it is missing, so setSeqDescr leaves
                        // exactly one child when there was none before.
                        target = (SeqDescrDocument.SeqDescr)get_store().add_element_user(SEQDESCR$0);
                    }
                    target.set(seqDescr);
                }
            }
            
            /**
             * Appends and returns a new empty "Seq-descr" element
             */
            public SeqDescrDocument.SeqDescr addNewSeqDescr()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SeqDescrDocument.SeqDescr target = null;
                    // Appends a new empty Seq-descr even if one exists, and getSeqDescr keeps
                    // returning the first one.
                    target = (SeqDescrDocument.SeqDescr)get_store().add_element_user(SEQDESCR$0);
                    return target;
                }
            }
        }
        /**
         * An XML Bioseq_inst(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class BioseqInstImpl extends XmlComplexContentImpl implements BioseqDocument.Bioseq.BioseqInst
        {
            
            /**
             * Wraps Bioseq_inst and manages its single Seq-inst child in the same get, set and
             * addNew way as Bioseq_descr above.
             */
            public BioseqInstImpl(SchemaType sType)
            {
                super(sType);
            }
            
            private static final QName SEQINST$0 = 
                    new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Seq-inst");
            
            
            /**
             * Gets the "Seq-inst" element
             */
            public SeqInstDocument.SeqInst getSeqInst()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SeqInstDocument.SeqInst target = null;
                    // Index 0 selects the first Seq-inst, and null is returned when Bioseq_inst
                    // has no child yet.
                    target = (SeqInstDocument.SeqInst)get_store().find_element_user(SEQINST$0, 0);
                    if (target == null)
                    {
                        return null;
                    }
                    return target;
                }
            }
            
            /**
             * Sets the "Seq-inst" element
             */
            public void setSeqInst(SeqInstDocument.SeqInst seqInst)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SeqInstDocument.SeqInst target = null;
                    target = (SeqInstDocument.SeqInst)get_store().find_element_user(SEQINST$0, 0);
                    if (target == null)
                    {
                        // Creates the missing Seq-inst before copying, so set never runs on a null
                        // target.
                        target = (SeqInstDocument.SeqInst)get_store().add_element_user(SEQINST$0);
                    }
                    target.set(seqInst);
                }
            }
            
            /**
             * Appends and returns a new empty "Seq-inst" element
             */
            public SeqInstDocument.SeqInst addNewSeqInst()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SeqInstDocument.SeqInst target = null;
                    // Adds an empty Seq-inst at the end for the caller to fill, without removing
                    // any existing one.
                    target = (SeqInstDocument.SeqInst)get_store().add_element_user(SEQINST$0);
                    return target;
                }
            }
        }
        /**
         * An XML Bioseq_annot(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class BioseqAnnotImpl extends XmlComplexContentImpl implements BioseqDocument.Bioseq.BioseqAnnot
        {
            
            /**
             * Wraps Bioseq_annot, whose Seq-annot children form an indexed list with the same
             * rules as the Seq-id list in Bioseq_id.
             */
            public BioseqAnnotImpl(SchemaType sType)
            {
                super(sType);
            }
            
            private static final QName SEQANNOT$0 = 
                    new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Seq-annot");
            
            
            /**
             * Gets array of all "Seq-annot" elements
             */
            public SeqAnnotDocument.SeqAnnot[] getSeqAnnotArray()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Gathers every Seq-annot child in document order. If there are none, the
                    // returned array has length 0.
                    List targetList = new ArrayList();
                    get_store().find_all_element_users(SEQANNOT$0, targetList);
                    SeqAnnotDocument.SeqAnnot[] result = new SeqAnnotDocument.SeqAnnot[targetList.size()];
                    targetList.toArray(result);
                    return result;
                }
            }
            
            /**
             * Gets ith "Seq-annot" element
             */
            public SeqAnnotDocument.SeqAnnot getSeqAnnotArray(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SeqAnnotDocument.SeqAnnot target = null;
                    // Looks up the Seq-annot at index i, where valid indexes run from 0 to
                    // sizeOfSeqAnnotArray() minus 1.
                    target = (SeqAnnotDocument.SeqAnnot)get_store().find_element_user(SEQANNOT$0, i);
                    if (target == null)
                    {
                        // A missing index throws rather than returning null, for example index 0
                        // on an empty Bioseq_annot.
                        throw new IndexOutOfBoundsException();
                    }
                    return target;
                }
            }
            
            /**
             * Returns number of "Seq-annot" element
             */
            public int sizeOfSeqAnnotArray()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Counts only Seq-annot children, so the result matches the length of
                    // getSeqAnnotArray at the same moment.
                    return get_store().count_elements(SEQANNOT$0);
                }
            }
            
            /**
             * Sets array of all "Seq-annot" element
             */
            public void setSeqAnnotArray(SeqAnnotDocument.SeqAnnot[] seqAnnotArray)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Replaces all Seq-annot children with the array's content. Passing a
                    // zero-length array leaves the list empty.
                    arraySetterHelper(seqAnnotArray, SEQANNOT$0);
                }
            }
            
            /**
             * Sets ith "Seq-annot" element
             */
            public void setSeqAnnotArray(int i, SeqAnnotDocument.SeqAnnot seqAnnot)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SeqAnnotDocument.SeqAnnot target = null;
                    // Overwrites only a position that already exists and never appends.
                    target = (SeqAnnotDocument.SeqAnnot)get_store().find_element_user(SEQANNOT$0, i);
                    if (target == null)
                    {
                        throw new IndexOutOfBoundsException();
                    }
                    target.set(seqAnnot);
                }
            }
            
            /**
             * Inserts and returns a new empty value (as xml) as the ith "Seq-annot" element
             */
            public SeqAnnotDocument.SeqAnnot insertNewSeqAnnot(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SeqAnnotDocument.SeqAnnot target = null;
                    // Inserts an empty Seq-annot at index i and moves the entries after it up by
                    // one, so their indexes each grow by one.
                    target = (SeqAnnotDocument.SeqAnnot)get_store().insert_element_user(SEQANNOT$0, i);
                    return target;
                }
            }
            
            /**
             * Appends and returns a new empty value (as xml) as the last "Seq-annot" element
             */
            public SeqAnnotDocument.SeqAnnot addNewSeqAnnot()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SeqAnnotDocument.SeqAnnot target = null;
                    // The new Seq-annot goes last, at the index equal to the count before the
                    // call.
                    target = (SeqAnnotDocument.SeqAnnot)get_store().add_element_user(SEQANNOT$0);
                    return target;
                }
            }
            
            /**
             * Removes the ith "Seq-annot" element
             */
            public void removeSeqAnnot(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Removes the Seq-annot at index i and closes the gap, so the entry that was
                    // at i+1 is now at i.
                    get_store().remove_element(SEQANNOT$0, i);
                }
            }
        }
    }
}
