/*
 * Binds a Seq-loc-mix XML element to Java objects over the XMLBeans store. The outer class handles
 * the Seq-loc-mix child of the document, and SeqLocMixImpl exposes that child's repeated Seq-loc
 * elements as a zero-based list. Each method takes the lock from monitor() and runs
 * check_orphaned() before using the store by qualified name. Reading or replacing position i
 * requires that child to exist, otherwise IndexOutOfBoundsException is thrown. Only
 * insertNewSeqLoc, addNewSeqLoc and the whole-array setter change how many Seq-loc children there
 * are, along with removeSeqLoc.
 */
package gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.impl;

import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqLocDocument;
import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqLocMixDocument;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class SeqLocMixDocumentImpl extends XmlComplexContentImpl implements SeqLocMixDocument
{
    
    public SeqLocMixDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * This name keys each top-level lookup in this class, so it must match the element name used
     * in stored XML.
     */
    private static final QName SEQLOCMIX$0 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Seq-loc-mix");
    
    
    /**
     * Gets the "Seq-loc-mix" element
     */
    public SeqLocMix getSeqLocMix()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SeqLocMix target = null;
            // Looks up the first Seq-loc-mix child; the store returns null when there is none, and
            // that null is returned unchanged.
            target = (SeqLocMix)get_store().find_element_user(SEQLOCMIX$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "Seq-loc-mix" element
     */
    public void setSeqLocMix(SeqLocMix seqLocMix)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SeqLocMix target = null;
            // The first existing child is reused, and one is appended only if absent, so calling
            // this repeatedly does not multiply Seq-loc-mix elements.
            target = (SeqLocMix)get_store().find_element_user(SEQLOCMIX$0, 0);
            if (target == null)
            {
                target = (SeqLocMix)get_store().add_element_user(SEQLOCMIX$0);
            }
            target.set(seqLocMix);
        }
    }
    
    /**
     * Appends and returns a new empty "Seq-loc-mix" element
     */
    public SeqLocMix addNewSeqLocMix()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SeqLocMix target = null;
            // This appends every time, unlike setSeqLocMix, so two calls produce two Seq-loc-mix
            // children.
            target = (SeqLocMix)get_store().add_element_user(SEQLOCMIX$0);
            return target;
        }
    }
    /**
     * An XML Seq-loc-mix(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
     *
     * This is a complex type.
     */
    public static class SeqLocMixImpl extends XmlComplexContentImpl implements SeqLocMix
    {
        
        public SeqLocMixImpl(SchemaType sType)
        {
            // Complex type of Seq-loc-mix; its Seq-loc children keep the order in which they
            // appear in the store.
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
                // The children are gathered and copied into a new array sized to their count. An
                // empty mix gives a zero-length array, and the array does not track later
                // additions or removals.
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
                // No child at index i makes the store return null, and that is reported as
                // IndexOutOfBoundsException; with one Seq-loc, only i = 0 succeeds.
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
                // This returns the current number of Seq-loc children, which is one past the
                // largest valid index for the indexed accessors.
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
                // The full list of Seq-loc children is replaced by the array's entries, in order,
                // via arraySetterHelper.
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
                // Replacing requires the position to exist already: a null lookup throws instead
                // of appending, so use addNewSeqLoc or insertNewSeqLoc to grow the list.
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
                // The new empty Seq-loc takes position i, and children previously at i and above
                // move up by one.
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
                // The appended Seq-loc becomes the last child, so its index is the count from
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
                // Later children shift down one place after removal, so indexes saved before this
                // call may point at different elements afterwards.
                get_store().remove_element(SEQLOC$0, i);
            }
        }
    }
}
