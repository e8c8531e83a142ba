package gov.nih.nlm.uts.webservice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *                 Retrieves all Concept Members of the ContentView with a particular ContentViewId
 *             
 * 
 * <p>Java class for getContentViewConceptMembers complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getContentViewConceptMembers", propOrder = {
    "ticket",
    "version",
    "contentViewId",
    "psf"
})
public class GetContentViewConceptMembers {

    // JAXB fills these fields directly under FIELD access, so the setters are not used during
    // unmarshalling. The XML order is ticket, version, contentViewId, psf, as propOrder fixes it.
    // A null field is omitted from the XML.
    protected String ticket;
    protected String version;
    protected String contentViewId;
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
        // May return null when the ticket was never set or was absent from the XML.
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
