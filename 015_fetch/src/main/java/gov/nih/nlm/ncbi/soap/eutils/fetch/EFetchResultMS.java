package gov.nih.nlm.ncbi.soap.eutils.fetch;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The MS response wraps one eFetchResult of the named type, rather than repeating its fields at
 * root level.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "eFetchResult"
})
@XmlRootElement(name = "eFetchResultMS")
public class EFetchResultMS {

    // The field is null when the element is missing from the response.
    @XmlElement(namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch")
    protected EFetchResultType eFetchResult;

    /**
     * Gets the value of the eFetchResult property.
     * 
     * @return
     *     possible object is
     *     {@link EFetchResultType }
     *     
     */
    public EFetchResultType getEFetchResult() {
        return eFetchResult;
    }

    /**
     * Sets the value of the eFetchResult property.
     * 
     * @param value
     *     allowed object is
     *     {@link EFetchResultType }
     *     
     */
    public void setEFetchResult(EFetchResultType value) {
        this.eFetchResult = value;
    }

}
