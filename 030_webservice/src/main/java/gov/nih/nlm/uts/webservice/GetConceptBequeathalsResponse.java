package gov.nih.nlm.uts.webservice;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getConceptBequeathalsResponse", propOrder = {
    "_return"
})
public class GetConceptBequeathalsResponse {

    // The field is named _return because return is a Java keyword. This annotation keeps the XML
    // element name "return".
    @XmlElement(name = "return")
    protected List<ConceptBequeathalDTO> _return;

    /**
     * Gets the value of the return property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the return property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getReturn().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ConceptBequeathalDTO }
     * 
     * 
     */
    public List<ConceptBequeathalDTO> getReturn() {
        // The field stays null until first access, so reading it directly, rather than through
        // this method, can still yield null.
        if (_return == null) {
            _return = new ArrayList<ConceptBequeathalDTO>();
        }
        return this._return;
    }

}
