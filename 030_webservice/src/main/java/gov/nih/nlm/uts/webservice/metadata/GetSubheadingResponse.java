package gov.nih.nlm.uts.webservice.metadata;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getSubheadingResponse complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getSubheadingResponse", propOrder = {
    "_return"
})
public class GetSubheadingResponse {

    // The field is a single object, not a list, so there is no lazy creation. getReturn yields
    // null when the response has no "return" element.
    @XmlElement(name = "return")
    protected SubheadingDTO _return;

    /**
     * Gets the value of the return property.
     * 
     * @return
     *     possible object is
     *     {@link SubheadingDTO }
     *     
     */
    public SubheadingDTO getReturn() {
        // Callers must handle null here, because a response without a body leaves this unset.
        return _return;
    }

    /**
     * Sets the value of the return property.
     * 
     * @param value
     *     allowed object is
     *     {@link SubheadingDTO }
     *     
     */
    public void setReturn(SubheadingDTO value) {
        // Passing null clears the result, and the next marshal leaves out the return element. The
        // same SubheadingDTO object is kept, not a copy, so later changes to it show through.
        this._return = value;
    }

}
