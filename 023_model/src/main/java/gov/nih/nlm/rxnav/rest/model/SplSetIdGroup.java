/*
 * Pairs one rxcui with a list of splSetId values under a splSetIdGroup element; JAXB binds the
 * fields directly and writes rxcui before the ids. The rxcui is swapped through its setter. Ids
 * are added to the live list from getSplSetId, which has no setter.
 */
package gov.nih.nlm.rxnav.rest.model;

import java.util.ArrayList;
import java.util.List;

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
 *         <element ref="{}splSetId" maxOccurs="unbounded"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * }</pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "rxcui", "splSetId" })
@XmlRootElement(name = "splSetIdGroup")
public class SplSetIdGroup {

    @XmlElement(required = true)
    protected Rxcui rxcui;
    @XmlElement(required = true)
    protected List<SplSetId> splSetId;

    public Rxcui getRxcui() {
        return rxcui;
    }

    public void setRxcui(Rxcui value) {
        this.rxcui = value;
    }

    public List<SplSetId> getSplSetId() {
        // Creating the list on first call means the getter never returns null. An empty list
        // marshals to zero splSetId elements.
        if (splSetId == null) {
            splSetId = new ArrayList<SplSetId>();
        }
        return this.splSetId;
    }

}
