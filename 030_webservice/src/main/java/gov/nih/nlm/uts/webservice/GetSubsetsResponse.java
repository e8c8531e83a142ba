package gov.nih.nlm.uts.webservice;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getSubsetsResponse complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getSubsetsResponse", propOrder = {
    "_return"
})
public class GetSubsetsResponse {

    // The underscore avoids the Java keyword, while the XML name stays "return".
    @XmlElement(name = "return")
    protected List<SubsetDTO> _return;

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
     * {@link SubsetDTO }
     * 
     * 
     */
    public List<SubsetDTO> getReturn() {
        // The list is created on first access and is never returned as null.
        if (_return == null) {
            _return = new ArrayList<SubsetDTO>();
        }
        // This is the live list, not a snapshot.
        return this._return;
    }

}
