/*
 * Maps the EMBL-dbname element to Java through XmlBeans in three nested layers. The document holds
 * one EMBL-dbname child, EMBLDbnameImpl reads and writes its EMBL-dbname_code and EMBL-dbname_name
 * children, and EMBLDbnameCodeImpl reads and writes the enumerated value attribute on the code
 * element. Each accessor locks monitor(), calls check_orphaned(), and then goes through
 * get_store() using the static QName constants. Element getters return the first matching child or
 * null, setters reuse that child or append one, and addNew methods always append. The attribute
 * accessors use find_attribute_user and add_attribute_user, so an element carries at most one
 * value attribute.
 */
package gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.impl;

import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.EMBLDbnameDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML EMBL-dbname(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
 *
 * This is a complex type.
 */
public class EMBLDbnameDocumentImpl extends XmlComplexContentImpl implements EMBLDbnameDocument
{
    
    /**
     * Takes the schema type chosen by XmlBeans and passes it to the superclass; this class keeps
     * no fields beyond its QName constant.
     */
    public EMBLDbnameDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Name of the single top-level child; the getter, setter and addNew method below all key on
     * it.
     */
    private static final QName EMBLDBNAME$0 = 
        new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "EMBL-dbname");
    
    
    /**
     * Gets the "EMBL-dbname" element
     */
    public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.EMBLDbnameDocument.EMBLDbname getEMBLDbname()
    {
        synchronized (monitor())
        {
            check_orphaned();
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.EMBLDbnameDocument.EMBLDbname target = null;
            // Index 0 picks the first EMBL-dbname child; a missing child returns null rather than
            // an empty element.
            target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.EMBLDbnameDocument.EMBLDbname)get_store().find_element_user(EMBLDBNAME$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "EMBL-dbname" element
     */
    public void setEMBLDbname(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.EMBLDbnameDocument.EMBLDbname emblDbname)
    {
        synchronized (monitor())
        {
            check_orphaned();
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.EMBLDbnameDocument.EMBLDbname target = null;
            // The lookup before the add keeps repeated setEMBLDbname calls on one child: two calls
            // leave one element holding the second value.
            target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.EMBLDbnameDocument.EMBLDbname)get_store().find_element_user(EMBLDBNAME$0, 0);
            if (target == null)
            {
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.EMBLDbnameDocument.EMBLDbname)get_store().add_element_user(EMBLDBNAME$0);
            }
            // Replaces the content of the found or newly appended child with the argument's value.
            target.set(emblDbname);
        }
    }
    
    /**
     * Appends and returns a new empty "EMBL-dbname" element
     */
    public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.EMBLDbnameDocument.EMBLDbname addNewEMBLDbname()
    {
        synchronized (monitor())
        {
            check_orphaned();
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.EMBLDbnameDocument.EMBLDbname target = null;
            // Appends without a lookup, so calling this after setEMBLDbname gives two children,
            // and getEMBLDbname keeps returning the first.
            target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.EMBLDbnameDocument.EMBLDbname)get_store().add_element_user(EMBLDBNAME$0);
            return target;
        }
    }
    /**
     * An XML EMBL-dbname(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
     *
     * This is a complex type.
     */
    public static class EMBLDbnameImpl extends XmlComplexContentImpl implements EMBLDbname
    {
        
        /**
         * Instantiated by XmlBeans for the EMBL-dbname complex type; its children are held in the
         * superclass store.
         */
        public EMBLDbnameImpl(SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * The code child has its own generated type, EMBLDbnameCode, while the name child below is
         * a plain string element.
         */
        private static final QName EMBLDBNAMECODE$0 = 
            new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "EMBL-dbname_code");
        /**
         * Accessed through SimpleValue and XmlString, unlike the code child, because its content
         * is text only.
         */
        private static final QName EMBLDBNAMENAME$2 = 
            new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "EMBL-dbname_name");
        
        
        /**
         * Gets the "EMBL-dbname_code" element
         */
        public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.EMBLDbnameDocument.EMBLDbname.EMBLDbnameCode getEMBLDbnameCode()
        {
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.EMBLDbnameDocument.EMBLDbname.EMBLDbnameCode target = null;
                // Returns the first EMBL-dbname_code child cast to its generated type, or null
                // when there is none.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.EMBLDbnameDocument.EMBLDbname.EMBLDbnameCode)get_store().find_element_user(EMBLDBNAMECODE$0, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "EMBL-dbname_code" element
         */
        public boolean isSetEMBLDbnameCode()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True for one or more EMBL-dbname_code children, since all of them are counted.
                return get_store().count_elements(EMBLDBNAMECODE$0) != 0;
            }
        }
        
        /**
         * Sets the "EMBL-dbname_code" element
         */
        public void setEMBLDbnameCode(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.EMBLDbnameDocument.EMBLDbname.EMBLDbnameCode emblDbnameCode)
        {
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.EMBLDbnameDocument.EMBLDbname.EMBLDbnameCode target = null;
                // Find-or-create: the first code child is reused if present, otherwise one is
                // appended, then its content is replaced by the argument's.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.EMBLDbnameDocument.EMBLDbname.EMBLDbnameCode)get_store().find_element_user(EMBLDBNAMECODE$0, 0);
                if (target == null)
                {
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.EMBLDbnameDocument.EMBLDbname.EMBLDbnameCode)get_store().add_element_user(EMBLDBNAMECODE$0);
                }
                target.set(emblDbnameCode);
            }
        }
        
        /**
         * Appends and returns a new empty "EMBL-dbname_code" element
         */
        public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.EMBLDbnameDocument.EMBLDbname.EMBLDbnameCode addNewEMBLDbnameCode()
        {
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.EMBLDbnameDocument.EMBLDbname.EMBLDbnameCode target = null;
                // Always appends a fresh, empty code element; its value attribute is unset until
                // setValue or xsetValue is called on it.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.EMBLDbnameDocument.EMBLDbname.EMBLDbnameCode)get_store().add_element_user(EMBLDBNAMECODE$0);
                return target;
            }
        }
        
        /**
         * Unsets the "EMBL-dbname_code" element
         */
        public void unsetEMBLDbnameCode()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes only the first EMBL-dbname_code child, so isSetEMBLDbnameCode can stay
                // true afterwards if there were duplicates.
                get_store().remove_element(EMBLDBNAMECODE$0, 0);
            }
        }
        
        /**
         * Gets the "EMBL-dbname_name" element
         */
        public java.lang.String getEMBLDbnameName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // The name element is read as a SimpleValue; a missing element yields null instead
                // of an empty string.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(EMBLDBNAMENAME$2, 0);
                if (target == null)
                {
                    return null;
                }
                // An empty EMBL-dbname_name element gives an empty string here, which callers can
                // tell apart from the null above.
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "EMBL-dbname_name" element
         */
        public org.apache.xmlbeans.XmlString xgetEMBLDbnameName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Returns the XmlString child as found, so the result is null when the element is
                // absent.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(EMBLDBNAMENAME$2, 0);
                return target;
            }
        }
        
        /**
         * True if has "EMBL-dbname_name" element
         */
        public boolean isSetEMBLDbnameName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Counts the EMBL-dbname_name children, so the result is true for one or more.
                return get_store().count_elements(EMBLDBNAMENAME$2) != 0;
            }
        }
        
        /**
         * Sets the "EMBL-dbname_name" element
         */
        public void setEMBLDbnameName(java.lang.String emblDbnameName)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Reuses the first EMBL-dbname_name child or appends one, so this setter never
                // creates a second name element.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(EMBLDBNAMENAME$2, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(EMBLDBNAMENAME$2);
                }
                // Replaces the element's text with the given string; the element stays in its
                // position among its siblings.
                target.setStringValue(emblDbnameName);
            }
        }
        
        /**
         * Sets (as xml) the "EMBL-dbname_name" element
         */
        public void xsetEMBLDbnameName(org.apache.xmlbeans.XmlString emblDbnameName)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Same find-or-create rule as setEMBLDbnameName, but the value is set from a typed
                // XmlString rather than a Java string.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(EMBLDBNAMENAME$2, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(EMBLDBNAMENAME$2);
                }
                target.set(emblDbnameName);
            }
        }
        
        /**
         * Unsets the "EMBL-dbname_name" element
         */
        public void unsetEMBLDbnameName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes only the first EMBL-dbname_name child; the code child is untouched.
                get_store().remove_element(EMBLDBNAMENAME$2, 0);
            }
        }
        /**
         * An XML EMBL-dbname_code(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class EMBLDbnameCodeImpl extends XmlComplexContentImpl implements EMBLDbnameCode
        {
            
            /**
             * Instantiated by XmlBeans for the EMBL-dbname_code complex type, whose only data
             * shown here is the value attribute.
             */
            public EMBLDbnameCodeImpl(SchemaType sType)
            {
                super(sType);
            }
            
            /**
             * The empty namespace makes value an unqualified attribute, unlike the namespaced
             * element names above.
             */
            private static final QName VALUE$0 = 
                new QName("", "value");
            
            
            /**
             * Gets the "value" attribute
             */
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.EMBLDbnameDocument.EMBLDbname.EMBLDbnameCode.Value.Enum getValue()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    // Attributes are looked up by name alone, with no index, because an element
                    // carries at most one attribute of a given name.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(VALUE$0);
                    if (target == null)
                    {
                        // A code element without a value attribute returns null, not a default
                        // enumeration constant.
                        return null;
                    }
                    // getEnumValue gives the attribute's enumeration constant, which is cast to
                    // the generated Value.Enum type.
                    return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.EMBLDbnameDocument.EMBLDbname.EMBLDbnameCode.Value.Enum)target.getEnumValue();
                }
            }
            
            /**
             * Gets (as xml) the "value" attribute
             */
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.EMBLDbnameDocument.EMBLDbname.EMBLDbnameCode.Value xgetValue()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.EMBLDbnameDocument.EMBLDbname.EMBLDbnameCode.Value target = null;
                    // Returns the typed Value attribute object, or null when the attribute is
                    // absent.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.EMBLDbnameDocument.EMBLDbname.EMBLDbnameCode.Value)get_store().find_attribute_user(VALUE$0);
                    return target;
                }
            }
            
            /**
             * Sets the "value" attribute
             */
            public void setValue(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.EMBLDbnameDocument.EMBLDbname.EMBLDbnameCode.Value.Enum value)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    // Reuses the existing value attribute if present; otherwise add_attribute_user
                    // creates it, so the element never holds two.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(VALUE$0);
                    if (target == null)
                    {
                        target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(VALUE$0);
                    }
                    // Stores the enumeration constant as the attribute's value, replacing whatever
                    // value it had before.
                    target.setEnumValue(value);
                }
            }
            
            /**
             * Sets (as xml) the "value" attribute
             */
            public void xsetValue(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.EMBLDbnameDocument.EMBLDbname.EMBLDbnameCode.Value value)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.EMBLDbnameDocument.EMBLDbname.EMBLDbnameCode.Value target = null;
                    // Same find-or-create step as setValue, working on the typed Value object
                    // instead of the Java enumeration.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.EMBLDbnameDocument.EMBLDbname.EMBLDbnameCode.Value)get_store().find_attribute_user(VALUE$0);
                    if (target == null)
                    {
                        target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.EMBLDbnameDocument.EMBLDbname.EMBLDbnameCode.Value)get_store().add_attribute_user(VALUE$0);
                    }
                    // Copies the argument's value into the attribute found or created above.
                    target.set(value);
                }
            }
            /**
             * An XML value(@).
             *
             * This is an atomic type that is a restriction of gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.EMBLDbnameDocument$EMBLDbname$EMBLDbnameCode$Value.
             */
            public static class ValueImpl extends org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx implements Value
            {
                
                /**
                 * Holds the value attribute as one of a fixed set of string constants; this public
                 * constructor passes false as the superclass's boolean argument.
                 */
                public ValueImpl(SchemaType sType)
                {
                    super(sType, false);
                }
                
                /**
                 * Lets callers choose the boolean passed to JavaStringEnumerationHolderEx,
                 * forwarding it unchanged.
                 */
                protected ValueImpl(SchemaType sType, boolean b)
                {
                    super(sType, b);
                }
            }
        }
    }
}
