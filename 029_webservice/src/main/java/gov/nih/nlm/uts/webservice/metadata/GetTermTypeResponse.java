package gov.nih.nlm.uts.webservice.metadata;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getTermTypeResponse", propOrder = {
    "_return"
})
public class GetTermTypeResponse {

    // The "return" element maps here; the underscore avoids the Java keyword.
    @XmlElement(name = "return")
    protected TermTypeDTO _return;

    // Null when no return element was present.
    public TermTypeDTO getReturn() {
        return _return;
    }

    public void setReturn(TermTypeDTO value) {
        this._return = value;
    }

}
