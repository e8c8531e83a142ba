package gov.nih.nlm.ncbi.soap.eutils.fetch;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The Type attribute has no adapter and no default, so getType returns null when the attribute is
 * absent. Its whitespace is kept exactly as it appears in the input.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OtherAbstractType", propOrder = {
    "abstractText",
    "copyrightInformation"
})
public class OtherAbstractType {

    // AbstractText is read as plain text into a String, so this field maps only character content.
    @XmlElement(name = "AbstractText", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", required = true)
    protected String abstractText;
    @XmlElement(name = "CopyrightInformation", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch")
    protected String copyrightInformation;
    @XmlAttribute(name = "Type")
    protected String type;

    /**
     * Gets the value of the abstractText property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getAbstractText() {
        return abstractText;
    }

    /**
     * Sets the value of the abstractText property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setAbstractText(String value) {
        this.abstractText = value;
    }

    /**
     * Gets the value of the copyrightInformation property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getCopyrightInformation() {
        return copyrightInformation;
    }

    /**
     * Sets the value of the copyrightInformation property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setCopyrightInformation(String value) {
        this.copyrightInformation = value;
    }

    /**
     * Gets the value of the type property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getType() {
        return type;
    }

    /**
     * Sets the value of the type property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setType(String value) {
        this.type = value;
    }

}
