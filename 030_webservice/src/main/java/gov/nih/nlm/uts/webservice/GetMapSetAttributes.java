package gov.nih.nlm.uts.webservice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The id field here is mapsetId with a lower-case s, and that spelling is both the element name
 * and the propOrder entry. Changing the case of one without the other breaks binding.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getMapSetAttributes", propOrder = {
    "ticket",
    "version",
    "mapsetId",
    "psf"
})
public class GetMapSetAttributes {

    // Field access binds these directly. The accessors are for callers only.
    protected String ticket;
    protected String version;
    protected String mapsetId;
    // psf is last in propOrder, so it follows mapsetId in the request. A null value omits it.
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
