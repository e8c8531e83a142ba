/*
 * Binds a Seq-loc-equiv XML element to Java objects backed by the XMLBeans store. The document
 * class gets, sets or appends its Seq-loc-equiv child, and SeqLocEquivImpl manages that child's
 * repeated Seq-loc children as an indexed list. Every method locks monitor(), calls
 * check_orphaned() and reaches children through the store by qualified name. Indexed get and set
 * need an existing position and throw IndexOutOfBoundsException when the store has no child there,
 * whereas insertNewSeqLoc and addNewSeqLoc create positions. Store order is the order seen through
 * arrays and indexes.
 */
package gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.impl;

import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqLocDocument;
import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqLocEquivDocument;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class SeqLocEquivDocumentImpl extends XmlComplexContentImpl implements SeqLocEquivDocument
{
    
    public SeqLocEquivDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Lookups for the top-level child all use this name; a different namespace or local part would
     * stop matching parsed documents.
     */
    private static final QName SEQLOCEQUIV$0 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Seq-loc-equiv");
    
    
    /**
     * Gets the "Seq-loc-equiv" element
     */
    public SeqLocEquiv getSeqLocEquiv()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SeqLocEquiv target = null;
            // Index 0 returns the first Seq-loc-equiv child, or null when the document has none.
            target = (SeqLocEquiv)get_store().find_element_user(SEQLOCEQUIV$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "Seq-loc-equiv" element
     */
    public void setSeqLocEquiv(SeqLocEquiv seqLocEquiv)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SeqLocEquiv target = null;
            // An existing first child is overwritten in place, and a new one is appended only when
            // none exists, so repeated sets keep a single Seq-loc-equiv.
            target = (SeqLocEquiv)get_store().find_element_user(SEQLOCEQUIV$0, 0);
            if (target == null)
            {
                target = (SeqLocEquiv)get_store().add_element_user(SEQLOCEQUIV$0);
            }
            target.set(seqLocEquiv);
        }
    }
    
    /**
     * Appends and returns a new empty "Seq-loc-equiv" element
     */
    public SeqLocEquiv addNewSeqLocEquiv()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SeqLocEquiv target = null;
            // This appends without checking for an existing child, which can leave several
            // Seq-loc-equiv elements, of which getSeqLocEquiv sees only the first.
            target = (SeqLocEquiv)get_store().add_element_user(SEQLOCEQUIV$0);
            return target;
        }
    }
    /**
     * An XML Seq-loc-equiv(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
     *
     * This is a complex type.
     */
    public static class SeqLocEquivImpl extends XmlComplexContentImpl implements SeqLocEquiv
    {
        
        public SeqLocEquivImpl(SchemaType sType)
        {
            // Complex type of Seq-loc-equiv, holding any number of Seq-loc children addressed by
            // zero-based index.
            super(sType);
        }
        
        private static final QName SEQLOC$0 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Seq-loc");
        
        
        /**
         * Gets array of all "Seq-loc" elements
         */
        public SeqLocDocument.SeqLoc[] getSeqLocArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // The children are collected into a list and then copied into an exactly sized
                // array. No children gives a zero-length array, not null, and later add or remove
                // calls do not change an array already returned, though its elements are the
                // stored nodes.
                List targetList = new ArrayList();
                get_store().find_all_element_users(SEQLOC$0, targetList);
                SeqLocDocument.SeqLoc[] result = new SeqLocDocument.SeqLoc[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }
        
        /**
         * Gets ith "Seq-loc" element
         */
        public SeqLocDocument.SeqLoc getSeqLocArray(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SeqLocDocument.SeqLoc target = null;
                // A null from the store means no Seq-loc at index i, which is turned into
                // IndexOutOfBoundsException; with three children, i = 3 throws, while i = 2
                // returns the last.
                target = (SeqLocDocument.SeqLoc)get_store().find_element_user(SEQLOC$0, i);
                if (target == null)
                {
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
                // The count matches the length of getSeqLocArray, so valid indexes run from 0 to
                // this value minus one.
                return get_store().count_elements(SEQLOC$0);
            }
        }
        
        /**
         * Sets array of all "Seq-loc" element
         */
        public void setSeqLocArray(SeqLocDocument.SeqLoc[] seqLocArray)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // arraySetterHelper replaces the whole list of Seq-loc children with the array's
                // entries, in array order.
                arraySetterHelper(seqLocArray, SEQLOC$0);
            }
        }
        
        /**
         * Sets ith "Seq-loc" element
         */
        public void setSeqLocArray(int i, SeqLocDocument.SeqLoc seqLoc)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SeqLocDocument.SeqLoc target = null;
                // Unlike the single-element setters, this never appends: index i must already
                // exist, or IndexOutOfBoundsException is thrown.
                target = (SeqLocDocument.SeqLoc)get_store().find_element_user(SEQLOC$0, i);
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                target.set(seqLoc);
            }
        }
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "Seq-loc" element
         */
        public SeqLocDocument.SeqLoc insertNewSeqLoc(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SeqLocDocument.SeqLoc target = null;
                // insert_element_user creates an empty Seq-loc at position i and shifts later
                // children up by one; for example, inserting at 0 into two children makes the old
                // first child index 1.
                target = (SeqLocDocument.SeqLoc)get_store().insert_element_user(SEQLOC$0, i);
                return target;
            }
        }
        
        /**
         * Appends and returns a new empty value (as xml) as the last "Seq-loc" element
         */
        public SeqLocDocument.SeqLoc addNewSeqLoc()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SeqLocDocument.SeqLoc target = null;
                // The new empty Seq-loc goes after all existing ones, so its index equals the size
                // before the call.
                target = (SeqLocDocument.SeqLoc)get_store().add_element_user(SEQLOC$0);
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
                // Removing index i shifts later Seq-loc children down by one, so loops removing
                // several elements should run from the highest index downward.
                get_store().remove_element(SEQLOC$0, i);
            }
        }
    }
}
