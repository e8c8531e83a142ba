/*
 * Holds one rxcui followed by its remappedToRxcui values, bound to XML by JAXB through the fields.
 * The single rxcui is replaced through its setter. The repeated values are edited in place on the
 * list the getter returns, since the list has no setter.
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
 *         <element ref="{}remappedToRxcui" maxOccurs="unbounded"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * }</pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "rxcui", "remappedToRxcui" })
@XmlRootElement(name = "remapGroup")
public class RemapGroup {

    @XmlElement(required = true)
    protected Rxcui rxcui;
    // JAXB writes each list entry as its own remappedToRxcui element, in list order, after rxcui.
    @XmlElement(required = true)
    protected List<RemappedToRxcui> remappedToRxcui;

    public Rxcui getRxcui() {
        return rxcui;
    }

    public void setRxcui(Rxcui value) {
        this.rxcui = value;
    }

    public List<RemappedToRxcui> getRemappedToRxcui() {
        // Creating the list on first call means the getter never returns null. An empty list
        // marshals to zero remappedToRxcui elements.
        if (remappedToRxcui == null) {
            remappedToRxcui = new ArrayList<RemappedToRxcui>();
        }
        return this.remappedToRxcui;
    }

}
