/*
 * Wraps the result of a getSourceConceptAtoms call as a list of AtomDTO items, each serialized as
 * an element named return.
 */
package gov.nih.nlm.uts.webservice;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getSourceConceptAtomsResponse", propOrder = {
    "_return"
})
public class GetSourceConceptAtomsResponse {

    @XmlElement(name = "return")
    protected List<AtomDTO> _return;

    // Lazily creates the list and returns it by reference; there is no setter, so callers add
    // entries to what this returns.
    public List<AtomDTO> getReturn() {
        if (_return == null) {
            _return = new ArrayList<AtomDTO>();
        }
        return this._return;
    }

}
