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
 *         &lt;element ref="{http://www.ncbi.nlm.nih.gov/soap/eutils/esummary}eSummaryResult"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "eSummaryResult" })
@XmlRootElement(name = "eSummaryResultMS")
public class ESummaryResultMS
{

	// Wraps the named ESummaryResultType, not the root class ESummaryResult.
	@XmlElement(namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/esummary")
	protected ESummaryResultType eSummaryResult;

	/**
	 * Gets the value of the eSummaryResult property.
	 * 
	 * @return possible object is {@link ESummaryResultType }
	 * 
	 */
	public ESummaryResultType getESummaryResult()
	{
		// Returns null when the wrapper had no child.
		return eSummaryResult;
	}

	/**
	 * Sets the value of the eSummaryResult property.
	 * 
	 * @param value
	 *            allowed object is {@link ESummaryResultType }
	 * 
	 */
	public void setESummaryResult(ESummaryResultType value)
	{
		this.eSummaryResult = value;
	}

}
