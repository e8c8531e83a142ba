/*
 * Maps the PDB-seq-id XML element of the efetch_gene namespace onto Java objects backed by an
 * XmlBeans store. The outer document class holds a single PDB-seq-id child. Its nested type holds
 * mol, chain and an optional rel child, and those nested types hold a PDB-mol-id string and a
 * Date. Every accessor first takes the store's monitor lock and calls check_orphaned(). It then
 * finds the first child whose QName matches one of the static constants. Setters reuse that first
 * child and append one only when none exists, while addNew methods always append.
 */
package gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.impl;

import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DateDocument;
import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PDBSeqIdDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML document.
 *
 * A document containing one PDB-seq-id(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene) element.
 */
public class PDBSeqIdDocumentImpl extends XmlComplexContentImpl implements PDBSeqIdDocument
{
    
    /**
     * Called by the XmlBeans type system with the schema type this instance represents; the
     * superclass binds the instance to that type.
     */
    public PDBSeqIdDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Key for every store lookup below; the namespace and local name must match the schema
     * exactly, or find_element_user finds nothing and the getter returns null.
     */
    private static final QName PDBSEQID$0 = 
        new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "PDB-seq-id");
    
    
    /**
     * Gets the "PDB-seq-id" element
     */
    public PDBSeqId getPDBSeqId()
    {
        // The monitor is shared by the whole XML tree, so a read here cannot interleave with a
        // write from another thread on any node of the same document.
        synchronized (monitor())
        {
            // check_orphaned() throws if this object has been detached from its store, for example
            // after its element was removed, so stale wrappers fail instead of reading nothing.
            check_orphaned();
            PDBSeqId target = null;
            // Index 0 selects the first PDB-seq-id child; find_element_user yields null when there
            // is none, which the next check passes straight back to the caller.
            target = (PDBSeqId)get_store().find_element_user(PDBSEQID$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "PDB-seq-id" element
     */
    public void setPDBSeqId(PDBSeqId pdbSeqId)
    {
        synchronized (monitor())
        {
            check_orphaned();
            PDBSeqId target = null;
            // Looks up the existing child first so that repeated set calls overwrite one element
            // instead of adding siblings.
            target = (PDBSeqId)get_store().find_element_user(PDBSEQID$0, 0);
            if (target == null)
            {
                // Only reached on the first set, when no PDB-seq-id child exists yet; an empty
                // element is appended and then filled below.
                target = (PDBSeqId)get_store().add_element_user(PDBSEQID$0);
            }
            // set() writes the argument's value into the element held by the store; the argument
            // itself is not inserted into the tree.
            target.set(pdbSeqId);
        }
    }
    
    /**
     * Appends and returns a new empty "PDB-seq-id" element
     */
    public PDBSeqId addNewPDBSeqId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            PDBSeqId target = null;
            // Always appends, even if a PDB-seq-id child already exists: calling this twice leaves
            // two children, and getPDBSeqId still returns only the first one.
            target = (PDBSeqId)get_store().add_element_user(PDBSEQID$0);
            return target;
        }
    }
    /**
     * An XML PDB-seq-id(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
     *
     * This is a complex type.
     */
    public static class PDBSeqIdImpl extends XmlComplexContentImpl implements PDBSeqId
    {
        
        /**
         * Constructed by the XmlBeans type system for each PDB-seq-id element; the schema type
         * selects this class.
         */
        public PDBSeqIdImpl(SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * The three QNames are the child keys of PDB-seq-id; the $0, $2 and $4 suffixes are just
         * distinct names for the constants.
         */
        private static final QName PDBSEQIDMOL$0 = 
            new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "PDB-seq-id_mol");
        private static final QName PDBSEQIDCHAIN$2 = 
            new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "PDB-seq-id_chain");
        private static final QName PDBSEQIDREL$4 = 
            new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "PDB-seq-id_rel");
        
        
        /**
         * Gets the "PDB-seq-id_mol" element
         */
        public PDBSeqIdMol getPDBSeqIdMol()
        {
            synchronized (monitor())
            {
                check_orphaned();
                PDBSeqIdMol target = null;
                // Returns the first PDB-seq-id_mol child, or null when the element has no such
                // child.
                target = (PDBSeqIdMol)get_store().find_element_user(PDBSEQIDMOL$0, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * Sets the "PDB-seq-id_mol" element
         */
        public void setPDBSeqIdMol(PDBSeqIdMol pdbSeqIdMol)
        {
            synchronized (monitor())
            {
                check_orphaned();
                PDBSeqIdMol target = null;
                // Same find-then-append pattern as the outer setter: the existing mol child is
                // overwritten in place, and one is added only when absent.
                target = (PDBSeqIdMol)get_store().find_element_user(PDBSEQIDMOL$0, 0);
                if (target == null)
                {
                    target = (PDBSeqIdMol)get_store().add_element_user(PDBSEQIDMOL$0);
                }
                target.set(pdbSeqIdMol);
            }
        }
        
        /**
         * Appends and returns a new empty "PDB-seq-id_mol" element
         */
        public PDBSeqIdMol addNewPDBSeqIdMol()
        {
            synchronized (monitor())
            {
                check_orphaned();
                PDBSeqIdMol target = null;
                // Appends unconditionally, so a second call yields a second mol sibling that
                // getPDBSeqIdMol will not return.
                target = (PDBSeqIdMol)get_store().add_element_user(PDBSEQIDMOL$0);
                return target;
            }
        }
        
        /**
         * Gets the "PDB-seq-id_chain" element
         */
        public java.math.BigInteger getPDBSeqIdChain()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // The chain child is read as a SimpleValue so its text can be converted directly
                // rather than through the XmlInteger wrapper.
                target = (SimpleValue)get_store().find_element_user(PDBSEQIDCHAIN$2, 0);
                if (target == null)
                {
                    return null;
                }
                // Parses the element's text as an integer of any size, so a child whose text is 7
                // returns BigInteger 7.
                return target.getBigIntegerValue();
            }
        }
        
        /**
         * Gets (as xml) the "PDB-seq-id_chain" element
         */
        public org.apache.xmlbeans.XmlInteger xgetPDBSeqIdChain()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlInteger target = null;
                // Returns the typed XmlInteger node itself, or null when absent, so callers can
                // inspect or change it in place.
                target = (org.apache.xmlbeans.XmlInteger)get_store().find_element_user(PDBSEQIDCHAIN$2, 0);
                return target;
            }
        }
        
        /**
         * Sets the "PDB-seq-id_chain" element
         */
        public void setPDBSeqIdChain(java.math.BigInteger pdbSeqIdChain)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Reuses the first chain child if present; otherwise the next branch appends an
                // empty one.
                target = (SimpleValue)get_store().find_element_user(PDBSEQIDCHAIN$2, 0);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(PDBSEQIDCHAIN$2);
                }
                // Stores the number as the element's text, so BigInteger 12 becomes the text 12.
                target.setBigIntegerValue(pdbSeqIdChain);
            }
        }
        
        /**
         * Sets (as xml) the "PDB-seq-id_chain" element
         */
        public void xsetPDBSeqIdChain(org.apache.xmlbeans.XmlInteger pdbSeqIdChain)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlInteger target = null;
                // xset variant: the same lookup, but the value is copied from another XmlInteger
                // via set() instead of from a BigInteger.
                target = (org.apache.xmlbeans.XmlInteger)get_store().find_element_user(PDBSEQIDCHAIN$2, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlInteger)get_store().add_element_user(PDBSEQIDCHAIN$2);
                }
                target.set(pdbSeqIdChain);
            }
        }
        
        /**
         * Gets the "PDB-seq-id_rel" element
         */
        public PDBSeqIdRel getPDBSeqIdRel()
        {
            synchronized (monitor())
            {
                check_orphaned();
                PDBSeqIdRel target = null;
                // Rel is optional, so null here is a normal result; isSetPDBSeqIdRel tells
                // presence without fetching the node.
                target = (PDBSeqIdRel)get_store().find_element_user(PDBSEQIDREL$4, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "PDB-seq-id_rel" element
         */
        public boolean isSetPDBSeqIdRel()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Counts every rel child, so it is true for one or more; with two children the
                // count is 2 and the result is still true.
                return get_store().count_elements(PDBSEQIDREL$4) != 0;
            }
        }
        
        /**
         * Sets the "PDB-seq-id_rel" element
         */
        public void setPDBSeqIdRel(PDBSeqIdRel pdbSeqIdRel)
        {
            synchronized (monitor())
            {
                check_orphaned();
                PDBSeqIdRel target = null;
                // Overwrites the first rel child if one exists, keeping a single rel element after
                // any number of set calls.
                target = (PDBSeqIdRel)get_store().find_element_user(PDBSEQIDREL$4, 0);
                if (target == null)
                {
                    target = (PDBSeqIdRel)get_store().add_element_user(PDBSEQIDREL$4);
                }
                target.set(pdbSeqIdRel);
            }
        }
        
        /**
         * Appends and returns a new empty "PDB-seq-id_rel" element
         */
        public PDBSeqIdRel addNewPDBSeqIdRel()
        {
            synchronized (monitor())
            {
                check_orphaned();
                PDBSeqIdRel target = null;
                // Always appends a new rel child, so mixing this with setPDBSeqIdRel can leave
                // more than one.
                target = (PDBSeqIdRel)get_store().add_element_user(PDBSEQIDREL$4);
                return target;
            }
        }
        
        /**
         * Unsets the "PDB-seq-id_rel" element
         */
        public void unsetPDBSeqIdRel()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes only the rel child at index 0: if two exist, one remains and
                // isSetPDBSeqIdRel stays true afterwards.
                get_store().remove_element(PDBSEQIDREL$4, 0);
            }
        }
        /**
         * An XML PDB-seq-id_mol(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class PDBSeqIdMolImpl extends XmlComplexContentImpl implements PDBSeqIdMol
        {
            
            /**
             * Created by the type system for each PDB-seq-id_mol element.
             */
            public PDBSeqIdMolImpl(SchemaType sType)
            {
                super(sType);
            }
            
            /**
             * Key of the single PDB-mol-id child held inside a PDB-seq-id_mol element.
             */
            private static final QName PDBMOLID$0 = 
                new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "PDB-mol-id");
            
            
            /**
             * Gets the "PDB-mol-id" element
             */
            public String getPDBMolId()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    // Reads the first PDB-mol-id child; null is returned when the mol element is
                    // empty.
                    target = (SimpleValue)get_store().find_element_user(PDBMOLID$0, 0);
                    if (target == null)
                    {
                        return null;
                    }
                    // Returns the element's text content as a Java String.
                    return target.getStringValue();
                }
            }
            
            /**
             * Gets (as xml) the "PDB-mol-id" element
             */
            public org.apache.xmlbeans.XmlString xgetPDBMolId()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlString target = null;
                    // Returns the typed XmlString node, or null when there is no PDB-mol-id child.
                    target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(PDBMOLID$0, 0);
                    return target;
                }
            }
            
            /**
             * Sets the "PDB-mol-id" element
             */
            public void setPDBMolId(String pdbMolId)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    // Reuses an existing PDB-mol-id child and appends one only when none exists,
                    // so repeated calls keep one element.
                    target = (SimpleValue)get_store().find_element_user(PDBMOLID$0, 0);
                    if (target == null)
                    {
                        target = (SimpleValue)get_store().add_element_user(PDBMOLID$0);
                    }
                    // Replaces the element's text with the given string.
                    target.setStringValue(pdbMolId);
                }
            }
            
            /**
             * Sets (as xml) the "PDB-mol-id" element
             */
            public void xsetPDBMolId(org.apache.xmlbeans.XmlString pdbMolId)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlString target = null;
                    // Same lookup as the string setter, but the value is copied from an XmlString
                    // through set().
                    target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(PDBMOLID$0, 0);
                    if (target == null)
                    {
                        target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(PDBMOLID$0);
                    }
                    target.set(pdbMolId);
                }
            }
        }
        /**
         * An XML PDB-seq-id_rel(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class PDBSeqIdRelImpl extends XmlComplexContentImpl implements PDBSeqIdRel
        {
            
            /**
             * Created by the type system for each PDB-seq-id_rel element.
             */
            public PDBSeqIdRelImpl(SchemaType sType)
            {
                super(sType);
            }
            
            /**
             * The Date child shares its type with DateDocument, so the same Date wrapper is used
             * here as elsewhere in the schema.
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
                    // Returns the first Date child of the rel element, or null if none is present.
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
                    // Overwrites the existing Date if present; otherwise the branch below appends
                    // an empty Date that set() then fills.
                    target = (DateDocument.Date)get_store().find_element_user(DATE$0, 0);
                    if (target == null)
                    {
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
                    // Always appends a new Date child; a later getDate still returns the first
                    // one.
                    target = (DateDocument.Date)get_store().add_element_user(DATE$0);
                    return target;
                }
            }
        }
    }
}
