/*
 * Wraps the result of a getSourceConceptAtomRelations call as a list of AtomRelationDTO items,
 * each written as a repeated element named return.
 */
package gov.nih.nlm.uts.webservice;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getSourceConceptAtomRelationsResponse", propOrder = {
    "_return"
})
public class GetSourceConceptAtomRelationsResponse {

    @XmlElement(name = "return")
    protected List<AtomRelationDTO> _return;

    // Creates the list on demand and returns the live instance, so it never yields null and
    // callers fill it in place.
    public List<AtomRelationDTO> getReturn() {
        if (_return == null) {
            _return = new ArrayList<AtomRelationDTO>();
        }
        return this._return;
    }

}
