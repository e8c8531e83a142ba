package gov.nih.nlm.uts.webservice.metadata;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getSubEquivalentAttributeNamesResponse complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getSubEquivalentAttributeNamesResponse", propOrder = {
    "_return"
})
public class GetSubEquivalentAttributeNamesResponse {

    // The element is named "return", which is a Java keyword, so the field carries a leading
    // underscore. The annotation keeps the XML name unchanged.
    @XmlElement(name = "return")
    protected List<SourceAttributeNameDTO> _return;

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
     * {@link SourceAttributeNameDTO }
     * 
     * 
     */
    public List<SourceAttributeNameDTO> getReturn() {
        // The list is created lazily, so callers never get null. An empty or missing "return"
        // element therefore reads as an empty list, and it cannot be told apart from one that has
        // no items.
        if (_return == null) {
            // Runs only while the field is null, so a list already filled by unmarshalling is kept
            // and every later call returns the same instance. Items added to it are written in the
            // next marshal.
            _return = new ArrayList<SourceAttributeNameDTO>();
        }
        // This hands out the live list rather than a copy. Changes the caller makes are marshalled
        // with this object.
        return this._return;
    }

}
