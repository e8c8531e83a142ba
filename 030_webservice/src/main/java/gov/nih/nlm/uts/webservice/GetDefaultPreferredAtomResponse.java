package gov.nih.nlm.uts.webservice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *                 Returning fulfilled request info
 *             
 * 
 * <p>Java class for getDefaultPreferredAtomResponse complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getDefaultPreferredAtomResponse", propOrder = {
    "_return"
})
public class GetDefaultPreferredAtomResponse {

    // Maps to the XML element "return"; the underscore in the field name only avoids the Java
    // keyword.
    @XmlElement(name = "return")
    protected AtomDTO _return;

    /**
     * Gets the value of the return property.
     * 
     * @return
     *     possible object is
     *     {@link AtomDTO }
     *     
     */
    public AtomDTO getReturn() {
        // Null when no return element was present, since no default is created.
        return _return;
    }

    /**
     * Sets the value of the return property.
     * 
     * @param value
     *     allowed object is
     *     {@link AtomDTO }
     *     
     */
    public void setReturn(AtomDTO value) {
        this._return = value;
    }

}
