package gov.nih.nlm.uts.webservice;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getSourceDescriptorTreePositionPathsToRootResponse complex type.</p>.
 *
 * The following schema fragment specifies the expected content
 * contained within this class.
 *
 * <pre>
 * {@code
 * <complexType name="getSourceDescriptorTreePositionPathsToRootResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="&#47;http://www.w3.org/2001/XMLSchema>anyType">
 *       &lt;sequence>
 *         &lt;element name="return" type="{http://webservice.uts.nlm.nih.gov/}sourceAtomClusterTreePositionPathDTO" maxOccurs="unbounded" minOccurs="0"/>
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
@XmlType(name = "getSourceDescriptorTreePositionPathsToRootResponse", propOrder = { "_return" })
public class GetSourceDescriptorTreePositionPathsToRootResponse {

  /** Container for return objects. Default is list. */
  @XmlElement(name = "return")
  protected List<SourceAtomClusterTreePositionPathDTO> _return;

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
   * {@link SourceAtomClusterTreePositionPathDTO }
   * </p>.
   *
   *
   *
   */
  public List<SourceAtomClusterTreePositionPathDTO> getReturn() {
    // The list is created on first call because an empty reply leaves the field null; later calls
    // return the same list.
    if (_return == null) {
      _return = new ArrayList<>();
    }
    // The live list is returned, so changes made through it affect what gets marshalled.
    return this._return;
  }
}
