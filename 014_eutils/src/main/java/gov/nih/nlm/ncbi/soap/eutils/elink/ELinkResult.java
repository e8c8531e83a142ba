package gov.nih.nlm.ncbi.soap.eutils.elink;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The ERROR element is written before the LinkSet elements, as fixed by propOrder. The fields
 * mirror ELinkResultType, but this class is a root element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"error", "linkSet"})
@XmlRootElement(name = "eLinkResult")
public class ELinkResult {

    // The element name is uppercase ERROR while the field is lowercase, so the explicit name is
    // needed. The value is null when no ERROR element is present.
    @XmlElement(name = "ERROR",
            namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/elink")
    protected String error;
    @XmlElement(name = "LinkSet",
            namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/elink",
            required = true)
    protected List<LinkSetType> linkSet;

    /**
     * Gets the value of the error property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getERROR() {
        return error;
    }

    /**
     * Sets the value of the error property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setERROR(String value) {
        this.error = value;
    }

    /**
     * Gets the value of the linkSet property.
     * <p>
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the linkSet property.
     * <p>
     * <p>
     * For example, to add a new item, do as follows:
     *
     * <pre>
     * getLinkSet().add(newItem);
     * </pre>
     * <p>
     * <p>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link LinkSetType }
     */
    public List<LinkSetType> getLinkSet() {
        // The list is created lazily, so an unmarshalled result with no LinkSet elements yields an
        // empty list, never null.
        if (linkSet == null) {
            linkSet = new ArrayList<>();
        }
        return this.linkSet;
    }

}
