package gov.nih.nlm.ncbi.jats1;

import java.util.ArrayList;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlElementRefs;
import javax.xml.bind.annotation.XmlID;
import javax.xml.bind.annotation.XmlMixed;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
* <p>Java class for anonymous complex type.
*
*/
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "content"
})
@XmlRootElement(name = "inline-formula", namespace = "http://www.ncbi.nlm.nih.gov/JATS1")
public class InlineFormula {

    // Inline-formula is listed among its own children, so formulas can nest to any depth. Code
    // that walks this list recursively has to expect that nesting.
    @XmlElementRefs({
        // All entries are optional. An empty formula unmarshals to a null or empty list and not to
        // an error.
        @XmlElementRef(name = "alternatives", namespace = "http://www.ncbi.nlm.nih.gov/JATS1", type = Alternatives.class, required = false),
        @XmlElementRef(name = "private-char", namespace = "http://www.ncbi.nlm.nih.gov/JATS1", type = PrivateChar.class, required = false),
        @XmlElementRef(name = "monospace", namespace = "http://www.ncbi.nlm.nih.gov/JATS1", type = Monospace.class, required = false),
        @XmlElementRef(name = "named-content", namespace = "http://www.ncbi.nlm.nih.gov/JATS1", type = NamedContent.class, required = false),
        @XmlElementRef(name = "chem-struct", namespace = "http://www.ncbi.nlm.nih.gov/JATS1", type = ChemStruct.class, required = false),
        @XmlElementRef(name = "roman", namespace = "http://www.ncbi.nlm.nih.gov/JATS1", type = Roman.class, required = false),
        @XmlElementRef(name = "tex-math", namespace = "http://www.ncbi.nlm.nih.gov/JATS1", type = TexMath.class, required = false),
        @XmlElementRef(name = "sc", namespace = "http://www.ncbi.nlm.nih.gov/JATS1", type = Sc.class, required = false),
        @XmlElementRef(name = "underline", namespace = "http://www.ncbi.nlm.nih.gov/JATS1", type = Underline.class, required = false),
        @XmlElementRef(name = "inline-graphic", namespace = "http://www.ncbi.nlm.nih.gov/JATS1", type = InlineGraphic.class, required = false),
        @XmlElementRef(name = "sub", namespace = "http://www.ncbi.nlm.nih.gov/JATS1", type = Sub.class, required = false),
        @XmlElementRef(name = "inline-formula", namespace = "http://www.ncbi.nlm.nih.gov/JATS1", type = InlineFormula.class, required = false),
        @XmlElementRef(name = "overline", namespace = "http://www.ncbi.nlm.nih.gov/JATS1", type = Overline.class, required = false),
        @XmlElementRef(name = "sans-serif", namespace = "http://www.ncbi.nlm.nih.gov/JATS1", type = SansSerif.class, required = false),
        @XmlElementRef(name = "italic", namespace = "http://www.ncbi.nlm.nih.gov/JATS1", type = Italic.class, required = false),
        @XmlElementRef(name = "strike", namespace = "http://www.ncbi.nlm.nih.gov/JATS1", type = Strike.class, required = false),
        @XmlElementRef(name = "styled-content", namespace = "http://www.ncbi.nlm.nih.gov/JATS1", type = StyledContent.class, required = false),
        @XmlElementRef(name = "sup", namespace = "http://www.ncbi.nlm.nih.gov/JATS1", type = Sup.class, required = false),
        @XmlElementRef(name = "bold", namespace = "http://www.ncbi.nlm.nih.gov/JATS1", type = Bold.class, required = false)
    })
    @XmlMixed
    protected java.util.List<Object> content;
    // This is an XML ID that other elements can reference through IDREF. Its value has to be
    // unique within the document.
    @XmlAttribute(name = "id")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlID
    @XmlSchemaType(name = "ID")
    protected String id;
    // This is declared as anySimpleType, so any string is accepted unchanged.
    @XmlAttribute(name = "content-type")
    @XmlSchemaType(name = "anySimpleType")
    protected String contentType;
    // This is kept as a raw string with no checking.
    @XmlAttribute(name = "specific-use")
    @XmlSchemaType(name = "anySimpleType")
    protected String specificUse;
    // This is bound to xml:lang in the XML namespace.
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
     * {@link Alternatives }
     * {@link PrivateChar }
     * {@link Monospace }
     * {@link NamedContent }
     * {@link ChemStruct }
     * {@link Roman }
     * {@link TexMath }
     * {@link String }
     * {@link Sc }
     * {@link Underline }
     * {@link InlineGraphic }
     * {@link Sub }
     * {@link InlineFormula }
     * {@link Overline }
     * {@link SansSerif }
     * {@link Italic }
     * {@link Strike }
     * {@link StyledContent }
     * {@link Sup }
     * {@link Bold }
     *
     *
     */
    public java.util.List<Object> getContent() {
        // The list is created on first access, so reading the field directly can give null.
        if (this.content == null) {
            // Text and child elements share this one list in document order, so the position of
            // each entry carries meaning.
            this.content = new ArrayList<>();
        }
        // This returns the field itself, so changes made through the result are marshalled.
        return this.content;
    }

    /**
     * Gets the value of the id property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setId(String value) {
        // The collapsing adapter applies only on unmarshalling, so a value stored through this
        // setter keeps its whitespace exactly.
        this.id = value;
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
