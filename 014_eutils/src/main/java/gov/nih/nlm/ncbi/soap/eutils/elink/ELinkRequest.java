package gov.nih.nlm.ncbi.soap.eutils.elink;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Fields are bound directly, so JAXB reads and writes them without the accessors. The propOrder
 * list fixes the order in which child elements are written, and it must name every bound field.
 * Renaming a field without updating this list makes the context fail to build.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"db", "id", "reldate", "mindate", "maxdate", "datetype", "term", "dbfrom", "webEnv", "queryKey", "cmd", "tool", "email"})
@XmlRootElement(name = "eLinkRequest")
public class ELinkRequest {

    // Each element is qualified with the elink namespace. Dropping the namespace would make the
    // element unqualified, so the request would no longer match the expected schema.
    @XmlElement(namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/elink")
    protected String db;
    // required marks the id element as mandatory in a generated schema. It does not stop an empty
    // list from being marshalled; an empty list simply writes no id elements.
    @XmlElement(namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/elink", required = true)
    protected List<String> id;
    @XmlElement(namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/elink")
    protected String reldate;
    @XmlElement(namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/elink")
    protected String mindate;
    @XmlElement(namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/elink")
    protected String maxdate;
    @XmlElement(namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/elink")
    protected String datetype;
    @XmlElement(namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/elink")
    protected String term;
    @XmlElement(namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/elink")
    protected String dbfrom;
    // The XML name WebEnv differs from the Java field name, so the explicit name is needed to keep
    // the element spelled as the service expects.
    @XmlElement(name = "WebEnv", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/elink")
    protected String webEnv;
    // The element is query_key with an underscore. Without the explicit name, JAXB would derive
    // queryKey from the field.
    @XmlElement(name = "query_key", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/elink")
    protected String queryKey;
    @XmlElement(namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/elink")
    protected String cmd;
    @XmlElement(namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/elink")
    protected String tool;
    @XmlElement(namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/elink")
    protected String email;

    /**
     * Gets the value of the db property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getDb() {
        // Returns null when the element was absent or never set.
        return db;
    }

    /**
     * Sets the value of the db property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setDb(String value) {
        this.db = value;
    }

    /**
     * Gets the value of the id property.
     * <p>
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the id property.
     * <p>
     * <p>
     * For example, to add a new item, do as follows:
     *
     * <pre>
     *    getId().add(newItem);
     * </pre>
     * <p>
     * <p>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     */
    public List<String> getId() {
        // The list is created lazily, so the getter never returns null. The returned list is the
        // live field, and callers add ids through it because there is no setter.
        if (id == null) {
            id = new ArrayList<>();
        }
        return this.id;
    }

    /**
     * Gets the value of the reldate property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getReldate() {
        return reldate;
    }

    /**
     * Sets the value of the reldate property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setReldate(String value) {
        this.reldate = value;
    }

    /**
     * Gets the value of the mindate property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getMindate() {
        return mindate;
    }

    /**
     * Sets the value of the mindate property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setMindate(String value) {
        this.mindate = value;
    }

    /**
     * Gets the value of the maxdate property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getMaxdate() {
        return maxdate;
    }

    /**
     * Sets the value of the maxdate property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setMaxdate(String value) {
        this.maxdate = value;
    }

    /**
     * Gets the value of the datetype property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getDatetype() {
        return datetype;
    }

    /**
     * Sets the value of the datetype property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setDatetype(String value) {
        this.datetype = value;
    }

    /**
     * Gets the value of the term property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getTerm() {
        return term;
    }

    /**
     * Sets the value of the term property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setTerm(String value) {
        this.term = value;
    }

    /**
     * Gets the value of the dbfrom property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getDbfrom() {
        return dbfrom;
    }

    /**
     * Sets the value of the dbfrom property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setDbfrom(String value) {
        this.dbfrom = value;
    }

    /**
     * Gets the value of the webEnv property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getWebEnv() {
        return webEnv;
    }

    /**
     * Sets the value of the webEnv property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setWebEnv(String value) {
        this.webEnv = value;
    }

    /**
     * Gets the value of the queryKey property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getQueryKey() {
        return queryKey;
    }

    /**
     * Sets the value of the queryKey property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setQueryKey(String value) {
        this.queryKey = value;
    }

    /**
     * Gets the value of the cmd property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getCmd() {
        return cmd;
    }

    /**
     * Sets the value of the cmd property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setCmd(String value) {
        this.cmd = value;
    }

    /**
     * Gets the value of the tool property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getTool() {
        return tool;
    }

    /**
     * Sets the value of the tool property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setTool(String value) {
        this.tool = value;
    }

    /**
     * Gets the value of the email property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getEmail() {
        return email;
    }

    /**
     * Sets the value of the email property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setEmail(String value) {
        this.email = value;
    }

}
