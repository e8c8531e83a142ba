package gov.nih.nlm.uts.webservice.metadata;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * JAXB rejects the class if propOrder misses a bound field, so a new field needs an entry there.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getAllSuperAttributeNames", propOrder = {
    "ticket",
    "version"
})
public class GetAllSuperAttributeNames {

    protected String ticket;
    protected String version;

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

}
