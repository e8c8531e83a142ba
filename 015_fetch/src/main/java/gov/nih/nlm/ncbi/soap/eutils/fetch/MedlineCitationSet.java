package gov.nih.nlm.ncbi.soap.eutils.fetch;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A root element with an anonymous type (empty name), so it is the entry point for unmarshalling a
 * MedlineCitationSet document. The root is given no namespace while its children use the efetch
 * namespace.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "medlineCitation",
        "deleteCitation"
})
@XmlRootElement(name = "MedlineCitationSet")
public class MedlineCitationSet {

    // Repeating required citations. This is a live list with no setter, filled in document order.
    @XmlElement(name = "MedlineCitation", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", required = true)
    protected List<MedlineCitationType> medlineCitation;
    // Optional single element that follows every MedlineCitation entry in the output.
    @XmlElement(name = "DeleteCitation", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch")
    protected DeleteCitationType deleteCitation;

    /**
     * Gets the value of the medlineCitation property.
     * <p>
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the medlineCitation property.
     * <p>
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getMedlineCitation().add(newItem);
     * </pre>
     * <p>
     * <p>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link MedlineCitationType }
     */
    public List<MedlineCitationType> getMedlineCitation() {
        // Lazily created, so a set that had no citations returns an empty list rather than null.
        if (medlineCitation == null) {
            medlineCitation = new ArrayList<MedlineCitationType>();
        }
        return this.medlineCitation;
    }

    /**
     * Gets the value of the deleteCitation property.
     *
     * @return possible object is
     * {@link DeleteCitationType }
     */
    public DeleteCitationType getDeleteCitation() {
        return deleteCitation;
    }

    /**
     * Sets the value of the deleteCitation property.
     *
     * @param value allowed object is
     *              {@link DeleteCitationType }
     */
    public void setDeleteCitation(DeleteCitationType value) {
        this.deleteCitation = value;
    }
}
