package gov.nih.nlm.ncbi.soap.eutils.fetch;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Three children in the order Country, MedlineTA, NlmUniqueID. Only MedlineTA is marked required.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MedlineJournalInfoType",
        propOrder = {"country", "medlineTA", "nlmUniqueID"})
public class MedlineJournalInfoType {

    @XmlElement(name = "Country", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch")
    protected String country;
    // Required by the schema, but no check here prevents null.
    @XmlElement(name = "MedlineTA", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", required = true)
    protected String medlineTA;
    // The identifier is kept as text and never parsed.
    @XmlElement(name = "NlmUniqueID", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch")
    protected String nlmUniqueID;

    /**
     * Gets the value of the country property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getCountry() {
        return country;
    }

    /**
     * Sets the value of the country property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setCountry(String value) {
        this.country = value;
    }

    /**
     * Gets the value of the medlineTA property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getMedlineTA() {
        return medlineTA;
    }

    /**
     * Sets the value of the medlineTA property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setMedlineTA(String value) {
        this.medlineTA = value;
    }

    /**
     * Gets the value of the nlmUniqueID property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getNlmUniqueID() {
        return nlmUniqueID;
    }

    /**
     * Sets the value of the nlmUniqueID property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setNlmUniqueID(String value) {
        this.nlmUniqueID = value;
    }
}
