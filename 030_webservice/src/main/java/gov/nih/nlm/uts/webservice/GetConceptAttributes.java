/*
 * Request bean for getConceptAttributes. JAXB reads the fields directly and writes ticket,
 * version, conceptId and psf as child elements in that order.
 */
package gov.nih.nlm.uts.webservice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getConceptAttributes", propOrder = {
    "ticket",
    "version",
    "conceptId",
    "psf"
})
public class GetConceptAttributes {

    // propOrder names these fields, so adding, removing or renaming one requires editing that
    // list, or JAXB rejects the class.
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
