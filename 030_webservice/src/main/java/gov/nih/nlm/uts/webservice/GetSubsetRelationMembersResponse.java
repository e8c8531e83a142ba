package gov.nih.nlm.uts.webservice;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getSubsetRelationMembersResponse complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getSubsetRelationMembersResponse", propOrder = {
    "_return"
})
public class GetSubsetRelationMembersResponse {

    // The underscore works around the Java keyword. The element on the wire is "return".
    @XmlElement(name = "return")
    protected List<RelationSubsetMemberDTO> _return;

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
     * {@link RelationSubsetMemberDTO }
     * 
     * 
     */
    public List<RelationSubsetMemberDTO> getReturn() {
        // Lazy creation means an absent or empty response yields an empty list, never null.
        if (_return == null) {
            _return = new ArrayList<RelationSubsetMemberDTO>();
        }
        // This is the live list, not a copy.
        return this._return;
    }

}
