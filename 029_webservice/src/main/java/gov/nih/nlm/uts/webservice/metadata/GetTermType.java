package gov.nih.nlm.uts.webservice.metadata;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder sets the element order and must list every bound field; a mismatch fails when the JAXB
 * context is built.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getTermType", propOrder = {
    "ticket",
    "version",
    "termType"
})
public class GetTermType {

    protected String ticket;
    protected String version;
    protected String termType;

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

    public String getTermType() {
        return termType;
    }

    public void setTermType(String value) {
        this.termType = value;
    }

}
