package gov.nih.nlm.uts.webservice.semnet;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getInverseInheritedSemanticNetworkRelationLabelRelationsResponse", propOrder = {
    "_return"
})
public class GetInverseInheritedSemanticNetworkRelationLabelRelationsResponse {

    // Maps the repeated return element. The underscore is only there because return is a Java
    // keyword; the name attribute keeps the XML element as return.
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
        // Lazy creation means getReturn always returns a list, empty if nothing arrived. The list
        // is live: changes appear in this response.
        if (_return == null) {
            _return = new ArrayList<SemanticNetworkRelationLabelRelationDTO>();
        }
        return this._return;
    }

}
