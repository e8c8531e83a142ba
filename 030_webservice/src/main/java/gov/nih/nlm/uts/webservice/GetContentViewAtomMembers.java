/*
 * Request bean for getContentViewAtomMembers. JAXB reads the fields because the access type is
 * FIELD, and marshals ticket, version, contentViewId and psf in that order.
 */
package gov.nih.nlm.uts.webservice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getContentViewAtomMembers", propOrder = {
    "ticket",
    "version",
    "contentViewId",
    "psf"
})
public class GetContentViewAtomMembers {

    // All four start null and the setters assign them as given, with no validation; a field never
    // set is left out of the XML, because JAXB skips null elements by default.
    protected String ticket;
    protected String version;
    protected String contentViewId;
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

   
    public String getContentViewId() {
        return contentViewId;
    }

    
    public void setContentViewId(String value) {
        this.contentViewId = value;
    }

 
    public Psf getPsf() {
        return psf;
    }


    public void setPsf(Psf value) {
        this.psf = value;
    }

}
