/*
 * Wraps the result of a getSourceConceptCodeRelations call as a list of AtomClusterRelationDTO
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
@XmlType(name = "getSourceConceptCodeRelationsResponse", propOrder = {
    "_return"
})
public class GetSourceConceptCodeRelationsResponse {

    @XmlElement(name = "return")
    protected List<AtomClusterRelationDTO> _return;

    // Creates the list lazily and returns the live instance, so callers append to it instead of
    // replacing it.
    public List<AtomClusterRelationDTO> getReturn() {
        if (_return == null) {
            _return = new ArrayList<AtomClusterRelationDTO>();
        }
        return this._return;
    }

}
