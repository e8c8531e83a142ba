package gov.nih.nlm.uts.webservice;

import gov.nih.nlm.uts.webservice.semnet.SemanticNetworkRelationLabelDTO;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * With field access, propOrder must use the Java name "_return", not the element name, or building
 * the JAXB context fails.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getAllSemanticNetworkRelationLabelsResponse", propOrder = {
    "_return"
})
public class GetAllSemanticNetworkRelationLabelsResponse {

    // The wire name stays "return", a reserved word in Java. The element may repeat, once per list
    // item.
    @XmlElement(name = "return")
    protected List<SemanticNetworkRelationLabelDTO> _return;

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
     * {@link SemanticNetworkRelationLabelDTO }
     * 
     * 
     */
    public List<SemanticNetworkRelationLabelDTO> getReturn() {
        // An empty or missing return element still gives an empty list here, never null.
        if (_return == null) {
            _return = new ArrayList<SemanticNetworkRelationLabelDTO>();
        }
        return this._return;
    }

}
