package gov.nih.nlm.ncbi.soap.eutils.egquery;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for GQueryResultType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="GQueryResultType">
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
@XmlType(name = "GQueryResultType", propOrder = { "term", "egQueryResult" })
public class GQueryResultType {

    // This named type has the same content as Result, but it is not a root element; ResultMS uses
    // it as a nested element.
    @XmlElement(name = "Term", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/egquery", required = true)
    protected String term;

    // Marked required, but nothing here enforces it, so the getter can return null.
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
        // Stored as given; required is checked only when the schema validates the XML.
        this.term = value;
    }

    /**
     * Gets the value of the egQueryResult property.
     * 
     * @return possible object is {@link EGQueryResultType }
     * 
     */
    public EGQueryResultType getEGQueryResult() {
        // Can be null if the response omitted this element.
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
