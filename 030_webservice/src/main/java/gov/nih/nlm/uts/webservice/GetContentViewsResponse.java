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
 * <p>Java class for getContentViewsResponse complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getContentViewsResponse", propOrder = {
    "_return"
})
public class GetContentViewsResponse {

    // The field maps to the XML element "return"; the underscore exists only because return is a
    // keyword.
    @XmlElement(name = "return")
    protected List<ContentViewDTO> _return;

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
     * {@link ContentViewDTO }
     * 
     * 
     */
    public List<ContentViewDTO> getReturn() {
        // Created on demand so callers never get null; a response with no return elements yields
        // an empty list.
        if (_return == null) {
            _return = new ArrayList<ContentViewDTO>();
        }
        // Returns the list itself rather than a copy, so edits made through it are marshalled.
        return this._return;
    }

}
