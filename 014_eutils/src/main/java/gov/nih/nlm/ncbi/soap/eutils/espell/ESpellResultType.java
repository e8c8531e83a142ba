package gov.nih.nlm.ncbi.soap.eutils.espell;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for eSpellResultType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="eSpellResultType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.ncbi.nlm.nih.gov/soap/eutils/espell}ERROR"/>
 *         &lt;element ref="{http://www.ncbi.nlm.nih.gov/soap/eutils/espell}Database"/>
 *         &lt;element ref="{http://www.ncbi.nlm.nih.gov/soap/eutils/espell}Query"/>
 *         &lt;element ref="{http://www.ncbi.nlm.nih.gov/soap/eutils/espell}CorrectedQuery"/>
 *         &lt;element ref="{http://www.ncbi.nlm.nih.gov/soap/eutils/espell}SpelledQuery"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "eSpellResultType", propOrder = { "error", "database", "query", "correctedQuery", "spelledQuery" })
public class ESpellResultType
{

	// This is the named-type twin of ESpellResult and has the same fields and order, but it is not
	// a root element, so it can only appear nested, for example inside ESpellResultMS.
	@XmlElement(name = "ERROR", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/espell", required = true)
	protected String error;
	// Being required does not stop these fields from being null unless validation is enabled.
	@XmlElement(name = "Database", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/espell", required = true)
	protected String database;
	@XmlElement(name = "Query", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/espell", required = true)
	protected String query;
	// The propOrder names in the XmlType have to match these field names exactly.
	@XmlElement(name = "CorrectedQuery", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/espell", required = true)
	protected String correctedQuery;
	// May be null. When present, it holds the mixed sequence of Replaced and Original parts.
	@XmlElement(name = "SpelledQuery", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/espell", required = true)
	protected SpelledQueryType spelledQuery;

	/**
	 * Gets the value of the error property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getERROR()
	{
		// The getter name keeps the XML element's capitalisation.
		return error;
	}

	/**
	 * Sets the value of the error property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setERROR(String value)
	{
		this.error = value;
	}

	/**
	 * Gets the value of the database property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getDatabase()
	{
		return database;
	}

	/**
	 * Sets the value of the database property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setDatabase(String value)
	{
		this.database = value;
	}

	/**
	 * Gets the value of the query property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getQuery()
	{
		return query;
	}

	/**
	 * Sets the value of the query property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setQuery(String value)
	{
		this.query = value;
	}

	/**
	 * Gets the value of the correctedQuery property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getCorrectedQuery()
	{
		return correctedQuery;
	}

	/**
	 * Sets the value of the correctedQuery property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setCorrectedQuery(String value)
	{
		this.correctedQuery = value;
	}

	/**
	 * Gets the value of the spelledQuery property.
	 * 
	 * @return possible object is {@link SpelledQueryType }
	 * 
	 */
	public SpelledQueryType getSpelledQuery()
	{
		return spelledQuery;
	}

	/**
	 * Sets the value of the spelledQuery property.
	 * 
	 * @param value
	 *            allowed object is {@link SpelledQueryType }
	 * 
	 */
	public void setSpelledQuery(SpelledQueryType value)
	{
		this.spelledQuery = value;
	}

}
