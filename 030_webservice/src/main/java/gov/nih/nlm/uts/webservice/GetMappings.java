package gov.nih.nlm.uts.webservice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * This request takes the same mapsetId and psf fields as GetMapSetAttributes, in the same order.
 * The XmlType name alone tells the two apart, so it must not be copied unchanged.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getMappings", propOrder = {
    "ticket",
    "version",
    "mapsetId",
    "psf"
})
public class GetMappings {

    // JAXB binds the fields directly, so propOrder governs element order and the setters do
    // nothing beyond storing the value.
    protected String ticket;
    protected String version;
    protected String mapsetId;
    // psf is the last element and is left out when null.
    protected Psf psf;

    /**
     * Gets the value of the ticket property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getTicket() {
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
     * Gets the value of the mapsetId property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getMapsetId() {
        return mapsetId;
    }

    /**
     * Sets the value of the mapsetId property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setMapsetId(String value) {
        this.mapsetId = value;
    }

    /**
     * Gets the value of the psf property.
     * 
     * @return possible object is {@link Psf }
     * 
     */
    public Psf getPsf() {
        return psf;
    }

    /**
     * Sets the value of the psf property.
     * 
     * @param value allowed object is {@link Psf }
     * 
     */
    public void setPsf(Psf value) {
        this.psf = value;
    }

}
