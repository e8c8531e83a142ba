package gov.nih.nlm.uts.webservice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getSubsetMemberAttributes complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getSubsetMemberAttributes", propOrder = {
    "ticket",
    "version",
    "subsetMemberId",
    "psf"
})
public class GetSubsetMemberAttributes {

    // This class takes subsetMemberId where the sibling request types take subsetId. The propOrder
    // list above must match these names exactly.
    protected String ticket;
    protected String version;
    protected String subsetMemberId;
    // The Psf is held by reference and may be null, in which case the element is omitted.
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
        // This is null until it is set or unmarshalled.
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
     * Gets the value of the subsetMemberId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSubsetMemberId() {
        return subsetMemberId;
    }

    /**
     * Sets the value of the subsetMemberId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSubsetMemberId(String value) {
        this.subsetMemberId = value;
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
