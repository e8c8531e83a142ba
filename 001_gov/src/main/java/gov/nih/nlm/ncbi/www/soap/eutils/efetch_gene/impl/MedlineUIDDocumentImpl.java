/*
 * Binds a document holding one MedlineUID element to Java, exposing the element's integer content
 * either as a BigInteger or as the typed XmlInteger node. Each method takes the shared monitor,
 * checks that the node is still attached, and works on the first MedlineUID child in the store,
 * creating it in a setter when missing.
 */
package gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.impl;

import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MedlineUIDDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlInteger;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * A document containing one MedlineUID(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene) element.
 *
 * This is a complex type.
 */
public class MedlineUIDDocumentImpl extends XmlComplexContentImpl implements MedlineUIDDocument
{
    public MedlineUIDDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name every accessor uses to find or append the single integer child.
     */
    private static final QName MEDLINEUID$0 = 
        new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "MedlineUID");
    
    
    /**
     * Gets the "MedlineUID" element
     */
    public java.math.BigInteger getMedlineUID()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MEDLINEUID$0, 0);
            if (target == null)
            {
                return null;
            }
            // BigInteger holds integer values of any size without overflow; a missing element
            // gives null here, not zero.
            return target.getBigIntegerValue();
        }
    }
    
    /**
     * Gets (as xml) the "MedlineUID" element
     */
    public XmlInteger xgetMedlineUID()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlInteger target = null;
            // Returns the live XmlInteger node, or null when the element is absent, so callers can
            // edit the value in place.
            target = (XmlInteger)get_store().find_element_user(MEDLINEUID$0, 0);
            return target;
        }
    }
    
    /**
     * Sets the "MedlineUID" element
     */
    public void setMedlineUID(java.math.BigInteger medlineUID)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MEDLINEUID$0, 0);
            if (target == null)
            {
                // The child is created only when absent, so repeated sets overwrite one element
                // rather than adding more.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(MEDLINEUID$0);
            }
            target.setBigIntegerValue(medlineUID);
        }
    }
    
    /**
     * Sets (as xml) the "MedlineUID" element
     */
    public void xsetMedlineUID(XmlInteger medlineUID)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlInteger target = null;
            target = (XmlInteger)get_store().find_element_user(MEDLINEUID$0, 0);
            if (target == null)
            {
                target = (XmlInteger)get_store().add_element_user(MEDLINEUID$0);
            }
            // set copies the argument's value into the child in the tree; later edits to the
            // argument do not change this document.
            target.set(medlineUID);
        }
    }
}
