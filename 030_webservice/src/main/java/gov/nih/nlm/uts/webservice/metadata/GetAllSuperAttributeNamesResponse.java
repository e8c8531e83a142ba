package gov.nih.nlm.uts.webservice.metadata;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The list holds SourceAttributeNameDTO, the same element type as
 * GetAllSourceAttributeNamesResponse. propOrder must name the field "_return" as spelled.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getAllSuperAttributeNamesResponse", propOrder = {
    "_return"
})
public class GetAllSuperAttributeNamesResponse {

    // The underscore only avoids the Java keyword. On the wire the element is named "return".
    @XmlElement(name = "return")
    protected List<SourceAttributeNameDTO> _return;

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
     * {@link SourceAttributeNameDTO }
     * 
     * 
     */
    public List<SourceAttributeNameDTO> getReturn() {
        // Never null: with no return element read, an empty list is made here.
        if (_return == null) {
            // Unmarshalling a reply with no return element leaves the field null; this stores a
            // mutable ArrayList so the live list contract holds.
            _return = new ArrayList<SourceAttributeNameDTO>();
        }
        // The same instance is returned on every call, and marshalling emits its items in list
        // order, one return element each.
        return this._return;
    }

}
