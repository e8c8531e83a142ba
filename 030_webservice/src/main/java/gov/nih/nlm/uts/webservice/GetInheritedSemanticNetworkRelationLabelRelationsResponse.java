package gov.nih.nlm.uts.webservice;

import gov.nih.nlm.uts.webservice.semnet.SemanticNetworkRelationLabelRelationDTO;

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

    // The Java field cannot be called return, which is a reserved word, so the element name is
    // mapped back here. Changing it alters the wire element.
    @XmlElement(name = "return")
    protected List<SemanticNetworkRelationLabelRelationDTO> _return;

    /**
     * Gets the value of the return property.
     * 
     * <p>This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the return property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getReturn().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link SemanticNetworkRelationLabelRelationDTO }
     * 
     * 
     */
    public List<SemanticNetworkRelationLabelRelationDTO> getReturn() {
        // Lazy creation means getReturn never yields null. If a response has no return elements,
        // the field stays null until the first read and is then an empty list.
        if (_return == null) {
            _return = new ArrayList<SemanticNetworkRelationLabelRelationDTO>();
        }
        return this._return;
    }

}
