package gov.nih.nlm.uts.webservice;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getRootCodeTreePositionsResponse complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="getRootCodeTreePositionsResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="return" type="{http://webservice.uts.nlm.nih.gov/}sourceAtomClusterTreePositionDTO" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getRootCodeTreePositionsResponse", propOrder = {
    "_return"
})
public class GetRootCodeTreePositionsResponse {

    // "return" is a Java keyword, so the field is named _return and mapped back to the element
    // here. The element type is the same one used by the other root tree position response, so the
    // two share one DTO class.
    @XmlElement(name = "return")
    protected List<SourceAtomClusterTreePositionDTO> _return;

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
     * {@link SourceAtomClusterTreePositionDTO }
     *
     *
     */
    public List<SourceAtomClusterTreePositionDTO> getReturn() {
        // With field access JAXB leaves _return null when no return elements were present. The
        // list is created here so callers never receive null.
        if (_return == null) {
            _return = new ArrayList<SourceAtomClusterTreePositionDTO>();
        }
        // This is the live list, not a snapshot. Any change the caller makes is what gets
        // marshalled.
        return this._return;
    }

}
