/*
 * Request wrapper for getSourceConceptSourceConceptRelations. A caller sets ticket, version,
 * sourceConceptId, rootSourceAbbreviation and psf through the setters, and JAXB marshals the
 * fields as child elements in the listed order. No setter checks its value. A field left null is
 * omitted from the XML, and an element missing from incoming XML unmarshals as null.
 */
package gov.nih.nlm.uts.webservice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder must name every bound field, so adding or renaming a field means editing this list as
 * well.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getSourceConceptSourceConceptRelations", propOrder = {
    "ticket",
    "version",
    "sourceConceptId",
    "rootSourceAbbreviation",
    "psf"
})
public class GetSourceConceptSourceConceptRelations {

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
