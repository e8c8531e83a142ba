/*
 * Carries the reply to getCharacterSet as one CharacterSetDTO in a single return element.
 */
package gov.nih.nlm.uts.webservice.metadata;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getCharacterSetResponse", propOrder = {
    "_return"
})
public class GetCharacterSetResponse {

    @XmlElement(name = "return")
    protected CharacterSetDTO _return;

    // Plain accessor with no lazy creation, so callers must handle null when the reply carried no
    // return element.
    public CharacterSetDTO getReturn() {
        return _return;
    }

    public void setReturn(CharacterSetDTO value) {
        this._return = value;
    }

}
