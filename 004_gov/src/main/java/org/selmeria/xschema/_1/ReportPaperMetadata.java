package org.selmeria.xschema._1;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>Java class for anonymous complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.selmeria.org/xschema/1.1}contributors" minOccurs="0"/>
 *         &lt;choice maxOccurs="unbounded" minOccurs="0">
 *           &lt;element ref="{http://www.selmeria.org/xschema/1.1}series_metadata"/>
 *           &lt;element ref="{http://www.selmeria.org/xschema/1.1}titles" minOccurs="0"/>
 *         &lt;/choice>
 *         &lt;element ref="{http://www.selmeria.org/xschema/1.1}edition_number" minOccurs="0"/>
 *         &lt;element ref="{http://www.selmeria.org/xschema/1.1}publication_date" maxOccurs="unbounded"/>
 *         &lt;element ref="{http://www.selmeria.org/xschema/1.1}approval_date" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element ref="{http://www.selmeria.org/xschema/1.1}isbn" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element ref="{http://www.selmeria.org/xschema/1.1}issn" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element ref="{http://www.selmeria.org/xschema/1.1}publisher" minOccurs="0"/>
 *         &lt;element ref="{http://www.selmeria.org/xschema/1.1}institution" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element ref="{http://www.selmeria.org/xschema/1.1}publisher_item" minOccurs="0"/>
 *         &lt;element ref="{http://www.selmeria.org/xschema/1.1}contract_number" minOccurs="0"/>
 *         &lt;element ref="{http://www.selmeria.org/xschema/1.1}crossmark" minOccurs="0"/>
 *         &lt;element ref="{http://www.selmeria.org/fundref.xsd}program" minOccurs="0"/>
 *         &lt;element ref="{http://www.selmeria.org/AccessIndicators.xsd}program" minOccurs="0"/>
 *          &lt;element ref="{http://www.selmeria.org/relations.xsd}program" minOccurs="0"/>
 *          &lt;element ref="{http://www.selmeria.org/xschema/1.1}archive_locations" minOccurs="0"/>
 *          &lt;element ref="{http://www.selmeria.org/xschema/1.1}doi_data"/>
 *          &lt;element ref="{http://www.selmeria.org/xschema/1.1}citation_list" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="metadata_distribution_opts" default="query"/>
 *       &lt;attribute name="language"/>
 *       &lt;attribute name="reference_distribution_opts" default="none"/>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "contributors",
    "seriesMetadatasAndTitles",
    "editionNumber",
    "publicationDates",
    "approvalDates",
    "isbns",
    "issns",
    "publisher",
    "institutions",
    "publisherItem",
    "contractNumber",
    "crossmark",
    "frProgram",
    "aiProgram",
    "relProgram",
    "archiveLocations",
    "doiData",
    "citationList"
})
@XmlRootElement(name = "report-paper_metadata", namespace = "http://www.selmeria.org/xschema/1.1")
public class ReportPaperMetadata {

    // The root element name uses a hyphen, "report-paper_metadata", so lookups by name must match
    // it exactly.
    @XmlElement(namespace = "http://www.selmeria.org/xschema/1.1")
    protected Contributors contributors;
    // The schema's repeating choice of series_metadata or titles becomes one list, so their
    // relative order in the XML is kept.
    @XmlElements({
        // Each entry's runtime class picks its element name: a SeriesMetadata writes
        // series_metadata, a Titles writes titles.
        @XmlElement(name = "series_metadata", namespace = "http://www.selmeria.org/xschema/1.1", type = SeriesMetadata.class),
        @XmlElement(name = "titles", namespace = "http://www.selmeria.org/xschema/1.1", type = Titles.class)
    })
    protected List<Object> seriesMetadatasAndTitles;
    @XmlElement(name = "edition_number", namespace = "http://www.selmeria.org/xschema/1.1")
    protected String editionNumber;
    // At least one publication_date is required; the list being present is not enough.
    @XmlElement(name = "publication_date", namespace = "http://www.selmeria.org/xschema/1.1", required = true)
    protected List<PublicationDate> publicationDates;
    @XmlElement(name = "approval_date", namespace = "http://www.selmeria.org/xschema/1.1")
    protected List<ApprovalDate> approvalDates;
    @XmlElement(name = "isbn", namespace = "http://www.selmeria.org/xschema/1.1")
    protected List<Isbn> isbns;
    @XmlElement(name = "issn", namespace = "http://www.selmeria.org/xschema/1.1")
    protected List<Issn> issns;
    // Unlike the proceedings classes, only one publisher is allowed here, so the field is a single
    // object.
    @XmlElement(namespace = "http://www.selmeria.org/xschema/1.1")
    protected Publisher publisher;
    @XmlElement(name = "institution", namespace = "http://www.selmeria.org/xschema/1.1")
    protected List<Institution> institutions;
    @XmlElement(name = "publisher_item", namespace = "http://www.selmeria.org/xschema/1.1")
    protected PublisherItem publisherItem;
    @XmlElement(name = "contract_number", namespace = "http://www.selmeria.org/xschema/1.1")
    protected String contractNumber;
    @XmlElement(namespace = "http://www.selmeria.org/xschema/1.1")
    protected Crossmark crossmark;
    // Three program elements are told apart only by namespace, and each maps to its own Program
    // class.
    @XmlElement(name = "program", namespace = "http://www.selmeria.org/fundref.xsd")
    protected org.selmeria.fundref.Program frProgram;
    @XmlElement(name = "program", namespace = "http://www.selmeria.org/AccessIndicators.xsd")
    protected org.selmeria.accessindicators.Program aiProgram;
    @XmlElement(name = "program", namespace = "http://www.selmeria.org/relations.xsd")
    protected org.selmeria.relations.Program relProgram;
    @XmlElement(name = "archive_locations", namespace = "http://www.selmeria.org/xschema/1.1")
    protected ArchiveLocations archiveLocations;
    // Required single element; a null value is not rejected here and only fails if output is
    // validated.
    @XmlElement(name = "doi_data", namespace = "http://www.selmeria.org/xschema/1.1", required = true)
    protected DoiData doiData;
    @XmlElement(name = "citation_list", namespace = "http://www.selmeria.org/xschema/1.1")
    protected CitationList citationList;

    @XmlAttribute(name = "metadata_distribution_opts")
    protected String metadataDistributionOpts;
    // Whitespace in language is collapsed on both read and write.
    @XmlAttribute(name = "language")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    protected String language;
    @XmlAttribute(name = "reference_distribution_opts")
    protected String referenceDistributionOpts;

    /**
     * Gets the value of the contributors property.
     *
     * @return possible object is
     *         {@link Contributors }
     */
    public Contributors getContributors() {
        return contributors;
    }

    /**
     * Sets the value of the contributors property.
     *
     * @param value allowed object is
     *              {@link Contributors }
     */
    public void setContributors(Contributors value) {
        this.contributors = value;
    }

    /**
     * Gets the value of the seriesMetadatasAndTitles property.
     * <p/>
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the seriesMetadatasAndTitles property.
     * <p/>
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSeriesMetadatasAndTitles().add(newItem);
     * </pre>
     * <p/>
     * <p/>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link SeriesMetadata }
     * {@link Titles }
     */
    public List<Object> getSeriesMetadatasAndTitles() {
        // The list holds Object, so the compiler does not check element types; only SeriesMetadata
        // and Titles entries map to an element name, and other types fail when marshalling.
        if (seriesMetadatasAndTitles == null) {
            seriesMetadatasAndTitles = new ArrayList<Object>();
        }
        return this.seriesMetadatasAndTitles;
    }

    /**
     * Gets the value of the editionNumber property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getEditionNumber() {
        return editionNumber;
    }

    /**
     * Sets the value of the editionNumber property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setEditionNumber(String value) {
        this.editionNumber = value;
    }

    /**
     * Gets the value of the publicationDates property.
     * <p/>
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the publicationDates property.
     * <p/>
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getPublicationDates().add(newItem);
     * </pre>
     * <p/>
     * <p/>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link PublicationDate }
     */
    public List<PublicationDate> getPublicationDates() {
        // Lazily created; callers must add at least one date for schema-valid output.
        if (publicationDates == null) {
            publicationDates = new ArrayList<PublicationDate>();
        }
        return this.publicationDates;
    }

    /**
     * Gets the value of the approvalDates property.
     * <p/>
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the approvalDates property.
     * <p/>
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getApprovalDates().add(newItem);
     * </pre>
     * <p/>
     * <p/>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ApprovalDate }
     */
    public List<ApprovalDate> getApprovalDates() {
        // Optional repeated element; an empty list writes nothing.
        if (approvalDates == null) {
            approvalDates = new ArrayList<ApprovalDate>();
        }
        return this.approvalDates;
    }

    /**
     * Gets the value of the isbns property.
     * <p/>
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the isbns property.
     * <p/>
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getIsbns().add(newItem);
     * </pre>
     * <p/>
     * <p/>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Isbn }
     */
    public List<Isbn> getIsbns() {
        if (isbns == null) {
            isbns = new ArrayList<Isbn>();
        }
        return this.isbns;
    }

    /**
     * Gets the value of the issns property.
     * <p/>
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the issns property.
     * <p/>
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getIssns().add(newItem);
     * </pre>
     * <p/>
     * <p/>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Issn }
     */
    public List<Issn> getIssns() {
        if (issns == null) {
            issns = new ArrayList<Issn>();
        }
        return this.issns;
    }

    /**
     * Gets the value of the publisher property.
     *
     * @return possible object is
     *         {@link Publisher }
     */
    public Publisher getPublisher() {
        return publisher;
    }

    /**
     * Sets the value of the publisher property.
     *
     * @param value allowed object is
     *              {@link Publisher }
     */
    public void setPublisher(Publisher value) {
        this.publisher = value;
    }

    /**
     * Gets the value of the institutions property.
     * <p/>
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the institutions property.
     * <p/>
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getInstitutions().add(newItem);
     * </pre>
     * <p/>
     * <p/>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Institution }
     */
    public List<Institution> getInstitutions() {
        // Optional repeated element; entries are written in list order after publisher.
        if (institutions == null) {
            institutions = new ArrayList<Institution>();
        }
        return this.institutions;
    }

    /**
     * Gets the value of the publisherItem property.
     *
     * @return possible object is
     *         {@link PublisherItem }
     */
    public PublisherItem getPublisherItem() {
        return publisherItem;
    }

    /**
     * Sets the value of the publisherItem property.
     *
     * @param value allowed object is
     *              {@link PublisherItem }
     */
    public void setPublisherItem(PublisherItem value) {
        this.publisherItem = value;
    }

    /**
     * Gets the value of the contractNumber property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getContractNumber() {
        return contractNumber;
    }

    /**
     * Sets the value of the contractNumber property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setContractNumber(String value) {
        this.contractNumber = value;
    }

    /**
     * Gets the value of the crossmark property.
     *
     * @return possible object is
     *         {@link Crossmark }
     */
    public Crossmark getCrossmark() {
        return crossmark;
    }

    /**
     * Sets the value of the crossmark property.
     *
     * @param value allowed object is
     *              {@link Crossmark }
     */
    public void setCrossmark(Crossmark value) {
        this.crossmark = value;
    }

    /**
     * Gets the value of the frProgram property.
     *
     * @return possible object is
     *         {@link org.selmeria.fundref.Program }
     */
    public org.selmeria.fundref.Program getFrProgram() {
        return frProgram;
    }

    /**
     * Sets the value of the frProgram property.
     *
     * @param value allowed object is
     *              {@link org.selmeria.fundref.Program }
     */
    public void setFrProgram(org.selmeria.fundref.Program value) {
        this.frProgram = value;
    }

    /**
     * Gets the value of the aiProgram property.
     *
     * @return possible object is
     *         {@link org.selmeria.accessindicators.Program }
     */
    public org.selmeria.accessindicators.Program getAiProgram() {
        return aiProgram;
    }

    /**
     * Sets the value of the aiProgram property.
     *
     * @param value allowed object is
     *              {@link org.selmeria.accessindicators.Program }
     */
    public void setAiProgram(org.selmeria.accessindicators.Program value) {
        this.aiProgram = value;
    }

    /**
     * Gets the value of the relProgram property.
     *
     * @return possible object is
     *         {@link org.selmeria.relations.Program }
     */
    public org.selmeria.relations.Program getRelProgram() {
        return relProgram;
    }

    /**
     * Sets the value of the relProgram property.
     *
     * @param value allowed object is
     *              {@link org.selmeria.relations.Program }
     */
    public void setRelProgram(org.selmeria.relations.Program value) {
        this.relProgram = value;
    }

    /**
     * Gets the value of the archiveLocations property.
     *
     * @return possible object is
     *         {@link ArchiveLocations }
     */
    public ArchiveLocations getArchiveLocations() {
        return archiveLocations;
    }

    /**
     * Sets the value of the archiveLocations property.
     *
     * @param value allowed object is
     *              {@link ArchiveLocations }
     */
    public void setArchiveLocations(ArchiveLocations value) {
        this.archiveLocations = value;
    }

    /**
     * Gets the value of the doiData property.
     *
     * @return possible object is
     *         {@link DoiData }
     */
    public DoiData getDoiData() {
        return doiData;
    }

    /**
     * Sets the value of the doiData property.
     *
     * @param value allowed object is
     *              {@link DoiData }
     */
    public void setDoiData(DoiData value) {
        this.doiData = value;
    }

    /**
     * Gets the value of the citationList property.
     *
     * @return possible object is
     *         {@link CitationList }
     */
    public CitationList getCitationList() {
        return citationList;
    }

    /**
     * Sets the value of the citationList property.
     *
     * @param value allowed object is
     *              {@link CitationList }
     */
    public void setCitationList(CitationList value) {
        this.citationList = value;
    }

    /**
     * Gets the value of the metadataDistributionOpts property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getMetadataDistributionOpts() {
        // Absent attribute reads as "query" without changing the stored null.
        if (metadataDistributionOpts == null) {
            return "query";
        } else {
            return metadataDistributionOpts;
        }
    }

    /**
     * Sets the value of the metadataDistributionOpts property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setMetadataDistributionOpts(String value) {
        this.metadataDistributionOpts = value;
    }

    /**
     * Gets the value of the language property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getLanguage() {
        return language;
    }

    /**
     * Sets the value of the language property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setLanguage(String value) {
        this.language = value;
    }

    /**
     * Gets the value of the referenceDistributionOpts property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getReferenceDistributionOpts() {
        // Absent attribute reads as "none" without changing the stored null.
        if (referenceDistributionOpts == null) {
            return "none";
        } else {
            return referenceDistributionOpts;
        }
    }

    /**
     * Sets the value of the referenceDistributionOpts property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setReferenceDistributionOpts(String value) {
        this.referenceDistributionOpts = value;
    }

}
