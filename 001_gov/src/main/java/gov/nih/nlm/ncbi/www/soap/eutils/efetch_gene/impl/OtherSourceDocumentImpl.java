/*
 * Maps XML elements in the efetch_gene namespace onto Java objects through Apache XMLBeans. The
 * outer document wraps one Other-source element. That element holds an optional source holder
 * (which wraps one Dbtag element) and optional pre-text, anchor, url and post-text strings. Every
 * accessor takes the store's monitor, confirms the object is still attached, and then reads,
 * creates, replaces or removes child elements in the backing store by qualified name. Getters
 * return null when the child is missing, setters reuse the first match or append one before
 * writing, and add-new methods append.
 */
package gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.impl;

import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DbtagDocument;
import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.OtherSourceDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * Document-level binding whose only content is the Other-source element; it keeps no Java fields
 * of its own and reads everything from the XMLBeans store behind it.
 */
public class OtherSourceDocumentImpl extends XmlComplexContentImpl implements OtherSourceDocument
{
    
    public OtherSourceDocumentImpl(SchemaType sType)
    {
        // The schema type is handed to XmlComplexContentImpl, which uses it to type the children
        // that get_store() creates, so each cast below depends on that type mapping.
        super(sType);
    }
    
    /**
     * Namespace plus local name form the key the store matches children by; all three Other-source
     * accessors use this one constant, so a wrong value would make them all miss the element.
     */
    private static final QName OTHERSOURCE$0 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Other-source");
    
    
    /**
     * Gets the "Other-source" element
     */
    public OtherSource getOtherSource()
    {
        // Locking on monitor() rather than on this object shares one lock across the whole
        // document, so a lookup here cannot interleave with edits made through sibling objects of
        // the same document.
        synchronized (monitor())
        {
            // check_orphaned throws if this object has been cut off from its store, which stops
            // reads and writes against a detached node before get_store() is used.
            check_orphaned();
            OtherSource target = null;
            // Index 0 asks for the first matching child; the store returns null when there is
            // none, and the cast cannot fail on null.
            target = (OtherSource)get_store().find_element_user(OTHERSOURCE$0, 0);
            // An absent element is reported as null, never as an empty object, so callers must
            // null-check before use.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    
    /**
     * Sets the "Other-source" element
     */
    public void setOtherSource(OtherSource otherSource)
    {
        synchronized (monitor())
        {
            check_orphaned();
            OtherSource target = null;
            // Looking up before adding makes the setter idempotent: a second call overwrites the
            // same element instead of adding a sibling.
            target = (OtherSource)get_store().find_element_user(OTHERSOURCE$0, 0);
            if (target == null)
            {
                // Only reached when no Other-source child exists yet, so after this line there is
                // always a target to write into.
                target = (OtherSource)get_store().add_element_user(OTHERSOURCE$0);
            }
            // set copies the argument's content into the stored element rather than inserting the
            // argument itself, so later changes to the argument do not reach the document.
            target.set(otherSource);
        }
    }
    
    
    /**
     * Appends and returns a new empty "Other-source" element
     */
    public OtherSource addNewOtherSource()
    {
        synchronized (monitor())
        {
            check_orphaned();
            OtherSource target = null;
            // Unlike the setter, this appends without looking for an existing element, so two
            // calls leave two Other-source children. The returned object is live, and edits to it
            // land in the document.
            target = (OtherSource)get_store().add_element_user(OTHERSOURCE$0);
            return target;
        }
    }
    /**
     * An XML Other-source(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
     *
     * This is a complex type.
     */
    public static class OtherSourceImpl extends XmlComplexContentImpl implements OtherSource
    {
        
        public OtherSourceImpl(SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * One key per child element, all in the same namespace; each group of accessors below must
         * use the matching constant, or it reads and writes the wrong child.
         */
        private static final QName OTHERSOURCESRC$0 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Other-source_src");
        private static final QName OTHERSOURCEPRETEXT$2 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Other-source_pre-text");
        private static final QName OTHERSOURCEANCHOR$4 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Other-source_anchor");
        private static final QName OTHERSOURCEURL$6 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Other-source_url");
        private static final QName OTHERSOURCEPOSTTEXT$8 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Other-source_post-text");
        
        
        /**
         * Gets the "Other-source_src" element
         */
        public OtherSourceSrc getOtherSourceSrc()
        {
            synchronized (monitor())
            {
                check_orphaned();
                OtherSourceSrc target = null;
                // Same first-match lookup as the outer getter; null here means the source holder
                // is absent, not empty.
                target = (OtherSourceSrc)get_store().find_element_user(OTHERSOURCESRC$0, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "Other-source_src" element
         */
        public boolean isSetOtherSourceSrc()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Comparing the count with zero makes this true for one or more matches. For
                // example, two Other-source_src children give a count of 2 and true, and none
                // gives 0 and false.
                return get_store().count_elements(OTHERSOURCESRC$0) != 0;
            }
        }
        
        /**
         * Sets the "Other-source_src" element
         */
        public void setOtherSourceSrc(OtherSourceSrc otherSourceSrc)
        {
            synchronized (monitor())
            {
                check_orphaned();
                OtherSourceSrc target = null;
                // Reusing the first existing child keeps at most one Other-source_src written by
                // this setter; extra duplicates appended through addNew are left untouched.
                target = (OtherSourceSrc)get_store().find_element_user(OTHERSOURCESRC$0, 0);
                if (target == null)
                {
                    target = (OtherSourceSrc)get_store().add_element_user(OTHERSOURCESRC$0);
                }
                // The passed object's content is copied into the store's child via set, so the
                // caller keeps its own separate instance.
                target.set(otherSourceSrc);
            }
        }
        
        /**
         * Appends and returns a new empty "Other-source_src" element
         */
        public OtherSourceSrc addNewOtherSourceSrc()
        {
            synchronized (monitor())
            {
                check_orphaned();
                OtherSourceSrc target = null;
                // Appends even when a child is already present; isSetOtherSourceSrc then stays
                // true, and getOtherSourceSrc still returns the earlier first child, not this new
                // one.
                target = (OtherSourceSrc)get_store().add_element_user(OTHERSOURCESRC$0);
                return target;
            }
        }
        
        /**
         * Unsets the "Other-source_src" element
         */
        public void unsetOtherSourceSrc()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Index 0 removes only the first Other-source_src child, so with duplicates
                // present isSetOtherSourceSrc can still be true afterwards.
                get_store().remove_element(OTHERSOURCESRC$0, 0);
            }
        }
        
        /**
         * Gets the "Other-source_pre-text" element
         */
        public String getOtherSourcePreText()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // The child is read as a SimpleValue so its text can be pulled out as a plain Java
                // string.
                target = (SimpleValue)get_store().find_element_user(OTHERSOURCEPRETEXT$2, 0);
                if (target == null)
                {
                    return null;
                }
                // Returns the element's text content. For example, an element holding abc yields
                // "abc", and a missing element yields null (from the branch above) rather than "".
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "Other-source_pre-text" element
         */
        public XmlString xgetOtherSourcePreText()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                // The typed XmlString node is returned as-is; when the element is missing,
                // find_element_user already gives null, so no separate check is needed.
                target = (XmlString)get_store().find_element_user(OTHERSOURCEPRETEXT$2, 0);
                return target;
            }
        }
        
        /**
         * True if has "Other-source_pre-text" element
         */
        public boolean isSetOtherSourcePreText()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(OTHERSOURCEPRETEXT$2) != 0;
            }
        }
        
        /**
         * Sets the "Other-source_pre-text" element
         */
        public void setOtherSourcePreText(String otherSourcePreText)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(OTHERSOURCEPRETEXT$2, 0);
                if (target == null)
                {
                    // Creates the element on the first write so setStringValue always has a node;
                    // a later call reuses it.
                    target = (SimpleValue)get_store().add_element_user(OTHERSOURCEPRETEXT$2);
                }
                // Replaces the whole text of the element, not appending to it.
                target.setStringValue(otherSourcePreText);
            }
        }
        
        /**
         * Sets (as xml) the "Other-source_pre-text" element
         */
        public void xsetOtherSourcePreText(XmlString otherSourcePreText)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                target = (XmlString)get_store().find_element_user(OTHERSOURCEPRETEXT$2, 0);
                if (target == null)
                {
                    target = (XmlString)get_store().add_element_user(OTHERSOURCEPRETEXT$2);
                }
                // Copies the value from the given XmlString into the stored node, keeping the
                // schema-typed form instead of going through a Java String.
                target.set(otherSourcePreText);
            }
        }
        
        /**
         * Unsets the "Other-source_pre-text" element
         */
        public void unsetOtherSourcePreText()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first pre-text child only; afterwards getOtherSourcePreText returns
                // null unless a duplicate remains.
                get_store().remove_element(OTHERSOURCEPRETEXT$2, 0);
            }
        }
        
        /**
         * Gets the "Other-source_anchor" element
         */
        public String getOtherSourceAnchor()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(OTHERSOURCEANCHOR$4, 0);
                if (target == null)
                {
                    return null;
                }
                // Text of the first anchor child, or null via the branch above when absent.
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "Other-source_anchor" element
         */
        public XmlString xgetOtherSourceAnchor()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                target = (XmlString)get_store().find_element_user(OTHERSOURCEANCHOR$4, 0);
                return target;
            }
        }
        
        /**
         * True if has "Other-source_anchor" element
         */
        public boolean isSetOtherSourceAnchor()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Same counting rule as the other isSet methods: true for any nonzero number of
                // anchor children.
                return get_store().count_elements(OTHERSOURCEANCHOR$4) != 0;
            }
        }
        
        /**
         * Sets the "Other-source_anchor" element
         */
        public void setOtherSourceAnchor(String otherSourceAnchor)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(OTHERSOURCEANCHOR$4, 0);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(OTHERSOURCEANCHOR$4);
                }
                // Overwrites the text of the existing anchor or of the one just appended, so there
                // is never a write to a null target.
                target.setStringValue(otherSourceAnchor);
            }
        }
        
        /**
         * Sets (as xml) the "Other-source_anchor" element
         */
        public void xsetOtherSourceAnchor(XmlString otherSourceAnchor)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                target = (XmlString)get_store().find_element_user(OTHERSOURCEANCHOR$4, 0);
                if (target == null)
                {
                    target = (XmlString)get_store().add_element_user(OTHERSOURCEANCHOR$4);
                }
                // Same copy-into-store step as the other xset methods, aimed at the anchor child.
                target.set(otherSourceAnchor);
            }
        }
        
        /**
         * Unsets the "Other-source_anchor" element
         */
        public void unsetOtherSourceAnchor()
        {
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(OTHERSOURCEANCHOR$4, 0);
            }
        }
        
        /**
         * Gets the "Other-source_url" element
         */
        public String getOtherSourceUrl()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(OTHERSOURCEURL$6, 0);
                if (target == null)
                {
                    return null;
                }
                // The url is stored and returned as plain text; nothing here checks its format.
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "Other-source_url" element
         */
        public XmlString xgetOtherSourceUrl()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                target = (XmlString)get_store().find_element_user(OTHERSOURCEURL$6, 0);
                return target;
            }
        }
        
        /**
         * True if has "Other-source_url" element
         */
        public boolean isSetOtherSourceUrl()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Counts url children by their key, so it reflects only Other-source_url, not
                // other children with similar names.
                return get_store().count_elements(OTHERSOURCEURL$6) != 0;
            }
        }
        
        /**
         * Sets the "Other-source_url" element
         */
        public void setOtherSourceUrl(String otherSourceUrl)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(OTHERSOURCEURL$6, 0);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(OTHERSOURCEURL$6);
                }
                // Writes through the reused or newly added url node; if several url children
                // exist, only the first changes.
                target.setStringValue(otherSourceUrl);
            }
        }
        
        /**
         * Sets (as xml) the "Other-source_url" element
         */
        public void xsetOtherSourceUrl(XmlString otherSourceUrl)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                target = (XmlString)get_store().find_element_user(OTHERSOURCEURL$6, 0);
                if (target == null)
                {
                    target = (XmlString)get_store().add_element_user(OTHERSOURCEURL$6);
                }
                // Copies the XmlString value into the url child, creating that child first if it
                // is missing.
                target.set(otherSourceUrl);
            }
        }
        
        /**
         * Unsets the "Other-source_url" element
         */
        public void unsetOtherSourceUrl()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first url child; later reads return null if it was the only one.
                get_store().remove_element(OTHERSOURCEURL$6, 0);
            }
        }
        
        /**
         * Gets the "Other-source_post-text" element
         */
        public String getOtherSourcePostText()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(OTHERSOURCEPOSTTEXT$8, 0);
                if (target == null)
                {
                    return null;
                }
                // Text of the first post-text child, read the same way as pre-text; absence gives
                // null.
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "Other-source_post-text" element
         */
        public XmlString xgetOtherSourcePostText()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                target = (XmlString)get_store().find_element_user(OTHERSOURCEPOSTTEXT$8, 0);
                return target;
            }
        }
        
        /**
         * True if has "Other-source_post-text" element
         */
        public boolean isSetOtherSourcePostText()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True when at least one post-text child is present in the store.
                return get_store().count_elements(OTHERSOURCEPOSTTEXT$8) != 0;
            }
        }
        
        /**
         * Sets the "Other-source_post-text" element
         */
        public void setOtherSourcePostText(String otherSourcePostText)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(OTHERSOURCEPOSTTEXT$8, 0);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(OTHERSOURCEPOSTTEXT$8);
                }
                // Creates or reuses the first post-text child and replaces its text with the given
                // string.
                target.setStringValue(otherSourcePostText);
            }
        }
        
        /**
         * Sets (as xml) the "Other-source_post-text" element
         */
        public void xsetOtherSourcePostText(XmlString otherSourcePostText)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                target = (XmlString)get_store().find_element_user(OTHERSOURCEPOSTTEXT$8, 0);
                if (target == null)
                {
                    target = (XmlString)get_store().add_element_user(OTHERSOURCEPOSTTEXT$8);
                }
                // Stores a copy of the given typed value in the post-text child.
                target.set(otherSourcePostText);
            }
        }
        
        /**
         * Unsets the "Other-source_post-text" element
         */
        public void unsetOtherSourcePostText()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Drops only the first post-text child from the store.
                get_store().remove_element(OTHERSOURCEPOSTTEXT$8, 0);
            }
        }
        /**
         * An XML Other-source_src(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class OtherSourceSrcImpl extends XmlComplexContentImpl implements OtherSourceSrc
        {
            
            public OtherSourceSrcImpl(SchemaType sType)
            {
                super(sType);
            }
            
            /**
             * Key for the Dbtag child; the three Dbtag accessors all depend on this one constant.
             */
            private static final QName DBTAG$0 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Dbtag");
            
            
            /**
             * Gets the "Dbtag" element
             */
            public DbtagDocument.Dbtag getDbtag()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    DbtagDocument.Dbtag target = null;
                    // Looks up the first Dbtag child and casts it to the Dbtag type; null means no
                    // tag has been set yet.
                    target = (DbtagDocument.Dbtag)get_store().find_element_user(DBTAG$0, 0);
                    if (target == null)
                    {
                        return null;
                    }
                    return target;
                }
            }
            
            /**
             * Sets the "Dbtag" element
             */
            public void setDbtag(DbtagDocument.Dbtag dbtag)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    DbtagDocument.Dbtag target = null;
                    // As in the other setters, an existing Dbtag is reused so that repeated sets
                    // do not pile up siblings.
                    target = (DbtagDocument.Dbtag)get_store().find_element_user(DBTAG$0, 0);
                    if (target == null)
                    {
                        target = (DbtagDocument.Dbtag)get_store().add_element_user(DBTAG$0);
                    }
                    // Copies the given tag's content into the stored Dbtag rather than linking the
                    // caller's object into the tree.
                    target.set(dbtag);
                }
            }
            
            /**
             * Appends and returns a new empty "Dbtag" element
             */
            public DbtagDocument.Dbtag addNewDbtag()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    DbtagDocument.Dbtag target = null;
                    // Always appends a fresh Dbtag, so getDbtag keeps returning the first one if
                    // another already existed; edits to the returned object go straight into the
                    // document.
                    target = (DbtagDocument.Dbtag)get_store().add_element_user(DBTAG$0);
                    return target;
                }
            }
        }
    }
}
