package gov.nih.nlm.uts.webservice.metadata;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getSourceRelationLabelsResponse complex type.</p>.
 *
 * The following schema fragment specifies the expected content
 * contained within this class.
 *
 * <pre>
 * {@code
 * <complexType name="getSourceRelationLabelsResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="&#47;http://www.w3.org/2001/XMLSchema>anyType">
 *       &lt;sequence>
 *         &lt;element name="return" type="{http://webservice.uts.nlm.nih.gov/}sourceRelationLabelDTO" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * }
 * </pre>.
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getSourceRelationLabelsResponse", propOrder = { "_return" })
public class GetSourceRelationLabelsResponse {

  /** Container for return objects. Default is list.*/
  @XmlElement(name = "return")
  protected List<SourceRelationLabelDTO> _return;

  /**
   * Gets the value of the return property.
   *
   * <p>
   * This accessor method returns a reference to the live list,
   * not a snapshot. Therefore any modification you make to the
   * returned list will be present inside the JAXB object.
   * This is why there is not a <CODE>set</CODE> method for the return property.
   * </p><p>
   * For example, to add a new item, do as follows:
   * <pre>
   *    getReturn().add(newItem);
   * </pre>
   * </p>
   * <p>
   * Objects of the following type(s) are allowed in the list
   * {@link SourceRelationLabelDTO }
   * </p>.
   *
   *
   *
   */
  public List<SourceRelationLabelDTO> getReturn() {
    // JAXB leaves this field null when there are zero labels, so the list is created on first
    // access and callers get an empty list.
    if (_return == null) {
      // Runs only while the field is null, so a list already filled by unmarshalling is kept and
      // repeated calls return the same list. An absent element and an empty list look the same to
      // callers, and an empty list marshals as no return elements at all.
      _return = new ArrayList<SourceRelationLabelDTO>();
    }
    // Returns the backing list, not a copy; edits to it persist in this object.
    return this._return;
  }
}
