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
 * <p>Java class for getContentViewSourceConceptMembersResponse complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getContentViewSourceConceptMembersResponse", propOrder = {
    "_return"
})
public class GetContentViewSourceConceptMembersResponse {

    // The annotation keeps the element name "return", which the field cannot use as a Java
    // identifier.
    @XmlElement(name = "return")
    protected List<SourceConceptContentViewMemberDTO> _return;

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
     * {@link SourceConceptContentViewMemberDTO }
     * 
     * 
     */
    public List<SourceConceptContentViewMemberDTO> getReturn() {
        // Lazy creation guarantees a non-null list; with no return elements in the response it is
        // empty.
        if (_return == null) {
            _return = new ArrayList<SourceConceptContentViewMemberDTO>();
        }
        // The live list is handed back, so caller changes are kept in this object and are
        // marshalled with it.
        return this._return;
    }

}
