/*
 * Binds an element whose text content is the report number and whose ValidYN attribute is
 * whitespace-collapsed on read and write.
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
@XmlType(name = "ReportNumberType", propOrder = {
    "value"
})
public class ReportNumberType {

    @XmlValue
    protected String value;
    @XmlAttribute(name = "ValidYN")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    protected String validYN;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    // Returns "Y" when the attribute was absent or set to null, so a missing flag reads as valid.
    // The null field means the attribute is still left out on output.
    public String getValidYN() {
        if (validYN == null) {
            return "Y";
        }
        return validYN;
    }

    public void setValidYN(String value) {
        this.validYN = value;
    }

}
