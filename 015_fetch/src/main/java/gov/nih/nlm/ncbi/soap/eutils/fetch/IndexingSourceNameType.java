package gov.nih.nlm.ncbi.soap.eutils.fetch;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * <p>Java class for IndexingSourceNameType complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IndexingSourceNameType", propOrder = {
    "value"
})
public class IndexingSourceNameType {

    // The element text goes here, and two attributes sit beside it.
    @XmlValue
    protected String value;
    // There is no CollapsedStringAdapter here, unlike the other attribute classes, so surrounding
    // whitespace is kept. There is no default either, so the value can be null.
    @XmlAttribute(name = "IndexingStatus")
    protected String indexingStatus;
    // This is handled like IndexingStatus, with whitespace kept and null returned when the
    // attribute is missing.
    @XmlAttribute(name = "IndexingTreatment")
    protected String indexingTreatment;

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
     * Gets the value of the indexingStatus property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIndexingStatus() {
        return indexingStatus;
    }

    /**
     * Sets the value of the indexingStatus property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIndexingStatus(String value) {
        this.indexingStatus = value;
    }

    /**
     * Gets the value of the indexingTreatment property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIndexingTreatment() {
        return indexingTreatment;
    }

    /**
     * Sets the value of the indexingTreatment property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIndexingTreatment(String value) {
        this.indexingTreatment = value;
    }

}
