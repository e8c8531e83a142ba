package gov.nih.nlm.uts.webservice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getMergedToConceptCui complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="getMergedToConceptCui">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ticket" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="version" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="conceptId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getMergedToConceptCui", propOrder = {
    "ticket",
    "version",
    "conceptId"
})
public class GetMergedToConceptCui {

    // JAXB binds these fields directly, bypassing the accessors. It writes them in propOrder
    // sequence: ticket, version, then conceptId. A renamed field must also be renamed in
    // propOrder.
    protected String ticket;
    // All three elements have minOccurs 0. A null field is left out of the marshalled request
    // instead of appearing as an empty element.
    protected String version;
    // This is a plain String with no check on its format. Whatever value is set is sent unchanged.
    protected String conceptId;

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
     * Gets the value of the conceptId property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getConceptId() {
        return conceptId;
    }

    /**
     * Sets the value of the conceptId property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setConceptId(String value) {
        // Accepts null, which removes the conceptId element from the request. No trimming or
        // validation is done here.
        this.conceptId = value;
    }

}
