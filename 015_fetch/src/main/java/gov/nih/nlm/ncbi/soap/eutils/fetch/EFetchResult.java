package gov.nih.nlm.ncbi.soap.eutils.fetch;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This root response holds an error string, record sets and an id list, all optional; any of them
 * may be null after unmarshalling.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "error",
    "pubmedArticleSet",
    "nlmCatalogRecordSet",
    "idList"
})
@XmlRootElement(name = "eFetchResult")
public class EFetchResult {

    // The element is named "ERROR", which is why the accessors are getERROR and setERROR.
    @XmlElement(name = "ERROR", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch")
    protected String error;
    // Which of these sets is filled depends on the response; callers must check each one for null.
    @XmlElement(name = "PubmedArticleSet", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch")
    protected PubmedArticleSetType pubmedArticleSet;
    @XmlElement(name = "NLMCatalogRecordSet", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch")
    protected NLMCatalogRecordSetType nlmCatalogRecordSet;
    @XmlElement(name = "IdList", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch")
    protected IdListType idList;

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
     * Gets the value of the pubmedArticleSet property.
     * 
     * @return
     *     possible object is
     *     {@link PubmedArticleSetType }
     *     
     */
    public PubmedArticleSetType getPubmedArticleSet() {
        return pubmedArticleSet;
    }

    /**
     * Sets the value of the pubmedArticleSet property.
     * 
     * @param value
     *     allowed object is
     *     {@link PubmedArticleSetType }
     *     
     */
    public void setPubmedArticleSet(PubmedArticleSetType value) {
        this.pubmedArticleSet = value;
    }

    /**
     * Gets the value of the nlmCatalogRecordSet property.
     * 
     * @return
     *     possible object is
     *     {@link NLMCatalogRecordSetType }
     *     
     */
    public NLMCatalogRecordSetType getNLMCatalogRecordSet() {
        return nlmCatalogRecordSet;
    }

    /**
     * Sets the value of the nlmCatalogRecordSet property.
     * 
     * @param value
     *     allowed object is
     *     {@link NLMCatalogRecordSetType }
     *     
     */
    public void setNLMCatalogRecordSet(NLMCatalogRecordSetType value) {
        this.nlmCatalogRecordSet = value;
    }

    /**
     * Gets the value of the idList property.
     * 
     * @return
     *     possible object is
     *     {@link IdListType }
     *     
     */
    public IdListType getIdList() {
        return idList;
    }

    /**
     * Sets the value of the idList property.
     * 
     * @param value
     *     allowed object is
     *     {@link IdListType }
     *     
     */
    public void setIdList(IdListType value) {
        this.idList = value;
    }

}
