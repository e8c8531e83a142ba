package gov.nih.nlm.ncbi.soap.eutils.einfo;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Wraps a single EInfoResultType under the root name eInfoResultMS, unlike EInfoResult, which
 * carries its fields directly.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "eInfoResult"
})
@XmlRootElement(name = "eInfoResultMS")
public class EInfoResultMS {

    // With no explicit name given, the element name is taken from the field name eInfoResult.
    @XmlElement(namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/einfo")
    protected EInfoResultType eInfoResult;

    /**
     * Gets the value of the eInfoResult property.
     * 
     * @return
     *     possible object is
     *     {@link EInfoResultType }
     *     
     */
    public EInfoResultType getEInfoResult() {
        return eInfoResult;
    }

    /**
     * Sets the value of the eInfoResult property.
     * 
     * @param value
     *     allowed object is
     *     {@link EInfoResultType }
     *     
     */
    public void setEInfoResult(EInfoResultType value) {
        this.eInfoResult = value;
    }

}
