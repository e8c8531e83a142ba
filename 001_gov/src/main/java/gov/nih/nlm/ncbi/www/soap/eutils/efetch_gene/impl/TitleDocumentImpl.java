/*
 * Exposes an XML document whose root is a Title element in the efetch_gene namespace as Java
 * objects backed by an XMLBeans store. The outer class reaches the Title root. TitleImpl manages
 * an ordered, repeatable list of Title_E children, and TitleEImpl reads and writes ten optional
 * string children of one Title_E. A caller usually gets or adds the Title, adds Title_E entries,
 * then sets their fields, and reads by the same path downward. No Java field holds element data:
 * each accessor locks the document's monitor, checks the object is still attached, and then works
 * on the shared store directly.
 */
package gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.impl;

import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.TitleDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML document type.
 * Localname: Title
 * Namespace: http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene
 * Java type: gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.TitleDocument
 */
public class TitleDocumentImpl extends XmlComplexContentImpl implements TitleDocument
{
    /**
     * Only records the schema type; the XML content is reached later through get_store(), so this
     * class keeps no element data of its own.
     */
    public TitleDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Lookups match on both namespace URI and local name, so a Title element in any other
     * namespace is not found by the accessors below.
     */
    private static final QName TITLE_QNAME = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Title");
    
    /**
     * Gets the "Title" element
     */
    public TitleDocument.Title getTitle()
    {
        // Holding monitor() for the whole lookup keeps another thread that locks the same document
        // from changing the store between the find and the return.
        synchronized (monitor())
        {
            // Throws if this object no longer belongs to a live document, for example after its
            // element was removed, instead of reading a detached store.
            check_orphaned();
            TitleDocument.Title target = null;
            // Index 0 means the first Title child; if addNewTitle was called more than once, the
            // later Title elements are never returned here.
            target = (TitleDocument.Title)get_store().find_element_user(TITLE_QNAME, 0);
            // Gives null while the document has no Title yet, so callers must check the result
            // before going on to its Title_E list.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "Title" element
     */
    public void setTitle(TitleDocument.Title title)
    {
        synchronized (monitor())
        {
            check_orphaned();
            TitleDocument.Title target = null;
            // Find-or-create: the first call adds a Title element and later calls reuse it, so
            // repeated setTitle calls leave a single Title rather than appending more.
            target = (TitleDocument.Title)get_store().find_element_user(TITLE_QNAME, 0);
            if (target == null)
            {
                target = (TitleDocument.Title)get_store().add_element_user(TITLE_QNAME);
            }
            // set writes the argument's content into the stored element; the passed object is not
            // itself attached, so changing it afterwards does not alter the document.
            target.set(title);
        }
    }
    
    /**
     * Appends and returns a new empty "Title" element
     */
    public TitleDocument.Title addNewTitle()
    {
        synchronized (monitor())
        {
            check_orphaned();
            TitleDocument.Title target = null;
            // No lookup happens here, so this always adds another Title even if one exists; the
            // returned object is live and is the usual starting point for addNewTitleE.
            target = (TitleDocument.Title)get_store().add_element_user(TITLE_QNAME);
            return target;
        }
    }
    /**
     * An XML Title(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
     *
     * This is a complex type.
     */
    public static class TitleImpl extends XmlComplexContentImpl implements TitleDocument.Title
    {
        /**
         * Built by the XMLBeans runtime for each Title element; like the outer class it stores
         * nothing itself and works on the store of its own element.
         */
        public TitleImpl(SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Title_E uses the same namespace as Title; it may repeat, so the accessors here take or
         * return positions rather than always using index 0.
         */
        private static final QName TITLE_E_QNAME = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Title_E");
        
        /**
         * Gets array of all "Title_E" elements
         */
        public TitleDocument.Title.TitleE[] getTitleEArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // The store fills the list with every Title_E child in document order; the array
                // is sized from that list, so with no children the result is an empty array, never
                // null.
                java.util.List targetList = new java.util.ArrayList();
                get_store().find_all_element_users(TITLE_E_QNAME, targetList);
                TitleDocument.Title.TitleE[] result = new TitleDocument.Title.TitleE[targetList.size()];
                // The array is a snapshot: later adds or removes do not change its length, though
                // each entry is still the live element and edits to it reach the document.
                targetList.toArray(result);
                return result;
            }
        }
        
        /**
         * Gets ith "Title_E" element
         */
        public TitleDocument.Title.TitleE getTitleEArray(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                TitleDocument.Title.TitleE target = null;
                // With two Title_E children, i = 2 finds nothing, so the null check below turns
                // that into IndexOutOfBoundsException rather than returning null as getTitle does.
                target = (TitleDocument.Title.TitleE)get_store().find_element_user(TITLE_E_QNAME, i);
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }
        
        /**
         * Returns number of "Title_E" element
         */
        public int sizeOfTitleEArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // This count bounds the indexed methods: valid positions for getTitleEArray(int)
                // and setTitleEArray(int, ...) run from 0 to this value minus one.
                return get_store().count_elements(TITLE_E_QNAME);
            }
        }
        
        /**
         * Sets array of all "Title_E" element
         */
        public void setTitleEArray(TitleDocument.Title.TitleE[] titleEArray)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // The helper makes the Title_E children match the given array, adding or removing
                // elements so their count equals its length and copying each entry's content in
                // order.
                arraySetterHelper(titleEArray, TITLE_E_QNAME);
            }
        }
        
        /**
         * Sets ith "Title_E" element
         */
        public void setTitleEArray(int i, TitleDocument.Title.TitleE titleE)
        {
            synchronized (monitor())
            {
                check_orphaned();
                TitleDocument.Title.TitleE target = null;
                // Only replaces an existing element and never grows the list, so with three
                // children i = 3 throws; insertNewTitleE or addNewTitleE must be used to add one.
                target = (TitleDocument.Title.TitleE)get_store().find_element_user(TITLE_E_QNAME, i);
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                // Copies the argument's content into the element already at position i; that
                // element object keeps its identity, so arrays fetched earlier still point at it.
                target.set(titleE);
            }
        }
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "Title_E" element
         */
        public TitleDocument.Title.TitleE insertNewTitleE(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                TitleDocument.Title.TitleE target = null;
                // Elements at position i and after move up one place: with three children,
                // inserting at 1 makes the old element 1 become element 2, and the new empty one
                // sits at 1.
                target = (TitleDocument.Title.TitleE)get_store().insert_element_user(TITLE_E_QNAME, i);
                return target;
            }
        }
        
        /**
         * Appends and returns a new empty value (as xml) as the last "Title_E" element
         */
        public TitleDocument.Title.TitleE addNewTitleE()
        {
            synchronized (monitor())
            {
                check_orphaned();
                TitleDocument.Title.TitleE target = null;
                // The new empty element ends up last, at index sizeOfTitleEArray() minus one, and
                // is returned so its string fields can be set right away.
                target = (TitleDocument.Title.TitleE)get_store().add_element_user(TITLE_E_QNAME);
                return target;
            }
        }
        
        /**
         * Removes the ith "Title_E" element
         */
        public void removeTitleE(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Later elements shift down by one, so code that removes several by index should
                // go from the highest index down to avoid skipping one.
                get_store().remove_element(TITLE_E_QNAME, i);
            }
        }
        /**
         * An XML Title_E(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class TitleEImpl extends XmlComplexContentImpl implements TitleDocument.Title.TitleE
        {
            /**
             * One of these stands for each Title_E element; its ten optional children live in that
             * element's store, not in Java fields.
             */
            public TitleEImpl(SchemaType sType)
            {
                super(sType);
            }
            
            /**
             * Each of these ten names selects one optional string child; every accessor below
             * works on the first matching child only, at index 0.
             */
            private static final QName TITLE_E_NAME_QNAME = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Title_E_name");
            private static final QName TITLE_E_TSUB_QNAME = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Title_E_tsub");
            private static final QName TITLE_E_TRANS_QNAME = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Title_E_trans");
            private static final QName TITLE_E_JTA_QNAME = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Title_E_jta");
            private static final QName TITLE_E_ISO_JTA_QNAME = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Title_E_iso-jta");
            private static final QName TITLE_E_ML_JTA_QNAME = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Title_E_ml-jta");
            private static final QName TITLE_E_CODEN_QNAME = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Title_E_coden");
            private static final QName TITLE_E_ISSN_QNAME = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Title_E_issn");
            private static final QName TITLE_E_ABR_QNAME = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Title_E_abr");
            private static final QName TITLE_E_ISBN_QNAME = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Title_E_isbn");
            
            /**
             * Gets the "Title_E_name" element
             */
            public java.lang.String getTitleEName()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    // Casting to SimpleValue gives the element's text as a plain Java String,
                    // without the typed XmlString wrapper that xgetTitleEName returns.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TITLE_E_NAME_QNAME, 0);
                    // null here means the child is absent, the same condition under which
                    // isSetTitleEName returns false.
                    if (target == null)
                    {
                        return null;
                    }
                    return target.getStringValue();
                }
            }
            
            /**
             * Gets (as xml) the "Title_E_name" element
             */
            public org.apache.xmlbeans.XmlString xgetTitleEName()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlString target = null;
                    // Returns the live typed element, or null when absent; edits made through it
                    // change the document directly, unlike the String from getTitleEName.
                    target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(TITLE_E_NAME_QNAME, 0);
                    return target;
                }
            }
            
            /**
             * True if has "Title_E_name" element
             */
            public boolean isSetTitleEName()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Counts every Title_E_name child but only tests for zero, so it is true
                    // whether one or several are present.
                    return get_store().count_elements(TITLE_E_NAME_QNAME) != 0;
                }
            }
            
            /**
             * Sets the "Title_E_name" element
             */
            public void setTitleEName(java.lang.String titleEName)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    // Find-or-create: the first call adds the child and later calls overwrite its
                    // text, so two setTitleEName calls leave one child holding the second value.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TITLE_E_NAME_QNAME, 0);
                    if (target == null)
                    {
                        target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(TITLE_E_NAME_QNAME);
                    }
                    target.setStringValue(titleEName);
                }
            }
            
            /**
             * Sets (as xml) the "Title_E_name" element
             */
            public void xsetTitleEName(org.apache.xmlbeans.XmlString titleEName)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlString target = null;
                    target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(TITLE_E_NAME_QNAME, 0);
                    if (target == null)
                    {
                        target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(TITLE_E_NAME_QNAME);
                    }
                    // Copies the XmlString argument's value into the stored child, so the passed
                    // object stays separate from the document.
                    target.set(titleEName);
                }
            }
            
            /**
             * Unsets the "Title_E_name" element
             */
            public void unsetTitleEName()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Removes only the first Title_E_name child; if parsed input held two, the
                    // second becomes index 0 and getTitleEName then returns its text.
                    get_store().remove_element(TITLE_E_NAME_QNAME, 0);
                }
            }
            
            /**
             * Gets the "Title_E_tsub" element
             */
            public java.lang.String getTitleETsub()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    // Looks up only the first Title_E_tsub child; any further ones in parsed input
                    // are ignored by this getter.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TITLE_E_TSUB_QNAME, 0);
                    if (target == null)
                    {
                        // Absence gives null rather than an exception, unlike
                        // TitleImpl.getTitleEArray(int), which throws for a missing position.
                        return null;
                    }
                    return target.getStringValue();
                }
            }
            
            /**
             * Gets (as xml) the "Title_E_tsub" element
             */
            public org.apache.xmlbeans.XmlString xgetTitleETsub()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlString target = null;
                    // No null check is needed because a missing child already yields null from
                    // find_element_user, which is passed straight back.
                    target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(TITLE_E_TSUB_QNAME, 0);
                    return target;
                }
            }
            
            /**
             * True if has "Title_E_tsub" element
             */
            public boolean isSetTitleETsub()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Lets a caller test presence without reading the text; it gives false exactly
                    // when getTitleETsub would return null.
                    return get_store().count_elements(TITLE_E_TSUB_QNAME) != 0;
                }
            }
            
            /**
             * Sets the "Title_E_tsub" element
             */
            public void setTitleETsub(java.lang.String titleETsub)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    // Looking up before adding keeps this setter from creating duplicates; without
                    // the lookup each call would add another Title_E_tsub child.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TITLE_E_TSUB_QNAME, 0);
                    if (target == null)
                    {
                        target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(TITLE_E_TSUB_QNAME);
                    }
                    // Stores the Java String as the child's text content, replacing whatever text
                    // was there before.
                    target.setStringValue(titleETsub);
                }
            }
            
            /**
             * Sets (as xml) the "Title_E_tsub" element
             */
            public void xsetTitleETsub(org.apache.xmlbeans.XmlString titleETsub)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlString target = null;
                    // Same find-or-create step as setTitleETsub, but the value is then taken from
                    // an XmlString instead of a plain String.
                    target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(TITLE_E_TSUB_QNAME, 0);
                    if (target == null)
                    {
                        target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(TITLE_E_TSUB_QNAME);
                    }
                    target.set(titleETsub);
                }
            }
            
            /**
             * Unsets the "Title_E_tsub" element
             */
            public void unsetTitleETsub()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // After removal isSetTitleETsub returns false unless a further Title_E_tsub
                    // child remained from parsed input.
                    get_store().remove_element(TITLE_E_TSUB_QNAME, 0);
                }
            }
            
            /**
             * Gets the "Title_E_trans" element
             */
            public java.lang.String getTitleETrans()
            {
                // Every accessor of this type takes the same monitor lock first, so a reader here
                // cannot see a half-finished set made by another thread that also locks this
                // document.
                synchronized (monitor())
                {
                    // Checking before touching the store means a Title_E removed through
                    // TitleImpl.removeTitleE fails fast here instead of reading stale content.
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    // Like the other getters, reads index 0 of Title_E_trans in the store of this
                    // Title_E only, not of its siblings.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TITLE_E_TRANS_QNAME, 0);
                    if (target == null)
                    {
                        return null;
                    }
                    return target.getStringValue();
                }
            }
            
            /**
             * Gets (as xml) the "Title_E_trans" element
             */
            public org.apache.xmlbeans.XmlString xgetTitleETrans()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlString target = null;
                    // The returned XmlString is the stored child itself, so calling its set method
                    // changes Title_E_trans in place.
                    target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(TITLE_E_TRANS_QNAME, 0);
                    return target;
                }
            }
            
            /**
             * True if has "Title_E_trans" element
             */
            public boolean isSetTitleETrans()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Runs under the lock like the others, so the count cannot change between
                    // check_orphaned and the return for threads sharing the monitor.
                    return get_store().count_elements(TITLE_E_TRANS_QNAME) != 0;
                }
            }
            
            /**
             * Sets the "Title_E_trans" element
             */
            public void setTitleETrans(java.lang.String titleETrans)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    // Reuses the first Title_E_trans if present; otherwise the store creates one,
                    // and the text is then written into whichever was chosen.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TITLE_E_TRANS_QNAME, 0);
                    if (target == null)
                    {
                        target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(TITLE_E_TRANS_QNAME);
                    }
                    target.setStringValue(titleETrans);
                }
            }
            
            /**
             * Sets (as xml) the "Title_E_trans" element
             */
            public void xsetTitleETrans(org.apache.xmlbeans.XmlString titleETrans)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlString target = null;
                    // xsetTitleETrans and setTitleETrans look up the same first child, so mixing
                    // the two calls still leaves one Title_E_trans element.
                    target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(TITLE_E_TRANS_QNAME, 0);
                    if (target == null)
                    {
                        target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(TITLE_E_TRANS_QNAME);
                    }
                    target.set(titleETrans);
                }
            }
            
            /**
             * Unsets the "Title_E_trans" element
             */
            public void unsetTitleETrans()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Only this child is removed; the Title_E that holds it and its other nine
                    // fields are left as they were.
                    get_store().remove_element(TITLE_E_TRANS_QNAME, 0);
                }
            }
            
            /**
             * Gets the "Title_E_jta" element
             */
            public java.lang.String getTitleEJta()
            {
                synchronized (monitor())
                {
                    // Each call re-reads the store rather than caching, so a value set through
                    // another object for the same element is seen at once.
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    // The store hands back the element object for Title_E_jta; the cast to
                    // SimpleValue is what lets its text be read as a String.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TITLE_E_JTA_QNAME, 0);
                    if (target == null)
                    {
                        return null;
                    }
                    return target.getStringValue();
                }
            }
            
            /**
             * Gets (as xml) the "Title_E_jta" element
             */
            public org.apache.xmlbeans.XmlString xgetTitleEJta()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlString target = null;
                    // Returns null in the same case getTitleEJta does, so results from both need a
                    // null check before use.
                    target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(TITLE_E_JTA_QNAME, 0);
                    return target;
                }
            }
            
            /**
             * True if has "Title_E_jta" element
             */
            public boolean isSetTitleEJta()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // For a Title_E just made by addNewTitleE this is false, because the new
                    // element starts with no children.
                    return get_store().count_elements(TITLE_E_JTA_QNAME) != 0;
                }
            }
            
            /**
             * Sets the "Title_E_jta" element
             */
            public void setTitleEJta(java.lang.String titleEJta)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    // On an empty Title_E the lookup finds nothing, so the first setTitleEJta both
                    // creates and fills the child within this one locked step.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TITLE_E_JTA_QNAME, 0);
                    if (target == null)
                    {
                        target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(TITLE_E_JTA_QNAME);
                    }
                    target.setStringValue(titleEJta);
                }
            }
            
            /**
             * Sets (as xml) the "Title_E_jta" element
             */
            public void xsetTitleEJta(org.apache.xmlbeans.XmlString titleEJta)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlString target = null;
                    // If the child exists its object is reused, so an XmlString obtained earlier
                    // from xgetTitleEJta reflects the new value.
                    target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(TITLE_E_JTA_QNAME, 0);
                    if (target == null)
                    {
                        target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(TITLE_E_JTA_QNAME);
                    }
                    target.set(titleEJta);
                }
            }
            
            /**
             * Unsets the "Title_E_jta" element
             */
            public void unsetTitleEJta()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Removal runs under the same lock as the setters, so another thread locking
                    // this document sees the child either before or after removal.
                    get_store().remove_element(TITLE_E_JTA_QNAME, 0);
                }
            }
            
            /**
             * Gets the "Title_E_iso-jta" element
             */
            public java.lang.String getTitleEIsoJta()
            {
                synchronized (monitor())
                {
                    // A Title_E object taken from an earlier getTitleEArray call throws here if
                    // that element has since been removed.
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    // The QName carries the hyphenated local name Title_E_iso-jta exactly as in
                    // the XML, while the Java method name drops the hyphen.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TITLE_E_ISO_JTA_QNAME, 0);
                    if (target == null)
                    {
                        // null marks absence, so code that prints or compares the result must
                        // handle it.
                        return null;
                    }
                    return target.getStringValue();
                }
            }
            
            /**
             * Gets (as xml) the "Title_E_iso-jta" element
             */
            public org.apache.xmlbeans.XmlString xgetTitleEIsoJta()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlString target = null;
                    target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(TITLE_E_ISO_JTA_QNAME, 0);
                    return target;
                }
            }
            
            /**
             * True if has "Title_E_iso-jta" element
             */
            public boolean isSetTitleEIsoJta()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Equivalent to xgetTitleEIsoJta() != null, but tests presence without handing
                    // out the element object.
                    return get_store().count_elements(TITLE_E_ISO_JTA_QNAME) != 0;
                }
            }
            
            /**
             * Sets the "Title_E_iso-jta" element
             */
            public void setTitleEIsoJta(java.lang.String titleEIsoJta)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    // The lookup and the add both happen while holding the lock, so two threads
                    // setting this field on the same document cannot both add a child.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TITLE_E_ISO_JTA_QNAME, 0);
                    if (target == null)
                    {
                        target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(TITLE_E_ISO_JTA_QNAME);
                    }
                    target.setStringValue(titleEIsoJta);
                }
            }
            
            /**
             * Sets (as xml) the "Title_E_iso-jta" element
             */
            public void xsetTitleEIsoJta(org.apache.xmlbeans.XmlString titleEIsoJta)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlString target = null;
                    // The value arrives as an XmlString in its XML form; it still ends up as the
                    // text of one Title_E_iso-jta child.
                    target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(TITLE_E_ISO_JTA_QNAME, 0);
                    if (target == null)
                    {
                        target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(TITLE_E_ISO_JTA_QNAME);
                    }
                    target.set(titleEIsoJta);
                }
            }
            
            /**
             * Unsets the "Title_E_iso-jta" element
             */
            public void unsetTitleEIsoJta()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Other fields of this Title_E stay untouched, and isSetTitleEIsoJta turns
                    // false unless duplicates remained.
                    get_store().remove_element(TITLE_E_ISO_JTA_QNAME, 0);
                }
            }
            
            /**
             * Gets the "Title_E_ml-jta" element
             */
            public java.lang.String getTitleEMlJta()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    // Uses TITLE_E_ML_JTA_QNAME, whose local name contains a hyphen; a child
                    // spelled any other way in the input does not match and this returns null.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TITLE_E_ML_JTA_QNAME, 0);
                    if (target == null)
                    {
                        return null;
                    }
                    return target.getStringValue();
                }
            }
            
            /**
             * Gets (as xml) the "Title_E_ml-jta" element
             */
            public org.apache.xmlbeans.XmlString xgetTitleEMlJta()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlString target = null;
                    // Returns the element itself, so callers can read or change the value in its
                    // XML type without converting through String.
                    target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(TITLE_E_ML_JTA_QNAME, 0);
                    return target;
                }
            }
            
            /**
             * True if has "Title_E_ml-jta" element
             */
            public boolean isSetTitleEMlJta()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // True after setTitleEMlJta or xsetTitleEMlJta on this Title_E, and false
                    // after unsetTitleEMlJta on a Title_E that held only one such child.
                    return get_store().count_elements(TITLE_E_ML_JTA_QNAME) != 0;
                }
            }
            
            /**
             * Sets the "Title_E_ml-jta" element
             */
            public void setTitleEMlJta(java.lang.String titleEMlJta)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    // Find first, create if missing: the text written below always goes into index
                    // 0, the same element getTitleEMlJta reads.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TITLE_E_ML_JTA_QNAME, 0);
                    if (target == null)
                    {
                        target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(TITLE_E_ML_JTA_QNAME);
                    }
                    // Overwrites the full text rather than appending, so a second call replaces
                    // the first value.
                    target.setStringValue(titleEMlJta);
                }
            }
            
            /**
             * Sets (as xml) the "Title_E_ml-jta" element
             */
            public void xsetTitleEMlJta(org.apache.xmlbeans.XmlString titleEMlJta)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlString target = null;
                    target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(TITLE_E_ML_JTA_QNAME, 0);
                    if (target == null)
                    {
                        target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(TITLE_E_ML_JTA_QNAME);
                    }
                    target.set(titleEMlJta);
                }
            }
            
            /**
             * Unsets the "Title_E_ml-jta" element
             */
            public void unsetTitleEMlJta()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Index 0 is removed, matching the element every getter and setter of this
                    // field uses.
                    get_store().remove_element(TITLE_E_ML_JTA_QNAME, 0);
                }
            }
            
            /**
             * Gets the "Title_E_coden" element
             */
            public java.lang.String getTitleECoden()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    // Reads the first Title_E_coden of this element only; the same field on
                    // sibling Title_E elements is reached through their own objects from
                    // TitleImpl.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TITLE_E_CODEN_QNAME, 0);
                    if (target == null)
                    {
                        return null;
                    }
                    return target.getStringValue();
                }
            }
            
            /**
             * Gets (as xml) the "Title_E_coden" element
             */
            public org.apache.xmlbeans.XmlString xgetTitleECoden()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlString target = null;
                    // Handing back the store's element object means its value changes if
                    // setTitleECoden runs later.
                    target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(TITLE_E_CODEN_QNAME, 0);
                    return target;
                }
            }
            
            /**
             * True if has "Title_E_coden" element
             */
            public boolean isSetTitleECoden()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    return get_store().count_elements(TITLE_E_CODEN_QNAME) != 0;
                }
            }
            
            /**
             * Sets the "Title_E_coden" element
             */
            public void setTitleECoden(java.lang.String titleECoden)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    // As with the other nine fields, the child is created only on first set, so a
                    // Title_E never needs all ten children present.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TITLE_E_CODEN_QNAME, 0);
                    if (target == null)
                    {
                        target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(TITLE_E_CODEN_QNAME);
                    }
                    target.setStringValue(titleECoden);
                }
            }
            
            /**
             * Sets (as xml) the "Title_E_coden" element
             */
            public void xsetTitleECoden(org.apache.xmlbeans.XmlString titleECoden)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlString target = null;
                    // A found child is overwritten in place, so its position within this Title_E
                    // stays the same.
                    target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(TITLE_E_CODEN_QNAME, 0);
                    if (target == null)
                    {
                        target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(TITLE_E_CODEN_QNAME);
                    }
                    target.set(titleECoden);
                }
            }
            
            /**
             * Unsets the "Title_E_coden" element
             */
            public void unsetTitleECoden()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    get_store().remove_element(TITLE_E_CODEN_QNAME, 0);
                }
            }
            
            /**
             * Gets the "Title_E_issn" element
             */
            public java.lang.String getTitleEIssn()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    // Looks up TITLE_E_ISSN_QNAME at index 0; the text comes back as stored, with
                    // no format check in this class.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TITLE_E_ISSN_QNAME, 0);
                    if (target == null)
                    {
                        return null;
                    }
                    return target.getStringValue();
                }
            }
            
            /**
             * Gets (as xml) the "Title_E_issn" element
             */
            public org.apache.xmlbeans.XmlString xgetTitleEIssn()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlString target = null;
                    target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(TITLE_E_ISSN_QNAME, 0);
                    return target;
                }
            }
            
            /**
             * True if has "Title_E_issn" element
             */
            public boolean isSetTitleEIssn()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Tells absent from present before a read; getTitleEIssn alone signals absence
                    // only through null.
                    return get_store().count_elements(TITLE_E_ISSN_QNAME) != 0;
                }
            }
            
            /**
             * Sets the "Title_E_issn" element
             */
            public void setTitleEIssn(java.lang.String titleEIssn)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TITLE_E_ISSN_QNAME, 0);
                    if (target == null)
                    {
                        target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(TITLE_E_ISSN_QNAME);
                    }
                    // The String is stored as given; this method does no length or format check of
                    // its own.
                    target.setStringValue(titleEIssn);
                }
            }
            
            /**
             * Sets (as xml) the "Title_E_issn" element
             */
            public void xsetTitleEIssn(org.apache.xmlbeans.XmlString titleEIssn)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlString target = null;
                    target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(TITLE_E_ISSN_QNAME, 0);
                    if (target == null)
                    {
                        target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(TITLE_E_ISSN_QNAME);
                    }
                    target.set(titleEIssn);
                }
            }
            
            /**
             * Unsets the "Title_E_issn" element
             */
            public void unsetTitleEIssn()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // After this call xgetTitleEIssn returns null unless another Title_E_issn
                    // child followed the removed one.
                    get_store().remove_element(TITLE_E_ISSN_QNAME, 0);
                }
            }
            
            /**
             * Gets the "Title_E_abr" element
             */
            public java.lang.String getTitleEAbr()
            {
                // Locks before reading so the Title_E_abr lookup sees the store in a state no
                // other locking thread is midway through changing.
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TITLE_E_ABR_QNAME, 0);
                    if (target == null)
                    {
                        return null;
                    }
                    return target.getStringValue();
                }
            }
            
            /**
             * Gets (as xml) the "Title_E_abr" element
             */
            public org.apache.xmlbeans.XmlString xgetTitleEAbr()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlString target = null;
                    // A null result means no Title_E_abr child; a non-null one is the live
                    // element, not a copy of its text.
                    target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(TITLE_E_ABR_QNAME, 0);
                    return target;
                }
            }
            
            /**
             * True if has "Title_E_abr" element
             */
            public boolean isSetTitleEAbr()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    return get_store().count_elements(TITLE_E_ABR_QNAME) != 0;
                }
            }
            
            /**
             * Sets the "Title_E_abr" element
             */
            public void setTitleEAbr(java.lang.String titleEAbr)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    // Same order as every setter here: find index 0, add if missing, then write,
                    // since writing needs an element object to exist.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TITLE_E_ABR_QNAME, 0);
                    if (target == null)
                    {
                        target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(TITLE_E_ABR_QNAME);
                    }
                    target.setStringValue(titleEAbr);
                }
            }
            
            /**
             * Sets (as xml) the "Title_E_abr" element
             */
            public void xsetTitleEAbr(org.apache.xmlbeans.XmlString titleEAbr)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlString target = null;
                    target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(TITLE_E_ABR_QNAME, 0);
                    if (target == null)
                    {
                        target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(TITLE_E_ABR_QNAME);
                    }
                    target.set(titleEAbr);
                }
            }
            
            /**
             * Unsets the "Title_E_abr" element
             */
            public void unsetTitleEAbr()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Removes the first Title_E_abr child only; the getters then see the next one,
                    // if any, as index 0.
                    get_store().remove_element(TITLE_E_ABR_QNAME, 0);
                }
            }
            
            /**
             * Gets the "Title_E_isbn" element
             */
            public java.lang.String getTitleEIsbn()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    // Reads the last of the ten fields; like the others it touches only this
                    // Title_E's store and returns null when the child is absent.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TITLE_E_ISBN_QNAME, 0);
                    if (target == null)
                    {
                        return null;
                    }
                    return target.getStringValue();
                }
            }
            
            /**
             * Gets (as xml) the "Title_E_isbn" element
             */
            public org.apache.xmlbeans.XmlString xgetTitleEIsbn()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlString target = null;
                    // Passes back whatever the store finds at index 0, so null arrives unchanged
                    // when Title_E_isbn is missing.
                    target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(TITLE_E_ISBN_QNAME, 0);
                    return target;
                }
            }
            
            /**
             * True if has "Title_E_isbn" element
             */
            public boolean isSetTitleEIsbn()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    return get_store().count_elements(TITLE_E_ISBN_QNAME) != 0;
                }
            }
            
            /**
             * Sets the "Title_E_isbn" element
             */
            public void setTitleEIsbn(java.lang.String titleEIsbn)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    // The first setTitleEIsbn on a Title_E adds the child; later ones reuse it,
                    // keeping one Title_E_isbn.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TITLE_E_ISBN_QNAME, 0);
                    if (target == null)
                    {
                        target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(TITLE_E_ISBN_QNAME);
                    }
                    target.setStringValue(titleEIsbn);
                }
            }
            
            /**
             * Sets (as xml) the "Title_E_isbn" element
             */
            public void xsetTitleEIsbn(org.apache.xmlbeans.XmlString titleEIsbn)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlString target = null;
                    target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(TITLE_E_ISBN_QNAME, 0);
                    if (target == null)
                    {
                        // Reached only when no Title_E_isbn exists; the new child then receives
                        // the XmlString's value on the next line.
                        target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(TITLE_E_ISBN_QNAME);
                    }
                    target.set(titleEIsbn);
                }
            }
            
            /**
             * Unsets the "Title_E_isbn" element
             */
            public void unsetTitleEIsbn()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Removes the first Title_E_isbn child; removing the whole Title_E through
                    // TitleImpl.removeTitleE would instead drop this and every other field
                    // together.
                    get_store().remove_element(TITLE_E_ISBN_QNAME, 0);
                }
            }
        }
    }
}
