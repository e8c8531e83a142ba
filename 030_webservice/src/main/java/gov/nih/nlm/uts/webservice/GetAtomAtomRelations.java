package gov.nih.nlm.uts.webservice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder fixes the element order ticket, version, atomId, psf by Java field name. Adding a
 * bound field without listing it makes JAXB fail to build its context.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getAtomAtomRelations", propOrder = {
    "ticket",
    "version",
    "atomId",
    "psf"
})
public class GetAtomAtomRelations {

    // None of the setters check their input. A null field is dropped from the marshalled XML, and
    // an absent element reads back as null.
    protected String ticket;
    protected String version;
    protected String atomId;
    // Unlike the string fields, psf is an object, so a null psf omits the whole element rather
    // than sending an empty one.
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
