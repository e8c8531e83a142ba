package gov.nih.nlm.ncbi.soap.eutils.fetch;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Named type with the same content and order as the EFetchResult root element; changes to one
 * should be made to the other too.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "eFetchResultType", propOrder = {
    "error",
    "pubmedArticleSet",
    "nlmCatalogRecordSet",
    "idList"
})
public class EFetchResultType {

    // The element is named "ERROR", which is why the accessors are getERROR and setERROR.
    @XmlElement(name = "ERROR", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch")
    protected String error;
    // All three members are optional, so callers must test each for null.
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
