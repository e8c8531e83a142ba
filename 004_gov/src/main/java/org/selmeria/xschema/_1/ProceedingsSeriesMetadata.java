package org.selmeria.xschema._1;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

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
 *         &lt;element ref="{http://www.selmeria.org/xschema/1.1}series_metadata"/>
 *         &lt;element ref="{http://www.selmeria.org/xschema/1.1}proceedings_title" minOccurs="0"/>
 *         &lt;element ref="{http://www.selmeria.org/xschema/1.1}volume" minOccurs="0"/>
 *         &lt;element ref="{http://www.selmeria.org/xschema/1.1}proceedings_subject" minOccurs="0"/>
 *         &lt;element ref="{http://www.selmeria.org/xschema/1.1}publisher" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element ref="{http://www.selmeria.org/xschema/1.1}publication_date" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element ref="{http://www.selmeria.org/xschema/1.1}noisbn" minOccurs="0"/>
 *         &lt;element ref="{http://www.selmeria.org/xschema/1.1}isbn" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element ref="{http://www.selmeria.org/xschema/1.1}publisher_item" minOccurs="0"/>
 *         &lt;element ref="{http://www.selmeria.org/xschema/1.1}doi_data" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="metadata_distribution_opts" default="query"/>
 *       &lt;attribute name="reference_distribution_opts" default="none"/>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "seriesMetadata",
    "proceedingsTitle",
    "volume",
    "proceedingsSubject",
    "publishers",
    "publicationDates",
    "noisbn",
    "isbns",
    "publisherItem",
    "doiData"
})
@XmlRootElement(name = "proceedings_series_metadata", namespace = "http://www.selmeria.org/xschema/1.1")
public class ProceedingsSeriesMetadata {

    // series_metadata is the only required element of this type and comes first in the sequence.
    @XmlElement(name = "series_metadata", namespace = "http://www.selmeria.org/xschema/1.1", required = true)
    protected SeriesMetadata seriesMetadata;
    @XmlElement(name = "proceedings_title", namespace = "http://www.selmeria.org/xschema/1.1")
    protected String proceedingsTitle;
    @XmlElement(namespace = "http://www.selmeria.org/xschema/1.1")
    protected String volume;
    @XmlElement(name = "proceedings_subject", namespace = "http://www.selmeria.org/xschema/1.1")
    protected String proceedingsSubject;
    // Optional here, so an empty list is valid and simply produces no publisher elements.
    @XmlElement(name = "publisher", namespace = "http://www.selmeria.org/xschema/1.1")
    protected List<Publisher> publishers;
    // Optional in this type, unlike the proceedings and journal article classes, so an empty list
    // is valid output.
    @XmlElement(name = "publication_date", namespace = "http://www.selmeria.org/xschema/1.1")
    protected List<PublicationDate> publicationDates;
    @XmlElement(namespace = "http://www.selmeria.org/xschema/1.1")
    protected Noisbn noisbn;
    @XmlElement(name = "isbn", namespace = "http://www.selmeria.org/xschema/1.1")
    protected List<Isbn> isbns;
    @XmlElement(name = "publisher_item", namespace = "http://www.selmeria.org/xschema/1.1")
    protected PublisherItem publisherItem;
    @XmlElement(name = "doi_data", namespace = "http://www.selmeria.org/xschema/1.1")
    protected DoiData doiData;

    // This type has no language attribute; only the two distribution options are carried.
    @XmlAttribute(name = "metadata_distribution_opts")
    protected String metadataDistributionOpts;
    @XmlAttribute(name = "reference_distribution_opts")
    protected String referenceDistributionOpts;

    /**
     * Gets the value of the seriesMetadata property.
     *
     * @return possible object is
     *         {@link SeriesMetadata }
     */
    public SeriesMetadata getSeriesMetadata() {
        return seriesMetadata;
    }

    /**
     * Sets the value of the seriesMetadata property.
     *
     * @param value allowed object is
     *              {@link SeriesMetadata }
     */
    public void setSeriesMetadata(SeriesMetadata value) {
        this.seriesMetadata = value;
    }

    /**
     * Gets the value of the proceedingsTitle property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getProceedingsTitle() {
        return proceedingsTitle;
    }

    /**
     * Sets the value of the proceedingsTitle property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setProceedingsTitle(String value) {
        this.proceedingsTitle = value;
    }

    /**
     * Gets the value of the volume property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getVolume() {
        return volume;
    }

    /**
     * Sets the value of the volume property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setVolume(String value) {
        this.volume = value;
    }

    /**
     * Gets the value of the proceedingsSubject property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getProceedingsSubject() {
        return proceedingsSubject;
    }

    /**
     * Sets the value of the proceedingsSubject property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setProceedingsSubject(String value) {
        this.proceedingsSubject = value;
    }

    /**
     * Gets the value of the publishers property.
     * <p/>
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the publishers property.
     * <p/>
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getPublishers().add(newItem);
     * </pre>
     * <p/>
     * <p/>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Publisher }
     */
    public List<Publisher> getPublishers() {
        // Lazily created live list; there is no setter, so changes go through the returned list.
        if (publishers == null) {
            publishers = new ArrayList<Publisher>();
        }
        return this.publishers;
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
        // Same lazy creation: an absent element and an empty list are indistinguishable after
        // reading.
        if (publicationDates == null) {
            publicationDates = new ArrayList<PublicationDate>();
        }
        return this.publicationDates;
    }

    /**
     * Gets the value of the noisbn property.
     *
     * @return possible object is
     *         {@link Noisbn }
     */
    public Noisbn getNoisbn() {
        return noisbn;
    }

    /**
     * Sets the value of the noisbn property.
     *
     * @param value allowed object is
     *              {@link Noisbn }
     */
    public void setNoisbn(Noisbn value) {
        this.noisbn = value;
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
     * Gets the value of the metadataDistributionOpts property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getMetadataDistributionOpts() {
        // Absent attribute reads as "query"; the field is not filled in, so marshalling still
        // omits it.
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
     * Gets the value of the referenceDistributionOpts property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getReferenceDistributionOpts() {
        // Absent attribute reads as "none"; the field is not filled in, so marshalling still omits
        // it.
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
