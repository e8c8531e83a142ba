package gov.nih.nlm.uts.webservice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * There are four elements in fixed order, with psf last. A new field must also be added to
 * propOrder, or JAXB fails when building the context.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getMapObjectAttributes", propOrder = {
    "ticket",
    "version",
    "mapObjectId",
    "psf"
})
public class GetMapObjectAttributes {

    protected String ticket;
    protected String version;
    protected String mapObjectId;
    // This field is marshalled as a nested element named psf. A null value omits the element
    // entirely.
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
     * Gets the value of the mapObjectId property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getMapObjectId() {
        return mapObjectId;
    }

    /**
     * Sets the value of the mapObjectId property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setMapObjectId(String value) {
        this.mapObjectId = value;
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
