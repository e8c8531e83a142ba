package gov.nih.nlm.uts.webservice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;


/**
 * JAXB binds the fields directly, so field names are element names. propOrder lists all three in
 * wire order; leaving one out or misspelling it fails context creation.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getAtomMovements", propOrder = {
		 "ticket", "version", "atomId" 
})
public class GetAtomMovements {
	protected String ticket;
	protected String version;
	protected String atomId;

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

}
