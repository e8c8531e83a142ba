package gov.nih.nlm.uts.webservice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * This class binds by field, not by property, so JAXB never uses the getters and setters here.
 * Element order comes only from propOrder.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getInverseInheritedSemanticNetworkRelationLabelRelations", propOrder = {
    "ticket",
    "version",
    "semanticTypeId"
})
public class GetInverseInheritedSemanticNetworkRelationLabelRelations {

    // Each field becomes a child element named after it. A null field is left out of the request
    // rather than sent empty.
    protected String ticket;
    protected String version;
    protected String semanticTypeId;

    /**
     * Gets the value of the ticket property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getTicket() {
        return ticket;
    }

    /**
     * Sets the value of the ticket property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setTicket(String value) {
        this.ticket = value;
    }

    /**
     * Gets the value of the version property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getVersion() {
        return version;
    }

    /**
     * Sets the value of the version property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setVersion(String value) {
        this.version = value;
    }

    /**
     * Gets the value of the semanticTypeId property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getSemanticTypeId() {
        return semanticTypeId;
    }

    /**
     * Sets the value of the semanticTypeId property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setSemanticTypeId(String value) {
        this.semanticTypeId = value;
    }

}
