/*
 * Binds the Feat-id element of the efetch_gene namespace to Java objects through Apache XMLBeans,
 * keeping no data of its own and working on the XML store behind each object. The document class
 * reaches its one Feat-id child. FeatIdImpl reaches that element's four optional children: an
 * integer gibb value and the giim, local and general wrappers, each of which holds one child
 * (Giimport-id, Object-id or Dbtag). Every accessor takes the store's monitor, checks that the
 * node is still attached, then reads or writes the store by qualified name. Setters reuse the
 * first existing child and create one only when none exists, while addNew methods always append.
 */
package gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.impl;

/**
 * An XML document type.
 * Localname: Feat-id
 * Namespace: http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene
 * Java type: gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.FeatIdDocument
 */
public class FeatIdDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.FeatIdDocument
{
    
    /**
     * Called by the XMLBeans type system with the schema type of the Feat-id document; the
     * superclass holds the schema type and store link.
     */
    public FeatIdDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name used for every store lookup in this class; if its namespace or local part
     * stops matching the parsed XML, every accessor misses elements that are actually present.
     */
    private static final javax.xml.namespace.QName FEATID$0 = 
        new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Feat-id");
    
    
    /**
     * Gets the "Feat-id" element
     */
    public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.FeatIdDocument.FeatId getFeatId()
    {
        // Locking the shared monitor keeps the lookup and its result together against other
        // threads working on the same document. check_orphaned fails fast if this object has been
        // cut off from its tree.
        synchronized (monitor())
        {
            check_orphaned();
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.FeatIdDocument.FeatId target = null;
            // Index 0 means only the first Feat-id child is ever read, even when the store holds
            // more than one; null is passed through when there is none.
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
            // Looks up first so that a repeated set overwrites the existing child in place rather
            // than adding a second one. For example, two calls leave one Feat-id holding the
            // content of the second argument.
            target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.FeatIdDocument.FeatId)get_store().find_element_user(FEATID$0, 0);
            if (target == null)
            {
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.FeatIdDocument.FeatId)get_store().add_element_user(FEATID$0);
            }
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
            // No lookup is done here, so calling this when a Feat-id already exists adds another
            // one, and getFeatId keeps returning the first.
            target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.FeatIdDocument.FeatId)get_store().add_element_user(FEATID$0);
            return target;
        }
    }
    /**
     * An XML Feat-id(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
     *
     * This is a complex type.
     */
    public static class FeatIdImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.FeatIdDocument.FeatId
    {
        
        /**
         * Created by XMLBeans for each Feat-id element; every value it returns is read from the
         * store reached through get_store.
         */
        public FeatIdImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * One qualified name per child element. Only the QName values take part in lookup; the
         * field names are never seen by the store.
         */
        private static final javax.xml.namespace.QName FEATIDGIBB$0 = 
            new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Feat-id_gibb");
        private static final javax.xml.namespace.QName FEATIDGIIM$2 = 
            new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Feat-id_giim");
        private static final javax.xml.namespace.QName FEATIDLOCAL$4 = 
            new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Feat-id_local");
        private static final javax.xml.namespace.QName FEATIDGENERAL$6 = 
            new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Feat-id_general");
        
        
        /**
         * Gets the "Feat-id_gibb" element
         */
        public java.math.BigInteger getFeatIdGibb()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // A missing Feat-id_gibb yields null below instead of a default number, so callers
                // must test for it or call isSetFeatIdGibb first.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(FEATIDGIBB$0, 0);
                if (target == null)
                {
                    return null;
                }
                // The element text is parsed as an arbitrary-precision integer, so a value wider
                // than a long is returned whole rather than overflowing.
                return target.getBigIntegerValue();
            }
        }
        
        /**
         * Gets (as xml) the "Feat-id_gibb" element
         */
        public org.apache.xmlbeans.XmlInteger xgetFeatIdGibb()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlInteger target = null;
                // Returns the typed node itself rather than a converted number, so the caller sees
                // the XML form and can change it in place; null when absent.
                target = (org.apache.xmlbeans.XmlInteger)get_store().find_element_user(FEATIDGIBB$0, 0);
                return target;
            }
        }
        
        /**
         * True if has "Feat-id_gibb" element
         */
        public boolean isSetFeatIdGibb()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Counts every Feat-id_gibb child, so it is true for one or more, while the
                // getters only look at the first.
                return get_store().count_elements(FEATIDGIBB$0) != 0;
            }
        }
        
        /**
         * Sets the "Feat-id_gibb" element
         */
        public void setFeatIdGibb(java.math.BigInteger featIdGibb)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Uses the same find-or-create pattern as the other setters. Setting 5 and then 7
                // leaves one element whose text is 7, not two elements.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(FEATIDGIBB$0, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(FEATIDGIBB$0);
                }
                // setBigIntegerValue writes the number back as the element's lexical text.
                target.setBigIntegerValue(featIdGibb);
            }
        }
        
        /**
         * Sets (as xml) the "Feat-id_gibb" element
         */
        public void xsetFeatIdGibb(org.apache.xmlbeans.XmlInteger featIdGibb)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlInteger target = null;
                // Typed form of setFeatIdGibb: it takes an XmlInteger node and transfers its value
                // with set, instead of taking a BigInteger.
                target = (org.apache.xmlbeans.XmlInteger)get_store().find_element_user(FEATIDGIBB$0, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlInteger)get_store().add_element_user(FEATIDGIBB$0);
                }
                target.set(featIdGibb);
            }
        }
        
        /**
         * Unsets the "Feat-id_gibb" element
         */
        public void unsetFeatIdGibb()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes only the child at index 0. If addNew-style code or parsed input left
                // several Feat-id_gibb elements, the rest stay and isSetFeatIdGibb still returns
                // true.
                get_store().remove_element(FEATIDGIBB$0, 0);
            }
        }
        
        /**
         * Gets the "Feat-id_giim" element
         */
        public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.FeatIdDocument.FeatId.FeatIdGiim getFeatIdGiim()
        {
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.FeatIdDocument.FeatId.FeatIdGiim target = null;
                // Reads the first Feat-id_giim child only and returns the live wrapper, whose
                // Giimport-id is reached through FeatIdGiimImpl; null when absent.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.FeatIdDocument.FeatId.FeatIdGiim)get_store().find_element_user(FEATIDGIIM$2, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "Feat-id_giim" element
         */
        public boolean isSetFeatIdGiim()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True for one or more Feat-id_giim children.
                return get_store().count_elements(FEATIDGIIM$2) != 0;
            }
        }
        
        /**
         * Sets the "Feat-id_giim" element
         */
        public void setFeatIdGiim(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.FeatIdDocument.FeatId.FeatIdGiim featIdGiim)
        {
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.FeatIdDocument.FeatId.FeatIdGiim target = null;
                // If a Feat-id_giim already exists, its content is replaced; otherwise one is
                // appended first, so exactly one is written.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.FeatIdDocument.FeatId.FeatIdGiim)get_store().find_element_user(FEATIDGIIM$2, 0);
                if (target == null)
                {
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.FeatIdDocument.FeatId.FeatIdGiim)get_store().add_element_user(FEATIDGIIM$2);
                }
                target.set(featIdGiim);
            }
        }
        
        /**
         * Appends and returns a new empty "Feat-id_giim" element
         */
        public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.FeatIdDocument.FeatId.FeatIdGiim addNewFeatIdGiim()
        {
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.FeatIdDocument.FeatId.FeatIdGiim target = null;
                // Always appends, so a second call creates a second Feat-id_giim while
                // getFeatIdGiim still returns the first.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.FeatIdDocument.FeatId.FeatIdGiim)get_store().add_element_user(FEATIDGIIM$2);
                return target;
            }
        }
        
        /**
         * Unsets the "Feat-id_giim" element
         */
        public void unsetFeatIdGiim()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Drops the first Feat-id_giim; any later ones become the first for the getters.
                get_store().remove_element(FEATIDGIIM$2, 0);
            }
        }
        
        /**
         * Gets the "Feat-id_local" element
         */
        public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.FeatIdDocument.FeatId.FeatIdLocal getFeatIdLocal()
        {
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.FeatIdDocument.FeatId.FeatIdLocal target = null;
                // Same first-match read as for Feat-id_giim, returning the wrapper that
                // FeatIdLocalImpl serves, or null.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.FeatIdDocument.FeatId.FeatIdLocal)get_store().find_element_user(FEATIDLOCAL$4, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "Feat-id_local" element
         */
        public boolean isSetFeatIdLocal()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(FEATIDLOCAL$4) != 0;
            }
        }
        
        /**
         * Sets the "Feat-id_local" element
         */
        public void setFeatIdLocal(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.FeatIdDocument.FeatId.FeatIdLocal featIdLocal)
        {
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.FeatIdDocument.FeatId.FeatIdLocal target = null;
                // Find-or-create keeps a single Feat-id_local across repeated sets.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.FeatIdDocument.FeatId.FeatIdLocal)get_store().find_element_user(FEATIDLOCAL$4, 0);
                if (target == null)
                {
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.FeatIdDocument.FeatId.FeatIdLocal)get_store().add_element_user(FEATIDLOCAL$4);
                }
                target.set(featIdLocal);
            }
        }
        
        /**
         * Appends and returns a new empty "Feat-id_local" element
         */
        public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.FeatIdDocument.FeatId.FeatIdLocal addNewFeatIdLocal()
        {
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.FeatIdDocument.FeatId.FeatIdLocal target = null;
                // Appends unconditionally, unlike setFeatIdLocal.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.FeatIdDocument.FeatId.FeatIdLocal)get_store().add_element_user(FEATIDLOCAL$4);
                return target;
            }
        }
        
        /**
         * Unsets the "Feat-id_local" element
         */
        public void unsetFeatIdLocal()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes only index 0 of the Feat-id_local children.
                get_store().remove_element(FEATIDLOCAL$4, 0);
            }
        }
        
        /**
         * Gets the "Feat-id_general" element
         */
        public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.FeatIdDocument.FeatId.FeatIdGeneral getFeatIdGeneral()
        {
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.FeatIdDocument.FeatId.FeatIdGeneral target = null;
                // Returns the first Feat-id_general wrapper, backed by FeatIdGeneralImpl, or null
                // when there is none.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.FeatIdDocument.FeatId.FeatIdGeneral)get_store().find_element_user(FEATIDGENERAL$6, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "Feat-id_general" element
         */
        public boolean isSetFeatIdGeneral()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(FEATIDGENERAL$6) != 0;
            }
        }
        
        /**
         * Sets the "Feat-id_general" element
         */
        public void setFeatIdGeneral(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.FeatIdDocument.FeatId.FeatIdGeneral featIdGeneral)
        {
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.FeatIdDocument.FeatId.FeatIdGeneral target = null;
                // Overwrites the first Feat-id_general when present and creates it only when
                // missing.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.FeatIdDocument.FeatId.FeatIdGeneral)get_store().find_element_user(FEATIDGENERAL$6, 0);
                if (target == null)
                {
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.FeatIdDocument.FeatId.FeatIdGeneral)get_store().add_element_user(FEATIDGENERAL$6);
                }
                target.set(featIdGeneral);
            }
        }
        
        /**
         * Appends and returns a new empty "Feat-id_general" element
         */
        public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.FeatIdDocument.FeatId.FeatIdGeneral addNewFeatIdGeneral()
        {
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.FeatIdDocument.FeatId.FeatIdGeneral target = null;
                // Appends another Feat-id_general even if one exists.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.FeatIdDocument.FeatId.FeatIdGeneral)get_store().add_element_user(FEATIDGENERAL$6);
                return target;
            }
        }
        
        /**
         * Unsets the "Feat-id_general" element
         */
        public void unsetFeatIdGeneral()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes only the first Feat-id_general child.
                get_store().remove_element(FEATIDGENERAL$6, 0);
            }
        }
        /**
         * An XML Feat-id_giim(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class FeatIdGiimImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.FeatIdDocument.FeatId.FeatIdGiim
        {
            
            /**
             * Built by XMLBeans for a Feat-id_giim element; its only content is the Giimport-id
             * child.
             */
            public FeatIdGiimImpl(org.apache.xmlbeans.SchemaType sType)
            {
                super(sType);
            }
            
            private static final javax.xml.namespace.QName GIIMPORTID$0 = 
                new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Giimport-id");
            
            
            /**
             * Gets the "Giimport-id" element
             */
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GiimportIdDocument.GiimportId getGiimportId()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GiimportIdDocument.GiimportId target = null;
                    // First Giimport-id child only, or null.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GiimportIdDocument.GiimportId)get_store().find_element_user(GIIMPORTID$0, 0);
                    if (target == null)
                    {
                        return null;
                    }
                    return target;
                }
            }
            
            /**
             * Sets the "Giimport-id" element
             */
            public void setGiimportId(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GiimportIdDocument.GiimportId giimportId)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GiimportIdDocument.GiimportId target = null;
                    // Find-or-create, so a repeated set replaces the content of the one
                    // Giimport-id.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GiimportIdDocument.GiimportId)get_store().find_element_user(GIIMPORTID$0, 0);
                    if (target == null)
                    {
                        target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GiimportIdDocument.GiimportId)get_store().add_element_user(GIIMPORTID$0);
                    }
                    target.set(giimportId);
                }
            }
            
            /**
             * Appends and returns a new empty "Giimport-id" element
             */
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GiimportIdDocument.GiimportId addNewGiimportId()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GiimportIdDocument.GiimportId target = null;
                    // Appends a new empty Giimport-id without looking for an existing one.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GiimportIdDocument.GiimportId)get_store().add_element_user(GIIMPORTID$0);
                    return target;
                }
            }
        }
        /**
         * An XML Feat-id_local(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class FeatIdLocalImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.FeatIdDocument.FeatId.FeatIdLocal
        {
            
            /**
             * Built by XMLBeans for a Feat-id_local element; it only wraps an Object-id child.
             */
            public FeatIdLocalImpl(org.apache.xmlbeans.SchemaType sType)
            {
                super(sType);
            }
            
            private static final javax.xml.namespace.QName OBJECTID$0 = 
                new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Object-id");
            
            
            /**
             * Gets the "Object-id" element
             */
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ObjectIdDocument.ObjectId getObjectId()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ObjectIdDocument.ObjectId target = null;
                    // First Object-id child only, or null when absent.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ObjectIdDocument.ObjectId)get_store().find_element_user(OBJECTID$0, 0);
                    if (target == null)
                    {
                        return null;
                    }
                    return target;
                }
            }
            
            /**
             * Sets the "Object-id" element
             */
            public void setObjectId(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ObjectIdDocument.ObjectId objectId)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ObjectIdDocument.ObjectId target = null;
                    // Reuses the existing Object-id and appends one only when none is found.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ObjectIdDocument.ObjectId)get_store().find_element_user(OBJECTID$0, 0);
                    if (target == null)
                    {
                        target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ObjectIdDocument.ObjectId)get_store().add_element_user(OBJECTID$0);
                    }
                    target.set(objectId);
                }
            }
            
            /**
             * Appends and returns a new empty "Object-id" element
             */
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ObjectIdDocument.ObjectId addNewObjectId()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ObjectIdDocument.ObjectId target = null;
                    // Always appends, so getObjectId may keep returning an older Object-id.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ObjectIdDocument.ObjectId)get_store().add_element_user(OBJECTID$0);
                    return target;
                }
            }
        }
        /**
         * An XML Feat-id_general(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class FeatIdGeneralImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.FeatIdDocument.FeatId.FeatIdGeneral
        {
            
            /**
             * Built by XMLBeans for a Feat-id_general element; it only wraps a Dbtag child.
             */
            public FeatIdGeneralImpl(org.apache.xmlbeans.SchemaType sType)
            {
                super(sType);
            }
            
            private static final javax.xml.namespace.QName DBTAG$0 = 
                new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Dbtag");
            
            
            /**
             * Gets the "Dbtag" element
             */
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DbtagDocument.Dbtag getDbtag()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DbtagDocument.Dbtag target = null;
                    // First Dbtag child only, or null when absent.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DbtagDocument.Dbtag)get_store().find_element_user(DBTAG$0, 0);
                    if (target == null)
                    {
                        return null;
                    }
                    return target;
                }
            }
            
            /**
             * Sets the "Dbtag" element
             */
            public void setDbtag(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DbtagDocument.Dbtag dbtag)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DbtagDocument.Dbtag target = null;
                    // Reuses the existing Dbtag and appends one only when none is found.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DbtagDocument.Dbtag)get_store().find_element_user(DBTAG$0, 0);
                    if (target == null)
                    {
                        target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DbtagDocument.Dbtag)get_store().add_element_user(DBTAG$0);
                    }
                    target.set(dbtag);
                }
            }
            
            /**
             * Appends and returns a new empty "Dbtag" element
             */
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DbtagDocument.Dbtag addNewDbtag()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DbtagDocument.Dbtag target = null;
                    // Always appends a new empty Dbtag, even when one already exists.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DbtagDocument.Dbtag)get_store().add_element_user(DBTAG$0);
                    return target;
                }
            }
        }
    }
}
