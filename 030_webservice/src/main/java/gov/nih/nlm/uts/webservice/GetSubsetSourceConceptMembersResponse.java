package gov.nih.nlm.uts.webservice;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getSubsetSourceConceptMembersResponse complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getSubsetSourceConceptMembersResponse", propOrder = {
    "_return"
})
public class GetSubsetSourceConceptMembersResponse {

    // The underscore avoids the Java keyword, and the annotation keeps the element named "return".
    @XmlElement(name = "return")
    protected List<SourceConceptSubsetMemberDTO> _return;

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
     * {@link SourceConceptSubsetMemberDTO }
     * 
     * 
     */
    public List<SourceConceptSubsetMemberDTO> getReturn() {
        // The list is created on first access, so it is never null. A missing element gives an
        // empty list.
        if (_return == null) {
            _return = new ArrayList<SourceConceptSubsetMemberDTO>();
        }
        // This is the live list. Edits to it change this object.
        return this._return;
    }

}
