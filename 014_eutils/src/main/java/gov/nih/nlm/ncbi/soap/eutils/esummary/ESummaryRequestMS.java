package gov.nih.nlm.ncbi.soap.eutils.esummary;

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
 *         &lt;element ref="{http://www.ncbi.nlm.nih.gov/soap/eutils/esummary}db" minOccurs="0"/>
 *         &lt;element ref="{http://www.ncbi.nlm.nih.gov/soap/eutils/esummary}id" minOccurs="0"/>
 *         &lt;element ref="{http://www.ncbi.nlm.nih.gov/soap/eutils/esummary}WebEnv" minOccurs="0"/>
 *         &lt;element ref="{http://www.ncbi.nlm.nih.gov/soap/eutils/esummary}query_key" minOccurs="0"/>
 *         &lt;element ref="{http://www.ncbi.nlm.nih.gov/soap/eutils/esummary}retstart" minOccurs="0"/>
 *         &lt;element ref="{http://www.ncbi.nlm.nih.gov/soap/eutils/esummary}retmax" minOccurs="0"/>
 *         &lt;element ref="{http://www.ncbi.nlm.nih.gov/soap/eutils/esummary}tool" minOccurs="0"/>
 *         &lt;element ref="{http://www.ncbi.nlm.nih.gov/soap/eutils/esummary}email" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "db", "id", "webEnv", "queryKey", "retstart", "retmax", "tool", "email" })
@XmlRootElement(name = "eSummaryRequestMS")
public class ESummaryRequestMS
{

	// This class mirrors ESummaryRequest field for field under the root element eSummaryRequestMS,
	// so the two must be kept in step.
	@XmlElement(namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/esummary")
	protected String db;
	@XmlElement(namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/esummary")
	protected String id;
	// The explicit name keeps the XML element WebEnv distinct from the field webEnv.
	@XmlElement(name = "WebEnv", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/esummary")
	protected String webEnv;
	// The explicit name maps query_key, and dropping it would change the wire name to queryKey.
	@XmlElement(name = "query_key", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/esummary")
	protected String queryKey;
	// retstart and retmax stay strings without parsing.
	@XmlElement(namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/esummary")
	protected String retstart;
	// Any text is accepted, including non-numeric values.
	@XmlElement(namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/esummary")
	protected String retmax;
	@XmlElement(namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/esummary")
	protected String tool;
	// Field access means JAXB sets these fields directly, without calling the setters.
	@XmlElement(namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/esummary")
	protected String email;

	/**
	 * Gets the value of the db property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getDb()
	{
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
	 * Gets the value of the id property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getId()
	{
		return id;
	}

	/**
	 * Sets the value of the id property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setId(String value)
	{
		this.id = value;
	}

	/**
	 * Gets the value of the webEnv property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getWebEnv()
	{
		return webEnv;
	}

	/**
	 * Sets the value of the webEnv property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setWebEnv(String value)
	{
		this.webEnv = value;
	}

	/**
	 * Gets the value of the queryKey property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getQueryKey()
	{
		// Returns null when query_key was absent.
		return queryKey;
	}

	/**
	 * Sets the value of the queryKey property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setQueryKey(String value)
	{
		this.queryKey = value;
	}

	/**
	 * Gets the value of the retstart property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getRetstart()
	{
		return retstart;
	}

	/**
	 * Sets the value of the retstart property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setRetstart(String value)
	{
		this.retstart = value;
	}

	/**
	 * Gets the value of the retmax property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getRetmax()
	{
		return retmax;
	}

	/**
	 * Sets the value of the retmax property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setRetmax(String value)
	{
		this.retmax = value;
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
