package gov.nih.nlm.uts.webservice.metadata;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Elements are written in propOrder order; each field must appear there, or JAXB refuses to bind
 * the class.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getGeneralMetadataEntry", propOrder = {
    "ticket",
    "version",
    "generalMetadataEntry"
})
public class GetGeneralMetadataEntry {

    protected String ticket;
    protected String version;
    protected String generalMetadataEntry;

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

    public String getGeneralMetadataEntry() {
        return generalMetadataEntry;
    }

    public void setGeneralMetadataEntry(String value) {
        this.generalMetadataEntry = value;
    }

}
