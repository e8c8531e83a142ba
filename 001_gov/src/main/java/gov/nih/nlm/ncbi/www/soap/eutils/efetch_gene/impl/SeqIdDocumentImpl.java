/*
 * Reads and writes a Seq-id element in the efetch_gene namespace through Apache XmlBeans.
 * SeqIdDocumentImpl holds the top-level Seq-id child, SeqIdImpl exposes twenty possible children
 * from Seq-id_local to Seq-id_named-annot-track, and the seventeen classes nested in SeqIdImpl
 * each wrap one further child such as Textseq-id, Object-id or Dbtag. Every accessor method takes
 * the lock from monitor(), calls check_orphaned(), and then reads or changes children through the
 * store from get_store(), matching them by QName. Getters, setters and unset methods act only on
 * the first matching child (index 0), while addNew methods always append. The classes keep no
 * instance fields; all content lives in the store, and only static QName constants are declared
 * here.
 */
package gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.impl;

import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DbtagDocument;
import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GiimportIdDocument;
import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ObjectIdDocument;
import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PDBSeqIdDocument;
import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PatentSeqIdDocument;
import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqIdDocument;
import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.TextseqIdDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML document containing one "Seq-id" element
 * (@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
 */
public class SeqIdDocumentImpl extends XmlComplexContentImpl implements SeqIdDocument
{

    /**
     * Receives the schema type of this instance and passes it to XmlComplexContentImpl; no field
     * is set here, so every later read or write reaches the content through get_store().
     */
    public SeqIdDocumentImpl(SchemaType sType)
    {
        super(sType);
    }

    /**
     * Both the namespace URI and the local name must match for the store calls below to address
     * the Seq-id child; changing either string changes which element every accessor in this class
     * touches.
     */
    private static final QName SEQID$0 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Seq-id");


    /**
     * Gets the "Seq-id" element
     */
    public SeqIdDocument.SeqId getSeqId()
    {
        // Holding monitor() keeps this lookup from interleaving with setSeqId or addNewSeqId calls
        // on the same object, which could change which child sits at index 0.
        synchronized (monitor())
        {
            // Runs before any store access, so an object that has been detached from its document
            // fails here instead of reading from a store it no longer belongs to.
            check_orphaned();
            SeqIdDocument.SeqId target = null;
            // Index 0 selects the first Seq-id child; if addNewSeqId appended a second one, that
            // one is never returned here. The cast relies on the store creating children of the
            // interface type SeqIdDocument.SeqId.
            target = (SeqIdDocument.SeqId)get_store().find_element_user(SEQID$0, 0);
            // An absent element gives null rather than an empty SeqId, so callers must test for
            // null before reading children.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }

    /**
     * Sets the "Seq-id" element
     */
    public void setSeqId(SeqIdDocument.SeqId seqId)
    {
        // The find-or-add sequence below sits inside one synchronized block, so two callers that
        // set at once on the same object cannot both see no child and each append one.
        synchronized (monitor())
        {
            check_orphaned();
            SeqIdDocument.SeqId target = null;
            // Reusing the first existing child keeps the count at one: setting twice on an empty
            // document first creates Seq-id and then overwrites it, leaving a single element.
            target = (SeqIdDocument.SeqId)get_store().find_element_user(SEQID$0, 0);
            if (target == null)
            {
                // Only reached when no Seq-id exists yet; the new child starts empty and gets its
                // content from the set call that follows.
                target = (SeqIdDocument.SeqId)get_store().add_element_user(SEQID$0);
            }
            // Overwrites the content of the element found or created above with that of the
            // argument; the position of the element among its siblings does not change.
            target.set(seqId);
        }
    }

    /**
     * Appends and returns a new empty "Seq-id" element
     */
    public SeqIdDocument.SeqId addNewSeqId()
    {
        // Unlike setSeqId, this method performs no lookup before adding.
        synchronized (monitor())
        {
            check_orphaned();
            SeqIdDocument.SeqId target = null;
            // Calling this on a document that already holds a Seq-id leaves two Seq-id children,
            // and getSeqId and setSeqId keep working on the first one only.
            target = (SeqIdDocument.SeqId)get_store().add_element_user(SEQID$0);
            return target;
        }
    }
    /**
     * An XML Seq-id(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
     *
     * This is a complex type.
     */
    public static class SeqIdImpl extends XmlComplexContentImpl implements SeqIdDocument.SeqId
    {

        /**
         * Wraps one Seq-id element. The accessors below cover twenty possible children, but none
         * of them checks whether another kind is already present, so setting Seq-id_gi and then
         * Seq-id_local leaves both in the store.
         */
        public SeqIdImpl(SchemaType sType)
        {
            super(sType);
        }

        /**
         * All twenty QNames share the efetch_gene namespace and differ only in the local name,
         * which must match the XML exactly, underscore and hyphens included.
         */
        private static final QName SEQIDLOCAL$0 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Seq-id_local");
        /**
         * Seq-id_gibbsq, Seq-id_gibbmt and Seq-id_gi are the three children handled as integer
         * values through SimpleValue and XmlInteger; the other seventeen are complex types with
         * their own nested Impl classes.
         */
        private static final QName SEQIDGIBBSQ$2 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Seq-id_gibbsq");
        private static final QName SEQIDGIBBMT$4 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Seq-id_gibbmt");
        private static final QName SEQIDGIIM$6 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Seq-id_giim");
        private static final QName SEQIDGENBANK$8 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Seq-id_genbank");
        private static final QName SEQIDEMBL$10 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Seq-id_embl");
        private static final QName SEQIDPIR$12 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Seq-id_pir");
        private static final QName SEQIDSWISSPROT$14 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Seq-id_swissprot");
        private static final QName SEQIDPATENT$16 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Seq-id_patent");
        private static final QName SEQIDOTHER$18 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Seq-id_other");
        private static final QName SEQIDGENERAL$20 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Seq-id_general");
        /**
         * Seq-id_gi gets the same six-method set as the other two integer children: get, xget,
         * isSet, set, xset and unset.
         */
        private static final QName SEQIDGI$22 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Seq-id_gi");
        private static final QName SEQIDDDBJ$24 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Seq-id_ddbj");
        private static final QName SEQIDPRF$26 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Seq-id_prf");
        private static final QName SEQIDPDB$28 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Seq-id_pdb");
        private static final QName SEQIDTPG$30 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Seq-id_tpg");
        private static final QName SEQIDTPE$32 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Seq-id_tpe");
        private static final QName SEQIDTPD$34 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Seq-id_tpd");
        private static final QName SEQIDGPIPE$36 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Seq-id_gpipe");
        /**
         * The only local name here with hyphens after the underscore; the Java accessors drop
         * them, as in SeqIdNamedAnnotTrack, so a search by Java name will not find the XML
         * spelling.
         */
        private static final QName SEQIDNAMEDANNOTTRACK$38 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Seq-id_named-annot-track");


        /**
         * Gets the "Seq-id_local" element
         */
        public SeqIdDocument.SeqId.SeqIdLocal getSeqIdLocal()
        {
            // Each accessor in this class follows the same order: take the lock, check orphan
            // status, then touch the store. A detached object therefore fails before any lookup.
            synchronized (monitor())
            {
                // Throws when this Seq-id is no longer attached to a document, before
                // getSeqIdLocal reaches the store.
                check_orphaned();
                SeqIdDocument.SeqId.SeqIdLocal target = null;
                // Only the first Seq-id_local child is seen; null comes back when there is none.
                target = (SeqIdDocument.SeqId.SeqIdLocal)get_store().find_element_user(SEQIDLOCAL$0, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }

        /**
         * True if has "Seq-id_local" element
         */
        public boolean isSetSeqIdLocal()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // count_elements counts every Seq-id_local child, so if addNewSeqIdLocal appended
                // two, one unset drops the count from 2 to 1 and this still returns true.
                return get_store().count_elements(SEQIDLOCAL$0) != 0;
            }
        }

        /**
         * Sets the "Seq-id_local" element
         */
        public void setSeqIdLocal(SeqIdDocument.SeqId.SeqIdLocal seqIdLocal)
        {
            // The lock covers both the lookup and the possible add, so no second Seq-id_local can
            // be appended by another caller on this object between them.
            synchronized (monitor())
            {
                check_orphaned();
                SeqIdDocument.SeqId.SeqIdLocal target = null;
                // Looks for an existing child first, so repeated calls update one element instead
                // of appending more.
                target = (SeqIdDocument.SeqId.SeqIdLocal)get_store().find_element_user(SEQIDLOCAL$0, 0);
                if (target == null)
                {
                    // Appended only when the lookup found nothing; it starts empty and receives
                    // its content on the next line.
                    target = (SeqIdDocument.SeqId.SeqIdLocal)get_store().add_element_user(SEQIDLOCAL$0);
                }
                // Replaces the content of the first Seq-id_local with that of seqIdLocal, whether
                // that child existed before or was just added.
                target.set(seqIdLocal);
            }
        }

        /**
         * Appends and returns a new empty "Seq-id_local" element
         */
        public SeqIdDocument.SeqId.SeqIdLocal addNewSeqIdLocal()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SeqIdDocument.SeqId.SeqIdLocal target = null;
                // Appends without looking, so two calls on an empty Seq-id leave two Seq-id_local
                // children, and getSeqIdLocal returns the first of them.
                target = (SeqIdDocument.SeqId.SeqIdLocal)get_store().add_element_user(SEQIDLOCAL$0);
                return target;
            }
        }

        /**
         * Unsets the "Seq-id_local" element
         */
        public void unsetSeqIdLocal()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes only the first Seq-id_local (index 0); a later one, if any, moves up and
                // becomes what getSeqIdLocal returns.
                get_store().remove_element(SEQIDLOCAL$0, 0);
            }
        }

        /**
         * Gets the "Seq-id_gibbsq" element
         */
        public java.math.BigInteger getSeqIdGibbsq()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Cast to SimpleValue for typed access to the element text; xgetSeqIdGibbsq
                // returns the same child viewed as XmlInteger.
                target = (SimpleValue)get_store().find_element_user(SEQIDGIBBSQ$2, 0);
                if (target == null)
                {
                    return null;
                }
                // getBigIntegerValue converts the element text, so text 42 yields BigInteger 42;
                // only a missing element maps to null in this method.
                return target.getBigIntegerValue();
            }
        }

        /**
         * Gets (as xml) the "Seq-id_gibbsq" element
         */
        public org.apache.xmlbeans.XmlInteger xgetSeqIdGibbsq()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlInteger target = null;
                target = (org.apache.xmlbeans.XmlInteger)get_store().find_element_user(SEQIDGIBBSQ$2, 0);
                // find_element_user already returns null when Seq-id_gibbsq is absent, and that
                // null is returned unchanged, so no separate check is needed.
                return target;
            }
        }

        /**
         * True if has "Seq-id_gibbsq" element
         */
        public boolean isSetSeqIdGibbsq()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True as soon as one Seq-id_gibbsq child exists, whatever its value; a count of 0
                // gives false.
                return get_store().count_elements(SEQIDGIBBSQ$2) != 0;
            }
        }

        /**
         * Sets the "Seq-id_gibbsq" element
         */
        public void setSeqIdGibbsq(java.math.BigInteger seqIdGibbsq)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Setting 7 on a Seq-id without Seq-id_gibbsq appends one child with text 7;
                // setting 8 afterwards rewrites that same child, so the count stays at 1.
                target = (SimpleValue)get_store().find_element_user(SEQIDGIBBSQ$2, 0);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(SEQIDGIBBSQ$2);
                }
                // Writes the number as the element's text; the find-or-add step above guarantees
                // target is not null here.
                target.setBigIntegerValue(seqIdGibbsq);
            }
        }

        /**
         * Sets (as xml) the "Seq-id_gibbsq" element
         */
        public void xsetSeqIdGibbsq(org.apache.xmlbeans.XmlInteger seqIdGibbsq)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlInteger target = null;
                // Same find-or-add path as setSeqIdGibbsq, but the value arrives already typed as
                // XmlInteger.
                target = (org.apache.xmlbeans.XmlInteger)get_store().find_element_user(SEQIDGIBBSQ$2, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlInteger)get_store().add_element_user(SEQIDGIBBSQ$2);
                }
                // Uses set instead of setBigIntegerValue because the argument is an XmlObject
                // rather than a plain number.
                target.set(seqIdGibbsq);
            }
        }

        /**
         * Unsets the "Seq-id_gibbsq" element
         */
        public void unsetSeqIdGibbsq()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first Seq-id_gibbsq only; afterwards getSeqIdGibbsq returns null
                // unless a second one had been added.
                get_store().remove_element(SEQIDGIBBSQ$2, 0);
            }
        }

        /**
         * Gets the "Seq-id_gibbmt" element
         */
        public java.math.BigInteger getSeqIdGibbmt()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Same lookup as for Seq-id_gibbsq, but keyed by the Seq-id_gibbmt QName.
                target = (SimpleValue)get_store().find_element_user(SEQIDGIBBMT$4, 0);
                if (target == null)
                {
                    return null;
                }
                // An element with text 1000 yields BigInteger 1000; BigInteger is used, so values
                // past the range of long are carried without loss in Java.
                return target.getBigIntegerValue();
            }
        }

        /**
         * Gets (as xml) the "Seq-id_gibbmt" element
         */
        public org.apache.xmlbeans.XmlInteger xgetSeqIdGibbmt()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlInteger target = null;
                // Returns the raw XmlInteger child, which callers can use for schema-level
                // operations that the BigInteger getter hides; null when absent.
                target = (org.apache.xmlbeans.XmlInteger)get_store().find_element_user(SEQIDGIBBMT$4, 0);
                return target;
            }
        }

        /**
         * True if has "Seq-id_gibbmt" element
         */
        public boolean isSetSeqIdGibbmt()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Counts all Seq-id_gibbmt children, not just the first; any count above 0 gives
                // true.
                return get_store().count_elements(SEQIDGIBBMT$4) != 0;
            }
        }

        /**
         * Sets the "Seq-id_gibbmt" element
         */
        public void setSeqIdGibbmt(java.math.BigInteger seqIdGibbmt)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Looks up the first Seq-id_gibbmt so that a second call overwrites it instead of
                // appending another.
                target = (SimpleValue)get_store().find_element_user(SEQIDGIBBMT$4, 0);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(SEQIDGIBBMT$4);
                }
                // The store creates the child only if none was found above, so target is non-null
                // by the time the value is written.
                target.setBigIntegerValue(seqIdGibbmt);
            }
        }

        /**
         * Sets (as xml) the "Seq-id_gibbmt" element
         */
        public void xsetSeqIdGibbmt(org.apache.xmlbeans.XmlInteger seqIdGibbmt)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlInteger target = null;
                // Mirrors setSeqIdGibbmt but takes an XmlInteger, so the new value comes from
                // another XML object rather than from a BigInteger.
                target = (org.apache.xmlbeans.XmlInteger)get_store().find_element_user(SEQIDGIBBMT$4, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlInteger)get_store().add_element_user(SEQIDGIBBMT$4);
                }
                // Copies the value of the given XmlInteger into the first Seq-id_gibbmt through
                // XmlObject set.
                target.set(seqIdGibbmt);
            }
        }

        /**
         * Unsets the "Seq-id_gibbmt" element
         */
        public void unsetSeqIdGibbmt()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Takes away the first Seq-id_gibbmt; isSetSeqIdGibbmt becomes false only if it
                // was the sole one.
                get_store().remove_element(SEQIDGIBBMT$4, 0);
            }
        }

        /**
         * Gets the "Seq-id_giim" element
         */
        public SeqIdDocument.SeqId.SeqIdGiim getSeqIdGiim()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SeqIdDocument.SeqId.SeqIdGiim target = null;
                // Returns the first Seq-id_giim child wrapped as SeqIdGiim, whose own accessors
                // reach the nested Giimport-id; null if none exists.
                target = (SeqIdDocument.SeqId.SeqIdGiim)get_store().find_element_user(SEQIDGIIM$6, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }

        /**
         * True if has "Seq-id_giim" element
         */
        public boolean isSetSeqIdGiim()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // A Seq-id_giim that is present but empty, as left by addNewSeqIdGiim, still
                // counts here.
                return get_store().count_elements(SEQIDGIIM$6) != 0;
            }
        }

        /**
         * Sets the "Seq-id_giim" element
         */
        public void setSeqIdGiim(SeqIdDocument.SeqId.SeqIdGiim seqIdGiim)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SeqIdDocument.SeqId.SeqIdGiim target = null;
                // The search comes before any add, keeping a single Seq-id_giim across repeated
                // set calls.
                target = (SeqIdDocument.SeqId.SeqIdGiim)get_store().find_element_user(SEQIDGIIM$6, 0);
                if (target == null)
                {
                    target = (SeqIdDocument.SeqId.SeqIdGiim)get_store().add_element_user(SEQIDGIIM$6);
                }
                // Fills the first Seq-id_giim, old or new, from the argument.
                target.set(seqIdGiim);
            }
        }

        /**
         * Appends and returns a new empty "Seq-id_giim" element
         */
        public SeqIdDocument.SeqId.SeqIdGiim addNewSeqIdGiim()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SeqIdDocument.SeqId.SeqIdGiim target = null;
                // Always appends, even when a Seq-id_giim exists; use setSeqIdGiim to replace
                // rather than add.
                target = (SeqIdDocument.SeqId.SeqIdGiim)get_store().add_element_user(SEQIDGIIM$6);
                return target;
            }
        }

        /**
         * Unsets the "Seq-id_giim" element
         */
        public void unsetSeqIdGiim()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Deletes the first Seq-id_giim along with everything nested in it, such as its
                // Giimport-id.
                get_store().remove_element(SEQIDGIIM$6, 0);
            }
        }

        /**
         * Gets the "Seq-id_genbank" element
         */
        public SeqIdDocument.SeqId.SeqIdGenbank getSeqIdGenbank()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SeqIdDocument.SeqId.SeqIdGenbank target = null;
                // Returns the first Seq-id_genbank child, whose Textseq-id is reached through
                // SeqIdGenbankImpl below; null if none exists.
                target = (SeqIdDocument.SeqId.SeqIdGenbank)get_store().find_element_user(SEQIDGENBANK$8, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }

        /**
         * True if has "Seq-id_genbank" element
         */
        public boolean isSetSeqIdGenbank()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Returns false on a fresh Seq-id and true after setSeqIdGenbank or
                // addNewSeqIdGenbank, until the last Seq-id_genbank is unset.
                return get_store().count_elements(SEQIDGENBANK$8) != 0;
            }
        }

        /**
         * Sets the "Seq-id_genbank" element
         */
        public void setSeqIdGenbank(SeqIdDocument.SeqId.SeqIdGenbank seqIdGenbank)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SeqIdDocument.SeqId.SeqIdGenbank target = null;
                // Finding an existing child first means set replaces the first Seq-id_genbank
                // instead of adding another one.
                target = (SeqIdDocument.SeqId.SeqIdGenbank)get_store().find_element_user(SEQIDGENBANK$8, 0);
                if (target == null)
                {
                    // Reached only on a Seq-id with no Seq-id_genbank yet; the child is appended
                    // after any existing children.
                    target = (SeqIdDocument.SeqId.SeqIdGenbank)get_store().add_element_user(SEQIDGENBANK$8);
                }
                target.set(seqIdGenbank);
            }
        }

        /**
         * Appends and returns a new empty "Seq-id_genbank" element
         */
        public SeqIdDocument.SeqId.SeqIdGenbank addNewSeqIdGenbank()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SeqIdDocument.SeqId.SeqIdGenbank target = null;
                // Hands back an empty Seq-id_genbank already attached to this Seq-id; callers then
                // typically call addNewTextseqId or setTextseqId on it.
                target = (SeqIdDocument.SeqId.SeqIdGenbank)get_store().add_element_user(SEQIDGENBANK$8);
                return target;
            }
        }

        /**
         * Unsets the "Seq-id_genbank" element
         */
        public void unsetSeqIdGenbank()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Index 0 means only the first Seq-id_genbank goes; with two present, the count
                // goes from 2 to 1.
                get_store().remove_element(SEQIDGENBANK$8, 0);
            }
        }

        /**
         * Gets the "Seq-id_embl" element
         */
        public SeqIdDocument.SeqId.SeqIdEmbl getSeqIdEmbl()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SeqIdDocument.SeqId.SeqIdEmbl target = null;
                // Looks up Seq-id_embl at index 0; the result is null when no such child is
                // present.
                target = (SeqIdDocument.SeqId.SeqIdEmbl)get_store().find_element_user(SEQIDEMBL$10, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }

        /**
         * True if has "Seq-id_embl" element
         */
        public boolean isSetSeqIdEmbl()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Any number of Seq-id_embl children above zero makes this true.
                return get_store().count_elements(SEQIDEMBL$10) != 0;
            }
        }

        /**
         * Sets the "Seq-id_embl" element
         */
        public void setSeqIdEmbl(SeqIdDocument.SeqId.SeqIdEmbl seqIdEmbl)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SeqIdDocument.SeqId.SeqIdEmbl target = null;
                // A second set call on the same object finds the child created by the first, so
                // Seq-id_embl is never duplicated by setters alone.
                target = (SeqIdDocument.SeqId.SeqIdEmbl)get_store().find_element_user(SEQIDEMBL$10, 0);
                if (target == null)
                {
                    target = (SeqIdDocument.SeqId.SeqIdEmbl)get_store().add_element_user(SEQIDEMBL$10);
                }
                target.set(seqIdEmbl);
            }
        }

        /**
         * Appends and returns a new empty "Seq-id_embl" element
         */
        public SeqIdDocument.SeqId.SeqIdEmbl addNewSeqIdEmbl()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SeqIdDocument.SeqId.SeqIdEmbl target = null;
                // The returned Seq-id_embl is empty and attached; its Textseq-id is still missing
                // until the caller adds it.
                target = (SeqIdDocument.SeqId.SeqIdEmbl)get_store().add_element_user(SEQIDEMBL$10);
                return target;
            }
        }

        /**
         * Unsets the "Seq-id_embl" element
         */
        public void unsetSeqIdEmbl()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first Seq-id_embl; the other children of this Seq-id are left
                // untouched.
                get_store().remove_element(SEQIDEMBL$10, 0);
            }
        }

        /**
         * Gets the "Seq-id_pir" element
         */
        public SeqIdDocument.SeqId.SeqIdPir getSeqIdPir()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SeqIdDocument.SeqId.SeqIdPir target = null;
                // Returns the first Seq-id_pir or null; SeqIdPirImpl gives access to its
                // Textseq-id.
                target = (SeqIdDocument.SeqId.SeqIdPir)get_store().find_element_user(SEQIDPIR$12, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }

        /**
         * True if has "Seq-id_pir" element
         */
        public boolean isSetSeqIdPir()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Reflects presence only; an empty Seq-id_pir created by addNewSeqIdPir makes this
                // true.
                return get_store().count_elements(SEQIDPIR$12) != 0;
            }
        }

        /**
         * Sets the "Seq-id_pir" element
         */
        public void setSeqIdPir(SeqIdDocument.SeqId.SeqIdPir seqIdPir)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SeqIdDocument.SeqId.SeqIdPir target = null;
                // Reuses an existing Seq-id_pir when there is one, falling back to appending a new
                // child only when the lookup gives null.
                target = (SeqIdDocument.SeqId.SeqIdPir)get_store().find_element_user(SEQIDPIR$12, 0);
                if (target == null)
                {
                    target = (SeqIdDocument.SeqId.SeqIdPir)get_store().add_element_user(SEQIDPIR$12);
                }
                target.set(seqIdPir);
            }
        }

        /**
         * Appends and returns a new empty "Seq-id_pir" element
         */
        public SeqIdDocument.SeqId.SeqIdPir addNewSeqIdPir()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SeqIdDocument.SeqId.SeqIdPir target = null;
                // Appends unconditionally; after one set and one addNew call, two Seq-id_pir
                // children exist and only the first is visible to the getter.
                target = (SeqIdDocument.SeqId.SeqIdPir)get_store().add_element_user(SEQIDPIR$12);
                return target;
            }
        }

        /**
         * Unsets the "Seq-id_pir" element
         */
        public void unsetSeqIdPir()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Drops the first Seq-id_pir; getSeqIdPir then sees the next one or null.
                get_store().remove_element(SEQIDPIR$12, 0);
            }
        }

        /**
         * Gets the "Seq-id_swissprot" element
         */
        public SeqIdDocument.SeqId.SeqIdSwissprot getSeqIdSwissprot()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SeqIdDocument.SeqId.SeqIdSwissprot target = null;
                // Same single-child lookup as the other complex choices, keyed by
                // Seq-id_swissprot.
                target = (SeqIdDocument.SeqId.SeqIdSwissprot)get_store().find_element_user(SEQIDSWISSPROT$14, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }

        /**
         * True if has "Seq-id_swissprot" element
         */
        public boolean isSetSeqIdSwissprot()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Counts Seq-id_swissprot children in the store and compares with zero.
                return get_store().count_elements(SEQIDSWISSPROT$14) != 0;
            }
        }

        /**
         * Sets the "Seq-id_swissprot" element
         */
        public void setSeqIdSwissprot(SeqIdDocument.SeqId.SeqIdSwissprot seqIdSwissprot)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SeqIdDocument.SeqId.SeqIdSwissprot target = null;
                // Find first, add only on a miss, then overwrite: setting twice leaves exactly one
                // Seq-id_swissprot.
                target = (SeqIdDocument.SeqId.SeqIdSwissprot)get_store().find_element_user(SEQIDSWISSPROT$14, 0);
                if (target == null)
                {
                    target = (SeqIdDocument.SeqId.SeqIdSwissprot)get_store().add_element_user(SEQIDSWISSPROT$14);
                }
                target.set(seqIdSwissprot);
            }
        }

        /**
         * Appends and returns a new empty "Seq-id_swissprot" element
         */
        public SeqIdDocument.SeqId.SeqIdSwissprot addNewSeqIdSwissprot()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SeqIdDocument.SeqId.SeqIdSwissprot target = null;
                // Appends an empty Seq-id_swissprot; the returned object is the live child, so
                // later changes to it show up in this Seq-id.
                target = (SeqIdDocument.SeqId.SeqIdSwissprot)get_store().add_element_user(SEQIDSWISSPROT$14);
                return target;
            }
        }

        /**
         * Unsets the "Seq-id_swissprot" element
         */
        public void unsetSeqIdSwissprot()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first Seq-id_swissprot only.
                get_store().remove_element(SEQIDSWISSPROT$14, 0);
            }
        }

        /**
         * Gets the "Seq-id_patent" element
         */
        public SeqIdDocument.SeqId.SeqIdPatent getSeqIdPatent()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SeqIdDocument.SeqId.SeqIdPatent target = null;
                // Returns the first Seq-id_patent child, which holds a Patent-seq-id rather than a
                // Textseq-id; null if absent.
                target = (SeqIdDocument.SeqId.SeqIdPatent)get_store().find_element_user(SEQIDPATENT$16, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }

        /**
         * True if has "Seq-id_patent" element
         */
        public boolean isSetSeqIdPatent()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True while at least one Seq-id_patent child remains in the store.
                return get_store().count_elements(SEQIDPATENT$16) != 0;
            }
        }

        /**
         * Sets the "Seq-id_patent" element
         */
        public void setSeqIdPatent(SeqIdDocument.SeqId.SeqIdPatent seqIdPatent)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SeqIdDocument.SeqId.SeqIdPatent target = null;
                // The lookup at index 0 makes this an update of the first Seq-id_patent when one
                // exists.
                target = (SeqIdDocument.SeqId.SeqIdPatent)get_store().find_element_user(SEQIDPATENT$16, 0);
                if (target == null)
                {
                    target = (SeqIdDocument.SeqId.SeqIdPatent)get_store().add_element_user(SEQIDPATENT$16);
                }
                target.set(seqIdPatent);
            }
        }

        /**
         * Appends and returns a new empty "Seq-id_patent" element
         */
        public SeqIdDocument.SeqId.SeqIdPatent addNewSeqIdPatent()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SeqIdDocument.SeqId.SeqIdPatent target = null;
                // Appends a new empty Seq-id_patent; its Patent-seq-id is added later through
                // SeqIdPatentImpl.
                target = (SeqIdDocument.SeqId.SeqIdPatent)get_store().add_element_user(SEQIDPATENT$16);
                return target;
            }
        }

        /**
         * Unsets the "Seq-id_patent" element
         */
        public void unsetSeqIdPatent()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first Seq-id_patent and all content nested in it.
                get_store().remove_element(SEQIDPATENT$16, 0);
            }
        }

        /**
         * Gets the "Seq-id_other" element
         */
        public SeqIdDocument.SeqId.SeqIdOther getSeqIdOther()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SeqIdDocument.SeqId.SeqIdOther target = null;
                // Reads the first Seq-id_other; null when the Seq-id carries none.
                target = (SeqIdDocument.SeqId.SeqIdOther)get_store().find_element_user(SEQIDOTHER$18, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }

        /**
         * True if has "Seq-id_other" element
         */
        public boolean isSetSeqIdOther()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Returns true for one or more Seq-id_other children.
                return get_store().count_elements(SEQIDOTHER$18) != 0;
            }
        }

        /**
         * Sets the "Seq-id_other" element
         */
        public void setSeqIdOther(SeqIdDocument.SeqId.SeqIdOther seqIdOther)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SeqIdDocument.SeqId.SeqIdOther target = null;
                // Finds the first Seq-id_other so the set below can overwrite it in place.
                target = (SeqIdDocument.SeqId.SeqIdOther)get_store().find_element_user(SEQIDOTHER$18, 0);
                if (target == null)
                {
                    target = (SeqIdDocument.SeqId.SeqIdOther)get_store().add_element_user(SEQIDOTHER$18);
                }
                target.set(seqIdOther);
            }
        }

        /**
         * Appends and returns a new empty "Seq-id_other" element
         */
        public SeqIdDocument.SeqId.SeqIdOther addNewSeqIdOther()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SeqIdDocument.SeqId.SeqIdOther target = null;
                // Appends a further Seq-id_other even when one exists; getSeqIdOther keeps
                // returning the first.
                target = (SeqIdDocument.SeqId.SeqIdOther)get_store().add_element_user(SEQIDOTHER$18);
                return target;
            }
        }

        /**
         * Unsets the "Seq-id_other" element
         */
        public void unsetSeqIdOther()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Index 0: only the first Seq-id_other is removed.
                get_store().remove_element(SEQIDOTHER$18, 0);
            }
        }

        /**
         * Gets the "Seq-id_general" element
         */
        public SeqIdDocument.SeqId.SeqIdGeneral getSeqIdGeneral()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SeqIdDocument.SeqId.SeqIdGeneral target = null;
                // Returns the first Seq-id_general, whose payload is a Dbtag reached through
                // SeqIdGeneralImpl; null if absent.
                target = (SeqIdDocument.SeqId.SeqIdGeneral)get_store().find_element_user(SEQIDGENERAL$20, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }

        /**
         * True if has "Seq-id_general" element
         */
        public boolean isSetSeqIdGeneral()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True while any Seq-id_general remains.
                return get_store().count_elements(SEQIDGENERAL$20) != 0;
            }
        }

        /**
         * Sets the "Seq-id_general" element
         */
        public void setSeqIdGeneral(SeqIdDocument.SeqId.SeqIdGeneral seqIdGeneral)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SeqIdDocument.SeqId.SeqIdGeneral target = null;
                // On a Seq-id that has no Seq-id_general this lookup gives null and the child is
                // appended; otherwise the first one is reused.
                target = (SeqIdDocument.SeqId.SeqIdGeneral)get_store().find_element_user(SEQIDGENERAL$20, 0);
                if (target == null)
                {
                    target = (SeqIdDocument.SeqId.SeqIdGeneral)get_store().add_element_user(SEQIDGENERAL$20);
                }
                target.set(seqIdGeneral);
            }
        }

        /**
         * Appends and returns a new empty "Seq-id_general" element
         */
        public SeqIdDocument.SeqId.SeqIdGeneral addNewSeqIdGeneral()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SeqIdDocument.SeqId.SeqIdGeneral target = null;
                // Creates and attaches an empty Seq-id_general; its Dbtag must still be added by
                // the caller.
                target = (SeqIdDocument.SeqId.SeqIdGeneral)get_store().add_element_user(SEQIDGENERAL$20);
                return target;
            }
        }

        /**
         * Unsets the "Seq-id_general" element
         */
        public void unsetSeqIdGeneral()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first Seq-id_general together with its Dbtag.
                get_store().remove_element(SEQIDGENERAL$20, 0);
            }
        }

        /**
         * Gets the "Seq-id_gi" element
         */
        public java.math.BigInteger getSeqIdGi()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Seq-id_gi is read as text through SimpleValue, not through a nested Impl class
                // like most other choices.
                target = (SimpleValue)get_store().find_element_user(SEQIDGI$22, 0);
                if (target == null)
                {
                    return null;
                }
                // Text 12345 yields BigInteger 12345; a missing element has already returned null
                // above.
                return target.getBigIntegerValue();
            }
        }

        /**
         * Gets (as xml) the "Seq-id_gi" element
         */
        public org.apache.xmlbeans.XmlInteger xgetSeqIdGi()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlInteger target = null;
                // Gives the XmlInteger view of the same child that getSeqIdGi converts; both read
                // the first Seq-id_gi.
                target = (org.apache.xmlbeans.XmlInteger)get_store().find_element_user(SEQIDGI$22, 0);
                return target;
            }
        }

        /**
         * True if has "Seq-id_gi" element
         */
        public boolean isSetSeqIdGi()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Counts Seq-id_gi children; zero means getSeqIdGi would return null.
                return get_store().count_elements(SEQIDGI$22) != 0;
            }
        }

        /**
         * Sets the "Seq-id_gi" element
         */
        public void setSeqIdGi(java.math.BigInteger seqIdGi)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Reusing the first Seq-id_gi means setSeqIdGi(5) followed by setSeqIdGi(6) leaves
                // one element with text 6.
                target = (SimpleValue)get_store().find_element_user(SEQIDGI$22, 0);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(SEQIDGI$22);
                }
                // target cannot be null here because a missing child was appended just above.
                target.setBigIntegerValue(seqIdGi);
            }
        }

        /**
         * Sets (as xml) the "Seq-id_gi" element
         */
        public void xsetSeqIdGi(org.apache.xmlbeans.XmlInteger seqIdGi)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlInteger target = null;
                // Follows the same find-or-add steps as setSeqIdGi but accepts an XmlInteger.
                target = (org.apache.xmlbeans.XmlInteger)get_store().find_element_user(SEQIDGI$22, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlInteger)get_store().add_element_user(SEQIDGI$22);
                }
                // Applies the given XmlInteger to the first Seq-id_gi through XmlObject set.
                target.set(seqIdGi);
            }
        }

        /**
         * Unsets the "Seq-id_gi" element
         */
        public void unsetSeqIdGi()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // After removing the only Seq-id_gi, both getSeqIdGi and xgetSeqIdGi return null.
                get_store().remove_element(SEQIDGI$22, 0);
            }
        }

        /**
         * Gets the "Seq-id_ddbj" element
         */
        public SeqIdDocument.SeqId.SeqIdDdbj getSeqIdDdbj()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SeqIdDocument.SeqId.SeqIdDdbj target = null;
                // Returns the first Seq-id_ddbj, or null; its Textseq-id is reached via
                // SeqIdDdbjImpl.
                target = (SeqIdDocument.SeqId.SeqIdDdbj)get_store().find_element_user(SEQIDDDBJ$24, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }

        /**
         * True if has "Seq-id_ddbj" element
         */
        public boolean isSetSeqIdDdbj()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // An empty Seq-id_ddbj still counts as set.
                return get_store().count_elements(SEQIDDDBJ$24) != 0;
            }
        }

        /**
         * Sets the "Seq-id_ddbj" element
         */
        public void setSeqIdDdbj(SeqIdDocument.SeqId.SeqIdDdbj seqIdDdbj)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SeqIdDocument.SeqId.SeqIdDdbj target = null;
                // The index-0 lookup keeps setSeqIdDdbj from adding a second Seq-id_ddbj when one
                // is already present.
                target = (SeqIdDocument.SeqId.SeqIdDdbj)get_store().find_element_user(SEQIDDDBJ$24, 0);
                if (target == null)
                {
                    target = (SeqIdDocument.SeqId.SeqIdDdbj)get_store().add_element_user(SEQIDDDBJ$24);
                }
                target.set(seqIdDdbj);
            }
        }

        /**
         * Appends and returns a new empty "Seq-id_ddbj" element
         */
        public SeqIdDocument.SeqId.SeqIdDdbj addNewSeqIdDdbj()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SeqIdDocument.SeqId.SeqIdDdbj target = null;
                // Appends regardless of existing Seq-id_ddbj children.
                target = (SeqIdDocument.SeqId.SeqIdDdbj)get_store().add_element_user(SEQIDDDBJ$24);
                return target;
            }
        }

        /**
         * Unsets the "Seq-id_ddbj" element
         */
        public void unsetSeqIdDdbj()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first Seq-id_ddbj only.
                get_store().remove_element(SEQIDDDBJ$24, 0);
            }
        }

        /**
         * Gets the "Seq-id_prf" element
         */
        public SeqIdDocument.SeqId.SeqIdPrf getSeqIdPrf()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SeqIdDocument.SeqId.SeqIdPrf target = null;
                // Single lookup of the first Seq-id_prf; null when missing.
                target = (SeqIdDocument.SeqId.SeqIdPrf)get_store().find_element_user(SEQIDPRF$26, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }

        /**
         * True if has "Seq-id_prf" element
         */
        public boolean isSetSeqIdPrf()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Returns true when the store holds at least one Seq-id_prf.
                return get_store().count_elements(SEQIDPRF$26) != 0;
            }
        }

        /**
         * Sets the "Seq-id_prf" element
         */
        public void setSeqIdPrf(SeqIdDocument.SeqId.SeqIdPrf seqIdPrf)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SeqIdDocument.SeqId.SeqIdPrf target = null;
                // Find-or-add on Seq-id_prf keeps repeated setter calls to one element.
                target = (SeqIdDocument.SeqId.SeqIdPrf)get_store().find_element_user(SEQIDPRF$26, 0);
                if (target == null)
                {
                    target = (SeqIdDocument.SeqId.SeqIdPrf)get_store().add_element_user(SEQIDPRF$26);
                }
                target.set(seqIdPrf);
            }
        }

        /**
         * Appends and returns a new empty "Seq-id_prf" element
         */
        public SeqIdDocument.SeqId.SeqIdPrf addNewSeqIdPrf()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SeqIdDocument.SeqId.SeqIdPrf target = null;
                // The new Seq-id_prf is empty until the caller fills its Textseq-id.
                target = (SeqIdDocument.SeqId.SeqIdPrf)get_store().add_element_user(SEQIDPRF$26);
                return target;
            }
        }

        /**
         * Unsets the "Seq-id_prf" element
         */
        public void unsetSeqIdPrf()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first Seq-id_prf; later ones, if any, move up one position.
                get_store().remove_element(SEQIDPRF$26, 0);
            }
        }

        /**
         * Gets the "Seq-id_pdb" element
         */
        public SeqIdDocument.SeqId.SeqIdPdb getSeqIdPdb()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SeqIdDocument.SeqId.SeqIdPdb target = null;
                // Returns the first Seq-id_pdb, whose content is a PDB-seq-id handled by
                // SeqIdPdbImpl; null if absent.
                target = (SeqIdDocument.SeqId.SeqIdPdb)get_store().find_element_user(SEQIDPDB$28, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }

        /**
         * True if has "Seq-id_pdb" element
         */
        public boolean isSetSeqIdPdb()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True while one or more Seq-id_pdb children remain.
                return get_store().count_elements(SEQIDPDB$28) != 0;
            }
        }

        /**
         * Sets the "Seq-id_pdb" element
         */
        public void setSeqIdPdb(SeqIdDocument.SeqId.SeqIdPdb seqIdPdb)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SeqIdDocument.SeqId.SeqIdPdb target = null;
                // An existing Seq-id_pdb is reused, so the setter replaces its content instead of
                // appending.
                target = (SeqIdDocument.SeqId.SeqIdPdb)get_store().find_element_user(SEQIDPDB$28, 0);
                if (target == null)
                {
                    target = (SeqIdDocument.SeqId.SeqIdPdb)get_store().add_element_user(SEQIDPDB$28);
                }
                target.set(seqIdPdb);
            }
        }

        /**
         * Appends and returns a new empty "Seq-id_pdb" element
         */
        public SeqIdDocument.SeqId.SeqIdPdb addNewSeqIdPdb()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SeqIdDocument.SeqId.SeqIdPdb target = null;
                // Appends a fresh Seq-id_pdb; callers then add its PDB-seq-id.
                target = (SeqIdDocument.SeqId.SeqIdPdb)get_store().add_element_user(SEQIDPDB$28);
                return target;
            }
        }

        /**
         * Unsets the "Seq-id_pdb" element
         */
        public void unsetSeqIdPdb()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first Seq-id_pdb and its nested PDB-seq-id.
                get_store().remove_element(SEQIDPDB$28, 0);
            }
        }

        /**
         * Gets the "Seq-id_tpg" element
         */
        public SeqIdDocument.SeqId.SeqIdTpg getSeqIdTpg()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SeqIdDocument.SeqId.SeqIdTpg target = null;
                // Lookup of the first Seq-id_tpg; null when none exists.
                target = (SeqIdDocument.SeqId.SeqIdTpg)get_store().find_element_user(SEQIDTPG$30, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }

        /**
         * True if has "Seq-id_tpg" element
         */
        public boolean isSetSeqIdTpg()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Counts Seq-id_tpg children; any positive count gives true.
                return get_store().count_elements(SEQIDTPG$30) != 0;
            }
        }

        /**
         * Sets the "Seq-id_tpg" element
         */
        public void setSeqIdTpg(SeqIdDocument.SeqId.SeqIdTpg seqIdTpg)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SeqIdDocument.SeqId.SeqIdTpg target = null;
                // Looks up before adding so that Seq-id_tpg stays single across set calls.
                target = (SeqIdDocument.SeqId.SeqIdTpg)get_store().find_element_user(SEQIDTPG$30, 0);
                if (target == null)
                {
                    target = (SeqIdDocument.SeqId.SeqIdTpg)get_store().add_element_user(SEQIDTPG$30);
                }
                target.set(seqIdTpg);
            }
        }

        /**
         * Appends and returns a new empty "Seq-id_tpg" element
         */
        public SeqIdDocument.SeqId.SeqIdTpg addNewSeqIdTpg()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SeqIdDocument.SeqId.SeqIdTpg target = null;
                // Appends even if a Seq-id_tpg exists, giving two children after a set followed by
                // an addNew.
                target = (SeqIdDocument.SeqId.SeqIdTpg)get_store().add_element_user(SEQIDTPG$30);
                return target;
            }
        }

        /**
         * Unsets the "Seq-id_tpg" element
         */
        public void unsetSeqIdTpg()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first Seq-id_tpg only.
                get_store().remove_element(SEQIDTPG$30, 0);
            }
        }

        /**
         * Gets the "Seq-id_tpe" element
         */
        public SeqIdDocument.SeqId.SeqIdTpe getSeqIdTpe()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SeqIdDocument.SeqId.SeqIdTpe target = null;
                // Returns the first Seq-id_tpe child or null.
                target = (SeqIdDocument.SeqId.SeqIdTpe)get_store().find_element_user(SEQIDTPE$32, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }

        /**
         * True if has "Seq-id_tpe" element
         */
        public boolean isSetSeqIdTpe()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True as long as any Seq-id_tpe is present.
                return get_store().count_elements(SEQIDTPE$32) != 0;
            }
        }

        /**
         * Sets the "Seq-id_tpe" element
         */
        public void setSeqIdTpe(SeqIdDocument.SeqId.SeqIdTpe seqIdTpe)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SeqIdDocument.SeqId.SeqIdTpe target = null;
                // Reuses the first Seq-id_tpe when present, appending one only on a miss.
                target = (SeqIdDocument.SeqId.SeqIdTpe)get_store().find_element_user(SEQIDTPE$32, 0);
                if (target == null)
                {
                    target = (SeqIdDocument.SeqId.SeqIdTpe)get_store().add_element_user(SEQIDTPE$32);
                }
                target.set(seqIdTpe);
            }
        }

        /**
         * Appends and returns a new empty "Seq-id_tpe" element
         */
        public SeqIdDocument.SeqId.SeqIdTpe addNewSeqIdTpe()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SeqIdDocument.SeqId.SeqIdTpe target = null;
                // The returned Seq-id_tpe is live and empty; its Textseq-id is added through
                // SeqIdTpeImpl.
                target = (SeqIdDocument.SeqId.SeqIdTpe)get_store().add_element_user(SEQIDTPE$32);
                return target;
            }
        }

        /**
         * Unsets the "Seq-id_tpe" element
         */
        public void unsetSeqIdTpe()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first Seq-id_tpe.
                get_store().remove_element(SEQIDTPE$32, 0);
            }
        }

        /**
         * Gets the "Seq-id_tpd" element
         */
        public SeqIdDocument.SeqId.SeqIdTpd getSeqIdTpd()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SeqIdDocument.SeqId.SeqIdTpd target = null;
                // Returns the first Seq-id_tpd or null when the Seq-id has none.
                target = (SeqIdDocument.SeqId.SeqIdTpd)get_store().find_element_user(SEQIDTPD$34, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }

        /**
         * True if has "Seq-id_tpd" element
         */
        public boolean isSetSeqIdTpd()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Presence test on Seq-id_tpd by count, not by content.
                return get_store().count_elements(SEQIDTPD$34) != 0;
            }
        }

        /**
         * Sets the "Seq-id_tpd" element
         */
        public void setSeqIdTpd(SeqIdDocument.SeqId.SeqIdTpd seqIdTpd)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SeqIdDocument.SeqId.SeqIdTpd target = null;
                // The index-0 lookup makes the setter overwrite rather than duplicate Seq-id_tpd.
                target = (SeqIdDocument.SeqId.SeqIdTpd)get_store().find_element_user(SEQIDTPD$34, 0);
                if (target == null)
                {
                    target = (SeqIdDocument.SeqId.SeqIdTpd)get_store().add_element_user(SEQIDTPD$34);
                }
                target.set(seqIdTpd);
            }
        }

        /**
         * Appends and returns a new empty "Seq-id_tpd" element
         */
        public SeqIdDocument.SeqId.SeqIdTpd addNewSeqIdTpd()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SeqIdDocument.SeqId.SeqIdTpd target = null;
                // Appends another Seq-id_tpd unconditionally.
                target = (SeqIdDocument.SeqId.SeqIdTpd)get_store().add_element_user(SEQIDTPD$34);
                return target;
            }
        }

        /**
         * Unsets the "Seq-id_tpd" element
         */
        public void unsetSeqIdTpd()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first Seq-id_tpd and leaves any others in place.
                get_store().remove_element(SEQIDTPD$34, 0);
            }
        }

        /**
         * Gets the "Seq-id_gpipe" element
         */
        public SeqIdDocument.SeqId.SeqIdGpipe getSeqIdGpipe()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SeqIdDocument.SeqId.SeqIdGpipe target = null;
                // Returns the first Seq-id_gpipe child; null if absent.
                target = (SeqIdDocument.SeqId.SeqIdGpipe)get_store().find_element_user(SEQIDGPIPE$36, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }

        /**
         * True if has "Seq-id_gpipe" element
         */
        public boolean isSetSeqIdGpipe()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True for one or more Seq-id_gpipe children.
                return get_store().count_elements(SEQIDGPIPE$36) != 0;
            }
        }

        /**
         * Sets the "Seq-id_gpipe" element
         */
        public void setSeqIdGpipe(SeqIdDocument.SeqId.SeqIdGpipe seqIdGpipe)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SeqIdDocument.SeqId.SeqIdGpipe target = null;
                // Reuses an existing Seq-id_gpipe so that repeated sets leave one element.
                target = (SeqIdDocument.SeqId.SeqIdGpipe)get_store().find_element_user(SEQIDGPIPE$36, 0);
                if (target == null)
                {
                    target = (SeqIdDocument.SeqId.SeqIdGpipe)get_store().add_element_user(SEQIDGPIPE$36);
                }
                target.set(seqIdGpipe);
            }
        }

        /**
         * Appends and returns a new empty "Seq-id_gpipe" element
         */
        public SeqIdDocument.SeqId.SeqIdGpipe addNewSeqIdGpipe()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SeqIdDocument.SeqId.SeqIdGpipe target = null;
                // Appends a new empty Seq-id_gpipe; getSeqIdGpipe still returns the first one if
                // several exist.
                target = (SeqIdDocument.SeqId.SeqIdGpipe)get_store().add_element_user(SEQIDGPIPE$36);
                return target;
            }
        }

        /**
         * Unsets the "Seq-id_gpipe" element
         */
        public void unsetSeqIdGpipe()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first Seq-id_gpipe only.
                get_store().remove_element(SEQIDGPIPE$36, 0);
            }
        }

        /**
         * Gets the "Seq-id_named-annot-track" element
         */
        public SeqIdDocument.SeqId.SeqIdNamedAnnotTrack getSeqIdNamedAnnotTrack()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SeqIdDocument.SeqId.SeqIdNamedAnnotTrack target = null;
                // The QName carries the hyphenated XML name Seq-id_named-annot-track, even though
                // the Java type is SeqIdNamedAnnotTrack.
                target = (SeqIdDocument.SeqId.SeqIdNamedAnnotTrack)get_store().find_element_user(SEQIDNAMEDANNOTTRACK$38, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }

        /**
         * True if has "Seq-id_named-annot-track" element
         */
        public boolean isSetSeqIdNamedAnnotTrack()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Counts children matching the hyphenated QName; zero gives false.
                return get_store().count_elements(SEQIDNAMEDANNOTTRACK$38) != 0;
            }
        }

        /**
         * Sets the "Seq-id_named-annot-track" element
         */
        public void setSeqIdNamedAnnotTrack(SeqIdDocument.SeqId.SeqIdNamedAnnotTrack seqIdNamedAnnotTrack)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SeqIdDocument.SeqId.SeqIdNamedAnnotTrack target = null;
                // Finds the first Seq-id_named-annot-track so that the set below updates it in
                // place.
                target = (SeqIdDocument.SeqId.SeqIdNamedAnnotTrack)get_store().find_element_user(SEQIDNAMEDANNOTTRACK$38, 0);
                if (target == null)
                {
                    // Appended only when none exists; it then takes its content from the argument.
                    target = (SeqIdDocument.SeqId.SeqIdNamedAnnotTrack)get_store().add_element_user(SEQIDNAMEDANNOTTRACK$38);
                }
                target.set(seqIdNamedAnnotTrack);
            }
        }

        /**
         * Appends and returns a new empty "Seq-id_named-annot-track" element
         */
        public SeqIdDocument.SeqId.SeqIdNamedAnnotTrack addNewSeqIdNamedAnnotTrack()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SeqIdDocument.SeqId.SeqIdNamedAnnotTrack target = null;
                // Appends a new Seq-id_named-annot-track every time it is called.
                target = (SeqIdDocument.SeqId.SeqIdNamedAnnotTrack)get_store().add_element_user(SEQIDNAMEDANNOTTRACK$38);
                return target;
            }
        }

        /**
         * Unsets the "Seq-id_named-annot-track" element
         */
        public void unsetSeqIdNamedAnnotTrack()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first Seq-id_named-annot-track.
                get_store().remove_element(SEQIDNAMEDANNOTTRACK$38, 0);
            }
        }
        /**
         * An XML Seq-id_local(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class SeqIdLocalImpl extends XmlComplexContentImpl implements SeqIdDocument.SeqId.SeqIdLocal
        {

            /**
             * Wraps a Seq-id_local element, whose one child is an Object-id; unlike SeqIdImpl it
             * offers no isSet or unset, so presence is tested by getObjectId returning null.
             */
            public SeqIdLocalImpl(SchemaType sType)
            {
                super(sType);
            }

            /**
             * Object-id in the same efetch_gene namespace; this QName is what find_element_user
             * and add_element_user match below.
             */
            private static final QName OBJECTID$0 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Object-id");


            /**
             * Gets the "Object-id" element
             */
            public ObjectIdDocument.ObjectId getObjectId()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    ObjectIdDocument.ObjectId target = null;
                    // Returns the first Object-id inside this Seq-id_local, or null when none has
                    // been added.
                    target = (ObjectIdDocument.ObjectId)get_store().find_element_user(OBJECTID$0, 0);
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
            public void setObjectId(ObjectIdDocument.ObjectId objectId)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    ObjectIdDocument.ObjectId target = null;
                    // Reuses the first Object-id when present, so setObjectId keeps a single child
                    // however often it is called.
                    target = (ObjectIdDocument.ObjectId)get_store().find_element_user(OBJECTID$0, 0);
                    if (target == null)
                    {
                        target = (ObjectIdDocument.ObjectId)get_store().add_element_user(OBJECTID$0);
                    }
                    // Overwrites the content of the found or newly appended Object-id with that of
                    // objectId.
                    target.set(objectId);
                }
            }

            /**
             * Appends and returns a new empty "Object-id" element
             */
            public ObjectIdDocument.ObjectId addNewObjectId()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    ObjectIdDocument.ObjectId target = null;
                    // Appends an Object-id without looking for one; a second call leaves two, with
                    // getObjectId seeing the first.
                    target = (ObjectIdDocument.ObjectId)get_store().add_element_user(OBJECTID$0);
                    return target;
                }
            }
        }
        /**
         * An XML Seq-id_giim(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class SeqIdGiimImpl extends XmlComplexContentImpl implements SeqIdDocument.SeqId.SeqIdGiim
        {

            /**
             * Wraps a Seq-id_giim element holding one Giimport-id; the accessors follow the same
             * lock, orphan-check and store steps as SeqIdImpl.
             */
            public SeqIdGiimImpl(SchemaType sType)
            {
                super(sType);
            }

            /**
             * Matches the Giimport-id child in the efetch_gene namespace.
             */
            private static final QName GIIMPORTID$0 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Giimport-id");


            /**
             * Gets the "Giimport-id" element
             */
            public GiimportIdDocument.GiimportId getGiimportId()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    GiimportIdDocument.GiimportId target = null;
                    // First Giimport-id in this Seq-id_giim, or null if there is none.
                    target = (GiimportIdDocument.GiimportId)get_store().find_element_user(GIIMPORTID$0, 0);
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
            public void setGiimportId(GiimportIdDocument.GiimportId giimportId)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    GiimportIdDocument.GiimportId target = null;
                    // Lookup before add keeps setGiimportId from creating duplicates.
                    target = (GiimportIdDocument.GiimportId)get_store().find_element_user(GIIMPORTID$0, 0);
                    if (target == null)
                    {
                        target = (GiimportIdDocument.GiimportId)get_store().add_element_user(GIIMPORTID$0);
                    }
                    target.set(giimportId);
                }
            }

            /**
             * Appends and returns a new empty "Giimport-id" element
             */
            public GiimportIdDocument.GiimportId addNewGiimportId()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    GiimportIdDocument.GiimportId target = null;
                    // Appends a new empty Giimport-id each time.
                    target = (GiimportIdDocument.GiimportId)get_store().add_element_user(GIIMPORTID$0);
                    return target;
                }
            }
        }
        /**
         * An XML Seq-id_genbank(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class SeqIdGenbankImpl extends XmlComplexContentImpl implements SeqIdDocument.SeqId.SeqIdGenbank
        {

            /**
             * Wraps Seq-id_genbank, whose content is a single Textseq-id; eleven other classes
             * below use the same Textseq-id QName with identical accessors.
             */
            public SeqIdGenbankImpl(SchemaType sType)
            {
                super(sType);
            }

            /**
             * Declared separately in each class that holds a Textseq-id; the twelve copies have
             * equal namespace and local name, so they match the same XML name.
             */
            private static final QName TEXTSEQID$0 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Textseq-id");


            /**
             * Gets the "Textseq-id" element
             */
            public TextseqIdDocument.TextseqId getTextseqId()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    TextseqIdDocument.TextseqId target = null;
                    // Returns the first Textseq-id inside this Seq-id_genbank, or null when it has
                    // not been added.
                    target = (TextseqIdDocument.TextseqId)get_store().find_element_user(TEXTSEQID$0, 0);
                    if (target == null)
                    {
                        return null;
                    }
                    return target;
                }
            }

            /**
             * Sets the "Textseq-id" element
             */
            public void setTextseqId(TextseqIdDocument.TextseqId textseqId)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    TextseqIdDocument.TextseqId target = null;
                    // Reuses an existing Textseq-id, appending one only when the lookup gives
                    // null.
                    target = (TextseqIdDocument.TextseqId)get_store().find_element_user(TEXTSEQID$0, 0);
                    if (target == null)
                    {
                        target = (TextseqIdDocument.TextseqId)get_store().add_element_user(TEXTSEQID$0);
                    }
                    target.set(textseqId);
                }
            }

            /**
             * Appends and returns a new empty "Textseq-id" element
             */
            public TextseqIdDocument.TextseqId addNewTextseqId()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    TextseqIdDocument.TextseqId target = null;
                    // Appends a Textseq-id even if one is already there; getTextseqId returns the
                    // first.
                    target = (TextseqIdDocument.TextseqId)get_store().add_element_user(TEXTSEQID$0);
                    return target;
                }
            }
        }
        /**
         * An XML Seq-id_embl(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class SeqIdEmblImpl extends XmlComplexContentImpl implements SeqIdDocument.SeqId.SeqIdEmbl
        {

            /**
             * Wraps Seq-id_embl with the same Textseq-id accessors as SeqIdGenbankImpl, bound to
             * this element's own store.
             */
            public SeqIdEmblImpl(SchemaType sType)
            {
                super(sType);
            }

            /**
             * Same Textseq-id QName as in SeqIdGenbankImpl; lookups are scoped to this
             * Seq-id_embl's children.
             */
            private static final QName TEXTSEQID$0 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Textseq-id");


            /**
             * Gets the "Textseq-id" element
             */
            public TextseqIdDocument.TextseqId getTextseqId()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    TextseqIdDocument.TextseqId target = null;
                    // Null when this Seq-id_embl has no Textseq-id yet.
                    target = (TextseqIdDocument.TextseqId)get_store().find_element_user(TEXTSEQID$0, 0);
                    if (target == null)
                    {
                        return null;
                    }
                    return target;
                }
            }

            /**
             * Sets the "Textseq-id" element
             */
            public void setTextseqId(TextseqIdDocument.TextseqId textseqId)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    TextseqIdDocument.TextseqId target = null;
                    // Find-or-add: repeated setTextseqId calls leave one Textseq-id.
                    target = (TextseqIdDocument.TextseqId)get_store().find_element_user(TEXTSEQID$0, 0);
                    if (target == null)
                    {
                        target = (TextseqIdDocument.TextseqId)get_store().add_element_user(TEXTSEQID$0);
                    }
                    target.set(textseqId);
                }
            }

            /**
             * Appends and returns a new empty "Textseq-id" element
             */
            public TextseqIdDocument.TextseqId addNewTextseqId()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    TextseqIdDocument.TextseqId target = null;
                    // Appends without a lookup; use setTextseqId to replace instead.
                    target = (TextseqIdDocument.TextseqId)get_store().add_element_user(TEXTSEQID$0);
                    return target;
                }
            }
        }
        /**
         * An XML Seq-id_pir(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class SeqIdPirImpl extends XmlComplexContentImpl implements SeqIdDocument.SeqId.SeqIdPir
        {

            /**
             * Wraps Seq-id_pir around one Textseq-id child.
             */
            public SeqIdPirImpl(SchemaType sType)
            {
                super(sType);
            }

            /**
             * Textseq-id name in the efetch_gene namespace, matched within this Seq-id_pir.
             */
            private static final QName TEXTSEQID$0 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Textseq-id");


            /**
             * Gets the "Textseq-id" element
             */
            public TextseqIdDocument.TextseqId getTextseqId()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    TextseqIdDocument.TextseqId target = null;
                    // First Textseq-id of this Seq-id_pir, or null.
                    target = (TextseqIdDocument.TextseqId)get_store().find_element_user(TEXTSEQID$0, 0);
                    if (target == null)
                    {
                        return null;
                    }
                    return target;
                }
            }

            /**
             * Sets the "Textseq-id" element
             */
            public void setTextseqId(TextseqIdDocument.TextseqId textseqId)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    TextseqIdDocument.TextseqId target = null;
                    // Index-0 lookup so the setter updates rather than appends.
                    target = (TextseqIdDocument.TextseqId)get_store().find_element_user(TEXTSEQID$0, 0);
                    if (target == null)
                    {
                        target = (TextseqIdDocument.TextseqId)get_store().add_element_user(TEXTSEQID$0);
                    }
                    target.set(textseqId);
                }
            }

            /**
             * Appends and returns a new empty "Textseq-id" element
             */
            public TextseqIdDocument.TextseqId addNewTextseqId()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    TextseqIdDocument.TextseqId target = null;
                    // Adds another Textseq-id unconditionally.
                    target = (TextseqIdDocument.TextseqId)get_store().add_element_user(TEXTSEQID$0);
                    return target;
                }
            }
        }
        /**
         * An XML Seq-id_swissprot(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class SeqIdSwissprotImpl extends XmlComplexContentImpl implements SeqIdDocument.SeqId.SeqIdSwissprot
        {

            /**
             * Wraps Seq-id_swissprot around one Textseq-id child.
             */
            public SeqIdSwissprotImpl(SchemaType sType)
            {
                super(sType);
            }

            /**
             * Textseq-id QName scoped to this element's children.
             */
            private static final QName TEXTSEQID$0 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Textseq-id");


            /**
             * Gets the "Textseq-id" element
             */
            public TextseqIdDocument.TextseqId getTextseqId()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    TextseqIdDocument.TextseqId target = null;
                    // Returns the first Textseq-id or null if the Seq-id_swissprot is still empty.
                    target = (TextseqIdDocument.TextseqId)get_store().find_element_user(TEXTSEQID$0, 0);
                    if (target == null)
                    {
                        return null;
                    }
                    return target;
                }
            }

            /**
             * Sets the "Textseq-id" element
             */
            public void setTextseqId(TextseqIdDocument.TextseqId textseqId)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    TextseqIdDocument.TextseqId target = null;
                    // Reuses the first Textseq-id when one exists.
                    target = (TextseqIdDocument.TextseqId)get_store().find_element_user(TEXTSEQID$0, 0);
                    if (target == null)
                    {
                        target = (TextseqIdDocument.TextseqId)get_store().add_element_user(TEXTSEQID$0);
                    }
                    target.set(textseqId);
                }
            }

            /**
             * Appends and returns a new empty "Textseq-id" element
             */
            public TextseqIdDocument.TextseqId addNewTextseqId()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    TextseqIdDocument.TextseqId target = null;
                    // Appends a new Textseq-id and returns it for the caller to fill.
                    target = (TextseqIdDocument.TextseqId)get_store().add_element_user(TEXTSEQID$0);
                    return target;
                }
            }
        }
        /**
         * An XML Seq-id_patent(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class SeqIdPatentImpl extends XmlComplexContentImpl implements SeqIdDocument.SeqId.SeqIdPatent
        {

            /**
             * Wraps Seq-id_patent, whose child is a Patent-seq-id rather than a Textseq-id.
             */
            public SeqIdPatentImpl(SchemaType sType)
            {
                super(sType);
            }

            /**
             * Matches the Patent-seq-id child; the local name is case-sensitive and hyphenated
             * exactly as in the XML.
             */
            private static final QName PATENTSEQID$0 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Patent-seq-id");


            /**
             * Gets the "Patent-seq-id" element
             */
            public PatentSeqIdDocument.PatentSeqId getPatentSeqId()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    PatentSeqIdDocument.PatentSeqId target = null;
                    // First Patent-seq-id, or null when none exists.
                    target = (PatentSeqIdDocument.PatentSeqId)get_store().find_element_user(PATENTSEQID$0, 0);
                    if (target == null)
                    {
                        return null;
                    }
                    return target;
                }
            }

            /**
             * Sets the "Patent-seq-id" element
             */
            public void setPatentSeqId(PatentSeqIdDocument.PatentSeqId patentSeqId)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    PatentSeqIdDocument.PatentSeqId target = null;
                    // Find-or-add keeps one Patent-seq-id across repeated setter calls.
                    target = (PatentSeqIdDocument.PatentSeqId)get_store().find_element_user(PATENTSEQID$0, 0);
                    if (target == null)
                    {
                        target = (PatentSeqIdDocument.PatentSeqId)get_store().add_element_user(PATENTSEQID$0);
                    }
                    target.set(patentSeqId);
                }
            }

            /**
             * Appends and returns a new empty "Patent-seq-id" element
             */
            public PatentSeqIdDocument.PatentSeqId addNewPatentSeqId()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    PatentSeqIdDocument.PatentSeqId target = null;
                    // Appends a new Patent-seq-id each call.
                    target = (PatentSeqIdDocument.PatentSeqId)get_store().add_element_user(PATENTSEQID$0);
                    return target;
                }
            }
        }
        /**
         * An XML Seq-id_other(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class SeqIdOtherImpl extends XmlComplexContentImpl implements SeqIdDocument.SeqId.SeqIdOther
        {

            /**
             * Wraps Seq-id_other around one Textseq-id child.
             */
            public SeqIdOtherImpl(SchemaType sType)
            {
                super(sType);
            }

            /**
             * Textseq-id QName looked up among this Seq-id_other's children only.
             */
            private static final QName TEXTSEQID$0 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Textseq-id");


            /**
             * Gets the "Textseq-id" element
             */
            public TextseqIdDocument.TextseqId getTextseqId()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    TextseqIdDocument.TextseqId target = null;
                    // First Textseq-id or null.
                    target = (TextseqIdDocument.TextseqId)get_store().find_element_user(TEXTSEQID$0, 0);
                    if (target == null)
                    {
                        return null;
                    }
                    return target;
                }
            }

            /**
             * Sets the "Textseq-id" element
             */
            public void setTextseqId(TextseqIdDocument.TextseqId textseqId)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    TextseqIdDocument.TextseqId target = null;
                    // Reuses an existing Textseq-id instead of appending.
                    target = (TextseqIdDocument.TextseqId)get_store().find_element_user(TEXTSEQID$0, 0);
                    if (target == null)
                    {
                        target = (TextseqIdDocument.TextseqId)get_store().add_element_user(TEXTSEQID$0);
                    }
                    target.set(textseqId);
                }
            }

            /**
             * Appends and returns a new empty "Textseq-id" element
             */
            public TextseqIdDocument.TextseqId addNewTextseqId()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    TextseqIdDocument.TextseqId target = null;
                    // Appends a Textseq-id without checking for one.
                    target = (TextseqIdDocument.TextseqId)get_store().add_element_user(TEXTSEQID$0);
                    return target;
                }
            }
        }
        /**
         * An XML Seq-id_general(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class SeqIdGeneralImpl extends XmlComplexContentImpl implements SeqIdDocument.SeqId.SeqIdGeneral
        {

            /**
             * Wraps Seq-id_general, whose single child is a Dbtag.
             */
            public SeqIdGeneralImpl(SchemaType sType)
            {
                super(sType);
            }

            /**
             * Matches the Dbtag child in the efetch_gene namespace.
             */
            private static final QName DBTAG$0 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Dbtag");


            /**
             * Gets the "Dbtag" element
             */
            public DbtagDocument.Dbtag getDbtag()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    DbtagDocument.Dbtag target = null;
                    // Returns the first Dbtag, or null when this Seq-id_general has none.
                    target = (DbtagDocument.Dbtag)get_store().find_element_user(DBTAG$0, 0);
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
            public void setDbtag(DbtagDocument.Dbtag dbtag)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    DbtagDocument.Dbtag target = null;
                    // A found Dbtag is overwritten; otherwise one is appended first, so the count
                    // never exceeds one through setDbtag alone.
                    target = (DbtagDocument.Dbtag)get_store().find_element_user(DBTAG$0, 0);
                    if (target == null)
                    {
                        target = (DbtagDocument.Dbtag)get_store().add_element_user(DBTAG$0);
                    }
                    target.set(dbtag);
                }
            }

            /**
             * Appends and returns a new empty "Dbtag" element
             */
            public DbtagDocument.Dbtag addNewDbtag()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    DbtagDocument.Dbtag target = null;
                    // Appends another Dbtag even if one exists.
                    target = (DbtagDocument.Dbtag)get_store().add_element_user(DBTAG$0);
                    return target;
                }
            }
        }
        /**
         * An XML Seq-id_ddbj(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class SeqIdDdbjImpl extends XmlComplexContentImpl implements SeqIdDocument.SeqId.SeqIdDdbj
        {

            /**
             * Wraps Seq-id_ddbj around one Textseq-id child.
             */
            public SeqIdDdbjImpl(SchemaType sType)
            {
                super(sType);
            }

            /**
             * Textseq-id name, matched within this Seq-id_ddbj.
             */
            private static final QName TEXTSEQID$0 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Textseq-id");


            /**
             * Gets the "Textseq-id" element
             */
            public TextseqIdDocument.TextseqId getTextseqId()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    TextseqIdDocument.TextseqId target = null;
                    // First Textseq-id or null.
                    target = (TextseqIdDocument.TextseqId)get_store().find_element_user(TEXTSEQID$0, 0);
                    if (target == null)
                    {
                        return null;
                    }
                    return target;
                }
            }

            /**
             * Sets the "Textseq-id" element
             */
            public void setTextseqId(TextseqIdDocument.TextseqId textseqId)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    TextseqIdDocument.TextseqId target = null;
                    // Looks up before adding so the setter does not duplicate Textseq-id.
                    target = (TextseqIdDocument.TextseqId)get_store().find_element_user(TEXTSEQID$0, 0);
                    if (target == null)
                    {
                        target = (TextseqIdDocument.TextseqId)get_store().add_element_user(TEXTSEQID$0);
                    }
                    target.set(textseqId);
                }
            }

            /**
             * Appends and returns a new empty "Textseq-id" element
             */
            public TextseqIdDocument.TextseqId addNewTextseqId()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    TextseqIdDocument.TextseqId target = null;
                    // Appends and returns an empty Textseq-id.
                    target = (TextseqIdDocument.TextseqId)get_store().add_element_user(TEXTSEQID$0);
                    return target;
                }
            }
        }
        /**
         * An XML Seq-id_prf(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class SeqIdPrfImpl extends XmlComplexContentImpl implements SeqIdDocument.SeqId.SeqIdPrf
        {

            /**
             * Wraps Seq-id_prf around one Textseq-id child.
             */
            public SeqIdPrfImpl(SchemaType sType)
            {
                super(sType);
            }

            /**
             * Textseq-id QName for this Seq-id_prf.
             */
            private static final QName TEXTSEQID$0 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Textseq-id");


            /**
             * Gets the "Textseq-id" element
             */
            public TextseqIdDocument.TextseqId getTextseqId()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    TextseqIdDocument.TextseqId target = null;
                    // Returns the first Textseq-id, or null while none is present.
                    target = (TextseqIdDocument.TextseqId)get_store().find_element_user(TEXTSEQID$0, 0);
                    if (target == null)
                    {
                        return null;
                    }
                    return target;
                }
            }

            /**
             * Sets the "Textseq-id" element
             */
            public void setTextseqId(TextseqIdDocument.TextseqId textseqId)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    TextseqIdDocument.TextseqId target = null;
                    // Reuses the first Textseq-id if present.
                    target = (TextseqIdDocument.TextseqId)get_store().find_element_user(TEXTSEQID$0, 0);
                    if (target == null)
                    {
                        target = (TextseqIdDocument.TextseqId)get_store().add_element_user(TEXTSEQID$0);
                    }
                    target.set(textseqId);
                }
            }

            /**
             * Appends and returns a new empty "Textseq-id" element
             */
            public TextseqIdDocument.TextseqId addNewTextseqId()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    TextseqIdDocument.TextseqId target = null;
                    // Appends a new Textseq-id on every call.
                    target = (TextseqIdDocument.TextseqId)get_store().add_element_user(TEXTSEQID$0);
                    return target;
                }
            }
        }
        /**
         * An XML Seq-id_pdb(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class SeqIdPdbImpl extends XmlComplexContentImpl implements SeqIdDocument.SeqId.SeqIdPdb
        {

            /**
             * Wraps Seq-id_pdb, whose child is a PDB-seq-id.
             */
            public SeqIdPdbImpl(SchemaType sType)
            {
                super(sType);
            }

            /**
             * Matches PDB-seq-id, upper-case prefix included, since QName comparison is
             * case-sensitive.
             */
            private static final QName PDBSEQID$0 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "PDB-seq-id");


            /**
             * Gets the "PDB-seq-id" element
             */
            public PDBSeqIdDocument.PDBSeqId getPDBSeqId()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    PDBSeqIdDocument.PDBSeqId target = null;
                    // First PDB-seq-id or null.
                    target = (PDBSeqIdDocument.PDBSeqId)get_store().find_element_user(PDBSEQID$0, 0);
                    if (target == null)
                    {
                        return null;
                    }
                    return target;
                }
            }

            /**
             * Sets the "PDB-seq-id" element
             */
            public void setPDBSeqId(PDBSeqIdDocument.PDBSeqId pdbSeqId)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    PDBSeqIdDocument.PDBSeqId target = null;
                    // Find-or-add keeps a single PDB-seq-id across setter calls.
                    target = (PDBSeqIdDocument.PDBSeqId)get_store().find_element_user(PDBSEQID$0, 0);
                    if (target == null)
                    {
                        target = (PDBSeqIdDocument.PDBSeqId)get_store().add_element_user(PDBSEQID$0);
                    }
                    target.set(pdbSeqId);
                }
            }

            /**
             * Appends and returns a new empty "PDB-seq-id" element
             */
            public PDBSeqIdDocument.PDBSeqId addNewPDBSeqId()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    PDBSeqIdDocument.PDBSeqId target = null;
                    // Appends a PDB-seq-id without a lookup.
                    target = (PDBSeqIdDocument.PDBSeqId)get_store().add_element_user(PDBSEQID$0);
                    return target;
                }
            }
        }
        /**
         * An XML Seq-id_tpg(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class SeqIdTpgImpl extends XmlComplexContentImpl implements SeqIdDocument.SeqId.SeqIdTpg
        {

            /**
             * Wraps Seq-id_tpg around one Textseq-id child.
             */
            public SeqIdTpgImpl(SchemaType sType)
            {
                super(sType);
            }

            /**
             * Textseq-id QName scoped to this Seq-id_tpg.
             */
            private static final QName TEXTSEQID$0 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Textseq-id");


            /**
             * Gets the "Textseq-id" element
             */
            public TextseqIdDocument.TextseqId getTextseqId()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    TextseqIdDocument.TextseqId target = null;
                    // Returns the first Textseq-id or null.
                    target = (TextseqIdDocument.TextseqId)get_store().find_element_user(TEXTSEQID$0, 0);
                    if (target == null)
                    {
                        return null;
                    }
                    return target;
                }
            }

            /**
             * Sets the "Textseq-id" element
             */
            public void setTextseqId(TextseqIdDocument.TextseqId textseqId)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    TextseqIdDocument.TextseqId target = null;
                    // Reuses an existing Textseq-id rather than appending.
                    target = (TextseqIdDocument.TextseqId)get_store().find_element_user(TEXTSEQID$0, 0);
                    if (target == null)
                    {
                        target = (TextseqIdDocument.TextseqId)get_store().add_element_user(TEXTSEQID$0);
                    }
                    target.set(textseqId);
                }
            }

            /**
             * Appends and returns a new empty "Textseq-id" element
             */
            public TextseqIdDocument.TextseqId addNewTextseqId()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    TextseqIdDocument.TextseqId target = null;
                    // Appends and returns an empty Textseq-id.
                    target = (TextseqIdDocument.TextseqId)get_store().add_element_user(TEXTSEQID$0);
                    return target;
                }
            }
        }
        /**
         * An XML Seq-id_tpe(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class SeqIdTpeImpl extends XmlComplexContentImpl implements SeqIdDocument.SeqId.SeqIdTpe
        {

            /**
             * Wraps Seq-id_tpe around one Textseq-id child.
             */
            public SeqIdTpeImpl(SchemaType sType)
            {
                super(sType);
            }

            /**
             * Textseq-id QName for this Seq-id_tpe.
             */
            private static final QName TEXTSEQID$0 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Textseq-id");


            /**
             * Gets the "Textseq-id" element
             */
            public TextseqIdDocument.TextseqId getTextseqId()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    TextseqIdDocument.TextseqId target = null;
                    // First Textseq-id, or null when absent.
                    target = (TextseqIdDocument.TextseqId)get_store().find_element_user(TEXTSEQID$0, 0);
                    if (target == null)
                    {
                        return null;
                    }
                    return target;
                }
            }

            /**
             * Sets the "Textseq-id" element
             */
            public void setTextseqId(TextseqIdDocument.TextseqId textseqId)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    TextseqIdDocument.TextseqId target = null;
                    // Index-0 lookup makes setTextseqId an update when a child exists.
                    target = (TextseqIdDocument.TextseqId)get_store().find_element_user(TEXTSEQID$0, 0);
                    if (target == null)
                    {
                        target = (TextseqIdDocument.TextseqId)get_store().add_element_user(TEXTSEQID$0);
                    }
                    target.set(textseqId);
                }
            }

            /**
             * Appends and returns a new empty "Textseq-id" element
             */
            public TextseqIdDocument.TextseqId addNewTextseqId()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    TextseqIdDocument.TextseqId target = null;
                    // Appends a further Textseq-id unconditionally.
                    target = (TextseqIdDocument.TextseqId)get_store().add_element_user(TEXTSEQID$0);
                    return target;
                }
            }
        }
        /**
         * An XML Seq-id_tpd(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class SeqIdTpdImpl extends XmlComplexContentImpl implements SeqIdDocument.SeqId.SeqIdTpd
        {

            /**
             * Wraps Seq-id_tpd around one Textseq-id child.
             */
            public SeqIdTpdImpl(SchemaType sType)
            {
                super(sType);
            }

            /**
             * Textseq-id name matched within this Seq-id_tpd.
             */
            private static final QName TEXTSEQID$0 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Textseq-id");


            /**
             * Gets the "Textseq-id" element
             */
            public TextseqIdDocument.TextseqId getTextseqId()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    TextseqIdDocument.TextseqId target = null;
                    // Returns the first Textseq-id or null.
                    target = (TextseqIdDocument.TextseqId)get_store().find_element_user(TEXTSEQID$0, 0);
                    if (target == null)
                    {
                        return null;
                    }
                    return target;
                }
            }

            /**
             * Sets the "Textseq-id" element
             */
            public void setTextseqId(TextseqIdDocument.TextseqId textseqId)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    TextseqIdDocument.TextseqId target = null;
                    // Find-or-add on Textseq-id keeps one child through repeated sets.
                    target = (TextseqIdDocument.TextseqId)get_store().find_element_user(TEXTSEQID$0, 0);
                    if (target == null)
                    {
                        target = (TextseqIdDocument.TextseqId)get_store().add_element_user(TEXTSEQID$0);
                    }
                    target.set(textseqId);
                }
            }

            /**
             * Appends and returns a new empty "Textseq-id" element
             */
            public TextseqIdDocument.TextseqId addNewTextseqId()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    TextseqIdDocument.TextseqId target = null;
                    // Appends a new empty Textseq-id.
                    target = (TextseqIdDocument.TextseqId)get_store().add_element_user(TEXTSEQID$0);
                    return target;
                }
            }
        }
        /**
         * An XML Seq-id_gpipe(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class SeqIdGpipeImpl extends XmlComplexContentImpl implements SeqIdDocument.SeqId.SeqIdGpipe
        {

            /**
             * Wraps Seq-id_gpipe around one Textseq-id child.
             */
            public SeqIdGpipeImpl(SchemaType sType)
            {
                super(sType);
            }

            /**
             * Textseq-id QName scoped to this Seq-id_gpipe.
             */
            private static final QName TEXTSEQID$0 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Textseq-id");


            /**
             * Gets the "Textseq-id" element
             */
            public TextseqIdDocument.TextseqId getTextseqId()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    TextseqIdDocument.TextseqId target = null;
                    // First Textseq-id, or null if none was added.
                    target = (TextseqIdDocument.TextseqId)get_store().find_element_user(TEXTSEQID$0, 0);
                    if (target == null)
                    {
                        return null;
                    }
                    return target;
                }
            }

            /**
             * Sets the "Textseq-id" element
             */
            public void setTextseqId(TextseqIdDocument.TextseqId textseqId)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    TextseqIdDocument.TextseqId target = null;
                    // Reuses the first Textseq-id when present.
                    target = (TextseqIdDocument.TextseqId)get_store().find_element_user(TEXTSEQID$0, 0);
                    if (target == null)
                    {
                        target = (TextseqIdDocument.TextseqId)get_store().add_element_user(TEXTSEQID$0);
                    }
                    target.set(textseqId);
                }
            }

            /**
             * Appends and returns a new empty "Textseq-id" element
             */
            public TextseqIdDocument.TextseqId addNewTextseqId()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    TextseqIdDocument.TextseqId target = null;
                    // Appends a Textseq-id each call; the getter keeps returning the first.
                    target = (TextseqIdDocument.TextseqId)get_store().add_element_user(TEXTSEQID$0);
                    return target;
                }
            }
        }
        /**
         * An XML Seq-id_named-annot-track(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class SeqIdNamedAnnotTrackImpl extends XmlComplexContentImpl implements SeqIdDocument.SeqId.SeqIdNamedAnnotTrack
        {

            /**
             * Wraps Seq-id_named-annot-track around one Textseq-id child, with the same three
             * accessors as the other Textseq-id holders.
             */
            public SeqIdNamedAnnotTrackImpl(SchemaType sType)
            {
                super(sType);
            }

            /**
             * Textseq-id QName matched among this element's children.
             */
            private static final QName TEXTSEQID$0 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Textseq-id");


            /**
             * Gets the "Textseq-id" element
             */
            public TextseqIdDocument.TextseqId getTextseqId()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    TextseqIdDocument.TextseqId target = null;
                    // Returns the first Textseq-id or null.
                    target = (TextseqIdDocument.TextseqId)get_store().find_element_user(TEXTSEQID$0, 0);
                    if (target == null)
                    {
                        return null;
                    }
                    return target;
                }
            }

            /**
             * Sets the "Textseq-id" element
             */
            public void setTextseqId(TextseqIdDocument.TextseqId textseqId)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    TextseqIdDocument.TextseqId target = null;
                    // Looks up before adding so the setter replaces rather than duplicates.
                    target = (TextseqIdDocument.TextseqId)get_store().find_element_user(TEXTSEQID$0, 0);
                    if (target == null)
                    {
                        target = (TextseqIdDocument.TextseqId)get_store().add_element_user(TEXTSEQID$0);
                    }
                    target.set(textseqId);
                }
            }

            /**
             * Appends and returns a new empty "Textseq-id" element
             */
            public TextseqIdDocument.TextseqId addNewTextseqId()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    TextseqIdDocument.TextseqId target = null;
                    // Appends and returns a new empty Textseq-id.
                    target = (TextseqIdDocument.TextseqId)get_store().add_element_user(TEXTSEQID$0);
                    return target;
                }
            }
        }
    }
}
