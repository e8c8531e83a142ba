/*
 * Wraps the result of a getSourceConceptDefinitions call as a list of DefinitionDTO items, each
 * written as an element named return.
 */
package gov.nih.nlm.uts.webservice;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getSourceConceptDefinitionsResponse", propOrder = {
    "_return"
})
public class GetSourceConceptDefinitionsResponse {

    @XmlElement(name = "return")
    protected List<DefinitionDTO> _return;

    // Creates the list on first access and returns the same live instance afterwards, so the
    // result is never null.
    public List<DefinitionDTO> getReturn() {
        if (_return == null) {
            _return = new ArrayList<DefinitionDTO>();
        }
        return this._return;
    }

}
