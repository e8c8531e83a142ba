/*
 * Carries the reply to getCodeTreePositionChildren as a list of SourceAtomClusterTreePositionDTO
 * entries.
 */
package gov.nih.nlm.uts.webservice;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getCodeTreePositionChildrenResponse", propOrder = {
    "_return"
})
public class GetCodeTreePositionChildrenResponse {

    @XmlElement(name = "return")
    protected List<SourceAtomClusterTreePositionDTO> _return;

    // Creates the list lazily and returns it live; callers fill the response by adding entries,
    // since no setter exists, and an empty reply still yields a non-null list.
    public List<SourceAtomClusterTreePositionDTO> getReturn() {
        if (_return == null) {
            _return = new ArrayList<SourceAtomClusterTreePositionDTO>();
        }
        return this._return;
    }

}
