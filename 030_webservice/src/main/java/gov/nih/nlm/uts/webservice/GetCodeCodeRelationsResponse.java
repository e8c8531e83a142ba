/*
 * Carries the reply to getCodeCodeRelations; its entries are AtomClusterRelationDTO objects rather
 * than AtomRelationDTO, each in a repeated return element.
 */
package gov.nih.nlm.uts.webservice;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getCodeCodeRelationsResponse", propOrder = {
    "_return"
})
public class GetCodeCodeRelationsResponse {

    @XmlElement(name = "return")
    protected List<AtomClusterRelationDTO> _return;

    // Creates the list if absent and hands back the live list itself, so entries the caller adds
    // go into the response.
    public List<AtomClusterRelationDTO> getReturn() {
        if (_return == null) {
            _return = new ArrayList<AtomClusterRelationDTO>();
        }
        return this._return;
    }

}
