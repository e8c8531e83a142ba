package gov.nih.nlm.uts.webservice.metadata;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * FIELD access binds the protected fields directly; propOrder fixes the element order and must
 * list every field, so renaming one means editing it there too.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getAdditionalRelationLabel", propOrder = {
    "ticket",
    "version",
    "additionalRelationLabel"
})
public class GetAdditionalRelationLabel {

    protected String ticket;
    protected String version;
    protected String additionalRelationLabel;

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

    public String getAdditionalRelationLabel() {
        return additionalRelationLabel;
    }

    public void setAdditionalRelationLabel(String value) {
        this.additionalRelationLabel = value;
    }

}
