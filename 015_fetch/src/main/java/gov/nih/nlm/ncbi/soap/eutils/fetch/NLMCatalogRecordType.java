package gov.nih.nlm.ncbi.soap.eutils.fetch;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * JAXB binds this class through its fields, not its getters, so the default values the getters
 * supply for owner and status are never written back during marshalling. A null field stays absent
 * from the output.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NLMCatalogRecordType", propOrder = {
    "nlmUniqueID",
    "dateCreated",
    "dateRevised",
    "dateAuthorized",
    "dateCompleted",
    "dateRevisedMajor",
    "collaborativePartnerDate",
    "titleMain",
    "medlineTA",
    "titleOther",
    "authorList",
    "investigatorList",
    "resourceInfo",
    "publicationTypeList",
    "genreList",
    "publicationInfo",
    "language",
    "languageAlternate",
    "physicalDescription",
    "_abstract",
    "affiliation",
    "otherAbstract",
    "contentsNote",
    "indexingSourceList",
    "nlmIndexNote",
    "generalNote",
    "localNote",
    "personalNameSubjectList",
    "meshHeadingList",
    "otherSubjectList",
    "spaceFlightMission",
    "keywordList",
    "broadJournalHeadingList",
    "chemicalList",
    "classification",
    "govDocClassNumber",
    "electronicAccessList",
    "host",
    "lccn",
    "isbn",
    "issn",
    "ncbiIssnAlias",
    "strn",
    "coden",
    "otherID",
    "acquisitionInfoList",
    "reportNumber"
})
public class NLMCatalogRecordType {

    // Each element is qualified with the efetch namespace. Input that uses the same local names in
    // another namespace, or none, is not bound to these fields.
    @XmlElement(name = "NlmUniqueID", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", required = true)
    protected String nlmUniqueID;
    @XmlElement(name = "DateCreated", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", required = true)
    protected DateCreatedType dateCreated;
    @XmlElement(name = "DateRevised", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", required = true)
    protected DateRevisedType dateRevised;
    @XmlElement(name = "DateAuthorized", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch")
    protected DateAuthorizedType dateAuthorized;
    @XmlElement(name = "DateCompleted", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch")
    protected DateCompletedType dateCompleted;
    @XmlElement(name = "DateRevisedMajor", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch")
    protected DateRevisedMajorType dateRevisedMajor;
    // The required flag on a list only marks the element in generated schemas; unmarshalling still
    // accepts zero occurrences. The list then stays null until its getter runs.
    @XmlElement(name = "CollaborativePartnerDate", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", required = true)
    protected List<CollaborativePartnerDateType> collaborativePartnerDate;
    @XmlElement(name = "TitleMain", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", required = true)
    protected TitleMainType titleMain;
    @XmlElement(name = "MedlineTA", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch")
    protected String medlineTA;
    // A repeated element maps to a List with no setter. JAXB adds each occurrence in document
    // order, so duplicates are kept and the order of the input is preserved.
    @XmlElement(name = "TitleOther", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", required = true)
    protected List<TitleOtherType> titleOther;
    @XmlElement(name = "AuthorList", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch")
    protected AuthorListType authorList;
    @XmlElement(name = "InvestigatorList", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch")
    protected InvestigatorListType investigatorList;
    @XmlElement(name = "ResourceInfo", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", required = true)
    protected ResourceInfoType resourceInfo;
    @XmlElement(name = "PublicationTypeList", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch")
    protected PublicationTypeListType publicationTypeList;
    @XmlElement(name = "GenreList", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch")
    protected GenreListType genreList;
    @XmlElement(name = "PublicationInfo", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", required = true)
    protected PublicationInfoType publicationInfo;
    @XmlElement(name = "Language", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", required = true)
    protected List<String> language;
    @XmlElement(name = "LanguageAlternate", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", required = true)
    protected List<LanguageAlternateType> languageAlternate;
    @XmlElement(name = "PhysicalDescription", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch")
    protected PhysicalDescriptionType physicalDescription;
    // The field carries a leading underscore because abstract is a Java keyword. The XML name
    // stays Abstract, and propOrder must spell it as _abstract.
    @XmlElement(name = "Abstract", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch")
    protected AbstractType _abstract;
    @XmlElement(name = "Affiliation", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch")
    protected String affiliation;
    @XmlElement(name = "OtherAbstract", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", required = true)
    protected List<OtherAbstractType> otherAbstract;
    @XmlElement(name = "ContentsNote", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", required = true)
    protected List<String> contentsNote;
    @XmlElement(name = "IndexingSourceList", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch")
    protected IndexingSourceListType indexingSourceList;
    @XmlElement(name = "NLMIndexNote", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", required = true)
    protected List<String> nlmIndexNote;
    @XmlElement(name = "GeneralNote", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", required = true)
    protected List<GeneralNoteType> generalNote;
    @XmlElement(name = "LocalNote", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", required = true)
    protected List<LocalNoteType> localNote;
    @XmlElement(name = "PersonalNameSubjectList", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch")
    protected PersonalNameSubjectListType personalNameSubjectList;
    @XmlElement(name = "MeshHeadingList", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch")
    protected MeshHeadingListType meshHeadingList;
    @XmlElement(name = "OtherSubjectList", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", required = true)
    protected List<OtherSubjectListType> otherSubjectList;
    @XmlElement(name = "SpaceFlightMission", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", required = true)
    protected List<String> spaceFlightMission;
    @XmlElement(name = "KeywordList", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", required = true)
    protected List<KeywordListType> keywordList;
    @XmlElement(name = "BroadJournalHeadingList", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch")
    protected BroadJournalHeadingListType broadJournalHeadingList;
    @XmlElement(name = "ChemicalList", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch")
    protected ChemicalListType chemicalList;
    @XmlElement(name = "Classification", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", required = true)
    protected List<ClassificationType> classification;
    @XmlElement(name = "GovDocClassNumber", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", required = true)
    protected List<GovDocClassNumberType> govDocClassNumber;
    @XmlElement(name = "ElectronicAccessList", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch")
    protected ElectronicAccessListType electronicAccessList;
    @XmlElement(name = "Host", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", required = true)
    protected List<String> host;
    @XmlElement(name = "LCCN", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", required = true)
    protected List<LCCNType> lccn;
    @XmlElement(name = "ISBN", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", required = true)
    protected List<ISBNType> isbn;
    @XmlElement(name = "ISSN", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", required = true)
    protected List<ISSNType> issn;
    @XmlElement(name = "NCBIIssnAlias", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", required = true)
    protected List<String> ncbiIssnAlias;
    @XmlElement(name = "STRN", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", required = true)
    protected List<String> strn;
    @XmlElement(name = "Coden", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", required = true)
    protected List<String> coden;
    @XmlElement(name = "OtherID", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", required = true)
    protected List<OtherIDType> otherID;
    @XmlElement(name = "AcquisitionInfoList", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch")
    protected AcquisitionInfoListType acquisitionInfoList;
    @XmlElement(name = "ReportNumber", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", required = true)
    protected List<ReportNumberType> reportNumber;
    // CollapsedStringAdapter trims the attribute and collapses runs of whitespace into single
    // spaces on read. For example, an Owner value of "  A   B " becomes "A B".
    @XmlAttribute(name = "Owner")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    protected String owner;
    // Status has no adapter, so its whitespace is kept exactly as it appears in the input.
    @XmlAttribute(name = "Status")
    protected String status;

    /**
     * Gets the value of the nlmUniqueID property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getNlmUniqueID() {
        return nlmUniqueID;
    }

    /**
     * Sets the value of the nlmUniqueID property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setNlmUniqueID(String value) {
        this.nlmUniqueID = value;
    }

    /**
     * Gets the value of the dateCreated property.
     *
     * @return possible object is {@link DateCreatedType }
     *
     */
    public DateCreatedType getDateCreated() {
        return dateCreated;
    }

    /**
     * Sets the value of the dateCreated property.
     *
     * @param value allowed object is {@link DateCreatedType }
     *
     */
    public void setDateCreated(DateCreatedType value) {
        this.dateCreated = value;
    }

    /**
     * Gets the value of the dateRevised property.
     *
     * @return possible object is {@link DateRevisedType }
     *
     */
    public DateRevisedType getDateRevised() {
        return dateRevised;
    }

    /**
     * Sets the value of the dateRevised property.
     *
     * @param value allowed object is {@link DateRevisedType }
     *
     */
    public void setDateRevised(DateRevisedType value) {
        this.dateRevised = value;
    }

    /**
     * Gets the value of the dateAuthorized property.
     *
     * @return possible object is {@link DateAuthorizedType }
     *
     */
    public DateAuthorizedType getDateAuthorized() {
        return dateAuthorized;
    }

    /**
     * Sets the value of the dateAuthorized property.
     *
     * @param value allowed object is {@link DateAuthorizedType }
     *
     */
    public void setDateAuthorized(DateAuthorizedType value) {
        this.dateAuthorized = value;
    }

    /**
     * Gets the value of the dateCompleted property.
     *
     * @return possible object is {@link DateCompletedType }
     *
     */
    public DateCompletedType getDateCompleted() {
        return dateCompleted;
    }

    /**
     * Sets the value of the dateCompleted property.
     *
     * @param value allowed object is {@link DateCompletedType }
     *
     */
    public void setDateCompleted(DateCompletedType value) {
        this.dateCompleted = value;
    }

    /**
     * Gets the value of the dateRevisedMajor property.
     *
     * @return possible object is {@link DateRevisedMajorType }
     *
     */
    public DateRevisedMajorType getDateRevisedMajor() {
        return dateRevisedMajor;
    }

    /**
     * Sets the value of the dateRevisedMajor property.
     *
     * @param value allowed object is {@link DateRevisedMajorType }
     *
     */
    public void setDateRevisedMajor(DateRevisedMajorType value) {
        this.dateRevisedMajor = value;
    }

    /**
     * Gets the value of the collaborativePartnerDate property.
     *
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list
     * will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the collaborativePartnerDate property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     *
     * <pre>
     * getCollaborativePartnerDate().add(newItem);
     * </pre>
     *
     * <p>
     * Objects of the following type(s) are allowed in the list {@link CollaborativePartnerDateType }
     *
     *
     */
    public List<CollaborativePartnerDateType> getCollaborativePartnerDate() {
        // The list is created lazily, so this getter never returns null. Calling it on an empty
        // record allocates an empty list that stays attached to the object.
        if (collaborativePartnerDate == null) {
            collaborativePartnerDate = new ArrayList<CollaborativePartnerDateType>();
        }
        return this.collaborativePartnerDate;
    }

    /**
     * Gets the value of the titleMain property.
     *
     * @return possible object is {@link TitleMainType }
     *
     */
    public TitleMainType getTitleMain() {
        return titleMain;
    }

    /**
     * Sets the value of the titleMain property.
     *
     * @param value allowed object is {@link TitleMainType }
     *
     */
    public void setTitleMain(TitleMainType value) {
        this.titleMain = value;
    }

    /**
     * Gets the value of the medlineTA property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getMedlineTA() {
        return medlineTA;
    }

    /**
     * Sets the value of the medlineTA property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setMedlineTA(String value) {
        this.medlineTA = value;
    }

    /**
     * Gets the value of the titleOther property.
     *
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list
     * will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the titleOther property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     *
     * <pre>
     * getTitleOther().add(newItem);
     * </pre>
     *
     * <p>
     * Objects of the following type(s) are allowed in the list {@link TitleOtherType }
     *
     *
     */
    public List<TitleOtherType> getTitleOther() {
        if (titleOther == null) {
            titleOther = new ArrayList<TitleOtherType>();
        }
        return this.titleOther;
    }

    /**
     * Gets the value of the authorList property.
     *
     * @return possible object is {@link AuthorListType }
     *
     */
    public AuthorListType getAuthorList() {
        return authorList;
    }

    /**
     * Sets the value of the authorList property.
     *
     * @param value allowed object is {@link AuthorListType }
     *
     */
    public void setAuthorList(AuthorListType value) {
        this.authorList = value;
    }

    /**
     * Gets the value of the investigatorList property.
     *
     * @return possible object is {@link InvestigatorListType }
     *
     */
    public InvestigatorListType getInvestigatorList() {
        return investigatorList;
    }

    /**
     * Sets the value of the investigatorList property.
     *
     * @param value allowed object is {@link InvestigatorListType }
     *
     */
    public void setInvestigatorList(InvestigatorListType value) {
        this.investigatorList = value;
    }

    /**
     * Gets the value of the resourceInfo property.
     *
     * @return possible object is {@link ResourceInfoType }
     *
     */
    public ResourceInfoType getResourceInfo() {
        return resourceInfo;
    }

    /**
     * Sets the value of the resourceInfo property.
     *
     * @param value allowed object is {@link ResourceInfoType }
     *
     */
    public void setResourceInfo(ResourceInfoType value) {
        this.resourceInfo = value;
    }

    /**
     * Gets the value of the publicationTypeList property.
     *
     * @return possible object is {@link PublicationTypeListType }
     *
     */
    public PublicationTypeListType getPublicationTypeList() {
        return publicationTypeList;
    }

    /**
     * Sets the value of the publicationTypeList property.
     *
     * @param value allowed object is {@link PublicationTypeListType }
     *
     */
    public void setPublicationTypeList(PublicationTypeListType value) {
        this.publicationTypeList = value;
    }

    /**
     * Gets the value of the genreList property.
     *
     * @return possible object is {@link GenreListType }
     *
     */
    public GenreListType getGenreList() {
        return genreList;
    }

    /**
     * Sets the value of the genreList property.
     *
     * @param value allowed object is {@link GenreListType }
     *
     */
    public void setGenreList(GenreListType value) {
        this.genreList = value;
    }

    /**
     * Gets the value of the publicationInfo property.
     *
     * @return possible object is {@link PublicationInfoType }
     *
     */
    public PublicationInfoType getPublicationInfo() {
        return publicationInfo;
    }

    /**
     * Sets the value of the publicationInfo property.
     *
     * @param value allowed object is {@link PublicationInfoType }
     *
     */
    public void setPublicationInfo(PublicationInfoType value) {
        this.publicationInfo = value;
    }

    /**
     * Gets the value of the language property.
     *
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list
     * will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the language property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     *
     * <pre>
     * getLanguage().add(newItem);
     * </pre>
     *
     * <p>
     * Objects of the following type(s) are allowed in the list {@link String }
     *
     *
     */
    public List<String> getLanguage() {
        if (language == null) {
            language = new ArrayList<String>();
        }
        return this.language;
    }

    /**
     * Gets the value of the languageAlternate property.
     *
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list
     * will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the languageAlternate property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     *
     * <pre>
     * getLanguageAlternate().add(newItem);
     * </pre>
     *
     * <p>
     * Objects of the following type(s) are allowed in the list {@link LanguageAlternateType }
     *
     *
     */
    public List<LanguageAlternateType> getLanguageAlternate() {
        if (languageAlternate == null) {
            languageAlternate = new ArrayList<LanguageAlternateType>();
        }
        return this.languageAlternate;
    }

    /**
     * Gets the value of the physicalDescription property.
     *
     * @return possible object is {@link PhysicalDescriptionType }
     *
     */
    public PhysicalDescriptionType getPhysicalDescription() {
        return physicalDescription;
    }

    /**
     * Sets the value of the physicalDescription property.
     *
     * @param value allowed object is {@link PhysicalDescriptionType }
     *
     */
    public void setPhysicalDescription(PhysicalDescriptionType value) {
        this.physicalDescription = value;
    }

    /**
     * Gets the value of the abstract property.
     *
     * @return possible object is {@link AbstractType }
     *
     */
    public AbstractType getAbstract() {
        return _abstract;
    }

    /**
     * Sets the value of the abstract property.
     *
     * @param value allowed object is {@link AbstractType }
     *
     */
    public void setAbstract(AbstractType value) {
        this._abstract = value;
    }

    /**
     * Gets the value of the affiliation property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getAffiliation() {
        return affiliation;
    }

    /**
     * Sets the value of the affiliation property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setAffiliation(String value) {
        this.affiliation = value;
    }

    /**
     * Gets the value of the otherAbstract property.
     *
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list
     * will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the otherAbstract property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     *
     * <pre>
     * getOtherAbstract().add(newItem);
     * </pre>
     *
     * <p>
     * Objects of the following type(s) are allowed in the list {@link OtherAbstractType }
     *
     *
     */
    public List<OtherAbstractType> getOtherAbstract() {
        if (otherAbstract == null) {
            otherAbstract = new ArrayList<OtherAbstractType>();
        }
        return this.otherAbstract;
    }

    /**
     * Gets the value of the contentsNote property.
     *
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list
     * will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the contentsNote property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     *
     * <pre>
     * getContentsNote().add(newItem);
     * </pre>
     *
     * <p>
     * Objects of the following type(s) are allowed in the list {@link String }
     *
     *
     */
    public List<String> getContentsNote() {
        if (contentsNote == null) {
            contentsNote = new ArrayList<String>();
        }
        return this.contentsNote;
    }

    /**
     * Gets the value of the indexingSourceList property.
     *
     * @return possible object is {@link IndexingSourceListType }
     *
     */
    public IndexingSourceListType getIndexingSourceList() {
        return indexingSourceList;
    }

    /**
     * Sets the value of the indexingSourceList property.
     *
     * @param value allowed object is {@link IndexingSourceListType }
     *
     */
    public void setIndexingSourceList(IndexingSourceListType value) {
        this.indexingSourceList = value;
    }

    /**
     * Gets the value of the nlmIndexNote property.
     *
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list
     * will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the nlmIndexNote property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     *
     * <pre>
     * getNLMIndexNote().add(newItem);
     * </pre>
     *
     * <p>
     * Objects of the following type(s) are allowed in the list {@link String }
     *
     *
     */
    public List<String> getNLMIndexNote() {
        if (nlmIndexNote == null) {
            nlmIndexNote = new ArrayList<String>();
        }
        return this.nlmIndexNote;
    }

    /**
     * Gets the value of the generalNote property.
     *
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list
     * will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the generalNote property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     *
     * <pre>
     * getGeneralNote().add(newItem);
     * </pre>
     *
     * <p>
     * Objects of the following type(s) are allowed in the list {@link GeneralNoteType }
     *
     *
     */
    public List<GeneralNoteType> getGeneralNote() {
        if (generalNote == null) {
            generalNote = new ArrayList<GeneralNoteType>();
        }
        return this.generalNote;
    }

    /**
     * Gets the value of the localNote property.
     *
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list
     * will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the localNote property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     *
     * <pre>
     * getLocalNote().add(newItem);
     * </pre>
     *
     * <p>
     * Objects of the following type(s) are allowed in the list {@link LocalNoteType }
     *
     *
     */
    public List<LocalNoteType> getLocalNote() {
        if (localNote == null) {
            localNote = new ArrayList<LocalNoteType>();
        }
        return this.localNote;
    }

    /**
     * Gets the value of the personalNameSubjectList property.
     *
     * @return possible object is {@link PersonalNameSubjectListType }
     *
     */
    public PersonalNameSubjectListType getPersonalNameSubjectList() {
        return personalNameSubjectList;
    }

    /**
     * Sets the value of the personalNameSubjectList property.
     *
     * @param value allowed object is {@link PersonalNameSubjectListType }
     *
     */
    public void setPersonalNameSubjectList(PersonalNameSubjectListType value) {
        this.personalNameSubjectList = value;
    }

    /**
     * Gets the value of the meshHeadingList property.
     *
     * @return possible object is {@link MeshHeadingListType }
     *
     */
    public MeshHeadingListType getMeshHeadingList() {
        return meshHeadingList;
    }

    /**
     * Sets the value of the meshHeadingList property.
     *
     * @param value allowed object is {@link MeshHeadingListType }
     *
     */
    public void setMeshHeadingList(MeshHeadingListType value) {
        this.meshHeadingList = value;
    }

    /**
     * Gets the value of the otherSubjectList property.
     *
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list
     * will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the otherSubjectList property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     *
     * <pre>
     * getOtherSubjectList().add(newItem);
     * </pre>
     *
     * <p>
     * Objects of the following type(s) are allowed in the list {@link OtherSubjectListType }
     *
     *
     */
    public List<OtherSubjectListType> getOtherSubjectList() {
        if (otherSubjectList == null) {
            otherSubjectList = new ArrayList<OtherSubjectListType>();
        }
        return this.otherSubjectList;
    }

    /**
     * Gets the value of the spaceFlightMission property.
     *
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list
     * will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the spaceFlightMission property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     *
     * <pre>
     * getSpaceFlightMission().add(newItem);
     * </pre>
     *
     * <p>
     * Objects of the following type(s) are allowed in the list {@link String }
     *
     *
     */
    public List<String> getSpaceFlightMission() {
        if (spaceFlightMission == null) {
            spaceFlightMission = new ArrayList<String>();
        }
        return this.spaceFlightMission;
    }

    /**
     * Gets the value of the keywordList property.
     *
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list
     * will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the keywordList property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     *
     * <pre>
     * getKeywordList().add(newItem);
     * </pre>
     *
     * <p>
     * Objects of the following type(s) are allowed in the list {@link KeywordListType }
     *
     *
     */
    public List<KeywordListType> getKeywordList() {
        if (keywordList == null) {
            keywordList = new ArrayList<KeywordListType>();
        }
        return this.keywordList;
    }

    /**
     * Gets the value of the broadJournalHeadingList property.
     *
     * @return possible object is {@link BroadJournalHeadingListType }
     *
     */
    public BroadJournalHeadingListType getBroadJournalHeadingList() {
        return broadJournalHeadingList;
    }

    /**
     * Sets the value of the broadJournalHeadingList property.
     *
     * @param value allowed object is {@link BroadJournalHeadingListType }
     *
     */
    public void setBroadJournalHeadingList(BroadJournalHeadingListType value) {
        this.broadJournalHeadingList = value;
    }

    /**
     * Gets the value of the chemicalList property.
     *
     * @return possible object is {@link ChemicalListType }
     *
     */
    public ChemicalListType getChemicalList() {
        return chemicalList;
    }

    /**
     * Sets the value of the chemicalList property.
     *
     * @param value allowed object is {@link ChemicalListType }
     *
     */
    public void setChemicalList(ChemicalListType value) {
        this.chemicalList = value;
    }

    /**
     * Gets the value of the classification property.
     *
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list
     * will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the classification property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     *
     * <pre>
     * getClassification().add(newItem);
     * </pre>
     *
     * <p>
     * Objects of the following type(s) are allowed in the list {@link ClassificationType }
     *
     *
     */
    public List<ClassificationType> getClassification() {
        if (classification == null) {
            classification = new ArrayList<ClassificationType>();
        }
        return this.classification;
    }

    /**
     * Gets the value of the govDocClassNumber property.
     *
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list
     * will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the govDocClassNumber property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     *
     * <pre>
     * getGovDocClassNumber().add(newItem);
     * </pre>
     *
     * <p>
     * Objects of the following type(s) are allowed in the list {@link GovDocClassNumberType }
     *
     *
     */
    public List<GovDocClassNumberType> getGovDocClassNumber() {
        if (govDocClassNumber == null) {
            govDocClassNumber = new ArrayList<GovDocClassNumberType>();
        }
        return this.govDocClassNumber;
    }

    /**
     * Gets the value of the electronicAccessList property.
     *
     * @return possible object is {@link ElectronicAccessListType }
     *
     */
    public ElectronicAccessListType getElectronicAccessList() {
        return electronicAccessList;
    }

    /**
     * Sets the value of the electronicAccessList property.
     *
     * @param value allowed object is {@link ElectronicAccessListType }
     *
     */
    public void setElectronicAccessList(ElectronicAccessListType value) {
        this.electronicAccessList = value;
    }

    /**
     * Gets the value of the host property.
     *
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list
     * will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the host property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     *
     * <pre>
     * getHost().add(newItem);
     * </pre>
     *
     * <p>
     * Objects of the following type(s) are allowed in the list {@link String }
     *
     *
     */
    public List<String> getHost() {
        if (host == null) {
            host = new ArrayList<String>();
        }
        return this.host;
    }

    /**
     * Gets the value of the lccn property.
     *
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list
     * will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the lccn property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     *
     * <pre>
     * getLCCN().add(newItem);
     * </pre>
     *
     * <p>
     * Objects of the following type(s) are allowed in the list {@link LCCNType }
     *
     *
     */
    public List<LCCNType> getLCCN() {
        if (lccn == null) {
            lccn = new ArrayList<LCCNType>();
        }
        return this.lccn;
    }

    /**
     * Gets the value of the isbn property.
     *
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list
     * will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the isbn property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     *
     * <pre>
     * getISBN().add(newItem);
     * </pre>
     *
     * <p>
     * Objects of the following type(s) are allowed in the list {@link ISBNType }
     *
     *
     */
    public List<ISBNType> getISBN() {
        if (isbn == null) {
            isbn = new ArrayList<ISBNType>();
        }
        return this.isbn;
    }

    /**
     * Gets the value of the issn property.
     *
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list
     * will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the issn property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     *
     * <pre>
     * getISSN().add(newItem);
     * </pre>
     *
     * <p>
     * Objects of the following type(s) are allowed in the list {@link ISSNType }
     *
     *
     */
    public List<ISSNType> getISSN() {
        if (issn == null) {
            issn = new ArrayList<ISSNType>();
        }
        return this.issn;
    }

    /**
     * Gets the value of the ncbiIssnAlias property.
     *
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list
     * will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the ncbiIssnAlias property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     *
     * <pre>
     * getNCBIIssnAlias().add(newItem);
     * </pre>
     *
     * <p>
     * Objects of the following type(s) are allowed in the list {@link String }
     *
     *
     */
    public List<String> getNCBIIssnAlias() {
        if (ncbiIssnAlias == null) {
            ncbiIssnAlias = new ArrayList<String>();
        }
        return this.ncbiIssnAlias;
    }

    /**
     * Gets the value of the strn property.
     *
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list
     * will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the strn property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     *
     * <pre>
     * getSTRN().add(newItem);
     * </pre>
     *
     * <p>
     * Objects of the following type(s) are allowed in the list {@link String }
     *
     *
     */
    public List<String> getSTRN() {
        if (strn == null) {
            strn = new ArrayList<String>();
        }
        return this.strn;
    }

    /**
     * Gets the value of the coden property.
     *
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list
     * will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the coden property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     *
     * <pre>
     * getCoden().add(newItem);
     * </pre>
     *
     * <p>
     * Objects of the following type(s) are allowed in the list {@link String }
     *
     *
     */
    public List<String> getCoden() {
        if (coden == null) {
            coden = new ArrayList<String>();
        }
        return this.coden;
    }

    /**
     * Gets the value of the otherID property.
     *
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list
     * will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the otherID property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     *
     * <pre>
     * getOtherID().add(newItem);
     * </pre>
     *
     * <p>
     * Objects of the following type(s) are allowed in the list {@link OtherIDType }
     *
     *
     */
    public List<OtherIDType> getOtherID() {
        if (otherID == null) {
            otherID = new ArrayList<OtherIDType>();
        }
        return this.otherID;
    }

    /**
     * Gets the value of the acquisitionInfoList property.
     *
     * @return possible object is {@link AcquisitionInfoListType }
     *
     */
    public AcquisitionInfoListType getAcquisitionInfoList() {
        return acquisitionInfoList;
    }

    /**
     * Sets the value of the acquisitionInfoList property.
     *
     * @param value allowed object is {@link AcquisitionInfoListType }
     *
     */
    public void setAcquisitionInfoList(AcquisitionInfoListType value) {
        this.acquisitionInfoList = value;
    }

    /**
     * Gets the value of the reportNumber property.
     *
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list
     * will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the reportNumber property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     *
     * <pre>
     * getReportNumber().add(newItem);
     * </pre>
     *
     * <p>
     * Objects of the following type(s) are allowed in the list {@link ReportNumberType }
     *
     *
     */
    public List<ReportNumberType> getReportNumber() {
        if (reportNumber == null) {
            reportNumber = new ArrayList<ReportNumberType>();
        }
        return this.reportNumber;
    }

    /**
     * Gets the value of the owner property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getOwner() {
        // A missing Owner attribute reads as "Undetermined". The field itself stays null, so a
        // record that was read and written without any set call still omits the attribute.
        if (owner == null) {
            // This default exists only in the getter. Code that compares the field directly, or
            // that reflects over fields, sees null rather than this value.
            return "Undetermined";
        } else {
            return owner;
        }
    }

    /**
     * Sets the value of the owner property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setOwner(String value) {
        // Passing null restores the "Undetermined" reading and drops the attribute on output.
        this.owner = value;
    }

    /**
     * Gets the value of the status property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getStatus() {
        return status;
    }

    /**
     * Sets the value of the status property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setStatus(String value) {
        this.status = value;
    }

}
