/*
 * Maps the eFetchResult element of the efetch_gene namespace to Java objects through XmlBeans. The
 * outer class holds a single eFetchResult child, and the nested EFetchResultImpl reads and writes
 * that child's ERROR string, Entrezgene-Set and IdList children. Every accessor locks monitor(),
 * calls check_orphaned(), and then works on the backing store from get_store(), keyed by the
 * static QName constants. Getters return null when a child is absent, setters reuse the first
 * existing child or create one, addNew methods always append, and unset methods remove the first
 * match.
 */
package gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.impl;

import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.EFetchResultDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML eFetchResult(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
 *
 * This is a complex type.
 */
public class EFetchResultDocumentImpl extends XmlComplexContentImpl implements EFetchResultDocument
{
    
    /**
     * XmlBeans creates instances through this constructor with the document's schema type, which
     * goes straight to the superclass; no state of this class is set up here.
     */
    public EFetchResultDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name used to find and add the eFetchResult child; a namespace or local-name
     * mismatch would make every lookup in this class return null.
     */
    private static final QName EFETCHRESULT$0 = 
        new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "eFetchResult");
    
    
    /**
     * Gets the "eFetchResult" element
     */
    public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.EFetchResultDocument.EFetchResult getEFetchResult()
    {
        // Every accessor in this file locks the same monitor(), so a find followed by an add
        // cannot interleave with another accessor on the same document.
        synchronized (monitor())
        {
            // Fails fast if this object has been detached from its document, before any store
            // access.
            check_orphaned();
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.EFetchResultDocument.EFetchResult target = null;
            // Index 0 selects the first eFetchResult child; if several were appended with
            // addNewEFetchResult, only the first is visible here.
            target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.EFetchResultDocument.EFetchResult)get_store().find_element_user(EFETCHRESULT$0, 0);
            // An absent child yields null rather than an empty element, so callers must check
            // before use.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "eFetchResult" element
     */
    public void setEFetchResult(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.EFetchResultDocument.EFetchResult eFetchResult)
    {
        synchronized (monitor())
        {
            check_orphaned();
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.EFetchResultDocument.EFetchResult target = null;
            // Looking up the existing child first makes repeated calls overwrite one element:
            // calling setEFetchResult twice leaves one child holding the second value.
            target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.EFetchResultDocument.EFetchResult)get_store().find_element_user(EFETCHRESULT$0, 0);
            if (target == null)
            {
                // A new child is appended only when none exists, so the first call on an empty
                // document creates exactly one element.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.EFetchResultDocument.EFetchResult)get_store().add_element_user(EFETCHRESULT$0);
            }
            // Replaces the content of the child found or created above with the argument's value,
            // keeping that child in its place in the tree.
            target.set(eFetchResult);
        }
    }
    
    /**
     * Appends and returns a new empty "eFetchResult" element
     */
    public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.EFetchResultDocument.EFetchResult addNewEFetchResult()
    {
        synchronized (monitor())
        {
            check_orphaned();
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.EFetchResultDocument.EFetchResult target = null;
            // No lookup here: each call appends, so after setEFetchResult followed by
            // addNewEFetchResult the document holds two children and getEFetchResult still returns
            // the first.
            target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.EFetchResultDocument.EFetchResult)get_store().add_element_user(EFETCHRESULT$0);
            return target;
        }
    }
    /**
     * An XML eFetchResult(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
     *
     * This is a complex type.
     */
    public static class EFetchResultImpl extends XmlComplexContentImpl implements EFetchResult
    {
        
        /**
         * Instantiated by XmlBeans for the eFetchResult complex type; all children live in the
         * superclass store, not in fields of this class.
         */
        public EFetchResultImpl(SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Element names for the three children of eFetchResult, all in the efetch_gene namespace;
         * each accessor group below uses exactly one of them.
         */
        private static final QName ERROR$0 = 
            new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "ERROR");
        private static final QName ENTREZGENESET$2 = 
            new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Entrezgene-Set");
        private static final QName IDLIST$4 = 
            new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "IdList");
        
        
        /**
         * Gets the "ERROR" element
         */
        public java.lang.String getERROR()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // ERROR is a plain string element, so the child is read through SimpleValue rather
                // than a generated type.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ERROR$0, 0);
                if (target == null)
                {
                    return null;
                }
                // getStringValue returns the element's text, so an empty ERROR element gives an
                // empty string, while a missing one gives null above.
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "ERROR" element
         */
        public org.apache.xmlbeans.XmlString xgetERROR()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Returns the typed XmlString child directly; with no ERROR element the lookup
                // result is null and is passed through unchanged.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ERROR$0, 0);
                return target;
            }
        }
        
        /**
         * True if has "ERROR" element
         */
        public boolean isSetERROR()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Counts all ERROR children, so the result is true for one or more.
                return get_store().count_elements(ERROR$0) != 0;
            }
        }
        
        /**
         * Sets the "ERROR" element
         */
        public void setERROR(java.lang.String error)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Uses the same find-or-create rule as setEFetchResult: the first ERROR child is
                // reused, otherwise one is appended, then its text is replaced.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ERROR$0, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ERROR$0);
                }
                target.setStringValue(error);
            }
        }
        
        /**
         * Sets (as xml) the "ERROR" element
         */
        public void xsetERROR(org.apache.xmlbeans.XmlString error)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ERROR$0, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(ERROR$0);
                }
                // Replaces the content of the stored ERROR element with the argument's value,
                // keeping the element itself in place.
                target.set(error);
            }
        }
        
        /**
         * Unsets the "ERROR" element
         */
        public void unsetERROR()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Index 0 removes only the first ERROR child; isSetERROR stays true if more than
                // one was present.
                get_store().remove_element(ERROR$0, 0);
            }
        }
        
        /**
         * Gets the "Entrezgene-Set" element
         */
        public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.EntrezgeneSetDocument.EntrezgeneSet getEntrezgeneSet()
        {
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.EntrezgeneSetDocument.EntrezgeneSet target = null;
                // Returns the first Entrezgene-Set child or null, following the same rule as
                // getEFetchResult.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.EntrezgeneSetDocument.EntrezgeneSet)get_store().find_element_user(ENTREZGENESET$2, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "Entrezgene-Set" element
         */
        public boolean isSetEntrezgeneSet()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(ENTREZGENESET$2) != 0;
            }
        }
        
        /**
         * Sets the "Entrezgene-Set" element
         */
        public void setEntrezgeneSet(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.EntrezgeneSetDocument.EntrezgeneSet entrezgeneSet)
        {
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.EntrezgeneSetDocument.EntrezgeneSet target = null;
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.EntrezgeneSetDocument.EntrezgeneSet)get_store().find_element_user(ENTREZGENESET$2, 0);
                if (target == null)
                {
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.EntrezgeneSetDocument.EntrezgeneSet)get_store().add_element_user(ENTREZGENESET$2);
                }
                target.set(entrezgeneSet);
            }
        }
        
        /**
         * Appends and returns a new empty "Entrezgene-Set" element
         */
        public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.EntrezgeneSetDocument.EntrezgeneSet addNewEntrezgeneSet()
        {
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.EntrezgeneSetDocument.EntrezgeneSet target = null;
                // Appends unconditionally; use setEntrezgeneSet instead when only one
                // Entrezgene-Set child is wanted.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.EntrezgeneSetDocument.EntrezgeneSet)get_store().add_element_user(ENTREZGENESET$2);
                return target;
            }
        }
        
        /**
         * Unsets the "Entrezgene-Set" element
         */
        public void unsetEntrezgeneSet()
        {
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(ENTREZGENESET$2, 0);
            }
        }
        
        /**
         * Gets the "IdList" element
         */
        public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IdListType getIdList()
        {
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IdListType target = null;
                // IdList uses the generated IdListType class, so the child is cast to that type; a
                // missing child gives null.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IdListType)get_store().find_element_user(IDLIST$4, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "IdList" element
         */
        public boolean isSetIdList()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(IDLIST$4) != 0;
            }
        }
        
        /**
         * Sets the "IdList" element
         */
        public void setIdList(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IdListType idList)
        {
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IdListType target = null;
                // Find-or-create as in setEntrezgeneSet, so this method adds an IdList only when
                // none exists.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IdListType)get_store().find_element_user(IDLIST$4, 0);
                if (target == null)
                {
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IdListType)get_store().add_element_user(IDLIST$4);
                }
                target.set(idList);
            }
        }
        
        /**
         * Appends and returns a new empty "IdList" element
         */
        public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IdListType addNewIdList()
        {
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IdListType target = null;
                // Always appends a new empty IdList and returns it for the caller to fill in.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IdListType)get_store().add_element_user(IDLIST$4);
                return target;
            }
        }
        
        /**
         * Unsets the "IdList" element
         */
        public void unsetIdList()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes only the first IdList; the ERROR and Entrezgene-Set children are
                // untouched.
                get_store().remove_element(IDLIST$4, 0);
            }
        }
    }
}
