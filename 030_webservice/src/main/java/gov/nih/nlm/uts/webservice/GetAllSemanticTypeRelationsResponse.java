package gov.nih.nlm.uts.webservice;

import gov.nih.nlm.uts.webservice.semnet.SemanticTypeRelationDTO;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * JAXB reads "_return" as a field, so propOrder must hold that Java name rather than "return". A
 * mismatch fails at context creation.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getAllSemanticTypeRelationsResponse", propOrder = {
    "_return"
})
public class GetAllSemanticTypeRelationsResponse {

    // The XML element keeps the name "return", which Java forbids as an identifier. It may occur
    // any number of times.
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
     */
    public List<SemanticTypeRelationDTO> getReturn() {
        // This always hands back a list: an empty one when no return element was present.
        if (_return == null) {
            _return = new ArrayList<SemanticTypeRelationDTO>();
        }
        return this._return;
    }

}
