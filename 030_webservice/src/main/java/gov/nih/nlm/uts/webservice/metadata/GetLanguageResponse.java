package gov.nih.nlm.uts.webservice.metadata;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder lists _return, the field name, while the element on the wire is "return".
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getLanguageResponse", propOrder = {
    "_return"
})
public class GetLanguageResponse {

    // This is a single value rather than a list, so the property has a setter and reads null when
    // the element is absent.
    @XmlElement(name = "return")
    protected LanguageDTO _return;

    /**
     * Gets the value of the return property.
     * 
     * @return possible object is {@link LanguageDTO }
     * 
     */
    public LanguageDTO getReturn() {
        return _return;
    }

    /**
     * Sets the value of the return property.
     * 
     * @param value allowed object is {@link LanguageDTO }
     * 
     */
    public void setReturn(LanguageDTO value) {
        // Null leaves the marshalled response with no return element.
        this._return = value;
    }

}
