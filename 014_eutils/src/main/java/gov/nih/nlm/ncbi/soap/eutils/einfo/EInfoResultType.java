package gov.nih.nlm.ncbi.soap.eutils.einfo;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A named complex type with the same content as EInfoResult; it is used inside EInfoResultMS
 * rather than as a root element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "eInfoResultType", propOrder = {
    "error",
    "dbList",
    "dbInfo"
})
public class EInfoResultType {

    // Bound to the upper-case element name ERROR, matching EInfoResult.
    @XmlElement(name = "ERROR", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/einfo")
    protected String error;
    @XmlElement(name = "DbList", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/einfo")
    protected DbListType dbList;
    @XmlElement(name = "DbInfo", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/einfo")
    protected DbInfoType dbInfo;

    /**
     * Gets the value of the error property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getERROR() {
        return error;
    }

    /**
     * Sets the value of the error property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setERROR(String value) {
        this.error = value;
    }

    /**
     * Gets the value of the dbList property.
     * 
     * @return
     *     possible object is
     *     {@link DbListType }
     *     
     */
    public DbListType getDbList() {
        return dbList;
    }

    /**
     * Sets the value of the dbList property.
     * 
     * @param value
     *     allowed object is
     *     {@link DbListType }
     *     
     */
    public void setDbList(DbListType value) {
        this.dbList = value;
    }

    /**
     * Gets the value of the dbInfo property.
     * 
     * @return
     *     possible object is
     *     {@link DbInfoType }
     *     
     */
    public DbInfoType getDbInfo() {
        return dbInfo;
    }

    /**
     * Sets the value of the dbInfo property.
     * 
     * @param value
     *     allowed object is
     *     {@link DbInfoType }
     *     
     */
    public void setDbInfo(DbInfoType value) {
        this.dbInfo = value;
    }

}
