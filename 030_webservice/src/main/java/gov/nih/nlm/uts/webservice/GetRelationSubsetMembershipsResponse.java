package gov.nih.nlm.uts.webservice;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getRelationSubsetMembershipsResponse complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="getRelationSubsetMembershipsResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="return" type="{http://webservice.uts.nlm.nih.gov/}subsetDTO" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getRelationSubsetMembershipsResponse", propOrder = {
    "_return"
})
public class GetRelationSubsetMembershipsResponse {

    // "return" cannot be a Java field name, so _return is mapped to it here. propOrder refers to
    // the field name and must change along with it.
    @XmlElement(name = "return")
    protected List<SubsetDTO> _return;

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
     * {@link SubsetDTO }
     *
     *
     */
    public List<SubsetDTO> getReturn() {
        // With field access JAXB leaves _return null when no return elements arrived. The list is
        // created lazily so callers always get one, possibly empty.
        if (_return == null) {
            _return = new ArrayList<SubsetDTO>();
        }
        // This is the live list, not a snapshot. Caller additions go straight into the object that
        // JAXB marshals.
        return this._return;
    }

}
