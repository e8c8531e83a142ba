/*
 * Binds an element whose text is kept verbatim in value and whose ImprintType attribute is read
 * with whitespace collapsed. The attribute getter falls back to "Current" when the field is null,
 * while the field itself, and so the marshalled output, stays without the attribute.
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
@XmlType(name = "DateIssuedType", propOrder = {
    "value"
})
public class DateIssuedType {

    @XmlValue
    protected String value;
    @XmlAttribute(name = "ImprintType")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    protected String imprintType;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    // A null set through setImprintType also yields "Current".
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
