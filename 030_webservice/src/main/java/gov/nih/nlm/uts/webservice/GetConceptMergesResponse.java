/*
 * Response wrapper for getConceptMerges whose return element holds ConceptMergeDTO entries, a type
 * imported from the history subpackage.
 */
package gov.nih.nlm.uts.webservice;

import gov.nih.nlm.uts.webservice.history.ConceptMergeDTO;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getConceptMergesResponse", propOrder = {
    "_return"
})
public class GetConceptMergesResponse {

    // _return avoids the Java keyword; @XmlElement keeps the element name return.
    @XmlElement(name = "return")
    protected List<ConceptMergeDTO> _return;


    public List<ConceptMergeDTO> getReturn() {
        // An empty list is created on demand, so the result is never null.
        if (_return == null) {
            _return = new ArrayList<ConceptMergeDTO>();
        }
        return this._return;
    }

}
