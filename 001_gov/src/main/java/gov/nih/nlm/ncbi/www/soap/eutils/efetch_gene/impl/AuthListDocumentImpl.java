/*
 * Exposes an XML "Auth-list" element as a tree of typed Java objects layered over an XMLBeans
 * store, with one nested class per level. The document holds one Auth-list. The Auth-list holds a
 * names container and an optional affiliation container. The names container can carry three kinds
 * of name lists: a list of Author objects and two lists of plain strings. The affiliation
 * container holds one Affil. None of these classes keeps Java fields; every accessor takes the
 * monitor lock, checks the object is still attached, and then reads or edits child elements in the
 * store by qualified name and position. Content can be built top-down with addNew calls that
 * return live children, while set methods copy a given value into an existing or newly appended
 * element.
 */
package gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.impl;

import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AffilDocument;
import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AuthListDocument;
import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AuthorDocument;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * A document containing one Auth-list(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene) element.
 *
 * This is a complex type.
 */
public class AuthListDocumentImpl extends XmlComplexContentImpl implements AuthListDocument
{
    
    /**
     * XMLBeans creates instances through this constructor with the matching schema type. Nothing
     * else is initialised because all content sits in the store reached through get_store(), not
     * in fields of this class.
     */
    public AuthListDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name used for every store lookup of the Auth-list child. The namespace and local
     * name must match the XML exactly; otherwise find_element_user finds nothing and getAuthList
     * returns null even for a parsed document that does contain the element.
     */
    private static final QName AUTHLIST$0 = 
        new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Auth-list");
    
    
    /**
     * Gets the "Auth-list" element
     */
    public AuthListDocument.AuthList getAuthList()
    {
        // Holds the monitor lock for the whole lookup, so the find and cast cannot interleave with
        // another thread editing the same XML through an object that shares this monitor.
        synchronized (monitor())
        {
            // Throws an XMLBeans exception if this object has been detached from its document, so
            // a stale object fails at once instead of reading a store it no longer belongs to.
            check_orphaned();
            AuthListDocument.AuthList target = null;
            // Asks the store for the first child with this name, at index 0. The store hands back
            // the typed AuthList object it created for that element, so the cast holds as long as
            // the schema binds Auth-list to that type.
            target = (AuthListDocument.AuthList)get_store().find_element_user(AUTHLIST$0, 0);
            // When the element is absent, the store yields null and the method passes it on. A
            // freshly created empty document therefore returns null here, so callers must test
            // before navigating further.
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
    public void setAuthList(AuthListDocument.AuthList authList)
    {
        // One lock spans the find-or-create and the copy. Otherwise two threads could both see no
        // element and each append one, leaving two Auth-list children.
        synchronized (monitor())
        {
            check_orphaned();
            AuthListDocument.AuthList target = null;
            // Reuses the existing first Auth-list, so repeated set calls overwrite content in
            // place instead of piling up sibling elements.
            target = (AuthListDocument.AuthList)get_store().find_element_user(AUTHLIST$0, 0);
            if (target == null)
            {
                // Appends the element only when none exists. After this step index 0 is always
                // present, and target is never null at the copy below.
                target = (AuthListDocument.AuthList)get_store().add_element_user(AUTHLIST$0);
            }
            // XmlObject.set copies the argument's content into the stored element. Later changes
            // to the authList object passed in are not reflected in the document; edit the object
            // returned by getAuthList() instead.
            target.set(authList);
        }
    }
    
    /**
     * Appends and returns a new empty "Auth-list" element
     */
    public AuthListDocument.AuthList addNewAuthList()
    {
        synchronized (monitor())
        {
            check_orphaned();
            AuthListDocument.AuthList target = null;
            // Always appends, even if an Auth-list already exists. Two calls leave two children,
            // and getAuthList still returns only the first. The returned object is live, so
            // filling it edits the document directly.
            target = (AuthListDocument.AuthList)get_store().add_element_user(AUTHLIST$0);
            return target;
        }
    }
    /**
     * An XML Auth-list(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
     *
     * This is a complex type.
     */
    public static class AuthListImpl extends XmlComplexContentImpl implements AuthListDocument.AuthList
    {
        
        /**
         * Instances hold no fields; the two child names below are the only per-class data, and
         * each call reads the current store contents, so results always reflect the latest edits.
         */
        public AuthListImpl(SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Name of the required names container, looked up at index 0 by the get and set methods
         * below.
         */
        private static final QName AUTHLISTNAMES$0 = 
            new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Auth-list_names");
        /**
         * Name of the affiliation container. Unlike the names container it has isSet and unset
         * methods, so code reading it should expect it to be absent.
         */
        private static final QName AUTHLISTAFFIL$2 = 
            new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Auth-list_affil");
        
        
        /**
         * Gets the "Auth-list_names" element
         */
        public AuthListDocument.AuthList.AuthListNames getAuthListNames()
        {
            synchronized (monitor())
            {
                // Same detach check as in every accessor; it must come before get_store() so a
                // removed object fails with a clear error.
                check_orphaned();
                AuthListDocument.AuthList.AuthListNames target = null;
                // Returns the first names container or null. In a document built with
                // addNewAuthList() and nothing else, this is null until addNewAuthListNames or
                // setAuthListNames runs.
                target = (AuthListDocument.AuthList.AuthListNames)get_store().find_element_user(AUTHLISTNAMES$0, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * Sets the "Auth-list_names" element
         */
        public void setAuthListNames(AuthListDocument.AuthList.AuthListNames authListNames)
        {
            synchronized (monitor())
            {
                check_orphaned();
                AuthListDocument.AuthList.AuthListNames target = null;
                // Looks for an existing container first, so setting twice replaces the first
                // container's content rather than adding a second.
                target = (AuthListDocument.AuthList.AuthListNames)get_store().find_element_user(AUTHLISTNAMES$0, 0);
                if (target == null)
                {
                    // Creates the container only when missing, so the copy below always has a
                    // target.
                    target = (AuthListDocument.AuthList.AuthListNames)get_store().add_element_user(AUTHLISTNAMES$0);
                }
                // Copies the passed container's whole subtree, including any name lists it
                // carries, into the stored element.
                target.set(authListNames);
            }
        }
        
        /**
         * Appends and returns a new empty "Auth-list_names" element
         */
        public AuthListDocument.AuthList.AuthListNames addNewAuthListNames()
        {
            synchronized (monitor())
            {
                check_orphaned();
                AuthListDocument.AuthList.AuthListNames target = null;
                // Appends unconditionally. Use this on a new Auth-list; on one that already has a
                // names container, the new element becomes a second sibling that getAuthListNames
                // never returns.
                target = (AuthListDocument.AuthList.AuthListNames)get_store().add_element_user(AUTHLISTNAMES$0);
                return target;
            }
        }
        
        /**
         * Gets the "Auth-list_affil" element
         */
        public AuthListDocument.AuthList.AuthListAffil getAuthListAffil()
        {
            synchronized (monitor())
            {
                check_orphaned();
                AuthListDocument.AuthList.AuthListAffil target = null;
                // Returns the first affiliation container or null when it is absent, which is a
                // normal state for this element.
                target = (AuthListDocument.AuthList.AuthListAffil)get_store().find_element_user(AUTHLISTAFFIL$2, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "Auth-list_affil" element
         */
        public boolean isSetAuthListAffil()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Counts matching children rather than fetching one: a count of 0 gives false, and
                // 1 or more gives true.
                return get_store().count_elements(AUTHLISTAFFIL$2) != 0;
            }
        }
        
        /**
         * Sets the "Auth-list_affil" element
         */
        public void setAuthListAffil(AuthListDocument.AuthList.AuthListAffil authListAffil)
        {
            synchronized (monitor())
            {
                check_orphaned();
                AuthListDocument.AuthList.AuthListAffil target = null;
                // Find-or-create as for the names container: an existing affiliation is
                // overwritten, otherwise one is appended.
                target = (AuthListDocument.AuthList.AuthListAffil)get_store().find_element_user(AUTHLISTAFFIL$2, 0);
                if (target == null)
                {
                    target = (AuthListDocument.AuthList.AuthListAffil)get_store().add_element_user(AUTHLISTAFFIL$2);
                }
                // The copy replaces the affiliation's content, so an Affil already inside the
                // stored element is replaced by the one in the argument.
                target.set(authListAffil);
            }
        }
        
        /**
         * Appends and returns a new empty "Auth-list_affil" element
         */
        public AuthListDocument.AuthList.AuthListAffil addNewAuthListAffil()
        {
            synchronized (monitor())
            {
                check_orphaned();
                AuthListDocument.AuthList.AuthListAffil target = null;
                // Appends a new empty affiliation container. Calling it when isSetAuthListAffil()
                // is already true produces a second container.
                target = (AuthListDocument.AuthList.AuthListAffil)get_store().add_element_user(AUTHLISTAFFIL$2);
                return target;
            }
        }
        
        /**
         * Unsets the "Auth-list_affil" element
         */
        public void unsetAuthListAffil()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes only the first affiliation child, at index 0. With two present, one
                // remains and isSetAuthListAffil() stays true.
                get_store().remove_element(AUTHLISTAFFIL$2, 0);
            }
        }
        /**
         * An XML Auth-list_names(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class AuthListNamesImpl extends XmlComplexContentImpl implements AuthListDocument.AuthList.AuthListNames
        {
            
            /**
             * A names container; each of its three child lists is optional, and each has its own
             * get, isSet, set, addNew and unset methods built on the same store calls.
             */
            public AuthListNamesImpl(SchemaType sType)
            {
                super(sType);
            }
            
            /**
             * Name of the child that holds structured Author entries.
             */
            private static final QName AUTHLISTNAMESSTD$0 = 
                new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Auth-list_names_std");
            /**
             * Name of the child that holds a flat list of string entries.
             */
            private static final QName AUTHLISTNAMESML$2 = 
                new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Auth-list_names_ml");
            /**
             * Name of the second child that holds a flat list of string entries.
             */
            private static final QName AUTHLISTNAMESSTR$4 = 
                new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Auth-list_names_str");
            
            
            /**
             * Gets the "Auth-list_names_std" element
             */
            public AuthListDocument.AuthList.AuthListNames.AuthListNamesStd getAuthListNamesStd()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    AuthListDocument.AuthList.AuthListNames.AuthListNamesStd target = null;
                    // First child with this name or null. Callers should check
                    // isSetAuthListNamesStd() or test for null before reading authors from it.
                    target = (AuthListDocument.AuthList.AuthListNames.AuthListNamesStd)get_store().find_element_user(AUTHLISTNAMESSTD$0, 0);
                    if (target == null)
                    {
                        return null;
                    }
                    return target;
                }
            }
            
            /**
             * True if has "Auth-list_names_std" element
             */
            public boolean isSetAuthListNamesStd()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // True when at least one such child exists; a container holding only a string
                    // list reports false here.
                    return get_store().count_elements(AUTHLISTNAMESSTD$0) != 0;
                }
            }
            
            /**
             * Sets the "Auth-list_names_std" element
             */
            public void setAuthListNamesStd(AuthListDocument.AuthList.AuthListNames.AuthListNamesStd authListNamesStd)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    AuthListDocument.AuthList.AuthListNames.AuthListNamesStd target = null;
                    // An existing child is overwritten in place, so the set leaves at most the
                    // same number of children it found, plus one when none existed.
                    target = (AuthListDocument.AuthList.AuthListNames.AuthListNamesStd)get_store().find_element_user(AUTHLISTNAMESSTD$0, 0);
                    if (target == null)
                    {
                        // Appends the child only when missing, so the copy below has a target.
                        target = (AuthListDocument.AuthList.AuthListNames.AuthListNamesStd)get_store().add_element_user(AUTHLISTNAMESSTD$0);
                    }
                    // Copies the whole author list of the argument into the stored element,
                    // replacing any authors already there.
                    target.set(authListNamesStd);
                }
            }
            
            /**
             * Appends and returns a new empty "Auth-list_names_std" element
             */
            public AuthListDocument.AuthList.AuthListNames.AuthListNamesStd addNewAuthListNamesStd()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    AuthListDocument.AuthList.AuthListNames.AuthListNamesStd target = null;
                    // Returns a new empty child that is live in the document; authors added to it
                    // appear in the XML at once.
                    target = (AuthListDocument.AuthList.AuthListNames.AuthListNamesStd)get_store().add_element_user(AUTHLISTNAMESSTD$0);
                    return target;
                }
            }
            
            /**
             * Unsets the "Auth-list_names_std" element
             */
            public void unsetAuthListNamesStd()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Drops the first child of this kind together with all Author elements beneath
                    // it.
                    get_store().remove_element(AUTHLISTNAMESSTD$0, 0);
                }
            }
            
            /**
             * Gets the "Auth-list_names_ml" element
             */
            public AuthListDocument.AuthList.AuthListNames.AuthListNamesMl getAuthListNamesMl()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    AuthListDocument.AuthList.AuthListNames.AuthListNamesMl target = null;
                    // Same lookup pattern as the other lists, keyed by the second name constant.
                    target = (AuthListDocument.AuthList.AuthListNames.AuthListNamesMl)get_store().find_element_user(AUTHLISTNAMESML$2, 0);
                    if (target == null)
                    {
                        return null;
                    }
                    return target;
                }
            }
            
            /**
             * True if has "Auth-list_names_ml" element
             */
            public boolean isSetAuthListNamesMl()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Reports presence by count, so an empty child with no string entries still
                    // counts as set.
                    return get_store().count_elements(AUTHLISTNAMESML$2) != 0;
                }
            }
            
            /**
             * Sets the "Auth-list_names_ml" element
             */
            public void setAuthListNamesMl(AuthListDocument.AuthList.AuthListNames.AuthListNamesMl authListNamesMl)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    AuthListDocument.AuthList.AuthListNames.AuthListNamesMl target = null;
                    // Find-or-create, then copy: an existing child's strings are replaced by those
                    // in the argument.
                    target = (AuthListDocument.AuthList.AuthListNames.AuthListNamesMl)get_store().find_element_user(AUTHLISTNAMESML$2, 0);
                    if (target == null)
                    {
                        target = (AuthListDocument.AuthList.AuthListNames.AuthListNamesMl)get_store().add_element_user(AUTHLISTNAMESML$2);
                    }
                    // Copies the argument's string entries into the stored element.
                    target.set(authListNamesMl);
                }
            }
            
            /**
             * Appends and returns a new empty "Auth-list_names_ml" element
             */
            public AuthListDocument.AuthList.AuthListNames.AuthListNamesMl addNewAuthListNamesMl()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    AuthListDocument.AuthList.AuthListNames.AuthListNamesMl target = null;
                    // Appends a new empty child; fill it with addAuthListNamesMlE or
                    // setAuthListNamesMlEArray on the returned object.
                    target = (AuthListDocument.AuthList.AuthListNames.AuthListNamesMl)get_store().add_element_user(AUTHLISTNAMESML$2);
                    return target;
                }
            }
            
            /**
             * Unsets the "Auth-list_names_ml" element
             */
            public void unsetAuthListNamesMl()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Removes the first child of this kind and every string entry inside it.
                    get_store().remove_element(AUTHLISTNAMESML$2, 0);
                }
            }
            
            /**
             * Gets the "Auth-list_names_str" element
             */
            public AuthListDocument.AuthList.AuthListNames.AuthListNamesStr getAuthListNamesStr()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    AuthListDocument.AuthList.AuthListNames.AuthListNamesStr target = null;
                    // Same lookup, keyed by the third name constant; returns null when absent.
                    target = (AuthListDocument.AuthList.AuthListNames.AuthListNamesStr)get_store().find_element_user(AUTHLISTNAMESSTR$4, 0);
                    if (target == null)
                    {
                        return null;
                    }
                    return target;
                }
            }
            
            /**
             * True if has "Auth-list_names_str" element
             */
            public boolean isSetAuthListNamesStr()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // True for a count of 1 or more, even when the child has no entries.
                    return get_store().count_elements(AUTHLISTNAMESSTR$4) != 0;
                }
            }
            
            /**
             * Sets the "Auth-list_names_str" element
             */
            public void setAuthListNamesStr(AuthListDocument.AuthList.AuthListNames.AuthListNamesStr authListNamesStr)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    AuthListDocument.AuthList.AuthListNames.AuthListNamesStr target = null;
                    // Reuses the first existing child so the set does not add duplicates.
                    target = (AuthListDocument.AuthList.AuthListNames.AuthListNamesStr)get_store().find_element_user(AUTHLISTNAMESSTR$4, 0);
                    if (target == null)
                    {
                        target = (AuthListDocument.AuthList.AuthListNames.AuthListNamesStr)get_store().add_element_user(AUTHLISTNAMESSTR$4);
                    }
                    // Copies the argument's entries, replacing those already stored.
                    target.set(authListNamesStr);
                }
            }
            
            /**
             * Appends and returns a new empty "Auth-list_names_str" element
             */
            public AuthListDocument.AuthList.AuthListNames.AuthListNamesStr addNewAuthListNamesStr()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    AuthListDocument.AuthList.AuthListNames.AuthListNamesStr target = null;
                    // Appends a new live child that starts with no entries.
                    target = (AuthListDocument.AuthList.AuthListNames.AuthListNamesStr)get_store().add_element_user(AUTHLISTNAMESSTR$4);
                    return target;
                }
            }
            
            /**
             * Unsets the "Auth-list_names_str" element
             */
            public void unsetAuthListNamesStr()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Removes the first child of this kind along with all of its entries.
                    get_store().remove_element(AUTHLISTNAMESSTR$4, 0);
                }
            }
            /**
             * An XML Auth-list_names_std(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
             *
             * This is a complex type.
             */
            public static class AuthListNamesStdImpl extends XmlComplexContentImpl implements AuthListDocument.AuthList.AuthListNames.AuthListNamesStd
            {
                
                /**
                 * Holds a repeating list of Author elements. All indexed methods use the position
                 * among Author siblings only, counted from 0.
                 */
                public AuthListNamesStdImpl(SchemaType sType)
                {
                    super(sType);
                }
                
                /**
                 * Name shared by every Author child; all list operations below count and index
                 * only elements with this name.
                 */
                private static final QName AUTHOR$0 = 
                    new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Author");
                
                
                /**
                 * Gets array of all "Author" elements
                 */
                public AuthorDocument.Author[] getAuthorArray()
                {
                    synchronized (monitor())
                    {
                        check_orphaned();
                        // Raw list that the store fills with the Author objects in document order.
                        List targetList = new ArrayList();
                        // Collects every Author child. With no authors, the list stays empty and
                        // the method returns a zero-length array, not null.
                        get_store().find_all_element_users(AUTHOR$0, targetList);
                        // The array is sized exactly to the count, so toArray fills it in place
                        // instead of allocating another. Example: three authors give an array of
                        // length 3.
                        AuthorDocument.Author[] result = new AuthorDocument.Author[targetList.size()];
                        targetList.toArray(result);
                        // The array is new, but its elements are the live store objects.
                        // Reordering the array does not touch the document, while editing an
                        // element does.
                        return result;
                    }
                }
                
                /**
                 * Gets ith "Author" element
                 */
                public AuthorDocument.Author getAuthorArray(int i)
                {
                    synchronized (monitor())
                    {
                        check_orphaned();
                        AuthorDocument.Author target = null;
                        // Looks up the Author at position i. Example: with two authors, i = 0 and
                        // 1 succeed and i = 2 gets null.
                        target = (AuthorDocument.Author)get_store().find_element_user(AUTHOR$0, i);
                        if (target == null)
                        {
                            // A missing index is reported as IndexOutOfBoundsException instead of
                            // returning null, so use sizeOfAuthorArray() to bound loops.
                            throw new IndexOutOfBoundsException();
                        }
                        return target;
                    }
                }
                
                /**
                 * Returns number of "Author" element
                 */
                public int sizeOfAuthorArray()
                {
                    synchronized (monitor())
                    {
                        check_orphaned();
                        // Live count; it changes after each insert, add or remove, so take it
                        // again after editing.
                        return get_store().count_elements(AUTHOR$0);
                    }
                }
                
                /**
                 * Sets array of all "Author" element
                 */
                public void setAuthorArray(AuthorDocument.Author[] authorArray)
                {
                    synchronized (monitor())
                    {
                        check_orphaned();
                        // The XMLBeans base-class helper makes the Author children match the
                        // array. Example: three stored authors and an array of two leave two
                        // authors holding copies of the array's values.
                        arraySetterHelper(authorArray, AUTHOR$0);
                    }
                }
                
                /**
                 * Sets ith "Author" element
                 */
                public void setAuthorArray(int i, AuthorDocument.Author author)
                {
                    synchronized (monitor())
                    {
                        check_orphaned();
                        AuthorDocument.Author target = null;
                        // Only an existing position can be set; this method never grows the list.
                        target = (AuthorDocument.Author)get_store().find_element_user(AUTHOR$0, i);
                        if (target == null)
                        {
                            // Example: with one author, i = 1 lands here. Append with
                            // addNewAuthor() instead.
                            throw new IndexOutOfBoundsException();
                        }
                        // Copies the argument into the stored element; the passed object itself
                        // does not join the document.
                        target.set(author);
                    }
                }
                
                /**
                 * Inserts and returns a new empty value (as xml) as the ith "Author" element
                 */
                public AuthorDocument.Author insertNewAuthor(int i)
                {
                    synchronized (monitor())
                    {
                        check_orphaned();
                        AuthorDocument.Author target = null;
                        // Inserts a new empty Author at position i and shifts later ones up.
                        // Example: inserting at 1 into [A, B] gives [A, new, B].
                        target = (AuthorDocument.Author)get_store().insert_element_user(AUTHOR$0, i);
                        return target;
                    }
                }
                
                /**
                 * Appends and returns a new empty value (as xml) as the last "Author" element
                 */
                public AuthorDocument.Author addNewAuthor()
                {
                    synchronized (monitor())
                    {
                        check_orphaned();
                        AuthorDocument.Author target = null;
                        // Appends after the last Author, so the new element's index equals the
                        // size before the call.
                        target = (AuthorDocument.Author)get_store().add_element_user(AUTHOR$0);
                        return target;
                    }
                }
                
                /**
                 * Removes the ith "Author" element
                 */
                public void removeAuthor(int i)
                {
                    synchronized (monitor())
                    {
                        check_orphaned();
                        // Removes the Author at i; later authors shift down by one, so indexes
                        // held from before the removal now point one place further on.
                        get_store().remove_element(AUTHOR$0, i);
                    }
                }
            }
            /**
             * An XML Auth-list_names_ml(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
             *
             * This is a complex type.
             */
            public static class AuthListNamesMlImpl extends XmlComplexContentImpl implements AuthListDocument.AuthList.AuthListNames.AuthListNamesMl
            {
                
                /**
                 * Holds a repeating list of plain string entries. Each entry can be read as a Java
                 * String or as an XmlString for schema-level access.
                 */
                public AuthListNamesMlImpl(SchemaType sType)
                {
                    super(sType);
                }
                
                /**
                 * Name of each string entry; every method below addresses entries by their
                 * position among siblings with this name.
                 */
                private static final QName AUTHLISTNAMESMLE$0 = 
                    new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Auth-list_names_ml_E");
                
                
                /**
                 * Gets array of all "Auth-list_names_ml_E" elements
                 */
                public String[] getAuthListNamesMlEArray()
                {
                    synchronized (monitor())
                    {
                        check_orphaned();
                        List targetList = new ArrayList();
                        // Gathers the entry elements in document order before their text is
                        // extracted.
                        get_store().find_all_element_users(AUTHLISTNAMESMLE$0, targetList);
                        String[] result = new String[targetList.size()];
                        // Converts each element to its text with getStringValue. The result is a
                        // detached snapshot of Strings, so changing it does not alter the XML.
                        for (int i = 0, len = targetList.size() ; i < len ; i++)
                            result[i] = ((SimpleValue)targetList.get(i)).getStringValue();
                        return result;
                    }
                }
                
                /**
                 * Gets ith "Auth-list_names_ml_E" element
                 */
                public String getAuthListNamesMlEArray(int i)
                {
                    synchronized (monitor())
                    {
                        check_orphaned();
                        SimpleValue target = null;
                        // The element at position i is read as a SimpleValue so its text can be
                        // returned directly.
                        target = (SimpleValue)get_store().find_element_user(AUTHLISTNAMESMLE$0, i);
                        if (target == null)
                        {
                            // Past the end, for example i = 3 with three entries, this throws
                            // instead of returning null.
                            throw new IndexOutOfBoundsException();
                        }
                        return target.getStringValue();
                    }
                }
                
                /**
                 * Gets (as xml) array of all "Auth-list_names_ml_E" elements
                 */
                public XmlString[] xgetAuthListNamesMlEArray()
                {
                    synchronized (monitor())
                    {
                        check_orphaned();
                        List targetList = new ArrayList();
                        // Same gathering as the String form, but the store objects themselves are
                        // returned.
                        get_store().find_all_element_users(AUTHLISTNAMESMLE$0, targetList);
                        XmlString[] result = new XmlString[targetList.size()];
                        // The XmlString elements stay live; calling set on one of them edits the
                        // document.
                        targetList.toArray(result);
                        return result;
                    }
                }
                
                /**
                 * Gets (as xml) ith "Auth-list_names_ml_E" element
                 */
                public XmlString xgetAuthListNamesMlEArray(int i)
                {
                    synchronized (monitor())
                    {
                        check_orphaned();
                        XmlString target = null;
                        // Returns the live XmlString at i, for callers that need schema validation
                        // or the XML node rather than only the text.
                        target = (XmlString)get_store().find_element_user(AUTHLISTNAMESMLE$0, i);
                        if (target == null)
                        {
                            throw new IndexOutOfBoundsException();
                        }
                        return target;
                    }
                }
                
                /**
                 * Returns number of "Auth-list_names_ml_E" element
                 */
                public int sizeOfAuthListNamesMlEArray()
                {
                    synchronized (monitor())
                    {
                        check_orphaned();
                        // Live count of string entries; valid indexes run from 0 to this value
                        // minus 1.
                        return get_store().count_elements(AUTHLISTNAMESMLE$0);
                    }
                }
                
                /**
                 * Sets array of all "Auth-list_names_ml_E" element
                 */
                public void setAuthListNamesMlEArray(String[] authListNamesMlEArray)
                {
                    synchronized (monitor())
                    {
                        check_orphaned();
                        // Makes the entries match the given Strings, adding or removing elements
                        // as needed. Example: ["a","b"] over five entries leaves two.
                        arraySetterHelper(authListNamesMlEArray, AUTHLISTNAMESMLE$0);
                    }
                }
                
                /**
                 * Sets ith "Auth-list_names_ml_E" element
                 */
                public void setAuthListNamesMlEArray(int i, String authListNamesMlE)
                {
                    synchronized (monitor())
                    {
                        check_orphaned();
                        SimpleValue target = null;
                        // Setting by index only changes an existing entry and never appends.
                        target = (SimpleValue)get_store().find_element_user(AUTHLISTNAMESMLE$0, i);
                        if (target == null)
                        {
                            throw new IndexOutOfBoundsException();
                        }
                        // Replaces the entry's text with the given String.
                        target.setStringValue(authListNamesMlE);
                    }
                }
                
                /**
                 * Sets (as xml) array of all "Auth-list_names_ml_E" element
                 */
                public void xsetAuthListNamesMlEArray(XmlString[]authListNamesMlEArray)
                {
                    synchronized (monitor())
                    {
                        check_orphaned();
                        // Same whole-list replacement as the String form, but copies XmlString
                        // values, so schema-level values are preserved.
                        arraySetterHelper(authListNamesMlEArray, AUTHLISTNAMESMLE$0);
                    }
                }
                
                /**
                 * Sets (as xml) ith "Auth-list_names_ml_E" element
                 */
                public void xsetAuthListNamesMlEArray(int i, XmlString authListNamesMlE)
                {
                    synchronized (monitor())
                    {
                        check_orphaned();
                        XmlString target = null;
                        // Fetches the existing entry; an absent index throws below.
                        target = (XmlString)get_store().find_element_user(AUTHLISTNAMESMLE$0, i);
                        if (target == null)
                        {
                            throw new IndexOutOfBoundsException();
                        }
                        // Copies the XmlString's value into the stored entry; the argument does
                        // not become part of the document.
                        target.set(authListNamesMlE);
                    }
                }
                
                /**
                 * Inserts the value as the ith "Auth-list_names_ml_E" element
                 */
                public void insertAuthListNamesMlE(int i, String authListNamesMlE)
                {
                    synchronized (monitor())
                    {
                        check_orphaned();
                        // Creates an element at position i first, shifting later entries up, and
                        // then writes the text into it.
                        SimpleValue target = 
                            (SimpleValue)get_store().insert_element_user(AUTHLISTNAMESMLE$0, i);
                        // The text is written after the insert, so the new entry carries the value
                        // as soon as the call returns.
                        target.setStringValue(authListNamesMlE);
                    }
                }
                
                /**
                 * Appends the value as the last "Auth-list_names_ml_E" element
                 */
                public void addAuthListNamesMlE(String authListNamesMlE)
                {
                    synchronized (monitor())
                    {
                        check_orphaned();
                        SimpleValue target = null;
                        // Appends a new entry at the end before its text is written, so its index
                        // equals the size before the call.
                        target = (SimpleValue)get_store().add_element_user(AUTHLISTNAMESMLE$0);
                        target.setStringValue(authListNamesMlE);
                    }
                }
                
                /**
                 * Inserts and returns a new empty value (as xml) as the ith "Auth-list_names_ml_E" element
                 */
                public XmlString insertNewAuthListNamesMlE(int i)
                {
                    synchronized (monitor())
                    {
                        check_orphaned();
                        XmlString target = null;
                        // Inserts an empty entry at i and returns it for the caller to fill. Until
                        // then it holds no text.
                        target = (XmlString)get_store().insert_element_user(AUTHLISTNAMESMLE$0, i);
                        return target;
                    }
                }
                
                /**
                 * Appends and returns a new empty value (as xml) as the last "Auth-list_names_ml_E" element
                 */
                public XmlString addNewAuthListNamesMlE()
                {
                    synchronized (monitor())
                    {
                        check_orphaned();
                        XmlString target = null;
                        // Appends an empty entry and returns it live; setting its value edits the
                        // document.
                        target = (XmlString)get_store().add_element_user(AUTHLISTNAMESMLE$0);
                        return target;
                    }
                }
                
                /**
                 * Removes the ith "Auth-list_names_ml_E" element
                 */
                public void removeAuthListNamesMlE(int i)
                {
                    synchronized (monitor())
                    {
                        check_orphaned();
                        // Removes the entry at i; later entries move down by one.
                        get_store().remove_element(AUTHLISTNAMESMLE$0, i);
                    }
                }
            }
            /**
             * An XML Auth-list_names_str(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
             *
             * This is a complex type.
             */
            public static class AuthListNamesStrImpl extends XmlComplexContentImpl implements AuthListDocument.AuthList.AuthListNames.AuthListNamesStr
            {
                
                /**
                 * Same structure as the string list above, bound to a different element name, so
                 * every operation here affects only entries with that name.
                 */
                public AuthListNamesStrImpl(SchemaType sType)
                {
                    super(sType);
                }
                
                /**
                 * Name of each string entry in this list; entries of the other string list are
                 * never touched by these methods.
                 */
                private static final QName AUTHLISTNAMESSTRE$0 = 
                    new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Auth-list_names_str_E");
                
                
                /**
                 * Gets array of all "Auth-list_names_str_E" elements
                 */
                public String[] getAuthListNamesStrEArray()
                {
                    synchronized (monitor())
                    {
                        check_orphaned();
                        List targetList = new ArrayList();
                        // Gathers the entry elements in document order; with none present, the
                        // result is a zero-length array.
                        get_store().find_all_element_users(AUTHLISTNAMESSTRE$0, targetList);
                        String[] result = new String[targetList.size()];
                        // Reads each element's text into a new String array, a snapshot that later
                        // document edits do not change.
                        for (int i = 0, len = targetList.size() ; i < len ; i++)
                            result[i] = ((SimpleValue)targetList.get(i)).getStringValue();
                        return result;
                    }
                }
                
                /**
                 * Gets ith "Auth-list_names_str_E" element
                 */
                public String getAuthListNamesStrEArray(int i)
                {
                    synchronized (monitor())
                    {
                        check_orphaned();
                        SimpleValue target = null;
                        // Looks up the entry at i. A position beyond the last entry yields null,
                        // which becomes the exception below.
                        target = (SimpleValue)get_store().find_element_user(AUTHLISTNAMESSTRE$0, i);
                        if (target == null)
                        {
                            throw new IndexOutOfBoundsException();
                        }
                        // Returns the text content of the matching entry.
                        return target.getStringValue();
                    }
                }
                
                /**
                 * Gets (as xml) array of all "Auth-list_names_str_E" elements
                 */
                public XmlString[] xgetAuthListNamesStrEArray()
                {
                    synchronized (monitor())
                    {
                        check_orphaned();
                        List targetList = new ArrayList();
                        // Collects the live XmlString objects for this name.
                        get_store().find_all_element_users(AUTHLISTNAMESSTRE$0, targetList);
                        XmlString[] result = new XmlString[targetList.size()];
                        // The exactly sized array is filled in place and handed back; its elements
                        // stay bound to the document.
                        targetList.toArray(result);
                        return result;
                    }
                }
                
                /**
                 * Gets (as xml) ith "Auth-list_names_str_E" element
                 */
                public XmlString xgetAuthListNamesStrEArray(int i)
                {
                    synchronized (monitor())
                    {
                        check_orphaned();
                        XmlString target = null;
                        // Returns the live entry at i, or throws when i is past the last entry.
                        target = (XmlString)get_store().find_element_user(AUTHLISTNAMESSTRE$0, i);
                        if (target == null)
                        {
                            throw new IndexOutOfBoundsException();
                        }
                        return target;
                    }
                }
                
                /**
                 * Returns number of "Auth-list_names_str_E" element
                 */
                public int sizeOfAuthListNamesStrEArray()
                {
                    synchronized (monitor())
                    {
                        check_orphaned();
                        // Live count; re-read it after any insert or remove.
                        return get_store().count_elements(AUTHLISTNAMESSTRE$0);
                    }
                }
                
                /**
                 * Sets array of all "Auth-list_names_str_E" element
                 */
                public void setAuthListNamesStrEArray(String[] authListNamesStrEArray)
                {
                    synchronized (monitor())
                    {
                        check_orphaned();
                        // Resizes the list to the array's length and writes each String in order.
                        arraySetterHelper(authListNamesStrEArray, AUTHLISTNAMESSTRE$0);
                    }
                }
                
                /**
                 * Sets ith "Auth-list_names_str_E" element
                 */
                public void setAuthListNamesStrEArray(int i, String authListNamesStrE)
                {
                    synchronized (monitor())
                    {
                        check_orphaned();
                        SimpleValue target = null;
                        // Index-based set never appends. Example: with two entries, i = 2 throws.
                        target = (SimpleValue)get_store().find_element_user(AUTHLISTNAMESSTRE$0, i);
                        if (target == null)
                        {
                            throw new IndexOutOfBoundsException();
                        }
                        // Overwrites the entry's text in place.
                        target.setStringValue(authListNamesStrE);
                    }
                }
                
                /**
                 * Sets (as xml) array of all "Auth-list_names_str_E" element
                 */
                public void xsetAuthListNamesStrEArray(XmlString[]authListNamesStrEArray)
                {
                    synchronized (monitor())
                    {
                        check_orphaned();
                        // Whole-list replacement from XmlString values, matching count and order
                        // to the array.
                        arraySetterHelper(authListNamesStrEArray, AUTHLISTNAMESSTRE$0);
                    }
                }
                
                /**
                 * Sets (as xml) ith "Auth-list_names_str_E" element
                 */
                public void xsetAuthListNamesStrEArray(int i, XmlString authListNamesStrE)
                {
                    synchronized (monitor())
                    {
                        check_orphaned();
                        XmlString target = null;
                        // Finds the existing entry before copying into it.
                        target = (XmlString)get_store().find_element_user(AUTHLISTNAMESSTRE$0, i);
                        if (target == null)
                        {
                            throw new IndexOutOfBoundsException();
                        }
                        // Copies the argument's value; the argument itself stays outside the
                        // document.
                        target.set(authListNamesStrE);
                    }
                }
                
                /**
                 * Inserts the value as the ith "Auth-list_names_str_E" element
                 */
                public void insertAuthListNamesStrE(int i, String authListNamesStrE)
                {
                    synchronized (monitor())
                    {
                        check_orphaned();
                        // Inserts at i before writing the text. Example: inserting at 0 into ["x"]
                        // gives [value, "x"].
                        SimpleValue target = 
                            (SimpleValue)get_store().insert_element_user(AUTHLISTNAMESSTRE$0, i);
                        target.setStringValue(authListNamesStrE);
                    }
                }
                
                /**
                 * Appends the value as the last "Auth-list_names_str_E" element
                 */
                public void addAuthListNamesStrE(String authListNamesStrE)
                {
                    synchronized (monitor())
                    {
                        check_orphaned();
                        SimpleValue target = null;
                        // Appends at the end, then writes the text into the new element.
                        target = (SimpleValue)get_store().add_element_user(AUTHLISTNAMESSTRE$0);
                        target.setStringValue(authListNamesStrE);
                    }
                }
                
                /**
                 * Inserts and returns a new empty value (as xml) as the ith "Auth-list_names_str_E" element
                 */
                public XmlString insertNewAuthListNamesStrE(int i)
                {
                    synchronized (monitor())
                    {
                        check_orphaned();
                        XmlString target = null;
                        // Returns an empty live entry inserted at position i.
                        target = (XmlString)get_store().insert_element_user(AUTHLISTNAMESSTRE$0, i);
                        return target;
                    }
                }
                
                /**
                 * Appends and returns a new empty value (as xml) as the last "Auth-list_names_str_E" element
                 */
                public XmlString addNewAuthListNamesStrE()
                {
                    synchronized (monitor())
                    {
                        check_orphaned();
                        XmlString target = null;
                        // Returns an empty live entry appended after the last one.
                        target = (XmlString)get_store().add_element_user(AUTHLISTNAMESSTRE$0);
                        return target;
                    }
                }
                
                /**
                 * Removes the ith "Auth-list_names_str_E" element
                 */
                public void removeAuthListNamesStrE(int i)
                {
                    synchronized (monitor())
                    {
                        check_orphaned();
                        // Removes the entry at i and shifts later entries down by one.
                        get_store().remove_element(AUTHLISTNAMESSTRE$0, i);
                    }
                }
            }
        }
        /**
         * An XML Auth-list_affil(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class AuthListAffilImpl extends XmlComplexContentImpl implements AuthListDocument.AuthList.AuthListAffil
        {
            
            /**
             * Affiliation container holding one Affil child. It offers no isSet or unset, so an
             * absent Affil shows up only as null from getAffil.
             */
            public AuthListAffilImpl(SchemaType sType)
            {
                super(sType);
            }
            
            /**
             * Name used to find, create or append the Affil child.
             */
            private static final QName AFFIL$0 = 
                new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Affil");
            
            
            /**
             * Gets the "Affil" element
             */
            public AffilDocument.Affil getAffil()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    AffilDocument.Affil target = null;
                    // Returns the first Affil child. A container made with addNewAuthListAffil()
                    // has none until one is set or added.
                    target = (AffilDocument.Affil)get_store().find_element_user(AFFIL$0, 0);
                    if (target == null)
                    {
                        // No Affil yet, so null is returned rather than creating one on read.
                        return null;
                    }
                    return target;
                }
            }
            
            /**
             * Sets the "Affil" element
             */
            public void setAffil(AffilDocument.Affil affil)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    AffilDocument.Affil target = null;
                    // Find-or-create keeps a single Affil when set is called repeatedly.
                    target = (AffilDocument.Affil)get_store().find_element_user(AFFIL$0, 0);
                    if (target == null)
                    {
                        // Appends the Affil only when missing, so the copy below always has a
                        // target.
                        target = (AffilDocument.Affil)get_store().add_element_user(AFFIL$0);
                    }
                    // Copies the argument into the stored Affil, replacing its previous content.
                    target.set(affil);
                }
            }
            
            /**
             * Appends and returns a new empty "Affil" element
             */
            public AffilDocument.Affil addNewAffil()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    AffilDocument.Affil target = null;
                    // Always appends a new empty Affil; getAffil still returns the first one if
                    // one already existed.
                    target = (AffilDocument.Affil)get_store().add_element_user(AFFIL$0);
                    return target;
                }
            }
        }
    }
}
