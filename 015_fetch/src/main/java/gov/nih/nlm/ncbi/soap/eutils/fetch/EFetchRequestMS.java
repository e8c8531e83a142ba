package gov.nih.nlm.ncbi.soap.eutils.fetch;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This class has the same fields and order as EFetchRequest, but its root element name,
 * "eFetchRequestMS", is what selects the MS operation.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "db",
    "id",
    "webEnv",
    "queryKey",
    "tool",
    "email",
    "retstart",
    "retmax",
    "rettype",
    "strand",
    "seqStart",
    "seqStop",
    "complexity",
    "report"
})
@XmlRootElement(name = "eFetchRequestMS")
public class EFetchRequestMS {

    // Any change to these field mappings must be mirrored in EFetchRequest, or the two request
    // forms will drift apart.
    @XmlElement(namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch")
    protected String db;
    @XmlElement(namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch")
    protected String id;
    // The XML name is "WebEnv", not the Java field name.
    @XmlElement(name = "WebEnv", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch")
    protected String webEnv;
    // The Java name queryKey maps to the XML element "query_key".
    @XmlElement(name = "query_key", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch")
    protected String queryKey;
    @XmlElement(namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch")
    protected String tool;
    @XmlElement(namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch")
    protected String email;
    // Paging values are strings, so nothing checks here that they are numeric.
    @XmlElement(namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch")
    protected String retstart;
    @XmlElement(namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch")
    protected String retmax;
    @XmlElement(namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch")
    protected String rettype;
    @XmlElement(namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch")
    protected String strand;
    // The Java names seqStart and seqStop map to the elements "seq_start" and "seq_stop".
    @XmlElement(name = "seq_start", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch")
    protected String seqStart;
    @XmlElement(name = "seq_stop", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch")
    protected String seqStop;
    @XmlElement(namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch")
    protected String complexity;
    @XmlElement(namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch")
    protected String report;

    /**
     * Gets the value of the db property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDb() {
        return db;
    }

    /**
     * Sets the value of the db property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDb(String value) {
        this.db = value;
    }

    /**
     * Gets the value of the id property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setId(String value) {
        this.id = value;
    }

    /**
     * Gets the value of the webEnv property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getWebEnv() {
        return webEnv;
    }

    /**
     * Sets the value of the webEnv property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setWebEnv(String value) {
        this.webEnv = value;
    }

    /**
     * Gets the value of the queryKey property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getQueryKey() {
        return queryKey;
    }

    /**
     * Sets the value of the queryKey property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setQueryKey(String value) {
        this.queryKey = value;
    }

    /**
     * Gets the value of the tool property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTool() {
        return tool;
    }

    /**
     * Sets the value of the tool property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTool(String value) {
        this.tool = value;
    }

    /**
     * Gets the value of the email property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEmail() {
        return email;
    }

    /**
     * Sets the value of the email property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEmail(String value) {
        this.email = value;
    }

    /**
     * Gets the value of the retstart property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRetstart() {
        return retstart;
    }

    /**
     * Sets the value of the retstart property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRetstart(String value) {
        this.retstart = value;
    }

    /**
     * Gets the value of the retmax property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRetmax() {
        return retmax;
    }

    /**
     * Sets the value of the retmax property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRetmax(String value) {
        this.retmax = value;
    }

    /**
     * Gets the value of the rettype property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRettype() {
        return rettype;
    }

    /**
     * Sets the value of the rettype property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRettype(String value) {
        this.rettype = value;
    }

    /**
     * Gets the value of the strand property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getStrand() {
        return strand;
    }

    /**
     * Sets the value of the strand property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setStrand(String value) {
        this.strand = value;
    }

    /**
     * Gets the value of the seqStart property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSeqStart() {
        return seqStart;
    }

    /**
     * Sets the value of the seqStart property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSeqStart(String value) {
        this.seqStart = value;
    }

    /**
     * Gets the value of the seqStop property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSeqStop() {
        return seqStop;
    }

    /**
     * Sets the value of the seqStop property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSeqStop(String value) {
        this.seqStop = value;
    }

    /**
     * Gets the value of the complexity property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getComplexity() {
        return complexity;
    }

    /**
     * Sets the value of the complexity property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setComplexity(String value) {
        this.complexity = value;
    }

    /**
     * Gets the value of the report property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getReport() {
        return report;
    }

    /**
     * Sets the value of the report property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setReport(String value) {
        this.report = value;
    }

}
