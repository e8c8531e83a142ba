/*
 * Holds one hex-binary NCBI2na element in an XMLBeans store and exposes it either as decoded bytes
 * or as an XmlHexBinary node. Each accessor locks the store's monitor and calls check_orphaned
 * before looking up the first child matching NCBI2NA_QNAME. Setters reuse that child when it
 * exists and append one only when it is missing, so repeated sets overwrite it.
 */
package gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.impl;

import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.NCBI2NaDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlHexBinary;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class NCBI2NaDocumentImpl extends XmlComplexContentImpl implements NCBI2NaDocument
{
    public NCBI2NaDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Both namespace and local name take part in every lookup, so changing either makes all four
     * accessors address a different element.
     */
    private static final QName NCBI2NA_QNAME = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "NCBI2na");
    
    public byte[] getNCBI2Na()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(NCBI2NA_QNAME, 0);
            // A missing element gives null, not an empty array, so callers can tell absent content
            // from empty content.
            if (target == null)
            {
                return null;
            }
            return target.getByteArrayValue();
        }
    }
    
    public org.apache.xmlbeans.XmlHexBinary xgetNCBI2Na()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlHexBinary target = null;
            // Returns the stored node itself, or null when absent; changes through it alter the
            // document.
            target = (org.apache.xmlbeans.XmlHexBinary)get_store().find_element_user(NCBI2NA_QNAME, 0);
            return target;
        }
    }
    
    public void setNCBI2Na(byte[] ncbI2Na)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(NCBI2NA_QNAME, 0);
            // Index 0 means only the first matching child is read or replaced; later duplicates
            // stay untouched.
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(NCBI2NA_QNAME);
            }
            target.setByteArrayValue(ncbI2Na);
        }
    }
    
    public void xsetNCBI2Na(org.apache.xmlbeans.XmlHexBinary ncbI2Na)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlHexBinary target = null;
            target = (org.apache.xmlbeans.XmlHexBinary)get_store().find_element_user(NCBI2NA_QNAME, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlHexBinary)get_store().add_element_user(NCBI2NA_QNAME);
            }
            // Copies the given node's value into the stored element instead of inserting the
            // passed object.
            target.set(ncbI2Na);
        }
    }
}
