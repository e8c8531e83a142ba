package gov.nih.nlm.uts.webservice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The field shape matches GetMapObjectFromMapping exactly, and the two differ only in type name.
 * Code copied between them must update the name string.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getMapObjectToMapping", propOrder = {
    "ticket",
    "version",
    "mapObjectId",
    "psf"
})
public class GetMapObjectToMapping {

    // JAXB binds these fields directly. The setters hold no logic and accept null, which omits the
    // element when marshalled.
    protected String ticket;
    protected String version;
    protected String mapObjectId;
    // This is sent as the fourth and last element. The setter stores the Psf reference, so later
    // changes to that object show up in a later marshal.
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
