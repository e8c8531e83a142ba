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
@XmlRootElement(name = "eSpellRequestMS")
public class ESpellRequestMS
{

	// This class mirrors ESpellRequest field for field but has the root element eSpellRequestMS,
	// so a change to one usually has to be made to both.
	@XmlElement(namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/espell")
	protected String db;
	// Every element is optional, and a field left null is simply not written.
	@XmlElement(namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/espell")
	protected String term;
	// Field access applies here as well, so JAXB sets these fields directly and bypasses the
	// setters.
	@XmlElement(namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/espell")
	protected String tool;
	// The propOrder on the class fixes the order db, term, tool, email.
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
		// Returns null when the db element was not supplied.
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
