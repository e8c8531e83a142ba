package gov.nih.nlm.uts.webservice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getRelationAttributes complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="getRelationAttributes">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ticket" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="version" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="relationId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="psf" type="{http://webservice.uts.nlm.nih.gov/}psf" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getRelationAttributes", propOrder = {
    "ticket",
    "version",
    "relationId",
    "psf"
})
public class GetRelationAttributes {

    // JAXB binds these fields directly, bypassing the accessors. It writes them in propOrder
    // sequence: ticket, version, relationId, psf. Renaming a field without changing propOrder
    // breaks the JAXB context.
    protected String ticket;
    // Every element has minOccurs 0. Any field left null is omitted from the marshalled request
    // instead of appearing empty.
    protected String version;
    // This is a plain String with no format check. Whatever value is set is sent as it stands.
    protected String relationId;
    // Only a reference to the Psf object is held. Its state at marshalling time is what is sent.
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
     * Gets the value of the relationId property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getRelationId() {
        return relationId;
    }

    /**
     * Sets the value of the relationId property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setRelationId(String value) {
        // Accepts null, which drops the relationId element from the request.
        this.relationId = value;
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
        // The argument is stored without a copy, so later changes to the Psf object appear in the
        // request. Null removes the psf element.
        this.psf = value;
    }

}
