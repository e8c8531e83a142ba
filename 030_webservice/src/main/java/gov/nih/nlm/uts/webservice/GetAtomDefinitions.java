package gov.nih.nlm.uts.webservice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;


/**
 * JAXB binds these fields directly, so each field name is its XML element name. propOrder sets the
 * element order and must name every field, or context creation fails.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getAtomDefinitions", propOrder = {
		 "ticket", "version", "atomId", "psf" 
})
public class GetAtomDefinitions {
	// Any of these fields left null is omitted from the XML.
	protected String ticket;
	protected String version;
	protected String atomId;
	protected Psf psf;

	/**
	 * Gets the value of the ticket property. *
	 */
	public String getTicket() { return ticket; }

	/**
	 * Sets the value of the ticket property. *
	 */
	public void setTicket(String value) { this.ticket = value; }

	/**
	 * Gets the value of the version property. *
	 */
	public String getVersion() { return version; }

	/**
	 * Sets the value of the version property. *
	 */
	public void setVersion(String value) { this.version = value; }

	/**
	 * Gets the value of the atomId property. *
	 */
	public String getAtomId() { return atomId; }

	/**
	 * Sets the value of the atomId property. *
	 */
	public void setAtomId(String value) { this.atomId = value; }

	 /**
	  * Gets the value of the psf property. *
	  */
	 public Psf getPsf() { return psf; }

	 /**
	  * Sets the value of the psf property. *
	  */
	 public void setPsf(Psf value) { this.psf = value; }

}
