package gov.nih.nlm.uts.webservice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getSourceDescriptorSourceConceptRelations complex type.</p>.
 *
 * The following schema fragment specifies the expected content
 * contained within this class.
 *
 * <pre>
 * {@code
 * <complexType name="getSourceDescriptorSourceConceptRelations">
 *   &lt;complexContent>
 *     &lt;restriction base="&#47;http://www.w3.org/2001/XMLSchema>anyType">
 *       &lt;sequence>
 *         &lt;element name="ticket" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="version" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="sourceDescriptorId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="rootSourceAbbreviation" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="psf" type="{http://webservice.uts.nlm.nih.gov/}psf" minOccurs="0"/>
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
@XmlType(name = "getSourceDescriptorSourceConceptRelations", propOrder = { "ticket", "version", "sourceDescriptorId", "rootSourceAbbreviation", "psf"})
public class GetSourceDescriptorSourceConceptRelations {

  /** The ticket that was returned from a successful login to the service. */
  protected String ticket;
  /** The identifier of a UMLS release baseline. */
  protected String version;
  /** The identifier of a source descriptor. */
  protected String sourceDescriptorId;
  /**
   * A root source is a terminology, classification, and other types of content, such as a
   * metathesaurus, that is the basis for the UMLS.
   */
  protected String rootSourceAbbreviation;
  /** An object used for paging records. */
  protected Psf psf;

  /**
   * Gets the ticket of a specific UMLS.
   *
   * @return
   *     possible object is
   *     {@link String }
   *
   */
  public String getTicket() {
    // Every field here is optional in the schema, so any getter may return null when the request
    // carried no such element.
    return ticket;
  }

  /**
   * Sets the ticket of a specific UMLS.
   *
   * @param value
   *     allowed object is
   *     {@link String }
   *
   */
  public void setTicket(final String value) {
    // The value is stored as given, with no check; field order on the wire follows propOrder, not
    // the order in which setters are called.
    this.ticket = value;
  }

  /**
   * Gets the version of a specific UMLS.
   *
   * @return
   *     possible object is
   *     {@link String }
   *
   */
  public String getVersion() {
    return version;
  }

  /**
   * Sets the version of a specific UMLS.
   *
   * @param value
   *     allowed object is
   *     {@link String }
   *
   */
  public void setVersion(final String value) {
    // Stored as given; this class does not check that the string names an existing release.
    this.version = value;
  }

  /**
   * Gets the sourceDescriptorId of a specific source concept relation.
   *
   * @return
   *     possible object is
   *     {@link String }
   *
   */
  public String getSourceDescriptorId() {
    return sourceDescriptorId;
  }

  /**
   * Sets the sourceDescriptorId of a specific source concept relation.
   *
   * @param value
   *     allowed object is
   *     {@link String }
   *
   */
  public void setSourceDescriptorId(final String value) {
    // Stored unchanged; it is sent together with rootSourceAbbreviation in the same request, and
    // this class does not check that the two agree.
    this.sourceDescriptorId = value;
  }
  /**
   * Gets the rootSourceAbbreviation of a specific source concept relation.
   *
   * @return
   *     possible object is
   *     {@link String }
   *
   */
  public String getRootSourceAbbreviation() {
    return rootSourceAbbreviation;
  }
  /**
   * Sets the rootSourceAbbreviation of a specific source concept relation.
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
   * Gets the page and size information of a specific source concept relation.
   *
   * @return
   *     possible object is
   *     {@link Psf }
   *
   */
  public Psf getPsf() {
    // May be null when no paging element was set or received.
    return psf;
  }

  /**
   * Sets the page and size information for a specific source concept relation.
   *
   * @param value
   *     allowed object is
   *     {@link Psf }
   *
   */
  public void setPsf(final Psf value) {
    // Null is accepted and leaves the psf element out of the marshalled request.
    this.psf = value;
  }
  
}
