package gov.nih.nlm.ncbi.jats1;

import java.util.ArrayList;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlElementRefs;
import javax.xml.bind.annotation.XmlMixed;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * Binds the string-date element with field access, so JAXB reads and writes the fields directly
 * and never calls these getters or setters; the lazy list creation and any defaults in accessors
 * do not apply during unmarshalling.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "content"
})
@XmlRootElement(name = "string-date", namespace = "http://www.ncbi.nlm.nih.gov/JATS1")
public class StringDate {

    // Mixed content: text runs arrive as String entries interleaved with Season, Year, Day and
    // Month elements in document order, so the list order is the date's written order and must be
    // kept.
    @XmlElementRefs({
        // Each ref is optional, so any subset may appear, in any order and any number of times;
        // code reading the list must not assume one of each or a fixed sequence.
        @XmlElementRef(name = "season", namespace = "http://www.ncbi.nlm.nih.gov/JATS1", type = Season.class, required = false),
        @XmlElementRef(name = "year", namespace = "http://www.ncbi.nlm.nih.gov/JATS1", type = Year.class, required = false),
        @XmlElementRef(name = "day", namespace = "http://www.ncbi.nlm.nih.gov/JATS1", type = Day.class, required = false),
        @XmlElementRef(name = "month", namespace = "http://www.ncbi.nlm.nih.gov/JATS1", type = Month.class, required = false)
    })
    @XmlMixed
    protected java.util.List<Object> content;
    // Kept as the raw attribute text with no parsing or format check, so a malformed date string
    // is stored and written back unchanged.
    @XmlAttribute(name = "iso-8601-date")
    @XmlSchemaType(name = "anySimpleType")
    protected String iso8601Date;
    @XmlAttribute(name = "calendar")
    @XmlSchemaType(name = "anySimpleType")
    protected String calendar;
    @XmlAttribute(name = "content-type")
    @XmlSchemaType(name = "anySimpleType")
    protected String contentType;
    @XmlAttribute(name = "specific-use")
    @XmlSchemaType(name = "anySimpleType")
    protected String specificUse;
    // Bound in the XML namespace, so it maps to xml:lang rather than a plain lang attribute.
    @XmlAttribute(name = "lang", namespace = "http://www.w3.org/XML/1998/namespace")
    protected String lang;

    /**
     * Gets the value of the content property.
     *
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to
     * the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for
     * the content property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getContent().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list {@link Season } {@link Year } {@link Day }
     * {@link Month }
     *
     *
     */
    public java.util.List<Object> getContent() {
        // Creates the list on first access so callers never see null; an element with no content
        // still yields an empty list, and that list is the one stored in the object.
        if (content == null) {
            content = new ArrayList<Object>();
        }
        return this.content;
    }

    /**
     * Gets the value of the iso8601Date property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getIso8601Date() {
        return iso8601Date;
    }

    /**
     * Sets the value of the iso8601Date property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setIso8601Date(String value) {
        this.iso8601Date = value;
    }

    /**
     * Gets the value of the calendar property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getCalendar() {
        return calendar;
    }

    /**
     * Sets the value of the calendar property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setCalendar(String value) {
        this.calendar = value;
    }

    /**
     * Gets the value of the contentType property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getContentType() {
        return contentType;
    }

    /**
     * Sets the value of the contentType property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setContentType(String value) {
        this.contentType = value;
    }

    /**
     * Gets the value of the specificUse property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getSpecificUse() {
        return specificUse;
    }

    /**
     * Sets the value of the specificUse property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setSpecificUse(String value) {
        this.specificUse = value;
    }

    /**
     * Gets the value of the lang property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getLang() {
        return lang;
    }

    /**
     * Sets the value of the lang property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setLang(String value) {
        this.lang = value;
    }

}
