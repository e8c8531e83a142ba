package gov.nih.nlm.uts.webservice.metadata;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getRootSourceResponse complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getRootSourceResponse", propOrder = {
    "_return"
})
public class GetRootSourceResponse {

    // The element is named "return", but the field takes a leading underscore because return is a
    // Java keyword.
    @XmlElement(name = "return")
    protected RootSourceDTO _return;

    /**
     * Gets the value of the return property.
     * 
     * @return
     *     possible object is
     *     {@link RootSourceDTO }
     *     
     */
    public RootSourceDTO getReturn() {
        // This may be null when the response carried no "return" element, so callers must check
        // for it.
        return _return;
    }

    /**
     * Sets the value of the return property.
     * 
     * @param value
     *     allowed object is
     *     {@link RootSourceDTO }
     *     
     */
    public void setReturn(RootSourceDTO value) {
        // A null value clears the element, so marshalling leaves it out.
        this._return = value;
    }

}
