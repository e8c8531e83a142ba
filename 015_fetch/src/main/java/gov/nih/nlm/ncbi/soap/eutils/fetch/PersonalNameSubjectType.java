package gov.nih.nlm.ncbi.soap.eutils.fetch;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * Java class for PersonalNameSubjectType: the name of a person who is a subject of a record.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PersonalNameSubjectType", propOrder = {
    "value"
})
public class PersonalNameSubjectType {

    // The whole text content of the element; no attributes are mapped.
    @XmlValue
    protected String value;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

}
