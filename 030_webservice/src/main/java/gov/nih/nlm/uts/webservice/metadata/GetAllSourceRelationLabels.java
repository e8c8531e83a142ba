package gov.nih.nlm.uts.webservice.metadata;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Fields are bound directly, and propOrder fixes ticket before version by Java name. Every bound
 * field must be listed, or the context fails.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getAllSourceRelationLabels", propOrder = {
    "ticket",
    "version"
})
public class GetAllSourceRelationLabels {

    // Nothing here checks the value. Null omits the element on output and is what an absent
    // element unmarshals to.
    protected String ticket;
    // Its position in the XML is set by propOrder; moving this line changes nothing on the wire.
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
        // Returns whatever was set or unmarshalled, null included; no default is supplied.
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
        // Overwrites the stored value; an empty string is kept and produces an empty element,
        // while null produces none.
        this.version = value;
    }

}
