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
 *         &lt;element name="db" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="term" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="WebEnv" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="QueryKey" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="usehistory" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="tool" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="email" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="field" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="reldate" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="mindate" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="maxdate" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="datetype" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="RetStart" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="RetMax" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="rettype" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="sort" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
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
@XmlType(name = "", propOrder = {"db", "term", "webEnv", "queryKey", "usehistory", "tool", "email", "field", "reldate", "mindate", "maxdate", "datetype", "retStart", "retMax", "rettype", "sort"})
@XmlRootElement(name = "eSearchRequest")
public class ESearchRequest {

    // Every element is bound in the esearch namespace with an explicit namespace attribute, so a
    // field without it would not match incoming XML elements in that namespace and would stay null
    // after unmarshalling.
    @XmlElement(namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/esearch")
    protected String db;
    @XmlElement(namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/esearch")
    protected String term;
    // The XML element is WebEnv while the Java field is webEnv; the propOrder list names the Java
    // field, so renaming either side must keep both the annotation name and the propOrder entry in
    // step.
    @XmlElement(name = "WebEnv", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/esearch")
    protected String webEnv;
    // This class binds the key as QueryKey, unlike ESearchRequestMS which binds the same field to
    // query_key; the two request forms are not interchangeable on the wire.
    @XmlElement(name = "QueryKey", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/esearch")
    protected String queryKey;
    // All parameters are kept as strings, including numeric and date ones, so no format or range
    // check happens here and any text is passed through as given.
    @XmlElement(namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/esearch")
    protected String usehistory;
    @XmlElement(namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/esearch")
    protected String tool;
    @XmlElement(namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/esearch")
    protected String email;
    @XmlElement(namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/esearch")
    protected String field;
    // reldate, mindate and maxdate are plain strings; nothing in this class relates them or checks
    // that mindate precedes maxdate.
    @XmlElement(namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/esearch")
    protected String reldate;
    @XmlElement(namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/esearch")
    protected String mindate;
    @XmlElement(namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/esearch")
    protected String maxdate;
    @XmlElement(namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/esearch")
    protected String datetype;
    // RetStart and RetMax use capitalised element names here, while ESearchRequestMS binds
    // lowercase retstart and retmax; the field names also differ in case, which changes the getter
    // names between the two classes.
    @XmlElement(name = "RetStart", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/esearch")
    protected String retStart;
    // Held as a string, so a value such as "20" is never parsed or bounded here; a non-numeric
    // value reaches the request unchanged.
    @XmlElement(name = "RetMax", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/esearch")
    protected String retMax;
    @XmlElement(namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/esearch")
    protected String rettype;
    @XmlElement(namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/esearch")
    protected String sort;

    /**
     * Gets the value of the db property.
     *
     * @return possible object is {@link String }
     */
    public String getDb() {
        // Returns null when the element was absent, since every element in this type has
        // minOccurs="0" and there is no default.
        return db;
    }

    /**
     * Sets the value of the db property.
     *
     * @param value allowed object is {@link String }
     */
    public void setDb(String value) {
        // Setting null leaves the element out when marshalling rather than writing an empty
        // element.
        this.db = value;
    }

    /**
     * Gets the value of the term property.
     *
     * @return possible object is {@link String }
     */
    public String getTerm() {
        return term;
    }

    /**
     * Sets the value of the term property.
     *
     * @param value allowed object is {@link String }
     */
    public void setTerm(String value) {
        this.term = value;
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
     * Gets the value of the usehistory property.
     *
     * @return possible object is {@link String }
     */
    public String getUsehistory() {
        return usehistory;
    }

    /**
     * Sets the value of the usehistory property.
     *
     * @param value allowed object is {@link String }
     */
    public void setUsehistory(String value) {
        this.usehistory = value;
    }

    /**
     * Gets the value of the tool property.
     *
     * @return possible object is {@link String }
     */
    public String getTool() {
        return tool;
    }

    /**
     * Sets the value of the tool property.
     *
     * @param value allowed object is {@link String }
     */
    public void setTool(String value) {
        this.tool = value;
    }

    /**
     * Gets the value of the email property.
     *
     * @return possible object is {@link String }
     */
    public String getEmail() {
        return email;
    }

    /**
     * Sets the value of the email property.
     *
     * @param value allowed object is {@link String }
     */
    public void setEmail(String value) {
        this.email = value;
    }

    /**
     * Gets the value of the field property.
     *
     * @return possible object is {@link String }
     */
    public String getField() {
        return field;
    }

    /**
     * Sets the value of the field property.
     *
     * @param value allowed object is {@link String }
     */
    public void setField(String value) {
        this.field = value;
    }

    /**
     * Gets the value of the reldate property.
     *
     * @return possible object is {@link String }
     */
    public String getReldate() {
        return reldate;
    }

    /**
     * Sets the value of the reldate property.
     *
     * @param value allowed object is {@link String }
     */
    public void setReldate(String value) {
        this.reldate = value;
    }

    /**
     * Gets the value of the mindate property.
     *
     * @return possible object is {@link String }
     */
    public String getMindate() {
        return mindate;
    }

    /**
     * Sets the value of the mindate property.
     *
     * @param value allowed object is {@link String }
     */
    public void setMindate(String value) {
        this.mindate = value;
    }

    /**
     * Gets the value of the maxdate property.
     *
     * @return possible object is {@link String }
     */
    public String getMaxdate() {
        return maxdate;
    }

    /**
     * Sets the value of the maxdate property.
     *
     * @param value allowed object is {@link String }
     */
    public void setMaxdate(String value) {
        this.maxdate = value;
    }

    /**
     * Gets the value of the datetype property.
     *
     * @return possible object is {@link String }
     */
    public String getDatetype() {
        return datetype;
    }

    /**
     * Sets the value of the datetype property.
     *
     * @param value allowed object is {@link String }
     */
    public void setDatetype(String value) {
        this.datetype = value;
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
        // No validation; callers are responsible for supplying a non-negative numeric string if
        // the service expects one.
        this.retStart = value;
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
     * Gets the value of the rettype property.
     *
     * @return possible object is {@link String }
     */
    public String getRettype() {
        return rettype;
    }

    /**
     * Sets the value of the rettype property.
     *
     * @param value allowed object is {@link String }
     */
    public void setRettype(String value) {
        this.rettype = value;
    }

    /**
     * Gets the value of the sort property.
     *
     * @return possible object is {@link String }
     */
    public String getSort() {
        return sort;
    }

    /**
     * Sets the value of the sort property.
     *
     * @param value allowed object is {@link String }
     */
    public void setSort(String value) {
        this.sort = value;
    }

}
