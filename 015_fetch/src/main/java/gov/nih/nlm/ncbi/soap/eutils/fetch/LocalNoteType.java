package gov.nih.nlm.ncbi.soap.eutils.fetch;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * The note text is the element body. The attribute shares the name LocalNoteType with the class
 * itself.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LocalNoteType", propOrder = {
        "value"
})
public class LocalNoteType {

    @XmlValue
    protected String value;
    @XmlAttribute(name = "LocalNoteType")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    protected String localNoteType;

    /**
     * Gets the value of the value property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getValue() {
        return value;
    }

    /**
     * Sets the value of the value property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Gets the value of the localNoteType property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getLocalNoteType() {
        // An absent attribute reads as "Other". Only the getter applies this default, while the
        // stored field and the marshalled XML stay without it.
        if (localNoteType == null) {
            return "Other";
        } else {
            return localNoteType;
        }
    }

    /**
     * Sets the value of the localNoteType property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setLocalNoteType(String value) {
        this.localNoteType = value;
    }
}
