package gov.nih.nlm.uts.webservice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getProxyGrantTicket complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="getProxyGrantTicket">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="user" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="pw" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getProxyGrantTicket", propOrder = {
    "user",
    "pw"
})
public class GetProxyGrantTicket {

    // JAXB binds the fields directly, in propOrder sequence: user, then pw. Renaming either field
    // means changing propOrder too.
    protected String user;
    // Both elements have minOccurs 0. A null field is omitted from the request rather than sent
    // empty.
    protected String pw;

    /**
     * Gets the value of the user property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getUser() {
        return user;
    }

    /**
     * Sets the value of the user property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setUser(String value) {
        this.user = value;
    }

    /**
     * Gets the value of the pw property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getPw() {
        return pw;
    }

    /**
     * Sets the value of the pw property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setPw(String value) {
        // The value is stored and later marshalled unchanged, with no encoding or clearing done
        // here. Passing null removes the pw element.
        this.pw = value;
    }

}
