package gov.nih.nlm.ncbi.soap.eutils.fetch;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for IndexingSourceType complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IndexingSourceType", propOrder = {
    "indexingSourceName",
    "coverage"
})
public class IndexingSourceType {

    // This is a nested complex element, not plain text. Setting it to null drops the element even
    // though the schema marks it required.
    @XmlElement(name = "IndexingSourceName", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", required = true)
    protected IndexingSourceNameType indexingSourceName;
    // Coverage is optional, so it may be null.
    @XmlElement(name = "Coverage", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch")
    protected String coverage;

    /**
     * Gets the value of the indexingSourceName property.
     * 
     * @return
     *     possible object is
     *     {@link IndexingSourceNameType }
     *     
     */
    public IndexingSourceNameType getIndexingSourceName() {
        return indexingSourceName;
    }

    /**
     * Sets the value of the indexingSourceName property.
     * 
     * @param value
     *     allowed object is
     *     {@link IndexingSourceNameType }
     *     
     */
    public void setIndexingSourceName(IndexingSourceNameType value) {
        this.indexingSourceName = value;
    }

    /**
     * Gets the value of the coverage property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCoverage() {
        return coverage;
    }

    /**
     * Sets the value of the coverage property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCoverage(String value) {
        this.coverage = value;
    }

}
