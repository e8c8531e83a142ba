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
 * <p>Java class for getCooccurrenceSubheadingFrequenciesResponse complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getCooccurrenceSubheadingFrequenciesResponse", propOrder = {
    "_return"
})
public class GetCooccurrenceSubheadingFrequenciesResponse {

    // Maps the field to the "return" element, which cannot be a Java field name.
    @XmlElement(name = "return")
    protected List<SubheadingFrequencyDTO> _return;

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
     * {@link SubheadingFrequencyDTO }
     * 
     * 
     */
    public List<SubheadingFrequencyDTO> getReturn() {
        // The list is made lazily so the result is never null. An absent return element and an
        // empty result look the same here.
        if (_return == null) {
            _return = new ArrayList<SubheadingFrequencyDTO>();
        }
        // The live list is returned; changes made to it are kept in this object.
        return this._return;
    }

}
