/*
 * Binds an XML document holding one Medline-si element to typed Java accessors, with nested
 * classes for the element's content and for its type child. Every accessor takes the object's
 * monitor, checks that the node is still attached to its document, and then reads or edits
 * children through the XMLBeans store by qualified name. Get and set work on the first matching
 * child, at index 0, while the addNew methods append a further child without looking for an
 * existing one. Setters copy the given value into a found-or-created child rather than inserting
 * the passed object itself. The type child carries its data only as an enumerated "value"
 * attribute, which the nested ValueImpl holds.
 */
package gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.impl;

import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MedlineSiDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * A document containing one Medline-si(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene) element.
 *
 * This is a complex type.
 */
public class MedlineSiDocumentImpl extends XmlComplexContentImpl implements MedlineSiDocument
{
    /**
     * The schema type passed in decides which element this instance stands for; the constructor
     * only hands it to the superclass.
     */
    public MedlineSiDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name of the root child; every method below finds or appends that child by this
     * name, so it must match the schema's namespace and local name exactly.
     */
    private static final QName MEDLINESI$0 = 
        new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Medline-si");
    
    
    /**
     * Gets the "Medline-si" element
     */
    public MedlineSiDocument.MedlineSi getMedlineSi()
    {
        // The monitor is shared by the whole document, so holding it stops another thread from
        // changing the children between the lookup and the return.
        synchronized (monitor())
        {
            // Throws if this object has been removed from its document, so no read or write runs
            // against a detached node.
            check_orphaned();
            MedlineSiDocument.MedlineSi target = null;
            // Index 0 asks for the first Medline-si child; the store gives null when there is
            // none, and the getter passes that null on.
            target = (MedlineSiDocument.MedlineSi)get_store().find_element_user(MEDLINESI$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "Medline-si" element
     */
    public void setMedlineSi(MedlineSiDocument.MedlineSi medlineSi)
    {
        synchronized (monitor())
        {
            check_orphaned();
            MedlineSiDocument.MedlineSi target = null;
            // Reusing the first existing child means repeated calls overwrite one element instead
            // of adding more.
            target = (MedlineSiDocument.MedlineSi)get_store().find_element_user(MEDLINESI$0, 0);
            if (target == null)
            {
                // A new empty child is appended only when none exists; the next line then fills
                // it.
                target = (MedlineSiDocument.MedlineSi)get_store().add_element_user(MEDLINESI$0);
            }
            // set copies the argument's contents into the child already in the tree, so later
            // edits to the argument do not reach this document.
            target.set(medlineSi);
        }
    }
    
    /**
     * Appends and returns a new empty "Medline-si" element
     */
    public MedlineSiDocument.MedlineSi addNewMedlineSi()
    {
        synchronized (monitor())
        {
            check_orphaned();
            MedlineSiDocument.MedlineSi target = null;
            // Appends without checking for an existing child, so two calls leave two Medline-si
            // elements, and getMedlineSi keeps returning the first.
            target = (MedlineSiDocument.MedlineSi)get_store().add_element_user(MEDLINESI$0);
            return target;
        }
    }
    /**
     * An XML Medline-si(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
     *
     * This is a complex type.
     */
    public static class MedlineSiImpl extends XmlComplexContentImpl implements MedlineSiDocument.MedlineSi
    {
        public MedlineSiImpl(SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Names of the two children of Medline-si: the type child is a complex element, while the
         * cit child holds plain text.
         */
        private static final QName MEDLINESITYPE$0 = 
            new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Medline-si_type");
        private static final QName MEDLINESICIT$2 = 
            new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Medline-si_cit");
        
        
        /**
         * Gets the "Medline-si_type" element
         */
        public MedlineSiDocument.MedlineSi.MedlineSiType getMedlineSiType()
        {
            synchronized (monitor())
            {
                check_orphaned();
                MedlineSiDocument.MedlineSi.MedlineSiType target = null;
                // The returned object is the node in the tree, so changes made through it write
                // straight into this document; null means no type child.
                target = (MedlineSiDocument.MedlineSi.MedlineSiType)get_store().find_element_user(MEDLINESITYPE$0, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * Sets the "Medline-si_type" element
         */
        public void setMedlineSiType(MedlineSiDocument.MedlineSi.MedlineSiType medlineSiType)
        {
            synchronized (monitor())
            {
                check_orphaned();
                MedlineSiDocument.MedlineSi.MedlineSiType target = null;
                target = (MedlineSiDocument.MedlineSi.MedlineSiType)get_store().find_element_user(MEDLINESITYPE$0, 0);
                if (target == null)
                {
                    // Created only when missing, so setMedlineSiType always leaves exactly the
                    // first type child changed and adds none when one is present.
                    target = (MedlineSiDocument.MedlineSi.MedlineSiType)get_store().add_element_user(MEDLINESITYPE$0);
                }
                target.set(medlineSiType);
            }
        }
        
        /**
         * Appends and returns a new empty "Medline-si_type" element
         */
        public MedlineSiDocument.MedlineSi.MedlineSiType addNewMedlineSiType()
        {
            synchronized (monitor())
            {
                check_orphaned();
                MedlineSiDocument.MedlineSi.MedlineSiType target = null;
                // Appends another type child even if one exists; getMedlineSiType still reads only
                // the first.
                target = (MedlineSiDocument.MedlineSi.MedlineSiType)get_store().add_element_user(MEDLINESITYPE$0);
                return target;
            }
        }
        
        /**
         * Gets the "Medline-si_cit" element
         */
        public java.lang.String getMedlineSiCit()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // The cit child is read as a SimpleValue and converted with getStringValue; an
                // absent child gives null rather than an empty string.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MEDLINESICIT$2, 0);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "Medline-si_cit" element
         */
        public org.apache.xmlbeans.XmlString xgetMedlineSiCit()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Unlike getMedlineSiCit, this returns the XmlString node itself, or null when the
                // element is missing, so callers can inspect or change it in place.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(MEDLINESICIT$2, 0);
                return target;
            }
        }
        
        /**
         * True if has "Medline-si_cit" element
         */
        public boolean isSetMedlineSiCit()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Counts every cit child; any count above zero reports true, and zero means the
                // element is absent.
                return get_store().count_elements(MEDLINESICIT$2) != 0;
            }
        }
        
        /**
         * Sets the "Medline-si_cit" element
         */
        public void setMedlineSiCit(java.lang.String medlineSiCit)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MEDLINESICIT$2, 0);
                if (target == null)
                {
                    // Creates the cit child only when missing, then writes the text into it, so a
                    // set on an empty Medline-si both adds and fills the element.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(MEDLINESICIT$2);
                }
                target.setStringValue(medlineSiCit);
            }
        }
        
        /**
         * Sets (as xml) the "Medline-si_cit" element
         */
        public void xsetMedlineSiCit(org.apache.xmlbeans.XmlString medlineSiCit)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // The typed variant finds the same first child as setMedlineSiCit but copies a
                // whole XmlString into it.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(MEDLINESICIT$2, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(MEDLINESICIT$2);
                }
                target.set(medlineSiCit);
            }
        }
        
        /**
         * Unsets the "Medline-si_cit" element
         */
        public void unsetMedlineSiCit()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes only the first cit child, at index 0; any further cit children stay in
                // place.
                get_store().remove_element(MEDLINESICIT$2, 0);
            }
        }
        /**
         * An XML Medline-si_type(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class MedlineSiTypeImpl extends XmlComplexContentImpl implements MedlineSiDocument.MedlineSi.MedlineSiType
        {
            public MedlineSiTypeImpl(SchemaType sType)
            {
                super(sType);
            }
            
            /**
             * The attribute name has an empty namespace, so it matches an unqualified value
             * attribute on the type element, not one in the element namespace.
             */
            private static final QName VALUE$0 = 
                new QName("", "value");
            
            
            /**
             * Gets the "value" attribute
             */
            public MedlineSiDocument.MedlineSi.MedlineSiType.Value.Enum getValue()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    // Attributes are found by name alone, with no index, since an element holds at
                    // most one attribute of a given name.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(VALUE$0);
                    if (target == null)
                    {
                        return null;
                    }
                    // getEnumValue returns the library's enum base type; the cast narrows it to
                    // this schema's Value.Enum constants.
                    return (MedlineSiDocument.MedlineSi.MedlineSiType.Value.Enum)target.getEnumValue();
                }
            }
            
            /**
             * Gets (as xml) the "value" attribute
             */
            public MedlineSiDocument.MedlineSi.MedlineSiType.Value xgetValue()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    MedlineSiDocument.MedlineSi.MedlineSiType.Value target = null;
                    // Returns the attribute node typed as Value, or null when the attribute is not
                    // present.
                    target = (MedlineSiDocument.MedlineSi.MedlineSiType.Value)get_store().find_attribute_user(VALUE$0);
                    return target;
                }
            }
            
            /**
             * Sets the "value" attribute
             */
            public void setValue(MedlineSiDocument.MedlineSi.MedlineSiType.Value.Enum value)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(VALUE$0);
                    if (target == null)
                    {
                        // The attribute is added only when missing; setEnumValue then writes the
                        // chosen constant into it.
                        target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(VALUE$0);
                    }
                    target.setEnumValue(value);
                }
            }
            
            /**
             * Sets (as xml) the "value" attribute
             */
            public void xsetValue(MedlineSiDocument.MedlineSi.MedlineSiType.Value value)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    MedlineSiDocument.MedlineSi.MedlineSiType.Value target = null;
                    target = (MedlineSiDocument.MedlineSi.MedlineSiType.Value)get_store().find_attribute_user(VALUE$0);
                    if (target == null)
                    {
                        // Same find-or-add order as setValue, but set copies a whole Value node
                        // instead of taking an enum constant.
                        target = (MedlineSiDocument.MedlineSi.MedlineSiType.Value)get_store().add_attribute_user(VALUE$0);
                    }
                    target.set(value);
                }
            }
            /**
             * An XML value(@).
             *
             * This is an atomic type that is a restriction of gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MedlineSiDocument$MedlineSi$MedlineSiType$Value.
             */
            public static class ValueImpl extends org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx implements MedlineSiDocument.MedlineSi.MedlineSiType.Value
            {
                /**
                 * The public constructor passes false for the holder's second flag; the protected
                 * one lets a caller choose it.
                 */
                public ValueImpl(org.apache.xmlbeans.SchemaType sType)
                {
                    super(sType, false);
                }
                
                protected ValueImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
                {
                    super(sType, b);
                }
            }
        }
    }
}
