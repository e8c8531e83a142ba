/*
 * Binds a JATS comment element to a Java object for JAXB, keeping its mixed text and child markup
 * in one ordered list and three optional string attributes. The list allows a wider set of
 * children than the sibling title-like classes, including cross-references, footnotes, formulas,
 * related links and milestone markers, so code walking it must handle many entry types. JAXB fills
 * and reads the fields directly, while application code uses the accessors, with content changed
 * only through the list that getContent returns.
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

/**
 * Field access means JAXB ignores the getters and setters, so logic added to them does not run
 * during marshalling or unmarshalling.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "content" })
@XmlRootElement(name = "comment", namespace = "http://www.ncbi.nlm.nih.gov/JATS1")
public class Comment {
    // Text segments and child elements sit here in the order they appear in the source. A comment
    // such as "see <xref>Fig. 1</xref>." becomes the string "see ", an entry for the xref element,
    // and the string ".". Because text and elements are interleaved, reordering entries changes
    // the output text, not just element order.
    @XmlElementRefs({ @XmlElementRef(name = "monospace", namespace = "http://www.ncbi.nlm.nih.gov/JATS1", type =
    		Monospace.class, required = false), @XmlElementRef(name = "related-article", namespace =
    		"http://www.ncbi.nlm.nih.gov/JATS1", type = RelatedArticle.class, required = false), @XmlElementRef(name =
    		"chem-struct", namespace = "http://www.ncbi.nlm.nih.gov/JATS1", type = ChemStruct.class, required = false),
    		@XmlElementRef(name = "roman", namespace = "http://www.ncbi.nlm.nih.gov/JATS1", type = Roman.class, required =
    		false), @XmlElementRef(name = "tex-math", namespace = "http://www.ncbi.nlm.nih.gov/JATS1", type =
    		TexMath.class, required = false), @XmlElementRef(name = "sc", namespace = "http://www.ncbi.nlm.nih.gov/JATS1",
    		type = Sc.class, required = false), @XmlElementRef(name = "underline", namespace =
    		"http://www.ncbi.nlm.nih.gov/JATS1", type = Underline.class, required = false), @XmlElementRef(name =
    		"inline-graphic", namespace = "http://www.ncbi.nlm.nih.gov/JATS1", type = InlineGraphic.class, required =
    		false), @XmlElementRef(name = "uri", namespace = "http://www.ncbi.nlm.nih.gov/JATS1", type = Uri.class,
    		required = false), @XmlElementRef(name = "xref", namespace = "http://www.ncbi.nlm.nih.gov/JATS1", type =
    		Xref.class, required = false), @XmlElementRef(name = "sub", namespace = "http://www.ncbi.nlm.nih.gov/JATS1",
    		type = Sub.class, required = false), @XmlElementRef(name = "inline-formula", namespace =
    		"http://www.ncbi.nlm.nih.gov/JATS1", type = InlineFormula.class, required = false), @XmlElementRef(name =
    		"italic", namespace = "http://www.ncbi.nlm.nih.gov/JATS1", type = Italic.class, required = false),
    		@XmlElementRef(name = "strike", namespace = "http://www.ncbi.nlm.nih.gov/JATS1", type = Strike.class,
    		required = false), @XmlElementRef(name = "related-object", namespace = "http://www.ncbi.nlm.nih.gov/JATS1",
    		type = RelatedObject.class, required = false), @XmlElementRef(name = "styled-content", namespace =
    		"http://www.ncbi.nlm.nih.gov/JATS1", type = StyledContent.class, required = false), @XmlElementRef(name =
    		"bold", namespace = "http://www.ncbi.nlm.nih.gov/JATS1", type = Bold.class, required = false),
    		@XmlElementRef(name = "alternatives", namespace = "http://www.ncbi.nlm.nih.gov/JATS1", type =
    		Alternatives.class, required = false), @XmlElementRef(name = "private-char", namespace =
    		"http://www.ncbi.nlm.nih.gov/JATS1", type = PrivateChar.class, required = false), @XmlElementRef(name =
    		"email", namespace = "http://www.ncbi.nlm.nih.gov/JATS1", type = Email.class, required = false),
    		@XmlElementRef(name = "named-content", namespace = "http://www.ncbi.nlm.nih.gov/JATS1", type =
    		NamedContent.class, required = false), @XmlElementRef(name = "inline-supplementary-material", namespace =
    		"http://www.ncbi.nlm.nih.gov/JATS1", type = InlineSupplementaryMaterial.class, required = false),
    		@XmlElementRef(name = "milestone-start", namespace = "http://www.ncbi.nlm.nih.gov/JATS1", type =
    		MilestoneStart.class, required = false), @XmlElementRef(name = "fn", namespace =
    		"http://www.ncbi.nlm.nih.gov/JATS1", type = Fn.class, required = false), @XmlElementRef(name = "overline",
    		namespace = "http://www.ncbi.nlm.nih.gov/JATS1", type = Overline.class, required = false), @XmlElementRef(
    		name = "sans-serif", namespace = "http://www.ncbi.nlm.nih.gov/JATS1", type = SansSerif.class, required =
    		false), @XmlElementRef(name = "milestone-end", namespace = "http://www.ncbi.nlm.nih.gov/JATS1", type =
    		MilestoneEnd.class, required = false), @XmlElementRef(name = "target", namespace =
    		"http://www.ncbi.nlm.nih.gov/JATS1", type = Target.class, required = false), @XmlElementRef(name =
    		"ext-link", namespace = "http://www.ncbi.nlm.nih.gov/JATS1", type = ExtLink.class, required = false),
    		@XmlElementRef(name = "abbrev", namespace = "http://www.ncbi.nlm.nih.gov/JATS1", type = Abbrev.class,
    		required = false), @XmlElementRef(name = "sup", namespace = "http://www.ncbi.nlm.nih.gov/JATS1", type =
    		Sup.class, required = false) })
	@XmlMixed
	protected java.util.List<Object> content;
	// Free text with no conversion; null when the attribute is not present, and a null value
	// leaves the attribute out on output.
	@XmlAttribute(name = "content-type")
	@XmlSchemaType(name = "anySimpleType")
	protected String contentType;
	// Stored exactly as it appears in the document; null when absent.
	@XmlAttribute(name = "specific-use")
	@XmlSchemaType(name = "anySimpleType")
	protected String specificUse;
	// Maps to xml:lang through the XML namespace URI, so it is written with the xml prefix and not
	// in the JATS namespace.
	@XmlAttribute(name = "lang", namespace = "http://www.w3.org/XML/1998/namespace")
	protected String lang;

	// Turns a null field into a new empty list on first call, then always returns that same list
	// object, so adding an entry to the returned list changes what gets marshalled.
	public java.util.List<Object> getContent() {
		if (content == null) {
			content = new ArrayList<>();
		}
		return this.content;
	}

	public String getContentType() {
		return contentType;
	}

	// Passing null clears the attribute so it is omitted when the object is written.
	public void setContentType(String value) {
		this.contentType = value;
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
