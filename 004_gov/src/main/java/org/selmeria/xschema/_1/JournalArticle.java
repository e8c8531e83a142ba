package org.selmeria.xschema._1;

import gov.nih.nlm.ncbi.jats1.Abstract;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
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
 *         &lt;element ref="{http://www.selmeria.org/xschema/1.1}titles" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element ref="{http://www.selmeria.org/xschema/1.1}contributors" minOccurs="0"/>
 *         &lt;element ref="{http://www.ncbi.nlm.nih.gov/JATS1}abstract" maxOccurs="unbounded" minOccurs="0"/>
 *          &lt;element ref="{http://www.selmeria.org/xschema/1.1}publication_date" maxOccurs="unbounded"/>
 *          &lt;element ref="{http://www.selmeria.org/xschema/1.1}pages" minOccurs="0"/>
 *          &lt;element ref="{http://www.selmeria.org/xschema/1.1}publisher_item" minOccurs="0"/>
 *          &lt;element ref="{http://www.selmeria.org/xschema/1.1}crossmark" minOccurs="0"/>
 *          &lt;element ref="{http://www.selmeria.org/fundref.xsd}program" minOccurs="0"/>
 *          &lt;element ref="{http://www.selmeria.org/AccessIndicators.xsd}program" minOccurs="0"/>
 *          &lt;element ref="{http://www.selmeria.org/relations.xsd}program" minOccurs="0"/>
 *          &lt;element ref="{http://www.selmeria.org/xschema/1.1}archive_locations" minOccurs="0"/>
 *          &lt;element ref="{http://www.selmeria.org/xschema/1.1}doi_data"/>
 *          &lt;element ref="{http://www.selmeria.org/xschema/1.1}citation_list" minOccurs="0"/>
 *          &lt;element ref="{http://www.selmeria.org/xschema/1.1}component_list" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="publication_type" default="full_text"/>
 *       &lt;attribute name="language"/>
 *       &lt;attribute name="reference_distribution_opts" default="none"/>
 *       &lt;attribute name="metadata_distribution_opts" default="query"/>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "titles",
    "contributors",
    "abstracts",
    "publicationDates",
    "pages",
    "publisherItem",
    "crossmark",
    "frProgram",
    "aiProgram",
    "relProgram",
    "archiveLocations",
    "doiData",
    "citationList",
    "componentList"
})
@XmlRootElement(name = "journal_article", namespace = "http://www.selmeria.org/xschema/1.1")
public class JournalArticle {

    // JAXB reads and writes fields directly under FIELD access, so annotations here, not on
    // getters, decide the XML names; the field order in propOrder must match the schema sequence,
    // titles first.
    @XmlElement(namespace = "http://www.selmeria.org/xschema/1.1")
    protected List<Titles> titles;
    @XmlElement(namespace = "http://www.selmeria.org/xschema/1.1")
    protected Contributors contributors;
    // The element is named "abstract" in the JATS namespace because abstract is a Java keyword;
    // the field is named abstracts and holds every occurrence in document order.
    @XmlElement(name = "abstract", namespace = "http://www.ncbi.nlm.nih.gov/JATS1")
    protected List<Abstract> abstracts;
    // Marked required because the schema demands at least one publication_date; an empty list
    // still marshals with no element, so the caller must add one before writing.
    @XmlElement(name = "publication_date", namespace = "http://www.selmeria.org/xschema/1.1", required = true)
    protected List<PublicationDate> publicationDates;
    @XmlElement(namespace = "http://www.selmeria.org/xschema/1.1")
    protected Pages pages;
    @XmlElement(name = "publisher_item", namespace = "http://www.selmeria.org/xschema/1.1")
    protected PublisherItem publisherItem;
    @XmlElement(namespace = "http://www.selmeria.org/xschema/1.1")
    protected Crossmark crossmark;
    // Three fields share the local name "program" and differ only by namespace; renaming a
    // namespace here would make JAXB bind the element to the wrong Program type or drop it.
    @XmlElement(name = "program", namespace = "http://www.selmeria.org/fundref.xsd")
    protected org.selmeria.fundref.Program frProgram;
    @XmlElement(name = "program", namespace = "http://www.selmeria.org/AccessIndicators.xsd")
    protected org.selmeria.accessindicators.Program aiProgram;
    @XmlElement(name = "program", namespace = "http://www.selmeria.org/relations.xsd")
    protected org.selmeria.relations.Program relProgram;
    @XmlElement(name = "archive_locations", namespace = "http://www.selmeria.org/xschema/1.1")
    protected ArchiveLocations archiveLocations;
    // Required: the schema allows exactly one doi_data, yet a null here is only caught if
    // marshalling validates against the schema.
    @XmlElement(name = "doi_data", namespace = "http://www.selmeria.org/xschema/1.1", required = true)
    protected DoiData doiData;
    @XmlElement(name = "citation_list", namespace = "http://www.selmeria.org/xschema/1.1")
    protected CitationList citationList;
    @XmlElement(name = "component_list", namespace = "http://www.selmeria.org/xschema/1.1")
    protected ComponentList componentList;

    // CollapsedStringAdapter trims and collapses internal whitespace on read and write, so "  full
    // text " comes back as "full text".
    @XmlAttribute(name = "publication_type")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    protected String publicationType;
    @XmlAttribute(name = "language")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    protected String language;
    // Unlike publicationType, no whitespace collapsing is applied, so the string is kept exactly
    // as it appears in the XML.
    @XmlAttribute(name = "reference_distribution_opts")
    protected String referenceDistributionOpts;
    @XmlAttribute(name = "metadata_distribution_opts")
    protected String metadataDistributionOpts;

    /**
     * Gets the value of the titles property.
     * <p/>
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the titles property.
     * <p/>
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getTitles().add(newItem);
     * </pre>
     * <p/>
     * <p/>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Titles }
     */
    public List<Titles> getTitles() {
        // Lazily creates the list so callers never get null; an absent element and an empty list
        // look the same and both marshal to nothing.
        if (titles == null) {
            titles = new ArrayList<Titles>();
        }
        return this.titles;
    }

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
     * Gets the value of the abstracts property.
     * <p/>
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the abstracts property.
     * <p/>
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAbstracts().add(newItem);
     * </pre>
     * <p/>
     * <p/>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Abstract }
     */
    public List<Abstract> getAbstracts() {
        // Returns the same list instance on every call, so additions through getAbstracts() are
        // what gets marshalled.
        if (abstracts == null) {
            abstracts = new ArrayList<Abstract>();
        }
        return this.abstracts;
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
        // Creating the list here does not satisfy the required rule; at least one PublicationDate
        // must still be added.
        if (publicationDates == null) {
            publicationDates = new ArrayList<PublicationDate>();
        }
        return this.publicationDates;
    }

    /**
     * Gets the value of the pages property.
     *
     * @return possible object is
     *         {@link Pages }
     */
    public Pages getPages() {
        return pages;
    }

    /**
     * Sets the value of the pages property.
     *
     * @param value allowed object is
     *              {@link Pages }
     */
    public void setPages(Pages value) {
        this.pages = value;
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
     * Gets the value of the componentList property.
     *
     * @return possible object is
     *         {@link ComponentList }
     */
    public ComponentList getComponentList() {
        return componentList;
    }

    /**
     * Sets the value of the componentList property.
     *
     * @param value allowed object is
     *              {@link ComponentList }
     */
    public void setComponentList(ComponentList value) {
        this.componentList = value;
    }

    /**
     * Gets the value of the publicationType property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getPublicationType() {
        // A null field means the attribute was absent; the getter reports the schema default
        // "full_text" but the field stays null, so marshalling omits the attribute rather than
        // writing the default.
        if (publicationType == null) {
            return "full_text";
        } else {
            return publicationType;
        }
    }

    /**
     * Sets the value of the publicationType property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setPublicationType(String value) {
        this.publicationType = value;
    }

    /**
     * Gets the value of the language property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getLanguage() {
        // No default applies, so null means the attribute was absent.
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
        // Absent attribute reads as the schema default "none"; setting null restores that reading.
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

    /**
     * Gets the value of the metadataDistributionOpts property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getMetadataDistributionOpts() {
        // Absent attribute reads as the schema default "query"; the stored field is never changed
        // by this getter.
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

}
