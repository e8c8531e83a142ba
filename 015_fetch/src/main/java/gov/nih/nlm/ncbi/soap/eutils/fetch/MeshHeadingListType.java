package gov.nih.nlm.ncbi.soap.eutils.fetch;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A wrapper holding only a repeating MeshHeading child.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MeshHeadingListType", propOrder = {"meshHeading"})
public class MeshHeadingListType {

    @XmlElement(name = "MeshHeading", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", required = true)
    protected List<MeshHeadingType> meshHeading;

    /**
     * Gets the value of the meshHeading property.
     * <p>
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the meshHeading property.
     * <p>
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getMeshHeading().add(newItem);
     * </pre>
     * <p>
     * <p>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link MeshHeadingType }
     */
    public List<MeshHeadingType> getMeshHeading() {
        // Created on first access. An empty wrapper returns an empty list, not null.
        if (meshHeading == null) {
            meshHeading = new ArrayList<MeshHeadingType>();
        }
        return this.meshHeading;
    }
}
