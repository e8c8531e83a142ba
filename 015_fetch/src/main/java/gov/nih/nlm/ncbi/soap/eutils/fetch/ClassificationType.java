/*
 * Binds an XML element whose text content becomes value and whose three attributes become
 * authority, callNumberType and nlmCallNumberYN. JAXB reads and writes the fields directly, so the
 * fallback strings returned by the attribute getters exist only in Java and never reach marshalled
 * output.
 */
package gov.nih.nlm.ncbi.soap.eutils.fetch;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Field access means JAXB ignores the getters. propOrder lists only value because XML attributes
 * have no order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ClassificationType", propOrder = {
    "value"
})
public class ClassificationType {

    @XmlValue
    protected String value;
    // On unmarshal the collapsing adapter trims the attribute and squeezes inner whitespace runs
    // to one space, so " NLM  x " arrives as "NLM x".
    @XmlAttribute(name = "Authority")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    protected String authority;
    @XmlAttribute(name = "CallNumberType")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    protected String callNumberType;
    @XmlAttribute(name = "NLMCallNumberYN")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    protected String nlmCallNumberYN;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    // A missing attribute leaves the field null and yields "Undetermined". Passing null to
    // setAuthority restores that fallback.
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

    public String getCallNumberType() {
        if (callNumberType == null) {
            return "Other";
        } else {
            return callNumberType;
        }
    }

    public void setCallNumberType(String value) {
        this.callNumberType = value;
    }

    public String getNLMCallNumberYN() {
        if (nlmCallNumberYN == null) {
            return "Y";
        } else {
            return nlmCallNumberYN;
        }
    }

    public void setNLMCallNumberYN(String value) {
        this.nlmCallNumberYN = value;
    }

}
