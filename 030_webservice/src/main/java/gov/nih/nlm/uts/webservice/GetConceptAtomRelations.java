/*
 * Request bean for getConceptAtomRelations. JAXB binds the four fields directly and emits them in
 * the order ticket, version, conceptId, psf, the same element layout as the other concept request
 * beans that carry a psf.
 */
package gov.nih.nlm.uts.webservice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getConceptAtomRelations", propOrder = {
    "ticket",
    "version",
    "conceptId",
    "psf"
})
public class GetConceptAtomRelations {

    // Left null unless set; the accessors below do no checking.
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
