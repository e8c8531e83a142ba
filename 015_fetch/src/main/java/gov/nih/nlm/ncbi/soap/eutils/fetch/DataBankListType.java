/*
 * Wraps a repeating list of data bank entries with a CompleteYN attribute. The entry list is
 * created lazily and returned live for in-place edits, and the attribute getter substitutes "Y"
 * when the field is null.
 */
package gov.nih.nlm.ncbi.soap.eutils.fetch;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DataBankListType", propOrder = {
    "dataBank"
})
public class DataBankListType {

    @XmlElement(name = "DataBank", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", required = true)
    protected List<DataBankType> dataBank;
    // The attribute value is whitespace-collapsed when read, so " N " becomes "N".
    @XmlAttribute(name = "CompleteYN")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    protected String completeYN;

    public List<DataBankType> getDataBank() {
        if (dataBank == null) {
            dataBank = new ArrayList<DataBankType>();
        }
        return this.dataBank;
    }

    // Returns "Y" for an absent attribute. The field stays null, so marshalling this object writes
    // no CompleteYN at all.
    public String getCompleteYN() {
        if (completeYN == null) {
            return "Y";
        } else {
            return completeYN;
        }
    }

    public void setCompleteYN(String value) {
        this.completeYN = value;
    }

}
