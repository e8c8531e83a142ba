package gov.nih.nlm.ncbi.soap.eutils.esearch;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for TranslationStackType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="TranslationStackType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.ncbi.nlm.nih.gov/soap/eutils/esearch}TermSet" maxOccurs="unbounded"/>
 *         &lt;element ref="{http://www.ncbi.nlm.nih.gov/soap/eutils/esearch}OP" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TranslationStackType", propOrder = {
		"termSet",
		"op"
})
public class TranslationStackType
{

	// The TermSet entries and the OP entries are kept in two separate lists. Their relative
	// interleaving in the original XML is not preserved, because propOrder writes every TermSet
	// before any OP.
	@XmlElement(name = "TermSet", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/esearch", required = true)
	protected List<TermSetType> termSet;
	// The OP values are plain strings, and no set of allowed operators is enforced.
	@XmlElement(name = "OP", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/esearch", required = true)
	protected List<String> op;

	/**
	 * Gets the value of the termSet property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the termSet property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getTermSet().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link TermSetType }
	 * 
	 * 
	 */
	public List<TermSetType> getTermSet()
	{
		// The list is created lazily, so callers always receive a non-null list that they may
		// change directly. Changes to it are marshalled.
		if (termSet == null)
		{
			termSet = new ArrayList<TermSetType>();
		}
		return this.termSet;
	}

	/**
	 * Gets the value of the op property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the op property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getOP().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link String }
	 * 
	 * 
	 */
	public List<String> getOP()
	{
		// This getter is named getOP, not getOp, so bean-style tools that expect getOp will not
		// find it. JAXB still works, because FIELD access binds the field directly.
		if (op == null)
		{
			op = new ArrayList<String>();
		}
		return this.op;
	}

}
