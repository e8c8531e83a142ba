/*
 * Carries the reply to getCode as one SourceAtomClusterDTO in a single return element rather than
 * a list.
 */
package gov.nih.nlm.uts.webservice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getCodeResponse", propOrder = {
    "_return"
})
public class GetCodeResponse {

    @XmlElement(name = "return")
    protected SourceAtomClusterDTO _return;

    // Unlike the list responses, this getter creates nothing, so it returns null when no return
    // element was present.
    public SourceAtomClusterDTO getReturn() {
        return _return;
    }

    public void setReturn(SourceAtomClusterDTO value) {
        this._return = value;
    }

}
