package gov.nih.nlm.ncbi.soap.eutils.fetch;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for AcquisitionInfoType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="AcquisitionInfoType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="StockNumber" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="AcquisitionSource" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AcquisitionInfoType", propOrder = {
    "stockNumber",
    "acquisitionSource"
})
public class AcquisitionInfoType {

    // Both elements of this type are optional, so an instance with every field null is valid per
    // the schema.
    @XmlElement(name = "StockNumber", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch")
    protected String stockNumber;
    @XmlElement(name = "AcquisitionSource", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch")
    protected String acquisitionSource;

    /**
     * Gets the value of the stockNumber property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getStockNumber() {
        // Null here means the element was absent; no default is substituted.
        return stockNumber;
    }

    /**
     * Sets the value of the stockNumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setStockNumber(String value) {
        // Setting null drops the element from marshalled output.
        this.stockNumber = value;
    }

    /**
     * Gets the value of the acquisitionSource property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAcquisitionSource() {
        return acquisitionSource;
    }

    /**
     * Sets the value of the acquisitionSource property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAcquisitionSource(String value) {
        this.acquisitionSource = value;
    }

}
