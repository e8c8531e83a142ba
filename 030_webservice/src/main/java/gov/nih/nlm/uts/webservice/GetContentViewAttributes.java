package gov.nih.nlm.uts.webservice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *                 Retrieves Attributes of a ContentView
 *             
 * 
 * <p>Java class for getContentViewAttributes complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getContentViewAttributes", propOrder = {
    "ticket",
    "version",
    "contentViewId",
    "psf"
})
public class GetContentViewAttributes {

    // Fields are bound directly because of XmlAccessType.FIELD, so JAXB reads and writes them
    // without calling the setters. Their declared order here does not set the XML order, which
    // comes from propOrder. Renaming a field changes its element name unless an XmlElement name is
    // added.
    protected String ticket;
    protected String version;
    protected String contentViewId;
    // Any of these fields may be left null. JAXB does not write an element for a null field, so
    // the request leaves the element out rather than sending an empty one.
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
        // Returns whatever was last set or unmarshalled, including null; no default is put in
        // place.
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
     * Gets the value of the contentViewId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getContentViewId() {
        return contentViewId;
    }

    /**
     * Sets the value of the contentViewId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setContentViewId(String value) {
        this.contentViewId = value;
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
