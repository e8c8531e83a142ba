/*
 * Binds a reference element made of a required RefSource string, then optional PMID and Note
 * strings, marshalled in that order. The accessors are plain field reads and writes with no
 * defaults, trimming or checks.
 */
package gov.nih.nlm.ncbi.soap.eutils.fetch;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ReprintInType", propOrder = {
    "refSource",
    "pmid",
    "note"
})
public class ReprintInType {

    @XmlElement(name = "RefSource", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", required = true)
    protected String refSource;
    // PMID and Note are optional, so a null value is simply left out on output. RefSource is
    // required by the binding, yet it still starts as null until it is assigned.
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
