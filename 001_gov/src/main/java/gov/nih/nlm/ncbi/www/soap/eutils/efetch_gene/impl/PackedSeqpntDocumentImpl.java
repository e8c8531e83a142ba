/*
 * Maps a Packed-seqpnt XML element in the efetch_gene namespace onto typed Java getters and
 * setters backed by an Apache XmlBeans store. The outer document class holds the single root
 * element. The nested PackedSeqpntImpl exposes four child elements: strand, id, fuzz and points.
 * Each child has its own nested class that holds either one further element (Na-strand, Seq-id or
 * Int-fuzz) or, for points, a repeating list of integers. Every accessor first takes the lock from
 * monitor() and calls check_orphaned, then reads or changes children of get_store() by their
 * qualified name, so all access to one tree goes through the same lock and the same store.
 */
package gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.impl;

import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IntFuzzDocument;
import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.NaStrandDocument;
import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PackedSeqpntDocument;
import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqIdDocument;

import java.math.BigInteger;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlInteger;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * A document containing one Packed-seqpnt(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene) element.
 *
 * This is a complex type.
 */
public class PackedSeqpntDocumentImpl extends XmlComplexContentImpl implements PackedSeqpntDocument
{
    /**
     * The schema type passed here is handed to the XmlBeans base class, which uses it to create
     * and validate children of this node.
     */
    public PackedSeqpntDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name of the root element; every lookup, add and remove below matches children by
     * this exact namespace and local-name pair.
     */
    private static final QName PACKEDSEQPNT$0 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Packed-seqpnt");
    
    /**
     * Gets the "Packed-seqpnt" element
     */
    public PackedSeqpnt getPackedSeqpnt()
    {
        // All accessors on this tree synchronize on the shared monitor, so a read cannot observe a
        // half-finished add or remove made by another thread.
        synchronized (monitor())
        {
            // Fails before touching the store if this object has been detached from its tree,
            // rather than reading stale content.
            check_orphaned();
            PackedSeqpnt target = null;
            // Index 0 picks the first matching child; the store yields null when there is none,
            // and that null is passed straight back to the caller.
            target = (PackedSeqpnt)get_store().find_element_user(PACKEDSEQPNT$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "Packed-seqpnt" element
     */
    public void setPackedSeqpnt(PackedSeqpnt packedSeqpnt)
    {
        synchronized (monitor())
        {
            check_orphaned();
            PackedSeqpnt target = null;
            // Set reuses the existing child when one is present and creates it only when absent.
            // Calling set twice therefore still leaves exactly one Packed-seqpnt element instead
            // of two.
            target = (PackedSeqpnt)get_store().find_element_user(PACKEDSEQPNT$0, 0);
            if (target == null)
            {
                target = (PackedSeqpnt)get_store().add_element_user(PACKEDSEQPNT$0);
            }
            target.set(packedSeqpnt);
        }
    }
    
    /**
     * Appends and returns a new empty "Packed-seqpnt" element
     */
    public PackedSeqpnt addNewPackedSeqpnt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            PackedSeqpnt target = null;
            // Unlike set, this always appends. Calling it on a document that already holds an
            // element adds a second sibling with the same name.
            target = (PackedSeqpnt)get_store().add_element_user(PACKEDSEQPNT$0);
            return target;
        }
    }
    /**
     * An XML Packed-seqpnt(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
     *
     * This is a complex type.
     */
    public static class PackedSeqpntImpl extends XmlComplexContentImpl implements PackedSeqpnt
    {
        /**
         * Typed view over the content of one Packed-seqpnt element. Its four children are kept as
         * separate named elements in this node's store.
         */
        public PackedSeqpntImpl(SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * The four child names share the Packed-seqpnt_ prefix and are distinguished only by
         * suffix; each constant is used by the accessors for that one child.
         */
        private static final QName PACKEDSEQPNTSTRAND$0 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Packed-seqpnt_strand");
        private static final QName PACKEDSEQPNTID$2 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Packed-seqpnt_id");
        private static final QName PACKEDSEQPNTFUZZ$4 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Packed-seqpnt_fuzz");
        private static final QName PACKEDSEQPNTPOINTS$6 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Packed-seqpnt_points");
        
        /**
         * Gets the "Packed-seqpnt_strand" element
         */
        public PackedSeqpntStrand getPackedSeqpntStrand()
        {
            synchronized (monitor())
            {
                check_orphaned();
                PackedSeqpntStrand target = null;
                target = (PackedSeqpntStrand)get_store().find_element_user(PACKEDSEQPNTSTRAND$0, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "Packed-seqpnt_strand" element
         */
        public boolean isSetPackedSeqpntStrand()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Presence is tested by counting matches instead of fetching the child. A zero
                // count means the optional strand element is absent, and getPackedSeqpntStrand
                // would then return null.
                return get_store().count_elements(PACKEDSEQPNTSTRAND$0) != 0;
            }
        }
        
        /**
         * Sets the "Packed-seqpnt_strand" element
         */
        public void setPackedSeqpntStrand(PackedSeqpntStrand packedSeqpntStrand)
        {
            synchronized (monitor())
            {
                check_orphaned();
                PackedSeqpntStrand target = null;
                target = (PackedSeqpntStrand)get_store().find_element_user(PACKEDSEQPNTSTRAND$0, 0);
                if (target == null)
                {
                    // Creating the child on demand lets a caller set the strand on a freshly built
                    // node without calling addNew first.
                    target = (PackedSeqpntStrand)get_store().add_element_user(PACKEDSEQPNTSTRAND$0);
                }
                target.set(packedSeqpntStrand);
            }
        }
        
        /**
         * Appends and returns a new empty "Packed-seqpnt_strand" element
         */
        public PackedSeqpntStrand addNewPackedSeqpntStrand()
        {
            synchronized (monitor())
            {
                check_orphaned();
                PackedSeqpntStrand target = null;
                // Always appends, so the caller gets a new empty strand wrapper whose Na-strand
                // content must still be filled through its own setters.
                target = (PackedSeqpntStrand)get_store().add_element_user(PACKEDSEQPNTSTRAND$0);
                return target;
            }
        }
        
        /**
         * Unsets the "Packed-seqpnt_strand" element
         */
        public void unsetPackedSeqpntStrand()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first strand child. After this, isSetPackedSeqpntStrand reports
                // false as long as only one strand was present.
                get_store().remove_element(PACKEDSEQPNTSTRAND$0, 0);
            }
        }
        
        /**
         * Gets the "Packed-seqpnt_id" element
         */
        public PackedSeqpntId getPackedSeqpntId()
        {
            synchronized (monitor())
            {
                check_orphaned();
                PackedSeqpntId target = null;
                // The id child is read the same way as strand; a null result means the element is
                // not in the store yet.
                target = (PackedSeqpntId)get_store().find_element_user(PACKEDSEQPNTID$2, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * Sets the "Packed-seqpnt_id" element
         */
        public void setPackedSeqpntId(PackedSeqpntId packedSeqpntId)
        {
            synchronized (monitor())
            {
                check_orphaned();
                PackedSeqpntId target = null;
                target = (PackedSeqpntId)get_store().find_element_user(PACKEDSEQPNTID$2, 0);
                if (target == null)
                {
                    target = (PackedSeqpntId)get_store().add_element_user(PACKEDSEQPNTID$2);
                }
                target.set(packedSeqpntId);
            }
        }
        
        /**
         * Appends and returns a new empty "Packed-seqpnt_id" element
         */
        public PackedSeqpntId addNewPackedSeqpntId()
        {
            synchronized (monitor())
            {
                check_orphaned();
                PackedSeqpntId target = null;
                // Returns the new, empty id wrapper; the Seq-id inside it must then be added
                // through addNewSeqId or setSeqId on that wrapper.
                target = (PackedSeqpntId)get_store().add_element_user(PACKEDSEQPNTID$2);
                return target;
            }
        }
        
        /**
         * Gets the "Packed-seqpnt_fuzz" element
         */
        public PackedSeqpntFuzz getPackedSeqpntFuzz()
        {
            synchronized (monitor())
            {
                check_orphaned();
                PackedSeqpntFuzz target = null;
                target = (PackedSeqpntFuzz)get_store().find_element_user(PACKEDSEQPNTFUZZ$4, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "Packed-seqpnt_fuzz" element
         */
        public boolean isSetPackedSeqpntFuzz()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Same counting test as for strand: any positive count, even more than one fuzz
                // child, reports true.
                return get_store().count_elements(PACKEDSEQPNTFUZZ$4) != 0;
            }
        }
        
        /**
         * Sets the "Packed-seqpnt_fuzz" element
         */
        public void setPackedSeqpntFuzz(PackedSeqpntFuzz packedSeqpntFuzz)
        {
            synchronized (monitor())
            {
                check_orphaned();
                PackedSeqpntFuzz target = null;
                target = (PackedSeqpntFuzz)get_store().find_element_user(PACKEDSEQPNTFUZZ$4, 0);
                if (target == null)
                {
                    target = (PackedSeqpntFuzz)get_store().add_element_user(PACKEDSEQPNTFUZZ$4);
                }
                target.set(packedSeqpntFuzz);
            }
        }
        
        /**
         * Appends and returns a new empty "Packed-seqpnt_fuzz" element
         */
        public PackedSeqpntFuzz addNewPackedSeqpntFuzz()
        {
            synchronized (monitor())
            {
                check_orphaned();
                PackedSeqpntFuzz target = null;
                target = (PackedSeqpntFuzz)get_store().add_element_user(PACKEDSEQPNTFUZZ$4);
                return target;
            }
        }
        
        /**
         * Unsets the "Packed-seqpnt_fuzz" element
         */
        public void unsetPackedSeqpntFuzz()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes only the first fuzz child. If addNew had created two, one still remains
                // afterwards.
                get_store().remove_element(PACKEDSEQPNTFUZZ$4, 0);
            }
        }
        
        /**
         * Gets the "Packed-seqpnt_points" element
         */
        public PackedSeqpntPoints getPackedSeqpntPoints()
        {
            synchronized (monitor())
            {
                check_orphaned();
                PackedSeqpntPoints target = null;
                // Gives the points wrapper, not the numbers themselves; the integer values are
                // reached through the array accessors of PackedSeqpntPointsImpl.
                target = (PackedSeqpntPoints)get_store().find_element_user(PACKEDSEQPNTPOINTS$6, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * Sets the "Packed-seqpnt_points" element
         */
        public void setPackedSeqpntPoints(PackedSeqpntPoints packedSeqpntPoints)
        {
            synchronized (monitor())
            {
                check_orphaned();
                PackedSeqpntPoints target = null;
                target = (PackedSeqpntPoints)get_store().find_element_user(PACKEDSEQPNTPOINTS$6, 0);
                if (target == null)
                {
                    target = (PackedSeqpntPoints)get_store().add_element_user(PACKEDSEQPNTPOINTS$6);
                }
                target.set(packedSeqpntPoints);
            }
        }
        
        /**
         * Appends and returns a new empty "Packed-seqpnt_points" element
         */
        public PackedSeqpntPoints addNewPackedSeqpntPoints()
        {
            synchronized (monitor())
            {
                check_orphaned();
                PackedSeqpntPoints target = null;
                target = (PackedSeqpntPoints)get_store().add_element_user(PACKEDSEQPNTPOINTS$6);
                return target;
            }
        }
        /**
         * An XML Packed-seqpnt_strand(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class PackedSeqpntStrandImpl extends XmlComplexContentImpl implements PackedSeqpntStrand
        {
            /**
             * Wrapper for the Packed-seqpnt_strand element. It holds one Na-strand child and
             * forwards all access to it through the shared store and lock.
             */
            public PackedSeqpntStrandImpl(SchemaType sType)
            {
                super(sType);
            }
            
            /**
             * Name of the single child inside the strand wrapper; it sits in the same namespace as
             * the outer elements.
             */
            private static final QName NASTRAND$0 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Na-strand");
            
            /**
             * Gets the "Na-strand" element
             */
            public NaStrandDocument.NaStrand getNaStrand()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    NaStrandDocument.NaStrand target = null;
                    target = (NaStrandDocument.NaStrand)get_store().find_element_user(NASTRAND$0, 0);
                    if (target == null)
                    {
                        return null;
                    }
                    return target;
                }
            }
            
            /**
             * Sets the "Na-strand" element
             */
            public void setNaStrand(NaStrandDocument.NaStrand naStrand)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    NaStrandDocument.NaStrand target = null;
                    target = (NaStrandDocument.NaStrand)get_store().find_element_user(NASTRAND$0, 0);
                    if (target == null)
                    {
                        target = (NaStrandDocument.NaStrand)get_store().add_element_user(NASTRAND$0);
                    }
                    // The first Na-strand child is found or created just above, so this write
                    // always lands on one element and never adds a duplicate.
                    target.set(naStrand);
                }
            }
            
            /**
             * Appends and returns a new empty "Na-strand" element
             */
            public NaStrandDocument.NaStrand addNewNaStrand()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    NaStrandDocument.NaStrand target = null;
                    // Appends without checking for an existing Na-strand, so a caller that mixes
                    // addNew and set can end up with more than one.
                    target = (NaStrandDocument.NaStrand)get_store().add_element_user(NASTRAND$0);
                    return target;
                }
            }
        }
        /**
         * An XML Packed-seqpnt_id(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class PackedSeqpntIdImpl extends XmlComplexContentImpl implements PackedSeqpntId
        {
            public PackedSeqpntIdImpl(SchemaType sType)
            {
                super(sType);
            }
            
            /**
             * Name of the one child held by the id wrapper; its type is the SeqId class nested in
             * SeqIdDocument.
             */
            private static final QName SEQID$0 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Seq-id");
            
            /**
             * Gets the "Seq-id" element
             */
            public SeqIdDocument.SeqId getSeqId()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SeqIdDocument.SeqId target = null;
                    target = (SeqIdDocument.SeqId)get_store().find_element_user(SEQID$0, 0);
                    if (target == null)
                    {
                        return null;
                    }
                    return target;
                }
            }
            
            /**
             * Sets the "Seq-id" element
             */
            public void setSeqId(SeqIdDocument.SeqId seqId)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SeqIdDocument.SeqId target = null;
                    target = (SeqIdDocument.SeqId)get_store().find_element_user(SEQID$0, 0);
                    if (target == null)
                    {
                        target = (SeqIdDocument.SeqId)get_store().add_element_user(SEQID$0);
                    }
                    // Reaching this point means target is non-null: it is either the existing
                    // first Seq-id or one just appended.
                    target.set(seqId);
                }
            }
            
            /**
             * Appends and returns a new empty "Seq-id" element
             */
            public SeqIdDocument.SeqId addNewSeqId()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SeqIdDocument.SeqId target = null;
                    target = (SeqIdDocument.SeqId)get_store().add_element_user(SEQID$0);
                    return target;
                }
            }
        }
        /**
         * An XML Packed-seqpnt_fuzz(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class PackedSeqpntFuzzImpl extends XmlComplexContentImpl implements PackedSeqpntFuzz
        {
            public PackedSeqpntFuzzImpl(SchemaType sType)
            {
                super(sType);
            }
            
            /**
             * Name of the one child held by the fuzz wrapper; the value it stores is the IntFuzz
             * type nested in IntFuzzDocument.
             */
            private static final QName INTFUZZ$0 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Int-fuzz");
            
            /**
             * Gets the "Int-fuzz" element
             */
            public IntFuzzDocument.IntFuzz getIntFuzz()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    IntFuzzDocument.IntFuzz target = null;
                    target = (IntFuzzDocument.IntFuzz)get_store().find_element_user(INTFUZZ$0, 0);
                    if (target == null)
                    {
                        return null;
                    }
                    return target;
                }
            }
            
            /**
             * Sets the "Int-fuzz" element
             */
            public void setIntFuzz(IntFuzzDocument.IntFuzz intFuzz)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    IntFuzzDocument.IntFuzz target = null;
                    target = (IntFuzzDocument.IntFuzz)get_store().find_element_user(INTFUZZ$0, 0);
                    if (target == null)
                    {
                        target = (IntFuzzDocument.IntFuzz)get_store().add_element_user(INTFUZZ$0);
                    }
                    // As in the other wrappers, the value is written into the first Int-fuzz
                    // child, which was found or created just above.
                    target.set(intFuzz);
                }
            }
            
            /**
             * Appends and returns a new empty "Int-fuzz" element
             */
            public IntFuzzDocument.IntFuzz addNewIntFuzz()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    IntFuzzDocument.IntFuzz target = null;
                    target = (IntFuzzDocument.IntFuzz)get_store().add_element_user(INTFUZZ$0);
                    return target;
                }
            }
        }
        /**
         * An XML Packed-seqpnt_points(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class PackedSeqpntPointsImpl extends XmlComplexContentImpl implements PackedSeqpntPoints
        {
            /**
             * Wrapper for the points list. Unlike the other children, it holds any number of
             * integer elements, reached by zero-based index in document order.
             */
            public PackedSeqpntPointsImpl(SchemaType sType)
            {
                super(sType);
            }
            
            /**
             * Name that every integer in the points list repeats; order in the list is order of
             * these elements in the store.
             */
            private static final QName PACKEDSEQPNTPOINTSE$0 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Packed-seqpnt_points_E");
            
            /**
             * Gets array of all "Packed-seqpnt_points_E" elements
             */
            public BigInteger[] getPackedSeqpntPointsEArray()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Collects every matching child in document order. Each is then turned into a
                    // BigInteger, so the result is a detached snapshot: later changes to the store
                    // do not alter it.
                    java.util.List targetList = new java.util.ArrayList();
                    get_store().find_all_element_users(PACKEDSEQPNTPOINTSE$0, targetList);
                    BigInteger[] result = new BigInteger[targetList.size()];
                    int len = targetList.size();
                    // Walks the children by position; for children holding 10, 20 and 30, the
                    // array becomes [10, 20, 30]. With no children the loop does not run and an
                    // empty array is returned, not null.
                    for (int i = 0; i < len; i++)
                        result[i] = ((SimpleValue)targetList.get(i)).getBigIntegerValue();
                    return result;
                }
            }
            
            /**
             * Gets ith "Packed-seqpnt_points_E" element
             */
            public BigInteger getPackedSeqpntPointsEArray(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    // The index selects the i-th matching child counting from zero; with three
                    // children, i equal to 3 finds nothing and leads to the exception below.
                    target = (SimpleValue)get_store().find_element_user(PACKEDSEQPNTPOINTSE$0, i);
                    if (target == null)
                    {
                        throw new IndexOutOfBoundsException();
                    }
                    return target.getBigIntegerValue();
                }
            }
            
            /**
             * Gets (as xml) array of all "Packed-seqpnt_points_E" elements
             */
            public XmlInteger[] xgetPackedSeqpntPointsEArray()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    java.util.List targetList = new java.util.ArrayList();
                    // The result array is sized exactly to the list, so toArray fills it in place.
                    // Unlike the BigInteger form, the entries are the live XML children, and
                    // changing one changes the document.
                    get_store().find_all_element_users(PACKEDSEQPNTPOINTSE$0, targetList);
                    XmlInteger[] result = new XmlInteger[targetList.size()];
                    targetList.toArray(result);
                    return result;
                }
            }
            
            /**
             * Gets (as xml) ith "Packed-seqpnt_points_E" element
             */
            public XmlInteger xgetPackedSeqpntPointsEArray(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    XmlInteger target = null;
                    // Same index rule as the BigInteger getter, but this returns the live child
                    // itself, so a later set on it writes into the document.
                    target = (XmlInteger)get_store().find_element_user(PACKEDSEQPNTPOINTSE$0, i);
                    if (target == null)
                    {
                        throw new IndexOutOfBoundsException();
                    }
                    return target;
                }
            }
            
            /**
             * Returns number of "Packed-seqpnt_points_E" element
             */
            public int sizeOfPackedSeqpntPointsEArray()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Counts the current integer children; valid indexes for the indexed getters
                    // and setters run from 0 up to one less than this value.
                    return get_store().count_elements(PACKEDSEQPNTPOINTSE$0);
                }
            }
            
            /**
             * Sets array of all "Packed-seqpnt_points_E" element
             */
            public void setPackedSeqpntPointsEArray(BigInteger[] packedSeqpntPointsEArray)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Hands the whole array to the XmlBeans helper, which makes the list of points
                    // elements match the given values, so the old contents of the list are
                    // replaced.
                    arraySetterHelper(packedSeqpntPointsEArray, PACKEDSEQPNTPOINTSE$0);
                }
            }
            
            /**
             * Sets ith "Packed-seqpnt_points_E" element
             */
            public void setPackedSeqpntPointsEArray(int i, BigInteger packedSeqpntPointsE)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    // An indexed set only overwrites an existing element. It never grows the list;
                    // for a position past the end, use add or insert instead.
                    target = (SimpleValue)get_store().find_element_user(PACKEDSEQPNTPOINTSE$0, i);
                    if (target == null)
                    {
                        throw new IndexOutOfBoundsException();
                    }
                    // Overwrites only the value of the found child; its position and the other
                    // points in the list stay as they were.
                    target.setBigIntegerValue(packedSeqpntPointsE);
                }
            }
            
            /**
             * Sets (as xml) array of all "Packed-seqpnt_points_E" element
             */
            public void xsetPackedSeqpntPointsEArray(XmlInteger[] packedSeqpntPointsEArray)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Same replacement as the BigInteger form, but it takes XML integer objects,
                    // so their XML content is used for each element.
                    arraySetterHelper(packedSeqpntPointsEArray, PACKEDSEQPNTPOINTSE$0);
                }
            }
            
            /**
             * Sets (as xml) ith "Packed-seqpnt_points_E" element
             */
            public void xsetPackedSeqpntPointsEArray(int i, XmlInteger packedSeqpntPointsE)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    XmlInteger target = null;
                    // Like the BigInteger indexed setter, this requires an existing element at i
                    // and throws instead of appending.
                    target = (XmlInteger)get_store().find_element_user(PACKEDSEQPNTPOINTSE$0, i);
                    if (target == null)
                    {
                        throw new IndexOutOfBoundsException();
                    }
                    target.set(packedSeqpntPointsE);
                }
            }
            
            /**
             * Inserts the value as the ith "Packed-seqpnt_points_E" element
             */
            public void insertPackedSeqpntPointsE(int i, BigInteger packedSeqpntPointsE)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    // The new element is placed at position i and later ones shift up: inserting
                    // 15 at index 1 into [10, 20, 30] yields [10, 15, 20, 30].
                    target = (SimpleValue)get_store().insert_element_user(PACKEDSEQPNTPOINTSE$0, i);
                    target.setBigIntegerValue(packedSeqpntPointsE);
                }
            }
            
            /**
             * Appends the value as the last "Packed-seqpnt_points_E" element
             */
            public void addPackedSeqpntPointsE(BigInteger packedSeqpntPointsE)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    // Appends after the last existing element, so with [10, 20] adding 30 gives
                    // [10, 20, 30] and the size rises to 3.
                    target = (SimpleValue)get_store().add_element_user(PACKEDSEQPNTPOINTSE$0);
                    target.setBigIntegerValue(packedSeqpntPointsE);
                }
            }
            
            /**
             * Inserts and returns a new empty value (as xml) as the ith "Packed-seqpnt_points_E" element
             */
            public XmlInteger insertNewPackedSeqpntPointsE(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    XmlInteger target = null;
                    // Inserts an empty element at i and returns it, so the caller must assign its
                    // integer value; until then the list holds an element with no value.
                    target = (XmlInteger)get_store().insert_element_user(PACKEDSEQPNTPOINTSE$0, i);
                    return target;
                }
            }
            
            /**
             * Appends and returns a new empty value (as xml) as the last "Packed-seqpnt_points_E" element
             */
            public XmlInteger addNewPackedSeqpntPointsE()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    XmlInteger target = null;
                    // Appends an empty element and returns it for the caller to fill;
                    // sizeOfPackedSeqpntPointsEArray counts it right away.
                    target = (XmlInteger)get_store().add_element_user(PACKEDSEQPNTPOINTSE$0);
                    return target;
                }
            }
            
            /**
             * Removes the ith "Packed-seqpnt_points_E" element
             */
            public void removePackedSeqpntPointsE(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Removes the element at i; the later ones shift down by one, so removing
                    // index 0 from [10, 20, 30] leaves [20, 30].
                    get_store().remove_element(PACKEDSEQPNTPOINTSE$0, i);
                }
            }
        }
    }
}
