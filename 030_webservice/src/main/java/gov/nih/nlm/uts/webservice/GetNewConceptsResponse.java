package gov.nih.nlm.uts.webservice;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getNewConceptsResponse complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="getNewConceptsResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="return" type="{http://webservice.uts.nlm.nih.gov/}conceptDTO" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getNewConceptsResponse", propOrder = {
    "_return"
})
public class GetNewConceptsResponse {

    // "return" cannot be a Java field name, so _return is mapped to it here. propOrder lists the
    // field name and must change along with it.
    @XmlElement(name = "return")
    protected List<ConceptDTO> _return;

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
     * {@link ConceptDTO }
     *
     *
     */
    public List<ConceptDTO> getReturn() {
        // JAXB fills _return directly and leaves it null when no return elements arrived. Creating
        // the list lazily means callers always get a list, possibly empty.
        if (_return == null) {
            _return = new ArrayList<ConceptDTO>();
        }
        // This is the live list, not a snapshot. Additions go straight into the object that JAXB
        // marshals.
        return this._return;
    }

}
