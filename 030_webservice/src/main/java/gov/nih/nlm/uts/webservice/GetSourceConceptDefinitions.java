/*
 * Holds the parameters of a getSourceConceptDefinitions request: four strings followed by a Psf
 * object. JAXB binds the fields directly and writes them in propOrder sequence. The concept is
 * carried in an element named sourceConcept, not sourceConceptId as in the sibling requests.
 */
package gov.nih.nlm.uts.webservice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The third propOrder entry must stay sourceConcept to match the field; changing one without the
 * other breaks the JAXB binding.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getSourceConceptDefinitions", propOrder = {
    "ticket",
    "version",
    "sourceConcept",
    "rootSourceAbbreviation",
    "psf"
})
public class GetSourceConceptDefinitions {

    protected String ticket;
    protected String version;
    // Its element name on the wire is sourceConcept, taken from this field name.
    protected String sourceConcept;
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

    public String getSourceConcept() {
        return sourceConcept;
    }

    public void setSourceConcept(String value) {
        this.sourceConcept = value;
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
