package gov.nih.nlm.uts.webservice.metadata;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getCurrentUMLSVersionResponse", propOrder = {
    "_return"
})
public class GetCurrentUMLSVersionResponse {

    // The element "return" maps to _return, as return is a Java keyword.
    @XmlElement(name = "return")
    protected String _return;

    // Null when the response carries no return element.
    public String getReturn() {
        return _return;
    }

    public void setReturn(String value) {
        this._return = value;
    }

}
