/*
 * Holds the three string parameters of a getSourceCitation request: ticket, version and citation.
 * JAXB binds the fields directly and writes them in propOrder sequence, leaving null fields out.
 */
package gov.nih.nlm.uts.webservice.metadata;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Field names double as element names, so propOrder must match them exactly.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getSourceCitation", propOrder = {
    "ticket",
    "version",
    "citation"
})
public class GetSourceCitation {

    protected String ticket;
    protected String version;
    protected String citation;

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

    public String getCitation() {
        return citation;
    }

    public void setCitation(String value) {
        this.citation = value;
    }

}
