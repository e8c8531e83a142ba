/*
 * Request wrapper for getSourceDescriptorAtomRelations, carrying ticket, version,
 * sourceDescriptorId, rootSourceAbbreviation and psf. A caller fills it through the setters, which
 * accept any value including null. JAXB marshals the fields directly and drops null ones, and an
 * element absent from incoming XML leaves its field null.
 */
package gov.nih.nlm.uts.webservice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access means JAXB ignores the getters and setters. propOrder fixes the element order and
 * must list every field, or building the JAXB context fails.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getSourceDescriptorAtomRelations", propOrder = {
    "ticket",
    "version",
    "sourceDescriptorId",
    "rootSourceAbbreviation",
    "psf"
})
public class GetSourceDescriptorAtomRelations {

    protected String ticket;
    protected String version;
    protected String sourceDescriptorId;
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

    public String getSourceDescriptorId() {
        return sourceDescriptorId;
    }

    public void setSourceDescriptorId(String value) {
        this.sourceDescriptorId = value;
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
