package gov.nih.nlm.uts.webservice;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getRelationContentViewMembershipsResponse complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="getRelationContentViewMembershipsResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="return" type="{http://webservice.uts.nlm.nih.gov/}contentViewDTO" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getRelationContentViewMembershipsResponse", propOrder = {
    "_return"
})
public class GetRelationContentViewMembershipsResponse {

    // "return" is a Java keyword, so the field is named _return and mapped back to the element
    // here. propOrder refers to the field name and must change along with it.
    @XmlElement(name = "return")
    protected List<ContentViewDTO> _return;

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
     * {@link ContentViewDTO }
     *
     *
     */
    public List<ContentViewDTO> getReturn() {
        // With field access JAXB leaves _return null when the response contained no return
        // elements. The list is created here so callers never receive null.
        if (_return == null) {
            _return = new ArrayList<ContentViewDTO>();
        }
        // This is the live list, not a snapshot. Anything added or removed by the caller is what
        // gets marshalled.
        return this._return;
    }

}
