/*
 * Response wrapper for getSourceConceptSourceDescriptorRelationsResponse: a list of
 * AtomClusterRelationDTO items bound to repeated return elements.
 */
package gov.nih.nlm.uts.webservice;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getSourceConceptSourceDescriptorRelationsResponse", propOrder = {
    "_return"
})
public class GetSourceConceptSourceDescriptorRelationsResponse {

    @XmlElement(name = "return")
    protected List<AtomClusterRelationDTO> _return;

    // Builds the ArrayList on first access, so the result is never null. It hands back that same
    // list rather than a copy, and with no setter, adding to it is how Java code fills the
    // response.
    public List<AtomClusterRelationDTO> getReturn() {
        if (_return == null) {
            _return = new ArrayList<AtomClusterRelationDTO>();
        }
        return this._return;
    }

}
