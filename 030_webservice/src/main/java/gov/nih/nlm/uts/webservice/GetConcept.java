/*
 * Request bean for the getConcept operation, carrying ticket, version and conceptId as child
 * elements in that propOrder sequence. JAXB reads the fields directly, and the accessors only read
 * and assign them without validation.
 */
package gov.nih.nlm.uts.webservice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getConcept", propOrder = {
    "ticket",
    "version",
    "conceptId"
})
public class GetConcept {

    // Any of these stays null if its setter is never called.
    protected String ticket;
    protected String version;
    protected String conceptId;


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

}
