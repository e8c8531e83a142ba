/*
 * Binds an XML document whose root is a Seq-hist-rec element to typed Java accessors through
 * XMLBeans, with nested implementations for the record, its date wrapper and its list of Seq-id
 * entries. Each accessor works on the underlying XMLBeans store in the same way: it locks the
 * store's monitor, checks that the object is still attached, then finds, adds, inserts, counts or
 * removes child elements by qualified name. Single-element setters reuse the first matching child
 * or create one, then pass the given value to that child's set method. All element names share one
 * namespace.
 */
package gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.impl;

import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DateDocument;
import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqHistRecDocument;
import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqIdDocument;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML Seq-hist-rec(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
 *
 * This is a complex type.
 */
public class SeqHistRecDocumentImpl extends XmlComplexContentImpl implements SeqHistRecDocument
{
    /**
     * Receives the schema type for this document and passes it straight to the base class, which
     * keeps it.
     */
    public SeqHistRecDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name of the root element, used by every lookup in this outer class. It must match
     * the schema's namespace and local name exactly, or lookups find nothing.
     */
    private static final QName SEQHISTREC$0 = 
        new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Seq-hist-rec");
    
    
    /**
     * Gets the "Seq-hist-rec" element
     */
    public SeqHistRecDocument.SeqHistRec getSeqHistRec()
    {
        // Locking the store's monitor makes the find and the read a single step with respect to
        // other threads that use the same document.
        synchronized (monitor())
        {
            // Throws if this object has been detached from its document, before the store is
            // touched.
            check_orphaned();
            SeqHistRecDocument.SeqHistRec target = null;
            // Looks up the first child (index 0) with the root name. The store yields null when
            // there is none, so the caller gets null for an empty document.
            target = (SeqHistRecDocument.SeqHistRec)get_store().find_element_user(SEQHISTREC$0, 0);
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
    public void setSeqHistRec(SeqHistRecDocument.SeqHistRec seqHistRec)
    {
        synchronized (monitor())
        {
            // Uses the same lock and attachment check as the getter, taken before the find so the
            // find and any add cannot interleave with another thread's changes.
            check_orphaned();
            SeqHistRecDocument.SeqHistRec target = null;
            // Reuses an existing root element if present, so a second call replaces its content
            // instead of adding a sibling.
            target = (SeqHistRecDocument.SeqHistRec)get_store().find_element_user(SEQHISTREC$0, 0);
            if (target == null)
            {
                // A root is appended only when none exists, so after this step target is never
                // null.
                target = (SeqHistRecDocument.SeqHistRec)get_store().add_element_user(SEQHISTREC$0);
            }
            // Hands the given value to the existing or new element's set method, which fills that
            // element from it.
            target.set(seqHistRec);
        }
    }
    
    /**
     * Appends and returns a new empty "Seq-hist-rec" element
     */
    public SeqHistRecDocument.SeqHistRec addNewSeqHistRec()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SeqHistRecDocument.SeqHistRec target = null;
            // Appends a new element without first looking for an existing one, unlike
            // setSeqHistRec.
            target = (SeqHistRecDocument.SeqHistRec)get_store().add_element_user(SEQHISTREC$0);
            return target;
        }
    }
    /**
     * An XML Seq-hist-rec(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
     *
     * This is a complex type.
     */
    public static class SeqHistRecImpl extends XmlComplexContentImpl implements SeqHistRecDocument.SeqHistRec
    {
        public SeqHistRecImpl(SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Names of the record's two child elements, the date wrapper and the ids wrapper. Both are
         * read at index 0, so only the first of each is used by these accessors.
         */
        private static final QName SEQHISTRECDATE$0 = 
            new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Seq-hist-rec_date");
        private static final QName SEQHISTRECIDS$2 = 
            new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Seq-hist-rec_ids");
        
        
        /**
         * Gets the "Seq-hist-rec_date" element
         */
        public SeqHistRecDocument.SeqHistRec.SeqHistRecDate getSeqHistRecDate()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SeqHistRecDocument.SeqHistRec.SeqHistRecDate target = null;
                // Returns null when the record has no date wrapper. isSetSeqHistRecDate answers
                // the same question by counting instead.
                target = (SeqHistRecDocument.SeqHistRec.SeqHistRecDate)get_store().find_element_user(SEQHISTRECDATE$0, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "Seq-hist-rec_date" element
         */
        public boolean isSetSeqHistRecDate()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Any nonzero count means present. For example, a record with one date wrapper
                // gives a count of 1 and true, and an empty record gives 0 and false.
                return get_store().count_elements(SEQHISTRECDATE$0) != 0;
            }
        }
        
        /**
         * Sets the "Seq-hist-rec_date" element
         */
        public void setSeqHistRecDate(SeqHistRecDocument.SeqHistRec.SeqHistRecDate seqHistRecDate)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SeqHistRecDocument.SeqHistRec.SeqHistRecDate target = null;
                // Looks up the existing date wrapper so that repeated sets overwrite the first one
                // in place.
                target = (SeqHistRecDocument.SeqHistRec.SeqHistRecDate)get_store().find_element_user(SEQHISTRECDATE$0, 0);
                if (target == null)
                {
                    // Creates the date wrapper on first use, so setting works on a record that has
                    // none.
                    target = (SeqHistRecDocument.SeqHistRec.SeqHistRecDate)get_store().add_element_user(SEQHISTRECDATE$0);
                }
                target.set(seqHistRecDate);
            }
        }
        
        /**
         * Appends and returns a new empty "Seq-hist-rec_date" element
         */
        public SeqHistRecDocument.SeqHistRec.SeqHistRecDate addNewSeqHistRecDate()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SeqHistRecDocument.SeqHistRec.SeqHistRecDate target = null;
                // Appends a fresh, empty date wrapper without checking whether one is already
                // present.
                target = (SeqHistRecDocument.SeqHistRec.SeqHistRecDate)get_store().add_element_user(SEQHISTRECDATE$0);
                return target;
            }
        }
        
        /**
         * Unsets the "Seq-hist-rec_date" element
         */
        public void unsetSeqHistRecDate()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the date wrapper at index 0, the same one the getter and setter use.
                get_store().remove_element(SEQHISTRECDATE$0, 0);
            }
        }
        
        /**
         * Gets the "Seq-hist-rec_ids" element
         */
        public SeqHistRecDocument.SeqHistRec.SeqHistRecIds getSeqHistRecIds()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SeqHistRecDocument.SeqHistRec.SeqHistRecIds target = null;
                // Returns null when the ids wrapper is absent, so a null result is how callers
                // tell it is not there.
                target = (SeqHistRecDocument.SeqHistRec.SeqHistRecIds)get_store().find_element_user(SEQHISTRECIDS$2, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * Sets the "Seq-hist-rec_ids" element
         */
        public void setSeqHistRecIds(SeqHistRecDocument.SeqHistRec.SeqHistRecIds seqHistRecIds)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SeqHistRecDocument.SeqHistRec.SeqHistRecIds target = null;
                // Uses the same find-or-create step as for the date: the first ids wrapper is
                // reused, otherwise one is appended, and then it is set from the argument.
                target = (SeqHistRecDocument.SeqHistRec.SeqHistRecIds)get_store().find_element_user(SEQHISTRECIDS$2, 0);
                if (target == null)
                {
                    target = (SeqHistRecDocument.SeqHistRec.SeqHistRecIds)get_store().add_element_user(SEQHISTRECIDS$2);
                }
                target.set(seqHistRecIds);
            }
        }
        
        /**
         * Appends and returns a new empty "Seq-hist-rec_ids" element
         */
        public SeqHistRecDocument.SeqHistRec.SeqHistRecIds addNewSeqHistRecIds()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SeqHistRecDocument.SeqHistRec.SeqHistRecIds target = null;
                // Appends a new, empty ids wrapper, to be filled with Seq-id entries through its
                // own accessors.
                target = (SeqHistRecDocument.SeqHistRec.SeqHistRecIds)get_store().add_element_user(SEQHISTRECIDS$2);
                return target;
            }
        }
        /**
         * An XML Seq-hist-rec_date(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class SeqHistRecDateImpl extends XmlComplexContentImpl implements SeqHistRecDocument.SeqHistRec.SeqHistRecDate
        {
            public SeqHistRecDateImpl(SchemaType sType)
            {
                super(sType);
            }
            
            /**
             * The single child name this wrapper manages; getDate, setDate and addNewDate all
             * address it.
             */
            private static final QName DATE$0 = 
                new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Date");
            
            
            /**
             * Gets the "Date" element
             */
            public DateDocument.Date getDate()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    DateDocument.Date target = null;
                    // Index 0 means only the first Date child is read, and null signals that the
                    // wrapper is empty.
                    target = (DateDocument.Date)get_store().find_element_user(DATE$0, 0);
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
            public void setDate(DateDocument.Date date)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    DateDocument.Date target = null;
                    target = (DateDocument.Date)get_store().find_element_user(DATE$0, 0);
                    if (target == null)
                    {
                        // Creates the Date child on first use, so setDate works on an empty
                        // wrapper.
                        target = (DateDocument.Date)get_store().add_element_user(DATE$0);
                    }
                    target.set(date);
                }
            }
            
            /**
             * Appends and returns a new empty "Date" element
             */
            public DateDocument.Date addNewDate()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    DateDocument.Date target = null;
                    // Appends a new, empty Date child for the caller to fill in.
                    target = (DateDocument.Date)get_store().add_element_user(DATE$0);
                    return target;
                }
            }
        }
        /**
         * An XML Seq-hist-rec_ids(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class SeqHistRecIdsImpl extends XmlComplexContentImpl implements SeqHistRecDocument.SeqHistRec.SeqHistRecIds
        {
            public SeqHistRecIdsImpl(SchemaType sType)
            {
                super(sType);
            }
            
            /**
             * Every Seq-id accessor below addresses children by this name and by position, where 0
             * is the first matching child in document order.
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
                    // Collects every Seq-id child into a temporary list, then copies the list into
                    // a typed array of exactly that size. With no Seq-id children the result is an
                    // empty array, never null.
                    List targetList = new ArrayList();
                    get_store().find_all_element_users(SEQID$0, targetList);
                    SeqIdDocument.SeqId[] result = new SeqIdDocument.SeqId[targetList.size()];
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
                    target = (SeqIdDocument.SeqId)get_store().find_element_user(SEQID$0, i);
                    // A null from the store means index i is past the end. For example, with three
                    // Seq-ids, i = 3 yields null, and the method throws IndexOutOfBoundsException
                    // instead of returning null.
                    if (target == null)
                    {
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
                    // Counts only Seq-id children, so valid indexes for the indexed accessors run
                    // from 0 to this value minus one.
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
                    // Delegates to the base class helper, which makes the set of Seq-id children
                    // match the given array as a whole rather than one index at a time.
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
                    target = (SeqIdDocument.SeqId)get_store().find_element_user(SEQID$0, i);
                    // As in the indexed getter, a missing ith element raises
                    // IndexOutOfBoundsException rather than appending, so this method can only
                    // overwrite an existing entry.
                    if (target == null)
                    {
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
                    // Inserts before the current ith Seq-id, so later entries move up by one. With
                    // entries at 0 and 1, inserting at 0 puts the new entry first and the old ones
                    // at 1 and 2.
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
                    // Appends after the last Seq-id, so the new entry's index equals the previous
                    // sizeOfSeqIdArray value. With two entries, the new one is at index 2.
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
                    // Removes the ith Seq-id, and later entries shift down by one. Removing index
                    // 0 of three leaves the former entries 1 and 2 at indexes 0 and 1.
                    get_store().remove_element(SEQID$0, i);
                }
            }
        }
    }
}
