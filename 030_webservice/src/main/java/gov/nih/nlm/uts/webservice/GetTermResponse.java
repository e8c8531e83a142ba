package gov.nih.nlm.uts.webservice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getTermResponse complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getTermResponse", propOrder = {
    "_return"
})
public class GetTermResponse {

    // This is a single object with no lazy default. It is null when the response has no "return"
    // element.
    @XmlElement(name = "return")
    protected TermDTO _return;

    /**
     * Gets the value of the return property.
     * 
     * @return
     *     possible object is
     *     {@link TermDTO }
     *     
     */
    public TermDTO getReturn() {
        // Callers must handle null here.
        return _return;
    }

    /**
     * Sets the value of the return property.
     * 
     * @param value
     *     allowed object is
     *     {@link TermDTO }
     *     
     */
    public void setReturn(TermDTO value) {
        this._return = value;
    }

}
