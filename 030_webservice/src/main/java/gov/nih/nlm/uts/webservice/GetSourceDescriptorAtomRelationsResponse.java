/*
 * Response wrapper for getSourceDescriptorAtomRelationsResponse: a list of AtomRelationDTO items
 * bound to repeated return elements.
 */
package gov.nih.nlm.uts.webservice;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getSourceDescriptorAtomRelationsResponse", propOrder = {
    "_return"
})
public class GetSourceDescriptorAtomRelationsResponse {

    @XmlElement(name = "return")
    protected List<AtomRelationDTO> _return;

    // Creates the list lazily, so the result is never null and is empty when no return element was
    // read. Callers add to the returned list, since there is no setter.
    public List<AtomRelationDTO> getReturn() {
        if (_return == null) {
            _return = new ArrayList<AtomRelationDTO>();
        }
        return this._return;
    }

}
