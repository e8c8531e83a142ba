/*
 * Carries the code definitions reply as a list of DefinitionDTO entries in repeated return
 * elements.
 */
package gov.nih.nlm.uts.webservice;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getCodeDefinitionsResponse", propOrder = {
    "_return"
})
public class GetCodeDefinitionsResponse {

    @XmlElement(name = "return")
    protected List<DefinitionDTO> _return;

    // Lazy creation keeps the result non-null; changes to the returned list change this response
    // directly.
    public List<DefinitionDTO> getReturn() {
        if (_return == null) {
            _return = new ArrayList<DefinitionDTO>();
        }
        return this._return;
    }

}
