/*
 * Response wrapper for getSourceDescriptorAttributesResponse, holding AttributeDTO items from
 * repeated return elements.
 */
package gov.nih.nlm.uts.webservice;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getSourceDescriptorAttributesResponse", propOrder = {
    "_return"
})
public class GetSourceDescriptorAttributesResponse {

    @XmlElement(name = "return")
    protected List<AttributeDTO> _return;

    // Creates the list lazily, so callers always get a list, empty when no return element was
    // read. The returned list is the field itself, and with no setter, Java callers fill it by
    // adding to it.
    public List<AttributeDTO> getReturn() {
        if (_return == null) {
            _return = new ArrayList<AttributeDTO>();
        }
        return this._return;
    }

}
