/*
 * Response wrapper for getSourceConceptTreePositionChildrenResponse, with
 * SourceAtomClusterTreePositionDTO items read from and written as repeated return elements.
 */
package gov.nih.nlm.uts.webservice;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getSourceConceptTreePositionChildrenResponse", propOrder = {
    "_return"
})
public class GetSourceConceptTreePositionChildrenResponse {

    @XmlElement(name = "return")
    protected List<SourceAtomClusterTreePositionDTO> _return;

    // Never returns null: the list is made on first call, so an unmarshalled response with no
    // return elements gives an empty list. The same list is returned each time, and callers fill
    // it by adding to it.
    public List<SourceAtomClusterTreePositionDTO> getReturn() {
        if (_return == null) {
            _return = new ArrayList<SourceAtomClusterTreePositionDTO>();
        }
        return this._return;
    }

}
