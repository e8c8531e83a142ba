/*
 * Holds the parameters of a getSourceConceptContentViewMemberships request: four strings followed
 * by a Psf object. JAXB binds the protected fields directly under FIELD access and serializes them
 * in the propOrder order shown, leaving any null field out.
 */
package gov.nih.nlm.uts.webservice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Renaming a field without updating this list, or the reverse, makes JAXB fail when it builds the
 * context.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getSourceConceptContentViewMemberships", propOrder = {
    "ticket",
    "version",
    "sourceConceptId",
    "rootSourceAbbreviation",
    "psf"
})
public class GetSourceConceptContentViewMemberships {

    protected String ticket;
    protected String version;
    protected String sourceConceptId;
    protected String rootSourceAbbreviation;
    // A nested object serialized as its own child element; a null value omits it.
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
