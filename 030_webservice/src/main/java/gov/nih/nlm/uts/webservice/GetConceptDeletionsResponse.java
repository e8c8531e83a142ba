/*
 * Response wrapper for getConceptDeletions whose return element holds ConceptDeathDTO entries, a
 * type imported from the history subpackage.
 */
package gov.nih.nlm.uts.webservice;

import gov.nih.nlm.uts.webservice.history.ConceptDeathDTO;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getConceptDeletionsResponse", propOrder = {
    "_return"
})
public class GetConceptDeletionsResponse {

    // _return avoids the Java keyword; @XmlElement keeps the element name return.
    @XmlElement(name = "return")
    protected List<ConceptDeathDTO> _return;


    public List<ConceptDeathDTO> getReturn() {
        // An empty list is created on demand, so the result is never null.
        if (_return == null) {
            _return = new ArrayList<ConceptDeathDTO>();
        }
        return this._return;
    }

}
