package gov.nih.nlm.uts.webservice.metadata;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getRootSourceSynonymousNamesResponse complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getRootSourceSynonymousNamesResponse", propOrder = {
    "_return"
})
public class GetRootSourceSynonymousNamesResponse {

    // This binds each repeated "return" element to one string entry in the list.
    @XmlElement(name = "return")
    protected List<String> _return;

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
     * {@link String }
     * 
     * 
     * @return
     *     The value of the _return property.
     */
    public List<String> getReturn() {
        // An absent list becomes an empty one, so iterating over it is always safe.
        if (_return == null) {
            // The new list is kept in the field, so later calls return this same instance. An
            // empty list marshals to no return elements, just as null does. Nothing here rejects
            // null or duplicate strings added to it.
            _return = new ArrayList<String>();
        }
        // There is no setter, so callers should change the contents through this live reference.
        return this._return;
    }

}
