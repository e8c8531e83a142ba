/*
 * Maps an XML Annotdesc element and its nested children onto Java objects whose content lives in
 * an XMLBeans store rather than in Java fields. The outer document class reads, replaces or
 * appends the Annotdesc child; the nested Annotdesc class reads and edits ten named children,
 * three of them text-valued and seven complex, and six further nested classes each wrap one child
 * element of a complex child. Every accessor takes the lock from monitor(), calls
 * check_orphaned(), and then works on the store through get_store(), keyed by a qualified name.
 * Reads look at the first matching child and return null when there is none. Setters reuse that
 * first child or append one, while addNew methods always append.
 */
package gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.impl;

/**
 * A document containing one Annotdesc(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene) element.
 *
 * This is a complex type.
 */
public class AnnotdescDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotdescDocument
{
    /**
     * The store creates instances through this constructor with the document's schema type. super
     * records sType, and nothing else is set up, because all element content is reached later
     * through get_store().
     */
    public AnnotdescDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    /**
     * Qualified name used as the store lookup key for the root child. QName equality compares
     * namespace URI and local part, so an Annotdesc element in any other namespace never matches
     * this key.
     */
    private static final javax.xml.namespace.QName ANNOTDESC$0 = 
        new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Annotdesc");
    
    
    /**
     * Gets the "Annotdesc" element
     */
    public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotdescDocument.Annotdesc getAnnotdesc()
    {
        // Holding the monitor keeps the lookup and the return consistent with other accessors that
        // lock the same monitor and may be appending or removing children at the same moment.
        synchronized (monitor())
        {
            // check_orphaned throws if this object has been detached from its store, so a stale
            // reference fails at once instead of reading content it no longer owns.
            check_orphaned();
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotdescDocument.Annotdesc target = null;
            // Index 0 selects the first Annotdesc child. find_element_user returns null when there
            // is none, and the cast relies on the store producing the typed object registered for
            // this element's schema type.
            target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotdescDocument.Annotdesc)get_store().find_element_user(ANNOTDESC$0, 0);
            // Both branches return target, so the caller gets null exactly when no Annotdesc child
            // exists.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "Annotdesc" element
     */
    public void setAnnotdesc(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotdescDocument.Annotdesc annotdesc)
    {
        // The find-or-append sequence runs entirely under the monitor, so two setters running
        // together cannot both find no child and each append their own.
        synchronized (monitor())
        {
            check_orphaned();
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotdescDocument.Annotdesc target = null;
            // Looking up the existing first child before anything else is what lets repeated calls
            // overwrite one element instead of growing a list of siblings.
            target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotdescDocument.Annotdesc)get_store().find_element_user(ANNOTDESC$0, 0);
            if (target == null)
            {
                // Only reached when no child exists: append an empty Annotdesc so that the
                // following set has a target to fill.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotdescDocument.Annotdesc)get_store().add_element_user(ANNOTDESC$0);
            }
            // set copies the argument's content into the child held by the store. Later reads
            // return the stored element, not the object passed in.
            target.set(annotdesc);
        }
    }
    
    /**
     * Appends and returns a new empty "Annotdesc" element
     */
    public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotdescDocument.Annotdesc addNewAnnotdesc()
    {
        synchronized (monitor())
        {
            check_orphaned();
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotdescDocument.Annotdesc target = null;
            // No lookup happens here, so each call appends another child. After two calls the
            // document holds two Annotdesc elements, and getAnnotdesc still returns only the first
            // one.
            target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotdescDocument.Annotdesc)get_store().add_element_user(ANNOTDESC$0);
            return target;
        }
    }
    /**
     * An XML Annotdesc(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
     *
     * This is a complex type.
     */
    public static class AnnotdescImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotdescDocument.Annotdesc
    {
        /**
         * Backs the Annotdesc element itself. Its ten QName constants name the children that every
         * accessor in this class reads or edits. Each accessor targets only the first child with
         * its name.
         */
        public AnnotdescImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType);
        }
        /**
         * Key for the first of the three text-valued children. The get, xget, set, xset, isSet and
         * unset methods for the name all address the first child with this local name.
         */
        private static final javax.xml.namespace.QName ANNOTDESCNAME$0 = 
            new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Annotdesc_name");
        /**
         * Key for the title child. It is handled with the same six text accessors as the name
         * child.
         */
        private static final javax.xml.namespace.QName ANNOTDESCTITLE$2 = 
            new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Annotdesc_title");
        /**
         * Key for the comment child, the last of the three text-valued children that have both
         * String and XmlString accessors.
         */
        private static final javax.xml.namespace.QName ANNOTDESCCOMMENT$4 = 
            new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Annotdesc_comment");
        /**
         * Key for the first of seven complex children. From here on, each child has an addNew
         * method in place of xget and xset, and its getter returns a typed object.
         */
        private static final javax.xml.namespace.QName ANNOTDESCPUB$6 = 
            new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Annotdesc_pub");
        private static final javax.xml.namespace.QName ANNOTDESCUSER$8 = 
            new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Annotdesc_user");
        /**
         * These local names contain hyphens, as in the XML, while the Java method names drop them.
         * When checking which child an accessor touches, match it to the QName constant rather
         * than to the method name.
         */
        private static final javax.xml.namespace.QName ANNOTDESCCREATEDATE$10 = 
            new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Annotdesc_create-date");
        /**
         * Key for the update-date child. It uses its own QName, so it never collides with the
         * create-date child even though both hold a Date.
         */
        private static final javax.xml.namespace.QName ANNOTDESCUPDATEDATE$12 = 
            new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Annotdesc_update-date");
        private static final javax.xml.namespace.QName ANNOTDESCSRC$14 = 
            new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Annotdesc_src");
        private static final javax.xml.namespace.QName ANNOTDESCALIGN$16 = 
            new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Annotdesc_align");
        /**
         * Key for the last complex child. The order of these constants has no effect on lookups,
         * since every call names its child explicitly.
         */
        private static final javax.xml.namespace.QName ANNOTDESCREGION$18 = 
            new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Annotdesc_region");
        
        
        /**
         * Gets the "Annotdesc_name" element
         */
        public java.lang.String getAnnotdescName()
        {
            // Every accessor in this class follows the same order: lock the monitor, verify the
            // object is still attached, then act on the store. New accessors need to keep that
            // order.
            synchronized (monitor())
            {
                // Without this check, a detached object could return text from a store it no
                // longer belongs to.
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // The child is fetched through the SimpleValue view so that its text can be handed
                // back as a plain String.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ANNOTDESCNAME$0, 0);
                // An absent child gives null. A present but empty child instead gives an empty
                // string, so callers can tell "missing" apart from "blank".
                if (target == null)
                {
                    return null;
                }
                // getStringValue returns the child's text content; for a child whose text is abc,
                // the result is the three-character string abc.
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "Annotdesc_name" element
         */
        public org.apache.xmlbeans.XmlString xgetAnnotdescName()
        {
            // The typed XmlString node is returned rather than its text, so the caller can inspect
            // it or edit it in place.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // null when the child is absent. Otherwise this is the live node, so later changes
                // made through it show up in this document.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ANNOTDESCNAME$0, 0);
                return target;
            }
        }
        
        /**
         * True if has "Annotdesc_name" element
         */
        public boolean isSetAnnotdescName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // count_elements counts every child with this name. A count of 0 gives false, and
                // a count of 1 or 2 gives true, so true means "at least one".
                return get_store().count_elements(ANNOTDESCNAME$0) != 0;
            }
        }
        
        /**
         * Sets the "Annotdesc_name" element
         */
        public void setAnnotdescName(java.lang.String annotdescName)
        {
            // Locking covers both the find and the possible append, so the child is created at
            // most once even when setters run concurrently.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // The first existing name child is reused when present. That keeps at most one
                // child whose text this setter controls.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ANNOTDESCNAME$0, 0);
                if (target == null)
                {
                    // The child is created on first use only. A second call finds it at index 0
                    // and skips this branch.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ANNOTDESCNAME$0);
                }
                // Example: after setAnnotdescName("x") and then setAnnotdescName("y"), one child
                // remains, getAnnotdescName returns y, and isSetAnnotdescName returns true.
                target.setStringValue(annotdescName);
            }
        }
        
        /**
         * Sets (as xml) the "Annotdesc_name" element
         */
        public void xsetAnnotdescName(org.apache.xmlbeans.XmlString annotdescName)
        {
            // This is the XmlString counterpart of setAnnotdescName, with the same locking and the
            // same find-or-append rule.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // The XmlString view is used so that set can take its value from another XmlString
                // node rather than from a Java String.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ANNOTDESCNAME$0, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(ANNOTDESCNAME$0);
                }
                // The content comes from the given XmlString node, which is the only difference
                // from setAnnotdescName's String path.
                target.set(annotdescName);
            }
        }
        
        /**
         * Unsets the "Annotdesc_name" element
         */
        public void unsetAnnotdescName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes only the child at index 0. With two name children present, one remains:
                // it becomes index 0, getAnnotdescName returns its text, and isSetAnnotdescName
                // stays true. Callers unsure whether the child exists can check isSetAnnotdescName
                // first.
                get_store().remove_element(ANNOTDESCNAME$0, 0);
            }
        }
        
        /**
         * Gets the "Annotdesc_title" element
         */
        public java.lang.String getAnnotdescTitle()
        {
            // The title accessors repeat the name accessors step for step, differing only in the
            // ANNOTDESCTITLE$2 key.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ANNOTDESCTITLE$2, 0);
                if (target == null)
                {
                    return null;
                }
                // Returns the first title child's text, or null when there is no title child.
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "Annotdesc_title" element
         */
        public org.apache.xmlbeans.XmlString xgetAnnotdescTitle()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ANNOTDESCTITLE$2, 0);
                // Returns the live XmlString node of the first title child, or null when none
                // exists.
                return target;
            }
        }
        
        /**
         * True if has "Annotdesc_title" element
         */
        public boolean isSetAnnotdescTitle()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True when at least one title child exists. For example, a count of 0 gives false
                // and a count of 3 gives true.
                return get_store().count_elements(ANNOTDESCTITLE$2) != 0;
            }
        }
        
        /**
         * Sets the "Annotdesc_title" element
         */
        public void setAnnotdescTitle(java.lang.String annotdescTitle)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ANNOTDESCTITLE$2, 0);
                // Reuses the first title child if one exists, so repeated calls change its text
                // rather than adding siblings.
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ANNOTDESCTITLE$2);
                }
                // Writes the new text into the reused or newly appended title child while still
                // under the monitor.
                target.setStringValue(annotdescTitle);
            }
        }
        
        /**
         * Sets (as xml) the "Annotdesc_title" element
         */
        public void xsetAnnotdescTitle(org.apache.xmlbeans.XmlString annotdescTitle)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ANNOTDESCTITLE$2, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(ANNOTDESCTITLE$2);
                }
                // Copies the given XmlString's content into the first title child, creating that
                // child if none existed.
                target.set(annotdescTitle);
            }
        }
        
        /**
         * Unsets the "Annotdesc_title" element
         */
        public void unsetAnnotdescTitle()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Drops only the first title child. Any further title children stay in place and
                // move up one index.
                get_store().remove_element(ANNOTDESCTITLE$2, 0);
            }
        }
        
        /**
         * Gets the "Annotdesc_comment" element
         */
        public java.lang.String getAnnotdescComment()
        {
            // The comment accessors use the same lock, check and lookup sequence, keyed by
            // ANNOTDESCCOMMENT$4.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ANNOTDESCCOMMENT$4, 0);
                if (target == null)
                {
                    return null;
                }
                // Yields the comment text when the child exists, and reaches this line only after
                // the null check has passed.
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "Annotdesc_comment" element
         */
        public org.apache.xmlbeans.XmlString xgetAnnotdescComment()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ANNOTDESCCOMMENT$4, 0);
                // The node returned here is the stored one, not a copy of its text.
                return target;
            }
        }
        
        /**
         * True if has "Annotdesc_comment" element
         */
        public boolean isSetAnnotdescComment()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Tests for at least one comment child by counting all of them.
                return get_store().count_elements(ANNOTDESCCOMMENT$4) != 0;
            }
        }
        
        /**
         * Sets the "Annotdesc_comment" element
         */
        public void setAnnotdescComment(java.lang.String annotdescComment)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ANNOTDESCCOMMENT$4, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ANNOTDESCCOMMENT$4);
                }
                // With a comment child already present, this overwrites its text. Otherwise it
                // fills the child just appended.
                target.setStringValue(annotdescComment);
            }
        }
        
        /**
         * Sets (as xml) the "Annotdesc_comment" element
         */
        public void xsetAnnotdescComment(org.apache.xmlbeans.XmlString annotdescComment)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ANNOTDESCCOMMENT$4, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(ANNOTDESCCOMMENT$4);
                }
                // Takes typed XmlString content rather than a String, mirroring xsetAnnotdescName.
                target.set(annotdescComment);
            }
        }
        
        /**
         * Unsets the "Annotdesc_comment" element
         */
        public void unsetAnnotdescComment()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first comment child only. After this, isSetAnnotdescComment is false
                // only if that was the sole comment child.
                get_store().remove_element(ANNOTDESCCOMMENT$4, 0);
            }
        }
        
        /**
         * Gets the "Annotdesc_pub" element
         */
        public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotdescDocument.Annotdesc.AnnotdescPub getAnnotdescPub()
        {
            // For complex children, the getter returns the typed child object itself, which is
            // already an XML node. That is why this group has no xget or xset form.
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotdescDocument.Annotdesc.AnnotdescPub target = null;
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotdescDocument.Annotdesc.AnnotdescPub)get_store().find_element_user(ANNOTDESCPUB$6, 0);
                if (target == null)
                {
                    return null;
                }
                // Reached only when a pub child exists. The object returned is the live child, so
                // edits made through it change this document.
                return target;
            }
        }
        
        /**
         * True if has "Annotdesc_pub" element
         */
        public boolean isSetAnnotdescPub()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // A result of true means getAnnotdescPub will return a non-null object on the next
                // call, unless another thread removes the child in between.
                return get_store().count_elements(ANNOTDESCPUB$6) != 0;
            }
        }
        
        /**
         * Sets the "Annotdesc_pub" element
         */
        public void setAnnotdescPub(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotdescDocument.Annotdesc.AnnotdescPub annotdescPub)
        {
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotdescDocument.Annotdesc.AnnotdescPub target = null;
                // Finding the first pub child before appending keeps this setter from adding a
                // second pub element.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotdescDocument.Annotdesc.AnnotdescPub)get_store().find_element_user(ANNOTDESCPUB$6, 0);
                if (target == null)
                {
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotdescDocument.Annotdesc.AnnotdescPub)get_store().add_element_user(ANNOTDESCPUB$6);
                }
                // Copies the argument's content into the first pub child, replacing whatever that
                // child held before.
                target.set(annotdescPub);
            }
        }
        
        /**
         * Appends and returns a new empty "Annotdesc_pub" element
         */
        public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotdescDocument.Annotdesc.AnnotdescPub addNewAnnotdescPub()
        {
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotdescDocument.Annotdesc.AnnotdescPub target = null;
                // Appends without looking for an existing child. If a pub child already exists,
                // the document ends up with two, and getAnnotdescPub keeps returning the older,
                // first one.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotdescDocument.Annotdesc.AnnotdescPub)get_store().add_element_user(ANNOTDESCPUB$6);
                return target;
            }
        }
        
        /**
         * Unsets the "Annotdesc_pub" element
         */
        public void unsetAnnotdescPub()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first pub child under the monitor, so no other accessor sees a
                // half-finished removal.
                get_store().remove_element(ANNOTDESCPUB$6, 0);
            }
        }
        
        /**
         * Gets the "Annotdesc_user" element
         */
        public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotdescDocument.Annotdesc.AnnotdescUser getAnnotdescUser()
        {
            // The user child accessors follow the complex-child pattern, keyed by ANNOTDESCUSER$8.
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotdescDocument.Annotdesc.AnnotdescUser target = null;
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotdescDocument.Annotdesc.AnnotdescUser)get_store().find_element_user(ANNOTDESCUSER$8, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "Annotdesc_user" element
         */
        public boolean isSetAnnotdescUser()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Counts user children; any count above zero gives true.
                return get_store().count_elements(ANNOTDESCUSER$8) != 0;
            }
        }
        
        /**
         * Sets the "Annotdesc_user" element
         */
        public void setAnnotdescUser(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotdescDocument.Annotdesc.AnnotdescUser annotdescUser)
        {
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotdescDocument.Annotdesc.AnnotdescUser target = null;
                // Reuses the first user child when one exists, creating it only when the count is
                // zero.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotdescDocument.Annotdesc.AnnotdescUser)get_store().find_element_user(ANNOTDESCUSER$8, 0);
                if (target == null)
                {
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotdescDocument.Annotdesc.AnnotdescUser)get_store().add_element_user(ANNOTDESCUSER$8);
                }
                // Overwrites the first user child's content with the argument's content.
                target.set(annotdescUser);
            }
        }
        
        /**
         * Appends and returns a new empty "Annotdesc_user" element
         */
        public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotdescDocument.Annotdesc.AnnotdescUser addNewAnnotdescUser()
        {
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotdescDocument.Annotdesc.AnnotdescUser target = null;
                // Always appends a fresh empty user child and returns it for the caller to fill.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotdescDocument.Annotdesc.AnnotdescUser)get_store().add_element_user(ANNOTDESCUSER$8);
                return target;
            }
        }
        
        /**
         * Unsets the "Annotdesc_user" element
         */
        public void unsetAnnotdescUser()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Only the first user child is removed; later siblings remain.
                get_store().remove_element(ANNOTDESCUSER$8, 0);
            }
        }
        
        /**
         * Gets the "Annotdesc_create-date" element
         */
        public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotdescDocument.Annotdesc.AnnotdescCreateDate getAnnotdescCreateDate()
        {
            // Reads the first create-date child, whose key carries a hyphenated local name that
            // differs from the method name.
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotdescDocument.Annotdesc.AnnotdescCreateDate target = null;
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotdescDocument.Annotdesc.AnnotdescCreateDate)get_store().find_element_user(ANNOTDESCCREATEDATE$10, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "Annotdesc_create-date" element
         */
        public boolean isSetAnnotdescCreateDate()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True when one or more create-date children exist.
                return get_store().count_elements(ANNOTDESCCREATEDATE$10) != 0;
            }
        }
        
        /**
         * Sets the "Annotdesc_create-date" element
         */
        public void setAnnotdescCreateDate(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotdescDocument.Annotdesc.AnnotdescCreateDate annotdescCreateDate)
        {
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotdescDocument.Annotdesc.AnnotdescCreateDate target = null;
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotdescDocument.Annotdesc.AnnotdescCreateDate)get_store().find_element_user(ANNOTDESCCREATEDATE$10, 0);
                if (target == null)
                {
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotdescDocument.Annotdesc.AnnotdescCreateDate)get_store().add_element_user(ANNOTDESCCREATEDATE$10);
                }
                // The stored create-date child receives the argument's content. The argument
                // object is not linked into this document.
                target.set(annotdescCreateDate);
            }
        }
        
        /**
         * Appends and returns a new empty "Annotdesc_create-date" element
         */
        public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotdescDocument.Annotdesc.AnnotdescCreateDate addNewAnnotdescCreateDate()
        {
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotdescDocument.Annotdesc.AnnotdescCreateDate target = null;
                // Each call adds another create-date child, so calling this twice gives two
                // children, and the getter sees the first one only.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotdescDocument.Annotdesc.AnnotdescCreateDate)get_store().add_element_user(ANNOTDESCCREATEDATE$10);
                return target;
            }
        }
        
        /**
         * Unsets the "Annotdesc_create-date" element
         */
        public void unsetAnnotdescCreateDate()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first create-date child; calling isSetAnnotdescCreateDate afterwards
                // shows whether others remain.
                get_store().remove_element(ANNOTDESCCREATEDATE$10, 0);
            }
        }
        
        /**
         * Gets the "Annotdesc_update-date" element
         */
        public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotdescDocument.Annotdesc.AnnotdescUpdateDate getAnnotdescUpdateDate()
        {
            // Update-date accessors mirror the create-date ones, but with a separate key, so the
            // two dates never overwrite each other.
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotdescDocument.Annotdesc.AnnotdescUpdateDate target = null;
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotdescDocument.Annotdesc.AnnotdescUpdateDate)get_store().find_element_user(ANNOTDESCUPDATEDATE$12, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "Annotdesc_update-date" element
         */
        public boolean isSetAnnotdescUpdateDate()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True when at least one update-date child exists.
                return get_store().count_elements(ANNOTDESCUPDATEDATE$12) != 0;
            }
        }
        
        /**
         * Sets the "Annotdesc_update-date" element
         */
        public void setAnnotdescUpdateDate(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotdescDocument.Annotdesc.AnnotdescUpdateDate annotdescUpdateDate)
        {
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotdescDocument.Annotdesc.AnnotdescUpdateDate target = null;
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotdescDocument.Annotdesc.AnnotdescUpdateDate)get_store().find_element_user(ANNOTDESCUPDATEDATE$12, 0);
                if (target == null)
                {
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotdescDocument.Annotdesc.AnnotdescUpdateDate)get_store().add_element_user(ANNOTDESCUPDATEDATE$12);
                }
                // Reuses or creates the first update-date child, then copies the argument's
                // content into it.
                target.set(annotdescUpdateDate);
            }
        }
        
        /**
         * Appends and returns a new empty "Annotdesc_update-date" element
         */
        public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotdescDocument.Annotdesc.AnnotdescUpdateDate addNewAnnotdescUpdateDate()
        {
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotdescDocument.Annotdesc.AnnotdescUpdateDate target = null;
                // Appends an empty update-date child regardless of how many already exist.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotdescDocument.Annotdesc.AnnotdescUpdateDate)get_store().add_element_user(ANNOTDESCUPDATEDATE$12);
                return target;
            }
        }
        
        /**
         * Unsets the "Annotdesc_update-date" element
         */
        public void unsetAnnotdescUpdateDate()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first update-date child held in the store.
                get_store().remove_element(ANNOTDESCUPDATEDATE$12, 0);
            }
        }
        
        /**
         * Gets the "Annotdesc_src" element
         */
        public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotdescDocument.Annotdesc.AnnotdescSrc getAnnotdescSrc()
        {
            // Returns the first src child, or null when no such child exists.
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotdescDocument.Annotdesc.AnnotdescSrc target = null;
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotdescDocument.Annotdesc.AnnotdescSrc)get_store().find_element_user(ANNOTDESCSRC$14, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "Annotdesc_src" element
         */
        public boolean isSetAnnotdescSrc()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True when the src child count is at least one.
                return get_store().count_elements(ANNOTDESCSRC$14) != 0;
            }
        }
        
        /**
         * Sets the "Annotdesc_src" element
         */
        public void setAnnotdescSrc(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotdescDocument.Annotdesc.AnnotdescSrc annotdescSrc)
        {
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotdescDocument.Annotdesc.AnnotdescSrc target = null;
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotdescDocument.Annotdesc.AnnotdescSrc)get_store().find_element_user(ANNOTDESCSRC$14, 0);
                if (target == null)
                {
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotdescDocument.Annotdesc.AnnotdescSrc)get_store().add_element_user(ANNOTDESCSRC$14);
                }
                // Copies the argument into the first src child, which is appended first if
                // missing.
                target.set(annotdescSrc);
            }
        }
        
        /**
         * Appends and returns a new empty "Annotdesc_src" element
         */
        public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotdescDocument.Annotdesc.AnnotdescSrc addNewAnnotdescSrc()
        {
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotdescDocument.Annotdesc.AnnotdescSrc target = null;
                // Unconditionally appends a new empty src child and returns it for filling.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotdescDocument.Annotdesc.AnnotdescSrc)get_store().add_element_user(ANNOTDESCSRC$14);
                return target;
            }
        }
        
        /**
         * Unsets the "Annotdesc_src" element
         */
        public void unsetAnnotdescSrc()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first src child only.
                get_store().remove_element(ANNOTDESCSRC$14, 0);
            }
        }
        
        /**
         * Gets the "Annotdesc_align" element
         */
        public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotdescDocument.Annotdesc.AnnotdescAlign getAnnotdescAlign()
        {
            // Returns the first align child, or null when no such child exists.
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotdescDocument.Annotdesc.AnnotdescAlign target = null;
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotdescDocument.Annotdesc.AnnotdescAlign)get_store().find_element_user(ANNOTDESCALIGN$16, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "Annotdesc_align" element
         */
        public boolean isSetAnnotdescAlign()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True when at least one align child is present.
                return get_store().count_elements(ANNOTDESCALIGN$16) != 0;
            }
        }
        
        /**
         * Sets the "Annotdesc_align" element
         */
        public void setAnnotdescAlign(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotdescDocument.Annotdesc.AnnotdescAlign annotdescAlign)
        {
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotdescDocument.Annotdesc.AnnotdescAlign target = null;
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotdescDocument.Annotdesc.AnnotdescAlign)get_store().find_element_user(ANNOTDESCALIGN$16, 0);
                if (target == null)
                {
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotdescDocument.Annotdesc.AnnotdescAlign)get_store().add_element_user(ANNOTDESCALIGN$16);
                }
                // Fills the first align child, which is created first if missing, from the
                // argument.
                target.set(annotdescAlign);
            }
        }
        
        /**
         * Appends and returns a new empty "Annotdesc_align" element
         */
        public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotdescDocument.Annotdesc.AnnotdescAlign addNewAnnotdescAlign()
        {
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotdescDocument.Annotdesc.AnnotdescAlign target = null;
                // Appends another align child even if one exists. The getter keeps returning the
                // first.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotdescDocument.Annotdesc.AnnotdescAlign)get_store().add_element_user(ANNOTDESCALIGN$16);
                return target;
            }
        }
        
        /**
         * Unsets the "Annotdesc_align" element
         */
        public void unsetAnnotdescAlign()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first align child while holding the monitor.
                get_store().remove_element(ANNOTDESCALIGN$16, 0);
            }
        }
        
        /**
         * Gets the "Annotdesc_region" element
         */
        public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotdescDocument.Annotdesc.AnnotdescRegion getAnnotdescRegion()
        {
            // The region accessors are the last complex-child group, keyed by ANNOTDESCREGION$18.
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotdescDocument.Annotdesc.AnnotdescRegion target = null;
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotdescDocument.Annotdesc.AnnotdescRegion)get_store().find_element_user(ANNOTDESCREGION$18, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "Annotdesc_region" element
         */
        public boolean isSetAnnotdescRegion()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True when one or more region children exist.
                return get_store().count_elements(ANNOTDESCREGION$18) != 0;
            }
        }
        
        /**
         * Sets the "Annotdesc_region" element
         */
        public void setAnnotdescRegion(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotdescDocument.Annotdesc.AnnotdescRegion annotdescRegion)
        {
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotdescDocument.Annotdesc.AnnotdescRegion target = null;
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotdescDocument.Annotdesc.AnnotdescRegion)get_store().find_element_user(ANNOTDESCREGION$18, 0);
                if (target == null)
                {
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotdescDocument.Annotdesc.AnnotdescRegion)get_store().add_element_user(ANNOTDESCREGION$18);
                }
                // Writes into the first region child, which is created when the count is zero.
                target.set(annotdescRegion);
            }
        }
        
        /**
         * Appends and returns a new empty "Annotdesc_region" element
         */
        public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotdescDocument.Annotdesc.AnnotdescRegion addNewAnnotdescRegion()
        {
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotdescDocument.Annotdesc.AnnotdescRegion target = null;
                // Appends a new empty region child on every call, so two calls leave two region
                // children.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotdescDocument.Annotdesc.AnnotdescRegion)get_store().add_element_user(ANNOTDESCREGION$18);
                return target;
            }
        }
        
        /**
         * Unsets the "Annotdesc_region" element
         */
        public void unsetAnnotdescRegion()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first region child. Any others move up, so the getter then returns
                // the next one.
                get_store().remove_element(ANNOTDESCREGION$18, 0);
            }
        }
        /**
         * An XML Annotdesc_pub(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class AnnotdescPubImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotdescDocument.Annotdesc.AnnotdescPub
        {
            /**
             * Wraps the pub child and handles only its Pubdesc child, through get, set and addNew.
             * There is no isSet or unset here, so absence shows up only as a null return from
             * getPubdesc.
             */
            public AnnotdescPubImpl(org.apache.xmlbeans.SchemaType sType)
            {
                super(sType);
            }
            /**
             * Key for the Pubdesc child. Its namespace is the same one used by every key in this
             * file.
             */
            private static final javax.xml.namespace.QName PUBDESC$0 = 
                new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Pubdesc");
            
            
            /**
             * Gets the "Pubdesc" element
             */
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubdescDocument.Pubdesc getPubdesc()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubdescDocument.Pubdesc target = null;
                    // Looks up the first Pubdesc child inside this pub element, not anywhere else
                    // in the document.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubdescDocument.Pubdesc)get_store().find_element_user(PUBDESC$0, 0);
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
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubdescDocument.Pubdesc target = null;
                    // Finding before appending keeps setPubdesc from creating a second Pubdesc
                    // child.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubdescDocument.Pubdesc)get_store().find_element_user(PUBDESC$0, 0);
                    if (target == null)
                    {
                        target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubdescDocument.Pubdesc)get_store().add_element_user(PUBDESC$0);
                    }
                    // Copies the argument's content into the stored Pubdesc child.
                    target.set(pubdesc);
                }
            }
            
            /**
             * Appends and returns a new empty "Pubdesc" element
             */
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubdescDocument.Pubdesc addNewPubdesc()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubdescDocument.Pubdesc target = null;
                    // Appends without checking, so a second call leaves two Pubdesc children, and
                    // getPubdesc returns the first.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubdescDocument.Pubdesc)get_store().add_element_user(PUBDESC$0);
                    return target;
                }
            }
        }
        /**
         * An XML Annotdesc_user(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class AnnotdescUserImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotdescDocument.Annotdesc.AnnotdescUser
        {
            /**
             * Wraps the user child and handles only its User-object child. Like the pub wrapper,
             * it offers get, set and addNew, with no isSet or unset.
             */
            public AnnotdescUserImpl(org.apache.xmlbeans.SchemaType sType)
            {
                super(sType);
            }
            /**
             * Key for the User-object child. The hyphen is part of the XML local name.
             */
            private static final javax.xml.namespace.QName USEROBJECT$0 = 
                new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "User-object");
            
            
            /**
             * Gets the "User-object" element
             */
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserObjectDocument.UserObject getUserObject()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserObjectDocument.UserObject target = null;
                    // Returns the first User-object child, or null when there is none.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserObjectDocument.UserObject)get_store().find_element_user(USEROBJECT$0, 0);
                    if (target == null)
                    {
                        return null;
                    }
                    return target;
                }
            }
            
            /**
             * Sets the "User-object" element
             */
            public void setUserObject(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserObjectDocument.UserObject userObject)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserObjectDocument.UserObject target = null;
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserObjectDocument.UserObject)get_store().find_element_user(USEROBJECT$0, 0);
                    if (target == null)
                    {
                        // Reached only when no User-object child exists: append one for the
                        // following set to fill.
                        target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserObjectDocument.UserObject)get_store().add_element_user(USEROBJECT$0);
                    }
                    target.set(userObject);
                }
            }
            
            /**
             * Appends and returns a new empty "User-object" element
             */
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserObjectDocument.UserObject addNewUserObject()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserObjectDocument.UserObject target = null;
                    // Appends a new empty User-object child every time it is called.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserObjectDocument.UserObject)get_store().add_element_user(USEROBJECT$0);
                    return target;
                }
            }
        }
        /**
         * An XML Annotdesc_create-date(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class AnnotdescCreateDateImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotdescDocument.Annotdesc.AnnotdescCreateDate
        {
            /**
             * Wraps the create-date child and handles only its Date child. The update-date wrapper
             * below has identical logic but a separate class and key constant.
             */
            public AnnotdescCreateDateImpl(org.apache.xmlbeans.SchemaType sType)
            {
                super(sType);
            }
            /**
             * Key for the Date child. Its local name matches the update-date wrapper's key, but
             * each wrapper only ever searches its own element's children.
             */
            private static final javax.xml.namespace.QName DATE$0 = 
                new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Date");
            
            
            /**
             * Gets the "Date" element
             */
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DateDocument.Date getDate()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DateDocument.Date target = null;
                    // Returns the first Date child under create-date, or null.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DateDocument.Date)get_store().find_element_user(DATE$0, 0);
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
            public void setDate(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DateDocument.Date date)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DateDocument.Date target = null;
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DateDocument.Date)get_store().find_element_user(DATE$0, 0);
                    if (target == null)
                    {
                        // Creates the Date child only when none exists, so repeated sets keep one
                        // child.
                        target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DateDocument.Date)get_store().add_element_user(DATE$0);
                    }
                    target.set(date);
                }
            }
            
            /**
             * Appends and returns a new empty "Date" element
             */
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DateDocument.Date addNewDate()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DateDocument.Date target = null;
                    // Appends a further Date child without checking for an existing one.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DateDocument.Date)get_store().add_element_user(DATE$0);
                    return target;
                }
            }
        }
        /**
         * An XML Annotdesc_update-date(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class AnnotdescUpdateDateImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotdescDocument.Annotdesc.AnnotdescUpdateDate
        {
            /**
             * Wraps the update-date child with the same Date handling as the create-date wrapper.
             * A change to one class does not carry over to the other.
             */
            public AnnotdescUpdateDateImpl(org.apache.xmlbeans.SchemaType sType)
            {
                super(sType);
            }
            /**
             * Key for the Date child under update-date. It is a separate constant from the one in
             * the create-date wrapper.
             */
            private static final javax.xml.namespace.QName DATE$0 = 
                new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Date");
            
            
            /**
             * Gets the "Date" element
             */
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DateDocument.Date getDate()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DateDocument.Date target = null;
                    // Reads the first Date child within this update-date element only.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DateDocument.Date)get_store().find_element_user(DATE$0, 0);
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
            public void setDate(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DateDocument.Date date)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DateDocument.Date target = null;
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DateDocument.Date)get_store().find_element_user(DATE$0, 0);
                    if (target == null)
                    {
                        target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DateDocument.Date)get_store().add_element_user(DATE$0);
                    }
                    // Copies the argument into the existing or newly appended Date child.
                    target.set(date);
                }
            }
            
            /**
             * Appends and returns a new empty "Date" element
             */
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DateDocument.Date addNewDate()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DateDocument.Date target = null;
                    // Each call appends one more Date child to this update-date element.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DateDocument.Date)get_store().add_element_user(DATE$0);
                    return target;
                }
            }
        }
        /**
         * An XML Annotdesc_src(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class AnnotdescSrcImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotdescDocument.Annotdesc.AnnotdescSrc
        {
            /**
             * Wraps the src child and handles only its Seq-id child, through get, set and addNew.
             * There is no isSet or unset.
             */
            public AnnotdescSrcImpl(org.apache.xmlbeans.SchemaType sType)
            {
                super(sType);
            }
            /**
             * Key for the Seq-id child. The hyphen is kept exactly as it appears in the XML.
             */
            private static final javax.xml.namespace.QName SEQID$0 = 
                new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Seq-id");
            
            
            /**
             * Gets the "Seq-id" element
             */
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqIdDocument.SeqId getSeqId()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqIdDocument.SeqId target = null;
                    // Returns the first Seq-id child, or null when there is none.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqIdDocument.SeqId)get_store().find_element_user(SEQID$0, 0);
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
            public void setSeqId(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqIdDocument.SeqId seqId)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqIdDocument.SeqId target = null;
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqIdDocument.SeqId)get_store().find_element_user(SEQID$0, 0);
                    if (target == null)
                    {
                        target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqIdDocument.SeqId)get_store().add_element_user(SEQID$0);
                    }
                    // Overwrites the first Seq-id child's content, after appending it if it was
                    // missing.
                    target.set(seqId);
                }
            }
            
            /**
             * Appends and returns a new empty "Seq-id" element
             */
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqIdDocument.SeqId addNewSeqId()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqIdDocument.SeqId target = null;
                    // Appends a fresh Seq-id child. Two calls give two children, and getSeqId sees
                    // the first.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqIdDocument.SeqId)get_store().add_element_user(SEQID$0);
                    return target;
                }
            }
        }
        /**
         * An XML Annotdesc_align(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class AnnotdescAlignImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotdescDocument.Annotdesc.AnnotdescAlign
        {
            /**
             * Wraps the align child and handles only its Align-def child, with the same get, set
             * and addNew trio as the other wrappers.
             */
            public AnnotdescAlignImpl(org.apache.xmlbeans.SchemaType sType)
            {
                super(sType);
            }
            /**
             * Key for the Align-def child within this align element.
             */
            private static final javax.xml.namespace.QName ALIGNDEF$0 = 
                new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Align-def");
            
            
            /**
             * Gets the "Align-def" element
             */
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AlignDefDocument.AlignDef getAlignDef()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AlignDefDocument.AlignDef target = null;
                    // Returns the first Align-def child, or null when there is none.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AlignDefDocument.AlignDef)get_store().find_element_user(ALIGNDEF$0, 0);
                    if (target == null)
                    {
                        return null;
                    }
                    return target;
                }
            }
            
            /**
             * Sets the "Align-def" element
             */
            public void setAlignDef(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AlignDefDocument.AlignDef alignDef)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AlignDefDocument.AlignDef target = null;
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AlignDefDocument.AlignDef)get_store().find_element_user(ALIGNDEF$0, 0);
                    if (target == null)
                    {
                        target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AlignDefDocument.AlignDef)get_store().add_element_user(ALIGNDEF$0);
                    }
                    // Copies the argument's content into the first Align-def child held by the
                    // store.
                    target.set(alignDef);
                }
            }
            
            /**
             * Appends and returns a new empty "Align-def" element
             */
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AlignDefDocument.AlignDef addNewAlignDef()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AlignDefDocument.AlignDef target = null;
                    // Appends an Align-def child on every call, without looking for an existing
                    // one.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AlignDefDocument.AlignDef)get_store().add_element_user(ALIGNDEF$0);
                    return target;
                }
            }
        }
        /**
         * An XML Annotdesc_region(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class AnnotdescRegionImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotdescDocument.Annotdesc.AnnotdescRegion
        {
            /**
             * Wraps the region child and handles only its Seq-loc child. It is the last of the six
             * single-child wrappers and follows the same locking and lookup order.
             */
            public AnnotdescRegionImpl(org.apache.xmlbeans.SchemaType sType)
            {
                super(sType);
            }
            /**
             * Key for the Seq-loc child within this region element.
             */
            private static final javax.xml.namespace.QName SEQLOC$0 = 
                new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Seq-loc");
            
            
            /**
             * Gets the "Seq-loc" element
             */
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqLocDocument.SeqLoc getSeqLoc()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqLocDocument.SeqLoc target = null;
                    // Returns the first Seq-loc child, or null when there is none.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqLocDocument.SeqLoc)get_store().find_element_user(SEQLOC$0, 0);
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
            public void setSeqLoc(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqLocDocument.SeqLoc seqLoc)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqLocDocument.SeqLoc target = null;
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqLocDocument.SeqLoc)get_store().find_element_user(SEQLOC$0, 0);
                    if (target == null)
                    {
                        target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqLocDocument.SeqLoc)get_store().add_element_user(SEQLOC$0);
                    }
                    // Fills the first Seq-loc child, which is created first if absent, from the
                    // argument.
                    target.set(seqLoc);
                }
            }
            
            /**
             * Appends and returns a new empty "Seq-loc" element
             */
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqLocDocument.SeqLoc addNewSeqLoc()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqLocDocument.SeqLoc target = null;
                    // Appends a new empty Seq-loc child and returns it. An earlier Seq-loc child
                    // stays first and is the one getSeqLoc keeps returning.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqLocDocument.SeqLoc)get_store().add_element_user(SEQLOC$0);
                    return target;
                }
            }
        }
    }
}
