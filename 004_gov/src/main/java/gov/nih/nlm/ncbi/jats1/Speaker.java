package gov.nih.nlm.ncbi.jats1;

import java.util.ArrayList;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlElementRefs;
import javax.xml.bind.annotation.XmlMixed;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType mixed="true">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;choice maxOccurs="unbounded" minOccurs="0">
 *         &lt;element ref="{http://www.ncbi.nlm.nih.gov/JATS1}degrees"/>
 *         &lt;element ref="{http://www.ncbi.nlm.nih.gov/JATS1}prefix"/>
 *         &lt;element ref="{http://www.ncbi.nlm.nih.gov/JATS1}xref"/>
 *         &lt;element ref="{http://www.ncbi.nlm.nih.gov/JATS1}surname"/>
 *         &lt;element ref="{http://www.ncbi.nlm.nih.gov/JATS1}suffix"/>
 *         &lt;element ref="{http://www.ncbi.nlm.nih.gov/JATS1}fn"/>
 *         &lt;element ref="{http://www.ncbi.nlm.nih.gov/JATS1}given-names"/>
 *         &lt;element ref="{http://www.ncbi.nlm.nih.gov/JATS1}target"/>
 *       &lt;/choice>
 *       &lt;attribute name="content-type" type="{http://www.w3.org/2001/XMLSchema}anySimpleType" />
 *       &lt;attribute name="specific-use" type="{http://www.w3.org/2001/XMLSchema}anySimpleType" />
 *       &lt;attribute ref="{http://www.w3.org/XML/1998/namespace}lang"/>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "content"
})
@XmlRootElement(name = "speaker", namespace = "http://www.ncbi.nlm.nih.gov/JATS1")
public class Speaker {

    // Maps these eight JATS1 child element names to their classes inside the mixed content list. A
    // child with any other name has no binding in this list.
    @XmlElementRefs({
        @XmlElementRef(name = "degrees", namespace = "http://www.ncbi.nlm.nih.gov/JATS1", type = Degrees.class, required = false),
        @XmlElementRef(name = "prefix", namespace = "http://www.ncbi.nlm.nih.gov/JATS1", type = Prefix.class, required = false),
        @XmlElementRef(name = "xref", namespace = "http://www.ncbi.nlm.nih.gov/JATS1", type = Xref.class, required = false),
        @XmlElementRef(name = "surname", namespace = "http://www.ncbi.nlm.nih.gov/JATS1", type = Surname.class, required = false),
        @XmlElementRef(name = "suffix", namespace = "http://www.ncbi.nlm.nih.gov/JATS1", type = Suffix.class, required = false),
        @XmlElementRef(name = "fn", namespace = "http://www.ncbi.nlm.nih.gov/JATS1", type = Fn.class, required = false),
        @XmlElementRef(name = "given-names", namespace = "http://www.ncbi.nlm.nih.gov/JATS1", type = GivenNames.class, required = false),
        @XmlElementRef(name = "target", namespace = "http://www.ncbi.nlm.nih.gov/JATS1", type = Target.class, required = false)
    })
    @XmlMixed
    protected java.util.List<Object> content;
    // Unvalidated string, since the schema declares it as anySimpleType. A null value omits the
    // attribute when the object is written out.
    @XmlAttribute(name = "content-type")
    @XmlSchemaType(name = "anySimpleType")
    protected String contentType;
    // Free-form string. Null means the attribute is absent.
    @XmlAttribute(name = "specific-use")
    @XmlSchemaType(name = "anySimpleType")
    protected String specificUse;
    // Qualified with the XML namespace, so this field binds to xml:lang rather than a plain lang
    // attribute.
    @XmlAttribute(name = "lang", namespace = "http://www.w3.org/XML/1998/namespace")
    protected String lang;

    /**
     * Gets the value of the content property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the content property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getContent().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Degrees }
     * {@link Prefix }
     * {@link Xref }
     * {@link Surname }
     * {@link Suffix }
     * {@link Fn }
     * {@link String }
     * {@link GivenNames }
     * {@link Target }
     * 
     * 
     */
    public java.util.List<Object> getContent() {
        // Lazy creation means callers always receive a non-null list, even when the element had no
        // text and no children.
        if (content == null) {
            content = new ArrayList<Object>();
        }
        // This is the live list, so edits through the returned reference change what gets
        // marshalled. Strings are interleaved with element objects in document order.
        return this.content;
    }

    /**
     * Gets the value of the contentType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getContentType() {
        return contentType;
    }

    /**
     * Sets the value of the contentType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setContentType(String value) {
        this.contentType = value;
    }

    /**
     * Gets the value of the specificUse property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSpecificUse() {
        return specificUse;
    }

    /**
     * Sets the value of the specificUse property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSpecificUse(String value) {
        this.specificUse = value;
    }

    /**
     * Gets the value of the lang property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLang() {
        return lang;
    }

    /**
     * Sets the value of the lang property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLang(String value) {
        this.lang = value;
    }

}
