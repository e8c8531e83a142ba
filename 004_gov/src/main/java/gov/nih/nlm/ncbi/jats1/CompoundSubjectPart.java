/*
 * Binds a JATS compound-subject-part element for JAXB, keeping mixed text and inline formatting in
 * an ordered list plus an optional content-type attribute. Its allowed children match the
 * keyword-part class except that xref, fn and target are not listed. JAXB reads and writes the
 * fields directly, and callers change content by editing the list that getContent returns.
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
 * Field-level access means the binding uses the fields directly, and the accessors exist only for
 * callers.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "content" })
@XmlRootElement(name = "compound-subject-part", namespace = "http://www.ncbi.nlm.nih.gov/JATS1")
public class CompoundSubjectPart {
    // Text and the allowed formatting, formula, graphic and character elements are stored in the
    // order they occur; "Cell <italic>biology</italic>" yields the string "Cell " and then an
    // entry for the italic element.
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
    		"sub", namespace = "http://www.ncbi.nlm.nih.gov/JATS1", type = Sub.class, required = false),
    		@XmlElementRef(name = "inline-formula", namespace = "http://www.ncbi.nlm.nih.gov/JATS1", type =
    		InlineFormula.class, required = false), @XmlElementRef(name = "overline", namespace =
    		"http://www.ncbi.nlm.nih.gov/JATS1", type = Overline.class, required = false), @XmlElementRef(name =
    		"sans-serif", namespace = "http://www.ncbi.nlm.nih.gov/JATS1", type = SansSerif.class, required = false),
    		@XmlElementRef(name = "italic", namespace = "http://www.ncbi.nlm.nih.gov/JATS1", type = Italic.class,
    		required = false), @XmlElementRef(name = "strike", namespace = "http://www.ncbi.nlm.nih.gov/JATS1", type =
    		Strike.class, required = false), @XmlElementRef(name = "styled-content", namespace =
    		"http://www.ncbi.nlm.nih.gov/JATS1", type = StyledContent.class, required = false), @XmlElementRef(name =
    		"sup", namespace = "http://www.ncbi.nlm.nih.gov/JATS1", type = Sup.class, required = false),
    		@XmlElementRef(name = "bold", namespace = "http://www.ncbi.nlm.nih.gov/JATS1", type = Bold.class, required
    		= false) })
	@XmlMixed
	protected java.util.List<Object> content;
	// Raw attribute text with no conversion; null when the attribute is missing.
	@XmlAttribute(name = "content-type")
	@XmlSchemaType(name = "anySimpleType")
	protected String contentType;

	// Lazily replaces a null field with an empty list and returns that live list, so repeated
	// calls return the same object, and there is no setter to replace it.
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
