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
 * Field-bound like its siblings, but the content model is narrower. Only styling elements,
 * named-content and styled-content are bound here, alongside text.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "content"
})
@XmlRootElement(name = "on-behalf-of", namespace = "http://www.ncbi.nlm.nih.gov/JATS1")
public class OnBehalfOf {

    // Only these thirteen element names bind. Links, footnotes, formulas and the other references
    // bound in MetaValue are not listed, so items of those classes do not belong in this list.
    // Text is kept as String items in document order.
    @XmlElementRefs({
        @XmlElementRef(name = "monospace", namespace = "http://www.ncbi.nlm.nih.gov/JATS1", type = Monospace.class, required = false),
        @XmlElementRef(name = "named-content", namespace = "http://www.ncbi.nlm.nih.gov/JATS1", type = NamedContent.class, required = false),
        @XmlElementRef(name = "roman", namespace = "http://www.ncbi.nlm.nih.gov/JATS1", type = Roman.class, required = false),
        @XmlElementRef(name = "sc", namespace = "http://www.ncbi.nlm.nih.gov/JATS1", type = Sc.class, required = false),
        @XmlElementRef(name = "underline", namespace = "http://www.ncbi.nlm.nih.gov/JATS1", type = Underline.class, required = false),
        @XmlElementRef(name = "sub", namespace = "http://www.ncbi.nlm.nih.gov/JATS1", type = Sub.class, required = false),
        @XmlElementRef(name = "overline", namespace = "http://www.ncbi.nlm.nih.gov/JATS1", type = Overline.class, required = false),
        @XmlElementRef(name = "sans-serif", namespace = "http://www.ncbi.nlm.nih.gov/JATS1", type = SansSerif.class, required = false),
        @XmlElementRef(name = "italic", namespace = "http://www.ncbi.nlm.nih.gov/JATS1", type = Italic.class, required = false),
        @XmlElementRef(name = "strike", namespace = "http://www.ncbi.nlm.nih.gov/JATS1", type = Strike.class, required = false),
        @XmlElementRef(name = "sup", namespace = "http://www.ncbi.nlm.nih.gov/JATS1", type = Sup.class, required = false),
        @XmlElementRef(name = "styled-content", namespace = "http://www.ncbi.nlm.nih.gov/JATS1", type = StyledContent.class, required = false),
        @XmlElementRef(name = "bold", namespace = "http://www.ncbi.nlm.nih.gov/JATS1", type = Bold.class, required = false)
    })
    @XmlMixed
    protected java.util.List<Object> content;
    @XmlAttribute(name = "specific-use")
    @XmlSchemaType(name = "anySimpleType")
    protected String specificUse;
    // Bound in the XML namespace, so this is xml:lang. A lang attribute without a prefix does not
    // fill it.
    @XmlAttribute(name = "lang", namespace = "http://www.w3.org/XML/1998/namespace")
    protected String lang;

    /**
     * Gets the value of the content property.
     *
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the content property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     * getContent().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list {@link Monospace
     * } {@link NamedContent } {@link Roman } {@link Sc } {@link Underline
     * } {@link Sub } {@link Overline } {@link SansSerif } {@link Italic }
     * {@link Strike } {@link Sup } {@link StyledContent } {@link Bold }
     * {@link String }
     *
     *
     * @return <code>java.util.List</code> &lt;<code>Object</code>&gt;
     */
    public java.util.List<Object> getContent() {
        // Created on first call so callers never get null.
        if (this.content == null) {
            this.content = new ArrayList<>();
        }
        // This is the live list: edits are marshalled, and replacement goes through clear() and
        // addAll().
        return content;
    }

    /**
     * Obtiene el valor de la propiedad specificUse.
     *
     * @return <code>String</code>
     */
    public String getSpecificUse() {
        return specificUse;
    }

    /**
     * Define el valor de la propiedad specificUse.
     *
     * @param value <code>String</code>
     */
    public void setSpecificUse(String value) {
        this.specificUse = value;
    }

    /**
     * Obtiene el valor de la propiedad lang.
     *
     * @return <code>String</code>
     */
    public String getLang() {
        // Null when xml:lang was not present.
        return lang;
    }

    /**
     * Define el valor de la propiedad lang.
     *
     * @param value <code>String</code>
     */
    public void setLang(String value) {
        // Null removes xml:lang from the output.
        this.lang = value;
    }
}
