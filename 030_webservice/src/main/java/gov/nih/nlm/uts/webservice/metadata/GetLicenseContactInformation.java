package gov.nih.nlm.uts.webservice.metadata;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The third element is rootSourceAbbreviation rather than an id. Its propOrder entry must track
 * the field name if either is renamed.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getLicenseContactInformation", propOrder = {
    "ticket",
    "version",
    "rootSourceAbbreviation"
})
public class GetLicenseContactInformation {

    // Values are stored as given. Nothing here trims, validates or defaults them, and nulls are
    // left out of the request.
    protected String ticket;
    // Sent second. With field access, JAXB reads it directly rather than through getVersion.
    protected String version;
    // Last element. A null here omits it, while an empty string sends an empty element.
    protected String rootSourceAbbreviation;

    /**
     * Gets the value of the ticket property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getTicket() {
        // Null until set or unmarshalled from a ticket element.
        return ticket;
    }

    /**
     * Sets the value of the ticket property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setTicket(String value) {
        this.ticket = value;
    }

    /**
     * Gets the value of the version property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getVersion() {
        return version;
    }

    /**
     * Sets the value of the version property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setVersion(String value) {
        this.version = value;
    }

    /**
     * Gets the value of the rootSourceAbbreviation property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getRootSourceAbbreviation() {
        return rootSourceAbbreviation;
    }

    /**
     * Sets the value of the rootSourceAbbreviation property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setRootSourceAbbreviation(String value) {
        this.rootSourceAbbreviation = value;
    }

}
