package gov.nih.nlm.uts.webservice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getSemanticTypeRelation complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getSemanticTypeRelation", propOrder = {
    "ticket",
    "version",
    "semanticTypeId",
    "semanticRelationLabelId",
    "relatedSemanticTypeId"
})
public class GetSemanticTypeRelation {

    // There are five elements, and they serialize exactly in propOrder sequence, so any new field
    // must also be added there.
    protected String ticket;
    // This stays null until set, and a null field is left out.
    protected String version;
    // This is the source type id. It is written before the label id and the related type id, and
    // the three ids are separate elements, so swapping values changes the meaning of the request.
    protected String semanticTypeId;
    // This label id sits between the two type ids in the element order.
    protected String semanticRelationLabelId;
    // This is the target type id, and it is always the last element according to propOrder.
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
     * Gets the value of the semanticRelationLabelId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSemanticRelationLabelId() {
        return semanticRelationLabelId;
    }

    /**
     * Sets the value of the semanticRelationLabelId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSemanticRelationLabelId(String value) {
        this.semanticRelationLabelId = value;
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
