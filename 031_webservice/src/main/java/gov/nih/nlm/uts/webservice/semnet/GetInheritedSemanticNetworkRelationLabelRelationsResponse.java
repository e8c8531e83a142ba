package gov.nih.nlm.uts.webservice.semnet;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getInheritedSemanticNetworkRelationLabelRelationsResponse", propOrder = {
    "_return"
})
public class GetInheritedSemanticNetworkRelationLabelRelationsResponse {

    // Receives the repeated return element. The underscore is needed because return is a Java
    // keyword; the annotation restores the element name.
    @XmlElement(name = "return")
    protected List<SemanticNetworkRelationLabelRelationDTO> _return;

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
     * {@link SemanticNetworkRelationLabelRelationDTO }
     * 
     * 
     */
    public List<SemanticNetworkRelationLabelRelationDTO> getReturn() {
        // Lazily created, so getReturn never yields null and a reply without return elements gives
        // an empty list. Callers modify the live list directly.
        if (_return == null) {
            _return = new ArrayList<SemanticNetworkRelationLabelRelationDTO>();
        }
        return this._return;
    }

}
