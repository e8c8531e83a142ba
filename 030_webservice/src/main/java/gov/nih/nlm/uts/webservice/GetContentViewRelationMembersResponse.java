package gov.nih.nlm.uts.webservice;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *                 Returning fulfilled request info
 *             
 * 
 * <p>Java class for getContentViewRelationMembersResponse complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getContentViewRelationMembersResponse", propOrder = {
    "_return"
})
public class GetContentViewRelationMembersResponse {

    // The field maps to the XML element "return". Without this name, JAXB would use the field name
    // with its underscore.
    @XmlElement(name = "return")
    protected List<RelationContentViewMemberDTO> _return;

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
     * {@link RelationContentViewMemberDTO }
     * 
     * 
     */
    public List<RelationContentViewMemberDTO> getReturn() {
        // The list is created on first call, so null never reaches callers and a missing return
        // element reads as an empty list.
        if (_return == null) {
            _return = new ArrayList<RelationContentViewMemberDTO>();
        }
        // The list is not copied; any changes the caller makes are marshalled with this object.
        return this._return;
    }

}
