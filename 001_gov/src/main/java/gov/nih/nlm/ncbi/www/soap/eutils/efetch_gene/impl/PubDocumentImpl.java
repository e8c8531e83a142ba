/*
 * Maps the Pub element of the efetch_gene namespace onto XMLBeans objects, so callers read and
 * build it through typed getters and setters instead of raw XML. PubDocumentImpl reads and writes
 * the first Pub child of the document. PubImpl exposes thirteen named child elements of Pub, and a
 * set of nested classes each wraps the one citation or identifier element inside one of those
 * children. Every accessor locks the object returned by monitor(), calls check_orphaned(), and
 * then looks children up by QName in the store from get_store(). Setters and addNew methods create
 * elements on demand, while getters never create anything and return null when the element is
 * absent.
 */
package gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.impl;

/**
 * An XML Pub(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
 *
 * This is a complex type.
 */
public class PubDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubDocument
{
    /**
     * The schema type is passed unchanged to XmlComplexContentImpl. The class has no instance
     * fields, so all element state lives in the store reached through get_store().
     */
    public PubDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Namespace URI plus local name that identify the Pub child. Every accessor in this class
     * passes this one constant to the store, so a change to either string makes getPub return null
     * for existing documents and makes setPub write an element under a different name.
     */
    private static final javax.xml.namespace.QName PUB$0 = 
        new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Pub");
    
    
    /**
     * Gets the "Pub" element
     */
    @Override
    public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubDocument.Pub getPub()
    {
        // Locking monitor() makes this lookup wait for any setPub or addNewPub on the same object,
        // so the getter never sees a Pub that is only half added.
        synchronized (monitor())
        {
            // Rejects the call if this object has been detached from its document, so a stale
            // reference fails here instead of reading a store it no longer belongs to.
            check_orphaned();
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubDocument.Pub target = null;
            // Index 0 picks the first Pub child. If addNewPub has been called more than once, the
            // later Pub elements are never returned by this getter.
            target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubDocument.Pub)get_store().find_element_user(PUB$0, 0);
            // With no Pub child the getter reports null and creates nothing, so callers must check
            // before dereferencing and use setPub or addNewPub to create the element.
            if (target == null)
          {
                return null;
          }
            return target;
        }
    }

    /**
     * Sets the "Pub" element
     */
    @Override
    public void setPub(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubDocument.Pub pub)
    {
        // The find-then-add below runs under one lock, so two threads calling setPub on this
        // object cannot both see no Pub and each append one.
        synchronized (monitor())
        {
            check_orphaned();
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubDocument.Pub target = null;
            // Reuses the first existing Pub child when there is one, so repeated setPub calls
            // overwrite that element in place and the document does not grow.
            target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubDocument.Pub)get_store().find_element_user(PUB$0, 0);
            if (target == null)
          {
                // First write to an empty document: a new Pub element is appended here and filled
                // on the next line.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubDocument.Pub)get_store().add_element_user(PUB$0);
          }
            // XmlObject.set copies the argument's content into the stored element. The caller's
            // object is not attached to this document, so later edits should go through getPub().
            target.set(pub);
        }
    }

    /**
     * Appends and returns a new empty "Pub" element
     */
    @Override
    public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubDocument.Pub addNewPub()
    {
        synchronized (monitor())
        {
            check_orphaned();
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubDocument.Pub target = null;
            // Unlike setPub, this always appends, even when a Pub child already exists. The new
            // element starts empty and is returned so the caller can fill it, but getPub and
            // setPub keep working on the first Pub.
            target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubDocument.Pub)get_store().add_element_user(PUB$0);
            return target;
        }
    }
    /**
     * An XML Pub(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
     *
     * This is a complex type.
     */
    public static class PubImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubDocument.Pub
    {
        /**
         * As in the outer class, the schema type goes straight to the superclass and all child
         * data stays in the store. PubImpl only names the thirteen child elements it can reach and
         * pairs each with its accessors.
         */
        public PubImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Child names for Pub. All methods of one property share exactly one of these constants,
         * so editing a string changes the element that every accessor of that property reads,
         * counts, writes and removes.
         */
        private static final javax.xml.namespace.QName PUBGEN$0 = 
            new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Pub_gen");
        private static final javax.xml.namespace.QName PUBSUB$2 = 
            new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Pub_sub");
        private static final javax.xml.namespace.QName PUBMEDLINE$4 = 
            new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Pub_medline");
        /**
         * Pub_muid is the only child of Pub bound to a plain integer rather than to a nested
         * complex type, which is why its accessors go through SimpleValue and XmlInteger instead
         * of a generated wrapper class.
         */
        private static final javax.xml.namespace.QName PUBMUID$6 = 
            new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Pub_muid");
        private static final javax.xml.namespace.QName PUBARTICLE$8 = 
            new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Pub_article");
        private static final javax.xml.namespace.QName PUBJOURNAL$10 = 
            new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Pub_journal");
        private static final javax.xml.namespace.QName PUBBOOK$12 = 
            new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Pub_book");
        private static final javax.xml.namespace.QName PUBPROC$14 = 
            new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Pub_proc");
        private static final javax.xml.namespace.QName PUBPATENT$16 = 
            new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Pub_patent");
        /**
         * The local name keeps its hyphen, Pub_pat-id, although the Java accessor names drop it.
         * The QName must match the element text exactly, or lookups find nothing.
         */
        private static final javax.xml.namespace.QName PUBPATID$18 = 
            new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Pub_pat-id");
        private static final javax.xml.namespace.QName PUBMAN$20 = 
            new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Pub_man");
        /**
         * This name uses an underscore, Pub_equiv. The element nested inside it, named in
         * PubEquivImpl, uses a hyphen, Pub-equiv, so the two constants are not interchangeable.
         */
        private static final javax.xml.namespace.QName PUBEQUIV$22 = 
            new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Pub_equiv");
        /**
         * Pub_pmid is a complex child whose integer sits one level deeper in PubMedId, unlike
         * Pub_muid, which holds its integer directly.
         */
        private static final javax.xml.namespace.QName PUBPMID$24 = 
            new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Pub_pmid");
        
        
        /**
         * Gets the "Pub_gen" element
         */
        @Override
        public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubDocument.Pub.PubGen getPubGen()
        {
            // Taken for the whole lookup, so a concurrent setPubGen or unsetPubGen on this object
            // cannot change the child between the find and the return.
            synchronized (monitor())
            {
                // Guards against use after this Pub has been removed from its document, for
                // example through PubDocument's store, so a stale reference fails here.
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubDocument.Pub.PubGen target = null;
                // Reads only the first Pub_gen child. The cast relies on the store returning the
                // PubGen binding for elements of this name.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubDocument.Pub.PubGen)get_store().find_element_user(PUBGEN$0, 0);
                // An absent child yields null rather than an empty PubGen, so getPubGen() == null
                // agrees with isSetPubGen() returning false.
                if (target == null)
              {
                    return null;
              }
                return target;
            }
        }

        /**
         * True if has "Pub_gen" element
         */
        @Override
        public boolean isSetPubGen()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Counts every Pub_gen child rather than testing index 0. For example, two
                // addNewPubGen calls followed by one unsetPubGen leave a count of 1, so this still
                // returns true.
                return get_store().count_elements(PUBGEN$0) != 0;
            }
        }
        
        /**
         * Sets the "Pub_gen" element
         */
        @Override
        public void setPubGen(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubDocument.Pub.PubGen pubGen)
        {
            // One lock covers both the search and the possible append, so concurrent setPubGen
            // calls on this Pub leave a single Pub_gen, not two.
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubDocument.Pub.PubGen target = null;
                // Looks for an existing first Pub_gen so it can be overwritten in place; only when
                // none exists is a new one appended.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubDocument.Pub.PubGen)get_store().find_element_user(PUBGEN$0, 0);
                if (target == null)
              {
                    // Runs only for the first write; afterwards the element exists and later calls
                    // skip this branch.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubDocument.Pub.PubGen)get_store().add_element_user(PUBGEN$0);
              }
                // The argument's content is copied into the stored element through XmlObject.set,
                // so the PubGen passed in stays separate from this document.
                target.set(pubGen);
            }
        }

        /**
         * Appends and returns a new empty "Pub_gen" element
         */
        @Override
        public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubDocument.Pub.PubGen addNewPubGen()
        {
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubDocument.Pub.PubGen target = null;
                // Appends unconditionally. On a Pub that already has Pub_gen this creates a second
                // one, which getPubGen, setPubGen and unsetPubGen ignore because they work on
                // index 0.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubDocument.Pub.PubGen)get_store().add_element_user(PUBGEN$0);
                return target;
            }
        }

        /**
         * Unsets the "Pub_gen" element
         */
        @Override
        public void unsetPubGen()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes only the first Pub_gen child, the same one getPubGen and setPubGen
                // operate on. Any extra copies made by addNewPubGen stay in place.
                get_store().remove_element(PUBGEN$0, 0);
            }
        }
        
        /**
         * Gets the "Pub_sub" element
         */
        @Override
        public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubDocument.Pub.PubSub getPubSub()
        {
            // Same lock as the other Pub_sub accessors, so this read cannot interleave with a set
            // or unset on the same Pub.
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubDocument.Pub.PubSub target = null;
                // First Pub_sub child only, or null when there is none. Other children of Pub are
                // not consulted.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubDocument.Pub.PubSub)get_store().find_element_user(PUBSUB$2, 0);
                // Returning null lets callers tell "absent" from "present but empty"; an element
                // made by addNewPubSub is returned as a non-null empty object.
                if (target == null)
              {
                    return null;
              }
                return target;
            }
        }

        /**
         * True if has "Pub_sub" element
         */
        @Override
        public boolean isSetPubSub()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True while at least one Pub_sub child exists, however many addNewPubSub has
                // produced; zero children gives false.
                return get_store().count_elements(PUBSUB$2) != 0;
            }
        }
        
        /**
         * Sets the "Pub_sub" element
         */
        @Override
        public void setPubSub(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubDocument.Pub.PubSub pubSub)
        {
            // Search and append share one critical section, which keeps a single Pub_sub when two
            // threads set it on the same Pub.
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubDocument.Pub.PubSub target = null;
                // Finding an existing element first is what makes setPubSub idempotent in shape:
                // calling it twice leaves one Pub_sub holding the second value.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubDocument.Pub.PubSub)get_store().find_element_user(PUBSUB$2, 0);
                if (target == null)
              {
                    // Creates the element only when the lookup above came back empty.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubDocument.Pub.PubSub)get_store().add_element_user(PUBSUB$2);
              }
                // Copies the given PubSub's content into the stored element; the caller's instance
                // is not itself placed in the tree.
                target.set(pubSub);
            }
        }

        /**
         * Appends and returns a new empty "Pub_sub" element
         */
        @Override
        public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubDocument.Pub.PubSub addNewPubSub()
        {
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubDocument.Pub.PubSub target = null;
                // Appends a fresh empty Pub_sub and hands it back for filling. The element is
                // already part of the document when this returns, so it counts toward isSetPubSub
                // at once.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubDocument.Pub.PubSub)get_store().add_element_user(PUBSUB$2);
                return target;
            }
        }

        /**
         * Unsets the "Pub_sub" element
         */
        @Override
        public void unsetPubSub()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Index 0 removal: after two addNewPubSub calls, one unsetPubSub leaves the second
                // element as the new first, which getPubSub then returns.
                get_store().remove_element(PUBSUB$2, 0);
            }
        }
        
        /**
         * Gets the "Pub_medline" element
         */
        @Override
        public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubDocument.Pub.PubMedline getPubMedline()
        {
            // Serializes this read with writers of Pub_medline on the same object.
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubDocument.Pub.PubMedline target = null;
                // Looks up the first Pub_medline child by QName. Children of other names, such as
                // Pub_gen, never match even when present.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubDocument.Pub.PubMedline)get_store().find_element_user(PUBMEDLINE$4, 0);
                // No Pub_medline child: null is returned and the document is left unchanged.
                if (target == null)
              {
                    return null;
              }
                return target;
            }
        }

        /**
         * True if has "Pub_medline" element
         */
        @Override
        public boolean isSetPubMedline()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // A non-zero count means present. This uses the same QName as the getter, so
                // isSetPubMedline() is true exactly when getPubMedline() is non-null.
                return get_store().count_elements(PUBMEDLINE$4) != 0;
            }
        }
        
        /**
         * Sets the "Pub_medline" element
         */
        @Override
        public void setPubMedline(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubDocument.Pub.PubMedline pubMedline)
        {
            // Locks before the find-or-append so the decision to create the element and the
            // creation happen together.
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubDocument.Pub.PubMedline target = null;
                // Reuses the first Pub_medline if present, keeping the number of Pub_medline
                // children at most one when only this setter is used.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubDocument.Pub.PubMedline)get_store().find_element_user(PUBMEDLINE$4, 0);
                if (target == null)
              {
                    // Appends a new Pub_medline because none was found; it is filled on the next
                    // line.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubDocument.Pub.PubMedline)get_store().add_element_user(PUBMEDLINE$4);
              }
                // Copies the content of the passed PubMedline into the stored child, replacing
                // whatever it held before.
                target.set(pubMedline);
            }
        }

        /**
         * Appends and returns a new empty "Pub_medline" element
         */
        @Override
        public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubDocument.Pub.PubMedline addNewPubMedline()
        {
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubDocument.Pub.PubMedline target = null;
                // Always adds another Pub_medline, even if one exists. Prefer setPubMedline to
                // replace the value of the first one.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubDocument.Pub.PubMedline)get_store().add_element_user(PUBMEDLINE$4);
                return target;
            }
        }

        /**
         * Unsets the "Pub_medline" element
         */
        @Override
        public void unsetPubMedline()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Deletes the first Pub_medline child; afterwards getPubMedline returns the next
                // one if addNewPubMedline had made several, or null otherwise.
                get_store().remove_element(PUBMEDLINE$4, 0);
            }
        }
        
        /**
         * Gets the "Pub_muid" element
         */
        @Override
        public java.math.BigInteger getPubMuid()
        {
            // Held while the integer is read, so a concurrent setPubMuid cannot change the text
            // between lookup and conversion.
            synchronized (monitor())
            {
                check_orphaned();
                // Typed as SimpleValue because Pub_muid carries text content converted to a
                // number, not a nested complex element.
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PUBMUID$6, 0);
                // A missing Pub_muid gives null, which BigInteger callers must distinguish from
                // zero.
                if (target == null)
              {
                    return null;
              }
                // Converts the element text to an arbitrary-precision integer, so large values are
                // returned whole rather than cut to the long range.
                return target.getBigIntegerValue();
            }
        }

        /**
         * Gets (as xml) the "Pub_muid" element
         */
        @Override
        public org.apache.xmlbeans.XmlInteger xgetPubMuid()
        {
            synchronized (monitor())
            {
                // Same detachment check as every other accessor, applied before the raw XML value
                // is exposed.
                check_orphaned();
                org.apache.xmlbeans.XmlInteger target = null;
                // Returns the XmlInteger wrapper itself, or null when absent. This gives access to
                // the XML-level value, for example to validate it, which the BigInteger getter
                // hides.
                target = (org.apache.xmlbeans.XmlInteger)get_store().find_element_user(PUBMUID$6, 0);
                return target;
            }
        }

        /**
         * True if has "Pub_muid" element
         */
        @Override
        public boolean isSetPubMuid()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Presence test by count, independent of the element's text; a Pub_muid that
                // exists counts here whatever value it holds.
                return get_store().count_elements(PUBMUID$6) != 0;
            }
        }
        
        /**
         * Sets the "Pub_muid" element
         */
        @Override
        public void setPubMuid(java.math.BigInteger pubMuid)
        {
            // Covers both the lookup and the value write, so readers never observe the element
            // between creation and assignment.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Example: on a Pub with no Pub_muid, setPubMuid(BigInteger.valueOf(42)) finds
                // nothing, appends one element and writes 42. A second call with 7 finds that
                // element and replaces 42 with 7, leaving one Pub_muid.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PUBMUID$6, 0);
                if (target == null)
              {
                    // Only reached when no Pub_muid exists yet; the new element gets its value on
                    // the next line.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(PUBMUID$6);
              }
                // Writes the number as the element's content through the SimpleValue interface.
                target.setBigIntegerValue(pubMuid);
            }
        }

        /**
         * Sets (as xml) the "Pub_muid" element
         */
        @Override
        public void xsetPubMuid(org.apache.xmlbeans.XmlInteger pubMuid)
        {
            // Same locking as setPubMuid, so the BigInteger and XmlInteger setters cannot
            // interleave on this Pub.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlInteger target = null;
                // Same find-or-append as setPubMuid, so both setters write the same first element
                // and either getter reads the result.
                target = (org.apache.xmlbeans.XmlInteger)get_store().find_element_user(PUBMUID$6, 0);
                if (target == null)
              {
                    target = (org.apache.xmlbeans.XmlInteger)get_store().add_element_user(PUBMUID$6);
              }
                // Applies the XmlInteger's value through set(); the passed XmlInteger is not
                // attached to this document.
                target.set(pubMuid);
            }
        }

        /**
         * Unsets the "Pub_muid" element
         */
        @Override
        public void unsetPubMuid()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first Pub_muid. After this, getPubMuid and xgetPubMuid both return
                // null unless addNewPub-style duplicates existed, which this setter path never
                // creates.
                get_store().remove_element(PUBMUID$6, 0);
            }
        }
        
        /**
         * Gets the "Pub_article" element
         */
        @Override
        public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubDocument.Pub.PubArticle getPubArticle()
        {
            // Locks the monitor for the read of Pub_article.
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubDocument.Pub.PubArticle target = null;
                // Fetches the first Pub_article child; more than one can exist only if
                // addNewPubArticle was called repeatedly.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubDocument.Pub.PubArticle)get_store().find_element_user(PUBARTICLE$8, 0);
                // Null signals absence. The getter never creates the element, so reading does not
                // change the document.
                if (target == null)
              {
                    return null;
              }
                return target;
            }
        }

        /**
         * True if has "Pub_article" element
         */
        @Override
        public boolean isSetPubArticle()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Counts Pub_article children; any positive count reports true.
                return get_store().count_elements(PUBARTICLE$8) != 0;
            }
        }
        
        /**
         * Sets the "Pub_article" element
         */
        @Override
        public void setPubArticle(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubDocument.Pub.PubArticle pubArticle)
        {
            // Find and optional append happen atomically with respect to other accessors on this
            // Pub.
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubDocument.Pub.PubArticle target = null;
                // Overwrites the first Pub_article if present instead of appending, so only
                // addNewPubArticle can grow the list.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubDocument.Pub.PubArticle)get_store().find_element_user(PUBARTICLE$8, 0);
                if (target == null)
              {
                    // First assignment path: creates the element that the next line fills.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubDocument.Pub.PubArticle)get_store().add_element_user(PUBARTICLE$8);
              }
                // Copies the given PubArticle's content into the stored child.
                target.set(pubArticle);
            }
        }

        /**
         * Appends and returns a new empty "Pub_article" element
         */
        @Override
        public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubDocument.Pub.PubArticle addNewPubArticle()
        {
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubDocument.Pub.PubArticle target = null;
                // Appends another empty Pub_article and returns it. Only the first is seen by
                // getPubArticle, setPubArticle and unsetPubArticle.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubDocument.Pub.PubArticle)get_store().add_element_user(PUBARTICLE$8);
                return target;
            }
        }

        /**
         * Unsets the "Pub_article" element
         */
        @Override
        public void unsetPubArticle()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Drops the first Pub_article child, leaving other Pub children untouched.
                get_store().remove_element(PUBARTICLE$8, 0);
            }
        }
        
        /**
         * Gets the "Pub_journal" element
         */
        @Override
        public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubDocument.Pub.PubJournal getPubJournal()
        {
            // Read under the monitor so a concurrent set cannot swap the child mid-lookup.
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubDocument.Pub.PubJournal target = null;
                // First Pub_journal child by QName, or null. The cast matches the PubJournal type
                // the setter and addNew methods also use.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubDocument.Pub.PubJournal)get_store().find_element_user(PUBJOURNAL$10, 0);
                // Null means no journal entry is present; callers navigating Pub to PubJournal to
                // CitJour must check each level.
                if (target == null)
              {
                    return null;
              }
                return target;
            }
        }

        /**
         * True if has "Pub_journal" element
         */
        @Override
        public boolean isSetPubJournal()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True when one or more Pub_journal children exist.
                return get_store().count_elements(PUBJOURNAL$10) != 0;
            }
        }
        
        /**
         * Sets the "Pub_journal" element
         */
        @Override
        public void setPubJournal(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubDocument.Pub.PubJournal pubJournal)
        {
            // The lock keeps the find-or-append step from producing two Pub_journal elements under
            // concurrent calls on this Pub.
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubDocument.Pub.PubJournal target = null;
                // Searches first so an existing journal child is replaced, not duplicated.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubDocument.Pub.PubJournal)get_store().find_element_user(PUBJOURNAL$10, 0);
                if (target == null)
              {
                    // Creates the missing Pub_journal before the copy below.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubDocument.Pub.PubJournal)get_store().add_element_user(PUBJOURNAL$10);
              }
                // Copies the caller's PubJournal content into the stored element, replacing its
                // previous content.
                target.set(pubJournal);
            }
        }

        /**
         * Appends and returns a new empty "Pub_journal" element
         */
        @Override
        public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubDocument.Pub.PubJournal addNewPubJournal()
        {
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubDocument.Pub.PubJournal target = null;
                // Appends a new empty Pub_journal whatever already exists, and returns it so a
                // CitJour can be added through addNewCitJour.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubDocument.Pub.PubJournal)get_store().add_element_user(PUBJOURNAL$10);
                return target;
            }
        }

        /**
         * Unsets the "Pub_journal" element
         */
        @Override
        public void unsetPubJournal()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first Pub_journal and the citation it contains.
                get_store().remove_element(PUBJOURNAL$10, 0);
            }
        }
        
        /**
         * Gets the "Pub_book" element
         */
        @Override
        public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubDocument.Pub.PubBook getPubBook()
        {
            // Monitor held for the whole read of Pub_book.
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubDocument.Pub.PubBook target = null;
                // Only index 0 is examined; the result is null when there is no Pub_book.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubDocument.Pub.PubBook)get_store().find_element_user(PUBBOOK$12, 0);
                // An absent element comes back as null; no default PubBook is created.
                if (target == null)
              {
                    return null;
              }
                return target;
            }
        }

        /**
         * True if has "Pub_book" element
         */
        @Override
        public boolean isSetPubBook()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Reports whether any Pub_book child is present.
                return get_store().count_elements(PUBBOOK$12) != 0;
            }
        }
        
        /**
         * Sets the "Pub_book" element
         */
        @Override
        public void setPubBook(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubDocument.Pub.PubBook pubBook)
        {
            // Serializes this write with other accessors of the same Pub.
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubDocument.Pub.PubBook target = null;
                // Locates the first Pub_book so the setter can replace its content in place.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubDocument.Pub.PubBook)get_store().find_element_user(PUBBOOK$12, 0);
                if (target == null)
              {
                    // No Pub_book existed, so one is appended here.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubDocument.Pub.PubBook)get_store().add_element_user(PUBBOOK$12);
              }
                // Copies the given PubBook into the stored child element.
                target.set(pubBook);
            }
        }

        /**
         * Appends and returns a new empty "Pub_book" element
         */
        @Override
        public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubDocument.Pub.PubBook addNewPubBook()
        {
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubDocument.Pub.PubBook target = null;
                // Adds another Pub_book unconditionally and returns the new, empty element.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubDocument.Pub.PubBook)get_store().add_element_user(PUBBOOK$12);
                return target;
            }
        }

        /**
         * Unsets the "Pub_book" element
         */
        @Override
        public void unsetPubBook()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first Pub_book child only.
                get_store().remove_element(PUBBOOK$12, 0);
            }
        }
        
        /**
         * Gets the "Pub_proc" element
         */
        @Override
        public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubDocument.Pub.PubProc getPubProc()
        {
            // Read of Pub_proc is done under the shared monitor.
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubDocument.Pub.PubProc target = null;
                // First Pub_proc child or null. Which element is "first" follows document order in
                // the store.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubDocument.Pub.PubProc)get_store().find_element_user(PUBPROC$14, 0);
                // Absent child: null is returned and the store is not touched.
                if (target == null)
              {
                    return null;
              }
                return target;
            }
        }

        /**
         * True if has "Pub_proc" element
         */
        @Override
        public boolean isSetPubProc()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Any non-zero count of Pub_proc children gives true.
                return get_store().count_elements(PUBPROC$14) != 0;
            }
        }
        
        /**
         * Sets the "Pub_proc" element
         */
        @Override
        public void setPubProc(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubDocument.Pub.PubProc pubProc)
        {
            // The lock spans find, optional append and copy, so the three steps act as one.
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubDocument.Pub.PubProc target = null;
                // Reuses the first Pub_proc child when present.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubDocument.Pub.PubProc)get_store().find_element_user(PUBPROC$14, 0);
                if (target == null)
              {
                    // Appends a Pub_proc because the lookup found none.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubDocument.Pub.PubProc)get_store().add_element_user(PUBPROC$14);
              }
                // Copies the given PubProc's content into the stored element.
                target.set(pubProc);
            }
        }

        /**
         * Appends and returns a new empty "Pub_proc" element
         */
        @Override
        public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubDocument.Pub.PubProc addNewPubProc()
        {
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubDocument.Pub.PubProc target = null;
                // Always appends a new Pub_proc; existing ones are kept.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubDocument.Pub.PubProc)get_store().add_element_user(PUBPROC$14);
                return target;
            }
        }

        /**
         * Unsets the "Pub_proc" element
         */
        @Override
        public void unsetPubProc()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first Pub_proc, the one the getter and setter use.
                get_store().remove_element(PUBPROC$14, 0);
            }
        }
        
        /**
         * Gets the "Pub_patent" element
         */
        @Override
        public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubDocument.Pub.PubPatent getPubPatent()
        {
            // Locks before reading Pub_patent.
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubDocument.Pub.PubPatent target = null;
                // Fetches the first Pub_patent, or null when absent.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubDocument.Pub.PubPatent)get_store().find_element_user(PUBPATENT$16, 0);
                // Null return leaves it to the caller to create the child with setPubPatent or
                // addNewPubPatent.
                if (target == null)
              {
                    return null;
              }
                return target;
            }
        }

        /**
         * True if has "Pub_patent" element
         */
        @Override
        public boolean isSetPubPatent()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True if at least one Pub_patent child exists.
                return get_store().count_elements(PUBPATENT$16) != 0;
            }
        }
        
        /**
         * Sets the "Pub_patent" element
         */
        @Override
        public void setPubPatent(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubDocument.Pub.PubPatent pubPatent)
        {
            // Find-or-append under one lock keeps a single Pub_patent when only this setter is
            // used.
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubDocument.Pub.PubPatent target = null;
                // Looks for an existing Pub_patent to overwrite.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubDocument.Pub.PubPatent)get_store().find_element_user(PUBPATENT$16, 0);
                if (target == null)
              {
                    // Creates the element on first use.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubDocument.Pub.PubPatent)get_store().add_element_user(PUBPATENT$16);
              }
                // Copies the passed PubPatent into the stored child.
                target.set(pubPatent);
            }
        }

        /**
         * Appends and returns a new empty "Pub_patent" element
         */
        @Override
        public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubDocument.Pub.PubPatent addNewPubPatent()
        {
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubDocument.Pub.PubPatent target = null;
                // Appends a further Pub_patent and returns it empty for the caller to fill with a
                // Cit-pat.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubDocument.Pub.PubPatent)get_store().add_element_user(PUBPATENT$16);
                return target;
            }
        }

        /**
         * Unsets the "Pub_patent" element
         */
        @Override
        public void unsetPubPatent()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first Pub_patent child.
                get_store().remove_element(PUBPATENT$16, 0);
            }
        }
        
        /**
         * Gets the "Pub_pat-id" element
         */
        @Override
        public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubDocument.Pub.PubPatId getPubPatId()
        {
            // Locks for the read of the Pub_pat-id child.
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubDocument.Pub.PubPatId target = null;
                // Looked up under the hyphenated name Pub_pat-id from the constant above; returns
                // the first match or null.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubDocument.Pub.PubPatId)get_store().find_element_user(PUBPATID$18, 0);
                // Null when the element is absent; nothing is created.
                if (target == null)
              {
                    return null;
              }
                return target;
            }
        }

        /**
         * True if has "Pub_pat-id" element
         */
        @Override
        public boolean isSetPubPatId()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Counts children named Pub_pat-id; a positive count gives true.
                return get_store().count_elements(PUBPATID$18) != 0;
            }
        }
        
        /**
         * Sets the "Pub_pat-id" element
         */
        @Override
        public void setPubPatId(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubDocument.Pub.PubPatId pubPatId)
        {
            // Serializes this write with other accessors on the same Pub.
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubDocument.Pub.PubPatId target = null;
                // Searches for the first Pub_pat-id so it can be replaced in place.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubDocument.Pub.PubPatId)get_store().find_element_user(PUBPATID$18, 0);
                if (target == null)
              {
                    // Appends a Pub_pat-id because none existed.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubDocument.Pub.PubPatId)get_store().add_element_user(PUBPATID$18);
              }
                // Copies the given PubPatId's content into the stored element.
                target.set(pubPatId);
            }
        }

        /**
         * Appends and returns a new empty "Pub_pat-id" element
         */
        @Override
        public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubDocument.Pub.PubPatId addNewPubPatId()
        {
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubDocument.Pub.PubPatId target = null;
                // Appends another Pub_pat-id unconditionally and returns it.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubDocument.Pub.PubPatId)get_store().add_element_user(PUBPATID$18);
                return target;
            }
        }

        /**
         * Unsets the "Pub_pat-id" element
         */
        @Override
        public void unsetPubPatId()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first Pub_pat-id child.
                get_store().remove_element(PUBPATID$18, 0);
            }
        }
        
        /**
         * Gets the "Pub_man" element
         */
        @Override
        public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubDocument.Pub.PubMan getPubMan()
        {
            // Locks the monitor for the read of Pub_man.
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubDocument.Pub.PubMan target = null;
                // Returns the first Pub_man child, or null. Its content is a Cit-let element,
                // reached through PubManImpl.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubDocument.Pub.PubMan)get_store().find_element_user(PUBMAN$20, 0);
                // Null when absent; the getter does not create the element.
                if (target == null)
              {
                    return null;
              }
                return target;
            }
        }

        /**
         * True if has "Pub_man" element
         */
        @Override
        public boolean isSetPubMan()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True while any Pub_man child remains.
                return get_store().count_elements(PUBMAN$20) != 0;
            }
        }
        
        /**
         * Sets the "Pub_man" element
         */
        @Override
        public void setPubMan(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubDocument.Pub.PubMan pubMan)
        {
            // Lock covers the whole find-or-append-then-copy sequence.
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubDocument.Pub.PubMan target = null;
                // Reuses the first Pub_man element when it exists.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubDocument.Pub.PubMan)get_store().find_element_user(PUBMAN$20, 0);
                if (target == null)
              {
                    // First write: appends the Pub_man element.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubDocument.Pub.PubMan)get_store().add_element_user(PUBMAN$20);
              }
                // Copies the passed PubMan into the stored child.
                target.set(pubMan);
            }
        }

        /**
         * Appends and returns a new empty "Pub_man" element
         */
        @Override
        public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubDocument.Pub.PubMan addNewPubMan()
        {
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubDocument.Pub.PubMan target = null;
                // Always appends a new empty Pub_man and returns it.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubDocument.Pub.PubMan)get_store().add_element_user(PUBMAN$20);
                return target;
            }
        }

        /**
         * Unsets the "Pub_man" element
         */
        @Override
        public void unsetPubMan()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first Pub_man child.
                get_store().remove_element(PUBMAN$20, 0);
            }
        }
        
        /**
         * Gets the "Pub_equiv" element
         */
        @Override
        public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubDocument.Pub.PubEquiv getPubEquiv()
        {
            // Read under the monitor shared with the Pub_equiv setters.
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubDocument.Pub.PubEquiv target = null;
                // Finds the first child named Pub_equiv, with an underscore; an element named
                // Pub-equiv directly under Pub would not match.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubDocument.Pub.PubEquiv)get_store().find_element_user(PUBEQUIV$22, 0);
                // Null when there is no Pub_equiv child.
                if (target == null)
              {
                    return null;
              }
                return target;
            }
        }

        /**
         * True if has "Pub_equiv" element
         */
        @Override
        public boolean isSetPubEquiv()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Counts Pub_equiv children; zero gives false.
                return get_store().count_elements(PUBEQUIV$22) != 0;
            }
        }
        
        /**
         * Sets the "Pub_equiv" element
         */
        @Override
        public void setPubEquiv(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubDocument.Pub.PubEquiv pubEquiv)
        {
            // Keeps the find-or-append atomic for this Pub.
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubDocument.Pub.PubEquiv target = null;
                // Overwrites the first Pub_equiv if one is present.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubDocument.Pub.PubEquiv)get_store().find_element_user(PUBEQUIV$22, 0);
                if (target == null)
              {
                    // Creates a Pub_equiv because none was found.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubDocument.Pub.PubEquiv)get_store().add_element_user(PUBEQUIV$22);
              }
                // Copies the given PubEquiv into the stored element; its nested Pub-equiv content
                // comes along with it.
                target.set(pubEquiv);
            }
        }

        /**
         * Appends and returns a new empty "Pub_equiv" element
         */
        @Override
        public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubDocument.Pub.PubEquiv addNewPubEquiv()
        {
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubDocument.Pub.PubEquiv target = null;
                // Appends another Pub_equiv and returns it empty.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubDocument.Pub.PubEquiv)get_store().add_element_user(PUBEQUIV$22);
                return target;
            }
        }

        /**
         * Unsets the "Pub_equiv" element
         */
        @Override
        public void unsetPubEquiv()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first Pub_equiv child.
                get_store().remove_element(PUBEQUIV$22, 0);
            }
        }
        
        /**
         * Gets the "Pub_pmid" element
         */
        @Override
        public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubDocument.Pub.PubPmid getPubPmid()
        {
            // Locks the monitor for the Pub_pmid read.
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubDocument.Pub.PubPmid target = null;
                // Returns the first Pub_pmid wrapper, not the number itself; the integer is read
                // through PubPmid.getPubMedId.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubDocument.Pub.PubPmid)get_store().find_element_user(PUBPMID$24, 0);
                // Null when absent, so getPubPmid().getPubMedId() needs a null check first.
                if (target == null)
              {
                    return null;
              }
                return target;
            }
        }

        /**
         * True if has "Pub_pmid" element
         */
        @Override
        public boolean isSetPubPmid()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True while any Pub_pmid child exists.
                return get_store().count_elements(PUBPMID$24) != 0;
            }
        }
        
        /**
         * Sets the "Pub_pmid" element
         */
        @Override
        public void setPubPmid(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubDocument.Pub.PubPmid pubPmid)
        {
            // Find-or-append under the lock keeps one Pub_pmid when only this setter is used.
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubDocument.Pub.PubPmid target = null;
                // Reuses the first Pub_pmid so its content is replaced in place.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubDocument.Pub.PubPmid)get_store().find_element_user(PUBPMID$24, 0);
                if (target == null)
              {
                    // Creates the Pub_pmid element on first use.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubDocument.Pub.PubPmid)get_store().add_element_user(PUBPMID$24);
              }
                // Copies the given PubPmid, including its PubMedId, into the stored child.
                target.set(pubPmid);
            }
        }

        /**
         * Appends and returns a new empty "Pub_pmid" element
         */
        @Override
        public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubDocument.Pub.PubPmid addNewPubPmid()
        {
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubDocument.Pub.PubPmid target = null;
                // Appends a new empty Pub_pmid; the caller then sets its number with setPubMedId.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubDocument.Pub.PubPmid)get_store().add_element_user(PUBPMID$24);
                return target;
            }
        }

        /**
         * Unsets the "Pub_pmid" element
         */
        @Override
        public void unsetPubPmid()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first Pub_pmid along with the PubMedId inside it.
                get_store().remove_element(PUBPMID$24, 0);
            }
        }
        /**
         * An XML Pub_gen(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class PubGenImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubDocument.Pub.PubGen
        {
            /**
             * Binding for the Pub_gen child. Its only content is one Cit-gen element; the schema
             * type goes to the superclass as elsewhere.
             */
            public PubGenImpl(org.apache.xmlbeans.SchemaType sType)
            {
                super(sType);
            }
            
            /**
             * Name of the single child this wrapper manages, in the same namespace as the outer
             * elements.
             */
            private static final javax.xml.namespace.QName CITGEN$0 = 
                new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Cit-gen");
            
            
            /**
             * Gets the "Cit-gen" element
             */
            @Override
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitGenDocument.CitGen getCitGen()
            {
                // The monitor guards the Cit-gen lookup just as in PubImpl.
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitGenDocument.CitGen target = null;
                    // First Cit-gen child, or null if the Pub_gen element is still empty, for
                    // example right after addNewPubGen.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitGenDocument.CitGen)get_store().find_element_user(CITGEN$0, 0);
                    if (target == null)
                  {
                        return null;
                  }
                    return target;
                }
            }

            /**
             * Sets the "Cit-gen" element
             */
            @Override
            public void setCitGen(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitGenDocument.CitGen citGen)
            {
                // Lock spans the find, optional append and copy.
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitGenDocument.CitGen target = null;
                    // Replaces an existing Cit-gen in place instead of adding a second one.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitGenDocument.CitGen)get_store().find_element_user(CITGEN$0, 0);
                    if (target == null)
                  {
                        // Only for an empty Pub_gen: appends the Cit-gen element before copying
                        // into it.
                        target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitGenDocument.CitGen)get_store().add_element_user(CITGEN$0);
                  }
                    // Copies the given CitGen's content into the stored element.
                    target.set(citGen);
                }
            }

            /**
             * Appends and returns a new empty "Cit-gen" element
             */
            @Override
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitGenDocument.CitGen addNewCitGen()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitGenDocument.CitGen target = null;
                    // Appends a Cit-gen whether or not one exists, and returns it for filling.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitGenDocument.CitGen)get_store().add_element_user(CITGEN$0);
                    return target;
                }
            }
        }
        /**
         * An XML Pub_sub(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class PubSubImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubDocument.Pub.PubSub
        {
            /**
             * Binding for Pub_sub, whose content is a single Cit-sub element.
             */
            public PubSubImpl(org.apache.xmlbeans.SchemaType sType)
            {
                super(sType);
            }
            
            /**
             * Element name used by every accessor of this wrapper.
             */
            private static final javax.xml.namespace.QName CITSUB$0 = 
                new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Cit-sub");
            
            
            /**
             * Gets the "Cit-sub" element
             */
            @Override
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitSubDocument.CitSub getCitSub()
            {
                // Read of Cit-sub under the shared monitor.
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitSubDocument.CitSub target = null;
                    // Returns the first Cit-sub, or null when Pub_sub has no content yet.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitSubDocument.CitSub)get_store().find_element_user(CITSUB$0, 0);
                    if (target == null)
                  {
                        return null;
                  }
                    return target;
                }
            }

            /**
             * Sets the "Cit-sub" element
             */
            @Override
            public void setCitSub(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitSubDocument.CitSub citSub)
            {
                // Keeps the find-or-append step atomic.
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitSubDocument.CitSub target = null;
                    // Overwrites an existing Cit-sub if one is present.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitSubDocument.CitSub)get_store().find_element_user(CITSUB$0, 0);
                    if (target == null)
                  {
                        // Appends a Cit-sub to an empty Pub_sub.
                        target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitSubDocument.CitSub)get_store().add_element_user(CITSUB$0);
                  }
                    // Copies the given CitSub into the stored element.
                    target.set(citSub);
                }
            }

            /**
             * Appends and returns a new empty "Cit-sub" element
             */
            @Override
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitSubDocument.CitSub addNewCitSub()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitSubDocument.CitSub target = null;
                    // Always appends another Cit-sub and returns it.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitSubDocument.CitSub)get_store().add_element_user(CITSUB$0);
                    return target;
                }
            }
        }
        /**
         * An XML Pub_medline(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class PubMedlineImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubDocument.Pub.PubMedline
        {
            /**
             * Binding for Pub_medline, wrapping one Medline-entry element.
             */
            public PubMedlineImpl(org.apache.xmlbeans.SchemaType sType)
            {
                super(sType);
            }
            
            /**
             * Child element name for Pub_medline's content.
             */
            private static final javax.xml.namespace.QName MEDLINEENTRY$0 = 
                new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Medline-entry");
            
            
            /**
             * Gets the "Medline-entry" element
             */
            @Override
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MedlineEntryDocument.MedlineEntry getMedlineEntry()
            {
                // Locks for the Medline-entry read.
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MedlineEntryDocument.MedlineEntry target = null;
                    // First Medline-entry, or null when absent.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MedlineEntryDocument.MedlineEntry)get_store().find_element_user(MEDLINEENTRY$0, 0);
                    if (target == null)
                  {
                        return null;
                  }
                    return target;
                }
            }

            /**
             * Sets the "Medline-entry" element
             */
            @Override
            public void setMedlineEntry(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MedlineEntryDocument.MedlineEntry medlineEntry)
            {
                // Lock spans lookup, optional append and copy.
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MedlineEntryDocument.MedlineEntry target = null;
                    // Reuses the first Medline-entry if present.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MedlineEntryDocument.MedlineEntry)get_store().find_element_user(MEDLINEENTRY$0, 0);
                    if (target == null)
                  {
                        // Appends the Medline-entry when Pub_medline is empty.
                        target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MedlineEntryDocument.MedlineEntry)get_store().add_element_user(MEDLINEENTRY$0);
                  }
                    // Copies the passed MedlineEntry's content into the stored element.
                    target.set(medlineEntry);
                }
            }

            /**
             * Appends and returns a new empty "Medline-entry" element
             */
            @Override
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MedlineEntryDocument.MedlineEntry addNewMedlineEntry()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MedlineEntryDocument.MedlineEntry target = null;
                    // Appends a new Medline-entry unconditionally and returns it.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MedlineEntryDocument.MedlineEntry)get_store().add_element_user(MEDLINEENTRY$0);
                    return target;
                }
            }
        }
        /**
         * An XML Pub_article(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class PubArticleImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubDocument.Pub.PubArticle
        {
            /**
             * Binding for Pub_article; its content is one Cit-art element.
             */
            public PubArticleImpl(org.apache.xmlbeans.SchemaType sType)
            {
                super(sType);
            }
            
            /**
             * Name of the Cit-art child read and written below.
             */
            private static final javax.xml.namespace.QName CITART$0 = 
                new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Cit-art");
            
            
            /**
             * Gets the "Cit-art" element
             */
            @Override
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitArtDocument.CitArt getCitArt()
            {
                // Read under the monitor.
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitArtDocument.CitArt target = null;
                    // First Cit-art, or null when Pub_article is empty.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitArtDocument.CitArt)get_store().find_element_user(CITART$0, 0);
                    if (target == null)
                  {
                        return null;
                  }
                    return target;
                }
            }

            /**
             * Sets the "Cit-art" element
             */
            @Override
            public void setCitArt(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitArtDocument.CitArt citArt)
            {
                // Keeps the find-or-append atomic for this Pub_article.
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitArtDocument.CitArt target = null;
                    // Overwrites the existing Cit-art when present.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitArtDocument.CitArt)get_store().find_element_user(CITART$0, 0);
                    if (target == null)
                  {
                        // Appends a Cit-art to an empty Pub_article.
                        target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitArtDocument.CitArt)get_store().add_element_user(CITART$0);
                  }
                    // Copies the given CitArt into the stored child.
                    target.set(citArt);
                }
            }

            /**
             * Appends and returns a new empty "Cit-art" element
             */
            @Override
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitArtDocument.CitArt addNewCitArt()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitArtDocument.CitArt target = null;
                    // Always appends a Cit-art and returns it empty.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitArtDocument.CitArt)get_store().add_element_user(CITART$0);
                    return target;
                }
            }
        }
        /**
         * An XML Pub_journal(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class PubJournalImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubDocument.Pub.PubJournal
        {
            /**
             * Binding for Pub_journal, wrapping a single Cit-jour element.
             */
            public PubJournalImpl(org.apache.xmlbeans.SchemaType sType)
            {
                super(sType);
            }
            
            /**
             * Child element name used by the three accessors below.
             */
            private static final javax.xml.namespace.QName CITJOUR$0 = 
                new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Cit-jour");
            
            
            /**
             * Gets the "Cit-jour" element
             */
            @Override
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitJourDocument.CitJour getCitJour()
            {
                // Lock held while reading Cit-jour.
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitJourDocument.CitJour target = null;
                    // First Cit-jour, or null if Pub_journal has no content.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitJourDocument.CitJour)get_store().find_element_user(CITJOUR$0, 0);
                    if (target == null)
                  {
                        return null;
                  }
                    return target;
                }
            }

            /**
             * Sets the "Cit-jour" element
             */
            @Override
            public void setCitJour(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitJourDocument.CitJour citJour)
            {
                // Lock covers the find-or-append and the copy.
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitJourDocument.CitJour target = null;
                    // Reuses the first Cit-jour when one exists.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitJourDocument.CitJour)get_store().find_element_user(CITJOUR$0, 0);
                    if (target == null)
                  {
                        // Appends a Cit-jour to an empty Pub_journal.
                        target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitJourDocument.CitJour)get_store().add_element_user(CITJOUR$0);
                  }
                    // Copies the passed CitJour into the stored element.
                    target.set(citJour);
                }
            }

            /**
             * Appends and returns a new empty "Cit-jour" element
             */
            @Override
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitJourDocument.CitJour addNewCitJour()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitJourDocument.CitJour target = null;
                    // Appends another Cit-jour and returns it for filling.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitJourDocument.CitJour)get_store().add_element_user(CITJOUR$0);
                    return target;
                }
            }
        }
        /**
         * An XML Pub_book(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class PubBookImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubDocument.Pub.PubBook
        {
            /**
             * Binding for Pub_book; its content is one Cit-book element.
             */
            public PubBookImpl(org.apache.xmlbeans.SchemaType sType)
            {
                super(sType);
            }
            
            /**
             * Name of the Cit-book child.
             */
            private static final javax.xml.namespace.QName CITBOOK$0 = 
                new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Cit-book");
            
            
            /**
             * Gets the "Cit-book" element
             */
            @Override
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitBookDocument.CitBook getCitBook()
            {
                // Monitor held for the read.
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitBookDocument.CitBook target = null;
                    // First Cit-book, or null when absent.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitBookDocument.CitBook)get_store().find_element_user(CITBOOK$0, 0);
                    if (target == null)
                  {
                        return null;
                  }
                    return target;
                }
            }

            /**
             * Sets the "Cit-book" element
             */
            @Override
            public void setCitBook(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitBookDocument.CitBook citBook)
            {
                // Find-or-append runs under one lock.
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitBookDocument.CitBook target = null;
                    // Overwrites the existing Cit-book if present.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitBookDocument.CitBook)get_store().find_element_user(CITBOOK$0, 0);
                    if (target == null)
                  {
                        // Appends a Cit-book to an empty Pub_book.
                        target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitBookDocument.CitBook)get_store().add_element_user(CITBOOK$0);
                  }
                    // Copies the given CitBook into the stored child.
                    target.set(citBook);
                }
            }

            /**
             * Appends and returns a new empty "Cit-book" element
             */
            @Override
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitBookDocument.CitBook addNewCitBook()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitBookDocument.CitBook target = null;
                    // Appends a Cit-book unconditionally and returns it.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitBookDocument.CitBook)get_store().add_element_user(CITBOOK$0);
                    return target;
                }
            }
        }
        /**
         * An XML Pub_proc(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class PubProcImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubDocument.Pub.PubProc
        {
            /**
             * Binding for Pub_proc, wrapping one Cit-proc element.
             */
            public PubProcImpl(org.apache.xmlbeans.SchemaType sType)
            {
                super(sType);
            }
            
            /**
             * Child element name for Pub_proc's content.
             */
            private static final javax.xml.namespace.QName CITPROC$0 = 
                new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Cit-proc");
            
            
            /**
             * Gets the "Cit-proc" element
             */
            @Override
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitProcDocument.CitProc getCitProc()
            {
                // Read of Cit-proc under the monitor.
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitProcDocument.CitProc target = null;
                    // First Cit-proc, or null when absent.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitProcDocument.CitProc)get_store().find_element_user(CITPROC$0, 0);
                    if (target == null)
                  {
                        return null;
                  }
                    return target;
                }
            }

            /**
             * Sets the "Cit-proc" element
             */
            @Override
            public void setCitProc(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitProcDocument.CitProc citProc)
            {
                // Lock spans lookup, append and copy.
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitProcDocument.CitProc target = null;
                    // Reuses an existing Cit-proc.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitProcDocument.CitProc)get_store().find_element_user(CITPROC$0, 0);
                    if (target == null)
                  {
                        // Appends a Cit-proc to an empty Pub_proc.
                        target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitProcDocument.CitProc)get_store().add_element_user(CITPROC$0);
                  }
                    // Copies the passed CitProc into the stored element.
                    target.set(citProc);
                }
            }

            /**
             * Appends and returns a new empty "Cit-proc" element
             */
            @Override
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitProcDocument.CitProc addNewCitProc()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitProcDocument.CitProc target = null;
                    // Always appends a Cit-proc and returns it empty.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitProcDocument.CitProc)get_store().add_element_user(CITPROC$0);
                    return target;
                }
            }
        }
        /**
         * An XML Pub_patent(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class PubPatentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubDocument.Pub.PubPatent
        {
            /**
             * Binding for Pub_patent; its content is one Cit-pat element.
             */
            public PubPatentImpl(org.apache.xmlbeans.SchemaType sType)
            {
                super(sType);
            }
            
            /**
             * Name of the Cit-pat child.
             */
            private static final javax.xml.namespace.QName CITPAT$0 = 
                new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Cit-pat");
            
            
            /**
             * Gets the "Cit-pat" element
             */
            @Override
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitPatDocument.CitPat getCitPat()
            {
                // Locks before reading Cit-pat.
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitPatDocument.CitPat target = null;
                    // First Cit-pat, or null when Pub_patent is empty.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitPatDocument.CitPat)get_store().find_element_user(CITPAT$0, 0);
                    if (target == null)
                  {
                        return null;
                  }
                    return target;
                }
            }

            /**
             * Sets the "Cit-pat" element
             */
            @Override
            public void setCitPat(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitPatDocument.CitPat citPat)
            {
                // Find-or-append is atomic under the lock.
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitPatDocument.CitPat target = null;
                    // Overwrites the existing Cit-pat when there is one.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitPatDocument.CitPat)get_store().find_element_user(CITPAT$0, 0);
                    if (target == null)
                  {
                        // Appends a Cit-pat to an empty Pub_patent.
                        target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitPatDocument.CitPat)get_store().add_element_user(CITPAT$0);
                  }
                    // Copies the given CitPat into the stored child.
                    target.set(citPat);
                }
            }

            /**
             * Appends and returns a new empty "Cit-pat" element
             */
            @Override
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitPatDocument.CitPat addNewCitPat()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitPatDocument.CitPat target = null;
                    // Appends another Cit-pat and returns it.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitPatDocument.CitPat)get_store().add_element_user(CITPAT$0);
                    return target;
                }
            }
        }
        /**
         * An XML Pub_pat-id(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class PubPatIdImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubDocument.Pub.PubPatId
        {
            /**
             * Binding for Pub_pat-id; its content is an Id-pat element, not a Cit-pat.
             */
            public PubPatIdImpl(org.apache.xmlbeans.SchemaType sType)
            {
                super(sType);
            }
            
            /**
             * Name of the Id-pat child.
             */
            private static final javax.xml.namespace.QName IDPAT$0 = 
                new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Id-pat");
            
            
            /**
             * Gets the "Id-pat" element
             */
            @Override
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IdPatDocument.IdPat getIdPat()
            {
                // Monitor held for the Id-pat read.
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IdPatDocument.IdPat target = null;
                    // First Id-pat, or null when absent.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IdPatDocument.IdPat)get_store().find_element_user(IDPAT$0, 0);
                    if (target == null)
                  {
                        return null;
                  }
                    return target;
                }
            }

            /**
             * Sets the "Id-pat" element
             */
            @Override
            public void setIdPat(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IdPatDocument.IdPat idPat)
            {
                // Lock covers the find-or-append and the copy.
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IdPatDocument.IdPat target = null;
                    // Reuses the first Id-pat if present.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IdPatDocument.IdPat)get_store().find_element_user(IDPAT$0, 0);
                    if (target == null)
                  {
                        // Appends an Id-pat to an empty Pub_pat-id.
                        target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IdPatDocument.IdPat)get_store().add_element_user(IDPAT$0);
                  }
                    // Copies the passed IdPat into the stored element.
                    target.set(idPat);
                }
            }

            /**
             * Appends and returns a new empty "Id-pat" element
             */
            @Override
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IdPatDocument.IdPat addNewIdPat()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IdPatDocument.IdPat target = null;
                    // Always appends an Id-pat and returns it empty.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IdPatDocument.IdPat)get_store().add_element_user(IDPAT$0);
                    return target;
                }
            }
        }
        /**
         * An XML Pub_man(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class PubManImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubDocument.Pub.PubMan
        {
            /**
             * Binding for Pub_man. Its content is a Cit-let element, so the accessors below are
             * named after Cit-let.
             */
            public PubManImpl(org.apache.xmlbeans.SchemaType sType)
            {
                super(sType);
            }
            
            /**
             * Name of the Cit-let child; code looking for a differently named element under
             * Pub_man will not find it.
             */
            private static final javax.xml.namespace.QName CITLET$0 = 
                new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Cit-let");
            
            
            /**
             * Gets the "Cit-let" element
             */
            @Override
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitLetDocument.CitLet getCitLet()
            {
                // Read under the monitor.
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitLetDocument.CitLet target = null;
                    // First Cit-let, or null when Pub_man is empty.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitLetDocument.CitLet)get_store().find_element_user(CITLET$0, 0);
                    if (target == null)
                  {
                        return null;
                  }
                    return target;
                }
            }

            /**
             * Sets the "Cit-let" element
             */
            @Override
            public void setCitLet(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitLetDocument.CitLet citLet)
            {
                // Find-or-append runs under one lock.
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitLetDocument.CitLet target = null;
                    // Overwrites the existing Cit-let if present.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitLetDocument.CitLet)get_store().find_element_user(CITLET$0, 0);
                    if (target == null)
                  {
                        // Appends a Cit-let to an empty Pub_man.
                        target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitLetDocument.CitLet)get_store().add_element_user(CITLET$0);
                  }
                    // Copies the given CitLet into the stored child.
                    target.set(citLet);
                }
            }

            /**
             * Appends and returns a new empty "Cit-let" element
             */
            @Override
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitLetDocument.CitLet addNewCitLet()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitLetDocument.CitLet target = null;
                    // Appends another Cit-let and returns it.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitLetDocument.CitLet)get_store().add_element_user(CITLET$0);
                    return target;
                }
            }
        }
        /**
         * An XML Pub_equiv(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class PubEquivImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubDocument.Pub.PubEquiv
        {
            /**
             * Binding for Pub_equiv, whose content is a Pub-equiv element, hyphenated, of type
             * PubEquivDocument.PubEquiv.
             */
            public PubEquivImpl(org.apache.xmlbeans.SchemaType sType)
            {
                super(sType);
            }
            
            /**
             * Hyphenated Pub-equiv, distinct from the underscored Pub_equiv constant in PubImpl
             * that names this wrapper's own element.
             */
            private static final javax.xml.namespace.QName PUBEQUIV$0 = 
                new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Pub-equiv");
            
            
            /**
             * Gets the "Pub-equiv" element
             */
            @Override
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubEquivDocument.PubEquiv getPubEquiv()
            {
                // Lock held while reading Pub-equiv.
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubEquivDocument.PubEquiv target = null;
                    // First Pub-equiv child, or null when absent.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubEquivDocument.PubEquiv)get_store().find_element_user(PUBEQUIV$0, 0);
                    if (target == null)
                  {
                        return null;
                  }
                    return target;
                }
            }

            /**
             * Sets the "Pub-equiv" element
             */
            @Override
            public void setPubEquiv(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubEquivDocument.PubEquiv pubEquiv)
            {
                // Lookup, append and copy happen under one lock.
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubEquivDocument.PubEquiv target = null;
                    // Reuses the first Pub-equiv if present.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubEquivDocument.PubEquiv)get_store().find_element_user(PUBEQUIV$0, 0);
                    if (target == null)
                  {
                        // Appends a Pub-equiv to an empty Pub_equiv.
                        target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubEquivDocument.PubEquiv)get_store().add_element_user(PUBEQUIV$0);
                  }
                    // Copies the passed PubEquiv into the stored element.
                    target.set(pubEquiv);
                }
            }

            /**
             * Appends and returns a new empty "Pub-equiv" element
             */
            @Override
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubEquivDocument.PubEquiv addNewPubEquiv()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubEquivDocument.PubEquiv target = null;
                    // Always appends a Pub-equiv and returns it empty.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubEquivDocument.PubEquiv)get_store().add_element_user(PUBEQUIV$0);
                    return target;
                }
            }
        }
        /**
         * An XML Pub_pmid(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class PubPmidImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubDocument.Pub.PubPmid
        {
            /**
             * Binding for Pub_pmid. Its content is one PubMedId integer element, read either as
             * BigInteger or as XmlInteger.
             */
            public PubPmidImpl(org.apache.xmlbeans.SchemaType sType)
            {
                super(sType);
            }
            
            /**
             * Name of the integer child inside Pub_pmid.
             */
            private static final javax.xml.namespace.QName PUBMEDID$0 = 
                new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "PubMedId");
            
            
            /**
             * Gets the "PubMedId" element
             */
            @Override
            public java.math.BigInteger getPubMedId()
            {
                // Held across lookup and conversion, so the text cannot change in between.
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    // SimpleValue gives direct numeric access to the element's text content.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PUBMEDID$0, 0);
                    // Missing PubMedId gives null, not zero.
                    if (target == null)
                  {
                        return null;
                  }
                    // Converts the text to a BigInteger, so large identifiers are not cut to the
                    // long range.
                    return target.getBigIntegerValue();
                }
            }

            /**
             * Gets (as xml) the "PubMedId" element
             */
            @Override
            public org.apache.xmlbeans.XmlInteger xgetPubMedId()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlInteger target = null;
                    // Returns the XmlInteger itself, or null, for callers who need the XML-level
                    // value rather than a number.
                    target = (org.apache.xmlbeans.XmlInteger)get_store().find_element_user(PUBMEDID$0, 0);
                    return target;
                }
            }

            /**
             * Sets the "PubMedId" element
             */
            @Override
            public void setPubMedId(java.math.BigInteger pubMedId)
            {
                // Lock covers the find, append and write.
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    // Example: on an empty Pub_pmid, setPubMedId(BigInteger.valueOf(42)) appends
                    // PubMedId and writes 42; calling it again with 7 finds that element and
                    // replaces 42 with 7, still leaving one child.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PUBMEDID$0, 0);
                    if (target == null)
                  {
                        // Reached only when no PubMedId exists yet.
                        target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(PUBMEDID$0);
                  }
                    // Stores the number as the element's text content.
                    target.setBigIntegerValue(pubMedId);
                }
            }

            /**
             * Sets (as xml) the "PubMedId" element
             */
            @Override
            public void xsetPubMedId(org.apache.xmlbeans.XmlInteger pubMedId)
            {
                // Same lock as setPubMedId, so the two setters cannot interleave on this element.
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlInteger target = null;
                    // Shares the find-or-append with setPubMedId, so both setters write the same
                    // first PubMedId.
                    target = (org.apache.xmlbeans.XmlInteger)get_store().find_element_user(PUBMEDID$0, 0);
                    if (target == null)
                  {
                        target = (org.apache.xmlbeans.XmlInteger)get_store().add_element_user(PUBMEDID$0);
                  }
                    // Applies the XmlInteger's value to the stored element through set(); the
                    // argument itself is not attached to the document.
                    target.set(pubMedId);
                }
            }
        }
    }
}
