/*
 * Maps an element whose text is the code and whose Authority attribute qualifies it.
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
@XmlType(name = "PlaceCodeType", propOrder = {"value"})
public class PlaceCodeType {

    @XmlValue
    protected String value;
    // Whitespace in the attribute is collapsed on reading and writing, so " a   b " is stored as
    // "a b".
    @XmlAttribute(name = "Authority")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    protected String authority;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    // Returns "Undetermined" when the attribute is absent or null; the field stays null, so
    // marshalling omits the attribute.
    public String getAuthority() {
        if (authority == null) {
            return "Undetermined";
        } else {
            return authority;
        }
    }

    public void setAuthority(String value) {
        this.authority = value;
    }

}
