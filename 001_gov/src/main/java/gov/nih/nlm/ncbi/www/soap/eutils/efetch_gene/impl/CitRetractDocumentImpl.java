/*
 * Binds an XML retraction citation to Java objects: the document wraps a CitRetract element
 * holding a complex CitRetract_type child, which carries an enumerated value attribute, and a
 * CitRetract_exp child held as plain string text. Every accessor takes the object's monitor,
 * confirms the object is still attached, then finds, appends, copies or removes children or
 * attributes by QName in the XmlBeans store. CitRetract_exp has the fullest set of accessors:
 * typed and XML getters and setters, a presence test and an unset; the other children and the
 * attribute offer only get and set, plus addNew for child elements. A read of something absent
 * returns null rather than creating it, and a write creates it only when it is missing.
 */
package gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.impl;

import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitRetractDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * A document containing one CitRetract(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene) element.
 *
 * This is a complex type.
 */
public class CitRetractDocumentImpl extends XmlComplexContentImpl implements CitRetractDocument
{
    
    /**
     * Binds this instance to its schema type; the accessors below act on the store set up by the
     * superclass.
     */
    public CitRetractDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Key for every store lookup of the CitRetract child; a name differing in namespace or local
     * part would never match.
     */
    private static final QName CITRETRACT$0 = 
        new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "CitRetract");
    
    
    /**
     * Gets the "CitRetract" element
     */
    public CitRetractDocument.CitRetract getCitRetract()
    {
        // Find and use happen under one monitor, so a concurrent writer using the same monitor
        // cannot swap the child in between.
        synchronized (monitor())
        {
            check_orphaned();
            CitRetractDocument.CitRetract target = null;
            // The first CitRetract child or null; extra CitRetract children left by
            // addNewCitRetract are not visible here.
            target = (CitRetractDocument.CitRetract)get_store().find_element_user(CITRETRACT$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "CitRetract" element
     */
    public void setCitRetract(CitRetractDocument.CitRetract citRetract)
    {
        synchronized (monitor())
        {
            check_orphaned();
            CitRetractDocument.CitRetract target = null;
            // Reuses the first child when present, so repeated sets keep a single CitRetract; only
            // an empty store triggers the append before the content is copied in.
            target = (CitRetractDocument.CitRetract)get_store().find_element_user(CITRETRACT$0, 0);
            if (target == null)
            {
                target = (CitRetractDocument.CitRetract)get_store().add_element_user(CITRETRACT$0);
            }
            target.set(citRetract);
        }
    }
    
    /**
     * Appends and returns a new empty "CitRetract" element
     */
    public CitRetractDocument.CitRetract addNewCitRetract()
    {
        synchronized (monitor())
        {
            check_orphaned();
            CitRetractDocument.CitRetract target = null;
            // Appends even if a CitRetract exists: two calls give two children, and getCitRetract
            // keeps returning the first.
            target = (CitRetractDocument.CitRetract)get_store().add_element_user(CITRETRACT$0);
            return target;
        }
    }
    /**
     * An XML CitRetract(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
     *
     * This is a complex type.
     */
    public static class CitRetractImpl extends XmlComplexContentImpl implements CitRetractDocument.CitRetract
    {
        
        /**
         * Binds the inner CitRetract element to its schema type; its content is the type and
         * explanation children below.
         */
        public CitRetractImpl(SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Separate names for the required-looking type child and the optional explanation child;
         * only the explanation gets presence and removal methods here.
         */
        private static final QName CITRETRACTTYPE$0 = 
            new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "CitRetract_type");
        private static final QName CITRETRACTEXP$2 = 
            new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "CitRetract_exp");
        
        
        /**
         * Gets the "CitRetract_type" element
         */
        public CitRetractDocument.CitRetract.CitRetractType getCitRetractType()
        {
            synchronized (monitor())
            {
                check_orphaned();
                CitRetractDocument.CitRetract.CitRetractType target = null;
                // Returns the first CitRetract_type or null; it never adds one.
                target = (CitRetractDocument.CitRetract.CitRetractType)get_store().find_element_user(CITRETRACTTYPE$0, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * Sets the "CitRetract_type" element
         */
        public void setCitRetractType(CitRetractDocument.CitRetract.CitRetractType citRetractType)
        {
            synchronized (monitor())
            {
                check_orphaned();
                CitRetractDocument.CitRetract.CitRetractType target = null;
                // Find-or-append keeps one type child under repeated sets, then copies the
                // argument's content into it.
                target = (CitRetractDocument.CitRetract.CitRetractType)get_store().find_element_user(CITRETRACTTYPE$0, 0);
                if (target == null)
                {
                    target = (CitRetractDocument.CitRetract.CitRetractType)get_store().add_element_user(CITRETRACTTYPE$0);
                }
                target.set(citRetractType);
            }
        }
        
        /**
         * Appends and returns a new empty "CitRetract_type" element
         */
        public CitRetractDocument.CitRetract.CitRetractType addNewCitRetractType()
        {
            synchronized (monitor())
            {
                check_orphaned();
                CitRetractDocument.CitRetract.CitRetractType target = null;
                // Appends another CitRetract_type unconditionally; earlier ones stay and the
                // getter still sees the first.
                target = (CitRetractDocument.CitRetract.CitRetractType)get_store().add_element_user(CITRETRACTTYPE$0);
                return target;
            }
        }
        
        /**
         * Gets the "CitRetract_exp" element
         */
        public java.lang.String getCitRetractExp()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // The explanation is read as a simple value, so the element's text is returned as
                // a String, or null when the element is absent.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CITRETRACTEXP$2, 0);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "CitRetract_exp" element
         */
        public org.apache.xmlbeans.XmlString xgetCitRetractExp()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Returns the stored XmlString object itself rather than its text, so callers can
                // work with the typed value; null when no CitRetract_exp exists.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(CITRETRACTEXP$2, 0);
                return target;
            }
        }
        
        /**
         * True if has "CitRetract_exp" element
         */
        public boolean isSetCitRetractExp()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Counts all CitRetract_exp children, so it stays true while any remain, including
                // duplicates.
                return get_store().count_elements(CITRETRACTEXP$2) != 0;
            }
        }
        
        /**
         * Sets the "CitRetract_exp" element
         */
        public void setCitRetractExp(java.lang.String citRetractExp)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Same find-or-append rule as the other setters, with the String written as the
                // element's text instead of copying an object.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CITRETRACTEXP$2, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(CITRETRACTEXP$2);
                }
                target.setStringValue(citRetractExp);
            }
        }
        
        /**
         * Sets (as xml) the "CitRetract_exp" element
         */
        public void xsetCitRetractExp(org.apache.xmlbeans.XmlString citRetractExp)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Typed counterpart of setCitRetractExp: the given XmlString's value is copied
                // into the first explanation child, appended if missing.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(CITRETRACTEXP$2, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(CITRETRACTEXP$2);
                }
                target.set(citRetractExp);
            }
        }
        
        /**
         * Unsets the "CitRetract_exp" element
         */
        public void unsetCitRetractExp()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes only the child at index 0: with two explanation children, one remains
                // afterwards and isSetCitRetractExp still returns true.
                get_store().remove_element(CITRETRACTEXP$2, 0);
            }
        }
        /**
         * An XML CitRetract_type(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class CitRetractTypeImpl extends XmlComplexContentImpl implements CitRetractDocument.CitRetract.CitRetractType
        {
            
            /**
             * Binds this element type to its schema; its only content is the value attribute.
             */
            public CitRetractTypeImpl(SchemaType sType)
            {
                super(sType);
            }
            
            /**
             * Attribute name looked up by every accessor in this class.
             */
            private static final QName VALUE$0 = 
                new QName("", "value");
            
            
            /**
             * Gets the "value" attribute
             */
            public CitRetractDocument.CitRetract.CitRetractType.Value.Enum getValue()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    // Attributes take no index because an element holds at most one attribute of a
                    // given name; null means the attribute is missing.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(VALUE$0);
                    if (target == null)
                    {
                        return null;
                    }
                    // The stored value's enumeration entry is cast to this type's Enum, which
                    // matches because the attribute's schema type is the Value enumeration.
                    return (CitRetractDocument.CitRetract.CitRetractType.Value.Enum)target.getEnumValue();
                }
            }
            
            /**
             * Gets (as xml) the "value" attribute
             */
            public CitRetractDocument.CitRetract.CitRetractType.Value xgetValue()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    CitRetractDocument.CitRetract.CitRetractType.Value target = null;
                    // Returns the attribute as its typed Value object rather than as an Enum, or
                    // null when it is absent.
                    target = (CitRetractDocument.CitRetract.CitRetractType.Value)get_store().find_attribute_user(VALUE$0);
                    return target;
                }
            }
            
            /**
             * Sets the "value" attribute
             */
            public void setValue(CitRetractDocument.CitRetract.CitRetractType.Value.Enum value)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(VALUE$0);
                    if (target == null)
                    {
                        // Creates the attribute only when it is missing, then writes the
                        // enumeration entry, so repeated sets replace one attribute value.
                        target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(VALUE$0);
                    }
                    target.setEnumValue(value);
                }
            }
            
            /**
             * Sets (as xml) the "value" attribute
             */
            public void xsetValue(CitRetractDocument.CitRetract.CitRetractType.Value value)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    CitRetractDocument.CitRetract.CitRetractType.Value target = null;
                    target = (CitRetractDocument.CitRetract.CitRetractType.Value)get_store().find_attribute_user(VALUE$0);
                    if (target == null)
                    {
                        // Typed counterpart of setValue: finds or adds the attribute, then copies
                        // the given Value into it.
                        target = (CitRetractDocument.CitRetract.CitRetractType.Value)get_store().add_attribute_user(VALUE$0);
                    }
                    target.set(value);
                }
            }
            /**
             * An XML value(@).
             *
             * This is an atomic type that is a restriction of gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitRetractDocument$CitRetract$CitRetractType$Value.
             */
            public static class ValueImpl extends org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx implements CitRetractDocument.CitRetract.CitRetractType.Value
            {
                
                /**
                 * Public constructor that always passes false as the superclass flag.
                 */
                public ValueImpl(SchemaType sType)
                {
                    super(sType, false);
                }
                
                /**
                 * Protected variant that lets a subclass choose the superclass flag itself.
                 */
                protected ValueImpl(SchemaType sType, boolean b)
                {
                    super(sType, b);
                }
            }
        }
    }
}
