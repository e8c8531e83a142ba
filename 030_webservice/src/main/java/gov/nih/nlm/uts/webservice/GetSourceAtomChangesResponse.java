/*
 * Wraps the result of a getSourceAtomChanges call as a list of SourceAtomChangeDTO items, each
 * written as a repeated element named return.
 */
package gov.nih.nlm.uts.webservice;

import gov.nih.nlm.uts.webservice.history.SourceAtomChangeDTO;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getSourceAtomChangesResponse", propOrder = {
    "_return"
})
public class GetSourceAtomChangesResponse {

    @XmlElement(name = "return")
    protected List<SourceAtomChangeDTO> _return;

    // Creates the list lazily and returns the same mutable instance each time; an empty list
    // produces no return elements at all.
    public List<SourceAtomChangeDTO> getReturn() {
        if (_return == null) {
            _return = new ArrayList<SourceAtomChangeDTO>();
        }
        return this._return;
    }

}
