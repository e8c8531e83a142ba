package gov.nih.nlm.ncbi.soap.eutils.elink;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for LinkSetDbType complex type.
 * <p>
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>&lt;complexType name="LinkSetDbType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="DbTo" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="LinkName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Link" type="{http://www.ncbi.nlm.nih.gov/soap/eutils/elink}LinkType" maxOccurs="unbounded"/>
 *         &lt;element name="Info" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="ERROR" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LinkSetDbType", propOrder = {"dbTo", "linkName", "link", "info", "error"})
public class LinkSetDbType {

    // The element order DbTo, LinkName, Link, Info, ERROR is fixed by propOrder. Reordering fields
    // alone does not change the output.
    @XmlElement(name = "DbTo", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/elink", required = true)
    protected String dbTo;
    // Required in the schema, but it stays null if the input lacks it.
    @XmlElement(name = "LinkName", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/elink", required = true)
    protected String linkName;
    // Link repeats without bound. The list is reached only through getLink, which creates it on
    // demand.
    @XmlElement(name = "Link", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/elink", required = true)
    protected List<LinkType> link;
    // Optional; the value is null when absent.
    @XmlElement(name = "Info", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/elink")
    protected String info;
    // The uppercase ERROR element needs the explicit name. The value is null when there is no
    // error.
    @XmlElement(name = "ERROR", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/elink")
    protected String error;

    /**
     * Gets the value of the dbTo property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getDbTo() {
        return dbTo;
    }

    /**
     * Sets the value of the dbTo property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setDbTo(String value) {
        this.dbTo = value;
    }

    /**
     * Gets the value of the linkName property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getLinkName() {
        return linkName;
    }

    /**
     * Sets the value of the linkName property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setLinkName(String value) {
        this.linkName = value;
    }

    /**
     * Gets the value of the link property.
     * <p>
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the link property.
     * <p>
     * <p>
     * For example, to add a new item, do as follows:
     *
     * <pre>
     *    getLink().add(newItem);
     * </pre>
     * <p>
     * <p>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link LinkType }
     */
    public List<LinkType> getLink() {
        // The list is created lazily, so callers never receive null. Changes to the returned list
        // go straight into this object.
        if (link == null) {
            link = new ArrayList<>();
        }
        return this.link;
    }

    /**
     * Gets the value of the info property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getInfo() {
        return info;
    }

    /**
     * Sets the value of the info property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setInfo(String value) {
        this.info = value;
    }

    /**
     * Gets the value of the error property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getERROR() {
        // A null return means the server sent no ERROR element for this link set.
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

}
