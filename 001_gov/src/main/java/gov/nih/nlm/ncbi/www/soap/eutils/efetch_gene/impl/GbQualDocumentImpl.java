/*
 * Binds an XML document whose root is one Gb-qual element, and that element's two string children,
 * Gb-qual_qual and Gb-qual_val, to Java getters and setters over the XmlBeans store. Each accessor
 * locks the object's monitor and checks that the object is still attached to its store. It then
 * looks up the first child with the matching qualified name. Setters reuse an existing child or
 * append one when none is found, so repeated sets overwrite rather than duplicate; addNewGbQual
 * appends without looking. Plain getters and setters work with the child's text, while the
 * x-prefixed ones work with the typed XmlString node.
 */
package gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.impl;

import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GbQualDocument;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * Document-level wrapper whose store holds the root Gb-qual element; that element's content is
 * handled by the nested GbQualImpl.
 */
public class GbQualDocumentImpl extends XmlComplexContentImpl implements GbQualDocument
{
    public GbQualDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name matched against child elements; a namespace or local name that differs from
     * the XML's leaves lookups returning null.
     */
    private static final javax.xml.namespace.QName GBQUAL$0 = 
            new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene","Gb-qual");
    
    
    /**
     * Gets the "Gb-qual" element
     */
    @Override
    public GbQualDocument.GbQual getGbQual()
    {
        // Locking the shared monitor keeps the find-then-return sequence consistent while other
        // threads may change the same store.
        synchronized (monitor())
        {
            // Throws if this object has been disconnected from its store, before any store access
            // happens.
            check_orphaned();
           GbQualDocument.GbQual target = null;
            // Index 0 picks the first Gb-qual child; null means the document has none yet.
            target = (GbQualDocument.GbQual)get_store().find_element_user(GBQUAL$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "Gb-qual" element
     */
    @Override
    public void setGbQual(GbQualDocument.GbQual gbQual)
    {
        synchronized (monitor())
        {
            check_orphaned();
           GbQualDocument.GbQual target = null;
            // Looking up first means a second set replaces the content of the existing element
            // instead of appending another one.
            target = (GbQualDocument.GbQual)get_store().find_element_user(GBQUAL$0, 0);
            if (target == null)
            {
                target = (GbQualDocument.GbQual)get_store().add_element_user(GBQUAL$0);
            }
            // Copies the content of the given object into the element held by the store, so later
            // changes to the argument do not reach the document.
            target.set(gbQual);
        }
    }
    
    /**
     * Appends and returns a new empty "Gb-qual" element
     */
    @Override
    public GbQualDocument.GbQual addNewGbQual()
    {
        synchronized (monitor())
        {
            check_orphaned();
           GbQualDocument.GbQual target = null;
            // Unlike setGbQual, this appends without checking for an existing element, so calling
            // it on a document that already has a Gb-qual yields two.
            target = (GbQualDocument.GbQual)get_store().add_element_user(GBQUAL$0);
            return target;
        }
    }
    /**
     * An XML Gb-qual(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
     *
     * This is a complex type.
     */
    public static class GbQualImpl extends XmlComplexContentImpl implements GbQualDocument.GbQual
    {
        public GbQualImpl(SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Both children are found by name, so the order in which the setters create them does not
         * affect later lookups.
         */
        private static final javax.xml.namespace.QName GBQUALQUAL$0 = 
            new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene","Gb-qual_qual");
        private static final javax.xml.namespace.QName GBQUALVAL$2 = 
            new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene","Gb-qual_val");
        
        
        /**
         * Gets the "Gb-qual_qual" element
         */
        @Override
        public String getGbQualQual()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Returns null when the child is missing, so callers can tell an absent qualifier
                // from one with text.
                target = (SimpleValue)get_store().find_element_user(GBQUALQUAL$0, 0);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "Gb-qual_qual" element
         */
        @Override
        public XmlString xgetGbQualQual()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                // Returns the typed node as found, so a missing element comes back as null.
                target = (XmlString)get_store().find_element_user(GBQUALQUAL$0, 0);
                return target;
            }
        }
        
        /**
         * Sets the "Gb-qual_qual" element
         */
        @Override
        public void setGbQualQual(String gbQualQual)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Find-or-create: when Gb-qual_qual is absent it is appended and then given its
                // text; calls with "gene" then "note" leave one element holding "note".
                target = (SimpleValue)get_store().find_element_user(GBQUALQUAL$0, 0);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(GBQUALQUAL$0);
                }
                target.setStringValue(gbQualQual);
            }
        }
        
        /**
         * Sets (as xml) the "Gb-qual_qual" element
         */
        @Override
        public void xsetGbQualQual(XmlString gbQualQual)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                target = (XmlString)get_store().find_element_user(GBQUALQUAL$0, 0);
                if (target == null)
                {
                    target = (XmlString)get_store().add_element_user(GBQUALQUAL$0);
                }
                // Copies the value of the given XmlString into the stored node rather than
                // attaching the argument itself.
                target.set(gbQualQual);
            }
        }
        
        /**
         * Gets the "Gb-qual_val" element
         */
        @Override
        public String getGbQualVal()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Same lookup as for Gb-qual_qual but by the Gb-qual_val name; a missing element
                // again gives null.
                target = (SimpleValue)get_store().find_element_user(GBQUALVAL$2, 0);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "Gb-qual_val" element
         */
        @Override
        public XmlString xgetGbQualVal()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                target = (XmlString)get_store().find_element_user(GBQUALVAL$2, 0);
                return target;
            }
        }
        
        /**
         * Sets the "Gb-qual_val" element
         */
        @Override
        public void setGbQualVal(String gbQualVal)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Creates Gb-qual_val on the first set; later sets overwrite its text in place.
                target = (SimpleValue)get_store().find_element_user(GBQUALVAL$2, 0);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(GBQUALVAL$2);
                }
                target.setStringValue(gbQualVal);
            }
        }
        
        /**
         * Sets (as xml) the "Gb-qual_val" element
         */
        @Override
        public void xsetGbQualVal(XmlString gbQualVal)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                // Reuses the first existing value node, appending one only when none is present,
                // as xsetGbQualQual does for the qualifier.
                target = (XmlString)get_store().find_element_user(GBQUALVAL$2, 0);
                if (target == null)
                {
                    target = (XmlString)get_store().add_element_user(GBQUALVAL$2);
                }
                target.set(gbQualVal);
            }
        }
    }
}
