/*
 * Holds one subject entry bound by JAXB in the efetch namespace. It has a required nested name
 * object and two optional free-text strings. Field access means JAXB reads and writes the three
 * fields directly. The getters and setters are for application code only, and they apply no checks
 * or defaults.
 */
package gov.nih.nlm.ncbi.soap.eutils.fetch;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder writes the elements as name, then information, then title; renaming a field requires
 * the same change here.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OtherSubjectType", propOrder = {"otherSubjectName", "otherInformation", "titleAssociatedWithName"})
public class OtherSubjectType {

    // Required only in the schema mapping; without schema validation, input lacking
    // OtherSubjectName leaves this null, so check before use.
    @XmlElement(name = "OtherSubjectName", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", required = true)
    protected OtherSubjectNameType otherSubjectName;
    @XmlElement(name = "OtherInformation", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch")
    protected String otherInformation;
    @XmlElement(name = "TitleAssociatedWithName", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch")
    protected String titleAssociatedWithName;

    public OtherSubjectNameType getOtherSubjectName() {
        return otherSubjectName;
    }

    public void setOtherSubjectName(OtherSubjectNameType value) {
        this.otherSubjectName = value;
    }

    public String getOtherInformation() {
        return otherInformation;
    }

    public void setOtherInformation(String value) {
        this.otherInformation = value;
    }

    public String getTitleAssociatedWithName() {
        return titleAssociatedWithName;
    }

    public void setTitleAssociatedWithName(String value) {
        this.titleAssociatedWithName = value;
    }

}
