/*
 * Maps the RsLinkout element of the SNP docsum namespace onto nodes of an XmlBeans store. The
 * outer document class holds one RsLinkout child at index 0, reached through getRsLinkout,
 * setRsLinkout and addNewRsLinkout. The nested RsLinkoutImpl exposes two unqualified string
 * attributes, resourceId and linkValue, each with plain-string and XmlString accessors. Most
 * methods lock on monitor(), call check_orphaned() to reject a detached object, and then find the
 * node by its QName or create it.
 */
package gov.nih.nlm.ncbi.snp.docsum.impl;

import gov.nih.nlm.ncbi.snp.docsum.RsLinkoutDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class RsLinkoutDocumentImpl extends XmlComplexContentImpl implements RsLinkoutDocument
{
    private static final long serialVersionUID = 1L;
    
    public RsLinkoutDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Namespace-qualified name of the root child; the attribute names in the nested class use the
     * empty namespace instead.
     */
    private static final QName RSLINKOUT$0 = 
        new QName("http://www.ncbi.nlm.nih.gov/SNP/docsum", "RsLinkout");
    
    
    /**
     * Gets the "RsLinkout" element
     */
    public RsLinkoutDocument.RsLinkout getRsLinkout()
    {
        synchronized (monitor())
        {
            check_orphaned();
            RsLinkoutDocument.RsLinkout target = null;
            // Only index 0 is read, and a document with no RsLinkout child yields null rather than
            // an exception.
            target = (RsLinkoutDocument.RsLinkout)get_store().find_element_user(RSLINKOUT$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "RsLinkout" element
     */
    public void setRsLinkout(RsLinkoutDocument.RsLinkout rsLinkout)
    {
        // Singleton mode writes into the child at index 0, creating it first when it is absent, by
        // copying the argument's content.
        generatedSetterHelperImpl(rsLinkout, RSLINKOUT$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "RsLinkout" element
     */
    public RsLinkoutDocument.RsLinkout addNewRsLinkout()
    {
        synchronized (monitor())
        {
            check_orphaned();
            RsLinkoutDocument.RsLinkout target = null;
            // Appends without checking for an existing RsLinkout, so calling it twice leaves two
            // children and getRsLinkout sees only the first.
            target = (RsLinkoutDocument.RsLinkout)get_store().add_element_user(RSLINKOUT$0);
            return target;
        }
    }
    /**
     * An XML RsLinkout(@http://www.ncbi.nlm.nih.gov/SNP/docsum).
     *
     * This is a complex type.
     */
    public static class RsLinkoutImpl extends XmlComplexContentImpl implements RsLinkout
    {
        private static final long serialVersionUID = 1L;
        
        public RsLinkoutImpl(SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Both attributes are matched by local name with no namespace, so they match only
         * unprefixed attributes.
         */
        private static final QName RESOURCEID$0 = 
            new QName("", "resourceId");
        private static final QName LINKVALUE$2 = 
            new QName("", "linkValue");
        
        
        /**
         * Gets the "resourceId" attribute
         */
        public java.lang.String getResourceId()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_attribute_user(RESOURCEID$0);
                if (target == null)
                {
                    // A missing resourceId reads as null. There is no isSet or unset method, so
                    // once a setter adds the attribute this class cannot remove it.
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "resourceId" attribute
         */
        public org.apache.xmlbeans.XmlString xgetResourceId()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(RESOURCEID$0);
                // Returns the stored attribute node itself, or null when the attribute is absent.
                return target;
            }
        }
        
        /**
         * Sets the "resourceId" attribute
         */
        public void setResourceId(java.lang.String resourceId)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Find-then-add keeps a single resourceId attribute: the first call creates it and
                // later calls overwrite its value.
                target = (SimpleValue)get_store().find_attribute_user(RESOURCEID$0);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_attribute_user(RESOURCEID$0);
                }
                target.setStringValue(resourceId);
            }
        }
        
        /**
         * Sets (as xml) the "resourceId" attribute
         */
        public void xsetResourceId(org.apache.xmlbeans.XmlString resourceId)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(RESOURCEID$0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(RESOURCEID$0);
                }
                // Copies the XmlString's value into the stored attribute rather than attaching the
                // argument object.
                target.set(resourceId);
            }
        }
        
        /**
         * Gets the "linkValue" attribute
         */
        public java.lang.String getLinkValue()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_attribute_user(LINKVALUE$2);
                if (target == null)
                {
                    // A missing linkValue reads as null, the same way as resourceId.
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "linkValue" attribute
         */
        public org.apache.xmlbeans.XmlString xgetLinkValue()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(LINKVALUE$2);
                return target;
            }
        }
        
        /**
         * Sets the "linkValue" attribute
         */
        public void setLinkValue(java.lang.String linkValue)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_attribute_user(LINKVALUE$2);
                // The same find-then-add order as for resourceId keeps exactly one linkValue
                // attribute on the element.
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_attribute_user(LINKVALUE$2);
                }
                target.setStringValue(linkValue);
            }
        }
        
        /**
         * Sets (as xml) the "linkValue" attribute
         */
        public void xsetLinkValue(org.apache.xmlbeans.XmlString linkValue)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(LINKVALUE$2);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(LINKVALUE$2);
                }
                target.set(linkValue);
            }
        }
    }
}
