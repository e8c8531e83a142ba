package org.selmeria.xschema._1;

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

import org.selmeria.fundref.Program;

/**
 * 
 *         metadata for a dissertation
 *       
 * 
 * <p>Java class for anonymous complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "personName",
    "titles",
    "approvalDates",
    "institutions",
    "degrees",
    "isbns",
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
@XmlRootElement(name = "dissertation", namespace = "http://www.selmeria.org/xschema/1.1")
public class Dissertation {

    // Exactly one person_name is bound here, unlike the contributors element used by the other
    // item types. Required is a schema hint only. A null value is left out on output.
    @XmlElement(name = "person_name", namespace = "http://www.selmeria.org/xschema/1.1", required = true)
    protected PersonName personName;
    @XmlElement(namespace = "http://www.selmeria.org/xschema/1.1", required = true)
    protected Titles titles;
    // At least one approval_date is expected. An empty list marshals to no elements, and the
    // binding does not enforce the minimum.
    @XmlElement(name = "approval_date", namespace = "http://www.selmeria.org/xschema/1.1", required = true)
    protected List<ApprovalDate> approvalDates;
    // At least one institution is expected, with the same caveat: an empty list produces no
    // elements and raises no error.
    @XmlElement(name = "institution", namespace = "http://www.selmeria.org/xschema/1.1", required = true)
    protected List<Institution> institutions;
    // Each String becomes its own degree element. A null entry in the list is skipped or rejected
    // by the marshaller, not written as an empty element.
    @XmlElement(name = "degree", namespace = "http://www.selmeria.org/xschema/1.1")
    protected List<String> degrees;
    @XmlElement(name = "isbn", namespace = "http://www.selmeria.org/xschema/1.1")
    protected List<Isbn> isbns;
    @XmlElement(name = "publisher_item", namespace = "http://www.selmeria.org/xschema/1.1")
    protected PublisherItem publisherItem;
    @XmlElement(namespace = "http://www.selmeria.org/xschema/1.1")
    protected Crossmark crossmark;
    // The "program" elements are told apart by namespace alone. These three strings decide which
    // field each element binds to.
    @XmlElement(name = "program", namespace = "http://www.selmeria.org/fundref.xsd")
    protected Program frProgram;
    @XmlElement(name = "program", namespace = "http://www.selmeria.org/AccessIndicators.xsd")
    protected org.selmeria.accessindicators.Program aiProgram;
    @XmlElement(name = "program", namespace = "http://www.selmeria.org/relations.xsd")
    protected org.selmeria.relations.Program relProgram;
    @XmlElement(name = "archive_locations", namespace = "http://www.selmeria.org/xschema/1.1")
    protected ArchiveLocations archiveLocations;
    // doi_data is required for a dissertation, but a null value is still just left out of the
    // output.
    @XmlElement(name = "doi_data", namespace = "http://www.selmeria.org/xschema/1.1", required = true)
    protected DoiData doiData;
    @XmlElement(name = "citation_list", namespace = "http://www.selmeria.org/xschema/1.1")
    protected CitationList citationList;
    @XmlElement(name = "component_list", namespace = "http://www.selmeria.org/xschema/1.1")
    protected ComponentList componentList;
    // CollapsedStringAdapter normalizes whitespace. For example, "  fr " is stored as "fr".
    @XmlAttribute(name = "language")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    protected String language;
    // Absence is kept as null, and the getter supplies "query". The default is never written back
    // out.
    @XmlAttribute(name = "metadata_distribution_opts")
    protected String metadataDistributionOpts;
    @XmlAttribute(name = "reference_distribution_opts")
    protected String referenceDistributionOpts;
    // Whitespace is collapsed. Absence reads as "full_text" through the getter only.
    @XmlAttribute(name = "publication_type")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    protected String publicationType;

    /**
     * Gets the value of the personName property.
     * 
     * @return
     *     possible object is
     *     {@link PersonName }
     *     
     */
    public PersonName getPersonName() {
        return personName;
    }

    /**
     * Sets the value of the personName property.
     * 
     * @param value
     *     allowed object is
     *     {@link PersonName }
     *     
     */
    public void setPersonName(PersonName value) {
        this.personName = value;
    }

    /**
     * Gets the value of the titles property.
     * 
     * @return
     *     possible object is
     *     {@link Titles }
     *     
     */
    public Titles getTitles() {
        return titles;
    }

    /**
     * Sets the value of the titles property.
     * 
     * @param value
     *     allowed object is
     *     {@link Titles }
     *     
     */
    public void setTitles(Titles value) {
        this.titles = value;
    }

    /**
     * Gets the value of the approvalDates property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the approvalDates property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getApprovalDates().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ApprovalDate }
     * 
     * 
     */
    public List<ApprovalDate> getApprovalDates() {
        // The list is created on first access, so the getter never returns null. The caller edits
        // the stored list directly.
        if (approvalDates == null) {
            approvalDates = new ArrayList<ApprovalDate>();
        }
        return this.approvalDates;
    }

    /**
     * Gets the value of the institutions property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the institutions property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getInstitutions().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Institution }
     * 
     * 
     */
    public List<Institution> getInstitutions() {
        // Lazily created. Calling the getter alone leaves an empty list, which marshals to no
        // institution elements.
        if (institutions == null) {
            institutions = new ArrayList<Institution>();
        }
        return this.institutions;
    }

    /**
     * Gets the value of the degrees property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the degrees property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDegrees().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getDegrees() {
        // Lazily created. The strings are kept as given, since no adapter collapses their
        // whitespace.
        if (degrees == null) {
            degrees = new ArrayList<String>();
        }
        return this.degrees;
    }

    /**
     * Gets the value of the isbns property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the isbns property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getIsbns().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Isbn }
     * 
     * 
     */
    public List<Isbn> getIsbns() {
        // This list is optional for a dissertation, so an empty list is valid output.
        if (isbns == null) {
            isbns = new ArrayList<Isbn>();
        }
        return this.isbns;
    }

    /**
     * Gets the value of the publisherItem property.
     * 
     * @return
     *     possible object is
     *     {@link PublisherItem }
     *     
     */
    public PublisherItem getPublisherItem() {
        return publisherItem;
    }

    /**
     * Sets the value of the publisherItem property.
     * 
     * @param value
     *     allowed object is
     *     {@link PublisherItem }
     *     
     */
    public void setPublisherItem(PublisherItem value) {
        this.publisherItem = value;
    }

    /**
     * Gets the value of the crossmark property.
     * 
     * @return
     *     possible object is
     *     {@link Crossmark }
     *     
     */
    public Crossmark getCrossmark() {
        return crossmark;
    }

    /**
     * Sets the value of the crossmark property.
     * 
     * @param value
     *     allowed object is
     *     {@link Crossmark }
     *     
     */
    public void setCrossmark(Crossmark value) {
        this.crossmark = value;
    }

    /**
     * Gets the value of the frProgram property.
     * 
     * @return
     *     possible object is
     *     {@link Program }
     *     
     */
    public Program getFrProgram() {
        return frProgram;
    }

    /**
     * Sets the value of the frProgram property.
     * 
     * @param value
     *     allowed object is
     *     {@link Program }
     *     
     */
    public void setFrProgram(Program value) {
        this.frProgram = value;
    }

    /**
     * Gets the value of the aiProgram property.
     * 
     * @return
     *     possible object is
     *     {@link org.selmeria.accessindicators.Program }
     *     
     */
    public org.selmeria.accessindicators.Program getAiProgram() {
        return aiProgram;
    }

    /**
     * Sets the value of the aiProgram property.
     * 
     * @param value
     *     allowed object is
     *     {@link org.selmeria.accessindicators.Program }
     *     
     */
    public void setAiProgram(org.selmeria.accessindicators.Program value) {
        this.aiProgram = value;
    }

    /**
     * Gets the value of the relProgram property.
     * 
     * @return
     *     possible object is
     *     {@link org.selmeria.relations.Program }
     *     
     */
    public org.selmeria.relations.Program getRelProgram() {
        return relProgram;
    }

    /**
     * Sets the value of the relProgram property.
     * 
     * @param value
     *     allowed object is
     *     {@link org.selmeria.relations.Program }
     *     
     */
    public void setRelProgram(org.selmeria.relations.Program value) {
        this.relProgram = value;
    }

    /**
     * Gets the value of the archiveLocations property.
     * 
     * @return
     *     possible object is
     *     {@link ArchiveLocations }
     *     
     */
    public ArchiveLocations getArchiveLocations() {
        return archiveLocations;
    }

    /**
     * Sets the value of the archiveLocations property.
     * 
     * @param value
     *     allowed object is
     *     {@link ArchiveLocations }
     *     
     */
    public void setArchiveLocations(ArchiveLocations value) {
        this.archiveLocations = value;
    }

    /**
     * Gets the value of the doiData property.
     * 
     * @return
     *     possible object is
     *     {@link DoiData }
     *     
     */
    public DoiData getDoiData() {
        return doiData;
    }

    /**
     * Sets the value of the doiData property.
     * 
     * @param value
     *     allowed object is
     *     {@link DoiData }
     *     
     */
    public void setDoiData(DoiData value) {
        this.doiData = value;
    }

    /**
     * Gets the value of the citationList property.
     * 
     * @return
     *     possible object is
     *     {@link CitationList }
     *     
     */
    public CitationList getCitationList() {
        return citationList;
    }

    /**
     * Sets the value of the citationList property.
     * 
     * @param value
     *     allowed object is
     *     {@link CitationList }
     *     
     */
    public void setCitationList(CitationList value) {
        this.citationList = value;
    }

    /**
     * Gets the value of the componentList property.
     * 
     * @return
     *     possible object is
     *     {@link ComponentList }
     *     
     */
    public ComponentList getComponentList() {
        return componentList;
    }

    /**
     * Sets the value of the componentList property.
     * 
     * @param value
     *     allowed object is
     *     {@link ComponentList }
     *     
     */
    public void setComponentList(ComponentList value) {
        this.componentList = value;
    }

    /**
     * Gets the value of the language property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLanguage() {
        return language;
    }

    /**
     * Sets the value of the language property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLanguage(String value) {
        this.language = value;
    }

    /**
     * Gets the value of the metadataDistributionOpts property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMetadataDistributionOpts() {
        // Null reads as "query". The field is left null so that output stays unchanged.
        if (metadataDistributionOpts == null) {
            return "query";
        } else {
            return metadataDistributionOpts;
        }
    }

    /**
     * Sets the value of the metadataDistributionOpts property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMetadataDistributionOpts(String value) {
        this.metadataDistributionOpts = value;
    }

    /**
     * Gets the value of the referenceDistributionOpts property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getReferenceDistributionOpts() {
        // Null reads as "none". Code that checks presence must use the field rather than this
        // getter.
        if (referenceDistributionOpts == null) {
            return "none";
        } else {
            return referenceDistributionOpts;
        }
    }

    /**
     * Sets the value of the referenceDistributionOpts property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setReferenceDistributionOpts(String value) {
        this.referenceDistributionOpts = value;
    }

    /**
     * Gets the value of the publicationType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPublicationType() {
        // Null reads as "full_text", so this getter never returns null.
        if (publicationType == null) {
            return "full_text";
        } else {
            return publicationType;
        }
    }

    /**
     * Sets the value of the publicationType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPublicationType(String value) {
        this.publicationType = value;
    }

}
