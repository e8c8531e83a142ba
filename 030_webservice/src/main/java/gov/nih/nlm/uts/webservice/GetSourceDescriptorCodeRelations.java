/*
 * Request wrapper for getSourceDescriptorCodeRelations, holding ticket, version,
 * sourceDescriptorId, rootSourceAbbreviation and psf. Values pass through the setters unchecked.
 * JAXB marshals the fields directly in propOrder sequence, omits any left null, and leaves a field
 * null when its element is absent from the XML being read.
 */
package gov.nih.nlm.uts.webservice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder refers to field names and must include every field. Adding or renaming one means
 * changing this list, or JAXB fails when the context is created.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getSourceDescriptorCodeRelations", propOrder = {
    "ticket",
    "version",
    "sourceDescriptorId",
    "rootSourceAbbreviation",
    "psf"
})
public class GetSourceDescriptorCodeRelations {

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
