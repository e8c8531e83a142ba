/*
 * Holds the getCodeAtomRelations request: a code given by codeId and rootSourceAbbreviation, plus
 * ticket, version and a psf value, each marshalled by JAXB as a child element.
 */
package gov.nih.nlm.uts.webservice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder sets the element sequence; a new field must be added here as well, since with FIELD
 * access every non-transient field is bound and an unlisted one makes JAXB reject the class.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getCodeAtomRelations", propOrder = {
    "ticket",
    "version",
    "codeId",
    "rootSourceAbbreviation",
    "psf"
})
public class GetCodeAtomRelations {

    protected String ticket;
    protected String version;
    protected String codeId;
    protected String rootSourceAbbreviation;
    // The only non-string member, marshalled as a nested element of type Psf; a null value is
    // simply omitted.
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
