package gov.nih.nlm.uts.webservice.metadata;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Fields bind directly. propOrder sets the order ticket, then version, using Java names. Any bound
 * field missing from it makes the context fail to build.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getAllSourceAttributeNames", propOrder = {
    "ticket",
    "version"
})
public class GetAllSourceAttributeNames {

    // Either field may be null. A null field is omitted on marshalling, and an absent element
    // unmarshals to null.
    protected String ticket;
    // version comes second in propOrder; reordering these declarations leaves the XML order
    // unchanged.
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
        // The getters never substitute a default, so callers must handle null themselves.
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
        // The setter replaces the previous value; an empty string is kept and marshals as an empty
        // element.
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

}
