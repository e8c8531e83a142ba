/*
 * Holds the four string parameters of a getSourceConcept request. JAXB binds the protected fields
 * directly because access is FIELD, and writes them in propOrder sequence; the getters and setters
 * serve Java callers only.
 */
package gov.nih.nlm.uts.webservice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Every name in propOrder must match a field exactly; a missing or extra entry makes JAXB fail
 * when it builds the context.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getSourceConcept", propOrder = {
    "ticket",
    "version",
    "sourceConceptId",
    "rootSourceAbbreviation"
})
public class GetSourceConcept {

    // A field left null is not written at all, so an unset parameter is simply absent from the
    // request.
    protected String ticket;
    protected String version;
    protected String sourceConceptId;
    protected String rootSourceAbbreviation;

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

    public String getSourceConceptId() {
        return sourceConceptId;
    }

    public void setSourceConceptId(String value) {
        this.sourceConceptId = value;
    }

    public String getRootSourceAbbreviation() {
        return rootSourceAbbreviation;
    }

    public void setRootSourceAbbreviation(String value) {
        this.rootSourceAbbreviation = value;
    }

}
