package gov.nih.nlm.uts.webservice;

import gov.nih.nlm.uts.webservice.semnet.SemanticTypeRelationDTO;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getSemanticTypeRelationResponse complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getSemanticTypeRelationResponse", propOrder = {
    "_return"
})
public class GetSemanticTypeRelationResponse {

    // The field binds to the single "return" element, named with an underscore because of the
    // keyword.
    @XmlElement(name = "return")
    protected SemanticTypeRelationDTO _return;

    /**
     * Gets the value of the return property.
     * 
     * @return
     *     possible object is
     *     {@link SemanticTypeRelationDTO }
     *     
     */
    public SemanticTypeRelationDTO getReturn() {
        // This returns null if the response held no "return" element.
        return _return;
    }

    /**
     * Sets the value of the return property.
     * 
     * @param value
     *     allowed object is
     *     {@link SemanticTypeRelationDTO }
     *     
     */
    public void setReturn(SemanticTypeRelationDTO value) {
        // Passing null makes marshalling leave out "return".
        this._return = value;
    }

}
