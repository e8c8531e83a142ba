package gov.nih.nlm.uts.webservice.metadata;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder refers to the field "_return", not to the element "return". A rename on one side only
 * makes JAXB reject the class.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getAllSourceRelationLabelsResponse", propOrder = {
    "_return"
})
public class GetAllSourceRelationLabelsResponse {

    // The underscore only avoids the Java keyword. The wire element is "return" and may repeat.
    @XmlElement(name = "return")
    protected List<SourceRelationLabelDTO> _return;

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
     * {@link SourceRelationLabelDTO }
     * 
     * 
     */
    public List<SourceRelationLabelDTO> getReturn() {
        // Created on first access, so callers get an empty list instead of null when no items
        // arrived.
        if (_return == null) {
            // Unmarshalling leaves the field null if the reply had no return element; storing a
            // new ArrayList here keeps the live list contract the Javadoc describes.
            _return = new ArrayList<SourceRelationLabelDTO>();
        }
        // Later calls return this same instance, and marshalling writes its items in list order,
        // one return element per item.
        return this._return;
    }

}
