/*
 * Maps an XML Seq-inst element and its parts onto typed Java objects backed by an XMLBeans store.
 * Each accessor locks the shared monitor, checks that the object is still attached, and then
 * finds, adds, copies into or removes a child element or attribute by qualified name. The document
 * class holds the top-level Seq-inst, and SeqInstImpl holds its nine child elements, each named by
 * a static QName. The nested classes wrap either one child element (fuzz, seq-data, ext, hist) or
 * an unqualified "value" attribute holding an enumerated string (repr, mol, topology, strand).
 * Getters return null for absent parts, setters reuse the first existing child or create one
 * before copying the argument in, and addNew methods always create a fresh child.
 */
package gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.impl;

import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IntFuzzDocument;
import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqDataDocument;
import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqExtDocument;
import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqHistDocument;
import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqInstDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML document.
 */
public class SeqInstDocumentImpl extends XmlComplexContentImpl implements SeqInstDocument
{
    
    /**
     * Takes the schema type describing this document and hands it unchanged to the base class; no
     * content is read or created here, so a new instance has no Seq-inst child until a setter or
     * addNewSeqInst adds one.
     */
    public SeqInstDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name of the root element in the efetch_gene namespace; all three document-level
     * accessors look it up, so a change to its namespace or local part would make them miss
     * elements already stored under the present name.
     */
    private static final QName SEQINST$0 = 
        new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Seq-inst");
    
    
    /**
     * Gets the "Seq-inst" element
     */
    public SeqInstDocument.SeqInst getSeqInst()
    {
        // Holding the store's monitor keeps this lookup consistent with edits made at the same
        // time through other objects that share the store.
        synchronized (monitor())
        {
            // check_orphaned runs before any store access, so a reference to an object that has
            // been detached from its document fails here instead of reading stale data.
            check_orphaned();
            SeqInstDocument.SeqInst target = null;
            // Index 0 selects the first Seq-inst child only; if addNewSeqInst has created more
            // than one, this getter never returns the later ones.
            target = (SeqInstDocument.SeqInst)get_store().find_element_user(SEQINST$0, 0);
            // A missing element is reported as null and not created on demand, so callers must
            // test the result or call addNewSeqInst or setSeqInst first.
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
        // The find-then-add sequence below runs under one lock, so two threads setting the value
        // at the same time cannot both see no element and each add one.
        synchronized (monitor())
        {
            check_orphaned();
            SeqInstDocument.SeqInst target = null;
            // Reusing the first existing child means repeated calls replace content in place
            // instead of accumulating Seq-inst elements.
            target = (SeqInstDocument.SeqInst)get_store().find_element_user(SEQINST$0, 0);
            if (target == null)
            {
                // This runs only when no Seq-inst exists yet, so the next line always has a
                // non-null element to fill.
                target = (SeqInstDocument.SeqInst)get_store().add_element_user(SEQINST$0);
            }
            // set copies the argument's content into the stored element; the element keeps its
            // place in the document, and the argument object itself is not inserted.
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
            // No lookup is made first: each call adds another Seq-inst even when one exists, and
            // getSeqInst still returns the first one, not the one returned here.
            target = (SeqInstDocument.SeqInst)get_store().add_element_user(SEQINST$0);
            return target;
        }
    }
    /**
     * An XML Seq-inst(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
     *
     * This is a complex type.
     */
    public static class SeqInstImpl extends XmlComplexContentImpl implements SeqInstDocument.SeqInst
    {
        
        /**
         * Constructor for the inner Seq-inst content; like the document constructor it only
         * forwards the schema type, and each child becomes present only when one of the methods
         * below adds it.
         */
        public SeqInstImpl(SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Element names for the nine children of Seq-inst, all in the efetch_gene namespace. Each
         * group of accessors below is tied to exactly one of these constants, so swapping two
         * would route reads and writes to the wrong child without any error.
         */
        private static final QName SEQINSTREPR$0 = 
            new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Seq-inst_repr");
        private static final QName SEQINSTMOL$2 = 
            new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Seq-inst_mol");
        /**
         * Unlike the other eight children, this element holds a plain integer, so its accessors
         * use SimpleValue and XmlInteger instead of a generated wrapper class.
         */
        private static final QName SEQINSTLENGTH$4 = 
            new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Seq-inst_length");
        /**
         * This and the seq-data, ext and hist names are wrapper elements whose content is one
         * further element, reached through the matching nested Impl class.
         */
        private static final QName SEQINSTFUZZ$6 = 
            new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Seq-inst_fuzz");
        private static final QName SEQINSTTOPOLOGY$8 = 
            new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Seq-inst_topology");
        private static final QName SEQINSTSTRAND$10 = 
            new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Seq-inst_strand");
        private static final QName SEQINSTSEQDATA$12 = 
            new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Seq-inst_seq-data");
        private static final QName SEQINSTEXT$14 = 
            new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Seq-inst_ext");
        private static final QName SEQINSTHIST$16 = 
            new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Seq-inst_hist");
        
        
        /**
         * Gets the "Seq-inst_repr" element
         */
        public SeqInstDocument.SeqInst.SeqInstRepr getSeqInstRepr()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SeqInstDocument.SeqInst.SeqInstRepr target = null;
                // Repr and mol have no isSet or unset methods in this class, so testing this
                // result for null is the only way shown here to learn that the child is missing.
                target = (SeqInstDocument.SeqInst.SeqInstRepr)get_store().find_element_user(SEQINSTREPR$0, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * Sets the "Seq-inst_repr" element
         */
        public void setSeqInstRepr(SeqInstDocument.SeqInst.SeqInstRepr seqInstRepr)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SeqInstDocument.SeqInst.SeqInstRepr target = null;
                // Looks for the first existing Seq-inst_repr so the value is overwritten in place;
                // only when none exists does the next branch add one.
                target = (SeqInstDocument.SeqInst.SeqInstRepr)get_store().find_element_user(SEQINSTREPR$0, 0);
                if (target == null)
                {
                    target = (SeqInstDocument.SeqInst.SeqInstRepr)get_store().add_element_user(SEQINSTREPR$0);
                }
                // The copied argument carries the repr wrapper's "value" attribute, so this sets
                // the representation enum along with any other content.
                target.set(seqInstRepr);
            }
        }
        
        /**
         * Appends and returns a new empty "Seq-inst_repr" element
         */
        public SeqInstDocument.SeqInst.SeqInstRepr addNewSeqInstRepr()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SeqInstDocument.SeqInst.SeqInstRepr target = null;
                // Adds a new empty repr child whose "value" attribute is unset; calling getValue
                // on it returns null until setValue is called.
                target = (SeqInstDocument.SeqInst.SeqInstRepr)get_store().add_element_user(SEQINSTREPR$0);
                return target;
            }
        }
        
        /**
         * Gets the "Seq-inst_mol" element
         */
        public SeqInstDocument.SeqInst.SeqInstMol getSeqInstMol()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SeqInstDocument.SeqInst.SeqInstMol target = null;
                // Returns the first Seq-inst_mol child or null; with no isSet or unset available
                // for mol, callers can only test for null or overwrite the child.
                target = (SeqInstDocument.SeqInst.SeqInstMol)get_store().find_element_user(SEQINSTMOL$2, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * Sets the "Seq-inst_mol" element
         */
        public void setSeqInstMol(SeqInstDocument.SeqInst.SeqInstMol seqInstMol)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SeqInstDocument.SeqInst.SeqInstMol target = null;
                // Reuses the first existing Seq-inst_mol child, so a second setSeqInstMol call
                // replaces the first value rather than adding a sibling.
                target = (SeqInstDocument.SeqInst.SeqInstMol)get_store().find_element_user(SEQINSTMOL$2, 0);
                if (target == null)
                {
                    target = (SeqInstDocument.SeqInst.SeqInstMol)get_store().add_element_user(SEQINSTMOL$2);
                }
                // Copies the argument's content, including its enumerated "value" attribute, into
                // the stored child.
                target.set(seqInstMol);
            }
        }
        
        /**
         * Appends and returns a new empty "Seq-inst_mol" element
         */
        public SeqInstDocument.SeqInst.SeqInstMol addNewSeqInstMol()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SeqInstDocument.SeqInst.SeqInstMol target = null;
                // Always adds another mol element, even when one is present; only the first is
                // visible through getSeqInstMol afterwards.
                target = (SeqInstDocument.SeqInst.SeqInstMol)get_store().add_element_user(SEQINSTMOL$2);
                return target;
            }
        }
        
        /**
         * Gets the "Seq-inst_length" element
         */
        public java.math.BigInteger getSeqInstLength()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // The element is read as a generic SimpleValue because it carries plain integer
                // text, not a generated complex type.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SEQINSTLENGTH$4, 0);
                if (target == null)
                {
                    return null;
                }
                // getBigIntegerValue converts the element text to an arbitrary-precision integer,
                // so lengths larger than a long can hold are kept exactly.
                return target.getBigIntegerValue();
            }
        }
        
        /**
         * Gets (as xml) the "Seq-inst_length" element
         */
        public org.apache.xmlbeans.XmlInteger xgetSeqInstLength()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlInteger target = null;
                // Returns the stored XmlInteger node itself, or null when the element is missing;
                // changes made through the returned node change the document directly.
                target = (org.apache.xmlbeans.XmlInteger)get_store().find_element_user(SEQINSTLENGTH$4, 0);
                return target;
            }
        }
        
        /**
         * True if has "Seq-inst_length" element
         */
        public boolean isSetSeqInstLength()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Counts every Seq-inst_length child, so true means at least one exists;
                // getSeqInstLength returns null exactly when this returns false.
                return get_store().count_elements(SEQINSTLENGTH$4) != 0;
            }
        }
        
        /**
         * Sets the "Seq-inst_length" element
         */
        public void setSeqInstLength(java.math.BigInteger seqInstLength)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // The first existing child is overwritten in place; if there is none, the branch
                // below adds exactly one before the value is written.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SEQINSTLENGTH$4, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SEQINSTLENGTH$4);
                }
                // Writes the number as the element's text through the store, replacing whatever
                // text the child had before.
                target.setBigIntegerValue(seqInstLength);
            }
        }
        
        /**
         * Sets (as xml) the "Seq-inst_length" element
         */
        public void xsetSeqInstLength(org.apache.xmlbeans.XmlInteger seqInstLength)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlInteger target = null;
                // This typed form accepts an XmlInteger node, for example one read from another
                // document, instead of a converted BigInteger.
                target = (org.apache.xmlbeans.XmlInteger)get_store().find_element_user(SEQINSTLENGTH$4, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlInteger)get_store().add_element_user(SEQINSTLENGTH$4);
                }
                // set copies the given node's value into the stored child; the given node is not
                // attached to this document.
                target.set(seqInstLength);
            }
        }
        
        /**
         * Unsets the "Seq-inst_length" element
         */
        public void unsetSeqInstLength()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes only the first Seq-inst_length child; isSetSeqInstLength and
                // getSeqInstLength then reflect whichever length child, if any, remains first.
                get_store().remove_element(SEQINSTLENGTH$4, 0);
            }
        }
        
        /**
         * Gets the "Seq-inst_fuzz" element
         */
        public SeqInstDocument.SeqInst.SeqInstFuzz getSeqInstFuzz()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SeqInstDocument.SeqInst.SeqInstFuzz target = null;
                // Returns the Seq-inst_fuzz wrapper or null; its own content, a single Int-fuzz
                // element, is reached through SeqInstFuzzImpl.getIntFuzz.
                target = (SeqInstDocument.SeqInst.SeqInstFuzz)get_store().find_element_user(SEQINSTFUZZ$6, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "Seq-inst_fuzz" element
         */
        public boolean isSetSeqInstFuzz()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True when at least one fuzz child exists; this is the same condition under which
                // getSeqInstFuzz returns non-null.
                return get_store().count_elements(SEQINSTFUZZ$6) != 0;
            }
        }
        
        /**
         * Sets the "Seq-inst_fuzz" element
         */
        public void setSeqInstFuzz(SeqInstDocument.SeqInst.SeqInstFuzz seqInstFuzz)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SeqInstDocument.SeqInst.SeqInstFuzz target = null;
                // Finds the first fuzz child to overwrite, so setting twice leaves one fuzz
                // element holding the second argument's content.
                target = (SeqInstDocument.SeqInst.SeqInstFuzz)get_store().find_element_user(SEQINSTFUZZ$6, 0);
                if (target == null)
                {
                    target = (SeqInstDocument.SeqInst.SeqInstFuzz)get_store().add_element_user(SEQINSTFUZZ$6);
                }
                // Copies the whole fuzz subtree from the argument, including its nested Int-fuzz
                // element if present.
                target.set(seqInstFuzz);
            }
        }
        
        /**
         * Appends and returns a new empty "Seq-inst_fuzz" element
         */
        public SeqInstDocument.SeqInst.SeqInstFuzz addNewSeqInstFuzz()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SeqInstDocument.SeqInst.SeqInstFuzz target = null;
                // Creates an empty fuzz wrapper with no Int-fuzz inside; callers normally follow
                // with addNewIntFuzz or setIntFuzz on the result.
                target = (SeqInstDocument.SeqInst.SeqInstFuzz)get_store().add_element_user(SEQINSTFUZZ$6);
                return target;
            }
        }
        
        /**
         * Unsets the "Seq-inst_fuzz" element
         */
        public void unsetSeqInstFuzz()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Deletes only the first fuzz child together with its nested content, after which
                // isSetSeqInstFuzz can again report false.
                get_store().remove_element(SEQINSTFUZZ$6, 0);
            }
        }
        
        /**
         * Gets the "Seq-inst_topology" element
         */
        public SeqInstDocument.SeqInst.SeqInstTopology getSeqInstTopology()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SeqInstDocument.SeqInst.SeqInstTopology target = null;
                // Returns the topology wrapper element or null; the wrapper's attribute may still
                // report a schema default even when the attribute is not written.
                target = (SeqInstDocument.SeqInst.SeqInstTopology)get_store().find_element_user(SEQINSTTOPOLOGY$8, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "Seq-inst_topology" element
         */
        public boolean isSetSeqInstTopology()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Tests for the topology element only; whether its "value" attribute is present is
                // a separate check done by SeqInstTopologyImpl.isSetValue.
                return get_store().count_elements(SEQINSTTOPOLOGY$8) != 0;
            }
        }
        
        /**
         * Sets the "Seq-inst_topology" element
         */
        public void setSeqInstTopology(SeqInstDocument.SeqInst.SeqInstTopology seqInstTopology)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SeqInstDocument.SeqInst.SeqInstTopology target = null;
                // Overwrites the first existing topology element in place so that at most one is
                // created by repeated calls to this setter.
                target = (SeqInstDocument.SeqInst.SeqInstTopology)get_store().find_element_user(SEQINSTTOPOLOGY$8, 0);
                if (target == null)
                {
                    target = (SeqInstDocument.SeqInst.SeqInstTopology)get_store().add_element_user(SEQINSTTOPOLOGY$8);
                }
                // Copies the argument's content; if the argument has no "value" attribute, the
                // stored element ends up without one too, and its getter falls back to the
                // default.
                target.set(seqInstTopology);
            }
        }
        
        /**
         * Appends and returns a new empty "Seq-inst_topology" element
         */
        public SeqInstDocument.SeqInst.SeqInstTopology addNewSeqInstTopology()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SeqInstDocument.SeqInst.SeqInstTopology target = null;
                // Adds another topology wrapper without a "value" attribute; reading it through
                // getValue yields the schema default when one is declared.
                target = (SeqInstDocument.SeqInst.SeqInstTopology)get_store().add_element_user(SEQINSTTOPOLOGY$8);
                return target;
            }
        }
        
        /**
         * Unsets the "Seq-inst_topology" element
         */
        public void unsetSeqInstTopology()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first topology element, including any attribute value it held.
                get_store().remove_element(SEQINSTTOPOLOGY$8, 0);
            }
        }
        
        /**
         * Gets the "Seq-inst_strand" element
         */
        public SeqInstDocument.SeqInst.SeqInstStrand getSeqInstStrand()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SeqInstDocument.SeqInst.SeqInstStrand target = null;
                // Returns the strand wrapper or null; strand values are read through the wrapper's
                // getValue, which has no default fallback.
                target = (SeqInstDocument.SeqInst.SeqInstStrand)get_store().find_element_user(SEQINSTSTRAND$10, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "Seq-inst_strand" element
         */
        public boolean isSetSeqInstStrand()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True when at least one Seq-inst_strand child is stored; the count does not look
                // at the wrapper's attribute.
                return get_store().count_elements(SEQINSTSTRAND$10) != 0;
            }
        }
        
        /**
         * Sets the "Seq-inst_strand" element
         */
        public void setSeqInstStrand(SeqInstDocument.SeqInst.SeqInstStrand seqInstStrand)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SeqInstDocument.SeqInst.SeqInstStrand target = null;
                // Uses the first existing strand child if there is one, otherwise adds one, so the
                // copy below always has a target.
                target = (SeqInstDocument.SeqInst.SeqInstStrand)get_store().find_element_user(SEQINSTSTRAND$10, 0);
                if (target == null)
                {
                    target = (SeqInstDocument.SeqInst.SeqInstStrand)get_store().add_element_user(SEQINSTSTRAND$10);
                }
                // Copies the argument's content, including its enumerated "value" attribute, over
                // the stored strand element.
                target.set(seqInstStrand);
            }
        }
        
        /**
         * Appends and returns a new empty "Seq-inst_strand" element
         */
        public SeqInstDocument.SeqInst.SeqInstStrand addNewSeqInstStrand()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SeqInstDocument.SeqInst.SeqInstStrand target = null;
                // Adds a fresh strand element; when an earlier one exists, getSeqInstStrand keeps
                // returning the earlier one.
                target = (SeqInstDocument.SeqInst.SeqInstStrand)get_store().add_element_user(SEQINSTSTRAND$10);
                return target;
            }
        }
        
        /**
         * Unsets the "Seq-inst_strand" element
         */
        public void unsetSeqInstStrand()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes only the first strand child, so with several present a later one becomes
                // the one the getter sees.
                get_store().remove_element(SEQINSTSTRAND$10, 0);
            }
        }
        
        /**
         * Gets the "Seq-inst_seq-data" element
         */
        public SeqInstDocument.SeqInst.SeqInstSeqData getSeqInstSeqData()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SeqInstDocument.SeqInst.SeqInstSeqData target = null;
                // Returns the seq-data wrapper or null; the actual Seq-data element sits one level
                // down inside it.
                target = (SeqInstDocument.SeqInst.SeqInstSeqData)get_store().find_element_user(SEQINSTSEQDATA$12, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "Seq-inst_seq-data" element
         */
        public boolean isSetSeqInstSeqData()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True once any seq-data wrapper is present, even an empty one added by
                // addNewSeqInstSeqData with no Seq-data inside.
                return get_store().count_elements(SEQINSTSEQDATA$12) != 0;
            }
        }
        
        /**
         * Sets the "Seq-inst_seq-data" element
         */
        public void setSeqInstSeqData(SeqInstDocument.SeqInst.SeqInstSeqData seqInstSeqData)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SeqInstDocument.SeqInst.SeqInstSeqData target = null;
                // Overwrites the first existing seq-data wrapper, so sequence content is replaced
                // rather than appended.
                target = (SeqInstDocument.SeqInst.SeqInstSeqData)get_store().find_element_user(SEQINSTSEQDATA$12, 0);
                if (target == null)
                {
                    target = (SeqInstDocument.SeqInst.SeqInstSeqData)get_store().add_element_user(SEQINSTSEQDATA$12);
                }
                // Copies the argument's entire subtree, including its nested Seq-data, into the
                // stored wrapper.
                target.set(seqInstSeqData);
            }
        }
        
        /**
         * Appends and returns a new empty "Seq-inst_seq-data" element
         */
        public SeqInstDocument.SeqInst.SeqInstSeqData addNewSeqInstSeqData()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SeqInstDocument.SeqInst.SeqInstSeqData target = null;
                // Creates an empty wrapper; the nested Seq-data must then be added through
                // SeqInstSeqDataImpl.addNewSeqData or setSeqData.
                target = (SeqInstDocument.SeqInst.SeqInstSeqData)get_store().add_element_user(SEQINSTSEQDATA$12);
                return target;
            }
        }
        
        /**
         * Unsets the "Seq-inst_seq-data" element
         */
        public void unsetSeqInstSeqData()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first seq-data wrapper and everything nested in it.
                get_store().remove_element(SEQINSTSEQDATA$12, 0);
            }
        }
        
        /**
         * Gets the "Seq-inst_ext" element
         */
        public SeqInstDocument.SeqInst.SeqInstExt getSeqInstExt()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SeqInstDocument.SeqInst.SeqInstExt target = null;
                // Returns the ext wrapper or null; its single Seq-ext child is reached through
                // SeqInstExtImpl.getSeqExt.
                target = (SeqInstDocument.SeqInst.SeqInstExt)get_store().find_element_user(SEQINSTEXT$14, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "Seq-inst_ext" element
         */
        public boolean isSetSeqInstExt()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Reports whether any ext wrapper is stored, regardless of whether it contains a
                // Seq-ext element.
                return get_store().count_elements(SEQINSTEXT$14) != 0;
            }
        }
        
        /**
         * Sets the "Seq-inst_ext" element
         */
        public void setSeqInstExt(SeqInstDocument.SeqInst.SeqInstExt seqInstExt)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SeqInstDocument.SeqInst.SeqInstExt target = null;
                // Reuses the first existing ext wrapper so repeated sets keep a single ext child.
                target = (SeqInstDocument.SeqInst.SeqInstExt)get_store().find_element_user(SEQINSTEXT$14, 0);
                if (target == null)
                {
                    target = (SeqInstDocument.SeqInst.SeqInstExt)get_store().add_element_user(SEQINSTEXT$14);
                }
                // Copies the argument's subtree into the stored wrapper, replacing any Seq-ext
                // content it previously held.
                target.set(seqInstExt);
            }
        }
        
        /**
         * Appends and returns a new empty "Seq-inst_ext" element
         */
        public SeqInstDocument.SeqInst.SeqInstExt addNewSeqInstExt()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SeqInstDocument.SeqInst.SeqInstExt target = null;
                // Adds another ext wrapper without any content inside.
                target = (SeqInstDocument.SeqInst.SeqInstExt)get_store().add_element_user(SEQINSTEXT$14);
                return target;
            }
        }
        
        /**
         * Unsets the "Seq-inst_ext" element
         */
        public void unsetSeqInstExt()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first ext wrapper and its nested Seq-ext element.
                get_store().remove_element(SEQINSTEXT$14, 0);
            }
        }
        
        /**
         * Gets the "Seq-inst_hist" element
         */
        public SeqInstDocument.SeqInst.SeqInstHist getSeqInstHist()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SeqInstDocument.SeqInst.SeqInstHist target = null;
                // Returns the hist wrapper or null; the Seq-hist content inside it is reached
                // through SeqInstHistImpl.getSeqHist.
                target = (SeqInstDocument.SeqInst.SeqInstHist)get_store().find_element_user(SEQINSTHIST$16, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "Seq-inst_hist" element
         */
        public boolean isSetSeqInstHist()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True when at least one hist wrapper exists, whatever it contains.
                return get_store().count_elements(SEQINSTHIST$16) != 0;
            }
        }
        
        /**
         * Sets the "Seq-inst_hist" element
         */
        public void setSeqInstHist(SeqInstDocument.SeqInst.SeqInstHist seqInstHist)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SeqInstDocument.SeqInst.SeqInstHist target = null;
                // Reuses the first existing hist wrapper so a set replaces the history instead of
                // adding a second wrapper.
                target = (SeqInstDocument.SeqInst.SeqInstHist)get_store().find_element_user(SEQINSTHIST$16, 0);
                if (target == null)
                {
                    target = (SeqInstDocument.SeqInst.SeqInstHist)get_store().add_element_user(SEQINSTHIST$16);
                }
                // Copies the argument's full subtree, including its nested Seq-hist element, into
                // the stored wrapper.
                target.set(seqInstHist);
            }
        }
        
        /**
         * Appends and returns a new empty "Seq-inst_hist" element
         */
        public SeqInstDocument.SeqInst.SeqInstHist addNewSeqInstHist()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SeqInstDocument.SeqInst.SeqInstHist target = null;
                // Adds an empty hist wrapper; fill it through the returned object's addNewSeqHist
                // or setSeqHist.
                target = (SeqInstDocument.SeqInst.SeqInstHist)get_store().add_element_user(SEQINSTHIST$16);
                return target;
            }
        }
        
        /**
         * Unsets the "Seq-inst_hist" element
         */
        public void unsetSeqInstHist()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes only the first hist wrapper together with its nested content.
                get_store().remove_element(SEQINSTHIST$16, 0);
            }
        }
        /**
         * An XML Seq-inst_repr(@).
         *
         * This is a complex type.
         */
        public static class SeqInstReprImpl extends XmlComplexContentImpl implements SeqInstDocument.SeqInst.SeqInstRepr
        {
            
            /**
             * Forwards the schema type for the repr wrapper; the wrapper has no child elements,
             * only the "value" attribute handled below.
             */
            public SeqInstReprImpl(SchemaType sType)
            {
                super(sType);
            }
            
            /**
             * Unqualified attribute name: the empty namespace means the attribute is written as a
             * plain value="..." with no prefix, unlike the namespaced child elements of Seq-inst.
             */
            private static final QName VALUE$0 = 
                new QName("", "value");
            
            
            /**
             * Gets the "value" attribute
             */
            public SeqInstDocument.SeqInst.SeqInstRepr.Value.Enum getValue()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    // find_attribute_user returns the stored attribute or null; unlike the
                    // topology wrapper, no schema default is consulted, so a missing attribute
                    // always yields null.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(VALUE$0);
                    if (target == null)
                    {
                        return null;
                    }
                    // getEnumValue turns the attribute text into the matching generated Enum
                    // constant, and the cast narrows it to this wrapper's Value.Enum type.
                    return (SeqInstDocument.SeqInst.SeqInstRepr.Value.Enum)target.getEnumValue();
                }
            }
            
            /**
             * Gets (as xml) the "value" attribute
             */
            public SeqInstDocument.SeqInst.SeqInstRepr.Value xgetValue()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SeqInstDocument.SeqInst.SeqInstRepr.Value target = null;
                    // Returns the typed attribute node itself, or null when absent; edits through
                    // it change the stored attribute directly.
                    target = (SeqInstDocument.SeqInst.SeqInstRepr.Value)get_store().find_attribute_user(VALUE$0);
                    return target;
                }
            }
            
            /**
             * Sets the "value" attribute
             */
            public void setValue(SeqInstDocument.SeqInst.SeqInstRepr.Value.Enum value)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    // Looks up the existing attribute so it is overwritten; only a missing
                    // attribute is added by the branch below.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(VALUE$0);
                    if (target == null)
                    {
                        target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(VALUE$0);
                    }
                    // setEnumValue writes the enum constant's string form as the attribute text.
                    target.setEnumValue(value);
                }
            }
            
            /**
             * Sets (as xml) the "value" attribute
             */
            public void xsetValue(SeqInstDocument.SeqInst.SeqInstRepr.Value value)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SeqInstDocument.SeqInst.SeqInstRepr.Value target = null;
                    // Typed variant of setValue: takes a Value node instead of an Enum constant
                    // and copies its value into the stored attribute.
                    target = (SeqInstDocument.SeqInst.SeqInstRepr.Value)get_store().find_attribute_user(VALUE$0);
                    if (target == null)
                    {
                        target = (SeqInstDocument.SeqInst.SeqInstRepr.Value)get_store().add_attribute_user(VALUE$0);
                    }
                    target.set(value);
                }
            }
            /**
             * An XML value(@).
             *
             * This is an atomic type that is a restriction of SeqInstDocument$SeqInst$SeqInstRepr$Value.
             */
            public static class ValueImpl extends org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx implements SeqInstDocument.SeqInst.SeqInstRepr.Value
            {
                
                /**
                 * Public constructor used for ordinary instances; it passes false as the second
                 * argument, while the protected constructor below lets subclasses choose that
                 * flag.
                 */
                public ValueImpl(SchemaType sType)
                {
                    super(sType, false);
                }
                
                /**
                 * Lets subclasses pass their own flag to JavaStringEnumerationHolderEx; the class
                 * adds no behaviour beyond binding the enumeration to its schema type.
                 */
                protected ValueImpl(SchemaType sType, boolean b)
                {
                    super(sType, b);
                }
            }
        }
        /**
         * An XML Seq-inst_mol(@).
         *
         * This is a complex type.
         */
        public static class SeqInstMolImpl extends XmlComplexContentImpl implements SeqInstDocument.SeqInst.SeqInstMol
        {
            
            /**
             * Forwards the schema type for the mol wrapper, whose only content is its enumerated
             * "value" attribute.
             */
            public SeqInstMolImpl(SchemaType sType)
            {
                super(sType);
            }
            
            /**
             * Same unqualified "value" attribute name as the repr wrapper; each wrapper class
             * keeps its own constant, so the two are independent.
             */
            private static final QName VALUE$0 = 
                new QName("", "value");
            
            
            /**
             * Gets the "value" attribute
             */
            public SeqInstDocument.SeqInst.SeqInstMol.Value.Enum getValue()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    // Reads the stored attribute only; when it is missing the method returns null,
                    // with no default fallback.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(VALUE$0);
                    if (target == null)
                    {
                        return null;
                    }
                    // Converts the attribute text to this wrapper's Value.Enum through
                    // getEnumValue and the cast.
                    return (SeqInstDocument.SeqInst.SeqInstMol.Value.Enum)target.getEnumValue();
                }
            }
            
            /**
             * Gets (as xml) the "value" attribute
             */
            public SeqInstDocument.SeqInst.SeqInstMol.Value xgetValue()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SeqInstDocument.SeqInst.SeqInstMol.Value target = null;
                    // Returns the typed attribute node or null, without creating the attribute.
                    target = (SeqInstDocument.SeqInst.SeqInstMol.Value)get_store().find_attribute_user(VALUE$0);
                    return target;
                }
            }
            
            /**
             * Sets the "value" attribute
             */
            public void setValue(SeqInstDocument.SeqInst.SeqInstMol.Value.Enum value)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    // Overwrites the existing attribute or adds one if absent, so a wrapper never
                    // ends up with two "value" attributes from this setter.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(VALUE$0);
                    if (target == null)
                    {
                        target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(VALUE$0);
                    }
                    // Stores the enum constant's string form as the attribute text.
                    target.setEnumValue(value);
                }
            }
            
            /**
             * Sets (as xml) the "value" attribute
             */
            public void xsetValue(SeqInstDocument.SeqInst.SeqInstMol.Value value)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SeqInstDocument.SeqInst.SeqInstMol.Value target = null;
                    // The typed node form copies another Value node's content into the stored
                    // attribute, creating the attribute first if needed.
                    target = (SeqInstDocument.SeqInst.SeqInstMol.Value)get_store().find_attribute_user(VALUE$0);
                    if (target == null)
                    {
                        target = (SeqInstDocument.SeqInst.SeqInstMol.Value)get_store().add_attribute_user(VALUE$0);
                    }
                    target.set(value);
                }
            }
            /**
             * An XML value(@).
             *
             * This is an atomic type that is a restriction of SeqInstDocument$SeqInst$SeqInstMol$Value.
             */
            public static class ValueImpl extends org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx implements SeqInstDocument.SeqInst.SeqInstMol.Value
            {
                
                /**
                 * Public constructor passes false as the second argument to the enumeration holder
                 * base class.
                 */
                public ValueImpl(SchemaType sType)
                {
                    super(sType, false);
                }
                
                /**
                 * Lets subclasses choose the second argument for the enumeration holder base
                 * class.
                 */
                protected ValueImpl(SchemaType sType, boolean b)
                {
                    super(sType, b);
                }
            }
        }
        /**
         * An XML Seq-inst_fuzz(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class SeqInstFuzzImpl extends XmlComplexContentImpl implements SeqInstDocument.SeqInst.SeqInstFuzz
        {
            
            /**
             * Forwards the schema type for the fuzz wrapper, whose content is a single Int-fuzz
             * element.
             */
            public SeqInstFuzzImpl(SchemaType sType)
            {
                super(sType);
            }
            
            /**
             * Names the nested Int-fuzz element in the efetch_gene namespace; the three accessors
             * below all address it.
             */
            private static final QName INTFUZZ$0 = 
                new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Int-fuzz");
            
            
            /**
             * Gets the "Int-fuzz" element
             */
            public IntFuzzDocument.IntFuzz getIntFuzz()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    IntFuzzDocument.IntFuzz target = null;
                    // Returns the first Int-fuzz child or null; the wrapper has no isSet method,
                    // so this null check stands in for one.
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
                    // Overwrites the first existing Int-fuzz, so this wrapper keeps one fuzz value
                    // across repeated sets.
                    target = (IntFuzzDocument.IntFuzz)get_store().find_element_user(INTFUZZ$0, 0);
                    if (target == null)
                    {
                        target = (IntFuzzDocument.IntFuzz)get_store().add_element_user(INTFUZZ$0);
                    }
                    // Copies the argument's content into the stored Int-fuzz element instead of
                    // inserting the argument object.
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
                    // Adds another Int-fuzz child each time it is called; getIntFuzz still returns
                    // the first.
                    target = (IntFuzzDocument.IntFuzz)get_store().add_element_user(INTFUZZ$0);
                    return target;
                }
            }
        }
        /**
         * An XML Seq-inst_topology(@).
         *
         * This is a complex type.
         */
        public static class SeqInstTopologyImpl extends XmlComplexContentImpl implements SeqInstDocument.SeqInst.SeqInstTopology
        {
            
            /**
             * Forwards the schema type for the topology wrapper; this is the one wrapper here that
             * also supports isSetValue and unsetValue.
             */
            public SeqInstTopologyImpl(SchemaType sType)
            {
                super(sType);
            }
            
            /**
             * Unqualified attribute name for the topology value, independent of the identically
             * named constants in the other wrappers.
             */
            private static final QName VALUE$0 = 
                new QName("", "value");
            
            
            /**
             * Gets the "value" attribute
             */
            public SeqInstDocument.SeqInst.SeqInstTopology.Value.Enum getValue()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    // Looks for the attribute actually written in the document first; the default
                    // is used only when this lookup finds nothing.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(VALUE$0);
                    if (target == null)
                    {
                        // When the attribute is absent, the schema's default value for it is used,
                        // so getValue can return a constant even while isSetValue reports false.
                        target = (org.apache.xmlbeans.SimpleValue)get_default_attribute_value(VALUE$0);
                    }
                    // Still null only when the attribute is absent and get_default_attribute_value
                    // also yields nothing.
                    if (target == null)
                    {
                        return null;
                    }
                    // Converts either the stored text or the default to the Value.Enum constant.
                    return (SeqInstDocument.SeqInst.SeqInstTopology.Value.Enum)target.getEnumValue();
                }
            }
            
            /**
             * Gets (as xml) the "value" attribute
             */
            public SeqInstDocument.SeqInst.SeqInstTopology.Value xgetValue()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SeqInstDocument.SeqInst.SeqInstTopology.Value target = null;
                    // The typed getter follows the same order: stored attribute first, then the
                    // schema default.
                    target = (SeqInstDocument.SeqInst.SeqInstTopology.Value)get_store().find_attribute_user(VALUE$0);
                    if (target == null)
                    {
                        // A default returned here is not written into the document, so isSetValue
                        // stays false until a setter stores a value.
                        target = (SeqInstDocument.SeqInst.SeqInstTopology.Value)get_default_attribute_value(VALUE$0);
                    }
                    return target;
                }
            }
            
            /**
             * True if has "value" attribute
             */
            public boolean isSetValue()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Looks only at the stored attribute and ignores the default, so it can be
                    // false while getValue returns a value.
                    return get_store().find_attribute_user(VALUE$0) != null;
                }
            }
            
            /**
             * Sets the "value" attribute
             */
            public void setValue(SeqInstDocument.SeqInst.SeqInstTopology.Value.Enum value)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    // Overwrites the stored attribute if present, otherwise adds it, which turns a
                    // value that was defaulted into one that is explicitly written.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(VALUE$0);
                    if (target == null)
                    {
                        target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(VALUE$0);
                    }
                    // Writes the enum constant's string form; after this isSetValue returns true.
                    target.setEnumValue(value);
                }
            }
            
            /**
             * Sets (as xml) the "value" attribute
             */
            public void xsetValue(SeqInstDocument.SeqInst.SeqInstTopology.Value value)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SeqInstDocument.SeqInst.SeqInstTopology.Value target = null;
                    // Same find-or-add as setValue, but copies from a typed Value node instead of
                    // an Enum constant.
                    target = (SeqInstDocument.SeqInst.SeqInstTopology.Value)get_store().find_attribute_user(VALUE$0);
                    if (target == null)
                    {
                        target = (SeqInstDocument.SeqInst.SeqInstTopology.Value)get_store().add_attribute_user(VALUE$0);
                    }
                    target.set(value);
                }
            }
            
            /**
             * Unsets the "value" attribute
             */
            public void unsetValue()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Removes the written attribute; getValue and xgetValue then fall back to the
                    // schema default again.
                    get_store().remove_attribute(VALUE$0);
                }
            }
            /**
             * An XML value(@).
             *
             * This is an atomic type that is a restriction of SeqInstDocument$SeqInst$SeqInstTopology$Value.
             */
            public static class ValueImpl extends org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx implements SeqInstDocument.SeqInst.SeqInstTopology.Value
            {
                
                /**
                 * Public constructor passes false as the second argument to the enumeration holder
                 * base class.
                 */
                public ValueImpl(SchemaType sType)
                {
                    super(sType, false);
                }
                
                /**
                 * Lets subclasses set the second argument of the enumeration holder base class
                 * themselves.
                 */
                protected ValueImpl(SchemaType sType, boolean b)
                {
                    super(sType, b);
                }
            }
        }
        /**
         * An XML Seq-inst_strand(@).
         *
         * This is a complex type.
         */
        public static class SeqInstStrandImpl extends XmlComplexContentImpl implements SeqInstDocument.SeqInst.SeqInstStrand
        {
            
            /**
             * Forwards the schema type for the strand wrapper, whose only content is its "value"
             * attribute.
             */
            public SeqInstStrandImpl(SchemaType sType)
            {
                super(sType);
            }
            
            /**
             * Unqualified "value" attribute name used by the strand accessors below.
             */
            private static final QName VALUE$0 = 
                new QName("", "value");
            
            
            /**
             * Gets the "value" attribute
             */
            public SeqInstDocument.SeqInst.SeqInstStrand.Value.Enum getValue()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    // Unlike topology, strand has no default fallback and no isSet or unset
                    // method, so null here is the only sign the attribute is missing.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(VALUE$0);
                    if (target == null)
                    {
                        return null;
                    }
                    // Converts the stored attribute text to the strand Value.Enum constant.
                    return (SeqInstDocument.SeqInst.SeqInstStrand.Value.Enum)target.getEnumValue();
                }
            }
            
            /**
             * Gets (as xml) the "value" attribute
             */
            public SeqInstDocument.SeqInst.SeqInstStrand.Value xgetValue()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SeqInstDocument.SeqInst.SeqInstStrand.Value target = null;
                    // Returns the stored typed attribute node or null; it never creates the
                    // attribute.
                    target = (SeqInstDocument.SeqInst.SeqInstStrand.Value)get_store().find_attribute_user(VALUE$0);
                    return target;
                }
            }
            
            /**
             * Sets the "value" attribute
             */
            public void setValue(SeqInstDocument.SeqInst.SeqInstStrand.Value.Enum value)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    // Finds the attribute to overwrite, adding it only when absent, so the wrapper
                    // keeps a single strand value.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(VALUE$0);
                    if (target == null)
                    {
                        target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(VALUE$0);
                    }
                    // Writes the constant's string form as the attribute's text.
                    target.setEnumValue(value);
                }
            }
            
            /**
             * Sets (as xml) the "value" attribute
             */
            public void xsetValue(SeqInstDocument.SeqInst.SeqInstStrand.Value value)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SeqInstDocument.SeqInst.SeqInstStrand.Value target = null;
                    // Typed form of the setter; copies the given Value node's content into the
                    // stored attribute.
                    target = (SeqInstDocument.SeqInst.SeqInstStrand.Value)get_store().find_attribute_user(VALUE$0);
                    if (target == null)
                    {
                        target = (SeqInstDocument.SeqInst.SeqInstStrand.Value)get_store().add_attribute_user(VALUE$0);
                    }
                    target.set(value);
                }
            }
            /**
             * An XML value(@).
             *
             * This is an atomic type that is a restriction of SeqInstDocument$SeqInst$SeqInstStrand$Value.
             */
            public static class ValueImpl extends org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx implements SeqInstDocument.SeqInst.SeqInstStrand.Value
            {
                
                /**
                 * Public constructor passes false as the second argument to the enumeration holder
                 * base class.
                 */
                public ValueImpl(SchemaType sType)
                {
                    super(sType, false);
                }
                
                /**
                 * Lets subclasses choose the second argument for the enumeration holder base
                 * class.
                 */
                protected ValueImpl(SchemaType sType, boolean b)
                {
                    super(sType, b);
                }
            }
        }
        /**
         * An XML Seq-inst_seq-data(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class SeqInstSeqDataImpl extends XmlComplexContentImpl implements SeqInstDocument.SeqInst.SeqInstSeqData
        {
            
            /**
             * Forwards the schema type for the seq-data wrapper, which holds one Seq-data element.
             */
            public SeqInstSeqDataImpl(SchemaType sType)
            {
                super(sType);
            }
            
            /**
             * Names the nested Seq-data element in the efetch_gene namespace for the three
             * accessors below.
             */
            private static final QName SEQDATA$0 = 
                new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Seq-data");
            
            
            /**
             * Gets the "Seq-data" element
             */
            public SeqDataDocument.SeqData getSeqData()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SeqDataDocument.SeqData target = null;
                    // Returns the first nested Seq-data or null; an empty wrapper produced by
                    // addNewSeqInstSeqData returns null here.
                    target = (SeqDataDocument.SeqData)get_store().find_element_user(SEQDATA$0, 0);
                    if (target == null)
                    {
                        return null;
                    }
                    return target;
                }
            }
            
            /**
             * Sets the "Seq-data" element
             */
            public void setSeqData(SeqDataDocument.SeqData seqData)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SeqDataDocument.SeqData target = null;
                    // Overwrites the first existing Seq-data so that a set does not add a second
                    // sequence block.
                    target = (SeqDataDocument.SeqData)get_store().find_element_user(SEQDATA$0, 0);
                    if (target == null)
                    {
                        target = (SeqDataDocument.SeqData)get_store().add_element_user(SEQDATA$0);
                    }
                    // Copies the argument's content into the stored Seq-data element.
                    target.set(seqData);
                }
            }
            
            /**
             * Appends and returns a new empty "Seq-data" element
             */
            public SeqDataDocument.SeqData addNewSeqData()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SeqDataDocument.SeqData target = null;
                    // Adds another Seq-data child on every call; only the first one is reachable
                    // through getSeqData.
                    target = (SeqDataDocument.SeqData)get_store().add_element_user(SEQDATA$0);
                    return target;
                }
            }
        }
        /**
         * An XML Seq-inst_ext(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class SeqInstExtImpl extends XmlComplexContentImpl implements SeqInstDocument.SeqInst.SeqInstExt
        {
            
            /**
             * Forwards the schema type for the ext wrapper, which holds one Seq-ext element.
             */
            public SeqInstExtImpl(SchemaType sType)
            {
                super(sType);
            }
            
            /**
             * Names the nested Seq-ext element in the efetch_gene namespace.
             */
            private static final QName SEQEXT$0 = 
                new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Seq-ext");
            
            
            /**
             * Gets the "Seq-ext" element
             */
            public SeqExtDocument.SeqExt getSeqExt()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SeqExtDocument.SeqExt target = null;
                    // Returns the first Seq-ext child or null; this wrapper offers no isSet, so
                    // callers test the result.
                    target = (SeqExtDocument.SeqExt)get_store().find_element_user(SEQEXT$0, 0);
                    if (target == null)
                    {
                        return null;
                    }
                    return target;
                }
            }
            
            /**
             * Sets the "Seq-ext" element
             */
            public void setSeqExt(SeqExtDocument.SeqExt seqExt)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SeqExtDocument.SeqExt target = null;
                    // Reuses the first existing Seq-ext, adding one only when none is stored.
                    target = (SeqExtDocument.SeqExt)get_store().find_element_user(SEQEXT$0, 0);
                    if (target == null)
                    {
                        target = (SeqExtDocument.SeqExt)get_store().add_element_user(SEQEXT$0);
                    }
                    // Copies the argument's content into the stored Seq-ext instead of attaching
                    // the argument object.
                    target.set(seqExt);
                }
            }
            
            /**
             * Appends and returns a new empty "Seq-ext" element
             */
            public SeqExtDocument.SeqExt addNewSeqExt()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SeqExtDocument.SeqExt target = null;
                    // Adds a fresh empty Seq-ext; earlier ones remain and the first stays the one
                    // getSeqExt returns.
                    target = (SeqExtDocument.SeqExt)get_store().add_element_user(SEQEXT$0);
                    return target;
                }
            }
        }
        /**
         * An XML Seq-inst_hist(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class SeqInstHistImpl extends XmlComplexContentImpl implements SeqInstDocument.SeqInst.SeqInstHist
        {
            
            /**
             * Forwards the schema type for the hist wrapper, which holds one Seq-hist element.
             */
            public SeqInstHistImpl(SchemaType sType)
            {
                super(sType);
            }
            
            /**
             * Names the nested Seq-hist element in the efetch_gene namespace.
             */
            private static final QName SEQHIST$0 = 
                new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Seq-hist");
            
            
            /**
             * Gets the "Seq-hist" element
             */
            public SeqHistDocument.SeqHist getSeqHist()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SeqHistDocument.SeqHist target = null;
                    // Returns the first Seq-hist child or null when the wrapper is empty.
                    target = (SeqHistDocument.SeqHist)get_store().find_element_user(SEQHIST$0, 0);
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
            public void setSeqHist(SeqHistDocument.SeqHist seqHist)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SeqHistDocument.SeqHist target = null;
                    // Finds the first Seq-hist to overwrite, so repeated sets keep a single
                    // history element.
                    target = (SeqHistDocument.SeqHist)get_store().find_element_user(SEQHIST$0, 0);
                    if (target == null)
                    {
                        target = (SeqHistDocument.SeqHist)get_store().add_element_user(SEQHIST$0);
                    }
                    // Copies the argument's content into the stored Seq-hist element.
                    target.set(seqHist);
                }
            }
            
            /**
             * Appends and returns a new empty "Seq-hist" element
             */
            public SeqHistDocument.SeqHist addNewSeqHist()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SeqHistDocument.SeqHist target = null;
                    // Adds another Seq-hist child even if one exists; getSeqHist continues to
                    // return the first.
                    target = (SeqHistDocument.SeqHist)get_store().add_element_user(SEQHIST$0);
                    return target;
                }
            }
        }
    }
}
