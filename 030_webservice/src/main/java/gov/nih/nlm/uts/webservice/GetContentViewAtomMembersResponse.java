/*
 * Response wrapper binding the return element to a list of AtomContentViewMemberDTO.
 */
package gov.nih.nlm.uts.webservice;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getContentViewAtomMembersResponse", propOrder = {
    "_return"
})
public class GetContentViewAtomMembersResponse {

    // _return avoids the Java keyword; @XmlElement keeps the XML name return.
    @XmlElement(name = "return")
    protected List<AtomContentViewMemberDTO> _return;

    public List<AtomContentViewMemberDTO> getReturn() {
        // Creates the list lazily, so getReturn never yields null.
        if (_return == null) {
            _return = new ArrayList<AtomContentViewMemberDTO>();
        }
        return this._return;
    }

}
