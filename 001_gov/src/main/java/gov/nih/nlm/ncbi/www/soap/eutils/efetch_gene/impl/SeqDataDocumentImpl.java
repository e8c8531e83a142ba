/*
 * Maps the Seq-data XML element of the efetch_gene namespace onto Java objects backed by an Apache
 * XmlBeans store. The outer document class holds the single Seq-data child. Its nested SeqDataImpl
 * exposes eleven optional child elements. Each of those children is one more nested class holding
 * a single value: a string for IUPACna, IUPACaa and NCBIeaa, hex-binary bytes for the seven other
 * encodings, or a Seq-gap element. Every accessor follows the same path: take the document
 * monitor, confirm the node is still attached, look up or create the child by qualified name in
 * the store, then read it or copy a value into it. All state lives in that shared store, so
 * objects handed out by getters and addNew methods stay live views of the same tree.
 */
package gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.impl;

import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqDataDocument;
import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqGapDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlHexBinary;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML document.
 * This is a document type.
 *
 * This is a complex type.
 */
public class SeqDataDocumentImpl extends XmlComplexContentImpl implements SeqDataDocument
{
    /**
     * XmlBeans calls this with the schema type this instance stands for. The base class keeps that
     * type, and every later read or write goes through the store that XmlComplexContentImpl
     * manages rather than through fields here.
     */
    public SeqDataDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * The namespace URI and local name must both match the element as it appears in the XML. A
     * mismatch in either makes every lookup below return null and every add create a wrongly named
     * child.
     */
    private static final QName SEQDATA$0 = 
        new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Seq-data");
    
    
    /**
     * Gets the "Seq-data" element
     */
    public SeqData getSeqData()
    {
        // The lock comes from the underlying document rather than from this object, so readers and
        // writers of any node in the same tree are serialized against each other while the store
        // is searched or changed.
        synchronized (monitor())
        {
            // Throws if this object's node has been removed from or replaced in its document, so a
            // stale wrapper fails loudly instead of reading a tree it no longer belongs to.
            check_orphaned();
            SeqData target = null;
            // Index 0 selects the first Seq-data child only. The cast holds because the store
            // builds children with the class bound to the element's schema type, which implements
            // SeqData.
            target = (SeqData)get_store().find_element_user(SEQDATA$0, 0);
            // An absent element gives null rather than a fresh empty element, so a plain read
            // never changes the document.
            if (target == null)
            {
                return null;
            }
            // The returned object is a live view of the child node, not a copy. Changes made
            // through it show up in this document.
            return target;
        }
    }
    
    /**
     * Sets the "Seq-data" element
     */
    public void setSeqData(SeqData seqData)
    {
        synchronized (monitor())
        {
            // Checked before any search or insert, so a detached wrapper cannot insert a child
            // into a tree it no longer belongs to.
            check_orphaned();
            SeqData target = null;
            // The setter reuses the first existing Seq-data child when there is one. This keeps
            // repeated calls from piling up duplicate elements.
            target = (SeqData)get_store().find_element_user(SEQDATA$0, 0);
            if (target == null)
            {
                // Only reached when no Seq-data child exists yet, so after this step the target is
                // guaranteed to be a node inside this document.
                target = (SeqData)get_store().add_element_user(SEQDATA$0);
            }
            // Copies the argument's content into the target node instead of attaching the argument
            // itself. Editing the argument afterwards does not change this document.
            target.set(seqData);
        }
    }
    
    /**
     * Appends and returns a new empty "Seq-data" element
     */
    public SeqData addNewSeqData()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SeqData target = null;
            // Always adds a child, even when one already exists. Calling this twice leaves two
            // Seq-data elements, and getSeqData still returns only the first of them. The caller
            // fills in the returned empty node.
            target = (SeqData)get_store().add_element_user(SEQDATA$0);
            return target;
        }
    }
    /**
     * An XML Seq-data(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
     *
     * This is a complex type.
     */
    public static class SeqDataImpl extends XmlComplexContentImpl implements SeqData
    {
        /**
         * Instances are made by XmlBeans for the Seq-data element. Each of the eleven child kinds
         * below is read and written independently through its own qualified name.
         */
        public SeqDataImpl(SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Each of these eleven names keys exactly one pair of accessors. All of them share the
         * efetch_gene namespace and differ only in the local name after the Seq-data_ prefix.
         */
        private static final QName SEQDATAIUPACNA$0 = 
            new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Seq-data_iupacna");
        private static final QName SEQDATAIUPACAA$2 = 
            new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Seq-data_iupacaa");
        private static final QName SEQDATANCBI2NA$4 = 
            new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Seq-data_ncbi2na");
        private static final QName SEQDATANCBI4NA$6 = 
            new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Seq-data_ncbi4na");
        private static final QName SEQDATANCBI8NA$8 = 
            new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Seq-data_ncbi8na");
        private static final QName SEQDATANCBIPNA$10 = 
            new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Seq-data_ncbipna");
        private static final QName SEQDATANCBI8AA$12 = 
            new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Seq-data_ncbi8aa");
        private static final QName SEQDATANCBIEAA$14 = 
            new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Seq-data_ncbieaa");
        private static final QName SEQDATANCBIPAA$16 = 
            new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Seq-data_ncbipaa");
        private static final QName SEQDATANCBISTDAA$18 = 
            new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Seq-data_ncbistdaa");
        /**
         * The gap variant differs from the ten encoding variants: its child wraps a nested Seq-gap
         * element rather than a sequence value.
         */
        private static final QName SEQDATAGAP$20 = 
            new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Seq-data_gap");
        
        
        /**
         * Gets the "Seq-data_iupacna" element
         */
        public SeqDataIupacna getSeqDataIupacna()
        {
            // Lookups below run under the document lock, so a concurrent writer cannot insert or
            // remove a sibling while the store is being searched.
            synchronized (monitor())
            {
                // Fails early on a detached node, before any lookup of the IUPACna wrapper is
                // attempted.
                check_orphaned();
                SeqDataIupacna target = null;
                // Only the first Seq-data_iupacna child is considered. Later duplicates, if the
                // document has any, are ignored by this getter.
                target = (SeqDataIupacna)get_store().find_element_user(SEQDATAIUPACNA$0, 0);
                if (target == null)
                {
                    // Null is the signal for an absent element. Callers can use it instead of
                    // isSetSeqDataIupacna, but the two checks are made under separate lock
                    // acquisitions.
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "Seq-data_iupacna" element
         */
        public boolean isSetSeqDataIupacna()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Presence is decided by count, not by looking at a value. For example, two
                // matching children give a count of 2 and so true, and none gives 0 and so false.
                return get_store().count_elements(SEQDATAIUPACNA$0) != 0;
            }
        }
        
        /**
         * Sets the "Seq-data_iupacna" element
         */
        public void setSeqDataIupacna(SeqDataIupacna seqDataIupacna)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SeqDataIupacna target = null;
                // Reusing the first existing child means that a set after an addNew overwrites the
                // element the addNew created rather than adding another one.
                target = (SeqDataIupacna)get_store().find_element_user(SEQDATAIUPACNA$0, 0);
                if (target == null)
                {
                    target = (SeqDataIupacna)get_store().add_element_user(SEQDATAIUPACNA$0);
                }
                // The argument's content is copied into the stored node. The argument object
                // itself is not placed into this document.
                target.set(seqDataIupacna);
            }
        }
        
        /**
         * Appends and returns a new empty "Seq-data_iupacna" element
         */
        public SeqDataIupacna addNewSeqDataIupacna()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SeqDataIupacna target = null;
                // Adds a further Seq-data_iupacna child regardless of any existing one. The caller
                // is expected to populate the returned node, for example through its setIUPACna.
                target = (SeqDataIupacna)get_store().add_element_user(SEQDATAIUPACNA$0);
                return target;
            }
        }
        
        /**
         * Unsets the "Seq-data_iupacna" element
         */
        public void unsetSeqDataIupacna()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes only the first matching child. With two present, one remains afterwards
                // and isSetSeqDataIupacna still returns true.
                get_store().remove_element(SEQDATAIUPACNA$0, 0);
            }
        }
        
        /**
         * Gets the "Seq-data_iupacaa" element
         */
        public SeqDataIupacaa getSeqDataIupacaa()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SeqDataIupacaa target = null;
                // Each variant keys on its own qualified name, so reading the IUPACaa wrapper is
                // unaffected by whichever other Seq-data children are present.
                target = (SeqDataIupacaa)get_store().find_element_user(SEQDATAIUPACAA$2, 0);
                if (target == null)
                {
                    // Absence is reported as null here too. No empty element is created on read.
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "Seq-data_iupacaa" element
         */
        public boolean isSetSeqDataIupacaa()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Counts every Seq-data_iupacaa child, so this turns true as soon as
                // addNewSeqDataIupacaa has run, even before the new node holds a value.
                return get_store().count_elements(SEQDATAIUPACAA$2) != 0;
            }
        }
        
        /**
         * Sets the "Seq-data_iupacaa" element
         */
        public void setSeqDataIupacaa(SeqDataIupacaa seqDataIupacaa)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SeqDataIupacaa target = null;
                // Setting this variant leaves all the other Seq-data children in place. The method
                // looks only at children with this element's name.
                target = (SeqDataIupacaa)get_store().find_element_user(SEQDATAIUPACAA$2, 0);
                if (target == null)
                {
                    target = (SeqDataIupacaa)get_store().add_element_user(SEQDATAIUPACAA$2);
                }
                // Copies the content of the supplied object into the stored node, replacing what
                // the first child previously held.
                target.set(seqDataIupacaa);
            }
        }
        
        /**
         * Appends and returns a new empty "Seq-data_iupacaa" element
         */
        public SeqDataIupacaa addNewSeqDataIupacaa()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SeqDataIupacaa target = null;
                // Appends unconditionally, so a second call yields a second child that the getter
                // never returns.
                target = (SeqDataIupacaa)get_store().add_element_user(SEQDATAIUPACAA$2);
                return target;
            }
        }
        
        /**
         * Unsets the "Seq-data_iupacaa" element
         */
        public void unsetSeqDataIupacaa()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Deletes the first matching child only. Its siblings of other kinds are left
                // untouched.
                get_store().remove_element(SEQDATAIUPACAA$2, 0);
            }
        }
        
        /**
         * Gets the "Seq-data_ncbi2na" element
         */
        public SeqDataNcbi2Na getSeqDataNcbi2Na()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SeqDataNcbi2Na target = null;
                // Looks up the wrapper for the NCBI2na encoding. The wrapper class further down
                // holds the bytes themselves.
                target = (SeqDataNcbi2Na)get_store().find_element_user(SEQDATANCBI2NA$4, 0);
                if (target == null)
                {
                    // A null result means no wrapper element exists. It does not mean the wrapper
                    // exists with empty content.
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "Seq-data_ncbi2na" element
         */
        public boolean isSetSeqDataNcbi2Na()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True once any wrapper element of this name is present, whether or not its inner
                // NCBI2na value has been filled in.
                return get_store().count_elements(SEQDATANCBI2NA$4) != 0;
            }
        }
        
        /**
         * Sets the "Seq-data_ncbi2na" element
         */
        public void setSeqDataNcbi2Na(SeqDataNcbi2Na seqDataNcbi2Na)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SeqDataNcbi2Na target = null;
                target = (SeqDataNcbi2Na)get_store().find_element_user(SEQDATANCBI2NA$4, 0);
                // Reuses the first existing wrapper. A new wrapper is appended only when the count
                // of this element is zero.
                if (target == null)
                {
                    target = (SeqDataNcbi2Na)get_store().add_element_user(SEQDATANCBI2NA$4);
                }
                // Replaces the stored wrapper's content, including its inner NCBI2na child, with a
                // copy of the argument's content.
                target.set(seqDataNcbi2Na);
            }
        }
        
        /**
         * Appends and returns a new empty "Seq-data_ncbi2na" element
         */
        public SeqDataNcbi2Na addNewSeqDataNcbi2Na()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SeqDataNcbi2Na target = null;
                // The new wrapper starts empty. Its getNCBI2Na returns null until setNCBI2Na or
                // xsetNCBI2Na is called on it.
                target = (SeqDataNcbi2Na)get_store().add_element_user(SEQDATANCBI2NA$4);
                return target;
            }
        }
        
        /**
         * Unsets the "Seq-data_ncbi2na" element
         */
        public void unsetSeqDataNcbi2Na()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Only the first wrapper goes. Any bytes held inside it are removed along with it.
                get_store().remove_element(SEQDATANCBI2NA$4, 0);
            }
        }
        
        /**
         * Gets the "Seq-data_ncbi4na" element
         */
        public SeqDataNcbi4Na getSeqDataNcbi4Na()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SeqDataNcbi4Na target = null;
                // Looks up the NCBI4na wrapper in the same way as the other variants: the first
                // child with this name, or null if there is none.
                target = (SeqDataNcbi4Na)get_store().find_element_user(SEQDATANCBI4NA$6, 0);
                if (target == null)
                {
                    return null;
                }
                // The caller receives the live wrapper node, so writing bytes into it changes this
                // document directly.
                return target;
            }
        }
        
        /**
         * True if has "Seq-data_ncbi4na" element
         */
        public boolean isSetSeqDataNcbi4Na()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // A quick presence test that avoids getting and discarding the wrapper object.
                return get_store().count_elements(SEQDATANCBI4NA$6) != 0;
            }
        }
        
        /**
         * Sets the "Seq-data_ncbi4na" element
         */
        public void setSeqDataNcbi4Na(SeqDataNcbi4Na seqDataNcbi4Na)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SeqDataNcbi4Na target = null;
                // Search first, then create only when missing, so that at most this call itself
                // adds a new element.
                target = (SeqDataNcbi4Na)get_store().find_element_user(SEQDATANCBI4NA$6, 0);
                if (target == null)
                {
                    target = (SeqDataNcbi4Na)get_store().add_element_user(SEQDATANCBI4NA$6);
                }
                // The copy replaces the content of the existing first wrapper. A second wrapper,
                // if one exists, is left unchanged.
                target.set(seqDataNcbi4Na);
            }
        }
        
        /**
         * Appends and returns a new empty "Seq-data_ncbi4na" element
         */
        public SeqDataNcbi4Na addNewSeqDataNcbi4Na()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SeqDataNcbi4Na target = null;
                // Appends a fresh NCBI4na wrapper even when one is already present.
                target = (SeqDataNcbi4Na)get_store().add_element_user(SEQDATANCBI4NA$6);
                return target;
            }
        }
        
        /**
         * Unsets the "Seq-data_ncbi4na" element
         */
        public void unsetSeqDataNcbi4Na()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first NCBI4na wrapper and whatever it contains.
                get_store().remove_element(SEQDATANCBI4NA$6, 0);
            }
        }
        
        /**
         * Gets the "Seq-data_ncbi8na" element
         */
        public SeqDataNcbi8Na getSeqDataNcbi8Na()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SeqDataNcbi8Na target = null;
                // The NCBI8na wrapper is read through the same first-match rule as every other
                // variant here.
                target = (SeqDataNcbi8Na)get_store().find_element_user(SEQDATANCBI8NA$8, 0);
                if (target == null)
                {
                    // Null reports absence. The read never adds an element.
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "Seq-data_ncbi8na" element
         */
        public boolean isSetSeqDataNcbi8Na()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Counting ignores the wrapper's content, so an empty wrapper still counts as set.
                return get_store().count_elements(SEQDATANCBI8NA$8) != 0;
            }
        }
        
        /**
         * Sets the "Seq-data_ncbi8na" element
         */
        public void setSeqDataNcbi8Na(SeqDataNcbi8Na seqDataNcbi8Na)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SeqDataNcbi8Na target = null;
                // The first existing wrapper is the one overwritten. Appending only happens when
                // none is found.
                target = (SeqDataNcbi8Na)get_store().find_element_user(SEQDATANCBI8NA$8, 0);
                if (target == null)
                {
                    target = (SeqDataNcbi8Na)get_store().add_element_user(SEQDATANCBI8NA$8);
                }
                // Copies the supplied wrapper's content in. Later edits to the argument have no
                // effect on this document.
                target.set(seqDataNcbi8Na);
            }
        }
        
        /**
         * Appends and returns a new empty "Seq-data_ncbi8na" element
         */
        public SeqDataNcbi8Na addNewSeqDataNcbi8Na()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SeqDataNcbi8Na target = null;
                // Returns an empty wrapper appended to this Seq-data. The caller fills it with
                // setNCBI8Na on the result.
                target = (SeqDataNcbi8Na)get_store().add_element_user(SEQDATANCBI8NA$8);
                return target;
            }
        }
        
        /**
         * Unsets the "Seq-data_ncbi8na" element
         */
        public void unsetSeqDataNcbi8Na()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes only the first NCBI8na wrapper found.
                get_store().remove_element(SEQDATANCBI8NA$8, 0);
            }
        }
        
        /**
         * Gets the "Seq-data_ncbipna" element
         */
        public SeqDataNcbipna getSeqDataNcbipna()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SeqDataNcbipna target = null;
                // The NCBIpna wrapper is looked up by its own qualified name, independently of the
                // sibling variants.
                target = (SeqDataNcbipna)get_store().find_element_user(SEQDATANCBIPNA$10, 0);
                if (target == null)
                {
                    // Null, not an empty wrapper, marks a missing element.
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "Seq-data_ncbipna" element
         */
        public boolean isSetSeqDataNcbipna()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Count-based test: any number of matching children above zero gives true.
                return get_store().count_elements(SEQDATANCBIPNA$10) != 0;
            }
        }
        
        /**
         * Sets the "Seq-data_ncbipna" element
         */
        public void setSeqDataNcbipna(SeqDataNcbipna seqDataNcbipna)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SeqDataNcbipna target = null;
                // Finding an existing wrapper first avoids appending a duplicate on repeated sets.
                target = (SeqDataNcbipna)get_store().find_element_user(SEQDATANCBIPNA$10, 0);
                if (target == null)
                {
                    target = (SeqDataNcbipna)get_store().add_element_user(SEQDATANCBIPNA$10);
                }
                // The stored node receives a copy of the argument's content.
                target.set(seqDataNcbipna);
            }
        }
        
        /**
         * Appends and returns a new empty "Seq-data_ncbipna" element
         */
        public SeqDataNcbipna addNewSeqDataNcbipna()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SeqDataNcbipna target = null;
                // Always appends. After two calls, the getter returns only the wrapper created by
                // the first.
                target = (SeqDataNcbipna)get_store().add_element_user(SEQDATANCBIPNA$10);
                return target;
            }
        }
        
        /**
         * Unsets the "Seq-data_ncbipna" element
         */
        public void unsetSeqDataNcbipna()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Drops the first NCBIpna wrapper only.
                get_store().remove_element(SEQDATANCBIPNA$10, 0);
            }
        }
        
        /**
         * Gets the "Seq-data_ncbi8aa" element
         */
        public SeqDataNcbi8Aa getSeqDataNcbi8Aa()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SeqDataNcbi8Aa target = null;
                // Reads the first NCBI8aa wrapper, if present.
                target = (SeqDataNcbi8Aa)get_store().find_element_user(SEQDATANCBI8AA$12, 0);
                if (target == null)
                {
                    // A missing element yields null, and the document is left unchanged.
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "Seq-data_ncbi8aa" element
         */
        public boolean isSetSeqDataNcbi8Aa()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Reports presence through the count of NCBI8aa wrappers, so it turns true as soon
                // as an empty one is appended.
                return get_store().count_elements(SEQDATANCBI8AA$12) != 0;
            }
        }
        
        /**
         * Sets the "Seq-data_ncbi8aa" element
         */
        public void setSeqDataNcbi8Aa(SeqDataNcbi8Aa seqDataNcbi8Aa)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SeqDataNcbi8Aa target = null;
                // Locates an existing NCBI8aa wrapper so that it can be overwritten in place.
                target = (SeqDataNcbi8Aa)get_store().find_element_user(SEQDATANCBI8AA$12, 0);
                if (target == null)
                {
                    target = (SeqDataNcbi8Aa)get_store().add_element_user(SEQDATANCBI8AA$12);
                }
                // The copy replaces the first wrapper's content, its inner bytes included.
                target.set(seqDataNcbi8Aa);
            }
        }
        
        /**
         * Appends and returns a new empty "Seq-data_ncbi8aa" element
         */
        public SeqDataNcbi8Aa addNewSeqDataNcbi8Aa()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SeqDataNcbi8Aa target = null;
                // Creates another NCBI8aa wrapper unconditionally and hands it back empty.
                target = (SeqDataNcbi8Aa)get_store().add_element_user(SEQDATANCBI8AA$12);
                return target;
            }
        }
        
        /**
         * Unsets the "Seq-data_ncbi8aa" element
         */
        public void unsetSeqDataNcbi8Aa()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first NCBI8aa wrapper and its content.
                get_store().remove_element(SEQDATANCBI8AA$12, 0);
            }
        }
        
        /**
         * Gets the "Seq-data_ncbieaa" element
         */
        public SeqDataNcbieaa getSeqDataNcbieaa()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SeqDataNcbieaa target = null;
                // The NCBIeaa wrapper carries a string value rather than bytes. Its class further
                // down reads that value as text.
                target = (SeqDataNcbieaa)get_store().find_element_user(SEQDATANCBIEAA$14, 0);
                if (target == null)
                {
                    // Null marks absence, so the read leaves the document as it was.
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "Seq-data_ncbieaa" element
         */
        public boolean isSetSeqDataNcbieaa()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // A present but empty wrapper still makes this true.
                return get_store().count_elements(SEQDATANCBIEAA$14) != 0;
            }
        }
        
        /**
         * Sets the "Seq-data_ncbieaa" element
         */
        public void setSeqDataNcbieaa(SeqDataNcbieaa seqDataNcbieaa)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SeqDataNcbieaa target = null;
                // The first existing wrapper is reused, so the element count stays the same when
                // one is already present.
                target = (SeqDataNcbieaa)get_store().find_element_user(SEQDATANCBIEAA$14, 0);
                if (target == null)
                {
                    target = (SeqDataNcbieaa)get_store().add_element_user(SEQDATANCBIEAA$14);
                }
                // Copies the argument's content, including its inner NCBIeaa string, into the
                // stored node.
                target.set(seqDataNcbieaa);
            }
        }
        
        /**
         * Appends and returns a new empty "Seq-data_ncbieaa" element
         */
        public SeqDataNcbieaa addNewSeqDataNcbieaa()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SeqDataNcbieaa target = null;
                // Appends an empty NCBIeaa wrapper whose string stays null until it is set.
                target = (SeqDataNcbieaa)get_store().add_element_user(SEQDATANCBIEAA$14);
                return target;
            }
        }
        
        /**
         * Unsets the "Seq-data_ncbieaa" element
         */
        public void unsetSeqDataNcbieaa()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Only the first NCBIeaa wrapper is removed.
                get_store().remove_element(SEQDATANCBIEAA$14, 0);
            }
        }
        
        /**
         * Gets the "Seq-data_ncbipaa" element
         */
        public SeqDataNcbipaa getSeqDataNcbipaa()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SeqDataNcbipaa target = null;
                // Reads the first NCBIpaa wrapper, whose inner value is hex-binary bytes.
                target = (SeqDataNcbipaa)get_store().find_element_user(SEQDATANCBIPAA$16, 0);
                if (target == null)
                {
                    // No element gives null, and nothing is created.
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "Seq-data_ncbipaa" element
         */
        public boolean isSetSeqDataNcbipaa()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True when one or more NCBIpaa wrappers exist, regardless of what they contain.
                return get_store().count_elements(SEQDATANCBIPAA$16) != 0;
            }
        }
        
        /**
         * Sets the "Seq-data_ncbipaa" element
         */
        public void setSeqDataNcbipaa(SeqDataNcbipaa seqDataNcbipaa)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SeqDataNcbipaa target = null;
                // An existing wrapper is overwritten in place. Otherwise exactly one is appended.
                target = (SeqDataNcbipaa)get_store().find_element_user(SEQDATANCBIPAA$16, 0);
                if (target == null)
                {
                    target = (SeqDataNcbipaa)get_store().add_element_user(SEQDATANCBIPAA$16);
                }
                // The argument is copied into the store, not attached to it.
                target.set(seqDataNcbipaa);
            }
        }
        
        /**
         * Appends and returns a new empty "Seq-data_ncbipaa" element
         */
        public SeqDataNcbipaa addNewSeqDataNcbipaa()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SeqDataNcbipaa target = null;
                // Appends an empty wrapper even when one is present. Only the first is visible to
                // the getter.
                target = (SeqDataNcbipaa)get_store().add_element_user(SEQDATANCBIPAA$16);
                return target;
            }
        }
        
        /**
         * Unsets the "Seq-data_ncbipaa" element
         */
        public void unsetSeqDataNcbipaa()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first NCBIpaa wrapper.
                get_store().remove_element(SEQDATANCBIPAA$16, 0);
            }
        }
        
        /**
         * Gets the "Seq-data_ncbistdaa" element
         */
        public SeqDataNcbistdaa getSeqDataNcbistdaa()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SeqDataNcbistdaa target = null;
                // Reads the first NCBIstdaa wrapper, whose inner value is bytes.
                target = (SeqDataNcbistdaa)get_store().find_element_user(SEQDATANCBISTDAA$18, 0);
                if (target == null)
                {
                    // Absence gives null without changing the document.
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "Seq-data_ncbistdaa" element
         */
        public boolean isSetSeqDataNcbistdaa()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Presence test by element count for the NCBIstdaa wrapper.
                return get_store().count_elements(SEQDATANCBISTDAA$18) != 0;
            }
        }
        
        /**
         * Sets the "Seq-data_ncbistdaa" element
         */
        public void setSeqDataNcbistdaa(SeqDataNcbistdaa seqDataNcbistdaa)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SeqDataNcbistdaa target = null;
                // Finds an existing wrapper so that the set does not add a second one.
                target = (SeqDataNcbistdaa)get_store().find_element_user(SEQDATANCBISTDAA$18, 0);
                if (target == null)
                {
                    target = (SeqDataNcbistdaa)get_store().add_element_user(SEQDATANCBISTDAA$18);
                }
                // The wrapper's content, including its inner bytes, is replaced by a copy of the
                // argument's content.
                target.set(seqDataNcbistdaa);
            }
        }
        
        /**
         * Appends and returns a new empty "Seq-data_ncbistdaa" element
         */
        public SeqDataNcbistdaa addNewSeqDataNcbistdaa()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SeqDataNcbistdaa target = null;
                // Appends and returns a fresh empty NCBIstdaa wrapper for the caller to fill.
                target = (SeqDataNcbistdaa)get_store().add_element_user(SEQDATANCBISTDAA$18);
                return target;
            }
        }
        
        /**
         * Unsets the "Seq-data_ncbistdaa" element
         */
        public void unsetSeqDataNcbistdaa()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes only the first NCBIstdaa wrapper. Any others stay in place.
                get_store().remove_element(SEQDATANCBISTDAA$18, 0);
            }
        }
        
        /**
         * Gets the "Seq-data_gap" element
         */
        public SeqDataGap getSeqDataGap()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SeqDataGap target = null;
                // The gap variant wraps a Seq-gap element instead of a sequence value. It is read
                // through the same first-match rule.
                target = (SeqDataGap)get_store().find_element_user(SEQDATAGAP$20, 0);
                if (target == null)
                {
                    // Null means there is no gap wrapper, not a gap of zero length.
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "Seq-data_gap" element
         */
        public boolean isSetSeqDataGap()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True whenever a gap wrapper exists, even one with no Seq-gap inside it yet.
                return get_store().count_elements(SEQDATAGAP$20) != 0;
            }
        }
        
        /**
         * Sets the "Seq-data_gap" element
         */
        public void setSeqDataGap(SeqDataGap seqDataGap)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SeqDataGap target = null;
                // Reuses the first gap wrapper, or appends one if none exists.
                target = (SeqDataGap)get_store().find_element_user(SEQDATAGAP$20, 0);
                if (target == null)
                {
                    target = (SeqDataGap)get_store().add_element_user(SEQDATAGAP$20);
                }
                // Copies the argument's content, including any nested Seq-gap, into the stored
                // wrapper.
                target.set(seqDataGap);
            }
        }
        
        /**
         * Appends and returns a new empty "Seq-data_gap" element
         */
        public SeqDataGap addNewSeqDataGap()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SeqDataGap target = null;
                // Appends an empty gap wrapper. Calling addNewSeqGap on the result supplies the
                // nested Seq-gap.
                target = (SeqDataGap)get_store().add_element_user(SEQDATAGAP$20);
                return target;
            }
        }
        
        /**
         * Unsets the "Seq-data_gap" element
         */
        public void unsetSeqDataGap()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first gap wrapper together with any Seq-gap it holds.
                get_store().remove_element(SEQDATAGAP$20, 0);
            }
        }
        /**
         * An XML Seq-data_iupacna(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class SeqDataIupacnaImpl extends XmlComplexContentImpl implements SeqDataIupacna
        {
            /**
             * Built by XmlBeans for a Seq-data_iupacna wrapper. Its only content is the IUPACna
             * string element, reached through the store.
             */
            public SeqDataIupacnaImpl(SchemaType sType)
            {
                super(sType);
            }
            
            /**
             * Names the single text child of this wrapper. get, xget, set and xset all look it up
             * by this name.
             */
            private static final QName IUPACNA$0 = 
                new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "IUPACna");
            
            
            /**
             * Gets the "IUPACna" element
             */
            public String getIUPACna()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    // The child is cast to SimpleValue so that its text can be read without caring
                    // about its exact schema type.
                    target = (SimpleValue)get_store().find_element_user(IUPACNA$0, 0);
                    if (target == null)
                    {
                        // An absent IUPACna element yields null. An element that is present but
                        // empty yields an empty string from the next step instead.
                        return null;
                    }
                    // Returns the element's text as XmlBeans stores it. No decoding happens here.
                    return target.getStringValue();
                }
            }
            
            /**
             * Gets (as xml) the "IUPACna" element
             */
            public org.apache.xmlbeans.XmlString xgetIUPACna()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlString target = null;
                    // Unlike getIUPACna, this returns the typed node itself, and null passes
                    // straight through when the element is missing.
                    target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(IUPACNA$0, 0);
                    return target;
                }
            }
            
            /**
             * Sets the "IUPACna" element
             */
            public void setIUPACna(String iupaCna)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    // The first existing IUPACna child is rewritten. A new one is appended only
                    // when none exists.
                    target = (SimpleValue)get_store().find_element_user(IUPACNA$0, 0);
                    if (target == null)
                    {
                        target = (SimpleValue)get_store().add_element_user(IUPACNA$0);
                    }
                    // Replaces the element's text with the given string.
                    target.setStringValue(iupaCna);
                }
            }
            
            /**
             * Sets (as xml) the "IUPACna" element
             */
            public void xsetIUPACna(org.apache.xmlbeans.XmlString iupaCna)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlString target = null;
                    // The typed setter uses the same find-or-append step as setIUPACna, so both
                    // leave at most one new child behind.
                    target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(IUPACNA$0, 0);
                    if (target == null)
                    {
                        target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(IUPACNA$0);
                    }
                    // Copies the XmlString's value into the stored node. The argument object is
                    // not attached to this document.
                    target.set(iupaCna);
                }
            }
        }
        /**
         * An XML Seq-data_iupacaa(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class SeqDataIupacaaImpl extends XmlComplexContentImpl implements SeqDataIupacaa
        {
            /**
             * Built by XmlBeans for a Seq-data_iupacaa wrapper. It holds one IUPACaa text child.
             */
            public SeqDataIupacaaImpl(SchemaType sType)
            {
                super(sType);
            }
            
            /**
             * Names the text child that all four accessors below share.
             */
            private static final QName IUPACAA$0 = 
                new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "IUPACaa");
            
            
            /**
             * Gets the "IUPACaa" element
             */
            public String getIUPACaa()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    // Looks up the first IUPACaa child as a SimpleValue so that its text can be
                    // read.
                    target = (SimpleValue)get_store().find_element_user(IUPACAA$0, 0);
                    if (target == null)
                    {
                        // A missing element gives null. An empty one gives an empty string at the
                        // next step.
                        return null;
                    }
                    // The stored text is returned unchanged.
                    return target.getStringValue();
                }
            }
            
            /**
             * Gets (as xml) the "IUPACaa" element
             */
            public org.apache.xmlbeans.XmlString xgetIUPACaa()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlString target = null;
                    // Returns the XmlString node or null, with no conversion to a Java string.
                    target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(IUPACAA$0, 0);
                    return target;
                }
            }
            
            /**
             * Sets the "IUPACaa" element
             */
            public void setIUPACaa(String iupaCaa)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    // The first IUPACaa child is reused. An element is appended only when there is
                    // none.
                    target = (SimpleValue)get_store().find_element_user(IUPACAA$0, 0);
                    if (target == null)
                    {
                        target = (SimpleValue)get_store().add_element_user(IUPACAA$0);
                    }
                    // Overwrites the element's text with the supplied string.
                    target.setStringValue(iupaCaa);
                }
            }
            
            /**
             * Sets (as xml) the "IUPACaa" element
             */
            public void xsetIUPACaa(org.apache.xmlbeans.XmlString iupaCaa)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlString target = null;
                    // The same find-or-append step, used here for the typed variant of the setter.
                    target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(IUPACAA$0, 0);
                    if (target == null)
                    {
                        target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(IUPACAA$0);
                    }
                    // Copies the given XmlString's value into the stored element.
                    target.set(iupaCaa);
                }
            }
        }
        /**
         * An XML Seq-data_ncbi2na(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class SeqDataNcbi2NaImpl extends XmlComplexContentImpl implements SeqDataNcbi2Na
        {
            /**
             * Built by XmlBeans for a Seq-data_ncbi2na wrapper. It holds a single hex-binary
             * NCBI2na child.
             */
            public SeqDataNcbi2NaImpl(SchemaType sType)
            {
                super(sType);
            }
            
            /**
             * Names the hex-binary child shared by the byte and XmlHexBinary accessors.
             */
            private static final QName NCBI2NA$0 = 
                new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "NCBI2na");
            
            
            /**
             * Gets the "NCBI2na" element
             */
            public byte[] getNCBI2Na()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    // Uses the first NCBI2na child, viewed as a SimpleValue so that its bytes can
                    // be decoded.
                    target = (SimpleValue)get_store().find_element_user(NCBI2NA$0, 0);
                    if (target == null)
                    {
                        // Null means the element is absent. A present but empty element decodes to
                        // a zero-length array instead.
                        return null;
                    }
                    // Decodes the hex text into bytes. For example, the text 0F gives a one-byte
                    // array holding 15.
                    return target.getByteArrayValue();
                }
            }
            
            /**
             * Gets (as xml) the "NCBI2na" element
             */
            public XmlHexBinary xgetNCBI2Na()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    XmlHexBinary target = null;
                    // Returns the hex-binary node undecoded, or null when it is missing.
                    target = (XmlHexBinary)get_store().find_element_user(NCBI2NA$0, 0);
                    return target;
                }
            }
            
            /**
             * Sets the "NCBI2na" element
             */
            public void setNCBI2Na(byte[] ncbi2Na)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    // Reuses the first NCBI2na child if there is one, otherwise appends a child.
                    target = (SimpleValue)get_store().find_element_user(NCBI2NA$0, 0);
                    if (target == null)
                    {
                        target = (SimpleValue)get_store().add_element_user(NCBI2NA$0);
                    }
                    // Encodes the bytes as hex text. For example, the array {1, -1} is written as
                    // 01FF.
                    target.setByteArrayValue(ncbi2Na);
                }
            }
            
            /**
             * Sets (as xml) the "NCBI2na" element
             */
            public void xsetNCBI2Na(XmlHexBinary ncbi2Na)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    XmlHexBinary target = null;
                    // The find-or-append step for the typed setter. It matches setNCBI2Na.
                    target = (XmlHexBinary)get_store().find_element_user(NCBI2NA$0, 0);
                    if (target == null)
                    {
                        target = (XmlHexBinary)get_store().add_element_user(NCBI2NA$0);
                    }
                    // Copies the given XmlHexBinary's value into the stored node.
                    target.set(ncbi2Na);
                }
            }
        }
        /**
         * An XML Seq-data_ncbi4na(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class SeqDataNcbi4NaImpl extends XmlComplexContentImpl implements SeqDataNcbi4Na
        {
            /**
             * Built by XmlBeans for a Seq-data_ncbi4na wrapper. It holds one hex-binary NCBI4na
             * child.
             */
            public SeqDataNcbi4NaImpl(SchemaType sType)
            {
                super(sType);
            }
            
            /**
             * Names the hex-binary child read and written by the accessors below.
             */
            private static final QName NCBI4NA$0 = 
                new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "NCBI4na");
            
            
            /**
             * Gets the "NCBI4na" element
             */
            public byte[] getNCBI4Na()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    // Looks up the first NCBI4na child as a SimpleValue.
                    target = (SimpleValue)get_store().find_element_user(NCBI4NA$0, 0);
                    if (target == null)
                    {
                        // Absence gives null rather than an empty array.
                        return null;
                    }
                    // Decodes the hex text into a byte array, two hex digits for each byte.
                    return target.getByteArrayValue();
                }
            }
            
            /**
             * Gets (as xml) the "NCBI4na" element
             */
            public XmlHexBinary xgetNCBI4Na()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    XmlHexBinary target = null;
                    // Returns the raw typed node, or null, without decoding it.
                    target = (XmlHexBinary)get_store().find_element_user(NCBI4NA$0, 0);
                    return target;
                }
            }
            
            /**
             * Sets the "NCBI4na" element
             */
            public void setNCBI4Na(byte[] ncbi4Na)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    // The first existing NCBI4na child is reused. A new one is appended only if
                    // none exists.
                    target = (SimpleValue)get_store().find_element_user(NCBI4NA$0, 0);
                    if (target == null)
                    {
                        target = (SimpleValue)get_store().add_element_user(NCBI4NA$0);
                    }
                    // Writes the bytes as hex text, with each byte becoming two hex digits.
                    target.setByteArrayValue(ncbi4Na);
                }
            }
            
            /**
             * Sets (as xml) the "NCBI4na" element
             */
            public void xsetNCBI4Na(XmlHexBinary ncbi4Na)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    XmlHexBinary target = null;
                    // Same find-or-append step, used here for the XmlHexBinary setter.
                    target = (XmlHexBinary)get_store().find_element_user(NCBI4NA$0, 0);
                    if (target == null)
                    {
                        target = (XmlHexBinary)get_store().add_element_user(NCBI4NA$0);
                    }
                    // The argument's value is copied into the stored element.
                    target.set(ncbi4Na);
                }
            }
        }
        /**
         * An XML Seq-data_ncbi8na(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class SeqDataNcbi8NaImpl extends XmlComplexContentImpl implements SeqDataNcbi8Na
        {
            /**
             * Built by XmlBeans for a Seq-data_ncbi8na wrapper. Its content is a single hex-binary
             * NCBI8na element.
             */
            public SeqDataNcbi8NaImpl(SchemaType sType)
            {
                super(sType);
            }
            
            /**
             * Names that hex-binary child for every accessor in this class.
             */
            private static final QName NCBI8NA$0 = 
                new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "NCBI8na");
            
            
            /**
             * Gets the "NCBI8na" element
             */
            public byte[] getNCBI8Na()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    // Finds the first NCBI8na child, if any.
                    target = (SimpleValue)get_store().find_element_user(NCBI8NA$0, 0);
                    if (target == null)
                    {
                        // Null signals a missing element.
                        return null;
                    }
                    // Decodes the stored hex text. A text of n hex digit pairs gives an array of n
                    // bytes.
                    return target.getByteArrayValue();
                }
            }
            
            /**
             * Gets (as xml) the "NCBI8na" element
             */
            public XmlHexBinary xgetNCBI8Na()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    XmlHexBinary target = null;
                    // Gives the typed node directly, or null when the element is absent.
                    target = (XmlHexBinary)get_store().find_element_user(NCBI8NA$0, 0);
                    return target;
                }
            }
            
            /**
             * Sets the "NCBI8na" element
             */
            public void setNCBI8Na(byte[] ncbi8Na)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    // Reuses or appends exactly one NCBI8na child.
                    target = (SimpleValue)get_store().find_element_user(NCBI8NA$0, 0);
                    if (target == null)
                    {
                        target = (SimpleValue)get_store().add_element_user(NCBI8NA$0);
                    }
                    // Stores the bytes as hex text. An empty array gives empty text.
                    target.setByteArrayValue(ncbi8Na);
                }
            }
            
            /**
             * Sets (as xml) the "NCBI8na" element
             */
            public void xsetNCBI8Na(XmlHexBinary ncbi8Na)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    XmlHexBinary target = null;
                    // Same lookup-or-create path as setNCBI8Na, for the typed setter.
                    target = (XmlHexBinary)get_store().find_element_user(NCBI8NA$0, 0);
                    if (target == null)
                    {
                        target = (XmlHexBinary)get_store().add_element_user(NCBI8NA$0);
                    }
                    // Copies the XmlHexBinary value into the stored node.
                    target.set(ncbi8Na);
                }
            }
        }
        /**
         * An XML Seq-data_ncbipna(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class SeqDataNcbipnaImpl extends XmlComplexContentImpl implements SeqDataNcbipna
        {
            /**
             * Built by XmlBeans for a Seq-data_ncbipna wrapper. It holds one hex-binary NCBIpna
             * child.
             */
            public SeqDataNcbipnaImpl(SchemaType sType)
            {
                super(sType);
            }
            
            /**
             * Names the NCBIpna child used by the four accessors below.
             */
            private static final QName NCBIPNA$0 = 
                new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "NCBIpna");
            
            
            /**
             * Gets the "NCBIpna" element
             */
            public byte[] getNCBIpna()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    // Looks up the first NCBIpna child as a SimpleValue.
                    target = (SimpleValue)get_store().find_element_user(NCBIPNA$0, 0);
                    if (target == null)
                    {
                        // A missing element gives null.
                        return null;
                    }
                    // Decodes the hex text into bytes, two hex digits for each byte.
                    return target.getByteArrayValue();
                }
            }
            
            /**
             * Gets (as xml) the "NCBIpna" element
             */
            public XmlHexBinary xgetNCBIpna()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    XmlHexBinary target = null;
                    // Returns the undecoded node, or null.
                    target = (XmlHexBinary)get_store().find_element_user(NCBIPNA$0, 0);
                    return target;
                }
            }
            
            /**
             * Sets the "NCBIpna" element
             */
            public void setNCBIpna(byte[] ncbIpna)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    // Finds the first NCBIpna child to overwrite, appending one only if there is
                    // none.
                    target = (SimpleValue)get_store().find_element_user(NCBIPNA$0, 0);
                    if (target == null)
                    {
                        target = (SimpleValue)get_store().add_element_user(NCBIPNA$0);
                    }
                    // Encodes the array as hex text in the stored element.
                    target.setByteArrayValue(ncbIpna);
                }
            }
            
            /**
             * Sets (as xml) the "NCBIpna" element
             */
            public void xsetNCBIpna(XmlHexBinary ncbIpna)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    XmlHexBinary target = null;
                    // The lookup-or-append step for the typed setter.
                    target = (XmlHexBinary)get_store().find_element_user(NCBIPNA$0, 0);
                    if (target == null)
                    {
                        target = (XmlHexBinary)get_store().add_element_user(NCBIPNA$0);
                    }
                    // Copies the argument's hex-binary value into the store.
                    target.set(ncbIpna);
                }
            }
        }
        /**
         * An XML Seq-data_ncbi8aa(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class SeqDataNcbi8AaImpl extends XmlComplexContentImpl implements SeqDataNcbi8Aa
        {
            /**
             * Built by XmlBeans for a Seq-data_ncbi8aa wrapper. It holds a single hex-binary
             * NCBI8aa child.
             */
            public SeqDataNcbi8AaImpl(SchemaType sType)
            {
                super(sType);
            }
            
            /**
             * Names the NCBI8aa child shared by this class's accessors.
             */
            private static final QName NCBI8AA$0 = 
                new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "NCBI8aa");
            
            
            /**
             * Gets the "NCBI8aa" element
             */
            public byte[] getNCBI8Aa()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    // Looks up the first NCBI8aa child.
                    target = (SimpleValue)get_store().find_element_user(NCBI8AA$0, 0);
                    if (target == null)
                    {
                        // Null when the element is absent.
                        return null;
                    }
                    // Decodes the stored hex text into a byte array.
                    return target.getByteArrayValue();
                }
            }
            
            /**
             * Gets (as xml) the "NCBI8aa" element
             */
            public XmlHexBinary xgetNCBI8Aa()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    XmlHexBinary target = null;
                    // Returns the typed node as stored, or null.
                    target = (XmlHexBinary)get_store().find_element_user(NCBI8AA$0, 0);
                    return target;
                }
            }
            
            /**
             * Sets the "NCBI8aa" element
             */
            public void setNCBI8Aa(byte[] ncbi8Aa)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    // The first NCBI8aa child is overwritten if present. Otherwise one is
                    // appended.
                    target = (SimpleValue)get_store().find_element_user(NCBI8AA$0, 0);
                    if (target == null)
                    {
                        target = (SimpleValue)get_store().add_element_user(NCBI8AA$0);
                    }
                    // Encodes the bytes as hex text in the element.
                    target.setByteArrayValue(ncbi8Aa);
                }
            }
            
            /**
             * Sets (as xml) the "NCBI8aa" element
             */
            public void xsetNCBI8Aa(XmlHexBinary ncbi8Aa)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    XmlHexBinary target = null;
                    // Same find-or-append step for the XmlHexBinary setter.
                    target = (XmlHexBinary)get_store().find_element_user(NCBI8AA$0, 0);
                    if (target == null)
                    {
                        target = (XmlHexBinary)get_store().add_element_user(NCBI8AA$0);
                    }
                    // Copies the XmlHexBinary argument's value into the stored node.
                    target.set(ncbi8Aa);
                }
            }
        }
        /**
         * An XML Seq-data_ncbieaa(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class SeqDataNcbieaaImpl extends XmlComplexContentImpl implements SeqDataNcbieaa
        {
            /**
             * Built by XmlBeans for a Seq-data_ncbieaa wrapper. Unlike most of its siblings, it
             * holds a text child rather than hex bytes.
             */
            public SeqDataNcbieaaImpl(SchemaType sType)
            {
                super(sType);
            }
            
            /**
             * Names the NCBIeaa text child.
             */
            private static final QName NCBIEAA$0 = 
                new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "NCBIeaa");
            
            
            /**
             * Gets the "NCBIeaa" element
             */
            public String getNCBIeaa()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    // Reads the first NCBIeaa child as a SimpleValue.
                    target = (SimpleValue)get_store().find_element_user(NCBIEAA$0, 0);
                    if (target == null)
                    {
                        // A missing element gives null. A present but empty one gives an empty
                        // string.
                        return null;
                    }
                    // Returns the stored text without decoding it.
                    return target.getStringValue();
                }
            }
            
            /**
             * Gets (as xml) the "NCBIeaa" element
             */
            public org.apache.xmlbeans.XmlString xgetNCBIeaa()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlString target = null;
                    // Returns the XmlString node, or null if the element is absent.
                    target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(NCBIEAA$0, 0);
                    return target;
                }
            }
            
            /**
             * Sets the "NCBIeaa" element
             */
            public void setNCBIeaa(String ncbIeaa)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    // Reuses the first NCBIeaa child, or appends one when there is none.
                    target = (SimpleValue)get_store().find_element_user(NCBIEAA$0, 0);
                    if (target == null)
                    {
                        target = (SimpleValue)get_store().add_element_user(NCBIEAA$0);
                    }
                    // Replaces the element's text with the given string.
                    target.setStringValue(ncbIeaa);
                }
            }
            
            /**
             * Sets (as xml) the "NCBIeaa" element
             */
            public void xsetNCBIeaa(org.apache.xmlbeans.XmlString ncbIeaa)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlString target = null;
                    // The find-or-append step for the typed setter.
                    target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(NCBIEAA$0, 0);
                    if (target == null)
                    {
                        target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(NCBIEAA$0);
                    }
                    // Copies the XmlString's value into the stored node.
                    target.set(ncbIeaa);
                }
            }
        }
        /**
         * An XML Seq-data_ncbipaa(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class SeqDataNcbipaaImpl extends XmlComplexContentImpl implements SeqDataNcbipaa
        {
            /**
             * Built by XmlBeans for a Seq-data_ncbipaa wrapper. It holds one hex-binary NCBIpaa
             * child.
             */
            public SeqDataNcbipaaImpl(SchemaType sType)
            {
                super(sType);
            }
            
            /**
             * Names the NCBIpaa child used below.
             */
            private static final QName NCBIPAA$0 = 
                new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "NCBIpaa");
            
            
            /**
             * Gets the "NCBIpaa" element
             */
            public byte[] getNCBIpaa()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    // Finds the first NCBIpaa child, if any.
                    target = (SimpleValue)get_store().find_element_user(NCBIPAA$0, 0);
                    if (target == null)
                    {
                        // Null reports that the element is absent.
                        return null;
                    }
                    // Decodes the hex text into bytes, two hex digits for each byte.
                    return target.getByteArrayValue();
                }
            }
            
            /**
             * Gets (as xml) the "NCBIpaa" element
             */
            public XmlHexBinary xgetNCBIpaa()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    XmlHexBinary target = null;
                    // Returns the undecoded typed node, or null.
                    target = (XmlHexBinary)get_store().find_element_user(NCBIPAA$0, 0);
                    return target;
                }
            }
            
            /**
             * Sets the "NCBIpaa" element
             */
            public void setNCBIpaa(byte[] ncbIpaa)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    // Reuses the first NCBIpaa child, appending one only when none is found.
                    target = (SimpleValue)get_store().find_element_user(NCBIPAA$0, 0);
                    if (target == null)
                    {
                        target = (SimpleValue)get_store().add_element_user(NCBIPAA$0);
                    }
                    // Writes the bytes into the element as hex text.
                    target.setByteArrayValue(ncbIpaa);
                }
            }
            
            /**
             * Sets (as xml) the "NCBIpaa" element
             */
            public void xsetNCBIpaa(XmlHexBinary ncbIpaa)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    XmlHexBinary target = null;
                    // Same find-or-append step for the XmlHexBinary setter.
                    target = (XmlHexBinary)get_store().find_element_user(NCBIPAA$0, 0);
                    if (target == null)
                    {
                        target = (XmlHexBinary)get_store().add_element_user(NCBIPAA$0);
                    }
                    // Copies the given hex-binary value into the stored element.
                    target.set(ncbIpaa);
                }
            }
        }
        /**
         * An XML Seq-data_ncbistdaa(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class SeqDataNcbistdaaImpl extends XmlComplexContentImpl implements SeqDataNcbistdaa
        {
            /**
             * Built by XmlBeans for a Seq-data_ncbistdaa wrapper. It holds a single hex-binary
             * NCBIstdaa child.
             */
            public SeqDataNcbistdaaImpl(SchemaType sType)
            {
                super(sType);
            }
            
            /**
             * Names the NCBIstdaa child for all of this class's accessors.
             */
            private static final QName NCBISTDAA$0 = 
                new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "NCBIstdaa");
            
            
            /**
             * Gets the "NCBIstdaa" element
             */
            public byte[] getNCBIstdaa()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    // Looks up the first NCBIstdaa child as a SimpleValue.
                    target = (SimpleValue)get_store().find_element_user(NCBISTDAA$0, 0);
                    if (target == null)
                    {
                        // Absence yields null rather than an empty array.
                        return null;
                    }
                    // Decodes the hex text into a byte array.
                    return target.getByteArrayValue();
                }
            }
            
            /**
             * Gets (as xml) the "NCBIstdaa" element
             */
            public XmlHexBinary xgetNCBIstdaa()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    XmlHexBinary target = null;
                    // Returns the typed node undecoded, or null.
                    target = (XmlHexBinary)get_store().find_element_user(NCBISTDAA$0, 0);
                    return target;
                }
            }
            
            /**
             * Sets the "NCBIstdaa" element
             */
            public void setNCBIstdaa(byte[] ncbIstdaa)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    // The first NCBIstdaa child is rewritten, or a new one is appended when none
                    // exists.
                    target = (SimpleValue)get_store().find_element_user(NCBISTDAA$0, 0);
                    if (target == null)
                    {
                        target = (SimpleValue)get_store().add_element_user(NCBISTDAA$0);
                    }
                    // Encodes the array as hex text in the stored element.
                    target.setByteArrayValue(ncbIstdaa);
                }
            }
            
            /**
             * Sets (as xml) the "NCBIstdaa" element
             */
            public void xsetNCBIstdaa(XmlHexBinary ncbIstdaa)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    XmlHexBinary target = null;
                    // Lookup-or-append path for the typed setter.
                    target = (XmlHexBinary)get_store().find_element_user(NCBISTDAA$0, 0);
                    if (target == null)
                    {
                        target = (XmlHexBinary)get_store().add_element_user(NCBISTDAA$0);
                    }
                    // Copies the XmlHexBinary value into the stored node.
                    target.set(ncbIstdaa);
                }
            }
        }
        /**
         * An XML Seq-data_gap(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class SeqDataGapImpl extends XmlComplexContentImpl implements SeqDataGap
        {
            /**
             * Built by XmlBeans for a Seq-data_gap wrapper. Its content is one nested Seq-gap
             * element, whose type comes from SeqGapDocument.
             */
            public SeqDataGapImpl(SchemaType sType)
            {
                super(sType);
            }
            
            /**
             * Names the nested Seq-gap element that the accessors below look up.
             */
            private static final QName SEQGAP$0 = 
                new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Seq-gap");
            
            
            /**
             * Gets the "Seq-gap" element
             */
            public SeqGapDocument.SeqGap getSeqGap()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SeqGapDocument.SeqGap target = null;
                    // Finds the first Seq-gap child. The cast holds because the store builds it
                    // with the SeqGap-bound class.
                    target = (SeqGapDocument.SeqGap)get_store().find_element_user(SEQGAP$0, 0);
                    if (target == null)
                    {
                        // Null means no Seq-gap is present inside this wrapper.
                        return null;
                    }
                    // A live view of the nested element, so changes made through it update this
                    // document.
                    return target;
                }
            }
            
            /**
             * Sets the "Seq-gap" element
             */
            public void setSeqGap(SeqGapDocument.SeqGap seqGap)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SeqGapDocument.SeqGap target = null;
                    // Reuses the first Seq-gap child so that repeated sets do not stack up
                    // duplicates.
                    target = (SeqGapDocument.SeqGap)get_store().find_element_user(SEQGAP$0, 0);
                    if (target == null)
                    {
                        target = (SeqGapDocument.SeqGap)get_store().add_element_user(SEQGAP$0);
                    }
                    // Copies the given SeqGap's content into the stored element.
                    target.set(seqGap);
                }
            }
            
            /**
             * Appends and returns a new empty "Seq-gap" element
             */
            public SeqGapDocument.SeqGap addNewSeqGap()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SeqGapDocument.SeqGap target = null;
                    // Always appends a new empty Seq-gap. A second call leaves two, and getSeqGap
                    // sees only the first.
                    target = (SeqGapDocument.SeqGap)get_store().add_element_user(SEQGAP$0);
                    return target;
                }
            }
        }
    }
}
