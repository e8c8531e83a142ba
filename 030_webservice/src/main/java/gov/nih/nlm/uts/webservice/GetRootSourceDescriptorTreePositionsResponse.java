package gov.nih.nlm.uts.webservice;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getRootSourceDescriptorTreePositionsResponse complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getRootSourceDescriptorTreePositionsResponse", propOrder = {
    "_return"
})
public class GetRootSourceDescriptorTreePositionsResponse {

    // With FIELD access, JAXB binds this field directly under the element name "return", since the
    // Java keyword cannot be used as the field name.
    @XmlElement(name = "return")
    protected List<SourceAtomClusterTreePositionDTO> _return;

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
     * {@link SourceAtomClusterTreePositionDTO }
     * 
     * 
     * @return
     *     The value of the _return property.
     */
    public List<SourceAtomClusterTreePositionDTO> getReturn() {
        // Lazy creation means callers never get null, even when no "return" elements were
        // unmarshalled or none were ever added.
        if (_return == null) {
            // The list is created once and kept, so later calls return the same instance.
            _return = new ArrayList<SourceAtomClusterTreePositionDTO>();
        }
        // This returns the live list, so additions or removals by the caller change what gets
        // marshalled.
        return this._return;
    }

}
