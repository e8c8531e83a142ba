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
 * <p>Java class for getContentViewConceptMembersResponse complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getContentViewConceptMembersResponse", propOrder = {
    "_return"
})
public class GetContentViewConceptMembersResponse {

    // The XML element is "return"; the underscore only avoids the Java keyword, and renaming this
    // field without the annotation would change the wire name.
    @XmlElement(name = "return")
    protected List<ConceptContentViewMemberDTO> _return;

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
     * {@link ConceptContentViewMemberDTO }
     * 
     * 
     */
    public List<ConceptContentViewMemberDTO> getReturn() {
        // Created on first access, so an empty response and one without return elements both yield
        // an empty list. The result is never null.
        if (_return == null) {
            _return = new ArrayList<ConceptContentViewMemberDTO>();
        }
        // Changes made through the returned reference stay in this object and are marshalled with
        // it.
        return this._return;
    }

}
