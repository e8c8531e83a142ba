/*
 * Maps the SP-block element of the efetch_gene namespace and its nested children onto typed Java
 * objects backed by an XMLBeans store. The outer document class holds the SP-block child, and
 * SPBlockImpl exposes ten named child elements, each with a nested implementation class. Those
 * nested classes read one of three shapes: an enumerated "value" attribute, a repeating list of
 * string or typed elements, or a single Date child. Every method other than a constructor takes
 * the shared monitor() lock, calls check_orphaned(), and then finds, adds, inserts, counts or
 * removes nodes in get_store() by a QName constant. Getters and setters of single-valued children
 * work on index 0, while list accessors address elements by zero-based position in document order.
 */
package gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.impl;

/**
 * A document containing one SP-block(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene) element.
 *
 * This is a complex type.
 */
public class SPBlockDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SPBlockDocument
{
    
    /**
     * Receives the schema type this instance represents and passes it unchanged to
     * XmlComplexContentImpl, which binds the object to that type; no other state is set here.
     */
    public SPBlockDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Lookup key for the SP-block child in every store call of the outer class. The namespace URI
     * and local part must match the schema exactly, or find_element_user finds nothing and
     * add_element_user creates an element under a different name.
     */
    private static final javax.xml.namespace.QName SPBLOCK$0 = 
        new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "SP-block");
    
    /**
     * Gets the "SP-block" element
     */
    public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SPBlockDocument.SPBlock getSPBlock()
    {
        // Holding the store's monitor keeps the lookup and the return atomic with respect to other
        // synchronized accessors on the same document, so a concurrent setter cannot add or
        // replace the child halfway through.
        synchronized (monitor())
        {
            // Throws if this object has been detached from its document, for instance after the
            // element it wraps was removed, so the store call below never runs against a dead
            // node.
            check_orphaned();
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SPBlockDocument.SPBlock target = null;
            // Only the first SP-block child, index 0, is read; any further SP-block children are
            // not seen by this getter.
            target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SPBlockDocument.SPBlock)get_store().find_element_user(SPBLOCK$0, 0);
            // An absent child yields null rather than an exception, so callers must test the
            // result before dereferencing it.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "SP-block" element
     */
    public void setSPBlock(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SPBlockDocument.SPBlock spBlock)
    {
        synchronized (monitor())
        {
            check_orphaned();
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SPBlockDocument.SPBlock target = null;
            // Looks for an existing first child so that repeated calls overwrite that element
            // instead of appending new ones.
            target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SPBlockDocument.SPBlock)get_store().find_element_user(SPBLOCK$0, 0);
            if (target == null)
            {
                // A new empty SP-block is appended only when none exists, giving set() a node to
                // write into.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SPBlockDocument.SPBlock)get_store().add_element_user(SPBLOCK$0);
            }
            // Writes the argument's content into the stored element rather than attaching the
            // argument object itself.
            target.set(spBlock);
        }
    }
    
    /**
     * Appends and returns a new empty "SP-block" element
     */
    public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SPBlockDocument.SPBlock addNewSPBlock()
    {
        synchronized (monitor())
        {
            check_orphaned();
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SPBlockDocument.SPBlock target = null;
            // Appends without looking for an existing SP-block; after two calls there are two
            // children, and getSPBlock and setSPBlock keep acting on the first one.
            target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SPBlockDocument.SPBlock)get_store().add_element_user(SPBLOCK$0);
            return target;
        }
    }
    /**
     * An XML SP-block(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
     *
     * This is a complex type.
     */
    public static class SPBlockImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SPBlockDocument.SPBlock
    {
        
        /**
         * Takes the schema type for SP-block content and forwards it to XmlComplexContentImpl; the
         * static QName keys below are shared by all instances.
         */
        public SPBlockImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Keys for the ten children of SP-block; each group of accessors below uses exactly one of
         * them, so a wrong name here would point that whole group at a different element.
         */
        private static final javax.xml.namespace.QName SPBLOCKCLASS$0 = 
            new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "SP-block_class");
        /**
         * This key and the ones after it name children that also have isSet and unset methods
         * below; SP-block_class has neither.
         */
        private static final javax.xml.namespace.QName SPBLOCKEXTRAACC$2 = 
            new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "SP-block_extra-acc");
        private static final javax.xml.namespace.QName SPBLOCKIMETH$4 = 
            new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "SP-block_imeth");
        private static final javax.xml.namespace.QName SPBLOCKPLASNM$6 = 
            new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "SP-block_plasnm");
        private static final javax.xml.namespace.QName SPBLOCKSEQREF$8 = 
            new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "SP-block_seqref");
        private static final javax.xml.namespace.QName SPBLOCKDBREF$10 = 
            new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "SP-block_dbref");
        private static final javax.xml.namespace.QName SPBLOCKKEYWORDS$12 = 
            new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "SP-block_keywords");
        /**
         * The created, sequpd and annotupd children each wrap a single Date element, read through
         * their own nested class further down.
         */
        private static final javax.xml.namespace.QName SPBLOCKCREATED$14 = 
            new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "SP-block_created");
        private static final javax.xml.namespace.QName SPBLOCKSEQUPD$16 = 
            new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "SP-block_sequpd");
        private static final javax.xml.namespace.QName SPBLOCKANNOTUPD$18 = 
            new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "SP-block_annotupd");
        
        /**
         * Gets the "SP-block_class" element
         */
        public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SPBlockDocument.SPBlock.SPBlockClass getSPBlockClass()
        {
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SPBlockDocument.SPBlock.SPBlockClass target = null;
                // Reads the first SP-block_class child. Because this child has no isSet method,
                // callers test its presence by checking this result for null.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SPBlockDocument.SPBlock.SPBlockClass)get_store().find_element_user(SPBLOCKCLASS$0, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * Sets the "SP-block_class" element
         */
        public void setSPBlockClass(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SPBlockDocument.SPBlock.SPBlockClass spBlockClass)
        {
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SPBlockDocument.SPBlock.SPBlockClass target = null;
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SPBlockDocument.SPBlock.SPBlockClass)get_store().find_element_user(SPBLOCKCLASS$0, 0);
                if (target == null)
                {
                    // A new SP-block_class is appended only when none is present; otherwise the
                    // existing first one is overwritten in place.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SPBlockDocument.SPBlock.SPBlockClass)get_store().add_element_user(SPBLOCKCLASS$0);
                }
                // The argument's content replaces what the stored child held.
                target.set(spBlockClass);
            }
        }
        
        /**
         * Appends and returns a new empty "SP-block_class" element
         */
        public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SPBlockDocument.SPBlock.SPBlockClass addNewSPBlockClass()
        {
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SPBlockDocument.SPBlock.SPBlockClass target = null;
                // Appends unconditionally; if one already existed, getSPBlockClass and
                // setSPBlockClass still use the earlier index-0 element, not the one returned
                // here.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SPBlockDocument.SPBlock.SPBlockClass)get_store().add_element_user(SPBLOCKCLASS$0);
                return target;
            }
        }
        
        /**
         * Gets the "SP-block_extra-acc" element
         */
        public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SPBlockDocument.SPBlock.SPBlockExtraAcc getSPBlockExtraAcc()
        {
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SPBlockDocument.SPBlock.SPBlockExtraAcc target = null;
                // Returns the first SP-block_extra-acc child, or null when there is none.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SPBlockDocument.SPBlock.SPBlockExtraAcc)get_store().find_element_user(SPBLOCKEXTRAACC$2, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "SP-block_extra-acc" element
         */
        public boolean isSetSPBlockExtraAcc()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Presence is a count test, true for one or more matching children and false for
                // zero; after two addNewSPBlockExtraAcc calls the count is 2 and the result is
                // true.
                return get_store().count_elements(SPBLOCKEXTRAACC$2) != 0;
            }
        }
        
        /**
         * Sets the "SP-block_extra-acc" element
         */
        public void setSPBlockExtraAcc(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SPBlockDocument.SPBlock.SPBlockExtraAcc spBlockExtraAcc)
        {
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SPBlockDocument.SPBlock.SPBlockExtraAcc target = null;
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SPBlockDocument.SPBlock.SPBlockExtraAcc)get_store().find_element_user(SPBLOCKEXTRAACC$2, 0);
                if (target == null)
                {
                    // Creating the child only when it is missing keeps a single SP-block_extra-acc
                    // after any number of setSPBlockExtraAcc calls.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SPBlockDocument.SPBlock.SPBlockExtraAcc)get_store().add_element_user(SPBLOCKEXTRAACC$2);
                }
                // The argument's list content is written into the stored child, which replaces its
                // previous entries.
                target.set(spBlockExtraAcc);
            }
        }
        
        /**
         * Appends and returns a new empty "SP-block_extra-acc" element
         */
        public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SPBlockDocument.SPBlock.SPBlockExtraAcc addNewSPBlockExtraAcc()
        {
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SPBlockDocument.SPBlock.SPBlockExtraAcc target = null;
                // Unlike the setter, this does not reuse an existing child, so it can raise the
                // count above one.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SPBlockDocument.SPBlock.SPBlockExtraAcc)get_store().add_element_user(SPBLOCKEXTRAACC$2);
                return target;
            }
        }
        
        /**
         * Unsets the "SP-block_extra-acc" element
         */
        public void unsetSPBlockExtraAcc()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes only the child at index 0; if two were present, one remains and
                // isSetSPBlockExtraAcc still returns true.
                get_store().remove_element(SPBLOCKEXTRAACC$2, 0);
            }
        }
        
        /**
         * Gets the "SP-block_imeth" element
         */
        public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SPBlockDocument.SPBlock.SPBlockImeth getSPBlockImeth()
        {
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SPBlockDocument.SPBlock.SPBlockImeth target = null;
                // The element itself gets no schema-default fallback here, unlike the value
                // attribute inside it, so an absent SP-block_imeth reads as null.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SPBlockDocument.SPBlock.SPBlockImeth)get_store().find_element_user(SPBLOCKIMETH$4, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "SP-block_imeth" element
         */
        public boolean isSetSPBlockImeth()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True for any nonzero count of SP-block_imeth children.
                return get_store().count_elements(SPBLOCKIMETH$4) != 0;
            }
        }
        
        /**
         * Sets the "SP-block_imeth" element
         */
        public void setSPBlockImeth(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SPBlockDocument.SPBlock.SPBlockImeth spBlockImeth)
        {
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SPBlockDocument.SPBlock.SPBlockImeth target = null;
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SPBlockDocument.SPBlock.SPBlockImeth)get_store().find_element_user(SPBLOCKIMETH$4, 0);
                if (target == null)
                {
                    // Adds the child only when none exists, so the setter never grows the count
                    // beyond what was already there plus one.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SPBlockDocument.SPBlock.SPBlockImeth)get_store().add_element_user(SPBLOCKIMETH$4);
                }
                // Replaces the content of the first SP-block_imeth, including its value attribute
                // if the argument carries one.
                target.set(spBlockImeth);
            }
        }
        
        /**
         * Appends and returns a new empty "SP-block_imeth" element
         */
        public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SPBlockDocument.SPBlock.SPBlockImeth addNewSPBlockImeth()
        {
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SPBlockDocument.SPBlock.SPBlockImeth target = null;
                // Appends a further empty SP-block_imeth; its value attribute stays unset until
                // setValue or xsetValue is called on the result.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SPBlockDocument.SPBlock.SPBlockImeth)get_store().add_element_user(SPBLOCKIMETH$4);
                return target;
            }
        }
        
        /**
         * Unsets the "SP-block_imeth" element
         */
        public void unsetSPBlockImeth()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Drops the first SP-block_imeth; getSPBlockImeth then returns the next one, if
                // any, or null.
                get_store().remove_element(SPBLOCKIMETH$4, 0);
            }
        }
        
        /**
         * Gets the "SP-block_plasnm" element
         */
        public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SPBlockDocument.SPBlock.SPBlockPlasnm getSPBlockPlasnm()
        {
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SPBlockDocument.SPBlock.SPBlockPlasnm target = null;
                // First SP-block_plasnm child, or null when absent.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SPBlockDocument.SPBlock.SPBlockPlasnm)get_store().find_element_user(SPBLOCKPLASNM$6, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "SP-block_plasnm" element
         */
        public boolean isSetSPBlockPlasnm()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Zero matching children gives false; one or more give true.
                return get_store().count_elements(SPBLOCKPLASNM$6) != 0;
            }
        }
        
        /**
         * Sets the "SP-block_plasnm" element
         */
        public void setSPBlockPlasnm(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SPBlockDocument.SPBlock.SPBlockPlasnm spBlockPlasnm)
        {
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SPBlockDocument.SPBlock.SPBlockPlasnm target = null;
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SPBlockDocument.SPBlock.SPBlockPlasnm)get_store().find_element_user(SPBLOCKPLASNM$6, 0);
                if (target == null)
                {
                    // Appended only if no SP-block_plasnm exists, so the first one is reused when
                    // present.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SPBlockDocument.SPBlock.SPBlockPlasnm)get_store().add_element_user(SPBLOCKPLASNM$6);
                }
                // The stored list of plasmid-name entries is replaced by the argument's content.
                target.set(spBlockPlasnm);
            }
        }
        
        /**
         * Appends and returns a new empty "SP-block_plasnm" element
         */
        public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SPBlockDocument.SPBlock.SPBlockPlasnm addNewSPBlockPlasnm()
        {
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SPBlockDocument.SPBlock.SPBlockPlasnm target = null;
                // Returns an empty child with no entries; fill it through its addSPBlockPlasnmE or
                // setSPBlockPlasnmEArray methods.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SPBlockDocument.SPBlock.SPBlockPlasnm)get_store().add_element_user(SPBLOCKPLASNM$6);
                return target;
            }
        }
        
        /**
         * Unsets the "SP-block_plasnm" element
         */
        public void unsetSPBlockPlasnm()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the index-0 SP-block_plasnm together with every entry it contains.
                get_store().remove_element(SPBLOCKPLASNM$6, 0);
            }
        }
        
        /**
         * Gets the "SP-block_seqref" element
         */
        public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SPBlockDocument.SPBlock.SPBlockSeqref getSPBlockSeqref()
        {
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SPBlockDocument.SPBlock.SPBlockSeqref target = null;
                // First SP-block_seqref child, or null when absent.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SPBlockDocument.SPBlock.SPBlockSeqref)get_store().find_element_user(SPBLOCKSEQREF$8, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "SP-block_seqref" element
         */
        public boolean isSetSPBlockSeqref()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Count-based presence test for SP-block_seqref.
                return get_store().count_elements(SPBLOCKSEQREF$8) != 0;
            }
        }
        
        /**
         * Sets the "SP-block_seqref" element
         */
        public void setSPBlockSeqref(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SPBlockDocument.SPBlock.SPBlockSeqref spBlockSeqref)
        {
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SPBlockDocument.SPBlock.SPBlockSeqref target = null;
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SPBlockDocument.SPBlock.SPBlockSeqref)get_store().find_element_user(SPBLOCKSEQREF$8, 0);
                if (target == null)
                {
                    // Appended only if missing, so a second setSPBlockSeqref call overwrites the
                    // same element.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SPBlockDocument.SPBlock.SPBlockSeqref)get_store().add_element_user(SPBLOCKSEQREF$8);
                }
                // The argument's Seq-id entries replace those held by the stored child.
                target.set(spBlockSeqref);
            }
        }
        
        /**
         * Appends and returns a new empty "SP-block_seqref" element
         */
        public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SPBlockDocument.SPBlock.SPBlockSeqref addNewSPBlockSeqref()
        {
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SPBlockDocument.SPBlock.SPBlockSeqref target = null;
                // The new child starts with no Seq-id entries; add them through its addNewSeqId or
                // insertNewSeqId methods.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SPBlockDocument.SPBlock.SPBlockSeqref)get_store().add_element_user(SPBLOCKSEQREF$8);
                return target;
            }
        }
        
        /**
         * Unsets the "SP-block_seqref" element
         */
        public void unsetSPBlockSeqref()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first SP-block_seqref and all Seq-id entries inside it.
                get_store().remove_element(SPBLOCKSEQREF$8, 0);
            }
        }
        
        /**
         * Gets the "SP-block_dbref" element
         */
        public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SPBlockDocument.SPBlock.SPBlockDbref getSPBlockDbref()
        {
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SPBlockDocument.SPBlock.SPBlockDbref target = null;
                // First SP-block_dbref child, or null when absent.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SPBlockDocument.SPBlock.SPBlockDbref)get_store().find_element_user(SPBLOCKDBREF$10, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "SP-block_dbref" element
         */
        public boolean isSetSPBlockDbref()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True when at least one SP-block_dbref child is stored.
                return get_store().count_elements(SPBLOCKDBREF$10) != 0;
            }
        }
        
        /**
         * Sets the "SP-block_dbref" element
         */
        public void setSPBlockDbref(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SPBlockDocument.SPBlock.SPBlockDbref spBlockDbref)
        {
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SPBlockDocument.SPBlock.SPBlockDbref target = null;
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SPBlockDocument.SPBlock.SPBlockDbref)get_store().find_element_user(SPBLOCKDBREF$10, 0);
                if (target == null)
                {
                    // Appended only when none exists; otherwise the existing first child receives
                    // the new content.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SPBlockDocument.SPBlock.SPBlockDbref)get_store().add_element_user(SPBLOCKDBREF$10);
                }
                // Replaces the stored Dbtag entries with those of the argument.
                target.set(spBlockDbref);
            }
        }
        
        /**
         * Appends and returns a new empty "SP-block_dbref" element
         */
        public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SPBlockDocument.SPBlock.SPBlockDbref addNewSPBlockDbref()
        {
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SPBlockDocument.SPBlock.SPBlockDbref target = null;
                // The new child holds no Dbtag entries until some are added through its own
                // methods.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SPBlockDocument.SPBlock.SPBlockDbref)get_store().add_element_user(SPBLOCKDBREF$10);
                return target;
            }
        }
        
        /**
         * Unsets the "SP-block_dbref" element
         */
        public void unsetSPBlockDbref()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first SP-block_dbref with everything inside it.
                get_store().remove_element(SPBLOCKDBREF$10, 0);
            }
        }
        
        /**
         * Gets the "SP-block_keywords" element
         */
        public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SPBlockDocument.SPBlock.SPBlockKeywords getSPBlockKeywords()
        {
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SPBlockDocument.SPBlock.SPBlockKeywords target = null;
                // First SP-block_keywords child, or null when absent.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SPBlockDocument.SPBlock.SPBlockKeywords)get_store().find_element_user(SPBLOCKKEYWORDS$12, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "SP-block_keywords" element
         */
        public boolean isSetSPBlockKeywords()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True for a nonzero count of SP-block_keywords children.
                return get_store().count_elements(SPBLOCKKEYWORDS$12) != 0;
            }
        }
        
        /**
         * Sets the "SP-block_keywords" element
         */
        public void setSPBlockKeywords(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SPBlockDocument.SPBlock.SPBlockKeywords spBlockKeywords)
        {
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SPBlockDocument.SPBlock.SPBlockKeywords target = null;
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SPBlockDocument.SPBlock.SPBlockKeywords)get_store().find_element_user(SPBLOCKKEYWORDS$12, 0);
                if (target == null)
                {
                    // Appended only when missing, keeping the setter from adding a second keywords
                    // block.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SPBlockDocument.SPBlock.SPBlockKeywords)get_store().add_element_user(SPBLOCKKEYWORDS$12);
                }
                // The stored keyword entries are replaced by those of the argument.
                target.set(spBlockKeywords);
            }
        }
        
        /**
         * Appends and returns a new empty "SP-block_keywords" element
         */
        public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SPBlockDocument.SPBlock.SPBlockKeywords addNewSPBlockKeywords()
        {
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SPBlockDocument.SPBlock.SPBlockKeywords target = null;
                // Appends an empty keywords block with no SP-block_keywords_E entries.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SPBlockDocument.SPBlock.SPBlockKeywords)get_store().add_element_user(SPBLOCKKEYWORDS$12);
                return target;
            }
        }
        
        /**
         * Unsets the "SP-block_keywords" element
         */
        public void unsetSPBlockKeywords()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the index-0 keywords block along with all its entries.
                get_store().remove_element(SPBLOCKKEYWORDS$12, 0);
            }
        }
        
        /**
         * Gets the "SP-block_created" element
         */
        public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SPBlockDocument.SPBlock.SPBlockCreated getSPBlockCreated()
        {
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SPBlockDocument.SPBlock.SPBlockCreated target = null;
                // First SP-block_created child, or null when absent; its Date is read from the
                // returned object through getDate.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SPBlockDocument.SPBlock.SPBlockCreated)get_store().find_element_user(SPBLOCKCREATED$14, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "SP-block_created" element
         */
        public boolean isSetSPBlockCreated()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Count test; true also for a created child that holds no Date yet.
                return get_store().count_elements(SPBLOCKCREATED$14) != 0;
            }
        }
        
        /**
         * Sets the "SP-block_created" element
         */
        public void setSPBlockCreated(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SPBlockDocument.SPBlock.SPBlockCreated spBlockCreated)
        {
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SPBlockDocument.SPBlock.SPBlockCreated target = null;
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SPBlockDocument.SPBlock.SPBlockCreated)get_store().find_element_user(SPBLOCKCREATED$14, 0);
                if (target == null)
                {
                    // Appended only when no SP-block_created exists.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SPBlockDocument.SPBlock.SPBlockCreated)get_store().add_element_user(SPBLOCKCREATED$14);
                }
                // The argument's Date content replaces the stored one.
                target.set(spBlockCreated);
            }
        }
        
        /**
         * Appends and returns a new empty "SP-block_created" element
         */
        public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SPBlockDocument.SPBlock.SPBlockCreated addNewSPBlockCreated()
        {
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SPBlockDocument.SPBlock.SPBlockCreated target = null;
                // Returns an empty created block; call addNewDate or setDate on it to give it a
                // Date.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SPBlockDocument.SPBlock.SPBlockCreated)get_store().add_element_user(SPBLOCKCREATED$14);
                return target;
            }
        }
        
        /**
         * Unsets the "SP-block_created" element
         */
        public void unsetSPBlockCreated()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first SP-block_created and the Date inside it.
                get_store().remove_element(SPBLOCKCREATED$14, 0);
            }
        }
        
        /**
         * Gets the "SP-block_sequpd" element
         */
        public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SPBlockDocument.SPBlock.SPBlockSequpd getSPBlockSequpd()
        {
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SPBlockDocument.SPBlock.SPBlockSequpd target = null;
                // First SP-block_sequpd child, or null when absent.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SPBlockDocument.SPBlock.SPBlockSequpd)get_store().find_element_user(SPBLOCKSEQUPD$16, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "SP-block_sequpd" element
         */
        public boolean isSetSPBlockSequpd()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Presence of SP-block_sequpd by count, independent of whether it holds a Date.
                return get_store().count_elements(SPBLOCKSEQUPD$16) != 0;
            }
        }
        
        /**
         * Sets the "SP-block_sequpd" element
         */
        public void setSPBlockSequpd(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SPBlockDocument.SPBlock.SPBlockSequpd spBlockSequpd)
        {
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SPBlockDocument.SPBlock.SPBlockSequpd target = null;
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SPBlockDocument.SPBlock.SPBlockSequpd)get_store().find_element_user(SPBLOCKSEQUPD$16, 0);
                if (target == null)
                {
                    // A new child is made only when none exists, so the first one is reused
                    // otherwise.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SPBlockDocument.SPBlock.SPBlockSequpd)get_store().add_element_user(SPBLOCKSEQUPD$16);
                }
                // Replaces the stored child's content, including its Date, with the argument's.
                target.set(spBlockSequpd);
            }
        }
        
        /**
         * Appends and returns a new empty "SP-block_sequpd" element
         */
        public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SPBlockDocument.SPBlock.SPBlockSequpd addNewSPBlockSequpd()
        {
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SPBlockDocument.SPBlock.SPBlockSequpd target = null;
                // Appends an empty SP-block_sequpd; it has no Date until one is added.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SPBlockDocument.SPBlock.SPBlockSequpd)get_store().add_element_user(SPBLOCKSEQUPD$16);
                return target;
            }
        }
        
        /**
         * Unsets the "SP-block_sequpd" element
         */
        public void unsetSPBlockSequpd()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first SP-block_sequpd only.
                get_store().remove_element(SPBLOCKSEQUPD$16, 0);
            }
        }
        
        /**
         * Gets the "SP-block_annotupd" element
         */
        public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SPBlockDocument.SPBlock.SPBlockAnnotupd getSPBlockAnnotupd()
        {
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SPBlockDocument.SPBlock.SPBlockAnnotupd target = null;
                // First SP-block_annotupd child, or null when absent.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SPBlockDocument.SPBlock.SPBlockAnnotupd)get_store().find_element_user(SPBLOCKANNOTUPD$18, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "SP-block_annotupd" element
         */
        public boolean isSetSPBlockAnnotupd()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True for one or more SP-block_annotupd children, false for none.
                return get_store().count_elements(SPBLOCKANNOTUPD$18) != 0;
            }
        }
        
        /**
         * Sets the "SP-block_annotupd" element
         */
        public void setSPBlockAnnotupd(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SPBlockDocument.SPBlock.SPBlockAnnotupd spBlockAnnotupd)
        {
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SPBlockDocument.SPBlock.SPBlockAnnotupd target = null;
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SPBlockDocument.SPBlock.SPBlockAnnotupd)get_store().find_element_user(SPBLOCKANNOTUPD$18, 0);
                if (target == null)
                {
                    // Created only if missing, so repeated setSPBlockAnnotupd calls keep a single
                    // child.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SPBlockDocument.SPBlock.SPBlockAnnotupd)get_store().add_element_user(SPBLOCKANNOTUPD$18);
                }
                // The argument's content, including its Date, is written into the stored child.
                target.set(spBlockAnnotupd);
            }
        }
        
        /**
         * Appends and returns a new empty "SP-block_annotupd" element
         */
        public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SPBlockDocument.SPBlock.SPBlockAnnotupd addNewSPBlockAnnotupd()
        {
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SPBlockDocument.SPBlock.SPBlockAnnotupd target = null;
                // Appends an empty SP-block_annotupd that needs a Date added through its own
                // methods.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SPBlockDocument.SPBlock.SPBlockAnnotupd)get_store().add_element_user(SPBLOCKANNOTUPD$18);
                return target;
            }
        }
        
        /**
         * Unsets the "SP-block_annotupd" element
         */
        public void unsetSPBlockAnnotupd()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the index-0 SP-block_annotupd and its Date.
                get_store().remove_element(SPBLOCKANNOTUPD$18, 0);
            }
        }
        /**
         * An XML SP-block_class(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class SPBlockClassImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SPBlockDocument.SPBlock.SPBlockClass
        {
            
            /**
             * Forwards the schema type for SP-block_class content to XmlComplexContentImpl.
             */
            public SPBlockClassImpl(org.apache.xmlbeans.SchemaType sType)
            {
                super(sType);
            }
            
            /**
             * Key for the "value" attribute. The empty namespace URI makes it an unqualified
             * attribute, so it matches value="..." written without a prefix.
             */
            private static final javax.xml.namespace.QName VALUE$0 =
                new javax.xml.namespace.QName("", "value");
            
            
            /**
             * Gets the "value" attribute
             */
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SPBlockDocument.SPBlock.SPBlockClass.Value.Enum getValue()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    // Attributes are unique per element, so the lookup takes no index, unlike the
                    // child-element lookups.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(VALUE$0);
                    // No schema default is consulted here, unlike SPBlockImethImpl.getValue, so an
                    // absent attribute reads as null.
                    if (target == null)
                    {
                        return null;
                    }
                    // getEnumValue maps the attribute's text to the matching constant of the Value
                    // enumeration; the cast narrows the library's general enumeration type to that
                    // constant type.
                    return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SPBlockDocument.SPBlock.SPBlockClass.Value.Enum)target.getEnumValue();
                }
            }
            
            /**
             * Gets (as xml) the "value" attribute
             */
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SPBlockDocument.SPBlock.SPBlockClass.Value xgetValue()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SPBlockDocument.SPBlock.SPBlockClass.Value target = null;
                    // Returns the attribute as its typed XML value object, or null when absent;
                    // use this form when the node itself is needed rather than its enumeration
                    // constant.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SPBlockDocument.SPBlock.SPBlockClass.Value)get_store().find_attribute_user(VALUE$0);
                    return target;
                }
            }
            
            /**
             * Sets the "value" attribute
             */
            public void setValue(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SPBlockDocument.SPBlock.SPBlockClass.Value.Enum value)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(VALUE$0);
                    if (target == null)
                    {
                        // The attribute is created only when missing, so repeated setValue calls
                        // rewrite one attribute.
                        target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(VALUE$0);
                    }
                    // Stores the text of the given enumeration constant as the attribute's value.
                    target.setEnumValue(value);
                }
            }
            
            /**
             * Sets (as xml) the "value" attribute
             */
            public void xsetValue(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SPBlockDocument.SPBlock.SPBlockClass.Value value)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SPBlockDocument.SPBlock.SPBlockClass.Value target = null;
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SPBlockDocument.SPBlock.SPBlockClass.Value)get_store().find_attribute_user(VALUE$0);
                    if (target == null)
                    {
                        // As in setValue, a new attribute is added only when none exists.
                        target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SPBlockDocument.SPBlock.SPBlockClass.Value)get_store().add_attribute_user(VALUE$0);
                    }
                    // Writes the content of the given XML value object into the stored attribute.
                    target.set(value);
                }
            }
            /**
             * An XML value(@).
             *
             * This is an atomic string enumeration type.
             */
            public static class ValueImpl extends org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx implements gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SPBlockDocument.SPBlock.SPBlockClass.Value
            {
                
                /**
                 * Public constructor used for a standalone value; it passes false for the
                 * superclass's boolean flag.
                 */
                public ValueImpl(org.apache.xmlbeans.SchemaType sType)
                {
                    super(sType, false);
                }
                
                /**
                 * Protected constructor that forwards the flag as given, letting a subclass choose
                 * it.
                 */
                protected ValueImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
                {
                    super(sType, b);
                }
            }
        }
        /**
         * An XML SP-block_extra-acc(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class SPBlockExtraAccImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SPBlockDocument.SPBlock.SPBlockExtraAcc
        {
            
            /**
             * Forwards the schema type for SP-block_extra-acc content to XmlComplexContentImpl.
             */
            public SPBlockExtraAccImpl(org.apache.xmlbeans.SchemaType sType)
            {
                super(sType);
            }
            
            /**
             * Key for each repeated SP-block_extra-acc_E entry; all list operations in this class
             * share it.
             */
            private static final javax.xml.namespace.QName SPBLOCKEXTRAACCE$0 = 
                new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "SP-block_extra-acc_E");
            
            /**
             * Gets array of all "SP-block_extra-acc_E" elements
             */
            public java.lang.String[] getSPBlockExtraAccEArray()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // A new list receives every matching child in document order on each call;
                    // nothing is cached between calls.
                    java.util.List targetList = new java.util.ArrayList();
                    get_store().find_all_element_users(SPBLOCKEXTRAACCE$0, targetList);
                    // Sized to the current count, so with zero entries the result is an empty
                    // array rather than null.
                    java.lang.String[] result = new java.lang.String[targetList.size()];
                    // Converts each node to its text, producing a new String array; editing that
                    // array does not change the document.
                    for (int i = 0, len = targetList.size() ; i < len ; i++)
                        result[i] = ((org.apache.xmlbeans.SimpleValue)targetList.get(i)).getStringValue();
                    return result;
                }
            }
            
            /**
             * Gets ith "SP-block_extra-acc_E" element
             */
            public java.lang.String getSPBlockExtraAccEArray(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    // Fetches the entry at zero-based position i.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SPBLOCKEXTRAACCE$0, i);
                    // A position with no entry raises IndexOutOfBoundsException; with three
                    // entries, indexes 0 to 2 work and 3 throws.
                    if (target == null)
                    {
                        throw new IndexOutOfBoundsException();
                    }
                    return target.getStringValue();
                }
            }
            
            /**
             * Gets (as xml) array of all "SP-block_extra-acc_E" elements
             */
            public org.apache.xmlbeans.XmlString[] xgetSPBlockExtraAccEArray()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    java.util.List targetList = new java.util.ArrayList();
                    // Collects the entry nodes themselves rather than their text.
                    get_store().find_all_element_users(SPBLOCKEXTRAACCE$0, targetList);
                    org.apache.xmlbeans.XmlString[] result = new org.apache.xmlbeans.XmlString[targetList.size()];
                    // toArray fills the pre-sized XmlString array with the objects the store
                    // returned, so, unlike the String version, writing through these objects
                    // changes the entries in the document.
                    targetList.toArray(result);
                    return result;
                }
            }
            
            /**
             * Gets (as xml) ith "SP-block_extra-acc_E" element
             */
            public org.apache.xmlbeans.XmlString xgetSPBlockExtraAccEArray(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlString target = null;
                    // Same positional lookup as the String getter, but the node is returned
                    // instead of its text.
                    target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(SPBLOCKEXTRAACCE$0, i);
                    // A missing position raises IndexOutOfBoundsException here as well, rather
                    // than returning null.
                    if (target == null)
                    {
                        throw new IndexOutOfBoundsException();
                    }
                    return target;
                }
            }
            
            /**
             * Returns number of "SP-block_extra-acc_E" element
             */
            public int sizeOfSPBlockExtraAccEArray()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Gives the number of entries; valid indexes for the positional methods run
                    // from 0 to this value minus one.
                    return get_store().count_elements(SPBLOCKEXTRAACCE$0);
                }
            }
            
            /**
             * Sets array of all "SP-block_extra-acc_E" element
             */
            public void setSPBlockExtraAccEArray(java.lang.String[] spBlockExtraAccEArray)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // arraySetterHelper rewrites the whole run of SP-block_extra-acc_E entries
                    // from the array, so afterwards the count equals the array length; three
                    // stored values and a two-entry array leave two entries holding those two
                    // strings.
                    arraySetterHelper(spBlockExtraAccEArray, SPBLOCKEXTRAACCE$0);
                }
            }
            
            /**
             * Sets ith "SP-block_extra-acc_E" element
             */
            public void setSPBlockExtraAccEArray(int i, java.lang.String spBlockExtraAccE)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    // Looks up an existing entry; this setter only overwrites and never adds.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SPBLOCKEXTRAACCE$0, i);
                    if (target == null)
                    {
                        // Setting an index past the end throws instead of growing the list; use
                        // insertSPBlockExtraAccE or addSPBlockExtraAccE to add.
                        throw new IndexOutOfBoundsException();
                    }
                    // Replaces the text of the entry at i, leaving its position and the other
                    // entries unchanged.
                    target.setStringValue(spBlockExtraAccE);
                }
            }
            
            /**
             * Sets (as xml) array of all "SP-block_extra-acc_E" element
             */
            public void xsetSPBlockExtraAccEArray(org.apache.xmlbeans.XmlString[]spBlockExtraAccEArray)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Same whole-list replacement as the String overload, but each entry receives
                    // the content of an XmlString.
                    arraySetterHelper(spBlockExtraAccEArray, SPBLOCKEXTRAACCE$0);
                }
            }
            
            /**
             * Sets (as xml) ith "SP-block_extra-acc_E" element
             */
            public void xsetSPBlockExtraAccEArray(int i, org.apache.xmlbeans.XmlString spBlockExtraAccE)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlString target = null;
                    // Finds the existing entry at i to overwrite; no entry is added here.
                    target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(SPBLOCKEXTRAACCE$0, i);
                    if (target == null)
                    {
                        // Out-of-range positions throw, mirroring the String setter.
                        throw new IndexOutOfBoundsException();
                    }
                    // Copies the given XmlString's content into the entry at i.
                    target.set(spBlockExtraAccE);
                }
            }
            
            /**
             * Inserts the value as the ith "SP-block_extra-acc_E" element
             */
            public void insertSPBlockExtraAccE(int i, java.lang.String spBlockExtraAccE)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // insert_element_user places a new empty entry at position i, shifting the
                    // former entry i and later ones up by one; inserting at 1 into [a, b] gives
                    // [a, new, b].
                    org.apache.xmlbeans.SimpleValue target = 
                        (org.apache.xmlbeans.SimpleValue)get_store().insert_element_user(SPBLOCKEXTRAACCE$0, i);
                    // Fills the just-inserted empty entry with the given text.
                    target.setStringValue(spBlockExtraAccE);
                }
            }
            
            /**
             * Appends the value as the last "SP-block_extra-acc_E" element
             */
            public void addSPBlockExtraAccE(java.lang.String spBlockExtraAccE)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    // Appends after the last existing entry, so the new one ends up at index size
                    // minus one.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SPBLOCKEXTRAACCE$0);
                    // Writes the text into the appended entry.
                    target.setStringValue(spBlockExtraAccE);
                }
            }
            
            /**
             * Inserts and returns a new empty value (as xml) as the ith "SP-block_extra-acc_E" element
             */
            public org.apache.xmlbeans.XmlString insertNewSPBlockExtraAccE(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlString target = null;
                    // Same shifting insert as insertSPBlockExtraAccE, but the empty node is
                    // returned for the caller to fill.
                    target = (org.apache.xmlbeans.XmlString)get_store().insert_element_user(SPBLOCKEXTRAACCE$0, i);
                    return target;
                }
            }
            
            /**
             * Appends and returns a new empty value (as xml) as the last "SP-block_extra-acc_E" element
             */
            public org.apache.xmlbeans.XmlString addNewSPBlockExtraAccE()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlString target = null;
                    // Appends an empty entry and returns it; it holds no text until the caller
                    // sets one.
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(SPBLOCKEXTRAACCE$0);
                    return target;
                }
            }
            
            /**
             * Removes the ith "SP-block_extra-acc_E" element
             */
            public void removeSPBlockExtraAccE(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Removes the entry at i, and later entries shift down by one; removing index
                    // 0 from [a, b, c] leaves [b, c], so loops that remove must adjust their
                    // index.
                    get_store().remove_element(SPBLOCKEXTRAACCE$0, i);
                }
            }
        }
        /**
         * An XML SP-block_imeth(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class SPBlockImethImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SPBlockDocument.SPBlock.SPBlockImeth
        {
            
            /**
             * Forwards the schema type for SP-block_imeth content to XmlComplexContentImpl.
             */
            public SPBlockImethImpl(org.apache.xmlbeans.SchemaType sType)
            {
                super(sType);
            }
            
            /**
             * Unqualified "value" attribute key, matched without a namespace prefix.
             */
            private static final javax.xml.namespace.QName VALUE$0 =
                new javax.xml.namespace.QName("", "value");
            
            
            /**
             * Gets the "value" attribute
             */
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SPBlockDocument.SPBlock.SPBlockImeth.Value.Enum getValue()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    // Looks first for an attribute actually present on the element.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(VALUE$0);
                    if (target == null)
                    {
                        // When the attribute is absent, get_default_attribute_value supplies the
                        // default declared by the schema, if any, so the getter can return a value
                        // the document does not contain.
                        target = (org.apache.xmlbeans.SimpleValue)get_default_attribute_value(VALUE$0);
                    }
                    // Null comes back only when the attribute is absent and the schema declares no
                    // default for it.
                    if (target == null)
                    {
                        return null;
                    }
                    // Maps the attribute text, or the default's text, to the matching constant of
                    // the Value enumeration.
                    return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SPBlockDocument.SPBlock.SPBlockImeth.Value.Enum)target.getEnumValue();
                }
            }
            
            /**
             * Gets (as xml) the "value" attribute
             */
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SPBlockDocument.SPBlock.SPBlockImeth.Value xgetValue()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SPBlockDocument.SPBlock.SPBlockImeth.Value target = null;
                    // Looks for the attribute node present on the element.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SPBlockDocument.SPBlock.SPBlockImeth.Value)get_store().find_attribute_user(VALUE$0);
                    if (target == null)
                    {
                        // Applies the same default fallback as getValue, so the object returned
                        // may stand for the schema default rather than an attribute present in the
                        // document.
                        target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SPBlockDocument.SPBlock.SPBlockImeth.Value)get_default_attribute_value(VALUE$0);
                    }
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
                    // Tests the store directly, without the default fallback, so it can return
                    // false while getValue returns a non-null default, for example when the
                    // element has no value attribute but the schema declares a default.
                    return get_store().find_attribute_user(VALUE$0) != null;
                }
            }
            
            /**
             * Sets the "value" attribute
             */
            public void setValue(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SPBlockDocument.SPBlock.SPBlockImeth.Value.Enum value)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(VALUE$0);
                    if (target == null)
                    {
                        // The attribute is added only when missing, so one attribute is reused
                        // across calls.
                        target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(VALUE$0);
                    }
                    // Stores the text of the given enumeration constant as the attribute value.
                    target.setEnumValue(value);
                }
            }
            
            /**
             * Sets (as xml) the "value" attribute
             */
            public void xsetValue(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SPBlockDocument.SPBlock.SPBlockImeth.Value value)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SPBlockDocument.SPBlock.SPBlockImeth.Value target = null;
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SPBlockDocument.SPBlock.SPBlockImeth.Value)get_store().find_attribute_user(VALUE$0);
                    if (target == null)
                    {
                        // Adds the attribute only if absent before copying into it.
                        target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SPBlockDocument.SPBlock.SPBlockImeth.Value)get_store().add_attribute_user(VALUE$0);
                    }
                    // Copies the given XML value object's content into the attribute.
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
                    // Removes the attribute; afterwards isSetValue is false and getValue falls
                    // back to the schema default again.
                    get_store().remove_attribute(VALUE$0);
                }
            }
            /**
             * An XML value(@).
             *
             * This is an atomic string enumeration type.
             */
            public static class ValueImpl extends org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx implements gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SPBlockDocument.SPBlock.SPBlockImeth.Value
            {
                
                /**
                 * Public constructor that passes false for the superclass's boolean flag.
                 */
                public ValueImpl(org.apache.xmlbeans.SchemaType sType)
                {
                    super(sType, false);
                }
                
                /**
                 * Protected constructor forwarding the flag as given, for subclasses.
                 */
                protected ValueImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
                {
                    super(sType, b);
                }
            }
        }
        /**
         * An XML SP-block_plasnm(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class SPBlockPlasnmImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SPBlockDocument.SPBlock.SPBlockPlasnm
        {
            
            /**
             * Forwards the schema type for SP-block_plasnm content to XmlComplexContentImpl.
             */
            public SPBlockPlasnmImpl(org.apache.xmlbeans.SchemaType sType)
            {
                super(sType);
            }
            
            /**
             * Key shared by every list operation on the SP-block_plasnm_E entries.
             */
            private static final javax.xml.namespace.QName SPBLOCKPLASNME$0 = 
                new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "SP-block_plasnm_E");
            
            /**
             * Gets array of all "SP-block_plasnm_E" elements
             */
            public java.lang.String[] getSPBlockPlasnmEArray()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Every matching entry is gathered in document order into a new list on each
                    // call.
                    java.util.List targetList = new java.util.ArrayList();
                    get_store().find_all_element_users(SPBLOCKPLASNME$0, targetList);
                    // An SP-block_plasnm with no entries yields an empty array, not null.
                    java.lang.String[] result = new java.lang.String[targetList.size()];
                    // Copies each entry's text into the new array; later changes to the document
                    // do not update it.
                    for (int i = 0, len = targetList.size() ; i < len ; i++)
                        result[i] = ((org.apache.xmlbeans.SimpleValue)targetList.get(i)).getStringValue();
                    return result;
                }
            }
            
            /**
             * Gets ith "SP-block_plasnm_E" element
             */
            public java.lang.String getSPBlockPlasnmEArray(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    // Reads the entry at zero-based position i.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SPBLOCKPLASNME$0, i);
                    // With two entries, index 2 has no node and raises IndexOutOfBoundsException.
                    if (target == null)
                    {
                        throw new IndexOutOfBoundsException();
                    }
                    return target.getStringValue();
                }
            }
            
            /**
             * Gets (as xml) array of all "SP-block_plasnm_E" elements
             */
            public org.apache.xmlbeans.XmlString[] xgetSPBlockPlasnmEArray()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    java.util.List targetList = new java.util.ArrayList();
                    // Gathers the entry nodes rather than their text.
                    get_store().find_all_element_users(SPBLOCKPLASNME$0, targetList);
                    org.apache.xmlbeans.XmlString[] result = new org.apache.xmlbeans.XmlString[targetList.size()];
                    // The array holds the store's entry objects, so changes made through them
                    // reach the document, unlike the String array above.
                    targetList.toArray(result);
                    return result;
                }
            }
            
            /**
             * Gets (as xml) ith "SP-block_plasnm_E" element
             */
            public org.apache.xmlbeans.XmlString xgetSPBlockPlasnmEArray(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlString target = null;
                    // Positional lookup returning the node itself.
                    target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(SPBLOCKPLASNME$0, i);
                    // A missing position raises IndexOutOfBoundsException rather than returning
                    // null.
                    if (target == null)
                    {
                        throw new IndexOutOfBoundsException();
                    }
                    return target;
                }
            }
            
            /**
             * Returns number of "SP-block_plasnm_E" element
             */
            public int sizeOfSPBlockPlasnmEArray()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Current number of entries; positional methods accept indexes 0 to this count
                    // minus one.
                    return get_store().count_elements(SPBLOCKPLASNME$0);
                }
            }
            
            /**
             * Sets array of all "SP-block_plasnm_E" element
             */
            public void setSPBlockPlasnmEArray(java.lang.String[] spBlockPlasnmEArray)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Replaces the whole run of entries with the array's values, so an empty array
                    // leaves the count at zero.
                    arraySetterHelper(spBlockPlasnmEArray, SPBLOCKPLASNME$0);
                }
            }
            
            /**
             * Sets ith "SP-block_plasnm_E" element
             */
            public void setSPBlockPlasnmEArray(int i, java.lang.String spBlockPlasnmE)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    // Finds the existing entry to overwrite; this method cannot lengthen the list.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SPBLOCKPLASNME$0, i);
                    if (target == null)
                    {
                        // An index at or past the count throws; adding must go through insert or
                        // add.
                        throw new IndexOutOfBoundsException();
                    }
                    // Replaces the text at position i only; other entries keep their order.
                    target.setStringValue(spBlockPlasnmE);
                }
            }
            
            /**
             * Sets (as xml) array of all "SP-block_plasnm_E" element
             */
            public void xsetSPBlockPlasnmEArray(org.apache.xmlbeans.XmlString[]spBlockPlasnmEArray)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Whole-list replacement taking XmlString values instead of strings.
                    arraySetterHelper(spBlockPlasnmEArray, SPBLOCKPLASNME$0);
                }
            }
            
            /**
             * Sets (as xml) ith "SP-block_plasnm_E" element
             */
            public void xsetSPBlockPlasnmEArray(int i, org.apache.xmlbeans.XmlString spBlockPlasnmE)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlString target = null;
                    // Locates the entry at i to receive the copied content.
                    target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(SPBLOCKPLASNME$0, i);
                    if (target == null)
                    {
                        // Out-of-range positions throw here too.
                        throw new IndexOutOfBoundsException();
                    }
                    // Copies the given XmlString's content into entry i.
                    target.set(spBlockPlasnmE);
                }
            }
            
            /**
             * Inserts the value as the ith "SP-block_plasnm_E" element
             */
            public void insertSPBlockPlasnmE(int i, java.lang.String spBlockPlasnmE)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Inserts a new empty entry at i, shifting the previous occupant and later
                    // entries one place up.
                    org.apache.xmlbeans.SimpleValue target = 
                        (org.apache.xmlbeans.SimpleValue)get_store().insert_element_user(SPBLOCKPLASNME$0, i);
                    // Sets the text of the newly inserted entry.
                    target.setStringValue(spBlockPlasnmE);
                }
            }
            
            /**
             * Appends the value as the last "SP-block_plasnm_E" element
             */
            public void addSPBlockPlasnmE(java.lang.String spBlockPlasnmE)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    // Appends at the end of the existing entries.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SPBLOCKPLASNME$0);
                    // Writes the text into the appended entry.
                    target.setStringValue(spBlockPlasnmE);
                }
            }
            
            /**
             * Inserts and returns a new empty value (as xml) as the ith "SP-block_plasnm_E" element
             */
            public org.apache.xmlbeans.XmlString insertNewSPBlockPlasnmE(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlString target = null;
                    // Shifting insert that hands back the empty entry instead of filling it.
                    target = (org.apache.xmlbeans.XmlString)get_store().insert_element_user(SPBLOCKPLASNME$0, i);
                    return target;
                }
            }
            
            /**
             * Appends and returns a new empty value (as xml) as the last "SP-block_plasnm_E" element
             */
            public org.apache.xmlbeans.XmlString addNewSPBlockPlasnmE()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlString target = null;
                    // Appends an empty entry and returns it for the caller to fill.
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(SPBLOCKPLASNME$0);
                    return target;
                }
            }
            
            /**
             * Removes the ith "SP-block_plasnm_E" element
             */
            public void removeSPBlockPlasnmE(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Removes entry i, and later ones move down one place; after removing index 1
                    // from [a, b, c] the list is [a, c].
                    get_store().remove_element(SPBLOCKPLASNME$0, i);
                }
            }
        }
        /**
         * An XML SP-block_seqref(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class SPBlockSeqrefImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SPBlockDocument.SPBlock.SPBlockSeqref
        {
            
            /**
             * Forwards the schema type for SP-block_seqref content to XmlComplexContentImpl.
             */
            public SPBlockSeqrefImpl(org.apache.xmlbeans.SchemaType sType)
            {
                super(sType);
            }
            
            /**
             * Key for the repeated Seq-id children; unlike the string lists, each entry is a
             * structured SeqId object.
             */
            private static final javax.xml.namespace.QName SEQID$0 = 
                new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Seq-id");
            
            /**
             * Gets array of all "Seq-id" elements
             */
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqIdDocument.SeqId[] getSeqIdArray()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    java.util.List targetList = new java.util.ArrayList();
                    // Collects every Seq-id child in document order.
                    get_store().find_all_element_users(SEQID$0, targetList);
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqIdDocument.SeqId[] result = new gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqIdDocument.SeqId[targetList.size()];
                    // Returns the SeqId objects the store supplied; there is no text conversion,
                    // since a Seq-id is structured content, and an empty block gives an empty
                    // array.
                    targetList.toArray(result);
                    return result;
                }
            }
            
            /**
             * Gets ith "Seq-id" element
             */
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqIdDocument.SeqId getSeqIdArray(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqIdDocument.SeqId target = null;
                    // Fetches the Seq-id at zero-based position i.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqIdDocument.SeqId)get_store().find_element_user(SEQID$0, i);
                    // A missing position raises IndexOutOfBoundsException.
                    if (target == null)
                    {
                        throw new IndexOutOfBoundsException();
                    }
                    return target;
                }
            }
            
            /**
             * Returns number of "Seq-id" element
             */
            public int sizeOfSeqIdArray()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Number of Seq-id children, bounding the indexes the positional methods
                    // accept.
                    return get_store().count_elements(SEQID$0);
                }
            }
            
            /**
             * Sets array of all "Seq-id" element
             */
            public void setSeqIdArray(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqIdDocument.SeqId[] seqIdArray)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Replaces all Seq-id children with the array's entries, leaving the count
                    // equal to the array length.
                    arraySetterHelper(seqIdArray, SEQID$0);
                }
            }
            
            /**
             * Sets ith "Seq-id" element
             */
            public void setSeqIdArray(int i, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqIdDocument.SeqId seqId)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqIdDocument.SeqId target = null;
                    // Only an existing Seq-id can be overwritten here.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqIdDocument.SeqId)get_store().find_element_user(SEQID$0, i);
                    if (target == null)
                    {
                        // An index beyond the last Seq-id throws instead of appending.
                        throw new IndexOutOfBoundsException();
                    }
                    // Copies the given SeqId's content into position i.
                    target.set(seqId);
                }
            }
            
            /**
             * Inserts and returns a new empty value (as xml) as the ith "Seq-id" element
             */
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqIdDocument.SeqId insertNewSeqId(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqIdDocument.SeqId target = null;
                    // Inserts an empty Seq-id at i and shifts later ones up; no insert-with-value
                    // form exists for this structured entry, so the caller fills the returned
                    // object.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqIdDocument.SeqId)get_store().insert_element_user(SEQID$0, i);
                    return target;
                }
            }
            
            /**
             * Appends and returns a new empty value (as xml) as the last "Seq-id" element
             */
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqIdDocument.SeqId addNewSeqId()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqIdDocument.SeqId target = null;
                    // Appends an empty Seq-id at the end for the caller to populate.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqIdDocument.SeqId)get_store().add_element_user(SEQID$0);
                    return target;
                }
            }
            
            /**
             * Removes the ith "Seq-id" element
             */
            public void removeSeqId(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Removes the Seq-id at i, and later entries shift down by one.
                    get_store().remove_element(SEQID$0, i);
                }
            }
        }
        /**
         * An XML SP-block_dbref(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class SPBlockDbrefImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SPBlockDocument.SPBlock.SPBlockDbref
        {
            
            /**
             * Forwards the schema type for SP-block_dbref content to XmlComplexContentImpl.
             */
            public SPBlockDbrefImpl(org.apache.xmlbeans.SchemaType sType)
            {
                super(sType);
            }
            
            /**
             * Key for the repeated structured Dbtag children.
             */
            private static final javax.xml.namespace.QName DBTAG$0 = 
                new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Dbtag");
            
            /**
             * Gets array of all "Dbtag" elements
             */
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DbtagDocument.Dbtag[] getDbtagArray()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    java.util.List targetList = new java.util.ArrayList();
                    // Gathers every Dbtag child in document order.
                    get_store().find_all_element_users(DBTAG$0, targetList);
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DbtagDocument.Dbtag[] result = new gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DbtagDocument.Dbtag[targetList.size()];
                    // Fills a pre-sized Dbtag array with the store's objects; with no children the
                    // array has length zero.
                    targetList.toArray(result);
                    return result;
                }
            }
            
            /**
             * Gets ith "Dbtag" element
             */
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DbtagDocument.Dbtag getDbtagArray(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DbtagDocument.Dbtag target = null;
                    // Reads the Dbtag at zero-based position i.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DbtagDocument.Dbtag)get_store().find_element_user(DBTAG$0, i);
                    // With one Dbtag, only index 0 is valid and index 1 throws
                    // IndexOutOfBoundsException.
                    if (target == null)
                    {
                        throw new IndexOutOfBoundsException();
                    }
                    return target;
                }
            }
            
            /**
             * Returns number of "Dbtag" element
             */
            public int sizeOfDbtagArray()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Count of Dbtag children, giving the valid index range.
                    return get_store().count_elements(DBTAG$0);
                }
            }
            
            /**
             * Sets array of all "Dbtag" element
             */
            public void setDbtagArray(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DbtagDocument.Dbtag[] dbtagArray)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Rewrites the Dbtag list from the array so the count matches its length.
                    arraySetterHelper(dbtagArray, DBTAG$0);
                }
            }
            
            /**
             * Sets ith "Dbtag" element
             */
            public void setDbtagArray(int i, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DbtagDocument.Dbtag dbtag)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DbtagDocument.Dbtag target = null;
                    // Overwrites only an existing Dbtag; it never appends.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DbtagDocument.Dbtag)get_store().find_element_user(DBTAG$0, i);
                    if (target == null)
                    {
                        // A position with no Dbtag throws.
                        throw new IndexOutOfBoundsException();
                    }
                    // Copies the given Dbtag's content into position i.
                    target.set(dbtag);
                }
            }
            
            /**
             * Inserts and returns a new empty value (as xml) as the ith "Dbtag" element
             */
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DbtagDocument.Dbtag insertNewDbtag(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DbtagDocument.Dbtag target = null;
                    // Inserts an empty Dbtag at i, pushing the previous occupant and later entries
                    // up by one, and returns it to be filled.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DbtagDocument.Dbtag)get_store().insert_element_user(DBTAG$0, i);
                    return target;
                }
            }
            
            /**
             * Appends and returns a new empty value (as xml) as the last "Dbtag" element
             */
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DbtagDocument.Dbtag addNewDbtag()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DbtagDocument.Dbtag target = null;
                    // Appends an empty Dbtag after the existing ones.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DbtagDocument.Dbtag)get_store().add_element_user(DBTAG$0);
                    return target;
                }
            }
            
            /**
             * Removes the ith "Dbtag" element
             */
            public void removeDbtag(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Removes the Dbtag at i; later entries shift down by one.
                    get_store().remove_element(DBTAG$0, i);
                }
            }
        }
        /**
         * An XML SP-block_keywords(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class SPBlockKeywordsImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SPBlockDocument.SPBlock.SPBlockKeywords
        {
            
            /**
             * Forwards the schema type for SP-block_keywords content to XmlComplexContentImpl.
             */
            public SPBlockKeywordsImpl(org.apache.xmlbeans.SchemaType sType)
            {
                super(sType);
            }
            
            /**
             * Key for each SP-block_keywords_E keyword entry.
             */
            private static final javax.xml.namespace.QName SPBLOCKKEYWORDSE$0 = 
                new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "SP-block_keywords_E");
            
            /**
             * Gets array of all "SP-block_keywords_E" elements
             */
            public java.lang.String[] getSPBlockKeywordsEArray()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // A new list collects the keyword nodes in document order on every call.
                    java.util.List targetList = new java.util.ArrayList();
                    get_store().find_all_element_users(SPBLOCKKEYWORDSE$0, targetList);
                    // A block with no keywords yields an empty array.
                    java.lang.String[] result = new java.lang.String[targetList.size()];
                    // Copies each keyword's text into the new array, which is not linked back to
                    // the document.
                    for (int i = 0, len = targetList.size() ; i < len ; i++)
                        result[i] = ((org.apache.xmlbeans.SimpleValue)targetList.get(i)).getStringValue();
                    return result;
                }
            }
            
            /**
             * Gets ith "SP-block_keywords_E" element
             */
            public java.lang.String getSPBlockKeywordsEArray(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    // Reads the keyword at zero-based position i.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SPBLOCKKEYWORDSE$0, i);
                    // A missing position throws IndexOutOfBoundsException; with four keywords,
                    // index 4 throws.
                    if (target == null)
                    {
                        throw new IndexOutOfBoundsException();
                    }
                    return target.getStringValue();
                }
            }
            
            /**
             * Gets (as xml) array of all "SP-block_keywords_E" elements
             */
            public org.apache.xmlbeans.XmlString[] xgetSPBlockKeywordsEArray()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    java.util.List targetList = new java.util.ArrayList();
                    // Collects the keyword nodes themselves.
                    get_store().find_all_element_users(SPBLOCKKEYWORDSE$0, targetList);
                    org.apache.xmlbeans.XmlString[] result = new org.apache.xmlbeans.XmlString[targetList.size()];
                    // The returned XmlString objects are the store's entries, so edits through
                    // them change the keywords in the document.
                    targetList.toArray(result);
                    return result;
                }
            }
            
            /**
             * Gets (as xml) ith "SP-block_keywords_E" element
             */
            public org.apache.xmlbeans.XmlString xgetSPBlockKeywordsEArray(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlString target = null;
                    // Positional lookup returning the keyword node.
                    target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(SPBLOCKKEYWORDSE$0, i);
                    // Out-of-range positions throw rather than yield null.
                    if (target == null)
                    {
                        throw new IndexOutOfBoundsException();
                    }
                    return target;
                }
            }
            
            /**
             * Returns number of "SP-block_keywords_E" element
             */
            public int sizeOfSPBlockKeywordsEArray()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Number of keyword entries, bounding the positional methods.
                    return get_store().count_elements(SPBLOCKKEYWORDSE$0);
                }
            }
            
            /**
             * Sets array of all "SP-block_keywords_E" element
             */
            public void setSPBlockKeywordsEArray(java.lang.String[] spBlockKeywordsEArray)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Replaces the whole keyword list with the array's strings; two stored
                    // keywords and a three-entry array leave three entries.
                    arraySetterHelper(spBlockKeywordsEArray, SPBLOCKKEYWORDSE$0);
                }
            }
            
            /**
             * Sets ith "SP-block_keywords_E" element
             */
            public void setSPBlockKeywordsEArray(int i, java.lang.String spBlockKeywordsE)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    // Finds the keyword to overwrite; this setter never adds one.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SPBLOCKKEYWORDSE$0, i);
                    if (target == null)
                    {
                        // Index at or beyond the count throws.
                        throw new IndexOutOfBoundsException();
                    }
                    // Replaces the text of keyword i in place.
                    target.setStringValue(spBlockKeywordsE);
                }
            }
            
            /**
             * Sets (as xml) array of all "SP-block_keywords_E" element
             */
            public void xsetSPBlockKeywordsEArray(org.apache.xmlbeans.XmlString[]spBlockKeywordsEArray)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Whole-list replacement from XmlString values.
                    arraySetterHelper(spBlockKeywordsEArray, SPBLOCKKEYWORDSE$0);
                }
            }
            
            /**
             * Sets (as xml) ith "SP-block_keywords_E" element
             */
            public void xsetSPBlockKeywordsEArray(int i, org.apache.xmlbeans.XmlString spBlockKeywordsE)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlString target = null;
                    // Locates keyword i to receive the copied value.
                    target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(SPBLOCKKEYWORDSE$0, i);
                    if (target == null)
                    {
                        // Out-of-range positions throw here as well.
                        throw new IndexOutOfBoundsException();
                    }
                    // Copies the XmlString's content into keyword i.
                    target.set(spBlockKeywordsE);
                }
            }
            
            /**
             * Inserts the value as the ith "SP-block_keywords_E" element
             */
            public void insertSPBlockKeywordsE(int i, java.lang.String spBlockKeywordsE)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Inserts an empty keyword at i, shifting the rest up; inserting at 0 puts it
                    // before every existing keyword.
                    org.apache.xmlbeans.SimpleValue target = 
                        (org.apache.xmlbeans.SimpleValue)get_store().insert_element_user(SPBLOCKKEYWORDSE$0, i);
                    // Gives the inserted keyword its text.
                    target.setStringValue(spBlockKeywordsE);
                }
            }
            
            /**
             * Appends the value as the last "SP-block_keywords_E" element
             */
            public void addSPBlockKeywordsE(java.lang.String spBlockKeywordsE)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    // Appends after the last keyword.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SPBLOCKKEYWORDSE$0);
                    // Writes the text of the appended keyword.
                    target.setStringValue(spBlockKeywordsE);
                }
            }
            
            /**
             * Inserts and returns a new empty value (as xml) as the ith "SP-block_keywords_E" element
             */
            public org.apache.xmlbeans.XmlString insertNewSPBlockKeywordsE(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlString target = null;
                    // Shifting insert that returns the empty keyword node unfilled.
                    target = (org.apache.xmlbeans.XmlString)get_store().insert_element_user(SPBLOCKKEYWORDSE$0, i);
                    return target;
                }
            }
            
            /**
             * Appends and returns a new empty value (as xml) as the last "SP-block_keywords_E" element
             */
            public org.apache.xmlbeans.XmlString addNewSPBlockKeywordsE()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlString target = null;
                    // Appends and returns an empty keyword node.
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(SPBLOCKKEYWORDSE$0);
                    return target;
                }
            }
            
            /**
             * Removes the ith "SP-block_keywords_E" element
             */
            public void removeSPBlockKeywordsE(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Removes keyword i, and later keywords move down one place.
                    get_store().remove_element(SPBLOCKKEYWORDSE$0, i);
                }
            }
        }
        /**
         * An XML SP-block_created(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class SPBlockCreatedImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SPBlockDocument.SPBlock.SPBlockCreated
        {
            
            /**
             * Forwards the schema type for SP-block_created content to XmlComplexContentImpl.
             */
            public SPBlockCreatedImpl(org.apache.xmlbeans.SchemaType sType)
            {
                super(sType);
            }
            
            /**
             * Key for the Date child; the two classes below declare an identical key of their own.
             */
            private static final javax.xml.namespace.QName DATE$0 = 
                new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Date");
            
            /**
             * Gets the "Date" element
             */
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DateDocument.Date getDate()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DateDocument.Date target = null;
                    // Reads the first Date child only.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DateDocument.Date)get_store().find_element_user(DATE$0, 0);
                    // A created block without a Date gives null.
                    if (target == null)
                    {
                        return null;
                    }
                    return target;
                }
            }
            
            /**
             * Sets the "Date" element
             */
            public void setDate(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DateDocument.Date date)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DateDocument.Date target = null;
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DateDocument.Date)get_store().find_element_user(DATE$0, 0);
                    if (target == null)
                    {
                        // Adds a Date only when none exists, so the first Date is reused
                        // otherwise.
                        target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DateDocument.Date)get_store().add_element_user(DATE$0);
                    }
                    // Copies the given Date's content into the stored one.
                    target.set(date);
                }
            }
            
            /**
             * Appends and returns a new empty "Date" element
             */
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DateDocument.Date addNewDate()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DateDocument.Date target = null;
                    // Appends another Date even if one exists; getDate and setDate still use the
                    // first.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DateDocument.Date)get_store().add_element_user(DATE$0);
                    return target;
                }
            }
        }
        /**
         * An XML SP-block_sequpd(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class SPBlockSequpdImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SPBlockDocument.SPBlock.SPBlockSequpd
        {
            
            /**
             * Forwards the schema type for SP-block_sequpd content to XmlComplexContentImpl.
             */
            public SPBlockSequpdImpl(org.apache.xmlbeans.SchemaType sType)
            {
                super(sType);
            }
            
            /**
             * Date key for this class, identical in name to the ones in the created and annotupd
             * classes.
             */
            private static final javax.xml.namespace.QName DATE$0 = 
                new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Date");
            
            /**
             * Gets the "Date" element
             */
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DateDocument.Date getDate()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DateDocument.Date target = null;
                    // Reads the first Date child of the sequpd block.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DateDocument.Date)get_store().find_element_user(DATE$0, 0);
                    // Null when the block holds no Date.
                    if (target == null)
                    {
                        return null;
                    }
                    return target;
                }
            }
            
            /**
             * Sets the "Date" element
             */
            public void setDate(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DateDocument.Date date)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DateDocument.Date target = null;
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DateDocument.Date)get_store().find_element_user(DATE$0, 0);
                    if (target == null)
                    {
                        // A new Date is appended only if the block has none.
                        target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DateDocument.Date)get_store().add_element_user(DATE$0);
                    }
                    // The given Date's content replaces the stored Date's.
                    target.set(date);
                }
            }
            
            /**
             * Appends and returns a new empty "Date" element
             */
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DateDocument.Date addNewDate()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DateDocument.Date target = null;
                    // Appends unconditionally, so a second call leaves two Date children, with the
                    // accessors still using index 0.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DateDocument.Date)get_store().add_element_user(DATE$0);
                    return target;
                }
            }
        }
        /**
         * An XML SP-block_annotupd(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class SPBlockAnnotupdImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SPBlockDocument.SPBlock.SPBlockAnnotupd
        {
            
            /**
             * Forwards the schema type for SP-block_annotupd content to XmlComplexContentImpl.
             */
            public SPBlockAnnotupdImpl(org.apache.xmlbeans.SchemaType sType)
            {
                super(sType);
            }
            
            /**
             * Date key for the annotupd block.
             */
            private static final javax.xml.namespace.QName DATE$0 = 
                new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Date");
            
            /**
             * Gets the "Date" element
             */
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DateDocument.Date getDate()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DateDocument.Date target = null;
                    // Reads the first Date of the annotupd block.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DateDocument.Date)get_store().find_element_user(DATE$0, 0);
                    // Returns null when no Date has been added.
                    if (target == null)
                    {
                        return null;
                    }
                    return target;
                }
            }
            
            /**
             * Sets the "Date" element
             */
            public void setDate(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DateDocument.Date date)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DateDocument.Date target = null;
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DateDocument.Date)get_store().find_element_user(DATE$0, 0);
                    if (target == null)
                    {
                        // Creates the Date only when missing, keeping a single Date across
                        // repeated setDate calls.
                        target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DateDocument.Date)get_store().add_element_user(DATE$0);
                    }
                    // Writes the given Date's content into the stored one.
                    target.set(date);
                }
            }
            
            /**
             * Appends and returns a new empty "Date" element
             */
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DateDocument.Date addNewDate()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DateDocument.Date target = null;
                    // Appends an empty Date without checking for an existing one; the caller fills
                    // the returned object.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DateDocument.Date)get_store().add_element_user(DATE$0);
                    return target;
                }
            }
        }
    }
}
