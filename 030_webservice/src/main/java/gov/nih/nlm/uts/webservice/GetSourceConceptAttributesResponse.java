/*
 * Wraps the result of a getSourceConceptAttributes call as a list of AttributeDTO items, each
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
@XmlType(name = "getSourceConceptAttributesResponse", propOrder = {
    "_return"
})
public class GetSourceConceptAttributesResponse {

    @XmlElement(name = "return")
    protected List<AttributeDTO> _return;

    // Builds the list the first time it is needed and returns the same mutable instance
    // afterwards, never null.
    public List<AttributeDTO> getReturn() {
        if (_return == null) {
            _return = new ArrayList<AttributeDTO>();
        }
        return this._return;
    }

}
