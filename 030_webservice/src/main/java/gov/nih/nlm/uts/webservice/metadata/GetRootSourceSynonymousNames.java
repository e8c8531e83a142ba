package gov.nih.nlm.uts.webservice.metadata;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getRootSourceSynonymousNames complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getRootSourceSynonymousNames", propOrder = {
    "ticket",
    "version",
    "rootSourceAbbreviation"
})
public class GetRootSourceSynonymousNames {

    // The three fields are written in the order given by propOrder, so renaming a field means
    // updating that list too.
    protected String ticket;
    // Like the other strings, this stays null until it is set or unmarshalled, and a null field is
    // left out of the output.
    protected String version;
    // This is bound by field name as the element "rootSourceAbbreviation", with no separate
    // @XmlElement name.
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
        // Returns exactly what was set or unmarshalled, with no trimming or default.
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
        // The ticket is stored without checks, so an empty or malformed ticket is sent unchanged.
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
     * Gets the value of the rootSourceAbbreviation property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRootSourceAbbreviation() {
        // With FIELD access JAXB reads the field and not this getter, so logic added here would
        // not change the XML.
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
        // The value is stored as given, and nothing here checks that it names a known root source.
        this.rootSourceAbbreviation = value;
    }

}
