package gov.nih.nlm.ncbi.soap.eutils.esummary;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the
 * gov.nih.nlm.ncbi.soap.eutils.esummary package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory
{

	/**
	 * The QNames are created once and shared. Their local names must match the XmlElementDecl
	 * names below.
	 */
	private final static QName _ItemTypeItem_QNAME = new QName(
			"http://www.ncbi.nlm.nih.gov/soap/eutils/esummary", "Item");
	/**
	 * ERROR and Id are global declarations with no scope, unlike Item.
	 */
	private final static QName _ERROR_QNAME = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/esummary", "ERROR");
	private final static QName _Id_QNAME = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/esummary", "Id");

	/**
	 * Create a new ObjectFactory that can be used to create new instances of
	 * schema derived classes for package:
	 * gov.nih.nlm.ncbi.soap.eutils.esummary
	 * 
	 */
	public ObjectFactory()
	{
	}

	/**
	 * Create an instance of {@link ESummaryResult }
	 * 
	 */
	public ESummaryResult createESummaryResult()
	{
		return new ESummaryResult();
	}

	/**
	 * Create an instance of {@link DocSumType }
	 * 
	 */
	public DocSumType createDocSumType()
	{
		return new DocSumType();
	}

	/**
	 * Create an instance of {@link ESummaryRequestMS }
	 * 
	 */
	public ESummaryRequestMS createESummaryRequestMS()
	{
		return new ESummaryRequestMS();
	}

	/**
	 * Create an instance of {@link ESummaryResultMS }
	 * 
	 */
	public ESummaryResultMS createESummaryResultMS()
	{
		return new ESummaryResultMS();
	}

	/**
	 * Create an instance of {@link ESummaryRequest }
	 * 
	 */
	public ESummaryRequest createESummaryRequest()
	{
		return new ESummaryRequest();
	}

	/**
	 * Create an instance of {@link ItemType }
	 * 
	 */
	public ItemType createItemType()
	{
		return new ItemType();
	}

	/**
	 * Create an instance of {@link ESummaryResultType }
	 * 
	 */
	public ESummaryResultType createESummaryResultType()
	{
		return new ESummaryResultType();
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link ItemType }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/esummary", name = "Item", scope = ItemType.class)
	public JAXBElement<ItemType> createItemTypeItem(ItemType value)
	{
		// Item is scoped to ItemType, so this declaration is used only for Item elements nested in
		// an ItemType.
		return new JAXBElement<ItemType>(_ItemTypeItem_QNAME, ItemType.class, ItemType.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/esummary", name = "ERROR")
	public JAXBElement<String> createERROR(String value)
	{
		// A null scope makes this a global element declaration.
		return new JAXBElement<String>(_ERROR_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/esummary", name = "Id")
	public JAXBElement<String> createId(String value)
	{
		// Also global, and it shares the single namespace of this package.
		return new JAXBElement<String>(_Id_QNAME, String.class, null, value);
	}

}
