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
 * <p>Java class for getContentViewAttributesResponse complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getContentViewAttributesResponse", propOrder = {
    "_return"
})
public class GetContentViewAttributesResponse {

    // The element is named "return" in XML, but return is a Java keyword, so the field carries a
    // leading underscore and this annotation maps it back.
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
        // The list is created lazily, so callers never get null even when the response held no
        // return elements. An absent list and an empty list therefore look the same to callers.
        if (_return == null) {
            _return = new ArrayList<AttributeDTO>();
        }
        // The live list is returned, not a copy, so adding to it or clearing it changes what this
        // object will marshal.
        return this._return;
    }

}
