package gov.nih.nlm.uts.webservice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *                 Retrieves Attributes of the ContentViewMember
 *             
 * 
 * <p>Java class for getContentViewMemberAttributes complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getContentViewMemberAttributes", propOrder = {
    "ticket",
    "version",
    "contentViewMemberId",
    "psf"
})
public class GetContentViewMemberAttributes {

    // This request takes contentViewMemberId, not contentViewId, in third place in propOrder.
    // Fields are bound directly, and any left null are not written out.
    protected String ticket;
    protected String version;
    protected String contentViewMemberId;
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
        // May return null when not set; the getter adds no default.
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
     * Gets the value of the contentViewMemberId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getContentViewMemberId() {
        return contentViewMemberId;
    }

    /**
     * Sets the value of the contentViewMemberId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setContentViewMemberId(String value) {
        this.contentViewMemberId = value;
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
