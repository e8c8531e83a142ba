package gov.nih.nlm.uts.webservice;

import gov.nih.nlm.uts.webservice.semnet.SemanticNetworkRelationLabelDTO;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getSemanticNetworkRelationLabelResponse complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getSemanticNetworkRelationLabelResponse", propOrder = {
    "_return"
})
public class GetSemanticNetworkRelationLabelResponse {

    // The underscore field maps to the "return" element, because the keyword cannot be a field
    // name.
    @XmlElement(name = "return")
    protected SemanticNetworkRelationLabelDTO _return;

    /**
     * Gets the value of the return property.
     * 
     * @return
     *     possible object is
     *     {@link SemanticNetworkRelationLabelDTO }
     *     
     */
    public SemanticNetworkRelationLabelDTO getReturn() {
        // This may be null when the response had no "return" element.
        return _return;
    }

    /**
     * Sets the value of the return property.
     * 
     * @param value
     *     allowed object is
     *     {@link SemanticNetworkRelationLabelDTO }
     *     
     */
    public void setReturn(SemanticNetworkRelationLabelDTO value) {
        // Setting null makes marshalling leave out the element.
        this._return = value;
    }

}
