/*
 * Holds the parameters of a getSemanticTypesByGroup request as a JAXB-bound bean. With FIELD
 * access, JAXB reads and writes the three string fields directly, and propOrder writes them in the
 * order ticket, version, semanticGroup.
 */
package gov.nih.nlm.uts.webservice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getSemanticTypesByGroup", propOrder = {
    "ticket",
    "version",
    "semanticGroup"
})
public class GetSemanticTypesByGroup {

    // Each field name is also its XML element name, so renaming a field changes the wire format
    // and must be matched in propOrder, or JAXB rejects the class.
    protected String ticket;
    protected String version;
    protected String semanticGroup;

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

    public String getSemanticGroup() {
        return semanticGroup;
    }

    public void setSemanticGroup(String value) {
        this.semanticGroup = value;
    }

}
