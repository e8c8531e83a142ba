/*
 * Carries the reply to getAttributeName as one AttributeNameDTO in a single return element.
 */
package gov.nih.nlm.uts.webservice.metadata;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getAttributeNameResponse", propOrder = {
    "_return"
})
public class GetAttributeNameResponse {

    @XmlElement(name = "return")
    protected AttributeNameDTO _return;

    // Returns the stored value without creating one, so it is null when the reply had no return
    // element.
    public AttributeNameDTO getReturn() {
        return _return;
    }

    public void setReturn(AttributeNameDTO value) {
        this._return = value;
    }

}
