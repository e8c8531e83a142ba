/*
 * Joins one rxcui and one strength value into a strengthGroup element, which JAXB writes in that
 * order through the fields. Both are set and read through plain accessor pairs that store
 * references as given.
 */
package gov.nih.nlm.rxnav.rest.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type ...</p>
 *
 * <pre>{@code
 * <complexType>
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element ref="{}rxcui"/>
 *         <element ref="{}strength"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * }</pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "rxcui", "strength" })
@XmlRootElement(name = "strengthGroup")
public class StrengthGroup {

    @XmlElement(required = true)
    protected Rxcui rxcui;
    // The required flag shapes only the schema; the setter still accepts null and nothing here
    // checks it before marshalling.
    @XmlElement(required = true)
    protected Strength strength;

    public Rxcui getRxcui() {
        return rxcui;
    }

    public void setRxcui(Rxcui value) {
        this.rxcui = value;
    }

    public Strength getStrength() {
        return strength;
    }

    public void setStrength(Strength value) {
        this.strength = value;
    }

}
