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
 * The propOrder lists all twenty child elements in the sequence they are marshalled. Any new field
 * must be added here too, or JAXB rejects the class when the context is built.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MedlineCitationType", propOrder = {
        "nlmDcmsID",
        "pmid",
        "dateCreated",
        "dateCompleted",
        "dateRevised",
        "article",
        "medlineJournalInfo",
        "chemicalList",
        "citationSubset",
        "commentsCorrections",
        "geneSymbolList",
        "meshHeadingList",
        "numberOfReferences",
        "personalNameSubjectList",
        "otherID",
        "otherAbstract",
        "keywordList",
        "spaceFlightMission",
        "investigatorList",
        "generalNote"
})
public class MedlineCitationType {

    @XmlElement(name = "NlmDcmsID", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch")
    protected String nlmDcmsID;
    // The PMID is held as a String, not a number, so it is stored exactly as the XML gives it and
    // is never range-checked or parsed.
    @XmlElement(name = "PMID", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", required = true)
    protected String pmid;
    // Required by the annotation only. JAXB does not validate on unmarshal unless a schema is set,
    // so this field can still be null.
    @XmlElement(name = "DateCreated", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", required = true)
    protected DateCreatedType dateCreated;
    @XmlElement(name = "DateCompleted", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch")
    protected DateCompletedType dateCompleted;
    @XmlElement(name = "DateRevised", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch")
    protected DateRevisedType dateRevised;
    // Required child holding the article itself. Null is possible if the source omits it.
    @XmlElement(name = "Article", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", required = true)
    protected ArticleType article;
    // Required journal info. Its annotation is split across lines but is otherwise the same form
    // as the others.
    @XmlElement(name = "MedlineJournalInfo", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch",
            required = true)
    protected MedlineJournalInfoType medlineJournalInfo;
    @XmlElement(name = "ChemicalList", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch")
    protected ChemicalListType chemicalList;
    // Marked required but modelled as a list. Zero or more CitationSubset strings are collected
    // here in order.
    @XmlElement(name = "CitationSubset", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", required = true)
    protected List<String> citationSubset;
    @XmlElement(name = "CommentsCorrections", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch")
    protected CommentsCorrectionsType commentsCorrections;
    @XmlElement(name = "GeneSymbolList", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch")
    protected GeneSymbolListType geneSymbolList;
    @XmlElement(name = "MeshHeadingList", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch")
    protected MeshHeadingListType meshHeadingList;
    // Kept as a String, so a non-numeric count in the source passes through unchanged.
    @XmlElement(name = "NumberOfReferences", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch")
    protected String numberOfReferences;
    @XmlElement(name = "PersonalNameSubjectList", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch")
    protected PersonalNameSubjectListType personalNameSubjectList;
    // This and the following list fields repeat as siblings in the output, each group in the
    // position propOrder gives it.
    @XmlElement(name = "OtherID", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", required = true)
    protected List<OtherIDType> otherID;
    @XmlElement(name = "OtherAbstract", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", required = true)
    protected List<OtherAbstractType> otherAbstract;
    // Each KeywordList carries its own Owner, so keywords from different owners stay in separate
    // entries.
    @XmlElement(name = "KeywordList", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", required = true)
    protected List<KeywordListType> keywordList;
    // Plain string entries, one per SpaceFlightMission element.
    @XmlElement(name = "SpaceFlightMission", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", required =
            true)
    protected List<String> spaceFlightMission;
    @XmlElement(name = "InvestigatorList", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch")
    protected InvestigatorListType investigatorList;
    @XmlElement(name = "GeneralNote", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", required = true)
    protected List<GeneralNoteType> generalNote;
    // Collapsed like the other Owner attributes. Read through getOwner, an absent value defaults
    // to "NLM".
    @XmlAttribute(name = "Owner")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    protected String owner;
    // No adapter and no default, so whitespace is kept and an absent Status reads as null.
    @XmlAttribute(name = "Status")
    protected String status;

    /**
     * Gets the value of the nlmDcmsID property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getNlmDcmsID() {
        return nlmDcmsID;
    }

    /**
     * Sets the value of the nlmDcmsID property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setNlmDcmsID(String value) {
        this.nlmDcmsID = value;
    }

    /**
     * Gets the value of the pmid property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getPMID() {
        return pmid;
    }

    /**
     * Sets the value of the pmid property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setPMID(String value) {
        this.pmid = value;
    }

    /**
     * Gets the value of the dateCreated property.
     *
     * @return possible object is
     * {@link DateCreatedType }
     */
    public DateCreatedType getDateCreated() {
        return dateCreated;
    }

    /**
     * Sets the value of the dateCreated property.
     *
     * @param value allowed object is
     *              {@link DateCreatedType }
     */
    public void setDateCreated(DateCreatedType value) {
        this.dateCreated = value;
    }

    /**
     * Gets the value of the dateCompleted property.
     *
     * @return possible object is
     * {@link DateCompletedType }
     */
    public DateCompletedType getDateCompleted() {
        return dateCompleted;
    }

    /**
     * Sets the value of the dateCompleted property.
     *
     * @param value allowed object is
     *              {@link DateCompletedType }
     */
    public void setDateCompleted(DateCompletedType value) {
        this.dateCompleted = value;
    }

    /**
     * Gets the value of the dateRevised property.
     *
     * @return possible object is
     * {@link DateRevisedType }
     */
    public DateRevisedType getDateRevised() {
        return dateRevised;
    }

    /**
     * Sets the value of the dateRevised property.
     *
     * @param value allowed object is
     *              {@link DateRevisedType }
     */
    public void setDateRevised(DateRevisedType value) {
        this.dateRevised = value;
    }

    /**
     * Gets the value of the article property.
     *
     * @return possible object is
     * {@link ArticleType }
     */
    public ArticleType getArticle() {
        return article;
    }

    /**
     * Sets the value of the article property.
     *
     * @param value allowed object is
     *              {@link ArticleType }
     */
    public void setArticle(ArticleType value) {
        this.article = value;
    }

    /**
     * Gets the value of the medlineJournalInfo property.
     *
     * @return possible object is
     * {@link MedlineJournalInfoType }
     */
    public MedlineJournalInfoType getMedlineJournalInfo() {
        return medlineJournalInfo;
    }

    /**
     * Sets the value of the medlineJournalInfo property.
     *
     * @param value allowed object is
     *              {@link MedlineJournalInfoType }
     */
    public void setMedlineJournalInfo(MedlineJournalInfoType value) {
        this.medlineJournalInfo = value;
    }

    /**
     * Gets the value of the chemicalList property.
     *
     * @return possible object is
     * {@link ChemicalListType }
     */
    public ChemicalListType getChemicalList() {
        return chemicalList;
    }

    /**
     * Sets the value of the chemicalList property.
     *
     * @param value allowed object is
     *              {@link ChemicalListType }
     */
    public void setChemicalList(ChemicalListType value) {
        this.chemicalList = value;
    }

    /**
     * Gets the value of the citationSubset property.
     * <p>
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the citationSubset property.
     * <p>
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getCitationSubset().add(newItem);
     * </pre>
     * <p>
     * <p>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     */
    public List<String> getCitationSubset() {
        // Created on first use so callers can always add to it. It is never replaced afterwards,
        // so held references stay valid.
        if (citationSubset == null) {
            citationSubset = new ArrayList<String>();
        }
        return this.citationSubset;
    }

    /**
     * Gets the value of the commentsCorrections property.
     *
     * @return possible object is
     * {@link CommentsCorrectionsType }
     */
    public CommentsCorrectionsType getCommentsCorrections() {
        return commentsCorrections;
    }

    /**
     * Sets the value of the commentsCorrections property.
     *
     * @param value allowed object is
     *              {@link CommentsCorrectionsType }
     */
    public void setCommentsCorrections(CommentsCorrectionsType value) {
        this.commentsCorrections = value;
    }

    /**
     * Gets the value of the geneSymbolList property.
     *
     * @return possible object is
     * {@link GeneSymbolListType }
     */
    public GeneSymbolListType getGeneSymbolList() {
        return geneSymbolList;
    }

    /**
     * Sets the value of the geneSymbolList property.
     *
     * @param value allowed object is
     *              {@link GeneSymbolListType }
     */
    public void setGeneSymbolList(GeneSymbolListType value) {
        this.geneSymbolList = value;
    }

    /**
     * Gets the value of the meshHeadingList property.
     *
     * @return possible object is
     * {@link MeshHeadingListType }
     */
    public MeshHeadingListType getMeshHeadingList() {
        return meshHeadingList;
    }

    /**
     * Sets the value of the meshHeadingList property.
     *
     * @param value allowed object is
     *              {@link MeshHeadingListType }
     */
    public void setMeshHeadingList(MeshHeadingListType value) {
        this.meshHeadingList = value;
    }

    /**
     * Gets the value of the numberOfReferences property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getNumberOfReferences() {
        return numberOfReferences;
    }

    /**
     * Sets the value of the numberOfReferences property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setNumberOfReferences(String value) {
        this.numberOfReferences = value;
    }

    /**
     * Gets the value of the personalNameSubjectList property.
     *
     * @return possible object is
     * {@link PersonalNameSubjectListType }
     */
    public PersonalNameSubjectListType getPersonalNameSubjectList() {
        return personalNameSubjectList;
    }

    /**
     * Sets the value of the personalNameSubjectList property.
     *
     * @param value allowed object is
     *              {@link PersonalNameSubjectListType }
     */
    public void setPersonalNameSubjectList(PersonalNameSubjectListType value) {
        this.personalNameSubjectList = value;
    }

    /**
     * Gets the value of the otherID property.
     * <p>
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the otherID property.
     * <p>
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getOtherID().add(newItem);
     * </pre>
     * <p>
     * <p>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link OtherIDType }
     */
    public List<OtherIDType> getOtherID() {
        // The same lazy creation as the other lists. It is never null after this getter runs.
        if (otherID == null) {
            otherID = new ArrayList<OtherIDType>();
        }
        return this.otherID;
    }

    /**
     * Gets the value of the otherAbstract property.
     * <p>
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the otherAbstract property.
     * <p>
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getOtherAbstract().add(newItem);
     * </pre>
     * <p>
     * <p>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link OtherAbstractType }
     */
    public List<OtherAbstractType> getOtherAbstract() {
        // Lazily created, and the list is returned live.
        if (otherAbstract == null) {
            otherAbstract = new ArrayList<OtherAbstractType>();
        }
        return this.otherAbstract;
    }

    /**
     * Gets the value of the keywordList property.
     * <p>
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the keywordList property.
     * <p>
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getKeywordList().add(newItem);
     * </pre>
     * <p>
     * <p>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link KeywordListType }
     */
    public List<KeywordListType> getKeywordList() {
        // Lazily created, and the list is returned live. Each entry is a whole KeywordListType.
        if (keywordList == null) {
            keywordList = new ArrayList<KeywordListType>();
        }
        return this.keywordList;
    }

    /**
     * Gets the value of the spaceFlightMission property.
     * <p>
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the spaceFlightMission property.
     * <p>
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSpaceFlightMission().add(newItem);
     * </pre>
     * <p>
     * <p>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     */
    public List<String> getSpaceFlightMission() {
        // Lazily created string list.
        if (spaceFlightMission == null) {
            spaceFlightMission = new ArrayList<String>();
        }
        return this.spaceFlightMission;
    }

    /**
     * Gets the value of the investigatorList property.
     *
     * @return possible object is
     * {@link InvestigatorListType }
     */
    public InvestigatorListType getInvestigatorList() {
        return investigatorList;
    }

    /**
     * Sets the value of the investigatorList property.
     *
     * @param value allowed object is
     *              {@link InvestigatorListType }
     */
    public void setInvestigatorList(InvestigatorListType value) {
        this.investigatorList = value;
    }

    /**
     * Gets the value of the generalNote property.
     * <p>
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the generalNote property.
     * <p>
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getGeneralNote().add(newItem);
     * </pre>
     * <p>
     * <p>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link GeneralNoteType }
     */
    public List<GeneralNoteType> getGeneralNote() {
        // Lazily created, and the list is returned live.
        if (generalNote == null) {
            generalNote = new ArrayList<GeneralNoteType>();
        }
        return this.generalNote;
    }

    /**
     * Gets the value of the owner property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getOwner() {
        // The default applies only on read, so the field stays null and the attribute is omitted
        // on output until it is set.
        if (owner == null) {
            return "NLM";
        } else {
            return owner;
        }
    }

    /**
     * Sets the value of the owner property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setOwner(String value) {
        this.owner = value;
    }

    /**
     * Gets the value of the status property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getStatus() {
        return status;
    }

    /**
     * Sets the value of the status property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setStatus(String value) {
        this.status = value;
    }
}
