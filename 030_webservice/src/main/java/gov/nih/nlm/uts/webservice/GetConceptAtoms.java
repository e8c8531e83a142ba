/*
 * Request bean for the getConceptAtoms operation, serialized by JAXB straight from its fields in
 * the propOrder sequence ticket, version, conceptId, psf.
 */
package gov.nih.nlm.uts.webservice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getConceptAtoms", propOrder = {
    "ticket",
    "version",
    "conceptId",
    "psf"
})
public class GetConceptAtoms {

    // Because access is FIELD, these fields, not the getters, define the XML; a getter that
    // computed a value would not change the output.
    protected String ticket;
    protected String version;
    protected String conceptId;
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


    public String getConceptId() {
        return conceptId;
    }

  
    public void setConceptId(String value) {
        this.conceptId = value;
    }


    public Psf getPsf() {
        return psf;
    }


    public void setPsf(Psf value) {
        this.psf = value;
    }

}
