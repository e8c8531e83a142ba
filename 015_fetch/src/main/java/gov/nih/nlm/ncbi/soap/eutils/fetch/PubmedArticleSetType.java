/*
 * Holds the list of PubmedArticle elements that JAXB reads from or writes to the efetch namespace.
 * Field access means the binding fills the list directly, without going through the getter.
 */
package gov.nih.nlm.ncbi.soap.eutils.fetch;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PubmedArticleSetType", propOrder = {
    "pubmedArticle"
})
public class PubmedArticleSetType {

    @XmlElement(name = "PubmedArticle", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", required = true)
    protected List<PubmedArticleType> pubmedArticle;

    // Creates the list on the first call and returns the same live list every time, so it never
    // returns null. There is no setter, so articles are added or removed through this list.
    public List<PubmedArticleType> getPubmedArticle() {
        if (pubmedArticle == null) {
            pubmedArticle = new ArrayList<PubmedArticleType>();
        }
        return this.pubmedArticle;
    }

}
