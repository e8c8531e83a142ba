package gov.nih.nlm.ncbi.soap.eutils.esummary;

import java.util.ArrayList;
import java.util.List;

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
 *         &lt;element ref="{http://www.ncbi.nlm.nih.gov/soap/eutils/esummary}ERROR" minOccurs="0"/>
 *         &lt;element ref="{http://www.ncbi.nlm.nih.gov/soap/eutils/esummary}DocSum" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "error", "docSum" })
@XmlRootElement(name = "eSummaryResult")
public class ESummaryResult
{

	// ERROR is optional, and null means the element was absent.
	@XmlElement(name = "ERROR", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/esummary")
	protected String error;
	// The list is filled by JAXB through the field, and a missing DocSum still gives an empty list
	// through the getter.
	@XmlElement(name = "DocSum", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/esummary", required = true)
	protected List<DocSumType> docSum;

	/**
	 * Gets the value of the error property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getERROR()
	{
		// Returns null unless an ERROR element was present.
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
	 * Gets the value of the docSum property.
	 * 
	 * This accessor method returns a reference to the live list, not a snapshot.
	 * Therefore any modification you make to the returned list will be present
	 * inside the JAXB object. This is why there is not a <CODE>set</CODE> method
	 * for the docSum property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getDocSum().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link DocSumType }
	 * 
	 * 
	 */
	public List<DocSumType> getDocSum()
	{
		// The list is created lazily, so the getter never returns null.
		if (docSum == null)
		{
			// Callers change this live instance, because there is no setter.
			docSum = new ArrayList<DocSumType>();
		}
		return this.docSum;
	}

}
