package gov.nih.nlm.uts.webservice.metadata;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Field-bound. propOrder orders ticket before version by Java field name, and must cover every
 * bound field.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getAllSources", propOrder = {
    "ticket",
    "version"
})
public class GetAllSources {

    // No input check. A null field is omitted from the XML, and a missing element unmarshals to
    // null.
    protected String ticket;
    // Element order is taken from propOrder, so reordering these declarations does not change the
    // XML.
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
        // May return null; no default is applied anywhere in this class.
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
        // An empty string is kept and marshals as an empty element; null omits it.
        this.version = value;
    }

}
