/*
 * Maps an element with text content and two attributes, CollaborativeStatus and Owner, onto three
 * string fields. Fields are bound directly, so the getters' fallbacks of "Other" and
 * "Undetermined" apply only when reading in Java, and a null field is simply omitted on output.
 */
package gov.nih.nlm.ncbi.soap.eutils.fetch;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CollaborativePartnerDateType", propOrder = {
    "value"
})
public class CollaborativePartnerDateType {

    @XmlValue
    protected String value;
    // Whitespace in both attributes is trimmed and collapsed to single spaces when read.
    @XmlAttribute(name = "CollaborativeStatus")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    protected String collaborativeStatus;
    @XmlAttribute(name = "Owner")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    protected String owner;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    // Returns "Other" whenever the field is null, whether the attribute was absent or set to null.
    public String getCollaborativeStatus() {
        if (collaborativeStatus == null) {
            return "Other";
        } else {
            return collaborativeStatus;
        }
    }

    public void setCollaborativeStatus(String value) {
        this.collaborativeStatus = value;
    }

    public String getOwner() {
        if (owner == null) {
            return "Undetermined";
        } else {
            return owner;
        }
    }

    public void setOwner(String value) {
        this.owner = value;
    }

}
