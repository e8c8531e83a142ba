package gov.nih.nlm.uts.webservice.metadata;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *                 Requests the Current UMLS release
 *             
 * 
 * <p>Java class for getCurrentUMLSVersion complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getCurrentUMLSVersion", propOrder = {
    "ticket"
})
public class GetCurrentUMLSVersion {

    // Ticket is the only element of this request; there is no version field. Under FIELD access, a
    // null ticket means the element is not written.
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
        // May be null if never set.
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
        // Stored unchanged. Setting null drops the ticket element, so the request has no child
        // elements.
        this.ticket = value;
    }

}
