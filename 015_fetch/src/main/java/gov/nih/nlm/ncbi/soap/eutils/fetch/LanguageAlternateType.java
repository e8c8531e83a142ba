package gov.nih.nlm.ncbi.soap.eutils.fetch;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * Text content plus a LangType attribute. Unlike the sibling types, this attribute has no
 * collapsing adapter, so its whitespace is kept exactly as read.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LanguageAlternateType", propOrder = {"value"})
public class LanguageAlternateType {

    @XmlValue
    protected String value;
    @XmlAttribute(name = "LangType")
    protected String langType;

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
     * Gets the value of the langType property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getLangType() {
        // Has no default: returns null when the attribute is absent.
        return langType;
    }

    /**
     * Sets the value of the langType property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setLangType(String value) {
        this.langType = value;
    }
}
