/*
 * Response wrapper for getSourceConceptSubsetMembershipsResponse, holding SubsetDTO items from
 * repeated return elements.
 */
package gov.nih.nlm.uts.webservice;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getSourceConceptSubsetMembershipsResponse", propOrder = {
    "_return"
})
public class GetSourceConceptSubsetMembershipsResponse {

    @XmlElement(name = "return")
    protected List<SubsetDTO> _return;

    // Lazily creates the list, so callers always get a non-null list, empty when nothing was
    // unmarshalled. Callers add to it directly, since no setter exists.
    public List<SubsetDTO> getReturn() {
        if (_return == null) {
            _return = new ArrayList<SubsetDTO>();
        }
        return this._return;
    }

}
