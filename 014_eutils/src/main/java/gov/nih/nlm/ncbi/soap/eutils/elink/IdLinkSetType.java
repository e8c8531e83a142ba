package gov.nih.nlm.ncbi.soap.eutils.elink;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for IdLinkSetType complex type.
 * <p>
 * <p>
 * The following schema fragment specifies the expected content
 * contained within this class.
 *
 * <pre>&lt;complexType name="IdLinkSetType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="LinkInfo" type="{http://www.ncbi.nlm.nih.gov/soap/eutils/elink}LinkInfoType" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IdLinkSetType", propOrder = {"linkInfo"})
public class IdLinkSetType {

    // Each set holds one or more LinkInfo entries in the schema. An empty list is still possible
    // in memory.
    @XmlElement(name = "LinkInfo", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/elink", required = true)
    protected List<LinkInfoType> linkInfo;

    /**
     * Gets the value of the linkInfo property.
     * <p>
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the linkInfo property.
     * <p>
     * <p>
     * For example, to add a new item, do as follows:
     *
     * <pre>
     * getLinkInfo().add(newItem);
     * </pre>
     * <p>
     * <p>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link LinkInfoType }
     */
    public List<LinkInfoType> getLinkInfo() {
        // The list is created lazily, so this never returns null. The returned list is live and
        // has no setter.
        if (linkInfo == null) {
            linkInfo = new ArrayList<>();
        }
        return this.linkInfo;
    }

}
