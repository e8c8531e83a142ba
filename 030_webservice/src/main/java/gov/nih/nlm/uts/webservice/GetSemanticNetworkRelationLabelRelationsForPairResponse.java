package gov.nih.nlm.uts.webservice;

import gov.nih.nlm.uts.webservice.semnet.SemanticNetworkRelationLabelRelationDTO;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getSemanticNetworkRelationLabelRelationsForPairResponse complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getSemanticNetworkRelationLabelRelationsForPairResponse", propOrder = {
    "_return"
})
public class GetSemanticNetworkRelationLabelRelationsForPairResponse {

    // Each repeated "return" element becomes one SemanticNetworkRelationLabelRelationDTO.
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
     * @return
     *     The value of the _return property.
     */
    public List<SemanticNetworkRelationLabelRelationDTO> getReturn() {
        // The list is created lazily, so a result with no elements gives an empty list instead of
        // null.
        if (_return == null) {
            _return = new ArrayList<SemanticNetworkRelationLabelRelationDTO>();
        }
        // This is the live list and there is no setter, so it is changed through this reference.
        return this._return;
    }

}
