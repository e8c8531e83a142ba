/*
 * Response wrapper for getSourceConceptTreePositionSiblingsResponse, carrying
 * SourceAtomClusterTreePositionDTO items as repeated return elements.
 */
package gov.nih.nlm.uts.webservice;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getSourceConceptTreePositionSiblingsResponse", propOrder = {
    "_return"
})
public class GetSourceConceptTreePositionSiblingsResponse {

    @XmlElement(name = "return")
    protected List<SourceAtomClusterTreePositionDTO> _return;

    // Allocates the list on first use, so the result is never null; an empty list means no return
    // element was read. Callers fill the response by adding to this same list, as no setter
    // exists.
    public List<SourceAtomClusterTreePositionDTO> getReturn() {
        if (_return == null) {
            _return = new ArrayList<SourceAtomClusterTreePositionDTO>();
        }
        return this._return;
    }

}
