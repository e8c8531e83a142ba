package gov.nih.nlm.uts.webservice.metadata;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *                 Returns the current version for a Source.
 *             
 * 
 * <p>Java class for getCurrentVersionSource complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getCurrentVersionSource", propOrder = {
    "ticket",
    "version",
    "rootSourceAbbreviation"
})
public class GetCurrentVersionSource {

    // The propOrder is ticket, version, rootSourceAbbreviation. Fields are bound directly, and a
    // null field leaves its element out.
    protected String ticket;
    // Optional like the others. An absent element on input leaves this null.
    protected String version;
    // Third in propOrder. Renaming this field without renaming its propOrder entry stops the JAXB
    // context from building.
    protected String rootSourceAbbreviation;

    /**
     * Gets the value of the ticket property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTicket() {
        // Returns null until a ticket is set or received.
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
        // No trimming or validation is applied, so the string is sent as given.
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
     * Gets the value of the rootSourceAbbreviation property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRootSourceAbbreviation() {
        // Null until set or read from a rootSourceAbbreviation element.
        return rootSourceAbbreviation;
    }

    /**
     * Sets the value of the rootSourceAbbreviation property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRootSourceAbbreviation(String value) {
        this.rootSourceAbbreviation = value;
    }

}
