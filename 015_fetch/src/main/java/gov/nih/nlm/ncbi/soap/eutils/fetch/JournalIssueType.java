package gov.nih.nlm.ncbi.soap.eutils.fetch;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Bound by field access, so JAXB reads and writes the fields directly and the getters and setters
 * play no part in XML mapping. The propOrder fixes the child order on marshalling: Volume, then
 * Issue, then PubDate.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "JournalIssueType", propOrder = {
        "volume",
        "issue",
        "pubDate"
})
public class JournalIssueType {

    @XmlElement(name = "Volume", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch")
    protected String volume;
    @XmlElement(name = "Issue", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch")
    protected String issue;
    @XmlElement(name = "PubDate", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch")
    protected PubDateType pubDate;
    // The only required item in this type, an attribute with no namespace set. The collapsing
    // adapter trims leading and trailing whitespace and folds inner runs to one space, so " Print
    // Edition " is read as "Print Edition".
    @XmlAttribute(name = "CitedMedium", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    protected String citedMedium;

    /**
     * Gets the value of the volume property.
     *
     * @return possible object is
     * {@link String }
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
     * Gets the value of the issue property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getIssue() {
        return issue;
    }

    /**
     * Sets the value of the issue property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setIssue(String value) {
        this.issue = value;
    }

    /**
     * Gets the value of the pubDate property.
     *
     * @return possible object is
     * {@link PubDateType }
     */
    public PubDateType getPubDate() {
        return pubDate;
    }

    /**
     * Sets the value of the pubDate property.
     *
     * @param value allowed object is
     *              {@link PubDateType }
     */
    public void setPubDate(PubDateType value) {
        this.pubDate = value;
    }

    /**
     * Gets the value of the citedMedium property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getCitedMedium() {
        return citedMedium;
    }

    /**
     * Sets the value of the citedMedium property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setCitedMedium(String value) {
        this.citedMedium = value;
    }
}
