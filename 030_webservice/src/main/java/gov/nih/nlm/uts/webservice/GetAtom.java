package gov.nih.nlm.uts.webservice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Fields bind directly. propOrder fixes the element order as ticket, version, atomId, and each
 * bound field must appear there under its Java name or the context fails.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getAtom", propOrder = {
    "ticket",
    "version",
    "atomId"
})
public class GetAtom {

    // Null is accepted for any field. A null field is omitted when marshalling, and an absent
    // element unmarshals to null.
    protected String ticket;
    protected String version;
    // atomId is a plain string with no format check here. Whatever is set is written out as is.
    protected String atomId;

    /**
     * Gets the value of the ticket property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTicket() {
        return ticket;
    }

    /**
     * Sets the value of the ticket property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTicket(String value) {
        this.ticket = value;
    }

    /**
     * Gets the value of the version property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getVersion() {
        return version;
    }

    /**
     * Sets the value of the version property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setVersion(String value) {
        this.version = value;
    }

    /**
     * Gets the value of the atomId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAtomId() {
        return atomId;
    }

    /**
     * Sets the value of the atomId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAtomId(String value) {
        this.atomId = value;
    }

}
