/*
 * Binds one linked record in an ELink result: its required Id element, held as an IdType, and an
 * optional Score kept as raw text.
 */
package gov.nih.nlm.ncbi.soap.eutils.elink;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LinkType", propOrder = {
        "id",
        "score"
})

public class LinkType {

    @XmlElement(name = "Id", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/elink", required = true)
    protected IdType id;
    // Score stays a String, so any numeric parsing and its failures are left to the caller; it is
    // null when the element is absent.
    @XmlElement(name = "Score", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/elink")
    protected String score;


    public IdType getId() {
        return id;
    }


    public void setId(IdType value) {
        this.id = value;
    }


    public String getScore() {
        return score;
    }


    public void setScore(String value) {
        this.score = value;
    }

}
