package gov.nih.nlm.ncbi.snp.docsum.impl;

import gov.nih.nlm.ncbi.snp.docsum.RsStructDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * Document wrapper for the RsStruct element, compiled by XMLBeans from the docsum schema like its
 * siblings: each accessor locks monitor() and checks for orphaning before touching the store.
 */
public class RsStructDocumentImpl extends XmlComplexContentImpl implements RsStructDocument
{
    /**
     * Held constant so the serialized form does not depend on the computed default UID.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * sType is the schema type this instance is bound to; the superclass keeps it.
     */
    public RsStructDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * The element name is qualified by the docsum namespace. The RsStruct attributes below are
     * not.
     */
    private static final QName RSSTRUCT$0 = 
        new QName("http://www.ncbi.nlm.nih.gov/SNP/docsum", "RsStruct");
    
    
    /**
     * Gets the "RsStruct" element
     */
    public RsStructDocument.RsStruct getRsStruct()
    {
        // Every access to the store runs under the shared monitor, so concurrent readers and
        // writers of one document serialize on it.
        synchronized (monitor())
        {
            // Throws if this object has been detached from its document, before the store is
            // touched.
            check_orphaned();
            RsStructDocument.RsStruct target = null;
            // Index 0, so only the first RsStruct is looked at.
            target = (RsStructDocument.RsStruct)get_store().find_element_user(RSSTRUCT$0, 0);
            // An absent element yields null, not an empty RsStruct. Use addNewRsStruct to create
            // one.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "RsStruct" element
     */
    public void setRsStruct(RsStructDocument.RsStruct rsStruct)
    {
        // The singleton helper treats RsStruct as the one element at index 0: it replaces an
        // existing one or adds one if none exists.
        generatedSetterHelperImpl(rsStruct, RSSTRUCT$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "RsStruct" element
     */
    public RsStructDocument.RsStruct addNewRsStruct()
    {
        synchronized (monitor())
        {
            check_orphaned();
            RsStructDocument.RsStruct target = null;
            // Unlike setRsStruct, this adds rather than replaces. The returned object belongs to
            // the store, so filling it in edits the document.
            target = (RsStructDocument.RsStruct)get_store().add_element_user(RSSTRUCT$0);
            return target;
        }
    }
    /**
     * An XML RsStruct(@http://www.ncbi.nlm.nih.gov/SNP/docsum).
     *
     * This is a complex type.
     */
    public static class RsStructImpl extends XmlComplexContentImpl implements RsStruct
    {
        /**
         * Constant for the same reason as the document class's UID.
         */
        private static final long serialVersionUID = 1L;
        
        public RsStructImpl(SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Attribute names use the empty namespace because the attributes are unqualified. A name
         * in the docsum namespace would not match them.
         */
        private static final QName PROTACC$0 = 
            new QName("", "protAcc");
        private static final QName PROTGI$2 = 
            new QName("", "protGi");
        private static final QName PROTLOC$4 = 
            new QName("", "protLoc");
        private static final QName PROTRESIDUE$6 = 
            new QName("", "protResidue");
        private static final QName RSRESIDUE$8 = 
            new QName("", "rsResidue");
        private static final QName STRUCTGI$10 = 
            new QName("", "structGi");
        private static final QName STRUCTLOC$12 = 
            new QName("", "structLoc");
        private static final QName STRUCTRESIDUE$14 = 
            new QName("", "structResidue");
        
        
        /**
         * Gets the "protAcc" attribute
         */
        public java.lang.String getProtAcc()
        {
            // An absent attribute gives null, while one present with empty text gives an empty
            // string, so the two cases differ.
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_attribute_user(PROTACC$0);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "protAcc" attribute
         */
        public org.apache.xmlbeans.XmlString xgetProtAcc()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Returns the typed value held by the store, or null when absent. Unlike the
                // setters, it never creates the attribute.
                target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(PROTACC$0);
                return target;
            }
        }
        
        /**
         * True if has "protAcc" attribute
         */
        public boolean isSetProtAcc()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // This tells a missing attribute from a set one without creating it.
                return get_store().find_attribute_user(PROTACC$0) != null;
            }
        }
        
        /**
         * Sets the "protAcc" attribute
         */
        public void setProtAcc(java.lang.String protAcc)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Find-then-add keeps at most one protAcc attribute; add runs only when none
                // exists. Every setter below follows the same pattern.
                target = (SimpleValue)get_store().find_attribute_user(PROTACC$0);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_attribute_user(PROTACC$0);
                }
                target.setStringValue(protAcc);
            }
        }
        
        /**
         * Sets (as xml) the "protAcc" attribute
         */
        public void xsetProtAcc(org.apache.xmlbeans.XmlString protAcc)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Same find-then-add as setProtAcc, but the value comes from another XmlString
                // rather than plain text.
                target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(PROTACC$0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(PROTACC$0);
                }
                target.set(protAcc);
            }
        }
        
        /**
         * Unsets the "protAcc" attribute
         */
        public void unsetProtAcc()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Afterwards isSetProtAcc is false and getProtAcc returns null.
                get_store().remove_attribute(PROTACC$0);
            }
        }
        
        /**
         * Gets the "protGi" attribute
         */
        public int getProtGi()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_attribute_user(PROTGI$2);
                if (target == null)
                {
                    // An absent protGi reads as 0, the same as an explicit 0. Check isSetProtGi to
                    // tell them apart.
                    return 0;
                }
                return target.getIntValue();
            }
        }
        
        /**
         * Gets (as xml) the "protGi" attribute
         */
        public org.apache.xmlbeans.XmlInt xgetProtGi()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlInt target = null;
                // Null when absent, unlike getProtGi, which returns 0.
                target = (org.apache.xmlbeans.XmlInt)get_store().find_attribute_user(PROTGI$2);
                return target;
            }
        }
        
        /**
         * True if has "protGi" attribute
         */
        public boolean isSetProtGi()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().find_attribute_user(PROTGI$2) != null;
            }
        }
        
        /**
         * Sets the "protGi" attribute
         */
        public void setProtGi(int protGi)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_attribute_user(PROTGI$2);
                if (target == null)
                {
                    // Created only on first set. After this, isSetProtGi is true even when protGi
                    // is 0.
                    target = (SimpleValue)get_store().add_attribute_user(PROTGI$2);
                }
                target.setIntValue(protGi);
            }
        }
        
        /**
         * Sets (as xml) the "protGi" attribute
         */
        public void xsetProtGi(org.apache.xmlbeans.XmlInt protGi)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlInt target = null;
                target = (org.apache.xmlbeans.XmlInt)get_store().find_attribute_user(PROTGI$2);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlInt)get_store().add_attribute_user(PROTGI$2);
                }
                target.set(protGi);
            }
        }
        
        /**
         * Unsets the "protGi" attribute
         */
        public void unsetProtGi()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Afterwards getProtGi falls back to 0 and isSetProtGi is false.
                get_store().remove_attribute(PROTGI$2);
            }
        }
        
        /**
         * Gets the "protLoc" attribute
         */
        public int getProtLoc()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_attribute_user(PROTLOC$4);
                if (target == null)
                {
                    // Same 0 default as protGi, so a location of 0 needs isSetProtLoc to be told
                    // from no location.
                    return 0;
                }
                return target.getIntValue();
            }
        }
        
        /**
         * Gets (as xml) the "protLoc" attribute
         */
        public org.apache.xmlbeans.XmlInt xgetProtLoc()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlInt target = null;
                target = (org.apache.xmlbeans.XmlInt)get_store().find_attribute_user(PROTLOC$4);
                return target;
            }
        }
        
        /**
         * True if has "protLoc" attribute
         */
        public boolean isSetProtLoc()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().find_attribute_user(PROTLOC$4) != null;
            }
        }
        
        /**
         * Sets the "protLoc" attribute
         */
        public void setProtLoc(int protLoc)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_attribute_user(PROTLOC$4);
                if (target == null)
                {
                    // Created only on first set, so repeated calls overwrite one attribute rather
                    // than adding more.
                    target = (SimpleValue)get_store().add_attribute_user(PROTLOC$4);
                }
                target.setIntValue(protLoc);
            }
        }
        
        /**
         * Sets (as xml) the "protLoc" attribute
         */
        public void xsetProtLoc(org.apache.xmlbeans.XmlInt protLoc)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlInt target = null;
                target = (org.apache.xmlbeans.XmlInt)get_store().find_attribute_user(PROTLOC$4);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlInt)get_store().add_attribute_user(PROTLOC$4);
                }
                target.set(protLoc);
            }
        }
        
        /**
         * Unsets the "protLoc" attribute
         */
        public void unsetProtLoc()
        {
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_attribute(PROTLOC$4);
            }
        }
        
        /**
         * Gets the "protResidue" attribute
         */
        public java.lang.String getProtResidue()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_attribute_user(PROTRESIDUE$6);
                if (target == null)
                {
                    // Null when absent, as for protAcc.
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "protResidue" attribute
         */
        public org.apache.xmlbeans.XmlString xgetProtResidue()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(PROTRESIDUE$6);
                return target;
            }
        }
        
        /**
         * True if has "protResidue" attribute
         */
        public boolean isSetProtResidue()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().find_attribute_user(PROTRESIDUE$6) != null;
            }
        }
        
        /**
         * Sets the "protResidue" attribute
         */
        public void setProtResidue(java.lang.String protResidue)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_attribute_user(PROTRESIDUE$6);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_attribute_user(PROTRESIDUE$6);
                }
                target.setStringValue(protResidue);
            }
        }
        
        /**
         * Sets (as xml) the "protResidue" attribute
         */
        public void xsetProtResidue(org.apache.xmlbeans.XmlString protResidue)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(PROTRESIDUE$6);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(PROTRESIDUE$6);
                }
                target.set(protResidue);
            }
        }
        
        /**
         * Unsets the "protResidue" attribute
         */
        public void unsetProtResidue()
        {
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_attribute(PROTRESIDUE$6);
            }
        }
        
        /**
         * Gets the "rsResidue" attribute
         */
        public java.lang.String getRsResidue()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_attribute_user(RSRESIDUE$8);
                if (target == null)
                {
                    // Null when absent; an empty rsResidue attribute still returns an empty
                    // string.
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "rsResidue" attribute
         */
        public org.apache.xmlbeans.XmlString xgetRsResidue()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(RSRESIDUE$8);
                return target;
            }
        }
        
        /**
         * True if has "rsResidue" attribute
         */
        public boolean isSetRsResidue()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().find_attribute_user(RSRESIDUE$8) != null;
            }
        }
        
        /**
         * Sets the "rsResidue" attribute
         */
        public void setRsResidue(java.lang.String rsResidue)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_attribute_user(RSRESIDUE$8);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_attribute_user(RSRESIDUE$8);
                }
                target.setStringValue(rsResidue);
            }
        }
        
        /**
         * Sets (as xml) the "rsResidue" attribute
         */
        public void xsetRsResidue(org.apache.xmlbeans.XmlString rsResidue)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(RSRESIDUE$8);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(RSRESIDUE$8);
                }
                target.set(rsResidue);
            }
        }
        
        /**
         * Unsets the "rsResidue" attribute
         */
        public void unsetRsResidue()
        {
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_attribute(RSRESIDUE$8);
            }
        }
        
        /**
         * Gets the "structGi" attribute
         */
        public int getStructGi()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_attribute_user(STRUCTGI$10);
                if (target == null)
                {
                    // 0 when absent, as for the other int attributes. Use isSetStructGi to
                    // distinguish.
                    return 0;
                }
                return target.getIntValue();
            }
        }
        
        /**
         * Gets (as xml) the "structGi" attribute
         */
        public org.apache.xmlbeans.XmlInt xgetStructGi()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlInt target = null;
                target = (org.apache.xmlbeans.XmlInt)get_store().find_attribute_user(STRUCTGI$10);
                return target;
            }
        }
        
        /**
         * True if has "structGi" attribute
         */
        public boolean isSetStructGi()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().find_attribute_user(STRUCTGI$10) != null;
            }
        }
        
        /**
         * Sets the "structGi" attribute
         */
        public void setStructGi(int structGi)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_attribute_user(STRUCTGI$10);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_attribute_user(STRUCTGI$10);
                }
                target.setIntValue(structGi);
            }
        }
        
        /**
         * Sets (as xml) the "structGi" attribute
         */
        public void xsetStructGi(org.apache.xmlbeans.XmlInt structGi)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlInt target = null;
                target = (org.apache.xmlbeans.XmlInt)get_store().find_attribute_user(STRUCTGI$10);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlInt)get_store().add_attribute_user(STRUCTGI$10);
                }
                target.set(structGi);
            }
        }
        
        /**
         * Unsets the "structGi" attribute
         */
        public void unsetStructGi()
        {
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_attribute(STRUCTGI$10);
            }
        }
        
        /**
         * Gets the "structLoc" attribute
         */
        public int getStructLoc()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_attribute_user(STRUCTLOC$12);
                if (target == null)
                {
                    // 0 when absent. A real structLoc of 0 is only distinguishable through
                    // isSetStructLoc.
                    return 0;
                }
                return target.getIntValue();
            }
        }
        
        /**
         * Gets (as xml) the "structLoc" attribute
         */
        public org.apache.xmlbeans.XmlInt xgetStructLoc()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlInt target = null;
                target = (org.apache.xmlbeans.XmlInt)get_store().find_attribute_user(STRUCTLOC$12);
                return target;
            }
        }
        
        /**
         * True if has "structLoc" attribute
         */
        public boolean isSetStructLoc()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().find_attribute_user(STRUCTLOC$12) != null;
            }
        }
        
        /**
         * Sets the "structLoc" attribute
         */
        public void setStructLoc(int structLoc)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_attribute_user(STRUCTLOC$12);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_attribute_user(STRUCTLOC$12);
                }
                target.setIntValue(structLoc);
            }
        }
        
        /**
         * Sets (as xml) the "structLoc" attribute
         */
        public void xsetStructLoc(org.apache.xmlbeans.XmlInt structLoc)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlInt target = null;
                target = (org.apache.xmlbeans.XmlInt)get_store().find_attribute_user(STRUCTLOC$12);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlInt)get_store().add_attribute_user(STRUCTLOC$12);
                }
                target.set(structLoc);
            }
        }
        
        /**
         * Unsets the "structLoc" attribute
         */
        public void unsetStructLoc()
        {
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_attribute(STRUCTLOC$12);
            }
        }
        
        /**
         * Gets the "structResidue" attribute
         */
        public java.lang.String getStructResidue()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_attribute_user(STRUCTRESIDUE$14);
                if (target == null)
                {
                    // Null when absent, as for the other string attributes.
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "structResidue" attribute
         */
        public org.apache.xmlbeans.XmlString xgetStructResidue()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(STRUCTRESIDUE$14);
                return target;
            }
        }
        
        /**
         * True if has "structResidue" attribute
         */
        public boolean isSetStructResidue()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().find_attribute_user(STRUCTRESIDUE$14) != null;
            }
        }
        
        /**
         * Sets the "structResidue" attribute
         */
        public void setStructResidue(java.lang.String structResidue)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_attribute_user(STRUCTRESIDUE$14);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_attribute_user(STRUCTRESIDUE$14);
                }
                target.setStringValue(structResidue);
            }
        }
        
        /**
         * Sets (as xml) the "structResidue" attribute
         */
        public void xsetStructResidue(org.apache.xmlbeans.XmlString structResidue)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(STRUCTRESIDUE$14);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(STRUCTRESIDUE$14);
                }
                target.set(structResidue);
            }
        }
        
        /**
         * Unsets the "structResidue" attribute
         */
        public void unsetStructResidue()
        {
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_attribute(STRUCTRESIDUE$14);
            }
        }
    }
}
