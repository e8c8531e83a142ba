/*
 * Maps the efetch_gene "RNA-qual" element onto Java accessors with Apache XMLBeans. The outer
 * class gets, sets or appends the root RNA-qual element. RNAQualImpl exposes that element's two
 * text children, RNA-qual_qual and RNA-qual_val, each both as a Java String and as an XmlString
 * node held in the store. Every accessor locks monitor(), calls check_orphaned(), then works
 * through get_store() with a static QName, acting on the first matching child.
 */
package gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.impl;

import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.RNAQualDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML document.
 * This is a document type whose content model is a subset of XML Schema language.<br>
 * This is a complex type.<br>
 * The document element of this type is in the namespace "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene".<br>
 * @xmlns http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene
 * @element RNA-qual
 */
public class RNAQualDocumentImpl extends XmlComplexContentImpl
    implements RNAQualDocument
{
    public RNAQualDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Key for the root element; matching uses both the namespace and the local name.
     */
    private static final QName RNAQUAL$0 = 
        new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "RNA-qual");
    
    
    /**
     * Gets the "RNA-qual" element
     */
    public RNAQualDocument.RNAQual getRNAQual()
    {
        synchronized (monitor())
        {
            check_orphaned();
            RNAQualDocument.RNAQual target = null;
            // First RNA-qual child or null, so a document without the element yields null rather
            // than an exception.
            target = (RNAQualDocument.RNAQual)get_store().find_element_user(RNAQUAL$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "RNA-qual" element
     */
    public void setRNAQual(RNAQualDocument.RNAQual rnaQual)
    {
        synchronized (monitor())
        {
            check_orphaned();
            RNAQualDocument.RNAQual target = null;
            // Reuses the first RNA-qual element, so repeated calls overwrite it instead of adding
            // siblings.
            target = (RNAQualDocument.RNAQual)get_store().find_element_user(RNAQUAL$0, 0);
            if (target == null)
            {
                // A new empty element is appended only when none exists yet, and set then fills
                // it.
                target = (RNAQualDocument.RNAQual)get_store().add_element_user(RNAQUAL$0);
            }
            target.set(rnaQual);
        }
    }
    
    /**
     * Appends and returns a new empty "RNA-qual" element
     */
    public RNAQualDocument.RNAQual addNewRNAQual()
    {
        synchronized (monitor())
        {
            check_orphaned();
            RNAQualDocument.RNAQual target = null;
            // Appends even if an RNA-qual element is already present; getRNAQual and setRNAQual
            // reach only the first one.
            target = (RNAQualDocument.RNAQual)get_store().add_element_user(RNAQUAL$0);
            return target;
        }
    }
    /**
     * An XML RNA-qual(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
     *
     * This is a complex type.
     */
    public static class RNAQualImpl extends XmlComplexContentImpl
        implements RNAQualDocument.RNAQual
    {
        public RNAQualImpl(SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Keys for the qualifier and value children; every accessor below passes one of these to
         * the store.
         */
        private static final QName RNAQUALQUAL$0 =
            new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "RNA-qual_qual");
        private static final QName RNAQUALVAL$2 =
            new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "RNA-qual_val");
        
        
        /**
         * Gets the "RNA-qual_qual" element
         */
        public String getRNAQualQual()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Null signals that no RNA-qual_qual child exists; otherwise its text is returned
                // through getStringValue.
                target = (SimpleValue)get_store().find_element_user(RNAQUALQUAL$0, 0);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "RNA-qual_qual" element
         */
        public XmlString xgetRNAQualQual()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                // Returns the XmlString node held in the store, or null when the child is absent.
                target = (XmlString)get_store().find_element_user(RNAQUALQUAL$0, 0);
                return target;
            }
        }
        
        /**
         * Sets the "RNA-qual_qual" element
         */
        public void setRNAQualQual(String rnaQualQual)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Find-then-append: the first child is reused and a new one is added only when
                // missing, before its text is replaced.
                target = (SimpleValue)get_store().find_element_user(RNAQUALQUAL$0, 0);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(RNAQUALQUAL$0);
                }
                target.setStringValue(rnaQualQual);
            }
        }
        
        /**
         * Sets (as xml) the "RNA-qual_qual" element
         */
        public void xsetRNAQualQual(XmlString rnaQualQual)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                // Same find-or-append step as setRNAQualQual, but the content is taken from an
                // XmlString through set.
                target = (XmlString)get_store().find_element_user(RNAQUALQUAL$0, 0);
                if (target == null)
                {
                    target = (XmlString)get_store().add_element_user(RNAQUALQUAL$0);
                }
                target.set(rnaQualQual);
            }
        }
        
        /**
         * Gets the "RNA-qual_val" element
         */
        public String getRNAQualVal()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Same lookup as getRNAQualQual, keyed by RNAQUALVAL$2; null means there is no
                // value element.
                target = (SimpleValue)get_store().find_element_user(RNAQUALVAL$2, 0);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "RNA-qual_val" element
         */
        public XmlString xgetRNAQualVal()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                // XmlString node for the value child as held in the store, or null if the child is
                // absent.
                target = (XmlString)get_store().find_element_user(RNAQUALVAL$2, 0);
                return target;
            }
        }
        
        /**
         * Sets the "RNA-qual_val" element
         */
        public void setRNAQualVal(String rnaQualVal)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Reuses the first RNA-qual_val child or appends one, so each call writes its text
                // into exactly one node.
                target = (SimpleValue)get_store().find_element_user(RNAQUALVAL$2, 0);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(RNAQUALVAL$2);
                }
                target.setStringValue(rnaQualVal);
            }
        }
        
        /**
         * Sets (as xml) the "RNA-qual_val" element
         */
        public void xsetRNAQualVal(XmlString rnaQualVal)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                // Find-or-append as in setRNAQualVal, taking the content from the given XmlString.
                target = (XmlString)get_store().find_element_user(RNAQUALVAL$2, 0);
                if (target == null)
                {
                    target = (XmlString)get_store().add_element_user(RNAQUALVAL$2);
                }
                target.set(rnaQualVal);
            }
        }
    }
}
