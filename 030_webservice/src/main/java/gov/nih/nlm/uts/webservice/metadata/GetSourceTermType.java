package gov.nih.nlm.uts.webservice.metadata;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getSourceTermType complex type.</p>.
 *
 * The following schema fragment specifies the expected content
 * contained within this class.
 *
 * <pre>
 * {@code
 * <complexType name="getSourceTermType">
 *   &lt;complexContent>
 *     &lt;restriction base="&#47;http://www.w3.org/2001/XMLSchema>anyType">
 *       &lt;sequence>
 *         &lt;element name="ticket" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="version" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="rootSourceAbbreviation" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="termType" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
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
@XmlType(name = "getSourceTermType", propOrder = { "ticket", "version", "rootSourceAbbreviation", "termType" })
public class GetSourceTermType {

  /** The ticket that was returned from a successful login to the service. */
  protected String ticket;
  /** The version of a UMLS release. */
  protected String version;
  /**
   * A root source is a terminology, classification, and other types of content, such as a
   * metathesaurus, that is the basis for the UMLS.
   */
  protected String rootSourceAbbreviation;
  /** An indicator of the atom term type.*/
  protected String termType;

  /**
   * Gets the value of the ticket property.
   *
   * @return
   *     possible object is
   *     {@link String }
   *
   */
  public String getTicket() {
    // Every field is optional, so each getter here may return null.
    return ticket;
  }

  /**
   * Sets the value of the ticket property.
   *
   * @param value
   *     allowed object is
   *     {@link String }
   *
   */
  public void setTicket(final String value) {
    // Stored without checks; element order is fixed by propOrder.
    this.ticket = value;
  }

  /**
   * Gets the value of the version property.
   *
   * @return
   *     possible object is
   *     {@link String }
   *
   */
  public String getVersion() {
    // Null when the version element is absent; no release is assumed. It is written second of the
    // four elements, after ticket, because propOrder lists it there, so editing propOrder changes
    // the order the service receives.
    return version;
  }

  /**
   * Sets the value of the version property.
   *
   * @param value
   *     allowed object is
   *     {@link String }
   *
   */
  public void setVersion(final String value) {
    // Stored as given, with no check against known releases.
    this.version = value;
  }

  /**
   * Gets the value of the rootSourceAbbreviation property.
   *
   * @return
   *     possible object is
   *     {@link String }
   *
   */
  public String getRootSourceAbbreviation() {
    // Null when absent. With field access the field name becomes the element name, so this field
    // must keep the schema's spelling rootSourceAbbreviation; the getter and setter names do not
    // affect the XML.
    return rootSourceAbbreviation;
  }

  /**
   * Sets the value of the rootSourceAbbreviation property.
   *
   * @param value
   *     allowed object is
   *     {@link String }
   *
   */
  public void setRootSourceAbbreviation(final String value) {
    // Stored unchanged; this class does not check that it agrees with termType.
    this.rootSourceAbbreviation = value;
  }

  /**
   * Gets the value of the termType property.
   *
   * @return
   *     possible object is
   *     {@link String }
   *
   */
  public String getTermType() {
    // May be null when no termType element was set or received.
    return termType;
  }

  /**
   * Sets the value of the termType property.
   *
   * @param value
   *     allowed object is
   *     {@link String }
   *
   */
  public void setTermType(final String value) {
    // Stored as given, with no validation.
    this.termType = value;
  }
}
