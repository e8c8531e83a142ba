package gov.nih.nlm.ncbi.soap.eutils.fetch;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * This class wraps the repeated OtherSubject elements together with an Owner attribute. Its Owner
 * has the same "Undetermined" default as the catalog record.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OtherSubjectListType", propOrder = {
    "otherSubject"
})
public class OtherSubjectListType {

    @XmlElement(name = "OtherSubject", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", required = true)
    protected List<OtherSubjectType> otherSubject;
    @XmlAttribute(name = "Owner")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    protected String owner;

    /**
     * Gets the value of the otherSubject property.
     *
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list
     * will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the otherSubject property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     *
     * <pre>
     * getOtherSubject().add(newItem);
     * </pre>
     *
     * <p>
     * Objects of the following type(s) are allowed in the list {@link OtherSubjectType }
     *
     *
     */
    public List<OtherSubjectType> getOtherSubject() {
        // The list is created on first access, so this getter never returns null. An empty list
        // stays attached to the object and marshals no elements.
        if (otherSubject == null) {
            otherSubject = new ArrayList<OtherSubjectType>();
        }
        return this.otherSubject;
    }

    /**
     * Gets the value of the owner property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getOwner() {
        // A null owner reads as "Undetermined" but is never stored. The attribute stays absent on
        // output until setOwner is called.
        if (owner == null) {
            return "Undetermined";
        } else {
            return owner;
        }
    }

    /**
     * Sets the value of the owner property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setOwner(String value) {
        this.owner = value;
    }

}
