/*
 * Request bean for getConceptConceptRelations, laid out like the other concept request beans: JAXB
 * emits ticket, version, conceptId and psf in that order from the fields themselves.
 */
package gov.nih.nlm.uts.webservice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getConceptConceptRelations", propOrder = {
    "ticket",
    "version",
    "conceptId",
    "psf"
})
public class GetConceptConceptRelations {

    // Setters store values as given, with no trimming or null check, so whatever is set here is
    // what gets serialized.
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
