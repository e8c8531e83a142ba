package gov.nih.nlm.ncbi.soap.eutils.einfo;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Describes one link. DbTo holds the target database name as plain text.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LinkType", propOrder = {
    "name",
    "menu",
    "description",
    "dbTo"
})
public class LinkType {

    @XmlElement(name = "Name", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/einfo", required = true)
    protected String name;
    @XmlElement(name = "Menu", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/einfo", required = true)
    protected String menu;
    @XmlElement(name = "Description", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/einfo", required = true)
    protected String description;
    @XmlElement(name = "DbTo", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/einfo", required = true)
    protected String dbTo;

    /**
     * Gets the value of the name property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Gets the value of the menu property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMenu() {
        return menu;
    }

    /**
     * Sets the value of the menu property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMenu(String value) {
        this.menu = value;
    }

    /**
     * Gets the value of the description property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDescription(String value) {
        this.description = value;
    }

    /**
     * Gets the value of the dbTo property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDbTo() {
        return dbTo;
    }

    /**
     * Sets the value of the dbTo property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDbTo(String value) {
        this.dbTo = value;
    }

}
