/*
 * Binds a dated record with six date and time parts kept as strings, plus a required PubStatus
 * attribute. Values are not parsed, so "05" and "5" stay distinct and no range is checked.
 * Building an actual date or time value is left to callers.
 */
package gov.nih.nlm.ncbi.soap.eutils.fetch;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Only elements are listed in propOrder; the pubStatus attribute has no place in element order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PubMedPubDateType", propOrder = {"year", "month", "day", "hour", "minute", "second"})
public class PubMedPubDateType {

    @XmlElement(name = "Year", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", required = true)
    protected String year;
    @XmlElement(name = "Month", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", required = true)
    protected String month;
    @XmlElement(name = "Day", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", required = true)
    protected String day;
    // Hour, minute and second are optional and stay null when absent, so code building a timestamp
    // must choose its own values for them.
    @XmlElement(name = "Hour", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch")
    protected String hour;
    @XmlElement(name = "Minute", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch")
    protected String minute;
    @XmlElement(name = "Second", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch")
    protected String second;
    // Required only in the schema mapping, with whitespace collapsed. Unlike the ImprintType and
    // Authority attributes in this package, its getter supplies no default and can return null.
    @XmlAttribute(name = "PubStatus", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    protected String pubStatus;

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

    public String getPubStatus() {
        return pubStatus;
    }

    public void setPubStatus(String value) {
        this.pubStatus = value;
    }

}
