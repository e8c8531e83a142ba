/*
 * Binds a JATS compound-kwd-part element for JAXB, storing mixed text and inline children in one
 * ordered list and an optional content-type attribute. Unlike the comment and title classes it has
 * no specific-use or xml:lang attribute. Its allowed children include xref, fn and target, which
 * the subject-part class does not list. JAXB works on the fields directly, and callers edit
 * content through the list from getContent.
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
 * With field access, JAXB binds content and contentType directly; the accessor methods are not
 * used by the binding.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "content" })
@XmlRootElement(name = "compound-kwd-part", namespace = "http://www.ncbi.nlm.nih.gov/JATS1")
public class CompoundKwdPart {
    // Holds keyword-part text and the allowed inline elements interleaved in document order; "heat
    // <sub>2</sub>" gives the string "heat " followed by an entry for the sub element. Milestone
    // markers, abbrev, uri and email are not among the listed children here.
    @XmlElementRefs({ @XmlElementRef(name = "alternatives", namespace = "http://www.ncbi.nlm.nih.gov/JATS1", type =
    		Alternatives.class, required = false), @XmlElementRef(name = "private-char", namespace =
    		"http://www.ncbi.nlm.nih.gov/JATS1", type = PrivateChar.class, required = false), @XmlElementRef(name =
    		"monospace", namespace = "http://www.ncbi.nlm.nih.gov/JATS1", type = Monospace.class, required = false),
    		@XmlElementRef(name = "named-content", namespace = "http://www.ncbi.nlm.nih.gov/JATS1", type =
    		NamedContent.class, required = false), @XmlElementRef(name = "chem-struct", namespace =
    		"http://www.ncbi.nlm.nih.gov/JATS1", type = ChemStruct.class, required = false), @XmlElementRef(name =
    		"roman", namespace = "http://www.ncbi.nlm.nih.gov/JATS1", type = Roman.class, required = false),
    		@XmlElementRef(name = "sc", namespace = "http://www.ncbi.nlm.nih.gov/JATS1", type = Sc.class, required =
    		false), @XmlElementRef(name = "underline", namespace = "http://www.ncbi.nlm.nih.gov/JATS1", type =
    		Underline.class, required = false), @XmlElementRef(name = "inline-graphic", namespace =
    		"http://www.ncbi.nlm.nih.gov/JATS1", type = InlineGraphic.class, required = false), @XmlElementRef(name =
    		"xref", namespace = "http://www.ncbi.nlm.nih.gov/JATS1", type = Xref.class, required = false),
    		@XmlElementRef(name = "sub", namespace = "http://www.ncbi.nlm.nih.gov/JATS1", type = Sub.class, required =
    		false), @XmlElementRef(name = "inline-formula", namespace = "http://www.ncbi.nlm.nih.gov/JATS1", type =
    		InlineFormula.class, required = false), @XmlElementRef(name = "fn", namespace =
    		"http://www.ncbi.nlm.nih.gov/JATS1", type = Fn.class, required = false), @XmlElementRef(name = "overline",
    		namespace = "http://www.ncbi.nlm.nih.gov/JATS1", type = Overline.class, required = false), @XmlElementRef(
    		name = "sans-serif", namespace = "http://www.ncbi.nlm.nih.gov/JATS1", type = SansSerif.class, required =
    		false), @XmlElementRef(name = "target", namespace = "http://www.ncbi.nlm.nih.gov/JATS1", type = Target.class,
    		required = false), @XmlElementRef(name = "italic", namespace = "http://www.ncbi.nlm.nih.gov/JATS1", type =
    		Italic.class, required = false), @XmlElementRef(name = "strike", namespace =
    		"http://www.ncbi.nlm.nih.gov/JATS1", type = Strike.class, required = false), @XmlElementRef(name =
    		"styled-content", namespace = "http://www.ncbi.nlm.nih.gov/JATS1", type = StyledContent.class, required =
    		false), @XmlElementRef(name = "sup", namespace = "http://www.ncbi.nlm.nih.gov/JATS1", type = Sup.class,
    		required = false), @XmlElementRef(name = "bold", namespace = "http://www.ncbi.nlm.nih.gov/JATS1", type =
    		Bold.class, required = false) })
	@XmlMixed
	protected java.util.List<Object> content;
	// Unconverted string taken from the content-type attribute; null when absent, and null means
	// the attribute is not written.
	@XmlAttribute(name = "content-type")
	@XmlSchemaType(name = "anySimpleType")
	protected String contentType;

	// Creates the backing list on demand, so it returns an empty list rather than null for a part
	// with no content. The list returned is the field itself, and edits to it are what JAXB later
	// marshals.
	public java.util.List<Object> getContent() {
		if (content == null) {
			content = new ArrayList<>();
		}
		return this.content;
	}

	public String getContentType() {
		return contentType;
	}

	public void setContentType(String value) {
		this.contentType = value;
	}
}
