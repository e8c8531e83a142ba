package gov.nih.nlm.uts.webservice.metadata;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getSourceRelationLabelResponse complex type.</p>.
 *
 * The following schema fragment specifies the expected content
 * contained within this class.
 *
 * <pre>
 * {@code
 * <complexType name="getSourceRelationLabelResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="&#47;http://www.w3.org/2001/XMLSchema>anyType">
 *       &lt;sequence>
 *         &lt;element name="return" type="{http://webservice.uts.nlm.nih.gov/}sourceRelationLabelDTO" minOccurs="0"/>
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
@XmlType(name = "getSourceRelationLabelResponse", propOrder = { "_return" })
public class GetSourceRelationLabelResponse {

  /** The source relation label object.*/
  @XmlElement(name = "return")
  protected SourceRelationLabelDTO _return;

  /**
   * Gets the value of the return property.
   *
   * @return
   *     possible object is
   *     {@link SourceRelationLabelDTO }
   *
   */
  public SourceRelationLabelDTO getReturn() {
    // May be null when the reply holds no return element, which is allowed by minOccurs zero.
    return this._return;
  }

  /**
   * Sets the value of the return property.
   *
   * @param value
   *     allowed object is
   *     {@link SourceRelationLabelDTO }
   *
   */
  public void setReturn(final SourceRelationLabelDTO value) {
    // Null is accepted and leaves the element out when marshalled.
    this._return = value;
  }
}
