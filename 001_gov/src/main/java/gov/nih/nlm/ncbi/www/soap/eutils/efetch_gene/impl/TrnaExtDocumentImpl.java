/*
 * Maps one XML document whose root is a Trna-ext element, and the element types nested under it,
 * onto typed Java accessors backed by an Apache XMLBeans store. The outer class reaches the single
 * Trna-ext child, TrnaExtImpl holds three optional single children (amino acid, codon and
 * anticodon), TrnaExtAaImpl holds four optional integer children, TrnaExtCodonImpl holds a
 * repeated list of integers, and TrnaExtAnticodonImpl holds one Seq-loc child. Every accessor
 * follows the same order: lock on monitor(), call check_orphaned(), then read or change children
 * of get_store() looked up by a QName constant. Getters return null for absent single children,
 * and setters reuse the first matching child or create one before writing into it.
 */
package gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.impl;

import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqLocDocument;
import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.TrnaExtDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML document type.
 * Localname: Trna-ext
 * Namespace: http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene
 * Java type: gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.TrnaExtDocument
 */
public class TrnaExtDocumentImpl extends XmlComplexContentImpl implements TrnaExtDocument
{
    /**
     * The SchemaType tells the inherited XmlComplexContentImpl which schema type this instance
     * stands for; the class keeps no state of its own beyond what the superclass and its store
     * hold.
     */
    public TrnaExtDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Namespace and local name used for every store lookup of the root child; a typo here would
     * make all three accessors below miss existing elements and create wrongly named ones.
     */
    private static final QName TRNAEXT$0 = 
        new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Trna-ext");
    
    
    /**
     * Gets the "Trna-ext" element
     */
    public TrnaExtDocument.TrnaExt getTrnaExt()
    {
        // All access to the store happens under the lock from monitor(), so two threads working on
        // the same document cannot interleave a lookup with an insert or removal.
        synchronized (monitor())
        {
            // Fails fast if this object has been detached from its document, before any store call
            // could act on a tree it no longer belongs to.
            check_orphaned();
            TrnaExtDocument.TrnaExt target = null;
            // Index 0 asks for the first child with this name; the store gives null when there is
            // none.
            target = (TrnaExtDocument.TrnaExt)get_store().find_element_user(TRNAEXT$0, 0);
            // The null branch and the fall-through return the same value, so callers get either
            // the live child object or null.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "Trna-ext" element
     */
    public void setTrnaExt(TrnaExtDocument.TrnaExt trnaExt)
    {
        synchronized (monitor())
        {
            check_orphaned();
            TrnaExtDocument.TrnaExt target = null;
            // Looking up the existing child first means repeated calls overwrite one element
            // instead of appending a new one each time.
            target = (TrnaExtDocument.TrnaExt)get_store().find_element_user(TRNAEXT$0, 0);
            if (target == null)
            {
                // Only reached when no Trna-ext child exists yet; the new empty child is then
                // filled by the next line.
                target = (TrnaExtDocument.TrnaExt)get_store().add_element_user(TRNAEXT$0);
            }
            // Writes the argument's content into the child found or created above, so the returned
            // structure stays owned by this document's store.
            target.set(trnaExt);
        }
    }
    
    /**
     * Appends and returns a new empty "Trna-ext" element
     */
    public TrnaExtDocument.TrnaExt addNewTrnaExt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            TrnaExtDocument.TrnaExt target = null;
            // Appends without checking for an existing child, so calling this when one is present
            // leaves two Trna-ext children, and getTrnaExt keeps returning the first of them.
            target = (TrnaExtDocument.TrnaExt)get_store().add_element_user(TRNAEXT$0);
            return target;
        }
    }
    /**
     * An XML Trna-ext(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
     *
     * This is a complex type.
     */
    public static class TrnaExtImpl extends XmlComplexContentImpl implements TrnaExtDocument.TrnaExt
    {
        /**
         * Same superclass setup as the outer type; the SchemaType selects the complex type for the
         * Trna-ext element's content.
         */
        public TrnaExtImpl(SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * The three QNames below name the optional children of Trna-ext; each accessor group uses
         * exactly one of them for find, count, add and remove.
         */
        private static final QName TRNAEXTAA$0 = 
            new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Trna-ext_aa");
        private static final QName TRNAEXTCODON$2 = 
            new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Trna-ext_codon");
        private static final QName TRNAEXTANTICODON$4 = 
            new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Trna-ext_anticodon");
        
        
        /**
         * Gets the "Trna-ext_aa" element
         */
        public TrnaExtDocument.TrnaExt.TrnaExtAa getTrnaExtAa()
        {
            synchronized (monitor())
            {
                // Detached objects are rejected here before the lookup, same as every other
                // accessor in this type.
                check_orphaned();
                TrnaExtDocument.TrnaExt.TrnaExtAa target = null;
                // Reads only the first Trna-ext_aa child; the cast succeeds because the store
                // builds children of the schema type registered for that name.
                target = (TrnaExtDocument.TrnaExt.TrnaExtAa)get_store().find_element_user(TRNAEXTAA$0, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "Trna-ext_aa" element
         */
        public boolean isSetTrnaExtAa()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Presence is a count test, so zero children gives false and one or more gives
                // true; it does not look at the child's content.
                return get_store().count_elements(TRNAEXTAA$0) != 0;
            }
        }
        
        /**
         * Sets the "Trna-ext_aa" element
         */
        public void setTrnaExtAa(TrnaExtDocument.TrnaExt.TrnaExtAa trnaExtAa)
        {
            synchronized (monitor())
            {
                check_orphaned();
                TrnaExtDocument.TrnaExt.TrnaExtAa target = null;
                // Find-then-add keeps a single Trna-ext_aa in the usual case: the first call
                // creates it, later calls reuse it.
                target = (TrnaExtDocument.TrnaExt.TrnaExtAa)get_store().find_element_user(TRNAEXTAA$0, 0);
                if (target == null)
                {
                    target = (TrnaExtDocument.TrnaExt.TrnaExtAa)get_store().add_element_user(TRNAEXTAA$0);
                }
                // The content of trnaExtAa is written into the store's child rather than the
                // argument being inserted as a node.
                target.set(trnaExtAa);
            }
        }
        
        /**
         * Appends and returns a new empty "Trna-ext_aa" element
         */
        public TrnaExtDocument.TrnaExt.TrnaExtAa addNewTrnaExtAa()
        {
            synchronized (monitor())
            {
                check_orphaned();
                TrnaExtDocument.TrnaExt.TrnaExtAa target = null;
                // Appends a fresh empty child even if one already exists; the caller fills it
                // through the returned object.
                target = (TrnaExtDocument.TrnaExt.TrnaExtAa)get_store().add_element_user(TRNAEXTAA$0);
                return target;
            }
        }
        
        /**
         * Unsets the "Trna-ext_aa" element
         */
        public void unsetTrnaExtAa()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes only the child at index 0; if addNewTrnaExtAa had created two, one is
                // left and isSetTrnaExtAa stays true.
                get_store().remove_element(TRNAEXTAA$0, 0);
            }
        }
        
        /**
         * Gets the "Trna-ext_codon" element
         */
        public TrnaExtDocument.TrnaExt.TrnaExtCodon getTrnaExtCodon()
        {
            synchronized (monitor())
            {
                check_orphaned();
                TrnaExtDocument.TrnaExt.TrnaExtCodon target = null;
                // Returns the first Trna-ext_codon child or null; the list of codon values lives
                // inside the returned object, not here.
                target = (TrnaExtDocument.TrnaExt.TrnaExtCodon)get_store().find_element_user(TRNAEXTCODON$2, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "Trna-ext_codon" element
         */
        public boolean isSetTrnaExtCodon()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // For example, with no codon child count_elements gives 0 and the method returns
                // false.
                return get_store().count_elements(TRNAEXTCODON$2) != 0;
            }
        }
        
        /**
         * Sets the "Trna-ext_codon" element
         */
        public void setTrnaExtCodon(TrnaExtDocument.TrnaExt.TrnaExtCodon trnaExtCodon)
        {
            synchronized (monitor())
            {
                check_orphaned();
                TrnaExtDocument.TrnaExt.TrnaExtCodon target = null;
                // Lookup before add so setting the codon twice replaces the content of one child
                // instead of producing two.
                target = (TrnaExtDocument.TrnaExt.TrnaExtCodon)get_store().find_element_user(TRNAEXTCODON$2, 0);
                if (target == null)
                {
                    // Creation only happens on the first set when no codon child is present.
                    target = (TrnaExtDocument.TrnaExt.TrnaExtCodon)get_store().add_element_user(TRNAEXTCODON$2);
                }
                target.set(trnaExtCodon);
            }
        }
        
        /**
         * Appends and returns a new empty "Trna-ext_codon" element
         */
        public TrnaExtDocument.TrnaExt.TrnaExtCodon addNewTrnaExtCodon()
        {
            synchronized (monitor())
            {
                check_orphaned();
                TrnaExtDocument.TrnaExt.TrnaExtCodon target = null;
                // Unlike setTrnaExtCodon, this path never reuses an existing child.
                target = (TrnaExtDocument.TrnaExt.TrnaExtCodon)get_store().add_element_user(TRNAEXTCODON$2);
                return target;
            }
        }
        
        /**
         * Unsets the "Trna-ext_codon" element
         */
        public void unsetTrnaExtCodon()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Drops the first Trna-ext_codon child together with all the integer values stored
                // under it.
                get_store().remove_element(TRNAEXTCODON$2, 0);
            }
        }
        
        /**
         * Gets the "Trna-ext_anticodon" element
         */
        public TrnaExtDocument.TrnaExt.TrnaExtAnticodon getTrnaExtAnticodon()
        {
            synchronized (monitor())
            {
                check_orphaned();
                TrnaExtDocument.TrnaExt.TrnaExtAnticodon target = null;
                // Gives the first Trna-ext_anticodon child, whose only content is a Seq-loc
                // reached through TrnaExtAnticodonImpl.
                target = (TrnaExtDocument.TrnaExt.TrnaExtAnticodon)get_store().find_element_user(TRNAEXTANTICODON$4, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "Trna-ext_anticodon" element
         */
        public boolean isSetTrnaExtAnticodon()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True as soon as at least one anticodon child exists, even an empty one made by
                // addNewTrnaExtAnticodon.
                return get_store().count_elements(TRNAEXTANTICODON$4) != 0;
            }
        }
        
        /**
         * Sets the "Trna-ext_anticodon" element
         */
        public void setTrnaExtAnticodon(TrnaExtDocument.TrnaExt.TrnaExtAnticodon trnaExtAnticodon)
        {
            synchronized (monitor())
            {
                check_orphaned();
                TrnaExtDocument.TrnaExt.TrnaExtAnticodon target = null;
                // Same find-or-create order as the other setters in this class, applied to the
                // anticodon name.
                target = (TrnaExtDocument.TrnaExt.TrnaExtAnticodon)get_store().find_element_user(TRNAEXTANTICODON$4, 0);
                if (target == null)
                {
                    target = (TrnaExtDocument.TrnaExt.TrnaExtAnticodon)get_store().add_element_user(TRNAEXTANTICODON$4);
                }
                // Copies the given anticodon's content, including its Seq-loc, into the child held
                // by this store.
                target.set(trnaExtAnticodon);
            }
        }
        
        /**
         * Appends and returns a new empty "Trna-ext_anticodon" element
         */
        public TrnaExtDocument.TrnaExt.TrnaExtAnticodon addNewTrnaExtAnticodon()
        {
            synchronized (monitor())
            {
                check_orphaned();
                TrnaExtDocument.TrnaExt.TrnaExtAnticodon target = null;
                // Returns the new child so the caller can attach a Seq-loc to it through
                // addNewSeqLoc.
                target = (TrnaExtDocument.TrnaExt.TrnaExtAnticodon)get_store().add_element_user(TRNAEXTANTICODON$4);
                return target;
            }
        }
        
        /**
         * Unsets the "Trna-ext_anticodon" element
         */
        public void unsetTrnaExtAnticodon()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the child at index 0; with no anticodon child present there is nothing
                // at that position to remove.
                get_store().remove_element(TRNAEXTANTICODON$4, 0);
            }
        }
        /**
         * An XML Trna-ext_aa(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class TrnaExtAaImpl extends XmlComplexContentImpl implements TrnaExtDocument.TrnaExt.TrnaExtAa
        {
            /**
             * Content type for Trna-ext_aa; its four children each carry one integer value.
             */
            public TrnaExtAaImpl(SchemaType sType)
            {
                super(sType);
            }
            
            /**
             * The four QNames below name alternative integer children; each has its own get, xget,
             * isSet, set, xset and unset group that touches only its own name.
             */
            private static final QName TRNAEXTAAIUPACAA$0 = 
                new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Trna-ext_aa_iupacaa");
            private static final QName TRNAEXTAANCBIEAA$2 = 
                new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Trna-ext_aa_ncbieaa");
            private static final QName TRNAEXTAANCBI8AA$4 = 
                new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Trna-ext_aa_ncbi8aa");
            private static final QName TRNAEXTAANCBISTDAA$6 = 
                new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Trna-ext_aa_ncbistdaa");
            
            
            /**
             * Gets the "Trna-ext_aa_iupacaa" element
             */
            public java.math.BigInteger getTrnaExtAaIupacaa()
            {
                synchronized (monitor())
                {
                    // The detachment check comes before the store lookup, so a detached object
                    // fails here instead of reading stale data.
                    check_orphaned();
                    SimpleValue target = null;
                    // Looks up the first Trna-ext_aa_iupacaa child as a SimpleValue so its text
                    // can be converted to a number.
                    target = (SimpleValue)get_store().find_element_user(TRNAEXTAAIUPACAA$0, 0);
                    if (target == null)
                    {
                        // Absence is reported as null rather than as zero, which lets callers tell
                        // a missing child from a stored 0.
                        return null;
                    }
                    // Converts the element's text to a BigInteger; for example text 42 comes back
                    // as the value 42.
                    return target.getBigIntegerValue();
                }
            }
            
            /**
             * Gets (as xml) the "Trna-ext_aa_iupacaa" element
             */
            public org.apache.xmlbeans.XmlInteger xgetTrnaExtAaIupacaa()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlInteger target = null;
                    // Returns the XmlInteger node itself, or null when absent, for callers that
                    // need the typed XML object rather than a number.
                    target = (org.apache.xmlbeans.XmlInteger)get_store().find_element_user(TRNAEXTAAIUPACAA$0, 0);
                    return target;
                }
            }
            
            /**
             * True if has "Trna-ext_aa_iupacaa" element
             */
            public boolean isSetTrnaExtAaIupacaa()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Counts children with this exact name only; the other three amino acid
                    // children do not affect the answer.
                    return get_store().count_elements(TRNAEXTAAIUPACAA$0) != 0;
                }
            }
            
            /**
             * Sets the "Trna-ext_aa_iupacaa" element
             */
            public void setTrnaExtAaIupacaa(java.math.BigInteger trnaExtAaIupacaa)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    // Reusing the first child keeps repeated sets from stacking up duplicate
                    // iupacaa elements.
                    target = (SimpleValue)get_store().find_element_user(TRNAEXTAAIUPACAA$0, 0);
                    if (target == null)
                    {
                        // Created empty and filled by the next line, so the element exists with
                        // the new value once the method returns.
                        target = (SimpleValue)get_store().add_element_user(TRNAEXTAAIUPACAA$0);
                    }
                    // The BigInteger becomes the element's text; setting 7 then reading back
                    // through getTrnaExtAaIupacaa returns 7.
                    target.setBigIntegerValue(trnaExtAaIupacaa);
                }
            }
            
            /**
             * Sets (as xml) the "Trna-ext_aa_iupacaa" element
             */
            public void xsetTrnaExtAaIupacaa(org.apache.xmlbeans.XmlInteger trnaExtAaIupacaa)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlInteger target = null;
                    // Same find-or-create as the numeric setter, but typed as XmlInteger so the
                    // next step can take an XML value.
                    target = (org.apache.xmlbeans.XmlInteger)get_store().find_element_user(TRNAEXTAAIUPACAA$0, 0);
                    if (target == null)
                    {
                        target = (org.apache.xmlbeans.XmlInteger)get_store().add_element_user(TRNAEXTAAIUPACAA$0);
                    }
                    // Writes the content of the given XmlInteger into this document's child rather
                    // than inserting the argument object.
                    target.set(trnaExtAaIupacaa);
                }
            }
            
            /**
             * Unsets the "Trna-ext_aa_iupacaa" element
             */
            public void unsetTrnaExtAaIupacaa()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Only the first iupacaa child goes; the sibling amino acid children keep
                    // their values.
                    get_store().remove_element(TRNAEXTAAIUPACAA$0, 0);
                }
            }
            
            /**
             * Gets the "Trna-ext_aa_ncbieaa" element
             */
            public java.math.BigInteger getTrnaExtAaNcbieaa()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    // Same lookup pattern as the iupacaa getter, but keyed by the ncbieaa QName.
                    target = (SimpleValue)get_store().find_element_user(TRNAEXTAANCBIEAA$2, 0);
                    if (target == null)
                    {
                        return null;
                    }
                    // Text to BigInteger conversion, giving for example 65 for stored text 65.
                    return target.getBigIntegerValue();
                }
            }
            
            /**
             * Gets (as xml) the "Trna-ext_aa_ncbieaa" element
             */
            public org.apache.xmlbeans.XmlInteger xgetTrnaExtAaNcbieaa()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlInteger target = null;
                    target = (org.apache.xmlbeans.XmlInteger)get_store().find_element_user(TRNAEXTAANCBIEAA$2, 0);
                    // Typed XML view of the ncbieaa child, or null when it is absent.
                    return target;
                }
            }
            
            /**
             * True if has "Trna-ext_aa_ncbieaa" element
             */
            public boolean isSetTrnaExtAaNcbieaa()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // True when at least one ncbieaa child exists, regardless of its value.
                    return get_store().count_elements(TRNAEXTAANCBIEAA$2) != 0;
                }
            }
            
            /**
             * Sets the "Trna-ext_aa_ncbieaa" element
             */
            public void setTrnaExtAaNcbieaa(java.math.BigInteger trnaExtAaNcbieaa)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    // Reusing the existing child keeps one ncbieaa element across repeated calls.
                    target = (SimpleValue)get_store().find_element_user(TRNAEXTAANCBIEAA$2, 0);
                    if (target == null)
                    {
                        // Only reached when the ncbieaa child is missing.
                        target = (SimpleValue)get_store().add_element_user(TRNAEXTAANCBIEAA$2);
                    }
                    // Stores the number as the child's text, replacing any earlier value.
                    target.setBigIntegerValue(trnaExtAaNcbieaa);
                }
            }
            
            /**
             * Sets (as xml) the "Trna-ext_aa_ncbieaa" element
             */
            public void xsetTrnaExtAaNcbieaa(org.apache.xmlbeans.XmlInteger trnaExtAaNcbieaa)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlInteger target = null;
                    // XmlInteger variant of the find-or-create step for the ncbieaa child.
                    target = (org.apache.xmlbeans.XmlInteger)get_store().find_element_user(TRNAEXTAANCBIEAA$2, 0);
                    if (target == null)
                    {
                        target = (org.apache.xmlbeans.XmlInteger)get_store().add_element_user(TRNAEXTAANCBIEAA$2);
                    }
                    // Writes the XML value's content into the store's child.
                    target.set(trnaExtAaNcbieaa);
                }
            }
            
            /**
             * Unsets the "Trna-ext_aa_ncbieaa" element
             */
            public void unsetTrnaExtAaNcbieaa()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Removes the first ncbieaa child; the other amino acid children are left
                    // alone.
                    get_store().remove_element(TRNAEXTAANCBIEAA$2, 0);
                }
            }
            
            /**
             * Gets the "Trna-ext_aa_ncbi8aa" element
             */
            public java.math.BigInteger getTrnaExtAaNcbi8Aa()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    // Keyed by the ncbi8aa QName; all other steps match the getters above.
                    target = (SimpleValue)get_store().find_element_user(TRNAEXTAANCBI8AA$4, 0);
                    if (target == null)
                    {
                        return null;
                    }
                    // Converts the child's text, for example text 3 becomes 3.
                    return target.getBigIntegerValue();
                }
            }
            
            /**
             * Gets (as xml) the "Trna-ext_aa_ncbi8aa" element
             */
            public org.apache.xmlbeans.XmlInteger xgetTrnaExtAaNcbi8Aa()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlInteger target = null;
                    // XmlInteger form of the ncbi8aa child, or null.
                    target = (org.apache.xmlbeans.XmlInteger)get_store().find_element_user(TRNAEXTAANCBI8AA$4, 0);
                    return target;
                }
            }
            
            /**
             * True if has "Trna-ext_aa_ncbi8aa" element
             */
            public boolean isSetTrnaExtAaNcbi8Aa()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Zero matching children gives false; any positive count gives true.
                    return get_store().count_elements(TRNAEXTAANCBI8AA$4) != 0;
                }
            }
            
            /**
             * Sets the "Trna-ext_aa_ncbi8aa" element
             */
            public void setTrnaExtAaNcbi8Aa(java.math.BigInteger trnaExtAaNcbi8Aa)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    // Find first, so a second set overwrites the value instead of appending a new
                    // ncbi8aa element.
                    target = (SimpleValue)get_store().find_element_user(TRNAEXTAANCBI8AA$4, 0);
                    if (target == null)
                    {
                        // Creates the missing child before the value is written.
                        target = (SimpleValue)get_store().add_element_user(TRNAEXTAANCBI8AA$4);
                    }
                    // The number becomes the text of the single ncbi8aa child.
                    target.setBigIntegerValue(trnaExtAaNcbi8Aa);
                }
            }
            
            /**
             * Sets (as xml) the "Trna-ext_aa_ncbi8aa" element
             */
            public void xsetTrnaExtAaNcbi8Aa(org.apache.xmlbeans.XmlInteger trnaExtAaNcbi8Aa)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlInteger target = null;
                    // Same reuse rule as the numeric setter, typed for an XML argument.
                    target = (org.apache.xmlbeans.XmlInteger)get_store().find_element_user(TRNAEXTAANCBI8AA$4, 0);
                    if (target == null)
                    {
                        target = (org.apache.xmlbeans.XmlInteger)get_store().add_element_user(TRNAEXTAANCBI8AA$4);
                    }
                    // Content of the argument is written into the child found or created above.
                    target.set(trnaExtAaNcbi8Aa);
                }
            }
            
            /**
             * Unsets the "Trna-ext_aa_ncbi8aa" element
             */
            public void unsetTrnaExtAaNcbi8Aa()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Removes only the first ncbi8aa child.
                    get_store().remove_element(TRNAEXTAANCBI8AA$4, 0);
                }
            }
            
            /**
             * Gets the "Trna-ext_aa_ncbistdaa" element
             */
            public java.math.BigInteger getTrnaExtAaNcbistdaa()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    // Lookup by the ncbistdaa QName, the last of the four amino acid alternatives.
                    target = (SimpleValue)get_store().find_element_user(TRNAEXTAANCBISTDAA$6, 0);
                    if (target == null)
                    {
                        return null;
                    }
                    // Returns the stored text as a BigInteger, for example 12 for text 12.
                    return target.getBigIntegerValue();
                }
            }
            
            /**
             * Gets (as xml) the "Trna-ext_aa_ncbistdaa" element
             */
            public org.apache.xmlbeans.XmlInteger xgetTrnaExtAaNcbistdaa()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlInteger target = null;
                    // Typed XML view of the ncbistdaa child, null when none exists.
                    target = (org.apache.xmlbeans.XmlInteger)get_store().find_element_user(TRNAEXTAANCBISTDAA$6, 0);
                    return target;
                }
            }
            
            /**
             * True if has "Trna-ext_aa_ncbistdaa" element
             */
            public boolean isSetTrnaExtAaNcbistdaa()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Presence test by count, independent of the other three children.
                    return get_store().count_elements(TRNAEXTAANCBISTDAA$6) != 0;
                }
            }
            
            /**
             * Sets the "Trna-ext_aa_ncbistdaa" element
             */
            public void setTrnaExtAaNcbistdaa(java.math.BigInteger trnaExtAaNcbistdaa)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    // Reusing the first child keeps one ncbistdaa element across repeated sets.
                    target = (SimpleValue)get_store().find_element_user(TRNAEXTAANCBISTDAA$6, 0);
                    if (target == null)
                    {
                        // Creates the child when absent so the value below has somewhere to go.
                        target = (SimpleValue)get_store().add_element_user(TRNAEXTAANCBISTDAA$6);
                    }
                    // Replaces the child's text with the given number.
                    target.setBigIntegerValue(trnaExtAaNcbistdaa);
                }
            }
            
            /**
             * Sets (as xml) the "Trna-ext_aa_ncbistdaa" element
             */
            public void xsetTrnaExtAaNcbistdaa(org.apache.xmlbeans.XmlInteger trnaExtAaNcbistdaa)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlInteger target = null;
                    // XmlInteger variant of the same find-or-create step.
                    target = (org.apache.xmlbeans.XmlInteger)get_store().find_element_user(TRNAEXTAANCBISTDAA$6, 0);
                    if (target == null)
                    {
                        target = (org.apache.xmlbeans.XmlInteger)get_store().add_element_user(TRNAEXTAANCBISTDAA$6);
                    }
                    // Writes the XML value's content into the ncbistdaa child.
                    target.set(trnaExtAaNcbistdaa);
                }
            }
            
            /**
             * Unsets the "Trna-ext_aa_ncbistdaa" element
             */
            public void unsetTrnaExtAaNcbistdaa()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Removes the first ncbistdaa child and leaves the other amino acid children
                    // as they are.
                    get_store().remove_element(TRNAEXTAANCBISTDAA$6, 0);
                }
            }
        }
        /**
         * An XML Trna-ext_codon(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class TrnaExtCodonImpl extends XmlComplexContentImpl implements TrnaExtDocument.TrnaExt.TrnaExtCodon
        {
            /**
             * Content type for Trna-ext_codon, which holds an ordered, repeatable list of
             * Trna-ext_codon_E integers.
             */
            public TrnaExtCodonImpl(SchemaType sType)
            {
                super(sType);
            }
            
            /**
             * Single QName shared by all list accessors below; order of children with this name
             * defines the list indexes.
             */
            private static final QName TRNAEXTCODONE$0 = 
                new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Trna-ext_codon_E");
            
            
            /**
             * Gets array of all "Trna-ext_codon_E" elements
             */
            public java.math.BigInteger[] getTrnaExtCodonEArray()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // The store fills this list with every Trna-ext_codon_E child in document
                    // order; an empty list gives a zero-length array, never null.
                    java.util.List targetList = new java.util.ArrayList();
                    get_store().find_all_element_users(TRNAEXTCODONE$0, targetList);
                    java.math.BigInteger[] result = new java.math.BigInteger[targetList.size()];
                    // Converts each child's text in turn; for stored texts 5, 7 and 9 the result
                    // is the array 5, 7, 9.
                    for (int i = 0, len = targetList.size() ; i < len ; i++)
                        result[i] = ((SimpleValue)targetList.get(i)).getBigIntegerValue();
                    return result;
                }
            }
            
            /**
             * Gets ith "Trna-ext_codon_E" element
             */
            public java.math.BigInteger getTrnaExtCodonEArray(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    // Fetches the child at position i among codon_E siblings only; other child
                    // names do not shift the index.
                    target = (SimpleValue)get_store().find_element_user(TRNAEXTCODONE$0, i);
                    if (target == null)
                    {
                        // A missing child at i is turned into IndexOutOfBoundsException; with
                        // three children, i = 3 lands here.
                        throw new IndexOutOfBoundsException();
                    }
                    return target.getBigIntegerValue();
                }
            }
            
            /**
             * Gets (as xml) array of all "Trna-ext_codon_E" elements
             */
            public org.apache.xmlbeans.XmlInteger[] xgetTrnaExtCodonEArray()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    java.util.List targetList = new java.util.ArrayList();
                    // Collects the live XmlInteger children, so changes made through the returned
                    // objects go into the document.
                    get_store().find_all_element_users(TRNAEXTCODONE$0, targetList);
                    org.apache.xmlbeans.XmlInteger[] result = new org.apache.xmlbeans.XmlInteger[targetList.size()];
                    // The list is copied into an array sized to the list, giving a snapshot of
                    // which children existed at this moment.
                    targetList.toArray(result);
                    return result;
                }
            }
            
            /**
             * Gets (as xml) ith "Trna-ext_codon_E" element
             */
            public org.apache.xmlbeans.XmlInteger xgetTrnaExtCodonEArray(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlInteger target = null;
                    // Returns the typed child at i rather than its number, for callers that need
                    // the XML object.
                    target = (org.apache.xmlbeans.XmlInteger)get_store().find_element_user(TRNAEXTCODONE$0, i);
                    if (target == null)
                    {
                        // Out-of-range positions fail the same way as in the numeric indexed
                        // getter.
                        throw new IndexOutOfBoundsException();
                    }
                    return target;
                }
            }
            
            /**
             * Returns number of "Trna-ext_codon_E" element
             */
            public int sizeOfTrnaExtCodonEArray()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Counts codon_E children only, which is also the highest valid index plus one
                    // for the indexed accessors.
                    return get_store().count_elements(TRNAEXTCODONE$0);
                }
            }
            
            /**
             * Sets array of all "Trna-ext_codon_E" element
             */
            public void setTrnaExtCodonEArray(java.math.BigInteger[] trnaExtCodonEArray)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // The inherited arraySetterHelper receives the whole array and the element
                    // name, so all codon_E children end up matching the given values.
                    arraySetterHelper(trnaExtCodonEArray, TRNAEXTCODONE$0);
                }
            }
            
            /**
             * Sets ith "Trna-ext_codon_E" element
             */
            public void setTrnaExtCodonEArray(int i, java.math.BigInteger trnaExtCodonE)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    // Unlike the single-element setters, the indexed setter never creates a child;
                    // it only changes one that already exists.
                    target = (SimpleValue)get_store().find_element_user(TRNAEXTCODONE$0, i);
                    if (target == null)
                    {
                        // Setting past the end fails; to grow the list use addTrnaExtCodonE or
                        // insertTrnaExtCodonE.
                        throw new IndexOutOfBoundsException();
                    }
                    // Overwrites the text of the child at i, leaving its neighbours untouched.
                    target.setBigIntegerValue(trnaExtCodonE);
                }
            }
            
            /**
             * Sets (as xml) array of all "Trna-ext_codon_E" element
             */
            public void xsetTrnaExtCodonEArray(org.apache.xmlbeans.XmlInteger[] trnaExtCodonEArray)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Same helper as the numeric array setter, taking XmlInteger values instead of
                    // BigIntegers.
                    arraySetterHelper(trnaExtCodonEArray, TRNAEXTCODONE$0);
                }
            }
            
            /**
             * Sets (as xml) ith "Trna-ext_codon_E" element
             */
            public void xsetTrnaExtCodonEArray(int i, org.apache.xmlbeans.XmlInteger trnaExtCodonE)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlInteger target = null;
                    // The child at i must already exist; this path has no create branch.
                    target = (org.apache.xmlbeans.XmlInteger)get_store().find_element_user(TRNAEXTCODONE$0, i);
                    if (target == null)
                    {
                        throw new IndexOutOfBoundsException();
                    }
                    // Writes the given XML value's content into the existing child at i.
                    target.set(trnaExtCodonE);
                }
            }
            
            /**
             * Inserts the value as the ith "Trna-ext_codon_E" element
             */
            public void insertTrnaExtCodonE(int i, java.math.BigInteger trnaExtCodonE)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // The store inserts a new empty child at position i, pushing later ones back;
                    // with values 5 and 9, inserting 7 at 1 gives 5, 7, 9.
                    SimpleValue target = 
                        (SimpleValue)get_store().insert_element_user(TRNAEXTCODONE$0, i);
                    // The new child is filled right after insertion, while the lock is still held,
                    // so no reader sees it empty.
                    target.setBigIntegerValue(trnaExtCodonE);
                }
            }
            
            /**
             * Appends the value as the last "Trna-ext_codon_E" element
             */
            public void addTrnaExtCodonE(java.math.BigInteger trnaExtCodonE)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    // Always appends after the last codon_E child; with values 5 and 7, adding 9
                    // gives 5, 7, 9.
                    target = (SimpleValue)get_store().add_element_user(TRNAEXTCODONE$0);
                    target.setBigIntegerValue(trnaExtCodonE);
                }
            }
            
            /**
             * Inserts and returns a new empty value (as xml) as the ith "Trna-ext_codon_E" element
             */
            public org.apache.xmlbeans.XmlInteger insertNewTrnaExtCodonE(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlInteger target = null;
                    // Inserts an empty child at i and hands it back for the caller to fill.
                    target = (org.apache.xmlbeans.XmlInteger)get_store().insert_element_user(TRNAEXTCODONE$0, i);
                    return target;
                }
            }
            
            /**
             * Appends and returns a new empty value (as xml) as the last "Trna-ext_codon_E" element
             */
            public org.apache.xmlbeans.XmlInteger addNewTrnaExtCodonE()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlInteger target = null;
                    // Appends an empty child at the end and returns it for filling.
                    target = (org.apache.xmlbeans.XmlInteger)get_store().add_element_user(TRNAEXTCODONE$0);
                    return target;
                }
            }
            
            /**
             * Removes the ith "Trna-ext_codon_E" element
             */
            public void removeTrnaExtCodonE(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Removes the child at position i, so each later child's index drops by one.
                    get_store().remove_element(TRNAEXTCODONE$0, i);
                }
            }
        }
        /**
         * An XML Trna-ext_anticodon(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class TrnaExtAnticodonImpl extends XmlComplexContentImpl implements TrnaExtDocument.TrnaExt.TrnaExtAnticodon
        {
            /**
             * Content type for Trna-ext_anticodon, which wraps exactly one Seq-loc child reached
             * through the accessors below.
             */
            public TrnaExtAnticodonImpl(SchemaType sType)
            {
                super(sType);
            }
            
            /**
             * QName of the Seq-loc child; the SeqLoc type it maps to is declared by
             * SeqLocDocument.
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
                    // Returns the first Seq-loc child or null when none has been added yet.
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
                    // Find-or-create keeps a single Seq-loc under the anticodon across repeated
                    // sets.
                    target = (SeqLocDocument.SeqLoc)get_store().find_element_user(SEQLOC$0, 0);
                    if (target == null)
                    {
                        target = (SeqLocDocument.SeqLoc)get_store().add_element_user(SEQLOC$0);
                    }
                    // The argument's location content is written into this document's Seq-loc
                    // child.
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
                    // Appends an empty Seq-loc without checking for an existing one; getSeqLoc
                    // still returns the first.
                    target = (SeqLocDocument.SeqLoc)get_store().add_element_user(SEQLOC$0);
                    return target;
                }
            }
        }
    }
}
