package gov.nih.nlm.ncbi.soap.eutils.esearch;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.</p>
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;complexType&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element ref="{http://www.ncbi.nlm.nih.gov/soap/eutils/esearch}eSearchResult" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * <p>
 * <p>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"eSearchResult"})
@XmlRootElement(name = "eSearchResultMS")
public class ESearchResultMS {

    // The field name eSearchResult is the element name, bound in the esearch namespace and typed
    // by ESearchResultType rather than the ESearchResult root class.
    @XmlElement(namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/esearch")
    protected ESearchResultType eSearchResult;

    /**
     * Gets the value of the eSearchResult property.
     *
     * @return possible object is {@link ESearchResultType }
     */
    public ESearchResultType getESearchResult() {
        // Null when the wrapper held no inner result, since the element is optional.
        return eSearchResult;
    }

    /**
     * Sets the value of the eSearchResult property.
     *
     * @param value allowed object is {@link ESearchResultType }
     */
    public void setESearchResult(ESearchResultType value) {
        this.eSearchResult = value;
    }

}
