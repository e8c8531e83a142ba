/*
 * Carries the code atoms reply: a list of AtomDTO entries, each one repeated return element.
 */
package gov.nih.nlm.uts.webservice;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getCodeAtomsResponse", propOrder = {
    "_return"
})
public class GetCodeAtomsResponse {

    @XmlElement(name = "return")
    protected List<AtomDTO> _return;

    // Returns the live backing list, created empty on the first call so that an empty reply still
    // gives a non-null list.
    public List<AtomDTO> getReturn() {
        if (_return == null) {
            _return = new ArrayList<AtomDTO>();
        }
        return this._return;
    }

}
