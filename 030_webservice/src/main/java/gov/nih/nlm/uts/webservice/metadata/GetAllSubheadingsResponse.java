package gov.nih.nlm.uts.webservice.metadata;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * JAXB binds "_return" as a field, so propOrder uses that Java name. If it drifts from the field,
 * JAXB rejects the class.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getAllSubheadingsResponse", propOrder = {
    "_return"
})
public class GetAllSubheadingsResponse {

    // The element stays "return", which is reserved in Java. Each list entry is one such element.
    @XmlElement(name = "return")
    protected List<SubheadingDTO> _return;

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
     * {@link SubheadingDTO }
     * 
     * 
     */
    public List<SubheadingDTO> getReturn() {
        // This always returns a list, an empty one if the reply held no return element.
        if (_return == null) {
            // The field is still null after unmarshalling a reply with no return element; the new
            // ArrayList is stored so later additions are kept.
            _return = new ArrayList<SubheadingDTO>();
        }
        // Each call returns this same list; its items marshal in list order as repeated return
        // elements.
        return this._return;
    }

}
