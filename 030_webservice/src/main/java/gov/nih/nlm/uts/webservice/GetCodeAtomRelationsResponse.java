/*
 * Carries the reply to getCodeAtomRelations as a list of AtomRelationDTO entries in repeated
 * return elements.
 */
package gov.nih.nlm.uts.webservice;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getCodeAtomRelationsResponse", propOrder = {
    "_return"
})
public class GetCodeAtomRelationsResponse {

    @XmlElement(name = "return")
    protected List<AtomRelationDTO> _return;

    // Creates the list on first access; callers add results to the returned list directly, as
    // there is no setter to replace it.
    public List<AtomRelationDTO> getReturn() {
        if (_return == null) {
            _return = new ArrayList<AtomRelationDTO>();
        }
        return this._return;
    }

}
