/*
 * Response wrapper whose return element holds ContentViewDTO entries for
 * getConceptContentViewMemberships.
 */
package gov.nih.nlm.uts.webservice;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getConceptContentViewMembershipsResponse", propOrder = {
    "_return"
})
public class GetConceptContentViewMembershipsResponse {

    // _return avoids the keyword clash; the XML element stays return.
    @XmlElement(name = "return")
    protected List<ContentViewDTO> _return;


    public List<ContentViewDTO> getReturn() {
        // Built empty on the first call and then reused, so edits to the returned list stay in
        // this object.
        if (_return == null) {
            _return = new ArrayList<ContentViewDTO>();
        }
        return this._return;
    }

}
