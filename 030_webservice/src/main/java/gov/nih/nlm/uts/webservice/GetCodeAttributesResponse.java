/*
 * Carries the reply to getCodeAttributes as a list of AttributeDTO entries, one repeated return
 * element each.
 */
package gov.nih.nlm.uts.webservice;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getCodeAttributesResponse", propOrder = {
    "_return"
})
public class GetCodeAttributesResponse {

    @XmlElement(name = "return")
    protected List<AttributeDTO> _return;

    // Lazily initialized, so a reply unmarshalled without return elements still gives callers a
    // non-null empty list.
    public List<AttributeDTO> getReturn() {
        if (_return == null) {
            _return = new ArrayList<AttributeDTO>();
        }
        return this._return;
    }

}
