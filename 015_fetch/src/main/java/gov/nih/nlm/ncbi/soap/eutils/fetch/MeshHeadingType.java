package gov.nih.nlm.ncbi.soap.eutils.fetch;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * One descriptor followed by any number of qualifiers. The descriptor is always marshalled first.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MeshHeadingType", propOrder = {"descriptorName", "qualifierName"})
public class MeshHeadingType {

    @XmlElement(name = "DescriptorName", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", required = true)
    protected DescriptorNameType descriptorName;
    // Marked required, but read into a list that may be empty when a heading has no qualifiers.
    @XmlElement(name = "QualifierName", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", required = true)
    protected List<QualifierNameType> qualifierName;

    /**
     * Gets the value of the descriptorName property.
     *
     * @return possible object is
     * {@link DescriptorNameType }
     */
    public DescriptorNameType getDescriptorName() {
        return descriptorName;
    }

    /**
     * Sets the value of the descriptorName property.
     *
     * @param value allowed object is
     *              {@link DescriptorNameType }
     */
    public void setDescriptorName(DescriptorNameType value) {
        this.descriptorName = value;
    }

    /**
     * Gets the value of the qualifierName property.
     * <p>
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the qualifierName property.
     * <p>
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getQualifierName().add(newItem);
     * </pre>
     * <p>
     * <p>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link QualifierNameType }
     */
    public List<QualifierNameType> getQualifierName() {
        // Lazily created and returned live. Adding to it changes this heading directly.
        if (qualifierName == null) {
            qualifierName = new ArrayList<QualifierNameType>();
        }
        return this.qualifierName;
    }
}
