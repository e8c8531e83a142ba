package gov.nih.nlm.ncbi.soap.eutils.einfo;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Holds the repeated Link elements of a database description, in document order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LinkListType", propOrder = {
    "link"
})
public class LinkListType {

    @XmlElement(name = "Link", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/einfo", required = true)
    protected List<LinkType> link;

    /**
     * Gets the value of the link property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the link property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getLink().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link LinkType }
     * 
     * 
     */
    public List<LinkType> getLink() {
        // Lazily creates the list so the getter never returns null.
        if (link == null) {
            link = new ArrayList<LinkType>();
        }
        return this.link;
    }

}
