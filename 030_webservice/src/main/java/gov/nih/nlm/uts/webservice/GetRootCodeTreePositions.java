package gov.nih.nlm.uts.webservice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getRootCodeTreePositions complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="getRootCodeTreePositions">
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
@XmlType(name = "getRootCodeTreePositions", propOrder = {
    "ticket",
    "version",
    "psf"
})
public class GetRootCodeTreePositions {

    // JAXB binds these fields directly, bypassing the accessors, in propOrder sequence: ticket,
    // version, psf. A renamed field must also be renamed in propOrder.
    protected String ticket;
    // All three elements are optional in the schema. A null field is omitted from the request
    // rather than sent empty.
    protected String version;
    // Only a reference is held. The Psf object is marshalled as it stands at send time, not as it
    // was when set.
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
        // The argument is stored as given, with no copy. Passing null drops the psf element.
        this.psf = value;
    }

}
