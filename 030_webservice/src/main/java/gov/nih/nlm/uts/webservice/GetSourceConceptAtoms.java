/*
 * Holds the parameters of a getSourceConceptAtoms request: four strings followed by a Psf object.
 * JAXB binds the protected fields directly through FIELD access and writes them in the propOrder
 * order ticket, version, sourceConceptId, rootSourceAbbreviation, psf.
 */
package gov.nih.nlm.uts.webservice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Field names serve as element names, so a rename changes the XML and must also be made in
 * propOrder.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getSourceConceptAtoms", propOrder = {
    "ticket",
    "version",
    "sourceConceptId",
    "rootSourceAbbreviation",
    "psf"
})
public class GetSourceConceptAtoms {

    protected String ticket;
    protected String version;
    protected String sourceConceptId;
    protected String rootSourceAbbreviation;
    // Written as a nested element when set; a null value leaves the psf element out of the
    // request.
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
