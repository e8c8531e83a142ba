package gov.nih.nlm.uts.webservice.metadata;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access. propOrder gives ticket before version by Java field name, and a missing bound
 * field fails context creation.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getAllTermTypes", propOrder = {
    "ticket",
    "version"
})
public class GetAllTermTypes {

    // Null is allowed. A null field is omitted on output, and an absent element leaves it null.
    protected String ticket;
    // Follows the same rules as ticket. It is optional, written after ticket, and stays null when
    // its element is missing.
    protected String version;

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
        // Stored as given. Nothing here trims or checks the value, and null drops the ticket
        // element from the request.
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

}
