/*
 * Holds the getCode request: ticket, version, codeId and rootSourceAbbreviation, marshalled as
 * child elements in that order.
 */
package gov.nih.nlm.uts.webservice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Because access is by field, JAXB skips these setters, so logic added to them would not run on
 * unmarshalling; each propOrder entry must match a field name, or JAXB rejects the class when
 * building its context.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getCode", propOrder = {
    "ticket",
    "version",
    "codeId",
    "rootSourceAbbreviation"
})
public class GetCode {

    // Nothing here validates or defaults these fields; a null field is left out of the marshalled
    // XML.
    protected String ticket;
    protected String version;
    protected String codeId;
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

    public String getCodeId() {
        return codeId;
    }

    public void setCodeId(String value) {
        this.codeId = value;
    }

    public String getRootSourceAbbreviation() {
        return rootSourceAbbreviation;
    }

    public void setRootSourceAbbreviation(String value) {
        this.rootSourceAbbreviation = value;
    }

}
