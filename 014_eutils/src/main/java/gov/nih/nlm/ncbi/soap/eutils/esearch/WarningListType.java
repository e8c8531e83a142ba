package gov.nih.nlm.ncbi.soap.eutils.esearch;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for WarningListType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="WarningListType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.ncbi.nlm.nih.gov/soap/eutils/esearch}PhraseIgnored" maxOccurs="unbounded"/>
 *         &lt;element ref="{http://www.ncbi.nlm.nih.gov/soap/eutils/esearch}QuotedPhraseNotFound" maxOccurs="unbounded"/>
 *         &lt;element ref="{http://www.ncbi.nlm.nih.gov/soap/eutils/esearch}OutputMessage" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "WarningListType", propOrder = {
		"phraseIgnored",
		"quotedPhraseNotFound",
		"outputMessage"
})
public class WarningListType
{

	// The three warning lists are marshalled in propOrder order, each group in full before the
	// next. The original interleaving of warnings is therefore lost.
	@XmlElement(name = "PhraseIgnored", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/esearch", required = true)
	protected List<String> phraseIgnored;
	@XmlElement(name = "QuotedPhraseNotFound", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/esearch", required = true)
	protected List<String> quotedPhraseNotFound;
	@XmlElement(name = "OutputMessage", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/esearch", required = true)
	protected List<String> outputMessage;

	/**
	 * Gets the value of the phraseIgnored property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the phraseIgnored property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getPhraseIgnored().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link String }
	 * 
	 * 
	 */
	public List<String> getPhraseIgnored()
	{
		// Each list is created lazily on its first get. A response with no warnings of this kind
		// gives an empty list, not null.
		if (phraseIgnored == null)
		{
			phraseIgnored = new ArrayList<String>();
		}
		return this.phraseIgnored;
	}

	/**
	 * Gets the value of the quotedPhraseNotFound property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the quotedPhraseNotFound property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getQuotedPhraseNotFound().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link String }
	 * 
	 * 
	 */
	public List<String> getQuotedPhraseNotFound()
	{
		// The returned list is the object's own list, not a copy, so adding to it changes what is
		// marshalled.
		if (quotedPhraseNotFound == null)
		{
			quotedPhraseNotFound = new ArrayList<String>();
		}
		return this.quotedPhraseNotFound;
	}

	/**
	 * Gets the value of the outputMessage property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the outputMessage property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getOutputMessage().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link String }
	 * 
	 * 
	 */
	public List<String> getOutputMessage()
	{
		// An OutputMessage list is kept separately from the phrase warnings, and each message is
		// stored as raw text.
		if (outputMessage == null)
		{
			outputMessage = new ArrayList<String>();
		}
		return this.outputMessage;
	}

}
