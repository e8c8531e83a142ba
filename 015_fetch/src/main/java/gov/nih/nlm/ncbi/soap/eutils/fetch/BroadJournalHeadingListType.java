package gov.nih.nlm.ncbi.soap.eutils.fetch;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for BroadJournalHeadingListType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="BroadJournalHeadingListType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="BroadJournalHeading" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BroadJournalHeadingListType", propOrder = {
    "broadJournalHeading"
})
public class BroadJournalHeadingListType {

    // At least one heading per the schema, not enforced in memory.
    @XmlElement(name = "BroadJournalHeading", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", required = true)
    protected List<String> broadJournalHeading;

    /**
     * Gets the value of the broadJournalHeading property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the broadJournalHeading property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getBroadJournalHeading().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getBroadJournalHeading() {
        // Lazy creation keeps the getter from ever returning null.
        if (broadJournalHeading == null) {
            broadJournalHeading = new ArrayList<String>();
        }
        // Returns the live list, not a copy.
        return this.broadJournalHeading;
    }

}
