package gov.nih.nlm.uts.webservice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getSourceDescriptorResponse complex type.</p>.
 *
 * The following schema fragment specifies the expected content
 * contained within this class.
 *
 * <pre>
 * {@code
 * <complexType name="getSourceDescriptorResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="&#47;http://www.w3.org/2001/XMLSchema>anyType">
 *       &lt;sequence>
 *         &lt;element name="return" type="{http://webservice.uts.nlm.nih.gov/}sourceAtomClusterDTO" minOccurs="0"/>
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
@XmlType(name = "getSourceDescriptorResponse", propOrder = { "_return" })
public class GetSourceDescriptorResponse {

  /** The source atom cluster DTO object. */
  @XmlElement(name = "return")
  protected SourceAtomClusterDTO _return;

  /**
   * Gets the value of the return property.
   *
   * @return
   *     possible object is
   *     {@link SourceAtomClusterDTO }
   *
   */
  public SourceAtomClusterDTO getReturn() {
    // May be null, because the schema marks the element optional with minOccurs zero and JAXB then
    // leaves the field unset.
    return this._return;
  }

  /**
   * Sets the value of the return property.
   *
   * @param value
   *     allowed object is
   *     {@link SourceAtomClusterDTO }
   */
  public void setReturn(final SourceAtomClusterDTO value) {
    // Null is accepted and clears the value, so the element is left out when this object is
    // marshalled.
    this._return = value;
  }
}
