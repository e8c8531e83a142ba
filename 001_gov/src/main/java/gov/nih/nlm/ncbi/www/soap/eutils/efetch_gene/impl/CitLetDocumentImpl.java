/*
 * Maps a letter-citation XML tree onto typed Java objects backed by an XMLBeans store: the
 * document holds a Cit-let element, which holds a citation wrapper containing a Cit-book, an
 * optional manuscript id string and an optional type element whose value attribute is a string
 * enumeration. Every accessor locks monitor(), calls check_orphaned(), and then works on the child
 * list or attributes of get_store() by qualified name. Getters return the first match or null,
 * setters reuse that match or append one before writing, and addNew methods always append. The
 * optional children also have isSet and unset methods built on counting and removing the first
 * match.
 */
package gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.impl;

import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitBookDocument;
import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitLetDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class CitLetDocumentImpl extends XmlComplexContentImpl implements CitLetDocument
{
    
    /**
     * Stores the schema type of this document in the base class; the accessors rely on it to type
     * the children the store creates.
     */
    public CitLetDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Names the one top-level child; lookups, appends and copies in this class all use it.
     */
    private static final QName CITLET$0 =  new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Cit-let");
    
    
    /**
     * Gets the "Cit-let" element
     */
    public CitLetDocument.CitLet getCitLet()
    {
        synchronized (monitor())
        {
            check_orphaned();
            CitLetDocument.CitLet target = null;
            // Index 0 picks the first Cit-let child; with none present the store gives null, which
            // is returned as is.
            target = (CitLetDocument.CitLet)get_store().find_element_user(CITLET$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "Cit-let" element
     */
    public void setCitLet(CitLetDocument.CitLet citLet)
    {
        synchronized (monitor())
        {
            check_orphaned();
            CitLetDocument.CitLet target = null;
            // The lookup comes first so that an existing Cit-let is overwritten by the copy below;
            // a new child is appended only when none exists.
            target = (CitLetDocument.CitLet)get_store().find_element_user(CITLET$0, 0);
            if (target == null)
            {
                target = (CitLetDocument.CitLet)get_store().add_element_user(CITLET$0);
            }
            target.set(citLet);
        }
    }
    
    /**
     * Appends and returns a new empty "Cit-let" element
     */
    public CitLetDocument.CitLet addNewCitLet()
    {
        synchronized (monitor())
        {
            check_orphaned();
            CitLetDocument.CitLet target = null;
            // Appends unconditionally; a second call creates a sibling that getCitLet will not
            // return.
            target = (CitLetDocument.CitLet)get_store().add_element_user(CITLET$0);
            return target;
        }
    }
    /**
     * An XML Cit-let(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
     *
     * This is a complex type.
     */
    public static class CitLetImpl extends XmlComplexContentImpl implements CitLetDocument.CitLet
    {
        
        /**
         * Built with the schema type of the nested Cit-let element; its three children are told
         * apart by the names below.
         */
        public CitLetImpl(SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Citation wrapper, which always goes through the object form without isSet or unset
         * methods.
         */
        private static final QName CITLETCIT$0 =  new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Cit-let_cit");
        /**
         * Manuscript id, a simple string child; it is optional, so it has isSet and unset methods.
         */
        private static final QName CITLETMANID$2 =  new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Cit-let_man-id");
        /**
         * Letter type, a complex child that carries its value in an attribute; it is also
         * optional.
         */
        private static final QName CITLETTYPE$4 =  new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Cit-let_type");
        
        
        /**
         * Gets the "Cit-let_cit" element
         */
        public CitLetDocument.CitLet.CitLetCit getCitLetCit()
        {
            synchronized (monitor())
            {
                check_orphaned();
                CitLetDocument.CitLet.CitLetCit target = null;
                // Returns the first citation wrapper or null, so callers test for null before
                // reaching the Cit-book inside it.
                target = (CitLetDocument.CitLet.CitLetCit)get_store().find_element_user(CITLETCIT$0, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * Sets the "Cit-let_cit" element
         */
        public void setCitLetCit(CitLetDocument.CitLet.CitLetCit citLetCit)
        {
            synchronized (monitor())
            {
                check_orphaned();
                CitLetDocument.CitLet.CitLetCit target = null;
                // Find-or-append before copying, so repeated calls keep a single wrapper with the
                // last argument's content.
                target = (CitLetDocument.CitLet.CitLetCit)get_store().find_element_user(CITLETCIT$0, 0);
                if (target == null)
                {
                    target = (CitLetDocument.CitLet.CitLetCit)get_store().add_element_user(CITLETCIT$0);
                }
                target.set(citLetCit);
            }
        }
        
        /**
         * Appends and returns a new empty "Cit-let_cit" element
         */
        public CitLetDocument.CitLet.CitLetCit addNewCitLetCit()
        {
            synchronized (monitor())
            {
                check_orphaned();
                CitLetDocument.CitLet.CitLetCit target = null;
                // Creates an empty wrapper at the end of this letter's children and returns it for
                // in-place filling.
                target = (CitLetDocument.CitLet.CitLetCit)get_store().add_element_user(CITLETCIT$0);
                return target;
            }
        }
        
        /**
         * Gets the "Cit-let_man-id" element
         */
        public String getCitLetManId()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // The child is read as a SimpleValue so its text can be taken without knowing the
                // exact generated type.
                target = (SimpleValue)get_store().find_element_user(CITLETMANID$2, 0);
                if (target == null)
                {
                    return null;
                }
                // An absent element gives null above, while a present but empty one reaches this
                // line and returns its text, so callers can tell the two apart.
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "Cit-let_man-id" element
         */
        public XmlString xgetCitLetManId()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                // Returns the typed XmlString node, or null when absent, for callers that need
                // schema validation or the node itself rather than its text.
                target = (XmlString)get_store().find_element_user(CITLETMANID$2, 0);
                return target;
            }
        }
        
        /**
         * True if has "Cit-let_man-id" element
         */
        public boolean isSetCitLetManId()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Checks presence by count, not by value, so an element with empty text still
                // counts as set.
                return get_store().count_elements(CITLETMANID$2) != 0;
            }
        }
        
        /**
         * Sets the "Cit-let_man-id" element
         */
        public void setCitLetManId(String citLetManId)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Reuses the first existing id element, so the string written below replaces its
                // text instead of adding a second id.
                target = (SimpleValue)get_store().find_element_user(CITLETMANID$2, 0);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(CITLETMANID$2);
                }
                // Writes the text through the simple-value interface, and the schema type of the
                // element decides how it is stored.
                target.setStringValue(citLetManId);
            }
        }
        
        /**
         * Sets (as xml) the "Cit-let_man-id" element
         */
        public void xsetCitLetManId(XmlString citLetManId)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                // Same find-or-append rule as the string setter, but the value arrives as an XML
                // object.
                target = (XmlString)get_store().find_element_user(CITLETMANID$2, 0);
                if (target == null)
                {
                    target = (XmlString)get_store().add_element_user(CITLETMANID$2);
                }
                // Copies the argument's value into the attached element; the caller's XmlString is
                // not attached to the tree.
                target.set(citLetManId);
            }
        }
        
        /**
         * Unsets the "Cit-let_man-id" element
         */
        public void unsetCitLetManId()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes only the first id element; isSetCitLetManId then turns false only if
                // that was the sole one.
                get_store().remove_element(CITLETMANID$2, 0);
            }
        }
        
        /**
         * Gets the "Cit-let_type" element
         */
        public CitLetDocument.CitLet.CitLetType getCitLetType()
        {
            synchronized (monitor())
            {
                check_orphaned();
                CitLetDocument.CitLet.CitLetType target = null;
                // Returns the first type element or null; its actual value sits in the attribute
                // read by getValue.
                target = (CitLetDocument.CitLet.CitLetType)get_store().find_element_user(CITLETTYPE$4, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "Cit-let_type" element
         */
        public boolean isSetCitLetType()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Presence test by count, independent of whether the type element carries a value
                // attribute.
                return get_store().count_elements(CITLETTYPE$4) != 0;
            }
        }
        
        /**
         * Sets the "Cit-let_type" element
         */
        public void setCitLetType(CitLetDocument.CitLet.CitLetType citLetType)
        {
            synchronized (monitor())
            {
                check_orphaned();
                CitLetDocument.CitLet.CitLetType target = null;
                // An existing type element is reused, so the copy below replaces its attribute
                // rather than creating a second type.
                target = (CitLetDocument.CitLet.CitLetType)get_store().find_element_user(CITLETTYPE$4, 0);
                if (target == null)
                {
                    target = (CitLetDocument.CitLet.CitLetType)get_store().add_element_user(CITLETTYPE$4);
                }
                target.set(citLetType);
            }
        }
        
        /**
         * Appends and returns a new empty "Cit-let_type" element
         */
        public CitLetDocument.CitLet.CitLetType addNewCitLetType()
        {
            synchronized (monitor())
            {
                check_orphaned();
                CitLetDocument.CitLet.CitLetType target = null;
                // Appends a new, attribute-less type element; its value stays absent until
                // setValue is called on it.
                target = (CitLetDocument.CitLet.CitLetType)get_store().add_element_user(CITLETTYPE$4);
                return target;
            }
        }
        
        /**
         * Unsets the "Cit-let_type" element
         */
        public void unsetCitLetType()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first type element by the same name used for lookup.
                get_store().remove_element(CITLETTYPE$4, 0);
            }
        }
        /**
         * An XML Cit-let_cit(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class CitLetCitImpl extends XmlComplexContentImpl implements CitLetDocument.CitLet.CitLetCit
        {
            
            /**
             * Implements the citation wrapper, whose single child is a Cit-book element found by
             * the name below.
             */
            public CitLetCitImpl(SchemaType sType)
            {
                super(sType);
            }
            
            /**
             * The book child is matched by this namespace and local name only.
             */
            private static final QName CITBOOK$0 =  new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Cit-book");
            
            
            /**
             * Gets the "Cit-book" element
             */
            public CitBookDocument.CitBook getCitBook()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    CitBookDocument.CitBook target = null;
                    // Yields the first Cit-book under the wrapper or null when the citation holds
                    // no book.
                    target = (CitBookDocument.CitBook)get_store().find_element_user(CITBOOK$0, 0);
                    if (target == null)
                    {
                        return null;
                    }
                    return target;
                }
            }
            
            /**
             * Sets the "Cit-book" element
             */
            public void setCitBook(CitBookDocument.CitBook citBook)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    CitBookDocument.CitBook target = null;
                    // Find-or-append, then copy: the wrapper ends up with one Cit-book carrying
                    // the argument's content.
                    target = (CitBookDocument.CitBook)get_store().find_element_user(CITBOOK$0, 0);
                    if (target == null)
                    {
                        target = (CitBookDocument.CitBook)get_store().add_element_user(CITBOOK$0);
                    }
                    target.set(citBook);
                }
            }
            
            /**
             * Appends and returns a new empty "Cit-book" element
             */
            public CitBookDocument.CitBook addNewCitBook()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    CitBookDocument.CitBook target = null;
                    // Appends another Cit-book each time; getCitBook sees only the first.
                    target = (CitBookDocument.CitBook)get_store().add_element_user(CITBOOK$0);
                    return target;
                }
            }
        }
        /**
         * An XML Cit-let_type(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class CitLetTypeImpl extends XmlComplexContentImpl implements CitLetDocument.CitLet.CitLetType
        {
            
            /**
             * Implements the type element; unlike its siblings it has no children and stores its
             * data in one attribute.
             */
            public CitLetTypeImpl(SchemaType sType)
            {
                super(sType);
            }
            
            /**
             * The empty namespace makes value an unqualified attribute, so it is looked up without
             * the schema's namespace.
             */
            private static final QName VALUE$0 =  new QName("", "value");
            
            
            /**
             * Gets the "value" attribute
             */
            public CitLetDocument.CitLet.CitLetType.Value.Enum getValue()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    // Attributes are unique per element, so a single lookup without index decides
                    // presence; absence yields null.
                    target = (SimpleValue)get_store().find_attribute_user(VALUE$0);
                    if (target == null)
                    {
                        return null;
                    }
                    // Converts the attribute's text to the schema's enumeration constant; the cast
                    // holds because the attribute is typed by that enumeration.
                    return (CitLetDocument.CitLet.CitLetType.Value.Enum)target.getEnumValue();
                }
            }
            
            /**
             * Gets (as xml) the "value" attribute
             */
            public CitLetDocument.CitLet.CitLetType.Value xgetValue()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    CitLetDocument.CitLet.CitLetType.Value target = null;
                    // Returns the attribute as its typed XML node, or null when absent, for
                    // callers that need the node rather than the enum.
                    target = (CitLetDocument.CitLet.CitLetType.Value)get_store().find_attribute_user(VALUE$0);
                    return target;
                }
            }
            
            /**
             * Sets the "value" attribute
             */
            public void setValue(CitLetDocument.CitLet.CitLetType.Value.Enum value)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    // Adds the attribute only when it is missing, so repeated calls overwrite one
                    // attribute.
                    target = (SimpleValue)get_store().find_attribute_user(VALUE$0);
                    if (target == null)
                    {
                        target = (SimpleValue)get_store().add_attribute_user(VALUE$0);
                    }
                    // Writes the enumeration constant as the attribute's text.
                    target.setEnumValue(value);
                }
            }
            
            /**
             * Sets (as xml) the "value" attribute
             */
            public void xsetValue(CitLetDocument.CitLet.CitLetType.Value value)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    CitLetDocument.CitLet.CitLetType.Value target = null;
                    // Same find-or-add rule as setValue, but takes the value as a typed XML
                    // object.
                    target = (CitLetDocument.CitLet.CitLetType.Value)get_store().find_attribute_user(VALUE$0);
                    if (target == null)
                    {
                        target = (CitLetDocument.CitLet.CitLetType.Value)get_store().add_attribute_user(VALUE$0);
                    }
                    // Copies the argument's value into the attribute owned by this element.
                    target.set(value);
                }
            }
            /**
             * An XML value(@).
             *
             * This is an atomic type that is a restriction of gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitLetDocument$CitLet$CitLetType$Value.
             */
            public static class ValueImpl extends JavaStringEnumerationHolderEx implements CitLetDocument.CitLet.CitLetType.Value
            {
                
                /**
                 * Public constructor used for the attribute's enumeration type; it always passes
                 * false as the holder flag.
                 */
                public ValueImpl(SchemaType sType)
                {
                    super(sType, false);
                }
                
                /**
                 * Protected variant lets a subclass choose the holder flag itself instead of the
                 * fixed false above.
                 */
                protected ValueImpl(SchemaType sType, boolean b)
                {
                    super(sType, b);
                }
            }
        }
    }
}
