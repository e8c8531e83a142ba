/*
 * Binds the PubmedData element: one leading element of any kind, then History entries, a
 * publication status string and an ArticleIdList, in that order. Fields are bound directly. Only
 * the history list is created on demand, and the other getters can return null when nothing was
 * set or read.
 */
package gov.nih.nlm.ncbi.soap.eutils.fetch;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PubmedDataType", propOrder = {
    "any",
    "history",
    "publicationStatus",
    "articleIdList"
})
public class PubmedDataType {

    // Because lax is set, a leading element that JAXB has a root binding for is unmarshalled into
    // that class, and anything else is kept as a DOM element. The field is a single Object, so
    // callers must check its runtime type.
    @XmlAnyElement(lax = true)
    protected Object any;
    @XmlElement(name = "History", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", required = true)
    protected List<HistoryType> history;
    @XmlElement(name = "PublicationStatus", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", required = true)
    protected String publicationStatus;
    @XmlElement(name = "ArticleIdList", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", required = true)
    protected ArticleIdListType articleIdList;

    public Object getAny() {
        return any;
    }

    public void setAny(Object value) {
        this.any = value;
    }

    // Creates the list lazily and returns that same live list on every call. There is no setter,
    // so History entries are added by modifying the returned list.
    public List<HistoryType> getHistory() {
        if (history == null) {
            history = new ArrayList<HistoryType>();
        }
        return this.history;
    }

    public String getPublicationStatus() {
        return publicationStatus;
    }

    public void setPublicationStatus(String value) {
        this.publicationStatus = value;
    }

    public ArticleIdListType getArticleIdList() {
        return articleIdList;
    }

    public void setArticleIdList(ArticleIdListType value) {
        this.articleIdList = value;
    }

}
