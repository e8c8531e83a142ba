package gov.nih.nlm.uts.webservice;

import gov.nih.nlm.uts.webservice.history.TermMergeDTO;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getTermMergesResponse complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getTermMergesResponse", propOrder = {
    "_return"
})
public class GetTermMergesResponse {

    // The underscore avoids the Java keyword, and the annotation maps the field to "return".
    @XmlElement(name = "return")
    protected List<TermMergeDTO> _return;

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
     * {@link TermMergeDTO }
     * 
     * 
     */
    public List<TermMergeDTO> getReturn() {
        // Lazy creation guarantees a non-null list.
        if (_return == null) {
            _return = new ArrayList<TermMergeDTO>();
        }
        // This is the live list, not a snapshot.
        return this._return;
    }

}
