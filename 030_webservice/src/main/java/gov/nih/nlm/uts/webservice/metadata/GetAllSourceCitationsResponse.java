package gov.nih.nlm.uts.webservice.metadata;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Because fields are bound directly, propOrder names "_return", the Java field. Changing one
 * without the other fails at context creation.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getAllSourceCitationsResponse", propOrder = {
    "_return"
})
public class GetAllSourceCitationsResponse {

    // The XML name remains "return", which is reserved in Java. Each list item is one such
    // element.
    @XmlElement(name = "return")
    protected List<SourceCitationDTO> _return;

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
     * {@link SourceCitationDTO }
     * 
     * 
     */
    public List<SourceCitationDTO> getReturn() {
        // An empty list is returned, not null, when the reply carried no return element.
        if (_return == null) {
            // With no return element in the reply the field is still null after unmarshalling; a
            // fresh ArrayList is stored so later additions stick.
            _return = new ArrayList<SourceCitationDTO>();
        }
        // The caller gets this same list; items are marshalled in list order, each as its own
        // return element.
        return this._return;
    }

}
