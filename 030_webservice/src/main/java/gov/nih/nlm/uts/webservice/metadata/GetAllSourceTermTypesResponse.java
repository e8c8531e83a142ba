package gov.nih.nlm.uts.webservice.metadata;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * With field access, propOrder holds "_return", the Java name. A mismatch with the field makes
 * context creation fail.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getAllSourceTermTypesResponse", propOrder = {
    "_return"
})
public class GetAllSourceTermTypesResponse {

    // The element is "return" on the wire. Java reserves that word, so the field gets an
    // underscore.
    @XmlElement(name = "return")
    protected List<SourceTermTypeDTO> _return;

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
     * {@link SourceTermTypeDTO }
     * 
     * 
     */
    public List<SourceTermTypeDTO> getReturn() {
        // This never returns null, even for a reply that held no return element.
        if (_return == null) {
            // When the reply had no return element, unmarshalling leaves this field null; the
            // empty ArrayList created here is kept for later calls and additions.
            _return = new ArrayList<SourceTermTypeDTO>();
        }
        // Items marshal in list order, each as a separate return element; the caller holds the
        // same list, not a copy.
        return this._return;
    }

}
