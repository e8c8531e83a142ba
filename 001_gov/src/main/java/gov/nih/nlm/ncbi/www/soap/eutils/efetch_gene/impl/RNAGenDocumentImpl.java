/*
 * Maps the efetch_gene "RNA-gen" XML element onto Java getters and setters with Apache XMLBeans.
 * The outer class holds the document's root element. RNAGenImpl reads and writes that element's
 * class and product text children plus a quals child, and RNAGenQualsImpl reaches one level deeper
 * to the RNA-qual-set element. Every accessor follows the same order: lock monitor(), call
 * check_orphaned(), then read or change the underlying store through get_store() using a static
 * QName. Getters and setters act on the first matching child at index 0, while the addNew methods
 * always append another one.
 */
package gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.impl;

import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.RNAGenDocument;
import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.RNAQualSetDocument;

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
 * @element RNA-gen
 */
public class RNAGenDocumentImpl extends XmlComplexContentImpl
    implements RNAGenDocument
{
    /**
     * Hands the schema type to XmlComplexContentImpl; no field of this class is set here, because
     * all element data is held in the XMLBeans store.
     */
    public RNAGenDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Lookup key for the root element; the store matches both the namespace and the local name, so
     * an RNA-gen element in any other namespace is not found here.
     */
    private static final QName RNAGEN$0 = 
        new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "RNA-gen");
    
    
    /**
     * Gets the "RNA-gen" element
     */
    public RNAGenDocument.RNAGen getRNAGen()
    {
        // Holding monitor() keeps this read from interleaving with other threads using the same
        // store, and check_orphaned() runs before any store access so a detached node is rejected
        // first.
        synchronized (monitor())
        {
            check_orphaned();
            RNAGenDocument.RNAGen target = null;
            // find_element_user returns the first RNA-gen child or null, so a document with no
            // root element gives the caller null rather than an exception.
            target = (RNAGenDocument.RNAGen)get_store().find_element_user(RNAGEN$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "RNA-gen" element
     */
    public void setRNAGen(RNAGenDocument.RNAGen rnaGen)
    {
        synchronized (monitor())
        {
            check_orphaned();
            RNAGenDocument.RNAGen target = null;
            // Reuses the existing first RNA-gen element when there is one, so repeated calls
            // overwrite one element instead of adding more.
            target = (RNAGenDocument.RNAGen)get_store().find_element_user(RNAGEN$0, 0);
            if (target == null)
            {
                // A new empty RNA-gen element is appended only when none exists yet, so that it
                // can receive the value.
                target = (RNAGenDocument.RNAGen)get_store().add_element_user(RNAGEN$0);
            }
            // The value is written into target, the node held by this store, and that node is what
            // later calls to getRNAGen return.
            target.set(rnaGen);
        }
    }
    
    /**
     * Appends and returns a new empty "RNA-gen" element
     */
    public RNAGenDocument.RNAGen addNewRNAGen()
    {
        synchronized (monitor())
        {
            check_orphaned();
            RNAGenDocument.RNAGen target = null;
            // add_element_user appends unconditionally: if an RNA-gen element already exists, a
            // second one is added, yet getRNAGen and setRNAGen only ever reach the first.
            target = (RNAGenDocument.RNAGen)get_store().add_element_user(RNAGEN$0);
            return target;
        }
    }
    /**
     * An XML RNA-gen(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
     *
     * This is a complex type.
     */
    public static class RNAGenImpl extends XmlComplexContentImpl
        implements RNAGenDocument.RNAGen
    {
        /**
         * As in the outer class, no state is kept in fields; all child data lives in the store and
         * is reached through the QNames below.
         */
        public RNAGenImpl(SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Keys for the three child elements this class reads and writes; each accessor passes one
         * of them to the store.
         */
        private static final QName RNAGENCLASS$0 =
            new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "RNA-gen_class");
        private static final QName RNAGENPRODUCT$2 = 
            new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "RNA-gen_product");
        private static final QName RNAGENQUALS$4 = 
            new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "RNA-gen_quals");
        
        
        /**
         * Gets the "RNA-gen_class" element
         */
        public String getRNAGenClass()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Looks up the first RNA-gen_class child; a missing element yields null, while a
                // present one returns its text through getStringValue.
                target = (SimpleValue)get_store().find_element_user(RNAGENCLASS$0, 0);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "RNA-gen_class" element
         */
        public XmlString xgetRNAGenClass()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                // Returns the typed XmlString node held in the store, or null when the element is
                // absent, so callers can inspect or change it directly.
                target = (XmlString)get_store().find_element_user(RNAGENCLASS$0, 0);
                return target;
            }
        }
        
        /**
         * True if has "RNA-gen_class" element
         */
        public boolean isSetRNAGenClass()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True when the store holds at least one RNA-gen_class child, false when it holds
                // none.
                return get_store().count_elements(RNAGENCLASS$0) != 0;
            }
        }
        
        /**
         * Sets the "RNA-gen_class" element
         */
        public void setRNAGenClass(String rnaGenClass)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Find-then-add: the first child is reused, and a new one is appended only when
                // none exists, so this method never creates a second RNA-gen_class.
                target = (SimpleValue)get_store().find_element_user(RNAGENCLASS$0, 0);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(RNAGENCLASS$0);
                }
                // Writes the text into the reused or newly appended node.
                target.setStringValue(rnaGenClass);
            }
        }
        
        /**
         * Sets (as xml) the "RNA-gen_class" element
         */
        public void xsetRNAGenClass(XmlString rnaGenClass)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                // Same find-or-append step as setRNAGenClass, but the new content comes from
                // another XmlString through set rather than from a Java string.
                target = (XmlString)get_store().find_element_user(RNAGENCLASS$0, 0);
                if (target == null)
                {
                    target = (XmlString)get_store().add_element_user(RNAGENCLASS$0);
                }
                target.set(rnaGenClass);
            }
        }
        
        /**
         * Unsets the "RNA-gen_class" element
         */
        public void unsetRNAGenClass()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes only the first RNA-gen_class child, at index 0; any later children with
                // the same name stay.
                get_store().remove_element(RNAGENCLASS$0, 0);
            }
        }
        
        /**
         * Gets the "RNA-gen_product" element
         */
        public String getRNAGenProduct()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Same lookup as getRNAGenClass, keyed by RNAGENPRODUCT$2; null means the product
                // element is missing.
                target = (SimpleValue)get_store().find_element_user(RNAGENPRODUCT$2, 0);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "RNA-gen_product" element
         */
        public XmlString xgetRNAGenProduct()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                // Returns the XmlString node for the product as held in the store, or null when it
                // is absent.
                target = (XmlString)get_store().find_element_user(RNAGENPRODUCT$2, 0);
                return target;
            }
        }
        
        /**
         * True if has "RNA-gen_product" element
         */
        public boolean isSetRNAGenProduct()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(RNAGENPRODUCT$2) != 0;
            }
        }
        
        /**
         * Sets the "RNA-gen_product" element
         */
        public void setRNAGenProduct(String rnaGenProduct)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // The first product element is reused and a new one is appended only when none
                // exists; its text is then replaced.
                target = (SimpleValue)get_store().find_element_user(RNAGENPRODUCT$2, 0);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(RNAGENPRODUCT$2);
                }
                target.setStringValue(rnaGenProduct);
            }
        }
        
        /**
         * Sets (as xml) the "RNA-gen_product" element
         */
        public void xsetRNAGenProduct(XmlString rnaGenProduct)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                // Find-or-append as in setRNAGenProduct, taking the content from an XmlString.
                target = (XmlString)get_store().find_element_user(RNAGENPRODUCT$2, 0);
                if (target == null)
                {
                    target = (XmlString)get_store().add_element_user(RNAGENPRODUCT$2);
                }
                target.set(rnaGenProduct);
            }
        }
        
        /**
         * Unsets the "RNA-gen_product" element
         */
        public void unsetRNAGenProduct()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Deletes just the first RNA-gen_product child.
                get_store().remove_element(RNAGENPRODUCT$2, 0);
            }
        }
        
        /**
         * Gets the "RNA-gen_quals" element
         */
        public RNAGenDocument.RNAGen.RNAGenQuals getRNAGenQuals()
        {
            synchronized (monitor())
            {
                check_orphaned();
                RNAGenDocument.RNAGen.RNAGenQuals target = null;
                // Returns the first RNA-gen_quals child, or null if that element has never been
                // set or added.
                target = (RNAGenDocument.RNAGen.RNAGenQuals)get_store().find_element_user(RNAGENQUALS$4, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "RNA-gen_quals" element
         */
        public boolean isSetRNAGenQuals()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Presence test by count: true for one or more RNA-gen_quals children.
                return get_store().count_elements(RNAGENQUALS$4) != 0;
            }
        }
        
        /**
         * Sets the "RNA-gen_quals" element
         */
        public void setRNAGenQuals(RNAGenDocument.RNAGen.RNAGenQuals rnaGenQuals)
        {
            synchronized (monitor())
            {
                check_orphaned();
                RNAGenDocument.RNAGen.RNAGenQuals target = null;
                // Reuses the first quals element so repeated calls overwrite it; a new one is
                // appended only when none exists.
                target = (RNAGenDocument.RNAGen.RNAGenQuals)get_store().find_element_user(RNAGENQUALS$4, 0);
                if (target == null)
                {
                    target = (RNAGenDocument.RNAGen.RNAGenQuals)get_store().add_element_user(RNAGENQUALS$4);
                }
                target.set(rnaGenQuals);
            }
        }
        
        /**
         * Appends and returns a new empty "RNA-gen_quals" element
         */
        public RNAGenDocument.RNAGen.RNAGenQuals addNewRNAGenQuals()
        {
            synchronized (monitor())
            {
                check_orphaned();
                RNAGenDocument.RNAGen.RNAGenQuals target = null;
                // Appends unconditionally, so calling this twice leaves two RNA-gen_quals
                // children, and the getter and setter see only the first of them.
                target = (RNAGenDocument.RNAGen.RNAGenQuals)get_store().add_element_user(RNAGENQUALS$4);
                return target;
            }
        }
        
        /**
         * Unsets the "RNA-gen_quals" element
         */
        public void unsetRNAGenQuals()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first RNA-gen_quals child together with everything nested under it.
                get_store().remove_element(RNAGENQUALS$4, 0);
            }
        }
        /**
         * An XML RNA-gen_quals(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class RNAGenQualsImpl extends XmlComplexContentImpl
            implements RNAGenDocument.RNAGen.RNAGenQuals
        {
            public RNAGenQualsImpl(SchemaType sType)
            {
                super(sType);
            }
            
            /**
             * Key for the RNA-qual-set child that this wrapper element holds.
             */
            private static final QName RNAQUALSET$0 = 
                new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "RNA-qual-set");
            
            
            /**
             * Gets the "RNA-qual-set" element
             */
            public RNAQualSetDocument.RNAQualSet getRNAQualSet()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    RNAQualSetDocument.RNAQualSet target = null;
                    // First RNA-qual-set child, or null while the quals element is still empty.
                    target = (RNAQualSetDocument.RNAQualSet)get_store().find_element_user(RNAQUALSET$0, 0);
                    if (target == null)
                    {
                        return null;
                    }
                    return target;
                }
            }
            
            /**
             * Sets the "RNA-qual-set" element
             */
            public void setRNAQualSet(RNAQualSetDocument.RNAQualSet rnaQualSet)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    RNAQualSetDocument.RNAQualSet target = null;
                    // Reuse-or-append as elsewhere: the first RNA-qual-set is overwritten, and one
                    // is appended only when none exists.
                    target = (RNAQualSetDocument.RNAQualSet)get_store().find_element_user(RNAQUALSET$0, 0);
                    if (target == null)
                    {
                        target = (RNAQualSetDocument.RNAQualSet)get_store().add_element_user(RNAQUALSET$0);
                    }
                    target.set(rnaQualSet);
                }
            }
            
            /**
             * Appends and returns a new empty "RNA-qual-set" element
             */
            public RNAQualSetDocument.RNAQualSet addNewRNAQualSet()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    RNAQualSetDocument.RNAQualSet target = null;
                    // Always appends a fresh empty RNA-qual-set, even if one is already present;
                    // callers fill it through the returned object.
                    target = (RNAQualSetDocument.RNAQualSet)get_store().add_element_user(RNAQUALSET$0);
                    return target;
                }
            }
        }
    }
}
