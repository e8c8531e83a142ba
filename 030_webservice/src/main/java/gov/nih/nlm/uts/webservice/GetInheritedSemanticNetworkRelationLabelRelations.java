package gov.nih.nlm.uts.webservice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access makes JAXB read and write the fields directly, so the accessors below are bypassed
 * when marshalling and unmarshalling. Any logic added to them will not run for wire data.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getInheritedSemanticNetworkRelationLabelRelations", propOrder = {
    "ticket",
    "version",
    "semanticTypeId"
})
public class GetInheritedSemanticNetworkRelationLabelRelations {

    // propOrder names these fields and fixes their element order. Renaming a field without
    // updating propOrder makes JAXB reject the class.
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
