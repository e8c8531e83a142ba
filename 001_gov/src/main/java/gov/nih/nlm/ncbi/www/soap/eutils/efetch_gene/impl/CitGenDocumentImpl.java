package gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.impl;

import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AuthListDocument;
import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitGenDocument;
import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DateDocument;
import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.TitleDocument;

/**
 * A document containing one Cit-gen(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene) element.
 *
 * This is a complex type.
 */
public class CitGenDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements CitGenDocument
{
    /**
     * Constructor for CitGenDocumentImpl.
     *
     * @param sType Type to be wrapped.
     */
    public CitGenDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    private static final javax.xml.namespace.QName CITGEN$0 = new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Cit-gen");

    
    /**
     * Gets the "Cit-gen" element.
     *
     * @return The "Cit-gen" element.
     */
    public CitGenDocument.CitGen getCitGen()
    {
        // All store access runs under the shared monitor so that reads and writes from several
        // threads on the same document see a consistent tree.
        synchronized (monitor()) {
            // Fails fast when this object has been detached from its document, before any store
            // access, so a stale reference cannot read or write a tree it no longer belongs to.
            check_orphaned();
            CitGenDocument.CitGen target;
            // Index 0 means only the first matching child is considered; any later duplicates are
            // ignored by this getter.
            target = (CitGenDocument.CitGen) get_store().find_element_user(CITGEN$0, 0);
            // An absent element yields null rather than an empty object, so callers must check for
            // null before navigating further.
            if (target == null) {
                return null;
            }
            return (CitGenDocument.CitGen) target;
        }
    }

    /**
     * Sets the "Cit-gen" element.
     *
     * @param citGen The "Cit-gen" element to be set.
     */
    public void setCitGen(CitGenDocument.CitGen citGen)
    {
        synchronized (monitor()) {
            check_orphaned();
            CitGenDocument.CitGen target;
            target = (CitGenDocument.CitGen) get_store().find_element_user(CITGEN$0, 0);
            if (target == null) {
                // Creating the element only when none is found keeps a single Cit-gen in the
                // document; calling setCitGen repeatedly replaces content in place instead of
                // appending siblings.
                target = (CitGenDocument.CitGen) get_store().add_element_user(CITGEN$0);
            }
            // The argument's content is copied into the stored node, so the caller's object stays
            // separate from this document and later changes to it are not reflected here.
            target.set(citGen);
        }
    }

    /**
     * Appends and returns a new empty "Cit-gen" element.
     *
     * @return The newly "Cit-gen" element.
     */
    public CitGenDocument.CitGen addNewCitGen()
    {
        synchronized (monitor()) {
            check_orphaned();
            CitGenDocument.CitGen target;
            // This appends unconditionally, so calling it when a Cit-gen already exists adds a
            // second one; getCitGen still returns only the first (index 0).
            target = (CitGenDocument.CitGen) get_store().add_element_user(CITGEN$0);
            return (CitGenDocument.CitGen) target;
        }
    }
    /**
     * An XML Cit-gen(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
     *
     * This is a complex type.
     */
    public static class CitGenImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements CitGenDocument.CitGen
    {
        /**
         * Constructor for CitGenImpl.
         *
         * @param sType Type to be wrapped.
         */
        public CitGenImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType);
        }
        /**
         * Each QName pairs the element's local name with the namespace; lookups match on both, so
         * an element with the right local name in another namespace is not found.
         */
        private static final javax.xml.namespace.QName CITGENCIT$0 = new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Cit-gen_cit");
        private static final javax.xml.namespace.QName CITGENAUTHORS$2 = new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Cit-gen_authors");
        private static final javax.xml.namespace.QName CITGENMUID$4 = new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Cit-gen_muid");
        private static final javax.xml.namespace.QName CITGENJOURNAL$6 = new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Cit-gen_journal");
        private static final javax.xml.namespace.QName CITGENVOLUME$8 = new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Cit-gen_volume");
        private static final javax.xml.namespace.QName CITGENISSUE$10 = new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Cit-gen_issue");
        private static final javax.xml.namespace.QName CITGENPAGES$12 = new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Cit-gen_pages");
        private static final javax.xml.namespace.QName CITGENDATE$14 = new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Cit-gen_date");
        private static final javax.xml.namespace.QName CITGENSERIALNUMBER$16 = new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Cit-gen_serial-number");
        private static final javax.xml.namespace.QName CITGENTITLE$18 = new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Cit-gen_title");
        private static final javax.xml.namespace.QName CITGENPMID$20 = new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Cit-gen_pmid");

        
        /**
         * Gets the "Cit-gen_cit" element.
         *
         * @return The "Cit-gen_cit" element.
         */
        public java.lang.String getCitGenCit()
        {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target;
                target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(CITGENCIT$0, 0);
                if (target == null) {
                    return null;
                }
                // The value is read as text without conversion, so no parsing error can occur
                // here.
                return target.getStringValue();
            }
        }

        /**
         * Verifies and returns the "Cit-gen_cit" element.
         *
         * @return The "Cit-gen_cit" element.
         */
        public org.apache.xmlbeans.XmlString xgetCitGenCit()
        {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString) get_store().find_element_user(CITGENCIT$0, 0);
                return target;
            }
        }

        /**
         * True iff the "Cit-gen_cit" element is set.
         *
         * @return True iff the "Cit-gen_cit" element is set.
         */
        public boolean isSetCitGenCit()
        {
            boolean result;
            synchronized (monitor()) {
                check_orphaned();
                // Presence is a count test, so a Cit-gen_cit holding an empty string still counts
                // as set.
                result = (get_store().count_elements(CITGENCIT$0) != 0);
                return result;
            }
        }

        /**
         * Sets the "Cit-gen_cit" element.
         *
         * @param citGenCit The "Cit-gen_cit" element to be set.
         */
        public void setCitGenCit(java.lang.String citGenCit)
        {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target;
                // Reusing the first existing child before adding one keeps the element
                // single-valued even if set is called many times.
                target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(CITGENCIT$0, 0);
                if (target == null) {
                    target = (org.apache.xmlbeans.SimpleValue) get_store().add_element_user(CITGENCIT$0);
                }
                // The string is stored as given; no trimming or validation against the schema
                // happens on this path.
                target.setStringValue(citGenCit);
            }
        }

        /**
         * Sets (as xml) the "Cit-gen_cit" element.
         *
         * @param citGenCit The "Cit-gen_cit" element to be set.
         */
        public void xsetCitGenCit(org.apache.xmlbeans.XmlString citGenCit)
        {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString) get_store().find_element_user(CITGENCIT$0, 0);
                if (target == null) {
                    target = (org.apache.xmlbeans.XmlString) get_store().add_element_user(CITGENCIT$0);
                }
                // Copies the value and type information from the given XmlString into the stored
                // node rather than linking the two objects.
                target.set(citGenCit);
            }
        }

        /**
         * Unsets the "Cit-gen_cit" element.
         */
        public void unsetCitGenCit()
        {
            synchronized (monitor()) {
                check_orphaned();
                // Only the first Cit-gen_cit is removed; any duplicates added elsewhere remain in
                // place.
                get_store().remove_element(CITGENCIT$0, 0);
            }
        }

        /**
         * Gets the "Cit-gen_authors" element.
         *
         * @return The "Cit-gen_authors" element.
         */
        public CitGenDocument.CitGen.CitGenAuthors getCitGenAuthors()
        {
            synchronized (monitor()) {
                check_orphaned();
                CitGenDocument.CitGen.CitGenAuthors target;
                target = (CitGenDocument.CitGen.CitGenAuthors) get_store().find_element_user(CITGENAUTHORS$2, 0);
                if (target == null) {
                    return null;
                }
                // The repeated cast is a no-op; the type was already fixed by the cast on the
                // lookup.
                return (CitGenDocument.CitGen.CitGenAuthors) target;
            }
        }

        /**
         * True iff the "Cit-gen_authors" element is set.
         *
         * @return True iff the "Cit-gen_authors" element is set.
         */
        public boolean isSetCitGenAuthors()
        {
            boolean result;
            synchronized (monitor()) {
                check_orphaned();
                result = (get_store().count_elements(CITGENAUTHORS$2) != 0);
                return result;
            }
        }

        /**
         * Sets the "Cit-gen_authors" element.
         *
         * @param citGenAuthors The "Cit-gen_authors" element to be set.
         */
        public void setCitGenAuthors(CitGenDocument.CitGen.CitGenAuthors citGenAuthors)
        {
            synchronized (monitor()) {
                check_orphaned();
                CitGenDocument.CitGen.CitGenAuthors target;
                target = (CitGenDocument.CitGen.CitGenAuthors) get_store().find_element_user(CITGENAUTHORS$2, 0);
                // Setting authors either overwrites the existing Cit-gen_authors in place or
                // creates it, so the element stays unique and its position among siblings is
                // preserved.
                if (target == null) {
                    target = (CitGenDocument.CitGen.CitGenAuthors) get_store().add_element_user(CITGENAUTHORS$2);
                }
                // The whole authors subtree is copied from the argument, so the caller keeps
                // ownership of the object passed in.
                target.set(citGenAuthors);
            }
        }

        /**
         * Appends and returns a new empty "Cit-gen_authors" element.
         *
         * @return The newly "Cit-gen_authors" element.
         */
        public CitGenDocument.CitGen.CitGenAuthors addNewCitGenAuthors()
        {
            synchronized (monitor()) {
                check_orphaned();
                CitGenDocument.CitGen.CitGenAuthors target;
                // Appends a fresh empty Cit-gen_authors even when one already exists; only the
                // first is visible through getCitGenAuthors and removed by unsetCitGenAuthors.
                target = (CitGenDocument.CitGen.CitGenAuthors) get_store().add_element_user(CITGENAUTHORS$2);
                return (CitGenDocument.CitGen.CitGenAuthors) target;
            }
        }

        /**
         * Unsets the "Cit-gen_authors" element.
         */
        public void unsetCitGenAuthors()
        {
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_element(CITGENAUTHORS$2, 0);
            }
        }

        /**
         * Gets the "Cit-gen_muid" element.
         *
         * @return The "Cit-gen_muid" element.
         */
        public java.math.BigInteger getCitGenMuid()
        {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target;
                target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(CITGENMUID$4, 0);
                if (target == null) {
                    return null;
                }
                // The stored text is converted to BigInteger, so text that is not a valid integer
                // can fail here at read time rather than when it was stored.
                return target.getBigIntegerValue();
            }
        }

        /**
         * Verifies and returns the "Cit-gen_muid" element.
         *
         * @return The "Cit-gen_muid" element.
         */
        public org.apache.xmlbeans.XmlInteger xgetCitGenMuid()
        {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.XmlInteger target = null;
                // Returns the live XmlInteger node, or null when absent; unlike getCitGenMuid no
                // numeric conversion is done, so malformed content is still returned.
                target = (org.apache.xmlbeans.XmlInteger) get_store().find_element_user(CITGENMUID$4, 0);
                return target;
            }
        }

        /**
         * True iff the "Cit-gen_muid" element is set.
         *
         * @return True iff the "Cit-gen_muid" element is set.
         */
        public boolean isSetCitGenMuid()
        {
            boolean result;
            synchronized (monitor()) {
                check_orphaned();
                result = (get_store().count_elements(CITGENMUID$4) != 0);
                return result;
            }
        }

        /**
         * Sets the "Cit-gen_muid" element.
         *
         * @param citGenMuid The "Cit-gen_muid" element to be set.
         */
        public void setCitGenMuid(java.math.BigInteger citGenMuid)
        {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target;
                target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(CITGENMUID$4, 0);
                if (target == null) {
                    target = (org.apache.xmlbeans.SimpleValue) get_store().add_element_user(CITGENMUID$4);
                }
                // BigInteger carries any size of number, so no overflow or truncation happens
                // between the argument and the stored text.
                target.setBigIntegerValue(citGenMuid);
            }
        }

        /**
         * Sets (as xml) the "Cit-gen_muid" element.
         *
         * @param citGenMuid The "Cit-gen_muid" element to be set.
         */
        public void xsetCitGenMuid(org.apache.xmlbeans.XmlInteger citGenMuid)
        {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.XmlInteger target = null;
                target = (org.apache.xmlbeans.XmlInteger) get_store().find_element_user(CITGENMUID$4, 0);
                if (target == null) {
                    target = (org.apache.xmlbeans.XmlInteger) get_store().add_element_user(CITGENMUID$4);
                }
                // The typed value is copied into the stored node rather than shared with the
                // argument.
                target.set(citGenMuid);
            }
        }

        /**
         * Unsets the "Cit-gen_muid" element.
         */
        public void unsetCitGenMuid()
        {
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_element(CITGENMUID$4, 0);
            }
        }

        /**
         * Gets the "Cit-gen_journal" element.
         *
         * @return The "Cit-gen_journal" element.
         */
        public CitGenDocument.CitGen.CitGenJournal getCitGenJournal()
        {
            synchronized (monitor()) {
                check_orphaned();
                CitGenDocument.CitGen.CitGenJournal target;
                target = (CitGenDocument.CitGen.CitGenJournal) get_store().find_element_user(CITGENJOURNAL$6, 0);
                if (target == null) {
                    return null;
                }
                return (CitGenDocument.CitGen.CitGenJournal) target;
            }
        }

        /**
         * True iff the "Cit-gen_journal" element is set.
         *
         * @return True iff the "Cit-gen_journal" element is set.
         */
        public boolean isSetCitGenJournal()
        {
            boolean result;
            synchronized (monitor()) {
                check_orphaned();
                result = (get_store().count_elements(CITGENJOURNAL$6) != 0);
                return result;
            }
        }

        /**
         * Sets the "Cit-gen_journal" element.
         *
         * @param citGenJournal The "Cit-gen_journal" element to be set.
         */
        public void setCitGenJournal(CitGenDocument.CitGen.CitGenJournal citGenJournal)
        {
            synchronized (monitor()) {
                check_orphaned();
                CitGenDocument.CitGen.CitGenJournal target;
                target = (CitGenDocument.CitGen.CitGenJournal) get_store().find_element_user(CITGENJOURNAL$6, 0);
                if (target == null) {
                    // Like the other complex setters, the existing journal node is reused so
                    // repeated calls do not pile up siblings.
                    target = (CitGenDocument.CitGen.CitGenJournal) get_store().add_element_user(CITGENJOURNAL$6);
                }
                target.set(citGenJournal);
            }
        }

        /**
         * Appends and returns a new empty "Cit-gen_journal" element.
         *
         * @return The newly "Cit-gen_journal" element.
         */
        public CitGenDocument.CitGen.CitGenJournal addNewCitGenJournal()
        {
            synchronized (monitor()) {
                check_orphaned();
                CitGenDocument.CitGen.CitGenJournal target;
                // Appends unconditionally; a second Cit-gen_journal can result, and accessors
                // still address only the first.
                target = (CitGenDocument.CitGen.CitGenJournal) get_store().add_element_user(CITGENJOURNAL$6);
                return (CitGenDocument.CitGen.CitGenJournal) target;
            }
        }

        /**
         * Unsets the "Cit-gen_journal" element.
         */
        public void unsetCitGenJournal()
        {
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_element(CITGENJOURNAL$6, 0);
            }
        }

        /**
         * Gets the "Cit-gen_volume" element.
         *
         * @return The "Cit-gen_volume" element.
         */
        public java.lang.String getCitGenVolume()
        {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target;
                target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(CITGENVOLUME$8, 0);
                if (target == null) {
                    return null;
                }
                // Volume is kept as free text, so values that are not plain numbers are returned
                // unchanged.
                return target.getStringValue();
            }
        }

        /**
         * Verifies and returns the "Cit-gen_volume" element.
         *
         * @return The "Cit-gen_volume" element.
         */
        public org.apache.xmlbeans.XmlString xgetCitGenVolume()
        {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString) get_store().find_element_user(CITGENVOLUME$8, 0);
                return target;
            }
        }

        /**
         * True iff the "Cit-gen_volume" element is set.
         *
         * @return True iff the "Cit-gen_volume" element is set.
         */
        public boolean isSetCitGenVolume()
        {
            boolean result;
            synchronized (monitor()) {
                check_orphaned();
                result = (get_store().count_elements(CITGENVOLUME$8) != 0);
                return result;
            }
        }

        /**
         * Sets the "Cit-gen_volume" element.
         *
         * @param citGenVolume The "Cit-gen_volume" element to be set.
         */
        public void setCitGenVolume(java.lang.String citGenVolume)
        {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target;
                target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(CITGENVOLUME$8, 0);
                if (target == null) {
                    target = (org.apache.xmlbeans.SimpleValue) get_store().add_element_user(CITGENVOLUME$8);
                }
                // Stored verbatim; no number format is enforced for the volume.
                target.setStringValue(citGenVolume);
            }
        }

        /**
         * Sets (as xml) the "Cit-gen_volume" element.
         *
         * @param citGenVolume The "Cit-gen_volume" element to be set.
         */
        public void xsetCitGenVolume(org.apache.xmlbeans.XmlString citGenVolume)
        {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString) get_store().find_element_user(CITGENVOLUME$8, 0);
                if (target == null) {
                    target = (org.apache.xmlbeans.XmlString) get_store().add_element_user(CITGENVOLUME$8);
                }
                target.set(citGenVolume);
            }
        }

        /**
         * Unsets the "Cit-gen_volume" element.
         */
        public void unsetCitGenVolume()
        {
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_element(CITGENVOLUME$8, 0);
            }
        }

        /**
         * Gets the "Cit-gen_issue" element.
         *
         * @return The "Cit-gen_issue" element.
         */
        public java.lang.String getCitGenIssue()
        {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target;
                target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(CITGENISSUE$10, 0);
                if (target == null) {
                    return null;
                }
                // Issue is also free text and is returned exactly as stored.
                return target.getStringValue();
            }
        }

        /**
         * Verifies and returns the "Cit-gen_issue" element.
         *
         * @return The "Cit-gen_issue" element.
         */
        public org.apache.xmlbeans.XmlString xgetCitGenIssue()
        {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString) get_store().find_element_user(CITGENISSUE$10, 0);
                return target;
            }
        }

        /**
         * True iff the "Cit-gen_issue" element is set.
         *
         * @return True iff the "Cit-gen_issue" element is set.
         */
        public boolean isSetCitGenIssue()
        {
            boolean result;
            synchronized (monitor()) {
                check_orphaned();
                result = (get_store().count_elements(CITGENISSUE$10) != 0);
                return result;
            }
        }

        /**
         * Sets the "Cit-gen_issue" element.
         *
         * @param citGenIssue The "Cit-gen_issue" element to be set.
         */
        public void setCitGenIssue(java.lang.String citGenIssue)
        {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target;
                target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(CITGENISSUE$10, 0);
                if (target == null) {
                    target = (org.apache.xmlbeans.SimpleValue) get_store().add_element_user(CITGENISSUE$10);
                }
                target.setStringValue(citGenIssue);
            }
        }

        /**
         * Sets (as xml) the "Cit-gen_issue" element.
         *
         * @param citGenIssue The "Cit-gen_issue" element to be set.
         */
        public void xsetCitGenIssue(org.apache.xmlbeans.XmlString citGenIssue)
        {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString) get_store().find_element_user(CITGENISSUE$10, 0);
                if (target == null) {
                    target = (org.apache.xmlbeans.XmlString) get_store().add_element_user(CITGENISSUE$10);
                }
                target.set(citGenIssue);
            }
        }

        /**
         * Unsets the "Cit-gen_issue" element.
         */
        public void unsetCitGenIssue()
        {
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_element(CITGENISSUE$10, 0);
            }
        }

        /**
         * Gets the "Cit-gen_pages" element.
         *
         * @return The "Cit-gen_pages" element.
         */
        public java.lang.String getCitGenPages()
        {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target;
                target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(CITGENPAGES$12, 0);
                if (target == null) {
                    return null;
                }
                // Pages are free text, so ranges and mixed content are returned exactly as stored.
                return target.getStringValue();
            }
        }

        /**
         * Verifies and returns the "Cit-gen_pages" element.
         *
         * @return The "Cit-gen_pages" element.
         */
        public org.apache.xmlbeans.XmlString xgetCitGenPages()
        {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString) get_store().find_element_user(CITGENPAGES$12, 0);
                return target;
            }
        }

        /**
         * True iff the "Cit-gen_pages" element is set.
         *
         * @return True iff the "Cit-gen_pages" element is set.
         */
        public boolean isSetCitGenPages()
        {
            boolean result;
            synchronized (monitor()) {
                check_orphaned();
                result = (get_store().count_elements(CITGENPAGES$12) != 0);
                return result;
            }
        }

        /**
         * Sets the "Cit-gen_pages" element.
         *
         * @param citGenPages The "Cit-gen_pages" element to be set.
         */
        public void setCitGenPages(java.lang.String citGenPages)
        {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target;
                target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(CITGENPAGES$12, 0);
                if (target == null) {
                    target = (org.apache.xmlbeans.SimpleValue) get_store().add_element_user(CITGENPAGES$12);
                }
                // Stored verbatim; no range syntax is checked.
                target.setStringValue(citGenPages);
            }
        }

        /**
         * Sets (as xml) the "Cit-gen_pages" element.
         *
         * @param citGenPages The "Cit-gen_pages" element to be set.
         */
        public void xsetCitGenPages(org.apache.xmlbeans.XmlString citGenPages)
        {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString) get_store().find_element_user(CITGENPAGES$12, 0);
                if (target == null) {
                    target = (org.apache.xmlbeans.XmlString) get_store().add_element_user(CITGENPAGES$12);
                }
                target.set(citGenPages);
            }
        }

        /**
         * Unsets the "Cit-gen_pages" element.
         */
        public void unsetCitGenPages()
        {
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_element(CITGENPAGES$12, 0);
            }
        }

        /**
         * Gets the "Cit-gen_date" element.
         *
         * @return The "Cit-gen_date" element.
         */
        public CitGenDocument.CitGen.CitGenDate getCitGenDate()
        {
            synchronized (monitor()) {
                check_orphaned();
                CitGenDocument.CitGen.CitGenDate target;
                // Returns the date wrapper element, not the date itself; the actual Date is one
                // level down through getDate on the result.
                target = (CitGenDocument.CitGen.CitGenDate) get_store().find_element_user(CITGENDATE$14, 0);
                if (target == null) {
                    return null;
                }
                return (CitGenDocument.CitGen.CitGenDate) target;
            }
        }

        /**
         * True iff the "Cit-gen_date" element is set.
         *
         * @return True iff the "Cit-gen_date" element is set.
         */
        public boolean isSetCitGenDate()
        {
            boolean result;
            synchronized (monitor()) {
                check_orphaned();
                result = (get_store().count_elements(CITGENDATE$14) != 0);
                return result;
            }
        }

        /**
         * Sets the "Cit-gen_date" element.
         *
         * @param citGenDate The "Cit-gen_date" element to be set.
         */
        public void setCitGenDate(CitGenDocument.CitGen.CitGenDate citGenDate)
        {
            synchronized (monitor()) {
                check_orphaned();
                CitGenDocument.CitGen.CitGenDate target;
                target = (CitGenDocument.CitGen.CitGenDate) get_store().find_element_user(CITGENDATE$14, 0);
                if (target == null) {
                    // The date wrapper is created on demand so that set works whether or not a
                    // date already exists.
                    target = (CitGenDocument.CitGen.CitGenDate) get_store().add_element_user(CITGENDATE$14);
                }
                target.set(citGenDate);
            }
        }

        /**
         * Appends and returns a new empty "Cit-gen_date" element.
         *
         * @return The newly "Cit-gen_date" element.
         */
        public CitGenDocument.CitGen.CitGenDate addNewCitGenDate()
        {
            synchronized (monitor()) {
                check_orphaned();
                CitGenDocument.CitGen.CitGenDate target;
                // Appends a new empty wrapper even if one exists; callers then usually fill it
                // through addNewDate on the returned object.
                target = (CitGenDocument.CitGen.CitGenDate) get_store().add_element_user(CITGENDATE$14);
                return (CitGenDocument.CitGen.CitGenDate) target;
            }
        }

        /**
         * Unsets the "Cit-gen_date" element.
         */
        public void unsetCitGenDate()
        {
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_element(CITGENDATE$14, 0);
            }
        }

        /**
         * Gets the "Cit-gen_serial-number" element.
         *
         * @return The "Cit-gen_serial-number" element.
         */
        public java.math.BigInteger getCitGenSerialNumber()
        {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target;
                target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(CITGENSERIALNUMBER$16, 0);
                if (target == null) {
                    return null;
                }
                // The serial number is converted to BigInteger, so non-integer text fails at read
                // time.
                return target.getBigIntegerValue();
            }
        }

        /**
         * Verifies and returns the "Cit-gen_serial-number" element.
         *
         * @return The "Cit-gen_serial-number" element.
         */
        public org.apache.xmlbeans.XmlInteger xgetCitGenSerialNumber()
        {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.XmlInteger target = null;
                target = (org.apache.xmlbeans.XmlInteger) get_store().find_element_user(CITGENSERIALNUMBER$16, 0);
                return target;
            }
        }

        /**
         * True iff the "Cit-gen_serial-number" element is set.
         *
         * @return True iff the "Cit-gen_serial-number" element is set.
         */
        public boolean isSetCitGenSerialNumber()
        {
            boolean result;
            synchronized (monitor()) {
                check_orphaned();
                result = (get_store().count_elements(CITGENSERIALNUMBER$16) != 0);
                return result;
            }
        }

        /**
         * Sets the "Cit-gen_serial-number" element.
         *
         * @param citGenSerialNumber The "Cit-gen_serial-number" element to be set.
         */
        public void setCitGenSerialNumber(java.math.BigInteger citGenSerialNumber)
        {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target;
                target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(CITGENSERIALNUMBER$16, 0);
                if (target == null) {
                    target = (org.apache.xmlbeans.SimpleValue) get_store().add_element_user(CITGENSERIALNUMBER$16);
                }
                // Stored as an unbounded integer; negative values and zero are accepted by this
                // path.
                target.setBigIntegerValue(citGenSerialNumber);
            }
        }

        /**
         * Sets (as xml) the "Cit-gen_serial-number" element.
         *
         * @param citGenSerialNumber The "Cit-gen_serial-number" element to be set.
         */
        public void xsetCitGenSerialNumber(org.apache.xmlbeans.XmlInteger citGenSerialNumber)
        {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.XmlInteger target = null;
                target = (org.apache.xmlbeans.XmlInteger) get_store().find_element_user(CITGENSERIALNUMBER$16, 0);
                if (target == null) {
                    target = (org.apache.xmlbeans.XmlInteger) get_store().add_element_user(CITGENSERIALNUMBER$16);
                }
                target.set(citGenSerialNumber);
            }
        }

        /**
         * Unsets the "Cit-gen_serial-number" element.
         */
        public void unsetCitGenSerialNumber()
        {
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_element(CITGENSERIALNUMBER$16, 0);
            }
        }

        /**
         * Gets the "Cit-gen_title" element.
         *
         * @return The "Cit-gen_title" element.
         */
        public java.lang.String getCitGenTitle()
        {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target;
                target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(CITGENTITLE$18, 0);
                if (target == null) {
                    return null;
                }
                // Returns the first Cit-gen_title text, or null when absent; this is separate from
                // the journal's Title element.
                return target.getStringValue();
            }
        }

        /**
         * Verifies and returns the "Cit-gen_title" element.
         *
         * @return The "Cit-gen_title" element.
         */
        public org.apache.xmlbeans.XmlString xgetCitGenTitle()
        {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString) get_store().find_element_user(CITGENTITLE$18, 0);
                return target;
            }
        }

        /**
         * True iff the "Cit-gen_title" element is set.
         *
         * @return True iff the "Cit-gen_title" element is set.
         */
        public boolean isSetCitGenTitle()
        {
            boolean result;
            synchronized (monitor()) {
                check_orphaned();
                result = (get_store().count_elements(CITGENTITLE$18) != 0);
                return result;
            }
        }

        /**
         * Sets the "Cit-gen_title" element.
         *
         * @param citGenTitle The "Cit-gen_title" element to be set.
         */
        public void setCitGenTitle(java.lang.String citGenTitle)
        {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target;
                target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(CITGENTITLE$18, 0);
                if (target == null) {
                    target = (org.apache.xmlbeans.SimpleValue) get_store().add_element_user(CITGENTITLE$18);
                }
                // Stored verbatim with no length or content checks.
                target.setStringValue(citGenTitle);
            }
        }

        /**
         * Sets (as xml) the "Cit-gen_title" element.
         *
         * @param citGenTitle The "Cit-gen_title" element to be set.
         */
        public void xsetCitGenTitle(org.apache.xmlbeans.XmlString citGenTitle)
        {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString) get_store().find_element_user(CITGENTITLE$18, 0);
                if (target == null) {
                    target = (org.apache.xmlbeans.XmlString) get_store().add_element_user(CITGENTITLE$18);
                }
                target.set(citGenTitle);
            }
        }

        /**
         * Unsets the "Cit-gen_title" element.
         */
        public void unsetCitGenTitle()
        {
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_element(CITGENTITLE$18, 0);
            }
        }

        /**
         * Gets the "Cit-gen_pmid" element.
         *
         * @return The "Cit-gen_pmid" element.
         */
        public CitGenDocument.CitGen.CitGenPmid getCitGenPmid()
        {
            synchronized (monitor()) {
                check_orphaned();
                CitGenDocument.CitGen.CitGenPmid target;
                // Returns the pmid wrapper; the numeric id lives in its PubMedId child.
                target = (CitGenDocument.CitGen.CitGenPmid) get_store().find_element_user(CITGENPMID$20, 0);
                if (target == null) {
                    return null;
                }
                return (CitGenDocument.CitGen.CitGenPmid) target;
            }
        }

        /**
         * True iff the "Cit-gen_pmid" element is set.
         *
         * @return True iff the "Cit-gen_pmid" element is set.
         */
        public boolean isSetCitGenPmid()
        {
            boolean result;
            synchronized (monitor()) {
                check_orphaned();
                result = (get_store().count_elements(CITGENPMID$20) != 0);
                return result;
            }
        }

        /**
         * Sets the "Cit-gen_pmid" element.
         *
         * @param citGenPmid The "Cit-gen_pmid" element to be set.
         */
        public void setCitGenPmid(CitGenDocument.CitGen.CitGenPmid citGenPmid)
        {
            synchronized (monitor()) {
                check_orphaned();
                CitGenDocument.CitGen.CitGenPmid target;
                target = (CitGenDocument.CitGen.CitGenPmid) get_store().find_element_user(CITGENPMID$20, 0);
                if (target == null) {
                    // Reuses the existing pmid wrapper when present, so only one is kept.
                    target = (CitGenDocument.CitGen.CitGenPmid) get_store().add_element_user(CITGENPMID$20);
                }
                target.set(citGenPmid);
            }
        }

        /**
         * Appends and returns a new empty "Cit-gen_pmid" element.
         *
         * @return The newly "Cit-gen_pmid" element.
         */
        public CitGenDocument.CitGen.CitGenPmid addNewCitGenPmid()
        {
            synchronized (monitor()) {
                check_orphaned();
                CitGenDocument.CitGen.CitGenPmid target;
                // Appends unconditionally, so duplicates are possible; getCitGenPmid sees only the
                // first.
                target = (CitGenDocument.CitGen.CitGenPmid) get_store().add_element_user(CITGENPMID$20);
                return (CitGenDocument.CitGen.CitGenPmid) target;
            }
        }

        /**
         * Unsets the "Cit-gen_pmid" element.
         */
        public void unsetCitGenPmid()
        {
            synchronized (monitor()) {
                check_orphaned();
                // Removes the first pmid wrapper together with its PubMedId child.
                get_store().remove_element(CITGENPMID$20, 0);
            }
        }
        /**
         * An XML Cit-gen_authors(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class CitGenAuthorsImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements CitGenDocument.CitGen.CitGenAuthors
        {
            /**
             * Constructor for CitGenAuthorsImpl.
             *
             * @param sType Type to be wrapped.
             */
            public CitGenAuthorsImpl(org.apache.xmlbeans.SchemaType sType)
            {
                super(sType);
            }
            /**
             * The wrapper holds its list under Auth-list in the same namespace; the list content
             * itself is handled by AuthListDocument.
             */
            private static final javax.xml.namespace.QName AUTHLIST$0 = new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Auth-list");

            
            /**
             * Gets the "Auth-list" element.
             *
             * @return The "Auth-list" element.
             */
            public AuthListDocument.AuthList getAuthList()
            {
                synchronized (monitor()) {
                    check_orphaned();
                    AuthListDocument.AuthList target;
                    // Only the first Auth-list is returned; null means the wrapper exists but has
                    // no list yet.
                    target = (AuthListDocument.AuthList) get_store().find_element_user(AUTHLIST$0, 0);
                    if (target == null) {
                        return null;
                    }
                    return (AuthListDocument.AuthList) target;
                }
            }

            /**
             * Sets the "Auth-list" element.
             *
             * @param authList The "Auth-list" element to be set.
             */
            public void setAuthList(AuthListDocument.AuthList authList)
            {
                synchronized (monitor()) {
                    check_orphaned();
                    AuthListDocument.AuthList target;
                    target = (AuthListDocument.AuthList) get_store().find_element_user(AUTHLIST$0, 0);
                    if (target == null) {
                        // Creates the Auth-list on first set, then later calls overwrite it in
                        // place.
                        target = (AuthListDocument.AuthList) get_store().add_element_user(AUTHLIST$0);
                    }
                    target.set(authList);
                }
            }

            /**
             * Appends and returns a new empty "Auth-list" element.
             *
             * @return The newly "Auth-list" element.
             */
            public AuthListDocument.AuthList addNewAuthList()
            {
                synchronized (monitor()) {
                    check_orphaned();
                    AuthListDocument.AuthList target;
                    // Appends unconditionally; a second Auth-list may follow the first, while
                    // getAuthList and setAuthList keep addressing index 0.
                    target = (AuthListDocument.AuthList) get_store().add_element_user(AUTHLIST$0);
                    return (AuthListDocument.AuthList) target;
                }
            }
        }
        /**
         * An XML Cit-gen_journal(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class CitGenJournalImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements CitGenDocument.CitGen.CitGenJournal
        {
            /**
             * Constructor for CitGenJournalImpl.
             *
             * @param sType Type to be wrapped.
             */
            public CitGenJournalImpl(org.apache.xmlbeans.SchemaType sType)
            {
                super(sType);
            }
            private static final javax.xml.namespace.QName TITLE$0 = new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Title");

            
            /**
             * Gets the "Title" element.
             *
             * @return The "Title" element.
             */
            public TitleDocument.Title getTitle()
            {
                synchronized (monitor()) {
                    check_orphaned();
                    TitleDocument.Title target;
                    // This Title sits inside the journal wrapper and is distinct from the
                    // Cit-gen_title text element.
                    target = (TitleDocument.Title) get_store().find_element_user(TITLE$0, 0);
                    if (target == null) {
                        return null;
                    }
                    return (TitleDocument.Title) target;
                }
            }

            /**
             * Sets the "Title" element.
             *
             * @param title The "Title" element to be set.
             */
            public void setTitle(TitleDocument.Title title)
            {
                synchronized (monitor()) {
                    check_orphaned();
                    TitleDocument.Title target;
                    target = (TitleDocument.Title) get_store().find_element_user(TITLE$0, 0);
                    if (target == null) {
                        // Creates the Title on demand so the journal wrapper holds at most one
                        // through this path.
                        target = (TitleDocument.Title) get_store().add_element_user(TITLE$0);
                    }
                    target.set(title);
                }
            }

            /**
             * Appends and returns a new empty "Title" element.
             *
             * @return The newly "Title" element.
             */
            public TitleDocument.Title addNewTitle()
            {
                synchronized (monitor()) {
                    check_orphaned();
                    TitleDocument.Title target;
                    // Appends even when a Title exists; only the first is reachable through
                    // getTitle.
                    target = (TitleDocument.Title) get_store().add_element_user(TITLE$0);
                    return (TitleDocument.Title) target;
                }
            }
        }
        /**
         * An XML Cit-gen_date(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class CitGenDateImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements CitGenDocument.CitGen.CitGenDate
        {
            /**
             * Constructor for CitGenDateImpl.
             *
             * @param sType Type to be wrapped.
             */
            public CitGenDateImpl(org.apache.xmlbeans.SchemaType sType)
            {
                super(sType);
            }
            private static final javax.xml.namespace.QName DATE$0 = new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Date");

            
            /**
             * Gets the "Date" element.
             *
             * @return The "Date" element.
             */
            public DateDocument.Date getDate()
            {
                synchronized (monitor()) {
                    check_orphaned();
                    DateDocument.Date target;
                    // Returns the first Date inside the wrapper, or null when the wrapper is still
                    // empty.
                    target = (DateDocument.Date) get_store().find_element_user(DATE$0, 0);
                    if (target == null) {
                        return null;
                    }
                    return (DateDocument.Date) target;
                }
            }

            /**
             * Sets the "Date" element.
             *
             * @param date The "Date" element to be set.
             */
            public void setDate(DateDocument.Date date)
            {
                synchronized (monitor()) {
                    check_orphaned();
                    DateDocument.Date target;
                    target = (DateDocument.Date) get_store().find_element_user(DATE$0, 0);
                    if (target == null) {
                        // Created on demand, then overwritten in place on later calls.
                        target = (DateDocument.Date) get_store().add_element_user(DATE$0);
                    }
                    target.set(date);
                }
            }

            /**
             * Appends and returns a new empty "Date" element.
             *
             * @return The newly "Date" element.
             */
            public DateDocument.Date addNewDate()
            {
                synchronized (monitor()) {
                    check_orphaned();
                    DateDocument.Date target;
                    // Appends unconditionally, so a second Date may follow the first.
                    target = (DateDocument.Date) get_store().add_element_user(DATE$0);
                    return (DateDocument.Date) target;
                }
            }
        }
        /**
         * An XML Cit-gen_pmid(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class CitGenPmidImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements CitGenDocument.CitGen.CitGenPmid
        {
            /**
             * Constructor for CitGenPmidImpl.
             *
             * @param sType Type to be wrapped.
             */
            public CitGenPmidImpl(org.apache.xmlbeans.SchemaType sType)
            {
                super(sType);
            }
            private static final javax.xml.namespace.QName PUBMEDID$0 = new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "PubMedId");

            
            /**
             * Gets the "PubMedId" element.
             *
             * @return The "PubMedId" element.
             */
            public java.math.BigInteger getPubMedId()
            {
                synchronized (monitor()) {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target;
                    target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(PUBMEDID$0, 0);
                    if (target == null) {
                        return null;
                    }
                    // Converts the stored text to BigInteger; non-integer text fails here rather
                    // than when it was written.
                    return target.getBigIntegerValue();
                }
            }

            /**
             * Verifies and returns the "PubMedId" element.
             *
             * @return The "PubMedId" element.
             */
            public org.apache.xmlbeans.XmlInteger xgetPubMedId()
            {
                synchronized (monitor()) {
                    check_orphaned();
                    org.apache.xmlbeans.XmlInteger target = null;
                    // Returns the live node or null without numeric conversion.
                    target = (org.apache.xmlbeans.XmlInteger) get_store().find_element_user(PUBMEDID$0, 0);
                    return target;
                }
            }

            /**
             * Sets the "PubMedId" element.
             *
             * @param pubMedId The "PubMedId" element to be set.
             */
            public void setPubMedId(java.math.BigInteger pubMedId)
            {
                synchronized (monitor()) {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target;
                    target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(PUBMEDID$0, 0);
                    if (target == null) {
                        // Created on first set so the wrapper always ends up with exactly one
                        // PubMedId through this path.
                        target = (org.apache.xmlbeans.SimpleValue) get_store().add_element_user(PUBMEDID$0);
                    }
                    // BigInteger avoids any overflow for large ids; the value is stored as its
                    // decimal text.
                    target.setBigIntegerValue(pubMedId);
                }
            }

            /**
             * Sets (as xml) the "PubMedId" element.
             *
             * @param pubMedId The "PubMedId" element to be set.
             */
            public void xsetPubMedId(org.apache.xmlbeans.XmlInteger pubMedId)
            {
                synchronized (monitor()) {
                    check_orphaned();
                    org.apache.xmlbeans.XmlInteger target = null;
                    target = (org.apache.xmlbeans.XmlInteger) get_store().find_element_user(PUBMEDID$0, 0);
                    if (target == null) {
                        target = (org.apache.xmlbeans.XmlInteger) get_store().add_element_user(PUBMEDID$0);
                    }
                    // Copies the typed value into the stored node instead of linking to the
                    // argument.
                    target.set(pubMedId);
                }
            }
        }
    }
}
