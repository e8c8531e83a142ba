/*
 * Maps the Seq-align element of the efetch_gene schema onto Apache XMLBeans objects. An outer
 * document type holds one Seq-align, and nested classes cover its children (type, dim, score,
 * segs, bounds, id, ext), the seven segs layouts and the enumerated value attribute. No class
 * keeps instance fields: each accessor takes synchronized(monitor()), calls check_orphaned(), then
 * reads or edits the shared XMLBeans store by QName. Single children follow a find-at-index-0,
 * add-if-missing, then set pattern, while repeated children offer whole-array, indexed, size,
 * insert, append and remove operations. Absent single children read as null, and bad indexes on
 * repeated children throw IndexOutOfBoundsException.
 */
package gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.impl;

/**
 * An XML Seq-align(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
 *
 * This is a complex type.
 */
public class SeqAlignDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument
{

    /**
     * Hands the SchemaType unchanged to XmlComplexContentImpl. The class adds no instance state,
     * because the Seq-align child lives in the store reached through get_store() and is looked up
     * again on every call.
     */
    public SeqAlignDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }

    /**
     * Namespace-qualified key for the Seq-align child, used by every accessor in this outer class.
     * Changing either the namespace or the local name would make existing documents read as if the
     * element were absent.
     */
    private static final javax.xml.namespace.QName SEQALIGN$0 =
            new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Seq-align");


    /**
     * Gets the "Seq-align" element
     */
    public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign getSeqAlign()
    {
        // Locking the store's monitor keeps the lookup consistent with any other thread that edits
        // the same document through an object sharing this monitor.
        synchronized (monitor())
        {
            // Throws if this object has been detached from its document, so a stale wrapper fails
            // before it touches a store it no longer belongs to.
            check_orphaned();
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign target = null;
            // Index 0 selects the first Seq-align child. If addNewSeqAlign has appended more than
            // one, the later ones are never returned here.
            target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign)get_store().find_element_user(SEQALIGN$0, 0);
            // An absent child yields null rather than a newly created empty element, so reading
            // never changes the document.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }

    /**
     * Sets the "Seq-align" element
     */
    public void setSeqAlign(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign seqAlign)
    {
        // Uses the same monitor as the getter, so a reader that also synchronizes on it cannot see
        // the state between the add and the set below.
        synchronized (monitor())
        {
            check_orphaned();
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign target = null;
            // Looking up the first child before adding means repeated calls overwrite one element
            // in place instead of stacking siblings.
            target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign)get_store().find_element_user(SEQALIGN$0, 0);
            if (target == null)
            {
                // Runs only when the document has no Seq-align yet. After the first call the
                // lookup above succeeds and this branch is skipped.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign)get_store().add_element_user(SEQALIGN$0);
            }
            // set copies the argument's content into the stored element. The argument itself is
            // not attached, so later edits to it leave this document unchanged.
            target.set(seqAlign);
        }
    }

    /**
     * Appends and returns a new empty "Seq-align" element
     */
    public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign addNewSeqAlign()
    {
        synchronized (monitor())
        {
            check_orphaned();
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign target = null;
            // add_element_user appends unconditionally, even when a Seq-align already exists. For
            // example, after setSeqAlign and then addNewSeqAlign there are two, and getSeqAlign
            // still returns the first.
            target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign)get_store().add_element_user(SEQALIGN$0);
            return target;
        }
    }
    /**
     * An XML Seq-align(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
     *
     * This is a complex type.
     */
    public static class SeqAlignImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign
    {

        /**
         * As in the outer class, only the SchemaType is kept, by the superclass. All seven
         * children are read from the store on demand, so two wrappers over the same element see
         * the same data.
         */
        public SeqAlignImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType);
        }

        /**
         * Store keys for the seven Seq-align children, all in the efetch_gene namespace. Each key
         * is used only by the accessors of its own child, so renaming one affects just that group.
         */
        private static final javax.xml.namespace.QName SEQALIGNTYPE$0 =
                new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Seq-align_type");
        /**
         * Seq-align_dim is the one child handled as a simple value. Its accessors therefore work
         * through SimpleValue and XmlInteger instead of a generated complex type.
         */
        private static final javax.xml.namespace.QName SEQALIGNDIM$2 =
                new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Seq-align_dim");
        private static final javax.xml.namespace.QName SEQALIGNSCORE$4 =
                new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Seq-align_score");
        /**
         * Key for Seq-align_segs. Like Seq-align_type, this child has get, set and addNew
         * accessors in this class but no isSet or unset.
         */
        private static final javax.xml.namespace.QName SEQALIGNSEGS$6 =
                new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Seq-align_segs");
        private static final javax.xml.namespace.QName SEQALIGNBOUNDS$8 =
                new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Seq-align_bounds");
        private static final javax.xml.namespace.QName SEQALIGNID$10 =
                new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Seq-align_id");
        private static final javax.xml.namespace.QName SEQALIGNEXT$12 =
                new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Seq-align_ext");


        /**
         * Gets the "Seq-align_type" element
         */
        public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign.SeqAlignType getSeqAlignType()
        {
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign.SeqAlignType target = null;
                // Seq-align_type can only be read, set or appended here. With no isSet or unset
                // pair for it, code that must clear it cannot do so through this class.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign.SeqAlignType)get_store().find_element_user(SEQALIGNTYPE$0, 0);
                if (target == null)
                {
                    // Null means the element is missing. An existing Seq-align_type may still lack
                    // its value attribute, so a non-null result does not mean getValue() is
                    // non-null.
                    return null;
                }
                return target;
            }
        }

        /**
         * Sets the "Seq-align_type" element
         */
        public void setSeqAlignType(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign.SeqAlignType seqAlignType)
        {
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign.SeqAlignType target = null;
                // Same find-first, add-if-missing pattern as setSeqAlign, so set calls alone never
                // create a second Seq-align_type.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign.SeqAlignType)get_store().find_element_user(SEQALIGNTYPE$0, 0);
                if (target == null)
                {
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign.SeqAlignType)get_store().add_element_user(SEQALIGNTYPE$0);
                }
                // Copies the argument's content, including its value attribute, into the stored
                // element.
                target.set(seqAlignType);
            }
        }

        /**
         * Appends and returns a new empty "Seq-align_type" element
         */
        public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign.SeqAlignType addNewSeqAlignType()
        {
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign.SeqAlignType target = null;
                // Appends without checking for an existing Seq-align_type. The returned element is
                // live in the store, so calling setValue on it writes straight into the document.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign.SeqAlignType)get_store().add_element_user(SEQALIGNTYPE$0);
                return target;
            }
        }

        /**
         * Gets the "Seq-align_dim" element
         */
        public java.math.BigInteger getSeqAlignDim()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // The SimpleValue view gives numeric conversion of the element's text without a
                // dedicated generated class.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SEQALIGNDIM$2, 0);
                if (target == null)
                {
                    // Returning null for a missing element keeps "not present" distinct from a
                    // present value of 0.
                    return null;
                }
                // Parses the element text as an integer with no int range limit. For example, the
                // text 12 gives BigInteger 12.
                return target.getBigIntegerValue();
            }
        }

        /**
         * Gets (as xml) the "Seq-align_dim" element
         */
        public org.apache.xmlbeans.XmlInteger xgetSeqAlignDim()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlInteger target = null;
                // A missing element gives null directly. A present one is returned as the live
                // XmlInteger bound to the store, so edits through it change the document.
                target = (org.apache.xmlbeans.XmlInteger)get_store().find_element_user(SEQALIGNDIM$2, 0);
                return target;
            }
        }

        /**
         * True if has "Seq-align_dim" element
         */
        public boolean isSetSeqAlignDim()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Any count above zero reads as set. Because unsetSeqAlignDim removes only index
                // 0, a document holding two Seq-align_dim elements still reads as set after one
                // unset.
                return get_store().count_elements(SEQALIGNDIM$2) != 0;
            }
        }

        /**
         * Sets the "Seq-align_dim" element
         */
        public void setSeqAlignDim(java.math.BigInteger seqAlignDim)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Finds the first Seq-align_dim so an existing value is replaced rather than
                // duplicated.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SEQALIGNDIM$2, 0);
                if (target == null)
                {
                    // Created only when absent, so the first set on a Seq-align without a dim adds
                    // exactly one dim element.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SEQALIGNDIM$2);
                }
                // Writes the number as element text. For example, BigInteger.valueOf(3) leaves the
                // text 3, which getSeqAlignDim then reads back as 3.
                target.setBigIntegerValue(seqAlignDim);
            }
        }

        /**
         * Sets (as xml) the "Seq-align_dim" element
         */
        public void xsetSeqAlignDim(org.apache.xmlbeans.XmlInteger seqAlignDim)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlInteger target = null;
                // The XmlInteger form lets a caller copy a value already held in another XML
                // object without converting it through BigInteger.
                target = (org.apache.xmlbeans.XmlInteger)get_store().find_element_user(SEQALIGNDIM$2, 0);
                if (target == null)
                {
                    // Same add-if-missing step as setSeqAlignDim, so set and xset edit the same
                    // single element.
                    target = (org.apache.xmlbeans.XmlInteger)get_store().add_element_user(SEQALIGNDIM$2);
                }
                // Copies the value of the given XmlInteger. The argument stays independent of this
                // document.
                target.set(seqAlignDim);
            }
        }

        /**
         * Unsets the "Seq-align_dim" element
         */
        public void unsetSeqAlignDim()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first Seq-align_dim only. When it was the sole one, getSeqAlignDim
                // returns null afterwards and isSetSeqAlignDim returns false.
                get_store().remove_element(SEQALIGNDIM$2, 0);
            }
        }

        /**
         * Gets the "Seq-align_score" element
         */
        public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign.SeqAlignScore getSeqAlignScore()
        {
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign.SeqAlignScore target = null;
                // Returns the first Seq-align_score container. The individual Score entries inside
                // are reached through that object's array accessors.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign.SeqAlignScore)get_store().find_element_user(SEQALIGNSCORE$4, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }

        /**
         * True if has "Seq-align_score" element
         */
        public boolean isSetSeqAlignScore()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True once any Seq-align_score child exists, even an empty one created by
                // addNewSeqAlignScore with no Score inside.
                return get_store().count_elements(SEQALIGNSCORE$4) != 0;
            }
        }

        /**
         * Sets the "Seq-align_score" element
         */
        public void setSeqAlignScore(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign.SeqAlignScore seqAlignScore)
        {
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign.SeqAlignScore target = null;
                // Reuses the first Seq-align_score so setting replaces the score list held there
                // rather than adding a second container.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign.SeqAlignScore)get_store().find_element_user(SEQALIGNSCORE$4, 0);
                if (target == null)
                {
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign.SeqAlignScore)get_store().add_element_user(SEQALIGNSCORE$4);
                }
                // Copies the argument's full content, so the Scores it holds replace every Score
                // previously in the stored element.
                target.set(seqAlignScore);
            }
        }

        /**
         * Appends and returns a new empty "Seq-align_score" element
         */
        public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign.SeqAlignScore addNewSeqAlignScore()
        {
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign.SeqAlignScore target = null;
                // Appends a fresh, empty Seq-align_score. Call addNewScore on the result to give
                // it entries.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign.SeqAlignScore)get_store().add_element_user(SEQALIGNSCORE$4);
                return target;
            }
        }

        /**
         * Unsets the "Seq-align_score" element
         */
        public void unsetSeqAlignScore()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Drops the first Seq-align_score together with every Score it contains.
                get_store().remove_element(SEQALIGNSCORE$4, 0);
            }
        }

        /**
         * Gets the "Seq-align_segs" element
         */
        public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign.SeqAlignSegs getSeqAlignSegs()
        {
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign.SeqAlignSegs target = null;
                // Returns the container for the segment layouts. Which of its seven layout
                // children is present must be checked with that container's isSet methods.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign.SeqAlignSegs)get_store().find_element_user(SEQALIGNSEGS$6, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }

        /**
         * Sets the "Seq-align_segs" element
         */
        public void setSeqAlignSegs(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign.SeqAlignSegs seqAlignSegs)
        {
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign.SeqAlignSegs target = null;
                // Find-first then add keeps set calls from producing a second Seq-align_segs.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign.SeqAlignSegs)get_store().find_element_user(SEQALIGNSEGS$6, 0);
                if (target == null)
                {
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign.SeqAlignSegs)get_store().add_element_user(SEQALIGNSEGS$6);
                }
                // Copying replaces whatever layout children the stored element held with those of
                // the argument.
                target.set(seqAlignSegs);
            }
        }

        /**
         * Appends and returns a new empty "Seq-align_segs" element
         */
        public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign.SeqAlignSegs addNewSeqAlignSegs()
        {
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign.SeqAlignSegs target = null;
                // The new element has no layout child yet. One of its addNew or set methods must
                // be called to give it content.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign.SeqAlignSegs)get_store().add_element_user(SEQALIGNSEGS$6);
                return target;
            }
        }

        /**
         * Gets the "Seq-align_bounds" element
         */
        public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign.SeqAlignBounds getSeqAlignBounds()
        {
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign.SeqAlignBounds target = null;
                // Null when absent. A present bounds element may still hold zero Seq-loc entries.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign.SeqAlignBounds)get_store().find_element_user(SEQALIGNBOUNDS$8, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }

        /**
         * True if has "Seq-align_bounds" element
         */
        public boolean isSetSeqAlignBounds()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Counts any Seq-align_bounds child, so an empty one added by addNewSeqAlignBounds
                // already reports true.
                return get_store().count_elements(SEQALIGNBOUNDS$8) != 0;
            }
        }

        /**
         * Sets the "Seq-align_bounds" element
         */
        public void setSeqAlignBounds(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign.SeqAlignBounds seqAlignBounds)
        {
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign.SeqAlignBounds target = null;
                // Looks up the first bounds element so set overwrites it in place.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign.SeqAlignBounds)get_store().find_element_user(SEQALIGNBOUNDS$8, 0);
                if (target == null)
                {
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign.SeqAlignBounds)get_store().add_element_user(SEQALIGNBOUNDS$8);
                }
                // Copies the argument's Seq-loc list into the stored element, replacing the old
                // list.
                target.set(seqAlignBounds);
            }
        }

        /**
         * Appends and returns a new empty "Seq-align_bounds" element
         */
        public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign.SeqAlignBounds addNewSeqAlignBounds()
        {
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign.SeqAlignBounds target = null;
                // Appends a bounds element with no Seq-loc children, so sizeOfSeqLocArray on the
                // result returns 0.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign.SeqAlignBounds)get_store().add_element_user(SEQALIGNBOUNDS$8);
                return target;
            }
        }

        /**
         * Unsets the "Seq-align_bounds" element
         */
        public void unsetSeqAlignBounds()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first bounds element and every Seq-loc under it. Other Seq-align
                // children are untouched.
                get_store().remove_element(SEQALIGNBOUNDS$8, 0);
            }
        }

        /**
         * Gets the "Seq-align_id" element
         */
        public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign.SeqAlignId getSeqAlignId()
        {
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign.SeqAlignId target = null;
                // Returns the first Seq-align_id container. Its Object-id entries are reached by
                // index through the returned object.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign.SeqAlignId)get_store().find_element_user(SEQALIGNID$10, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }

        /**
         * True if has "Seq-align_id" element
         */
        public boolean isSetSeqAlignId()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True whenever at least one Seq-align_id child exists, regardless of how many
                // Object-id entries it holds.
                return get_store().count_elements(SEQALIGNID$10) != 0;
            }
        }

        /**
         * Sets the "Seq-align_id" element
         */
        public void setSeqAlignId(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign.SeqAlignId seqAlignId)
        {
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign.SeqAlignId target = null;
                // The first set on an alignment without an id creates the container, and later
                // sets overwrite that same container.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign.SeqAlignId)get_store().find_element_user(SEQALIGNID$10, 0);
                if (target == null)
                {
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign.SeqAlignId)get_store().add_element_user(SEQALIGNID$10);
                }
                // Copies in the argument's Object-id list, replacing the stored list.
                target.set(seqAlignId);
            }
        }

        /**
         * Appends and returns a new empty "Seq-align_id" element
         */
        public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign.SeqAlignId addNewSeqAlignId()
        {
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign.SeqAlignId target = null;
                // Always appends, so calling this when an id already exists leaves two, and only
                // the first is reachable through this class's accessors.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign.SeqAlignId)get_store().add_element_user(SEQALIGNID$10);
                return target;
            }
        }

        /**
         * Unsets the "Seq-align_id" element
         */
        public void unsetSeqAlignId()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Only index 0 is removed. With two ids present, isSetSeqAlignId stays true
                // afterwards.
                get_store().remove_element(SEQALIGNID$10, 0);
            }
        }

        /**
         * Gets the "Seq-align_ext" element
         */
        public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign.SeqAlignExt getSeqAlignExt()
        {
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign.SeqAlignExt target = null;
                // Null when the alignment carries no extension container.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign.SeqAlignExt)get_store().find_element_user(SEQALIGNEXT$12, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }

        /**
         * True if has "Seq-align_ext" element
         */
        public boolean isSetSeqAlignExt()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Reports only whether the container is present, not whether it holds any
                // User-object.
                return get_store().count_elements(SEQALIGNEXT$12) != 0;
            }
        }

        /**
         * Sets the "Seq-align_ext" element
         */
        public void setSeqAlignExt(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign.SeqAlignExt seqAlignExt)
        {
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign.SeqAlignExt target = null;
                // Reuses the first Seq-align_ext so repeated sets don't pile up siblings.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign.SeqAlignExt)get_store().find_element_user(SEQALIGNEXT$12, 0);
                if (target == null)
                {
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign.SeqAlignExt)get_store().add_element_user(SEQALIGNEXT$12);
                }
                // Copies the argument's User-object list into the stored container.
                target.set(seqAlignExt);
            }
        }

        /**
         * Appends and returns a new empty "Seq-align_ext" element
         */
        public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign.SeqAlignExt addNewSeqAlignExt()
        {
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign.SeqAlignExt target = null;
                // Returns an empty container whose User-object count starts at 0.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign.SeqAlignExt)get_store().add_element_user(SEQALIGNEXT$12);
                return target;
            }
        }

        /**
         * Unsets the "Seq-align_ext" element
         */
        public void unsetSeqAlignExt()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first extension container along with its User-object children.
                get_store().remove_element(SEQALIGNEXT$12, 0);
            }
        }
        /**
         * An XML Seq-align_type(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class SeqAlignTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign.SeqAlignType
        {

            /**
             * Wraps a Seq-align_type element whose only data is the value attribute. Nothing is
             * stored beyond the SchemaType kept by the superclass.
             */
            public SeqAlignTypeImpl(org.apache.xmlbeans.SchemaType sType)
            {
                super(sType);
            }

            /**
             * The empty namespace URI makes "value" match an unqualified attribute. A namespaced
             * attribute with the same local name would not be found.
             */
            private static final javax.xml.namespace.QName VALUE$0 =
                    new javax.xml.namespace.QName("", "value");


            /**
             * Gets the "value" attribute
             */
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign.SeqAlignType.Value.Enum getValue()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    // An element can carry only one attribute of a given name, so this lookup
                    // takes no index, unlike the element lookups above.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(VALUE$0);
                    if (target == null)
                    {
                        // Null when the element has no value attribute.
                        return null;
                    }
                    // getEnumValue maps the attribute text to one of the enumeration's constants,
                    // and the cast narrows it to the generated Value.Enum type.
                    return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign.SeqAlignType.Value.Enum)target.getEnumValue();
                }
            }

            /**
             * Gets (as xml) the "value" attribute
             */
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign.SeqAlignType.Value xgetValue()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign.SeqAlignType.Value target = null;
                    // Returns the live Value holder or null. Unlike getValue, it exposes the
                    // attribute as an XML object that can be validated or copied.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign.SeqAlignType.Value)get_store().find_attribute_user(VALUE$0);
                    return target;
                }
            }

            /**
             * Sets the "value" attribute
             */
            public void setValue(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign.SeqAlignType.Value.Enum value)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    // Finds the existing attribute so a second setValue replaces the text rather
                    // than adding anything.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(VALUE$0);
                    if (target == null)
                    {
                        // Created only on the first set. Every later call finds the attribute
                        // above and reuses it.
                        target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(VALUE$0);
                    }
                    // Writes the constant's string form as the attribute text.
                    target.setEnumValue(value);
                }
            }

            /**
             * Sets (as xml) the "value" attribute
             */
            public void xsetValue(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign.SeqAlignType.Value value)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign.SeqAlignType.Value target = null;
                    // Same find-or-create step as setValue, so both setters write one and the same
                    // attribute.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign.SeqAlignType.Value)get_store().find_attribute_user(VALUE$0);
                    if (target == null)
                    {
                        target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign.SeqAlignType.Value)get_store().add_attribute_user(VALUE$0);
                    }
                    // Copies the given Value's content into this element's attribute. The argument
                    // itself stays detached from this document.
                    target.set(value);
                }
            }
            /**
             * An XML value(@).
             *
             * This is an atomic type that is a restriction of gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument$SeqAlign$SeqAlignType$Value.
             */
            public static class ValueImpl extends org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx implements gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign.SeqAlignType.Value
            {

                /**
                 * Public constructor for ordinary instances. It fixes the second argument of
                 * JavaStringEnumerationHolderEx to false.
                 */
                public ValueImpl(org.apache.xmlbeans.SchemaType sType)
                {
                    super(sType, false);
                }

                /**
                 * Protected variant that lets a subclass pass its own value of b to the
                 * superclass.
                 */
                protected ValueImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
                {
                    super(sType, b);
                }
            }
        }
        /**
         * An XML Seq-align_score(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class SeqAlignScoreImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign.SeqAlignScore
        {

            /**
             * Holds only the SchemaType through the superclass. The Score list is read from the
             * store on every call.
             */
            public SeqAlignScoreImpl(org.apache.xmlbeans.SchemaType sType)
            {
                super(sType);
            }

            /**
             * Key for the repeated Score children, each handled as a ScoreDocument.Score.
             */
            private static final javax.xml.namespace.QName SCORE$0 =
                    new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Score");


            /**
             * Gets array of all "Score" elements
             */
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ScoreDocument.Score[] getScoreArray()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // find_all_element_users fills this fresh list with every Score child in
                    // document order.
                    java.util.List targetList = new java.util.ArrayList();
                    get_store().find_all_element_users(SCORE$0, targetList);
                    // Sizing the array to the list lets toArray fill it in place. With no Score
                    // children the result is an empty array, never null.
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ScoreDocument.Score[] result = new gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ScoreDocument.Score[targetList.size()];
                    // The returned array is a new snapshot. Adding to or reordering it leaves the
                    // store unchanged, though each element is still a live Score in the document.
                    targetList.toArray(result);
                    return result;
                }
            }

            /**
             * Gets ith "Score" element
             */
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ScoreDocument.Score getScoreArray(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ScoreDocument.Score target = null;
                    // i counts only Score children, starting at 0. With three Scores, i = 2 is the
                    // last one and i = 3 finds nothing.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ScoreDocument.Score)get_store().find_element_user(SCORE$0, i);
                    if (target == null)
                    {
                        // A missing index is reported as IndexOutOfBoundsException, unlike the
                        // single-element getters, which return null.
                        throw new IndexOutOfBoundsException();
                    }
                    return target;
                }
            }

            /**
             * Returns number of "Score" element
             */
            public int sizeOfScoreArray()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Counts Score children directly in the store, so the result matches
                    // getScoreArray().length taken under the same lock.
                    return get_store().count_elements(SCORE$0);
                }
            }

            /**
             * Sets array of all "Score" element
             */
            public void setScoreArray(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ScoreDocument.Score[] scoreArray)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // arraySetterHelper makes the Score children match the array in count and
                    // order. For example, passing two Scores where five existed leaves two.
                    arraySetterHelper(scoreArray, SCORE$0);
                }
            }

            /**
             * Sets ith "Score" element
             */
            public void setScoreArray(int i, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ScoreDocument.Score score)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ScoreDocument.Score target = null;
                    // Looks up the existing Score at i. This setter never appends, so i must be
                    // below sizeOfScoreArray().
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ScoreDocument.Score)get_store().find_element_user(SCORE$0, i);
                    if (target == null)
                    {
                        // Thrown when i is at or beyond the current count, for example i = 2 with
                        // two Scores.
                        throw new IndexOutOfBoundsException();
                    }
                    // Copies the content of the given Score into the existing one at i. Its
                    // position in the list is unchanged.
                    target.set(score);
                }
            }

            /**
             * Inserts and returns a new empty value (as xml) as the ith "Score" element
             */
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ScoreDocument.Score insertNewScore(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ScoreDocument.Score target = null;
                    // Inserts before the Score now at i and shifts later ones up. With Scores [a,
                    // b], insertNewScore(1) gives [a, new, b].
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ScoreDocument.Score)get_store().insert_element_user(SCORE$0, i);
                    return target;
                }
            }

            /**
             * Appends and returns a new empty value (as xml) as the last "Score" element
             */
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ScoreDocument.Score addNewScore()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ScoreDocument.Score target = null;
                    // Appends after the last Score. With two already present, the new one sits at
                    // index 2.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ScoreDocument.Score)get_store().add_element_user(SCORE$0);
                    return target;
                }
            }

            /**
             * Removes the ith "Score" element
             */
            public void removeScore(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Later Scores shift down by one. Removing index 0 from [a, b, c] leaves b at
                    // index 0 and c at index 1.
                    get_store().remove_element(SCORE$0, i);
                }
            }
        }
        /**
         * An XML Seq-align_segs(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class SeqAlignSegsImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign.SeqAlignSegs
        {

            /**
             * The constructor keeps only the SchemaType. Which segment layouts exist is read from
             * the store on each call.
             */
            public SeqAlignSegsImpl(org.apache.xmlbeans.SchemaType sType)
            {
                super(sType);
            }

            /**
             * Keys for the seven segment layouts. The accessors keep each layout independent, so
             * setting one neither removes nor checks the others.
             */
            private static final javax.xml.namespace.QName SEQALIGNSEGSDENDIAG$0 =
                    new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Seq-align_segs_dendiag");
            private static final javax.xml.namespace.QName SEQALIGNSEGSDENSEG$2 =
                    new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Seq-align_segs_denseg");
            private static final javax.xml.namespace.QName SEQALIGNSEGSSTD$4 =
                    new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Seq-align_segs_std");
            private static final javax.xml.namespace.QName SEQALIGNSEGSPACKED$6 =
                    new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Seq-align_segs_packed");
            private static final javax.xml.namespace.QName SEQALIGNSEGSDISC$8 =
                    new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Seq-align_segs_disc");
            private static final javax.xml.namespace.QName SEQALIGNSEGSSPLICED$10 =
                    new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Seq-align_segs_spliced");
            /**
             * Last of the layout keys. The accessor groups below run in the same order as these
             * declarations.
             */
            private static final javax.xml.namespace.QName SEQALIGNSEGSSPARSE$12 =
                    new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Seq-align_segs_sparse");


            /**
             * Gets the "Seq-align_segs_dendiag" element
             */
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign.SeqAlignSegs.SeqAlignSegsDendiag getSeqAlignSegsDendiag()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign.SeqAlignSegs.SeqAlignSegsDendiag target = null;
                    // Returns the first Seq-align_segs_dendiag child, or null when this layout is
                    // not present.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign.SeqAlignSegs.SeqAlignSegsDendiag)get_store().find_element_user(SEQALIGNSEGSDENDIAG$0, 0);
                    if (target == null)
                    {
                        return null;
                    }
                    return target;
                }
            }

            /**
             * True if has "Seq-align_segs_dendiag" element
             */
            public boolean isSetSeqAlignSegsDendiag()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Presence test for the dendiag layout. Any count above zero reads as true.
                    return get_store().count_elements(SEQALIGNSEGSDENDIAG$0) != 0;
                }
            }

            /**
             * Sets the "Seq-align_segs_dendiag" element
             */
            public void setSeqAlignSegsDendiag(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign.SeqAlignSegs.SeqAlignSegsDendiag seqAlignSegsDendiag)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign.SeqAlignSegs.SeqAlignSegsDendiag target = null;
                    // Reuses an existing dendiag child so set replaces its Dense-diag list instead
                    // of adding a second layout element.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign.SeqAlignSegs.SeqAlignSegsDendiag)get_store().find_element_user(SEQALIGNSEGSDENDIAG$0, 0);
                    if (target == null)
                    {
                        target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign.SeqAlignSegs.SeqAlignSegsDendiag)get_store().add_element_user(SEQALIGNSEGSDENDIAG$0);
                    }
                    // Copies every Dense-diag of the argument into the stored child.
                    target.set(seqAlignSegsDendiag);
                }
            }

            /**
             * Appends and returns a new empty "Seq-align_segs_dendiag" element
             */
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign.SeqAlignSegs.SeqAlignSegsDendiag addNewSeqAlignSegsDendiag()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign.SeqAlignSegs.SeqAlignSegsDendiag target = null;
                    // Appends an empty dendiag child. Its Dense-diag count starts at 0 and grows
                    // through addNewDenseDiag.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign.SeqAlignSegs.SeqAlignSegsDendiag)get_store().add_element_user(SEQALIGNSEGSDENDIAG$0);
                    return target;
                }
            }

            /**
             * Unsets the "Seq-align_segs_dendiag" element
             */
            public void unsetSeqAlignSegsDendiag()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Removes the first dendiag child and all Dense-diag entries under it. Other
                    // layouts are left as they are.
                    get_store().remove_element(SEQALIGNSEGSDENDIAG$0, 0);
                }
            }

            /**
             * Gets the "Seq-align_segs_denseg" element
             */
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign.SeqAlignSegs.SeqAlignSegsDenseg getSeqAlignSegsDenseg()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign.SeqAlignSegs.SeqAlignSegsDenseg target = null;
                    // Null unless a Seq-align_segs_denseg child is present.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign.SeqAlignSegs.SeqAlignSegsDenseg)get_store().find_element_user(SEQALIGNSEGSDENSEG$2, 0);
                    if (target == null)
                    {
                        return null;
                    }
                    return target;
                }
            }

            /**
             * True if has "Seq-align_segs_denseg" element
             */
            public boolean isSetSeqAlignSegsDenseg()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // True when at least one denseg child exists, even if it has no Dense-seg
                    // inside yet.
                    return get_store().count_elements(SEQALIGNSEGSDENSEG$2) != 0;
                }
            }

            /**
             * Sets the "Seq-align_segs_denseg" element
             */
            public void setSeqAlignSegsDenseg(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign.SeqAlignSegs.SeqAlignSegsDenseg seqAlignSegsDenseg)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign.SeqAlignSegs.SeqAlignSegsDenseg target = null;
                    // Finding the first child before adding keeps one denseg child across repeated
                    // sets.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign.SeqAlignSegs.SeqAlignSegsDenseg)get_store().find_element_user(SEQALIGNSEGSDENSEG$2, 0);
                    if (target == null)
                    {
                        target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign.SeqAlignSegs.SeqAlignSegsDenseg)get_store().add_element_user(SEQALIGNSEGSDENSEG$2);
                    }
                    // Copies the argument's Dense-seg into the stored child.
                    target.set(seqAlignSegsDenseg);
                }
            }

            /**
             * Appends and returns a new empty "Seq-align_segs_denseg" element
             */
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign.SeqAlignSegs.SeqAlignSegsDenseg addNewSeqAlignSegsDenseg()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign.SeqAlignSegs.SeqAlignSegsDenseg target = null;
                    // The new denseg child is empty, so getDenseSeg on it returns null until
                    // addNewDenseSeg or setDenseSeg runs.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign.SeqAlignSegs.SeqAlignSegsDenseg)get_store().add_element_user(SEQALIGNSEGSDENSEG$2);
                    return target;
                }
            }

            /**
             * Unsets the "Seq-align_segs_denseg" element
             */
            public void unsetSeqAlignSegsDenseg()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Removes only the first denseg child. The other layout children are
                    // untouched.
                    get_store().remove_element(SEQALIGNSEGSDENSEG$2, 0);
                }
            }

            /**
             * Gets the "Seq-align_segs_std" element
             */
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign.SeqAlignSegs.SeqAlignSegsStd getSeqAlignSegsStd()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign.SeqAlignSegs.SeqAlignSegsStd target = null;
                    // Returns the std layout container. Its Std-seg entries are reached by index
                    // through the result.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign.SeqAlignSegs.SeqAlignSegsStd)get_store().find_element_user(SEQALIGNSEGSSTD$4, 0);
                    if (target == null)
                    {
                        return null;
                    }
                    return target;
                }
            }

            /**
             * True if has "Seq-align_segs_std" element
             */
            public boolean isSetSeqAlignSegsStd()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Counts std children, so one present with zero Std-seg entries still reads
                    // true.
                    return get_store().count_elements(SEQALIGNSEGSSTD$4) != 0;
                }
            }

            /**
             * Sets the "Seq-align_segs_std" element
             */
            public void setSeqAlignSegsStd(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign.SeqAlignSegs.SeqAlignSegsStd seqAlignSegsStd)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign.SeqAlignSegs.SeqAlignSegsStd target = null;
                    // An existing std child is reused, so set replaces its Std-seg list in place.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign.SeqAlignSegs.SeqAlignSegsStd)get_store().find_element_user(SEQALIGNSEGSSTD$4, 0);
                    if (target == null)
                    {
                        target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign.SeqAlignSegs.SeqAlignSegsStd)get_store().add_element_user(SEQALIGNSEGSSTD$4);
                    }
                    // Copies the full Std-seg list of the argument into the stored child.
                    target.set(seqAlignSegsStd);
                }
            }

            /**
             * Appends and returns a new empty "Seq-align_segs_std" element
             */
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign.SeqAlignSegs.SeqAlignSegsStd addNewSeqAlignSegsStd()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign.SeqAlignSegs.SeqAlignSegsStd target = null;
                    // Appends a std child even if one exists. In that case the accessors in this
                    // class see only the first.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign.SeqAlignSegs.SeqAlignSegsStd)get_store().add_element_user(SEQALIGNSEGSSTD$4);
                    return target;
                }
            }

            /**
             * Unsets the "Seq-align_segs_std" element
             */
            public void unsetSeqAlignSegsStd()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Drops the first std child together with all of its Std-seg entries.
                    get_store().remove_element(SEQALIGNSEGSSTD$4, 0);
                }
            }

            /**
             * Gets the "Seq-align_segs_packed" element
             */
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign.SeqAlignSegs.SeqAlignSegsPacked getSeqAlignSegsPacked()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign.SeqAlignSegs.SeqAlignSegsPacked target = null;
                    // Null when no packed layout child is present.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign.SeqAlignSegs.SeqAlignSegsPacked)get_store().find_element_user(SEQALIGNSEGSPACKED$6, 0);
                    if (target == null)
                    {
                        return null;
                    }
                    return target;
                }
            }

            /**
             * True if has "Seq-align_segs_packed" element
             */
            public boolean isSetSeqAlignSegsPacked()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // True for any number of packed children above zero.
                    return get_store().count_elements(SEQALIGNSEGSPACKED$6) != 0;
                }
            }

            /**
             * Sets the "Seq-align_segs_packed" element
             */
            public void setSeqAlignSegsPacked(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign.SeqAlignSegs.SeqAlignSegsPacked seqAlignSegsPacked)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign.SeqAlignSegs.SeqAlignSegsPacked target = null;
                    // Reuses the first packed child so its content is overwritten in place.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign.SeqAlignSegs.SeqAlignSegsPacked)get_store().find_element_user(SEQALIGNSEGSPACKED$6, 0);
                    if (target == null)
                    {
                        target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign.SeqAlignSegs.SeqAlignSegsPacked)get_store().add_element_user(SEQALIGNSEGSPACKED$6);
                    }
                    // Copies the argument's content, including its Packed-seg, into the stored
                    // child.
                    target.set(seqAlignSegsPacked);
                }
            }

            /**
             * Appends and returns a new empty "Seq-align_segs_packed" element
             */
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign.SeqAlignSegs.SeqAlignSegsPacked addNewSeqAlignSegsPacked()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign.SeqAlignSegs.SeqAlignSegsPacked target = null;
                    // Appends an empty packed child. Its Packed-seg is added separately through
                    // the returned object.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign.SeqAlignSegs.SeqAlignSegsPacked)get_store().add_element_user(SEQALIGNSEGSPACKED$6);
                    return target;
                }
            }

            /**
             * Unsets the "Seq-align_segs_packed" element
             */
            public void unsetSeqAlignSegsPacked()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Removes the first packed child only. Other layouts stay as they are.
                    get_store().remove_element(SEQALIGNSEGSPACKED$6, 0);
                }
            }

            /**
             * Gets the "Seq-align_segs_disc" element
             */
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign.SeqAlignSegs.SeqAlignSegsDisc getSeqAlignSegsDisc()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign.SeqAlignSegs.SeqAlignSegsDisc target = null;
                    // Null when there is no disc layout child.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign.SeqAlignSegs.SeqAlignSegsDisc)get_store().find_element_user(SEQALIGNSEGSDISC$8, 0);
                    if (target == null)
                    {
                        return null;
                    }
                    return target;
                }
            }

            /**
             * True if has "Seq-align_segs_disc" element
             */
            public boolean isSetSeqAlignSegsDisc()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Presence test for the disc layout. An empty disc child still counts as
                    // present.
                    return get_store().count_elements(SEQALIGNSEGSDISC$8) != 0;
                }
            }

            /**
             * Sets the "Seq-align_segs_disc" element
             */
            public void setSeqAlignSegsDisc(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign.SeqAlignSegs.SeqAlignSegsDisc seqAlignSegsDisc)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign.SeqAlignSegs.SeqAlignSegsDisc target = null;
                    // The first disc child is reused, so set replaces its Seq-align-set.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign.SeqAlignSegs.SeqAlignSegsDisc)get_store().find_element_user(SEQALIGNSEGSDISC$8, 0);
                    if (target == null)
                    {
                        target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign.SeqAlignSegs.SeqAlignSegsDisc)get_store().add_element_user(SEQALIGNSEGSDISC$8);
                    }
                    // Copies the argument's Seq-align-set into the stored child.
                    target.set(seqAlignSegsDisc);
                }
            }

            /**
             * Appends and returns a new empty "Seq-align_segs_disc" element
             */
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign.SeqAlignSegs.SeqAlignSegsDisc addNewSeqAlignSegsDisc()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign.SeqAlignSegs.SeqAlignSegsDisc target = null;
                    // Appends an empty disc child. getSeqAlignSet on the result returns null until
                    // it is filled.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign.SeqAlignSegs.SeqAlignSegsDisc)get_store().add_element_user(SEQALIGNSEGSDISC$8);
                    return target;
                }
            }

            /**
             * Unsets the "Seq-align_segs_disc" element
             */
            public void unsetSeqAlignSegsDisc()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Removes the first disc child and the Seq-align-set it holds.
                    get_store().remove_element(SEQALIGNSEGSDISC$8, 0);
                }
            }

            /**
             * Gets the "Seq-align_segs_spliced" element
             */
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign.SeqAlignSegs.SeqAlignSegsSpliced getSeqAlignSegsSpliced()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign.SeqAlignSegs.SeqAlignSegsSpliced target = null;
                    // Null when no spliced layout child is present.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign.SeqAlignSegs.SeqAlignSegsSpliced)get_store().find_element_user(SEQALIGNSEGSSPLICED$10, 0);
                    if (target == null)
                    {
                        return null;
                    }
                    return target;
                }
            }

            /**
             * True if has "Seq-align_segs_spliced" element
             */
            public boolean isSetSeqAlignSegsSpliced()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // True once any spliced child exists, whether or not it already holds a
                    // Spliced-seg.
                    return get_store().count_elements(SEQALIGNSEGSSPLICED$10) != 0;
                }
            }

            /**
             * Sets the "Seq-align_segs_spliced" element
             */
            public void setSeqAlignSegsSpliced(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign.SeqAlignSegs.SeqAlignSegsSpliced seqAlignSegsSpliced)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign.SeqAlignSegs.SeqAlignSegsSpliced target = null;
                    // Find-first then add keeps repeated sets from creating a second spliced
                    // child.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign.SeqAlignSegs.SeqAlignSegsSpliced)get_store().find_element_user(SEQALIGNSEGSSPLICED$10, 0);
                    if (target == null)
                    {
                        target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign.SeqAlignSegs.SeqAlignSegsSpliced)get_store().add_element_user(SEQALIGNSEGSSPLICED$10);
                    }
                    // Copies the argument's Spliced-seg into the stored child.
                    target.set(seqAlignSegsSpliced);
                }
            }

            /**
             * Appends and returns a new empty "Seq-align_segs_spliced" element
             */
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign.SeqAlignSegs.SeqAlignSegsSpliced addNewSeqAlignSegsSpliced()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign.SeqAlignSegs.SeqAlignSegsSpliced target = null;
                    // Appends an empty spliced child. Its Spliced-seg is added afterwards through
                    // the returned object.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign.SeqAlignSegs.SeqAlignSegsSpliced)get_store().add_element_user(SEQALIGNSEGSSPLICED$10);
                    return target;
                }
            }

            /**
             * Unsets the "Seq-align_segs_spliced" element
             */
            public void unsetSeqAlignSegsSpliced()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Removes the first spliced child only, along with its Spliced-seg.
                    get_store().remove_element(SEQALIGNSEGSSPLICED$10, 0);
                }
            }

            /**
             * Gets the "Seq-align_segs_sparse" element
             */
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign.SeqAlignSegs.SeqAlignSegsSparse getSeqAlignSegsSparse()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign.SeqAlignSegs.SeqAlignSegsSparse target = null;
                    // Null unless a sparse layout child is present.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign.SeqAlignSegs.SeqAlignSegsSparse)get_store().find_element_user(SEQALIGNSEGSSPARSE$12, 0);
                    if (target == null)
                    {
                        return null;
                    }
                    return target;
                }
            }

            /**
             * True if has "Seq-align_segs_sparse" element
             */
            public boolean isSetSeqAlignSegsSparse()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Any count above zero reads as true, including an empty sparse child.
                    return get_store().count_elements(SEQALIGNSEGSSPARSE$12) != 0;
                }
            }

            /**
             * Sets the "Seq-align_segs_sparse" element
             */
            public void setSeqAlignSegsSparse(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign.SeqAlignSegs.SeqAlignSegsSparse seqAlignSegsSparse)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign.SeqAlignSegs.SeqAlignSegsSparse target = null;
                    // Reuses the first sparse child so set overwrites it instead of adding
                    // another.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign.SeqAlignSegs.SeqAlignSegsSparse)get_store().find_element_user(SEQALIGNSEGSSPARSE$12, 0);
                    if (target == null)
                    {
                        target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign.SeqAlignSegs.SeqAlignSegsSparse)get_store().add_element_user(SEQALIGNSEGSSPARSE$12);
                    }
                    // Copies the argument's Sparse-seg into the stored child.
                    target.set(seqAlignSegsSparse);
                }
            }

            /**
             * Appends and returns a new empty "Seq-align_segs_sparse" element
             */
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign.SeqAlignSegs.SeqAlignSegsSparse addNewSeqAlignSegsSparse()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign.SeqAlignSegs.SeqAlignSegsSparse target = null;
                    // Appends an empty sparse child. getSparseSeg on it returns null until it is
                    // filled.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign.SeqAlignSegs.SeqAlignSegsSparse)get_store().add_element_user(SEQALIGNSEGSSPARSE$12);
                    return target;
                }
            }

            /**
             * Unsets the "Seq-align_segs_sparse" element
             */
            public void unsetSeqAlignSegsSparse()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Removes the first sparse child. After this, isSetSeqAlignSegsSparse is false
                    // unless a second one had been appended.
                    get_store().remove_element(SEQALIGNSEGSSPARSE$12, 0);
                }
            }
            /**
             * An XML Seq-align_segs_dendiag(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
             *
             * This is a complex type.
             */
            public static class SeqAlignSegsDendiagImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign.SeqAlignSegs.SeqAlignSegsDendiag
            {

                /**
                 * Holds a list of Dense-diag entries and nothing else. The SchemaType goes to the
                 * superclass.
                 */
                public SeqAlignSegsDendiagImpl(org.apache.xmlbeans.SchemaType sType)
                {
                    super(sType);
                }

                /**
                 * Key for the repeated Dense-diag children.
                 */
                private static final javax.xml.namespace.QName DENSEDIAG$0 =
                        new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Dense-diag");


                /**
                 * Gets array of all "Dense-diag" elements
                 */
                public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DenseDiagDocument.DenseDiag[] getDenseDiagArray()
                {
                    synchronized (monitor())
                    {
                        check_orphaned();
                        java.util.List targetList = new java.util.ArrayList();
                        // Fills the list with every Dense-diag child in document order.
                        get_store().find_all_element_users(DENSEDIAG$0, targetList);
                        // An empty list gives a zero-length array. The array is a fresh snapshot
                        // whose elements are still live store objects.
                        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DenseDiagDocument.DenseDiag[] result = new gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DenseDiagDocument.DenseDiag[targetList.size()];
                        targetList.toArray(result);
                        return result;
                    }
                }

                /**
                 * Gets ith "Dense-diag" element
                 */
                public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DenseDiagDocument.DenseDiag getDenseDiagArray(int i)
                {
                    synchronized (monitor())
                    {
                        check_orphaned();
                        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DenseDiagDocument.DenseDiag target = null;
                        // The index counts Dense-diag children only. With one present, only i = 0
                        // succeeds.
                        target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DenseDiagDocument.DenseDiag)get_store().find_element_user(DENSEDIAG$0, i);
                        if (target == null)
                        {
                            // A missing index is reported as IndexOutOfBoundsException rather than
                            // null.
                            throw new IndexOutOfBoundsException();
                        }
                        return target;
                    }
                }

                /**
                 * Returns number of "Dense-diag" element
                 */
                public int sizeOfDenseDiagArray()
                {
                    synchronized (monitor())
                    {
                        check_orphaned();
                        // Current count. Valid indexes for the indexed methods run from 0 to this
                        // value minus 1.
                        return get_store().count_elements(DENSEDIAG$0);
                    }
                }

                /**
                 * Sets array of all "Dense-diag" element
                 */
                public void setDenseDiagArray(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DenseDiagDocument.DenseDiag[] denseDiagArray)
                {
                    synchronized (monitor())
                    {
                        check_orphaned();
                        // Replaces the whole Dense-diag list with copies of the array's entries,
                        // so the count becomes the array's length.
                        arraySetterHelper(denseDiagArray, DENSEDIAG$0);
                    }
                }

                /**
                 * Sets ith "Dense-diag" element
                 */
                public void setDenseDiagArray(int i, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DenseDiagDocument.DenseDiag denseDiag)
                {
                    synchronized (monitor())
                    {
                        check_orphaned();
                        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DenseDiagDocument.DenseDiag target = null;
                        // The indexed set only overwrites an existing entry and never grows the
                        // list.
                        target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DenseDiagDocument.DenseDiag)get_store().find_element_user(DENSEDIAG$0, i);
                        if (target == null)
                        {
                            throw new IndexOutOfBoundsException();
                        }
                        // Copies the content of the given Dense-diag into the entry at i.
                        target.set(denseDiag);
                    }
                }

                /**
                 * Inserts and returns a new empty value (as xml) as the ith "Dense-diag" element
                 */
                public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DenseDiagDocument.DenseDiag insertNewDenseDiag(int i)
                {
                    synchronized (monitor())
                    {
                        check_orphaned();
                        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DenseDiagDocument.DenseDiag target = null;
                        // Inserts before the current entry at i. With [a, b], i = 0 gives [new, a,
                        // b].
                        target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DenseDiagDocument.DenseDiag)get_store().insert_element_user(DENSEDIAG$0, i);
                        return target;
                    }
                }

                /**
                 * Appends and returns a new empty value (as xml) as the last "Dense-diag" element
                 */
                public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DenseDiagDocument.DenseDiag addNewDenseDiag()
                {
                    synchronized (monitor())
                    {
                        check_orphaned();
                        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DenseDiagDocument.DenseDiag target = null;
                        // Appends at the end, so the new entry's index equals the count before the
                        // call.
                        target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DenseDiagDocument.DenseDiag)get_store().add_element_user(DENSEDIAG$0);
                        return target;
                    }
                }

                /**
                 * Removes the ith "Dense-diag" element
                 */
                public void removeDenseDiag(int i)
                {
                    synchronized (monitor())
                    {
                        check_orphaned();
                        // Removing index i shifts every later entry down by one.
                        get_store().remove_element(DENSEDIAG$0, i);
                    }
                }
            }
            /**
             * An XML Seq-align_segs_denseg(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
             *
             * This is a complex type.
             */
            public static class SeqAlignSegsDensegImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign.SeqAlignSegs.SeqAlignSegsDenseg
            {

                /**
                 * Wraps a single Dense-seg child with get, set and addNew accessors. This class
                 * offers no isSet or unset for it.
                 */
                public SeqAlignSegsDensegImpl(org.apache.xmlbeans.SchemaType sType)
                {
                    super(sType);
                }

                /**
                 * Key for the Dense-seg child.
                 */
                private static final javax.xml.namespace.QName DENSESEG$0 =
                        new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Dense-seg");


                /**
                 * Gets the "Dense-seg" element
                 */
                public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DenseSegDocument.DenseSeg getDenseSeg()
                {
                    synchronized (monitor())
                    {
                        check_orphaned();
                        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DenseSegDocument.DenseSeg target = null;
                        // Index 0 is the first Dense-seg. The result is null when the denseg
                        // layout has none yet.
                        target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DenseSegDocument.DenseSeg)get_store().find_element_user(DENSESEG$0, 0);
                        if (target == null)
                        {
                            return null;
                        }
                        return target;
                    }
                }

                /**
                 * Sets the "Dense-seg" element
                 */
                public void setDenseSeg(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DenseSegDocument.DenseSeg denseSeg)
                {
                    synchronized (monitor())
                    {
                        check_orphaned();
                        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DenseSegDocument.DenseSeg target = null;
                        // Finding the first Dense-seg before adding keeps a single one across
                        // repeated sets.
                        target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DenseSegDocument.DenseSeg)get_store().find_element_user(DENSESEG$0, 0);
                        if (target == null)
                        {
                            // Created only when the layout holds no Dense-seg yet.
                            target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DenseSegDocument.DenseSeg)get_store().add_element_user(DENSESEG$0);
                        }
                        // Copies the argument's content into the stored Dense-seg.
                        target.set(denseSeg);
                    }
                }

                /**
                 * Appends and returns a new empty "Dense-seg" element
                 */
                public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DenseSegDocument.DenseSeg addNewDenseSeg()
                {
                    synchronized (monitor())
                    {
                        check_orphaned();
                        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DenseSegDocument.DenseSeg target = null;
                        // Appends without a presence check. After two calls, getDenseSeg still
                        // returns the first Dense-seg.
                        target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DenseSegDocument.DenseSeg)get_store().add_element_user(DENSESEG$0);
                        return target;
                    }
                }
            }
            /**
             * An XML Seq-align_segs_std(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
             *
             * This is a complex type.
             */
            public static class SeqAlignSegsStdImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign.SeqAlignSegs.SeqAlignSegsStd
            {

                /**
                 * List wrapper for Std-seg entries. The superclass keeps only the SchemaType.
                 */
                public SeqAlignSegsStdImpl(org.apache.xmlbeans.SchemaType sType)
                {
                    super(sType);
                }

                /**
                 * Key for the repeated Std-seg children.
                 */
                private static final javax.xml.namespace.QName STDSEG$0 =
                        new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Std-seg");


                /**
                 * Gets array of all "Std-seg" elements
                 */
                public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.StdSegDocument.StdSeg[] getStdSegArray()
                {
                    synchronized (monitor())
                    {
                        check_orphaned();
                        java.util.List targetList = new java.util.ArrayList();
                        // Gathers every Std-seg child in document order.
                        get_store().find_all_element_users(STDSEG$0, targetList);
                        // Sized to the list, so no Std-seg children gives a zero-length array
                        // rather than null.
                        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.StdSegDocument.StdSeg[] result = new gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.StdSegDocument.StdSeg[targetList.size()];
                        targetList.toArray(result);
                        return result;
                    }
                }

                /**
                 * Gets ith "Std-seg" element
                 */
                public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.StdSegDocument.StdSeg getStdSegArray(int i)
                {
                    synchronized (monitor())
                    {
                        check_orphaned();
                        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.StdSegDocument.StdSeg target = null;
                        // Positions count Std-seg children from 0. With four present, i = 4 finds
                        // nothing.
                        target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.StdSegDocument.StdSeg)get_store().find_element_user(STDSEG$0, i);
                        if (target == null)
                        {
                            // An out-of-range index becomes IndexOutOfBoundsException.
                            throw new IndexOutOfBoundsException();
                        }
                        return target;
                    }
                }

                /**
                 * Returns number of "Std-seg" element
                 */
                public int sizeOfStdSegArray()
                {
                    synchronized (monitor())
                    {
                        check_orphaned();
                        // Live count taken from the store under the same lock as the other
                        // accessors.
                        return get_store().count_elements(STDSEG$0);
                    }
                }

                /**
                 * Sets array of all "Std-seg" element
                 */
                public void setStdSegArray(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.StdSegDocument.StdSeg[] stdSegArray)
                {
                    synchronized (monitor())
                    {
                        check_orphaned();
                        // Makes the Std-seg children match the array. For example, three entries
                        // replacing one leaves three.
                        arraySetterHelper(stdSegArray, STDSEG$0);
                    }
                }

                /**
                 * Sets ith "Std-seg" element
                 */
                public void setStdSegArray(int i, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.StdSegDocument.StdSeg stdSeg)
                {
                    synchronized (monitor())
                    {
                        check_orphaned();
                        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.StdSegDocument.StdSeg target = null;
                        // Looks up the existing Std-seg at i. This method never creates one.
                        target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.StdSegDocument.StdSeg)get_store().find_element_user(STDSEG$0, i);
                        if (target == null)
                        {
                            throw new IndexOutOfBoundsException();
                        }
                        // Copies the argument's content into the Std-seg at i, keeping its
                        // position.
                        target.set(stdSeg);
                    }
                }

                /**
                 * Inserts and returns a new empty value (as xml) as the ith "Std-seg" element
                 */
                public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.StdSegDocument.StdSeg insertNewStdSeg(int i)
                {
                    synchronized (monitor())
                    {
                        check_orphaned();
                        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.StdSegDocument.StdSeg target = null;
                        // Inserts before the entry at i. With [a, b, c], i = 2 gives [a, b, new,
                        // c].
                        target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.StdSegDocument.StdSeg)get_store().insert_element_user(STDSEG$0, i);
                        return target;
                    }
                }

                /**
                 * Appends and returns a new empty value (as xml) as the last "Std-seg" element
                 */
                public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.StdSegDocument.StdSeg addNewStdSeg()
                {
                    synchronized (monitor())
                    {
                        check_orphaned();
                        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.StdSegDocument.StdSeg target = null;
                        // Appends after the last Std-seg.
                        target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.StdSegDocument.StdSeg)get_store().add_element_user(STDSEG$0);
                        return target;
                    }
                }

                /**
                 * Removes the ith "Std-seg" element
                 */
                public void removeStdSeg(int i)
                {
                    synchronized (monitor())
                    {
                        check_orphaned();
                        // Later Std-seg entries move down one index after the removal.
                        get_store().remove_element(STDSEG$0, i);
                    }
                }
            }
            /**
             * An XML Seq-align_segs_packed(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
             *
             * This is a complex type.
             */
            public static class SeqAlignSegsPackedImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign.SeqAlignSegs.SeqAlignSegsPacked
            {

                /**
                 * Wraps a single Packed-seg child. Only the SchemaType is kept, by the superclass.
                 */
                public SeqAlignSegsPackedImpl(org.apache.xmlbeans.SchemaType sType)
                {
                    super(sType);
                }

                /**
                 * Key for the Packed-seg child.
                 */
                private static final javax.xml.namespace.QName PACKEDSEG$0 =
                        new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Packed-seg");


                /**
                 * Gets the "Packed-seg" element
                 */
                public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PackedSegDocument.PackedSeg getPackedSeg()
                {
                    synchronized (monitor())
                    {
                        check_orphaned();
                        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PackedSegDocument.PackedSeg target = null;
                        // Null when the packed layout holds no Packed-seg.
                        target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PackedSegDocument.PackedSeg)get_store().find_element_user(PACKEDSEG$0, 0);
                        if (target == null)
                        {
                            return null;
                        }
                        return target;
                    }
                }

                /**
                 * Sets the "Packed-seg" element
                 */
                public void setPackedSeg(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PackedSegDocument.PackedSeg packedSeg)
                {
                    synchronized (monitor())
                    {
                        check_orphaned();
                        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PackedSegDocument.PackedSeg target = null;
                        // The first Packed-seg is reused so repeated sets overwrite it.
                        target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PackedSegDocument.PackedSeg)get_store().find_element_user(PACKEDSEG$0, 0);
                        if (target == null)
                        {
                            // Created only when none exists yet.
                            target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PackedSegDocument.PackedSeg)get_store().add_element_user(PACKEDSEG$0);
                        }
                        // Copies the argument's content into the stored Packed-seg.
                        target.set(packedSeg);
                    }
                }

                /**
                 * Appends and returns a new empty "Packed-seg" element
                 */
                public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PackedSegDocument.PackedSeg addNewPackedSeg()
                {
                    synchronized (monitor())
                    {
                        check_orphaned();
                        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PackedSegDocument.PackedSeg target = null;
                        // Appends a new Packed-seg even if one exists. getPackedSeg keeps
                        // returning the first.
                        target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PackedSegDocument.PackedSeg)get_store().add_element_user(PACKEDSEG$0);
                        return target;
                    }
                }
            }
            /**
             * An XML Seq-align_segs_disc(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
             *
             * This is a complex type.
             */
            public static class SeqAlignSegsDiscImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign.SeqAlignSegs.SeqAlignSegsDisc
            {

                /**
                 * Wraps a single Seq-align-set child for the disc layout.
                 */
                public SeqAlignSegsDiscImpl(org.apache.xmlbeans.SchemaType sType)
                {
                    super(sType);
                }

                /**
                 * Key for the Seq-align-set child. The name uses a hyphen before "set", unlike the
                 * underscore-separated Seq-align_* keys.
                 */
                private static final javax.xml.namespace.QName SEQALIGNSET$0 =
                        new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Seq-align-set");


                /**
                 * Gets the "Seq-align-set" element
                 */
                public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignSetDocument.SeqAlignSet getSeqAlignSet()
                {
                    synchronized (monitor())
                    {
                        check_orphaned();
                        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignSetDocument.SeqAlignSet target = null;
                        // Null when the disc layout has no Seq-align-set yet.
                        target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignSetDocument.SeqAlignSet)get_store().find_element_user(SEQALIGNSET$0, 0);
                        if (target == null)
                        {
                            return null;
                        }
                        return target;
                    }
                }

                /**
                 * Sets the "Seq-align-set" element
                 */
                public void setSeqAlignSet(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignSetDocument.SeqAlignSet seqAlignSet)
                {
                    synchronized (monitor())
                    {
                        check_orphaned();
                        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignSetDocument.SeqAlignSet target = null;
                        // Reuses the first Seq-align-set so set replaces its content in place.
                        target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignSetDocument.SeqAlignSet)get_store().find_element_user(SEQALIGNSET$0, 0);
                        if (target == null)
                        {
                            // Added only on the first set into an empty disc layout.
                            target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignSetDocument.SeqAlignSet)get_store().add_element_user(SEQALIGNSET$0);
                        }
                        // Copies the argument's content into the stored Seq-align-set.
                        target.set(seqAlignSet);
                    }
                }

                /**
                 * Appends and returns a new empty "Seq-align-set" element
                 */
                public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignSetDocument.SeqAlignSet addNewSeqAlignSet()
                {
                    synchronized (monitor())
                    {
                        check_orphaned();
                        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignSetDocument.SeqAlignSet target = null;
                        // Appends unconditionally. Use setSeqAlignSet when exactly one
                        // Seq-align-set must remain.
                        target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignSetDocument.SeqAlignSet)get_store().add_element_user(SEQALIGNSET$0);
                        return target;
                    }
                }
            }
            /**
             * An XML Seq-align_segs_spliced(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
             *
             * This is a complex type.
             */
            public static class SeqAlignSegsSplicedImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign.SeqAlignSegs.SeqAlignSegsSpliced
            {

                /**
                 * Wraps a single Spliced-seg child. The constructor only forwards the SchemaType.
                 */
                public SeqAlignSegsSplicedImpl(org.apache.xmlbeans.SchemaType sType)
                {
                    super(sType);
                }

                /**
                 * Key for the Spliced-seg child.
                 */
                private static final javax.xml.namespace.QName SPLICEDSEG$0 =
                        new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Spliced-seg");


                /**
                 * Gets the "Spliced-seg" element
                 */
                public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegDocument.SplicedSeg getSplicedSeg()
                {
                    synchronized (monitor())
                    {
                        check_orphaned();
                        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegDocument.SplicedSeg target = null;
                        // Null when no Spliced-seg has been added to this layout.
                        target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegDocument.SplicedSeg)get_store().find_element_user(SPLICEDSEG$0, 0);
                        if (target == null)
                        {
                            return null;
                        }
                        return target;
                    }
                }

                /**
                 * Sets the "Spliced-seg" element
                 */
                public void setSplicedSeg(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegDocument.SplicedSeg splicedSeg)
                {
                    synchronized (monitor())
                    {
                        check_orphaned();
                        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegDocument.SplicedSeg target = null;
                        // Finding the first Spliced-seg keeps set from creating a second one.
                        target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegDocument.SplicedSeg)get_store().find_element_user(SPLICEDSEG$0, 0);
                        if (target == null)
                        {
                            // Created only when absent.
                            target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegDocument.SplicedSeg)get_store().add_element_user(SPLICEDSEG$0);
                        }
                        // Copies the argument's content into the stored Spliced-seg.
                        target.set(splicedSeg);
                    }
                }

                /**
                 * Appends and returns a new empty "Spliced-seg" element
                 */
                public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegDocument.SplicedSeg addNewSplicedSeg()
                {
                    synchronized (monitor())
                    {
                        check_orphaned();
                        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegDocument.SplicedSeg target = null;
                        // Appends a new Spliced-seg. The getter still returns the first one if
                        // another already existed.
                        target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegDocument.SplicedSeg)get_store().add_element_user(SPLICEDSEG$0);
                        return target;
                    }
                }
            }
            /**
             * An XML Seq-align_segs_sparse(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
             *
             * This is a complex type.
             */
            public static class SeqAlignSegsSparseImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign.SeqAlignSegs.SeqAlignSegsSparse
            {

                /**
                 * Wraps a single Sparse-seg child. Only the SchemaType is passed on.
                 */
                public SeqAlignSegsSparseImpl(org.apache.xmlbeans.SchemaType sType)
                {
                    super(sType);
                }

                /**
                 * Key for the Sparse-seg child.
                 */
                private static final javax.xml.namespace.QName SPARSESEG$0 =
                        new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Sparse-seg");


                /**
                 * Gets the "Sparse-seg" element
                 */
                public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegDocument.SparseSeg getSparseSeg()
                {
                    synchronized (monitor())
                    {
                        check_orphaned();
                        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegDocument.SparseSeg target = null;
                        // Null when the sparse layout holds no Sparse-seg.
                        target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegDocument.SparseSeg)get_store().find_element_user(SPARSESEG$0, 0);
                        if (target == null)
                        {
                            return null;
                        }
                        return target;
                    }
                }

                /**
                 * Sets the "Sparse-seg" element
                 */
                public void setSparseSeg(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegDocument.SparseSeg sparseSeg)
                {
                    synchronized (monitor())
                    {
                        check_orphaned();
                        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegDocument.SparseSeg target = null;
                        // Reuses the first Sparse-seg so set overwrites it in place.
                        target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegDocument.SparseSeg)get_store().find_element_user(SPARSESEG$0, 0);
                        if (target == null)
                        {
                            // Created only when the layout has none.
                            target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegDocument.SparseSeg)get_store().add_element_user(SPARSESEG$0);
                        }
                        // Copies the argument's content into the stored Sparse-seg.
                        target.set(sparseSeg);
                    }
                }

                /**
                 * Appends and returns a new empty "Sparse-seg" element
                 */
                public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegDocument.SparseSeg addNewSparseSeg()
                {
                    synchronized (monitor())
                    {
                        check_orphaned();
                        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegDocument.SparseSeg target = null;
                        // Appends without checking for an existing Sparse-seg.
                        target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegDocument.SparseSeg)get_store().add_element_user(SPARSESEG$0);
                        return target;
                    }
                }
            }
        }
        /**
         * An XML Seq-align_bounds(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class SeqAlignBoundsImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign.SeqAlignBounds
        {

            /**
             * List wrapper for the Seq-loc entries of a bounds element.
             */
            public SeqAlignBoundsImpl(org.apache.xmlbeans.SchemaType sType)
            {
                super(sType);
            }

            /**
             * Key for the repeated Seq-loc children.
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
                    // Collects every Seq-loc child in document order.
                    get_store().find_all_element_users(SEQLOC$0, targetList);
                    // An array sized to the list, so an empty bounds element yields a zero-length
                    // array.
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqLocDocument.SeqLoc[] result = new gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqLocDocument.SeqLoc[targetList.size()];
                    targetList.toArray(result);
                    // A fresh array per call, so changing it does not change the document.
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
                    // The index counts Seq-loc children from 0. With two present, i = 1 is the
                    // last.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqLocDocument.SeqLoc)get_store().find_element_user(SEQLOC$0, i);
                    if (target == null)
                    {
                        // Missing positions throw instead of returning null.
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
                    // Number of Seq-loc children now in the store, and therefore the upper bound
                    // for indexed access.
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
                    // Replaces the Seq-loc list with copies of the array's entries, so its count
                    // becomes the array's length.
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
                    // Requires an existing Seq-loc at i. Nothing is appended here.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqLocDocument.SeqLoc)get_store().find_element_user(SEQLOC$0, i);
                    if (target == null)
                    {
                        throw new IndexOutOfBoundsException();
                    }
                    // Copies the argument's content into the Seq-loc at i.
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
                    // Inserts before the entry at i and shifts later ones up by one.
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
                    // Appends after the last Seq-loc. With n present, the new one is at index n.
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
                    // Later Seq-loc entries shift down after the removal.
                    get_store().remove_element(SEQLOC$0, i);
                }
            }
        }
        /**
         * An XML Seq-align_id(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class SeqAlignIdImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign.SeqAlignId
        {

            /**
             * List wrapper for the Object-id entries of a Seq-align_id element.
             */
            public SeqAlignIdImpl(org.apache.xmlbeans.SchemaType sType)
            {
                super(sType);
            }

            /**
             * Key for the repeated Object-id children.
             */
            private static final javax.xml.namespace.QName OBJECTID$0 =
                    new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Object-id");


            /**
             * Gets array of all "Object-id" elements
             */
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ObjectIdDocument.ObjectId[] getObjectIdArray()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    java.util.List targetList = new java.util.ArrayList();
                    // Fills the list with every Object-id child in document order.
                    get_store().find_all_element_users(OBJECTID$0, targetList);
                    // Sized to the list, so no Object-id children gives a zero-length array.
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ObjectIdDocument.ObjectId[] result = new gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ObjectIdDocument.ObjectId[targetList.size()];
                    targetList.toArray(result);
                    return result;
                }
            }

            /**
             * Gets ith "Object-id" element
             */
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ObjectIdDocument.ObjectId getObjectIdArray(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ObjectIdDocument.ObjectId target = null;
                    // Positions count Object-id children only. With none present, every i fails.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ObjectIdDocument.ObjectId)get_store().find_element_user(OBJECTID$0, i);
                    if (target == null)
                    {
                        // Reports a missing position as IndexOutOfBoundsException.
                        throw new IndexOutOfBoundsException();
                    }
                    return target;
                }
            }

            /**
             * Returns number of "Object-id" element
             */
            public int sizeOfObjectIdArray()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Current Object-id count in the store.
                    return get_store().count_elements(OBJECTID$0);
                }
            }

            /**
             * Sets array of all "Object-id" element
             */
            public void setObjectIdArray(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ObjectIdDocument.ObjectId[] objectIdArray)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Makes the Object-id children match the array's length and order, each one a
                    // copy of its array entry.
                    arraySetterHelper(objectIdArray, OBJECTID$0);
                }
            }

            /**
             * Sets ith "Object-id" element
             */
            public void setObjectIdArray(int i, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ObjectIdDocument.ObjectId objectId)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ObjectIdDocument.ObjectId target = null;
                    // Overwrites an existing Object-id only. The list length is unchanged.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ObjectIdDocument.ObjectId)get_store().find_element_user(OBJECTID$0, i);
                    if (target == null)
                    {
                        throw new IndexOutOfBoundsException();
                    }
                    // Copies the argument's content into the Object-id at i.
                    target.set(objectId);
                }
            }

            /**
             * Inserts and returns a new empty value (as xml) as the ith "Object-id" element
             */
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ObjectIdDocument.ObjectId insertNewObjectId(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ObjectIdDocument.ObjectId target = null;
                    // Inserts before the entry at i. With [a], i = 0 gives [new, a].
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ObjectIdDocument.ObjectId)get_store().insert_element_user(OBJECTID$0, i);
                    return target;
                }
            }

            /**
             * Appends and returns a new empty value (as xml) as the last "Object-id" element
             */
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ObjectIdDocument.ObjectId addNewObjectId()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ObjectIdDocument.ObjectId target = null;
                    // Appends after the last Object-id.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ObjectIdDocument.ObjectId)get_store().add_element_user(OBJECTID$0);
                    return target;
                }
            }

            /**
             * Removes the ith "Object-id" element
             */
            public void removeObjectId(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Entries after i move down one position.
                    get_store().remove_element(OBJECTID$0, i);
                }
            }
        }
        /**
         * An XML Seq-align_ext(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class SeqAlignExtImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign.SeqAlignExt
        {

            /**
             * List wrapper for the User-object entries of a Seq-align_ext element.
             */
            public SeqAlignExtImpl(org.apache.xmlbeans.SchemaType sType)
            {
                super(sType);
            }

            /**
             * Key for the repeated User-object children.
             */
            private static final javax.xml.namespace.QName USEROBJECT$0 =
                    new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "User-object");


            /**
             * Gets array of all "User-object" elements
             */
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserObjectDocument.UserObject[] getUserObjectArray()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    java.util.List targetList = new java.util.ArrayList();
                    // Gathers every User-object child in document order.
                    get_store().find_all_element_users(USEROBJECT$0, targetList);
                    // Sized to the list, so an empty extension container gives a zero-length
                    // array, never null.
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserObjectDocument.UserObject[] result = new gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserObjectDocument.UserObject[targetList.size()];
                    targetList.toArray(result);
                    return result;
                }
            }

            /**
             * Gets ith "User-object" element
             */
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserObjectDocument.UserObject getUserObjectArray(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserObjectDocument.UserObject target = null;
                    // The index counts User-object children from 0. With three present, i = 3
                    // finds nothing.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserObjectDocument.UserObject)get_store().find_element_user(USEROBJECT$0, i);
                    if (target == null)
                    {
                        // A missing position becomes IndexOutOfBoundsException.
                        throw new IndexOutOfBoundsException();
                    }
                    return target;
                }
            }

            /**
             * Returns number of "User-object" element
             */
            public int sizeOfUserObjectArray()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Live User-object count, read under the same lock as the other accessors.
                    return get_store().count_elements(USEROBJECT$0);
                }
            }

            /**
             * Sets array of all "User-object" element
             */
            public void setUserObjectArray(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserObjectDocument.UserObject[] userObjectArray)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Replaces the User-object list with copies of the array's entries. For
                    // example, an empty array leaves no User-object.
                    arraySetterHelper(userObjectArray, USEROBJECT$0);
                }
            }

            /**
             * Sets ith "User-object" element
             */
            public void setUserObjectArray(int i, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserObjectDocument.UserObject userObject)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserObjectDocument.UserObject target = null;
                    // Requires an existing User-object at i. This setter never appends.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserObjectDocument.UserObject)get_store().find_element_user(USEROBJECT$0, i);
                    if (target == null)
                    {
                        throw new IndexOutOfBoundsException();
                    }
                    // Copies the argument's content into the User-object at i, keeping its
                    // position.
                    target.set(userObject);
                }
            }

            /**
             * Inserts and returns a new empty value (as xml) as the ith "User-object" element
             */
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserObjectDocument.UserObject insertNewUserObject(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserObjectDocument.UserObject target = null;
                    // Inserts before the entry at i and shifts later entries up.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserObjectDocument.UserObject)get_store().insert_element_user(USEROBJECT$0, i);
                    return target;
                }
            }

            /**
             * Appends and returns a new empty value (as xml) as the last "User-object" element
             */
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserObjectDocument.UserObject addNewUserObject()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserObjectDocument.UserObject target = null;
                    // Appends after the last User-object, so its index equals the previous count.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserObjectDocument.UserObject)get_store().add_element_user(USEROBJECT$0);
                    return target;
                }
            }

            /**
             * Removes the ith "User-object" element
             */
            public void removeUserObject(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Removes the entry at i. Later User-objects shift down by one.
                    get_store().remove_element(USEROBJECT$0, i);
                }
            }
        }
    }
}
