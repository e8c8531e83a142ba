package gov.nih.nlm.ncbi.soap.eutils.esearch;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for TermSetType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="TermSetType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.ncbi.nlm.nih.gov/soap/eutils/esearch}Term"/>
 *         &lt;element ref="{http://www.ncbi.nlm.nih.gov/soap/eutils/esearch}Field"/>
 *         &lt;element ref="{http://www.ncbi.nlm.nih.gov/soap/eutils/esearch}Count"/>
 *         &lt;element ref="{http://www.ncbi.nlm.nih.gov/soap/eutils/esearch}Explode"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TermSetType", propOrder = {
		"term",
		"field",
		"count",
		"explode"
})
public class TermSetType
{

	// Each of the four fields is required by the schema, and propOrder fixes the order Term,
	// Field, Count, Explode. Reordering the propOrder names changes the element order in
	// marshalled XML.
	@XmlElement(name = "Term", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/esearch", required = true)
	protected String term;
	// Marking a field as required does not stop it from being null in Java. A null field is simply
	// omitted when the object is marshalled.
	@XmlElement(name = "Field", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/esearch", required = true)
	protected String field;
	// Count is a String here, even though it names a number. It is not parsed or range-checked.
	@XmlElement(name = "Count", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/esearch", required = true)
	protected String count;
	@XmlElement(name = "Explode", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/esearch", required = true)
	protected String explode;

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
		// The setter stores the value as given, with no trimming or validation. A null value
		// clears the term.
		this.term = value;
	}

	/**
	 * Gets the value of the field property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getField()
	{
		return field;
	}

	/**
	 * Sets the value of the field property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setField(String value)
	{
		this.field = value;
	}

	/**
	 * Gets the value of the count property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getCount()
	{
		return count;
	}

	/**
	 * Sets the value of the count property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setCount(String value)
	{
		this.count = value;
	}

	/**
	 * Gets the value of the explode property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getExplode()
	{
		return explode;
	}

	/**
	 * Sets the value of the explode property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setExplode(String value)
	{
		this.explode = value;
	}

}
