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
@XmlType(name = "", propOrder = { "rxcui", "conceptGroup" })
@XmlRootElement(name = "allRelatedGroup")
public class AllRelatedGroup {

    // Required in the schema, but JAXB does not enforce this on unmarshal unless a schema is set
    // on the unmarshaller, so rxcui can still be null after reading.
    @XmlElement(required = true)
    protected Rxcui rxcui;
    // Required here means at least one element. The field itself stays null until
    // getConceptGroup() is called or unmarshalling fills it.
    @XmlElement(required = true)
    protected List<ConceptGroup> conceptGroup;

    /**
     * Gets the value of the rxcui property.
     * 
     * @return possible object is {@link Rxcui }
     * 
     */
    public Rxcui getRxcui() {
        return rxcui;
    }

    /**
     * Sets the value of the rxcui property.
     * 
     * @param value
     *            allowed object is {@link Rxcui }
     * 
     */
    public void setRxcui(Rxcui value) {
        this.rxcui = value;
    }

    /**
     * Gets the value of the conceptGroup property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the conceptGroup property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getConceptGroup().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ConceptGroup }
     * 
     * 
     */
    public List<ConceptGroup> getConceptGroup() {
        // Lazy creation means callers never see null. An absent list and an empty list look the
        // same to them, and merely calling the getter allocates a list.
        if (conceptGroup == null) {
            conceptGroup = new ArrayList<ConceptGroup>();
        }
        return this.conceptGroup;
    }

}
