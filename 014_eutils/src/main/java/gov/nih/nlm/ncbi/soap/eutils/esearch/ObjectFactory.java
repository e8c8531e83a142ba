package gov.nih.nlm.ncbi.soap.eutils.esearch;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the
 * gov.nih.nlm.ncbi.soap.eutils.esearch package.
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

    private final static QName _ERROR_QNAME = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/esearch", "ERROR");
    private final static QName _Field_QNAME = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/esearch", "Field");
    private final static QName _Count_QNAME = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/esearch", "Count");
    private final static QName _WebEnv_QNAME = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/esearch", "WebEnv");
    private final static QName _PhraseNotFound_QNAME = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/esearch",
            "PhraseNotFound");
    private final static QName _RetStart_QNAME = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/esearch",
            "RetStart");
    private final static QName _FieldNotFound_QNAME = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/esearch",
            "FieldNotFound");
    private final static QName _OutputMessage_QNAME = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/esearch",
            "OutputMessage");
    private final static QName _To_QNAME = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/esearch", "To");
    private final static QName _QueryKey_QNAME = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/esearch",
            "QueryKey");
    private final static QName _QuotedPhraseNotFound_QNAME = new QName(
            "http://www.ncbi.nlm.nih.gov/soap/eutils/esearch", "QuotedPhraseNotFound");
    private final static QName _From_QNAME = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/esearch", "From");
    private final static QName _PhraseIgnored_QNAME = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/esearch",
            "PhraseIgnored");
    private final static QName _Id_QNAME = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/esearch", "Id");
    private final static QName _Term_QNAME = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/esearch", "Term");
    private final static QName _Explode_QNAME = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/esearch", "Explode");
    private final static QName _RetMax_QNAME = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/esearch", "RetMax");

    /**
     * Returns a new, empty WarningListType. Its three lists stay null until their getters are
     * first called.
     */
    public WarningListType createWarningListType()
    {
        return new WarningListType();
    }

    /**
     * Create a new TranslationType object.
     * 
     */
    public TranslationType createTranslationType()
    {
        return new TranslationType();
    }

    /**
     * Create a new IdListType object.
     * 
     */
    public IdListType createIdListType()
    {
        return new IdListType();
    }

    /**
     * Create a new ESearchResultMS object.
     * 
     */
    public ESearchResultMS createESearchResultMS()
    {
        return new ESearchResultMS();
    }

    /**
     * Create a new ErrorListType object.
     * 
     */
    public ErrorListType createErrorListType()
    {
        return new ErrorListType();
    }

    /**
     * Create a new TranslationSetType object.
     * 
     */
    public TranslationSetType createTranslationSetType()
    {
        return new TranslationSetType();
    }

    /**
     * Create a new ESearchResultType object.
     * 
     */
    public ESearchResultType createESearchResultType()
    {
        return new ESearchResultType();
    }

    /**
     * Create a new ESearchRequestMS object.
     * 
     */
    public ESearchRequestMS createESearchRequestMS()
    {
        return new ESearchRequestMS();
    }

    /**
     * Create a new TermSetType object.
     * 
     */
    public TermSetType createTermSetType()
    {
        return new TermSetType();
    }

    /**
     * Create a new ESearchRequest object.
     * 
     */
    public ESearchRequest createESearchRequest()
    {
        return new ESearchRequest();
    }

    /**
     * Create a new ESearchResult object.
     * 
     */
    public ESearchResult createESearchResult()
    {
        return new ESearchResult();
    }

    /**
     * Create a new TranslationStackType object.
     * 
     */
    public TranslationStackType createTranslationStackType()
    {
        return new TranslationStackType();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/esearch", name = "ERROR")
    public JAXBElement<String> createERROR(String value)
    {
        // The scope argument is null, so this declaration is global. The ERROR element is then
        // matched wherever it appears, not only inside one enclosing type.
        return new JAXBElement<String>(_ERROR_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/esearch", name = "Field")
    public JAXBElement<String> createField(String value)
    {
        // Field holds plain text, and no check is made on the value. A null value yields an
        // element whose content is null.
        return new JAXBElement<String>(_Field_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/esearch", name = "Count")
    public JAXBElement<String> createCount(String value)
    {
        // Count is bound as a String, not a number. Callers must parse it themselves and handle
        // text that is not numeric.
        return new JAXBElement<String>(_Count_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/esearch", name = "WebEnv")
    public JAXBElement<String> createWebEnv(String value)
    {
        // WebEnv is carried as an opaque string. No length or format rule is applied here.
        return new JAXBElement<String>(_WebEnv_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/esearch", name = "PhraseNotFound")
    public JAXBElement<String> createPhraseNotFound(String value)
    {
        return new JAXBElement<String>(_PhraseNotFound_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/esearch", name = "RetStart")
    public JAXBElement<String> createRetStart(String value)
    {
        // RetStart, like RetMax and Count, stays textual here. Any numeric range is left to the
        // caller or to the remote service.
        return new JAXBElement<String>(_RetStart_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/esearch", name = "FieldNotFound")
    public JAXBElement<String> createFieldNotFound(String value)
    {
        return new JAXBElement<String>(_FieldNotFound_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/esearch", name = "OutputMessage")
    public JAXBElement<String> createOutputMessage(String value)
    {
        return new JAXBElement<String>(_OutputMessage_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/esearch", name = "To")
    public JAXBElement<String> createTo(String value)
    {
        // To is paired with From inside TranslationType, and both are global declarations in the
        // same namespace.
        return new JAXBElement<String>(_To_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/esearch", name = "QueryKey")
    public JAXBElement<String> createQueryKey(String value)
    {
        // QueryKey is kept as a String, so leading zeros or non-digit text survive the round trip
        // unchanged.
        return new JAXBElement<String>(_QueryKey_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/esearch", name = "QuotedPhraseNotFound")
    public JAXBElement<String> createQuotedPhraseNotFound(String value)
    {
        return new JAXBElement<String>(_QuotedPhraseNotFound_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/esearch", name = "From")
    public JAXBElement<String> createFrom(String value)
    {
        return new JAXBElement<String>(_From_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/esearch", name = "PhraseIgnored")
    public JAXBElement<String> createPhraseIgnored(String value)
    {
        return new JAXBElement<String>(_PhraseIgnored_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/esearch", name = "Id")
    public JAXBElement<String> createId(String value)
    {
        // Id elements are declared globally. Repeated Id entries come from the list that holds
        // them, not from this method.
        return new JAXBElement<String>(_Id_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/esearch", name = "Term")
    public JAXBElement<String> createTerm(String value)
    {
        return new JAXBElement<String>(_Term_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/esearch", name = "Explode")
    public JAXBElement<String> createExplode(String value)
    {
        // Explode is kept as text. No boolean conversion is done, so any value the service returns
        // is kept exactly.
        return new JAXBElement<String>(_Explode_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/esearch", name = "RetMax")
    public JAXBElement<String> createRetMax(String value)
    {
        // RetMax is textual, like RetStart. The same element name maps to this one QName
        // everywhere in the schema.
        return new JAXBElement<String>(_RetMax_QNAME, String.class, null, value);
    }

}
