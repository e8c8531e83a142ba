package gov.nih.nlm.uts.webservice.metadata;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getRelationLabel complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="getRelationLabel">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ticket" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="version" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="relationLabel" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getRelationLabel", propOrder = {
    "ticket",
    "version",
    "relationLabel"
})
public class GetRelationLabel {

    // JAXB binds these fields directly and writes them in propOrder sequence: ticket, version,
    // relationLabel. Renaming a field means changing propOrder too.
    protected String ticket;
    // Each element has minOccurs 0. A null field is omitted from the request instead of being sent
    // empty.
    protected String version;
    // This holds a String, not a RelationLabelDTO, and its format is not checked. The value is
    // sent unchanged.
    protected String relationLabel;

    /**
     * Gets the value of the ticket property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getTicket() {
        // Null until set or read from a ticket element. An absent element is allowed by minOccurs
        // 0.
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
        // Stored unchanged. A null ticket drops the element from the request.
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
        // Null when the version element was absent.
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
        // No check is made on the version string, so it is sent as given.
        this.version = value;
    }

    /**
     * Gets the value of the relationLabel property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getRelationLabel() {
        // Returned as stored, with no parsing into a label object here.
        return relationLabel;
    }

    /**
     * Sets the value of the relationLabel property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setRelationLabel(String value) {
        // Accepts null, which removes the relationLabel element from the request.
        this.relationLabel = value;
    }

}
