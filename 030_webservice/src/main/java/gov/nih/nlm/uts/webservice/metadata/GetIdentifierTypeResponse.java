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
 * <p>Java class for getIdentifierTypeResponse complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getIdentifierTypeResponse", propOrder = {
    "_return"
})
public class GetIdentifierTypeResponse {

    // Keeps the "return" element name on the wire for a field that must avoid the Java keyword.
    @XmlElement(name = "return")
    protected IdentifierTypeDTO _return;

    /**
     * Gets the value of the return property.
     * 
     * @return
     *     possible object is
     *     {@link IdentifierTypeDTO }
     *     
     */
    public IdentifierTypeDTO getReturn() {
        // May be null when the response held no return element; no default is supplied.
        return _return;
    }

    /**
     * Sets the value of the return property.
     * 
     * @param value
     *     allowed object is
     *     {@link IdentifierTypeDTO }
     *     
     */
    public void setReturn(IdentifierTypeDTO value) {
        // Accepts null. A null return is not marshalled.
        this._return = value;
    }

}
