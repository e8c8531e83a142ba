/*
 * Binds a JATS conf-theme element for JAXB, holding its mixed text and inline markup in one
 * ordered list with three optional attributes: content-type, specific-use and xml:lang. Its
 * allowed children include milestone-start, milestone-end and abbrev alongside the usual
 * formatting, formula and graphic elements, but not xref, fn or target. JAXB reads and writes the
 * fields directly, and application code uses the accessors, changing content only through the list
 * returned by getContent.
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
 * JAXB uses the fields directly, so code in the accessor methods is bypassed during binding.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "content" })
@XmlRootElement(name = "conf-theme", namespace = "http://www.ncbi.nlm.nih.gov/JATS1")
public class ConfTheme {
    // Text runs and child elements are kept in source order, so "Theme: <abbrev>AI</abbrev>
    // ethics" becomes the string "Theme: ", an entry for the abbrev element, and the string "
    // ethics". Milestone start and end markers are separate entries, and any pairing between them
    // is not checked here.
    @XmlElementRefs({ @XmlElementRef(name = "alternatives", namespace = "http://www.ncbi.nlm.nih.gov/JATS1", type =
    		Alternatives.class, required = false), @XmlElementRef(name = "private-char", namespace =
    		"http://www.ncbi.nlm.nih.gov/JATS1", type = PrivateChar.class, required = false), @XmlElementRef(name =
    		"monospace", namespace = "http://www.ncbi.nlm.nih.gov/JATS1", type = Monospace.class, required = false),
    		@XmlElementRef(name = "named-content", namespace = "http://www.ncbi.nlm.nih.gov/JATS1", type =
    		NamedContent.class, required = false), @XmlElementRef(name = "chem-struct", namespace =
    		"http://www.ncbi.nlm.nih.gov/JATS1", type = ChemStruct.class, required = false), @XmlElementRef(name =
    		"roman", namespace = "http://www.ncbi.nlm.nih.gov/JATS1", type = Roman.class, required = false),
    		@XmlElementRef(name = "milestone-start", namespace = "http://www.ncbi.nlm.nih.gov/JATS1", type =
    		MilestoneStart.class, required = false), @XmlElementRef(name = "sc", namespace =
    		"http://www.ncbi.nlm.nih.gov/JATS1", type = Sc.class, required = false), @XmlElementRef(name = "underline",
    		namespace = "http://www.ncbi.nlm.nih.gov/JATS1", type = Underline.class, required = false),
    		@XmlElementRef(name = "inline-graphic", namespace = "http://www.ncbi.nlm.nih.gov/JATS1", type =
    		InlineGraphic.class, required = false), @XmlElementRef(name = "sub", namespace =
    		"http://www.ncbi.nlm.nih.gov/JATS1", type = Sub.class, required = false), @XmlElementRef(name =
    		"inline-formula", namespace = "http://www.ncbi.nlm.nih.gov/JATS1", type = InlineFormula.class, required =
    		false), @XmlElementRef(name = "overline", namespace = "http://www.ncbi.nlm.nih.gov/JATS1", type =
    		Overline.class, required = false), @XmlElementRef(name = "sans-serif", namespace =
    		"http://www.ncbi.nlm.nih.gov/JATS1", type = SansSerif.class, required = false), @XmlElementRef(name =
    		"milestone-end", namespace = "http://www.ncbi.nlm.nih.gov/JATS1", type = MilestoneEnd.class, required =
    		false), @XmlElementRef(name = "italic", namespace = "http://www.ncbi.nlm.nih.gov/JATS1", type = Italic.class,
    		required = false), @XmlElementRef(name = "abbrev", namespace = "http://www.ncbi.nlm.nih.gov/JATS1", type =
    		Abbrev.class, required = false), @XmlElementRef(name = "strike", namespace =
    		"http://www.ncbi.nlm.nih.gov/JATS1", type = Strike.class, required = false), @XmlElementRef(name =
    		"styled-content", namespace = "http://www.ncbi.nlm.nih.gov/JATS1", type = StyledContent.class, required =
    		false), @XmlElementRef(name = "sup", namespace = "http://www.ncbi.nlm.nih.gov/JATS1", type = Sup.class,
    		required = false), @XmlElementRef(name = "bold", namespace = "http://www.ncbi.nlm.nih.gov/JATS1", type =
    		Bold.class, required = false) })
	@XmlMixed
	protected java.util.List<Object> content;
	// Kept as unconverted text; null if the attribute is absent, and setting null omits it on
	// output.
	@XmlAttribute(name = "content-type")
	@XmlSchemaType(name = "anySimpleType")
	protected String contentType;
	// Stored verbatim from the attribute, with null meaning not present.
	@XmlAttribute(name = "specific-use")
	@XmlSchemaType(name = "anySimpleType")
	protected String specificUse;
	// Bound to xml:lang in the XML namespace rather than to a JATS-namespace attribute named lang.
	@XmlAttribute(name = "lang", namespace = "http://www.w3.org/XML/1998/namespace")
	protected String lang;

	// On first call a null field becomes a new empty list, so the method never returns null, and
	// the same live list is returned afterwards, so changes made through it are what JAXB writes.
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
