package gov.nih.nlm.ncbi.soap.eutils.espell;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlElementRefs;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for SpelledQueryType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="SpelledQueryType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;choice maxOccurs="unbounded" minOccurs="0">
 *         &lt;element ref="{http://www.ncbi.nlm.nih.gov/soap/eutils/espell}Replaced" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element ref="{http://www.ncbi.nlm.nih.gov/soap/eutils/espell}Original" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/choice>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SpelledQueryType", propOrder = { "replacedOrOriginal" })
public class SpelledQueryType
{

	// Replaced and Original parts share one list so that their order in the document is kept. Each
	// entry's QName tells which kind it is, and the value holds the text.
	@XmlElementRefs( { @XmlElementRef(name = "Original", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/espell", type = JAXBElement.class), @XmlElementRef(name = "Replaced", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/espell", type = JAXBElement.class) })
	protected List<JAXBElement<String>> replacedOrOriginal;

	/**
	 * Gets the value of the replacedOrOriginal property.
	 * 
	 * This accessor method returns a reference to the live list, not a snapshot.
	 * Therefore any modification you make to the returned list will be present
	 * inside the JAXB object. This is why there is not a <CODE>set</CODE> method
	 * for the replacedOrOriginal property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getReplacedOrOriginal().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link JAXBElement}{@code <}{@link String}{@code >} {@link JAXBElement}
	 * {@code <}{@link String}{@code >}
	 * 
	 * 
	 */
	public List<JAXBElement<String>> getReplacedOrOriginal()
	{
		// The list is created on first access, so this getter never returns null, even when the
		// element held no parts.
		if (replacedOrOriginal == null)
		{
			// Because there is no setter, the list is changed in place, and JAXB fills this same
			// instance during unmarshalling.
			replacedOrOriginal = new ArrayList<JAXBElement<String>>();
		}
		return this.replacedOrOriginal;
	}

}
