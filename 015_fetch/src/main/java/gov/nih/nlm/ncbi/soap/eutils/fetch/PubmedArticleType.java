/*
 * Binds one article element with NCBIArticle, MedlineCitation and an optional PubmedData child,
 * marshalled in that propOrder order. JAXB reads and writes the fields directly, so the accessors
 * only hold references and make no checks or copies.
 */
package gov.nih.nlm.ncbi.soap.eutils.fetch;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PubmedArticleType", propOrder = {
    "ncbiArticle",
    "medlineCitation",
    "pubmedData"
})
public class PubmedArticleType {

    // Marked required for the bound schema, but the field is still null until it is set or filled
    // by unmarshalling.
    @XmlElement(name = "NCBIArticle", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", required = true)
    protected NCBIArticleType ncbiArticle;
    @XmlElement(name = "MedlineCitation", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", required = true)
    protected MedlineCitationType medlineCitation;
    // Not required, so a null value here means the PubmedData child is left out when the article
    // is marshalled.
    @XmlElement(name = "PubmedData", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch")
    protected PubmedDataType pubmedData;

    public NCBIArticleType getNCBIArticle() {
        return ncbiArticle;
    }

    public void setNCBIArticle(NCBIArticleType value) {
        this.ncbiArticle = value;
    }

    public MedlineCitationType getMedlineCitation() {
        return medlineCitation;
    }

    public void setMedlineCitation(MedlineCitationType value) {
        this.medlineCitation = value;
    }

    public PubmedDataType getPubmedData() {
        return pubmedData;
    }

    public void setPubmedData(PubmedDataType value) {
        this.pubmedData = value;
    }

}
