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
 *         &lt;element ref="{http://www.ncbi.nlm.nih.gov/soap/eutils/espell}eSpellResult"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "eSpellResult" })
@XmlRootElement(name = "eSpellResultMS")
public class ESpellResultMS
{

	// This is the only child of the wrapper. It uses the named ESpellResultType, which is a
	// separate class from the root element class ESpellResult.
	@XmlElement(namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/espell")
	protected ESpellResultType eSpellResult;

	/**
	 * Gets the value of the eSpellResult property.
	 * 
	 * @return possible object is {@link ESpellResultType }
	 * 
	 */
	public ESpellResultType getESpellResult()
	{
		// Returns null when the wrapper was unmarshalled without an eSpellResult child.
		return eSpellResult;
	}

	/**
	 * Sets the value of the eSpellResult property.
	 * 
	 * @param value
	 *            allowed object is {@link ESpellResultType }
	 * 
	 */
	public void setESpellResult(ESpellResultType value)
	{
		// When this is set to null, marshalling writes an empty eSpellResultMS element.
		this.eSpellResult = value;
	}

}
