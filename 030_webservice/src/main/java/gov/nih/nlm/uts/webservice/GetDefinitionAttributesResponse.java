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
 * <p>Java class for getDefinitionAttributesResponse complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getDefinitionAttributesResponse", propOrder = {
    "_return"
})
public class GetDefinitionAttributesResponse {

    // The field carries the XML element name "return" through this annotation, since return is a
    // Java keyword.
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
        // Lazy creation means callers never get null; a response with no return elements gives an
        // empty list.
        if (_return == null) {
            _return = new ArrayList<AttributeDTO>();
        }
        // The list is shared rather than copied, so changes to it alter this object's marshalled
        // form.
        return this._return;
    }

}
