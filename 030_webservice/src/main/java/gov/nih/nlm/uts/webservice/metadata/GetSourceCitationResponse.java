/*
 * Carries the single SourceCitationDTO returned by getSourceCitation, written as one element named
 * return.
 */
package gov.nih.nlm.uts.webservice.metadata;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getSourceCitationResponse", propOrder = {
    "_return"
})
public class GetSourceCitationResponse {

    @XmlElement(name = "return")
    protected SourceCitationDTO _return;

    // Has no default value and returns null until a value is set or unmarshalled, so callers must
    // check before use.
    public SourceCitationDTO getReturn() {
        return _return;
    }

    public void setReturn(SourceCitationDTO value) {
        this._return = value;
    }

}
