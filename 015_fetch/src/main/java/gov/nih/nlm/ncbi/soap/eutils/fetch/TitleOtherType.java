/*
 * Binds an alternate title element: a required TitleAlternate, an optional OtherInformation, and
 * the Owner, Sort and TitleType attributes. The Owner and TitleType getters replace a missing
 * value with "Undetermined", while the element values and Sort are returned as stored.
 */
package gov.nih.nlm.ncbi.soap.eutils.fetch;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TitleOtherType", propOrder = {
    "titleAlternate",
    "otherInformation"
})
public class TitleOtherType {

    @XmlElement(name = "TitleAlternate", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", required = true)
    protected String titleAlternate;
    @XmlElement(name = "OtherInformation", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch")
    protected String otherInformation;
    // The adapter collapses whitespace, so " a   b " is read as "a b". Sort below has no adapter
    // and keeps its text exactly as written.
    @XmlAttribute(name = "Owner")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    protected String owner;
    // Has no adapter and no default, so the getter returns the raw attribute text, or null when
    // the attribute is absent.
    @XmlAttribute(name = "Sort")
    protected String sort;
    @XmlAttribute(name = "TitleType")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    protected String titleType;

    public String getTitleAlternate() {
        return titleAlternate;
    }

    public void setTitleAlternate(String value) {
        this.titleAlternate = value;
    }

    public String getOtherInformation() {
        return otherInformation;
    }

    public void setOtherInformation(String value) {
        this.otherInformation = value;
    }

    // Returns "Undetermined" when the attribute was absent or set to null. The field stays null in
    // that case, so marshalling leaves the attribute out instead of writing the default.
    public String getOwner() {
        if (owner == null) {
            return "Undetermined";
        }
        return owner;
    }

    public void setOwner(String value) {
        this.owner = value;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String value) {
        this.sort = value;
    }

    // Same rule as Owner: a null field reads as "Undetermined" but is not written. Setting null
    // therefore restores the default seen by callers.
    public String getTitleType() {
        if (titleType == null) {
            return "Undetermined";
        }
        return titleType;
    }

    public void setTitleType(String value) {
        this.titleType = value;
    }

}
