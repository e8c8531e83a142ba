/*
 * Wraps the result of a getSourceConceptContentViewMemberships call as a list of ContentViewDTO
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
@XmlType(name = "getSourceConceptContentViewMembershipsResponse", propOrder = {
    "_return"
})
public class GetSourceConceptContentViewMembershipsResponse {

    @XmlElement(name = "return")
    protected List<ContentViewDTO> _return;

    // Lazily creates the list and returns it by reference, so callers add items directly and never
    // see null.
    public List<ContentViewDTO> getReturn() {
        if (_return == null) {
            _return = new ArrayList<ContentViewDTO>();
        }
        return this._return;
    }

}
