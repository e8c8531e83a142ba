package gov.nih.nlm.ncbi.soap.eutils.espell;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the
 * gov.nih.nlm.ncbi.soap.eutils.espell package.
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
	 * The QNames are built once and shared by every JAXBElement the factory methods create, and
	 * they must match the element names declared below.
	 */
	private final static QName _SpelledQueryTypeReplaced_QNAME = new QName(
			"http://www.ncbi.nlm.nih.gov/soap/eutils/espell", "Replaced");
	/**
	 * Uses the same namespace as the XmlSchema of the package, so the elements resolve against
	 * that schema.
	 */
	private final static QName _SpelledQueryTypeOriginal_QNAME = new QName(
			"http://www.ncbi.nlm.nih.gov/soap/eutils/espell", "Original");

	/**
	 * Create a new ObjectFactory that can be used to create new instances of
	 * schema derived classes for package:
	 * gov.nih.nlm.ncbi.soap.eutils.espell
	 * 
	 */
	public ObjectFactory()
	{
	}

	/**
	 * Create an instance of {@link SpelledQueryType }
	 * 
	 */
	public SpelledQueryType createSpelledQueryType()
	{
		// Plain constructors are used; the lists inside the result objects are created lazily by
		// their getters.
		return new SpelledQueryType();
	}

	/**
	 * Create an instance of {@link ESpellResultMS }
	 * 
	 */
	public ESpellResultMS createESpellResultMS()
	{
		return new ESpellResultMS();
	}

	/**
	 * Create an instance of {@link ESpellRequest }
	 * 
	 */
	public ESpellRequest createESpellRequest()
	{
		return new ESpellRequest();
	}

	/**
	 * Create an instance of {@link ESpellRequestMS }
	 * 
	 */
	public ESpellRequestMS createESpellRequestMS()
	{
		return new ESpellRequestMS();
	}

	/**
	 * Create an instance of {@link ESpellResult }
	 * 
	 */
	public ESpellResult createESpellResult()
	{
		return new ESpellResult();
	}

	/**
	 * Create an instance of {@link ESpellResultType }
	 * 
	 */
	public ESpellResultType createESpellResultType()
	{
		return new ESpellResultType();
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/espell", name = "Replaced", scope = SpelledQueryType.class)
	public JAXBElement<String> createSpelledQueryTypeReplaced(String value)
	{
		// The third argument records SpelledQueryType as the declared scope, and it has to agree
		// with the scope in the annotation.
		return new JAXBElement<String>(_SpelledQueryTypeReplaced_QNAME, String.class, SpelledQueryType.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/espell", name = "Original", scope = SpelledQueryType.class)
	public JAXBElement<String> createSpelledQueryTypeOriginal(String value)
	{
		// Original parts are wrapped the same way, so list entries differ only in their QName.
		return new JAXBElement<String>(_SpelledQueryTypeOriginal_QNAME, String.class, SpelledQueryType.class, value);
	}

}
