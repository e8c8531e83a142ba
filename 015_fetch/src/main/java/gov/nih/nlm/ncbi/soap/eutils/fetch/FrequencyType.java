package gov.nih.nlm.ncbi.soap.eutils.fetch;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>Java class for FrequencyType complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FrequencyType", propOrder = {
    "value"
})
public class FrequencyType {

    // @XmlValue makes this field the element's text content. Because of that, the class cannot
    // also declare child elements.
    @XmlValue
    protected String value;
    // CollapsedStringAdapter trims the attribute and collapses runs of whitespace, so "  Past  x "
    // reads as "Past x".
    @XmlAttribute(name = "FrequencyType")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    protected String frequencyType;

    /**
     * Gets the value of the value property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getValue() {
        return value;
    }

    /**
     * Sets the value of the value property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Gets the value of the frequencyType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFrequencyType() {
        // When the attribute is absent, the getter reports the schema default "Current", although
        // the field stays null. A set-then-get round trip therefore cannot tell an explicit
        // "Current" apart from a missing attribute.
        if (frequencyType == null) {
            return "Current";
        } else {
            return frequencyType;
        }
    }

    /**
     * Sets the value of the frequencyType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFrequencyType(String value) {
        this.frequencyType = value;
    }

}
