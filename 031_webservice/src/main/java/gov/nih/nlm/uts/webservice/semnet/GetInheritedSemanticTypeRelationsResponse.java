package gov.nih.nlm.uts.webservice.semnet;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response holding a list bound to the repeated return element. Field access maps the field, not
 * the accessor.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getInheritedSemanticTypeRelationsResponse", propOrder = {
    "_return"
})
public class GetInheritedSemanticTypeRelationsResponse {

    // Named return in the XML. The underscore avoids the reserved word.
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
        // Created on first read, so the result is never null. Additions to the returned list are
        // stored in this object.
        if (_return == null) {
            _return = new ArrayList<SemanticTypeRelationDTO>();
        }
        return this._return;
    }

}
