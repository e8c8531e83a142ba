package gov.nih.nlm.uts.webservice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The XmlType name is what ties this class to its schema type. Renaming the class alone leaves the
 * wire form unchanged, while changing the name string does not.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getInverseSemanticNetworkRelationLabelRelations", propOrder = {
    "ticket",
    "version",
    "semanticTypeId"
})
public class GetInverseSemanticNetworkRelationLabelRelations {

    // Fields left null are omitted from the marshalled request. Nothing here checks or defaults a
    // value.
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
