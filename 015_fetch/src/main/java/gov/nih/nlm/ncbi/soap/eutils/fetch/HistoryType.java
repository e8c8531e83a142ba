package gov.nih.nlm.ncbi.soap.eutils.fetch;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for HistoryType complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HistoryType", propOrder = {
    "pubMedPubDate",
    "any"
})
public class HistoryType {

    // PubMedPubDate entries come first and have to come before any extra elements, following
    // propOrder.
    @XmlElement(name = "PubMedPubDate", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", required = true)
    protected List<PubMedPubDateType> pubMedPubDate;
    // With lax = true, JAXB unmarshals unknown elements into bound classes where it knows them.
    // All other elements stay as DOM Elements, so items in this list may be of either kind.
    @XmlAnyElement(lax = true)
    protected List<Object> any;

    /**
     * Gets the value of the pubMedPubDate property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the pubMedPubDate property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getPubMedPubDate().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link PubMedPubDateType }
     * 
     * 
     */
    public List<PubMedPubDateType> getPubMedPubDate() {
        // Lazy creation means the getter never returns null.
        if (pubMedPubDate == null) {
            pubMedPubDate = new ArrayList<PubMedPubDateType>();
        }
        return this.pubMedPubDate;
    }

    /**
     * Gets the value of the any property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the any property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAny().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Object }
     * {@link org.w3c.dom.Element }
     * 
     * 
     */
    public List<Object> getAny() {
        // This is made lazily like pubMedPubDate. Code reading it has to check each item's type
        // before casting.
        if (any == null) {
            any = new ArrayList<Object>();
        }
        return this.any;
    }

}
