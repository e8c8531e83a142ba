package gov.nih.nlm.uts.webservice.metadata;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getRootSourcesByRestrictionLevel complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getRootSourcesByRestrictionLevel", propOrder = {
    "ticket",
    "version",
    "restrictionLevel"
})
public class GetRootSourcesByRestrictionLevel {

    // Serialization order comes from propOrder, so adding a field also means adding it to that
    // list.
    protected String ticket;
    // This nullable string is left out of the XML when it is null.
    protected String version;
    // Because this is a primitive int, it defaults to 0 and is always marshalled, so it can never
    // be absent the way the strings can.
    protected int restrictionLevel;

    /**
     * Gets the value of the ticket property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTicket() {
        // This is null until set or unmarshalled. Unlike restrictionLevel, the ticket can be
        // absent.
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
        // The ticket is stored without checks, so a null ticket simply leaves its element out of
        // the request.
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
        // Returns the stored value unchanged, with no default release.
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
        // No check is made that the version names an existing release, and it is sent as given.
        this.version = value;
    }

    /**
     * Gets the value of the restrictionLevel property.
     * 
     */
    public int getRestrictionLevel() {
        // This returns 0 when the value was never set or unmarshalled.
        return restrictionLevel;
    }

    /**
     * Sets the value of the restrictionLevel property.
     * 
     */
    public void setRestrictionLevel(int value) {
        // Every int is accepted, because no range check is applied here.
        this.restrictionLevel = value;
    }

}
