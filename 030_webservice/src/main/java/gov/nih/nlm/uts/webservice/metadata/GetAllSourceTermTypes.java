package gov.nih.nlm.uts.webservice.metadata;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Elements follow propOrder, ticket then version, named as Java fields. Omitting a bound field
 * makes JAXB fail to build its context.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getAllSourceTermTypes", propOrder = {
    "ticket",
    "version"
})
public class GetAllSourceTermTypes {

    // Null is allowed. It drops the element on marshalling, and an absent element leaves the field
    // null.
    protected String ticket;
    // version follows ticket on the wire because of propOrder, whatever order the fields are
    // declared in.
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
        // Null is a normal result here, since nothing supplies a default.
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
        // Stores the argument as is: null drops the element, and an empty string yields an empty
        // one.
        this.version = value;
    }

}
