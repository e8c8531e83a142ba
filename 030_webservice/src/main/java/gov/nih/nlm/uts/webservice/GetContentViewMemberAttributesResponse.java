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
 * <p>Java class for getContentViewMemberAttributesResponse complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getContentViewMemberAttributesResponse", propOrder = {
    "_return"
})
public class GetContentViewMemberAttributesResponse {

    // The "return" element name is kept by this annotation, because the field itself needs an
    // underscore to avoid the Java keyword.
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
        // The lazy creation means callers never see null. A response that had no return elements
        // gives an empty list.
        if (_return == null) {
            _return = new ArrayList<AttributeDTO>();
        }
        // The reference returned is the field itself, so edits to the list alter this object's
        // marshalled content.
        return this._return;
    }

}
