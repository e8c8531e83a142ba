package gov.nih.nlm.ncbi.soap.eutils.fetch;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the gov.nih.nlm.ncbi.soap.eutils.fetch package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    private final static QName _CollectionTitle_QNAME = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", "CollectionTitle");
    /**
     * Agency uses the shared efetch namespace and must stay equal to the name in the createAgency
     * declaration below.
     */
    private final static QName _Agency_QNAME = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", "Agency");
    /**
     * PublicationEndYear is bound as plain text, not as a number, so any string is carried through
     * unchanged.
     */
    private final static QName _PublicationEndYear_QNAME = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", "PublicationEndYear");
    /**
     * RegistryNumber text is kept as a String. No format is checked when the element is built.
     */
    private final static QName _RegistryNumber_QNAME = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", "RegistryNumber");
    private final static QName _DataBankName_QNAME = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", "DataBankName");
    private final static QName _Host_QNAME = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", "Host");
    /**
     * Edition is bound as plain text. Values that look numeric are not parsed.
     */
    private final static QName _Edition_QNAME = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", "Edition");
    private final static QName _ISOAbbreviation_QNAME = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", "ISOAbbreviation");
    private final static QName _CopyrightInformation_QNAME = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", "CopyrightInformation");
    private final static QName _Extent_QNAME = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", "Extent");
    private final static QName _Language_QNAME = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", "Language");
    private final static QName _RefSource_QNAME = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", "RefSource");
    private final static QName _Suffix_QNAME = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", "Suffix");
    /**
     * AbstractText is bound as a single String. Any structure inside the text is not modelled by
     * this wrapper.
     */
    private final static QName _AbstractText_QNAME = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", "AbstractText");
    /**
     * ProjectedPublicationDate is a String, not a date type, so no calendar validation happens
     * when the element is created or marshalled.
     */
    private final static QName _ProjectedPublicationDate_QNAME = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", "ProjectedPublicationDate");
    private final static QName _Note_QNAME = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", "Note");
    private final static QName _Form_QNAME = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", "Form");
    private final static QName _AcquisitionSource_QNAME = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", "AcquisitionSource");
    private final static QName _PublicationStatus_QNAME = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", "PublicationStatus");
    private final static QName _Genre_QNAME = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", "Genre");
    private final static QName _Country_QNAME = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", "Country");
    private final static QName _MiddleName_QNAME = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", "MiddleName");
    /**
     * Hour, Minute and Second are bound as Strings. A value such as "25" or "ab" is accepted
     * without complaint, and range checks must happen elsewhere if they are wanted.
     */
    private final static QName _Hour_QNAME = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", "Hour");
    private final static QName _Issue_QNAME = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", "Issue");
    private final static QName _ChapterPgn_QNAME = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", "ChapterPgn");
    private final static QName _NameOfSubstance_QNAME = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", "NameOfSubstance");
    private final static QName _VernacularTitle_QNAME = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", "VernacularTitle");
    /**
     * PublicationFirstYear, like PublicationEndYear, is text. Comparing two years as Strings
     * orders them lexically: "999" sorts after "1999", so parse them before comparing.
     */
    private final static QName _PublicationFirstYear_QNAME = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", "PublicationFirstYear");
    private final static QName _Runtime_QNAME = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", "Runtime");
    /**
     * The local part is the literal "STRN" and must be kept as it stands, because marshalling
     * writes it exactly.
     */
    private final static QName _STRN_QNAME = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", "STRN");
    private final static QName _OtherInformation_QNAME = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", "OtherInformation");
    private final static QName _TitleAlternate_QNAME = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", "TitleAlternate");
    private final static QName _MedlinePgn_QNAME = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", "MedlinePgn");
    /**
     * Day is bound as text. A leading zero, as in "05", is preserved, because nothing converts the
     * value to a number.
     */
    private final static QName _Day_QNAME = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", "Day");
    private final static QName _SpaceFlightMission_QNAME = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", "SpaceFlightMission");
    private final static QName _Volume_QNAME = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", "Volume");
    private final static QName _PublicationType_QNAME = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", "PublicationType");
    private final static QName _CollectiveName_QNAME = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", "CollectiveName");
    private final static QName _DatesAssociatedWithName_QNAME = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", "DatesAssociatedWithName");
    private final static QName _DatesOfSerialPublication_QNAME = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", "DatesOfSerialPublication");
    private final static QName _Coverage_QNAME = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", "Coverage");
    private final static QName _AccessionNumber_QNAME = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", "AccessionNumber");
    /**
     * PMID is bound as a String rather than an integer. Identifiers longer than the int range
     * still round-trip unchanged, and leading zeros are not stripped.
     */
    private final static QName _PMID_QNAME = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", "PMID");
    /**
     * EndPage is text, so page labels that are not numbers can be carried. Do not assume StartPage
     * is less than or equal to EndPage.
     */
    private final static QName _EndPage_QNAME = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", "EndPage");
    private final static QName _FirstName_QNAME = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", "FirstName");
    private final static QName _DescriptiveInformation_QNAME = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", "DescriptiveInformation");
    private final static QName _Affiliation_QNAME = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", "Affiliation");
    private final static QName _Initials_QNAME = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", "Initials");
    private final static QName _ForeName_QNAME = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", "ForeName");
    private final static QName _ArticleTitle_QNAME = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", "ArticleTitle");
    private final static QName _MedlineDate_QNAME = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", "MedlineDate");
    private final static QName _ContentsNote_QNAME = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", "ContentsNote");
    private final static QName _Title_QNAME = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", "Title");
    private final static QName _GrantID_QNAME = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", "GrantID");
    private final static QName _CitationSubset_QNAME = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", "CitationSubset");
    private final static QName _LastName_QNAME = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", "LastName");
    private final static QName _Second_QNAME = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", "Second");
    private final static QName _StockNumber_QNAME = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", "StockNumber");
    private final static QName _NLMIndexNote_QNAME = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", "NLMIndexNote");
    private final static QName _BroadJournalHeading_QNAME = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", "BroadJournalHeading");
    /**
     * The local name "NlmDcmsID" is case-sensitive in XML and must match the declaration below
     * exactly.
     */
    private final static QName _NlmDcmsID_QNAME = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", "NlmDcmsID");
    /**
     * StartPage is text for the same reason as EndPage. No numeric ordering is enforced between
     * the two.
     */
    private final static QName _StartPage_QNAME = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", "StartPage");
    private final static QName _Coden_QNAME = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", "Coden");
    private final static QName _TitleAssociatedWithName_QNAME = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", "TitleAssociatedWithName");
    private final static QName _GeneSymbol_QNAME = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", "GeneSymbol");
    private final static QName _NlmUniqueID_QNAME = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", "NlmUniqueID");
    private final static QName _Acronym_QNAME = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", "Acronym");
    private final static QName _Season_QNAME = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", "Season");
    /**
     * Month is a String, so both "3" and "Mar" are accepted. Code that reads it must handle either
     * form.
     */
    private final static QName _Month_QNAME = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", "Month");
    private final static QName _Minute_QNAME = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", "Minute");
    private final static QName _NameQualifier_QNAME = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", "NameQualifier");
    private final static QName _Issuance_QNAME = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", "Issuance");
    /**
     * NCBIIssnAlias keeps its mixed-case local name as written, and the declaration below repeats
     * it exactly.
     */
    private final static QName _NCBIIssnAlias_QNAME = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", "NCBIIssnAlias");
    private final static QName _MedlineTA_QNAME = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", "MedlineTA");
    private final static QName _ResourceUnit_QNAME = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", "ResourceUnit");
    private final static QName _TypeOfResource_QNAME = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", "TypeOfResource");
    /**
     * NumberOfReferences is text. An empty string is passed through as an empty element and is not
     * mapped to zero.
     */
    private final static QName _NumberOfReferences_QNAME = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", "NumberOfReferences");
    private final static QName _ElectronicAddress_QNAME = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", "ElectronicAddress");
    /**
     * Year is text. The four-digit examples of the schema are not enforced when the element is
     * built.
     */
    private final static QName _Year_QNAME = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", "Year");

    /**
     * Create a new ObjectFactory that can be used to create new instances of
     * schema derived classes for package: gov.nih.nlm.ncbi.soap.eutils.fetch
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link JournalIssueType }
     * 
     */
    public JournalIssueType createJournalIssueType() {
        // Each create method returns a new, independent instance on every call. No object is
        // cached or shared between callers, so mutating one result never affects another.
        return new JournalIssueType();
    }

    /**
     * Create an instance of {@link NLMCatalogRecordSetType }
     * 
     */
    public NLMCatalogRecordSetType createNLMCatalogRecordSetType() {
        // The set type here is distinct from the NLMCatalogRecordSet class created further down.
        // Pick the one whose type the surrounding field declares.
        return new NLMCatalogRecordSetType();
    }

    /**
     * Create an instance of {@link CollaborativePartnerDateType }
     * 
     */
    public CollaborativePartnerDateType createCollaborativePartnerDateType() {
        // A new empty instance is returned, and all of its fields start at their Java defaults
        // until they are set.
        return new CollaborativePartnerDateType();
    }

    /**
     * Create an instance of {@link AcquisitionInfoType }
     * 
     */
    public AcquisitionInfoType createAcquisitionInfoType() {
        return new AcquisitionInfoType();
    }

    /**
     * Create an instance of {@link IndexingSourceNameType }
     * 
     */
    public IndexingSourceNameType createIndexingSourceNameType() {
        return new IndexingSourceNameType();
    }

    /**
     * Create an instance of {@link GovDocClassNumberType }
     * 
     */
    public GovDocClassNumberType createGovDocClassNumberType() {
        return new GovDocClassNumberType();
    }

    /**
     * Create an instance of {@link DateCreatedType }
     * 
     */
    public DateCreatedType createDateCreatedType() {
        // Returns a new empty date holder. Its parts are filled in by the caller or by
        // unmarshalling.
        return new DateCreatedType();
    }

    /**
     * Create an instance of {@link MedlineCitationType }
     * 
     */
    public MedlineCitationType createMedlineCitationType() {
        // Each call yields a fresh citation object. Reusing one object across two parent records
        // would make both parents refer to the same state.
        return new MedlineCitationType();
    }

    /**
     * Create an instance of {@link NLMCatalogRecordType }
     * 
     */
    public NLMCatalogRecordType createNLMCatalogRecordType() {
        // A fresh record instance is returned. The record set types above and below hold these,
        // but nothing here adds the record to a set.
        return new NLMCatalogRecordType();
    }

    /**
     * Create an instance of {@link OtherSubjectNameType }
     * 
     */
    public OtherSubjectNameType createOtherSubjectNameType() {
        return new OtherSubjectNameType();
    }

    /**
     * Create an instance of {@link PlaceCodeType }
     * 
     */
    public PlaceCodeType createPlaceCodeType() {
        return new PlaceCodeType();
    }

    /**
     * Create an instance of {@link OtherAbstractType }
     * 
     */
    public OtherAbstractType createOtherAbstractType() {
        return new OtherAbstractType();
    }

    /**
     * Create an instance of {@link OtherSubjectListType }
     * 
     */
    public OtherSubjectListType createOtherSubjectListType() {
        return new OtherSubjectListType();
    }

    /**
     * Create an instance of {@link EFetchResultMS }
     * 
     */
    public EFetchResultMS createEFetchResultMS() {
        // EFetchResultMS is a separate class from EFetchResult and EFetchResultType. Each factory
        // returns only its own class.
        return new EFetchResultMS();
    }

    /**
     * Create an instance of {@link ArticleDateType }
     * 
     */
    public ArticleDateType createArticleDateType() {
        return new ArticleDateType();
    }

    /**
     * Create an instance of {@link GrantType }
     * 
     */
    public GrantType createGrantType() {
        return new GrantType();
    }

    /**
     * Create an instance of {@link MedlineCitationSet }
     * 
     */
    public MedlineCitationSet createMedlineCitationSet() {
        // MedlineCitationSet has its own factory method, separate from any *Type class. Do not
        // substitute one for the other when building a tree.
        return new MedlineCitationSet();
    }

    /**
     * Create an instance of {@link ReportNumberType }
     * 
     */
    public ReportNumberType createReportNumberType() {
        return new ReportNumberType();
    }

    /**
     * Create an instance of {@link BroadJournalHeadingListType }
     * 
     */
    public BroadJournalHeadingListType createBroadJournalHeadingListType() {
        return new BroadJournalHeadingListType();
    }

    /**
     * Create an instance of {@link ErratumForType }
     * 
     */
    public ErratumForType createErratumForType() {
        return new ErratumForType();
    }

    /**
     * Create an instance of {@link ISBNType }
     * 
     */
    public ISBNType createISBNType() {
        return new ISBNType();
    }

    /**
     * Create an instance of {@link OriginalReportInType }
     * 
     */
    public OriginalReportInType createOriginalReportInType() {
        return new OriginalReportInType();
    }

    /**
     * Create an instance of {@link ReprintInType }
     * 
     */
    public ReprintInType createReprintInType() {
        return new ReprintInType();
    }

    /**
     * Create an instance of {@link DataBankType }
     * 
     */
    public DataBankType createDataBankType() {
        return new DataBankType();
    }

    /**
     * Create an instance of {@link SummaryForPatientsInType }
     * 
     */
    public SummaryForPatientsInType createSummaryForPatientsInType() {
        return new SummaryForPatientsInType();
    }

    /**
     * Create an instance of {@link PublicationTypeListType }
     * 
     */
    public PublicationTypeListType createPublicationTypeListType() {
        return new PublicationTypeListType();
    }

    /**
     * Create an instance of {@link PersonalNameSubjectType }
     * 
     */
    public PersonalNameSubjectType createPersonalNameSubjectType() {
        return new PersonalNameSubjectType();
    }

    /**
     * Create an instance of {@link QualifierNameType }
     * 
     */
    public QualifierNameType createQualifierNameType() {
        return new QualifierNameType();
    }

    /**
     * Create an instance of {@link ElectronicAccessListType }
     * 
     */
    public ElectronicAccessListType createElectronicAccessListType() {
        return new ElectronicAccessListType();
    }

    /**
     * Create an instance of {@link CommentsCorrectionsType }
     * 
     */
    public CommentsCorrectionsType createCommentsCorrectionsType() {
        return new CommentsCorrectionsType();
    }

    /**
     * Create an instance of {@link BookType }
     * 
     */
    public BookType createBookType() {
        return new BookType();
    }

    /**
     * Create an instance of {@link EFetchRequestMS }
     * 
     */
    public EFetchRequestMS createEFetchRequestMS() {
        // EFetchRequestMS is a separate class from EFetchRequest. Each has its own factory, and
        // they are not interchangeable.
        return new EFetchRequestMS();
    }

    /**
     * Create an instance of {@link CommentInType }
     * 
     */
    public CommentInType createCommentInType() {
        return new CommentInType();
    }

    /**
     * Create an instance of {@link TitleMainType }
     * 
     */
    public TitleMainType createTitleMainType() {
        return new TitleMainType();
    }

    /**
     * Create an instance of {@link IndexingSourceListType }
     * 
     */
    public IndexingSourceListType createIndexingSourceListType() {
        return new IndexingSourceListType();
    }

    /**
     * Create an instance of {@link GeneSymbolListType }
     * 
     */
    public GeneSymbolListType createGeneSymbolListType() {
        return new GeneSymbolListType();
    }

    /**
     * Create an instance of {@link IndexingSourceType }
     * 
     */
    public IndexingSourceType createIndexingSourceType() {
        return new IndexingSourceType();
    }

    /**
     * Create an instance of {@link ClassificationType }
     * 
     */
    public ClassificationType createClassificationType() {
        return new ClassificationType();
    }

    /**
     * Create an instance of {@link ImprintType }
     * 
     */
    public ImprintType createImprintType() {
        return new ImprintType();
    }

    /**
     * Create an instance of {@link DeleteCatalogRecordType }
     * 
     */
    public DeleteCatalogRecordType createDeleteCatalogRecordType() {
        return new DeleteCatalogRecordType();
    }

    /**
     * Create an instance of {@link ElectronicAccessType }
     * 
     */
    public ElectronicAccessType createElectronicAccessType() {
        return new ElectronicAccessType();
    }

    /**
     * Create an instance of {@link NCBIArticleType }
     * 
     */
    public NCBIArticleType createNCBIArticleType() {
        // NCBIArticleType and NCBIArticle are two different classes, each with its own creator.
        return new NCBIArticleType();
    }

    /**
     * Create an instance of {@link KeywordType }
     * 
     */
    public KeywordType createKeywordType() {
        return new KeywordType();
    }

    /**
     * Create an instance of {@link RetractionInType }
     * 
     */
    public RetractionInType createRetractionInType() {
        return new RetractionInType();
    }

    /**
     * Create an instance of {@link TitleOtherType }
     * 
     */
    public TitleOtherType createTitleOtherType() {
        return new TitleOtherType();
    }

    /**
     * Create an instance of {@link PubMedPubDateType }
     * 
     */
    public PubMedPubDateType createPubMedPubDateType() {
        return new PubMedPubDateType();
    }

    /**
     * Create an instance of {@link UpdateInType }
     * 
     */
    public UpdateInType createUpdateInType() {
        return new UpdateInType();
    }

    /**
     * Create an instance of {@link InvestigatorListType }
     * 
     */
    public InvestigatorListType createInvestigatorListType() {
        return new InvestigatorListType();
    }

    /**
     * Create an instance of {@link KeywordListType }
     * 
     */
    public KeywordListType createKeywordListType() {
        return new KeywordListType();
    }

    /**
     * Create an instance of {@link ErratumInType }
     * 
     */
    public ErratumInType createErratumInType() {
        return new ErratumInType();
    }

    /**
     * Create an instance of {@link FrequencyType }
     * 
     */
    public FrequencyType createFrequencyType() {
        return new FrequencyType();
    }

    /**
     * Create an instance of {@link DateRevisedMajorType }
     * 
     */
    public DateRevisedMajorType createDateRevisedMajorType() {
        return new DateRevisedMajorType();
    }

    /**
     * Create an instance of {@link MeshHeadingListType }
     * 
     */
    public MeshHeadingListType createMeshHeadingListType() {
        return new MeshHeadingListType();
    }

    /**
     * Create an instance of {@link GrantListType }
     * 
     */
    public GrantListType createGrantListType() {
        return new GrantListType();
    }

    /**
     * Create an instance of {@link PublicationInfoType }
     * 
     */
    public PublicationInfoType createPublicationInfoType() {
        return new PublicationInfoType();
    }

    /**
     * Create an instance of {@link AccessionNumberListType }
     * 
     */
    public AccessionNumberListType createAccessionNumberListType() {
        return new AccessionNumberListType();
    }

    /**
     * Create an instance of {@link ChemicalType }
     * 
     */
    public ChemicalType createChemicalType() {
        return new ChemicalType();
    }

    /**
     * Create an instance of {@link ResourceInfoType }
     * 
     */
    public ResourceInfoType createResourceInfoType() {
        return new ResourceInfoType();
    }

    /**
     * Create an instance of {@link DateAuthorizedType }
     * 
     */
    public DateAuthorizedType createDateAuthorizedType() {
        return new DateAuthorizedType();
    }

    /**
     * Create an instance of {@link URL }
     * 
     */
    public URL createURL() {
        // URL here is the class in this package, not java.net.URL, because no java.net import is
        // present. Adding such an import would change which type this method refers to.
        return new URL();
    }

    /**
     * Create an instance of {@link UpdateOfType }
     * 
     */
    public UpdateOfType createUpdateOfType() {
        return new UpdateOfType();
    }

    /**
     * Create an instance of {@link ArticleIdType }
     * 
     */
    public ArticleIdType createArticleIdType() {
        return new ArticleIdType();
    }

    /**
     * Create an instance of {@link DeleteCitationType }
     * 
     */
    public DeleteCitationType createDeleteCitationType() {
        return new DeleteCitationType();
    }

    /**
     * Create an instance of {@link ISSNType }
     * 
     */
    public ISSNType createISSNType() {
        return new ISSNType();
    }

    /**
     * Create an instance of {@link DateIssuedType }
     * 
     */
    public DateIssuedType createDateIssuedType() {
        return new DateIssuedType();
    }

    /**
     * Create an instance of {@link PhysicalDescriptionType }
     * 
     */
    public PhysicalDescriptionType createPhysicalDescriptionType() {
        return new PhysicalDescriptionType();
    }

    /**
     * Create an instance of {@link ArticleType }
     * 
     */
    public ArticleType createArticleType() {
        return new ArticleType();
    }

    /**
     * Create an instance of {@link MedlineJournalInfoType }
     * 
     */
    public MedlineJournalInfoType createMedlineJournalInfoType() {
        return new MedlineJournalInfoType();
    }

    /**
     * Create an instance of {@link InvestigatorType }
     * 
     */
    public InvestigatorType createInvestigatorType() {
        return new InvestigatorType();
    }

    /**
     * Create an instance of {@link EFetchRequest }
     * 
     */
    public EFetchRequest createEFetchRequest() {
        // Returns a new request object with no fields set. The caller fills in whatever the
        // request needs before sending it.
        return new EFetchRequest();
    }

    /**
     * Create an instance of {@link PlaceType }
     * 
     */
    public PlaceType createPlaceType() {
        return new PlaceType();
    }

    /**
     * Create an instance of {@link PubmedArticleSetType }
     * 
     */
    public PubmedArticleSetType createPubmedArticleSetType() {
        // The set type is distinct from the PubmedArticleSet class created further down, which has
        // its own factory method.
        return new PubmedArticleSetType();
    }

    /**
     * Create an instance of {@link DescriptorNameType }
     * 
     */
    public DescriptorNameType createDescriptorNameType() {
        return new DescriptorNameType();
    }

    /**
     * Create an instance of {@link PubmedArticleType }
     * 
     */
    public PubmedArticleType createPubmedArticleType() {
        // Each call yields a fresh article instance that is not attached to any set.
        return new PubmedArticleType();
    }

    /**
     * Create an instance of {@link DateRevisedType }
     * 
     */
    public DateRevisedType createDateRevisedType() {
        return new DateRevisedType();
    }

    /**
     * Create an instance of {@link JournalType }
     * 
     */
    public JournalType createJournalType() {
        return new JournalType();
    }

    /**
     * Create an instance of {@link NCBIArticle }
     * 
     */
    public NCBIArticle createNCBIArticle() {
        // NCBIArticle has its own constructor path, separate from createNCBIArticleType.
        return new NCBIArticle();
    }

    /**
     * Create an instance of {@link OtherIDType }
     * 
     */
    public OtherIDType createOtherIDType() {
        return new OtherIDType();
    }

    /**
     * Create an instance of {@link EFetchResultType }
     * 
     */
    public EFetchResultType createEFetchResultType() {
        return new EFetchResultType();
    }

    /**
     * Create an instance of {@link ReprintOfType }
     * 
     */
    public ReprintOfType createReprintOfType() {
        return new ReprintOfType();
    }

    /**
     * Create an instance of {@link AcquisitionInfoListType }
     * 
     */
    public AcquisitionInfoListType createAcquisitionInfoListType() {
        return new AcquisitionInfoListType();
    }

    /**
     * Create an instance of {@link IdListType }
     * 
     */
    public IdListType createIdListType() {
        return new IdListType();
    }

    /**
     * Create an instance of {@link ChemicalListType }
     * 
     */
    public ChemicalListType createChemicalListType() {
        return new ChemicalListType();
    }

    /**
     * Create an instance of {@link HistoryType }
     * 
     */
    public HistoryType createHistoryType() {
        return new HistoryType();
    }

    /**
     * Create an instance of {@link RetractionOfType }
     * 
     */
    public RetractionOfType createRetractionOfType() {
        return new RetractionOfType();
    }

    /**
     * Create an instance of {@link DataBankListType }
     * 
     */
    public DataBankListType createDataBankListType() {
        return new DataBankListType();
    }

    /**
     * Create an instance of {@link MeshHeadingType }
     * 
     */
    public MeshHeadingType createMeshHeadingType() {
        return new MeshHeadingType();
    }

    /**
     * Create an instance of {@link PubmedDataType }
     * 
     */
    public PubmedDataType createPubmedDataType() {
        return new PubmedDataType();
    }

    /**
     * Create an instance of {@link AuthorType }
     * 
     */
    public AuthorType createAuthorType() {
        return new AuthorType();
    }

    /**
     * Create an instance of {@link NLMCatalogRecordSet }
     * 
     */
    public NLMCatalogRecordSet createNLMCatalogRecordSet() {
        // NLMCatalogRecordSet is the class counterpart of NLMCatalogRecordSetType, and each keeps
        // its own factory.
        return new NLMCatalogRecordSet();
    }

    /**
     * Create an instance of {@link LocalNoteType }
     * 
     */
    public LocalNoteType createLocalNoteType() {
        return new LocalNoteType();
    }

    /**
     * Create an instance of {@link LanguageAlternateType }
     * 
     */
    public LanguageAlternateType createLanguageAlternateType() {
        return new LanguageAlternateType();
    }

    /**
     * Create an instance of {@link DateCompletedType }
     * 
     */
    public DateCompletedType createDateCompletedType() {
        return new DateCompletedType();
    }

    /**
     * Create an instance of {@link ArticleIdListType }
     * 
     */
    public ArticleIdListType createArticleIdListType() {
        return new ArticleIdListType();
    }

    /**
     * Create an instance of {@link PaginationType }
     * 
     */
    public PaginationType createPaginationType() {
        return new PaginationType();
    }

    /**
     * Create an instance of {@link RepublishedInType }
     * 
     */
    public RepublishedInType createRepublishedInType() {
        return new RepublishedInType();
    }

    /**
     * Create an instance of {@link CommentOnType }
     * 
     */
    public CommentOnType createCommentOnType() {
        return new CommentOnType();
    }

    /**
     * Create an instance of {@link AuthorListType }
     * 
     */
    public AuthorListType createAuthorListType() {
        return new AuthorListType();
    }

    /**
     * Create an instance of {@link PublisherType }
     * 
     */
    public PublisherType createPublisherType() {
        return new PublisherType();
    }

    /**
     * Create an instance of {@link PersonalNameSubjectListType }
     * 
     */
    public PersonalNameSubjectListType createPersonalNameSubjectListType() {
        return new PersonalNameSubjectListType();
    }

    /**
     * Create an instance of {@link PubmedArticleSet }
     * 
     */
    public PubmedArticleSet createPubmedArticleSet() {
        // PubmedArticleSet is the class counterpart of PubmedArticleSetType. Both factories exist
        // and return different classes.
        return new PubmedArticleSet();
    }

    /**
     * Create an instance of {@link PubDateType }
     * 
     */
    public PubDateType createPubDateType() {
        return new PubDateType();
    }

    /**
     * Create an instance of {@link LCCNType }
     * 
     */
    public LCCNType createLCCNType() {
        return new LCCNType();
    }

    /**
     * Create an instance of {@link EFetchResult }
     * 
     */
    public EFetchResult createEFetchResult() {
        // EFetchResult is distinct from both EFetchResultMS and EFetchResultType.
        return new EFetchResult();
    }

    /**
     * Create an instance of {@link GenreListType }
     * 
     */
    public GenreListType createGenreListType() {
        return new GenreListType();
    }

    /**
     * Create an instance of {@link GeneralNoteType }
     * 
     */
    public GeneralNoteType createGeneralNoteType() {
        return new GeneralNoteType();
    }

    /**
     * Create an instance of {@link OtherSubjectType }
     * 
     */
    public OtherSubjectType createOtherSubjectType() {
        return new OtherSubjectType();
    }

    /**
     * Create an instance of {@link AbstractType }
     * 
     */
    public AbstractType createAbstractType() {
        return new AbstractType();
    }

    /**
     * Create an instance of {@link RepublishedFromType }
     * 
     */
    public RepublishedFromType createRepublishedFromType() {
        // This is the last class factory. The methods after it wrap plain Strings in JAXBElement
        // for the global elements declared in the efetch namespace.
        return new RepublishedFromType();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", name = "CollectionTitle")
    public JAXBElement<String> createCollectionTitle(String value) {
        // A null scope makes this a global element declaration in JAXB. The value is held as
        // given: passing null yields an element with a null value, which JAXB reports as nil.
        return new JAXBElement<String>(_CollectionTitle_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", name = "Agency")
    public JAXBElement<String> createAgency(String value) {
        // Same pattern: global scope, declared type String, and the value is stored without
        // copying or validation.
        return new JAXBElement<String>(_Agency_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", name = "PublicationEndYear")
    public JAXBElement<String> createPublicationEndYear(String value) {
        // The value is stored as text, so "1999" and "1999a" are both accepted here.
        return new JAXBElement<String>(_PublicationEndYear_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", name = "RegistryNumber")
    public JAXBElement<String> createRegistryNumber(String value) {
        // The declared type String.class must match the generic parameter, or JAXB would reject
        // the element at marshal time.
        return new JAXBElement<String>(_RegistryNumber_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", name = "DataBankName")
    public JAXBElement<String> createDataBankName(String value) {
        // A global String element. An empty string produces an empty element, while null produces
        // a nil one.
        return new JAXBElement<String>(_DataBankName_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", name = "Host")
    public JAXBElement<String> createHost(String value) {
        // The QName field supplies the name, so renaming the element means changing both the field
        // and the annotation together.
        return new JAXBElement<String>(_Host_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", name = "Edition")
    public JAXBElement<String> createEdition(String value) {
        // The value is wrapped unchanged. No trimming or normalization happens in this factory.
        return new JAXBElement<String>(_Edition_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", name = "ISOAbbreviation")
    public JAXBElement<String> createISOAbbreviation(String value) {
        // A String element in global scope. The annotation name and the QName local part must stay
        // identical.
        return new JAXBElement<String>(_ISOAbbreviation_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", name = "CopyrightInformation")
    public JAXBElement<String> createCopyrightInformation(String value) {
        // The text is stored as given, and long values are not truncated here.
        return new JAXBElement<String>(_CopyrightInformation_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", name = "Extent")
    public JAXBElement<String> createExtent(String value) {
        // Extent text is wrapped without any parsing.
        return new JAXBElement<String>(_Extent_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", name = "Language")
    public JAXBElement<String> createLanguage(String value) {
        // Language text is stored verbatim. No code list is checked in this factory.
        return new JAXBElement<String>(_Language_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", name = "RefSource")
    public JAXBElement<String> createRefSource(String value) {
        // Global scope, String type, and the value is held as passed.
        return new JAXBElement<String>(_RefSource_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", name = "Suffix")
    public JAXBElement<String> createSuffix(String value) {
        // An empty Suffix produces an empty element rather than an absent one. To omit the
        // element, do not create it at all.
        return new JAXBElement<String>(_Suffix_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", name = "AbstractText")
    public JAXBElement<String> createAbstractText(String value) {
        // The whole abstract text goes into one element value.
        return new JAXBElement<String>(_AbstractText_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", name = "ProjectedPublicationDate")
    public JAXBElement<String> createProjectedPublicationDate(String value) {
        // The value is a String, so a projected date is not checked as a calendar date.
        return new JAXBElement<String>(_ProjectedPublicationDate_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", name = "Note")
    public JAXBElement<String> createNote(String value) {
        // Note text is wrapped without change.
        return new JAXBElement<String>(_Note_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", name = "Form")
    public JAXBElement<String> createForm(String value) {
        // Form text is wrapped without change.
        return new JAXBElement<String>(_Form_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", name = "AcquisitionSource")
    public JAXBElement<String> createAcquisitionSource(String value) {
        // Global String element, with the value passed through as given.
        return new JAXBElement<String>(_AcquisitionSource_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", name = "PublicationStatus")
    public JAXBElement<String> createPublicationStatus(String value) {
        // Status text is not checked against any set of allowed values here.
        return new JAXBElement<String>(_PublicationStatus_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", name = "Genre")
    public JAXBElement<String> createGenre(String value) {
        // Genre text is wrapped as a global element.
        return new JAXBElement<String>(_Genre_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", name = "Country")
    public JAXBElement<String> createCountry(String value) {
        // Country text is stored verbatim, with no code mapping.
        return new JAXBElement<String>(_Country_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", name = "MiddleName")
    public JAXBElement<String> createMiddleName(String value) {
        // A null MiddleName yields a nil element. Leave the field unset instead if the element
        // should be absent.
        return new JAXBElement<String>(_MiddleName_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", name = "Hour")
    public JAXBElement<String> createHour(String value) {
        // The hour is carried as text, so "7" and "07" stay distinct values after a round trip.
        return new JAXBElement<String>(_Hour_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", name = "Issue")
    public JAXBElement<String> createIssue(String value) {
        // Issue is text, so labels such as "2 Suppl" are allowed.
        return new JAXBElement<String>(_Issue_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", name = "ChapterPgn")
    public JAXBElement<String> createChapterPgn(String value) {
        // The chapter pagination string is wrapped as given.
        return new JAXBElement<String>(_ChapterPgn_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", name = "NameOfSubstance")
    public JAXBElement<String> createNameOfSubstance(String value) {
        // Substance names are stored verbatim.
        return new JAXBElement<String>(_NameOfSubstance_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", name = "VernacularTitle")
    public JAXBElement<String> createVernacularTitle(String value) {
        // The vernacular title is kept as given, including any non-ASCII characters; encoding is
        // left to the marshaller.
        return new JAXBElement<String>(_VernacularTitle_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", name = "PublicationFirstYear")
    public JAXBElement<String> createPublicationFirstYear(String value) {
        // The year is carried as text with no range check.
        return new JAXBElement<String>(_PublicationFirstYear_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", name = "Runtime")
    public JAXBElement<String> createRuntime(String value) {
        // Runtime text is wrapped without parsing.
        return new JAXBElement<String>(_Runtime_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", name = "STRN")
    public JAXBElement<String> createSTRN(String value) {
        // The element name STRN is used exactly as written.
        return new JAXBElement<String>(_STRN_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", name = "OtherInformation")
    public JAXBElement<String> createOtherInformation(String value) {
        // Free text stored as given.
        return new JAXBElement<String>(_OtherInformation_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", name = "TitleAlternate")
    public JAXBElement<String> createTitleAlternate(String value) {
        // The alternate title is wrapped unchanged.
        return new JAXBElement<String>(_TitleAlternate_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", name = "MedlinePgn")
    public JAXBElement<String> createMedlinePgn(String value) {
        // Page ranges such as "12-9" stay text. Nothing here expands them or checks their order.
        return new JAXBElement<String>(_MedlinePgn_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", name = "Day")
    public JAXBElement<String> createDay(String value) {
        // The day is text. Impossible values such as "31" in a 30-day month are not rejected.
        return new JAXBElement<String>(_Day_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", name = "SpaceFlightMission")
    public JAXBElement<String> createSpaceFlightMission(String value) {
        // Global String element, with the value held as passed.
        return new JAXBElement<String>(_SpaceFlightMission_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", name = "Volume")
    public JAXBElement<String> createVolume(String value) {
        // Volume is text, so non-numeric volumes are allowed.
        return new JAXBElement<String>(_Volume_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", name = "PublicationType")
    public JAXBElement<String> createPublicationType(String value) {
        // The publication type string is wrapped without any lookup.
        return new JAXBElement<String>(_PublicationType_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", name = "CollectiveName")
    public JAXBElement<String> createCollectiveName(String value) {
        // The collective name is stored verbatim.
        return new JAXBElement<String>(_CollectiveName_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", name = "DatesAssociatedWithName")
    public JAXBElement<String> createDatesAssociatedWithName(String value) {
        // Free-form dates text, with no parsing.
        return new JAXBElement<String>(_DatesAssociatedWithName_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", name = "DatesOfSerialPublication")
    public JAXBElement<String> createDatesOfSerialPublication(String value) {
        // Free-form dates text, with no parsing.
        return new JAXBElement<String>(_DatesOfSerialPublication_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", name = "Coverage")
    public JAXBElement<String> createCoverage(String value) {
        // Coverage text is wrapped unchanged.
        return new JAXBElement<String>(_Coverage_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", name = "AccessionNumber")
    public JAXBElement<String> createAccessionNumber(String value) {
        // The accession number stays a String, so any prefix letters are preserved.
        return new JAXBElement<String>(_AccessionNumber_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", name = "PMID")
    public JAXBElement<String> createPMID(String value) {
        // The PMID stays text. Callers that need a number must parse it themselves and handle
        // values beyond the int range.
        return new JAXBElement<String>(_PMID_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", name = "EndPage")
    public JAXBElement<String> createEndPage(String value) {
        // The end page is stored as text, independently of the start page.
        return new JAXBElement<String>(_EndPage_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", name = "FirstName")
    public JAXBElement<String> createFirstName(String value) {
        // The name text is wrapped as given.
        return new JAXBElement<String>(_FirstName_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", name = "DescriptiveInformation")
    public JAXBElement<String> createDescriptiveInformation(String value) {
        // Free text is wrapped as given.
        return new JAXBElement<String>(_DescriptiveInformation_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", name = "Affiliation")
    public JAXBElement<String> createAffiliation(String value) {
        // Affiliation text of any length is stored as given.
        return new JAXBElement<String>(_Affiliation_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", name = "Initials")
    public JAXBElement<String> createInitials(String value) {
        // Initials are kept exactly as passed, including any periods or spaces.
        return new JAXBElement<String>(_Initials_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", name = "ForeName")
    public JAXBElement<String> createForeName(String value) {
        // The name text is wrapped as given.
        return new JAXBElement<String>(_ForeName_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", name = "ArticleTitle")
    public JAXBElement<String> createArticleTitle(String value) {
        // The title text is stored unchanged.
        return new JAXBElement<String>(_ArticleTitle_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", name = "MedlineDate")
    public JAXBElement<String> createMedlineDate(String value) {
        // MedlineDate is a free-text date string and is not split into its parts here.
        return new JAXBElement<String>(_MedlineDate_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", name = "ContentsNote")
    public JAXBElement<String> createContentsNote(String value) {
        // Contents note text is wrapped as given.
        return new JAXBElement<String>(_ContentsNote_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", name = "Title")
    public JAXBElement<String> createTitle(String value) {
        // Title is a global element whose name is shared by any parent type that refers to it.
        return new JAXBElement<String>(_Title_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", name = "GrantID")
    public JAXBElement<String> createGrantID(String value) {
        // The grant identifier is kept as text.
        return new JAXBElement<String>(_GrantID_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", name = "CitationSubset")
    public JAXBElement<String> createCitationSubset(String value) {
        // The subset code is not checked against a list here.
        return new JAXBElement<String>(_CitationSubset_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", name = "LastName")
    public JAXBElement<String> createLastName(String value) {
        // The last name is wrapped as given.
        return new JAXBElement<String>(_LastName_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", name = "Second")
    public JAXBElement<String> createSecond(String value) {
        // The second is text, so no range from 0 to 59 is enforced.
        return new JAXBElement<String>(_Second_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", name = "StockNumber")
    public JAXBElement<String> createStockNumber(String value) {
        // The stock number is kept as text.
        return new JAXBElement<String>(_StockNumber_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", name = "NLMIndexNote")
    public JAXBElement<String> createNLMIndexNote(String value) {
        // Index note text is wrapped as given.
        return new JAXBElement<String>(_NLMIndexNote_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", name = "BroadJournalHeading")
    public JAXBElement<String> createBroadJournalHeading(String value) {
        // A single heading string; the list type above groups several of these.
        return new JAXBElement<String>(_BroadJournalHeading_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", name = "NlmDcmsID")
    public JAXBElement<String> createNlmDcmsID(String value) {
        // The identifier is kept as text.
        return new JAXBElement<String>(_NlmDcmsID_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", name = "StartPage")
    public JAXBElement<String> createStartPage(String value) {
        // The start page is text and is not compared with the end page.
        return new JAXBElement<String>(_StartPage_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", name = "Coden")
    public JAXBElement<String> createCoden(String value) {
        // Coden text is wrapped as given.
        return new JAXBElement<String>(_Coden_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", name = "TitleAssociatedWithName")
    public JAXBElement<String> createTitleAssociatedWithName(String value) {
        // The title text is wrapped as given.
        return new JAXBElement<String>(_TitleAssociatedWithName_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", name = "GeneSymbol")
    public JAXBElement<String> createGeneSymbol(String value) {
        // The gene symbol keeps its letter case exactly as passed.
        return new JAXBElement<String>(_GeneSymbol_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", name = "NlmUniqueID")
    public JAXBElement<String> createNlmUniqueID(String value) {
        // The identifier is kept as text, so leading zeros survive.
        return new JAXBElement<String>(_NlmUniqueID_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", name = "Acronym")
    public JAXBElement<String> createAcronym(String value) {
        // Acronym text is wrapped as given.
        return new JAXBElement<String>(_Acronym_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", name = "Season")
    public JAXBElement<String> createSeason(String value) {
        // Season text is not mapped to any month range.
        return new JAXBElement<String>(_Season_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", name = "Month")
    public JAXBElement<String> createMonth(String value) {
        // The month is text, so numeric and named forms are both accepted.
        return new JAXBElement<String>(_Month_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", name = "Minute")
    public JAXBElement<String> createMinute(String value) {
        // The minute is text, with no 0–59 range check.
        return new JAXBElement<String>(_Minute_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", name = "NameQualifier")
    public JAXBElement<String> createNameQualifier(String value) {
        // Qualifier text is wrapped as given.
        return new JAXBElement<String>(_NameQualifier_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", name = "Issuance")
    public JAXBElement<String> createIssuance(String value) {
        // Issuance text is wrapped as given.
        return new JAXBElement<String>(_Issuance_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", name = "NCBIIssnAlias")
    public JAXBElement<String> createNCBIIssnAlias(String value) {
        // The alias is kept as text. No ISSN checksum is computed here.
        return new JAXBElement<String>(_NCBIIssnAlias_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", name = "MedlineTA")
    public JAXBElement<String> createMedlineTA(String value) {
        // The abbreviation is stored verbatim.
        return new JAXBElement<String>(_MedlineTA_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", name = "ResourceUnit")
    public JAXBElement<String> createResourceUnit(String value) {
        // Resource unit text is wrapped as given.
        return new JAXBElement<String>(_ResourceUnit_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", name = "TypeOfResource")
    public JAXBElement<String> createTypeOfResource(String value) {
        // Resource type text is wrapped as given.
        return new JAXBElement<String>(_TypeOfResource_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", name = "NumberOfReferences")
    public JAXBElement<String> createNumberOfReferences(String value) {
        // The count is text. "0" and an empty string stay distinct values.
        return new JAXBElement<String>(_NumberOfReferences_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", name = "ElectronicAddress")
    public JAXBElement<String> createElectronicAddress(String value) {
        // The address is stored as a plain String and is not parsed or checked.
        return new JAXBElement<String>(_ElectronicAddress_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", name = "Year")
    public JAXBElement<String> createYear(String value) {
        // The year is text. As with every factory here, the element is global, its type is String,
        // and the value is held exactly as passed.
        return new JAXBElement<String>(_Year_QNAME, String.class, null, value);
    }

}
