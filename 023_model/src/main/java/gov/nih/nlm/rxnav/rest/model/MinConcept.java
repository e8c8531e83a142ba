package gov.nih.nlm.rxnav.rest.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for anonymous complex type
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "rxcui", "name", "tty" })
@XmlRootElement(name = "minConcept")
public class MinConcept {

    // All three fields are required single elements, marshalled in the order rxcui, name, tty.
    @XmlElement(required = true)
    protected Rxcui rxcui;
    @XmlElement(required = true)
    protected Name name;
    // This is the same Tty type used by ConceptGroup and ConceptProperties.
    @XmlElement(required = true)
    protected Tty tty;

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
     * Gets the value of the name property.
     * 
     * @return possible object is {@link Name }
     * 
     */
    public Name getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value
     *            allowed object is {@link Name }
     * 
     */
    public void setName(Name value) {
        this.name = value;
    }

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

}
