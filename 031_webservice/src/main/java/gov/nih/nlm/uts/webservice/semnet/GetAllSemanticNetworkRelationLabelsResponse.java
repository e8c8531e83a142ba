package gov.nih.nlm.uts.webservice.semnet;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getAllSemanticNetworkRelationLabelsResponse", propOrder = {
    "_return"
})
public class GetAllSemanticNetworkRelationLabelsResponse {

    // Maps the repeated return element. The underscore avoids the Java keyword; the name attribute
    // keeps the XML name unchanged.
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
        // Lazy creation means callers always get a list, empty when nothing was received. Changes
        // to it go straight into this object.
        if (_return == null) {
            _return = new ArrayList<SemanticNetworkRelationLabelDTO>();
        }
        return this._return;
    }

}
