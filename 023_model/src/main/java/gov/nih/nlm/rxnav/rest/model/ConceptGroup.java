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
@XmlType(name = "", propOrder = { "tty", "conceptProperties" })
@XmlRootElement(name = "conceptGroup")
public class ConceptGroup {

    // tty is required and single, and it sits before conceptProperties per propOrder.
    @XmlElement(required = true)
    protected Tty tty;
    // Required means one or more items, but an empty list still marshals without complaint.
    @XmlElement(required = true)
    protected List<ConceptProperties> conceptProperties;

    /**
     * Gets the value of the tty property.
     * 
     * @return possible object is {@link Tty }
     * 
     */
    public Tty getTty() {
        return tty;
    }

    /**
     * Sets the value of the tty property.
     * 
     * @param value
     *            allowed object is {@link Tty }
     * 
     */
    public void setTty(Tty value) {
        this.tty = value;
    }

    /**
     * Gets the value of the conceptProperties property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the conceptProperties property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getConceptProperties().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ConceptProperties }
     * 
     * 
     */
    public List<ConceptProperties> getConceptProperties() {
        // Creates the list on first access so adds work directly. There is no setter, so replacing
        // the list means clearing and refilling it.
        if (conceptProperties == null) {
            conceptProperties = new ArrayList<ConceptProperties>();
        }
        return this.conceptProperties;
    }

}
