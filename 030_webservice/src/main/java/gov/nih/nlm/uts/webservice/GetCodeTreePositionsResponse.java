package gov.nih.nlm.uts.webservice;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * JAXB-bound response wrapper whose return element carries a list of
 * SourceAtomClusterTreePositionDTO results.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getCodeTreePositionsResponse", propOrder = {
    "_return"
})
public class GetCodeTreePositionsResponse {

    // Named _return because return is a Java keyword; @XmlElement maps it back to the element name
    // return.
    @XmlElement(name = "return")
    protected List<SourceAtomClusterTreePositionDTO> _return;


    public List<SourceAtomClusterTreePositionDTO> getReturn() {
        // Creates an empty list on first call, so callers never get null and add items through the
        // live list.
        if (_return == null) {
            _return = new ArrayList<SourceAtomClusterTreePositionDTO>();
        }
        return this._return;
    }

}
