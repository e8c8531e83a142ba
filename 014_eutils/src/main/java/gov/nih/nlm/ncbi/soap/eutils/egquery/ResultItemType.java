package gov.nih.nlm.ncbi.soap.eutils.egquery;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ResultItemType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ResultItemType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.ncbi.nlm.nih.gov/soap/eutils/egquery}DbName"/>
 *         &lt;element ref="{http://www.ncbi.nlm.nih.gov/soap/eutils/egquery}MenuName"/>
 *         &lt;element ref="{http://www.ncbi.nlm.nih.gov/soap/eutils/egquery}Count"/>
 *         &lt;element ref="{http://www.ncbi.nlm.nih.gov/soap/eutils/egquery}Status"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ResultItemType", propOrder = { "dbName", "menuName", "count", "status" })
public class ResultItemType {

    // All four fields are required by the schema, but each is null if its element is missing.
    @XmlElement(name = "DbName", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/egquery", required = true)
    protected String dbName;

    @XmlElement(name = "MenuName", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/egquery", required = true)
    protected String menuName;

    // Count is held as text, so callers must parse it themselves; the raw element value is kept.
    @XmlElement(name = "Count", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/egquery", required = true)
    protected String count;

    // Status is free text passed through unchanged.
    @XmlElement(name = "Status", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/egquery", required = true)
    protected String status;

    /**
     * Gets the value of the dbName property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getDbName() {
        return dbName;
    }

    /**
     * Sets the value of the dbName property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setDbName(String value) {
        // Stored as given, with no validation.
        this.dbName = value;
    }

    /**
     * Gets the value of the menuName property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getMenuName() {
        return menuName;
    }

    /**
     * Sets the value of the menuName property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setMenuName(String value) {
        this.menuName = value;
    }

    /**
     * Gets the value of the count property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getCount() {
        return count;
    }

    /**
     * Sets the value of the count property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setCount(String value) {
        // Any string is accepted; no numeric check is made.
        this.count = value;
    }

    /**
     * Gets the value of the status property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getStatus() {
        return status;
    }

    /**
     * Sets the value of the status property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setStatus(String value) {
        // Stored as given, with no validation.
        this.status = value;
    }

}
