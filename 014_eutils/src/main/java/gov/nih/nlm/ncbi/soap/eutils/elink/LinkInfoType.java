package gov.nih.nlm.ncbi.soap.eutils.elink;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for LinkInfoType complex type.
 * <p>
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>&lt;complexType name="LinkInfoType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="DbTo" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="LinkName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="MenuTag" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LinkInfoType", propOrder = {"dbTo", "linkName", "menuTag"})
public class LinkInfoType {

    // All three elements are required in the schema and are written in the order DbTo, LinkName,
    // MenuTag. Marking them required does not reject null values when marshalling; a null value
    // simply omits the element.
    @XmlElement(name = "DbTo", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/elink", required = true)
    protected String dbTo;
    // The explicit name is needed because the XML name is capitalized.
    @XmlElement(name = "LinkName", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/elink", required = true)
    protected String linkName;
    // The explicit name maps the field to the MenuTag element.
    @XmlElement(name = "MenuTag", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/elink", required = true)
    protected String menuTag;

    /**
     * Gets the value of the dbTo property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getDbTo() {
        // Returns null if the DbTo element was missing from the parsed input.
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
     * Gets the value of the menuTag property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getMenuTag() {
        return menuTag;
    }

    /**
     * Sets the value of the menuTag property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setMenuTag(String value) {
        this.menuTag = value;
    }

}
