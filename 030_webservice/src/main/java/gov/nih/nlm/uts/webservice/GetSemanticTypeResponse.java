package gov.nih.nlm.uts.webservice;

import gov.nih.nlm.uts.webservice.semnet.SemanticTypeDTO;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getSemanticTypeResponse complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getSemanticTypeResponse", propOrder = {
    "_return"
})
public class GetSemanticTypeResponse {

    // The underscore field maps to the "return" element name.
    @XmlElement(name = "return")
    protected SemanticTypeDTO _return;

    /**
     * Gets the value of the return property.
     * 
     * @return
     *     possible object is
     *     {@link SemanticTypeDTO }
     *     
     */
    public SemanticTypeDTO getReturn() {
        // This returns null when no "return" element was present.
        return _return;
    }

    /**
     * Sets the value of the return property.
     * 
     * @param value
     *     allowed object is
     *     {@link SemanticTypeDTO }
     *     
     */
    public void setReturn(SemanticTypeDTO value) {
        // Setting null makes marshalling leave out the element.
        this._return = value;
    }

}
