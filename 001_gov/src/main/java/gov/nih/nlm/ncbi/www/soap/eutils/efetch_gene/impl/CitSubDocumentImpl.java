/*
 * Maps a Cit-sub element of the efetch_gene namespace, with its child elements, to typed Java
 * accessors on top of the Apache XMLBeans store. The outer document class holds the Cit-sub
 * element. The nested CitSubImpl reaches its five children, and four smaller nested classes wrap
 * the content of authors, imprint, medium and date. Each accessor takes the object's monitor lock,
 * calls check_orphaned, then finds, appends or removes a child by a QName constant through
 * get_store(). Getters and setters act on the first matching child (index 0) and setters create it
 * when missing, while addNew methods always append one more.
 */
package gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.impl;

/**
 * A document containing one Cit-sub(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene) element.
 *
 * This is a complex type.
 */
public class CitSubDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitSubDocument
{
    /**
     * XMLBeans builds instances with the schema type this object is bound to, and the constructor
     * only hands that type to XmlComplexContentImpl; no further fields are set up here.
     */
    public CitSubDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Every lookup, append and removal in the outer class matches children by this exact namespace
     * and local name, so a Cit-sub child in a different namespace is never found by these methods.
     */
    private static final javax.xml.namespace.QName CITSUB$0 = 
        new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Cit-sub");
    
    
    /**
     * Gets the "Cit-sub" element
     */
    public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitSubDocument.CitSub getCitSub()
    {
        // Holding monitor() serializes this read with the other accessors of the same object, so a
        // concurrent set or addNew cannot change the children halfway through the lookup.
        synchronized (monitor())
        {
            // check_orphaned throws when this object has been detached from its document, so no
            // lookup runs against a store the object no longer belongs to.
            check_orphaned();
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitSubDocument.CitSub target = null;
            // Index 0 picks the first Cit-sub child. find_element_user gives null when there is
            // none, and the cast relies on the store having created that child with the CitSub
            // schema type.
            target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitSubDocument.CitSub)get_store().find_element_user(CITSUB$0, 0);
            // A missing element is reported as null and is not created, so calling the getter
            // never alters the document.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "Cit-sub" element
     */
    public void setCitSub(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitSubDocument.CitSub citSub)
    {
        synchronized (monitor())
        {
            check_orphaned();
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitSubDocument.CitSub target = null;
            // The first existing child is reused so that a set replaces its content instead of
            // adding a sibling; only when no Cit-sub exists is one appended.
            target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitSubDocument.CitSub)get_store().find_element_user(CITSUB$0, 0);
            if (target == null)
            {
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitSubDocument.CitSub)get_store().add_element_user(CITSUB$0);
            }
            // set copies the argument's content into the stored element rather than inserting the
            // argument object itself into this document.
            target.set(citSub);
        }
    }
    
    /**
     * Appends and returns a new empty "Cit-sub" element
     */
    public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitSubDocument.CitSub addNewCitSub()
    {
        synchronized (monitor())
        {
            check_orphaned();
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitSubDocument.CitSub target = null;
            // Unlike setCitSub, this appends without checking for an existing child. After one
            // setCitSub and one addNewCitSub there are two Cit-sub children: getCitSub still
            // returns the first, and the new empty one is second.
            target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitSubDocument.CitSub)get_store().add_element_user(CITSUB$0);
            return target;
        }
    }
    /**
     * An XML Cit-sub(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
     *
     * This is a complex type.
     */
    public static class CitSubImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitSubDocument.CitSub
    {
        /**
         * Wraps the content of one Cit-sub element; its accessors read and write the child
         * elements named by the QName constants below, always through the same store and lock
         * pattern as the outer class.
         */
        public CitSubImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Cit-sub_authors is the only child of the five with no isSet or unset accessor in this
         * class; it can only be read, set or appended.
         */
        private static final javax.xml.namespace.QName CITSUBAUTHORS$0 = 
            new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Cit-sub_authors");
        private static final javax.xml.namespace.QName CITSUBIMP$2 = 
            new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Cit-sub_imp");
        private static final javax.xml.namespace.QName CITSUBMEDIUM$4 = 
            new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Cit-sub_medium");
        private static final javax.xml.namespace.QName CITSUBDATE$6 = 
            new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Cit-sub_date");
        /**
         * Unlike the other four children, Cit-sub_descr holds simple string content, so its
         * accessors work through SimpleValue and XmlString rather than a generated complex type.
         */
        private static final javax.xml.namespace.QName CITSUBDESCR$8 = 
            new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Cit-sub_descr");
        
        
        /**
         * Gets the "Cit-sub_authors" element
         */
        public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitSubDocument.CitSub.CitSubAuthors getCitSubAuthors()
        {
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitSubDocument.CitSub.CitSubAuthors target = null;
                // Returns the first Cit-sub_authors child as is, or null when the element is
                // absent; the null branch below only makes that case explicit.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitSubDocument.CitSub.CitSubAuthors)get_store().find_element_user(CITSUBAUTHORS$0, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * Sets the "Cit-sub_authors" element
         */
        public void setCitSubAuthors(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitSubDocument.CitSub.CitSubAuthors citSubAuthors)
        {
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitSubDocument.CitSub.CitSubAuthors target = null;
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitSubDocument.CitSub.CitSubAuthors)get_store().find_element_user(CITSUBAUTHORS$0, 0);
                // When authors already exist their content is overwritten in place; otherwise a
                // new child is appended and then filled, so one call leaves exactly one more
                // element at most.
                if (target == null)
                {
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitSubDocument.CitSub.CitSubAuthors)get_store().add_element_user(CITSUBAUTHORS$0);
                }
                target.set(citSubAuthors);
            }
        }
        
        /**
         * Appends and returns a new empty "Cit-sub_authors" element
         */
        public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitSubDocument.CitSub.CitSubAuthors addNewCitSubAuthors()
        {
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitSubDocument.CitSub.CitSubAuthors target = null;
                // The returned object is live: elements added to it become part of this Cit-sub.
                // Calling this twice leaves two Cit-sub_authors children, and getCitSubAuthors
                // sees only the first.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitSubDocument.CitSub.CitSubAuthors)get_store().add_element_user(CITSUBAUTHORS$0);
                return target;
            }
        }
        
        /**
         * Gets the "Cit-sub_imp" element
         */
        public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitSubDocument.CitSub.CitSubImp getCitSubImp()
        {
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitSubDocument.CitSub.CitSubImp target = null;
                // Same first-match lookup as the other getters; a null result means no Cit-sub_imp
                // child exists at all.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitSubDocument.CitSub.CitSubImp)get_store().find_element_user(CITSUBIMP$2, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "Cit-sub_imp" element
         */
        public boolean isSetCitSubImp()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // count_elements counts every Cit-sub_imp child, so this is true for one or more.
                // With two present, one unsetCitSubImp removes the first and this still returns
                // true.
                return get_store().count_elements(CITSUBIMP$2) != 0;
            }
        }
        
        /**
         * Sets the "Cit-sub_imp" element
         */
        public void setCitSubImp(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitSubDocument.CitSub.CitSubImp citSubImp)
        {
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitSubDocument.CitSub.CitSubImp target = null;
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitSubDocument.CitSub.CitSubImp)get_store().find_element_user(CITSUBIMP$2, 0);
                if (target == null)
                {
                    // A new element is only appended when none exists, so repeated setCitSubImp
                    // calls keep a single child and just replace its content.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitSubDocument.CitSub.CitSubImp)get_store().add_element_user(CITSUBIMP$2);
                }
                target.set(citSubImp);
            }
        }
        
        /**
         * Appends and returns a new empty "Cit-sub_imp" element
         */
        public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitSubDocument.CitSub.CitSubImp addNewCitSubImp()
        {
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitSubDocument.CitSub.CitSubImp target = null;
                // Appends after any existing Cit-sub_imp children instead of replacing them, which
                // is the way to build more than one such child.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitSubDocument.CitSub.CitSubImp)get_store().add_element_user(CITSUBIMP$2);
                return target;
            }
        }
        
        /**
         * Unsets the "Cit-sub_imp" element
         */
        public void unsetCitSubImp()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Index 0 removes only the first matching child; later siblings, for example one
                // left by an earlier addNewCitSubImp, stay in place.
                get_store().remove_element(CITSUBIMP$2, 0);
            }
        }
        
        /**
         * Gets the "Cit-sub_medium" element
         */
        public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitSubDocument.CitSub.CitSubMedium getCitSubMedium()
        {
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitSubDocument.CitSub.CitSubMedium target = null;
                // null here means no Cit-sub_medium child; it is distinct from a present element
                // whose value attribute is unset.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitSubDocument.CitSub.CitSubMedium)get_store().find_element_user(CITSUBMEDIUM$4, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "Cit-sub_medium" element
         */
        public boolean isSetCitSubMedium()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True when at least one Cit-sub_medium child exists, whether or not its value
                // attribute has been set.
                return get_store().count_elements(CITSUBMEDIUM$4) != 0;
            }
        }
        
        /**
         * Sets the "Cit-sub_medium" element
         */
        public void setCitSubMedium(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitSubDocument.CitSub.CitSubMedium citSubMedium)
        {
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitSubDocument.CitSub.CitSubMedium target = null;
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitSubDocument.CitSub.CitSubMedium)get_store().find_element_user(CITSUBMEDIUM$4, 0);
                if (target == null)
                {
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitSubDocument.CitSub.CitSubMedium)get_store().add_element_user(CITSUBMEDIUM$4);
                }
                // Copies the argument's content, including its value attribute, into the first
                // existing child or into a newly appended one.
                target.set(citSubMedium);
            }
        }
        
        /**
         * Appends and returns a new empty "Cit-sub_medium" element
         */
        public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitSubDocument.CitSub.CitSubMedium addNewCitSubMedium()
        {
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitSubDocument.CitSub.CitSubMedium target = null;
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitSubDocument.CitSub.CitSubMedium)get_store().add_element_user(CITSUBMEDIUM$4);
                return target;
            }
        }
        
        /**
         * Unsets the "Cit-sub_medium" element
         */
        public void unsetCitSubMedium()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes only the first Cit-sub_medium child, together with its attribute; any
                // later siblings remain.
                get_store().remove_element(CITSUBMEDIUM$4, 0);
            }
        }
        
        /**
         * Gets the "Cit-sub_date" element
         */
        public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitSubDocument.CitSub.CitSubDate getCitSubDate()
        {
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitSubDocument.CitSub.CitSubDate target = null;
                // Returns the first Cit-sub_date child unchanged, or null when it is absent;
                // nothing is created on read.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitSubDocument.CitSub.CitSubDate)get_store().find_element_user(CITSUBDATE$6, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "Cit-sub_date" element
         */
        public boolean isSetCitSubDate()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Counts Cit-sub_date children, so any positive count gives true; an empty
                // appended date element already counts.
                return get_store().count_elements(CITSUBDATE$6) != 0;
            }
        }
        
        /**
         * Sets the "Cit-sub_date" element
         */
        public void setCitSubDate(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitSubDocument.CitSub.CitSubDate citSubDate)
        {
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitSubDocument.CitSub.CitSubDate target = null;
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitSubDocument.CitSub.CitSubDate)get_store().find_element_user(CITSUBDATE$6, 0);
                if (target == null)
                {
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitSubDocument.CitSub.CitSubDate)get_store().add_element_user(CITSUBDATE$6);
                }
                // Reuses the first Cit-sub_date before appending, so the setter never leaves more
                // than one date child created by itself.
                target.set(citSubDate);
            }
        }
        
        /**
         * Appends and returns a new empty "Cit-sub_date" element
         */
        public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitSubDocument.CitSub.CitSubDate addNewCitSubDate()
        {
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitSubDocument.CitSub.CitSubDate target = null;
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitSubDocument.CitSub.CitSubDate)get_store().add_element_user(CITSUBDATE$6);
                return target;
            }
        }
        
        /**
         * Unsets the "Cit-sub_date" element
         */
        public void unsetCitSubDate()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Index 0 means only the first Cit-sub_date is removed; call isSetCitSubDate
                // afterwards to see whether another remains.
                get_store().remove_element(CITSUBDATE$6, 0);
            }
        }
        
        /**
         * Gets the "Cit-sub_descr" element
         */
        public java.lang.String getCitSubDescr()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CITSUBDESCR$8, 0);
                if (target == null)
                {
                    return null;
                }
                // null is returned only for an absent element; a present element always yields its
                // text through getStringValue, which keeps "missing" apart from "present".
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "Cit-sub_descr" element
         */
        public org.apache.xmlbeans.XmlString xgetCitSubDescr()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Returns the XmlString view of the first Cit-sub_descr, or null when none exists;
                // changes made through that view write into this document.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(CITSUBDESCR$8, 0);
                return target;
            }
        }
        
        /**
         * True if has "Cit-sub_descr" element
         */
        public boolean isSetCitSubDescr()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True for one or more Cit-sub_descr children; it says nothing about whether the
                // text is empty.
                return get_store().count_elements(CITSUBDESCR$8) != 0;
            }
        }
        
        /**
         * Sets the "Cit-sub_descr" element
         */
        public void setCitSubDescr(java.lang.String citSubDescr)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CITSUBDESCR$8, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(CITSUBDESCR$8);
                }
                // Example: on a Cit-sub with no descr, setCitSubDescr("x") appends one element
                // with text x; a second call with "y" rewrites the text of that same element
                // instead of adding another.
                target.setStringValue(citSubDescr);
            }
        }
        
        /**
         * Sets (as xml) the "Cit-sub_descr" element
         */
        public void xsetCitSubDescr(org.apache.xmlbeans.XmlString citSubDescr)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(CITSUBDESCR$8, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(CITSUBDESCR$8);
                }
                // Copies the value of the given XmlString into the first Cit-sub_descr, appending
                // one first when none exists, just as the String setter does.
                target.set(citSubDescr);
            }
        }
        
        /**
         * Unsets the "Cit-sub_descr" element
         */
        public void unsetCitSubDescr()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Only the first Cit-sub_descr is removed, so getCitSubDescr returns null
                // afterwards only if no other one was present.
                get_store().remove_element(CITSUBDESCR$8, 0);
            }
        }
        /**
         * An XML Cit-sub_authors(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class CitSubAuthorsImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitSubDocument.CitSub.CitSubAuthors
        {
            /**
             * Wraps the content of a Cit-sub_authors element, whose single kind of child is an
             * Auth-list element typed by AuthListDocument.
             */
            public CitSubAuthorsImpl(org.apache.xmlbeans.SchemaType sType)
            {
                super(sType);
            }
            
            /**
             * Auth-list is matched in the same namespace as the Cit-sub elements; children with
             * this local name in any other namespace are not seen.
             */
            private static final javax.xml.namespace.QName AUTHLIST$0 = 
                new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Auth-list");
            
            
            /**
             * Gets the "Auth-list" element
             */
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AuthListDocument.AuthList getAuthList()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AuthListDocument.AuthList target = null;
                    // Returns the first Auth-list inside this authors element, or null when none
                    // exists; the store is not changed.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AuthListDocument.AuthList)get_store().find_element_user(AUTHLIST$0, 0);
                    if (target == null)
                    {
                        return null;
                    }
                    return target;
                }
            }
            
            /**
             * Sets the "Auth-list" element
             */
            public void setAuthList(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AuthListDocument.AuthList authList)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AuthListDocument.AuthList target = null;
                    // An existing Auth-list is overwritten in place; only when none exists is a
                    // new one appended before its content is copied in.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AuthListDocument.AuthList)get_store().find_element_user(AUTHLIST$0, 0);
                    if (target == null)
                    {
                        target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AuthListDocument.AuthList)get_store().add_element_user(AUTHLIST$0);
                    }
                    target.set(authList);
                }
            }
            
            /**
             * Appends and returns a new empty "Auth-list" element
             */
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AuthListDocument.AuthList addNewAuthList()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AuthListDocument.AuthList target = null;
                    // Appends a fresh empty Auth-list for the caller to fill; with an Auth-list
                    // already present this adds a second one, and getAuthList still returns the
                    // first.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AuthListDocument.AuthList)get_store().add_element_user(AUTHLIST$0);
                    return target;
                }
            }
        }
        /**
         * An XML Cit-sub_imp(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class CitSubImpImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitSubDocument.CitSub.CitSubImp
        {
            /**
             * Wraps the content of a Cit-sub_imp element, whose child is an Imprint element typed
             * by ImprintDocument.
             */
            public CitSubImpImpl(org.apache.xmlbeans.SchemaType sType)
            {
                super(sType);
            }
            
            /**
             * Imprint is matched by this exact name in the efetch_gene namespace, the same one
             * used for all the element constants in this file.
             */
            private static final javax.xml.namespace.QName IMPRINT$0 = 
                new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Imprint");
            
            
            /**
             * Gets the "Imprint" element
             */
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ImprintDocument.Imprint getImprint()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ImprintDocument.Imprint target = null;
                    // Returns the first Imprint child, or null when the imprint element holds
                    // none.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ImprintDocument.Imprint)get_store().find_element_user(IMPRINT$0, 0);
                    if (target == null)
                    {
                        return null;
                    }
                    return target;
                }
            }
            
            /**
             * Sets the "Imprint" element
             */
            public void setImprint(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ImprintDocument.Imprint imprint)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ImprintDocument.Imprint target = null;
                    // Reuses the first Imprint when present, so repeated calls replace content
                    // instead of stacking new Imprint elements.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ImprintDocument.Imprint)get_store().find_element_user(IMPRINT$0, 0);
                    if (target == null)
                    {
                        target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ImprintDocument.Imprint)get_store().add_element_user(IMPRINT$0);
                    }
                    target.set(imprint);
                }
            }
            
            /**
             * Appends and returns a new empty "Imprint" element
             */
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ImprintDocument.Imprint addNewImprint()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ImprintDocument.Imprint target = null;
                    // Always appends, so callers filling a new imprint should call this once and
                    // then use the returned object.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ImprintDocument.Imprint)get_store().add_element_user(IMPRINT$0);
                    return target;
                }
            }
        }
        /**
         * An XML Cit-sub_medium(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class CitSubMediumImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitSubDocument.CitSub.CitSubMedium
        {
            /**
             * Wraps the content of a Cit-sub_medium element; unlike the other wrappers it reads
             * and writes an attribute rather than a child element.
             */
            public CitSubMediumImpl(org.apache.xmlbeans.SchemaType sType)
            {
                super(sType);
            }
            
            /**
             * The attribute name has an empty namespace, so it matches a plain value attribute
             * written without a prefix.
             */
            private static final javax.xml.namespace.QName VALUE$0 = 
                new javax.xml.namespace.QName("", "value");
            
            
            /**
             * Gets the "value" attribute
             */
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitSubDocument.CitSub.CitSubMedium.Value.Enum getValue()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    // find_attribute_user returns null when the attribute is missing, and that
                    // case is passed on to the caller as null.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(VALUE$0);
                    if (target == null)
                    {
                        return null;
                    }
                    // getEnumValue returns the attribute's enumeration constant, which is cast to
                    // the Value.Enum type of this attribute's schema.
                    return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitSubDocument.CitSub.CitSubMedium.Value.Enum)target.getEnumValue();
                }
            }
            
            /**
             * Gets (as xml) the "value" attribute
             */
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitSubDocument.CitSub.CitSubMedium.Value xgetValue()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitSubDocument.CitSub.CitSubMedium.Value target = null;
                    // Returns the attribute's typed XML view directly, so the result is null when
                    // the attribute is absent.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitSubDocument.CitSub.CitSubMedium.Value)get_store().find_attribute_user(VALUE$0);
                    return target;
                }
            }
            
            /**
             * Sets the "value" attribute
             */
            public void setValue(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitSubDocument.CitSub.CitSubMedium.Value.Enum value)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(VALUE$0);
                    if (target == null)
                    {
                        // An attribute can appear only once on an element, so the attribute is
                        // added only when the lookup finds none and otherwise overwritten.
                        target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(VALUE$0);
                    }
                    // setEnumValue writes the given constant's string form as the attribute's
                    // text.
                    target.setEnumValue(value);
                }
            }
            
            /**
             * Sets (as xml) the "value" attribute
             */
            public void xsetValue(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitSubDocument.CitSub.CitSubMedium.Value value)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitSubDocument.CitSub.CitSubMedium.Value target = null;
                    // Same find-or-add step as setValue, but the typed XML form of the value is
                    // copied in with set instead of an enum constant.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitSubDocument.CitSub.CitSubMedium.Value)get_store().find_attribute_user(VALUE$0);
                    if (target == null)
                    {
                        target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitSubDocument.CitSub.CitSubMedium.Value)get_store().add_attribute_user(VALUE$0);
                    }
                    target.set(value);
                }
            }
            /**
             * An XML value(@).
             *
             * This is a string enumeration type.
             */
            public static class ValueImpl extends org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx implements gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitSubDocument.CitSub.CitSubMedium.Value
            {
                /**
                 * Holds the value attribute as a string enumeration; the public constructor passes
                 * false as the second argument to JavaStringEnumerationHolderEx.
                 */
                public ValueImpl(org.apache.xmlbeans.SchemaType sType)
                {
                    super(sType, false);
                }
                
                /**
                 * Lets subclasses choose the boolean handed to JavaStringEnumerationHolderEx,
                 * which the public constructor fixes at false.
                 */
                protected ValueImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
                {
                    super(sType, b);
                }
            }
        }
        /**
         * An XML Cit-sub_date(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class CitSubDateImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitSubDocument.CitSub.CitSubDate
        {
            /**
             * Wraps the content of a Cit-sub_date element, whose child is a Date element typed by
             * DateDocument.
             */
            public CitSubDateImpl(org.apache.xmlbeans.SchemaType sType)
            {
                super(sType);
            }
            
            /**
             * Date is matched by this local name in the efetch_gene namespace; the same name used
             * elsewhere in the namespace still resolves to this constant.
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
                    // Returns the first Date inside this element, or null when none exists;
                    // reading leaves the store unchanged.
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
                    // An existing Date has its content replaced; only when none exists is a new
                    // one appended and filled.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DateDocument.Date)get_store().find_element_user(DATE$0, 0);
                    if (target == null)
                    {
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
                    // Appends unconditionally, so a second call leaves two Date children, and
                    // getDate and setDate act only on the first.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DateDocument.Date)get_store().add_element_user(DATE$0);
                    return target;
                }
            }
        }
    }
}
