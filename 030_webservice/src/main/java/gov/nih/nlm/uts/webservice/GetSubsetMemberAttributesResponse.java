package gov.nih.nlm.uts.webservice;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getSubsetMemberAttributesResponse complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getSubsetMemberAttributesResponse", propOrder = {
    "_return"
})
public class GetSubsetMemberAttributesResponse {

    // The field is named with an underscore because "return" is reserved in Java. The XML element
    // name is kept by the annotation.
    @XmlElement(name = "return")
    protected List<AttributeDTO> _return;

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
     * {@link AttributeDTO }
     * 
     * 
     */
    public List<AttributeDTO> getReturn() {
        // The list is created on first call, so callers can iterate it without a null check.
        if (_return == null) {
            _return = new ArrayList<AttributeDTO>();
        }
        // This returns the live list. Any additions become part of this object.
        return this._return;
    }

}
