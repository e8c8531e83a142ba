/*
 * Request wrapper for getSourceConceptSubsetMemberships, carrying ticket, version,
 * sourceConceptId, rootSourceAbbreviation and psf. The setters store values as given, with no
 * checks. JAXB marshals the fields in propOrder sequence and leaves out those that are null.
 */
package gov.nih.nlm.uts.webservice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * With FIELD access, propOrder refers to the field names, not the getters. Every field must appear
 * in it, or JAXB rejects the class when the context is built.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getSourceConceptSubsetMemberships", propOrder = {
    "ticket",
    "version",
    "sourceConceptId",
    "rootSourceAbbreviation",
    "psf"
})
public class GetSourceConceptSubsetMemberships {

    protected String ticket;
    protected String version;
    protected String sourceConceptId;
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

    public Psf getPsf() {
        return psf;
    }

    public void setPsf(Psf value) {
        this.psf = value;
    }

}
