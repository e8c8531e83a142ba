package gov.nih.nlm.ncbi.soap.eutils.espell;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for anonymous complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.ncbi.nlm.nih.gov/soap/eutils/espell}db" minOccurs="0"/>
 *         &lt;element ref="{http://www.ncbi.nlm.nih.gov/soap/eutils/espell}term" minOccurs="0"/>
 *         &lt;element ref="{http://www.ncbi.nlm.nih.gov/soap/eutils/espell}tool" minOccurs="0"/>
 *         &lt;element ref="{http://www.ncbi.nlm.nih.gov/soap/eutils/espell}email" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "db", "term", "tool", "email" })
@XmlRootElement(name = "eSpellRequest")
public class ESpellRequest
{

	// With field access, JAXB reads and writes these fields directly, so the setters below are
	// never called during unmarshalling and any logic added to them would be skipped.
	@XmlElement(namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/espell")
	protected String db;
	// All four elements are optional, so each field stays null when the incoming request leaves it
	// out.
	@XmlElement(namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/espell")
	protected String term;
	// The element names match the field names here, so renaming a field renames the element on the
	// wire unless a name attribute is added.
	@XmlElement(namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/espell")
	protected String tool;
	// The order of the four fields on the wire comes from propOrder on the class, not from their
	// order in the source file.
	@XmlElement(namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/espell")
	protected String email;

	/**
	 * Gets the value of the db property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getDb()
	{
		// Returns null when the element was absent from the request.
		return db;
	}

	/**
	 * Sets the value of the db property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setDb(String value)
	{
		// Null is accepted and makes the db element be left out when marshalled.
		this.db = value;
	}

	/**
	 * Gets the value of the term property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getTerm()
	{
		return term;
	}

	/**
	 * Sets the value of the term property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setTerm(String value)
	{
		this.term = value;
	}

	/**
	 * Gets the value of the tool property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getTool()
	{
		return tool;
	}

	/**
	 * Sets the value of the tool property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setTool(String value)
	{
		this.tool = value;
	}

	/**
	 * Gets the value of the email property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getEmail()
	{
		return email;
	}

	/**
	 * Sets the value of the email property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setEmail(String value)
	{
		this.email = value;
	}

}
