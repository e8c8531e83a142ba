package gov.nih.nlm.uts.webservice;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access is used, so propOrder must hold "_return", the Java name. A mismatch with the field
 * makes JAXB reject the class.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getAtomAtomRelationsResponse", propOrder = {
    "_return"
})
public class GetAtomAtomRelationsResponse {

    // The element is "return", a Java keyword, hence the underscore. Each relation in the list is
    // one repeated element.
    @XmlElement(name = "return")
    protected List<AtomRelationDTO> _return;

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
     * {@link AtomRelationDTO }
     * 
     * 
     */
    public List<AtomRelationDTO> getReturn() {
        // This never returns null. When no return element arrived, an empty list is created.
        if (_return == null) {
            _return = new ArrayList<AtomRelationDTO>();
        }
        return this._return;
    }

}
