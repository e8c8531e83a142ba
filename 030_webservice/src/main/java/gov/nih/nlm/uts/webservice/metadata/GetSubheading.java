package gov.nih.nlm.uts.webservice.metadata;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getSubheading complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getSubheading", propOrder = {
    "ticket",
    "version",
    "subHeading"
})
public class GetSubheading {

    // These map to elements in propOrder order: ticket, version, then subHeading. All three are
    // plain strings and none is checked here.
    protected String ticket;
    protected String version;
    // The field is spelled subHeading with a capital H, unlike the class name; under field access
    // that spelling is the element name, so it must stay as is.
    protected String subHeading;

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
        // Null until set or unmarshalled; no default release is supplied.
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
     * Gets the value of the subHeading property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSubHeading() {
        return subHeading;
    }

    /**
     * Sets the value of the subHeading property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSubHeading(String value) {
        // Stored as given; an empty string still sends an empty element, null sends none.
        this.subHeading = value;
    }

}
