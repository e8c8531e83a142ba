package gov.nih.nlm.ncbi.soap.eutils.esummary;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for DocSumType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="DocSumType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.ncbi.nlm.nih.gov/soap/eutils/esummary}Id"/>
 *         &lt;element ref="{http://www.ncbi.nlm.nih.gov/soap/eutils/esummary}Item" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DocSumType", propOrder = { "id", "item" })
public class DocSumType
{

	// Id is required by the schema but is still null unless validation is enforced.
	@XmlElement(name = "Id", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/esummary", required = true)
	protected String id;
	// The schema requires at least one Item, yet the list may be empty after unmarshalling without
	// validation.
	@XmlElement(name = "Item", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/esummary", required = true)
	protected List<ItemType> item;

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
	 * Gets the value of the item property.
	 * 
	 * This accessor method returns a reference to the live list, not a snapshot.
	 * Therefore any modification you make to the returned list will be present
	 * inside the JAXB object. This is why there is not a <CODE>set</CODE> method
	 * for the item property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getItem().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link ItemType }
	 * 
	 * 
	 */
	public List<ItemType> getItem()
	{
		// The list is created lazily, so callers always get a non-null list that they can change.
		if (item == null)
		{
			// This instance is returned live, so additions by the caller are marshalled.
			item = new ArrayList<ItemType>();
		}
		return this.item;
	}

}
