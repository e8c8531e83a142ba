package gov.nih.nlm.uts.webservice;

import gov.nih.nlm.uts.webservice.semnet.SemanticNetworkRelationLabelRelationDTO;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getSemanticNetworkRelationLabelRelationResponse complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getSemanticNetworkRelationLabelRelationResponse", propOrder = {
    "_return"
})
public class GetSemanticNetworkRelationLabelRelationResponse {

    // This single object maps to one "return" element, and the underscore is there only because
    // return is a keyword.
    @XmlElement(name = "return")
    protected SemanticNetworkRelationLabelRelationDTO _return;

    /**
     * Gets the value of the return property.
     * 
     * @return
     *     possible object is
     *     {@link SemanticNetworkRelationLabelRelationDTO }
     *     
     */
    public SemanticNetworkRelationLabelRelationDTO getReturn() {
        // This returns null if the response had no "return" element.
        return _return;
    }

    /**
     * Sets the value of the return property.
     * 
     * @param value
     *     allowed object is
     *     {@link SemanticNetworkRelationLabelRelationDTO }
     *     
     */
    public void setReturn(SemanticNetworkRelationLabelRelationDTO value) {
        // Passing null makes the marshalled response leave out "return".
        this._return = value;
    }

}
