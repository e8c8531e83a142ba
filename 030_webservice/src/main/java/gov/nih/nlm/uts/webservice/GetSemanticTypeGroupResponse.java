package gov.nih.nlm.uts.webservice;

import gov.nih.nlm.uts.webservice.semnet.SemanticTypeGroupDTO;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getSemanticTypeGroupResponse complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getSemanticTypeGroupResponse", propOrder = {
    "_return"
})
public class GetSemanticTypeGroupResponse {

    // This maps the single "return" element, and the underscore works around the Java keyword.
    @XmlElement(name = "return")
    protected SemanticTypeGroupDTO _return;

    /**
     * Gets the value of the return property.
     * 
     * @return
     *     possible object is
     *     {@link SemanticTypeGroupDTO }
     *     
     */
    public SemanticTypeGroupDTO getReturn() {
        // This is null when no "return" element was received.
        return _return;
    }

    /**
     * Sets the value of the return property.
     * 
     * @param value
     *     allowed object is
     *     {@link SemanticTypeGroupDTO }
     *     
     */
    public void setReturn(SemanticTypeGroupDTO value) {
        // A null value clears the element from the marshalled output.
        this._return = value;
    }

}
