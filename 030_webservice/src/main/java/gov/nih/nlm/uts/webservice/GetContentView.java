/*
 * Request bean for getContentView carrying ticket, version and contentViewId, which JAXB writes as
 * child elements in that order straight from the fields.
 */
package gov.nih.nlm.uts.webservice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getContentView", propOrder = {
    "ticket",
    "version",
    "contentViewId"
})
public class GetContentView {

    protected String ticket;
    protected String version;
    // There is no psf field here, unlike GetContentViewAtomMembers; adding one needs a matching
    // propOrder entry.
    protected String contentViewId;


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

}
