package gov.nih.nlm.ncbi.soap.eutils.elink;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Wraps a repeated Id element, each bound as an IdType that keeps its attributes.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IdListType", propOrder = {"id"})
public class IdListType {

    @XmlElement(name = "Id",
            namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/elink",
            required = true)
    protected List<IdType> id;

    /**
     * Gets the value of the id property.
     * <p>
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the id property.
     * <p>
     * <p>
     * For example, to add a new item, do as follows:
     *
     * <pre>
     * getId().add(newItem);
     * </pre>
     * <p>
     * <p>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link IdType }
     */
    public List<IdType> getId() {
        // The list is created lazily, so it never returns null. Changes to the returned list are
        // reflected in this object.
        if (id == null) {
            id = new ArrayList<>();
        }
        return this.id;
    }

}
