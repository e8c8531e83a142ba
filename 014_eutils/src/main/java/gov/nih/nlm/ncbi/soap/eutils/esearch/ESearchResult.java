package gov.nih.nlm.ncbi.soap.eutils.esearch;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.</p>
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;complexType&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="ERROR" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="Count" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="RetMax" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="RetStart" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="QueryKey" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="WebEnv" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="IdList" type="{http://www.ncbi.nlm.nih.gov/soap/eutils/esearch}IdListType" minOccurs="0"/&gt;
 *         &lt;element name="TranslationSet" type="{http://www.ncbi.nlm.nih.gov/soap/eutils/esearch}TranslationSetType" minOccurs="0"/&gt;
 *         &lt;element name="TranslationStack" type="{http://www.ncbi.nlm.nih.gov/soap/eutils/esearch}TranslationStackType" minOccurs="0"/&gt;
 *         &lt;element name="ErrorList" type="{http://www.ncbi.nlm.nih.gov/soap/eutils/esearch}ErrorListType" minOccurs="0"/&gt;
 *         &lt;element name="WarningList" type="{http://www.ncbi.nlm.nih.gov/soap/eutils/esearch}WarningListType" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * <p>
 * <p>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"error", "count", "retMax", "retStart", "queryKey", "webEnv", "idList", "translationSet", "translationStack", "errorList", "warningList"})
@XmlRootElement(name = "eSearchResult")
public class ESearchResult {

    // The ERROR element maps to a field named error, which is why the accessors are getERROR and
    // setERROR rather than following the field name.
    @XmlElement(name = "ERROR", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/esearch")
    protected String error;
    // Count, RetMax and RetStart arrive as strings; callers must parse them and handle null when
    // the element is absent or non-numeric text.
    @XmlElement(name = "Count", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/esearch")
    protected String count;
    @XmlElement(name = "RetMax", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/esearch")
    protected String retMax;
    @XmlElement(name = "RetStart", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/esearch")
    protected String retStart;
    @XmlElement(name = "QueryKey", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/esearch")
    protected String queryKey;
    @XmlElement(name = "WebEnv", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/esearch")
    protected String webEnv;
    // Null when no IdList element was present; an empty result and a missing list are
    // distinguished only by this being null or not.
    @XmlElement(name = "IdList", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/esearch")
    protected IdListType idList;
    @XmlElement(name = "TranslationSet", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/esearch")
    protected TranslationSetType translationSet;
    @XmlElement(name = "TranslationStack", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/esearch")
    protected TranslationStackType translationStack;
    // The error list is separate from the single ERROR string; either, both or neither may be set.
    @XmlElement(name = "ErrorList", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/esearch")
    protected ErrorListType errorList;
    @XmlElement(name = "WarningList", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/esearch")
    protected WarningListType warningList;

    /**
     * Gets the value of the error property.
     *
     * @return possible object is {@link String }
     */
    public String getERROR() {
        // Null when the response carried no ERROR element.
        return error;
    }

    /**
     * Sets the value of the error property.
     *
     * @param value allowed object is {@link String }
     */
    public void setERROR(String value) {
        this.error = value;
    }

    /**
     * Gets the value of the count property.
     *
     * @return possible object is {@link String }
     */
    public String getCount() {
        // Null if Count was absent; parsing an absent or malformed count is left to the caller.
        return count;
    }

    /**
     * Sets the value of the count property.
     *
     * @param value allowed object is {@link String }
     */
    public void setCount(String value) {
        this.count = value;
    }

    /**
     * Gets the value of the retMax property.
     *
     * @return possible object is {@link String }
     */
    public String getRetMax() {
        return retMax;
    }

    /**
     * Sets the value of the retMax property.
     *
     * @param value allowed object is {@link String }
     */
    public void setRetMax(String value) {
        this.retMax = value;
    }

    /**
     * Gets the value of the retStart property.
     *
     * @return possible object is {@link String }
     */
    public String getRetStart() {
        return retStart;
    }

    /**
     * Sets the value of the retStart property.
     *
     * @param value allowed object is {@link String }
     */
    public void setRetStart(String value) {
        this.retStart = value;
    }

    /**
     * Gets the value of the queryKey property.
     *
     * @return possible object is {@link String }
     */
    public String getQueryKey() {
        return queryKey;
    }

    /**
     * Sets the value of the queryKey property.
     *
     * @param value allowed object is {@link String }
     */
    public void setQueryKey(String value) {
        this.queryKey = value;
    }

    /**
     * Gets the value of the webEnv property.
     *
     * @return possible object is {@link String }
     */
    public String getWebEnv() {
        return webEnv;
    }

    /**
     * Sets the value of the webEnv property.
     *
     * @param value allowed object is {@link String }
     */
    public void setWebEnv(String value) {
        this.webEnv = value;
    }

    /**
     * Gets the value of the idList property.
     *
     * @return possible object is {@link IdListType }
     */
    public IdListType getIdList() {
        // May return null; callers must check before calling getId on it.
        return idList;
    }

    /**
     * Sets the value of the idList property.
     *
     * @param value allowed object is {@link IdListType }
     */
    public void setIdList(IdListType value) {
        this.idList = value;
    }

    /**
     * Gets the value of the translationSet property.
     *
     * @return possible object is {@link TranslationSetType }
     */
    public TranslationSetType getTranslationSet() {
        return translationSet;
    }

    /**
     * Sets the value of the translationSet property.
     *
     * @param value allowed object is {@link TranslationSetType }
     */
    public void setTranslationSet(TranslationSetType value) {
        this.translationSet = value;
    }

    /**
     * Gets the value of the translationStack property.
     *
     * @return possible object is {@link TranslationStackType }
     */
    public TranslationStackType getTranslationStack() {
        return translationStack;
    }

    /**
     * Sets the value of the translationStack property.
     *
     * @param value allowed object is {@link TranslationStackType }
     */
    public void setTranslationStack(TranslationStackType value) {
        this.translationStack = value;
    }

    /**
     * Gets the value of the errorList property.
     *
     * @return possible object is {@link ErrorListType }
     */
    public ErrorListType getErrorList() {
        return errorList;
    }

    /**
     * Sets the value of the errorList property.
     *
     * @param value allowed object is {@link ErrorListType }
     */
    public void setErrorList(ErrorListType value) {
        this.errorList = value;
    }

    /**
     * Gets the value of the warningList property.
     *
     * @return possible object is {@link WarningListType }
     */
    public WarningListType getWarningList() {
        return warningList;
    }

    /**
     * Sets the value of the warningList property.
     *
     * @param value allowed object is {@link WarningListType }
     */
    public void setWarningList(WarningListType value) {
        this.warningList = value;
    }

}
