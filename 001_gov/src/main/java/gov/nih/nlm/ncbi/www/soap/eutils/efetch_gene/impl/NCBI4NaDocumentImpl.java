/*
 * Stores a single NCBI4na element of hex-binary type and offers byte-array and XmlHexBinary views
 * of it. All four methods run under the store's monitor after check_orphaned, so concurrent
 * callers on the same document are serialized. Lookups always take the first child named by
 * NCBI4NA_QNAME, and writes create that child only on first use.
 */
package gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.impl;

import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.NCBI4NaDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlHexBinary;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class NCBI4NaDocumentImpl extends XmlComplexContentImpl implements NCBI4NaDocument
{
    public NCBI4NaDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Shared by every accessor here; a value differing from the schema's element name would leave
     * getters returning null.
     */
    private static final QName NCBI4NA_QNAME = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "NCBI4na");
    
    public byte[] getNCBI4Na()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(NCBI4NA_QNAME, 0);
            // Absence yields null; getByteArrayValue decodes the hex text into bytes only when the
            // element exists.
            if (target == null)
            {
                return null;
            }
            return target.getByteArrayValue();
        }
    }
    
    public org.apache.xmlbeans.XmlHexBinary xgetNCBI4Na()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlHexBinary target = null;
            // No element is created on read, so this stays null until a setter has run.
            target = (org.apache.xmlbeans.XmlHexBinary)get_store().find_element_user(NCBI4NA_QNAME, 0);
            return target;
        }
    }
    
    public void setNCBI4Na(byte[] ncbI4Na)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Looking up before adding keeps at most one element from these setters, instead of
            // one per call.
            target = (SimpleValue)get_store().find_element_user(NCBI4NA_QNAME, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(NCBI4NA_QNAME);
            }
            target.setByteArrayValue(ncbI4Na);
        }
    }
    
    public void xsetNCBI4Na(org.apache.xmlbeans.XmlHexBinary ncbI4Na)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlHexBinary target = null;
            target = (org.apache.xmlbeans.XmlHexBinary)get_store().find_element_user(NCBI4NA_QNAME, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlHexBinary)get_store().add_element_user(NCBI4NA_QNAME);
            }
            // The argument's value is copied in, so later edits to the argument do not reach this
            // document.
            target.set(ncbI4Na);
        }
    }
}
