package gov.nih.nlm.uts.webservice.metadata;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getSourceRelationLabel complex type.</p>.
 *
 * The following schema fragment specifies the expected content
 * contained within this class.
 *
 * <pre>
 * {@code
 * <complexType name="getSourceRelationLabel">
 *   &lt;complexContent>
 *     &lt;restriction base="&#47;http://www.w3.org/2001/XMLSchema>anyType">
 *       &lt;sequence>
 *         &lt;element name="ticket" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="version" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="rootSourceAbbreviation" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="relationLabel" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="additionalRelationLabel" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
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
@XmlType(name = "getSourceRelationLabel", propOrder = { "ticket", "version", "rootSourceAbbreviation", "relationLabel",
                                                  "additionalRelationLabel" })
public class GetSourceRelationLabel {

  /** The ticket that was returned from a successful login to the service. */
  protected String ticket;
  /** The version of a UMLS release. */
  protected String version;
  /**
   * A root source is a terminology, classification, and other types of content, such as a
   * metathesaurus, that is the basis for the UMLS.
   */
  protected String rootSourceAbbreviation;
  /** The relation label of a UMLS relationship. */
  protected String relationLabel;
  /** The additional relation label of a UMLS relationship. */
  protected String additionalRelationLabel;

  /**
   * Gets the value of the ticket property.
   *
   * @return
   *     possible object is
   *     {@link String }
   *
   */
  public String getTicket() {
    // All fields are optional in the schema, so every getter here may return null.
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
    // Stored without checks; element order follows propOrder, which starts with the ticket.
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
    // Returns the stored reference exactly as it was set or read, with no trimming or normalising,
    // so a blank version comes back blank. Under FIELD access JAXB reads the field itself when
    // marshalling, so changing this getter would not change the XML that is sent.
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
    // rootSourceAbbreviation is third in propOrder, after ticket and version. Reordering the field
    // declarations in this class does not move it in the XML, but editing propOrder does, and
    // every field must still appear there by its exact name.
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
    // Stored as given, with no check that it is a known abbreviation.
    this.rootSourceAbbreviation = value;
  }

  /**
   * Gets the value of the relationLabel property.
   *
   * @return
   *     possible object is
   *     {@link String }
   *
   */
  public String getRelationLabel() {
    // relationLabel and additionalRelationLabel are independent elements. Either may be null while
    // the other is set, and a null one is simply left out. With no @XmlElement, the element name
    // comes from the field name, so renaming this field changes the XML.
    return relationLabel;
  }

  /**
   * Sets the value of the relationLabel property.
   *
   * @param value
   *     allowed object is
   *     {@link String }
   *
   */
  public void setRelationLabel(final String value) {
    // Stored unchanged; this class does not check it against additionalRelationLabel.
    this.relationLabel = value;
  }

  /**
   * Gets the value of the additionalRelationLabel property.
   *
   * @return
   *     possible object is
   *     {@link String }
   *
   */
  public String getAdditionalRelationLabel() {
    // May be null, since this element is optional like every other one here.
    return additionalRelationLabel;
  }

  /**
   * Sets the value of the additionalRelationLabel property.
   *
   * @param value
   *     allowed object is
   *     {@link String }
   *
   */
  public void setAdditionalRelationLabel(final String value) {
    // Null leaves the additionalRelationLabel element out of the marshalled request.
    this.additionalRelationLabel = value;
  }
}
