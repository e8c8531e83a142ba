/*
 * Response wrapper for getSourceConceptTreePositionsResponse, holding
 * SourceAtomClusterTreePositionDTO items from repeated return elements.
 */
package gov.nih.nlm.uts.webservice;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getSourceConceptTreePositionsResponse", propOrder = {
    "_return"
})
public class GetSourceConceptTreePositionsResponse {

    @XmlElement(name = "return")
    protected List<SourceAtomClusterTreePositionDTO> _return;

    // Creates the list on first call, so callers never see null and get an empty list when no
    // return element came in. The same list is returned each time, and items are added to it.
    public List<SourceAtomClusterTreePositionDTO> getReturn() {
        if (_return == null) {
            _return = new ArrayList<SourceAtomClusterTreePositionDTO>();
        }
        return this._return;
    }

}
