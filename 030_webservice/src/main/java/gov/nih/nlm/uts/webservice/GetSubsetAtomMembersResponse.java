package gov.nih.nlm.uts.webservice;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getSubsetAtomMembersResponse complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getSubsetAtomMembersResponse", propOrder = {
    "_return"
})
public class GetSubsetAtomMembersResponse {

    // The Java name uses an underscore because "return" is reserved in Java. The XML element is
    // still named "return".
    @XmlElement(name = "return")
    protected List<AtomSubsetMemberDTO> _return;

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
     * {@link AtomSubsetMemberDTO }
     * 
     * 
     */
    public List<AtomSubsetMemberDTO> getReturn() {
        // The list is created on first access so that it is never null. A response with no members
        // gives an empty list.
        if (_return == null) {
            _return = new ArrayList<AtomSubsetMemberDTO>();
        }
        // This is the live list. Edits to it are reflected in this object.
        return this._return;
    }

}
