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
@XmlType(name = "", propOrder = { "inputTerm", "candidate" })
@XmlRootElement(name = "approxGroup")
public class ApproxGroup {

    // Marked required, yet nothing here rejects a null value on unmarshal or marshal.
    @XmlElement(required = true)
    protected InputTerm inputTerm;
    // Optional and repeatable, so zero candidates is valid. It stays null until the getter or
    // unmarshalling sets it.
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
        // Creates the list on first access, so an empty result reads as an empty list, never null.
        if (candidate == null) {
            candidate = new ArrayList<Candidate>();
        }
        return this.candidate;
    }

}
