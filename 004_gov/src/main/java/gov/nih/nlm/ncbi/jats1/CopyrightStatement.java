package gov.nih.nlm.ncbi.jats1;

import java.util.ArrayList;
import java.util.List;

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
 *         &lt;element ref="{http://www.ncbi.nlm.nih.gov/JATS1}email"/>
 *         &lt;element ref="{http://www.ncbi.nlm.nih.gov/JATS1}monospace"/>
 *         &lt;element ref="{http://www.ncbi.nlm.nih.gov/JATS1}named-content"/>
 *         &lt;element ref="{http://www.ncbi.nlm.nih.gov/JATS1}roman"/>
 *         &lt;element ref="{http://www.ncbi.nlm.nih.gov/JATS1}sc"/>
 *         &lt;element ref="{http://www.ncbi.nlm.nih.gov/JATS1}underline"/>
 *         &lt;element ref="{http://www.ncbi.nlm.nih.gov/JATS1}uri"/>
 *         &lt;element ref="{http://www.ncbi.nlm.nih.gov/JATS1}sub"/>
 *         &lt;element ref="{http://www.ncbi.nlm.nih.gov/JATS1}overline"/>
 *         &lt;element ref="{http://www.ncbi.nlm.nih.gov/JATS1}sans-serif"/>
 *         &lt;element ref="{http://www.ncbi.nlm.nih.gov/JATS1}ext-link"/>
 *         &lt;element ref="{http://www.ncbi.nlm.nih.gov/JATS1}italic"/>
 *         &lt;element ref="{http://www.ncbi.nlm.nih.gov/JATS1}strike"/>
 *         &lt;element ref="{http://www.ncbi.nlm.nih.gov/JATS1}styled-content"/>
 *         &lt;element ref="{http://www.ncbi.nlm.nih.gov/JATS1}sup"/>
 *         &lt;element ref="{http://www.ncbi.nlm.nih.gov/JATS1}bold"/>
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
@XmlRootElement(name = "copyright-statement", namespace = "http://www.ncbi.nlm.nih.gov/JATS1")
public class CopyrightStatement {

    // The @XmlElementRef entries are the only element children accepted in content; an element in
    // this namespace not listed here is not mapped into the list on unmarshal. Each entry pairs an
    // element name with its class, so adding a child means adding both here and in the
    // allowed-types list of getContent.
    @XmlElementRefs({
        // Every entry is required = false because the schema choice has minOccurs 0, so a
        // statement with no child elements at all is valid.
        @XmlElementRef(name = "email", namespace = "http://www.ncbi.nlm.nih.gov/JATS1", type = Email.class, required = false),
        @XmlElementRef(name = "monospace", namespace = "http://www.ncbi.nlm.nih.gov/JATS1", type = Monospace.class, required = false),
        @XmlElementRef(name = "named-content", namespace = "http://www.ncbi.nlm.nih.gov/JATS1", type = NamedContent.class, required = false),
        @XmlElementRef(name = "roman", namespace = "http://www.ncbi.nlm.nih.gov/JATS1", type = Roman.class, required = false),
        @XmlElementRef(name = "sc", namespace = "http://www.ncbi.nlm.nih.gov/JATS1", type = Sc.class, required = false),
        @XmlElementRef(name = "underline", namespace = "http://www.ncbi.nlm.nih.gov/JATS1", type = Underline.class, required = false),
        @XmlElementRef(name = "uri", namespace = "http://www.ncbi.nlm.nih.gov/JATS1", type = Uri.class, required = false),
        @XmlElementRef(name = "sub", namespace = "http://www.ncbi.nlm.nih.gov/JATS1", type = Sub.class, required = false),
        @XmlElementRef(name = "overline", namespace = "http://www.ncbi.nlm.nih.gov/JATS1", type = Overline.class, required = false),
        @XmlElementRef(name = "sans-serif", namespace = "http://www.ncbi.nlm.nih.gov/JATS1", type = SansSerif.class, required = false),
        @XmlElementRef(name = "ext-link", namespace = "http://www.ncbi.nlm.nih.gov/JATS1", type = ExtLink.class, required = false),
        @XmlElementRef(name = "italic", namespace = "http://www.ncbi.nlm.nih.gov/JATS1", type = Italic.class, required = false),
        @XmlElementRef(name = "strike", namespace = "http://www.ncbi.nlm.nih.gov/JATS1", type = Strike.class, required = false),
        @XmlElementRef(name = "styled-content", namespace = "http://www.ncbi.nlm.nih.gov/JATS1", type = StyledContent.class, required = false),
        @XmlElementRef(name = "sup", namespace = "http://www.ncbi.nlm.nih.gov/JATS1", type = Sup.class, required = false),
        @XmlElementRef(name = "bold", namespace = "http://www.ncbi.nlm.nih.gov/JATS1", type = Bold.class, required = false)
    })
    @XmlMixed
    protected List<Object> content;
    // Attributes map to plain strings with no validation; an absent attribute leaves the field
    // null rather than empty.
    @XmlAttribute(name = "content-type")
    @XmlSchemaType(name = "anySimpleType")
    protected String contentType;
    // Typed as anySimpleType, so any text is kept as is with no whitespace handling.
    @XmlAttribute(name = "specific-use")
    @XmlSchemaType(name = "anySimpleType")
    protected String specificUse;
    // This is xml:lang in the XML namespace, not an unqualified lang attribute; changing the
    // namespace would stop it matching the standard attribute.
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
     * {@link Email }
     * {@link Monospace }
     * {@link NamedContent }
     * {@link Roman }
     * {@link Sc }
     * {@link Underline }
     * {@link Uri }
     * {@link Sub }
     * {@link Overline }
     * {@link SansSerif }
     * {@link ExtLink }
     * {@link Italic }
     * {@link Strike }
     * {@link StyledContent }
     * {@link Sup }
     * {@link Bold }
     * {@link String }
     * 
     * 
     */
    public List<Object> getContent() {
        // The list is created lazily, so a freshly built object or one unmarshalled without
        // content holds null here and callers always see an empty list, never null.
        if (content == null) {
            content = new ArrayList<Object>();
        }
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
