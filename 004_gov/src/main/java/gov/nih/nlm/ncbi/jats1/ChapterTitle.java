/*
 * Binds a JATS chapter-title element to a Java object for JAXB, holding its mixed text and inline
 * markup in one ordered list plus two optional attributes. JAXB reads and writes the fields
 * directly, so the accessors serve only application code, and the content list is reached only
 * through its lazily created getter.
 */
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

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "content" })
@XmlRootElement(name = "chapter-title", namespace = "http://www.ncbi.nlm.nih.gov/JATS1")
public class ChapterTitle {
	// Text runs and the listed inline child elements share this list in document order; parsing
	// "Intro to <italic>X</italic> rays", for example, gives three entries: the string "Intro to
	// ", an entry for the italic element, and the string " rays".
	@XmlElementRefs({ @XmlElementRef(name = "email", namespace = "http://www.ncbi.nlm.nih.gov/JATS1", type = Email.class,
			required = false), @XmlElementRef(name = "monospace", namespace = "http://www.ncbi.nlm.nih.gov/JATS1", type =
					Monospace.class,
    		required = false), @XmlElementRef(name = "named-content", namespace = "http://www.ncbi.nlm.nih.gov/JATS1", type =
    		NamedContent.class, required = false), @XmlElementRef(name = "roman", namespace =
    		"http://www.ncbi.nlm.nih.gov/JATS1", type = Roman.class, required = false), @XmlElementRef(name = "sc",
    		namespace = "http://www.ncbi.nlm.nih.gov/JATS1", type = Sc.class, required = false), @XmlElementRef(name =
    		"underline", namespace = "http://www.ncbi.nlm.nih.gov/JATS1", type = Underline.class, required = false),
    		@XmlElementRef(name = "uri", namespace = "http://www.ncbi.nlm.nih.gov/JATS1", type = Uri.class, required =
    		false), @XmlElementRef(name = "sub", namespace = "http://www.ncbi.nlm.nih.gov/JATS1", type = Sub.class,
    		required = false), @XmlElementRef(name = "overline", namespace = "http://www.ncbi.nlm.nih.gov/JATS1", type =
    		Overline.class, required = false), @XmlElementRef(name = "sans-serif", namespace =
    		"http://www.ncbi.nlm.nih.gov/JATS1", type = SansSerif.class, required = false), @XmlElementRef(name =
    		"ext-link", namespace = "http://www.ncbi.nlm.nih.gov/JATS1", type = ExtLink.class, required = false),
    		@XmlElementRef(name = "italic", namespace = "http://www.ncbi.nlm.nih.gov/JATS1", type = Italic.class,
    		required = false), @XmlElementRef(name = "strike", namespace = "http://www.ncbi.nlm.nih.gov/JATS1", type =
    		Strike.class, required = false), @XmlElementRef(name = "styled-content", namespace =
    		"http://www.ncbi.nlm.nih.gov/JATS1", type = StyledContent.class, required = false), @XmlElementRef(name =
    		"sup", namespace = "http://www.ncbi.nlm.nih.gov/JATS1", type = Sup.class, required = false), @XmlElementRef(
    		name = "bold", namespace = "http://www.ncbi.nlm.nih.gov/JATS1", type = Bold.class, required = false) })
	@XmlMixed
	protected java.util.List<Object> content;
	// Null when the attribute is absent; anySimpleType means the value is kept as raw text with no
	// conversion.
	@XmlAttribute(name = "specific-use")
	@XmlSchemaType(name = "anySimpleType")
	protected String specificUse;
	// The XML namespace binds this to xml:lang rather than to a lang attribute in the JATS
	// namespace.
	@XmlAttribute(name = "lang", namespace = "http://www.w3.org/XML/1998/namespace")
	protected String lang;

	// Creates the list on first call and returns the live list, so callers change content by
	// editing it, since there is no setter. An object whose content was never filled gets an empty
	// list here instead of null.
	public java.util.List<Object> getContent() {
		if (content == null) {
			content = new ArrayList<>();
		}
		return this.content;
	}

	public String getSpecificUse() {
		return specificUse;
	}

	public void setSpecificUse(String value) {
		this.specificUse = value;
	}

	public String getLang() {
		return lang;
	}

	public void setLang(String value) {
		this.lang = value;
	}
}
