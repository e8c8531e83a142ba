/*
 * Request bean for getConceptContentViewMemberships. JAXB reads its fields directly and writes
 * them as ticket, version, conceptId, psf in that fixed order.
 */
package gov.nih.nlm.uts.webservice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getConceptContentViewMemberships", propOrder = {
    "ticket",
    "version",
    "conceptId",
    "psf"
})
public class GetConceptContentViewMemberships {

    // With no constructor declared, Java supplies the public no-argument one that JAXB needs;
    // every field then starts null until its setter runs.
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
