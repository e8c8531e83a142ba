package gov.nih.nlm.uts.webservice.metadata;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder is the element order, ticket then version, by Java field name. A bound field not
 * listed stops the JAXB context from building.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getAllSourceCitations", propOrder = {
    "ticket",
    "version"
})
public class GetAllSourceCitations {

    // Null values are accepted. They are left out when marshalling, and a missing element reads
    // back as null.
    protected String ticket;
    // Declared after ticket, but the XML order comes from propOrder, not from declaration order.
    protected String version;

    /**
     * Gets the value of the ticket property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTicket() {
        // No default is applied, so a caller must expect null here.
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
        // The value is stored as given; an empty string is written as an empty element, unlike
        // null.
        this.version = value;
    }

}
