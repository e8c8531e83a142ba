/*
 * Maps an element whose text is the publisher value, qualified by an optional ImprintType
 * attribute.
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
@XmlType(name = "PublisherType", propOrder = {"value"})
public class PublisherType {

    @XmlValue
    protected String value;
    // Whitespace is collapsed on both reading and writing, so "  x  y " becomes "x y".
    @XmlAttribute(name = "ImprintType")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    protected String imprintType;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    // A missing or null attribute reads as "Current", but the field keeps null, so the default is
    // not written back on marshalling.
    public String getImprintType() {
        if (imprintType == null) {
            return "Current";
        } else {
            return imprintType;
        }
    }

    public void setImprintType(String value) {
        this.imprintType = value;
    }

}
