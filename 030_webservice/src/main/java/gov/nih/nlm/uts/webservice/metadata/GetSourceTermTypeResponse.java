package gov.nih.nlm.uts.webservice.metadata;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getSourceTermTypeResponse complex type.</p>.
 *
 * The following schema fragment specifies the expected content
 * contained within this class.
 *
 * <pre>
 * {@code
 * <complexType name="getSourceTermTypeResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="&#47;http://www.w3.org/2001/XMLSchema>anyType">
 *       &lt;sequence>
 *         &lt;element name="return" type="{http://webservice.uts.nlm.nih.gov/}sourceTermTypeDTO" minOccurs="0"/>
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
@XmlType(name = "getSourceTermTypeResponse", propOrder = { "_return" })
public class GetSourceTermTypeResponse {

  /** A term type object. */
  @XmlElement(name = "return")
  protected SourceTermTypeDTO _return;

  /**
   * Gets the value of the return property.
   *
   * @return
   *     possible object is
   *     {@link SourceTermTypeDTO }
   *
   */
  public SourceTermTypeDTO getReturn() {
    // May be null, because the return element is optional with minOccurs zero.
    return this._return;
  }

  /**
   * Sets the value of the return property.
   *
   * @param value
   *     allowed object is
   *     {@link SourceTermTypeDTO }
   *
   */
  public void setReturn(final SourceTermTypeDTO value) {
    // Null is accepted and leaves the element out of the marshalled output.
    this._return = value;
  }
}
