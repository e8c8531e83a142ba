package gov.nih.nlm.uts.webservice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Elements follow propOrder: ticket, version, atomId, psf, named as Java fields. A bound field
 * missing from the list stops the JAXB context from building.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getAtomAttributes", propOrder = {
    "ticket",
    "version",
    "atomId",
    "psf"
})
public class GetAtomAttributes {

    // Setters store values unchecked. A null field is omitted when marshalling, and a missing
    // element unmarshals to null.
    protected String ticket;
    protected String version;
    protected String atomId;
    // psf is an object-typed field. When null, its whole element is left out rather than written
    // empty.
    protected Psf psf;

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

    /**
     * Gets the value of the atomId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAtomId() {
        return atomId;
    }

    /**
     * Sets the value of the atomId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAtomId(String value) {
        this.atomId = value;
    }

    /**
     * Gets the value of the psf property.
     * 
     * @return
     *     possible object is
     *     {@link Psf }
     *     
     */
    public Psf getPsf() {
        return psf;
    }

    /**
     * Sets the value of the psf property.
     * 
     * @param value
     *     allowed object is
     *     {@link Psf }
     *     
     */
    public void setPsf(Psf value) {
        this.psf = value;
    }

}
