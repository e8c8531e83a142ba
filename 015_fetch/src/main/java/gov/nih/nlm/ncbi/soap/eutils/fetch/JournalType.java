package gov.nih.nlm.ncbi.soap.eutils.fetch;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Child elements are written in the propOrder sequence. Changing that list changes the XML layout
 * the schema expects.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "JournalType", propOrder = {
        "issn",
        "journalIssue",
        "coden",
        "title",
        "isoAbbreviation"
})
public class JournalType {

    // Required and repeating: ISSN is kept as a list with no setter, and every ISSN element read
    // fills this list in document order.
    @XmlElement(name = "ISSN", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", required = true)
    protected List<ISSNType> issn;
    // Required nested element. Nothing in this class enforces that, so the setter still accepts
    // null.
    @XmlElement(name = "JournalIssue", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", required = true)
    protected JournalIssueType journalIssue;
    @XmlElement(name = "Coden", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch")
    protected String coden;
    @XmlElement(name = "Title", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch")
    protected String title;
    @XmlElement(name = "ISOAbbreviation", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch")
    protected String isoAbbreviation;

    /**
     * Gets the value of the issn property.
     * <p>
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the issn property.
     * <p>
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getISSN().add(newItem);
     * </pre>
     * <p>
     * <p>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ISSNType }
     */
    public List<ISSNType> getISSN() {
        // Created on first access, so callers never get null. A marshalled object with no ISSN
        // entries still gets an empty list here after the getter is called.
        if (issn == null) {
            issn = new ArrayList<ISSNType>();
        }
        return this.issn;
    }

    /**
     * Gets the value of the journalIssue property.
     *
     * @return possible object is
     * {@link JournalIssueType }
     */
    public JournalIssueType getJournalIssue() {
        return journalIssue;
    }

    /**
     * Sets the value of the journalIssue property.
     *
     * @param value allowed object is
     *              {@link JournalIssueType }
     */
    public void setJournalIssue(JournalIssueType value) {
        this.journalIssue = value;
    }

    /**
     * Gets the value of the coden property.
     *
     * @return possible object is
     * {@link String }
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
     * Gets the value of the title property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getTitle() {
        return title;
    }

    /**
     * Sets the value of the title property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setTitle(String value) {
        this.title = value;
    }

    /**
     * Gets the value of the isoAbbreviation property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getISOAbbreviation() {
        return isoAbbreviation;
    }

    /**
     * Sets the value of the isoAbbreviation property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setISOAbbreviation(String value) {
        this.isoAbbreviation = value;
    }
}
