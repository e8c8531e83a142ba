/*
 * Holds the getAttributeName request in the metadata package: ticket, version and attributeName,
 * bound to XML by field in that order.
 */
package gov.nih.nlm.uts.webservice.metadata;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * FIELD access bypasses the accessors; the three names in propOrder must match the fields, or JAXB
 * rejects the class.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getAttributeName", propOrder = {
    "ticket",
    "version",
    "attributeName"
})
public class GetAttributeName {

    protected String ticket;
    protected String version;
    // Plain string stored unchecked; null omits the element.
    protected String attributeName;

    public String getTicket() {
        return ticket;
    }

    public void setTicket(String value) {
        this.ticket = value;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String value) {
        this.version = value;
    }

    public String getAttributeName() {
        return attributeName;
    }

    public void setAttributeName(String value) {
        this.attributeName = value;
    }

}
