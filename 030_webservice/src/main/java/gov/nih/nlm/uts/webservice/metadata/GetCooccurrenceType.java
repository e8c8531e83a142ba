package gov.nih.nlm.uts.webservice.metadata;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *                 Retrieves Cooccurrence Type data
 *             
 * 
 * <p>Java class for getCooccurrenceType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getCooccurrenceType", propOrder = {
    "ticket",
    "version",
    "cooccurrenceType"
})
public class GetCooccurrenceType {

    // This request has no psf field, only ticket, version and cooccurrenceType, in that propOrder.
    // Fields are bound directly, and null ones are not written.
    protected String ticket;
    // Sent second, between ticket and cooccurrenceType.
    protected String version;
    // A plain string with no checks or defaults here. An empty string is still sent as an empty
    // element.
    protected String cooccurrenceType;

    /**
     * Gets the value of the ticket property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTicket() {
        // May be null when not set.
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
        // Stored as given. Null removes the ticket element from the request.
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
     * Gets the value of the cooccurrenceType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCooccurrenceType() {
        // Null until set, or until a cooccurrenceType element is read.
        return cooccurrenceType;
    }

    /**
     * Sets the value of the cooccurrenceType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCooccurrenceType(String value) {
        this.cooccurrenceType = value;
    }

}
