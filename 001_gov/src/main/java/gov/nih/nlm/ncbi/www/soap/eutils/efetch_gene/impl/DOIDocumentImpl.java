/*
 * Maps a document holding one DOI element of the efetch_gene namespace onto Java objects. Its text
 * is offered both as a plain String and as the stored XmlString object. Each accessor locks the
 * object's monitor and checks that it is still attached. It then reads or writes the first DOI
 * child in the underlying store, and the setters create that child when it is absent.
 */
package gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.impl;

import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DOIDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * A document containing one DOI(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene) element.
 *
 * This is a complex type.
 */
public class DOIDocumentImpl extends XmlComplexContentImpl implements DOIDocument
{
    public DOIDocumentImpl(SchemaType sType)
    {
        super(sType);
    }

    private static final QName DOI$0 = 
        new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "DOI");
    
    
    /**
     * Gets the "DOI" element
     */
    public String getDOI()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Only the first DOI child is read; a missing element gives null rather than an
            // exception.
            target = (SimpleValue)get_store().find_element_user(DOI$0, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "DOI" element
     */
    public XmlString xgetDOI()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // There is no null check here, so an absent element comes back as null, as in getDOI.
            target = (XmlString)get_store().find_element_user(DOI$0, 0);
            return target;
        }
    }
    
    /**
     * Sets the "DOI" element
     */
    public void setDOI(String doi)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(DOI$0, 0);
            if (target == null)
            {
                // The element is created on the first write only, so later calls overwrite it
                // rather than adding another.
                target = (SimpleValue)get_store().add_element_user(DOI$0);
            }
            target.setStringValue(doi);
        }
    }
    
    /**
     * Sets (as xml) the "DOI" element
     */
    public void xsetDOI(XmlString doi)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(DOI$0, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(DOI$0);
            }
            // Copies the given XmlString's content into the stored element.
            target.set(doi);
        }
    }
}
