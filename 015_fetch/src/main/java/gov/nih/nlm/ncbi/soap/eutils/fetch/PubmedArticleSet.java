/*
 * Top-level JAXB element for a set of articles; its type is anonymous and it holds only a list of
 * article entries.
 */
package gov.nih.nlm.ncbi.soap.eutils.fetch;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"pubmedArticle"})
@XmlRootElement(name = "PubmedArticleSet")
public class PubmedArticleSet {

    @XmlElement(name = "PubmedArticle", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", required = true)
    protected List<PubmedArticleType> pubmedArticle;

    // Creates the list lazily, so an empty set returns an empty list, never null; callers add
    // articles to the returned list.
    public List<PubmedArticleType> getPubmedArticle() {
        if (pubmedArticle == null) {
            pubmedArticle = new ArrayList<PubmedArticleType>();
        }
        return this.pubmedArticle;
    }

}
