package gov.nih.nlm.uts.webservice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getSemanticTypeRelationsForPair complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getSemanticTypeRelationsForPair", propOrder = {
    "ticket",
    "version",
    "semanticTypeId",
    "relatedSemanticTypeId"
})
public class GetSemanticTypeRelationsForPair {

    // The four fields serialize in propOrder order, starting with ticket.
    protected String ticket;
    // A null value is left out of the marshalled request.
    protected String version;
    // This is the first id of the pair; the order of the two ids matters, and it comes before
    // relatedSemanticTypeId.
    protected String semanticTypeId;
    // This is the second id of the pair and the last element in propOrder.
    protected String relatedSemanticTypeId;

    /**
     * Gets the value of the ticket property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTicket() {
        return ticket;
    }

    /**
     * Sets the value of the ticket property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTicket(String value) {
        this.ticket = value;
    }

    /**
     * Gets the value of the version property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getVersion() {
        return version;
    }

    /**
     * Sets the value of the version property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setVersion(String value) {
        this.version = value;
    }

    /**
     * Gets the value of the semanticTypeId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSemanticTypeId() {
        return semanticTypeId;
    }

    /**
     * Sets the value of the semanticTypeId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSemanticTypeId(String value) {
        this.semanticTypeId = value;
    }

    /**
     * Gets the value of the relatedSemanticTypeId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRelatedSemanticTypeId() {
        return relatedSemanticTypeId;
    }

    /**
     * Sets the value of the relatedSemanticTypeId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRelatedSemanticTypeId(String value) {
        this.relatedSemanticTypeId = value;
    }

}
