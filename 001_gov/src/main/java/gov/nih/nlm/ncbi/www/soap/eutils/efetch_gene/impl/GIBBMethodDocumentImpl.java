/*
 * Binds the GIBB-method element to Java through Apache XMLBeans. The document class reaches its
 * one GIBB-method child, GIBBMethodImpl reads and writes that element's value attribute as an
 * enumeration, and ValueImpl is the string-enumeration holder type for that attribute. Each
 * accessor locks the store's monitor and checks that the node is still attached before finding the
 * element or attribute by qualified name. Setters create the item only when it is missing;
 * addNewGIBBMethod always appends.
 */
package gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.impl;

/**
 * An XML document type.
 * Localname: GIBB-method
 * Namespace: http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene
 * Java type: gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GIBBMethodDocument
 */
public class GIBBMethodDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GIBBMethodDocument
{
    
    /**
     * Called by the XMLBeans type system with the GIBB-method document's schema type.
     */
    public GIBBMethodDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Namespace-qualified name used for every lookup of the GIBB-method child.
     */
    private static final javax.xml.namespace.QName GIBBMETHOD$0 = 
        new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "GIBB-method");
    
    
    /**
     * Gets the "GIBB-method" element
     */
    public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GIBBMethodDocument.GIBBMethod getGIBBMethod()
    {
        synchronized (monitor())
        {
            check_orphaned();
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GIBBMethodDocument.GIBBMethod target = null;
            // Reads only the first GIBB-method child, or null when there is none.
            target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GIBBMethodDocument.GIBBMethod)get_store().find_element_user(GIBBMETHOD$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "GIBB-method" element
     */
    public void setGIBBMethod(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GIBBMethodDocument.GIBBMethod gibbMethod)
    {
        synchronized (monitor())
        {
            check_orphaned();
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GIBBMethodDocument.GIBBMethod target = null;
            // Find-or-create keeps one GIBB-method across repeated sets; two calls leave one
            // element with the second content.
            target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GIBBMethodDocument.GIBBMethod)get_store().find_element_user(GIBBMETHOD$0, 0);
            if (target == null)
            {
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GIBBMethodDocument.GIBBMethod)get_store().add_element_user(GIBBMETHOD$0);
            }
            target.set(gibbMethod);
        }
    }
    
    /**
     * Appends and returns a new empty "GIBB-method" element
     */
    public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GIBBMethodDocument.GIBBMethod addNewGIBBMethod()
    {
        synchronized (monitor())
        {
            check_orphaned();
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GIBBMethodDocument.GIBBMethod target = null;
            // Appends without a lookup, so a second call yields two GIBB-method children while the
            // getter returns the first.
            target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GIBBMethodDocument.GIBBMethod)get_store().add_element_user(GIBBMETHOD$0);
            return target;
        }
    }
    /**
     * An XML GIBB-method(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
     *
     * This is a complex type.
     */
    public static class GIBBMethodImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GIBBMethodDocument.GIBBMethod
    {
        
        public GIBBMethodImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * The empty namespace URI makes this an unqualified attribute, matched as a plain value
         * attribute with no prefix.
         */
        private static final javax.xml.namespace.QName VALUE$0 = 
            new javax.xml.namespace.QName("", "value");
        
        
        /**
         * Gets the "value" attribute
         */
        public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GIBBMethodDocument.GIBBMethod.Value.Enum getValue()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // An element without the value attribute yields null below rather than any default
                // member.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(VALUE$0);
                if (target == null)
                {
                    return null;
                }
                // getEnumValue maps the attribute text to an enumeration member; the cast narrows
                // the library's generic enum base type to Value.Enum.
                return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GIBBMethodDocument.GIBBMethod.Value.Enum)target.getEnumValue();
            }
        }
        
        /**
         * Gets (as xml) the "value" attribute
         */
        public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GIBBMethodDocument.GIBBMethod.Value xgetValue()
        {
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GIBBMethodDocument.GIBBMethod.Value target = null;
                // Returns the typed attribute node itself, or null when it is absent, so the raw
                // XML value can be read or changed in place.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GIBBMethodDocument.GIBBMethod.Value)get_store().find_attribute_user(VALUE$0);
                return target;
            }
        }
        
        /**
         * Sets the "value" attribute
         */
        public void setValue(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GIBBMethodDocument.GIBBMethod.Value.Enum value)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // An XML element carries a given attribute at most once, so this find-or-add
                // always leaves exactly one value attribute.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(VALUE$0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(VALUE$0);
                }
                // setEnumValue writes the enumeration member's string form as the attribute text.
                target.setEnumValue(value);
            }
        }
        
        /**
         * Sets (as xml) the "value" attribute
         */
        public void xsetValue(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GIBBMethodDocument.GIBBMethod.Value value)
        {
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GIBBMethodDocument.GIBBMethod.Value target = null;
                // Typed form of setValue: it takes a Value node and copies its content over the
                // existing or newly added attribute.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GIBBMethodDocument.GIBBMethod.Value)get_store().find_attribute_user(VALUE$0);
                if (target == null)
                {
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GIBBMethodDocument.GIBBMethod.Value)get_store().add_attribute_user(VALUE$0);
                }
                target.set(value);
            }
        }
        /**
         * An XML value(@).
         *
         * This is an atomic type that is a restriction of gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GIBBMethodDocument$GIBBMethod$Value.
         */
        public static class ValueImpl extends org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx implements gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GIBBMethodDocument.GIBBMethod.Value
        {
            
            /**
             * Public constructor used by XMLBeans; it passes false as the holder superclass's
             * second argument.
             */
            public ValueImpl(org.apache.xmlbeans.SchemaType sType)
            {
                super(sType, false);
            }
            
            /**
             * Lets subclasses pick the flag that the public constructor fixes at false.
             */
            protected ValueImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
            {
                super(sType, b);
            }
        }
    }
}
