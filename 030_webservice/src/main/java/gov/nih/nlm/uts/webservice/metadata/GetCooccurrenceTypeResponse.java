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
 * <p>Java class for getCooccurrenceTypeResponse complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getCooccurrenceTypeResponse", propOrder = {
    "_return"
})
public class GetCooccurrenceTypeResponse {

    // Keeps the XML element name "return" for a field that must avoid the Java keyword.
    @XmlElement(name = "return")
    protected CooccurrenceTypeDTO _return;

    /**
     * Gets the value of the return property.
     * 
     * @return
     *     possible object is
     *     {@link CooccurrenceTypeDTO }
     *     
     */
    public CooccurrenceTypeDTO getReturn() {
        // Returns null when the response held no return element; no default object is created.
        return _return;
    }

    /**
     * Sets the value of the return property.
     * 
     * @param value
     *     allowed object is
     *     {@link CooccurrenceTypeDTO }
     *     
     */
    public void setReturn(CooccurrenceTypeDTO value) {
        // Passing null leaves the marshalled response with no return element.
        this._return = value;
    }

}
