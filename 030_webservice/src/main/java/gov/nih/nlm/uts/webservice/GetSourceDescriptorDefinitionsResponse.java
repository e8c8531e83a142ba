package gov.nih.nlm.uts.webservice;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getSourceDescriptorDefinitionsResponse complex type.</p>.
 *
 * The following schema fragment specifies the expected content
 * contained within this class.
 *
 * <pre>
 * {@code
 * <complexType name="getSourceDescriptorDefinitionsResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="&#47;http://www.w3.org/2001/XMLSchema>anyType">
 *       &lt;sequence>
 *         &lt;element name="return" type="{http://webservice.uts.nlm.nih.gov/}definitionDTO" maxOccurs="unbounded" minOccurs="0"/>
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
@XmlType(name = "getSourceDescriptorDefinitionsResponse", propOrder = { "_return" })
public class GetSourceDescriptorDefinitionsResponse {

  /** Container for return objects. Default is list.*/
  @XmlElement(name = "return")
  protected List<DefinitionDTO> _return;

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
   * {@link DefinitionDTO }
   * </p>.
   *
   *
   *
   */
  public List<DefinitionDTO> getReturn() {
    // The field stays null when no definition element arrives, because minOccurs is zero; creating
    // the list here means callers never have to check for null.
    if (_return == null) {
      _return = new ArrayList<>();
    }
    // Returns the backing list itself; with no setter, adding to this list is the only way to fill
    // the property.
    return this._return;
  }
}
