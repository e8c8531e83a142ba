/*
 * Keeps one string-typed NCBIeaa element inside an XMLBeans store, readable as a Java String or as
 * an XmlString node. Every method locks the store's monitor and checks the object is still
 * attached before touching the first child named by NCBIEAA_QNAME. Setters find that child or
 * append it, then overwrite its text, so the element never multiplies through these calls.
 */
package gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.impl;

import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.NCBIeaaDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class NCBIeaaDocumentImpl extends XmlComplexContentImpl implements NCBIeaaDocument
{
    public NCBIeaaDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Namespace and local name must both match the schema, or each lookup misses and setters add
     * an unexpected element.
     */
    private static final QName NCBIEAA_QNAME = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "NCBIeaa");
    
    public String getNCBIeaa()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(NCBIEAA_QNAME, 0);
            // Null signals that no element exists; an empty element instead returns an empty
            // string.
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    public org.apache.xmlbeans.XmlString xgetNCBIeaa()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Gives the stored node, so edits through it change the document; null when the
            // element is missing.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(NCBIEAA_QNAME, 0);
            return target;
        }
    }
    
    public void setNCBIeaa(String ncbIeaa)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(NCBIEAA_QNAME, 0);
            // Only the first match is updated; a missing element is appended before its text is
            // set.
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(NCBIEAA_QNAME);
            }
            target.setStringValue(ncbIeaa);
        }
    }
    
    public void xsetNCBIeaa(org.apache.xmlbeans.XmlString ncbIeaa)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(NCBIEAA_QNAME, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(NCBIEAA_QNAME);
            }
            // Copies the given XmlString's value into the stored element; the passed object is not
            // attached.
            target.set(ncbIeaa);
        }
    }
}
