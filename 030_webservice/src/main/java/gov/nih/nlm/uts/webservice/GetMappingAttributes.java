package gov.nih.nlm.uts.webservice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The id element here is mappingId, while the other map requests take mapObjectId or mapsetId.
 * Code copied between them needs the propOrder entry and the field renamed together.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getMappingAttributes", propOrder = {
    "ticket",
    "version",
    "mappingId",
    "psf"
})
public class GetMappingAttributes {

    // Values are stored as given with no checks. A null field is absent from the request.
    protected String ticket;
    protected String version;
    protected String mappingId;
    // This is the fourth element, after mappingId.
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
     * Gets the value of the mappingId property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getMappingId() {
        return mappingId;
    }

    /**
     * Sets the value of the mappingId property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setMappingId(String value) {
        this.mappingId = value;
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
