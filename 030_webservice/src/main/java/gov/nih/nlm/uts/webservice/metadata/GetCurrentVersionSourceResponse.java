package gov.nih.nlm.uts.webservice.metadata;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *                 Returning fulfilled request info
 *             
 * 
 * <p>Java class for getCurrentVersionSourceResponse complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getCurrentVersionSourceResponse", propOrder = {
    "_return"
})
public class GetCurrentVersionSourceResponse {

    // The annotation keeps the element name "return" on the wire for a field that must avoid the
    // keyword.
    @XmlElement(name = "return")
    protected SourceDTO _return;

    /**
     * Gets the value of the return property.
     * 
     * @return
     *     possible object is
     *     {@link SourceDTO }
     *     
     */
    public SourceDTO getReturn() {
        // May be null when the response carried no return element; no default is made.
        return _return;
    }

    /**
     * Sets the value of the return property.
     * 
     * @param value
     *     allowed object is
     *     {@link SourceDTO }
     *     
     */
    public void setReturn(SourceDTO value) {
        // Null is allowed and means no return element on output.
        this._return = value;
    }

}
