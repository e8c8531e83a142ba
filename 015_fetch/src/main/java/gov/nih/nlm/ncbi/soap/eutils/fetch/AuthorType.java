package gov.nih.nlm.ncbi.soap.eutils.fetch;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>Java class for AuthorType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="AuthorType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;choice>
 *           &lt;sequence>
 *             &lt;element name="LastName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *             &lt;choice>
 *               &lt;sequence>
 *                 &lt;element name="ForeName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *                 &lt;element name="Initials" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *                 &lt;element name="Suffix" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *               &lt;/sequence>
 *               &lt;sequence>
 *                 &lt;element name="FirstName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *                 &lt;element name="MiddleName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *                 &lt;element name="Initials" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *                 &lt;element name="Suffix" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *               &lt;/sequence>
 *             &lt;/choice>
 *           &lt;/sequence>
 *           &lt;element name="CollectiveName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;/choice>
 *         &lt;element name="Affiliation" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="DatesAssociatedWithName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="NameQualifier" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="OtherInformation" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="TitleAssociatedWithName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="ValidYN" type="{http://www.w3.org/2001/XMLSchema}NMTOKEN" default="Y" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AuthorType", propOrder = {
    "lastName",
    "foreName",
    "firstName",
    "middleName",
    "initials",
    "suffix",
    "collectiveName",
    "affiliation",
    "datesAssociatedWithName",
    "nameQualifier",
    "otherInformation",
    "titleAssociatedWithName"
})
public class AuthorType {

    // The schema lets an author be either a personal name or a CollectiveName, so LastName,
    // ForeName, FirstName and CollectiveName are flagged required but only one branch is filled.
    @XmlElement(name = "LastName", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", required = true)
    protected String lastName;
    // ForeName belongs to one name form and FirstName to the other; at most one of them is set.
    @XmlElement(name = "ForeName", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", required = true)
    protected String foreName;
    // Null when the ForeName form or a CollectiveName is used.
    @XmlElement(name = "FirstName", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", required = true)
    protected String firstName;
    @XmlElement(name = "MiddleName", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch")
    protected String middleName;
    // Initials and Suffix appear in both name forms and share one field each.
    @XmlElement(name = "Initials", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch")
    protected String initials;
    @XmlElement(name = "Suffix", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch")
    protected String suffix;
    // Set only for a collective author, in which case the personal name fields stay null.
    @XmlElement(name = "CollectiveName", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", required = true)
    protected String collectiveName;
    @XmlElement(name = "Affiliation", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch")
    protected String affiliation;
    @XmlElement(name = "DatesAssociatedWithName", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch")
    protected String datesAssociatedWithName;
    @XmlElement(name = "NameQualifier", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch")
    protected String nameQualifier;
    @XmlElement(name = "OtherInformation", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch")
    protected String otherInformation;
    @XmlElement(name = "TitleAssociatedWithName", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch")
    protected String titleAssociatedWithName;
    // Whitespace is collapsed as for an NMTOKEN; null means the attribute was absent.
    @XmlAttribute(name = "ValidYN")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    protected String validYN;

    /**
     * Gets the value of the lastName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLastName() {
        // Null for a collective author.
        return lastName;
    }

    /**
     * Sets the value of the lastName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLastName(String value) {
        this.lastName = value;
    }

    /**
     * Gets the value of the foreName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getForeName() {
        return foreName;
    }

    /**
     * Sets the value of the foreName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setForeName(String value) {
        this.foreName = value;
    }

    /**
     * Gets the value of the firstName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFirstName() {
        return firstName;
    }

    /**
     * Sets the value of the firstName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFirstName(String value) {
        this.firstName = value;
    }

    /**
     * Gets the value of the middleName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMiddleName() {
        return middleName;
    }

    /**
     * Sets the value of the middleName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMiddleName(String value) {
        this.middleName = value;
    }

    /**
     * Gets the value of the initials property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getInitials() {
        return initials;
    }

    /**
     * Sets the value of the initials property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setInitials(String value) {
        this.initials = value;
    }

    /**
     * Gets the value of the suffix property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSuffix() {
        return suffix;
    }

    /**
     * Sets the value of the suffix property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSuffix(String value) {
        this.suffix = value;
    }

    /**
     * Gets the value of the collectiveName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCollectiveName() {
        // Null for a personal-name author.
        return collectiveName;
    }

    /**
     * Sets the value of the collectiveName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCollectiveName(String value) {
        this.collectiveName = value;
    }

    /**
     * Gets the value of the affiliation property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAffiliation() {
        return affiliation;
    }

    /**
     * Sets the value of the affiliation property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAffiliation(String value) {
        this.affiliation = value;
    }

    /**
     * Gets the value of the datesAssociatedWithName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDatesAssociatedWithName() {
        return datesAssociatedWithName;
    }

    /**
     * Sets the value of the datesAssociatedWithName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDatesAssociatedWithName(String value) {
        this.datesAssociatedWithName = value;
    }

    /**
     * Gets the value of the nameQualifier property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNameQualifier() {
        return nameQualifier;
    }

    /**
     * Sets the value of the nameQualifier property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNameQualifier(String value) {
        this.nameQualifier = value;
    }

    /**
     * Gets the value of the otherInformation property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOtherInformation() {
        return otherInformation;
    }

    /**
     * Sets the value of the otherInformation property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOtherInformation(String value) {
        this.otherInformation = value;
    }

    /**
     * Gets the value of the titleAssociatedWithName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTitleAssociatedWithName() {
        return titleAssociatedWithName;
    }

    /**
     * Sets the value of the titleAssociatedWithName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTitleAssociatedWithName(String value) {
        this.titleAssociatedWithName = value;
    }

    /**
     * Gets the value of the validYN property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getValidYN() {
        // Absent attribute reads back as "Y", the schema default.
        if (validYN == null) {
            return "Y";
        } else {
            return validYN;
        }
    }

    /**
     * Sets the value of the validYN property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setValidYN(String value) {
        // Null restores the "Y" default on read.
        this.validYN = value;
    }

}
