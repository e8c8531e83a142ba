package gov.nih.nlm.uts.webservice.metadata;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Only ticket is bound, so this type, unlike its siblings, carries no version element. A null
 * ticket is left out of the XML.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getAllUMLSVersions", propOrder = {
    "ticket"
})
public class GetAllUMLSVersions {

    // This is the only bound field. A new field must also be added to propOrder, or the JAXB
    // context fails to build.
    protected String ticket;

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
        // No check is made on the value. Null simply leaves the element out of the request.
        this.ticket = value;
    }

}
