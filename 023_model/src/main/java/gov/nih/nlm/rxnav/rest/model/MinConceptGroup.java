package gov.nih.nlm.rxnav.rest.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for anonymous complex type
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "minConcept" })
@XmlRootElement(name = "minConceptGroup")
public class MinConceptGroup {

    // Optional and repeatable, so a group with no concepts is valid.
    protected List<MinConcept> minConcept;

    /**
     * Gets the value of the minConcept property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the minConcept property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getMinConcept().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link MinConcept }
     * 
     * 
     */
    public List<MinConcept> getMinConcept() {
        // Lazily created, so the getter never returns null and adds go straight into this object.
        if (minConcept == null) {
            minConcept = new ArrayList<MinConcept>();
        }
        return this.minConcept;
    }

}
