/*
 * Response wrapper whose return element holds the AttributeDTO list for getConceptAttributes.
 */
package gov.nih.nlm.uts.webservice;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getConceptAttributesResponse", propOrder = {
    "_return"
})
public class GetConceptAttributesResponse {

    // _return sidesteps the Java keyword; the XML element is still named return.
    @XmlElement(name = "return")
    protected List<AttributeDTO> _return;


    public List<AttributeDTO> getReturn() {
        // Creates the list on demand, so callers get an empty list instead of null.
        if (_return == null) {
            _return = new ArrayList<AttributeDTO>();
        }
        return this._return;
    }

}
