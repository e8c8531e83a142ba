/*
 * Response wrapper holding a single ContactInformationDTO in its return element, so unlike the
 * list responses it has a setter.
 */
package gov.nih.nlm.uts.webservice.metadata;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getContentContactInformationResponse", propOrder = {
    "_return"
})
public class GetContentContactInformationResponse {

    @XmlElement(name = "return")
    protected ContactInformationDTO _return;

  
    // Returns null until a value is set or unmarshalled.
    public ContactInformationDTO getReturn() {
        return _return;
    }

 
    public void setReturn(ContactInformationDTO value) {
        this._return = value;
    }

}
