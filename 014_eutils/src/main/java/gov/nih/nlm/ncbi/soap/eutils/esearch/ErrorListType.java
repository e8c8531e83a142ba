package gov.nih.nlm.ncbi.soap.eutils.esearch;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for ErrorListType complex type.
 * The following schema fragment specifies the expected content contained within this class.
 * <pre>
 * &lt;complexType name="ErrorListType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="PhraseNotFound" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded"/>
 *         &lt;element name="FieldNotFound" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ErrorListType", propOrder = {"phraseNotFound", "fieldNotFound"})
public class ErrorListType {

    // required = true governs schema output only; when unmarshalling, a missing element still
    // leaves the list null until the getter creates it.
    @XmlElement(name = "PhraseNotFound", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/esearch", required = true)
    protected List<String> phraseNotFound;
    @XmlElement(name = "FieldNotFound", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/esearch", required = true)
    protected List<String> fieldNotFound;

    /**
     * Gets the value of the phraseNotFound property.
     * This accessor method returns a reference to the live list and therefore not a snapshot.
     *
     * @return list of {@link String } nested in this ErrorListType.
     */
    public List<String> getPhraseNotFound() {
        // Lazily creates the list so callers never receive null; an absent element yields an empty
        // list.
        if (phraseNotFound == null) {
            phraseNotFound = new ArrayList<>();
        }
        // Returns the live list, so additions by the caller change this object directly; there is
        // no setter.
        return this.phraseNotFound;
    }

    /**
     * Gets the value of the fieldNotFound property.
     * This accessor method returns a reference to the live list and therefore not a snapshot.
     *
     * @return list of {@link String } nested in this ErrorListType.
     */
    public List<String> getFieldNotFound() {
        // Same lazy creation; the two lists are independent and either may be empty.
        if (fieldNotFound == null) {
            fieldNotFound = new ArrayList<>();
        }
        return this.fieldNotFound;
    }

}
