package gov.nih.nlm.ncbi.soap.eutils.fetch;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ErratumForType complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ErratumForType", propOrder = {
    "refSource",
    "pmid",
    "note"
})
public class ErratumForType {

    // Field access binds these fields straight to XML, and propOrder fixes the element sequence as
    // RefSource, PMID, Note. required = true marks RefSource as mandatory in the schema, yet the
    // field may still be null if the source element is missing; nothing here checks it.
    @XmlElement(name = "RefSource", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", required = true)
    protected String refSource;
    // PMID is held as a String, so any leading zeros or non-digit text from the XML are kept as
    // written.
    @XmlElement(name = "PMID", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch")
    protected String pmid;
    @XmlElement(name = "Note", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch")
    protected String note;

    /**
     * Gets the value of the refSource property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRefSource() {
        return refSource;
    }

    /**
     * Sets the value of the refSource property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRefSource(String value) {
        this.refSource = value;
    }

    /**
     * Gets the value of the pmid property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPMID() {
        return pmid;
    }

    /**
     * Sets the value of the pmid property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPMID(String value) {
        this.pmid = value;
    }

    /**
     * Gets the value of the note property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNote() {
        return note;
    }

    /**
     * Sets the value of the note property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNote(String value) {
        this.note = value;
    }

}
