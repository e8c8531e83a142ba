/*
 * Response wrapper binding the return element to a list of AtomDTO.
 */
package gov.nih.nlm.uts.webservice;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getConceptAtomsResponse", propOrder = {
    "_return"
})
public class GetConceptAtomsResponse {

    // Named _return because return is reserved in Java.
    @XmlElement(name = "return")
    protected List<AtomDTO> _return;


    public List<AtomDTO> getReturn() {
        // Lazy creation means getReturn never returns null.
        if (_return == null) {
            _return = new ArrayList<AtomDTO>();
        }
        // The same list instance is returned each time, so additions stay in this object.
        return this._return;
    }

}
