/*
 * Carries the getBequeathedToConceptCuisResponse message as a list of plain strings, each
 * marshalled as one repeated return element.
 */
package gov.nih.nlm.uts.webservice;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getBequeathedToConceptCuisResponse", propOrder = {
    "_return"
})
public class GetBequeathedToConceptCuisResponse {

    // The XML name is return, which Java forbids as a field name, hence the underscore.
    @XmlElement(name = "return")
    protected List<String> _return;

    // Lazily creates the list, so an empty reply yields an empty list rather than null.
    public List<String> getReturn() {
        if (_return == null) {
            _return = new ArrayList<String>();
        }
        return this._return;
    }

}
