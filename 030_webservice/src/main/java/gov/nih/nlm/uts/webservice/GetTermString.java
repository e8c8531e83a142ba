package gov.nih.nlm.uts.webservice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getTermString complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getTermString", propOrder = {
    "ticket",
    "version",
    "termStringId"
})
public class GetTermString {

    // These are written in propOrder order. This class takes termStringId, not termId, and the two
    // are distinct elements.
    protected String ticket;
    protected String version;
    protected String termStringId;

    /**
     * Gets the value of the ticket property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTicket() {
        // This is null until it is set or unmarshalled.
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
     * Gets the value of the termStringId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTermStringId() {
        return termStringId;
    }

    /**
     * Sets the value of the termStringId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTermStringId(String value) {
        this.termStringId = value;
    }

}
