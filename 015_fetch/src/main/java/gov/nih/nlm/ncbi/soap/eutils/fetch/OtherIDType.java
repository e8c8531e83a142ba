package gov.nih.nlm.ncbi.soap.eutils.fetch;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * Java class for OtherIDType: an identifier of a citation given by another source.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OtherIDType", propOrder = {
    "value"
})
public class OtherIDType {

    // The text of the element is the identifier itself.
    @XmlValue
    protected String value;
    // Required by the schema, yet null here until set or unmarshalled.
    @XmlAttribute(name = "Source", required = true)
    protected String source;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String value) {
        this.source = value;
    }

}
