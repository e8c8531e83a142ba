package gov.nih.nlm.uts.webservice.metadata;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Fields bind directly. propOrder sets ticket then version, by Java name. A bound field left out
 * stops the context from building.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getAllSubheadings", propOrder = {
    "ticket",
    "version"
})
public class GetAllSubheadings {

    // Null is accepted. It is skipped when marshalling, and it is what an absent element reads
    // back as.
    protected String ticket;
    // Wire order comes from propOrder, not from where this field is declared.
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
        // Callers must handle null; nothing here supplies a default ticket.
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
        // Replaces any previous version; an empty string marshals as an empty element, while null
        // omits it.
        this.version = value;
    }

}
