package gov.nih.nlm.ncbi.soap.eutils.esummary;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlMixed;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ItemType complex type: the text of a DocSum item, or the
 * items nested in it, with its Name and Type attributes.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ItemType", propOrder = { "content" })
public class ItemType
{

	// Mixed content: text as String and nested Item elements as JAXBElement, in document order.
	@XmlElementRef(name = "Item", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/esummary", type = javax.xml.bind.JAXBElement.class, required = false)
	@XmlMixed
	protected List<Serializable> content;
	// Name and Type are required by the schema, yet stay null here until set or unmarshalled.
	@XmlAttribute(name = "Name", required = true)
	protected String name;
	@XmlAttribute(name = "Type", required = true)
	protected String type;

	/**
	 * Gets the text and the nested Item elements ({@link javax.xml.bind.JAXBElement}{@code <}{@link ItemType}{@code >}) of this item,
	 * as a live list.
	 */
	public List<Serializable> getContent()
	{
		// Made on first access, so callers and JAXB add to this one list.
		if (content == null)
		{
			content = new ArrayList<Serializable>();
		}
		return this.content;
	}

	public String getName()
	{
		return name;
	}

	public void setName(String value)
	{
		this.name = value;
	}

	public String getType()
	{
		return type;
	}

	public void setType(String value)
	{
		this.type = value;
	}

}
