/*
 * Holds the parameters of a getSourceConceptAtomRelations request: four strings identifying the
 * ticket, version, source concept and root source, followed by a Psf object. JAXB binds the fields
 * directly (FIELD access) and writes them in the propOrder sequence shown.
 */
package gov.nih.nlm.uts.webservice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The propOrder entries must stay in step with the field names; renaming either side alone makes
 * JAXB reject the class.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getSourceConceptAtomRelations", propOrder = {
    "ticket",
    "version",
    "sourceConceptId",
    "rootSourceAbbreviation",
    "psf"
})
public class GetSourceConceptAtomRelations {

    protected String ticket;
    protected String version;
    protected String sourceConceptId;
    protected String rootSourceAbbreviation;
    // Unlike the other fields this is a nested object written as its own child element; when null,
    // no psf element is emitted.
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
