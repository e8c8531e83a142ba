/*
 * Carries the single SourceAttributeNameDTO returned by getSourceAttributeName, written as one
 * element named return.
 */
package gov.nih.nlm.uts.webservice.metadata;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getSourceAttributeNameResponse", propOrder = {
    "_return"
})
public class GetSourceAttributeNameResponse {

    @XmlElement(name = "return")
    protected SourceAttributeNameDTO _return;

    // Unlike the list responses, this has no lazy default and returns null until a value is set or
    // unmarshalled.
    public SourceAttributeNameDTO getReturn() {
        return _return;
    }

    public void setReturn(SourceAttributeNameDTO value) {
        this._return = value;
    }
}
