package gov.nih.nlm.uts.webservice.metadata;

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
 * <p>Java class for getGeneralMetadataEntryResponse complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getGeneralMetadataEntryResponse", propOrder = {
    "_return"
})
public class GetGeneralMetadataEntryResponse {

    // Binds the field to the "return" element, which cannot be a Java identifier.
    @XmlElement(name = "return")
    protected List<GeneralMetadataEntryDTO> _return;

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
     * {@link GeneralMetadataEntryDTO }
     * 
     * 
     */
    public List<GeneralMetadataEntryDTO> getReturn() {
        // Created on first access, so the result is never null and an absent list reads as empty.
        if (_return == null) {
            // An ArrayList keeps entries in the order they were added or read, and duplicates are
            // kept.
            _return = new ArrayList<GeneralMetadataEntryDTO>();
        }
        // The caller gets the live list; anything added or removed stays in this object.
        return this._return;
    }

}
