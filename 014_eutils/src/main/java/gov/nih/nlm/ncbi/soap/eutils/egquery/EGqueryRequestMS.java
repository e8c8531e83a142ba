package gov.nih.nlm.ncbi.soap.eutils.egquery;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.ncbi.nlm.nih.gov/soap/eutils/egquery}term" minOccurs="0"/>
 *         &lt;element ref="{http://www.ncbi.nlm.nih.gov/soap/eutils/egquery}tool" minOccurs="0"/>
 *         &lt;element ref="{http://www.ncbi.nlm.nih.gov/soap/eutils/egquery}email" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "term", "tool", "email" })
@XmlRootElement(name = "eGqueryRequestMS")
public class EGqueryRequestMS {

    // These are the same fields as EGqueryRequest; only the root element name eGqueryRequestMS
    // differs.
    @XmlElement(namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/egquery")
    protected String term;

    // The propOrder on the class fixes the serialised order as term, tool, email.
    @XmlElement(namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/egquery")
    protected String tool;

    // Optional; a null value leaves the element out of the request.
    @XmlElement(namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/egquery")
    protected String email;

    /**
     * Gets the value of the term property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getTerm() {
        return term;
    }

    /**
     * Sets the value of the term property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setTerm(String value) {
        // No check is made here; a null value just omits the term element.
        this.term = value;
    }

    /**
     * Gets the value of the tool property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getTool() {
        return tool;
    }

    /**
     * Sets the value of the tool property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setTool(String value) {
        // Stored as given, with no validation.
        this.tool = value;
    }

    /**
     * Gets the value of the email property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getEmail() {
        return email;
    }

    /**
     * Sets the value of the email property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setEmail(String value) {
        // Stored as given, with no validation.
        this.email = value;
    }

}
