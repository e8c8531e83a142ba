/*
 * Holds one reference entry as three child elements in the efetch namespace, emitted in the order
 * RefSource, PMID, Note. Only RefSource is marked required; the PMID and Note getters return null
 * when their elements are absent, and no default is substituted.
 */
package gov.nih.nlm.ncbi.soap.eutils.fetch;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CommentInType", propOrder = {
    "refSource",
    "pmid",
    "note"
})
public class CommentInType {

    @XmlElement(name = "RefSource", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", required = true)
    protected String refSource;
    @XmlElement(name = "PMID", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch")
    protected String pmid;
    @XmlElement(name = "Note", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch")
    protected String note;

    public String getRefSource() {
        return refSource;
    }

    public void setRefSource(String value) {
        this.refSource = value;
    }

    // The PMID is kept as text, so no numeric check or conversion happens here.
    public String getPMID() {
        return pmid;
    }

    public void setPMID(String value) {
        this.pmid = value;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String value) {
        this.note = value;
    }

}
