package gov.nih.nlm.uts.webservice.metadata;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getUpdatedSourcesByVersionResponse", propOrder = {
    "_return"
})
public class GetUpdatedSourcesByVersionResponse {

    // Named "return" in XML; the field is _return because return is a Java keyword.
    @XmlElement(name = "return")
    protected List<SourceDTO> _return;

    // Returns the live list, made empty on first use; callers add to it, as there is no setter.
    public List<SourceDTO> getReturn() {
        if (_return == null) {
            _return = new ArrayList<SourceDTO>();
        }
        return this._return;
    }

}
