package gov.nih.nlm.ncbi.soap.eutils.esearch;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for anonymous complex type.
 * The following schema fragment specifies the expected content contained within this class.
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="db" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="term" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="WebEnv" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="query_key" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="usehistory" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="tool" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="email" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="field" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="reldate" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="mindate" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="maxdate" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="datetype" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="retstart" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="retmax" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="rettype" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="sort" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"db", "term", "webEnv", "queryKey", "usehistory", "tool", "email", "field", "reldate", "mindate", "maxdate", "datetype", "retstart", "retmax", "rettype", "sort"})
@XmlRootElement(name = "eSearchRequestMS")
public class ESearchRequestMS {

    // Same namespace rule as the other request class: each element must carry the esearch
    // namespace to bind during unmarshalling.
    @XmlElement(namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/esearch")
    protected String db;
    @XmlElement(namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/esearch")
    protected String term;
    @XmlElement(name = "WebEnv", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/esearch")
    protected String webEnv;
    // Here the element name is query_key, not QueryKey; the Java field and propOrder entry stay
    // queryKey, so only the annotation carries the wire name.
    @XmlElement(name = "query_key", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/esearch")
    protected String queryKey;
    // Parameters are strings with no parsing, so numeric and date values are passed through as
    // given.
    @XmlElement(namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/esearch")
    protected String usehistory;
    @XmlElement(namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/esearch")
    protected String tool;
    @XmlElement(namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/esearch")
    protected String email;
    @XmlElement(namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/esearch")
    protected String field;
    @XmlElement(namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/esearch")
    protected String reldate;
    @XmlElement(namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/esearch")
    protected String mindate;
    @XmlElement(namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/esearch")
    protected String maxdate;
    @XmlElement(namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/esearch")
    protected String datetype;
    // No explicit name, so the element name is the field name retstart; renaming the field would
    // change the wire element and break matching.
    @XmlElement(namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/esearch")
    protected String retstart;
    // Likewise bound as retmax from the field name itself; the propOrder entry must name the field
    // exactly.
    @XmlElement(namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/esearch")
    protected String retmax;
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
        // Returns null when the element was absent, as every element is optional.
        return db;
    }

    /**
     * Sets the value of the db property.
     *
     * @param value allowed object is {@link String }
     */
    public void setDb(String value) {
        // A null value leaves the element out of the marshalled output.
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
     * Gets the value of the retstart property.
     *
     * @return possible object is {@link String }
     */
    public String getRetstart() {
        return retstart;
    }

    /**
     * Sets the value of the retstart property.
     *
     * @param value allowed object is {@link String }
     */
    public void setRetstart(String value) {
        // No check is made that the value is numeric or non-negative.
        this.retstart = value;
    }

    /**
     * Gets the value of the retmax property.
     *
     * @return possible object is {@link String }
     */
    public String getRetmax() {
        return retmax;
    }

    /**
     * Sets the value of the retmax property.
     *
     * @param value allowed object is {@link String }
     */
    public void setRetmax(String value) {
        // Stored verbatim; a value like "500" is never parsed or capped here.
        this.retmax = value;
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
