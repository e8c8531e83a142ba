package gov.nih.nlm.uts.webservice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The field shape is the same as GetMapObjectAttributes and GetMapObjectToMapping. Only the
 * XmlType name separates them on the wire, so that string must stay distinct.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getMapObjectFromMapping", propOrder = {
    "ticket",
    "version",
    "mapObjectId",
    "psf"
})
public class GetMapObjectFromMapping {

    // JAXB writes these fields in propOrder order regardless of declaration order. Null fields
    // produce no element.
    protected String ticket;
    protected String version;
    protected String mapObjectId;
    // The psf element comes last. Moving it in propOrder changes the request layout.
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
