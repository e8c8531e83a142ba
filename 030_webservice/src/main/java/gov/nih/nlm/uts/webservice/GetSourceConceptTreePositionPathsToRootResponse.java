/*
 * Response wrapper for getSourceConceptTreePositionPathsToRootResponse: a list of
 * SourceAtomClusterTreePositionPathDTO items, one per return element.
 */
package gov.nih.nlm.uts.webservice;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getSourceConceptTreePositionPathsToRootResponse", propOrder = {
    "_return"
})
public class GetSourceConceptTreePositionPathsToRootResponse {

    @XmlElement(name = "return")
    protected List<SourceAtomClusterTreePositionPathDTO> _return;

    // Allocates the list lazily, so the caller gets an empty list rather than null when no path
    // was unmarshalled. The returned list is the live field, and with no setter, items are added
    // through it.
    public List<SourceAtomClusterTreePositionPathDTO> getReturn() {
        if (_return == null) {
            _return = new ArrayList<SourceAtomClusterTreePositionPathDTO>();
        }
        return this._return;
    }

}
