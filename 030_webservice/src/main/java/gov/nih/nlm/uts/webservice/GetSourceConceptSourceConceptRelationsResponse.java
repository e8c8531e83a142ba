/*
 * Response wrapper holding the AtomClusterRelationDTO items that arrive as repeated return
 * elements.
 */
package gov.nih.nlm.uts.webservice;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getSourceConceptSourceConceptRelationsResponse", propOrder = {
    "_return"
})
public class GetSourceConceptSourceConceptRelationsResponse {

    @XmlElement(name = "return")
    protected List<AtomClusterRelationDTO> _return;

    // Creates the list lazily, so this never returns null and gives an empty list when no return
    // element was read. It returns the live list, and since there is no setter, callers add to it.
    public List<AtomClusterRelationDTO> getReturn() {
        if (_return == null) {
            _return = new ArrayList<AtomClusterRelationDTO>();
        }
        return this._return;
    }

}
