/*
 * Collects a record's related-article links as fourteen repeating child elements, each bound to
 * its own list of entry objects and written in the propOrder sequence (all CommentOn entries, then
 * CommentIn, and so on). None of the lists has a setter: each getter creates an empty ArrayList on
 * first call and hands back that same live list, so callers fill or edit it in place and later
 * getters see the change. A list never touched stays null in the field, and JAXB writes no
 * elements for it.
 */
package gov.nih.nlm.ncbi.soap.eutils.fetch;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder controls the marshalled sequence of element groups, so reordering it changes the
 * output. Each name here must match a field name exactly.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CommentsCorrectionsType", propOrder = {
        "commentOn",
        "commentIn",
        "erratumIn",
        "erratumFor",
        "republishedFrom",
        "republishedIn",
        "retractionOf",
        "retractionIn",
        "updateIn",
        "updateOf",
        "summaryForPatientsIn",
        "originalReportIn",
        "reprintOf",
        "reprintIn"
})
public class CommentsCorrectionsType {

    // Each field keeps repeated elements of one name. The required flag on a list states only that
    // the element is expected in the schema mapping; nothing in this class checks that the list is
    // non-empty.
    @XmlElement(name = "CommentOn", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", required = true)
    protected List<CommentOnType> commentOn;
    @XmlElement(name = "CommentIn", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", required = true)
    protected List<CommentInType> commentIn;
    @XmlElement(name = "ErratumIn", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", required = true)
    protected List<ErratumInType> erratumIn;
    @XmlElement(name = "ErratumFor", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", required = true)
    protected List<ErratumForType> erratumFor;
    @XmlElement(name = "RepublishedFrom", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", required = true)
    protected List<RepublishedFromType> republishedFrom;
    @XmlElement(name = "RepublishedIn", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", required = true)
    protected List<RepublishedInType> republishedIn;
    @XmlElement(name = "RetractionOf", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", required = true)
    protected List<RetractionOfType> retractionOf;
    @XmlElement(name = "RetractionIn", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", required = true)
    protected List<RetractionInType> retractionIn;
    @XmlElement(name = "UpdateIn", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", required = true)
    protected List<UpdateInType> updateIn;
    @XmlElement(name = "UpdateOf", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", required = true)
    protected List<UpdateOfType> updateOf;
    @XmlElement(name = "SummaryForPatientsIn", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", required = true)
    protected List<SummaryForPatientsInType> summaryForPatientsIn;
    @XmlElement(name = "OriginalReportIn", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", required = true)
    protected List<OriginalReportInType> originalReportIn;
    @XmlElement(name = "ReprintOf", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", required = true)
    protected List<ReprintOfType> reprintOf;
    @XmlElement(name = "ReprintIn", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", required = true)
    protected List<ReprintInType> reprintIn;

    // Lazily creates the list so callers never get null. For example, getCommentOn().add(entry) on
    // a fresh object creates the list, stores it and appends; a second call returns that
    // one-element list.
    public List<CommentOnType> getCommentOn() {
        if (commentOn == null) {
            commentOn = new ArrayList<CommentOnType>();
        }
        return this.commentOn;
    }

    public List<CommentInType> getCommentIn() {
        if (commentIn == null) {
            commentIn = new ArrayList<CommentInType>();
        }
        return this.commentIn;
    }

    // Same lazy pattern. Unmarshalling fills the field directly through field access, so after
    // reading a document with two ErratumIn elements this returns those two entries without
    // creating a new list.
    public List<ErratumInType> getErratumIn() {
        if (erratumIn == null) {
            erratumIn = new ArrayList<ErratumInType>();
        }
        return this.erratumIn;
    }

    public List<ErratumForType> getErratumFor() {
        if (erratumFor == null) {
            erratumFor = new ArrayList<ErratumForType>();
        }
        return this.erratumFor;
    }

    public List<RepublishedFromType> getRepublishedFrom() {
        if (republishedFrom == null) {
            republishedFrom = new ArrayList<RepublishedFromType>();
        }
        return this.republishedFrom;
    }

    public List<RepublishedInType> getRepublishedIn() {
        if (republishedIn == null) {
            republishedIn = new ArrayList<RepublishedInType>();
        }
        return this.republishedIn;
    }

    // Retraction lists share the pattern: an entry added through one getter call is visible
    // through the next, since both return the same stored list.
    public List<RetractionOfType> getRetractionOf() {
        if (retractionOf == null) {
            retractionOf = new ArrayList<RetractionOfType>();
        }
        return this.retractionOf;
    }

    public List<RetractionInType> getRetractionIn() {
        if (retractionIn == null) {
            retractionIn = new ArrayList<RetractionInType>();
        }
        return this.retractionIn;
    }

    public List<UpdateInType> getUpdateIn() {
        if (updateIn == null) {
            updateIn = new ArrayList<UpdateInType>();
        }
        return this.updateIn;
    }

    public List<UpdateOfType> getUpdateOf() {
        if (updateOf == null) {
            updateOf = new ArrayList<UpdateOfType>();
        }
        return this.updateOf;
    }

    public List<SummaryForPatientsInType> getSummaryForPatientsIn() {
        if (summaryForPatientsIn == null) {
            summaryForPatientsIn = new ArrayList<SummaryForPatientsInType>();
        }
        return this.summaryForPatientsIn;
    }

    public List<OriginalReportInType> getOriginalReportIn() {
        if (originalReportIn == null) {
            originalReportIn = new ArrayList<OriginalReportInType>();
        }
        return this.originalReportIn;
    }

    public List<ReprintOfType> getReprintOf() {
        if (reprintOf == null) {
            reprintOf = new ArrayList<ReprintOfType>();
        }
        return this.reprintOf;
    }

    // Last of the fourteen. To empty it, call clear() on the returned list, since no setter
    // exists.
    public List<ReprintInType> getReprintIn() {
        if (reprintIn == null) {
            reprintIn = new ArrayList<ReprintInType>();
        }
        return this.reprintIn;
    }

}
