/*
 * Binds a main title element with a required Title, an optional OtherInformation string and a Sort
 * attribute, with the two elements written in that order. The accessors store and return values
 * unchanged.
 */
package gov.nih.nlm.ncbi.soap.eutils.fetch;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TitleMainType", propOrder = {
    "title",
    "otherInformation"
})
public class TitleMainType {

    @XmlElement(name = "Title", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", required = true)
    protected String title;
    @XmlElement(name = "OtherInformation", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch")
    protected String otherInformation;
    // Unlike the Owner and TitleType attributes in TitleOtherType, Sort has no
    // whitespace-collapsing adapter and no default. Its raw attribute text is kept, or null when
    // the attribute is absent.
    @XmlAttribute(name = "Sort")
    protected String sort;

    public String getTitle() {
        return title;
    }

    public void setTitle(String value) {
        this.title = value;
    }

    public String getOtherInformation() {
        return otherInformation;
    }

    public void setOtherInformation(String value) {
        this.otherInformation = value;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String value) {
        this.sort = value;
    }

}
