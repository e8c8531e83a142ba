package gov.nih.nlm.ncbi.soap.eutils.fetch;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OtherSubjectNameType", propOrder = {
    "value"
})
public class OtherSubjectNameType {

    @XmlValue
    protected String value;
    // The attribute is trimmed and whitespace-collapsed on read. A value of " Y " is therefore
    // stored as "Y".
    @XmlAttribute(name = "MajorTopicYN")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    protected String majorTopicYN;
    @XmlAttribute(name = "SubjectType")
    protected String subjectType;

    /**
     * Gets the value of the value property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getValue() {
        return value;
    }

    /**
     * Sets the value of the value property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Gets the value of the majorTopicYN property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getMajorTopicYN() {
        // A missing MajorTopicYN reads as "N". Only the getter supplies this default, so the field
        // and the marshalled output stay empty until the value is set.
        if (majorTopicYN == null) {
            return "N";
        } else {
            return majorTopicYN;
        }
    }

    /**
     * Sets the value of the majorTopicYN property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setMajorTopicYN(String value) {
        this.majorTopicYN = value;
    }

    /**
     * Gets the value of the subjectType property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getSubjectType() {
        return subjectType;
    }

    /**
     * Sets the value of the subjectType property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setSubjectType(String value) {
        this.subjectType = value;
    }

}
