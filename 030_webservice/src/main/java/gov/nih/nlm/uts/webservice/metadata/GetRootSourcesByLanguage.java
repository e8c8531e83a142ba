package gov.nih.nlm.uts.webservice.metadata;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getRootSourcesByLanguage complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getRootSourcesByLanguage", propOrder = {
    "ticket",
    "version",
    "languageAbbreviation"
})
public class GetRootSourcesByLanguage {

    // The element order is fixed by propOrder, with ticket first.
    protected String ticket;
    // This stays null unless set, and null is left out when marshalling.
    protected String version;
    // The field name doubles as the element name "languageAbbreviation".
    protected String languageAbbreviation;

    /**
     * Gets the value of the ticket property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTicket() {
        // Returns the stored value unchanged, or null if none was set.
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
        // The ticket is stored without checks, so null or empty values pass through.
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
        // No check is made against known release versions.
        this.version = value;
    }

    /**
     * Gets the value of the languageAbbreviation property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLanguageAbbreviation() {
        // With FIELD access JAXB reads the field directly, so logic added to this getter would not
        // reach the XML.
        return languageAbbreviation;
    }

    /**
     * Sets the value of the languageAbbreviation property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLanguageAbbreviation(String value) {
        // The value is stored as given, with no check that it is a recognised language
        // abbreviation.
        this.languageAbbreviation = value;
    }

}
