/*
 * Same six-part layout as the other date types: Year, Month and Day are required elements, and
 * Hour, Minute and Second are optional, all in the efetch namespace and written in that order.
 * Because each part is a String, the class keeps leading zeros and any text form exactly as
 * received and performs no parsing or range checks.
 */
package gov.nih.nlm.ncbi.soap.eutils.fetch;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder makes marshalling emit Year before Month before Day and so on, regardless of the order
 * in which setters were called.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DateCreatedType", propOrder = {
        "year",
        "month",
        "day",
        "hour",
        "minute",
        "second"
})
public class DateCreatedType {

    @XmlElement(name = "Year", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", required = true)
    protected String year;
    @XmlElement(name = "Month", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", required = true)
    protected String month;
    @XmlElement(name = "Day", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", required = true)
    protected String day;
    @XmlElement(name = "Hour", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch")
    protected String hour;
    @XmlElement(name = "Minute", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch")
    protected String minute;
    @XmlElement(name = "Second", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch")
    protected String second;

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

    // Null unless the source included an Hour element; nothing defaults it to zero.
    public String getHour() {
        return hour;
    }

    public void setHour(String value) {
        this.hour = value;
    }

    public String getMinute() {
        return minute;
    }

    public void setMinute(String value) {
        this.minute = value;
    }

    public String getSecond() {
        return second;
    }

    public void setSecond(String value) {
        this.second = value;
    }

}
