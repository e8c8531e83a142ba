package gov.nih.nlm.ncbi.soap.eutils.einfo;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Describes one searchable field. Every value, including the flag-like ones, is kept as a raw
 * string.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FieldType", propOrder = {
    "name",
    "description",
    "termCount",
    "isDate",
    "isNumerical",
    "singleToken",
    "hierarchy"
})
public class FieldType {

    @XmlElement(name = "Name", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/einfo", required = true)
    protected String name;
    @XmlElement(name = "Description", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/einfo", required = true)
    protected String description;
    // TermCount is text, so callers must parse it and cope with non-numeric input.
    @XmlElement(name = "TermCount", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/einfo", required = true)
    protected String termCount;
    // IsDate, IsNumerical, SingleToken and Hierarchy are strings, not booleans, and are compared
    // as text by any caller.
    @XmlElement(name = "IsDate", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/einfo", required = true)
    protected String isDate;
    @XmlElement(name = "IsNumerical", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/einfo", required = true)
    protected String isNumerical;
    @XmlElement(name = "SingleToken", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/einfo", required = true)
    protected String singleToken;
    @XmlElement(name = "Hierarchy", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/einfo", required = true)
    protected String hierarchy;

    /**
     * Gets the value of the name property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Gets the value of the description property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDescription(String value) {
        this.description = value;
    }

    /**
     * Gets the value of the termCount property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTermCount() {
        return termCount;
    }

    /**
     * Sets the value of the termCount property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTermCount(String value) {
        this.termCount = value;
    }

    /**
     * Gets the value of the isDate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIsDate() {
        return isDate;
    }

    /**
     * Sets the value of the isDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIsDate(String value) {
        this.isDate = value;
    }

    /**
     * Gets the value of the isNumerical property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIsNumerical() {
        return isNumerical;
    }

    /**
     * Sets the value of the isNumerical property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIsNumerical(String value) {
        this.isNumerical = value;
    }

    /**
     * Gets the value of the singleToken property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSingleToken() {
        return singleToken;
    }

    /**
     * Sets the value of the singleToken property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSingleToken(String value) {
        this.singleToken = value;
    }

    /**
     * Gets the value of the hierarchy property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getHierarchy() {
        return hierarchy;
    }

    /**
     * Sets the value of the hierarchy property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setHierarchy(String value) {
        this.hierarchy = value;
    }

}
