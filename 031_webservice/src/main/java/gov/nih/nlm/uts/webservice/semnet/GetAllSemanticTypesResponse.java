package gov.nih.nlm.uts.webservice.semnet;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getAllSemanticTypesResponse", propOrder = {
    "_return"
})
public class GetAllSemanticTypesResponse {

    // The element name is return. The field is prefixed with an underscore since return is a
    // keyword.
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
        // Never returns null. The list is made on first access, and edits to it change this
        // response.
        if (_return == null) {
            _return = new ArrayList<SemanticTypeDTO>();
        }
        return this._return;
    }

}
