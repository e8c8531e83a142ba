package gov.nih.nlm.uts.webservice;

import gov.nih.nlm.uts.webservice.semnet.SemanticTypeDTO;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder uses the Java field "_return", not the XML name. If the two drift apart, JAXB refuses
 * the class when building its context.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getAllSemanticTypesResponse", propOrder = {
    "_return"
})
public class GetAllSemanticTypesResponse {

    // The underscore exists only because "return" is a Java keyword. On the wire the element is
    // "return".
    @XmlElement(name = "return")
    protected List<SemanticTypeDTO> _return;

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
     * {@link SemanticTypeDTO }
     * 
     * 
     */
    public List<SemanticTypeDTO> getReturn() {
        // Lazily set up, so a reply with zero items gives an empty list rather than null.
        if (_return == null) {
            _return = new ArrayList<SemanticTypeDTO>();
        }
        return this._return;
    }

}
