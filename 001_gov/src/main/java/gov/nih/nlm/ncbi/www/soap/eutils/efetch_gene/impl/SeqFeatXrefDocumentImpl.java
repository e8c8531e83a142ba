/*
 * Wraps an XML document whose root is a single SeqFeatXref element in the efetch_gene namespace
 * and gives typed access to its nested children through the XMLBeans store. The outer document
 * class reaches the SeqFeatXref child. SeqFeatXrefImpl reaches its optional SeqFeatXref_id and
 * SeqFeatXref_data children, and those two holders each reach one further child, Feat-id or
 * SeqFeatData. Every accessor takes the same path: lock the monitor, call check_orphaned to reject
 * a detached object, then find, add or remove a child in the store by a fixed qualified name.
 * Getters return null when the child is absent, setters create it on demand, and addNew methods
 * always append a fresh child.
 */
package gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.impl;

/**
 * An XML SeqFeatXref(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
 *
 * This is a complex type.
 */
public class SeqFeatXrefDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatXrefDocument
{
    
    /**
     * The schema type is passed straight to the XMLBeans base class, which uses it to type this
     * node and check what content it may hold.
     */
    public SeqFeatXrefDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Namespace URI plus local name used for every store lookup of the root child; if either part
     * were misspelt, the getter would return null and the setter would add a differently named
     * element.
     */
    private static final javax.xml.namespace.QName SEQFEATXREF$0 = 
        new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "SeqFeatXref");
    
    
    /**
     * Gets the "SeqFeatXref" element
     */
    public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatXrefDocument.SeqFeatXref getSeqFeatXref()
    {
        // Holding the store's monitor makes the lookup, cast and return one step for any other
        // thread using the same XMLBeans object.
        synchronized (monitor())
        {
            // check_orphaned throws when this object is no longer connected to its XML, so a stale
            // wrapper fails here instead of reading detached data.
            check_orphaned();
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatXrefDocument.SeqFeatXref target = null;
            // Index 0 selects the first SeqFeatXref child; find_element_user gives null when there
            // is none, and the cast narrows the store's generic result to the typed interface.
            target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatXrefDocument.SeqFeatXref)get_store().find_element_user(SEQFEATXREF$0, 0);
            // An absent element is reported as null rather than as an empty object, so callers
            // must test the result before using it.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "SeqFeatXref" element
     */
    public void setSeqFeatXref(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatXrefDocument.SeqFeatXref seqFeatXref)
    {
        synchronized (monitor())
        {
            check_orphaned();
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatXrefDocument.SeqFeatXref target = null;
            // Reusing the first existing SeqFeatXref child means repeated calls overwrite it in
            // place instead of adding siblings.
            target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatXrefDocument.SeqFeatXref)get_store().find_element_user(SEQFEATXREF$0, 0);
            if (target == null)
            {
                // Reached only when no child exists yet; appending here guarantees that the set
                // call below always has a target.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatXrefDocument.SeqFeatXref)get_store().add_element_user(SEQFEATXREF$0);
            }
            // set copies the argument's content into the child in the tree, so the argument object
            // itself does not become part of this document.
            target.set(seqFeatXref);
        }
    }
    
    /**
     * Appends and returns a new empty "SeqFeatXref" element
     */
    public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatXrefDocument.SeqFeatXref addNewSeqFeatXref()
    {
        synchronized (monitor())
        {
            check_orphaned();
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatXrefDocument.SeqFeatXref target = null;
            // Appends even when a SeqFeatXref child is already there: after setSeqFeatXref
            // followed by addNewSeqFeatXref the document holds two such children and
            // getSeqFeatXref still returns the first. The returned element is empty and live, so
            // filling it edits the document directly.
            target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatXrefDocument.SeqFeatXref)get_store().add_element_user(SEQFEATXREF$0);
            return target;
        }
    }
    /**
     * An XML SeqFeatXref(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
     *
     * This is a complex type.
     */
    public static class SeqFeatXrefImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatXrefDocument.SeqFeatXref
    {
        
        /**
         * Same as the outer constructor: the schema type supplied by XMLBeans fixes this node as
         * SeqFeatXref content.
         */
        public SeqFeatXrefImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Both child names share the efetch_gene namespace; only the namespace and local name take
         * part in the store lookup.
         */
        private static final javax.xml.namespace.QName SEQFEATXREFID$0 = 
            new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "SeqFeatXref_id");
        private static final javax.xml.namespace.QName SEQFEATXREFDATA$2 = 
            new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "SeqFeatXref_data");
        
        
        /**
         * Gets the "SeqFeatXref_id" element
         */
        public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatXrefDocument.SeqFeatXref.SeqFeatXrefId getSeqFeatXrefId()
        {
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatXrefDocument.SeqFeatXref.SeqFeatXrefId target = null;
                // First SeqFeatXref_id child or null; null means the id was never set or has been
                // unset.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatXrefDocument.SeqFeatXref.SeqFeatXrefId)get_store().find_element_user(SEQFEATXREFID$0, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "SeqFeatXref_id" element
         */
        public boolean isSetSeqFeatXrefId()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Counts instead of fetching, so the result is true for one or more children, for
                // example a count of 2 after setSeqFeatXrefId followed by addNewSeqFeatXrefId.
                return get_store().count_elements(SEQFEATXREFID$0) != 0;
            }
        }
        
        /**
         * Sets the "SeqFeatXref_id" element
         */
        public void setSeqFeatXrefId(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatXrefDocument.SeqFeatXref.SeqFeatXrefId seqFeatXrefId)
        {
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatXrefDocument.SeqFeatXref.SeqFeatXrefId target = null;
                // Find-then-add means this setter never creates a second id child; an existing
                // first child is overwritten.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatXrefDocument.SeqFeatXref.SeqFeatXrefId)get_store().find_element_user(SEQFEATXREFID$0, 0);
                if (target == null)
                {
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatXrefDocument.SeqFeatXref.SeqFeatXrefId)get_store().add_element_user(SEQFEATXREFID$0);
                }
                target.set(seqFeatXrefId);
            }
        }
        
        /**
         * Appends and returns a new empty "SeqFeatXref_id" element
         */
        public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatXrefDocument.SeqFeatXref.SeqFeatXrefId addNewSeqFeatXrefId()
        {
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatXrefDocument.SeqFeatXref.SeqFeatXrefId target = null;
                // Appends unconditionally; check isSetSeqFeatXrefId first when only one id child
                // is wanted.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatXrefDocument.SeqFeatXref.SeqFeatXrefId)get_store().add_element_user(SEQFEATXREFID$0);
                return target;
            }
        }
        
        /**
         * Unsets the "SeqFeatXref_id" element
         */
        public void unsetSeqFeatXrefId()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes only the first SeqFeatXref_id child; any extra ones added through
                // addNewSeqFeatXrefId remain, and isSetSeqFeatXrefId then still returns true.
                get_store().remove_element(SEQFEATXREFID$0, 0);
            }
        }
        
        /**
         * Gets the "SeqFeatXref_data" element
         */
        public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatXrefDocument.SeqFeatXref.SeqFeatXrefData getSeqFeatXrefData()
        {
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatXrefDocument.SeqFeatXref.SeqFeatXrefData target = null;
                // Mirrors getSeqFeatXrefId for the data child: first match or null.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatXrefDocument.SeqFeatXref.SeqFeatXrefData)get_store().find_element_user(SEQFEATXREFDATA$2, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "SeqFeatXref_data" element
         */
        public boolean isSetSeqFeatXrefData()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Same count-based test as isSetSeqFeatXrefId, so duplicates also count as set.
                return get_store().count_elements(SEQFEATXREFDATA$2) != 0;
            }
        }
        
        /**
         * Sets the "SeqFeatXref_data" element
         */
        public void setSeqFeatXrefData(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatXrefDocument.SeqFeatXref.SeqFeatXrefData seqFeatXrefData)
        {
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatXrefDocument.SeqFeatXref.SeqFeatXrefData target = null;
                // Same find-then-add rule as setSeqFeatXrefId, applied to the data child.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatXrefDocument.SeqFeatXref.SeqFeatXrefData)get_store().find_element_user(SEQFEATXREFDATA$2, 0);
                if (target == null)
                {
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatXrefDocument.SeqFeatXref.SeqFeatXrefData)get_store().add_element_user(SEQFEATXREFDATA$2);
                }
                target.set(seqFeatXrefData);
            }
        }
        
        /**
         * Appends and returns a new empty "SeqFeatXref_data" element
         */
        public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatXrefDocument.SeqFeatXref.SeqFeatXrefData addNewSeqFeatXrefData()
        {
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatXrefDocument.SeqFeatXref.SeqFeatXrefData target = null;
                // Appends even when a data child exists, leaving getSeqFeatXrefData pointed at the
                // first one.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatXrefDocument.SeqFeatXref.SeqFeatXrefData)get_store().add_element_user(SEQFEATXREFDATA$2);
                return target;
            }
        }
        
        /**
         * Unsets the "SeqFeatXref_data" element
         */
        public void unsetSeqFeatXrefData()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes only the first SeqFeatXref_data child, by index 0.
                get_store().remove_element(SEQFEATXREFDATA$2, 0);
            }
        }
        /**
         * An XML SeqFeatXref_id(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class SeqFeatXrefIdImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatXrefDocument.SeqFeatXref.SeqFeatXrefId
        {
            
            /**
             * Holder for SeqFeatXref_id content; its only child is Feat-id, which has get, set and
             * addNew accessors but no isSet or unset, so this class can replace or append it but
             * not remove it.
             */
            public SeqFeatXrefIdImpl(org.apache.xmlbeans.SchemaType sType)
            {
                super(sType);
            }
            
            private static final javax.xml.namespace.QName FEATID$0 = 
                new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Feat-id");
            
            
            /**
             * Gets the "Feat-id" element
             */
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.FeatIdDocument.FeatId getFeatId()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.FeatIdDocument.FeatId target = null;
                    // First Feat-id child or null.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.FeatIdDocument.FeatId)get_store().find_element_user(FEATID$0, 0);
                    if (target == null)
                    {
                        return null;
                    }
                    return target;
                }
            }
            
            /**
             * Sets the "Feat-id" element
             */
            public void setFeatId(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.FeatIdDocument.FeatId featId)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.FeatIdDocument.FeatId target = null;
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.FeatIdDocument.FeatId)get_store().find_element_user(FEATID$0, 0);
                    if (target == null)
                    {
                        target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.FeatIdDocument.FeatId)get_store().add_element_user(FEATID$0);
                    }
                    // Copies the argument into the first Feat-id child, created just above if
                    // missing.
                    target.set(featId);
                }
            }
            
            /**
             * Appends and returns a new empty "Feat-id" element
             */
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.FeatIdDocument.FeatId addNewFeatId()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.FeatIdDocument.FeatId target = null;
                    // Always appends another Feat-id child, so after a prior set getFeatId still
                    // returns the earlier one.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.FeatIdDocument.FeatId)get_store().add_element_user(FEATID$0);
                    return target;
                }
            }
        }
        /**
         * An XML SeqFeatXref_data(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class SeqFeatXrefDataImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatXrefDocument.SeqFeatXref.SeqFeatXrefData
        {
            
            /**
             * Holder for SeqFeatXref_data content, wrapping one SeqFeatData child with the same
             * get, set and addNew pattern and no way to remove it.
             */
            public SeqFeatXrefDataImpl(org.apache.xmlbeans.SchemaType sType)
            {
                super(sType);
            }
            
            private static final javax.xml.namespace.QName SEQFEATDATA$0 = 
                new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "SeqFeatData");
            
            
            /**
             * Gets the "SeqFeatData" element
             */
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData getSeqFeatData()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData target = null;
                    // First SeqFeatData child, or null when none has been added.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData)get_store().find_element_user(SEQFEATDATA$0, 0);
                    if (target == null)
                    {
                        return null;
                    }
                    return target;
                }
            }
            
            /**
             * Sets the "SeqFeatData" element
             */
            public void setSeqFeatData(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData seqFeatData)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData target = null;
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData)get_store().find_element_user(SEQFEATDATA$0, 0);
                    if (target == null)
                    {
                        target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData)get_store().add_element_user(SEQFEATDATA$0);
                    }
                    // Overwrites the existing first SeqFeatData child, or the one just appended,
                    // with a copy of the argument.
                    target.set(seqFeatData);
                }
            }
            
            /**
             * Appends and returns a new empty "SeqFeatData" element
             */
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData addNewSeqFeatData()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData target = null;
                    // Appends unconditionally, unlike setSeqFeatData, which reuses the first
                    // child.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData)get_store().add_element_user(SEQFEATDATA$0);
                    return target;
                }
            }
        }
    }
}
