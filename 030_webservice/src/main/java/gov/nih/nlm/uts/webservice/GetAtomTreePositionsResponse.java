/*
 * Carries the reply to getAtomTreePositions as a list of AtomTreePositionDTO entries, each written
 * as a repeated element named return.
 */
package gov.nih.nlm.uts.webservice;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getAtomTreePositionsResponse", propOrder = {
    "_return"
})
public class GetAtomTreePositionsResponse {

    @XmlElement(name = "return")
    protected List<AtomTreePositionDTO> _return;

    // Creates an empty list on the first call, so the result is non-null; with no setter, callers
    // fill the response by adding to this live list.
    public List<AtomTreePositionDTO> getReturn() {
        if (_return == null) {
            _return = new ArrayList<AtomTreePositionDTO>();
        }
        return this._return;
    }

}
