package gov.nih.nlm.ncbi.soap.eutils.fetch;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * RefSource is the only required element here. PMID and Note stay null when they are absent from
 * the input.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OriginalReportInType", propOrder = {
    "refSource",
    "pmid",
    "note"
})
public class OriginalReportInType {

    // A RefSource element that is missing from the input leaves this field null; unmarshalling
    // does not fail. Callers must therefore check for null.
    @XmlElement(name = "RefSource", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", required = true)
    protected String refSource;
    @XmlElement(name = "PMID", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch")
    protected String pmid;
    @XmlElement(name = "Note", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch")
    protected String note;

    /**
     * Gets the value of the refSource property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getRefSource() {
        return refSource;
    }

    /**
     * Sets the value of the refSource property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setRefSource(String value) {
        this.refSource = value;
    }

    /**
     * Gets the value of the pmid property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getPMID() {
        return pmid;
    }

    /**
     * Sets the value of the pmid property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setPMID(String value) {
        this.pmid = value;
    }

    /**
     * Gets the value of the note property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getNote() {
        return note;
    }

    /**
     * Sets the value of the note property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setNote(String value) {
        this.note = value;
    }

}
