package gov.nih.nlm.ncbi.soap.eutils.egquery;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.ncbi.nlm.nih.gov/soap/eutils/egquery}Result" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "result" })
@XmlRootElement(name = "ResultMS")
public class ResultMS {

    // This is the optional nested element, so a response without Result leaves the field null.
    @XmlElement(name = "Result", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/egquery")
    protected GQueryResultType result;

    /**
     * Gets the value of the result property.
     * 
     * @return possible object is {@link GQueryResultType }
     * 
     */
    public GQueryResultType getResult() {
        // Can be null, so callers should check it before reading the term or items.
        return result;
    }

    /**
     * Sets the value of the result property.
     * 
     * @param value allowed object is {@link GQueryResultType }
     * 
     */
    public void setResult(GQueryResultType value) {
        // The reference is stored as given.
        this.result = value;
    }

}
