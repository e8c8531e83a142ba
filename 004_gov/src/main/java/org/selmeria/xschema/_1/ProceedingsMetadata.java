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
 * <p>Java class for anonymous complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.selmeria.org/xschema/1.1}proceedings_title"/>
 *         &lt;element ref="{http://www.selmeria.org/xschema/1.1}proceedings_subject" minOccurs="0"/>
 *         &lt;element ref="{http://www.selmeria.org/xschema/1.1}publisher" maxOccurs="unbounded"/>
 *         &lt;element ref="{http://www.selmeria.org/xschema/1.1}publication_date" maxOccurs="unbounded"/>
 *         &lt;element ref="{http://www.selmeria.org/xschema/1.1}volume" minOccurs="0"/>
 *         &lt;element ref="{http://www.selmeria.org/xschema/1.1}series_metadata" minOccurs="0"/>
 *         &lt;element ref="{http://www.selmeria.org/xschema/1.1}noisbn" minOccurs="0"/>
 *         &lt;element ref="{http://www.selmeria.org/xschema/1.1}isbn" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element ref="{http://www.selmeria.org/xschema/1.1}issn" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element ref="{http://www.selmeria.org/xschema/1.1}coden" minOccurs="0"/>
 *         &lt;element ref="{http://www.selmeria.org/xschema/1.1}publisher_item" minOccurs="0"/>
 *         &lt;element ref="{http://www.selmeria.org/xschema/1.1}doi_data" minOccurs="0"/>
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
    "proceedingsTitle",
    "proceedingsSubject",
    "publishers",
    "publicationDates",
    "volume",
    "seriesMetadata",
    "noisbn",
    "isbns",
    "issns",
    "coden",
    "publisherItem",
    "doiData"
})
@XmlRootElement(name = "proceedings_metadata", namespace = "http://www.selmeria.org/xschema/1.1")
public class ProceedingsMetadata {

    // Required element with plain String content; a null title is not rejected by this class and
    // only fails if output is validated.
    @XmlElement(name = "proceedings_title", namespace = "http://www.selmeria.org/xschema/1.1", required = true)
    protected String proceedingsTitle;
    @XmlElement(name = "proceedings_subject", namespace = "http://www.selmeria.org/xschema/1.1")
    protected String proceedingsSubject;
    // At least one publisher is required by the schema here, unlike ProceedingsSeriesMetadata
    // where publishers are optional.
    @XmlElement(name = "publisher", namespace = "http://www.selmeria.org/xschema/1.1", required = true)
    protected List<Publisher> publishers;
    @XmlElement(name = "publication_date", namespace = "http://www.selmeria.org/xschema/1.1", required = true)
    protected List<PublicationDate> publicationDates;
    @XmlElement(namespace = "http://www.selmeria.org/xschema/1.1")
    protected String volume;
    @XmlElement(name = "series_metadata", namespace = "http://www.selmeria.org/xschema/1.1")
    protected SeriesMetadata seriesMetadata;
    // noisbn and the isbns list are both optional and independent in this class; nothing here
    // stops both being set.
    @XmlElement(namespace = "http://www.selmeria.org/xschema/1.1")
    protected Noisbn noisbn;
    @XmlElement(name = "isbn", namespace = "http://www.selmeria.org/xschema/1.1")
    protected List<Isbn> isbns;
    @XmlElement(name = "issn", namespace = "http://www.selmeria.org/xschema/1.1")
    protected List<Issn> issns;
    @XmlElement(namespace = "http://www.selmeria.org/xschema/1.1")
    protected String coden;
    @XmlElement(name = "publisher_item", namespace = "http://www.selmeria.org/xschema/1.1")
    protected PublisherItem publisherItem;
    // doi_data is optional here, so null simply omits the element.
    @XmlElement(name = "doi_data", namespace = "http://www.selmeria.org/xschema/1.1")
    protected DoiData doiData;

    // Attribute order in the class does not matter to XML, but its getter still falls back to
    // "query" when absent.
    @XmlAttribute(name = "metadata_distribution_opts")
    protected String metadataDistributionOpts;
    // Whitespace in language is collapsed on both read and write, e.g. " en " becomes "en".
    @XmlAttribute(name = "language")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    protected String language;
    @XmlAttribute(name = "reference_distribution_opts")
    protected String referenceDistributionOpts;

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
        // Lazily created live list; elements added here are marshalled in list order.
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
        // The list must end up non-empty for valid output, since publication_date is required in
        // this type.
        if (publicationDates == null) {
            publicationDates = new ArrayList<PublicationDate>();
        }
        return this.publicationDates;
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
     * Gets the value of the coden property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getCoden() {
        return coden;
    }

    /**
     * Sets the value of the coden property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setCoden(String value) {
        this.coden = value;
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
        // Returns "query" when the attribute was absent; the field itself remains null and is not
        // written.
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
        // Returns "none" when the attribute was absent; the field itself remains null and is not
        // written.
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
