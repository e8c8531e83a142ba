package gov.nih.nlm.ncbi.soap.eutils.egquery;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for eGQueryResultType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="eGQueryResultType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.ncbi.nlm.nih.gov/soap/eutils/egquery}ERROR" minOccurs="0"/>
 *         &lt;element ref="{http://www.ncbi.nlm.nih.gov/soap/eutils/egquery}ResultItem" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "eGQueryResultType", propOrder = { "error", "resultItem" })
public class EGQueryResultType {

    // Optional; it stays null when the response carries no ERROR element.
    @XmlElement(name = "ERROR", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/egquery")
    protected String error;

    // Marked required, yet the field can still be null until getResultItem is called or items are
    // unmarshalled.
    @XmlElement(name = "ResultItem", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/egquery", required = true)
    protected List<ResultItemType> resultItem;

    /**
     * Gets the value of the error property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getERROR() {
        return error;
    }

    /**
     * Sets the value of the error property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setERROR(String value) {
        this.error = value;
    }

    /**
     * Gets the value of the resultItem property.
     * 
     * <p>This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present
     * inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the resultItem property.
     * 
     * <p>For example, to add a new item, do as follows:
     * 
     * <pre>
     * getResultItem().add(newItem);
     * </pre>
     * 
     * <p>Objects of the following type(s) are allowed in the list {@link ResultItemType }
     */
    public List<ResultItemType> getResultItem() {
        // The list is created lazily, so the getter never returns null, and an absent ResultItem
        // element reads as an empty list.
        if (resultItem == null) {
            // With XmlAccessType.FIELD, JAXB fills the field directly during unmarshalling, so
            // this branch runs only for objects built in code.
            resultItem = new ArrayList<ResultItemType>();
        }
        return this.resultItem;
    }

}
