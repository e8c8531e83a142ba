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
@XmlType(name = "", propOrder = { "rxcui", "name", "synonym", "tty", "language", "suppress", "umlscui" })
@XmlRootElement(name = "conceptProperties")
public class ConceptProperties {

    // Every property is required, and XML order follows propOrder, not field order.
    @XmlElement(required = true)
    protected Rxcui rxcui;
    @XmlElement(required = true)
    protected Name name;
    // synonym is a single required element, not a list. Multiple synonyms would need a schema
    // change.
    @XmlElement(required = true)
    protected Synonym synonym;
    @XmlElement(required = true)
    protected Tty tty;
    @XmlElement(required = true)
    protected Language language;
    // suppress is kept as an object wrapper. Any flag meaning comes from its content as delivered.
    @XmlElement(required = true)
    protected Suppress suppress;
    // umlscui is required but may carry empty content. Check the wrapper's content, not just the
    // reference, before use.
    @XmlElement(required = true)
    protected Umlscui umlscui;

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
     * Gets the value of the synonym property.
     * 
     * @return possible object is {@link Synonym }
     * 
     */
    public Synonym getSynonym() {
        return synonym;
    }

    /**
     * Sets the value of the synonym property.
     * 
     * @param value
     *            allowed object is {@link Synonym }
     * 
     */
    public void setSynonym(Synonym value) {
        this.synonym = value;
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

    /**
     * Gets the value of the language property.
     * 
     * @return possible object is {@link Language }
     * 
     */
    public Language getLanguage() {
        return language;
    }

    /**
     * Sets the value of the language property.
     * 
     * @param value
     *            allowed object is {@link Language }
     * 
     */
    public void setLanguage(Language value) {
        this.language = value;
    }

    /**
     * Gets the value of the suppress property.
     * 
     * @return possible object is {@link Suppress }
     * 
     */
    public Suppress getSuppress() {
        return suppress;
    }

    /**
     * Sets the value of the suppress property.
     * 
     * @param value
     *            allowed object is {@link Suppress }
     * 
     */
    public void setSuppress(Suppress value) {
        this.suppress = value;
    }

    /**
     * Gets the value of the umlscui property.
     * 
     * @return possible object is {@link Umlscui }
     * 
     */
    public Umlscui getUmlscui() {
        return umlscui;
    }

    /**
     * Sets the value of the umlscui property.
     * 
     * @param value
     *            allowed object is {@link Umlscui }
     * 
     */
    public void setUmlscui(Umlscui value) {
        this.umlscui = value;
    }

}
