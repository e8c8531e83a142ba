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

/**
 * <p>Java class for anonymous complex type</p>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "seriesMetadata",
    "contributors",
    "titles",
    "volume",
    "editionNumber",
    "publicationDates",
    "noisbn",
    "isbns",
    "publisher",
    "publisherItem",
    "crossmark",
    "frProgram",
    "aiProgram",
    "relProgram",
    "doiData",
    "citationList"
})
@XmlRootElement(name = "book_series_metadata", namespace = "http://www.selmeria.org/xschema/1.1")
public class BookSeriesMetadata {

    // series_metadata comes first in propOrder and is the one element the schema requires ahead of
    // everything else; a null value is not rejected here.
    @XmlElement(name = "series_metadata", namespace = "http://www.selmeria.org/xschema/1.1", required = true)
    protected SeriesMetadata seriesMetadata;
    @XmlElement(namespace = "http://www.selmeria.org/xschema/1.1")
    protected Contributors contributors;
    // Unlike the book record, titles is optional here because the series metadata carries the
    // title.
    @XmlElement(namespace = "http://www.selmeria.org/xschema/1.1")
    protected Titles titles;
    // Volume is free text held as a String, with no numeric check here.
    @XmlElement(namespace = "http://www.selmeria.org/xschema/1.1")
    protected String volume;
    @XmlElement(name = "edition_number", namespace = "http://www.selmeria.org/xschema/1.1")
    protected String editionNumber;
    // Publication dates are optional in this record, unlike in book metadata where at least one is
    // required.
    @XmlElement(name = "publication_date", namespace = "http://www.selmeria.org/xschema/1.1")
    protected List<PublicationDate> publicationDates;
    @XmlElement(namespace = "http://www.selmeria.org/xschema/1.1")
    protected Noisbn noisbn;
    @XmlElement(name = "isbn", namespace = "http://www.selmeria.org/xschema/1.1")
    protected List<Isbn> isbns;
    // Required by the schema, yet this class does not enforce it.
    @XmlElement(namespace = "http://www.selmeria.org/xschema/1.1", required = true)
    protected Publisher publisher;
    @XmlElement(name = "publisher_item", namespace = "http://www.selmeria.org/xschema/1.1")
    protected PublisherItem publisherItem;
    @XmlElement(namespace = "http://www.selmeria.org/xschema/1.1")
    protected Crossmark crossmark;
    // The three program fields share the element name "program" and differ only in namespace; that
    // namespace alone picks the target field on unmarshal.
    @XmlElement(name = "program", namespace = "http://www.selmeria.org/fundref.xsd")
    protected org.selmeria.fundref.Program frProgram;
    @XmlElement(name = "program", namespace = "http://www.selmeria.org/AccessIndicators.xsd")
    protected org.selmeria.accessindicators.Program aiProgram;
    @XmlElement(name = "program", namespace = "http://www.selmeria.org/relations.xsd")
    protected org.selmeria.relations.Program relProgram;
    // This record has no archive_locations element, so doi_data follows the program elements
    // directly in propOrder.
    @XmlElement(name = "doi_data", namespace = "http://www.selmeria.org/xschema/1.1")
    protected DoiData doiData;
    @XmlElement(name = "citation_list", namespace = "http://www.selmeria.org/xschema/1.1")
    protected CitationList citationList;
    @XmlAttribute(name = "reference_distribution_opts")
    protected String referenceDistributionOpts;
    @XmlAttribute(name = "metadata_distribution_opts")
    protected String metadataDistributionOpts;
    // Collapsed on read and write, so surrounding and repeated inner whitespace is removed.
    @XmlAttribute(name = "language")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    protected String language;

    /**
     * Gets the value of the seriesMetadata property.
     * 
     * @return
     *     possible object is
     *     {@link SeriesMetadata }
     *     
     */
    public SeriesMetadata getSeriesMetadata() {
        return seriesMetadata;
    }

    /**
     * Sets the value of the seriesMetadata property.
     * 
     * @param value
     *     allowed object is
     *     {@link SeriesMetadata }
     *     
     */
    public void setSeriesMetadata(SeriesMetadata value) {
        this.seriesMetadata = value;
    }

    /**
     * Gets the value of the contributors property.
     * 
     * @return
     *     possible object is
     *     {@link Contributors }
     *     
     */
    public Contributors getContributors() {
        return contributors;
    }

    /**
     * Sets the value of the contributors property.
     * 
     * @param value
     *     allowed object is
     *     {@link Contributors }
     *     
     */
    public void setContributors(Contributors value) {
        this.contributors = value;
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
     * Gets the value of the volume property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getVolume() {
        return volume;
    }

    /**
     * Sets the value of the volume property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setVolume(String value) {
        this.volume = value;
    }

    /**
     * Gets the value of the editionNumber property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEditionNumber() {
        return editionNumber;
    }

    /**
     * Sets the value of the editionNumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEditionNumber(String value) {
        this.editionNumber = value;
    }

    /**
     * Gets the value of the publicationDates property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the publicationDates property.
     * </p>
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * </p>
     * <pre>
     *    getPublicationDates().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link PublicationDate }
     * 
     * 
     */
    public List<PublicationDate> getPublicationDates() {
        // The list is created on first access, so this getter never returns null even though dates
        // are optional.
        if (publicationDates == null) {
            publicationDates = new ArrayList<PublicationDate>();
        }
        // The live list is returned, so edits through it go straight into the marshalled record.
        return this.publicationDates;
    }

    /**
     * Gets the value of the noisbn property.
     * 
     * @return
     *     possible object is
     *     {@link Noisbn }
     *     
     */
    public Noisbn getNoisbn() {
        return noisbn;
    }

    /**
     * Sets the value of the noisbn property.
     * 
     * @param value
     *     allowed object is
     *     {@link Noisbn }
     *     
     */
    public void setNoisbn(Noisbn value) {
        this.noisbn = value;
    }

    /**
     * Gets the value of the isbns property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the isbns property.
     * </p>
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * </p>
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
        // Lazily created; an absent isbn element reads as an empty list, not null.
        if (isbns == null) {
            isbns = new ArrayList<Isbn>();
        }
        // The live list is returned; there is no setter, so adding to it is the only way to attach
        // ISBNs.
        return this.isbns;
    }

    /**
     * Gets the value of the publisher property.
     * 
     * @return
     *     possible object is
     *     {@link Publisher }
     *     
     */
    public Publisher getPublisher() {
        return publisher;
    }

    /**
     * Sets the value of the publisher property.
     * 
     * @param value
     *     allowed object is
     *     {@link Publisher }
     *     
     */
    public void setPublisher(Publisher value) {
        this.publisher = value;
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
     *     {@link org.selmeria.fundref.Program }
     *     
     */
    public org.selmeria.fundref.Program getFrProgram() {
        return frProgram;
    }

    /**
     * Sets the value of the frProgram property.
     * 
     * @param value
     *     allowed object is
     *     {@link org.selmeria.fundref.Program }
     *     
     */
    public void setFrProgram(org.selmeria.fundref.Program value) {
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
     * Gets the value of the referenceDistributionOpts property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getReferenceDistributionOpts() {
        // An absent attribute reads as "none"; the default exists only in this getter, and a null
        // field is still left out when marshalled.
        if (referenceDistributionOpts == null) {
            // Callers cannot tell whether "none" was given explicitly or defaulted, since both
            // return the same string.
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
     * Gets the value of the metadataDistributionOpts property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMetadataDistributionOpts() {
        // An absent attribute reads as "query"; the field itself stays null, so nothing is written
        // out for it.
        if (metadataDistributionOpts == null) {
            // Setting the field back to null restores this default on later reads.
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

}
