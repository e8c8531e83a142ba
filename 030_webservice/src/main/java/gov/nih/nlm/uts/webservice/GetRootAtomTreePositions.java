package gov.nih.nlm.uts.webservice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getRootAtomTreePositions complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="getRootAtomTreePositions">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ticket" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="version" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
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
@XmlType(name = "getRootAtomTreePositions", propOrder = {
    "ticket",
    "version",
    "psf"
})
public class GetRootAtomTreePositions {

    // JAXB binds these fields directly and writes them in propOrder sequence: ticket, version,
    // psf. Renaming a field means updating propOrder, or the JAXB context fails to build.
    protected String ticket;
    // Each element has minOccurs 0. A field left null is simply omitted from the request.
    protected String version;
    // Only a reference to the Psf object is held. Its state when the request is marshalled is what
    // gets sent.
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
        // The argument is stored without a copy, so later changes to the Psf object appear in this
        // request. Null removes the psf element.
        this.psf = value;
    }

}
