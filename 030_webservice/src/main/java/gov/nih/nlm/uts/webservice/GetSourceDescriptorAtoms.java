/*
 * Request wrapper for getSourceDescriptorAtoms, with the same five fields as the descriptor
 * atom-relations request. Callers set them through unchecked setters. JAXB writes them in
 * propOrder sequence and leaves out nulls, and on reading it leaves a field null when its element
 * is missing.
 */
package gov.nih.nlm.uts.webservice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Because access is by field, propOrder must list each field name. Renaming or adding a field
 * without updating it makes JAXB reject the class.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getSourceDescriptorAtoms", propOrder = {
    "ticket",
    "version",
    "sourceDescriptorId",
    "rootSourceAbbreviation",
    "psf"
})
public class GetSourceDescriptorAtoms {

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
