package gov.nih.nlm.uts.webservice;

import gov.nih.nlm.uts.webservice.semnet.SemanticTypeRelationDTO;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getSemanticTypeRelationsForPairResponse complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getSemanticTypeRelationsForPairResponse", propOrder = {
    "_return"
})
public class GetSemanticTypeRelationsForPairResponse {

    // Each "return" element becomes one SemanticTypeRelationDTO in this list.
    @XmlElement(name = "return")
    protected List<SemanticTypeRelationDTO> _return;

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
     * {@link SemanticTypeRelationDTO }
     * 
     * 
     * @return
     *     The value of the _return property.
     */
    public List<SemanticTypeRelationDTO> getReturn() {
        // The list is created on first access, so an empty response still gives a usable list.
        if (_return == null) {
            _return = new ArrayList<SemanticTypeRelationDTO>();
        }
        // This returns the live list, so changes are seen on marshal.
        return this._return;
    }

}
