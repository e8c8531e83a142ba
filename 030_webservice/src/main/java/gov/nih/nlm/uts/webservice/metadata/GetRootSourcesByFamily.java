package gov.nih.nlm.uts.webservice.metadata;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getRootSourcesByFamily complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getRootSourcesByFamily", propOrder = {
    "ticket",
    "version",
    "family"
})
public class GetRootSourcesByFamily {

    // Element order on the wire follows propOrder rather than the order the fields are declared
    // in.
    protected String ticket;
    // This is a nullable string, and when it is null no element is written.
    protected String version;
    // The field name is the XML element name, so renaming it changes the wire format.
    protected String family;

    /**
     * Gets the value of the ticket property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTicket() {
        // This is null until a ticket is set or read from XML.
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
        // The ticket is stored as given, and nothing here rejects null or an empty string.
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
        // No check is made that the version names an existing release.
        this.version = value;
    }

    /**
     * Gets the value of the family property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFamily() {
        return family;
    }

    /**
     * Sets the value of the family property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFamily(String value) {
        // The family is stored unchanged, and nothing here checks that it exists or matches any
        // root source.
        this.family = value;
    }

}
