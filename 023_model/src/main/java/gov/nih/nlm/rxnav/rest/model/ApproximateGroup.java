package gov.nih.nlm.rxnav.rest.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for anonymous complex type
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "inputTerm", "maxEntries", "option", "comment", "candidate" })
@XmlRootElement(name = "approximateGroup")
public class ApproximateGroup {

    // inputTerm is the only required field. maxEntries, option and comment may each be null when
    // their elements are absent.
    @XmlElement(required = true)
    protected InputTerm inputTerm;
    // maxEntries holds its value as text. Any numeric limit must be parsed by the reader, and that
    // parse can fail on non-numeric content.
    protected MaxEntries maxEntries;
    protected Option option;
    protected Comment comment;
    // The propOrder above puts candidate last. Reordering fields does not change XML order; only
    // propOrder does.
    protected List<Candidate> candidate;

    /**
     * Gets the value of the inputTerm property.
     * 
     * @return possible object is {@link InputTerm }
     * 
     */
    public InputTerm getInputTerm() {
        return inputTerm;
    }

    /**
     * Sets the value of the inputTerm property.
     * 
     * @param value
     *            allowed object is {@link InputTerm }
     * 
     */
    public void setInputTerm(InputTerm value) {
        this.inputTerm = value;
    }

    /**
     * Gets the value of the maxEntries property.
     * 
     * @return possible object is {@link MaxEntries }
     * 
     */
    public MaxEntries getMaxEntries() {
        return maxEntries;
    }

    /**
     * Sets the value of the maxEntries property.
     * 
     * @param value
     *            allowed object is {@link MaxEntries }
     * 
     */
    public void setMaxEntries(MaxEntries value) {
        this.maxEntries = value;
    }

    /**
     * Gets the value of the option property.
     * 
     * @return possible object is {@link Option }
     * 
     */
    public Option getOption() {
        return option;
    }

    /**
     * Sets the value of the option property.
     * 
     * @param value
     *            allowed object is {@link Option }
     * 
     */
    public void setOption(Option value) {
        this.option = value;
    }

    /**
     * Gets the value of the comment property.
     * 
     * @return possible object is {@link Comment }
     * 
     */
    public Comment getComment() {
        return comment;
    }

    /**
     * Sets the value of the comment property.
     * 
     * @param value
     *            allowed object is {@link Comment }
     * 
     */
    public void setComment(Comment value) {
        this.comment = value;
    }

    /**
     * Gets the value of the candidate property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the candidate property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getCandidate().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Candidate }
     * 
     * 
     */
    public List<Candidate> getCandidate() {
        // Lazy init keeps the contract that getCandidate() never returns null. Adding to the
        // returned list mutates this object.
        if (candidate == null) {
            candidate = new ArrayList<Candidate>();
        }
        return this.candidate;
    }

}
