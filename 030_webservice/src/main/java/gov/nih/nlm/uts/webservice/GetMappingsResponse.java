package gov.nih.nlm.uts.webservice;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getMappingsResponse complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="getMappingsResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="return" type="{http://webservice.uts.nlm.nih.gov/}mappingDTO" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getMappingsResponse", propOrder = {
    "_return"
})
public class GetMappingsResponse {

    // "return" is a Java keyword, so the field is named _return and mapped back to the "return"
    // element here. propOrder names the field, not the element, so renaming the field means
    // changing propOrder as well.
    @XmlElement(name = "return")
    protected List<MappingDTO> _return;

    /**
     * Gets the value of the return property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the return property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getReturn().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link MappingDTO }
     * 
     * 
     */
    public List<MappingDTO> getReturn() {
        // With field access JAXB writes _return directly and leaves it null when the response had
        // no return elements. This check hands callers an empty list instead of null.
        if (_return == null) {
            _return = new ArrayList<MappingDTO>();
        }
        // The same list is returned on every call, so anything a caller adds or removes is what
        // gets marshalled.
        return this._return;
    }

}
