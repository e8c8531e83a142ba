package gov.nih.nlm.uts.webservice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getSourceDescriptorSourceDescriptorRelations complex type.</p>.
 *
 * The following schema fragment specifies the expected content
 * contained within this class.
 *
 * <pre>
 * {@code
 * <complexType name="getSourceDescriptorSourceDescriptorRelations">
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
@XmlType(name = "getSourceDescriptorSourceDescriptorRelations", propOrder = { "ticket", "version", "sourceDescriptorId", "rootSourceAbbreviation", "psf"})
public class GetSourceDescriptorSourceDescriptorRelations {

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
    // Each field is optional under minOccurs zero, so any getter can return null for an element
    // that was never set.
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
    // Stored without checks; element order on the wire comes from propOrder, not from the order of
    // setter calls.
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
    // Stored as given, with no check against known releases.
    this.version = value;
  }

  /**
   * Gets the sourceDescriptorId of a specific source descriptor relation.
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
   * Sets the sourceDescriptorId of a specific source descriptor relation.
   *
   * @param value
   *     allowed object is
   *     {@link String }
   *
   */
  public void setSourceDescriptorId(final String value) {
    // Stored unchanged; this class does not check it against rootSourceAbbreviation.
    this.sourceDescriptorId = value;
  }
  /**
   * Gets the rootSourceAbbreviation of a specific source descriptor relation.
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
   * Sets the rootSourceAbbreviation of a specific source descriptor relation.
   *
   * @param value
   *     allowed object is
   *     {@link String }
   *
   */
  public void setRootSourceAbbreviation(final String value) {
    // Stored as given, with no validation.
    this.rootSourceAbbreviation = value;
  }
  /**
   * Gets the page and size information of a specific source descriptor relation.
   *
   * @return
   *     possible object is
   *     {@link Psf }
   *
   */
  public Psf getPsf() {
    // May be null when paging was never set.
    return psf;
  }

  /**
   * Sets the page and size information for a specific source descriptor relation.
   *
   * @param value
   *     allowed object is
   *     {@link Psf }
   *
   */
  public void setPsf(final Psf value) {
    // Null leaves the psf element out of the marshalled request.
    this.psf = value;
  }
  
}
