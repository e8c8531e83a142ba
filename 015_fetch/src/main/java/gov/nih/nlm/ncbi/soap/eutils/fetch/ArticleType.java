package gov.nih.nlm.ncbi.soap.eutils.fetch;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ArticleType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ArticleType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;choice>
 *           &lt;element name="Journal" type="{http://www.ncbi.nlm.nih.gov/soap/eutils/efetch}JournalType"/>
 *           &lt;element name="Book" type="{http://www.ncbi.nlm.nih.gov/soap/eutils/efetch}BookType"/>
 *         &lt;/choice>
 *         &lt;element name="ArticleTitle" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="Pagination" type="{http://www.ncbi.nlm.nih.gov/soap/eutils/efetch}PaginationType"/>
 *         &lt;element name="Abstract" type="{http://www.ncbi.nlm.nih.gov/soap/eutils/efetch}AbstractType" minOccurs="0"/>
 *         &lt;element name="Affiliation" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="AuthorList" type="{http://www.ncbi.nlm.nih.gov/soap/eutils/efetch}AuthorListType" minOccurs="0"/>
 *         &lt;element name="Language" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded"/>
 *         &lt;element name="DataBankList" type="{http://www.ncbi.nlm.nih.gov/soap/eutils/efetch}DataBankListType" minOccurs="0"/>
 *         &lt;element name="GrantList" type="{http://www.ncbi.nlm.nih.gov/soap/eutils/efetch}GrantListType" minOccurs="0"/>
 *         &lt;element name="PublicationTypeList" type="{http://www.ncbi.nlm.nih.gov/soap/eutils/efetch}PublicationTypeListType" minOccurs="0"/>
 *         &lt;element name="VernacularTitle" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="ArticleDate" type="{http://www.ncbi.nlm.nih.gov/soap/eutils/efetch}ArticleDateType" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArticleType", propOrder = {
    "journal",
    "book",
    "articleTitle",
    "pagination",
    "_abstract",
    "affiliation",
    "authorList",
    "language",
    "dataBankList",
    "grantList",
    "publicationTypeList",
    "vernacularTitle",
    "articleDate"
})
public class ArticleType {

    // Journal and Book come from one schema choice, so exactly one should be set; both are flagged
    // required yet nothing here stops both or neither being set.
    @XmlElement(name = "Journal", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", required = true)
    protected JournalType journal;
    // Required only within the choice with Journal; a Journal article leaves this null.
    @XmlElement(name = "Book", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", required = true)
    protected BookType book;
    @XmlElement(name = "ArticleTitle", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch")
    protected String articleTitle;
    // Required by the schema, but this class does not check that it was set.
    @XmlElement(name = "Pagination", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", required = true)
    protected PaginationType pagination;
    // Named with a leading underscore because "abstract" is a Java keyword; the XML element is
    // still "Abstract".
    @XmlElement(name = "Abstract", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch")
    protected AbstractType _abstract;
    @XmlElement(name = "Affiliation", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch")
    protected String affiliation;
    @XmlElement(name = "AuthorList", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch")
    protected AuthorListType authorList;
    // The schema needs at least one Language, but an empty list is possible here.
    @XmlElement(name = "Language", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", required = true)
    protected List<String> language;
    @XmlElement(name = "DataBankList", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch")
    protected DataBankListType dataBankList;
    @XmlElement(name = "GrantList", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch")
    protected GrantListType grantList;
    @XmlElement(name = "PublicationTypeList", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch")
    protected PublicationTypeListType publicationTypeList;
    @XmlElement(name = "VernacularTitle", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch")
    protected String vernacularTitle;
    // The schema needs at least one ArticleDate, which this list does not enforce.
    @XmlElement(name = "ArticleDate", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", required = true)
    protected List<ArticleDateType> articleDate;

    /**
     * Gets the value of the journal property.
     * 
     * @return
     *     possible object is
     *     {@link JournalType }
     *     
     */
    public JournalType getJournal() {
        // Null when the article holds a Book instead.
        return journal;
    }

    /**
     * Sets the value of the journal property.
     * 
     * @param value
     *     allowed object is
     *     {@link JournalType }
     *     
     */
    public void setJournal(JournalType value) {
        // Setting this does not clear Book; keeping only one of the two set is up to the caller.
        this.journal = value;
    }

    /**
     * Gets the value of the book property.
     * 
     * @return
     *     possible object is
     *     {@link BookType }
     *     
     */
    public BookType getBook() {
        // Null when the article holds a Journal instead.
        return book;
    }

    /**
     * Sets the value of the book property.
     * 
     * @param value
     *     allowed object is
     *     {@link BookType }
     *     
     */
    public void setBook(BookType value) {
        this.book = value;
    }

    /**
     * Gets the value of the articleTitle property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getArticleTitle() {
        return articleTitle;
    }

    /**
     * Sets the value of the articleTitle property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setArticleTitle(String value) {
        this.articleTitle = value;
    }

    /**
     * Gets the value of the pagination property.
     * 
     * @return
     *     possible object is
     *     {@link PaginationType }
     *     
     */
    public PaginationType getPagination() {
        return pagination;
    }

    /**
     * Sets the value of the pagination property.
     * 
     * @param value
     *     allowed object is
     *     {@link PaginationType }
     *     
     */
    public void setPagination(PaginationType value) {
        this.pagination = value;
    }

    /**
     * Gets the value of the abstract property.
     * 
     * @return
     *     possible object is
     *     {@link AbstractType }
     *     
     */
    public AbstractType getAbstract() {
        // The accessor name drops the underscore, so the bean property is "abstract".
        return _abstract;
    }

    /**
     * Sets the value of the abstract property.
     * 
     * @param value
     *     allowed object is
     *     {@link AbstractType }
     *     
     */
    public void setAbstract(AbstractType value) {
        this._abstract = value;
    }

    /**
     * Gets the value of the affiliation property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAffiliation() {
        return affiliation;
    }

    /**
     * Sets the value of the affiliation property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAffiliation(String value) {
        this.affiliation = value;
    }

    /**
     * Gets the value of the authorList property.
     * 
     * @return
     *     possible object is
     *     {@link AuthorListType }
     *     
     */
    public AuthorListType getAuthorList() {
        return authorList;
    }

    /**
     * Sets the value of the authorList property.
     * 
     * @param value
     *     allowed object is
     *     {@link AuthorListType }
     *     
     */
    public void setAuthorList(AuthorListType value) {
        this.authorList = value;
    }

    /**
     * Gets the value of the language property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the language property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getLanguage().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getLanguage() {
        // Created on first access so callers can add languages without a setter.
        if (language == null) {
            language = new ArrayList<String>();
        }
        // Live list: edits here are what gets marshalled.
        return this.language;
    }

    /**
     * Gets the value of the dataBankList property.
     * 
     * @return
     *     possible object is
     *     {@link DataBankListType }
     *     
     */
    public DataBankListType getDataBankList() {
        return dataBankList;
    }

    /**
     * Sets the value of the dataBankList property.
     * 
     * @param value
     *     allowed object is
     *     {@link DataBankListType }
     *     
     */
    public void setDataBankList(DataBankListType value) {
        this.dataBankList = value;
    }

    /**
     * Gets the value of the grantList property.
     * 
     * @return
     *     possible object is
     *     {@link GrantListType }
     *     
     */
    public GrantListType getGrantList() {
        return grantList;
    }

    /**
     * Sets the value of the grantList property.
     * 
     * @param value
     *     allowed object is
     *     {@link GrantListType }
     *     
     */
    public void setGrantList(GrantListType value) {
        this.grantList = value;
    }

    /**
     * Gets the value of the publicationTypeList property.
     * 
     * @return
     *     possible object is
     *     {@link PublicationTypeListType }
     *     
     */
    public PublicationTypeListType getPublicationTypeList() {
        return publicationTypeList;
    }

    /**
     * Sets the value of the publicationTypeList property.
     * 
     * @param value
     *     allowed object is
     *     {@link PublicationTypeListType }
     *     
     */
    public void setPublicationTypeList(PublicationTypeListType value) {
        this.publicationTypeList = value;
    }

    /**
     * Gets the value of the vernacularTitle property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getVernacularTitle() {
        return vernacularTitle;
    }

    /**
     * Sets the value of the vernacularTitle property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setVernacularTitle(String value) {
        this.vernacularTitle = value;
    }

    /**
     * Gets the value of the articleDate property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the articleDate property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getArticleDate().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ArticleDateType }
     * 
     * 
     */
    public List<ArticleDateType> getArticleDate() {
        // Lazy creation means a fresh ArticleType reports no dates rather than null.
        if (articleDate == null) {
            articleDate = new ArrayList<ArticleDateType>();
        }
        // The same list is returned on every call.
        return this.articleDate;
    }

}
