package gov.nih.nlm.ncbi.soap.eutils.fetch;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for BookType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="BookType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="PubDate" type="{http://www.ncbi.nlm.nih.gov/soap/eutils/efetch}PubDateType" minOccurs="0"/>
 *         &lt;element name="Publisher" type="{http://www.ncbi.nlm.nih.gov/soap/eutils/efetch}PublisherType"/>
 *         &lt;element name="Title" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="AuthorList" type="{http://www.ncbi.nlm.nih.gov/soap/eutils/efetch}AuthorListType" minOccurs="0"/>
 *         &lt;element name="CollectionTitle" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="Volume" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BookType", propOrder = {
    "pubDate",
    "publisher",
    "title",
    "authorList",
    "collectionTitle",
    "volume"
})
public class BookType {

    // PubDate is optional, so null is normal.
    @XmlElement(name = "PubDate", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch")
    protected PubDateType pubDate;
    // Publisher and Title are required by the schema but not checked here.
    @XmlElement(name = "Publisher", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", required = true)
    protected PublisherType publisher;
    @XmlElement(name = "Title", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", required = true)
    protected String title;
    // Optional; null means no author list was given for the book.
    @XmlElement(name = "AuthorList", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch")
    protected AuthorListType authorList;
    @XmlElement(name = "CollectionTitle", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch")
    protected String collectionTitle;
    @XmlElement(name = "Volume", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch")
    protected String volume;

    /**
     * Gets the value of the pubDate property.
     * 
     * @return
     *     possible object is
     *     {@link PubDateType }
     *     
     */
    public PubDateType getPubDate() {
        // Returns the stored value, possibly null.
        return pubDate;
    }

    /**
     * Sets the value of the pubDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link PubDateType }
     *     
     */
    public void setPubDate(PubDateType value) {
        this.pubDate = value;
    }

    /**
     * Gets the value of the publisher property.
     * 
     * @return
     *     possible object is
     *     {@link PublisherType }
     *     
     */
    public PublisherType getPublisher() {
        // May be null if the document omitted it despite the schema.
        return publisher;
    }

    /**
     * Sets the value of the publisher property.
     * 
     * @param value
     *     allowed object is
     *     {@link PublisherType }
     *     
     */
    public void setPublisher(PublisherType value) {
        this.publisher = value;
    }

    /**
     * Gets the value of the title property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTitle() {
        // Null only when the required Title was missing.
        return title;
    }

    /**
     * Sets the value of the title property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTitle(String value) {
        this.title = value;
    }

    /**
     * Gets the value of the authorList property.
     * 
     * @return
     *     possible object is
     *     {@link AuthorListType }
     *     
     */
    public AuthorListType getAuthorList() {
        // Null rather than an empty list when absent, unlike the list fields of other types.
        return authorList;
    }

    /**
     * Sets the value of the authorList property.
     * 
     * @param value
     *     allowed object is
     *     {@link AuthorListType }
     *     
     */
    public void setAuthorList(AuthorListType value) {
        this.authorList = value;
    }

    /**
     * Gets the value of the collectionTitle property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCollectionTitle() {
        return collectionTitle;
    }

    /**
     * Sets the value of the collectionTitle property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCollectionTitle(String value) {
        this.collectionTitle = value;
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
        // Kept as a string, so non-numeric volumes pass unchanged.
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

}
