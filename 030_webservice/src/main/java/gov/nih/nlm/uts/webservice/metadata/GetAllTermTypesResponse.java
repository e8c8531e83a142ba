package gov.nih.nlm.uts.webservice.metadata;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder names "_return", the field, not "return", the element. Both must stay in step or the
 * context is rejected.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getAllTermTypesResponse", propOrder = {
    "_return"
})
public class GetAllTermTypesResponse {

    // "return" cannot be a Java identifier, so the field carries an underscore. The XML name is
    // unchanged.
    @XmlElement(name = "return")
    protected List<TermTypeDTO> _return;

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
     * {@link TermTypeDTO }
     * 
     * 
     */
    public List<TermTypeDTO> getReturn() {
        // A reply with no items yields an empty list, never null.
        if (_return == null) {
            // Created lazily, so an object built in code and one read from XML both answer with a
            // list.
            _return = new ArrayList<TermTypeDTO>();
        }
        // Because callers hold this live list, there is no setter. Adding to it changes what this
        // object marshals.
        return this._return;
    }

}
