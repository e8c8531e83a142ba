/*
 * Holds the getCodeAttributes request: ticket, version, codeId, rootSourceAbbreviation and psf,
 * bound directly to XML child elements in that order.
 */
package gov.nih.nlm.uts.webservice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The XmlType name getCodeAttributes is the schema type this class binds to; propOrder must list
 * every field, and reordering it changes the sequence of elements in the XML.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getCodeAttributes", propOrder = {
    "ticket",
    "version",
    "codeId",
    "rootSourceAbbreviation",
    "psf"
})
public class GetCodeAttributes {

    // These fields are bound as they are; the accessors below are plain pass-throughs with no
    // checks, so any field may hold null.
    protected String ticket;
    protected String version;
    protected String codeId;
    protected String rootSourceAbbreviation;
    protected Psf psf;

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

    public Psf getPsf() {
        return psf;
    }

    public void setPsf(Psf value) {
        this.psf = value;
    }

}
