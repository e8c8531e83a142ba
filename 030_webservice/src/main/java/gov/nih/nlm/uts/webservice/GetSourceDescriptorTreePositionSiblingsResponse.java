package gov.nih.nlm.uts.webservice;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getSourceDescriptorTreePositionSiblingsResponse complex type.</p>.
 *
 * The following schema fragment specifies the expected content
 * contained within this class.
 *
 * <pre>
 * {@code
 * <complexType name="getSourceDescriptorTreePositionSiblingsResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="&#47;http://www.w3.org/2001/XMLSchema>anyType">
 *       &lt;sequence>
 *         &lt;element name="return" type="{http://webservice.uts.nlm.nih.gov/}sourceAtomClusterTreePositionDTO" maxOccurs="unbounded" minOccurs="0"/>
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
@XmlType(name = "getSourceDescriptorTreePositionSiblingsResponse", propOrder = { "_return" })
public class GetSourceDescriptorTreePositionSiblingsResponse {

  /** Container for return objects. Default is list. */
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
   * </p><p>
   * For example, to add a new item, do as follows:
   * <pre>
   *    getReturn().add(newItem);
   * </pre>
   * </p>
   * <p>
   * Objects of the following type(s) are allowed in the list
   * {@link SourceAtomClusterTreePositionDTO }
   * </p>.
   *
   *
   *
   */
  public List<SourceAtomClusterTreePositionDTO> getReturn() {
    // Lazy creation turns the absent-element case, where JAXB leaves the field null, into an empty
    // list for callers.
    if (_return == null) {
      _return = new ArrayList<SourceAtomClusterTreePositionDTO>();
    }
    // Returns the same mutable list on every call; it is not copied.
    return this._return;
  }

}
