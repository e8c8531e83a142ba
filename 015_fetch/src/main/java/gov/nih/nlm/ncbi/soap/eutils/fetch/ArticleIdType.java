package gov.nih.nlm.ncbi.soap.eutils.fetch;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * Java class for ArticleIdType: an identifier of an article, with the kind of identifier (pubmed by default).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArticleIdType", propOrder = {
    "value"
})
public class ArticleIdType {

    @XmlValue
    protected String value;
    // Stays null when the attribute is absent, so marshalling leaves it out.
    @XmlAttribute(name = "IdType")
    protected String idType;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getIdType() {
        // An absent IdType reads as pubmed; setIdType(null) brings that default back.
        if (idType == null) {
            return "pubmed";
        } else {
            return idType;
        }
    }

    public void setIdType(String value) {
        this.idType = value;
    }

}
