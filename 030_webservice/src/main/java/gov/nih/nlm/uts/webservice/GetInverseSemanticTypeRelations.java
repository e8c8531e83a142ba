package gov.nih.nlm.uts.webservice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Because the XmlType name is given explicitly, renaming this class does not change the schema
 * type it maps to.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getInverseSemanticTypeRelations", propOrder = {
    "ticket",
    "version",
    "semanticTypeId"
})
public class GetInverseSemanticTypeRelations {

    // The setters only store the reference, with no validation. Null or empty values are passed
    // through as they are.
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
