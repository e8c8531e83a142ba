package gov.nih.nlm.uts.webservice.metadata;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getSourceResponse complex type.</p>.
 *
 * The following schema fragment specifies the expected content
 * contained within this class.
 *
 * <pre>
 * {@code
 * <complexType name="getSourceResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="&#47;http://www.w3.org/2001/XMLSchema>anyType">
 *       &lt;sequence>
 *         &lt;element name="return" type="{http://webservice.uts.nlm.nih.gov/}sourceDTO" minOccurs="0"/>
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
@XmlType(name = "getSourceResponse", propOrder = { "_return" })
public class GetSourceResponse {

  /** The source object. */
  @XmlElement(name = "return")
  protected SourceDTO _return;

  /**
   * Gets the value of the return property.
   *
   * @return
   *     possible object is
   *     {@link SourceDTO }
   *
   */
  public SourceDTO getReturn() {
    // May be null when the reply omits the optional return element.
    return this._return;
  }

  /**
   * Sets the value of the return property.
   *
   * @param value
   *     allowed object is
   *     {@link SourceDTO }
   *
   */
  public void setReturn(final SourceDTO value) {
    // Null is accepted and leaves the element out of the marshalled output.
    this._return = value;
  }
}
