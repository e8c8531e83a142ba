/*
 * Binds an element whose text content is the qualifier value and whose MajorTopicYN attribute is
 * whitespace-collapsed by the adapter on both read and write.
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
@XmlType(name = "QualifierNameType", propOrder = {
    "value"
})
public class QualifierNameType {

    @XmlValue
    protected String value;
    @XmlAttribute(name = "MajorTopicYN")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    protected String majorTopicYN;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    // An absent attribute reads as "N" while the field itself stays null, so marshalling omits the
    // attribute but callers still see the default. Calling the setter with null brings the default
    // back.
    public String getMajorTopicYN() {
        if (majorTopicYN == null) {
            return "N";
        }
        return majorTopicYN;
    }

    public void setMajorTopicYN(String value) {
        this.majorTopicYN = value;
    }

}
