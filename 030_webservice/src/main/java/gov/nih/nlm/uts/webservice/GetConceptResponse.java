/*
 * Response wrapper for getConcept that holds one ConceptDTO rather than a list, which is why it
 * has a setter.
 */
package gov.nih.nlm.uts.webservice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getConceptResponse", propOrder = {
    "_return"
})
public class GetConceptResponse {

    @XmlElement(name = "return")
    protected ConceptDTO _return;


    // Returns null when no concept was set or unmarshalled.
    public ConceptDTO getReturn() {
        return _return;
    }


    public void setReturn(ConceptDTO value) {
        this._return = value;
    }

}
