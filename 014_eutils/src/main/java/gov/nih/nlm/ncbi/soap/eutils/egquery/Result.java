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
 *         &lt;element ref="{http://www.ncbi.nlm.nih.gov/soap/eutils/egquery}Term"/>
 *         &lt;element ref="{http://www.ncbi.nlm.nih.gov/soap/eutils/egquery}eGQueryResult"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "term", "egQueryResult" })
@XmlRootElement(name = "Result")
public class Result {

    // This is the root element returned by runEGquery; its structure mirrors GQueryResultType.
    @XmlElement(name = "Term", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/egquery", required = true)
    protected String term;

    // Can be null if absent, so callers should check it before reading the items.
    @XmlElement(name = "eGQueryResult", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/egquery", required = true)
    protected EGQueryResultType egQueryResult;

    /**
     * Gets the value of the term property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getTerm() {
        return term;
    }

    /**
     * Sets the value of the term property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setTerm(String value) {
        // Stored as given, with no validation.
        this.term = value;
    }

    /**
     * Gets the value of the egQueryResult property.
     * 
     * @return possible object is {@link EGQueryResultType }
     * 
     */
    public EGQueryResultType getEGQueryResult() {
        // Can be null when the response lacks this element.
        return egQueryResult;
    }

    /**
     * Sets the value of the egQueryResult property.
     * 
     * @param value allowed object is {@link EGQueryResultType }
     * 
     */
    public void setEGQueryResult(EGQueryResultType value) {
        // The reference is stored as given.
        this.egQueryResult = value;
    }

}
