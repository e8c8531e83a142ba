package gov.nih.nlm.uts.webservice.metadata;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getSubEquivalentAttributeNames complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getSubEquivalentAttributeNames", propOrder = {
    "ticket",
    "version",
    "atn",
    "rootSourceAbbreviation"
})
public class GetSubEquivalentAttributeNames {

    // These four fields map to XML elements by field access, and the propOrder list above fixes
    // the order they are written in. Renaming a field changes the element name on the wire, so the
    // names must stay as the schema spells them.
    protected String ticket;
    protected String version;
    // The atn value is sent exactly as set. Nothing here checks or trims it, and a null field is
    // simply left out of the marshalled request.
    protected String atn;
    // Written last, after atn, although GetSourceTermType puts rootSourceAbbreviation third; the
    // order comes from propOrder, not from the order the fields are declared in.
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
        // This returns null until a setter or unmarshalling assigns a value. There is no default.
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
        // No check is made, so a null ticket just drops the element from the request.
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
        // Null until set or unmarshalled, like the other three getters.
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
     * Gets the value of the atn property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAtn() {
        return atn;
    }

    /**
     * Sets the value of the atn property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAtn(String value) {
        // Stored unchanged, so an empty string is sent as an empty element while null omits it.
        this.atn = value;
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
        // Stored as given; nothing here ties it to atn.
        this.rootSourceAbbreviation = value;
    }

}
