/*
 * Request bean in the metadata package for getContentContactInformation, carrying ticket, version
 * and rootSourceAbbreviation as child elements in that order.
 */
package gov.nih.nlm.uts.webservice.metadata;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getContentContactInformation", propOrder = {
    "ticket",
    "version",
    "rootSourceAbbreviation"
})
public class GetContentContactInformation {

    // JAXB reads these fields directly, and propOrder must name each one, so renaming a field
    // means editing that list too; each stays null until set.
    protected String ticket;
    protected String version;
    protected String rootSourceAbbreviation;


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

  
    public String getRootSourceAbbreviation() {
        return rootSourceAbbreviation;
    }

 
    public void setRootSourceAbbreviation(String value) {
        this.rootSourceAbbreviation = value;
    }

}
