package gov.nih.nlm.uts.webservice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getSourceDescriptorTreePositionPathsToRoot complex type.</p>.
 *
 * The following schema fragment specifies the expected content
 * contained within this class.
 *
 * <pre>
 * {@code
 * <complexType name="getSourceDescriptorTreePositionPathsToRoot">
 *   &lt;complexContent>
 *     &lt;restriction base="&#47;http://www.w3.org/2001/XMLSchema>anyType">
 *       &lt;sequence>
 *         &lt;element name="ticket" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="version" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="treePositionId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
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
@XmlType(name = "getSourceDescriptorTreePositionPathsToRoot", propOrder = { "ticket", "version", "treePositionId", "psf" })
public class GetSourceDescriptorTreePositionPathsToRoot {

  /** The ticket that was returned from a successful login to the service. */
  protected String ticket;
  /** The identifier of a UMLS release baseline. */
  protected String version;
  /** The identifier of an atom cluster tree position. */
  protected String treePositionId;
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
    // All four elements are optional, so this getter and the ones below may return null.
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
    // Stored without checks; on the wire, propOrder fixes the ticket as the first element.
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
   * Gets the treePositionId of a specific cluster.
   *
   * @return
   *     possible object is
   *     {@link String }
   *
   */
  public String getTreePositionId() {
    return treePositionId;
  }

  /**
   * Sets the treePositionId of a cluster.
   *
   * @param value
   *     allowed object is
   *     {@link String }
   *
   */
  public void setTreePositionId(final String value) {
    // Stored as given; this class does not check its format.
    this.treePositionId = value;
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
    // May be null when no paging element was given.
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
