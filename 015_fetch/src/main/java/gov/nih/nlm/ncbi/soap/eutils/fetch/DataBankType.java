/*
 * Pairs a required DataBankName element with an optional AccessionNumberList element, written in
 * that order in the efetch namespace. Both are plain field bindings; the getters return whatever
 * unmarshalling stored, null included, with no defaults.
 */
package gov.nih.nlm.ncbi.soap.eutils.fetch;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DataBankType", propOrder = {
    "dataBankName",
    "accessionNumberList"
})
public class DataBankType {

    @XmlElement(name = "DataBankName", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", required = true)
    protected String dataBankName;
    @XmlElement(name = "AccessionNumberList", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch")
    protected AccessionNumberListType accessionNumberList;

    public String getDataBankName() {
        return dataBankName;
    }

    public void setDataBankName(String value) {
        this.dataBankName = value;
    }

    // Null when the document had no AccessionNumberList, so callers must check before descending.
    public AccessionNumberListType getAccessionNumberList() {
        return accessionNumberList;
    }

    public void setAccessionNumberList(AccessionNumberListType value) {
        this.accessionNumberList = value;
    }

}
