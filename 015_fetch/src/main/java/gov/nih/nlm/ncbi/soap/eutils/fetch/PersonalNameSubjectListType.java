/*
 * Wraps a repeated PersonalNameSubject element as a list.
 */
package gov.nih.nlm.ncbi.soap.eutils.fetch;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PersonalNameSubjectListType", propOrder = {"personalNameSubject"})
public class PersonalNameSubjectListType {

    @XmlElement(name = "PersonalNameSubject", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", required = true)
    protected List<PersonalNameSubjectType> personalNameSubject;

    // Creates the list on first call and returns the stored list itself, not a copy, so callers
    // add or remove entries through it; there is no setter, and it never returns null.
    public List<PersonalNameSubjectType> getPersonalNameSubject() {
        if (personalNameSubject == null) {
            personalNameSubject = new ArrayList<PersonalNameSubjectType>();
        }
        return this.personalNameSubject;
    }

}
