package gov.nih.nlm.uts.webservice;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder names the field "_return", not the element. Renaming either one alone makes context
 * creation fail.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getAtomAttributesResponse", propOrder = {
    "_return"
})
public class GetAtomAttributesResponse {

    // The underscore only avoids the Java keyword. The wire element is "return" and repeats per
    // item.
    @XmlElement(name = "return")
    protected List<AttributeDTO> _return;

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
     * {@link AttributeDTO }
     * 
     * 
     */
    public List<AttributeDTO> getReturn() {
        // An empty list is returned, not null, when the reply had no return element.
        if (_return == null) {
            _return = new ArrayList<AttributeDTO>();
        }
        return this._return;
    }

}
