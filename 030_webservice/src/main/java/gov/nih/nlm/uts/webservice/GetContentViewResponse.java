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
 * <p>Java class for getContentViewResponse complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getContentViewResponse", propOrder = {
    "_return"
})
public class GetContentViewResponse {

    // The "return" name is kept for the XML element while the Java field avoids the keyword.
    @XmlElement(name = "return")
    protected ContentViewDTO _return;

    /**
     * Gets the value of the return property.
     * 
     * @return
     *     possible object is
     *     {@link ContentViewDTO }
     *     
     */
    public ContentViewDTO getReturn() {
        // May be null when the response carried no return element; unlike the list responses, no
        // empty default is made.
        return _return;
    }

    /**
     * Sets the value of the return property.
     * 
     * @param value
     *     allowed object is
     *     {@link ContentViewDTO }
     *     
     */
    public void setReturn(ContentViewDTO value) {
        this._return = value;
    }

}
