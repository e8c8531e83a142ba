/*
 * Request bean for getConceptDefinitions, marshalled by JAXB from its four fields in the order
 * ticket, version, conceptId, psf.
 */
package gov.nih.nlm.uts.webservice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getConceptDefinitions", propOrder = {
    "ticket",
    "version",
    "conceptId",
    "psf"
})
public class GetConceptDefinitions {

    // With FIELD access, these declarations, not the accessors, decide the XML, and propOrder must
    // list each of them exactly.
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

 
    // Returns the stored reference, so changes made to that Psf object show up in this request.
    public Psf getPsf() {
        return psf;
    }

    
    public void setPsf(Psf value) {
        this.psf = value;
    }

}
