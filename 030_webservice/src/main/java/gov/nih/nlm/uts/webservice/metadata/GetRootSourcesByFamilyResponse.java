package gov.nih.nlm.uts.webservice.metadata;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getRootSourcesByFamilyResponse complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getRootSourcesByFamilyResponse", propOrder = {
    "_return"
})
public class GetRootSourcesByFamilyResponse {

    // Each repeated "return" element is unmarshalled into a RootSourceDTO in this list.
    @XmlElement(name = "return")
    protected List<RootSourceDTO> _return;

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
     * {@link RootSourceDTO }
     * 
     * 
     * @return
     *     The value of the _return property.
     */
    public List<RootSourceDTO> getReturn() {
        // This null check is the only thing that creates the list, so a response without results
        // still yields an empty list.
        if (_return == null) {
            // Storing the new list in the field means repeated calls share one instance, and items
            // added to it are marshalled as return elements. ArrayList accepts null entries and
            // duplicates, and nothing here filters them out.
            _return = new ArrayList<RootSourceDTO>();
        }
        // Changes the caller makes to the returned list change this object directly.
        return this._return;
    }

}
