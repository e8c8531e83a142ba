/*
 * Wraps an XML document whose root is a Seq-gap element in the efetch_gene namespace and gives
 * typed access to it through the XMLBeans store. SeqGapImpl reaches a Seq-gap_type child and an
 * optional Seq-gap_linkage child. Each of those two holders keeps integer content plus a "value"
 * attribute whose text comes from a string enumeration handled by its own ValueImpl. Element
 * accessors lock the monitor, call check_orphaned, then find, add or remove the child by qualified
 * name, and the attribute accessors follow the same steps with attribute lookups. Getters return
 * null when nothing is present, setters create on demand, and addNew methods always append.
 */
package gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.impl;

/**
 * An XML Seq-gap(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
 *
 * This is a complex type.
 */
public class SeqGapDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqGapDocument
{
    
    /**
     * The schema type is handed to the XMLBeans base class, which types this node as the Seq-gap
     * document.
     */
    public SeqGapDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name of the root element; the local name keeps its hyphen, so it must match the
     * XML exactly for lookups to succeed.
     */
    private static final javax.xml.namespace.QName SEQGAP$0 = 
        new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Seq-gap");
    
    
    /**
     * Gets the "Seq-gap" element
     */
    public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqGapDocument.SeqGap getSeqGap()
    {
        // All access to the store happens under the monitor so that lookup and cast are one step
        // for other threads.
        synchronized (monitor())
        {
            // Throws if this wrapper has been detached from its XML, before the store is touched.
            check_orphaned();
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqGapDocument.SeqGap target = null;
            // First Seq-gap child, or null when the document has none yet.
            target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqGapDocument.SeqGap)get_store().find_element_user(SEQGAP$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "Seq-gap" element
     */
    public void setSeqGap(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqGapDocument.SeqGap seqGap)
    {
        synchronized (monitor())
        {
            check_orphaned();
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqGapDocument.SeqGap target = null;
            // The existing first child is reused, so repeated setSeqGap calls overwrite rather
            // than append.
            target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqGapDocument.SeqGap)get_store().find_element_user(SEQGAP$0, 0);
            if (target == null)
            {
                // Only runs for an empty document, giving set a target.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqGapDocument.SeqGap)get_store().add_element_user(SEQGAP$0);
            }
            // Copies the argument's content into the child; the argument is not attached to this
            // document.
            target.set(seqGap);
        }
    }
    
    /**
     * Appends and returns a new empty "Seq-gap" element
     */
    public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqGapDocument.SeqGap addNewSeqGap()
    {
        synchronized (monitor())
        {
            check_orphaned();
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqGapDocument.SeqGap target = null;
            // Always appends: after setSeqGap then addNewSeqGap there are two Seq-gap children and
            // getSeqGap returns the first.
            target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqGapDocument.SeqGap)get_store().add_element_user(SEQGAP$0);
            return target;
        }
    }
    /**
     * An XML Seq-gap(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
     *
     * This is a complex type.
     */
    public static class SeqGapImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqGapDocument.SeqGap
    {
        
        /**
         * Typed as Seq-gap content by the schema type XMLBeans passes in.
         */
        public SeqGapImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Both child names live in the efetch_gene namespace, unlike the unqualified "value"
         * attributes of the nested holders.
         */
        private static final javax.xml.namespace.QName SEQGAPTYPE$0 = 
            new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Seq-gap_type");
        private static final javax.xml.namespace.QName SEQGAPLINKAGE$2 = 
            new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Seq-gap_linkage");
        
        
        /**
         * Gets the "Seq-gap_type" element
         */
        public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqGapDocument.SeqGap.SeqGapType getSeqGapType()
        {
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqGapDocument.SeqGap.SeqGapType target = null;
                // First Seq-gap_type child or null; unlike the linkage, this child has no isSet or
                // unset accessor here, so once present it can be replaced but not removed through
                // this class.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqGapDocument.SeqGap.SeqGapType)get_store().find_element_user(SEQGAPTYPE$0, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * Sets the "Seq-gap_type" element
         */
        public void setSeqGapType(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqGapDocument.SeqGap.SeqGapType seqGapType)
        {
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqGapDocument.SeqGap.SeqGapType target = null;
                // Find-then-add ensures this setter never adds a second type child.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqGapDocument.SeqGap.SeqGapType)get_store().find_element_user(SEQGAPTYPE$0, 0);
                if (target == null)
                {
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqGapDocument.SeqGap.SeqGapType)get_store().add_element_user(SEQGAPTYPE$0);
                }
                // Copies the argument's integer content and attributes into the target child.
                target.set(seqGapType);
            }
        }
        
        /**
         * Appends and returns a new empty "Seq-gap_type" element
         */
        public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqGapDocument.SeqGap.SeqGapType addNewSeqGapType()
        {
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqGapDocument.SeqGap.SeqGapType target = null;
                // Appends another type child even if one exists, leaving getSeqGapType on the
                // first.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqGapDocument.SeqGap.SeqGapType)get_store().add_element_user(SEQGAPTYPE$0);
                return target;
            }
        }
        
        /**
         * Gets the "Seq-gap_linkage" element
         */
        public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqGapDocument.SeqGap.SeqGapLinkage getSeqGapLinkage()
        {
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqGapDocument.SeqGap.SeqGapLinkage target = null;
                // First Seq-gap_linkage child, or null when it was never set or has been unset.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqGapDocument.SeqGap.SeqGapLinkage)get_store().find_element_user(SEQGAPLINKAGE$2, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "Seq-gap_linkage" element
         */
        public boolean isSetSeqGapLinkage()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True for one or more linkage children, for example after setSeqGapLinkage and
                // then addNewSeqGapLinkage the count is 2.
                return get_store().count_elements(SEQGAPLINKAGE$2) != 0;
            }
        }
        
        /**
         * Sets the "Seq-gap_linkage" element
         */
        public void setSeqGapLinkage(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqGapDocument.SeqGap.SeqGapLinkage seqGapLinkage)
        {
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqGapDocument.SeqGap.SeqGapLinkage target = null;
                // Reuses the first linkage child when there is one.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqGapDocument.SeqGap.SeqGapLinkage)get_store().find_element_user(SEQGAPLINKAGE$2, 0);
                if (target == null)
                {
                    // Created only when no linkage child exists yet.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqGapDocument.SeqGap.SeqGapLinkage)get_store().add_element_user(SEQGAPLINKAGE$2);
                }
                // Overwrites the target's content with a copy of the argument's.
                target.set(seqGapLinkage);
            }
        }
        
        /**
         * Appends and returns a new empty "Seq-gap_linkage" element
         */
        public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqGapDocument.SeqGap.SeqGapLinkage addNewSeqGapLinkage()
        {
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqGapDocument.SeqGap.SeqGapLinkage target = null;
                // Appends unconditionally; check isSetSeqGapLinkage first to keep a single linkage
                // child.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqGapDocument.SeqGap.SeqGapLinkage)get_store().add_element_user(SEQGAPLINKAGE$2);
                return target;
            }
        }
        
        /**
         * Unsets the "Seq-gap_linkage" element
         */
        public void unsetSeqGapLinkage()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes only the first linkage child, so an extra one added by
                // addNewSeqGapLinkage survives and keeps isSetSeqGapLinkage true.
                get_store().remove_element(SEQGAPLINKAGE$2, 0);
            }
        }
        /**
         * An XML Seq-gap_type(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is an integer type with a "value" attribute.
         */
        public static class SeqGapTypeImpl extends org.apache.xmlbeans.impl.values.JavaIntegerHolderEx implements gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqGapDocument.SeqGap.SeqGapType
        {
            
            /**
             * The public constructor always passes true to JavaIntegerHolderEx, while the
             * protected one forwards whatever flag a caller supplies.
             */
            public SeqGapTypeImpl(org.apache.xmlbeans.SchemaType sType)
            {
                super(sType, true);
            }
            
            protected SeqGapTypeImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
            {
                super(sType, b);
            }
            
            /**
             * The empty namespace URI makes "value" an unqualified attribute; looking it up under
             * the efetch_gene namespace would miss it.
             */
            private static final javax.xml.namespace.QName VALUE$0 = 
                new javax.xml.namespace.QName("", "value");
            
            
            /**
             * Gets the "value" attribute
             */
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqGapDocument.SeqGap.SeqGapType.Value.Enum getValue()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    // Attribute lookup rather than element lookup: find_attribute_user gives the
                    // single attribute of this name or null.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(VALUE$0);
                    if (target == null)
                    {
                        // A missing attribute is reported as null, not as a default enumeration
                        // constant.
                        return null;
                    }
                    // getEnumValue maps the attribute text to the matching constant of the Value
                    // enumeration, and the cast narrows it to that type.
                    return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqGapDocument.SeqGap.SeqGapType.Value.Enum)target.getEnumValue();
                }
            }
            
            /**
             * Gets (as xml) the "value" attribute
             */
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqGapDocument.SeqGap.SeqGapType.Value xgetValue()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqGapDocument.SeqGap.SeqGapType.Value target = null;
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqGapDocument.SeqGap.SeqGapType.Value)get_store().find_attribute_user(VALUE$0);
                    // Returns the typed attribute node itself, or null when absent; changes made
                    // through it write straight into the document.
                    return target;
                }
            }
            
            /**
             * True if has "value" attribute
             */
            public boolean isSetValue()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // A presence test is enough because XML allows an attribute at most once per
                    // element.
                    return get_store().find_attribute_user(VALUE$0) != null;
                }
            }
            
            /**
             * Sets the "value" attribute
             */
            public void setValue(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqGapDocument.SeqGap.SeqGapType.Value.Enum value)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(VALUE$0);
                    if (target == null)
                    {
                        // Created on first use so that setEnumValue always has a node to write to.
                        target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(VALUE$0);
                    }
                    // Writes the enumeration constant's string form as the attribute text.
                    target.setEnumValue(value);
                }
            }
            
            /**
             * Sets (as xml) the "value" attribute
             */
            public void xsetValue(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqGapDocument.SeqGap.SeqGapType.Value value)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqGapDocument.SeqGap.SeqGapType.Value target = null;
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqGapDocument.SeqGap.SeqGapType.Value)get_store().find_attribute_user(VALUE$0);
                    if (target == null)
                    {
                        target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqGapDocument.SeqGap.SeqGapType.Value)get_store().add_attribute_user(VALUE$0);
                    }
                    // Copies the given Value's content into the attribute node; the argument stays
                    // outside this document.
                    target.set(value);
                }
            }
            
            /**
             * Unsets the "value" attribute
             */
            public void unsetValue()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // After removal, getValue and xgetValue return null and isSetValue returns
                    // false.
                    get_store().remove_attribute(VALUE$0);
                }
            }
            /**
             * An XML value(@).
             *
             * This is a string enumeration type.
             */
            public static class ValueImpl extends org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx implements gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqGapDocument.SeqGap.SeqGapType.Value
            {
                
                /**
                 * Holder for the attribute's enumerated string; the public constructor passes
                 * false to the base class, the reverse of the enclosing integer holder, and the
                 * protected one forwards the caller's flag.
                 */
                public ValueImpl(org.apache.xmlbeans.SchemaType sType)
                {
                    super(sType, false);
                }
                
                protected ValueImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
                {
                    super(sType, b);
                }
            }
        }
        /**
         * An XML Seq-gap_linkage(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is an integer type with a "value" attribute.
         */
        public static class SeqGapLinkageImpl extends org.apache.xmlbeans.impl.values.JavaIntegerHolderEx implements gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqGapDocument.SeqGap.SeqGapLinkage
        {
            
            /**
             * Built exactly like SeqGapTypeImpl, with the linkage Value enumeration in place of
             * the type one, so a change to one holder usually needs the same change in the other.
             */
            public SeqGapLinkageImpl(org.apache.xmlbeans.SchemaType sType)
            {
                super(sType, true);
            }
            
            protected SeqGapLinkageImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
            {
                super(sType, b);
            }
            
            /**
             * Same unqualified "value" attribute name as in SeqGapTypeImpl, but it is looked up on
             * the linkage element.
             */
            private static final javax.xml.namespace.QName VALUE$0 = 
                new javax.xml.namespace.QName("", "value");
            
            
            /**
             * Gets the "value" attribute
             */
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqGapDocument.SeqGap.SeqGapLinkage.Value.Enum getValue()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    // Attribute node or null; null is passed through to the caller unchanged.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(VALUE$0);
                    if (target == null)
                    {
                        return null;
                    }
                    // Converts the attribute text to the linkage enumeration constant.
                    return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqGapDocument.SeqGap.SeqGapLinkage.Value.Enum)target.getEnumValue();
                }
            }
            
            /**
             * Gets (as xml) the "value" attribute
             */
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqGapDocument.SeqGap.SeqGapLinkage.Value xgetValue()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqGapDocument.SeqGap.SeqGapLinkage.Value target = null;
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqGapDocument.SeqGap.SeqGapLinkage.Value)get_store().find_attribute_user(VALUE$0);
                    // Live typed attribute node, or null when the attribute is missing.
                    return target;
                }
            }
            
            /**
             * True if has "value" attribute
             */
            public boolean isSetValue()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // True exactly when the attribute exists, since it can occur only once.
                    return get_store().find_attribute_user(VALUE$0) != null;
                }
            }
            
            /**
             * Sets the "value" attribute
             */
            public void setValue(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqGapDocument.SeqGap.SeqGapLinkage.Value.Enum value)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(VALUE$0);
                    if (target == null)
                    {
                        // Adds the attribute the first time a value is set.
                        target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(VALUE$0);
                    }
                    // Stores the constant's string form as the attribute text.
                    target.setEnumValue(value);
                }
            }
            
            /**
             * Sets (as xml) the "value" attribute
             */
            public void xsetValue(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqGapDocument.SeqGap.SeqGapLinkage.Value value)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqGapDocument.SeqGap.SeqGapLinkage.Value target = null;
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqGapDocument.SeqGap.SeqGapLinkage.Value)get_store().find_attribute_user(VALUE$0);
                    if (target == null)
                    {
                        target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqGapDocument.SeqGap.SeqGapLinkage.Value)get_store().add_attribute_user(VALUE$0);
                    }
                    // Copies the given Value's content into the attribute node.
                    target.set(value);
                }
            }
            
            /**
             * Unsets the "value" attribute
             */
            public void unsetValue()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Removes the attribute; the reading methods then report null and isSetValue
                    // reports false.
                    get_store().remove_attribute(VALUE$0);
                }
            }
            /**
             * An XML value(@).
             *
             * This is a string enumeration type.
             */
            public static class ValueImpl extends org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx implements gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqGapDocument.SeqGap.SeqGapLinkage.Value
            {
                
                /**
                 * Public constructor fixes the base flag to false, while the protected constructor
                 * lets a caller choose it.
                 */
                public ValueImpl(org.apache.xmlbeans.SchemaType sType)
                {
                    super(sType, false);
                }
                
                protected ValueImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
                {
                    super(sType, b);
                }
            }
        }
    }
}
