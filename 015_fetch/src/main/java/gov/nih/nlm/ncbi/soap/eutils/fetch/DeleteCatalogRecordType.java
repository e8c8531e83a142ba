package gov.nih.nlm.ncbi.soap.eutils.fetch;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Holds the identifiers of catalog records that are to be deleted, in document order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DeleteCatalogRecordType", propOrder = {
    "nlmUniqueID"
})
public class DeleteCatalogRecordType {

    // The schema marks this element required, but the list field itself stays null until read or
    // filled during unmarshalling.
    @XmlElement(name = "NlmUniqueID", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", required = true)
    protected List<String> nlmUniqueID;

    /**
     * Gets the value of the nlmUniqueID property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the nlmUniqueID property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getNlmUniqueID().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getNlmUniqueID() {
        // Creating the list lazily means the getter never returns null, and an empty list is
        // marshalled as no elements at all.
        if (nlmUniqueID == null) {
            nlmUniqueID = new ArrayList<String>();
        }
        return this.nlmUniqueID;
    }

}
