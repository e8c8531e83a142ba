/*
 * Holds the four string parameters of a getSourceAttributeName request: ticket, version, root
 * source and the attribute name to look up. JAXB binds the protected fields directly because
 * access is FIELD, and writes them in propOrder sequence; the accessors exist for Java callers.
 */
package gov.nih.nlm.uts.webservice.metadata;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Each propOrder entry must name a field exactly, since the field names are also the element
 * names.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getSourceAttributeName", propOrder = {
    "ticket",
    "version",
    "rootSourceAbbreviation",
    "attributeName"
})
public class GetSourceAttributeName {

    protected String ticket;
    protected String version;    
    protected String rootSourceAbbreviation;    
    // When null this element is omitted, so the request then carries no attribute name at all.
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

    public String getRootSourceAbbreviation() {
        return rootSourceAbbreviation;
    }

    public void setRootSourceAbbreviation(String value) {
        this.rootSourceAbbreviation = value;
    }

    public String getAttributeName() {
        return attributeName;
    }

    public void setAttributeName(String value) {
        this.attributeName = value;
    }
}
