/*
 * JAXB binding for the getSourceConceptResponse element. It wraps one SourceAtomClusterDTO, which
 * JAXB reads and writes through the field rather than through the accessors.
 */
package gov.nih.nlm.uts.webservice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getSourceConceptResponse", propOrder = {
    "_return"
})
public class GetSourceConceptResponse {

    // The XML element is named return, a reserved word in Java, hence the underscore. A response
    // without a return element leaves this field null.
    @XmlElement(name = "return")
    protected SourceAtomClusterDTO _return;

    public SourceAtomClusterDTO getReturn() {
        return _return;
    }

    public void setReturn(SourceAtomClusterDTO value) {
        this._return = value;
    }

}
