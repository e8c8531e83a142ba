/*
 * Lets a Delta-seq XML element be read and written through typed Java accessors, backed by the
 * XMLBeans store that holds the document. The outer class reaches the Delta-seq element, and
 * DeltaSeqImpl handles its two alternative children, Delta-seq_loc and Delta-seq_literal, with a
 * presence test and a removal method for each. The two innermost classes each wrap a single
 * Seq-loc or Seq-literal child. Every accessor takes the store's monitor, checks that the object
 * is still attached, then finds, appends, counts or removes a child by qualified name, always at
 * index 0. Setters reuse the first matching child or append one, while addNew methods always
 * append.
 */
package gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.impl;

import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DeltaSeqDocument;
import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqLiteralDocument;
import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqLocDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML Delta-seq(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
 *
 * This is a complex type.
 */
public class DeltaSeqDocumentImpl extends XmlComplexContentImpl implements DeltaSeqDocument
{
    
    /**
     * Passes the schema type to the XMLBeans base class, which keeps it as this object's type; no
     * child element exists until one is set or added.
     */
    public DeltaSeqDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * The key for every lookup in this class; it must match the namespace and the hyphenated local
     * name used in the XML.
     */
    private static final QName DELTASEQ$0 = 
        new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Delta-seq");
    
    
    /**
     * Gets the "Delta-seq" element
     */
    public DeltaSeqDocument.DeltaSeq getDeltaSeq()
    {
        // Lookups and appends run under the store's shared monitor, so threads that share one
        // document do not interleave changes to it.
        synchronized (monitor())
        {
            check_orphaned();
            DeltaSeqDocument.DeltaSeq target = null;
            // A null result means there is no Delta-seq child at all; a present element is
            // returned as the live node, not a detached value.
            target = (DeltaSeqDocument.DeltaSeq)get_store().find_element_user(DELTASEQ$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "Delta-seq" element
     */
    public void setDeltaSeq(DeltaSeqDocument.DeltaSeq deltaSeq)
    {
        synchronized (monitor())
        {
            check_orphaned();
            DeltaSeqDocument.DeltaSeq target = null;
            // Finding the existing child first means the later set overwrites it, so this setter
            // never creates a second Delta-seq.
            target = (DeltaSeqDocument.DeltaSeq)get_store().find_element_user(DELTASEQ$0, 0);
            if (target == null)
            {
                target = (DeltaSeqDocument.DeltaSeq)get_store().add_element_user(DELTASEQ$0);
            }
            target.set(deltaSeq);
        }
    }
    
    /**
     * Appends and returns a new empty "Delta-seq" element
     */
    public DeltaSeqDocument.DeltaSeq addNewDeltaSeq()
    {
        synchronized (monitor())
        {
            check_orphaned();
            DeltaSeqDocument.DeltaSeq target = null;
            // Appends unconditionally, so calling this after setDeltaSeq leaves two Delta-seq
            // children, and the getter and setter keep using the first.
            target = (DeltaSeqDocument.DeltaSeq)get_store().add_element_user(DELTASEQ$0);
            return target;
        }
    }
    /**
     * An XML Delta-seq(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
     *
     * This is a choice type which accepts
     * the following:
     *   Delta-seq_loc
     *   Delta-seq_literal
     *
     */
    public static class DeltaSeqImpl extends XmlComplexContentImpl implements DeltaSeqDocument.DeltaSeq
    {
        
        public DeltaSeqImpl(SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * The two keys name the alternatives of the choice; each alternative has its own key, and
         * they share nothing beyond the store.
         */
        private static final QName DELTASEQLOC$0 = 
            new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Delta-seq_loc");
        private static final QName DELTASEQLITERAL$2 = 
            new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Delta-seq_literal");
        
        
        /**
         * Gets the "Delta-seq_loc" element
         */
        public DeltaSeqDocument.DeltaSeq.DeltaSeqLoc getDeltaSeqLoc()
        {
            synchronized (monitor())
            {
                check_orphaned();
                DeltaSeqDocument.DeltaSeq.DeltaSeqLoc target = null;
                // Null here means this Delta-seq has no Delta-seq_loc child; isSetDeltaSeqLoc and
                // getDeltaSeqLiteral show which alternative is present.
                target = (DeltaSeqDocument.DeltaSeq.DeltaSeqLoc)get_store().find_element_user(DELTASEQLOC$0, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "Delta-seq_loc" element
         */
        public boolean isSetDeltaSeqLoc()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Counting tests for presence without fetching and casting a node; any count above
                // zero, including two after repeated addNew calls, yields true.
                return get_store().count_elements(DELTASEQLOC$0) != 0;
            }
        }
        
        /**
         * Sets the "Delta-seq_loc" element
         */
        public void setDeltaSeqLoc(DeltaSeqDocument.DeltaSeq.DeltaSeqLoc deltaSeqLoc)
        {
            synchronized (monitor())
            {
                check_orphaned();
                DeltaSeqDocument.DeltaSeq.DeltaSeqLoc target = null;
                // Nothing here removes an existing Delta-seq_literal, so after setDeltaSeqLiteral
                // and then setDeltaSeqLoc the element holds both children; calling
                // unsetDeltaSeqLiteral first keeps only one alternative.
                target = (DeltaSeqDocument.DeltaSeq.DeltaSeqLoc)get_store().find_element_user(DELTASEQLOC$0, 0);
                if (target == null)
                {
                    target = (DeltaSeqDocument.DeltaSeq.DeltaSeqLoc)get_store().add_element_user(DELTASEQLOC$0);
                }
                target.set(deltaSeqLoc);
            }
        }
        
        /**
         * Appends and returns a new empty "Delta-seq_loc" element
         */
        public DeltaSeqDocument.DeltaSeq.DeltaSeqLoc addNewDeltaSeqLoc()
        {
            synchronized (monitor())
            {
                check_orphaned();
                DeltaSeqDocument.DeltaSeq.DeltaSeqLoc target = null;
                // Each call appends one more Delta-seq_loc, even if one is already present, and
                // returns the new empty element for the caller to fill.
                target = (DeltaSeqDocument.DeltaSeq.DeltaSeqLoc)get_store().add_element_user(DELTASEQLOC$0);
                return target;
            }
        }
        
        /**
         * Unsets the "Delta-seq_loc" element
         */
        public void unsetDeltaSeqLoc()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Only the first Delta-seq_loc is removed; with two present after two
                // addNewDeltaSeqLoc calls, one remains and isSetDeltaSeqLoc still returns true.
                get_store().remove_element(DELTASEQLOC$0, 0);
            }
        }
        
        /**
         * Gets the "Delta-seq_literal" element
         */
        public DeltaSeqDocument.DeltaSeq.DeltaSeqLiteral getDeltaSeqLiteral()
        {
            synchronized (monitor())
            {
                check_orphaned();
                DeltaSeqDocument.DeltaSeq.DeltaSeqLiteral target = null;
                // Null here means no literal alternative is present, which is also the case when
                // only Delta-seq_loc was set.
                target = (DeltaSeqDocument.DeltaSeq.DeltaSeqLiteral)get_store().find_element_user(DELTASEQLITERAL$2, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "Delta-seq_literal" element
         */
        public boolean isSetDeltaSeqLiteral()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Same presence test as for the loc alternative, applied to the literal key.
                return get_store().count_elements(DELTASEQLITERAL$2) != 0;
            }
        }
        
        /**
         * Sets the "Delta-seq_literal" element
         */
        public void setDeltaSeqLiteral(DeltaSeqDocument.DeltaSeq.DeltaSeqLiteral deltaSeqLiteral)
        {
            synchronized (monitor())
            {
                check_orphaned();
                DeltaSeqDocument.DeltaSeq.DeltaSeqLiteral target = null;
                // Reuses the first Delta-seq_literal if present; an existing Delta-seq_loc is left
                // in place, so switching alternatives needs unsetDeltaSeqLoc as well.
                target = (DeltaSeqDocument.DeltaSeq.DeltaSeqLiteral)get_store().find_element_user(DELTASEQLITERAL$2, 0);
                if (target == null)
                {
                    target = (DeltaSeqDocument.DeltaSeq.DeltaSeqLiteral)get_store().add_element_user(DELTASEQLITERAL$2);
                }
                target.set(deltaSeqLiteral);
            }
        }
        
        /**
         * Appends and returns a new empty "Delta-seq_literal" element
         */
        public DeltaSeqDocument.DeltaSeq.DeltaSeqLiteral addNewDeltaSeqLiteral()
        {
            synchronized (monitor())
            {
                check_orphaned();
                DeltaSeqDocument.DeltaSeq.DeltaSeqLiteral target = null;
                // Always appends, independent of whether a literal or a loc child already exists.
                target = (DeltaSeqDocument.DeltaSeq.DeltaSeqLiteral)get_store().add_element_user(DELTASEQLITERAL$2);
                return target;
            }
        }
        
        /**
         * Unsets the "Delta-seq_literal" element
         */
        public void unsetDeltaSeqLiteral()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first Delta-seq_literal only; the loc alternative is untouched.
                get_store().remove_element(DELTASEQLITERAL$2, 0);
            }
        }
        /**
         * An XML Delta-seq_loc(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class DeltaSeqLocImpl extends XmlComplexContentImpl implements DeltaSeqDocument.DeltaSeq.DeltaSeqLoc
        {
            
            public DeltaSeqLocImpl(SchemaType sType)
            {
                super(sType);
            }
            
            /**
             * The single child key of the loc wrapper; Seq-loc content is reached through the
             * SeqLoc type this key finds.
             */
            private static final QName SEQLOC$0 = 
                new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Seq-loc");
            
            
            /**
             * Gets the "Seq-loc" element
             */
            public SeqLocDocument.SeqLoc getSeqLoc()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SeqLocDocument.SeqLoc target = null;
                    // The first Seq-loc under this Delta-seq_loc, or null when the wrapper was
                    // added empty with addNewDeltaSeqLoc and never filled.
                    target = (SeqLocDocument.SeqLoc)get_store().find_element_user(SEQLOC$0, 0);
                    if (target == null)
                    {
                        return null;
                    }
                    return target;
                }
            }
            
            /**
             * Sets the "Seq-loc" element
             */
            public void setSeqLoc(SeqLocDocument.SeqLoc seqLoc)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SeqLocDocument.SeqLoc target = null;
                    // If no Seq-loc exists one is appended first, so the set below always has a
                    // target and repeated calls keep a single child.
                    target = (SeqLocDocument.SeqLoc)get_store().find_element_user(SEQLOC$0, 0);
                    if (target == null)
                    {
                        target = (SeqLocDocument.SeqLoc)get_store().add_element_user(SEQLOC$0);
                    }
                    target.set(seqLoc);
                }
            }
            
            /**
             * Appends and returns a new empty "Seq-loc" element
             */
            public SeqLocDocument.SeqLoc addNewSeqLoc()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SeqLocDocument.SeqLoc target = null;
                    // Typical use after addNewDeltaSeqLoc: call this and fill the returned Seq-loc
                    // in place, since it is already part of the document.
                    target = (SeqLocDocument.SeqLoc)get_store().add_element_user(SEQLOC$0);
                    return target;
                }
            }
        }
        /**
         * An XML Delta-seq_literal(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class DeltaSeqLiteralImpl extends XmlComplexContentImpl implements DeltaSeqDocument.DeltaSeq.DeltaSeqLiteral
        {
            
            public DeltaSeqLiteralImpl(SchemaType sType)
            {
                super(sType);
            }
            
            /**
             * The single child key of the literal wrapper, matched exactly as written in the
             * schema namespace.
             */
            private static final QName SEQLITERAL$0 = 
                new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Seq-literal");
            
            
            /**
             * Gets the "Seq-literal" element
             */
            public SeqLiteralDocument.SeqLiteral getSeqLiteral()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SeqLiteralDocument.SeqLiteral target = null;
                    // Returns the first Seq-literal child, or null for an empty wrapper, for
                    // example one just created by addNewDeltaSeqLiteral.
                    target = (SeqLiteralDocument.SeqLiteral)get_store().find_element_user(SEQLITERAL$0, 0);
                    if (target == null)
                    {
                        return null;
                    }
                    return target;
                }
            }
            
            /**
             * Sets the "Seq-literal" element
             */
            public void setSeqLiteral(SeqLiteralDocument.SeqLiteral seqLiteral)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SeqLiteralDocument.SeqLiteral target = null;
                    // Find-or-add keeps at most one Seq-literal written through this setter; set
                    // then overwrites that element with the argument's content.
                    target = (SeqLiteralDocument.SeqLiteral)get_store().find_element_user(SEQLITERAL$0, 0);
                    if (target == null)
                    {
                        target = (SeqLiteralDocument.SeqLiteral)get_store().add_element_user(SEQLITERAL$0);
                    }
                    target.set(seqLiteral);
                }
            }
            
            /**
             * Appends and returns a new empty "Seq-literal" element
             */
            public SeqLiteralDocument.SeqLiteral addNewSeqLiteral()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SeqLiteralDocument.SeqLiteral target = null;
                    // Appends a new empty Seq-literal each time; a second call leaves
                    // getSeqLiteral returning the first one, not the newest.
                    target = (SeqLiteralDocument.SeqLiteral)get_store().add_element_user(SEQLITERAL$0);
                    return target;
                }
            }
        }
    }
}
