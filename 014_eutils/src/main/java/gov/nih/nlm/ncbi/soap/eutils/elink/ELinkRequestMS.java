/*
 * JAXB-bound request for an elink call, read and written as the root element eLinkRequestMS. Every
 * field is a plain string except id, which is a list, and each field maps to one element in the
 * elink namespace. Setters only store the value and getters only return it, with no checks. The id
 * list is the only member created on first use. It has no setter, so callers fill it by adding to
 * the list that getId returns.
 */
package gov.nih.nlm.ncbi.soap.eutils.elink;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * FIELD access means JAXB reads and writes the protected fields directly, not through the
 * accessors. propOrder fixes the element order on output and must name every mapped field, so a
 * new field has to be added here too or JAXB reports an error when it builds its context.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"db", "id", "reldate", "mindate", "maxdate", "datetype", "term", "dbfrom", "webEnv", "queryKey", "cmd", "tool", "email"})
@XmlRootElement(name = "eLinkRequestMS")
public class ELinkRequestMS {

    @XmlElement(namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/elink")
    protected String db;
    // Each entry in the list becomes its own id element, in list order. required marks the element
    // as mandatory in the schema, but an empty list simply writes no id elements.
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
    // The XML names here differ from the Java names: webEnv is written as WebEnv and queryKey as
    // query_key. Renaming the field leaves the XML unchanged, but propOrder must use the new field
    // name.
    @XmlElement(name = "WebEnv", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/elink")
    protected String webEnv;
    @XmlElement(name = "query_key", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/elink")
    protected String queryKey;
    @XmlElement(namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/elink")
    protected String cmd;
    @XmlElement(namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/elink")
    protected String tool;
    @XmlElement(namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/elink")
    protected String email;

    public String getDb() {
        return db;
    }

    public void setDb(String value) {
        this.db = value;
    }

    // Creating the list on first call means this getter never returns null, so callers and JAXB
    // can append straight away, for example getId().add("123").
    public List<String> getId() {
        if (id == null) {
            id = new ArrayList<>();
        }
        return this.id;
    }

    public String getReldate() {
        return reldate;
    }

    public void setReldate(String value) {
        this.reldate = value;
    }

    public String getMindate() {
        return mindate;
    }

    public void setMindate(String value) {
        this.mindate = value;
    }

    public String getMaxdate() {
        return maxdate;
    }

    public void setMaxdate(String value) {
        this.maxdate = value;
    }

    public String getDatetype() {
        return datetype;
    }

    public void setDatetype(String value) {
        this.datetype = value;
    }

    public String getTerm() {
        return term;
    }

    public void setTerm(String value) {
        this.term = value;
    }

    public String getDbfrom() {
        return dbfrom;
    }

    public void setDbfrom(String value) {
        this.dbfrom = value;
    }

    public String getWebEnv() {
        return webEnv;
    }

    public void setWebEnv(String value) {
        this.webEnv = value;
    }

    public String getQueryKey() {
        return queryKey;
    }

    public void setQueryKey(String value) {
        this.queryKey = value;
    }

    public String getCmd() {
        return cmd;
    }

    public void setCmd(String value) {
        this.cmd = value;
    }

    public String getTool() {
        return tool;
    }

    public void setTool(String value) {
        this.tool = value;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String value) {
        this.email = value;
    }

}
