/*
 * Binds a publication date as five independent strings with no parsing or cross-checks. A caller
 * may therefore get a year and month, a season, or a single MedlineDate text, and must test each
 * for null. Four fields are marked required, but nothing enforces that on unmarshalling without a
 * schema.
 */
package gov.nih.nlm.ncbi.soap.eutils.fetch;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder sets the output sequence as year, month, day, season, medlineDate.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PubDateType", propOrder = {"year", "month", "day", "season", "medlineDate"})
public class PubDateType {

    @XmlElement(name = "Year", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", required = true)
    protected String year;
    @XmlElement(name = "Month", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", required = true)
    protected String month;
    @XmlElement(name = "Day", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch")
    protected String day;
    @XmlElement(name = "Season", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", required = true)
    protected String season;
    // Holds the whole date as one unparsed text when present; nothing here splits it into the
    // other fields.
    @XmlElement(name = "MedlineDate", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", required = true)
    protected String medlineDate;

    public String getYear() {
        return year;
    }

    public void setYear(String value) {
        this.year = value;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String value) {
        this.month = value;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String value) {
        this.day = value;
    }

    public String getSeason() {
        return season;
    }

    public void setSeason(String value) {
        this.season = value;
    }

    public String getMedlineDate() {
        return medlineDate;
    }

    public void setMedlineDate(String value) {
        this.medlineDate = value;
    }

}
