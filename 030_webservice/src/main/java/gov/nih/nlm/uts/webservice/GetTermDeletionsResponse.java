package gov.nih.nlm.uts.webservice;

import gov.nih.nlm.uts.webservice.history.TermDeathDTO;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getTermDeletionsResponse complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getTermDeletionsResponse", propOrder = {
    "_return"
})
public class GetTermDeletionsResponse {

    // The underscore avoids the Java keyword, and the element stays "return".
    @XmlElement(name = "return")
    protected List<TermDeathDTO> _return;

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
     * {@link TermDeathDTO }
     * 
     * 
     */
    public List<TermDeathDTO> getReturn() {
        // The list is created on demand, so an empty response reads as an empty list, not null.
        if (_return == null) {
            _return = new ArrayList<TermDeathDTO>();
        }
        // This is the live list. Additions made by the caller are kept in this object.
        return this._return;
    }

}
