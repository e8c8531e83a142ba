/*
 * Binds a physical description made of two repeated string elements held in lists and two optional
 * single strings. The list getters create their list lazily and return the stored list itself.
 * Callers fill Form and Extent by adding to those lists, while Runtime and ChapterPgn use ordinary
 * setters.
 */
package gov.nih.nlm.ncbi.soap.eutils.fetch;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PhysicalDescriptionType", propOrder = {"form", "extent", "runtime", "chapterPgn"})
public class PhysicalDescriptionType {

    // Each Form element read becomes one entry, in document order.
    @XmlElement(name = "Form", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", required = true)
    protected List<String> form;
    @XmlElement(name = "Extent", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", required = true)
    protected List<String> extent;
    @XmlElement(name = "Runtime", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch")
    protected String runtime;
    @XmlElement(name = "ChapterPgn", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch")
    protected String chapterPgn;

    // Never returns null; an input with no Form elements still yields an empty list on first call,
    // and later calls return that same list.
    public List<String> getForm() {
        if (form == null) {
            form = new ArrayList<String>();
        }
        return this.form;
    }

    public List<String> getExtent() {
        if (extent == null) {
            extent = new ArrayList<String>();
        }
        return this.extent;
    }

    public String getRuntime() {
        return runtime;
    }

    public void setRuntime(String value) {
        this.runtime = value;
    }

    public String getChapterPgn() {
        return chapterPgn;
    }

    public void setChapterPgn(String value) {
        this.chapterPgn = value;
    }

}
