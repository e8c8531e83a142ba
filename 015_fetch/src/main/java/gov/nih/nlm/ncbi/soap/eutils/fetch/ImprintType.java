package gov.nih.nlm.ncbi.soap.eutils.fetch;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>Java class for ImprintType complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ImprintType", propOrder = {
    "value"
})
public class ImprintType {

    // The element text sits beside the ImprintType attribute.
    @XmlValue
    protected String value;
    @XmlAttribute(name = "ImprintType")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    protected String imprintType;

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
     * Gets the value of the imprintType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getImprintType() {
        // A missing ImprintType reads as "Current", in the same way FrequencyType falls back.
        if (imprintType == null) {
            return "Current";
        } else {
            return imprintType;
        }
    }

    /**
     * Sets the value of the imprintType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setImprintType(String value) {
        this.imprintType = value;
    }

}
