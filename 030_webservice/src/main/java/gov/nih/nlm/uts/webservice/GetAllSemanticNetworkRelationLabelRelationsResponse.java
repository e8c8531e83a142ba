package gov.nih.nlm.uts.webservice;

import gov.nih.nlm.uts.webservice.semnet.SemanticNetworkRelationLabelRelationDTO;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Fields are bound directly, so propOrder names the Java field "_return" rather than the XML
 * element. Renaming the field without updating propOrder makes JAXB reject the class when the
 * context is built.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getAllSemanticNetworkRelationLabelRelationsResponse", propOrder = {
    "_return"
})
public class GetAllSemanticNetworkRelationLabelRelationsResponse {

    // The element is called "return", which is a Java keyword, hence the underscore on the field.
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
        // This never returns null, even when the reply held no return element.
        if (_return == null) {
            _return = new ArrayList<SemanticNetworkRelationLabelRelationDTO>();
        }
        return this._return;
    }

}
