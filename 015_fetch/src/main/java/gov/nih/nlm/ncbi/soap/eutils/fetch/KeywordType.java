package gov.nih.nlm.ncbi.soap.eutils.fetch;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * The keyword text maps to the element body through XmlValue, and the flag maps to an attribute.
 * An XmlValue type cannot have child elements.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "KeywordType", propOrder = {"value"})
public class KeywordType {

    @XmlValue
    protected String value;
    @XmlAttribute(name = "MajorTopicYN")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    protected String majorTopicYN;

    /**
     * Gets the value of the value property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getValue() {
        return value;
    }

    /**
     * Sets the value of the value property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Gets the value of the majorTopicYN property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getMajorTopicYN() {
        // A missing MajorTopicYN reads as "N" while the field stays null. Setting null restores
        // the default reading and drops the attribute on output.
        if (majorTopicYN == null) {
            return "N";
        } else {
            return majorTopicYN;
        }
    }

    /**
     * Sets the value of the majorTopicYN property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setMajorTopicYN(String value) {
        this.majorTopicYN = value;
    }
}
