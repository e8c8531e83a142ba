package gov.nih.nlm.uts.webservice.metadata;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The propOrder entry is the field name _return, and the XML element it maps to is "return".
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getLicenseContactInformationResponse", propOrder = {
    "_return"
})
public class GetLicenseContactInformationResponse {

    // This is a single-object result with a setter, unlike the list responses. getReturn yields
    // null when the response carried no return element.
    @XmlElement(name = "return")
    protected ContactInformationDTO _return;

    /**
     * Gets the value of the return property.
     * 
     * @return possible object is {@link ContactInformationDTO }
     * 
     */
    public ContactInformationDTO getReturn() {
        return _return;
    }

    /**
     * Sets the value of the return property.
     * 
     * @param value allowed object is {@link ContactInformationDTO }
     * 
     */
    public void setReturn(ContactInformationDTO value) {
        // Null is accepted and leaves out the return element on output.
        this._return = value;
    }

}
