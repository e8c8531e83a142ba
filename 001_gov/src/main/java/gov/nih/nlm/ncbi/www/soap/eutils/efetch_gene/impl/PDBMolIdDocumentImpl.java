/*
 * Gives access to a document whose root element, PDB-mol-id, holds a text value, either as a plain
 * Java String or as a typed XmlString. Each accessor locks the shared monitor(), checks that the
 * object is still attached, then finds the first PDB-mol-id element in the store, and the setters
 * append that element first when it is missing.
 */
package gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.impl;

import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PDBMolIdDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML document.
 *
 * This is a complex type.
 */
public class PDBMolIdDocumentImpl extends XmlComplexContentImpl
    implements PDBMolIdDocument
{


  /**
   * Constructor
   *
   * @param sType
   */
    public PDBMolIdDocumentImpl (SchemaType sType)
    {
        super(sType);
    }


  /**
   * Lookups match the namespace and the local name together, hyphens included.
   */
  private static final QName PDBMOLID_QNAME = new QName
     ("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "PDB-mol-id");

/**
 * Gets the "PDB-mol-id" element
 */

    public String getPDBMolId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user
                 (PDBMOLID_QNAME, 0);
            if (target == null)
            {
                return null;
            }
            // Returns the element's text; a null result means the element is absent, which differs
            // from an element holding empty text.
            return target.getStringValue();
        }
    }

/**
 * Gets (as xml) the "PDB-mol-id" element
 */

    public XmlString xgetPDBMolId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user
                 (PDBMOLID_QNAME, 0);
            // Needs no null check, because a missing element already gives null through the cast.
            return target;
        }
    }

/**
 * Sets the "PDB-mol-id" element
 */

    public void setPDBMolId(String pdbMolId)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user
                 (PDBMOLID_QNAME, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user
                 (PDBMOLID_QNAME);
            }
            // Creates the element when it is absent, then stores the string as its text; for
            // example, setPDBMolId("1") on an empty document leaves one element, and getPDBMolId()
            // then returns "1".
            target.setStringValue(pdbMolId);
        }
    }

/**
 * Sets (as xml) the "PDB-mol-id" element
 */

    public void xsetPDBMolId(XmlString pdbMolId)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user
                 (PDBMOLID_QNAME, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user
                 (PDBMOLID_QNAME);
            }
            // Typed form of the setter: the element takes the given XmlString's value instead of a
            // raw string.
            target.set(pdbMolId);
        }
    }
}
