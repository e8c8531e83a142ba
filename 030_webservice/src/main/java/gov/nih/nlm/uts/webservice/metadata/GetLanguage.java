package gov.nih.nlm.uts.webservice.metadata;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * This request has the same leading ticket and version fields as the other request wrappers,
 * followed by language. propOrder keeps that order on the wire.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getLanguage", propOrder = {
    "ticket",
    "version",
    "language"
})
public class GetLanguage {

    // With field access these are bound directly, so a subclass overriding the accessors would not
    // change what JAXB sends or reads.
    protected String ticket;
    // Optional. Null is left out on output, and an absent element reads as null.
    protected String version;
    // Last in propOrder. Renaming it without updating propOrder stops the JAXB context from
    // building.
    protected String language;

    /**
     * Gets the value of the ticket property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getTicket() {
        return ticket;
    }

    /**
     * Sets the value of the ticket property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setTicket(String value) {
        // Stored unchanged, with no check on the ticket value.
        this.ticket = value;
    }

    /**
     * Gets the value of the version property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getVersion() {
        return version;
    }

    /**
     * Sets the value of the version property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setVersion(String value) {
        this.version = value;
    }

    /**
     * Gets the value of the language property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getLanguage() {
        return language;
    }

    /**
     * Sets the value of the language property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setLanguage(String value) {
        // Nothing here checks the language value. Null removes the element from the request.
        this.language = value;
    }

}
