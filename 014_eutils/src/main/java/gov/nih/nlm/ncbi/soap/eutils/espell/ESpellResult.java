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
@XmlType(name = "", propOrder = { "error", "database", "query", "correctedQuery", "spelledQuery" })
@XmlRootElement(name = "eSpellResult")
public class ESpellResult
{

	// Each of the five elements is required by the schema, but JAXB does not check this unless
	// schema validation is switched on, so a field can still be null after unmarshalling.
	@XmlElement(name = "ERROR", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/espell", required = true)
	protected String error;
	// The name attributes map the capitalised XML names onto the camel-case fields, so renaming a
	// field does not change the wire name.
	@XmlElement(name = "Database", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/espell", required = true)
	protected String database;
	// The propOrder on the class has to list these field names, not the XML names, in schema
	// order.
	@XmlElement(name = "Query", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/espell", required = true)
	protected String query;
	// Holds the corrected text as a single string, while the per-word detail is kept in
	// spelledQuery.
	@XmlElement(name = "CorrectedQuery", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/espell", required = true)
	protected String correctedQuery;
	// This is a nested complex type, so it is null unless a SpelledQuery element was present in
	// the input.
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
		// The accessor keeps the uppercase name of the ERROR element, which does not follow the
		// usual bean naming.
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
		// Returns null when SpelledQuery was absent, so callers have to check for null before
		// reading its list.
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
