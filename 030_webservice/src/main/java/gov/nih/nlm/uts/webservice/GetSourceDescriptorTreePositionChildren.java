package gov.nih.nlm.uts.webservice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getSourceDescriptorTreePositionChildren complex type.</p>.
 *
 * The following schema fragment specifies the expected content
 * contained within this class.
 *
 * <pre>
 * {@code
 * <complexType name="getSourceDescriptorTreePositionChildren">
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
@XmlType(name = "getSourceDescriptorTreePositionChildren", propOrder = { "ticket", "version", "treePositionId", "psf" })
public class GetSourceDescriptorTreePositionChildren {

  // These fields are bound directly under FIELD access, so their names must match the propOrder
  // entries, and all may be null since every element is optional.
  protected String ticket;
  protected String version;
  protected String treePositionId;
  protected Psf psf;

  /**
   * Gets the value of the ticket property.
   *
   * @return
   *     possible object is
   *     {@link String }
   *
   */
  public String getTicket() {
    // May be null when no ticket element was set or received.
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
    // Stored without checks.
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
    // Stored without checks.
    this.version = value;
  }

  /**
   * Gets the value of the treePositionId property.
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
   * Sets the value of the treePositionId property.
   *
   * @param value
   *     allowed object is
   *     {@link String }
   *
   */
  public void setTreePositionId(final String value) {
    // Stored as given, with no check on its format.
    this.treePositionId = value;
  }

  /**
   * Gets the value of the psf property.
   *
   * @return
   *     possible object is
   *     {@link Psf }
   *
   */
  public Psf getPsf() {
    // May be null when paging was not supplied.
    return psf;
  }

  /**
   * Sets the value of the psf property.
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
