package gov.nih.nlm.uts.webservice.metadata;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getSourceTermTypesResponse complex type.</p>.
 *
 * The following schema fragment specifies the expected content
 * contained within this class.
 *
 * <pre>
 * {@code
 * <complexType name="getSourceTermTypesResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="&#47;http://www.w3.org/2001/XMLSchema>anyType">
 *       &lt;sequence>
 *         &lt;element name="return" type="{http://webservice.uts.nlm.nih.gov/}sourceTermTypeDTO" maxOccurs="unbounded" minOccurs="0"/>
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
@XmlType(name = "getSourceTermTypesResponse", propOrder = { "_return" })
public class GetSourceTermTypesResponse {

  /** Container for return objects. Default is list.*/
  @XmlElement(name = "return")
  protected List<SourceTermTypeDTO> _return;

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
   * {@link SourceTermTypeDTO }
   * </p>.
   *
   *
   *
   */
  public List<SourceTermTypeDTO> getReturn() {
    // The list is built on first access because JAXB leaves the field null when no term types are
    // returned.
    if (_return == null) {
      // Runs only while the field is null, so the first call fixes the list instance that later
      // calls and JAXB share. The diamond infers SourceTermTypeDTO from the field type. An absent
      // element and zero term types both read as an empty list.
      _return = new ArrayList<>();
    }
    // Returns the live list, so callers can add to or remove from it directly.
    return this._return;
  }
}
