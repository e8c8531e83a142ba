package gov.nih.nlm.uts.webservice.metadata;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getAllUMLSVersionsResponse", propOrder = {
    "_return"
})
public class GetAllUMLSVersionsResponse {

    // Bound to the element "return"; the field is _return because return is a Java keyword.
    @XmlElement(name = "return")
    protected List<String> _return;

    // No setter: the live list is returned, created empty on first call, so it is never null.
    public List<String> getReturn() {
        if (_return == null) {
            _return = new ArrayList<String>();
        }
        return this._return;
    }

}
