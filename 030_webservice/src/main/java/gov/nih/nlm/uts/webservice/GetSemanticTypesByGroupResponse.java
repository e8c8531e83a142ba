/*
 * Wraps the result of a getSemanticTypesByGroup call as a list of SemanticTypeDTO items, each
 * written as a repeated element named return.
 */
package gov.nih.nlm.uts.webservice;

import gov.nih.nlm.uts.webservice.semnet.SemanticTypeDTO;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getSemanticTypesByGroupResponse", propOrder = {
    "_return"
})
public class GetSemanticTypesByGroupResponse {

    // The field is named _return because return is a Java keyword; the annotation restores the
    // element name.
    @XmlElement(name = "return")
    protected List<SemanticTypeDTO> _return;

    // Creates the list on first call and hands back the live instance, so it never returns null
    // and callers add items to it directly, since there is no setter.
    public List<SemanticTypeDTO> getReturn() {
        if (_return == null) {
            _return = new ArrayList<SemanticTypeDTO>();
        }
        return this._return;
    }

}
