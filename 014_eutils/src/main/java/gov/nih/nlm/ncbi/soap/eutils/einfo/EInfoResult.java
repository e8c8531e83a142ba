package gov.nih.nlm.ncbi.soap.eutils.einfo;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Root result element. ERROR, DbList and DbInfo are each optional, so any of them may be null
 * after unmarshalling and callers should check each one.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "error",
    "dbList",
    "dbInfo"
})
@XmlRootElement(name = "eInfoResult")
public class EInfoResult {

    // The field is bound to the element name ERROR in upper case, which is why its accessors are
    // getERROR and setERROR.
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
