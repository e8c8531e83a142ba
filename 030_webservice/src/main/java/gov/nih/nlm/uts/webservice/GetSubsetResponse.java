package gov.nih.nlm.uts.webservice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getSubsetResponse complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getSubsetResponse", propOrder = {
    "_return"
})
public class GetSubsetResponse {

    // This is a single object with no lazy default. It is null when the element is absent.
    @XmlElement(name = "return")
    protected SubsetDTO _return;

    /**
     * Gets the value of the return property.
     * 
     * @return
     *     possible object is
     *     {@link SubsetDTO }
     *     
     */
    public SubsetDTO getReturn() {
        // Callers need to check for null here.
        return _return;
    }

    /**
     * Sets the value of the return property.
     * 
     * @param value
     *     allowed object is
     *     {@link SubsetDTO }
     *     
     */
    public void setReturn(SubsetDTO value) {
        this._return = value;
    }

}
