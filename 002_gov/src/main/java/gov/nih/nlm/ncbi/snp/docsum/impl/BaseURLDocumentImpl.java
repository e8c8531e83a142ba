package gov.nih.nlm.ncbi.snp.docsum.impl;

import gov.nih.nlm.ncbi.snp.docsum.BaseURLDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlInt;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.JavaStringHolderEx;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML document holding a single BaseURL element.
 */
public class BaseURLDocumentImpl extends XmlComplexContentImpl implements BaseURLDocument
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Constructor.
     */
    public BaseURLDocumentImpl(final SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Elements are in the docsum namespace. The attribute QNames below use the empty namespace,
     * and a mismatch here makes lookups silently return null.
     */
    private static final QName BASE_URL_QNAME = new QName("http://www.ncbi.nlm.nih.gov/SNP/docsum", "BaseURL");
    
    /**
     * Getter method for the BaseURL element.
     * @return the element, or null if absent.
     */
    public BaseURL getBaseURL()
    {
        // Every store access holds the shared monitor and first checks that this object is still
        // attached to its document.
        synchronized (monitor())
        {
            check_orphaned();
            BaseURL target = null;
            // Index 0 is the first BaseURL child. It is null when there is none.
            target = (BaseURL)get_store().find_element_user(BASE_URL_QNAME, 0);
            return (target == null) ? null : target;
        }
    }
    
    /**
     * Setter method for the BaseURL element.
     * @param param   The new element.
     */
    public void setBaseURL(final BaseURL param)
    {
        // The last argument selects the helper's single-element set mode: it replaces index 0
        // rather than appending. Changing it alters how repeated sets behave.
        generatedSetterHelperImpl(param, BASE_URL_QNAME, 0, (short) 1);
    }
    
    /**
     * Appends and returns a new empty `BaseURL` element
     * @return A newly created element.
     */
    public BaseURL addNewBaseURL()
    {
        synchronized (monitor())
        {
            check_orphaned();
            BaseURL target = null;
            // Always appends, even if a BaseURL already exists, so calling this twice leaves two
            // children.
            target = (BaseURL)get_store().add_element_user(BASE_URL_QNAME);
            return target;
        }
    }
    
    /**
     * The BaseURL element: string content with attributes.
     */
    public static class BaseURLImpl extends JavaStringHolderEx implements BaseURL
    {
        private static final long serialVersionUID = 1L;
        
        public BaseURLImpl(final SchemaType sType)
        {
            super(sType, true);
        }
        
        protected BaseURLImpl(final SchemaType sType, final boolean b)
        {
            super(sType, b);
        }
        
        private static final QName URL_ID_QNAME = new QName("", "urlId");
        private static final QName RESOURCE_NAME_QNAME = new QName("", "resourceName");
        private static final QName RESOURCE_ID_QNAME = new QName("", "resourceId");
        
        /**
         * Gets the `urlId` attribute.
         * @return      A `int` value for the attribute, or 0 if absent.
         */
        public int getUrlId()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Looks up the attribute by QName on this element's store. null means the
                // attribute is absent.
                target = (SimpleValue)get_store().find_attribute_user(BaseURLImpl.URL_ID_QNAME);
                if (target == null)
                {
                    // An absent urlId reads as 0, the same as an explicit urlId="0". Use
                    // isSetUrlId to tell the two apart.
                    return 0;
                }
                // If the stored text is not a valid int, the conversion error comes from the
                // library, not from here.
                return target.getIntValue();
            }
        }
        
        /**
         * Gets the `urlId` attribute.
         * @return      A `XmlInt` reference for the attribute.
         */
        public XmlInt xgetUrlId()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlInt target = null;
                target = (XmlInt)get_store().find_attribute_user(BaseURLImpl.URL_ID_QNAME);
                // Returns the live attribute object, so changes to it change the document. null
                // when absent.
                return target;
            }
        }
        
        /**
         * Checks for the existence of the `urlId` attribute.
         * @return      A boolean value for the attribute.
         */
        public boolean isSetUrlId()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().find_attribute_user(BaseURLImpl.URL_ID_QNAME) != null;
            }
        }
        
        /**
         * Sets the `urlId` attribute.
         * @param intValue A `int` value for the new value of the attribute.
         */
        public void setUrlId(final int intValue)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_attribute_user(BaseURLImpl.URL_ID_QNAME);
                // Creates the attribute on first set, so a set always leaves isSetUrlId true.
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_attribute_user(BaseURLImpl.URL_ID_QNAME);
                }
                target.setIntValue(intValue);
            }
        }
        
        /**
         * Sets the `urlId` attribute.
         * @param int1 A `int` reference for the new value of the attribute.
         */
        public void xsetUrlId(final XmlInt int1)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlInt target = null;
                target = (XmlInt)get_store().find_attribute_user(BaseURLImpl.URL_ID_QNAME);
                if (target == null)
                {
                    target = (XmlInt)get_store().add_attribute_user(BaseURLImpl.URL_ID_QNAME);
                }
                // Copies the value of int1 into the stored attribute. The argument object itself
                // is not attached to the document.
                target.set(int1);
            }
        }
        
        /**
         * Unsets the `urlId` attribute.
         */
        public void unsetUrlId()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removing an attribute that is not there is allowed, so this can be called
                // unconditionally.
                get_store().remove_attribute(BaseURLImpl.URL_ID_QNAME);
            }
        }
        
        /**
         * Gets the `resourceName` attribute.
         * @return      A `string` value for the attribute.
         */
        public String getResourceName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_attribute_user(BaseURLImpl.RESOURCE_NAME_QNAME);
                if (target == null)
                {
                    // Unlike urlId, an absent string attribute reads as null, not as an empty
                    // string.
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets the `resourceName` attribute.
         * @return      A `XmlString` reference for the attribute.
         */
        public XmlString xgetResourceName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                target = (XmlString)get_store().find_attribute_user(BaseURLImpl.RESOURCE_NAME_QNAME);
                return target;
            }
        }
        
        /**
         * Checks for the existence of the `resourceName` attribute.
         * @return      A boolean value for the attribute.
         */
        public boolean isSetResourceName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().find_attribute_user(BaseURLImpl.RESOURCE_NAME_QNAME) != null;
            }
        }
        
        /**
         * Sets the `resourceName` attribute.
         * @param stringValue A `string` value for the new value of the attribute.
         */
        public void setResourceName(final String stringValue)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Finding an existing attribute before adding one keeps a single resourceName
                // attribute instead of a duplicate.
                target = (SimpleValue)get_store().find_attribute_user(BaseURLImpl.RESOURCE_NAME_QNAME);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_attribute_user(BaseURLImpl.RESOURCE_NAME_QNAME);
                }
                target.setStringValue(stringValue);
            }
        }
        
        /**
         * Sets the `resourceName` attribute.
         * @param string A `string` reference for the new value of the attribute.
         */
        public void xsetResourceName(final XmlString string)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                target = (XmlString)get_store().find_attribute_user(BaseURLImpl.RESOURCE_NAME_QNAME);
                if (target == null)
                {
                    target = (XmlString)get_store().add_attribute_user(BaseURLImpl.RESOURCE_NAME_QNAME);
                }
                // Copies the content of string into the stored attribute. Later changes to the
                // argument object do not reach the document.
                target.set(string);
            }
        }
        
        /**
         * Unsets the `resourceName` attribute.
         */
        public void unsetResourceName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_attribute(BaseURLImpl.RESOURCE_NAME_QNAME);
            }
        }
        
        /**
         * Gets the `resourceId` attribute.
         * @return      A `string` value for the attribute.
         */
        public String getResourceId()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_attribute_user(BaseURLImpl.RESOURCE_ID_QNAME);
                if (target == null)
                {
                    // Absent resourceId gives null. Use isSetResourceId for a presence check
                    // without reading the value.
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets the `resourceId` attribute.
         * @return      A `XmlString` reference for the attribute.
         */
        public XmlString xgetResourceId()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                target = (XmlString)get_store().find_attribute_user(BaseURLImpl.RESOURCE_ID_QNAME);
                return target;
            }
        }
        
        /**
         * Checks for the existence of the `resourceId` attribute.
         * @return      A boolean value for the attribute.
         */
        public boolean isSetResourceId()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().find_attribute_user(BaseURLImpl.RESOURCE_ID_QNAME) != null;
            }
        }
        
        /**
         * Sets the `resourceId` attribute.
         * @param stringValue A `string` value for the new value of the attribute.
         */
        public void setResourceId(final String stringValue)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_attribute_user(BaseURLImpl.RESOURCE_ID_QNAME);
                // Find-or-add keeps at most one resourceId attribute.
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_attribute_user(BaseURLImpl.RESOURCE_ID_QNAME);
                }
                target.setStringValue(stringValue);
            }
        }
        
        /**
         * Sets the `resourceId` attribute.
         * @param string A `string` reference for the new value of the attribute.
         */
        public void xsetResourceId(final XmlString string)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                target = (XmlString)get_store().find_attribute_user(BaseURLImpl.RESOURCE_ID_QNAME);
                if (target == null)
                {
                    target = (XmlString)get_store().add_attribute_user(BaseURLImpl.RESOURCE_ID_QNAME);
                }
                target.set(string);
            }
        }
        
        /**
         * Unsets the `resourceId` attribute.
         */
        public void unsetResourceId()
        {
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_attribute(BaseURLImpl.RESOURCE_ID_QNAME);
            }
        }
    }
}
