package gov.nih.nlm.ncbi.soap.eutils.fetch;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Holds the PMIDs of citations that are to be deleted, in document order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DeleteCitationType", propOrder = {
    "pmid"
})
public class DeleteCitationType {

    // The field stays null until the getter first runs or unmarshalling adds an element.
    @XmlElement(name = "PMID", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", required = true)
    protected List<String> pmid;

    /**
     * Gets the value of the pmid property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the pmid property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getPMID().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getPMID() {
        // Creating the list lazily means callers can always add to the result without a null
        // check.
        if (pmid == null) {
            pmid = new ArrayList<String>();
        }
        return this.pmid;
    }

}
