/*
 * Bundles a status, a remapped date and an optional minConceptGroup into one rxcuiStatus element,
 * which JAXB reads and writes through the fields in that order. Callers fill it through the
 * setters. Each getter returns whatever was last set, or null.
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
 *         <element ref="{}status"/>
 *         <element ref="{}remappedDate"/>
 *         <element ref="{}minConceptGroup" minOccurs="0"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * }</pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "status", "remappedDate", "minConceptGroup" })
@XmlRootElement(name = "rxcuiStatus")
public class RxcuiStatus {

    // The required flag shapes only the schema; the setter still accepts null and nothing here
    // checks it before marshalling.
    @XmlElement(required = true)
    protected Status status;
    @XmlElement(required = true)
    protected RemappedDate remappedDate;
    // Has no @XmlElement, so unlike the two fields above it is optional in the schema and is left
    // out of the output when null.
    protected MinConceptGroup minConceptGroup;

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status value) {
        this.status = value;
    }

    public RemappedDate getRemappedDate() {
        return remappedDate;
    }

    public void setRemappedDate(RemappedDate value) {
        this.remappedDate = value;
    }

    public MinConceptGroup getMinConceptGroup() {
        return minConceptGroup;
    }

    public void setMinConceptGroup(MinConceptGroup value) {
        this.minConceptGroup = value;
    }

}
