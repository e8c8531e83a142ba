/*
 * Implements, on the XMLBeans store-backed content model, a document holding one Author element
 * and the nested types inside it: name, level, role, affiliation and an is-corr flag. Every
 * accessor locks the object's monitor, checks that the object is still attached to its XML store,
 * then reads or writes children by qualified name through that shared store. Element getters and
 * setters work on the first matching child. Getters return null when the child is absent, setters
 * create it on demand and copy the argument into it, and addNew methods append a fresh child.
 * Level, role and is-corr each carry one unqualified value attribute held as a string enumeration.
 */
package gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.impl;

import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AffilDocument;
import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AuthorDocument;
import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PersonIdDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * Document-level wrapper whose single content element is Author; its accessors act on the store
 * behind this object, not on fields of its own.
 */
public class AuthorDocumentImpl extends XmlComplexContentImpl implements AuthorDocument
{
    /**
     * Built by the XMLBeans type system with the schema type it stands for; the base class binds
     * that type and later supplies the store used by every accessor.
     */
    public AuthorDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name used for every lookup, insert and count of the Author child. It must match
     * the schema namespace and local name exactly, or lookups return null and inserts write a
     * differently named element.
     */
    private static final QName AUTHOR$0 = 
        new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Author");
    
    /**
     * Returns the first Author child, or null when the document has none yet. The monitor
     * serializes this against concurrent writers on the same document, and check_orphaned stops
     * reads through an object already detached from its tree.
     */
    public AuthorDocument.Author getAuthor()
    {
        synchronized (monitor())
        {
            check_orphaned();
            AuthorDocument.Author target = null;
            // Index 0 selects the first match; if addNewAuthor was called more than once, later
            // Author children are never reached here.
            target = (AuthorDocument.Author)get_store().find_element_user(AUTHOR$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Find-or-create setter: reuses the existing first Author child or appends one, then
     * overwrites its content from the argument. Calling it twice replaces the content and never
     * adds a second element.
     */
    public void setAuthor(AuthorDocument.Author author)
    {
        synchronized (monitor())
        {
            check_orphaned();
            AuthorDocument.Author target = null;
            target = (AuthorDocument.Author)get_store().find_element_user(AUTHOR$0, 0);
            // Creating the child only when the lookup misses keeps the document at one Author
            // element across repeated sets.
            if (target == null)
            {
                target = (AuthorDocument.Author)get_store().add_element_user(AUTHOR$0);
            }
            // set copies the argument's content into the store-owned child, so later edits to the
            // argument do not show up in this document.
            target.set(author);
        }
    }
    
    /**
     * Unlike setAuthor, this always appends, even when an Author already exists, and returns the
     * live child for the caller to fill in; on a populated document that yields a second element
     * that getAuthor will not return.
     */
    public AuthorDocument.Author addNewAuthor()
    {
        synchronized (monitor())
        {
            check_orphaned();
            AuthorDocument.Author target = null;
            target = (AuthorDocument.Author)get_store().add_element_user(AUTHOR$0);
            return target;
        }
    }
    /**
     * An XML Author(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
     *
     * This is a complex type.
     */
    public static class AuthorImpl extends XmlComplexContentImpl implements AuthorDocument.Author
    {
        /**
         * Implementation of the Author element. It exposes one required-looking name child and
         * four optional children (level, role, affil, is-corr), each with get, set and addNew, and
         * the optional ones with isSet and unset. Every child is addressed by its own QName
         * through the shared store.
         */
        public AuthorImpl(SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Names of the five children. The $-suffixed numbers only keep the constants distinct;
         * lookups depend solely on the namespace and local name given here.
         */
        private static final QName AUTHORNAME$0 = 
            new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Author_name");
        private static final QName AUTHORLEVEL$2 = 
            new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Author_level");
        private static final QName AUTHORROLE$4 = 
            new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Author_role");
        private static final QName AUTHORAFFIL$6 = 
            new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Author_affil");
        /**
         * The local name contains a hyphen, which a Java identifier cannot hold, so the constant
         * and accessor names drop it while the XML name keeps it.
         */
        private static final QName AUTHORISCORR$8 = 
            new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Author_is-corr");
        
        /**
         * Returns the first Author_name child or null. Name has no isSet or unset pair here, so
         * absence shows up only as this null.
         */
        public AuthorDocument.Author.AuthorName getAuthorName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                AuthorDocument.Author.AuthorName target = null;
                target = (AuthorDocument.Author.AuthorName)get_store().find_element_user(AUTHORNAME$0, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * Same find-or-create pattern as setAuthor: at most one Author_name is created by repeated
         * calls, and its content is replaced from the argument each time.
         */
        public void setAuthorName(AuthorDocument.Author.AuthorName authorName)
        {
            synchronized (monitor())
            {
                check_orphaned();
                AuthorDocument.Author.AuthorName target = null;
                target = (AuthorDocument.Author.AuthorName)get_store().find_element_user(AUTHORNAME$0, 0);
                if (target == null)
                {
                    target = (AuthorDocument.Author.AuthorName)get_store().add_element_user(AUTHORNAME$0);
                }
                target.set(authorName);
            }
        }
        
        /**
         * Always appends a new Author_name and returns it empty; calling it when a name exists
         * leaves two, and get and set keep using the first.
         */
        public AuthorDocument.Author.AuthorName addNewAuthorName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                AuthorDocument.Author.AuthorName target = null;
                target = (AuthorDocument.Author.AuthorName)get_store().add_element_user(AUTHORNAME$0);
                return target;
            }
        }
        
        /**
         * Returns the first Author_level child, or null when it has not been set.
         */
        public AuthorDocument.Author.AuthorLevel getAuthorLevel()
        {
            synchronized (monitor())
            {
                check_orphaned();
                AuthorDocument.Author.AuthorLevel target = null;
                target = (AuthorDocument.Author.AuthorLevel)get_store().find_element_user(AUTHORLEVEL$2, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * Tests presence by counting matching children instead of fetching one; any count above
         * zero, including duplicates left by addNew, reports true.
         */
        public boolean isSetAuthorLevel()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Comparing with zero means two Author_level children still read as simply set.
                return get_store().count_elements(AUTHORLEVEL$2) != 0;
            }
        }
        
        /**
         * Reuses the first Author_level or creates one, then copies the argument's content into
         * it.
         */
        public void setAuthorLevel(AuthorDocument.Author.AuthorLevel authorLevel)
        {
            synchronized (monitor())
            {
                check_orphaned();
                AuthorDocument.Author.AuthorLevel target = null;
                target = (AuthorDocument.Author.AuthorLevel)get_store().find_element_user(AUTHORLEVEL$2, 0);
                if (target == null)
                {
                    target = (AuthorDocument.Author.AuthorLevel)get_store().add_element_user(AUTHORLEVEL$2);
                }
                target.set(authorLevel);
            }
        }
        
        /**
         * Appends an Author_level child unconditionally and returns it for the caller to populate,
         * typically through its setValue.
         */
        public AuthorDocument.Author.AuthorLevel addNewAuthorLevel()
        {
            synchronized (monitor())
            {
                check_orphaned();
                AuthorDocument.Author.AuthorLevel target = null;
                target = (AuthorDocument.Author.AuthorLevel)get_store().add_element_user(AUTHORLEVEL$2);
                return target;
            }
        }
        
        /**
         * Removes only the first Author_level child. After two addNew calls, one unset leaves the
         * other in place and isSetAuthorLevel still returns true.
         */
        public void unsetAuthorLevel()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Index 0 pairs with the getter and setter, which also act on the first match;
                // callers can use isSetAuthorLevel beforehand to learn whether there is anything
                // to remove.
                get_store().remove_element(AUTHORLEVEL$2, 0);
            }
        }
        
        /**
         * Returns the first Author_role child, or null when the optional role is absent.
         */
        public AuthorDocument.Author.AuthorRole getAuthorRole()
        {
            synchronized (monitor())
            {
                check_orphaned();
                AuthorDocument.Author.AuthorRole target = null;
                target = (AuthorDocument.Author.AuthorRole)get_store().find_element_user(AUTHORROLE$4, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True when at least one Author_role child exists, found by counting rather than fetching.
         */
        public boolean isSetAuthorRole()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(AUTHORROLE$4) != 0;
            }
        }
        
        /**
         * Find-or-create setter for the role; repeated calls overwrite the one child instead of
         * adding more.
         */
        public void setAuthorRole(AuthorDocument.Author.AuthorRole authorRole)
        {
            synchronized (monitor())
            {
                check_orphaned();
                AuthorDocument.Author.AuthorRole target = null;
                target = (AuthorDocument.Author.AuthorRole)get_store().find_element_user(AUTHORROLE$4, 0);
                if (target == null)
                {
                    target = (AuthorDocument.Author.AuthorRole)get_store().add_element_user(AUTHORROLE$4);
                }
                target.set(authorRole);
            }
        }
        
        /**
         * Appends an Author_role regardless of existing ones and returns it, so the caller fills
         * it before the document is serialized.
         */
        public AuthorDocument.Author.AuthorRole addNewAuthorRole()
        {
            synchronized (monitor())
            {
                check_orphaned();
                AuthorDocument.Author.AuthorRole target = null;
                target = (AuthorDocument.Author.AuthorRole)get_store().add_element_user(AUTHORROLE$4);
                return target;
            }
        }
        
        /**
         * Removes the first Author_role child; with duplicates present, later ones remain and
         * presence still reads true.
         */
        public void unsetAuthorRole()
        {
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(AUTHORROLE$4, 0);
            }
        }
        
        /**
         * Returns the first Author_affil child, or null when no affiliation is recorded.
         */
        public AuthorDocument.Author.AuthorAffil getAuthorAffil()
        {
            synchronized (monitor())
            {
                check_orphaned();
                AuthorDocument.Author.AuthorAffil target = null;
                target = (AuthorDocument.Author.AuthorAffil)get_store().find_element_user(AUTHORAFFIL$6, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * Reports whether any Author_affil child exists by counting matches against zero.
         */
        public boolean isSetAuthorAffil()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(AUTHORAFFIL$6) != 0;
            }
        }
        
        /**
         * Reuses or creates the first Author_affil, then copies the given affiliation's content
         * into it.
         */
        public void setAuthorAffil(AuthorDocument.Author.AuthorAffil authorAffil)
        {
            synchronized (monitor())
            {
                check_orphaned();
                AuthorDocument.Author.AuthorAffil target = null;
                target = (AuthorDocument.Author.AuthorAffil)get_store().find_element_user(AUTHORAFFIL$6, 0);
                if (target == null)
                {
                    target = (AuthorDocument.Author.AuthorAffil)get_store().add_element_user(AUTHORAFFIL$6);
                }
                target.set(authorAffil);
            }
        }
        
        /**
         * Always appends an Author_affil child, even if one exists, and returns it empty.
         */
        public AuthorDocument.Author.AuthorAffil addNewAuthorAffil()
        {
            synchronized (monitor())
            {
                check_orphaned();
                AuthorDocument.Author.AuthorAffil target = null;
                target = (AuthorDocument.Author.AuthorAffil)get_store().add_element_user(AUTHORAFFIL$6);
                return target;
            }
        }
        
        /**
         * Deletes only the first Author_affil child from the store, mirroring the index the getter
         * reads.
         */
        public void unsetAuthorAffil()
        {
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(AUTHORAFFIL$6, 0);
            }
        }
        
        /**
         * Returns the first Author_is-corr child, or null when the optional flag element is
         * absent.
         */
        public AuthorDocument.Author.AuthorIsCorr getAuthorIsCorr()
        {
            synchronized (monitor())
            {
                check_orphaned();
                AuthorDocument.Author.AuthorIsCorr target = null;
                target = (AuthorDocument.Author.AuthorIsCorr)get_store().find_element_user(AUTHORISCORR$8, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * Counts Author_is-corr children; one or more means set.
         */
        public boolean isSetAuthorIsCorr()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(AUTHORISCORR$8) != 0;
            }
        }
        
        /**
         * Find-or-create setter for the is-corr element, copying the argument's content into the
         * single child it keeps.
         */
        public void setAuthorIsCorr(AuthorDocument.Author.AuthorIsCorr authorIsCorr)
        {
            synchronized (monitor())
            {
                check_orphaned();
                AuthorDocument.Author.AuthorIsCorr target = null;
                target = (AuthorDocument.Author.AuthorIsCorr)get_store().find_element_user(AUTHORISCORR$8, 0);
                if (target == null)
                {
                    target = (AuthorDocument.Author.AuthorIsCorr)get_store().add_element_user(AUTHORISCORR$8);
                }
                target.set(authorIsCorr);
            }
        }
        
        /**
         * Appends a fresh Author_is-corr child unconditionally and hands it back for its value
         * attribute to be filled.
         */
        public AuthorDocument.Author.AuthorIsCorr addNewAuthorIsCorr()
        {
            synchronized (monitor())
            {
                check_orphaned();
                AuthorDocument.Author.AuthorIsCorr target = null;
                target = (AuthorDocument.Author.AuthorIsCorr)get_store().add_element_user(AUTHORISCORR$8);
                return target;
            }
        }
        
        /**
         * Removes the first Author_is-corr child only, leaving any later duplicates untouched.
         */
        public void unsetAuthorIsCorr()
        {
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(AUTHORISCORR$8, 0);
            }
        }
        /**
         * An XML Author_name(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class AuthorNameImpl extends XmlComplexContentImpl implements AuthorDocument.Author.AuthorName
        {
            /**
             * Implementation of Author_name, whose one child is a Person-id element; it has get,
             * set and addNew but no isSet or unset.
             */
            public AuthorNameImpl(SchemaType sType)
            {
                super(sType);
            }
            
            /**
             * Person-id lives in the same namespace as the Author elements; a mismatch here would
             * make getPersonId miss the element on parsed input.
             */
            private static final QName PERSONID$0 = 
                new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Person-id");
            
            /**
             * Returns the first Person-id child, or null when the name is still empty.
             */
            public PersonIdDocument.PersonId getPersonId()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    PersonIdDocument.PersonId target = null;
                    target = (PersonIdDocument.PersonId)get_store().find_element_user(PERSONID$0, 0);
                    if (target == null)
                    {
                        return null;
                    }
                    return target;
                }
            }
            
            /**
             * Keeps at most one Person-id across repeated calls by reusing the first child before
             * copying the argument in.
             */
            public void setPersonId(PersonIdDocument.PersonId personId)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    PersonIdDocument.PersonId target = null;
                    target = (PersonIdDocument.PersonId)get_store().find_element_user(PERSONID$0, 0);
                    if (target == null)
                    {
                        target = (PersonIdDocument.PersonId)get_store().add_element_user(PERSONID$0);
                    }
                    target.set(personId);
                }
            }
            
            /**
             * Appends another Person-id and returns it; the getter still reads only the first one.
             */
            public PersonIdDocument.PersonId addNewPersonId()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    PersonIdDocument.PersonId target = null;
                    target = (PersonIdDocument.PersonId)get_store().add_element_user(PERSONID$0);
                    return target;
                }
            }
        }
        /**
         * An XML Author_level(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class AuthorLevelImpl extends XmlComplexContentImpl implements AuthorDocument.Author.AuthorLevel
        {
            /**
             * Implementation of Author_level, an element whose data sits entirely in one value
             * attribute rather than in child elements.
             */
            public AuthorLevelImpl(SchemaType sType)
            {
                super(sType);
            }
            
            /**
             * Empty namespace URI: the attribute is unqualified, so it must appear as plain value,
             * not with the element's namespace prefix.
             */
            private static final QName VALUE$0 = 
                new QName("", "value");
            
            /**
             * Reads the attribute as an enumeration constant, or returns null when the attribute
             * is missing. A present but unrecognized string is not filtered here; what
             * getEnumValue gives back for it is left to the holder type.
             */
            public AuthorDocument.Author.AuthorLevel.Value.Enum getValue()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    // Attributes need no index: an element holds at most one attribute of a given
                    // name, so the lookup returns it or null.
                    target = (SimpleValue)get_store().find_attribute_user(VALUE$0);
                    if (target == null)
                    {
                        return null;
                    }
                    // The cast holds because the store creates the attribute as this type's
                    // ValueImpl, which keeps values as entries of the Value.Enum table.
                    return (AuthorDocument.Author.AuthorLevel.Value.Enum)target.getEnumValue();
                }
            }
            
            /**
             * Returns the typed XML object for the attribute instead of its enum constant, or null
             * when absent, letting callers validate it or copy it elsewhere through xsetValue.
             */
            public AuthorDocument.Author.AuthorLevel.Value xgetValue()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    AuthorDocument.Author.AuthorLevel.Value target = null;
                    target = (AuthorDocument.Author.AuthorLevel.Value)get_store().find_attribute_user(VALUE$0);
                    return target;
                }
            }
            
            /**
             * Creates the value attribute if missing, then stores the enum constant; the XML text
             * written is that constant's string form.
             */
            public void setValue(AuthorDocument.Author.AuthorLevel.Value.Enum value)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue)get_store().find_attribute_user(VALUE$0);
                    if (target == null)
                    {
                        // add_attribute_user creates the attribute only on this branch, so
                        // repeated calls update one attribute and never duplicate it.
                        target = (SimpleValue)get_store().add_attribute_user(VALUE$0);
                    }
                    target.setEnumValue(value);
                }
            }
            
            /**
             * Typed counterpart of setValue: creates the attribute if needed and copies the whole
             * value object into it, which suits moving a value from another Author_level.
             */
            public void xsetValue(AuthorDocument.Author.AuthorLevel.Value value)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    AuthorDocument.Author.AuthorLevel.Value target = null;
                    target = (AuthorDocument.Author.AuthorLevel.Value)get_store().find_attribute_user(VALUE$0);
                    if (target == null)
                    {
                        target = (AuthorDocument.Author.AuthorLevel.Value)get_store().add_attribute_user(VALUE$0);
                    }
                    target.set(value);
                }
            }
            /**
             * An XML value(@).
             *
             * This is an atomic type that is a restriction of AuthorDocument$Author$AuthorLevel$Value.
             */
            public static class ValueImpl extends JavaStringEnumerationHolderEx implements AuthorDocument.Author.AuthorLevel.Value
            {
                /**
                 * Holder for the attribute's enumerated string value; this public constructor,
                 * used by the type system, passes false as the base-class flag.
                 */
                public ValueImpl(SchemaType sType)
                {
                    super(sType, false);
                }
                
                /**
                 * Protected variant letting a subtype choose the base-class flag itself, instead
                 * of the fixed false used above.
                 */
                protected ValueImpl(SchemaType sType, boolean b)
                {
                    super(sType, b);
                }
            }
        }
        /**
         * An XML Author_role(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class AuthorRoleImpl extends XmlComplexContentImpl implements AuthorDocument.Author.AuthorRole
        {
            /**
             * Implementation of Author_role, shaped like Author_level: all its data is one
             * unqualified value attribute holding an enumeration.
             */
            public AuthorRoleImpl(SchemaType sType)
            {
                super(sType);
            }
            
            /**
             * Separate from Author_level's constant with the same name; each class keeps its own
             * so each resolves the attribute on its own element.
             */
            private static final QName VALUE$0 = 
                new QName("", "value");
            
            /**
             * Returns the role as an enum constant, or null when the value attribute has not been
             * written.
             */
            public AuthorDocument.Author.AuthorRole.Value.Enum getValue()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue)get_store().find_attribute_user(VALUE$0);
                    if (target == null)
                    {
                        return null;
                    }
                    return (AuthorDocument.Author.AuthorRole.Value.Enum)target.getEnumValue();
                }
            }
            
            /**
             * Returns the attribute as its typed XML object, or null, for validation or for
             * copying into another role.
             */
            public AuthorDocument.Author.AuthorRole.Value xgetValue()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    AuthorDocument.Author.AuthorRole.Value target = null;
                    target = (AuthorDocument.Author.AuthorRole.Value)get_store().find_attribute_user(VALUE$0);
                    return target;
                }
            }
            
            /**
             * Adds the value attribute on first use, then sets it from the enum constant; later
             * calls overwrite that one attribute.
             */
            public void setValue(AuthorDocument.Author.AuthorRole.Value.Enum value)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue)get_store().find_attribute_user(VALUE$0);
                    if (target == null)
                    {
                        target = (SimpleValue)get_store().add_attribute_user(VALUE$0);
                    }
                    target.setEnumValue(value);
                }
            }
            
            /**
             * Copies a whole typed role value into the attribute, creating the attribute first
             * when absent.
             */
            public void xsetValue(AuthorDocument.Author.AuthorRole.Value value)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    AuthorDocument.Author.AuthorRole.Value target = null;
                    target = (AuthorDocument.Author.AuthorRole.Value)get_store().find_attribute_user(VALUE$0);
                    if (target == null)
                    {
                        target = (AuthorDocument.Author.AuthorRole.Value)get_store().add_attribute_user(VALUE$0);
                    }
                    target.set(value);
                }
            }
            /**
             * An XML value(@).
             *
             * This is an atomic type that is a restriction of AuthorDocument$Author$AuthorRole$Value.
             */
            public static class ValueImpl extends JavaStringEnumerationHolderEx implements AuthorDocument.Author.AuthorRole.Value
            {
                /**
                 * Enumerated string holder for the role attribute; passes false as the base-class
                 * flag.
                 */
                public ValueImpl(SchemaType sType)
                {
                    super(sType, false);
                }
                
                /**
                 * Lets subclasses supply the base-class flag themselves.
                 */
                protected ValueImpl(SchemaType sType, boolean b)
                {
                    super(sType, b);
                }
            }
        }
        /**
         * An XML Author_affil(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class AuthorAffilImpl extends XmlComplexContentImpl implements AuthorDocument.Author.AuthorAffil
        {
            /**
             * Implementation of Author_affil, which wraps a single Affil element from the
             * affiliation document type.
             */
            public AuthorAffilImpl(SchemaType sType)
            {
                super(sType);
            }
            
            /**
             * Affil is resolved in the same namespace as the Author elements; the element type
             * comes from the AffilDocument interface.
             */
            private static final QName AFFIL$0 = 
                new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Affil");
            
            /**
             * Returns the first Affil child, or null when the wrapper is empty.
             */
            public AffilDocument.Affil getAffil()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    AffilDocument.Affil target = null;
                    target = (AffilDocument.Affil)get_store().find_element_user(AFFIL$0, 0);
                    if (target == null)
                    {
                        return null;
                    }
                    return target;
                }
            }
            
            /**
             * Reuses the first Affil or adds one, then overwrites its content from the argument.
             */
            public void setAffil(AffilDocument.Affil affil)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    AffilDocument.Affil target = null;
                    target = (AffilDocument.Affil)get_store().find_element_user(AFFIL$0, 0);
                    if (target == null)
                    {
                        target = (AffilDocument.Affil)get_store().add_element_user(AFFIL$0);
                    }
                    target.set(affil);
                }
            }
            
            /**
             * Appends an Affil child even if one exists and returns it for the caller to fill.
             */
            public AffilDocument.Affil addNewAffil()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    AffilDocument.Affil target = null;
                    target = (AffilDocument.Affil)get_store().add_element_user(AFFIL$0);
                    return target;
                }
            }
        }
        /**
         * An XML Author_is-corr(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class AuthorIsCorrImpl extends XmlComplexContentImpl implements AuthorDocument.Author.AuthorIsCorr
        {
            /**
             * Implementation of Author_is-corr, holding its data in one unqualified enumerated
             * value attribute, like level and role.
             */
            public AuthorIsCorrImpl(SchemaType sType)
            {
                super(sType);
            }
            
            /**
             * Unqualified attribute name, matched without a namespace on this element only.
             */
            private static final QName VALUE$0 = 
                new QName("", "value");
            
            /**
             * Returns the flag's enum constant, or null when the value attribute is absent; an
             * absent attribute and an absent element both end in null for the caller.
             */
            public AuthorDocument.Author.AuthorIsCorr.Value.Enum getValue()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue)get_store().find_attribute_user(VALUE$0);
                    if (target == null)
                    {
                        return null;
                    }
                    return (AuthorDocument.Author.AuthorIsCorr.Value.Enum)target.getEnumValue();
                }
            }
            
            /**
             * Returns the typed attribute object or null, without converting it to an enum
             * constant.
             */
            public AuthorDocument.Author.AuthorIsCorr.Value xgetValue()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    AuthorDocument.Author.AuthorIsCorr.Value target = null;
                    target = (AuthorDocument.Author.AuthorIsCorr.Value)get_store().find_attribute_user(VALUE$0);
                    return target;
                }
            }
            
            /**
             * Writes the enum constant into the value attribute, creating the attribute on the
             * first call only.
             */
            public void setValue(AuthorDocument.Author.AuthorIsCorr.Value.Enum value)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue)get_store().find_attribute_user(VALUE$0);
                    if (target == null)
                    {
                        target = (SimpleValue)get_store().add_attribute_user(VALUE$0);
                    }
                    target.setEnumValue(value);
                }
            }
            
            /**
             * Copies a typed is-corr value into the attribute, adding the attribute if this
             * element lacks it.
             */
            public void xsetValue(AuthorDocument.Author.AuthorIsCorr.Value value)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    AuthorDocument.Author.AuthorIsCorr.Value target = null;
                    target = (AuthorDocument.Author.AuthorIsCorr.Value)get_store().find_attribute_user(VALUE$0);
                    if (target == null)
                    {
                        target = (AuthorDocument.Author.AuthorIsCorr.Value)get_store().add_attribute_user(VALUE$0);
                    }
                    target.set(value);
                }
            }
            /**
             * An XML value(@).
             *
             * This is an atomic type that is a restriction of AuthorDocument$Author$AuthorIsCorr$Value.
             */
            public static class ValueImpl extends JavaStringEnumerationHolderEx implements AuthorDocument.Author.AuthorIsCorr.Value
            {
                /**
                 * Enumerated string holder for the is-corr attribute; the public constructor fixes
                 * the base-class flag to false.
                 */
                public ValueImpl(SchemaType sType)
                {
                    super(sType, false);
                }
                
                /**
                 * Protected constructor passing a caller-chosen flag straight to the enumeration
                 * holder base class.
                 */
                protected ValueImpl(SchemaType sType, boolean b)
                {
                    super(sType, b);
                }
            }
        }
    }
}
