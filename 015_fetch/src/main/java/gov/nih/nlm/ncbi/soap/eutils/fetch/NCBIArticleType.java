/*
 * Holds the same three efetch-namespace elements as the NCBIArticle root class, but as the named
 * schema type NCBIArticleType with no root element, so it binds wherever that type appears inside
 * another element. Field access, element order and the pass-through accessors match the root
 * class.
 */
package gov.nih.nlm.ncbi.soap.eutils.fetch;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NCBIArticleType", propOrder = {
    "pmid",
    "article",
    "medlineJournalInfo"
})
public class NCBIArticleType {

    // PMID and Article are flagged required, which marks them mandatory in a schema generated from
    // these classes.
    @XmlElement(name = "PMID", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", required = true)
    protected String pmid;
    @XmlElement(name = "Article", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", required = true)
    protected ArticleType article;
    // Optional element; the getter returns null when it was absent from the parsed XML.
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
