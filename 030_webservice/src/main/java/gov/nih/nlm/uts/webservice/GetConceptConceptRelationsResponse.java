/*
 * Response wrapper binding the return element to a list of ConceptRelationDTO.
 */
package gov.nih.nlm.uts.webservice;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getConceptConceptRelationsResponse", propOrder = {
    "_return"
})
public class GetConceptConceptRelationsResponse {

    // The field is _return because return is a Java keyword; @XmlElement maps the name back.
    @XmlElement(name = "return")
    protected List<ConceptRelationDTO> _return;


    public List<ConceptRelationDTO> getReturn() {
        // Lazy creation keeps getReturn from returning null.
        if (_return == null) {
            _return = new ArrayList<ConceptRelationDTO>();
        }
        return this._return;
    }

}
