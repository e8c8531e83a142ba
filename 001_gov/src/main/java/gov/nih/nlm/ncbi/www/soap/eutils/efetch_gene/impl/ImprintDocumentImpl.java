package gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.impl;

import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AffilDocument;
import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitRetractDocument;
import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DateDocument;
import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ImprintDocument;
import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubStatusDateSetDocument;
import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubStatusDocument;

/**
 * An XML document type.
 * Localname: Imprint
 * Namespace: http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene
 * Java type: gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ImprintDocument
 */
public class ImprintDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl
    implements ImprintDocument
{

    /**
     * The XMLBeans runtime builds instances from a SchemaType, and the super constructor keeps
     * that type; it drives how the store interprets and validates the children reached below.
     */
    public ImprintDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }

    /**
     * Identifies the root child by exact namespace and local name; a document whose Imprint uses
     * another namespace will not match, so getImprint would return null for it.
     */
    private static final javax.xml.namespace.QName IMPRINT$0 =
        new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Imprint");

    /**
     * Gets the "Imprint" element
     *
     * @return    Imprint element
     */
    public ImprintDocument.Imprint getImprint()
    {
        // Holding this monitor makes the lookup and any follow-up write one step with respect to
        // other threads that lock the same monitor, so two concurrent calls cannot both see the
        // child as absent.
        synchronized (monitor())
        {
            // Throws when this bean has been removed from its tree, so a stale reference cannot
            // read from or write to a store it no longer belongs to.
            this.check_orphaned();
            ImprintDocument.Imprint target = null;
            // Index 0 selects the first Imprint child only; if a document carries more than one,
            // the later ones are not reachable through this getter.
            target = (ImprintDocument.Imprint) this.get_store().find_element_user(IMPRINT$0, 0);
            // A null result means no Imprint child exists yet; callers must test for it before
            // dereferencing, or create one with setImprint or addNewImprint first.
            if (target == null) return null;
            return target;
        }
    }

    /**
     * Sets the "Imprint" element
     *
     * @param imprint    Imprint element
     */
    public void setImprint(ImprintDocument.Imprint imprint)
    {
        synchronized (monitor())
        {
            this.check_orphaned();
            ImprintDocument.Imprint target = null;
            // Looking up the existing child first is what lets repeated setImprint calls overwrite
            // a single element instead of adding a new one each time.
            target = (ImprintDocument.Imprint) this.get_store().find_element_user(IMPRINT$0, 0);
            if (target == null)
            {
                // Runs only when no Imprint child exists. For example, two setImprint calls on an
                // empty document leave exactly one Imprint: the first call adds it, the second
                // finds and overwrites it.
                target = (ImprintDocument.Imprint) this.get_store().add_element_user(IMPRINT$0);
            }
            // set copies the argument's content into the stored child rather than inserting the
            // argument object, so the bean later returned by getImprint is a different object from
            // the one passed in.
            target.set(imprint);
        }
    }

    /**
     * Appends and returns a new empty "Imprint" element
     *
     * @return    Imprint element
     */
    public ImprintDocument.Imprint addNewImprint()
    {
        synchronized (monitor())
        {
            this.check_orphaned();
            ImprintDocument.Imprint target = null;
            // No lookup precedes this add, so every call appends. After setImprint followed by
            // addNewImprint there are two Imprint children, and getImprint still returns the
            // first, older one.
            target = (ImprintDocument.Imprint) this.get_store().add_element_user(IMPRINT$0);
            return target;
        }
    }

    /**
     * An XML Imprint(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
     *
     * This is a complex type.
     */
    public static class ImprintImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl
        implements ImprintDocument.Imprint
    {

        /**
         * Same construction as the document class: the runtime supplies the schema type for an
         * Imprint element, and the superclass records it.
         */
        public ImprintImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType);
        }

        /**
         * The fourteen QNames below each name one child of Imprint, all in the same namespace;
         * every accessor for a child passes its QName to the store, so a wrong local name here
         * would silently read and write a differently named element.
         */
        private static final javax.xml.namespace.QName IMPRINTDATE$0 =
            new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Imprint_date");
        private static final javax.xml.namespace.QName IMPRINTVOLUME$2 =
            new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Imprint_volume");
        private static final javax.xml.namespace.QName IMPRINTISSUE$4 =
            new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Imprint_issue");
        private static final javax.xml.namespace.QName IMPRINTPAGES$6 =
            new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Imprint_pages");
        private static final javax.xml.namespace.QName IMPRINTSECTION$8 =
            new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Imprint_section");
        private static final javax.xml.namespace.QName IMPRINTPUB$10 =
            new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Imprint_pub");
        private static final javax.xml.namespace.QName IMPRINTCPRT$12 =
            new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Imprint_cprt");
        /**
         * The XML local name keeps its hyphen, "Imprint_part-sup", even though the Java field
         * cannot; lookups match on this string, not on the field name.
         */
        private static final javax.xml.namespace.QName IMPRINTPARTSUP$14 =
            new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Imprint_part-sup");
        private static final javax.xml.namespace.QName IMPRINTLANGUAGE$16 =
            new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Imprint_language");
        private static final javax.xml.namespace.QName IMPRINTPREPUB$18 =
            new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Imprint_prepub");
        /**
         * Differs from the part-sup name above only by the trailing i, so the two children are
         * stored and looked up as separate elements.
         */
        private static final javax.xml.namespace.QName IMPRINTPARTSUPI$20 =
            new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Imprint_part-supi");
        private static final javax.xml.namespace.QName IMPRINTRETRACT$22 =
            new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Imprint_retract");
        private static final javax.xml.namespace.QName IMPRINTPUBSTATUS$24 =
            new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Imprint_pubstatus");
        private static final javax.xml.namespace.QName IMPRINTHISTORY$26 =
            new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Imprint_history");


        /**
         * Gets the "Imprint_date" element
         */
        public ImprintDocument.Imprint.ImprintDate getImprintDate()
        {
            // Each accessor in this class locks the same monitor as the document wrapper, so reads
            // and writes on the root and its children do not interleave.
            synchronized (monitor())
            {
                this.check_orphaned();
                ImprintDocument.Imprint.ImprintDate target = null;
                // For Imprint_date this class provides only get, set and addNew, with no presence
                // test or removal; an absent date shows up as a null from this getter.
                target = (ImprintDocument.Imprint.ImprintDate) this.get_store().find_element_user(IMPRINTDATE$0, 0);
                // Returns null rather than creating a date, so reading never changes the document.
                if (target == null) return null;
                return target;
            }
        }

        /**
         * Sets the "Imprint_date" element
         */
        public void setImprintDate(ImprintDocument.Imprint.ImprintDate imprintDate)
        {
            synchronized (monitor())
            {
                this.check_orphaned();
                ImprintDocument.Imprint.ImprintDate target = null;
                // The existing date is reused when present, so calling setImprintDate on an
                // Imprint that already holds one changes that element's content in place.
                target = (ImprintDocument.Imprint.ImprintDate) this.get_store().find_element_user(IMPRINTDATE$0, 0);
                if (target == null)
                {
                    // Created only when the lookup found nothing, which keeps the document at one
                    // Imprint_date no matter how often setImprintDate runs.
                    target = (ImprintDocument.Imprint.ImprintDate) this.get_store().add_element_user(IMPRINTDATE$0);
                }
                // Copies the content of the given date bean into the stored child; later edits to
                // the argument do not flow into this document.
                target.set(imprintDate);
            }
        }

        /**
         * Appends and returns a new empty "Imprint_date" element
         */
        public ImprintDocument.Imprint.ImprintDate addNewImprintDate()
        {
            synchronized (monitor())
            {
                this.check_orphaned();
                ImprintDocument.Imprint.ImprintDate target = null;
                // Appends unconditionally; a second call leaves two Imprint_date children, and
                // getImprintDate keeps returning the first of them.
                target = (ImprintDocument.Imprint.ImprintDate) this.get_store().add_element_user(IMPRINTDATE$0);
                return target;
            }
        }

        /**
         * Gets the "Imprint_volume" element
         */
        public String getImprintVolume()
        {
            synchronized (monitor())
            {
                this.check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // The volume is stored as text in a simple-valued child, so this reads the first
                // Imprint_volume and converts it to a Java String.
                target = (org.apache.xmlbeans.SimpleValue) this.get_store().find_element_user(IMPRINTVOLUME$2, 0);
                // Null here means the element is absent, which is distinct from an element present
                // with empty text; the latter yields an empty string from getStringValue.
                if (target == null) return null;
                return target.getStringValue();
            }
        }

        /**
         * Gets (as xml) the "Imprint_volume" element
         */
        public org.apache.xmlbeans.XmlString xgetImprintVolume()
        {
            synchronized (monitor())
            {
                this.check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Returns the stored XmlString bean itself, or null when absent (casting null
                // yields null), so changing the returned bean's value changes this document.
                target = (org.apache.xmlbeans.XmlString) this.get_store().find_element_user(IMPRINTVOLUME$2, 0);
                return target;
            }
        }

        /**
         * True if has "Imprint_volume" element
         */
        public boolean isSetImprintVolume()
        {
            synchronized (monitor())
            {
                this.check_orphaned();
                // Counts every Imprint_volume child; the test is true for one or several, and
                // false only when there are none.
                return this.get_store().count_elements(IMPRINTVOLUME$2) != 0;
            }
        }

        /**
         * Sets the "Imprint_volume" element
         */
        public void setImprintVolume(String imprintVolume)
        {
            synchronized (monitor())
            {
                this.check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Looks for the first volume so that a repeat call replaces its text instead of
                // appending another element.
                target = (org.apache.xmlbeans.SimpleValue) this.get_store().find_element_user(IMPRINTVOLUME$2, 0);
                if (target == null)
                {
                    // Example: on an Imprint with no volume, setImprintVolume("12") adds an
                    // Imprint_volume here and writes "12"; a later setImprintVolume("13") skips
                    // this branch and overwrites the same element.
                    target = (org.apache.xmlbeans.SimpleValue) this.get_store().add_element_user(IMPRINTVOLUME$2);
                }
                // Writes the string as the element's text through the simple-value interface,
                // replacing any earlier text of that element.
                target.setStringValue(imprintVolume);
            }
        }

        /**
         * Sets (as xml) the "Imprint_volume" element
         */
        public void xsetImprintVolume(org.apache.xmlbeans.XmlString imprintVolume)
        {
            synchronized (monitor())
            {
                this.check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // The typed form of the setter: it takes an XmlString bean instead of a Java
                // String, yet follows the same reuse-or-create rule for the first Imprint_volume.
                target = (org.apache.xmlbeans.XmlString) this.get_store().find_element_user(IMPRINTVOLUME$2, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString) this.get_store().add_element_user(IMPRINTVOLUME$2);
                }
                // Copies the value of the given XmlString into the stored child; the argument
                // object itself is not attached to the tree.
                target.set(imprintVolume);
            }
        }

        /**
         * Unsets the "Imprint_volume" element
         */
        public void unsetImprintVolume()
        {
            synchronized (monitor())
            {
                this.check_orphaned();
                // Removes only the child at index 0. With two volumes present, one remains
                // afterwards, and isSetImprintVolume still returns true.
                this.get_store().remove_element(IMPRINTVOLUME$2, 0);
            }
        }

        /**
         * Gets the "Imprint_issue" element
         */
        public String getImprintIssue()
        {
            synchronized (monitor())
            {
                this.check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Reads the first Imprint_issue as plain text; the value is returned as written,
                // with no parsing into a number.
                target = (org.apache.xmlbeans.SimpleValue) this.get_store().find_element_user(IMPRINTISSUE$4, 0);
                // An absent issue gives null, letting callers tell a missing issue from an empty
                // one.
                if (target == null) return null;
                return target.getStringValue();
            }
        }

        /**
         * Gets (as xml) the "Imprint_issue" element
         */
        public org.apache.xmlbeans.XmlString xgetImprintIssue()
        {
            synchronized (monitor())
            {
                this.check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Hands back the live XmlString for the issue, or null; callers that need the
                // schema-typed value or want to edit it in place use this instead of
                // getImprintIssue.
                target = (org.apache.xmlbeans.XmlString) this.get_store().find_element_user(IMPRINTISSUE$4, 0);
                return target;
            }
        }

        /**
         * True if has "Imprint_issue" element
         */
        public boolean isSetImprintIssue()
        {
            synchronized (monitor())
            {
                this.check_orphaned();
                // True when at least one Imprint_issue child exists, counted through the store
                // rather than by fetching the value.
                return this.get_store().count_elements(IMPRINTISSUE$4) != 0;
            }
        }

        /**
         * Sets the "Imprint_issue" element
         */
        public void setImprintIssue(String imprintIssue)
        {
            synchronized (monitor())
            {
                this.check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // The lookup precedes any add so that setting the issue twice still leaves a
                // single Imprint_issue element.
                target = (org.apache.xmlbeans.SimpleValue) this.get_store().find_element_user(IMPRINTISSUE$4, 0);
                if (target == null)
                {
                    // Reached only on the first write of an issue to this Imprint; later calls
                    // find and reuse this element.
                    target = (org.apache.xmlbeans.SimpleValue) this.get_store().add_element_user(IMPRINTISSUE$4);
                }
                // Replaces the element's text with the given string; the previous issue text is
                // not kept.
                target.setStringValue(imprintIssue);
            }
        }

        /**
         * Sets (as xml) the "Imprint_issue" element
         */
        public void xsetImprintIssue(org.apache.xmlbeans.XmlString imprintIssue)
        {
            synchronized (monitor())
            {
                this.check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Same reuse-or-create rule as setImprintIssue, but the value arrives as an
                // XmlString bean.
                target = (org.apache.xmlbeans.XmlString) this.get_store().find_element_user(IMPRINTISSUE$4, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString) this.get_store().add_element_user(IMPRINTISSUE$4);
                }
                // The content of the passed bean is copied in, so the caller can keep using its
                // own XmlString afterwards without affecting this document.
                target.set(imprintIssue);
            }
        }

        /**
         * Unsets the "Imprint_issue" element
         */
        public void unsetImprintIssue()
        {
            synchronized (monitor())
            {
                this.check_orphaned();
                // Deletes the first Imprint_issue only; to clear every copy a caller would repeat
                // this while isSetImprintIssue stays true.
                this.get_store().remove_element(IMPRINTISSUE$4, 0);
            }
        }

        /**
         * Gets the "Imprint_pages" element
         */
        public String getImprintPages()
        {
            synchronized (monitor())
            {
                this.check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Pages are held as one text value; a string such as "101-109" comes back exactly
                // as stored, without being split into numbers.
                target = (org.apache.xmlbeans.SimpleValue) this.get_store().find_element_user(IMPRINTPAGES$6, 0);
                // Null signals that no Imprint_pages child exists at all.
                if (target == null) return null;
                return target.getStringValue();
            }
        }

        /**
         * Gets (as xml) the "Imprint_pages" element
         */
        public org.apache.xmlbeans.XmlString xgetImprintPages()
        {
            synchronized (monitor())
            {
                this.check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Returns the stored XmlString for pages, or null when absent; the bean is part of
                // the tree, not a detached copy.
                target = (org.apache.xmlbeans.XmlString) this.get_store().find_element_user(IMPRINTPAGES$6, 0);
                return target;
            }
        }

        /**
         * True if has "Imprint_pages" element
         */
        public boolean isSetImprintPages()
        {
            synchronized (monitor())
            {
                this.check_orphaned();
                // Presence test for pages: one or more Imprint_pages children make this true.
                return this.get_store().count_elements(IMPRINTPAGES$6) != 0;
            }
        }

        /**
         * Sets the "Imprint_pages" element
         */
        public void setImprintPages(String imprintPages)
        {
            synchronized (monitor())
            {
                this.check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Checks for an existing pages element first, which keeps repeated writes from
                // producing duplicates.
                target = (org.apache.xmlbeans.SimpleValue) this.get_store().find_element_user(IMPRINTPAGES$6, 0);
                if (target == null)
                {
                    // Creates the pages element only when the lookup came back empty.
                    target = (org.apache.xmlbeans.SimpleValue) this.get_store().add_element_user(IMPRINTPAGES$6);
                }
                // Overwrites any earlier pages text with the new string.
                target.setStringValue(imprintPages);
            }
        }

        /**
         * Sets (as xml) the "Imprint_pages" element
         */
        public void xsetImprintPages(org.apache.xmlbeans.XmlString imprintPages)
        {
            synchronized (monitor())
            {
                this.check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Typed counterpart of setImprintPages; the first Imprint_pages is reused when
                // present and added otherwise.
                target = (org.apache.xmlbeans.XmlString) this.get_store().find_element_user(IMPRINTPAGES$6, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString) this.get_store().add_element_user(IMPRINTPAGES$6);
                }
                // Copies the XmlString's value into the stored pages element.
                target.set(imprintPages);
            }
        }

        /**
         * Unsets the "Imprint_pages" element
         */
        public void unsetImprintPages()
        {
            synchronized (monitor())
            {
                this.check_orphaned();
                // Removes the first Imprint_pages child; with only one present, isSetImprintPages
                // turns false afterwards.
                this.get_store().remove_element(IMPRINTPAGES$6, 0);
            }
        }

        /**
         * Gets the "Imprint_section" element
         */
        public String getImprintSection()
        {
            synchronized (monitor())
            {
                this.check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Reads the first Imprint_section as text, or null when the child is absent.
                target = (org.apache.xmlbeans.SimpleValue) this.get_store().find_element_user(IMPRINTSECTION$8, 0);
                if (target == null) return null;
                // Converts the stored simple value to a Java String; the element's text is
                // returned unchanged.
                return target.getStringValue();
            }
        }

        /**
         * Gets (as xml) the "Imprint_section" element
         */
        public org.apache.xmlbeans.XmlString xgetImprintSection()
        {
            synchronized (monitor())
            {
                this.check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Gives direct access to the section's XmlString bean, or null, for callers
                // working with XmlObject values rather than Java strings.
                target = (org.apache.xmlbeans.XmlString) this.get_store().find_element_user(IMPRINTSECTION$8, 0);
                return target;
            }
        }

        /**
         * True if has "Imprint_section" element
         */
        public boolean isSetImprintSection()
        {
            synchronized (monitor())
            {
                this.check_orphaned();
                // Section presence is decided by counting matching children, so any count above
                // zero reports true.
                return this.get_store().count_elements(IMPRINTSECTION$8) != 0;
            }
        }

        /**
         * Sets the "Imprint_section" element
         */
        public void setImprintSection(String imprintSection)
        {
            synchronized (monitor())
            {
                this.check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Finding the existing section first makes setImprintSection an overwrite whenever
                // a section already exists.
                target = (org.apache.xmlbeans.SimpleValue) this.get_store().find_element_user(IMPRINTSECTION$8, 0);
                if (target == null)
                {
                    // First write only: adds the Imprint_section child the following line fills
                    // in.
                    target = (org.apache.xmlbeans.SimpleValue) this.get_store().add_element_user(IMPRINTSECTION$8);
                }
                // The new string replaces whatever section text was stored before.
                target.setStringValue(imprintSection);
            }
        }

        /**
         * Sets (as xml) the "Imprint_section" element
         */
        public void xsetImprintSection(org.apache.xmlbeans.XmlString imprintSection)
        {
            synchronized (monitor())
            {
                this.check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Same lookup as the plain setter, applied to a caller-supplied XmlString.
                target = (org.apache.xmlbeans.XmlString) this.get_store().find_element_user(IMPRINTSECTION$8, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString) this.get_store().add_element_user(IMPRINTSECTION$8);
                }
                // Copies the supplied bean's value; the stored element stays a separate object
                // from the argument.
                target.set(imprintSection);
            }
        }

        /**
         * Unsets the "Imprint_section" element
         */
        public void unsetImprintSection()
        {
            synchronized (monitor())
            {
                this.check_orphaned();
                // Drops the first Imprint_section only; a second copy, if present, is left in
                // place.
                this.get_store().remove_element(IMPRINTSECTION$8, 0);
            }
        }

        /**
         * Gets the "Imprint_pub" element
         */
        public ImprintDocument.Imprint.ImprintPub getImprintPub()
        {
            synchronized (monitor())
            {
                this.check_orphaned();
                ImprintDocument.Imprint.ImprintPub target = null;
                // Returns the complex publisher child, whose own content is reached through
                // ImprintPubImpl below; null when no Imprint_pub exists.
                target = (ImprintDocument.Imprint.ImprintPub) this.get_store().find_element_user(IMPRINTPUB$10, 0);
                if (target == null) return null;
                return target;
            }
        }

        /**
         * True if has "Imprint_pub" element
         */
        public boolean isSetImprintPub()
        {
            synchronized (monitor())
            {
                this.check_orphaned();
                // True when one or more Imprint_pub children are present.
                return this.get_store().count_elements(IMPRINTPUB$10) != 0;
            }
        }

        /**
         * Sets the "Imprint_pub" element
         */
        public void setImprintPub(ImprintDocument.Imprint.ImprintPub imprintPub)
        {
            synchronized (monitor())
            {
                this.check_orphaned();
                ImprintDocument.Imprint.ImprintPub target = null;
                // Reuses the first Imprint_pub so that setImprintPub replaces the publisher rather
                // than adding a second one.
                target = (ImprintDocument.Imprint.ImprintPub) this.get_store().find_element_user(IMPRINTPUB$10, 0);
                if (target == null)
                {
                    // Adds the publisher element only if none was found, keeping the count at one
                    // through repeated set calls.
                    target = (ImprintDocument.Imprint.ImprintPub) this.get_store().add_element_user(IMPRINTPUB$10);
                }
                // Copies the whole publisher subtree from the argument into the stored element,
                // replacing its former content.
                target.set(imprintPub);
            }
        }

        /**
         * Appends and returns a new empty "Imprint_pub" element
         */
        public ImprintDocument.Imprint.ImprintPub addNewImprintPub()
        {
            synchronized (monitor())
            {
                this.check_orphaned();
                ImprintDocument.Imprint.ImprintPub target = null;
                // Always appends a fresh, empty Imprint_pub. Example: calling this twice gives two
                // publishers, isSetImprintPub is true, and unsetImprintPub once leaves one behind.
                target = (ImprintDocument.Imprint.ImprintPub) this.get_store().add_element_user(IMPRINTPUB$10);
                return target;
            }
        }

        /**
         * Unsets the "Imprint_pub" element
         */
        public void unsetImprintPub()
        {
            synchronized (monitor())
            {
                this.check_orphaned();
                // Removes the first Imprint_pub and its whole subtree; later copies move up, so
                // the next getImprintPub returns what was the second.
                this.get_store().remove_element(IMPRINTPUB$10, 0);
            }
        }

        /**
         * Gets the "Imprint_cprt" element
         */
        public ImprintDocument.Imprint.ImprintCprt getImprintCprt()
        {
            synchronized (monitor())
            {
                this.check_orphaned();
                ImprintDocument.Imprint.ImprintCprt target = null;
                target = (ImprintDocument.Imprint.ImprintCprt) this.get_store().find_element_user(IMPRINTCPRT$12, 0);
                if (target == null) return null;
                return target;
            }
        }

        /**
         * True if has "Imprint_cprt" element
         */
        public boolean isSetImprintCprt()
        {
            synchronized (monitor())
            {
                this.check_orphaned();
                return this.get_store().count_elements(IMPRINTCPRT$12) != 0;
            }
        }

        /**
         * Sets the "Imprint_cprt" element
         */
        public void setImprintCprt(ImprintDocument.Imprint.ImprintCprt imprintCprt)
        {
            synchronized (monitor())
            {
                this.check_orphaned();
                ImprintDocument.Imprint.ImprintCprt target = null;
                // The first Imprint_cprt is reused when it exists, so a repeated set replaces its
                // content in place.
                target = (ImprintDocument.Imprint.ImprintCprt) this.get_store().find_element_user(IMPRINTCPRT$12, 0);
                if (target == null)
                {
                    target = (ImprintDocument.Imprint.ImprintCprt) this.get_store().add_element_user(IMPRINTCPRT$12);
                }
                target.set(imprintCprt);
            }
        }

        /**
         * Appends and returns a new empty "Imprint_cprt" element
         */
        public ImprintDocument.Imprint.ImprintCprt addNewImprintCprt()
        {
            synchronized (monitor())
            {
                this.check_orphaned();
                ImprintDocument.Imprint.ImprintCprt target = null;
                // Appends a new empty Imprint_cprt on every call, regardless of how many already
                // exist.
                target = (ImprintDocument.Imprint.ImprintCprt) this.get_store().add_element_user(IMPRINTCPRT$12);
                return target;
            }
        }

        /**
         * Unsets the "Imprint_cprt" element
         */
        public void unsetImprintCprt()
        {
            synchronized (monitor())
            {
                this.check_orphaned();
                this.get_store().remove_element(IMPRINTCPRT$12, 0);
            }
        }

        /**
         * Gets the "Imprint_part-sup" element
         */
        public String getImprintPartSup()
        {
            synchronized (monitor())
            {
                this.check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Reads the first Imprint_part-sup as a Java String; null when absent.
                target = (org.apache.xmlbeans.SimpleValue) this.get_store().find_element_user(IMPRINTPARTSUP$14, 0);
                if (target == null) return null;
                // The value is plain text; this accessor does not check or transform it.
                return target.getStringValue();
            }
        }

        /**
         * Gets (as xml) the "Imprint_part-sup" element
         */
        public org.apache.xmlbeans.XmlString xgetImprintPartSup()
        {
            synchronized (monitor())
            {
                this.check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Returns the stored XmlString for part-sup, or null, letting callers edit the
                // element directly.
                target = (org.apache.xmlbeans.XmlString) this.get_store().find_element_user(IMPRINTPARTSUP$14, 0);
                return target;
            }
        }

        /**
         * True if has "Imprint_part-sup" element
         */
        public boolean isSetImprintPartSup()
        {
            synchronized (monitor())
            {
                this.check_orphaned();
                // True whenever at least one Imprint_part-sup child exists.
                return this.get_store().count_elements(IMPRINTPARTSUP$14) != 0;
            }
        }

        /**
         * Sets the "Imprint_part-sup" element
         */
        public void setImprintPartSup(String imprintPartSup)
        {
            synchronized (monitor())
            {
                this.check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Looking up first keeps part-sup to a single element when the setter is called
                // more than once.
                target = (org.apache.xmlbeans.SimpleValue) this.get_store().find_element_user(IMPRINTPARTSUP$14, 0);
                if (target == null)
                {
                    // Added only when no part-sup element exists yet.
                    target = (org.apache.xmlbeans.SimpleValue) this.get_store().add_element_user(IMPRINTPARTSUP$14);
                }
                // Replaces the stored part-sup text with the new string.
                target.setStringValue(imprintPartSup);
            }
        }

        /**
         * Sets (as xml) the "Imprint_part-sup" element
         */
        public void xsetImprintPartSup(org.apache.xmlbeans.XmlString imprintPartSup)
        {
            synchronized (monitor())
            {
                this.check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Typed setter; reuses or creates the first Imprint_part-sup just like the string
                // form.
                target = (org.apache.xmlbeans.XmlString) this.get_store().find_element_user(IMPRINTPARTSUP$14, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString) this.get_store().add_element_user(IMPRINTPARTSUP$14);
                }
                // Copies the given XmlString's value into the stored element.
                target.set(imprintPartSup);
            }
        }

        /**
         * Unsets the "Imprint_part-sup" element
         */
        public void unsetImprintPartSup()
        {
            synchronized (monitor())
            {
                this.check_orphaned();
                // Removes the first part-sup element only.
                this.get_store().remove_element(IMPRINTPARTSUP$14, 0);
            }
        }

        /**
         * Gets the "Imprint_language" element
         */
        public String getImprintLanguage()
        {
            synchronized (monitor())
            {
                this.check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // For Imprint_language this class offers get, xget, set and xset, with no presence
                // test or removal; a null from this getter is the way to detect an absent
                // language.
                target = (org.apache.xmlbeans.SimpleValue) this.get_store().find_element_user(IMPRINTLANGUAGE$16, 0);
                if (target == null) return null;
                // Returns the language text as stored, without any check against a list of codes.
                return target.getStringValue();
            }
        }

        /**
         * Gets (as xml) the "Imprint_language" element
         */
        public org.apache.xmlbeans.XmlString xgetImprintLanguage()
        {
            synchronized (monitor())
            {
                this.check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Returns the language element's XmlString, or null when no Imprint_language child
                // exists.
                target = (org.apache.xmlbeans.XmlString) this.get_store().find_element_user(IMPRINTLANGUAGE$16, 0);
                return target;
            }
        }

        /**
         * Sets the "Imprint_language" element
         */
        public void setImprintLanguage(String imprintLanguage)
        {
            synchronized (monitor())
            {
                this.check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // The first language element is reused so that repeated calls overwrite one value.
                target = (org.apache.xmlbeans.SimpleValue) this.get_store().find_element_user(IMPRINTLANGUAGE$16, 0);
                if (target == null)
                {
                    // Only the first write of a language to this Imprint creates the element.
                    target = (org.apache.xmlbeans.SimpleValue) this.get_store().add_element_user(IMPRINTLANGUAGE$16);
                }
                // Overwrites any earlier language text.
                target.setStringValue(imprintLanguage);
            }
        }

        /**
         * Sets (as xml) the "Imprint_language" element
         */
        public void xsetImprintLanguage(org.apache.xmlbeans.XmlString imprintLanguage)
        {
            synchronized (monitor())
            {
                this.check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Typed form of setImprintLanguage; same reuse-or-create rule for the first
                // Imprint_language.
                target = (org.apache.xmlbeans.XmlString) this.get_store().find_element_user(IMPRINTLANGUAGE$16, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString) this.get_store().add_element_user(IMPRINTLANGUAGE$16);
                }
                // Copies the supplied XmlString's value; the argument is not inserted into the
                // tree.
                target.set(imprintLanguage);
            }
        }

        /**
         * Gets the "Imprint_prepub" element
         */
        public ImprintDocument.Imprint.ImprintPrepub getImprintPrepub()
        {
            synchronized (monitor())
            {
                this.check_orphaned();
                ImprintDocument.Imprint.ImprintPrepub target = null;
                // Returns the prepub child, whose only content is the value attribute handled by
                // ImprintPrepubImpl; null when absent.
                target = (ImprintDocument.Imprint.ImprintPrepub) this.get_store().find_element_user(IMPRINTPREPUB$18, 0);
                if (target == null) return null;
                return target;
            }
        }

        /**
         * True if has "Imprint_prepub" element
         */
        public boolean isSetImprintPrepub()
        {
            synchronized (monitor())
            {
                this.check_orphaned();
                // True when at least one Imprint_prepub element exists, whatever its value
                // attribute holds.
                return this.get_store().count_elements(IMPRINTPREPUB$18) != 0;
            }
        }

        /**
         * Sets the "Imprint_prepub" element
         */
        public void setImprintPrepub(ImprintDocument.Imprint.ImprintPrepub imprintPrepub)
        {
            synchronized (monitor())
            {
                this.check_orphaned();
                ImprintDocument.Imprint.ImprintPrepub target = null;
                // Reuses the first Imprint_prepub, so setting it again replaces that element's
                // attribute and content.
                target = (ImprintDocument.Imprint.ImprintPrepub) this.get_store().find_element_user(IMPRINTPREPUB$18, 0);
                if (target == null)
                {
                    // Created only when the lookup finds no prepub element.
                    target = (ImprintDocument.Imprint.ImprintPrepub) this.get_store().add_element_user(IMPRINTPREPUB$18);
                }
                // Copies the argument's content, including its value attribute, into the stored
                // element.
                target.set(imprintPrepub);
            }
        }

        /**
         * Appends and returns a new empty "Imprint_prepub" element
         */
        public ImprintDocument.Imprint.ImprintPrepub addNewImprintPrepub()
        {
            synchronized (monitor())
            {
                this.check_orphaned();
                ImprintDocument.Imprint.ImprintPrepub target = null;
                // Appends an empty Imprint_prepub each time; the new element has no value
                // attribute until setValue is called on it.
                target = (ImprintDocument.Imprint.ImprintPrepub) this.get_store().add_element_user(IMPRINTPREPUB$18);
                return target;
            }
        }

        /**
         * Unsets the "Imprint_prepub" element
         */
        public void unsetImprintPrepub()
        {
            synchronized (monitor())
            {
                this.check_orphaned();
                // Removes the first prepub element together with its attribute.
                this.get_store().remove_element(IMPRINTPREPUB$18, 0);
            }
        }

        /**
         * Gets the "Imprint_part-supi" element
         */
        public String getImprintPartSupi()
        {
            synchronized (monitor())
            {
                this.check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Reads the first Imprint_part-supi as text, separate from Imprint_part-sup
                // despite the similar name.
                target = (org.apache.xmlbeans.SimpleValue) this.get_store().find_element_user(IMPRINTPARTSUPI$20, 0);
                if (target == null) return null;
                // Null means this Imprint has no part-supi child.
                return target.getStringValue();
            }
        }

        /**
         * Gets (as xml) the "Imprint_part-supi" element
         */
        public org.apache.xmlbeans.XmlString xgetImprintPartSupi()
        {
            synchronized (monitor())
            {
                this.check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Hands back the stored XmlString for part-supi, or null when absent.
                target = (org.apache.xmlbeans.XmlString) this.get_store().find_element_user(IMPRINTPARTSUPI$20, 0);
                return target;
            }
        }

        /**
         * True if has "Imprint_part-supi" element
         */
        public boolean isSetImprintPartSupi()
        {
            synchronized (monitor())
            {
                this.check_orphaned();
                // Counts Imprint_part-supi children only; part-sup elements do not affect this
                // result.
                return this.get_store().count_elements(IMPRINTPARTSUPI$20) != 0;
            }
        }

        /**
         * Sets the "Imprint_part-supi" element
         */
        public void setImprintPartSupi(String imprintPartSupi)
        {
            synchronized (monitor())
            {
                this.check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Finds an existing part-supi first so repeated writes replace rather than add.
                target = (org.apache.xmlbeans.SimpleValue) this.get_store().find_element_user(IMPRINTPARTSUPI$20, 0);
                if (target == null)
                {
                    // Created only on the first part-supi write.
                    target = (org.apache.xmlbeans.SimpleValue) this.get_store().add_element_user(IMPRINTPARTSUPI$20);
                }
                // New text replaces any previous part-supi value.
                target.setStringValue(imprintPartSupi);
            }
        }

        /**
         * Sets (as xml) the "Imprint_part-supi" element
         */
        public void xsetImprintPartSupi(org.apache.xmlbeans.XmlString imprintPartSupi)
        {
            synchronized (monitor())
            {
                this.check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Typed setter for part-supi, with the same reuse-or-create lookup.
                target = (org.apache.xmlbeans.XmlString) this.get_store().find_element_user(IMPRINTPARTSUPI$20, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString) this.get_store().add_element_user(IMPRINTPARTSUPI$20);
                }
                // Copies the value of the given XmlString into the stored element.
                target.set(imprintPartSupi);
            }
        }

        /**
         * Unsets the "Imprint_part-supi" element
         */
        public void unsetImprintPartSupi()
        {
            synchronized (monitor())
            {
                this.check_orphaned();
                // Deletes the first Imprint_part-supi only.
                this.get_store().remove_element(IMPRINTPARTSUPI$20, 0);
            }
        }

        /**
         * Gets the "Imprint_retract" element
         */
        public ImprintDocument.Imprint.ImprintRetract getImprintRetract()
        {
            synchronized (monitor())
            {
                this.check_orphaned();
                ImprintDocument.Imprint.ImprintRetract target = null;
                // Returns the retraction child, whose CitRetract content is reached through
                // ImprintRetractImpl; null when absent.
                target = (ImprintDocument.Imprint.ImprintRetract) this.get_store().find_element_user(IMPRINTRETRACT$22, 0);
                if (target == null) return null;
                return target;
            }
        }

        /**
         * True if has "Imprint_retract" element
         */
        public boolean isSetImprintRetract()
        {
            synchronized (monitor())
            {
                this.check_orphaned();
                // True when any Imprint_retract child exists.
                return this.get_store().count_elements(IMPRINTRETRACT$22) != 0;
            }
        }

        /**
         * Sets the "Imprint_retract" element
         */
        public void setImprintRetract(ImprintDocument.Imprint.ImprintRetract imprintRetract)
        {
            synchronized (monitor())
            {
                this.check_orphaned();
                ImprintDocument.Imprint.ImprintRetract target = null;
                // Reusing the first retraction element keeps repeated sets from stacking
                // retractions.
                target = (ImprintDocument.Imprint.ImprintRetract) this.get_store().find_element_user(IMPRINTRETRACT$22, 0);
                if (target == null)
                {
                    // Adds the retraction element only when none exists.
                    target = (ImprintDocument.Imprint.ImprintRetract) this.get_store().add_element_user(IMPRINTRETRACT$22);
                }
                // Copies the argument's retraction subtree into the stored element.
                target.set(imprintRetract);
            }
        }

        /**
         * Appends and returns a new empty "Imprint_retract" element
         */
        public ImprintDocument.Imprint.ImprintRetract addNewImprintRetract()
        {
            synchronized (monitor())
            {
                this.check_orphaned();
                ImprintDocument.Imprint.ImprintRetract target = null;
                // Appends a new empty Imprint_retract on every call; getImprintRetract still
                // reports the first one.
                target = (ImprintDocument.Imprint.ImprintRetract) this.get_store().add_element_user(IMPRINTRETRACT$22);
                return target;
            }
        }

        /**
         * Unsets the "Imprint_retract" element
         */
        public void unsetImprintRetract()
        {
            synchronized (monitor())
            {
                this.check_orphaned();
                // Removes the first retraction element and everything inside it.
                this.get_store().remove_element(IMPRINTRETRACT$22, 0);
            }
        }

        /**
         * Gets the "Imprint_pubstatus" element
         */
        public ImprintDocument.Imprint.ImprintPubstatus getImprintPubstatus()
        {
            synchronized (monitor())
            {
                this.check_orphaned();
                ImprintDocument.Imprint.ImprintPubstatus target = null;
                // Returns the publication-status child handled by ImprintPubstatusImpl, or null
                // when absent.
                target = (ImprintDocument.Imprint.ImprintPubstatus) this.get_store().find_element_user(IMPRINTPUBSTATUS$24, 0);
                if (target == null) return null;
                return target;
            }
        }

        /**
         * True if has "Imprint_pubstatus" element
         */
        public boolean isSetImprintPubstatus()
        {
            synchronized (monitor())
            {
                this.check_orphaned();
                // True when at least one Imprint_pubstatus child exists.
                return this.get_store().count_elements(IMPRINTPUBSTATUS$24) != 0;
            }
        }

        /**
         * Sets the "Imprint_pubstatus" element
         */
        public void setImprintPubstatus(ImprintDocument.Imprint.ImprintPubstatus imprintPubstatus)
        {
            synchronized (monitor())
            {
                this.check_orphaned();
                ImprintDocument.Imprint.ImprintPubstatus target = null;
                // The first status element is reused so setImprintPubstatus replaces the current
                // status in place.
                target = (ImprintDocument.Imprint.ImprintPubstatus) this.get_store().find_element_user(IMPRINTPUBSTATUS$24, 0);
                if (target == null)
                {
                    // Created only when no Imprint_pubstatus is found.
                    target = (ImprintDocument.Imprint.ImprintPubstatus) this.get_store().add_element_user(IMPRINTPUBSTATUS$24);
                }
                // Copies the given status bean's content, including its PubStatus child, into the
                // stored element.
                target.set(imprintPubstatus);
            }
        }

        /**
         * Appends and returns a new empty "Imprint_pubstatus" element
         */
        public ImprintDocument.Imprint.ImprintPubstatus addNewImprintPubstatus()
        {
            synchronized (monitor())
            {
                this.check_orphaned();
                ImprintDocument.Imprint.ImprintPubstatus target = null;
                // Appends a fresh, empty status element; it has no PubStatus until addNewPubStatus
                // or setPubStatus is called on it.
                target = (ImprintDocument.Imprint.ImprintPubstatus) this.get_store().add_element_user(IMPRINTPUBSTATUS$24);
                return target;
            }
        }

        /**
         * Unsets the "Imprint_pubstatus" element
         */
        public void unsetImprintPubstatus()
        {
            synchronized (monitor())
            {
                this.check_orphaned();
                // Removes only the first Imprint_pubstatus.
                this.get_store().remove_element(IMPRINTPUBSTATUS$24, 0);
            }
        }

        /**
         * Gets the "Imprint_history" element
         */
        public ImprintDocument.Imprint.ImprintHistory getImprintHistory()
        {
            synchronized (monitor())
            {
                this.check_orphaned();
                ImprintDocument.Imprint.ImprintHistory target = null;
                // Returns the history child, whose PubStatusDateSet is handled by
                // ImprintHistoryImpl; null when absent.
                target = (ImprintDocument.Imprint.ImprintHistory) this.get_store().find_element_user(IMPRINTHISTORY$26, 0);
                if (target == null) return null;
                return target;
            }
        }

        /**
         * True if has "Imprint_history" element
         */
        public boolean isSetImprintHistory()
        {
            synchronized (monitor())
            {
                this.check_orphaned();
                // True whenever one or more Imprint_history children are present.
                return this.get_store().count_elements(IMPRINTHISTORY$26) != 0;
            }
        }

        /**
         * Sets the "Imprint_history" element
         */
        public void setImprintHistory(ImprintDocument.Imprint.ImprintHistory imprintHistory)
        {
            synchronized (monitor())
            {
                this.check_orphaned();
                ImprintDocument.Imprint.ImprintHistory target = null;
                // Reuses the first history element so a repeated set overwrites it rather than
                // adding another.
                target = (ImprintDocument.Imprint.ImprintHistory) this.get_store().find_element_user(IMPRINTHISTORY$26, 0);
                if (target == null)
                {
                    // Only the first set on this Imprint creates the history element.
                    target = (ImprintDocument.Imprint.ImprintHistory) this.get_store().add_element_user(IMPRINTHISTORY$26);
                }
                // Copies the argument's whole history subtree into the stored element.
                target.set(imprintHistory);
            }
        }

        /**
         * Appends and returns a new empty "Imprint_history" element
         */
        public ImprintDocument.Imprint.ImprintHistory addNewImprintHistory()
        {
            synchronized (monitor())
            {
                this.check_orphaned();
                ImprintDocument.Imprint.ImprintHistory target = null;
                // Appends a new empty history element regardless of existing ones.
                target = (ImprintDocument.Imprint.ImprintHistory) this.get_store().add_element_user(IMPRINTHISTORY$26);
                return target;
            }
        }

        /**
         * Unsets the "Imprint_history" element
         */
        public void unsetImprintHistory()
        {
            synchronized (monitor())
            {
                this.check_orphaned();
                // Removes the first Imprint_history with its whole subtree.
                this.get_store().remove_element(IMPRINTHISTORY$26, 0);
            }
        }
        /**
         * An XML Imprint_date(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class ImprintDateImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl
            implements ImprintDocument.Imprint.ImprintDate
        {

            /**
             * Built by the runtime for Imprint_date elements; the schema type passed in governs
             * how its Date child is read.
             */
            public ImprintDateImpl(org.apache.xmlbeans.SchemaType sType)
            {
                super(sType);
            }

            private static final javax.xml.namespace.QName DATE$0 =
                new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Date");


            /**
             * Gets the "Date" element
             */
            public DateDocument.Date getDate()
            {
                synchronized (monitor())
                {
                    this.check_orphaned();
                    DateDocument.Date target = null;
                    // Returns the first Date inside this Imprint_date, or null when the wrapper is
                    // still empty, as it is right after addNewImprintDate.
                    target = (DateDocument.Date) this.get_store().find_element_user(DATE$0, 0);
                    if (target == null) return null;
                    return target;
                }
            }

            /**
             * Sets the "Date" element
             */
            public void setDate(DateDocument.Date date)
            {
                synchronized (monitor())
                {
                    this.check_orphaned();
                    DateDocument.Date target = null;
                    // Looks up the existing Date so that setting it again replaces that Date's
                    // content rather than adding a second one.
                    target = (DateDocument.Date) this.get_store().find_element_user(DATE$0, 0);
                    if (target == null)
                    {
                        // Adds a Date only when the wrapper has none, keeping it at one through
                        // repeated set calls.
                        target = (DateDocument.Date) this.get_store().add_element_user(DATE$0);
                    }
                    // Copies the given Date's content into the stored one; the argument stays
                    // independent of this document.
                    target.set(date);
                }
            }

            /**
             * Appends and returns a new empty "Date" element
             */
            public DateDocument.Date addNewDate()
            {
                synchronized (monitor())
                {
                    this.check_orphaned();
                    DateDocument.Date target = null;
                    // Appends a new empty Date each call; after two calls getDate returns the
                    // first, and this class offers no way to remove either.
                    target = (DateDocument.Date) this.get_store().add_element_user(DATE$0);
                    return target;
                }
            }
        }
        /**
         * An XML Imprint_pub(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class ImprintPubImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl
            implements ImprintDocument.Imprint.ImprintPub
        {

            /**
             * Instantiated for Imprint_pub elements, which wrap a single Affil child.
             */
            public ImprintPubImpl(org.apache.xmlbeans.SchemaType sType)
            {
                super(sType);
            }

            /**
             * Names the Affil child; lookups match this namespace and local name exactly.
             */
            private static final javax.xml.namespace.QName AFFIL$0 =
                new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Affil");


            /**
             * Gets the "Affil" element
             */
            public AffilDocument.Affil getAffil()
            {
                synchronized (monitor())
                {
                    this.check_orphaned();
                    AffilDocument.Affil target = null;
                    // Returns the first Affil of this publisher, or null when the publisher
                    // element is still empty.
                    target = (AffilDocument.Affil) this.get_store().find_element_user(AFFIL$0, 0);
                    if (target == null) return null;
                    return target;
                }
            }

            /**
             * Sets the "Affil" element
             */
            public void setAffil(AffilDocument.Affil affil)
            {
                synchronized (monitor())
                {
                    this.check_orphaned();
                    AffilDocument.Affil target = null;
                    // Reusing the first Affil makes setAffil an overwrite when an affiliation
                    // already exists.
                    target = (AffilDocument.Affil) this.get_store().find_element_user(AFFIL$0, 0);
                    if (target == null)
                    {
                        // Created only when the publisher has no Affil yet.
                        target = (AffilDocument.Affil) this.get_store().add_element_user(AFFIL$0);
                    }
                    // Copies the given Affil's content into the stored child.
                    target.set(affil);
                }
            }

            /**
             * Appends and returns a new empty "Affil" element
             */
            public AffilDocument.Affil addNewAffil()
            {
                synchronized (monitor())
                {
                    this.check_orphaned();
                    AffilDocument.Affil target = null;
                    // Always appends an empty Affil; repeated calls add more, while getAffil keeps
                    // returning the first.
                    target = (AffilDocument.Affil) this.get_store().add_element_user(AFFIL$0);
                    return target;
                }
            }
        }
        /**
         * An XML Imprint_cprt(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class ImprintCprtImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl
            implements ImprintDocument.Imprint.ImprintCprt
        {

            /**
             * Instantiated for Imprint_cprt elements; structurally the same as ImprintDateImpl, a
             * wrapper around one Date.
             */
            public ImprintCprtImpl(org.apache.xmlbeans.SchemaType sType)
            {
                super(sType);
            }

            /**
             * A separate constant with the same value as the Date name in ImprintDateImpl, so each
             * wrapper class looks up its own Date child.
             */
            private static final javax.xml.namespace.QName DATE$0 =
                new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Date");


            /**
             * Gets the "Date" element
             */
            public DateDocument.Date getDate()
            {
                synchronized (monitor())
                {
                    this.check_orphaned();
                    DateDocument.Date target = null;
                    target = (DateDocument.Date) this.get_store().find_element_user(DATE$0, 0);
                    if (target == null) return null;
                    return target;
                }
            }

            /**
             * Sets the "Date" element
             */
            public void setDate(DateDocument.Date date)
            {
                synchronized (monitor())
                {
                    this.check_orphaned();
                    DateDocument.Date target = null;
                    target = (DateDocument.Date) this.get_store().find_element_user(DATE$0, 0);
                    if (target == null)
                    {
                        target = (DateDocument.Date) this.get_store().add_element_user(DATE$0);
                    }
                    // Copies the given Date's content in; the argument object is not attached.
                    target.set(date);
                }
            }

            /**
             * Appends and returns a new empty "Date" element
             */
            public DateDocument.Date addNewDate()
            {
                synchronized (monitor())
                {
                    this.check_orphaned();
                    DateDocument.Date target = null;
                    target = (DateDocument.Date) this.get_store().add_element_user(DATE$0);
                    return target;
                }
            }
        }
        /**
         * An XML Imprint_prepub(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class ImprintPrepubImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl
            implements ImprintDocument.Imprint.ImprintPrepub
        {

            /**
             * Instantiated for Imprint_prepub elements, whose content here is a single enumerated
             * attribute rather than child elements.
             */
            public ImprintPrepubImpl(org.apache.xmlbeans.SchemaType sType)
            {
                super(sType);
            }

            /**
             * The attribute QName has an empty namespace, so it matches an unqualified value
             * attribute; a value attribute in some other namespace would not be found.
             */
            private static final javax.xml.namespace.QName VALUE$0 =
                new javax.xml.namespace.QName("", "value");


            /**
             * Gets the "value" attribute
             */
            public ImprintDocument.Imprint.ImprintPrepub.Value.Enum getValue()
            {
                synchronized (monitor())
                {
                    this.check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    // Attributes are looked up by name alone, with no index, since an element
                    // holds at most one attribute of a given name.
                    target = (org.apache.xmlbeans.SimpleValue) this.get_store().find_attribute_user(VALUE$0);
                    // Null when the value attribute is not present, which is the state of a prepub
                    // element freshly made by addNewImprintPrepub.
                    if (target == null) return null;
                    // getEnumValue returns the library's enumeration object for the attribute
                    // text, cast here to this attribute's own Enum type.
                    return (ImprintDocument.Imprint.ImprintPrepub.Value.Enum) target.getEnumValue();
                }
            }

            /**
             * Gets (as xml) the "value" attribute
             */
            public ImprintDocument.Imprint.ImprintPrepub.Value xgetValue()
            {
                synchronized (monitor())
                {
                    this.check_orphaned();
                    ImprintDocument.Imprint.ImprintPrepub.Value target = null;
                    // Returns the attribute as a typed Value bean, or null when absent, giving
                    // access to its string form as well as its enumeration.
                    target = (ImprintDocument.Imprint.ImprintPrepub.Value) this.get_store().find_attribute_user(VALUE$0);
                    return target;
                }
            }

            /**
             * Sets the "value" attribute
             */
            public void setValue(ImprintDocument.Imprint.ImprintPrepub.Value.Enum value)
            {
                synchronized (monitor())
                {
                    this.check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    // Finds the current attribute first so setting it again changes the existing
                    // value rather than failing or duplicating it.
                    target = (org.apache.xmlbeans.SimpleValue) this.get_store().find_attribute_user(VALUE$0);
                    if (target == null)
                    {
                        // Adds the value attribute only when the element does not carry one yet.
                        target = (org.apache.xmlbeans.SimpleValue) this.get_store().add_attribute_user(VALUE$0);
                    }
                    // Stores the enumeration constant's text as the attribute value.
                    target.setEnumValue(value);
                }
            }

            /**
             * Sets (as xml) the "value" attribute
             */
            public void xsetValue(ImprintDocument.Imprint.ImprintPrepub.Value value)
            {
                synchronized (monitor())
                {
                    this.check_orphaned();
                    ImprintDocument.Imprint.ImprintPrepub.Value target = null;
                    // Typed form of setValue, taking a Value bean instead of an Enum constant,
                    // with the same find-or-add step.
                    target = (ImprintDocument.Imprint.ImprintPrepub.Value) this.get_store().find_attribute_user(VALUE$0);
                    if (target == null)
                    {
                        target = (ImprintDocument.Imprint.ImprintPrepub.Value) this.get_store().add_attribute_user(VALUE$0);
                    }
                    // Copies the given Value bean's content into the stored attribute.
                    target.set(value);
                }
            }
            /**
             * The type of the "value" attribute.
             *
             * This is an atomic string enumeration type.
             */
            public static class ValueImpl extends org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx
                implements ImprintDocument.Imprint.ImprintPrepub.Value
            {

                /**
                 * Public constructor used by the runtime for the value attribute's type; it passes
                 * false as the second argument to the enumeration holder superclass.
                 */
                public ValueImpl(org.apache.xmlbeans.SchemaType sType)
                {
                    super(sType, false);
                }

                protected ValueImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
                {
                    // Lets subclasses choose the flag that the public constructor fixes at false,
                    // forwarding it unchanged to the superclass.
                    super(sType, b);
                }
            }
        }
        /**
         * An XML Imprint_retract(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class ImprintRetractImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl
            implements ImprintDocument.Imprint.ImprintRetract
        {

            /**
             * Instantiated for Imprint_retract elements, which wrap one CitRetract child.
             */
            public ImprintRetractImpl(org.apache.xmlbeans.SchemaType sType)
            {
                super(sType);
            }

            /**
             * Names the CitRetract child looked up by every accessor in this class.
             */
            private static final javax.xml.namespace.QName CITRETRACT$0 =
                new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "CitRetract");


            /**
             * Gets the "CitRetract" element
             */
            public CitRetractDocument.CitRetract getCitRetract()
            {
                synchronized (monitor())
                {
                    this.check_orphaned();
                    CitRetractDocument.CitRetract target = null;
                    // Returns the first CitRetract, or null when the retraction element is still
                    // empty.
                    target = (CitRetractDocument.CitRetract) this.get_store().find_element_user(CITRETRACT$0, 0);
                    if (target == null) return null;
                    return target;
                }
            }

            /**
             * Sets the "CitRetract" element
             */
            public void setCitRetract(CitRetractDocument.CitRetract citRetract)
            {
                synchronized (monitor())
                {
                    this.check_orphaned();
                    CitRetractDocument.CitRetract target = null;
                    // Reuses the existing CitRetract so repeated setCitRetract calls overwrite one
                    // element.
                    target = (CitRetractDocument.CitRetract) this.get_store().find_element_user(CITRETRACT$0, 0);
                    if (target == null)
                    {
                        // Created only when no CitRetract exists yet.
                        target = (CitRetractDocument.CitRetract) this.get_store().add_element_user(CITRETRACT$0);
                    }
                    // Copies the supplied CitRetract's content into the stored child.
                    target.set(citRetract);
                }
            }

            /**
             * Appends and returns a new empty "CitRetract" element
             */
            public CitRetractDocument.CitRetract addNewCitRetract()
            {
                synchronized (monitor())
                {
                    this.check_orphaned();
                    CitRetractDocument.CitRetract target = null;
                    // Appends an empty CitRetract on every call, independent of any already
                    // present.
                    target = (CitRetractDocument.CitRetract) this.get_store().add_element_user(CITRETRACT$0);
                    return target;
                }
            }
        }
        /**
         * An XML Imprint_pubstatus(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class ImprintPubstatusImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl
            implements ImprintDocument.Imprint.ImprintPubstatus
        {

            /**
             * Instantiated for Imprint_pubstatus elements, which wrap one PubStatus child.
             */
            public ImprintPubstatusImpl(org.apache.xmlbeans.SchemaType sType)
            {
                super(sType);
            }

            /**
             * Names the PubStatus child used by the three accessors below.
             */
            private static final javax.xml.namespace.QName PUBSTATUS$0 =
                new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "PubStatus");


            /**
             * Gets the "PubStatus" element
             */
            public PubStatusDocument.PubStatus getPubStatus()
            {
                synchronized (monitor())
                {
                    this.check_orphaned();
                    PubStatusDocument.PubStatus target = null;
                    // Returns the first PubStatus, or null when the status wrapper holds none.
                    target = (PubStatusDocument.PubStatus) this.get_store().find_element_user(PUBSTATUS$0, 0);
                    if (target == null) return null;
                    return target;
                }
            }

            /**
             * Sets the "PubStatus" element
             */
            public void setPubStatus(PubStatusDocument.PubStatus pubStatus)
            {
                synchronized (monitor())
                {
                    this.check_orphaned();
                    PubStatusDocument.PubStatus target = null;
                    // Looks for the current PubStatus first so setting it again replaces rather
                    // than adds.
                    target = (PubStatusDocument.PubStatus) this.get_store().find_element_user(PUBSTATUS$0, 0);
                    if (target == null)
                    {
                        // Adds a PubStatus only when the wrapper has none.
                        target = (PubStatusDocument.PubStatus) this.get_store().add_element_user(PUBSTATUS$0);
                    }
                    // Copies the given PubStatus's content into the stored child.
                    target.set(pubStatus);
                }
            }

            /**
             * Appends and returns a new empty "PubStatus" element
             */
            public PubStatusDocument.PubStatus addNewPubStatus()
            {
                synchronized (monitor())
                {
                    this.check_orphaned();
                    PubStatusDocument.PubStatus target = null;
                    // Appends a new empty PubStatus each call; getPubStatus reports only the
                    // first.
                    target = (PubStatusDocument.PubStatus) this.get_store().add_element_user(PUBSTATUS$0);
                    return target;
                }
            }
        }
        /**
         * An XML Imprint_history(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class ImprintHistoryImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl
            implements ImprintDocument.Imprint.ImprintHistory
        {

            /**
             * Instantiated for Imprint_history elements, which wrap one PubStatusDateSet child.
             */
            public ImprintHistoryImpl(org.apache.xmlbeans.SchemaType sType)
            {
                super(sType);
            }

            /**
             * Names the PubStatusDateSet child looked up by this class.
             */
            private static final javax.xml.namespace.QName PUBSTATUSDATESET$0 =
                new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "PubStatusDateSet");


            /**
             * Gets the "PubStatusDateSet" element
             */
            public PubStatusDateSetDocument.PubStatusDateSet getPubStatusDateSet()
            {
                synchronized (monitor())
                {
                    this.check_orphaned();
                    PubStatusDateSetDocument.PubStatusDateSet target = null;
                    // Returns the first PubStatusDateSet, or null when the history element is
                    // empty.
                    target = (PubStatusDateSetDocument.PubStatusDateSet) this.get_store().find_element_user(PUBSTATUSDATESET$0, 0);
                    if (target == null) return null;
                    return target;
                }
            }

            /**
             * Sets the "PubStatusDateSet" element
             */
            public void setPubStatusDateSet(PubStatusDateSetDocument.PubStatusDateSet pubStatusDateSet)
            {
                synchronized (monitor())
                {
                    this.check_orphaned();
                    PubStatusDateSetDocument.PubStatusDateSet target = null;
                    // Reusing the existing set means setPubStatusDateSet replaces the whole set in
                    // place.
                    target = (PubStatusDateSetDocument.PubStatusDateSet) this.get_store().find_element_user(PUBSTATUSDATESET$0, 0);
                    if (target == null)
                    {
                        // Created only when the history element holds no PubStatusDateSet yet.
                        target = (PubStatusDateSetDocument.PubStatusDateSet) this.get_store().add_element_user(PUBSTATUSDATESET$0);
                    }
                    // Copies the content of the given set, with everything inside it, into the
                    // stored child.
                    target.set(pubStatusDateSet);
                }
            }

            /**
             * Appends and returns a new empty "PubStatusDateSet" element
             */
            public PubStatusDateSetDocument.PubStatusDateSet addNewPubStatusDateSet()
            {
                synchronized (monitor())
                {
                    this.check_orphaned();
                    PubStatusDateSetDocument.PubStatusDateSet target = null;
                    // Appends a new empty PubStatusDateSet on every call, even when one already
                    // exists.
                    target = (PubStatusDateSetDocument.PubStatusDateSet) this.get_store().add_element_user(PUBSTATUSDATESET$0);
                    return target;
                }
            }
        }
    }
}
