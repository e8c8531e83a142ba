/*
 * Holds the parameters of a getSourceConceptContentViewMemberAttributes request. Unlike the source
 * concept requests, it identifies its target by a single contentViewMemberId rather than a concept
 * id plus root source, and it still carries a Psf object. JAXB binds the fields directly and
 * writes them in propOrder sequence.
 */
package gov.nih.nlm.uts.webservice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder names must match the four fields exactly, or JAXB rejects the class.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getSourceConceptContentViewMemberAttributes", propOrder = {
    "ticket",
    "version",
    "contentViewMemberId",
    "psf"
})
public class GetSourceConceptContentViewMemberAttributes {

    protected String ticket;
    protected String version;
    protected String contentViewMemberId;
    // Written as a nested element only when non-null.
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

    public String getContentViewMemberId() {
        return contentViewMemberId;
    }

    public void setContentViewMemberId(String value) {
        this.contentViewMemberId = value;
    }

    public Psf getPsf() {
        return psf;
    }

    public void setPsf(Psf value) {
        this.psf = value;
    }

}
