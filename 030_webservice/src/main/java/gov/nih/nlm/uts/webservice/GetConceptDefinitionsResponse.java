/*
 * Response wrapper binding the return element to a list of DefinitionDTO.
 */
package gov.nih.nlm.uts.webservice;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getConceptDefinitionsResponse", propOrder = {
    "_return"
})
public class GetConceptDefinitionsResponse {

    // Named _return because return is reserved in Java; @XmlElement keeps the XML name.
    @XmlElement(name = "return")
    protected List<DefinitionDTO> _return;


    public List<DefinitionDTO> getReturn() {
        // Creating the list lazily means callers always get a non-null list.
        if (_return == null) {
            _return = new ArrayList<DefinitionDTO>();
        }
        return this._return;
    }

}
