/*
 * JAXB response wrapper whose return element holds the AtomRelationDTO list for
 * getConceptAtomRelations.
 */
package gov.nih.nlm.uts.webservice;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getConceptAtomRelationsResponse", propOrder = {
    "_return"
})
public class GetConceptAtomRelationsResponse {

    // _return avoids the Java keyword while @XmlElement keeps the XML name return.
    @XmlElement(name = "return")
    protected List<AtomRelationDTO> _return;


    public List<AtomRelationDTO> getReturn() {
        // Created on first access, so callers never see null.
        if (_return == null) {
            _return = new ArrayList<AtomRelationDTO>();
        }
        return this._return;
    }

}
