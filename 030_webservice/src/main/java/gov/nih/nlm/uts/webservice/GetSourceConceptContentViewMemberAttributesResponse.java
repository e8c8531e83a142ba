/*
 * Wraps the result of a getSourceConceptContentViewMemberAttributes call as a list of AttributeDTO
 * items, each written as an element named return.
 */
package gov.nih.nlm.uts.webservice;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getSourceConceptContentViewMemberAttributesResponse", propOrder = {
    "_return"
})
public class GetSourceConceptContentViewMemberAttributesResponse {

    @XmlElement(name = "return")
    protected List<AttributeDTO> _return;

    // Creates the list on first use and returns the same mutable instance, so it is never null and
    // there is no setter.
    public List<AttributeDTO> getReturn() {
        if (_return == null) {
            _return = new ArrayList<AttributeDTO>();
        }
        return this._return;
    }

}
