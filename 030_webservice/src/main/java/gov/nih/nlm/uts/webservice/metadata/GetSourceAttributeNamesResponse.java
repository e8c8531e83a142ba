/*
 * Wraps the result of a getSourceAttributeNames call as a list of SourceAttributeNameDTO items,
 * each written as a repeated element named return.
 */
package gov.nih.nlm.uts.webservice.metadata;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getSourceAttributeNamesResponse", propOrder = {
    "_return"
})
public class GetSourceAttributeNamesResponse {

    @XmlElement(name = "return")
    protected List<SourceAttributeNameDTO> _return;

    // Builds the list on first call and returns the live instance, so callers add entries to it
    // and never receive null.
    public List<SourceAttributeNameDTO> getReturn() {
        if (_return == null) {
            _return = new ArrayList<SourceAttributeNameDTO>();
        }
        return this._return;
    }
}
