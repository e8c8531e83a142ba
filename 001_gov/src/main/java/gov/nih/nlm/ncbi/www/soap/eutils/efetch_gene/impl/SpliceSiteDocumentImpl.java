/*
 * Maps an XML document containing one Splice-site element, which in turn holds a single
 * Splice-site_bases string child, onto the XmlBeans store. The document class finds, replaces or
 * appends the Splice-site element, and SpliceSiteImpl reads and writes the bases text either as a
 * Java String or as the live XmlString node. Each accessor synchronizes on monitor() and confirms
 * that the object is still attached before touching the store. Lookups always take the first child
 * with the matching qualified name, and setters create that child only when it is missing.
 */
package gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.impl;

import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SpliceSiteDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * A document containing one Splice-site(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene) element.
 *
 * This is a complex type.
 */
public class SpliceSiteDocumentImpl extends XmlComplexContentImpl implements SpliceSiteDocument
{
    public SpliceSiteDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name of the Splice-site element; both the namespace and the local name must match
     * the parsed XML for find_element_user to locate it.
     */
    private static final QName SPLICESITE$0 = 
        new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Splice-site");
    
    
    /**
     * Gets the "Splice-site" element
     */
    public SpliceSiteDocument.SpliceSite getSpliceSite()
    {
        // Store access is done under the shared monitor so a concurrent set cannot run in the
        // middle of this lookup.
        synchronized (monitor())
        {
            check_orphaned();
            SpliceSiteDocument.SpliceSite target = null;
            // Only the first Splice-site child, at index 0, is returned even when the document
            // contains more than one.
            target = (SpliceSiteDocument.SpliceSite)get_store().find_element_user(SPLICESITE$0, 0);
            if (target == null)
            {
                // Null tells the caller that no Splice-site element exists yet; setSpliceSite or
                // addNewSpliceSite creates one.
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "Splice-site" element
     */
    public void setSpliceSite(SpliceSiteDocument.SpliceSite spliceSite)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SpliceSiteDocument.SpliceSite target = null;
            // Reuses the existing element when there is one, so setting twice replaces content
            // instead of adding a second Splice-site.
            target = (SpliceSiteDocument.SpliceSite)get_store().find_element_user(SPLICESITE$0, 0);
            if (target == null)
            {
                target = (SpliceSiteDocument.SpliceSite)get_store().add_element_user(SPLICESITE$0);
            }
            // The content of the argument is copied into the stored element; the argument object
            // stays separate from this document.
            target.set(spliceSite);
        }
    }
    
    /**
     * Appends and returns a new empty "Splice-site" element
     */
    public SpliceSiteDocument.SpliceSite addNewSpliceSite()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SpliceSiteDocument.SpliceSite target = null;
            // Always appends a fresh, empty element, even if one is already present, and returns
            // it for the caller to fill.
            target = (SpliceSiteDocument.SpliceSite)get_store().add_element_user(SPLICESITE$0);
            return target;
        }
    }
    /**
     * An XML Splice-site(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
     *
     * This is a complex type.
     */
    public static class SpliceSiteImpl extends XmlComplexContentImpl implements SpliceSiteDocument.SpliceSite
    {
        public SpliceSiteImpl(SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Name of the bases child inside Splice-site; every accessor in this inner class passes
         * this name to the store.
         */
        private static final QName SPLICESITEBASES$0 = 
            new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Splice-site_bases");
        
        
        /**
         * Gets the "Splice-site_bases" element
         */
        public String getSpliceSiteBases()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(SPLICESITEBASES$0, 0);
                // An absent bases child gives null, which keeps "never set" distinct from any text
                // value.
                if (target == null)
                {
                    return null;
                }
                // Returns the element's text content as a plain String.
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "Splice-site_bases" element
         */
        public XmlString xgetSpliceSiteBases()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                // Hands back the stored node, or null when absent; editing the returned XmlString
                // changes the document directly.
                target = (XmlString)get_store().find_element_user(SPLICESITEBASES$0, 0);
                return target;
            }
        }
        
        /**
         * Sets the "Splice-site_bases" element
         */
        public void setSpliceSiteBases(String spliceSiteBases)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Example: on a Splice-site with no bases child, setSpliceSiteBases("AG") appends
                // one with text AG; calling it again with "GT" finds that child at index 0 and
                // replaces the text, so one child remains.
                target = (SimpleValue)get_store().find_element_user(SPLICESITEBASES$0, 0);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(SPLICESITEBASES$0);
                }
                target.setStringValue(spliceSiteBases);
            }
        }
        
        /**
         * Sets (as xml) the "Splice-site_bases" element
         */
        public void xsetSpliceSiteBases(XmlString spliceSiteBases)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                target = (XmlString)get_store().find_element_user(SPLICESITEBASES$0, 0);
                // Same find-or-create step as the String setter, so either setter leaves at most
                // one child from repeated calls.
                if (target == null)
                {
                    target = (XmlString)get_store().add_element_user(SPLICESITEBASES$0);
                }
                // Copies the given XmlString's value into the stored child rather than inserting
                // the argument object.
                target.set(spliceSiteBases);
            }
        }
    }
}
