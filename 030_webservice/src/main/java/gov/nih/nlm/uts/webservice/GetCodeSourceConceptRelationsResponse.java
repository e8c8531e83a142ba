/*
 * Carries the reply to getCodeSourceConceptRelations as AtomClusterRelationDTO entries, the same
 * element type as the code-to-code relations reply.
 */
package gov.nih.nlm.uts.webservice;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getCodeSourceConceptRelationsResponse", propOrder = {
    "_return"
})
public class GetCodeSourceConceptRelationsResponse {

    @XmlElement(name = "return")
    protected List<AtomClusterRelationDTO> _return;

    // Builds an empty list on first use, so callers can iterate or add without a null check; no
    // method replaces the list.
    public List<AtomClusterRelationDTO> getReturn() {
        if (_return == null) {
            _return = new ArrayList<AtomClusterRelationDTO>();
        }
        return this._return;
    }

}
