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
@XmlType(name = "", propOrder = { "rxcui", "rxaui", "score", "rank" })
@XmlRootElement(name = "candidate")
public class Candidate {

    // All four fields are required and single, and they are written in the order rxcui, rxaui,
    // score, rank.
    @XmlElement(required = true)
    protected Rxcui rxcui;
    @XmlElement(required = true)
    protected Rxaui rxaui;
    // Score holds its own value type. Any ordering by score must be done by callers; nothing here
    // sorts.
    @XmlElement(required = true)
    protected Score score;
    // Rank is stored as given. Nothing checks that it agrees with score or that it is unique
    // within a group.
    @XmlElement(required = true)
    protected Rank rank;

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
     * Gets the value of the rxaui property.
     * 
     * @return possible object is {@link Rxaui }
     * 
     */
    public Rxaui getRxaui() {
        return rxaui;
    }

    /**
     * Sets the value of the rxaui property.
     * 
     * @param value
     *            allowed object is {@link Rxaui }
     * 
     */
    public void setRxaui(Rxaui value) {
        this.rxaui = value;
    }

    /**
     * Gets the value of the score property.
     * 
     * @return possible object is {@link Score }
     * 
     */
    public Score getScore() {
        return score;
    }

    /**
     * Sets the value of the score property.
     * 
     * @param value
     *            allowed object is {@link Score }
     * 
     */
    public void setScore(Score value) {
        this.score = value;
    }

    /**
     * Gets the value of the rank property.
     * 
     * @return possible object is {@link Rank }
     * 
     */
    public Rank getRank() {
        return rank;
    }

    /**
     * Sets the value of the rank property.
     * 
     * @param value
     *            allowed object is {@link Rank }
     * 
     */
    public void setRank(Rank value) {
        this.rank = value;
    }

}
