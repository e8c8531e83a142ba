package gov.nih.nlm.uts.webservice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getSourceDescriptorTreePositions complex type.</p>.
 *
 * The following schema fragment specifies the expected content
 * contained within this class.
 *
 * <pre>
 * {@code
 * <complexType name="getSourceDescriptorTreePositions">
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
@XmlType(name = "getSourceDescriptorTreePositions", propOrder = { "ticket", "version", "sourceDescriptorId", "rootSourceAbbreviation", "psf" })
public class GetSourceDescriptorTreePositions {

  /** The ticket returned from a successful login to the service.*/
  protected String ticket;
  /** The version of a UMLS release baseline. */
  protected String version;
  /** The identifier of a source descriptor. */
  protected String sourceDescriptorId;
  /**
   * The root source abbreviation of a root source.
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
    // All five elements are optional, so this and the getters below may return null.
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
    // Stored without checks; on the wire the ticket is written first, following propOrder.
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
   * Gets the sourceDescriptorId of a specific cluster.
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
   * Sets the sourceDescriptorId of a cluster.
   *
   * @param value
   *     allowed object is
   *     {@link String }
   *
   */
  public void setSourceDescriptorId(final String value) {
    // Stored unchanged, with no check that it agrees with rootSourceAbbreviation.
    this.sourceDescriptorId = value;
  }
  /**
   * Gets the root source abbreviation of a specific cluster.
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
   * Sets the rootSourceAbbreviation of a cluster.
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
   * Gets the page and size information for a specific cluster.
   *
   * @return
   *     possible object is
   *     {@link Psf }
   *
   */
  public Psf getPsf() {
    // May be null when paging was not set.
    return psf;
  }

  /**
   * Sets the page and size information for a specific cluster.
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
