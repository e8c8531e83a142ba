/*
 * Maps a Seq-annot XML document onto typed Java accessors built on XMLBeans, down through each
 * nested type. The root holds a Seq-annot child, which holds optional id, db, name and desc
 * children plus a data child; the data child in turn can hold six branches that wrap lists of
 * Seq-feat, Seq-align, Seq-graph, Seq-id and Seq-loc elements or a single Seq-table. Each accessor
 * takes the monitor() lock, calls check_orphaned(), then reads or edits the backing store from
 * get_store(), finding children by static QName keys. Single-valued getters return the first match
 * or null, setters reuse the first match or create it, and list types expose index-based get, set,
 * insert, add and remove.
 */
package gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.impl;

/**
 * A document containing one Seq-annot(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene) element.
 *
 * This is a complex type.
 */
public class SeqAnnotDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAnnotDocument
{
    
    /**
     * Hands the schema type straight to XmlComplexContentImpl; this class declares no instance
     * fields, so all element content lives in the store reached through get_store().
     */
    public SeqAnnotDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Lookup key for the root child; getSeqAnnot, setSeqAnnot and addNewSeqAnnot all pass this
     * namespace and local name to the store, so a change here changes which element each of them
     * finds or creates.
     */
    private static final javax.xml.namespace.QName SEQANNOT$0 = 
        new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Seq-annot");
    
    
    /**
     * Gets the "Seq-annot" element
     */
    public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAnnotDocument.SeqAnnot getSeqAnnot()
    {
        // Locks on the object's monitor so the store lookup and the return of its result happen as
        // one step relative to other accessors that use the same monitor.
        synchronized (monitor())
        {
            // Refuses to go on if this object has been disconnected from its document, so no store
            // call runs on a detached instance.
            check_orphaned();
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAnnotDocument.SeqAnnot target = null;
            // Index 0 asks for the first Seq-annot child; the store gives null rather than an
            // exception when there is none, which the next check depends on.
            target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAnnotDocument.SeqAnnot)get_store().find_element_user(SEQANNOT$0, 0);
            // An absent element yields null, so callers must null-check before calling into the
            // returned object.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "Seq-annot" element
     */
    public void setSeqAnnot(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAnnotDocument.SeqAnnot seqAnnot)
    {
        // The same lock as the getter covers both the lookup and the possible add, so two setters
        // sharing the monitor cannot both see no child and both append one.
        synchronized (monitor())
        {
            check_orphaned();
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAnnotDocument.SeqAnnot target = null;
            // Looks for an existing first child before creating one, which makes repeated calls
            // overwrite in place instead of adding duplicates.
            target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAnnotDocument.SeqAnnot)get_store().find_element_user(SEQANNOT$0, 0);
            if (target == null)
            {
                // Reached only when no Seq-annot exists yet; the new child starts empty and is
                // filled by the set call below.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAnnotDocument.SeqAnnot)get_store().add_element_user(SEQANNOT$0);
            }
            // Copies the argument's content into the stored child; the argument object itself is
            // not attached to this document, so later edits to it do not show up here.
            target.set(seqAnnot);
        }
    }
    
    /**
     * Appends and returns a new empty "Seq-annot" element
     */
    public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAnnotDocument.SeqAnnot addNewSeqAnnot()
    {
        // Shares the monitor with the getter and setter, so the appended element is in the store
        // before any of them can look again.
        synchronized (monitor())
        {
            check_orphaned();
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAnnotDocument.SeqAnnot target = null;
            // Always appends with no check for an existing child: after two calls the document
            // holds two Seq-annot elements, while getSeqAnnot and setSeqAnnot keep working on the
            // first.
            target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAnnotDocument.SeqAnnot)get_store().add_element_user(SEQANNOT$0);
            return target;
        }
    }
    /**
     * An XML Seq-annot(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
     *
     * This is a complex type.
     */
    public static class SeqAnnotImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAnnotDocument.SeqAnnot
    {
        
        /**
         * Passes the schema type to the base class; content for the five children is kept in the
         * store and reached only through the QName keys below.
         */
        public SeqAnnotImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Key for the id child; all five keys share the efetch_gene namespace, so only the local
         * name tells the children apart in store lookups.
         */
        private static final javax.xml.namespace.QName SEQANNOTID$0 = 
            new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Seq-annot_id");
        /**
         * Key for the db child, whose interface is implemented further down by SeqAnnotDbImpl with
         * integer content and an enumerated value attribute.
         */
        private static final javax.xml.namespace.QName SEQANNOTDB$2 = 
            new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Seq-annot_db");
        /**
         * Key for the name child, the only child of this class accessed as text: its accessors go
         * through SimpleValue and XmlString instead of a nested interface.
         */
        private static final javax.xml.namespace.QName SEQANNOTNAME$4 = 
            new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Seq-annot_name");
        /**
         * Key for the desc child, whose type SeqAnnotDescImpl offers get, set and addNew for one
         * Annot-descr element.
         */
        private static final javax.xml.namespace.QName SEQANNOTDESC$6 = 
            new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Seq-annot_desc");
        /**
         * Key for the data child; unlike id, db, name and desc, this class gives it no isSet or
         * unset accessor, only get, set and addNew.
         */
        private static final javax.xml.namespace.QName SEQANNOTDATA$8 = 
            new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Seq-annot_data");
        
        
        /**
         * Gets the "Seq-annot_id" element
         */
        public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAnnotDocument.SeqAnnot.SeqAnnotId getSeqAnnotId()
        {
            // Reads under the monitor so the returned child reflects the store as it stood during
            // the call.
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAnnotDocument.SeqAnnot.SeqAnnotId target = null;
                // Returns the first Seq-annot_id child only; any later siblings with the same
                // name, such as ones made by repeated addNew calls, are skipped.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAnnotDocument.SeqAnnot.SeqAnnotId)get_store().find_element_user(SEQANNOTID$0, 0);
                if (target == null)
                {
                    // Null here means the element is absent; isSetSeqAnnotId answers the same
                    // question without fetching the object.
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "Seq-annot_id" element
         */
        public boolean isSetSeqAnnotId()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Counts matching children instead of fetching one, so the answer is true for one
                // or more Seq-annot_id elements and false only for zero.
                return get_store().count_elements(SEQANNOTID$0) != 0;
            }
        }
        
        /**
         * Sets the "Seq-annot_id" element
         */
        public void setSeqAnnotId(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAnnotDocument.SeqAnnot.SeqAnnotId seqAnnotId)
        {
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAnnotDocument.SeqAnnot.SeqAnnotId target = null;
                // Reuses the existing first child when there is one; calling the setter twice
                // therefore replaces content instead of growing the element count.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAnnotDocument.SeqAnnot.SeqAnnotId)get_store().find_element_user(SEQANNOTID$0, 0);
                if (target == null)
                {
                    // Creates an empty child only on first use, so the setter behaves the same
                    // whether or not the element existed before the call.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAnnotDocument.SeqAnnot.SeqAnnotId)get_store().add_element_user(SEQANNOTID$0);
                }
                // Copies the argument's content into the stored child rather than attaching the
                // argument, so the caller keeps an independent object.
                target.set(seqAnnotId);
            }
        }
        
        /**
         * Appends and returns a new empty "Seq-annot_id" element
         */
        public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAnnotDocument.SeqAnnot.SeqAnnotId addNewSeqAnnotId()
        {
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAnnotDocument.SeqAnnot.SeqAnnotId target = null;
                // Appends without checking for an existing child; calling it when one is present
                // leaves two Seq-annot_id elements, and the getter, setter and unset act on index
                // 0 only.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAnnotDocument.SeqAnnot.SeqAnnotId)get_store().add_element_user(SEQANNOTID$0);
                return target;
            }
        }
        
        /**
         * Unsets the "Seq-annot_id" element
         */
        public void unsetSeqAnnotId()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes only the first Seq-annot_id; if addNew had made extras, the next one
                // moves to index 0 and isSetSeqAnnotId still returns true.
                get_store().remove_element(SEQANNOTID$0, 0);
            }
        }
        
        /**
         * Gets the "Seq-annot_db" element
         */
        public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAnnotDocument.SeqAnnot.SeqAnnotDb getSeqAnnotDb()
        {
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAnnotDocument.SeqAnnot.SeqAnnotDb target = null;
                // Returns the first db child through its typed interface; its integer content and
                // value attribute are then read with the methods of SeqAnnotDbImpl.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAnnotDocument.SeqAnnot.SeqAnnotDb)get_store().find_element_user(SEQANNOTDB$2, 0);
                if (target == null)
                {
                    // No db child gives null rather than an empty holder, so callers cannot tell
                    // "absent" from a value without this check.
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "Seq-annot_db" element
         */
        public boolean isSetSeqAnnotDb()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True when at least one Seq-annot_db child is stored; zero children give false.
                return get_store().count_elements(SEQANNOTDB$2) != 0;
            }
        }
        
        /**
         * Sets the "Seq-annot_db" element
         */
        public void setSeqAnnotDb(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAnnotDocument.SeqAnnot.SeqAnnotDb seqAnnotDb)
        {
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAnnotDocument.SeqAnnot.SeqAnnotDb target = null;
                // A present first child is overwritten, which keeps at most the one child this
                // setter created.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAnnotDocument.SeqAnnot.SeqAnnotDb)get_store().find_element_user(SEQANNOTDB$2, 0);
                if (target == null)
                {
                    // Only on first use is an empty db child appended; its integer content and
                    // attribute are filled by the set below.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAnnotDocument.SeqAnnot.SeqAnnotDb)get_store().add_element_user(SEQANNOTDB$2);
                }
                // Copies both the content and the attributes of the argument into the stored
                // child, replacing what was there.
                target.set(seqAnnotDb);
            }
        }
        
        /**
         * Appends and returns a new empty "Seq-annot_db" element
         */
        public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAnnotDocument.SeqAnnot.SeqAnnotDb addNewSeqAnnotDb()
        {
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAnnotDocument.SeqAnnot.SeqAnnotDb target = null;
                // Appends a fresh empty db child even when one exists; getSeqAnnotDb keeps
                // returning the earlier, first one.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAnnotDocument.SeqAnnot.SeqAnnotDb)get_store().add_element_user(SEQANNOTDB$2);
                return target;
            }
        }
        
        /**
         * Unsets the "Seq-annot_db" element
         */
        public void unsetSeqAnnotDb()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Drops the first db child, including its value attribute; later db children, if
                // any, shift down by one.
                get_store().remove_element(SEQANNOTDB$2, 0);
            }
        }
        
        /**
         * Gets the "Seq-annot_name" element
         */
        public java.lang.String getSeqAnnotName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Cast to SimpleValue, the XMLBeans view that exposes an element's text through
                // getStringValue and setStringValue.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SEQANNOTNAME$4, 0);
                // Absence and text differ: a missing element yields null here, while a present
                // element, even one without text, goes on to getStringValue.
                if (target == null)
                {
                    return null;
                }
                // Returns the element's text content as a Java string.
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "Seq-annot_name" element
         */
        public org.apache.xmlbeans.XmlString xgetSeqAnnotName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Returns the live XmlString node, or null when absent, so callers can read or
                // edit the XML value directly; edits to it change this document.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(SEQANNOTNAME$4, 0);
                return target;
            }
        }
        
        /**
         * True if has "Seq-annot_name" element
         */
        public boolean isSetSeqAnnotName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Counts Seq-annot_name children, so one or more give true and zero gives false.
                return get_store().count_elements(SEQANNOTNAME$4) != 0;
            }
        }
        
        /**
         * Sets the "Seq-annot_name" element
         */
        public void setSeqAnnotName(java.lang.String seqAnnotName)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Finds the first name child to update in place before falling back to creating
                // one.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SEQANNOTNAME$4, 0);
                if (target == null)
                {
                    // Appends an empty name element only when none exists, so a first call and a
                    // repeat call both leave one element carrying the new text.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SEQANNOTNAME$4);
                }
                // Replaces the element's whole text with the given string rather than adding to
                // it.
                target.setStringValue(seqAnnotName);
            }
        }
        
        /**
         * Sets (as xml) the "Seq-annot_name" element
         */
        public void xsetSeqAnnotName(org.apache.xmlbeans.XmlString seqAnnotName)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Same find-or-create step as setSeqAnnotName, but typed as XmlString since the
                // value arrives as an XML object instead of a Java string.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(SEQANNOTNAME$4, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(SEQANNOTNAME$4);
                }
                // Copies the XmlString argument's value into the stored element; the argument
                // stays separate from this document.
                target.set(seqAnnotName);
            }
        }
        
        /**
         * Unsets the "Seq-annot_name" element
         */
        public void unsetSeqAnnotName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first name element; getSeqAnnotName returns null afterwards unless
                // another name element had been added.
                get_store().remove_element(SEQANNOTNAME$4, 0);
            }
        }
        
        /**
         * Gets the "Seq-annot_desc" element
         */
        public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAnnotDocument.SeqAnnot.SeqAnnotDesc getSeqAnnotDesc()
        {
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAnnotDocument.SeqAnnot.SeqAnnotDesc target = null;
                // Looks up the first desc child; its Annot-descr content is reached through
                // SeqAnnotDescImpl.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAnnotDocument.SeqAnnot.SeqAnnotDesc)get_store().find_element_user(SEQANNOTDESC$6, 0);
                if (target == null)
                {
                    // Missing desc yields null, matching the other single-valued getters of this
                    // class.
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "Seq-annot_desc" element
         */
        public boolean isSetSeqAnnotDesc()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Compares the child count with zero, so a desc element present more than once
                // still reports true.
                return get_store().count_elements(SEQANNOTDESC$6) != 0;
            }
        }
        
        /**
         * Sets the "Seq-annot_desc" element
         */
        public void setSeqAnnotDesc(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAnnotDocument.SeqAnnot.SeqAnnotDesc seqAnnotDesc)
        {
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAnnotDocument.SeqAnnot.SeqAnnotDesc target = null;
                // Finds the existing desc first so a repeat call overwrites it rather than adding
                // a sibling.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAnnotDocument.SeqAnnot.SeqAnnotDesc)get_store().find_element_user(SEQANNOTDESC$6, 0);
                if (target == null)
                {
                    // Adds an empty desc child only when the lookup found none; the set below then
                    // fills it.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAnnotDocument.SeqAnnot.SeqAnnotDesc)get_store().add_element_user(SEQANNOTDESC$6);
                }
                // Copies the argument's nested content, including any Annot-descr child, into the
                // stored desc element.
                target.set(seqAnnotDesc);
            }
        }
        
        /**
         * Appends and returns a new empty "Seq-annot_desc" element
         */
        public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAnnotDocument.SeqAnnot.SeqAnnotDesc addNewSeqAnnotDesc()
        {
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAnnotDocument.SeqAnnot.SeqAnnotDesc target = null;
                // Appends another desc child even when one exists; single-valued accessors keep
                // acting on the first.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAnnotDocument.SeqAnnot.SeqAnnotDesc)get_store().add_element_user(SEQANNOTDESC$6);
                return target;
            }
        }
        
        /**
         * Unsets the "Seq-annot_desc" element
         */
        public void unsetSeqAnnotDesc()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first desc child and everything nested in it.
                get_store().remove_element(SEQANNOTDESC$6, 0);
            }
        }
        
        /**
         * Gets the "Seq-annot_data" element
         */
        public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAnnotDocument.SeqAnnot.SeqAnnotData getSeqAnnotData()
        {
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAnnotDocument.SeqAnnot.SeqAnnotData target = null;
                // Returns the first data child, whose six branch accessors are defined in
                // SeqAnnotDataImpl.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAnnotDocument.SeqAnnot.SeqAnnotData)get_store().find_element_user(SEQANNOTDATA$8, 0);
                if (target == null)
                {
                    // No data child yields null; with no isSet accessor for this element, this
                    // null check is the way to test presence.
                    return null;
                }
                return target;
            }
        }
        
        /**
         * Sets the "Seq-annot_data" element
         */
        public void setSeqAnnotData(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAnnotDocument.SeqAnnot.SeqAnnotData seqAnnotData)
        {
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAnnotDocument.SeqAnnot.SeqAnnotData target = null;
                // Looks up the existing data child so repeated setting replaces its content in
                // place.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAnnotDocument.SeqAnnot.SeqAnnotData)get_store().find_element_user(SEQANNOTDATA$8, 0);
                if (target == null)
                {
                    // Creates the data child on first use; it starts with none of its branches.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAnnotDocument.SeqAnnot.SeqAnnotData)get_store().add_element_user(SEQANNOTDATA$8);
                }
                // Copies the argument's whole subtree, including any branches it carries, over the
                // stored data child.
                target.set(seqAnnotData);
            }
        }
        
        /**
         * Appends and returns a new empty "Seq-annot_data" element
         */
        public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAnnotDocument.SeqAnnot.SeqAnnotData addNewSeqAnnotData()
        {
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAnnotDocument.SeqAnnot.SeqAnnotData target = null;
                // Always appends a new empty data element; with no unset for this child, extras
                // added here stay unless removed by other means.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAnnotDocument.SeqAnnot.SeqAnnotData)get_store().add_element_user(SEQANNOTDATA$8);
                return target;
            }
        }
        /**
         * An XML Seq-annot_id(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class SeqAnnotIdImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAnnotDocument.SeqAnnot.SeqAnnotId
        {
            
            /**
             * Passes the schema type to the base class; the only child kind here is the repeated
             * Annot-id element.
             */
            public SeqAnnotIdImpl(org.apache.xmlbeans.SchemaType sType)
            {
                super(sType);
            }
            
            /**
             * Key shared by every list accessor of this class; each index they take counts only
             * Annot-id children.
             */
            private static final javax.xml.namespace.QName ANNOTID$0 = 
                new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Annot-id");
            
            
            /**
             * Gets array of all "Annot-id" elements
             */
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotIdDocument.AnnotId[] getAnnotIdArray()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    java.util.List targetList = new java.util.ArrayList();
                    // Gathers every Annot-id child into the list; with none present the list stays
                    // empty and the method returns a zero-length array, never null.
                    get_store().find_all_element_users(ANNOTID$0, targetList);
                    // The array is sized from the list before copying, so toArray fills it in
                    // place; the array is new, but the elements in it are the document's own
                    // children.
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotIdDocument.AnnotId[] result = new gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotIdDocument.AnnotId[targetList.size()];
                    targetList.toArray(result);
                    return result;
                }
            }
            
            /**
             * Gets ith "Annot-id" element
             */
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotIdDocument.AnnotId getAnnotIdArray(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotIdDocument.AnnotId target = null;
                    // Index i is zero-based over Annot-id children only; with three children, 0, 1
                    // and 2 are valid.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotIdDocument.AnnotId)get_store().find_element_user(ANNOTID$0, i);
                    if (target == null)
                    {
                        // A null lookup means i is negative or not below the count, reported as
                        // IndexOutOfBoundsException rather than null, unlike the single-valued
                        // getters.
                        throw new IndexOutOfBoundsException();
                    }
                    return target;
                }
            }
            
            /**
             * Returns number of "Annot-id" element
             */
            public int sizeOfAnnotIdArray()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Returns how many Annot-id children exist; valid indexes for the indexed
                    // accessors run from zero to one less than this.
                    return get_store().count_elements(ANNOTID$0);
                }
            }
            
            /**
             * Sets array of all "Annot-id" element
             */
            public void setAnnotIdArray(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotIdDocument.AnnotId[] annotIdArray)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Hands the whole array to the base-class helper, which makes the Annot-id
                    // children match the array in count and content.
                    arraySetterHelper(annotIdArray, ANNOTID$0);
                }
            }
            
            /**
             * Sets ith "Annot-id" element
             */
            public void setAnnotIdArray(int i, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotIdDocument.AnnotId annotId)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotIdDocument.AnnotId target = null;
                    // Finds the existing element at position i; this setter overwrites but never
                    // appends.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotIdDocument.AnnotId)get_store().find_element_user(ANNOTID$0, i);
                    if (target == null)
                    {
                        // Out-of-range i throws, so setting index 3 on a three-element list fails
                        // instead of adding a fourth child.
                        throw new IndexOutOfBoundsException();
                    }
                    // Copies the argument's content into the ith child; other positions stay as
                    // they were.
                    target.set(annotId);
                }
            }
            
            /**
             * Inserts and returns a new empty value (as xml) as the ith "Annot-id" element
             */
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotIdDocument.AnnotId insertNewAnnotId(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotIdDocument.AnnotId target = null;
                    // Inserts an empty Annot-id at position i and shifts later ones up: with
                    // children at 0, 1 and 2, inserting at 1 puts the new one at 1 and moves the
                    // old 1 and 2 to 2 and 3.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotIdDocument.AnnotId)get_store().insert_element_user(ANNOTID$0, i);
                    return target;
                }
            }
            
            /**
             * Appends and returns a new empty value (as xml) as the last "Annot-id" element
             */
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotIdDocument.AnnotId addNewAnnotId()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotIdDocument.AnnotId target = null;
                    // Appends after the last Annot-id, so the new child's index equals the count
                    // before the call.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotIdDocument.AnnotId)get_store().add_element_user(ANNOTID$0);
                    return target;
                }
            }
            
            /**
             * Removes the ith "Annot-id" element
             */
            public void removeAnnotId(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Removes the ith Annot-id; later children shift down by one, so a removal
                    // loop over indexes must run from high to low or re-read positions.
                    get_store().remove_element(ANNOTID$0, i);
                }
            }
        }
        /**
         * An XML Seq-annot_db(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type with a simpleContent
         */
        public static class SeqAnnotDbImpl extends org.apache.xmlbeans.impl.values.JavaIntegerHolderEx implements gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAnnotDocument.SeqAnnot.SeqAnnotDb
        {
            
            /**
             * The public constructor fixes the boolean handed to JavaIntegerHolderEx to true; the
             * protected one below passes its argument through unchanged.
             */
            public SeqAnnotDbImpl(org.apache.xmlbeans.SchemaType sType)
            {
                super(sType, true);
            }
            
            /**
             * Lets a subclass or same-package caller choose the boolean for the base class instead
             * of the fixed true.
             */
            protected SeqAnnotDbImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
            {
                super(sType, b);
            }
            
            /**
             * Key for the value attribute on this element; each attribute accessor below uses it
             * with find_attribute_user and related calls, not the element store calls.
             */
            private static final javax.xml.namespace.QName VALUE$0 = 
                new javax.xml.namespace.QName("", "value");
            
            
            /**
             * Gets the "value" attribute
             */
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAnnotDocument.SeqAnnot.SeqAnnotDb.Value.Enum getValue()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    // An attribute occurs at most once per element, so this lookup takes no index;
                    // null means the attribute is absent.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(VALUE$0);
                    if (target == null)
                    {
                        // Missing attribute gives null instead of a default enum constant.
                        return null;
                    }
                    // getEnumValue maps the attribute's text to its enum constant, and the cast
                    // narrows that result to the generated Value.Enum type.
                    return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAnnotDocument.SeqAnnot.SeqAnnotDb.Value.Enum)target.getEnumValue();
                }
            }
            
            /**
             * Gets (as xml) the "value" attribute
             */
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAnnotDocument.SeqAnnot.SeqAnnotDb.Value xgetValue()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAnnotDocument.SeqAnnot.SeqAnnotDb.Value target = null;
                    // Returns the typed attribute object itself, or null when absent, so callers
                    // can work with the XML value instead of the enum.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAnnotDocument.SeqAnnot.SeqAnnotDb.Value)get_store().find_attribute_user(VALUE$0);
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
                    // Tests presence by lookup instead of counting, since the attribute can occur
                    // only once.
                    return get_store().find_attribute_user(VALUE$0) != null;
                }
            }
            
            /**
             * Sets the "value" attribute
             */
            public void setValue(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAnnotDocument.SeqAnnot.SeqAnnotDb.Value.Enum value)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    // Finds the existing attribute so a repeat call rewrites it in place.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(VALUE$0);
                    if (target == null)
                    {
                        // Creates the attribute only when absent; the enum value is written right
                        // after.
                        target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(VALUE$0);
                    }
                    // Writes the enum constant's string form as the attribute's text.
                    target.setEnumValue(value);
                }
            }
            
            /**
             * Sets (as xml) the "value" attribute
             */
            public void xsetValue(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAnnotDocument.SeqAnnot.SeqAnnotDb.Value value)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAnnotDocument.SeqAnnot.SeqAnnotDb.Value target = null;
                    // Same find-or-create step as setValue, typed as Value because the new value
                    // arrives as an XML object.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAnnotDocument.SeqAnnot.SeqAnnotDb.Value)get_store().find_attribute_user(VALUE$0);
                    if (target == null)
                    {
                        target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAnnotDocument.SeqAnnot.SeqAnnotDb.Value)get_store().add_attribute_user(VALUE$0);
                    }
                    // Copies the argument's value into the attribute; the argument object stays
                    // separate from this element.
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
                    // Removes the value attribute; getValue then returns null and isSetValue
                    // returns false.
                    get_store().remove_attribute(VALUE$0);
                }
            }
            /**
             * An XML value(@).
             *
             * This is an atomic type that is a restriction of gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAnnotDocument$SeqAnnot$SeqAnnotDb$Value.
             */
            public static class ValueImpl extends org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx implements gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAnnotDocument.SeqAnnot.SeqAnnotDb.Value
            {
                
                /**
                 * Holds the enumerated string for the value attribute; its public constructor
                 * passes false to JavaStringEnumerationHolderEx, the reverse of SeqAnnotDbImpl's
                 * public constructor.
                 */
                public ValueImpl(org.apache.xmlbeans.SchemaType sType)
                {
                    super(sType, false);
                }
                
                /**
                 * Lets a subclass or same-package caller pick the boolean passed to the base
                 * class.
                 */
                protected ValueImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
                {
                    super(sType, b);
                }
            }
        }
        /**
         * An XML Seq-annot_desc(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class SeqAnnotDescImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAnnotDocument.SeqAnnot.SeqAnnotDesc
        {
            
            /**
             * Passes the schema type on; this wrapper offers only get, set and addNew for its one
             * child kind, with no isSet or unset.
             */
            public SeqAnnotDescImpl(org.apache.xmlbeans.SchemaType sType)
            {
                super(sType);
            }
            
            /**
             * Key for the Annot-descr child in the efetch_gene namespace, used by all three
             * accessors below.
             */
            private static final javax.xml.namespace.QName ANNOTDESCR$0 = 
                new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Annot-descr");
            
            
            /**
             * Gets the "Annot-descr" element
             */
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotDescrDocument.AnnotDescr getAnnotDescr()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotDescrDocument.AnnotDescr target = null;
                    // Returns the first Annot-descr child; a second one created by
                    // addNewAnnotDescr is never reached by this getter.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotDescrDocument.AnnotDescr)get_store().find_element_user(ANNOTDESCR$0, 0);
                    if (target == null)
                    {
                        // No Annot-descr child gives null, so callers must check before reading
                        // its content.
                        return null;
                    }
                    return target;
                }
            }
            
            /**
             * Sets the "Annot-descr" element
             */
            public void setAnnotDescr(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotDescrDocument.AnnotDescr annotDescr)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotDescrDocument.AnnotDescr target = null;
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotDescrDocument.AnnotDescr)get_store().find_element_user(ANNOTDESCR$0, 0);
                    // Finds the existing child first so the setter overwrites instead of adding a
                    // second one.
                    if (target == null)
                    {
                        // Adds an empty Annot-descr only when none is present; the set below fills
                        // it.
                        target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotDescrDocument.AnnotDescr)get_store().add_element_user(ANNOTDESCR$0);
                    }
                    // Copies the argument's content into the stored child, replacing what it held.
                    target.set(annotDescr);
                }
            }
            
            /**
             * Appends and returns a new empty "Annot-descr" element
             */
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotDescrDocument.AnnotDescr addNewAnnotDescr()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotDescrDocument.AnnotDescr target = null;
                    // Appends without checking for an existing child, so two calls leave two
                    // Annot-descr elements.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotDescrDocument.AnnotDescr)get_store().add_element_user(ANNOTDESCR$0);
                    return target;
                }
            }
        }
        /**
         * An XML Seq-annot_data(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class SeqAnnotDataImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAnnotDocument.SeqAnnot.SeqAnnotData
        {
            
            /**
             * Passes the schema type on; the data wrapper holds up to one of each of six branches,
             * each with its own nested type defined below.
             */
            public SeqAnnotDataImpl(org.apache.xmlbeans.SchemaType sType)
            {
                super(sType);
            }
            
            /**
             * Key for the ftable branch; the six keys share a namespace and differ only in the
             * local name suffix after Seq-annot_data.
             */
            private static final javax.xml.namespace.QName SEQANNOTDATAFTABLE$0 = 
                new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Seq-annot_data_ftable");
            /**
             * Key for the align branch, whose type SeqAnnotDataAlignImpl manages a list of
             * Seq-align elements.
             */
            private static final javax.xml.namespace.QName SEQANNOTDATAALIGN$2 = 
                new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Seq-annot_data_align");
            /**
             * Key for the graph branch, whose type SeqAnnotDataGraphImpl manages a list of
             * Seq-graph elements.
             */
            private static final javax.xml.namespace.QName SEQANNOTDATAGRAPH$4 = 
                new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Seq-annot_data_graph");
            /**
             * Key for the ids branch, whose type SeqAnnotDataIdsImpl manages a list of Seq-id
             * elements.
             */
            private static final javax.xml.namespace.QName SEQANNOTDATAIDS$6 = 
                new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Seq-annot_data_ids");
            /**
             * Key for the locs branch, whose type SeqAnnotDataLocsImpl manages a list of Seq-loc
             * elements.
             */
            private static final javax.xml.namespace.QName SEQANNOTDATALOCS$8 = 
                new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Seq-annot_data_locs");
            /**
             * Key for the seq-table branch, the only branch whose type wraps a single child rather
             * than a list.
             */
            private static final javax.xml.namespace.QName SEQANNOTDATASEQTABLE$10 = 
                new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Seq-annot_data_seq-table");
            
            
            /**
             * Gets the "Seq-annot_data_ftable" element
             */
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAnnotDocument.SeqAnnot.SeqAnnotData.SeqAnnotDataFtable getSeqAnnotDataFtable()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAnnotDocument.SeqAnnot.SeqAnnotData.SeqAnnotDataFtable target = null;
                    // Returns the first ftable branch; its Seq-feat list is then reached through
                    // SeqAnnotDataFtableImpl.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAnnotDocument.SeqAnnot.SeqAnnotData.SeqAnnotDataFtable)get_store().find_element_user(SEQANNOTDATAFTABLE$0, 0);
                    if (target == null)
                    {
                        // An absent branch gives null; isSetSeqAnnotDataFtable tests the same
                        // without fetching.
                        return null;
                    }
                    return target;
                }
            }
            
            /**
             * True if has "Seq-annot_data_ftable" element
             */
            public boolean isSetSeqAnnotDataFtable()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Counts ftable branches; the accessors here never stop several branches from
                    // coexisting, so this says nothing about the other five.
                    return get_store().count_elements(SEQANNOTDATAFTABLE$0) != 0;
                }
            }
            
            /**
             * Sets the "Seq-annot_data_ftable" element
             */
            public void setSeqAnnotDataFtable(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAnnotDocument.SeqAnnot.SeqAnnotData.SeqAnnotDataFtable seqAnnotDataFtable)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAnnotDocument.SeqAnnot.SeqAnnotData.SeqAnnotDataFtable target = null;
                    // Reuses the first ftable branch when present so repeated setting replaces its
                    // features rather than adding a branch.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAnnotDocument.SeqAnnot.SeqAnnotData.SeqAnnotDataFtable)get_store().find_element_user(SEQANNOTDATAFTABLE$0, 0);
                    if (target == null)
                    {
                        // Creates the branch on first use; its Seq-feat list starts empty until
                        // the set below copies content in.
                        target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAnnotDocument.SeqAnnot.SeqAnnotData.SeqAnnotDataFtable)get_store().add_element_user(SEQANNOTDATAFTABLE$0);
                    }
                    // Copies the argument's full Seq-feat list into the stored branch, replacing
                    // the previous list.
                    target.set(seqAnnotDataFtable);
                }
            }
            
            /**
             * Appends and returns a new empty "Seq-annot_data_ftable" element
             */
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAnnotDocument.SeqAnnot.SeqAnnotData.SeqAnnotDataFtable addNewSeqAnnotDataFtable()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAnnotDocument.SeqAnnot.SeqAnnotData.SeqAnnotDataFtable target = null;
                    // Appends an empty ftable branch even when one exists; getSeqAnnotDataFtable
                    // keeps returning the first.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAnnotDocument.SeqAnnot.SeqAnnotData.SeqAnnotDataFtable)get_store().add_element_user(SEQANNOTDATAFTABLE$0);
                    return target;
                }
            }
            
            /**
             * Unsets the "Seq-annot_data_ftable" element
             */
            public void unsetSeqAnnotDataFtable()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Removes the first ftable branch together with all Seq-feat children under
                    // it.
                    get_store().remove_element(SEQANNOTDATAFTABLE$0, 0);
                }
            }
            
            /**
             * Gets the "Seq-annot_data_align" element
             */
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAnnotDocument.SeqAnnot.SeqAnnotData.SeqAnnotDataAlign getSeqAnnotDataAlign()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAnnotDocument.SeqAnnot.SeqAnnotData.SeqAnnotDataAlign target = null;
                    // Returns the first align branch, or null below when there is none.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAnnotDocument.SeqAnnot.SeqAnnotData.SeqAnnotDataAlign)get_store().find_element_user(SEQANNOTDATAALIGN$2, 0);
                    if (target == null)
                    {
                        return null;
                    }
                    return target;
                }
            }
            
            /**
             * True if has "Seq-annot_data_align" element
             */
            public boolean isSetSeqAnnotDataAlign()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // True for one or more align branches, false for zero.
                    return get_store().count_elements(SEQANNOTDATAALIGN$2) != 0;
                }
            }
            
            /**
             * Sets the "Seq-annot_data_align" element
             */
            public void setSeqAnnotDataAlign(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAnnotDocument.SeqAnnot.SeqAnnotData.SeqAnnotDataAlign seqAnnotDataAlign)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAnnotDocument.SeqAnnot.SeqAnnotData.SeqAnnotDataAlign target = null;
                    // Finds the first align branch so the setter updates it in place.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAnnotDocument.SeqAnnot.SeqAnnotData.SeqAnnotDataAlign)get_store().find_element_user(SEQANNOTDATAALIGN$2, 0);
                    if (target == null)
                    {
                        // Adds the align branch only when missing; the set below fills it from the
                        // argument.
                        target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAnnotDocument.SeqAnnot.SeqAnnotData.SeqAnnotDataAlign)get_store().add_element_user(SEQANNOTDATAALIGN$2);
                    }
                    // Replaces the stored branch's Seq-align list with a copy of the argument's.
                    target.set(seqAnnotDataAlign);
                }
            }
            
            /**
             * Appends and returns a new empty "Seq-annot_data_align" element
             */
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAnnotDocument.SeqAnnot.SeqAnnotData.SeqAnnotDataAlign addNewSeqAnnotDataAlign()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAnnotDocument.SeqAnnot.SeqAnnotData.SeqAnnotDataAlign target = null;
                    // Appends a new empty align branch with no check for an existing one.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAnnotDocument.SeqAnnot.SeqAnnotData.SeqAnnotDataAlign)get_store().add_element_user(SEQANNOTDATAALIGN$2);
                    return target;
                }
            }
            
            /**
             * Unsets the "Seq-annot_data_align" element
             */
            public void unsetSeqAnnotDataAlign()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Drops the first align branch and every Seq-align it holds.
                    get_store().remove_element(SEQANNOTDATAALIGN$2, 0);
                }
            }
            
            /**
             * Gets the "Seq-annot_data_graph" element
             */
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAnnotDocument.SeqAnnot.SeqAnnotData.SeqAnnotDataGraph getSeqAnnotDataGraph()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAnnotDocument.SeqAnnot.SeqAnnotData.SeqAnnotDataGraph target = null;
                    // Returns the first graph branch, whose Seq-graph list is handled by
                    // SeqAnnotDataGraphImpl.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAnnotDocument.SeqAnnot.SeqAnnotData.SeqAnnotDataGraph)get_store().find_element_user(SEQANNOTDATAGRAPH$4, 0);
                    if (target == null)
                    {
                        return null;
                    }
                    return target;
                }
            }
            
            /**
             * True if has "Seq-annot_data_graph" element
             */
            public boolean isSetSeqAnnotDataGraph()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Zero graph branches give false; any positive count gives true.
                    return get_store().count_elements(SEQANNOTDATAGRAPH$4) != 0;
                }
            }
            
            /**
             * Sets the "Seq-annot_data_graph" element
             */
            public void setSeqAnnotDataGraph(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAnnotDocument.SeqAnnot.SeqAnnotData.SeqAnnotDataGraph seqAnnotDataGraph)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAnnotDocument.SeqAnnot.SeqAnnotData.SeqAnnotDataGraph target = null;
                    // Looks up the existing graph branch so a second set call overwrites instead
                    // of duplicating.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAnnotDocument.SeqAnnot.SeqAnnotData.SeqAnnotDataGraph)get_store().find_element_user(SEQANNOTDATAGRAPH$4, 0);
                    if (target == null)
                    {
                        // Creates the graph branch on first use only.
                        target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAnnotDocument.SeqAnnot.SeqAnnotData.SeqAnnotDataGraph)get_store().add_element_user(SEQANNOTDATAGRAPH$4);
                    }
                    // Copies the argument's Seq-graph content over the stored branch.
                    target.set(seqAnnotDataGraph);
                }
            }
            
            /**
             * Appends and returns a new empty "Seq-annot_data_graph" element
             */
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAnnotDocument.SeqAnnot.SeqAnnotData.SeqAnnotDataGraph addNewSeqAnnotDataGraph()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAnnotDocument.SeqAnnot.SeqAnnotData.SeqAnnotDataGraph target = null;
                    // Always appends, so callers wanting one graph branch should check
                    // isSetSeqAnnotDataGraph first.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAnnotDocument.SeqAnnot.SeqAnnotData.SeqAnnotDataGraph)get_store().add_element_user(SEQANNOTDATAGRAPH$4);
                    return target;
                }
            }
            
            /**
             * Unsets the "Seq-annot_data_graph" element
             */
            public void unsetSeqAnnotDataGraph()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Removes the first graph branch; a later one, if present, becomes first.
                    get_store().remove_element(SEQANNOTDATAGRAPH$4, 0);
                }
            }
            
            /**
             * Gets the "Seq-annot_data_ids" element
             */
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAnnotDocument.SeqAnnot.SeqAnnotData.SeqAnnotDataIds getSeqAnnotDataIds()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAnnotDocument.SeqAnnot.SeqAnnotData.SeqAnnotDataIds target = null;
                    // Returns the first ids branch; its Seq-id list is handled by
                    // SeqAnnotDataIdsImpl.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAnnotDocument.SeqAnnot.SeqAnnotData.SeqAnnotDataIds)get_store().find_element_user(SEQANNOTDATAIDS$6, 0);
                    if (target == null)
                    {
                        return null;
                    }
                    return target;
                }
            }
            
            /**
             * True if has "Seq-annot_data_ids" element
             */
            public boolean isSetSeqAnnotDataIds()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Counts ids branches and compares with zero.
                    return get_store().count_elements(SEQANNOTDATAIDS$6) != 0;
                }
            }
            
            /**
             * Sets the "Seq-annot_data_ids" element
             */
            public void setSeqAnnotDataIds(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAnnotDocument.SeqAnnot.SeqAnnotData.SeqAnnotDataIds seqAnnotDataIds)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAnnotDocument.SeqAnnot.SeqAnnotData.SeqAnnotDataIds target = null;
                    // Reuses the first ids branch when present.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAnnotDocument.SeqAnnot.SeqAnnotData.SeqAnnotDataIds)get_store().find_element_user(SEQANNOTDATAIDS$6, 0);
                    if (target == null)
                    {
                        // Appends an empty ids branch when none exists, before the content copy
                        // below.
                        target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAnnotDocument.SeqAnnot.SeqAnnotData.SeqAnnotDataIds)get_store().add_element_user(SEQANNOTDATAIDS$6);
                    }
                    // Copies the argument's Seq-id list into the stored branch, replacing what it
                    // had.
                    target.set(seqAnnotDataIds);
                }
            }
            
            /**
             * Appends and returns a new empty "Seq-annot_data_ids" element
             */
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAnnotDocument.SeqAnnot.SeqAnnotData.SeqAnnotDataIds addNewSeqAnnotDataIds()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAnnotDocument.SeqAnnot.SeqAnnotData.SeqAnnotDataIds target = null;
                    // Appends another ids branch even when one is present.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAnnotDocument.SeqAnnot.SeqAnnotData.SeqAnnotDataIds)get_store().add_element_user(SEQANNOTDATAIDS$6);
                    return target;
                }
            }
            
            /**
             * Unsets the "Seq-annot_data_ids" element
             */
            public void unsetSeqAnnotDataIds()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Removes the first ids branch along with its Seq-id children.
                    get_store().remove_element(SEQANNOTDATAIDS$6, 0);
                }
            }
            
            /**
             * Gets the "Seq-annot_data_locs" element
             */
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAnnotDocument.SeqAnnot.SeqAnnotData.SeqAnnotDataLocs getSeqAnnotDataLocs()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAnnotDocument.SeqAnnot.SeqAnnotData.SeqAnnotDataLocs target = null;
                    // Returns the first locs branch, or null when none is stored.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAnnotDocument.SeqAnnot.SeqAnnotData.SeqAnnotDataLocs)get_store().find_element_user(SEQANNOTDATALOCS$8, 0);
                    if (target == null)
                    {
                        return null;
                    }
                    return target;
                }
            }
            
            /**
             * True if has "Seq-annot_data_locs" element
             */
            public boolean isSetSeqAnnotDataLocs()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // True for at least one locs branch.
                    return get_store().count_elements(SEQANNOTDATALOCS$8) != 0;
                }
            }
            
            /**
             * Sets the "Seq-annot_data_locs" element
             */
            public void setSeqAnnotDataLocs(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAnnotDocument.SeqAnnot.SeqAnnotData.SeqAnnotDataLocs seqAnnotDataLocs)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAnnotDocument.SeqAnnot.SeqAnnotData.SeqAnnotDataLocs target = null;
                    // Finds the first locs branch so a repeat call overwrites it.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAnnotDocument.SeqAnnot.SeqAnnotData.SeqAnnotDataLocs)get_store().find_element_user(SEQANNOTDATALOCS$8, 0);
                    if (target == null)
                    {
                        // Creates the locs branch on first use only.
                        target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAnnotDocument.SeqAnnot.SeqAnnotData.SeqAnnotDataLocs)get_store().add_element_user(SEQANNOTDATALOCS$8);
                    }
                    // Copies the argument's Seq-loc list into the stored branch.
                    target.set(seqAnnotDataLocs);
                }
            }
            
            /**
             * Appends and returns a new empty "Seq-annot_data_locs" element
             */
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAnnotDocument.SeqAnnot.SeqAnnotData.SeqAnnotDataLocs addNewSeqAnnotDataLocs()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAnnotDocument.SeqAnnot.SeqAnnotData.SeqAnnotDataLocs target = null;
                    // Appends a new empty locs branch without checking for an existing one.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAnnotDocument.SeqAnnot.SeqAnnotData.SeqAnnotDataLocs)get_store().add_element_user(SEQANNOTDATALOCS$8);
                    return target;
                }
            }
            
            /**
             * Unsets the "Seq-annot_data_locs" element
             */
            public void unsetSeqAnnotDataLocs()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Removes the first locs branch and its Seq-loc children.
                    get_store().remove_element(SEQANNOTDATALOCS$8, 0);
                }
            }
            
            /**
             * Gets the "Seq-annot_data_seq-table" element
             */
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAnnotDocument.SeqAnnot.SeqAnnotData.SeqAnnotDataSeqTable getSeqAnnotDataSeqTable()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAnnotDocument.SeqAnnot.SeqAnnotData.SeqAnnotDataSeqTable target = null;
                    // Returns the first seq-table branch, whose single Seq-table child is reached
                    // through SeqAnnotDataSeqTableImpl.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAnnotDocument.SeqAnnot.SeqAnnotData.SeqAnnotDataSeqTable)get_store().find_element_user(SEQANNOTDATASEQTABLE$10, 0);
                    if (target == null)
                    {
                        return null;
                    }
                    return target;
                }
            }
            
            /**
             * True if has "Seq-annot_data_seq-table" element
             */
            public boolean isSetSeqAnnotDataSeqTable()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // True when one or more seq-table branches exist.
                    return get_store().count_elements(SEQANNOTDATASEQTABLE$10) != 0;
                }
            }
            
            /**
             * Sets the "Seq-annot_data_seq-table" element
             */
            public void setSeqAnnotDataSeqTable(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAnnotDocument.SeqAnnot.SeqAnnotData.SeqAnnotDataSeqTable seqAnnotDataSeqTable)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAnnotDocument.SeqAnnot.SeqAnnotData.SeqAnnotDataSeqTable target = null;
                    // Finds the existing seq-table branch so the setter overwrites it in place.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAnnotDocument.SeqAnnot.SeqAnnotData.SeqAnnotDataSeqTable)get_store().find_element_user(SEQANNOTDATASEQTABLE$10, 0);
                    if (target == null)
                    {
                        // Creates the branch on first use; it holds no Seq-table until the set
                        // below copies one in.
                        target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAnnotDocument.SeqAnnot.SeqAnnotData.SeqAnnotDataSeqTable)get_store().add_element_user(SEQANNOTDATASEQTABLE$10);
                    }
                    // Copies the argument's content, including its Seq-table if present, over the
                    // stored branch.
                    target.set(seqAnnotDataSeqTable);
                }
            }
            
            /**
             * Appends and returns a new empty "Seq-annot_data_seq-table" element
             */
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAnnotDocument.SeqAnnot.SeqAnnotData.SeqAnnotDataSeqTable addNewSeqAnnotDataSeqTable()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAnnotDocument.SeqAnnot.SeqAnnotData.SeqAnnotDataSeqTable target = null;
                    // Appends an empty seq-table branch even if one already exists.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAnnotDocument.SeqAnnot.SeqAnnotData.SeqAnnotDataSeqTable)get_store().add_element_user(SEQANNOTDATASEQTABLE$10);
                    return target;
                }
            }
            
            /**
             * Unsets the "Seq-annot_data_seq-table" element
             */
            public void unsetSeqAnnotDataSeqTable()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Removes the first seq-table branch and the Seq-table inside it.
                    get_store().remove_element(SEQANNOTDATASEQTABLE$10, 0);
                }
            }
            /**
             * An XML Seq-annot_data_ftable(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
             *
             * This is a complex type.
             */
            public static class SeqAnnotDataFtableImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAnnotDocument.SeqAnnot.SeqAnnotData.SeqAnnotDataFtable
            {
                
                /**
                 * Passes the schema type on; the class manages one repeated child kind, Seq-feat,
                 * by zero-based index.
                 */
                public SeqAnnotDataFtableImpl(org.apache.xmlbeans.SchemaType sType)
                {
                    super(sType);
                }
                
                /**
                 * Key for the Seq-feat children; every indexed accessor of this class counts only
                 * elements with this name.
                 */
                private static final javax.xml.namespace.QName SEQFEAT$0 = 
                    new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Seq-feat");
                
                
                /**
                 * Gets array of all "Seq-feat" elements
                 */
                public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDocument.SeqFeat[] getSeqFeatArray()
                {
                    synchronized (monitor())
                    {
                        check_orphaned();
                        java.util.List targetList = new java.util.ArrayList();
                        // Collects each Seq-feat child into the list; with none present the method
                        // returns a zero-length array.
                        get_store().find_all_element_users(SEQFEAT$0, targetList);
                        // Sizing the array from the list lets toArray fill it in place; the array
                        // is new, but its elements are the branch's own Seq-feat children.
                        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDocument.SeqFeat[] result = new gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDocument.SeqFeat[targetList.size()];
                        targetList.toArray(result);
                        return result;
                    }
                }
                
                /**
                 * Gets ith "Seq-feat" element
                 */
                public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDocument.SeqFeat getSeqFeatArray(int i)
                {
                    synchronized (monitor())
                    {
                        check_orphaned();
                        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDocument.SeqFeat target = null;
                        // Looks up the ith Seq-feat; null means i is outside zero to count minus
                        // one.
                        target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDocument.SeqFeat)get_store().find_element_user(SEQFEAT$0, i);
                        if (target == null)
                        {
                            // Out-of-range reads throw here rather than returning null, unlike the
                            // single-valued getters above.
                            throw new IndexOutOfBoundsException();
                        }
                        return target;
                    }
                }
                
                /**
                 * Returns number of "Seq-feat" element
                 */
                public int sizeOfSeqFeatArray()
                {
                    synchronized (monitor())
                    {
                        check_orphaned();
                        // Number of Seq-feat children; for five features, valid indexes are 0
                        // through 4.
                        return get_store().count_elements(SEQFEAT$0);
                    }
                }
                
                /**
                 * Sets array of all "Seq-feat" element
                 */
                public void setSeqFeatArray(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDocument.SeqFeat[] seqFeatArray)
                {
                    synchronized (monitor())
                    {
                        check_orphaned();
                        // The base-class helper makes the Seq-feat children match the given array
                        // in count and content, replacing the whole list in one call.
                        arraySetterHelper(seqFeatArray, SEQFEAT$0);
                    }
                }
                
                /**
                 * Sets ith "Seq-feat" element
                 */
                public void setSeqFeatArray(int i, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDocument.SeqFeat seqFeat)
                {
                    synchronized (monitor())
                    {
                        check_orphaned();
                        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDocument.SeqFeat target = null;
                        // Finds the existing ith child; this setter never grows the list.
                        target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDocument.SeqFeat)get_store().find_element_user(SEQFEAT$0, i);
                        if (target == null)
                        {
                            // Setting an index at or past the count throws; use addNewSeqFeat or
                            // insertNewSeqFeat to grow the list.
                            throw new IndexOutOfBoundsException();
                        }
                        // Copies the argument into the ith Seq-feat, leaving the others untouched.
                        target.set(seqFeat);
                    }
                }
                
                /**
                 * Inserts and returns a new empty value (as xml) as the ith "Seq-feat" element
                 */
                public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDocument.SeqFeat insertNewSeqFeat(int i)
                {
                    synchronized (monitor())
                    {
                        check_orphaned();
                        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDocument.SeqFeat target = null;
                        // Inserts an empty Seq-feat at i and shifts later ones up; with two
                        // features, inserting at 0 makes the old 0 and 1 become 1 and 2.
                        target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDocument.SeqFeat)get_store().insert_element_user(SEQFEAT$0, i);
                        return target;
                    }
                }
                
                /**
                 * Appends and returns a new empty value (as xml) as the last "Seq-feat" element
                 */
                public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDocument.SeqFeat addNewSeqFeat()
                {
                    synchronized (monitor())
                    {
                        check_orphaned();
                        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDocument.SeqFeat target = null;
                        // Appends after the last Seq-feat; the new index equals the count before
                        // the call.
                        target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDocument.SeqFeat)get_store().add_element_user(SEQFEAT$0);
                        return target;
                    }
                }
                
                /**
                 * Removes the ith "Seq-feat" element
                 */
                public void removeSeqFeat(int i)
                {
                    synchronized (monitor())
                    {
                        check_orphaned();
                        // Removes the ith Seq-feat; later features shift down, so cached indexes
                        // past i become stale.
                        get_store().remove_element(SEQFEAT$0, i);
                    }
                }
            }
            /**
             * An XML Seq-annot_data_align(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
             *
             * This is a complex type.
             */
            public static class SeqAnnotDataAlignImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAnnotDocument.SeqAnnot.SeqAnnotData.SeqAnnotDataAlign
            {
                
                /**
                 * Passes the schema type on; this branch type manages a list of Seq-align children
                 * by index.
                 */
                public SeqAnnotDataAlignImpl(org.apache.xmlbeans.SchemaType sType)
                {
                    super(sType);
                }
                
                /**
                 * Key for the Seq-align children, used by each list accessor of this class.
                 */
                private static final javax.xml.namespace.QName SEQALIGN$0 = 
                    new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Seq-align");
                
                
                /**
                 * Gets array of all "Seq-align" elements
                 */
                public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign[] getSeqAlignArray()
                {
                    synchronized (monitor())
                    {
                        check_orphaned();
                        java.util.List targetList = new java.util.ArrayList();
                        // Gathers each Seq-align child; an empty branch yields a zero-length
                        // array.
                        get_store().find_all_element_users(SEQALIGN$0, targetList);
                        // The array is sized exactly to the list, so toArray copies into it rather
                        // than allocating another.
                        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign[] result = new gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign[targetList.size()];
                        targetList.toArray(result);
                        return result;
                    }
                }
                
                /**
                 * Gets ith "Seq-align" element
                 */
                public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign getSeqAlignArray(int i)
                {
                    synchronized (monitor())
                    {
                        check_orphaned();
                        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign target = null;
                        // Zero-based lookup among Seq-align children only; null marks an index
                        // outside the list.
                        target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign)get_store().find_element_user(SEQALIGN$0, i);
                        if (target == null)
                        {
                            // Throws rather than returning null for a missing position.
                            throw new IndexOutOfBoundsException();
                        }
                        return target;
                    }
                }
                
                /**
                 * Returns number of "Seq-align" element
                 */
                public int sizeOfSeqAlignArray()
                {
                    synchronized (monitor())
                    {
                        check_orphaned();
                        // Returns the Seq-align count, the upper bound, exclusive, for every index
                        // taken by this class.
                        return get_store().count_elements(SEQALIGN$0);
                    }
                }
                
                /**
                 * Sets array of all "Seq-align" element
                 */
                public void setSeqAlignArray(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign[] seqAlignArray)
                {
                    synchronized (monitor())
                    {
                        check_orphaned();
                        // Replaces the whole Seq-align list with the array's content through the
                        // base-class helper.
                        arraySetterHelper(seqAlignArray, SEQALIGN$0);
                    }
                }
                
                /**
                 * Sets ith "Seq-align" element
                 */
                public void setSeqAlignArray(int i, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign seqAlign)
                {
                    synchronized (monitor())
                    {
                        check_orphaned();
                        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign target = null;
                        // Locates the existing ith Seq-align; no element is created when it is
                        // missing.
                        target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign)get_store().find_element_user(SEQALIGN$0, i);
                        if (target == null)
                        {
                            // An index equal to the count throws here, even though
                            // insertNewSeqAlign would take it as a position.
                            throw new IndexOutOfBoundsException();
                        }
                        // Copies the argument's content into the ith Seq-align.
                        target.set(seqAlign);
                    }
                }
                
                /**
                 * Inserts and returns a new empty value (as xml) as the ith "Seq-align" element
                 */
                public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign insertNewSeqAlign(int i)
                {
                    synchronized (monitor())
                    {
                        check_orphaned();
                        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign target = null;
                        // Inserts an empty Seq-align before the current ith one, moving it and
                        // later ones up by one.
                        target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign)get_store().insert_element_user(SEQALIGN$0, i);
                        return target;
                    }
                }
                
                /**
                 * Appends and returns a new empty value (as xml) as the last "Seq-align" element
                 */
                public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign addNewSeqAlign()
                {
                    synchronized (monitor())
                    {
                        check_orphaned();
                        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign target = null;
                        // Appends at the end of the Seq-align list and returns the empty new child
                        // for filling.
                        target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign)get_store().add_element_user(SEQALIGN$0);
                        return target;
                    }
                }
                
                /**
                 * Removes the ith "Seq-align" element
                 */
                public void removeSeqAlign(int i)
                {
                    synchronized (monitor())
                    {
                        check_orphaned();
                        // Removes the ith Seq-align and closes the gap by shifting later ones
                        // down.
                        get_store().remove_element(SEQALIGN$0, i);
                    }
                }
            }
            /**
             * An XML Seq-annot_data_graph(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
             *
             * This is a complex type.
             */
            public static class SeqAnnotDataGraphImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAnnotDocument.SeqAnnot.SeqAnnotData.SeqAnnotDataGraph
            {
                
                /**
                 * Passes the schema type on; this branch type manages a list of Seq-graph children
                 * by index.
                 */
                public SeqAnnotDataGraphImpl(org.apache.xmlbeans.SchemaType sType)
                {
                    super(sType);
                }
                
                /**
                 * Key for the Seq-graph children used by all accessors of this class.
                 */
                private static final javax.xml.namespace.QName SEQGRAPH$0 = 
                    new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Seq-graph");
                
                
                /**
                 * Gets array of all "Seq-graph" elements
                 */
                public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqGraphDocument.SeqGraph[] getSeqGraphArray()
                {
                    synchronized (monitor())
                    {
                        check_orphaned();
                        java.util.List targetList = new java.util.ArrayList();
                        // Collects every Seq-graph child; none present gives a zero-length array,
                        // not null.
                        get_store().find_all_element_users(SEQGRAPH$0, targetList);
                        // The typed array matches the list size, so each collected child lands at
                        // the same index.
                        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqGraphDocument.SeqGraph[] result = new gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqGraphDocument.SeqGraph[targetList.size()];
                        targetList.toArray(result);
                        return result;
                    }
                }
                
                /**
                 * Gets ith "Seq-graph" element
                 */
                public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqGraphDocument.SeqGraph getSeqGraphArray(int i)
                {
                    synchronized (monitor())
                    {
                        check_orphaned();
                        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqGraphDocument.SeqGraph target = null;
                        // Looks up the ith Seq-graph; null means i is negative or not below the
                        // count.
                        target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqGraphDocument.SeqGraph)get_store().find_element_user(SEQGRAPH$0, i);
                        if (target == null)
                        {
                            // Missing positions raise IndexOutOfBoundsException so callers cannot
                            // mistake them for empty graphs.
                            throw new IndexOutOfBoundsException();
                        }
                        return target;
                    }
                }
                
                /**
                 * Returns number of "Seq-graph" element
                 */
                public int sizeOfSeqGraphArray()
                {
                    synchronized (monitor())
                    {
                        check_orphaned();
                        // Returns the number of Seq-graph children.
                        return get_store().count_elements(SEQGRAPH$0);
                    }
                }
                
                /**
                 * Sets array of all "Seq-graph" element
                 */
                public void setSeqGraphArray(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqGraphDocument.SeqGraph[] seqGraphArray)
                {
                    synchronized (monitor())
                    {
                        check_orphaned();
                        // Makes the stored Seq-graph list match the given array through the
                        // base-class helper.
                        arraySetterHelper(seqGraphArray, SEQGRAPH$0);
                    }
                }
                
                /**
                 * Sets ith "Seq-graph" element
                 */
                public void setSeqGraphArray(int i, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqGraphDocument.SeqGraph seqGraph)
                {
                    synchronized (monitor())
                    {
                        check_orphaned();
                        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqGraphDocument.SeqGraph target = null;
                        // Finds the ith Seq-graph to overwrite; the list length is not changed.
                        target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqGraphDocument.SeqGraph)get_store().find_element_user(SEQGRAPH$0, i);
                        if (target == null)
                        {
                            // Throws for an index with no element instead of appending one.
                            throw new IndexOutOfBoundsException();
                        }
                        // Copies the argument's content into the ith Seq-graph.
                        target.set(seqGraph);
                    }
                }
                
                /**
                 * Inserts and returns a new empty value (as xml) as the ith "Seq-graph" element
                 */
                public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqGraphDocument.SeqGraph insertNewSeqGraph(int i)
                {
                    synchronized (monitor())
                    {
                        check_orphaned();
                        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqGraphDocument.SeqGraph target = null;
                        // Inserts an empty Seq-graph at i; elements from i onward each move up one
                        // position.
                        target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqGraphDocument.SeqGraph)get_store().insert_element_user(SEQGRAPH$0, i);
                        return target;
                    }
                }
                
                /**
                 * Appends and returns a new empty value (as xml) as the last "Seq-graph" element
                 */
                public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqGraphDocument.SeqGraph addNewSeqGraph()
                {
                    synchronized (monitor())
                    {
                        check_orphaned();
                        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqGraphDocument.SeqGraph target = null;
                        // Appends an empty Seq-graph after the last one.
                        target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqGraphDocument.SeqGraph)get_store().add_element_user(SEQGRAPH$0);
                        return target;
                    }
                }
                
                /**
                 * Removes the ith "Seq-graph" element
                 */
                public void removeSeqGraph(int i)
                {
                    synchronized (monitor())
                    {
                        check_orphaned();
                        // Removes the ith Seq-graph; the count drops by one and later ones shift
                        // down.
                        get_store().remove_element(SEQGRAPH$0, i);
                    }
                }
            }
            /**
             * An XML Seq-annot_data_ids(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
             *
             * This is a complex type.
             */
            public static class SeqAnnotDataIdsImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAnnotDocument.SeqAnnot.SeqAnnotData.SeqAnnotDataIds
            {
                
                /**
                 * Passes the schema type on; this branch type manages a list of Seq-id children by
                 * index.
                 */
                public SeqAnnotDataIdsImpl(org.apache.xmlbeans.SchemaType sType)
                {
                    super(sType);
                }
                
                /**
                 * Key for the Seq-id children counted and indexed by each accessor of this class.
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
                        // Collects each Seq-id child into the list; none yields an empty array.
                        get_store().find_all_element_users(SEQID$0, targetList);
                        // The array is allocated at the list's size before copying, so its length
                        // equals sizeOfSeqIdArray at that moment.
                        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqIdDocument.SeqId[] result = new gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqIdDocument.SeqId[targetList.size()];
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
                        // Zero-based lookup among Seq-id children; null signals an index outside
                        // the list.
                        target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqIdDocument.SeqId)get_store().find_element_user(SEQID$0, i);
                        if (target == null)
                        {
                            // Reports a bad index by throwing rather than returning null.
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
                        // Returns how many Seq-id children exist.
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
                        // Replaces the whole Seq-id list with the array's content via the
                        // base-class helper.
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
                        // Finds the existing ith Seq-id; no new element is made here.
                        target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqIdDocument.SeqId)get_store().find_element_user(SEQID$0, i);
                        if (target == null)
                        {
                            // Throws when i has no element, so this cannot be used to grow the
                            // list.
                            throw new IndexOutOfBoundsException();
                        }
                        // Copies the argument's content into the ith Seq-id.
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
                        // Inserts an empty Seq-id at i and moves the former ith and later ones up
                        // by one.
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
                        // Appends an empty Seq-id at the end of the list.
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
                        // Removes the ith Seq-id; those after it move down one index.
                        get_store().remove_element(SEQID$0, i);
                    }
                }
            }
            /**
             * An XML Seq-annot_data_locs(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
             *
             * This is a complex type.
             */
            public static class SeqAnnotDataLocsImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAnnotDocument.SeqAnnot.SeqAnnotData.SeqAnnotDataLocs
            {
                
                /**
                 * Passes the schema type on; this branch type manages a list of Seq-loc children
                 * by index.
                 */
                public SeqAnnotDataLocsImpl(org.apache.xmlbeans.SchemaType sType)
                {
                    super(sType);
                }
                
                /**
                 * Key for the Seq-loc children used by each accessor below.
                 */
                private static final javax.xml.namespace.QName SEQLOC$0 = 
                    new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Seq-loc");
                
                
                /**
                 * Gets array of all "Seq-loc" elements
                 */
                public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqLocDocument.SeqLoc[] getSeqLocArray()
                {
                    synchronized (monitor())
                    {
                        check_orphaned();
                        java.util.List targetList = new java.util.ArrayList();
                        // Collects every Seq-loc child; an empty branch returns a zero-length
                        // array.
                        get_store().find_all_element_users(SEQLOC$0, targetList);
                        // Sizing the array to the list lets toArray fill it without a second
                        // allocation.
                        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqLocDocument.SeqLoc[] result = new gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqLocDocument.SeqLoc[targetList.size()];
                        targetList.toArray(result);
                        return result;
                    }
                }
                
                /**
                 * Gets ith "Seq-loc" element
                 */
                public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqLocDocument.SeqLoc getSeqLocArray(int i)
                {
                    synchronized (monitor())
                    {
                        check_orphaned();
                        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqLocDocument.SeqLoc target = null;
                        // Looks up the ith Seq-loc; null means the index is out of range.
                        target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqLocDocument.SeqLoc)get_store().find_element_user(SEQLOC$0, i);
                        if (target == null)
                        {
                            // Throws for a missing index instead of returning null.
                            throw new IndexOutOfBoundsException();
                        }
                        return target;
                    }
                }
                
                /**
                 * Returns number of "Seq-loc" element
                 */
                public int sizeOfSeqLocArray()
                {
                    synchronized (monitor())
                    {
                        check_orphaned();
                        // Returns the Seq-loc count, the exclusive upper bound for indexes here.
                        return get_store().count_elements(SEQLOC$0);
                    }
                }
                
                /**
                 * Sets array of all "Seq-loc" element
                 */
                public void setSeqLocArray(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqLocDocument.SeqLoc[] seqLocArray)
                {
                    synchronized (monitor())
                    {
                        check_orphaned();
                        // Brings the Seq-loc list into line with the given array through the
                        // base-class helper.
                        arraySetterHelper(seqLocArray, SEQLOC$0);
                    }
                }
                
                /**
                 * Sets ith "Seq-loc" element
                 */
                public void setSeqLocArray(int i, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqLocDocument.SeqLoc seqLoc)
                {
                    synchronized (monitor())
                    {
                        check_orphaned();
                        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqLocDocument.SeqLoc target = null;
                        // Finds the ith Seq-loc to overwrite; the setter never appends.
                        target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqLocDocument.SeqLoc)get_store().find_element_user(SEQLOC$0, i);
                        if (target == null)
                        {
                            // Index at or past the count throws; adding must go through
                            // addNewSeqLoc or insertNewSeqLoc.
                            throw new IndexOutOfBoundsException();
                        }
                        // Copies the argument's content into the ith Seq-loc.
                        target.set(seqLoc);
                    }
                }
                
                /**
                 * Inserts and returns a new empty value (as xml) as the ith "Seq-loc" element
                 */
                public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqLocDocument.SeqLoc insertNewSeqLoc(int i)
                {
                    synchronized (monitor())
                    {
                        check_orphaned();
                        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqLocDocument.SeqLoc target = null;
                        // Inserts an empty Seq-loc at position i, pushing the old ith and later
                        // ones up by one.
                        target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqLocDocument.SeqLoc)get_store().insert_element_user(SEQLOC$0, i);
                        return target;
                    }
                }
                
                /**
                 * Appends and returns a new empty value (as xml) as the last "Seq-loc" element
                 */
                public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqLocDocument.SeqLoc addNewSeqLoc()
                {
                    synchronized (monitor())
                    {
                        check_orphaned();
                        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqLocDocument.SeqLoc target = null;
                        // Appends an empty Seq-loc after the last one.
                        target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqLocDocument.SeqLoc)get_store().add_element_user(SEQLOC$0);
                        return target;
                    }
                }
                
                /**
                 * Removes the ith "Seq-loc" element
                 */
                public void removeSeqLoc(int i)
                {
                    synchronized (monitor())
                    {
                        check_orphaned();
                        // Removes the ith Seq-loc and shifts later ones down one place.
                        get_store().remove_element(SEQLOC$0, i);
                    }
                }
            }
            /**
             * An XML Seq-annot_data_seq-table(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
             *
             * This is a complex type.
             */
            public static class SeqAnnotDataSeqTableImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAnnotDocument.SeqAnnot.SeqAnnotData.SeqAnnotDataSeqTable
            {
                
                /**
                 * Passes the schema type on; unlike the other five branch types, this one wraps a
                 * single Seq-table child rather than a list.
                 */
                public SeqAnnotDataSeqTableImpl(org.apache.xmlbeans.SchemaType sType)
                {
                    super(sType);
                }
                
                /**
                 * Key for the Seq-table child used by the three accessors below.
                 */
                private static final javax.xml.namespace.QName SEQTABLE$0 = 
                    new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Seq-table");
                
                
                /**
                 * Gets the "Seq-table" element
                 */
                public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqTableDocument.SeqTable getSeqTable()
                {
                    synchronized (monitor())
                    {
                        check_orphaned();
                        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqTableDocument.SeqTable target = null;
                        // Returns the first Seq-table child; there is no indexed access here.
                        target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqTableDocument.SeqTable)get_store().find_element_user(SEQTABLE$0, 0);
                        if (target == null)
                        {
                            // No Seq-table gives null; with no isSet accessor in this class, this
                            // null check is the presence test.
                            return null;
                        }
                        return target;
                    }
                }
                
                /**
                 * Sets the "Seq-table" element
                 */
                public void setSeqTable(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqTableDocument.SeqTable seqTable)
                {
                    synchronized (monitor())
                    {
                        check_orphaned();
                        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqTableDocument.SeqTable target = null;
                        // Finds the existing Seq-table so the setter overwrites it instead of
                        // adding another.
                        target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqTableDocument.SeqTable)get_store().find_element_user(SEQTABLE$0, 0);
                        if (target == null)
                        {
                            // Creates an empty Seq-table only when none exists yet.
                            target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqTableDocument.SeqTable)get_store().add_element_user(SEQTABLE$0);
                        }
                        // Copies the argument's content into the stored Seq-table.
                        target.set(seqTable);
                    }
                }
                
                /**
                 * Appends and returns a new empty "Seq-table" element
                 */
                public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqTableDocument.SeqTable addNewSeqTable()
                {
                    synchronized (monitor())
                    {
                        check_orphaned();
                        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqTableDocument.SeqTable target = null;
                        target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqTableDocument.SeqTable)get_store().add_element_user(SEQTABLE$0);
                        // Appends a new empty Seq-table even when one is present; getSeqTable
                        // keeps returning the first.
                        return target;
                    }
                }
            }
        }
    }
}
