/*
 * Gives typed Java access, through Apache XMLBeans, to a Pubdesc XML element in the efetch_gene
 * namespace and to its nested children. The document class holds the Pubdesc root. PubdescImpl
 * maps each child element, such as Pubdesc_name or Pubdesc_num, to getters, setters, isSet and
 * unset methods. Nested classes handle the bodies of Pubdesc_pub, Pubdesc_num, Pubdesc_numexc,
 * Pubdesc_poly-a and Pubdesc_reftype, along with their unqualified value attributes. No instance
 * field holds data: each accessor reads or edits the XMLBeans store from get_store(), keyed by
 * static QNames, while holding the lock from monitor() and after check_orphaned() confirms the
 * object is still attached. Setters reuse the first matching child or append one and then copy the
 * argument into it, while addNew methods always append a fresh child.
 */
package gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.impl;

import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.NumberingDocument;
import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubEquivDocument;
import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubdescDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * Document-level view whose content is a Pubdesc child element; the data lives in the XMLBeans
 * store reached through get_store(), not in fields of this class.
 */
public class PubdescDocumentImpl extends XmlComplexContentImpl implements PubdescDocument
{
    /**
     * The schema type passed in ties this instance to its compiled Pubdesc document definition;
     * the superclass keeps it and uses it to type the children it creates.
     */
    public PubdescDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Namespace and local name that find_element_user and add_element_user match against; if this
     * differs from the schema, every accessor below finds no element.
     */
    private static final QName PUBDESC$0 = 
        new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Pubdesc");
    
    /**
     * Gets the "Pubdesc" element
     */
    public PubdescDocument.Pubdesc getPubdesc()
    {
        // Holding the monitor of this value's store makes the look-up and cast atomic with respect
        // to other threads editing the same tree.
        synchronized (monitor())
        {
            // Throws if this object has been detached from its document, so a stale reference
            // cannot read a tree it no longer belongs to.
            check_orphaned();
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubdescDocument.Pubdesc target = null;
            // Index 0 picks the first child named Pubdesc; any later siblings with the same name
            // cannot be reached through this getter.
            target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubdescDocument.Pubdesc)get_store().find_element_user(PUBDESC$0, 0);
            // With no Pubdesc child the method returns null rather than creating one, so reading
            // never changes the tree.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "Pubdesc" element
     */
    public void setPubdesc(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubdescDocument.Pubdesc pubdesc)
    {
        // Same lock as the getter, so a concurrent reader never sees the child between its
        // creation and the copy into it.
        synchronized (monitor())
        {
            check_orphaned();
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubdescDocument.Pubdesc target = null;
            // Reusing the first existing Pubdesc means repeated set calls overwrite one child
            // instead of stacking up new ones.
            target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubdescDocument.Pubdesc)get_store().find_element_user(PUBDESC$0, 0);
            if (target == null)
            {
                // A new, empty child is appended only when none exists, giving the copy below a
                // place to land.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubdescDocument.Pubdesc)get_store().add_element_user(PUBDESC$0);
            }
            // set copies the argument's content into the stored element; the argument object
            // itself does not become part of this document.
            target.set(pubdesc);
        }
    }
    
    /**
     * Appends and returns a new empty "Pubdesc" element
     */
    public PubdescDocument.Pubdesc addNewPubdesc()
    {
        // Locked and orphan-checked like the other accessors, because appending changes the shared
        // store.
        synchronized (monitor())
        {
            check_orphaned();
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubdescDocument.Pubdesc target = null;
            // Appends unconditionally: two calls leave two Pubdesc children, and getPubdesc still
            // returns only the first of them.
            target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubdescDocument.Pubdesc)get_store().add_element_user(PUBDESC$0);
            // The returned object is the live child inside the store, so filling it in edits this
            // document directly.
            return target;
        }
    }
    /**
     * An XML Pubdesc(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
     *
     * This is a complex type.
     */
    public static class PubdescImpl extends XmlComplexContentImpl implements PubdescDocument.Pubdesc
    {
        /**
         * Binds the body of a Pubdesc element; the eleven child names are the QName constants
         * below, and each accessor works on the child of that name found in the store.
         */
        public PubdescImpl(SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * These keys must match the schema's element names exactly, hyphens included, because the
         * store compares namespace and local name when it searches the children.
         */
        private static final QName PUBDESCPUB$0 = 
            new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Pubdesc_pub");
        private static final QName PUBDESCNAME$2 = 
            new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Pubdesc_name");
        private static final QName PUBDESCFIG$4 = 
            new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Pubdesc_fig");
        private static final QName PUBDESCNUM$6 = 
            new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Pubdesc_num");
        private static final QName PUBDESCNUMEXC$8 = 
            new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Pubdesc_numexc");
        /**
         * The local name keeps its hyphen even though the Java accessor names drop it.
         */
        private static final QName PUBDESCPOLYA$10 = 
            new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Pubdesc_poly-a");
        private static final QName PUBDESCMAPLOC$12 = 
            new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Pubdesc_maploc");
        private static final QName PUBDESCSEQRAW$14 = 
            new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Pubdesc_seq-raw");
        /**
         * Unlike the string-valued children around it, this element is read and written as an
         * integer further down.
         */
        private static final QName PUBDESCALIGNGROUP$16 = 
            new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Pubdesc_align-group");
        private static final QName PUBDESCCOMMENT$18 = 
            new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Pubdesc_comment");
        /**
         * Key for the reftype child, whose binding carries both integer content and a value
         * attribute, as its implementation class further down shows.
         */
        private static final QName PUBDESCREFTYPE$20 = 
            new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Pubdesc_reftype");
        
        /**
         * Gets the "Pubdesc_pub" element
         */
        public PubdescDocument.Pubdesc.PubdescPub getPubdescPub()
        {
            // Every accessor in this class follows the same pattern: take the monitor, check that
            // the object is still attached, then work through get_store().
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubdescDocument.Pubdesc.PubdescPub target = null;
                // Only the first Pubdesc_pub child is returned; the cast relies on the store
                // having created it with the PubdescPub binding.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubdescDocument.Pubdesc.PubdescPub)get_store().find_element_user(PUBDESCPUB$0, 0);
                // An absent Pubdesc_pub yields null and the tree is left unchanged.
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * Sets the "Pubdesc_pub" element
         */
        public void setPubdescPub(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubdescDocument.Pubdesc.PubdescPub pubdescPub)
        {
            // Locked so that the find, the possible append and the copy happen as one step for
            // other threads.
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubdescDocument.Pubdesc.PubdescPub target = null;
                // Looks for an existing first Pubdesc_pub so that the new content replaces it in
                // place.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubdescDocument.Pubdesc.PubdescPub)get_store().find_element_user(PUBDESCPUB$0, 0);
                if (target == null)
                {
                    // Appending happens only on the first set, when the element does not exist
                    // yet.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubdescDocument.Pubdesc.PubdescPub)get_store().add_element_user(PUBDESCPUB$0);
                }
                // Copies the given value into the stored child; later changes to the argument do
                // not reach this document.
                target.set(pubdescPub);
            }
        }
        
        /**
         * Appends and returns a new empty "Pubdesc_pub" element
         */
        public PubdescDocument.Pubdesc.PubdescPub addNewPubdescPub()
        {
            // Creation path for callers who want to fill in a Pubdesc_pub field by field instead
            // of copying a prepared one.
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubdescDocument.Pubdesc.PubdescPub target = null;
                // No existence check: calling this twice leaves two Pubdesc_pub children, and the
                // getter above then sees only the first.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubdescDocument.Pubdesc.PubdescPub)get_store().add_element_user(PUBDESCPUB$0);
                return target;
            }
        }
        
        /**
         * Gets the "Pubdesc_name" element
         */
        public java.lang.String getPubdescName()
        {
            // Returns the element's text, or null when the element is absent.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // A plain SimpleValue is enough here because only the text is read, not the
                // schema-typed wrapper.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PUBDESCNAME$2, 0);
                if (target == null)
                {
                    // A missing element gives null, which callers can tell apart from an element
                    // that is present.
                    return null;
                }
                // getStringValue converts the element's text content into a Java string.
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "Pubdesc_name" element
         */
        public org.apache.xmlbeans.XmlString xgetPubdescName()
        {
            // Gives the schema-typed XmlString view rather than its text, for callers that need
            // validation or the underlying XML node.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Returns the live XmlString from the store, or null when no Pubdesc_name exists;
                // edits through it change this document.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(PUBDESCNAME$2, 0);
                return target;
            }
        }
        
        /**
         * True if has "Pubdesc_name" element
         */
        public boolean isSetPubdescName()
        {
            // Lets callers tell an absent optional element from one that is present.
            synchronized (monitor())
            {
                check_orphaned();
                // count_elements gives the number of Pubdesc_name children; any count above zero,
                // such as 1 or 2, counts as set.
                return get_store().count_elements(PUBDESCNAME$2) != 0;
            }
        }
        
        /**
         * Sets the "Pubdesc_name" element
         */
        public void setPubdescName(java.lang.String pubdescName)
        {
            // Writes the text of the first Pubdesc_name, creating the element if needed.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Reuses an existing first Pubdesc_name so that a second call overwrites the text
                // instead of adding a sibling.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PUBDESCNAME$2, 0);
                if (target == null)
                {
                    // Appends the element only when it is absent, so the first call both creates
                    // it and fills it.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(PUBDESCNAME$2);
                }
                // setStringValue stores the given string as the element's text content.
                target.setStringValue(pubdescName);
            }
        }
        
        /**
         * Sets (as xml) the "Pubdesc_name" element
         */
        public void xsetPubdescName(org.apache.xmlbeans.XmlString pubdescName)
        {
            // Schema-typed counterpart of setPubdescName: it takes an XmlString instead of a Java
            // string.
            synchronized (monitor())
            {
                check_orphaned();
                // The target is looked up as XmlString to match the type of the argument being
                // copied.
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(PUBDESCNAME$2, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(PUBDESCNAME$2);
                }
                // Copies the XmlString's value into the found or newly appended element.
                target.set(pubdescName);
            }
        }
        
        /**
         * Unsets the "Pubdesc_name" element
         */
        public void unsetPubdescName()
        {
            // Removes the element so that isSetPubdescName reports false when only one was
            // present.
            synchronized (monitor())
            {
                check_orphaned();
                // Only the first Pubdesc_name is removed; with two such children the count drops
                // from 2 to 1 and isSetPubdescName still returns true.
                get_store().remove_element(PUBDESCNAME$2, 0);
            }
        }
        
        /**
         * Gets the "Pubdesc_fig" element
         */
        public java.lang.String getPubdescFig()
        {
            // Reads the first Pubdesc_fig's text in the same way that getPubdescName reads its
            // child.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Searches only for the first child named Pubdesc_fig.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PUBDESCFIG$4, 0);
                if (target == null)
                {
                    return null;
                }
                // Returns the text of the found element as a Java string.
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "Pubdesc_fig" element
         */
        public org.apache.xmlbeans.XmlString xgetPubdescFig()
        {
            // Gives the schema-typed XmlString for Pubdesc_fig, or null when it is missing.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // The returned object is the node stored in the tree, so changes made through it
                // alter this document.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(PUBDESCFIG$4, 0);
                return target;
            }
        }
        
        /**
         * True if has "Pubdesc_fig" element
         */
        public boolean isSetPubdescFig()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True once at least one Pubdesc_fig child exists, whatever its text.
                return get_store().count_elements(PUBDESCFIG$4) != 0;
            }
        }
        
        /**
         * Sets the "Pubdesc_fig" element
         */
        public void setPubdescFig(java.lang.String pubdescFig)
        {
            // Sets the figure text, creating the element on first use.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PUBDESCFIG$4, 0);
                if (target == null)
                {
                    // The append happens only when no Pubdesc_fig exists, so repeated calls keep a
                    // single element.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(PUBDESCFIG$4);
                }
                // The new text replaces whatever the element held before.
                target.setStringValue(pubdescFig);
            }
        }
        
        /**
         * Sets (as xml) the "Pubdesc_fig" element
         */
        public void xsetPubdescFig(org.apache.xmlbeans.XmlString pubdescFig)
        {
            // Typed setter that copies an XmlString into the first Pubdesc_fig.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(PUBDESCFIG$4, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(PUBDESCFIG$4);
                }
                // The value is copied; the argument stays separate from this document.
                target.set(pubdescFig);
            }
        }
        
        /**
         * Unsets the "Pubdesc_fig" element
         */
        public void unsetPubdescFig()
        {
            // Drops the figure element entirely rather than blanking its text.
            synchronized (monitor())
            {
                check_orphaned();
                // Removes only the first Pubdesc_fig; later siblings with that name stay in place.
                get_store().remove_element(PUBDESCFIG$4, 0);
            }
        }
        
        /**
         * Gets the "Pubdesc_num" element
         */
        public PubdescDocument.Pubdesc.PubdescNum getPubdescNum()
        {
            // Returns the Pubdesc_num complex child, or null when absent.
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubdescDocument.Pubdesc.PubdescNum target = null;
                // The cast relies on the store having built the child with the PubdescNum binding
                // defined further down in this file.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubdescDocument.Pubdesc.PubdescNum)get_store().find_element_user(PUBDESCNUM$6, 0);
                if (target == null)
                {
                    // No element means null, and the tree is not modified.
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "Pubdesc_num" element
         */
        public boolean isSetPubdescNum()
        {
            // Optional-element test for Pubdesc_num.
            synchronized (monitor())
            {
                check_orphaned();
                // A count of 1 or more means present; 0 means absent.
                return get_store().count_elements(PUBDESCNUM$6) != 0;
            }
        }
        
        /**
         * Sets the "Pubdesc_num" element
         */
        public void setPubdescNum(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubdescDocument.Pubdesc.PubdescNum pubdescNum)
        {
            // Replaces the content of the first Pubdesc_num, or creates it first.
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubdescDocument.Pubdesc.PubdescNum target = null;
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubdescDocument.Pubdesc.PubdescNum)get_store().find_element_user(PUBDESCNUM$6, 0);
                if (target == null)
                {
                    // Creates the Pubdesc_num only if none exists yet.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubdescDocument.Pubdesc.PubdescNum)get_store().add_element_user(PUBDESCNUM$6);
                }
                // Copies the whole Numbering-bearing structure from the argument into the stored
                // child.
                target.set(pubdescNum);
            }
        }
        
        /**
         * Appends and returns a new empty "Pubdesc_num" element
         */
        public PubdescDocument.Pubdesc.PubdescNum addNewPubdescNum()
        {
            // Use this to build a Pubdesc_num in place; each call adds another sibling.
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubdescDocument.Pubdesc.PubdescNum target = null;
                // The new child starts empty; its Numbering must be added through the returned
                // object.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubdescDocument.Pubdesc.PubdescNum)get_store().add_element_user(PUBDESCNUM$6);
                return target;
            }
        }
        
        /**
         * Unsets the "Pubdesc_num" element
         */
        public void unsetPubdescNum()
        {
            // Removes the numbering child so that isSetPubdescNum turns false when it was the only
            // one.
            synchronized (monitor())
            {
                check_orphaned();
                // Index 0 targets the first Pubdesc_num, matching the index the getter reads.
                get_store().remove_element(PUBDESCNUM$6, 0);
            }
        }
        
        /**
         * Gets the "Pubdesc_numexc" element
         */
        public PubdescDocument.Pubdesc.PubdescNumexc getPubdescNumexc()
        {
            // Returns the Pubdesc_numexc child, whose only content is the value attribute handled
            // by its binding further down.
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubdescDocument.Pubdesc.PubdescNumexc target = null;
                // The cast relies on the store having built the element with the PubdescNumexc
                // binding.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubdescDocument.Pubdesc.PubdescNumexc)get_store().find_element_user(PUBDESCNUMEXC$8, 0);
                if (target == null)
                {
                    // Absent element gives null without creating anything.
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "Pubdesc_numexc" element
         */
        public boolean isSetPubdescNumexc()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Present when at least one Pubdesc_numexc child exists.
                return get_store().count_elements(PUBDESCNUMEXC$8) != 0;
            }
        }
        
        /**
         * Sets the "Pubdesc_numexc" element
         */
        public void setPubdescNumexc(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubdescDocument.Pubdesc.PubdescNumexc pubdescNumexc)
        {
            // Writes into the first Pubdesc_numexc, creating it when missing.
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubdescDocument.Pubdesc.PubdescNumexc target = null;
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubdescDocument.Pubdesc.PubdescNumexc)get_store().find_element_user(PUBDESCNUMEXC$8, 0);
                if (target == null)
                {
                    // Appending only when absent keeps a single element across repeated calls.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubdescDocument.Pubdesc.PubdescNumexc)get_store().add_element_user(PUBDESCNUMEXC$8);
                }
                // Copies the attribute content of the argument into the stored element.
                target.set(pubdescNumexc);
            }
        }
        
        /**
         * Appends and returns a new empty "Pubdesc_numexc" element
         */
        public PubdescDocument.Pubdesc.PubdescNumexc addNewPubdescNumexc()
        {
            // Each call appends one more Pubdesc_numexc; set its value attribute on the returned
            // object.
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubdescDocument.Pubdesc.PubdescNumexc target = null;
                // The appended element has no value attribute until setValue or xsetValue is
                // called on it.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubdescDocument.Pubdesc.PubdescNumexc)get_store().add_element_user(PUBDESCNUMEXC$8);
                return target;
            }
        }
        
        /**
         * Unsets the "Pubdesc_numexc" element
         */
        public void unsetPubdescNumexc()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first Pubdesc_numexc together with its value attribute.
                get_store().remove_element(PUBDESCNUMEXC$8, 0);
            }
        }
        
        /**
         * Gets the "Pubdesc_poly-a" element
         */
        public PubdescDocument.Pubdesc.PubdescPolyA getPubdescPolyA()
        {
            // Returns the Pubdesc_poly-a child, or null when the element is missing.
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubdescDocument.Pubdesc.PubdescPolyA target = null;
                // Matched through the hyphenated local name held in PUBDESCPOLYA$10.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubdescDocument.Pubdesc.PubdescPolyA)get_store().find_element_user(PUBDESCPOLYA$10, 0);
                if (target == null)
                {
                    // Reading a missing element returns null and leaves the tree untouched.
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "Pubdesc_poly-a" element
         */
        public boolean isSetPubdescPolyA()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Counts the Pubdesc_poly-a children; nonzero means set.
                return get_store().count_elements(PUBDESCPOLYA$10) != 0;
            }
        }
        
        /**
         * Sets the "Pubdesc_poly-a" element
         */
        public void setPubdescPolyA(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubdescDocument.Pubdesc.PubdescPolyA pubdescPolyA)
        {
            // Overwrites the first Pubdesc_poly-a or creates one to hold the copy.
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubdescDocument.Pubdesc.PubdescPolyA target = null;
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubdescDocument.Pubdesc.PubdescPolyA)get_store().find_element_user(PUBDESCPOLYA$10, 0);
                if (target == null)
                {
                    // A child is appended only when the search found none.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubdescDocument.Pubdesc.PubdescPolyA)get_store().add_element_user(PUBDESCPOLYA$10);
                }
                // Copies the argument's content, including its value attribute, into the stored
                // element.
                target.set(pubdescPolyA);
            }
        }
        
        /**
         * Appends and returns a new empty "Pubdesc_poly-a" element
         */
        public PubdescDocument.Pubdesc.PubdescPolyA addNewPubdescPolyA()
        {
            // Builds a new Pubdesc_poly-a in place for callers that set its attribute afterwards.
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubdescDocument.Pubdesc.PubdescPolyA target = null;
                // Unconditional append: two calls mean two Pubdesc_poly-a children.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubdescDocument.Pubdesc.PubdescPolyA)get_store().add_element_user(PUBDESCPOLYA$10);
                return target;
            }
        }
        
        /**
         * Unsets the "Pubdesc_poly-a" element
         */
        public void unsetPubdescPolyA()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first Pubdesc_poly-a only.
                get_store().remove_element(PUBDESCPOLYA$10, 0);
            }
        }
        
        /**
         * Gets the "Pubdesc_maploc" element
         */
        public java.lang.String getPubdescMaploc()
        {
            // Map-location text of the first Pubdesc_maploc, or null when absent.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Looks only at index 0, so a second Pubdesc_maploc is ignored here.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PUBDESCMAPLOC$12, 0);
                if (target == null)
                {
                    return null;
                }
                // Returns the element text converted to a Java string.
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "Pubdesc_maploc" element
         */
        public org.apache.xmlbeans.XmlString xgetPubdescMaploc()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Returns the live typed node, or null when the element is absent.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(PUBDESCMAPLOC$12, 0);
                return target;
            }
        }
        
        /**
         * True if has "Pubdesc_maploc" element
         */
        public boolean isSetPubdescMaploc()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Any nonzero count of Pubdesc_maploc children counts as set.
                return get_store().count_elements(PUBDESCMAPLOC$12) != 0;
            }
        }
        
        /**
         * Sets the "Pubdesc_maploc" element
         */
        public void setPubdescMaploc(java.lang.String pubdescMaploc)
        {
            // Sets the location text, adding the element on first use.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PUBDESCMAPLOC$12, 0);
                if (target == null)
                {
                    // The element is created only if it is not already there.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(PUBDESCMAPLOC$12);
                }
                // The previous text, if any, is replaced.
                target.setStringValue(pubdescMaploc);
            }
        }
        
        /**
         * Sets (as xml) the "Pubdesc_maploc" element
         */
        public void xsetPubdescMaploc(org.apache.xmlbeans.XmlString pubdescMaploc)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(PUBDESCMAPLOC$12, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(PUBDESCMAPLOC$12);
                }
                // Copies the XmlString's value into the first Pubdesc_maploc.
                target.set(pubdescMaploc);
            }
        }
        
        /**
         * Unsets the "Pubdesc_maploc" element
         */
        public void unsetPubdescMaploc()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first Pubdesc_maploc; a second one, if present, keeps
                // isSetPubdescMaploc true.
                get_store().remove_element(PUBDESCMAPLOC$12, 0);
            }
        }
        
        /**
         * Gets the "Pubdesc_seq-raw" element
         */
        public java.lang.String getPubdescSeqRaw()
        {
            // Returns the text of the first Pubdesc_seq-raw as a string, or null.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // The search key keeps the hyphenated XML name.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PUBDESCSEQRAW$14, 0);
                if (target == null)
                {
                    return null;
                }
                // getStringValue hands back the whole text content of the element.
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "Pubdesc_seq-raw" element
         */
        public org.apache.xmlbeans.XmlString xgetPubdescSeqRaw()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Returns the schema-typed node itself, or null when missing.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(PUBDESCSEQRAW$14, 0);
                return target;
            }
        }
        
        /**
         * True if has "Pubdesc_seq-raw" element
         */
        public boolean isSetPubdescSeqRaw()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Set when at least one Pubdesc_seq-raw child exists.
                return get_store().count_elements(PUBDESCSEQRAW$14) != 0;
            }
        }
        
        /**
         * Sets the "Pubdesc_seq-raw" element
         */
        public void setPubdescSeqRaw(java.lang.String pubdescSeqRaw)
        {
            // Writes the raw text, creating the element when needed.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PUBDESCSEQRAW$14, 0);
                if (target == null)
                {
                    // The element is appended only when none exists, so a single Pubdesc_seq-raw
                    // is maintained.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(PUBDESCSEQRAW$14);
                }
                // Replaces the element's text with the given string.
                target.setStringValue(pubdescSeqRaw);
            }
        }
        
        /**
         * Sets (as xml) the "Pubdesc_seq-raw" element
         */
        public void xsetPubdescSeqRaw(org.apache.xmlbeans.XmlString pubdescSeqRaw)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(PUBDESCSEQRAW$14, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(PUBDESCSEQRAW$14);
                }
                // Copies the typed XmlString value into the stored element.
                target.set(pubdescSeqRaw);
            }
        }
        
        /**
         * Unsets the "Pubdesc_seq-raw" element
         */
        public void unsetPubdescSeqRaw()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first Pubdesc_seq-raw child only.
                get_store().remove_element(PUBDESCSEQRAW$14, 0);
            }
        }

        /**
         * Gets the "Pubdesc_align-group" element
         */
        public java.math.BigInteger getPubdescAlignGroup()
        {
            // Returns the integer content as a BigInteger, or null when the element is absent.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // A SimpleValue can convert its text to a number, so no typed wrapper is needed
                // here.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PUBDESCALIGNGROUP$16, 0);
                if (target == null)
                {
                    // A missing element returns null rather than zero, so absence stays
                    // distinguishable from the value 0.
                    return null;
                }
                // getBigIntegerValue parses the element text; for example, text 12 becomes
                // BigInteger 12, with no overflow limit as there would be with int.
                return target.getBigIntegerValue();
            }
        }
        
        /**
         * Gets (as xml) the "Pubdesc_align-group" element
         */
        public org.apache.xmlbeans.XmlInteger xgetPubdescAlignGroup()
        {
            // Typed view as XmlInteger, for callers that need the schema node.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlInteger target = null;
                // Returns the stored XmlInteger, or null when no Pubdesc_align-group exists.
                target = (org.apache.xmlbeans.XmlInteger)get_store().find_element_user(PUBDESCALIGNGROUP$16, 0);
                return target;
            }
        }
        
        /**
         * True if has "Pubdesc_align-group" element
         */
        public boolean isSetPubdescAlignGroup()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Present when the count of Pubdesc_align-group children is above zero.
                return get_store().count_elements(PUBDESCALIGNGROUP$16) != 0;
            }
        }
        
        /**
         * Sets the "Pubdesc_align-group" element
         */
        public void setPubdescAlignGroup(java.math.BigInteger pubdescAlignGroup)
        {
            // Writes the integer into the first Pubdesc_align-group, creating the element if
            // needed.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PUBDESCALIGNGROUP$16, 0);
                if (target == null)
                {
                    // Appends the element only on the first set.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(PUBDESCALIGNGROUP$16);
                }
                // setBigIntegerValue writes the number as the element's text; for example,
                // BigInteger 7 is stored as the text 7.
                target.setBigIntegerValue(pubdescAlignGroup);
            }
        }
        
        /**
         * Sets (as xml) the "Pubdesc_align-group" element
         */
        public void xsetPubdescAlignGroup(org.apache.xmlbeans.XmlInteger pubdescAlignGroup)
        {
            // Typed setter that copies an XmlInteger into the stored element.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlInteger target = null;
                target = (org.apache.xmlbeans.XmlInteger)get_store().find_element_user(PUBDESCALIGNGROUP$16, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlInteger)get_store().add_element_user(PUBDESCALIGNGROUP$16);
                }
                // Copies the XmlInteger's value; the argument is not attached to this document.
                target.set(pubdescAlignGroup);
            }
        }
        
        /**
         * Unsets the "Pubdesc_align-group" element
         */
        public void unsetPubdescAlignGroup()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first Pubdesc_align-group child.
                get_store().remove_element(PUBDESCALIGNGROUP$16, 0);
            }
        }
        
        /**
         * Gets the "Pubdesc_comment" element
         */
        public java.lang.String getPubdescComment()
        {
            // Returns the comment text of the first Pubdesc_comment, or null when it is missing.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Looks up the first Pubdesc_comment only.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PUBDESCCOMMENT$18, 0);
                if (target == null)
                {
                    return null;
                }
                // Converts the element's text content to a Java string.
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "Pubdesc_comment" element
         */
        public org.apache.xmlbeans.XmlString xgetPubdescComment()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Returns the live XmlString node, or null when absent.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(PUBDESCCOMMENT$18, 0);
                return target;
            }
        }
        
        /**
         * True if has "Pubdesc_comment" element
         */
        public boolean isSetPubdescComment()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Any count above zero means the comment element is set.
                return get_store().count_elements(PUBDESCCOMMENT$18) != 0;
            }
        }
        
        /**
         * Sets the "Pubdesc_comment" element
         */
        public void setPubdescComment(java.lang.String pubdescComment)
        {
            // Writes the comment text, adding the element on first use.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PUBDESCCOMMENT$18, 0);
                if (target == null)
                {
                    // Creation happens only when no comment element exists yet.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(PUBDESCCOMMENT$18);
                }
                // Replaces any earlier comment text.
                target.setStringValue(pubdescComment);
            }
        }
        
        /**
         * Sets (as xml) the "Pubdesc_comment" element
         */
        public void xsetPubdescComment(org.apache.xmlbeans.XmlString pubdescComment)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(PUBDESCCOMMENT$18, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(PUBDESCCOMMENT$18);
                }
                // Copies the XmlString's value into the first Pubdesc_comment.
                target.set(pubdescComment);
            }
        }
        
        /**
         * Unsets the "Pubdesc_comment" element
         */
        public void unsetPubdescComment()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first Pubdesc_comment only.
                get_store().remove_element(PUBDESCCOMMENT$18, 0);
            }
        }
        
        /**
         * Gets the "Pubdesc_reftype" element
         */
        public PubdescDocument.Pubdesc.PubdescReftype getPubdescReftype()
        {
            // Returns the Pubdesc_reftype child, or null when absent.
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubdescDocument.Pubdesc.PubdescReftype target = null;
                // The cast relies on the store having used the PubdescReftype binding, which
                // carries integer content plus a value attribute.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubdescDocument.Pubdesc.PubdescReftype)get_store().find_element_user(PUBDESCREFTYPE$20, 0);
                if (target == null)
                {
                    // A missing element gives null, and nothing is created.
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "Pubdesc_reftype" element
         */
        public boolean isSetPubdescReftype()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Set when at least one Pubdesc_reftype child is present.
                return get_store().count_elements(PUBDESCREFTYPE$20) != 0;
            }
        }
        
        /**
         * Sets the "Pubdesc_reftype" element
         */
        public void setPubdescReftype(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubdescDocument.Pubdesc.PubdescReftype pubdescReftype)
        {
            // Copies into the first Pubdesc_reftype or creates it first.
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubdescDocument.Pubdesc.PubdescReftype target = null;
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubdescDocument.Pubdesc.PubdescReftype)get_store().find_element_user(PUBDESCREFTYPE$20, 0);
                if (target == null)
                {
                    // Appends only when the search found no existing element.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubdescDocument.Pubdesc.PubdescReftype)get_store().add_element_user(PUBDESCREFTYPE$20);
                }
                // Copies both the integer content and the value attribute of the argument.
                target.set(pubdescReftype);
            }
        }
        
        /**
         * Appends and returns a new empty "Pubdesc_reftype" element
         */
        public PubdescDocument.Pubdesc.PubdescReftype addNewPubdescReftype()
        {
            // Adds a fresh Pubdesc_reftype for in-place editing; each call adds another sibling.
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubdescDocument.Pubdesc.PubdescReftype target = null;
                // The new element starts without content or an explicit value attribute.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubdescDocument.Pubdesc.PubdescReftype)get_store().add_element_user(PUBDESCREFTYPE$20);
                return target;
            }
        }
        
        /**
         * Unsets the "Pubdesc_reftype" element
         */
        public void unsetPubdescReftype()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first Pubdesc_reftype child only.
                get_store().remove_element(PUBDESCREFTYPE$20, 0);
            }
        }
        /**
         * An XML Pubdesc_pub(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class PubdescPubImpl extends XmlComplexContentImpl implements PubdescDocument.Pubdesc.PubdescPub
        {
            /**
             * Binds the Pubdesc_pub wrapper, whose content here is a single Pub-equiv child
             * handled by the three accessors below.
             */
            public PubdescPubImpl(SchemaType sType)
            {
                super(sType);
            }
            
            /**
             * Key for the Pub-equiv child; its type comes from PubEquivDocument rather than from
             * this file.
             */
            private static final QName PUBEQUIV$0 = 
                new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Pub-equiv");
            
            /**
             * Gets the "Pub-equiv" element
             */
            public PubEquivDocument.PubEquiv getPubEquiv()
            {
                // Same lock and orphan check as the outer class, since this wrapper shares the
                // enclosing document's store.
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubEquivDocument.PubEquiv target = null;
                    // Returns the first Pub-equiv under this wrapper.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubEquivDocument.PubEquiv)get_store().find_element_user(PUBEQUIV$0, 0);
                    if (target == null)
                    {
                        // Null signals that the wrapper has no Pub-equiv yet.
                        return null;
                    }
                    return target;
                }
            }
            
            /**
             * Sets the "Pub-equiv" element
             */
            public void setPubEquiv(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubEquivDocument.PubEquiv pubEquiv)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubEquivDocument.PubEquiv target = null;
                    // Reuses the first Pub-equiv so that repeated calls replace its content.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubEquivDocument.PubEquiv)get_store().find_element_user(PUBEQUIV$0, 0);
                    if (target == null)
                    {
                        // A Pub-equiv is appended only when none exists.
                        target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubEquivDocument.PubEquiv)get_store().add_element_user(PUBEQUIV$0);
                    }
                    // Copies the argument's content into the stored Pub-equiv.
                    target.set(pubEquiv);
                }
            }
            
            /**
             * Appends and returns a new empty "Pub-equiv" element
             */
            public PubEquivDocument.PubEquiv addNewPubEquiv()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubEquivDocument.PubEquiv target = null;
                    // Always appends a new Pub-equiv, even when one already exists; the getter
                    // then still returns the first.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubEquivDocument.PubEquiv)get_store().add_element_user(PUBEQUIV$0);
                    return target;
                }
            }
        }
        /**
         * An XML Pubdesc_num(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class PubdescNumImpl extends XmlComplexContentImpl implements PubdescDocument.Pubdesc.PubdescNum
        {
            /**
             * Binds Pubdesc_num, whose content here is a single Numbering child.
             */
            public PubdescNumImpl(SchemaType sType)
            {
                super(sType);
            }
            
            /**
             * Key for the Numbering child; its type comes from NumberingDocument.
             */
            private static final QName NUMBERING$0 = 
                new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Numbering");
            
            /**
             * Gets the "Numbering" element
             */
            public NumberingDocument.Numbering getNumbering()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.NumberingDocument.Numbering target = null;
                    // Returns the first Numbering under this element, or null when none exists.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.NumberingDocument.Numbering)get_store().find_element_user(NUMBERING$0, 0);
                    if (target == null)
                    {
                        return null;
                    }
                    return target;
                }
            }
            
            /**
             * Sets the "Numbering" element
             */
            public void setNumbering(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.NumberingDocument.Numbering numbering)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.NumberingDocument.Numbering target = null;
                    // Reuses the first Numbering so that a second set overwrites it.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.NumberingDocument.Numbering)get_store().find_element_user(NUMBERING$0, 0);
                    if (target == null)
                    {
                        // The Numbering child is appended only when absent.
                        target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.NumberingDocument.Numbering)get_store().add_element_user(NUMBERING$0);
                    }
                    // Copies the argument's Numbering content into the stored child.
                    target.set(numbering);
                }
            }
            
            /**
             * Appends and returns a new empty "Numbering" element
             */
            public NumberingDocument.Numbering addNewNumbering()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.NumberingDocument.Numbering target = null;
                    // Unconditional append of a new, empty Numbering.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.NumberingDocument.Numbering)get_store().add_element_user(NUMBERING$0);
                    return target;
                }
            }
        }
        /**
         * An XML Pubdesc_numexc(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class PubdescNumexcImpl extends XmlComplexContentImpl implements PubdescDocument.Pubdesc.PubdescNumexc
        {
            /**
             * Binds Pubdesc_numexc, whose data is the value attribute read and written through an
             * enumeration.
             */
            public PubdescNumexcImpl(SchemaType sType)
            {
                super(sType);
            }
            
            /**
             * An empty namespace makes the value attribute unqualified, so it matches value
             * written without a prefix.
             */
            private static final QName VALUE$0 = 
                new QName("", "value");
            
            /**
             * Gets the "value" attribute
             */
            public PubdescDocument.Pubdesc.PubdescNumexc.Value.Enum getValue()
            {
                // Returns the attribute as its enumeration constant, or null when the attribute is
                // missing.
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    // find_attribute_user returns the attribute's value holder, or null when this
                    // element has no value attribute.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(VALUE$0);
                    if (target == null)
                    {
                        // With no attribute and no default consulted, the result is null.
                        return null;
                    }
                    // getEnumValue maps the attribute text to the schema's enumeration constant,
                    // which is cast to the Value.Enum type.
                    return (PubdescDocument.Pubdesc.PubdescNumexc.Value.Enum)target.getEnumValue();
                }
            }
            
            /**
             * Gets (as xml) the "value" attribute
             */
            public PubdescDocument.Pubdesc.PubdescNumexc.Value xgetValue()
            {
                // Typed view of the attribute, or null when it is absent.
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubdescDocument.Pubdesc.PubdescNumexc.Value target = null;
                    // The returned holder is the live attribute, so edits through it change the
                    // element.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubdescDocument.Pubdesc.PubdescNumexc.Value)get_store().find_attribute_user(VALUE$0);
                    return target;
                }
            }
            
            /**
             * Sets the "value" attribute
             */
            public void setValue(PubdescDocument.Pubdesc.PubdescNumexc.Value.Enum value)
            {
                // Writes the attribute, creating it if it is missing.
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    // Reuses the existing attribute so that the new constant replaces the old one.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(VALUE$0);
                    if (target == null)
                    {
                        // add_attribute_user creates the attribute only when the search found
                        // none.
                        target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(VALUE$0);
                    }
                    // setEnumValue stores the constant's text as the attribute value.
                    target.setEnumValue(value);
                }
            }
            
            /**
             * Sets (as xml) the "value" attribute
             */
            public void xsetValue(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubdescDocument.Pubdesc.PubdescNumexc.Value value)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubdescDocument.Pubdesc.PubdescNumexc.Value target = null;
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubdescDocument.Pubdesc.PubdescNumexc.Value)get_store().find_attribute_user(VALUE$0);
                    if (target == null)
                    {
                        target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubdescDocument.Pubdesc.PubdescNumexc.Value)get_store().add_attribute_user(VALUE$0);
                    }
                    // Copies the typed Value into the attribute created or found above.
                    target.set(value);
                }
            }
            /**
             * An XML value(@).
             *
             * This is an atomic type that is a restriction of gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubdescDocument$Pubdesc$PubdescNumexc$Value.
             */
            public static class ValueImpl extends org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx implements PubdescDocument.Pubdesc.PubdescNumexc.Value
            {
                /**
                 * The false flag passed to the superclass marks this holder as plain simple
                 * content, as suits an attribute value.
                 */
                public ValueImpl(SchemaType sType)
                {
                    super(sType, false);
                }
                
                /**
                 * Lets subclasses choose the superclass flag themselves instead of the fixed false
                 * used above.
                 */
                protected ValueImpl(SchemaType sType, boolean b)
                {
                    super(sType, b);
                }
            }
        }
        /**
         * An XML Pubdesc_poly-a(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class PubdescPolyAImpl extends XmlComplexContentImpl implements PubdescDocument.Pubdesc.PubdescPolyA
        {
            /**
             * Binds Pubdesc_poly-a, whose data is its value attribute, handled just as in the
             * Pubdesc_numexc binding.
             */
            public PubdescPolyAImpl(SchemaType sType)
            {
                super(sType);
            }
            
            /**
             * Unqualified value attribute key, separate from the one in PubdescNumexcImpl because
             * each nested class keeps its own.
             */
            private static final QName VALUE$0 = 
                new QName("", "value");
            
            /**
             * Gets the "value" attribute
             */
            public PubdescDocument.Pubdesc.PubdescPolyA.Value.Enum getValue()
            {
                // Returns the attribute as an enumeration constant, or null when it is not
                // present.
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    // Looks up the value attribute on this element only; no schema default is
                    // consulted here.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(VALUE$0);
                    if (target == null)
                    {
                        return null;
                    }
                    // Converts the attribute text to its enumeration constant and casts it to this
                    // element's Value.Enum type.
                    return (PubdescDocument.Pubdesc.PubdescPolyA.Value.Enum)target.getEnumValue();
                }
            }
            
            /**
             * Gets (as xml) the "value" attribute
             */
            public PubdescDocument.Pubdesc.PubdescPolyA.Value xgetValue()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubdescDocument.Pubdesc.PubdescPolyA.Value target = null;
                    // Returns the live attribute holder, or null.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubdescDocument.Pubdesc.PubdescPolyA.Value)get_store().find_attribute_user(VALUE$0);
                    return target;
                }
            }
            
            /**
             * Sets the "value" attribute
             */
            public void setValue(PubdescDocument.Pubdesc.PubdescPolyA.Value.Enum value)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    // An existing attribute is reused so that only one value attribute ever exists
                    // on the element.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(VALUE$0);
                    if (target == null)
                    {
                        // The attribute is created only on the first write.
                        target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(VALUE$0);
                    }
                    // Writes the constant's text into the attribute.
                    target.setEnumValue(value);
                }
            }
            
            /**
             * Sets (as xml) the "value" attribute
             */
            public void xsetValue(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubdescDocument.Pubdesc.PubdescPolyA.Value value)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubdescDocument.Pubdesc.PubdescPolyA.Value target = null;
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubdescDocument.Pubdesc.PubdescPolyA.Value)get_store().find_attribute_user(VALUE$0);
                    if (target == null)
                    {
                        target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubdescDocument.Pubdesc.PubdescPolyA.Value)get_store().add_attribute_user(VALUE$0);
                    }
                    // Copies the typed Value into the attribute.
                    target.set(value);
                }
            }
            /**
             * An XML value(@).
             *
             * This is an atomic type that is a restriction of gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubdescDocument$Pubdesc$PubdescPolyA$Value.
             */
            public static class ValueImpl extends org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx implements PubdescDocument.Pubdesc.PubdescPolyA.Value
            {
                /**
                 * Holder for the enumerated attribute text, built with the superclass flag set to
                 * false.
                 */
                public ValueImpl(SchemaType sType)
                {
                    super(sType, false);
                }
                
                /**
                 * Passes the caller's flag through unchanged, for subclasses.
                 */
                protected ValueImpl(SchemaType sType, boolean b)
                {
                    super(sType, b);
                }
            }
        }
        /**
         * An XML Pubdesc_reftype(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class PubdescReftypeImpl extends org.apache.xmlbeans.impl.values.JavaIntegerHolderEx implements PubdescDocument.Pubdesc.PubdescReftype
        {
            /**
             * Binds Pubdesc_reftype, which holds integer text content and also an enumerated value
             * attribute with a schema default.
             */
            public PubdescReftypeImpl(SchemaType sType)
            {
                // The true flag given to the integer holder marks the element as also carrying
                // attributes, unlike the false used for the attribute ValueImpl classes.
                super(sType, true);
            }
            
            /**
             * Lets subclasses pass their own flag to the integer holder.
             */
            protected PubdescReftypeImpl(SchemaType sType, boolean b)
            {
                super(sType, b);
            }
            
            /**
             * Unqualified value attribute key for this element.
             */
            private static final QName VALUE$0 = 
                new QName("", "value");
            
            /**
             * Gets the "value" attribute
             */
            public PubdescDocument.Pubdesc.PubdescReftype.Value.Enum getValue()
            {
                // Unlike the other value getters, this one falls back to the schema's default when
                // the attribute is missing.
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    // An explicit value attribute written in the document takes priority over any
                    // default.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(VALUE$0);
                    if (target == null)
                    {
                        // get_default_attribute_value supplies the schema's default, so getValue
                        // can return a constant even while isSetValue is false.
                        target = (org.apache.xmlbeans.SimpleValue)get_default_attribute_value(VALUE$0);
                    }
                    // Null only when the attribute is missing and the schema has no default for
                    // it.
                    if (target == null)
                    {
                        return null;
                    }
                    // Converts whichever holder was found, explicit or default, into its
                    // enumeration constant.
                    return (PubdescDocument.Pubdesc.PubdescReftype.Value.Enum)target.getEnumValue();
                }
            }
            
            /**
             * Gets (as xml) the "value" attribute
             */
            public PubdescDocument.Pubdesc.PubdescReftype.Value xgetValue()
            {
                // Typed view of the attribute with the same fallback to the default.
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubdescDocument.Pubdesc.PubdescReftype.Value target = null;
                    // The explicit attribute comes first.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubdescDocument.Pubdesc.PubdescReftype.Value)get_store().find_attribute_user(VALUE$0);
                    if (target == null)
                    {
                        // Falls back to the default holder, which is not an attribute stored on
                        // this element.
                        target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubdescDocument.Pubdesc.PubdescReftype.Value)get_default_attribute_value(VALUE$0);
                    }
                    return target;
                }
            }
            
            /**
             * True if has "value" attribute
             */
            public boolean isSetValue()
            {
                // Reports only an explicit attribute, so it can be false while getValue still
                // returns the default.
                synchronized (monitor())
                {
                    check_orphaned();
                    // Tests the stored attribute directly and ignores the default that the getters
                    // use.
                    return get_store().find_attribute_user(VALUE$0) != null;
                }
            }
            
            /**
             * Sets the "value" attribute
             */
            public void setValue(PubdescDocument.Pubdesc.PubdescReftype.Value.Enum value)
            {
                // Writes an explicit attribute, which from then on takes priority over the
                // default.
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    // Reuses the attribute when it is already present.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(VALUE$0);
                    if (target == null)
                    {
                        // Creates the attribute on the first write.
                        target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(VALUE$0);
                    }
                    // Stores the constant's text; isSetValue is true afterwards.
                    target.setEnumValue(value);
                }
            }
            
            /**
             * Sets (as xml) the "value" attribute
             */
            public void xsetValue(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubdescDocument.Pubdesc.PubdescReftype.Value value)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubdescDocument.Pubdesc.PubdescReftype.Value target = null;
                    // Reuses the attribute if it exists, so the copy replaces the old value.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubdescDocument.Pubdesc.PubdescReftype.Value)get_store().find_attribute_user(VALUE$0);
                    if (target == null)
                    {
                        target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubdescDocument.Pubdesc.PubdescReftype.Value)get_store().add_attribute_user(VALUE$0);
                    }
                    // Copies the typed Value into the explicit attribute.
                    target.set(value);
                }
            }
            
            /**
             * Unsets the "value" attribute
             */
            public void unsetValue()
            {
                // After this call getValue falls back to the schema default again, if there is
                // one.
                synchronized (monitor())
                {
                    check_orphaned();
                    // Removes the explicit value attribute from this element.
                    get_store().remove_attribute(VALUE$0);
                }
            }
            /**
             * An XML value(@).
             *
             * This is an atomic type that is a restriction of gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubdescDocument$Pubdesc$PubdescReftype$Value.
             */
            public static class ValueImpl extends org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx implements PubdescDocument.Pubdesc.PubdescReftype.Value
            {
                /**
                 * Enumerated holder for the reftype value attribute, built with the superclass
                 * flag set to false like the other ValueImpl classes.
                 */
                public ValueImpl(SchemaType sType)
                {
                    super(sType, false);
                }
                
                protected ValueImpl(SchemaType sType, boolean b)
                {
                    super(sType, b);
                }
            }
        }
    }
}
