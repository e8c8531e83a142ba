/*
 * Binds an XML SeqFeatData document in the efetch_gene namespace to typed Java objects backed by
 * an XmlBeans store. The document holds a SeqFeatData root, and that root can hold any of twenty
 * named children, each either a wrapper type (gene, org, cdregion and so on) or plain string
 * content. Every accessor locks monitor(), calls check_orphaned, and then finds, appends, counts
 * or removes children in get_store() by one of the QName constants. Getters read the first
 * matching child and give null when there is none; setters reuse that first child or append one
 * before writing; addNew methods always append. The nested wrapper classes repeat this pattern for
 * their single inner element, while the bond, site and psec-str wrappers hold an enumerated
 * unqualified "value" attribute instead.
 */
package gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML document.
 *
 * This is a complex type.
 */
public class SeqFeatDataDocumentImpl extends XmlComplexContentImpl implements gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument
{
    /**
     * The schema type is passed straight to XmlComplexContentImpl, which keeps it as this object's
     * type; the constructor does no store work, so no child elements exist until an accessor
     * creates them.
     */
    public SeqFeatDataDocumentImpl(SchemaType sType)
    {
        super(sType);
    }

    /**
     * Qualified name of the root element. The store matches both the namespace URI and the local
     * part, so a change to either string makes getSeqFeatData return null for every parsed
     * document that uses the schema's spelling.
     */
    private static final QName SEQFEATDATA$0 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "SeqFeatData");

    /**
     * Gets the "SeqFeatData" element.
     *
     * This is a complex type.
     */
    public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData getSeqFeatData()
    {
        // The store is only touched while holding monitor(), the lock object XmlComplexContentImpl
        // exposes for it. Because the find and the return happen inside one locked block, another
        // thread's setter cannot remove the element between them.
        synchronized (monitor())
        {
            // check_orphaned runs before any store access in every accessor, so a call on an
            // object that has been cut loose from its tree is rejected before anything is read or
            // written.
            check_orphaned();
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData target = null;
            // Index 0 selects the first SeqFeatData child of the document node. The cast to the
            // interface holds because the store builds the child object from the schema type
            // mapped to this QName.
            target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData)get_store().find_element_user(SEQFEATDATA$0, 0);
            
            // An empty document, for example one created fresh and not yet filled, has no root
            // element; the getter then gives null instead of throwing, and callers must check
            // before dereferencing.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }

    /**
     * Sets the "SeqFeatData" element.
     *
     * This is a complex type.
     */
    public void setSeqFeatData(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData seqFeatData)
    {
        synchronized (monitor())
        {
            check_orphaned();
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData target = null;
            // The setter looks for the existing root first, so repeated calls keep the document at
            // a single SeqFeatData child instead of adding one per call.
            target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData)get_store().find_element_user(SEQFEATDATA$0, 0);
            
            // Only when no root exists is one appended. For an empty document, setSeqFeatData
            // therefore performs an add followed by a write, and for a populated one it performs
            // just the write.
            if (target == null)
            {
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData)get_store().add_element_user(SEQFEATDATA$0);
            }
            // The argument is applied to the located store node through set; getSeqFeatData
            // afterwards returns that store node, the one found or appended above.
            target.set(seqFeatData);
        }
    }

    /**
     * Appends and returns a new empty "SeqFeatData" element.
     *
     * This is a complex type.
     */
    public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData addNewSeqFeatData()
    {
        synchronized (monitor())
        {
            check_orphaned();
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData target = null;
            // Unlike the setter, this appends without looking first. Calling it on a document that
            // already has a root yields two SeqFeatData children, while getSeqFeatData and
            // setSeqFeatData keep acting on index 0, the first of them.
            target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData)get_store().add_element_user(SEQFEATDATA$0);
            return target;
        }
    }
    /**
     * An XML SeqFeatData(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
     *
     * This is a complex type.
     */
    public static class SeqFeatDataImpl extends XmlComplexContentImpl implements gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData
    {
        /**
         * Same construction path as the document class. The schema type handed over here decides
         * which child QNames the store accepts under this SeqFeatData node.
         */
        public SeqFeatDataImpl(SchemaType sType)
        {
            super(sType);
        }

        /**
         * Each of the twenty QName constants below names one optional child of SeqFeatData. Each
         * element's get, isSet, set, addNew and unset methods must pass the same constant, or they
         * would read one element and write another.
         */
        private static final QName SEQFEATDATAGENE$0 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "SeqFeatData_gene");
        private static final QName SEQFEATDATAORG$2 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "SeqFeatData_org");
        private static final QName SEQFEATDATACDREGION$4 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "SeqFeatData_cdregion");
        private static final QName SEQFEATDATAPROT$6 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "SeqFeatData_prot");
        private static final QName SEQFEATDATARNA$8 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "SeqFeatData_rna");
        private static final QName SEQFEATDATAPUB$10 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "SeqFeatData_pub");
        private static final QName SEQFEATDATASEQ$12 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "SeqFeatData_seq");
        private static final QName SEQFEATDATAIMP$14 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "SeqFeatData_imp");
        /**
         * SeqFeatData_region carries simple string content, unlike most siblings here. Its
         * accessors therefore go through SimpleValue and XmlString instead of a wrapper interface,
         * and there is no addNew method for it.
         */
        private static final QName SEQFEATDATAREGION$16 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "SeqFeatData_region");
        private static final QName SEQFEATDATACOMMENT$18 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "SeqFeatData_comment");
        private static final QName SEQFEATDATABOND$20 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "SeqFeatData_bond");
        private static final QName SEQFEATDATASITE$22 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "SeqFeatData_site");
        private static final QName SEQFEATDATARSITE$24 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "SeqFeatData_rsite");
        private static final QName SEQFEATDATAUSER$26 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "SeqFeatData_user");
        private static final QName SEQFEATDATATXINIT$28 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "SeqFeatData_txinit");
        private static final QName SEQFEATDATANUM$30 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "SeqFeatData_num");
        /**
         * The local part keeps the hyphen, psec-str, while the Java accessor names drop it
         * (PsecStr). The QName string has to stay in the XML spelling for parsed elements to be
         * found.
         */
        private static final QName SEQFEATDATAPSECSTR$32 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "SeqFeatData_psec-str");
        /**
         * As with psec-str, the hyphenated local part non-std-residue is what the store matches.
         * This element, like region, holds plain text, read and written as a string.
         */
        private static final QName SEQFEATDATANONSTDRESIDUE$34 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "SeqFeatData_non-std-residue");
        private static final QName SEQFEATDATAHET$36 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "SeqFeatData_het");
        /**
         * biosrc is the last of the twenty child names. Nothing in this class stops several of
         * these optional children from being present on one SeqFeatData node at the same time.
         */
        private static final QName SEQFEATDATABIOSRC$38 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "SeqFeatData_biosrc");

        /**
         * Gets the "SeqFeatData_gene" element.
         *
         * This is a complex type.
         */
        public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataGene getSeqFeatDataGene()
        {
            // Each accessor of this class locks monitor() for its whole body, so a get, isSet,
            // set, addNew or unset call runs as one step with respect to other threads using the
            // same lock.
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataGene target = null;
                // Looks up the first SeqFeatData_gene child of this node. The store returns its
                // own object for that child, which the cast exposes through the SeqFeatDataGene
                // interface.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataGene)get_store().find_element_user(SEQFEATDATAGENE$0, 0);
                
                // An absent gene child is reported as null. isSetSeqFeatDataGene answers the same
                // question from the same store without fetching the object.
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }

        /**
         * True if has "SeqFeatData_gene" element.
         *
         * This is a complex type.
         */
        public boolean isSetSeqFeatDataGene()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Presence comes from count_elements rather than from a find, so one child and
                // several duplicates both give true; for example, a count of 2 yields true.
                return get_store().count_elements(SEQFEATDATAGENE$0) != 0;
            }
        }

        /**
         * Sets the "SeqFeatData_gene" element.
         *
         * This is a complex type.
         */
        public void setSeqFeatDataGene(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataGene seqFeatDataGene)
        {
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataGene target = null;
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataGene)get_store().find_element_user(SEQFEATDATAGENE$0, 0);
                
                if (target == null)
                {
                    // Appending only when the find came back empty keeps the setter from growing
                    // the list. Calling it three times leaves one SeqFeatData_gene child holding
                    // the last argument's content.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataGene)get_store().add_element_user(SEQFEATDATAGENE$0);
                }
                // The argument is applied to the located node through set; getSeqFeatDataGene
                // afterwards returns that store node.
                target.set(seqFeatDataGene);
            }
        }

        /**
         * Appends and returns a new empty "SeqFeatData_gene" element.
         *
         * This is a complex type.
         */
        public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataGene addNewSeqFeatDataGene()
        {
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataGene target = null;
                // Returns the newly appended, empty gene child so the caller can fill it, for
                // instance through its addNewGeneRef or setGeneRef. It is placed after any gene
                // children already present.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataGene)get_store().add_element_user(SEQFEATDATAGENE$0);
                return target;
            }
        }

        /**
         * Unsets the "SeqFeatData_gene" element.
         *
         * This is a complex type.
         */
        public void unsetSeqFeatDataGene()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Only index 0 is removed, so the first gene child goes and any later ones move
                // up. With exactly one child, isSetSeqFeatDataGene returns false afterwards.
                get_store().remove_element(SEQFEATDATAGENE$0, 0);
            }
        }

        /**
         * Gets the "SeqFeatData_org" element.
         *
         * This is a complex type.
         */
        public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataOrg getSeqFeatDataOrg()
        {
            // The lock is taken before check_orphaned, so the attachment check and the lookup see
            // the same state of the tree.
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataOrg target = null;
                // find_element_user with index 0 reads the first SeqFeatData_org child; with
                // duplicates present, later ones are never reached through this getter.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataOrg)get_store().find_element_user(SEQFEATDATAORG$2, 0);
                
                // Null here means no org child exists. A present but empty org child still comes
                // back as a non-null object whose getOrgRef is null.
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }

        /**
         * True if has "SeqFeatData_org" element.
         *
         * This is a complex type.
         */
        public boolean isSetSeqFeatDataOrg()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Comparing the count with zero gives presence: a count of 0 gives false, and 1 or
                // more gives true.
                return get_store().count_elements(SEQFEATDATAORG$2) != 0;
            }
        }

        /**
         * Sets the "SeqFeatData_org" element.
         *
         * This is a complex type.
         */
        public void setSeqFeatDataOrg(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataOrg seqFeatDataOrg)
        {
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataOrg target = null;
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataOrg)get_store().find_element_user(SEQFEATDATAORG$2, 0);
                
                if (target == null)
                {
                    // The first call on a SeqFeatData without an org child appends one here; later
                    // calls find it and skip this branch.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataOrg)get_store().add_element_user(SEQFEATDATAORG$2);
                }
                // Writes the argument's content into the single org node chosen above. Other
                // SeqFeatData children, such as gene or cdregion, are not touched.
                target.set(seqFeatDataOrg);
            }
        }

        /**
         * Appends and returns a new empty "SeqFeatData_org" element.
         *
         * This is a complex type.
         */
        public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataOrg addNewSeqFeatDataOrg()
        {
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataOrg target = null;
                // Always appends a fresh org child, even if one exists. Setting up an org child
                // through addNew and then calling setSeqFeatDataOrg writes into the first org
                // child, which is the new one only if none existed before.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataOrg)get_store().add_element_user(SEQFEATDATAORG$2);
                return target;
            }
        }

        /**
         * Unsets the "SeqFeatData_org" element.
         *
         * This is a complex type.
         */
        public void unsetSeqFeatDataOrg()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Deletes the first org child by index. For a node with one org child, a following
                // getSeqFeatDataOrg returns null and isSetSeqFeatDataOrg returns false.
                get_store().remove_element(SEQFEATDATAORG$2, 0);
            }
        }

        /**
         * Gets the "SeqFeatData_cdregion" element.
         *
         * This is a complex type.
         */
        public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataCdregion getSeqFeatDataCdregion()
        {
            // As elsewhere, the whole lookup runs under monitor(), so it cannot observe a
            // half-finished set from another thread on the same lock.
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataCdregion target = null;
                // Fetches the first SeqFeatData_cdregion child. The returned object is the store's
                // node, so changes made through it show up in the document.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataCdregion)get_store().find_element_user(SEQFEATDATACDREGION$4, 0);
                
                // A missing cdregion child yields null, not an empty placeholder; no element is
                // created by reading.
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }

        /**
         * True if has "SeqFeatData_cdregion" element.
         *
         * This is a complex type.
         */
        public boolean isSetSeqFeatDataCdregion()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // count_elements for the cdregion name decides presence. Reading
                // getSeqFeatDataCdregion first and testing for null gives the same answer when at
                // most one such child exists.
                return get_store().count_elements(SEQFEATDATACDREGION$4) != 0;
            }
        }

        /**
         * Sets the "SeqFeatData_cdregion" element.
         *
         * This is a complex type.
         */
        public void setSeqFeatDataCdregion(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataCdregion seqFeatDataCdregion)
        {
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataCdregion target = null;
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataCdregion)get_store().find_element_user(SEQFEATDATACDREGION$4, 0);
                
                // Find-then-append gives the setter create-or-update behaviour: on an empty
                // SeqFeatData it creates the cdregion child, and on one that has it, it updates
                // the first.
                if (target == null)
                {
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataCdregion)get_store().add_element_user(SEQFEATDATACDREGION$4);
                }
                // The cdregion argument's content goes into the chosen node through set. A null
                // check on the argument is not made here; what set does with it is left to the
                // store object.
                target.set(seqFeatDataCdregion);
            }
        }

        /**
         * Appends and returns a new empty "SeqFeatData_cdregion" element.
         *
         * This is a complex type.
         */
        public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataCdregion addNewSeqFeatDataCdregion()
        {
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataCdregion target = null;
                // Appends a new cdregion child after existing ones and hands it back empty. Two
                // calls in a row leave two cdregion children, of which the getter and setter see
                // the first.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataCdregion)get_store().add_element_user(SEQFEATDATACDREGION$4);
                return target;
            }
        }

        /**
         * Unsets the "SeqFeatData_cdregion" element.
         *
         * This is a complex type.
         */
        public void unsetSeqFeatDataCdregion()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the cdregion child at index 0 only. A SeqFeatData that held two of them
                // still reports isSetSeqFeatDataCdregion as true after one call.
                get_store().remove_element(SEQFEATDATACDREGION$4, 0);
            }
        }

        /**
         * Gets the "SeqFeatData_prot" element.
         *
         * This is a complex type.
         */
        public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataProt getSeqFeatDataProt()
        {
            // monitor() guards this read as it does the writes, so readers do not need their own
            // locking to stay consistent with concurrent setters on the same lock.
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataProt target = null;
                // Looks up the first SeqFeatData_prot child by its QName; the cast relies on the
                // schema mapping this name to SeqFeatDataProt.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataProt)get_store().find_element_user(SEQFEATDATAPROT$6, 0);
                
                // No prot child gives null. Callers that want a child in either case can use
                // addNewSeqFeatDataProt or setSeqFeatDataProt instead.
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }

        /**
         * True if has "SeqFeatData_prot" element.
         *
         * This is a complex type.
         */
        public boolean isSetSeqFeatDataProt()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True as soon as at least one prot child exists, whatever its content; an empty
                // prot element created by addNew already counts.
                return get_store().count_elements(SEQFEATDATAPROT$6) != 0;
            }
        }

        /**
         * Sets the "SeqFeatData_prot" element.
         *
         * This is a complex type.
         */
        public void setSeqFeatDataProt(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataProt seqFeatDataProt)
        {
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataProt target = null;
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataProt)get_store().find_element_user(SEQFEATDATAPROT$6, 0);
                
                // When no prot child exists yet, one is appended at the end of this node's
                // children so that the write below has a target.
                if (target == null)
                {
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataProt)get_store().add_element_user(SEQFEATDATAPROT$6);
                }
                // The located prot node takes on the argument's content; that node, not a new one,
                // is what later getters return.
                target.set(seqFeatDataProt);
            }
        }

        /**
         * Appends and returns a new empty "SeqFeatData_prot" element.
         *
         * This is a complex type.
         */
        public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataProt addNewSeqFeatDataProt()
        {
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataProt target = null;
                // The appended prot child starts empty; its Prot-ref is then null until set or
                // added through the returned object.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataProt)get_store().add_element_user(SEQFEATDATAPROT$6);
                return target;
            }
        }

        /**
         * Unsets the "SeqFeatData_prot" element.
         *
         * This is a complex type.
         */
        public void unsetSeqFeatDataProt()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Drops the first prot child. If the caller had kept a reference to that child, it
                // is now detached, and check_orphaned in its accessors rejects further use.
                get_store().remove_element(SEQFEATDATAPROT$6, 0);
            }
        }

        /**
         * Gets the "SeqFeatData_rna" element.
         *
         * This is a complex type.
         */
        public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataRna getSeqFeatDataRna()
        {
            // Locking on monitor() here matches every other accessor, so mixing get and set calls
            // from several threads keeps the child list consistent.
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataRna target = null;
                // Returns the first SeqFeatData_rna child or null; the index argument 0 means
                // later duplicates are not seen.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataRna)get_store().find_element_user(SEQFEATDATARNA$8, 0);
                
                // Reading never creates the element, so calling getSeqFeatDataRna on an empty node
                // leaves the node empty and returns null.
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }

        /**
         * True if has "SeqFeatData_rna" element.
         *
         * This is a complex type.
         */
        public boolean isSetSeqFeatDataRna()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Presence test by counting: zero rna children give false, any positive count
                // gives true.
                return get_store().count_elements(SEQFEATDATARNA$8) != 0;
            }
        }

        /**
         * Sets the "SeqFeatData_rna" element.
         *
         * This is a complex type.
         */
        public void setSeqFeatDataRna(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataRna seqFeatDataRna)
        {
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataRna target = null;
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataRna)get_store().find_element_user(SEQFEATDATARNA$8, 0);
                
                // Create-if-absent step: without it the cast target would stay null and the
                // following set call would fail with a NullPointerException.
                if (target == null)
                {
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataRna)get_store().add_element_user(SEQFEATDATARNA$8);
                }
                // The existing or freshly appended rna child receives the argument's content
                // through set.
                target.set(seqFeatDataRna);
            }
        }

        /**
         * Appends and returns a new empty "SeqFeatData_rna" element.
         *
         * This is a complex type.
         */
        public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataRna addNewSeqFeatDataRna()
        {
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataRna target = null;
                // Appends an empty rna child and returns it for the caller to fill in through the
                // RNA-ref accessors of SeqFeatDataRnaImpl.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataRna)get_store().add_element_user(SEQFEATDATARNA$8);
                return target;
            }
        }

        /**
         * Unsets the "SeqFeatData_rna" element.
         *
         * This is a complex type.
         */
        public void unsetSeqFeatDataRna()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Index 0 is removed, the same child that getSeqFeatDataRna and setSeqFeatDataRna
                // act on, so get, set and unset stay aligned on the first child.
                get_store().remove_element(SEQFEATDATARNA$8, 0);
            }
        }

        /**
         * Gets the "SeqFeatData_pub" element.
         *
         * This is a complex type.
         */
        public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataPub getSeqFeatDataPub()
        {
            // The pub accessors follow the same locked, check-first order as the other complex
            // children of SeqFeatData.
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataPub target = null;
                // Reads the first SeqFeatData_pub child; the result is a live store node rather
                // than a snapshot.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataPub)get_store().find_element_user(SEQFEATDATAPUB$10, 0);
                
                // Absence is signalled by null; there is no default Pubdesc wrapper.
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }

        /**
         * True if has "SeqFeatData_pub" element.
         *
         * This is a complex type.
         */
        public boolean isSetSeqFeatDataPub()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // One or more pub children make this true; a freshly appended empty one counts as
                // present.
                return get_store().count_elements(SEQFEATDATAPUB$10) != 0;
            }
        }

        /**
         * Sets the "SeqFeatData_pub" element.
         *
         * This is a complex type.
         */
        public void setSeqFeatDataPub(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataPub seqFeatDataPub)
        {
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataPub target = null;
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataPub)get_store().find_element_user(SEQFEATDATAPUB$10, 0);
                
                // Append happens only on first use, so the node keeps a single pub child under
                // repeated setter calls.
                if (target == null)
                {
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataPub)get_store().add_element_user(SEQFEATDATAPUB$10);
                }
                // Copies nothing by itself: the write is done by set on the store node found or
                // appended above, which then holds the argument's content.
                target.set(seqFeatDataPub);
            }
        }

        /**
         * Appends and returns a new empty "SeqFeatData_pub" element.
         *
         * This is a complex type.
         */
        public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataPub addNewSeqFeatDataPub()
        {
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataPub target = null;
                // Returns a new empty pub child appended after existing ones; getSeqFeatDataPub
                // keeps returning the first pub child.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataPub)get_store().add_element_user(SEQFEATDATAPUB$10);
                return target;
            }
        }

        /**
         * Unsets the "SeqFeatData_pub" element.
         *
         * This is a complex type.
         */
        public void unsetSeqFeatDataPub()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first pub child only, leaving any others in place.
                get_store().remove_element(SEQFEATDATAPUB$10, 0);
            }
        }

        /**
         * Gets the "SeqFeatData_seq" element.
         *
         * This is a complex type.
         */
        public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataSeq getSeqFeatDataSeq()
        {
            // The seq accessors take the same lock as the rest of this class.
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataSeq target = null;
                // First SeqFeatData_seq child or null, cast to the SeqFeatDataSeq interface.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataSeq)get_store().find_element_user(SEQFEATDATASEQ$12, 0);
                
                // When the node has no seq child this branch returns null; no exception is thrown
                // for the missing element.
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }

        /**
         * True if has "SeqFeatData_seq" element.
         *
         * This is a complex type.
         */
        public boolean isSetSeqFeatDataSeq()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Counts SeqFeatData_seq children and reports whether any exist.
                return get_store().count_elements(SEQFEATDATASEQ$12) != 0;
            }
        }

        /**
         * Sets the "SeqFeatData_seq" element.
         *
         * This is a complex type.
         */
        public void setSeqFeatDataSeq(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataSeq seqFeatDataSeq)
        {
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataSeq target = null;
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataSeq)get_store().find_element_user(SEQFEATDATASEQ$12, 0);
                
                // On first use the setter appends a seq child; later calls overwrite that same
                // first child.
                if (target == null)
                {
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataSeq)get_store().add_element_user(SEQFEATDATASEQ$12);
                }
                // Applies the argument's content to the chosen seq node through set.
                target.set(seqFeatDataSeq);
            }
        }

        /**
         * Appends and returns a new empty "SeqFeatData_seq" element.
         *
         * This is a complex type.
         */
        public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataSeq addNewSeqFeatDataSeq()
        {
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataSeq target = null;
                // Each call appends another seq child: two calls give two children, while the
                // getter and setter keep working with the first.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataSeq)get_store().add_element_user(SEQFEATDATASEQ$12);
                return target;
            }
        }

        /**
         * Unsets the "SeqFeatData_seq" element.
         *
         * This is a complex type.
         */
        public void unsetSeqFeatDataSeq()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first seq child; with one child present, the node afterwards has
                // none.
                get_store().remove_element(SEQFEATDATASEQ$12, 0);
            }
        }

        /**
         * Gets the "SeqFeatData_imp" element.
         *
         * This is a complex type.
         */
        public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataImp getSeqFeatDataImp()
        {
            // Locked and orphan-checked before the store lookup, like every accessor in this
            // class.
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataImp target = null;
                // Retrieves the first SeqFeatData_imp child from the store, or null when there is
                // none.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataImp)get_store().find_element_user(SEQFEATDATAIMP$14, 0);
                
                // The null return reflects a missing imp child only; an empty imp child is
                // returned as an object.
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }

        /**
         * True if has "SeqFeatData_imp" element.
         *
         * This is a complex type.
         */
        public boolean isSetSeqFeatDataImp()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Reports whether at least one imp child exists, using count_elements instead of a
                // lookup.
                return get_store().count_elements(SEQFEATDATAIMP$14) != 0;
            }
        }

        /**
         * Sets the "SeqFeatData_imp" element.
         *
         * This is a complex type.
         */
        public void setSeqFeatDataImp(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataImp seqFeatDataImp)
        {
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataImp target = null;
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataImp)get_store().find_element_user(SEQFEATDATAIMP$14, 0);
                
                // Appends an imp child only if none was found, so this setter never creates
                // duplicates.
                if (target == null)
                {
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataImp)get_store().add_element_user(SEQFEATDATAIMP$14);
                }
                // Writes the argument into the first imp child, existing or just appended.
                target.set(seqFeatDataImp);
            }
        }

        /**
         * Appends and returns a new empty "SeqFeatData_imp" element.
         *
         * This is a complex type.
         */
        public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataImp addNewSeqFeatDataImp()
        {
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataImp target = null;
                // Appends and returns an empty imp child whose Imp-feat starts out null.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataImp)get_store().add_element_user(SEQFEATDATAIMP$14);
                return target;
            }
        }

        /**
         * Unsets the "SeqFeatData_imp" element.
         *
         * This is a complex type.
         */
        public void unsetSeqFeatDataImp()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Deletes only the first imp child, matching the index the getter and setter use.
                get_store().remove_element(SEQFEATDATAIMP$14, 0);
            }
        }

        /**
         * Gets the "SeqFeatData_region" element.
         */
        public java.lang.String getSeqFeatDataRegion()
        {
            // String-valued element: the lock and orphan check still apply although no wrapper
            // object is returned.
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // The child is fetched as SimpleValue so its text can be read, rather than as a
                // complex wrapper interface.
                target = (SimpleValue)get_store().find_element_user(SEQFEATDATAREGION$16, 0);
                
                // An absent region element gives null; a present element always goes on to
                // getStringValue, so null and text stay distinguishable.
                if (target == null)
                {
                    return null;
                }
                // Returns the element's text content as a Java String through
                // SimpleValue.getStringValue.
                return target.getStringValue();
            }
        }

        /**
         * Gets (as xml) the "SeqFeatData_region" element.
         */
        public org.apache.xmlbeans.XmlString xgetSeqFeatDataRegion()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Returns the first region node itself typed as XmlString, with no null check, so
                // the result is null exactly when the element is absent.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(SEQFEATDATAREGION$16, 0);
                return target;
            }
        }

        /**
         * True if has "SeqFeatData_region" element.
         */
        public boolean isSetSeqFeatDataRegion()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True when at least one SeqFeatData_region element exists, independent of whether
                // its text is empty.
                return get_store().count_elements(SEQFEATDATAREGION$16) != 0;
            }
        }

        /**
         * Sets the "SeqFeatData_region" element.
         */
        public void setSeqFeatDataRegion(java.lang.String seqFeatDataRegion)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(SEQFEATDATAREGION$16, 0);
                
                // If the region element is missing it is appended before writing, so
                // setSeqFeatDataRegion on an empty node creates exactly one element.
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(SEQFEATDATAREGION$16);
                }
                // setStringValue replaces the text of that first region element with the given
                // string.
                target.setStringValue(seqFeatDataRegion);
            }
        }

        /**
         * Sets (as xml) the "SeqFeatData_region" element.
         */
        public void xsetSeqFeatDataRegion(org.apache.xmlbeans.XmlString seqFeatDataRegion)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Same lookup as the string setter, but typed as XmlString so that the XmlString
                // argument can be applied with set.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(SEQFEATDATAREGION$16, 0);
                
                if (target == null)
                {
                    // Appends a region element when none exists, mirroring setSeqFeatDataRegion.
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(SEQFEATDATAREGION$16);
                }
                // Applies the typed XmlString argument through set instead of setStringValue.
                target.set(seqFeatDataRegion);
            }
        }

        /**
         * Unsets the "SeqFeatData_region" element.
         */
        public void unsetSeqFeatDataRegion()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first region element; getSeqFeatDataRegion then returns null if it
                // was the only one.
                get_store().remove_element(SEQFEATDATAREGION$16, 0);
            }
        }

        /**
         * Gets the "SeqFeatData_comment" element.
         *
         * This is a complex type.
         */
        public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataComment getSeqFeatDataComment()
        {
            // Comment wrapper accessors use the same lock and orphan check as the others.
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataComment target = null;
                // Returns the first SeqFeatData_comment child as its wrapper interface, or null.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataComment)get_store().find_element_user(SEQFEATDATACOMMENT$18, 0);
                
                // Without a comment child the getter returns null; it does not create one.
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }

        /**
         * True if has "SeqFeatData_comment" element.
         *
         * This is a complex type.
         */
        public boolean isSetSeqFeatDataComment()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Presence of the comment child by count; an empty comment element makes this
                // true, which matters because SeqFeatDataCommentImpl declares no inner content of
                // its own.
                return get_store().count_elements(SEQFEATDATACOMMENT$18) != 0;
            }
        }

        /**
         * Sets the "SeqFeatData_comment" element.
         *
         * This is a complex type.
         */
        public void setSeqFeatDataComment(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataComment seqFeatDataComment)
        {
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataComment target = null;
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataComment)get_store().find_element_user(SEQFEATDATACOMMENT$18, 0);
                
                // Appends the comment child only when absent, so repeated calls keep one.
                if (target == null)
                {
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataComment)get_store().add_element_user(SEQFEATDATACOMMENT$18);
                }
                // The argument's content is applied to the single comment child chosen above.
                target.set(seqFeatDataComment);
            }
        }

        /**
         * Appends and returns a new empty "SeqFeatData_comment" element.
         *
         * This is a complex type.
         */
        public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataComment addNewSeqFeatDataComment()
        {
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataComment target = null;
                // Appends another, empty comment child after any existing ones and returns it.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataComment)get_store().add_element_user(SEQFEATDATACOMMENT$18);
                return target;
            }
        }

        /**
         * Unsets the "SeqFeatData_comment" element.
         *
         * This is a complex type.
         */
        public void unsetSeqFeatDataComment()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Index 0 removal drops the first comment child and leaves later ones.
                get_store().remove_element(SEQFEATDATACOMMENT$18, 0);
            }
        }

        /**
         * Gets the "SeqFeatData_bond" element.
         *
         * This is a complex type.
         */
        public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataBond getSeqFeatDataBond()
        {
            // Bond accessors run under the same monitor as the rest of SeqFeatData.
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataBond target = null;
                // Looks up the first SeqFeatData_bond child; the wrapper exposes its enumerated
                // value attribute.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataBond)get_store().find_element_user(SEQFEATDATABOND$20, 0);
                
                // No bond child means null; callers wanting to set the attribute must first obtain
                // a child through addNew or set.
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }

        /**
         * True if has "SeqFeatData_bond" element.
         *
         * This is a complex type.
         */
        public boolean isSetSeqFeatDataBond()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Reports whether a bond child exists; the child's value attribute may still be
                // unset.
                return get_store().count_elements(SEQFEATDATABOND$20) != 0;
            }
        }

        /**
         * Sets the "SeqFeatData_bond" element.
         *
         * This is a complex type.
         */
        public void setSeqFeatDataBond(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataBond seqFeatDataBond)
        {
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataBond target = null;
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataBond)get_store().find_element_user(SEQFEATDATABOND$20, 0);
                
                // Appends a bond child only when none exists, keeping at most the children already
                // there plus one.
                if (target == null)
                {
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataBond)get_store().add_element_user(SEQFEATDATABOND$20);
                }
                // The bond node takes on the argument's content, including its value attribute,
                // through set.
                target.set(seqFeatDataBond);
            }
        }

        /**
         * Appends and returns a new empty "SeqFeatData_bond" element.
         *
         * This is a complex type.
         */
        public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataBond addNewSeqFeatDataBond()
        {
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataBond target = null;
                // Appends an empty bond child; its getValue returns null until setValue is called
                // on it.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataBond)get_store().add_element_user(SEQFEATDATABOND$20);
                return target;
            }
        }

        /**
         * Unsets the "SeqFeatData_bond" element.
         *
         * This is a complex type.
         */
        public void unsetSeqFeatDataBond()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first bond child and with it that child's value attribute.
                get_store().remove_element(SEQFEATDATABOND$20, 0);
            }
        }

        /**
         * Gets the "SeqFeatData_site" element.
         *
         * This is a complex type.
         */
        public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataSite getSeqFeatDataSite()
        {
            // Site accessors keep the lock-then-check order used throughout.
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataSite target = null;
                // First SeqFeatData_site child, cast to the SeqFeatDataSite wrapper, or null.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataSite)get_store().find_element_user(SEQFEATDATASITE$22, 0);
                
                // A missing site child gives null rather than a default wrapper.
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }

        /**
         * True if has "SeqFeatData_site" element.
         *
         * This is a complex type.
         */
        public boolean isSetSeqFeatDataSite()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Counts site children; any positive count makes this true.
                return get_store().count_elements(SEQFEATDATASITE$22) != 0;
            }
        }

        /**
         * Sets the "SeqFeatData_site" element.
         *
         * This is a complex type.
         */
        public void setSeqFeatDataSite(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataSite seqFeatDataSite)
        {
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataSite target = null;
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataSite)get_store().find_element_user(SEQFEATDATASITE$22, 0);
                
                // The setter creates the site child on first use and reuses it after that.
                if (target == null)
                {
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataSite)get_store().add_element_user(SEQFEATDATASITE$22);
                }
                // Writes the argument's content, including its value attribute, into that site
                // node.
                target.set(seqFeatDataSite);
            }
        }

        /**
         * Appends and returns a new empty "SeqFeatData_site" element.
         *
         * This is a complex type.
         */
        public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataSite addNewSeqFeatDataSite()
        {
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataSite target = null;
                // Appends a new empty site child regardless of existing ones and returns it.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataSite)get_store().add_element_user(SEQFEATDATASITE$22);
                return target;
            }
        }

        /**
         * Unsets the "SeqFeatData_site" element.
         *
         * This is a complex type.
         */
        public void unsetSeqFeatDataSite()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first site child only.
                get_store().remove_element(SEQFEATDATASITE$22, 0);
            }
        }

        /**
         * Gets the "SeqFeatData_rsite" element.
         *
         * This is a complex type.
         */
        public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataRsite getSeqFeatDataRsite()
        {
            // Rsite accessors take monitor() like every other child accessor.
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataRsite target = null;
                // Looks up the first SeqFeatData_rsite child by QName.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataRsite)get_store().find_element_user(SEQFEATDATARSITE$24, 0);
                
                // Absent rsite child gives null.
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }

        /**
         * True if has "SeqFeatData_rsite" element.
         *
         * This is a complex type.
         */
        public boolean isSetSeqFeatDataRsite()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True when one or more rsite children exist.
                return get_store().count_elements(SEQFEATDATARSITE$24) != 0;
            }
        }

        /**
         * Sets the "SeqFeatData_rsite" element.
         *
         * This is a complex type.
         */
        public void setSeqFeatDataRsite(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataRsite seqFeatDataRsite)
        {
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataRsite target = null;
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataRsite)get_store().find_element_user(SEQFEATDATARSITE$24, 0);
                
                // Appends an rsite child if none exists so the set below has a target.
                if (target == null)
                {
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataRsite)get_store().add_element_user(SEQFEATDATARSITE$24);
                }
                // Applies the argument to the chosen rsite node through set.
                target.set(seqFeatDataRsite);
            }
        }

        /**
         * Appends and returns a new empty "SeqFeatData_rsite" element.
         *
         * This is a complex type.
         */
        public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataRsite addNewSeqFeatDataRsite()
        {
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataRsite target = null;
                // Appends an empty rsite child; its Rsite-ref starts out null.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataRsite)get_store().add_element_user(SEQFEATDATARSITE$24);
                return target;
            }
        }

        /**
         * Unsets the "SeqFeatData_rsite" element.
         *
         * This is a complex type.
         */
        public void unsetSeqFeatDataRsite()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Deletes the first rsite child; later duplicates, if any, move up to index 0.
                get_store().remove_element(SEQFEATDATARSITE$24, 0);
            }
        }

        /**
         * Gets the "SeqFeatData_user" element.
         *
         * This is a complex type.
         */
        public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataUser getSeqFeatDataUser()
        {
            // User accessors follow the same locked pattern.
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataUser target = null;
                // First SeqFeatData_user child or null.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataUser)get_store().find_element_user(SEQFEATDATAUSER$26, 0);
                
                // When no user child exists the getter gives null and the node is left unchanged.
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }

        /**
         * True if has "SeqFeatData_user" element.
         *
         * This is a complex type.
         */
        public boolean isSetSeqFeatDataUser()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Presence by count of SeqFeatData_user children.
                return get_store().count_elements(SEQFEATDATAUSER$26) != 0;
            }
        }

        /**
         * Sets the "SeqFeatData_user" element.
         *
         * This is a complex type.
         */
        public void setSeqFeatDataUser(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataUser seqFeatDataUser)
        {
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataUser target = null;
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataUser)get_store().find_element_user(SEQFEATDATAUSER$26, 0);
                
                // Find-then-append keeps a single user child under repeated set calls.
                if (target == null)
                {
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataUser)get_store().add_element_user(SEQFEATDATAUSER$26);
                }
                // The user node is overwritten from the argument through set.
                target.set(seqFeatDataUser);
            }
        }

        /**
         * Appends and returns a new empty "SeqFeatData_user" element.
         *
         * This is a complex type.
         */
        public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataUser addNewSeqFeatDataUser()
        {
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataUser target = null;
                // Appends and returns a fresh, empty user child.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataUser)get_store().add_element_user(SEQFEATDATAUSER$26);
                return target;
            }
        }

        /**
         * Unsets the "SeqFeatData_user" element.
         *
         * This is a complex type.
         */
        public void unsetSeqFeatDataUser()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first user child only.
                get_store().remove_element(SEQFEATDATAUSER$26, 0);
            }
        }

        /**
         * Gets the "SeqFeatData_txinit" element.
         *
         * This is a complex type.
         */
        public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataTxinit getSeqFeatDataTxinit()
        {
            // Txinit accessors are locked and orphan-checked like the rest.
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataTxinit target = null;
                // Reads the first SeqFeatData_txinit child from the store.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataTxinit)get_store().find_element_user(SEQFEATDATATXINIT$28, 0);
                
                // No txinit child gives null.
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }

        /**
         * True if has "SeqFeatData_txinit" element.
         *
         * This is a complex type.
         */
        public boolean isSetSeqFeatDataTxinit()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Count-based presence test for txinit children.
                return get_store().count_elements(SEQFEATDATATXINIT$28) != 0;
            }
        }

        /**
         * Sets the "SeqFeatData_txinit" element.
         *
         * This is a complex type.
         */
        public void setSeqFeatDataTxinit(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataTxinit seqFeatDataTxinit)
        {
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataTxinit target = null;
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataTxinit)get_store().find_element_user(SEQFEATDATATXINIT$28, 0);
                
                // A missing txinit child is appended here before the write.
                if (target == null)
                {
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataTxinit)get_store().add_element_user(SEQFEATDATATXINIT$28);
                }
                // Writes the argument's content into the txinit node.
                target.set(seqFeatDataTxinit);
            }
        }

        /**
         * Appends and returns a new empty "SeqFeatData_txinit" element.
         *
         * This is a complex type.
         */
        public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataTxinit addNewSeqFeatDataTxinit()
        {
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataTxinit target = null;
                // Appends a new empty txinit child and returns it.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataTxinit)get_store().add_element_user(SEQFEATDATATXINIT$28);
                return target;
            }
        }

        /**
         * Unsets the "SeqFeatData_txinit" element.
         *
         * This is a complex type.
         */
        public void unsetSeqFeatDataTxinit()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first txinit child.
                get_store().remove_element(SEQFEATDATATXINIT$28, 0);
            }
        }

        /**
         * Gets the "SeqFeatData_num" element.
         *
         * This is a complex type.
         */
        public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataNum getSeqFeatDataNum()
        {
            // Num accessors share the class-wide lock discipline.
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataNum target = null;
                // Returns the first SeqFeatData_num child cast to SeqFeatDataNum, or null.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataNum)get_store().find_element_user(SEQFEATDATANUM$30, 0);
                
                // Without a num child, null is returned and nothing is created.
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }

        /**
         * True if has "SeqFeatData_num" element.
         *
         * This is a complex type.
         */
        public boolean isSetSeqFeatDataNum()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True for any positive count of num children.
                return get_store().count_elements(SEQFEATDATANUM$30) != 0;
            }
        }

        /**
         * Sets the "SeqFeatData_num" element.
         *
         * This is a complex type.
         */
        public void setSeqFeatDataNum(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataNum seqFeatDataNum)
        {
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataNum target = null;
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataNum)get_store().find_element_user(SEQFEATDATANUM$30, 0);
                
                // Appends a num child on first use; later calls reuse it.
                if (target == null)
                {
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataNum)get_store().add_element_user(SEQFEATDATANUM$30);
                }
                // The num node receives the argument's content through set.
                target.set(seqFeatDataNum);
            }
        }

        /**
         * Appends and returns a new empty "SeqFeatData_num" element.
         *
         * This is a complex type.
         */
        public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataNum addNewSeqFeatDataNum()
        {
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataNum target = null;
                // Appends and returns an empty num child whose Numbering is initially null.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataNum)get_store().add_element_user(SEQFEATDATANUM$30);
                return target;
            }
        }

        /**
         * Unsets the "SeqFeatData_num" element.
         *
         * This is a complex type.
         */
        public void unsetSeqFeatDataNum()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Drops the first num child.
                get_store().remove_element(SEQFEATDATANUM$30, 0);
            }
        }

        /**
         * Gets the "SeqFeatData_psec-str" element.
         *
         * This is a complex type.
         */
        public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataPsecStr getSeqFeatDataPsecStr()
        {
            // The psec-str accessors use Java names without the hyphen but match the hyphenated
            // QName.
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataPsecStr target = null;
                // Looks up the first child named SeqFeatData_psec-str.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataPsecStr)get_store().find_element_user(SEQFEATDATAPSECSTR$32, 0);
                
                // Absent psec-str child gives null.
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }

        /**
         * True if has "SeqFeatData_psec-str" element.
         *
         * This is a complex type.
         */
        public boolean isSetSeqFeatDataPsecStr()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Reports presence of at least one psec-str child.
                return get_store().count_elements(SEQFEATDATAPSECSTR$32) != 0;
            }
        }

        /**
         * Sets the "SeqFeatData_psec-str" element.
         *
         * This is a complex type.
         */
        public void setSeqFeatDataPsecStr(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataPsecStr seqFeatDataPsecStr)
        {
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataPsecStr target = null;
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataPsecStr)get_store().find_element_user(SEQFEATDATAPSECSTR$32, 0);
                
                // Appends a psec-str child when none exists.
                if (target == null)
                {
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataPsecStr)get_store().add_element_user(SEQFEATDATAPSECSTR$32);
                }
                // Applies the argument, including its value attribute, to the psec-str node.
                target.set(seqFeatDataPsecStr);
            }
        }

        /**
         * Appends and returns a new empty "SeqFeatData_psec-str" element.
         *
         * This is a complex type.
         */
        public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataPsecStr addNewSeqFeatDataPsecStr()
        {
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataPsecStr target = null;
                // Appends a new empty psec-str child; its getValue is null until set.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataPsecStr)get_store().add_element_user(SEQFEATDATAPSECSTR$32);
                return target;
            }
        }

        /**
         * Unsets the "SeqFeatData_psec-str" element.
         *
         * This is a complex type.
         */
        public void unsetSeqFeatDataPsecStr()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first psec-str child.
                get_store().remove_element(SEQFEATDATAPSECSTR$32, 0);
            }
        }

        /**
         * Gets the "SeqFeatData_non-std-residue" element.
         */
        public java.lang.String getSeqFeatDataNonStdResidue()
        {
            // String element accessors for non-std-residue lock like the complex ones.
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Fetched as SimpleValue to read its text.
                target = (SimpleValue)get_store().find_element_user(SEQFEATDATANONSTDRESIDUE$34, 0);
                
                // A missing non-std-residue element gives null; a present one always yields its
                // text, possibly empty.
                if (target == null)
                {
                    return null;
                }
                // Returns the element's text through getStringValue.
                return target.getStringValue();
            }
        }

        /**
         * Gets (as xml) the "SeqFeatData_non-std-residue" element.
         */
        public org.apache.xmlbeans.XmlString xgetSeqFeatDataNonStdResidue()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Returns the first non-std-residue node as XmlString, or null when there is none.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(SEQFEATDATANONSTDRESIDUE$34, 0);
                return target;
            }
        }

        /**
         * True if has "SeqFeatData_non-std-residue" element.
         */
        public boolean isSetSeqFeatDataNonStdResidue()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True when at least one non-std-residue element exists.
                return get_store().count_elements(SEQFEATDATANONSTDRESIDUE$34) != 0;
            }
        }

        /**
         * Sets the "SeqFeatData_non-std-residue" element.
         */
        public void setSeqFeatDataNonStdResidue(java.lang.String seqFeatDataNonStdResidue)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(SEQFEATDATANONSTDRESIDUE$34, 0);
                
                // Appends the element when absent so the string can be written.
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(SEQFEATDATANONSTDRESIDUE$34);
                }
                // Replaces the text of the first non-std-residue element.
                target.setStringValue(seqFeatDataNonStdResidue);
            }
        }

        /**
         * Sets (as xml) the "SeqFeatData_non-std-residue" element.
         */
        public void xsetSeqFeatDataNonStdResidue(org.apache.xmlbeans.XmlString seqFeatDataNonStdResidue)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Typed lookup so the XmlString argument can be applied through set.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(SEQFEATDATANONSTDRESIDUE$34, 0);
                
                if (target == null)
                {
                    // Appends the element when missing, as the string setter does.
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(SEQFEATDATANONSTDRESIDUE$34);
                }
                // Writes the typed XmlString value into the element.
                target.set(seqFeatDataNonStdResidue);
            }
        }

        /**
         * Unsets the "SeqFeatData_non-std-residue" element.
         */
        public void unsetSeqFeatDataNonStdResidue()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first non-std-residue element.
                get_store().remove_element(SEQFEATDATANONSTDRESIDUE$34, 0);
            }
        }

        /**
         * Gets the "SeqFeatData_het" element.
         *
         * This is a complex type.
         */
        public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataHet getSeqFeatDataHet()
        {
            // Het accessors keep the same lock and orphan check.
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataHet target = null;
                // First SeqFeatData_het child or null.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataHet)get_store().find_element_user(SEQFEATDATAHET$36, 0);
                
                // No het child gives null.
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }

        /**
         * True if has "SeqFeatData_het" element.
         *
         * This is a complex type.
         */
        public boolean isSetSeqFeatDataHet()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Presence of het children by count.
                return get_store().count_elements(SEQFEATDATAHET$36) != 0;
            }
        }

        /**
         * Sets the "SeqFeatData_het" element.
         *
         * This is a complex type.
         */
        public void setSeqFeatDataHet(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataHet seqFeatDataHet)
        {
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataHet target = null;
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataHet)get_store().find_element_user(SEQFEATDATAHET$36, 0);
                
                // Appends a het child if none exists.
                if (target == null)
                {
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataHet)get_store().add_element_user(SEQFEATDATAHET$36);
                }
                // Writes the argument's content into the het node, including its Heterogen text.
                target.set(seqFeatDataHet);
            }
        }

        /**
         * Appends and returns a new empty "SeqFeatData_het" element.
         *
         * This is a complex type.
         */
        public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataHet addNewSeqFeatDataHet()
        {
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataHet target = null;
                // Appends and returns an empty het child whose Heterogen text reads as null until
                // set.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataHet)get_store().add_element_user(SEQFEATDATAHET$36);
                return target;
            }
        }

        /**
         * Unsets the "SeqFeatData_het" element.
         *
         * This is a complex type.
         */
        public void unsetSeqFeatDataHet()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first het child.
                get_store().remove_element(SEQFEATDATAHET$36, 0);
            }
        }

        /**
         * Gets the "SeqFeatData_biosrc" element.
         *
         * This is a complex type.
         */
        public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataBiosrc getSeqFeatDataBiosrc()
        {
            // Biosrc accessors, the last group, follow the same pattern.
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataBiosrc target = null;
                // First SeqFeatData_biosrc child or null.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataBiosrc)get_store().find_element_user(SEQFEATDATABIOSRC$38, 0);
                
                // A missing biosrc child yields null.
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }

        /**
         * True if has "SeqFeatData_biosrc" element.
         *
         * This is a complex type.
         */
        public boolean isSetSeqFeatDataBiosrc()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True when at least one biosrc child exists.
                return get_store().count_elements(SEQFEATDATABIOSRC$38) != 0;
            }
        }

        /**
         * Sets the "SeqFeatData_biosrc" element.
         *
         * This is a complex type.
         */
        public void setSeqFeatDataBiosrc(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataBiosrc seqFeatDataBiosrc)
        {
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataBiosrc target = null;
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataBiosrc)get_store().find_element_user(SEQFEATDATABIOSRC$38, 0);
                
                // Appends a biosrc child only when none is present.
                if (target == null)
                {
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataBiosrc)get_store().add_element_user(SEQFEATDATABIOSRC$38);
                }
                // Applies the argument to that biosrc node through set.
                target.set(seqFeatDataBiosrc);
            }
        }

        /**
         * Appends and returns a new empty "SeqFeatData_biosrc" element.
         *
         * This is a complex type.
         */
        public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataBiosrc addNewSeqFeatDataBiosrc()
        {
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataBiosrc target = null;
                // Appends an empty biosrc child; its BioSource starts out null.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataBiosrc)get_store().add_element_user(SEQFEATDATABIOSRC$38);
                return target;
            }
        }

        /**
         * Unsets the "SeqFeatData_biosrc" element.
         *
         * This is a complex type.
         */
        public void unsetSeqFeatDataBiosrc()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first biosrc child.
                get_store().remove_element(SEQFEATDATABIOSRC$38, 0);
            }
        }
        /**
         * An XML SeqFeatData_gene(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class SeqFeatDataGeneImpl extends XmlComplexContentImpl implements gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataGene
        {
            /**
             * Wrapper for SeqFeatData_gene whose only content is a Gene-ref element; the schema
             * type given here is kept by XmlComplexContentImpl.
             */
            public SeqFeatDataGeneImpl(SchemaType sType)
            {
                super(sType);
            }

            /**
             * QName of the inner Gene-ref element, in the same namespace as the outer element.
             */
            private static final QName GENEREF$0 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Gene-ref");

            /**
             * Gets the "Gene-ref" element.
             *
             * This is a complex type.
             */
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GeneRefDocument.GeneRef getGeneRef()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GeneRefDocument.GeneRef target = null;
                    // Returns the first Gene-ref child of this wrapper, or null.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GeneRefDocument.GeneRef)get_store().find_element_user(GENEREF$0, 0);
                    
                    if (target == null)
                    {
                        return null;
                    }
                    return target;
                }
            }

            /**
             * Sets the "Gene-ref" element.
             *
             * This is a complex type.
             */
            public void setGeneRef(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GeneRefDocument.GeneRef geneRef)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GeneRefDocument.GeneRef target = null;
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GeneRefDocument.GeneRef)get_store().find_element_user(GENEREF$0, 0);
                    
                    // Appends a Gene-ref child if none exists, so setGeneRef creates or updates.
                    if (target == null)
                    {
                        target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GeneRefDocument.GeneRef)get_store().add_element_user(GENEREF$0);
                    }
                    // Writes the argument's content into the Gene-ref node.
                    target.set(geneRef);
                }
            }

            /**
             * Appends and returns a new empty "Gene-ref" element.
             *
             * This is a complex type.
             */
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GeneRefDocument.GeneRef addNewGeneRef()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GeneRefDocument.GeneRef target = null;
                    // Appends another Gene-ref child; getGeneRef and setGeneRef keep using the
                    // first one.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GeneRefDocument.GeneRef)get_store().add_element_user(GENEREF$0);
                    return target;
                }
            }
        }
        /**
         * An XML SeqFeatData_org(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class SeqFeatDataOrgImpl extends XmlComplexContentImpl implements gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataOrg
        {
            /**
             * Wrapper for SeqFeatData_org holding an Org-ref element.
             */
            public SeqFeatDataOrgImpl(SchemaType sType)
            {
                super(sType);
            }

            /**
             * QName of the inner Org-ref element.
             */
            private static final QName ORGREF$0 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Org-ref");

            /**
             * Gets the "Org-ref" element.
             *
             * This is a complex type.
             */
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.OrgRefDocument.OrgRef getOrgRef()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.OrgRefDocument.OrgRef target = null;
                    // First Org-ref child or null.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.OrgRefDocument.OrgRef)get_store().find_element_user(ORGREF$0, 0);
                    
                    if (target == null)
                    {
                        return null;
                    }
                    return target;
                }
            }

            /**
             * Sets the "Org-ref" element.
             *
             * This is a complex type.
             */
            public void setOrgRef(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.OrgRefDocument.OrgRef orgRef)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.OrgRefDocument.OrgRef target = null;
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.OrgRefDocument.OrgRef)get_store().find_element_user(ORGREF$0, 0);
                    
                    // Appends an Org-ref child when none exists.
                    if (target == null)
                    {
                        target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.OrgRefDocument.OrgRef)get_store().add_element_user(ORGREF$0);
                    }
                    // Applies the argument to the Org-ref node.
                    target.set(orgRef);
                }
            }

            /**
             * Appends and returns a new empty "Org-ref" element.
             *
             * This is a complex type.
             */
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.OrgRefDocument.OrgRef addNewOrgRef()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.OrgRefDocument.OrgRef target = null;
                    // Appends and returns an empty Org-ref child.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.OrgRefDocument.OrgRef)get_store().add_element_user(ORGREF$0);
                    return target;
                }
            }
        }
        /**
         * An XML SeqFeatData_cdregion(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class SeqFeatDataCdregionImpl extends XmlComplexContentImpl implements gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataCdregion
        {
            /**
             * Wrapper for SeqFeatData_cdregion holding a Cdregion element.
             */
            public SeqFeatDataCdregionImpl(SchemaType sType)
            {
                super(sType);
            }

            /**
             * QName of the inner Cdregion element.
             */
            private static final QName CDREGION$0 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Cdregion");

            /**
             * Gets the "Cdregion" element.
             *
             * This is a complex type.
             */
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CdregionDocument.Cdregion getCdregion()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CdregionDocument.Cdregion target = null;
                    // First Cdregion child or null.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CdregionDocument.Cdregion)get_store().find_element_user(CDREGION$0, 0);
                    
                    if (target == null)
                    {
                        return null;
                    }
                    return target;
                }
            }

            /**
             * Sets the "Cdregion" element.
             *
             * This is a complex type.
             */
            public void setCdregion(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CdregionDocument.Cdregion cdregion)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CdregionDocument.Cdregion target = null;
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CdregionDocument.Cdregion)get_store().find_element_user(CDREGION$0, 0);
                    
                    // Creates the Cdregion child on first set.
                    if (target == null)
                    {
                        target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CdregionDocument.Cdregion)get_store().add_element_user(CDREGION$0);
                    }
                    // Writes the argument's content into that Cdregion node.
                    target.set(cdregion);
                }
            }

            /**
             * Appends and returns a new empty "Cdregion" element.
             *
             * This is a complex type.
             */
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CdregionDocument.Cdregion addNewCdregion()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CdregionDocument.Cdregion target = null;
                    // Appends a new empty Cdregion child and returns it.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CdregionDocument.Cdregion)get_store().add_element_user(CDREGION$0);
                    return target;
                }
            }
        }
        /**
         * An XML SeqFeatData_prot(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class SeqFeatDataProtImpl extends XmlComplexContentImpl implements gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataProt
        {
            /**
             * Wrapper for SeqFeatData_prot holding a Prot-ref element.
             */
            public SeqFeatDataProtImpl(SchemaType sType)
            {
                super(sType);
            }

            /**
             * QName of the inner Prot-ref element.
             */
            private static final QName PROTREF$0 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Prot-ref");

            /**
             * Gets the "Prot-ref" element.
             *
             * This is a complex type.
             */
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ProtRefDocument.ProtRef getProtRef()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ProtRefDocument.ProtRef target = null;
                    // First Prot-ref child or null.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ProtRefDocument.ProtRef)get_store().find_element_user(PROTREF$0, 0);
                    
                    if (target == null)
                    {
                        return null;
                    }
                    return target;
                }
            }

            /**
             * Sets the "Prot-ref" element.
             *
             * This is a complex type.
             */
            public void setProtRef(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ProtRefDocument.ProtRef protRef)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ProtRefDocument.ProtRef target = null;
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ProtRefDocument.ProtRef)get_store().find_element_user(PROTREF$0, 0);
                    
                    // Appends a Prot-ref child when none exists.
                    if (target == null)
                    {
                        target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ProtRefDocument.ProtRef)get_store().add_element_user(PROTREF$0);
                    }
                    // Applies the argument to the Prot-ref node.
                    target.set(protRef);
                }
            }

            /**
             * Appends and returns a new empty "Prot-ref" element.
             *
             * This is a complex type.
             */
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ProtRefDocument.ProtRef addNewProtRef()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ProtRefDocument.ProtRef target = null;
                    // Appends and returns an empty Prot-ref child.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ProtRefDocument.ProtRef)get_store().add_element_user(PROTREF$0);
                    return target;
                }
            }
        }
        /**
         * An XML SeqFeatData_rna(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class SeqFeatDataRnaImpl extends XmlComplexContentImpl implements gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataRna
        {
            /**
             * Wrapper for SeqFeatData_rna holding an RNA-ref element.
             */
            public SeqFeatDataRnaImpl(SchemaType sType)
            {
                super(sType);
            }

            /**
             * QName of the inner RNA-ref element; its capitalization must match the XML exactly.
             */
            private static final QName RNAREF$0 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "RNA-ref");

            /**
             * Gets the "RNA-ref" element.
             *
             * This is a complex type.
             */
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.RNARefDocument.RNARef getRNARef()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.RNARefDocument.RNARef target = null;
                    // First RNA-ref child or null.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.RNARefDocument.RNARef)get_store().find_element_user(RNAREF$0, 0);
                    
                    if (target == null)
                    {
                        return null;
                    }
                    return target;
                }
            }

            /**
             * Sets the "RNA-ref" element.
             *
             * This is a complex type.
             */
            public void setRNARef(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.RNARefDocument.RNARef rnaRef)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.RNARefDocument.RNARef target = null;
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.RNARefDocument.RNARef)get_store().find_element_user(RNAREF$0, 0);
                    
                    // Appends an RNA-ref child when none exists.
                    if (target == null)
                    {
                        target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.RNARefDocument.RNARef)get_store().add_element_user(RNAREF$0);
                    }
                    // Writes the argument's content into the RNA-ref node.
                    target.set(rnaRef);
                }
            }

            /**
             * Appends and returns a new empty "RNA-ref" element.
             *
             * This is a complex type.
             */
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.RNARefDocument.RNARef addNewRNARef()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.RNARefDocument.RNARef target = null;
                    // Appends and returns an empty RNA-ref child.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.RNARefDocument.RNARef)get_store().add_element_user(RNAREF$0);
                    return target;
                }
            }
        }
        /**
         * An XML SeqFeatData_pub(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class SeqFeatDataPubImpl extends XmlComplexContentImpl implements gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataPub
        {
            /**
             * Wrapper for SeqFeatData_pub holding a Pubdesc element.
             */
            public SeqFeatDataPubImpl(SchemaType sType)
            {
                super(sType);
            }

            /**
             * QName of the inner Pubdesc element.
             */
            private static final QName PUBDESC$0 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Pubdesc");

            /**
             * Gets the "Pubdesc" element.
             *
             * This is a complex type.
             */
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubdescDocument.Pubdesc getPubdesc()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubdescDocument.Pubdesc target = null;
                    // First Pubdesc child or null.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubdescDocument.Pubdesc)get_store().find_element_user(PUBDESC$0, 0);
                    
                    if (target == null)
                    {
                        return null;
                    }
                    return target;
                }
            }

            /**
             * Sets the "Pubdesc" element.
             *
             * This is a complex type.
             */
            public void setPubdesc(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubdescDocument.Pubdesc pubdesc)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubdescDocument.Pubdesc target = null;
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubdescDocument.Pubdesc)get_store().find_element_user(PUBDESC$0, 0);
                    
                    // Appends a Pubdesc child when none exists.
                    if (target == null)
                    {
                        target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubdescDocument.Pubdesc)get_store().add_element_user(PUBDESC$0);
                    }
                    // Applies the argument to the Pubdesc node.
                    target.set(pubdesc);
                }
            }

            /**
             * Appends and returns a new empty "Pubdesc" element.
             *
             * This is a complex type.
             */
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubdescDocument.Pubdesc addNewPubdesc()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubdescDocument.Pubdesc target = null;
                    // Appends and returns an empty Pubdesc child.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubdescDocument.Pubdesc)get_store().add_element_user(PUBDESC$0);
                    return target;
                }
            }
        }
        /**
         * An XML SeqFeatData_seq(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class SeqFeatDataSeqImpl extends XmlComplexContentImpl implements gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataSeq
        {
            /**
             * Wrapper for SeqFeatData_seq holding a Seq-loc element.
             */
            public SeqFeatDataSeqImpl(SchemaType sType)
            {
                super(sType);
            }

            /**
             * QName of the inner Seq-loc element.
             */
            private static final QName SEQLOC$0 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Seq-loc");

            /**
             * Gets the "Seq-loc" element.
             *
             * This is a complex type.
             */
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqLocDocument.SeqLoc getSeqLoc()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqLocDocument.SeqLoc target = null;
                    // First Seq-loc child or null.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqLocDocument.SeqLoc)get_store().find_element_user(SEQLOC$0, 0);
                    
                    if (target == null)
                    {
                        return null;
                    }
                    return target;
                }
            }

            /**
             * Sets the "Seq-loc" element.
             *
             * This is a complex type.
             */
            public void setSeqLoc(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqLocDocument.SeqLoc seqLoc)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqLocDocument.SeqLoc target = null;
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqLocDocument.SeqLoc)get_store().find_element_user(SEQLOC$0, 0);
                    
                    // Appends a Seq-loc child when none exists.
                    if (target == null)
                    {
                        target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqLocDocument.SeqLoc)get_store().add_element_user(SEQLOC$0);
                    }
                    // Writes the argument's content into the Seq-loc node.
                    target.set(seqLoc);
                }
            }

            /**
             * Appends and returns a new empty "Seq-loc" element.
             *
             * This is a complex type.
             */
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqLocDocument.SeqLoc addNewSeqLoc()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqLocDocument.SeqLoc target = null;
                    // Appends and returns an empty Seq-loc child.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqLocDocument.SeqLoc)get_store().add_element_user(SEQLOC$0);
                    return target;
                }
            }
        }
        /**
         * An XML SeqFeatData_imp(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class SeqFeatDataImpImpl extends XmlComplexContentImpl implements gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataImp
        {
            /**
             * Wrapper for SeqFeatData_imp holding an Imp-feat element.
             */
            public SeqFeatDataImpImpl(SchemaType sType)
            {
                super(sType);
            }

            /**
             * QName of the inner Imp-feat element.
             */
            private static final QName IMPFEAT$0 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Imp-feat");

            /**
             * Gets the "Imp-feat" element.
             *
             * This is a complex type.
             */
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ImpFeatDocument.ImpFeat getImpFeat()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ImpFeatDocument.ImpFeat target = null;
                    // First Imp-feat child or null.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ImpFeatDocument.ImpFeat)get_store().find_element_user(IMPFEAT$0, 0);
                    
                    if (target == null)
                    {
                        return null;
                    }
                    return target;
                }
            }

            /**
             * Sets the "Imp-feat" element.
             *
             * This is a complex type.
             */
            public void setImpFeat(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ImpFeatDocument.ImpFeat impFeat)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ImpFeatDocument.ImpFeat target = null;
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ImpFeatDocument.ImpFeat)get_store().find_element_user(IMPFEAT$0, 0);
                    
                    // Appends an Imp-feat child when none exists.
                    if (target == null)
                    {
                        target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ImpFeatDocument.ImpFeat)get_store().add_element_user(IMPFEAT$0);
                    }
                    // Applies the argument to the Imp-feat node.
                    target.set(impFeat);
                }
            }

            /**
             * Appends and returns a new empty "Imp-feat" element.
             *
             * This is a complex type.
             */
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ImpFeatDocument.ImpFeat addNewImpFeat()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ImpFeatDocument.ImpFeat target = null;
                    // Appends and returns an empty Imp-feat child.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ImpFeatDocument.ImpFeat)get_store().add_element_user(IMPFEAT$0);
                    return target;
                }
            }
        }
        /**
         * An XML SeqFeatData_comment(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class SeqFeatDataCommentImpl extends XmlComplexContentImpl implements gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataComment
        {
            /**
             * SeqFeatDataCommentImpl declares no accessors beyond what XmlComplexContentImpl
             * provides; the comment element is read and written only as a whole, through the
             * parent's get, set, addNew and unset methods.
             */
            public SeqFeatDataCommentImpl(SchemaType sType)
            {
                super(sType);
            }
        }
        /**
         * An XML SeqFeatData_bond(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class SeqFeatDataBondImpl extends XmlComplexContentImpl implements gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataBond
        {
            /**
             * Wrapper for SeqFeatData_bond whose content is the enumerated value attribute.
             */
            public SeqFeatDataBondImpl(SchemaType sType)
            {
                super(sType);
            }

            /**
             * The attribute QName has an empty namespace URI, matching an unprefixed value
             * attribute; using the efetch_gene namespace here would miss such attributes.
             */
            private static final QName VALUE$0 = new QName("", "value");

            /**
             * Gets the "value" attribute.
             */
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataBond.Value.Enum getValue()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    // find_attribute_user looks up the value attribute on this element; it takes
                    // no index, since an element carries at most one attribute of a given name.
                    target = (SimpleValue)get_store().find_attribute_user(VALUE$0);
                    
                    // An absent attribute gives null.
                    if (target == null)
                    {
                        return null;
                    }
                    // getEnumValue returns the library's enumeration object, which is cast to this
                    // type's Value.Enum.
                    return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataBond.Value.Enum)target.getEnumValue();
                }
            }

            /**
             * Gets (as xml) the "value" attribute.
             */
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataBond.Value xgetValue()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataBond.Value target = null;
                    // Returns the attribute node itself typed as Value, or null when it is absent.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataBond.Value)get_store().find_attribute_user(VALUE$0);
                    return target;
                }
            }

            /**
             * Sets the "value" attribute.
             */
            public void setValue(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataBond.Value.Enum value)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue)get_store().find_attribute_user(VALUE$0);
                    
                    // Adds the attribute with add_attribute_user when missing, so setValue works
                    // on a freshly appended bond child.
                    if (target == null)
                    {
                        target = (SimpleValue)get_store().add_attribute_user(VALUE$0);
                    }
                    // setEnumValue stores the enumeration constant's string form as the
                    // attribute's text.
                    target.setEnumValue(value);
                }
            }

            /**
             * Sets (as xml) the "value" attribute.
             */
            public void xsetValue(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataBond.Value value)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataBond.Value target = null;
                    // Typed lookup so a Value holder can be applied through set.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataBond.Value)get_store().find_attribute_user(VALUE$0);
                    
                    if (target == null)
                    {
                        // Adds the attribute when missing, as setValue does.
                        target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataBond.Value)get_store().add_attribute_user(VALUE$0);
                    }
                    // Applies the typed Value argument to the attribute node.
                    target.set(value);
                }
            }
            /**
             * An XML value(@).
             *
             * This is an atomic type that is a restriction of gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument$SeqFeatData$SeqFeatDataBond$Value.
             */
            public static class ValueImpl extends org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx implements gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataBond.Value
            {
                /**
                 * The public constructor fixes the second flag to false when handing the schema
                 * type to JavaStringEnumerationHolderEx.
                 */
                public ValueImpl(org.apache.xmlbeans.SchemaType sType)
                {
                    super(sType, false);
                }

                /**
                 * The protected constructor passes a caller-chosen flag through, for subclasses
                 * that need the other setting.
                 */
                protected ValueImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
                {
                    super(sType, b);
                }
            }
        }
        /**
         * An XML SeqFeatData_site(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class SeqFeatDataSiteImpl extends XmlComplexContentImpl implements gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataSite
        {
            /**
             * Wrapper for SeqFeatData_site, structured like the bond wrapper, with its own Value
             * type.
             */
            public SeqFeatDataSiteImpl(SchemaType sType)
            {
                super(sType);
            }

            /**
             * Unqualified value attribute name, with an empty namespace URI as in the bond
             * wrapper.
             */
            private static final QName VALUE$0 = new QName("", "value");

            /**
             * Gets the "value" attribute.
             */
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataSite.Value.Enum getValue()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    // Looks up the value attribute on this site element.
                    target = (SimpleValue)get_store().find_attribute_user(VALUE$0);
                    
                    // Null when the attribute is absent.
                    if (target == null)
                    {
                        return null;
                    }
                    // Casts the enumeration object to SeqFeatDataSite's Value.Enum.
                    return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataSite.Value.Enum)target.getEnumValue();
                }
            }

            /**
             * Gets (as xml) the "value" attribute.
             */
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataSite.Value xgetValue()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataSite.Value target = null;
                    // Returns the attribute node as Value, or null.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataSite.Value)get_store().find_attribute_user(VALUE$0);
                    return target;
                }
            }

            /**
             * Sets the "value" attribute.
             */
            public void setValue(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataSite.Value.Enum value)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue)get_store().find_attribute_user(VALUE$0);
                    
                    // Adds the attribute when missing before writing.
                    if (target == null)
                    {
                        target = (SimpleValue)get_store().add_attribute_user(VALUE$0);
                    }
                    // Stores the enumeration value in the attribute.
                    target.setEnumValue(value);
                }
            }

            /**
             * Sets (as xml) the "value" attribute.
             */
            public void xsetValue(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataSite.Value value)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataSite.Value target = null;
                    // Typed lookup for the xset variant.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataSite.Value)get_store().find_attribute_user(VALUE$0);
                    
                    if (target == null)
                    {
                        // Adds the attribute when missing.
                        target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataSite.Value)get_store().add_attribute_user(VALUE$0);
                    }
                    // Applies the typed Value to the attribute.
                    target.set(value);
                }
            }
            /**
             * An XML value(@).
             *
             * This is an atomic type that is a restriction of gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument$SeqFeatData$SeqFeatDataSite$Value.
             */
            public static class ValueImpl extends org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx implements gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataSite.Value
            {
                /**
                 * Public constructor: fixed false flag, as in the bond Value holder.
                 */
                public ValueImpl(org.apache.xmlbeans.SchemaType sType)
                {
                    super(sType, false);
                }

                /**
                 * Protected constructor: flag chosen by the caller.
                 */
                protected ValueImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
                {
                    super(sType, b);
                }
            }
        }
        /**
         * An XML SeqFeatData_rsite(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class SeqFeatDataRsiteImpl extends XmlComplexContentImpl implements gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataRsite
        {
            /**
             * Wrapper for SeqFeatData_rsite holding an Rsite-ref element.
             */
            public SeqFeatDataRsiteImpl(SchemaType sType)
            {
                super(sType);
            }

            /**
             * QName of the inner Rsite-ref element.
             */
            private static final QName RSITEREF$0 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Rsite-ref");

            /**
             * Gets the "Rsite-ref" element.
             *
             * This is a complex type.
             */
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.RsiteRefDocument.RsiteRef getRsiteRef()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.RsiteRefDocument.RsiteRef target = null;
                    // First Rsite-ref child or null.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.RsiteRefDocument.RsiteRef)get_store().find_element_user(RSITEREF$0, 0);
                    
                    if (target == null)
                    {
                        return null;
                    }
                    return target;
                }
            }

            /**
             * Sets the "Rsite-ref" element.
             *
             * This is a complex type.
             */
            public void setRsiteRef(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.RsiteRefDocument.RsiteRef rsiteRef)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.RsiteRefDocument.RsiteRef target = null;
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.RsiteRefDocument.RsiteRef)get_store().find_element_user(RSITEREF$0, 0);
                    
                    // Appends an Rsite-ref child when none exists.
                    if (target == null)
                    {
                        target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.RsiteRefDocument.RsiteRef)get_store().add_element_user(RSITEREF$0);
                    }
                    // Writes the argument's content into the Rsite-ref node.
                    target.set(rsiteRef);
                }
            }

            /**
             * Appends and returns a new empty "Rsite-ref" element.
             *
             * This is a complex type.
             */
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.RsiteRefDocument.RsiteRef addNewRsiteRef()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.RsiteRefDocument.RsiteRef target = null;
                    // Appends and returns an empty Rsite-ref child.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.RsiteRefDocument.RsiteRef)get_store().add_element_user(RSITEREF$0);
                    return target;
                }
            }
        }
        /**
         * An XML SeqFeatData_user(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class SeqFeatDataUserImpl extends XmlComplexContentImpl implements gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataUser
        {
            /**
             * Wrapper for SeqFeatData_user holding a User-object element.
             */
            public SeqFeatDataUserImpl(SchemaType sType)
            {
                super(sType);
            }

            /**
             * QName of the inner User-object element.
             */
            private static final QName USEROBJECT$0 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "User-object");

            /**
             * Gets the "User-object" element.
             *
             * This is a complex type.
             */
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserObjectDocument.UserObject getUserObject()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserObjectDocument.UserObject target = null;
                    // First User-object child or null.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserObjectDocument.UserObject)get_store().find_element_user(USEROBJECT$0, 0);
                    
                    if (target == null)
                    {
                        return null;
                    }
                    return target;
                }
            }

            /**
             * Sets the "User-object" element.
             *
             * This is a complex type.
             */
            public void setUserObject(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserObjectDocument.UserObject userObject)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserObjectDocument.UserObject target = null;
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserObjectDocument.UserObject)get_store().find_element_user(USEROBJECT$0, 0);
                    
                    // Appends a User-object child when none exists.
                    if (target == null)
                    {
                        target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserObjectDocument.UserObject)get_store().add_element_user(USEROBJECT$0);
                    }
                    // Applies the argument to the User-object node.
                    target.set(userObject);
                }
            }

            /**
             * Appends and returns a new empty "User-object" element.
             *
             * This is a complex type.
             */
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserObjectDocument.UserObject addNewUserObject()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserObjectDocument.UserObject target = null;
                    // Appends and returns an empty User-object child.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserObjectDocument.UserObject)get_store().add_element_user(USEROBJECT$0);
                    return target;
                }
            }
        }
        /**
         * An XML SeqFeatData_txinit(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class SeqFeatDataTxinitImpl extends XmlComplexContentImpl implements gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataTxinit
        {
            /**
             * Wrapper for SeqFeatData_txinit holding a Txinit element.
             */
            public SeqFeatDataTxinitImpl(SchemaType sType)
            {
                super(sType);
            }

            /**
             * QName of the inner Txinit element.
             */
            private static final QName TXINIT$0 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Txinit");

            /**
             * Gets the "Txinit" element.
             *
             * This is a complex type.
             */
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.TxinitDocument.Txinit getTxinit()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.TxinitDocument.Txinit target = null;
                    // First Txinit child or null.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.TxinitDocument.Txinit)get_store().find_element_user(TXINIT$0, 0);
                    
                    if (target == null)
                    {
                        return null;
                    }
                    return target;
                }
            }

            /**
             * Sets the "Txinit" element.
             *
             * This is a complex type.
             */
            public void setTxinit(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.TxinitDocument.Txinit txinit)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.TxinitDocument.Txinit target = null;
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.TxinitDocument.Txinit)get_store().find_element_user(TXINIT$0, 0);
                    
                    // Appends a Txinit child when none exists.
                    if (target == null)
                    {
                        target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.TxinitDocument.Txinit)get_store().add_element_user(TXINIT$0);
                    }
                    // Writes the argument's content into the Txinit node.
                    target.set(txinit);
                }
            }

            /**
             * Appends and returns a new empty "Txinit" element.
             *
             * This is a complex type.
             */
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.TxinitDocument.Txinit addNewTxinit()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.TxinitDocument.Txinit target = null;
                    // Appends and returns an empty Txinit child.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.TxinitDocument.Txinit)get_store().add_element_user(TXINIT$0);
                    return target;
                }
            }
        }
        /**
         * An XML SeqFeatData_num(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class SeqFeatDataNumImpl extends XmlComplexContentImpl implements gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataNum
        {
            /**
             * Wrapper for SeqFeatData_num holding a Numbering element.
             */
            public SeqFeatDataNumImpl(SchemaType sType)
            {
                super(sType);
            }

            /**
             * QName of the inner Numbering element.
             */
            private static final QName NUMBERING$0 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Numbering");

            /**
             * Gets the "Numbering" element.
             *
             * This is a complex type.
             */
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.NumberingDocument.Numbering getNumbering()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.NumberingDocument.Numbering target = null;
                    // First Numbering child or null.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.NumberingDocument.Numbering)get_store().find_element_user(NUMBERING$0, 0);
                    
                    if (target == null)
                    {
                        return null;
                    }
                    return target;
                }
            }

            /**
             * Sets the "Numbering" element.
             *
             * This is a complex type.
             */
            public void setNumbering(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.NumberingDocument.Numbering numbering)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.NumberingDocument.Numbering target = null;
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.NumberingDocument.Numbering)get_store().find_element_user(NUMBERING$0, 0);
                    
                    // Appends a Numbering child when none exists.
                    if (target == null)
                    {
                        target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.NumberingDocument.Numbering)get_store().add_element_user(NUMBERING$0);
                    }
                    // Applies the argument to the Numbering node.
                    target.set(numbering);
                }
            }

            /**
             * Appends and returns a new empty "Numbering" element.
             *
             * This is a complex type.
             */
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.NumberingDocument.Numbering addNewNumbering()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.NumberingDocument.Numbering target = null;
                    // Appends and returns an empty Numbering child.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.NumberingDocument.Numbering)get_store().add_element_user(NUMBERING$0);
                    return target;
                }
            }
        }
        /**
         * An XML SeqFeatData_psec-str(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class SeqFeatDataPsecStrImpl extends XmlComplexContentImpl implements gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataPsecStr
        {
            /**
             * Wrapper for SeqFeatData_psec-str, again holding an enumerated value attribute.
             */
            public SeqFeatDataPsecStrImpl(SchemaType sType)
            {
                super(sType);
            }

            /**
             * Unqualified value attribute name, with an empty namespace URI.
             */
            private static final QName VALUE$0 = new QName("", "value");

            /**
             * Gets the "value" attribute.
             */
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataPsecStr.Value.Enum getValue()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    // Looks up the value attribute on this psec-str element.
                    target = (SimpleValue)get_store().find_attribute_user(VALUE$0);
                    
                    // Null when the attribute is absent.
                    if (target == null)
                    {
                        return null;
                    }
                    // Casts the enumeration object to SeqFeatDataPsecStr's Value.Enum.
                    return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataPsecStr.Value.Enum)target.getEnumValue();
                }
            }

            /**
             * Gets (as xml) the "value" attribute.
             */
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataPsecStr.Value xgetValue()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataPsecStr.Value target = null;
                    // Returns the attribute node as Value, or null.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataPsecStr.Value)get_store().find_attribute_user(VALUE$0);
                    return target;
                }
            }

            /**
             * Sets the "value" attribute.
             */
            public void setValue(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataPsecStr.Value.Enum value)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue)get_store().find_attribute_user(VALUE$0);
                    
                    // Adds the attribute when missing.
                    if (target == null)
                    {
                        target = (SimpleValue)get_store().add_attribute_user(VALUE$0);
                    }
                    // Stores the enumeration value in the attribute.
                    target.setEnumValue(value);
                }
            }

            /**
             * Sets (as xml) the "value" attribute.
             */
            public void xsetValue(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataPsecStr.Value value)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataPsecStr.Value target = null;
                    // Typed lookup for the xset variant.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataPsecStr.Value)get_store().find_attribute_user(VALUE$0);
                    
                    if (target == null)
                    {
                        // Adds the attribute when missing.
                        target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataPsecStr.Value)get_store().add_attribute_user(VALUE$0);
                    }
                    // Applies the typed Value to the attribute.
                    target.set(value);
                }
            }
            /**
             * An XML value(@).
             *
             * This is an atomic type that is a restriction of gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument$SeqFeatData$SeqFeatDataPsecStr$Value.
             */
            public static class ValueImpl extends org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx implements gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataPsecStr.Value
            {
                /**
                 * Public constructor with the fixed false flag.
                 */
                public ValueImpl(org.apache.xmlbeans.SchemaType sType)
                {
                    super(sType, false);
                }

                /**
                 * Protected constructor with a caller-chosen flag.
                 */
                protected ValueImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
                {
                    super(sType, b);
                }
            }
        }
        /**
         * An XML SeqFeatData_het(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class SeqFeatDataHetImpl extends XmlComplexContentImpl implements gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataHet
        {
            /**
             * Wrapper for SeqFeatData_het whose content is a Heterogen string element.
             */
            public SeqFeatDataHetImpl(SchemaType sType)
            {
                super(sType);
            }

            /**
             * QName of the inner Heterogen element.
             */
            private static final QName HETEROGEN$0 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Heterogen");

            /**
             * Gets the "Heterogen" element.
             */
            public java.lang.String getHeterogen()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    // Fetched as SimpleValue to read the text of the first Heterogen child.
                    target = (SimpleValue)get_store().find_element_user(HETEROGEN$0, 0);
                    
                    // No Heterogen child gives null.
                    if (target == null)
                    {
                        return null;
                    }
                    // Returns the Heterogen text.
                    return target.getStringValue();
                }
            }

            /**
             * Gets (as xml) the "Heterogen" element.
             */
            public org.apache.xmlbeans.XmlString xgetHeterogen()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlString target = null;
                    // Returns the Heterogen node as XmlString, or null.
                    target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(HETEROGEN$0, 0);
                    return target;
                }
            }

            /**
             * Sets the "Heterogen" element.
             */
            public void setHeterogen(java.lang.String heterogen)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue)get_store().find_element_user(HETEROGEN$0, 0);
                    
                    // Appends a Heterogen element when none exists.
                    if (target == null)
                    {
                        target = (SimpleValue)get_store().add_element_user(HETEROGEN$0);
                    }
                    // Replaces the Heterogen text with the given string.
                    target.setStringValue(heterogen);
                }
            }

            /**
             * Sets (as xml) the "Heterogen" element.
             */
            public void xsetHeterogen(org.apache.xmlbeans.XmlString heterogen)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlString target = null;
                    // Typed lookup for the xset variant.
                    target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(HETEROGEN$0, 0);
                    
                    if (target == null)
                    {
                        // Appends a Heterogen element when missing.
                        target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(HETEROGEN$0);
                    }
                    // Applies the typed XmlString to the Heterogen node.
                    target.set(heterogen);
                }
            }
        }
        /**
         * An XML SeqFeatData_biosrc(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class SeqFeatDataBiosrcImpl extends XmlComplexContentImpl implements gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument.SeqFeatData.SeqFeatDataBiosrc
        {
            /**
             * Wrapper for SeqFeatData_biosrc holding a BioSource element.
             */
            public SeqFeatDataBiosrcImpl(SchemaType sType)
            {
                super(sType);
            }

            /**
             * QName of the inner BioSource element.
             */
            private static final QName BIOSOURCE$0 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "BioSource");

            /**
             * Gets the "BioSource" element.
             *
             * This is a complex type.
             */
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.BioSourceDocument.BioSource getBioSource()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.BioSourceDocument.BioSource target = null;
                    // First BioSource child or null.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.BioSourceDocument.BioSource)get_store().find_element_user(BIOSOURCE$0, 0);
                    
                    if (target == null)
                    {
                        return null;
                    }
                    return target;
                }
            }

            /**
             * Sets the "BioSource" element.
             *
             * This is a complex type.
             */
            public void setBioSource(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.BioSourceDocument.BioSource bioSource)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.BioSourceDocument.BioSource target = null;
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.BioSourceDocument.BioSource)get_store().find_element_user(BIOSOURCE$0, 0);
                    
                    // Appends a BioSource child when none exists.
                    if (target == null)
                    {
                        target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.BioSourceDocument.BioSource)get_store().add_element_user(BIOSOURCE$0);
                    }
                    // Writes the argument's content into the BioSource node.
                    target.set(bioSource);
                }
            }

            /**
             * Appends and returns a new empty "BioSource" element.
             *
             * This is a complex type.
             */
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.BioSourceDocument.BioSource addNewBioSource()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.BioSourceDocument.BioSource target = null;
                    // Appends and returns an empty BioSource child.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.BioSourceDocument.BioSource)get_store().add_element_user(BIOSOURCE$0);
                    return target;
                }
            }
        }
    }
}
