/*
 * Binds a Spliced-exon-chunk element to the XmlBeans store, with SplicedExonChunkImpl exposing
 * five optional integer children: match, mismatch, diag, product-ins and genomic-ins. Each of the
 * five gets the same six accessors: a BigInteger getter, a live XmlInteger getter, an isSet
 * presence test, a value setter, an XmlInteger setter and an unset that removes the child. Every
 * accessor locks monitor(), verifies the object is still attached, then addresses children by
 * QName at index 0. Because the children are optional, getters return null when one is absent and
 * isSet lets callers test presence first.
 */
package gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.impl;

import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedExonChunkDocument;

import java.math.BigInteger;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlInteger;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * A document containing one Spliced-exon-chunk(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene) element.
 *
 * This is a complex type.
 */
public class SplicedExonChunkDocumentImpl extends XmlComplexContentImpl implements SplicedExonChunkDocument
{
    public SplicedExonChunkDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name of the outer Spliced-exon-chunk element, matched exactly against the
     * document's child names.
     */
    private static final QName SPLICEDEXONCHUNK$0 = 
        new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Spliced-exon-chunk");
    
    
    /**
     * Gets the "Spliced-exon-chunk" element
     */
    public SplicedExonChunkDocument.SplicedExonChunk getSplicedExonChunk()
    {
        // The lock from monitor() serializes this lookup with writers working on the same document
        // tree.
        synchronized (monitor())
        {
            check_orphaned();
            SplicedExonChunkDocument.SplicedExonChunk target = null;
            // Index 0 picks the first Spliced-exon-chunk child; any later siblings are not visible
            // through this getter.
            target = (SplicedExonChunkDocument.SplicedExonChunk)get_store().find_element_user(SPLICEDEXONCHUNK$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "Spliced-exon-chunk" element
     */
    public void setSplicedExonChunk(SplicedExonChunkDocument.SplicedExonChunk splicedExonChunk)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SplicedExonChunkDocument.SplicedExonChunk target = null;
            // Find-then-add means the first call on an empty document creates the element and
            // every later call overwrites it, so this path never adds a second chunk.
            target = (SplicedExonChunkDocument.SplicedExonChunk)get_store().find_element_user(SPLICEDEXONCHUNK$0, 0);
            if (target == null)
            {
                target = (SplicedExonChunkDocument.SplicedExonChunk)get_store().add_element_user(SPLICEDEXONCHUNK$0);
            }
            // The argument's content is copied into the stored chunk instead of the argument
            // object being placed in the tree.
            target.set(splicedExonChunk);
        }
    }
    
    /**
     * Appends and returns a new empty "Spliced-exon-chunk" element
     */
    public SplicedExonChunkDocument.SplicedExonChunk addNewSplicedExonChunk()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SplicedExonChunkDocument.SplicedExonChunk target = null;
            // Appends a new empty chunk without checking for an existing one, so two calls produce
            // two chunk elements, of which the getter sees only the first.
            target = (SplicedExonChunkDocument.SplicedExonChunk)get_store().add_element_user(SPLICEDEXONCHUNK$0);
            return target;
        }
    }
    /**
     * An XML Spliced-exon-chunk(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
     *
     * This is a complex type.
     */
    public static class SplicedExonChunkImpl extends XmlComplexContentImpl implements SplicedExonChunkDocument.SplicedExonChunk
    {
        public SplicedExonChunkImpl(SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Five separate element names, one per integer field; each accessor below passes only its
         * own name to the store, so it reads or writes only the child with that name.
         */
        private static final QName SPLICEDEXONCHUNKMATCH$0 = 
            new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Spliced-exon-chunk_match");
        private static final QName SPLICEDEXONCHUNKMISMATCH$2 = 
            new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Spliced-exon-chunk_mismatch");
        private static final QName SPLICEDEXONCHUNKDIAG$4 = 
            new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Spliced-exon-chunk_diag");
        private static final QName SPLICEDEXONCHUNKPRODUCTINS$6 = 
            new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Spliced-exon-chunk_product-ins");
        private static final QName SPLICEDEXONCHUNKGENOMICINS$8 = 
            new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Spliced-exon-chunk_genomic-ins");
        
        
        /**
         * Gets the "Spliced-exon-chunk_match" element
         */
        public BigInteger getSplicedExonChunkMatch()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Looks up only the first match child.
                target = (SimpleValue)get_store().find_element_user(SPLICEDEXONCHUNKMATCH$0, 0);
                if (target == null)
                {
                    // Returns null, not zero, when no match child exists, so an absent count and a
                    // count of 0 stay distinguishable.
                    return null;
                }
                // Reads the element text as an unbounded integer, so large counts come back
                // without overflow.
                return target.getBigIntegerValue();
            }
        }
        
        /**
         * Gets (as xml) the "Spliced-exon-chunk_match" element
         */
        public XmlInteger xgetSplicedExonChunkMatch()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlInteger target = null;
                // Returns the live stored node or null; writes through the returned XmlInteger
                // change the document without calling a setter.
                target = (XmlInteger)get_store().find_element_user(SPLICEDEXONCHUNKMATCH$0, 0);
                return target;
            }
        }
        
        /**
         * True if has "Spliced-exon-chunk_match" element
         */
        public boolean isSetSplicedExonChunkMatch()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Counts every match child, so two children read as true just like one; only a
                // count of 0 means unset.
                return get_store().count_elements(SPLICEDEXONCHUNKMATCH$0) != 0;
            }
        }
        
        /**
         * Sets the "Spliced-exon-chunk_match" element
         */
        public void setSplicedExonChunkMatch(BigInteger splicedExonChunkMatch)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(SPLICEDEXONCHUNKMATCH$0, 0);
                if (target == null)
                {
                    // Example: setSplicedExonChunkMatch(10) on a chunk with no match child appends
                    // one holding 10; a following call with 12 finds it at index 0 and rewrites it
                    // to 12, still one child.
                    target = (SimpleValue)get_store().add_element_user(SPLICEDEXONCHUNKMATCH$0);
                }
                target.setBigIntegerValue(splicedExonChunkMatch);
            }
        }
        
        /**
         * Sets (as xml) the "Spliced-exon-chunk_match" element
         */
        public void xsetSplicedExonChunkMatch(XmlInteger splicedExonChunkMatch)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlInteger target = null;
                target = (XmlInteger)get_store().find_element_user(SPLICEDEXONCHUNKMATCH$0, 0);
                if (target == null)
                {
                    target = (XmlInteger)get_store().add_element_user(SPLICEDEXONCHUNKMATCH$0);
                }
                // Copies the argument's value in, so the caller's XmlInteger stays independent of
                // this document.
                target.set(splicedExonChunkMatch);
            }
        }
        
        /**
         * Unsets the "Spliced-exon-chunk_match" element
         */
        public void unsetSplicedExonChunkMatch()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes only the match child at index 0; call isSetSplicedExonChunkMatch first
                // when the child may be absent.
                get_store().remove_element(SPLICEDEXONCHUNKMATCH$0, 0);
            }
        }
        
        /**
         * Gets the "Spliced-exon-chunk_mismatch" element
         */
        public BigInteger getSplicedExonChunkMismatch()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Same lookup as for match, but keyed by the mismatch name, so the two fields
                // never share a child.
                target = (SimpleValue)get_store().find_element_user(SPLICEDEXONCHUNKMISMATCH$2, 0);
                if (target == null)
                {
                    // Absent mismatch gives null; callers that treat a missing value as zero must
                    // convert it themselves.
                    return null;
                }
                return target.getBigIntegerValue();
            }
        }
        
        /**
         * Gets (as xml) the "Spliced-exon-chunk_mismatch" element
         */
        public XmlInteger xgetSplicedExonChunkMismatch()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlInteger target = null;
                // Live node or null, same contract as the match accessor.
                target = (XmlInteger)get_store().find_element_user(SPLICEDEXONCHUNKMISMATCH$2, 0);
                return target;
            }
        }
        
        /**
         * True if has "Spliced-exon-chunk_mismatch" element
         */
        public boolean isSetSplicedExonChunkMismatch()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Presence is derived from the number of mismatch children, not from their values,
                // so a stored 0 still counts as set.
                return get_store().count_elements(SPLICEDEXONCHUNKMISMATCH$2) != 0;
            }
        }
        
        /**
         * Sets the "Spliced-exon-chunk_mismatch" element
         */
        public void setSplicedExonChunkMismatch(BigInteger splicedExonChunkMismatch)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Creates the mismatch child only when none exists; otherwise the first one is
                // overwritten, leaving the child count unchanged.
                target = (SimpleValue)get_store().find_element_user(SPLICEDEXONCHUNKMISMATCH$2, 0);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(SPLICEDEXONCHUNKMISMATCH$2);
                }
                target.setBigIntegerValue(splicedExonChunkMismatch);
            }
        }
        
        /**
         * Sets (as xml) the "Spliced-exon-chunk_mismatch" element
         */
        public void xsetSplicedExonChunkMismatch(XmlInteger splicedExonChunkMismatch)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlInteger target = null;
                target = (XmlInteger)get_store().find_element_user(SPLICEDEXONCHUNKMISMATCH$2, 0);
                if (target == null)
                {
                    target = (XmlInteger)get_store().add_element_user(SPLICEDEXONCHUNKMISMATCH$2);
                }
                // Stores a copy of the given XmlInteger's value into the existing or newly added
                // mismatch child.
                target.set(splicedExonChunkMismatch);
            }
        }
        
        /**
         * Unsets the "Spliced-exon-chunk_mismatch" element
         */
        public void unsetSplicedExonChunkMismatch()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Deletes the first mismatch child; afterwards the getter returns null unless a
                // second mismatch child was present.
                get_store().remove_element(SPLICEDEXONCHUNKMISMATCH$2, 0);
            }
        }
        
        /**
         * Gets the "Spliced-exon-chunk_diag" element
         */
        public BigInteger getSplicedExonChunkDiag()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Diag is held as a BigInteger, so negative or very large values fit without the
                // limits of a fixed-width integer type.
                target = (SimpleValue)get_store().find_element_user(SPLICEDEXONCHUNKDIAG$4, 0);
                if (target == null)
                {
                    // Null here means the diag child is missing, distinct from a diag of 0.
                    return null;
                }
                return target.getBigIntegerValue();
            }
        }
        
        /**
         * Gets (as xml) the "Spliced-exon-chunk_diag" element
         */
        public XmlInteger xgetSplicedExonChunkDiag()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlInteger target = null;
                // Gives direct access to the stored diag node; null when absent.
                target = (XmlInteger)get_store().find_element_user(SPLICEDEXONCHUNKDIAG$4, 0);
                return target;
            }
        }
        
        /**
         * True if has "Spliced-exon-chunk_diag" element
         */
        public boolean isSetSplicedExonChunkDiag()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True for one or more diag children, false only when the store holds none.
                return get_store().count_elements(SPLICEDEXONCHUNKDIAG$4) != 0;
            }
        }
        
        /**
         * Sets the "Spliced-exon-chunk_diag" element
         */
        public void setSplicedExonChunkDiag(BigInteger splicedExonChunkDiag)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Example: with diag already holding 3, setSplicedExonChunkDiag(-4) finds that
                // child and replaces 3 with -4; no extra child is added.
                target = (SimpleValue)get_store().find_element_user(SPLICEDEXONCHUNKDIAG$4, 0);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(SPLICEDEXONCHUNKDIAG$4);
                }
                target.setBigIntegerValue(splicedExonChunkDiag);
            }
        }
        
        /**
         * Sets (as xml) the "Spliced-exon-chunk_diag" element
         */
        public void xsetSplicedExonChunkDiag(XmlInteger splicedExonChunkDiag)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlInteger target = null;
                target = (XmlInteger)get_store().find_element_user(SPLICEDEXONCHUNKDIAG$4, 0);
                // XmlInteger form of the setter; it follows the same find-or-create order, so
                // mixing both setters still keeps a single child.
                if (target == null)
                {
                    target = (XmlInteger)get_store().add_element_user(SPLICEDEXONCHUNKDIAG$4);
                }
                target.set(splicedExonChunkDiag);
            }
        }
        
        /**
         * Unsets the "Spliced-exon-chunk_diag" element
         */
        public void unsetSplicedExonChunkDiag()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the diag child at index 0 without touching the other four fields.
                get_store().remove_element(SPLICEDEXONCHUNKDIAG$4, 0);
            }
        }
        
        /**
         * Gets the "Spliced-exon-chunk_product-ins" element
         */
        public BigInteger getSplicedExonChunkProductIns()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Reads the first product-ins child by its own name; the genomic-ins value is kept
                // in a different child.
                target = (SimpleValue)get_store().find_element_user(SPLICEDEXONCHUNKPRODUCTINS$6, 0);
                if (target == null)
                {
                    // Returns null when product-ins is not present.
                    return null;
                }
                return target.getBigIntegerValue();
            }
        }
        
        /**
         * Gets (as xml) the "Spliced-exon-chunk_product-ins" element
         */
        public XmlInteger xgetSplicedExonChunkProductIns()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlInteger target = null;
                // Returns the product-ins node itself so schema-typed access or in-place edits are
                // possible; null if absent.
                target = (XmlInteger)get_store().find_element_user(SPLICEDEXONCHUNKPRODUCTINS$6, 0);
                return target;
            }
        }
        
        /**
         * True if has "Spliced-exon-chunk_product-ins" element
         */
        public boolean isSetSplicedExonChunkProductIns()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Checks presence by counting product-ins children; nothing else is read.
                return get_store().count_elements(SPLICEDEXONCHUNKPRODUCTINS$6) != 0;
            }
        }
        
        /**
         * Sets the "Spliced-exon-chunk_product-ins" element
         */
        public void setSplicedExonChunkProductIns(BigInteger splicedExonChunkProductIns)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Reuses the existing product-ins child if any, so repeated sets overwrite rather
                // than append.
                target = (SimpleValue)get_store().find_element_user(SPLICEDEXONCHUNKPRODUCTINS$6, 0);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(SPLICEDEXONCHUNKPRODUCTINS$6);
                }
                target.setBigIntegerValue(splicedExonChunkProductIns);
            }
        }
        
        /**
         * Sets (as xml) the "Spliced-exon-chunk_product-ins" element
         */
        public void xsetSplicedExonChunkProductIns(XmlInteger splicedExonChunkProductIns)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlInteger target = null;
                target = (XmlInteger)get_store().find_element_user(SPLICEDEXONCHUNKPRODUCTINS$6, 0);
                // Copies the given XmlInteger's value into the first product-ins child, creating
                // it on the first call.
                if (target == null)
                {
                    target = (XmlInteger)get_store().add_element_user(SPLICEDEXONCHUNKPRODUCTINS$6);
                }
                target.set(splicedExonChunkProductIns);
            }
        }
        
        /**
         * Unsets the "Spliced-exon-chunk_product-ins" element
         */
        public void unsetSplicedExonChunkProductIns()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first product-ins child only; the match, mismatch, diag and
                // genomic-ins children remain.
                get_store().remove_element(SPLICEDEXONCHUNKPRODUCTINS$6, 0);
            }
        }
        
        /**
         * Gets the "Spliced-exon-chunk_genomic-ins" element
         */
        public BigInteger getSplicedExonChunkGenomicIns()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Last of the five fields, handled with the same first-child lookup as the others.
                target = (SimpleValue)get_store().find_element_user(SPLICEDEXONCHUNKGENOMICINS$8, 0);
                if (target == null)
                {
                    // No genomic-ins child gives null rather than a default number.
                    return null;
                }
                return target.getBigIntegerValue();
            }
        }
        
        /**
         * Gets (as xml) the "Spliced-exon-chunk_genomic-ins" element
         */
        public XmlInteger xgetSplicedExonChunkGenomicIns()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlInteger target = null;
                // Live genomic-ins node or null; edits through it bypass the setters but still
                // change the document.
                target = (XmlInteger)get_store().find_element_user(SPLICEDEXONCHUNKGENOMICINS$8, 0);
                return target;
            }
        }
        
        /**
         * True if has "Spliced-exon-chunk_genomic-ins" element
         */
        public boolean isSetSplicedExonChunkGenomicIns()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Count-based presence test: 0 children means false, any higher count means true.
                return get_store().count_elements(SPLICEDEXONCHUNKGENOMICINS$8) != 0;
            }
        }
        
        /**
         * Sets the "Spliced-exon-chunk_genomic-ins" element
         */
        public void setSplicedExonChunkGenomicIns(BigInteger splicedExonChunkGenomicIns)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Example: after unsetSplicedExonChunkGenomicIns removes the only child, a call
                // with 6 finds nothing, appends a new child and stores 6.
                target = (SimpleValue)get_store().find_element_user(SPLICEDEXONCHUNKGENOMICINS$8, 0);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(SPLICEDEXONCHUNKGENOMICINS$8);
                }
                target.setBigIntegerValue(splicedExonChunkGenomicIns);
            }
        }
        
        /**
         * Sets (as xml) the "Spliced-exon-chunk_genomic-ins" element
         */
        public void xsetSplicedExonChunkGenomicIns(XmlInteger splicedExonChunkGenomicIns)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlInteger target = null;
                target = (XmlInteger)get_store().find_element_user(SPLICEDEXONCHUNKGENOMICINS$8, 0);
                if (target == null)
                {
                    // Adds the genomic-ins child on first use, then copies the argument's value
                    // into it.
                    target = (XmlInteger)get_store().add_element_user(SPLICEDEXONCHUNKGENOMICINS$8);
                }
                target.set(splicedExonChunkGenomicIns);
            }
        }
        
        /**
         * Unsets the "Spliced-exon-chunk_genomic-ins" element
         */
        public void unsetSplicedExonChunkGenomicIns()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the genomic-ins child at index 0; pair it with
                // isSetSplicedExonChunkGenomicIns when the child may be absent.
                get_store().remove_element(SPLICEDEXONCHUNKGENOMICINS$8, 0);
            }
        }
    }
}
