/*
 * Holds the getCharacterSet request: ticket, version and characterSet, bound to XML by field in
 * that order.
 */
package gov.nih.nlm.uts.webservice.metadata;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * JAXB reads the fields, not the accessors, and writes the elements in the propOrder sequence; all
 * three fields must appear there.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getCharacterSet", propOrder = {
    "ticket",
    "version",
    "characterSet"
})
public class GetCharacterSet {

    protected String ticket;
    protected String version;
    // Stored as given with no check; a null value leaves the element out.
    protected String characterSet;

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

    public String getCharacterSet() {
        return characterSet;
    }

    public void setCharacterSet(String value) {
        this.characterSet = value;
    }

}
