/*
 * Maps a pagination element to three strings kept exactly as read, so page values are never parsed
 * as numbers and may hold any text; only StartPage is marked required.
 */
package gov.nih.nlm.ncbi.soap.eutils.fetch;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * With field access, JAXB sets these fields directly when reading, and the propOrder entries must
 * match the field names.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PaginationType", propOrder = {"startPage", "endPage", "medlinePgn"})
public class PaginationType {

    @XmlElement(name = "StartPage", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", required = true)
    protected String startPage;
    // Optional; stays null when the element is absent, and a null value is left out when
    // marshalled.
    @XmlElement(name = "EndPage", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch")
    protected String endPage;
    @XmlElement(name = "MedlinePgn", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch")
    protected String medlinePgn;

    public String getStartPage() {
        return startPage;
    }

    public void setStartPage(String value) {
        this.startPage = value;
    }

    public String getEndPage() {
        return endPage;
    }

    public void setEndPage(String value) {
        this.endPage = value;
    }

    public String getMedlinePgn() {
        return medlinePgn;
    }

    public void setMedlinePgn(String value) {
        this.medlinePgn = value;
    }

}
