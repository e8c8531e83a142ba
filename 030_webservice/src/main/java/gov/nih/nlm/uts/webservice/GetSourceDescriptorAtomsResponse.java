/*
 * Response wrapper for getSourceDescriptorAtomsResponse, carrying AtomDTO items as repeated return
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
@XmlType(name = "getSourceDescriptorAtomsResponse", propOrder = {
    "_return"
})
public class GetSourceDescriptorAtomsResponse {

    @XmlElement(name = "return")
    protected List<AtomDTO> _return;

    // Never returns null: the list is made on first call and is empty if nothing was unmarshalled.
    // Callers add items to this same list, as there is no setter.
    public List<AtomDTO> getReturn() {
        if (_return == null) {
            _return = new ArrayList<AtomDTO>();
        }
        return this._return;
    }

}
