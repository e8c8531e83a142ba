/*
 * Maps the NCBIArticle XML root element to a plain Java object through JAXB, which reads and
 * writes the three fields directly and emits PMID, Article and MedlineJournalInfo in that order,
 * all in the efetch namespace. The getters and setters only store and return those fields.
 */
package gov.nih.nlm.ncbi.soap.eutils.fetch;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * FIELD access means JAXB fills the fields itself when unmarshalling and does not call the setters
 * below, so logic added to a setter would not run for parsed documents.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "pmid",
    "article",
    "medlineJournalInfo"
})
@XmlRootElement(name = "NCBIArticle")
public class NCBIArticle {

    @XmlElement(name = "PMID", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", required = true)
    protected String pmid;
    @XmlElement(name = "Article", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", required = true)
    protected ArticleType article;
    // MedlineJournalInfo is not marked required, so this field stays null when a parsed article
    // lacks that element.
    @XmlElement(name = "MedlineJournalInfo", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch")
    protected MedlineJournalInfoType medlineJournalInfo;

    
    public String getPMID() {
        return pmid;
    }

    public void setPMID(String value) {
        this.pmid = value;
    }

    
    public ArticleType getArticle() {
        return article;
    }

    public void setArticle(ArticleType value) {
        this.article = value;
    }

    
    public MedlineJournalInfoType getMedlineJournalInfo() {
        return medlineJournalInfo;
    }

    public void setMedlineJournalInfo(MedlineJournalInfoType value) {
        this.medlineJournalInfo = value;
    }

}
