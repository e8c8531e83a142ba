package gov.nih.nlm.uts.webservice.semnet;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getSemanticNetworkRelationLabelRelationResponse", propOrder = {
    "_return"
})
public class GetSemanticNetworkRelationLabelRelationResponse {

    // Maps one return element, not a list. The underscore avoids the Java keyword.
    @XmlElement(name = "return")
    protected SemanticNetworkRelationLabelRelationDTO _return;

    /**
     * Obtiene el valor de la propiedad return.
     * 
     * @return
     *     possible object is
     *     {@link SemanticNetworkRelationLabelRelationDTO }
     *     
     */
    public SemanticNetworkRelationLabelRelationDTO getReturn() {
        // Unlike the list responses, this can be null when the reply has no return element.
        // Callers must check before use.
        return _return;
    }

    /**
     * Define el valor de la propiedad return.
     * 
     * @param value
     *     allowed object is
     *     {@link SemanticNetworkRelationLabelRelationDTO }
     *     
     */
    public void setReturn(SemanticNetworkRelationLabelRelationDTO value) {
        this._return = value;
    }

}
