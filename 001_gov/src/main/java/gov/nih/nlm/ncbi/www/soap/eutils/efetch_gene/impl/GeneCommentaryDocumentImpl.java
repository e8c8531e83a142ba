/*
 * Gives typed Java access to one "Gene-commentary" XML element and its nested parts, built on an
 * Apache XMLBeans store, so callers read and edit the XML through getters and setters instead of
 * walking nodes. The outer document class holds the top-level element. GeneCommentaryImpl exposes
 * sixteen named children, and further nested classes cover the type value with its attribute and
 * the wrapper elements that hold lists or a date. Every accessor takes the same path: lock
 * monitor(), call check_orphaned(), then find, add, insert, count or remove children in
 * get_store(), matched by qualified name. No Java field holds element data; the store is the one
 * place that state lives, and these classes are only views onto it.
 */
package gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.impl;

import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DateDocument;
import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GeneCommentaryDocument;
import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.OtherSourceDocument;
import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubDocument;
import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqLocDocument;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML document holding a single "Gene-commentary" element.
 */
public class GeneCommentaryDocumentImpl extends XmlComplexContentImpl implements GeneCommentaryDocument {

/**
 * Only forwards the schema type to the XMLBeans base class. The class keeps no data fields of its
 * own, so every accessor below reaches the element through get_store().
 */
public GeneCommentaryDocumentImpl(final org.apache.xmlbeans.SchemaType sType) {
	super(sType);
}

/**
 * Children are matched by this exact namespace and local-name pair, so an element named
 * "Gene-commentary" in any other namespace is never found by the accessors that use it.
 */
private static final javax.xml.namespace.QName GENECOMMENTARY$0 = new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Gene-commentary");

/**
 * Gets the "Gene-commentary" element
 */
@Override
public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GeneCommentaryDocument.GeneCommentary getGeneCommentary() {
	// Every accessor holds the shared monitor for its whole body, so a find followed by an add
	// cannot interleave with another thread's change to the same document.
	synchronized (monitor()) {
		// Runs before any store access, so that a view detached from its document is stopped here
		// instead of operating on a store it no longer belongs to.
		check_orphaned();
		gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GeneCommentaryDocument.GeneCommentary target = null;
		// Reads only index 0. If addNewGeneCommentary has been called twice, this still returns
		// the first element and never the second.
		target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GeneCommentaryDocument.GeneCommentary)get_store().find_element_user(GENECOMMENTARY$0, 0);
		// A missing element yields null instead of creating one, so a plain read never changes the
		// document.
		if (target == null) {
			return null;
		}
		return target;
	}
}

/**
 * Sets the "Gene-commentary" element
 */
@Override
public void setGeneCommentary(final gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GeneCommentaryDocument.GeneCommentary geneCommentary) {
	synchronized (monitor()) {
		check_orphaned();
		gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GeneCommentaryDocument.GeneCommentary target = null;
		// Find-or-add: when an element already exists at index 0 it is reused, so repeated calls
		// to this setter keep a single element instead of adding more.
		target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GeneCommentaryDocument.GeneCommentary)get_store().find_element_user(GENECOMMENTARY$0, 0);
		if (target == null) {
			// Runs only when the document has no such element yet, which creates the child that
			// the value is then written into.
			target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GeneCommentaryDocument.GeneCommentary)get_store().add_element_user(GENECOMMENTARY$0);
		}
		// set() on the XMLBeans object replaces the target's content with that of the argument, so
		// the caller's object is not itself inserted into the tree.
		target.set(geneCommentary);
	}
}

/**
 * Appends and returns a new empty "Gene-commentary" element
 */
@Override
public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GeneCommentaryDocument.GeneCommentary addNewGeneCommentary() {
	synchronized (monitor()) {
		check_orphaned();
		gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GeneCommentaryDocument.GeneCommentary target = null;
		// Unlike the setter, this appends without looking for an existing element. Calling it on a
		// document that already has one leaves two, and getGeneCommentary keeps returning the
		// first.
		target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GeneCommentaryDocument.GeneCommentary)get_store().add_element_user(GENECOMMENTARY$0);
		return target;
	}
}
/**
 * An XML Gene-commentary(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
 *
 * This is a complex type.
 */
public static class GeneCommentaryImpl extends XmlComplexContentImpl implements GeneCommentary {

/**
 * Forwards the schema type only; each of the sixteen children below is read from the store by
 * qualified name, not held in a field.
 */
public GeneCommentaryImpl(final org.apache.xmlbeans.SchemaType sType) {
	super(sType);
}

/**
 * Each of these sixteen names keys one child of the commentary. Every getter, setter, counter and
 * remover for that child passes the same constant, so changing one name moves all of that child's
 * accessors together.
 */
private static final javax.xml.namespace.QName GENECOMMENTARYTYPE$0 = new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Gene-commentary_type");
private static final javax.xml.namespace.QName GENECOMMENTARYHEADING$2 = new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Gene-commentary_heading");
private static final javax.xml.namespace.QName GENECOMMENTARYLABEL$4 = new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Gene-commentary_label");
private static final javax.xml.namespace.QName GENECOMMENTARYTEXT$6 = new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Gene-commentary_text");
private static final javax.xml.namespace.QName GENECOMMENTARYACCESSION$8 = new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Gene-commentary_accession");
private static final javax.xml.namespace.QName GENECOMMENTARYVERSION$10 = new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Gene-commentary_version");
private static final javax.xml.namespace.QName GENECOMMENTARYXTRAPROPERTIES$12 = new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Gene-commentary_xtra-properties");
private static final javax.xml.namespace.QName GENECOMMENTARYREFS$14 = new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Gene-commentary_refs");
private static final javax.xml.namespace.QName GENECOMMENTARYSOURCE$16 = new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Gene-commentary_source");
private static final javax.xml.namespace.QName GENECOMMENTARYGENOMICCOORDS$18 = new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Gene-commentary_genomic-coords");
private static final javax.xml.namespace.QName GENECOMMENTARYSEQS$20 = new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Gene-commentary_seqs");
private static final javax.xml.namespace.QName GENECOMMENTARYPRODUCTS$22 = new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Gene-commentary_products");
private static final javax.xml.namespace.QName GENECOMMENTARYPROPERTIES$24 = new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Gene-commentary_properties");
private static final javax.xml.namespace.QName GENECOMMENTARYCOMMENT$26 = new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Gene-commentary_comment");
private static final javax.xml.namespace.QName GENECOMMENTARYCREATEDATE$28 = new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Gene-commentary_create-date");
private static final javax.xml.namespace.QName GENECOMMENTARYUPDATEDATE$30 = new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Gene-commentary_update-date");

/**
 * Gets the "Gene-commentary_type" element
 */
@Override
public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GeneCommentaryDocument.GeneCommentary.GeneCommentaryType getGeneCommentaryType() {
	// The type child has get, set and addNew here but no isSet or unset, unlike the optional
	// children further down; absence shows only as a null from this getter.
	synchronized (monitor()) {
		check_orphaned();
		gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GeneCommentaryDocument.GeneCommentary.GeneCommentaryType target = null;
		// Index 0 is the only position read; any later type elements are ignored by this accessor.
		target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GeneCommentaryDocument.GeneCommentary.GeneCommentaryType)get_store().find_element_user(GENECOMMENTARYTYPE$0, 0);
		// Returns null for a missing type rather than adding a blank one, so this read never
		// changes the document.
		if (target == null) {
			return null;
		}
		return target;
	}
}

/**
 * Sets the "Gene-commentary_type" element
 */
@Override
public void setGeneCommentaryType(final gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GeneCommentaryDocument.GeneCommentary.GeneCommentaryType geneCommentaryType) {
	synchronized (monitor()) {
		check_orphaned();
		gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GeneCommentaryDocument.GeneCommentary.GeneCommentaryType target = null;
		// Reuses the existing type element when there is one, so calling this setter twice still
		// leaves a single type child.
		target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GeneCommentaryDocument.GeneCommentary.GeneCommentaryType)get_store().find_element_user(GENECOMMENTARYTYPE$0, 0);
		if (target == null) {
			target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GeneCommentaryDocument.GeneCommentary.GeneCommentaryType)get_store().add_element_user(GENECOMMENTARYTYPE$0);
		}
		// Copies the argument's integer content and its value attribute into the stored element
		// through set().
		target.set(geneCommentaryType);
	}
}

/**
 * Appends and returns a new empty "Gene-commentary_type" element
 */
@Override
public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GeneCommentaryDocument.GeneCommentary.GeneCommentaryType addNewGeneCommentaryType() {
	synchronized (monitor()) {
		check_orphaned();
		gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GeneCommentaryDocument.GeneCommentary.GeneCommentaryType target = null;
		// Always appends a fresh, empty type element, even when one already exists; fill it in
		// through the returned object.
		target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GeneCommentaryDocument.GeneCommentary.GeneCommentaryType)get_store().add_element_user(GENECOMMENTARYTYPE$0);
		return target;
	}
}

/**
 * Gets the "Gene-commentary_heading" element
 */
@Override
public java.lang.String getGeneCommentaryHeading() {
	synchronized (monitor()) {
		check_orphaned();
		org.apache.xmlbeans.SimpleValue target = null;
		// Heading is a plain-text child, read through SimpleValue so that the caller gets its
		// text, not the node.
		target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(GENECOMMENTARYHEADING$2, 0);
		// Null means the heading element is absent. An element that is present but empty gives its
		// text instead, which is not null.
		if (target == null) {
			return null;
		}
		// getStringValue returns the element's text content as a Java String.
		return target.getStringValue();
	}
}

/**
 * Gets (as xml) the "Gene-commentary_heading" element
 */
@Override
public org.apache.xmlbeans.XmlString xgetGeneCommentaryHeading() {
	synchronized (monitor()) {
		check_orphaned();
		org.apache.xmlbeans.XmlString target = null;
		// Returns the XmlString node itself, or null when absent; callers use this form when they
		// need the schema-typed object and not just its text.
		target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(GENECOMMENTARYHEADING$2, 0);
		return target;
	}
}

/**
 * True if has "Gene-commentary_heading" element
 */
@Override
public boolean isSetGeneCommentaryHeading() {
	synchronized (monitor()) {
		check_orphaned();
		// Counts heading elements and compares with zero: a count of 0 gives false, and a count of
		// 1 or 2 both give true.
		return get_store().count_elements(GENECOMMENTARYHEADING$2) != 0;
	}
}

/**
 * Sets the "Gene-commentary_heading" element
 */
@Override
public void setGeneCommentaryHeading(final java.lang.String geneCommentaryHeading) {
	synchronized (monitor()) {
		check_orphaned();
		org.apache.xmlbeans.SimpleValue target = null;
		// Find-or-add as in the other setters: the first heading is overwritten if present;
		// otherwise one is appended.
		target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(GENECOMMENTARYHEADING$2, 0);
		if (target == null) {
			target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(GENECOMMENTARYHEADING$2);
		}
		// Writes the text through setStringValue, which replaces whatever text the element held
		// before.
		target.setStringValue(geneCommentaryHeading);
	}
}

/**
 * Sets (as xml) the "Gene-commentary_heading" element
 */
@Override
public void xsetGeneCommentaryHeading(final org.apache.xmlbeans.XmlString geneCommentaryHeading) {
	synchronized (monitor()) {
		check_orphaned();
		org.apache.xmlbeans.XmlString target = null;
		// Same find-or-add as setGeneCommentaryHeading, but typed as XmlString so that a typed
		// value can be copied in whole.
		target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(GENECOMMENTARYHEADING$2, 0);
		if (target == null) {
			target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(GENECOMMENTARYHEADING$2);
		}
		// set() copies the given XmlString's value into the stored element; the argument stays
		// outside the tree.
		target.set(geneCommentaryHeading);
	}
}

/**
 * Unsets the "Gene-commentary_heading" element
 */
@Override
public void unsetGeneCommentaryHeading() {
	synchronized (monitor()) {
		check_orphaned();
		// Removes only the heading at index 0; with two headings present, one remains and
		// isSetGeneCommentaryHeading still returns true.
		get_store().remove_element(GENECOMMENTARYHEADING$2, 0);
	}
}

/**
 * Gets the "Gene-commentary_label" element
 */
@Override
public java.lang.String getGeneCommentaryLabel() {
	synchronized (monitor()) {
		check_orphaned();
		org.apache.xmlbeans.SimpleValue target = null;
		// Label is a plain-text child handled exactly like heading, only keyed by its own name.
		target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(GENECOMMENTARYLABEL$4, 0);
		// An absent label gives null here, so null and an empty string stay distinguishable to the
		// caller.
		if (target == null) {
			return null;
		}
		return target.getStringValue();
	}
}

/**
 * Gets (as xml) the "Gene-commentary_label" element
 */
@Override
public org.apache.xmlbeans.XmlString xgetGeneCommentaryLabel() {
	synchronized (monitor()) {
		check_orphaned();
		org.apache.xmlbeans.XmlString target = null;
		// Typed read of the first label; null when none exists.
		target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(GENECOMMENTARYLABEL$4, 0);
		return target;
	}
}

/**
 * True if has "Gene-commentary_label" element
 */
@Override
public boolean isSetGeneCommentaryLabel() {
	synchronized (monitor()) {
		check_orphaned();
		// True when at least one label exists; only the count decides, not whether the text is
		// empty.
		return get_store().count_elements(GENECOMMENTARYLABEL$4) != 0;
	}
}

/**
 * Sets the "Gene-commentary_label" element
 */
@Override
public void setGeneCommentaryLabel(final java.lang.String geneCommentaryLabel) {
	synchronized (monitor()) {
		check_orphaned();
		org.apache.xmlbeans.SimpleValue target = null;
		// Overwrites the first label if present; otherwise a new label element is appended before
		// writing.
		target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(GENECOMMENTARYLABEL$4, 0);
		if (target == null) {
			target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(GENECOMMENTARYLABEL$4);
		}
		target.setStringValue(geneCommentaryLabel);
	}
}

/**
 * Sets (as xml) the "Gene-commentary_label" element
 */
@Override
public void xsetGeneCommentaryLabel(final org.apache.xmlbeans.XmlString geneCommentaryLabel) {
	synchronized (monitor()) {
		check_orphaned();
		org.apache.xmlbeans.XmlString target = null;
		// Typed counterpart of setGeneCommentaryLabel, with the same find-or-add steps.
		target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(GENECOMMENTARYLABEL$4, 0);
		if (target == null) {
			target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(GENECOMMENTARYLABEL$4);
		}
		target.set(geneCommentaryLabel);
	}
}

/**
 * Unsets the "Gene-commentary_label" element
 */
@Override
public void unsetGeneCommentaryLabel() {
	synchronized (monitor()) {
		check_orphaned();
		// Deletes the first label element only.
		get_store().remove_element(GENECOMMENTARYLABEL$4, 0);
	}
}

/**
 * Gets the "Gene-commentary_text" element
 */
@Override
public java.lang.String getGeneCommentaryText() {
	synchronized (monitor()) {
		check_orphaned();
		org.apache.xmlbeans.SimpleValue target = null;
		// Text is another plain-text child read from index 0 and returned as a String.
		target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(GENECOMMENTARYTEXT$6, 0);
		// Null signals that no text element exists; nothing is created by this read.
		if (target == null) {
			return null;
		}
		return target.getStringValue();
	}
}

/**
 * Gets (as xml) the "Gene-commentary_text" element
 */
@Override
public org.apache.xmlbeans.XmlString xgetGeneCommentaryText() {
	synchronized (monitor()) {
		check_orphaned();
		org.apache.xmlbeans.XmlString target = null;
		// Returns the text element as an XmlString node for typed access, or null.
		target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(GENECOMMENTARYTEXT$6, 0);
		return target;
	}
}

/**
 * True if has "Gene-commentary_text" element
 */
@Override
public boolean isSetGeneCommentaryText() {
	synchronized (monitor()) {
		check_orphaned();
		// Presence test by count: zero text elements gives false.
		return get_store().count_elements(GENECOMMENTARYTEXT$6) != 0;
	}
}

/**
 * Sets the "Gene-commentary_text" element
 */
@Override
public void setGeneCommentaryText(final java.lang.String geneCommentaryText) {
	synchronized (monitor()) {
		check_orphaned();
		org.apache.xmlbeans.SimpleValue target = null;
		// Ensures exactly one write target: reuse index 0 or append when absent.
		target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(GENECOMMENTARYTEXT$6, 0);
		if (target == null) {
			target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(GENECOMMENTARYTEXT$6);
		}
		target.setStringValue(geneCommentaryText);
	}
}

/**
 * Sets (as xml) the "Gene-commentary_text" element
 */
@Override
public void xsetGeneCommentaryText(final org.apache.xmlbeans.XmlString geneCommentaryText) {
	synchronized (monitor()) {
		check_orphaned();
		org.apache.xmlbeans.XmlString target = null;
		// Typed setter for text using the same lookup-then-append order as the other setters.
		target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(GENECOMMENTARYTEXT$6, 0);
		if (target == null) {
			target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(GENECOMMENTARYTEXT$6);
		}
		target.set(geneCommentaryText);
	}
}

/**
 * Unsets the "Gene-commentary_text" element
 */
@Override
public void unsetGeneCommentaryText() {
	synchronized (monitor()) {
		check_orphaned();
		// Removes the first text element; later ones, if any, shift down one place.
		get_store().remove_element(GENECOMMENTARYTEXT$6, 0);
	}
}

/**
 * Gets the "Gene-commentary_accession" element
 */
@Override
public java.lang.String getGeneCommentaryAccession() {
	synchronized (monitor()) {
		check_orphaned();
		org.apache.xmlbeans.SimpleValue target = null;
		// Accession is a plain-text child read from index 0.
		target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(GENECOMMENTARYACCESSION$8, 0);
		// A missing accession element is reported as null.
		if (target == null) {
			return null;
		}
		return target.getStringValue();
	}
}

/**
 * Gets (as xml) the "Gene-commentary_accession" element
 */
@Override
public org.apache.xmlbeans.XmlString xgetGeneCommentaryAccession() {
	synchronized (monitor()) {
		check_orphaned();
		org.apache.xmlbeans.XmlString target = null;
		// Returns the accession node itself for typed use, or null when absent.
		target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(GENECOMMENTARYACCESSION$8, 0);
		return target;
	}
}

/**
 * True if has "Gene-commentary_accession" element
 */
@Override
public boolean isSetGeneCommentaryAccession() {
	synchronized (monitor()) {
		check_orphaned();
		// Reports whether any accession element exists.
		return get_store().count_elements(GENECOMMENTARYACCESSION$8) != 0;
	}
}

/**
 * Sets the "Gene-commentary_accession" element
 */
@Override
public void setGeneCommentaryAccession(final java.lang.String geneCommentaryAccession) {
	synchronized (monitor()) {
		check_orphaned();
		org.apache.xmlbeans.SimpleValue target = null;
		// Overwrites the first accession or appends a new one when none exists.
		target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(GENECOMMENTARYACCESSION$8, 0);
		if (target == null) {
			target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(GENECOMMENTARYACCESSION$8);
		}
		target.setStringValue(geneCommentaryAccession);
	}
}

/**
 * Sets (as xml) the "Gene-commentary_accession" element
 */
@Override
public void xsetGeneCommentaryAccession(final org.apache.xmlbeans.XmlString geneCommentaryAccession) {
	synchronized (monitor()) {
		check_orphaned();
		org.apache.xmlbeans.XmlString target = null;
		// Typed setter for accession, taking an XmlString instead of a Java String.
		target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(GENECOMMENTARYACCESSION$8, 0);
		if (target == null) {
			target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(GENECOMMENTARYACCESSION$8);
		}
		target.set(geneCommentaryAccession);
	}
}

/**
 * Unsets the "Gene-commentary_accession" element
 */
@Override
public void unsetGeneCommentaryAccession() {
	synchronized (monitor()) {
		check_orphaned();
		// Deletes only the accession at index 0.
		get_store().remove_element(GENECOMMENTARYACCESSION$8, 0);
	}
}

/**
 * Gets the "Gene-commentary_version" element
 */
@Override
public java.math.BigInteger getGeneCommentaryVersion() {
	synchronized (monitor()) {
		check_orphaned();
		org.apache.xmlbeans.SimpleValue target = null;
		// Version is stored as an integer element and returned as BigInteger, so large values are
		// not cut to the range of int or long.
		target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(GENECOMMENTARYVERSION$10, 0);
		// Absence gives null; a present element holding 0 gives BigInteger zero, so callers can
		// tell the two apart.
		if (target == null) {
			return null;
		}
		// getBigIntegerValue turns the element's text into a BigInteger; for example, text "3"
		// returns 3.
		return target.getBigIntegerValue();
	}
}

/**
 * Gets (as xml) the "Gene-commentary_version" element
 */
@Override
public org.apache.xmlbeans.XmlInteger xgetGeneCommentaryVersion() {
	synchronized (monitor()) {
		check_orphaned();
		org.apache.xmlbeans.XmlInteger target = null;
		// Returns the version as an XmlInteger node, the typed form of the same element, or null
		// when absent.
		target = (org.apache.xmlbeans.XmlInteger)get_store().find_element_user(GENECOMMENTARYVERSION$10, 0);
		return target;
	}
}

/**
 * True if has "Gene-commentary_version" element
 */
@Override
public boolean isSetGeneCommentaryVersion() {
	synchronized (monitor()) {
		check_orphaned();
		// True when any version element is present, whatever number it holds.
		return get_store().count_elements(GENECOMMENTARYVERSION$10) != 0;
	}
}

/**
 * Sets the "Gene-commentary_version" element
 */
@Override
public void setGeneCommentaryVersion(final java.math.BigInteger geneCommentaryVersion) {
	synchronized (monitor()) {
		check_orphaned();
		org.apache.xmlbeans.SimpleValue target = null;
		// Find-or-add before writing, so that setting the version twice changes the value instead
		// of adding a second element.
		target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(GENECOMMENTARYVERSION$10, 0);
		if (target == null) {
			target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(GENECOMMENTARYVERSION$10);
		}
		// Stores the number through setBigIntegerValue, which writes it as the element's text.
		target.setBigIntegerValue(geneCommentaryVersion);
	}
}

/**
 * Sets (as xml) the "Gene-commentary_version" element
 */
@Override
public void xsetGeneCommentaryVersion(final org.apache.xmlbeans.XmlInteger geneCommentaryVersion) {
	synchronized (monitor()) {
		check_orphaned();
		org.apache.xmlbeans.XmlInteger target = null;
		// Typed setter for version that copies an XmlInteger's value into the stored element.
		target = (org.apache.xmlbeans.XmlInteger)get_store().find_element_user(GENECOMMENTARYVERSION$10, 0);
		if (target == null) {
			target = (org.apache.xmlbeans.XmlInteger)get_store().add_element_user(GENECOMMENTARYVERSION$10);
		}
		target.set(geneCommentaryVersion);
	}
}

/**
 * Unsets the "Gene-commentary_version" element
 */
@Override
public void unsetGeneCommentaryVersion() {
	synchronized (monitor()) {
		check_orphaned();
		// Removes only the first version element.
		get_store().remove_element(GENECOMMENTARYVERSION$10, 0);
	}
}

/**
 * Gets the "Gene-commentary_xtra-properties" element
 */
@Override
public GeneCommentaryXtraProperties getGeneCommentaryXtraProperties() {
	synchronized (monitor()) {
		check_orphaned();
		GeneCommentaryXtraProperties target = null;
		// Xtra-properties is a wrapper element whose own class below holds a list of Xtra-Terms;
		// this returns the wrapper at index 0.
		target = (GeneCommentaryXtraProperties)get_store().find_element_user(GENECOMMENTARYXTRAPROPERTIES$12, 0);
		// Null means there is no wrapper at all, which differs from a wrapper that holds zero
		// terms.
		if (target == null) {
			return null;
		}
		return target;
	}
}

/**
 * True if has "Gene-commentary_xtra-properties" element
 */
@Override
public boolean isSetGeneCommentaryXtraProperties() {
	synchronized (monitor()) {
		check_orphaned();
		// True when at least one xtra-properties wrapper exists, even an empty one.
		return get_store().count_elements(GENECOMMENTARYXTRAPROPERTIES$12) != 0;
	}
}

/**
 * Sets the "Gene-commentary_xtra-properties" element
 */
@Override
public void setGeneCommentaryXtraProperties(final GeneCommentaryXtraProperties geneCommentaryXtraProperties) {
	synchronized (monitor()) {
		check_orphaned();
		GeneCommentaryXtraProperties target = null;
		// Reuses the existing wrapper if there is one, so setting it again replaces its contents
		// instead of adding a sibling.
		target = (GeneCommentaryXtraProperties)get_store().find_element_user(GENECOMMENTARYXTRAPROPERTIES$12, 0);
		if (target == null) {
			target = (GeneCommentaryXtraProperties)get_store().add_element_user(GENECOMMENTARYXTRAPROPERTIES$12);
		}
		// Copies the whole wrapper, child terms included, from the argument into the stored
		// element.
		target.set(geneCommentaryXtraProperties);
	}
}

/**
 * Appends and returns a new empty "Gene-commentary_xtra-properties" element
 */
@Override
public GeneCommentaryXtraProperties addNewGeneCommentaryXtraProperties() {
	synchronized (monitor()) {
		check_orphaned();
		GeneCommentaryXtraProperties target = null;
		// Appends a new, empty wrapper without checking for an existing one; add terms through the
		// returned object.
		target = (GeneCommentaryXtraProperties)get_store().add_element_user(GENECOMMENTARYXTRAPROPERTIES$12);
		return target;
	}
}

/**
 * Unsets the "Gene-commentary_xtra-properties" element
 */
@Override
public void unsetGeneCommentaryXtraProperties() {
	synchronized (monitor()) {
		check_orphaned();
		// Removes the first wrapper and every term inside it.
		get_store().remove_element(GENECOMMENTARYXTRAPROPERTIES$12, 0);
	}
}

/**
 * Gets the "Gene-commentary_refs" element
 */
@Override
public GeneCommentaryRefs getGeneCommentaryRefs() {
	synchronized (monitor()) {
		check_orphaned();
		GeneCommentaryRefs target = null;
		// Refs is a wrapper around a list of Pub elements; this returns the first wrapper, or
		// null.
		target = (GeneCommentaryRefs)get_store().find_element_user(GENECOMMENTARYREFS$14, 0);
		if (target == null) {
			return null;
		}
		return target;
	}
}

/**
 * True if has "Gene-commentary_refs" element
 */
@Override
public boolean isSetGeneCommentaryRefs() {
	synchronized (monitor()) {
		check_orphaned();
		// Presence of the refs wrapper, by count, regardless of how many Pub entries it holds.
		return get_store().count_elements(GENECOMMENTARYREFS$14) != 0;
	}
}

/**
 * Sets the "Gene-commentary_refs" element
 */
@Override
public void setGeneCommentaryRefs(final GeneCommentaryRefs geneCommentaryRefs) {
	synchronized (monitor()) {
		check_orphaned();
		GeneCommentaryRefs target = null;
		// Find-or-add keeps a single refs wrapper across repeated calls.
		target = (GeneCommentaryRefs)get_store().find_element_user(GENECOMMENTARYREFS$14, 0);
		if (target == null) {
			target = (GeneCommentaryRefs)get_store().add_element_user(GENECOMMENTARYREFS$14);
		}
		// Replaces the stored wrapper's contents, and so its whole Pub list, with the argument's.
		target.set(geneCommentaryRefs);
	}
}

/**
 * Appends and returns a new empty "Gene-commentary_refs" element
 */
@Override
public GeneCommentaryRefs addNewGeneCommentaryRefs() {
	synchronized (monitor()) {
		check_orphaned();
		GeneCommentaryRefs target = null;
		// Always appends a new, empty refs wrapper.
		target = (GeneCommentaryRefs)get_store().add_element_user(GENECOMMENTARYREFS$14);
		return target;
	}
}

/**
 * Unsets the "Gene-commentary_refs" element
 */
@Override
public void unsetGeneCommentaryRefs() {
	synchronized (monitor()) {
		check_orphaned();
		// Removes the first refs wrapper together with its Pub entries.
		get_store().remove_element(GENECOMMENTARYREFS$14, 0);
	}
}

/**
 * Gets the "Gene-commentary_source" element
 */
@Override
public GeneCommentarySource getGeneCommentarySource() {
	synchronized (monitor()) {
		check_orphaned();
		GeneCommentarySource target = null;
		// Source is a wrapper around Other-source entries; returns the first one, or null.
		target = (GeneCommentarySource)get_store().find_element_user(GENECOMMENTARYSOURCE$16, 0);
		if (target == null) {
			return null;
		}
		return target;
	}
}

/**
 * True if has "Gene-commentary_source" element
 */
@Override
public boolean isSetGeneCommentarySource() {
	synchronized (monitor()) {
		check_orphaned();
		// True when a source wrapper exists, even if it holds no Other-source entries.
		return get_store().count_elements(GENECOMMENTARYSOURCE$16) != 0;
	}
}

/**
 * Sets the "Gene-commentary_source" element
 */
@Override
public void setGeneCommentarySource(final GeneCommentarySource geneCommentarySource) {
	synchronized (monitor()) {
		check_orphaned();
		GeneCommentarySource target = null;
		// Reuses index 0 if present, otherwise appends, before copying the argument in.
		target = (GeneCommentarySource)get_store().find_element_user(GENECOMMENTARYSOURCE$16, 0);
		if (target == null) {
			target = (GeneCommentarySource)get_store().add_element_user(GENECOMMENTARYSOURCE$16);
		}
		// Copies the argument's content, so later edits to the caller's object do not reach the
		// document.
		target.set(geneCommentarySource);
	}
}

/**
 * Appends and returns a new empty "Gene-commentary_source" element
 */
@Override
public GeneCommentarySource addNewGeneCommentarySource() {
	synchronized (monitor()) {
		check_orphaned();
		GeneCommentarySource target = null;
		// Appends an empty source wrapper every time it is called.
		target = (GeneCommentarySource)get_store().add_element_user(GENECOMMENTARYSOURCE$16);
		return target;
	}
}

/**
 * Unsets the "Gene-commentary_source" element
 */
@Override
public void unsetGeneCommentarySource() {
	synchronized (monitor()) {
		check_orphaned();
		// Removes the first source wrapper along with its contents.
		get_store().remove_element(GENECOMMENTARYSOURCE$16, 0);
	}
}

/**
 * Gets the "Gene-commentary_genomic-coords" element
 */
@Override
public GeneCommentaryGenomicCoords getGeneCommentaryGenomicCoords() {
	synchronized (monitor()) {
		check_orphaned();
		GeneCommentaryGenomicCoords target = null;
		// Genomic-coords wraps a list of Seq-loc entries; returns the first wrapper, or null.
		target = (GeneCommentaryGenomicCoords)get_store().find_element_user(GENECOMMENTARYGENOMICCOORDS$18, 0);
		if (target == null) {
			return null;
		}
		return target;
	}
}

/**
 * True if has "Gene-commentary_genomic-coords" element
 */
@Override
public boolean isSetGeneCommentaryGenomicCoords() {
	synchronized (monitor()) {
		check_orphaned();
		// Checks presence of the wrapper only, not whether it holds any Seq-loc.
		return get_store().count_elements(GENECOMMENTARYGENOMICCOORDS$18) != 0;
	}
}

/**
 * Sets the "Gene-commentary_genomic-coords" element
 */
@Override
public void setGeneCommentaryGenomicCoords(final GeneCommentaryGenomicCoords geneCommentaryGenomicCoords) {
	synchronized (monitor()) {
		check_orphaned();
		GeneCommentaryGenomicCoords target = null;
		// Keeps a single genomic-coords wrapper by reusing the existing one.
		target = (GeneCommentaryGenomicCoords)get_store().find_element_user(GENECOMMENTARYGENOMICCOORDS$18, 0);
		if (target == null) {
			target = (GeneCommentaryGenomicCoords)get_store().add_element_user(GENECOMMENTARYGENOMICCOORDS$18);
		}
		// Overwrites the wrapper's whole Seq-loc list with the argument's.
		target.set(geneCommentaryGenomicCoords);
	}
}

/**
 * Appends and returns a new empty "Gene-commentary_genomic-coords" element
 */
@Override
public GeneCommentaryGenomicCoords addNewGeneCommentaryGenomicCoords() {
	synchronized (monitor()) {
		check_orphaned();
		GeneCommentaryGenomicCoords target = null;
		// Appends a new, empty genomic-coords wrapper.
		target = (GeneCommentaryGenomicCoords)get_store().add_element_user(GENECOMMENTARYGENOMICCOORDS$18);
		return target;
	}
}

/**
 * Unsets the "Gene-commentary_genomic-coords" element
 */
@Override
public void unsetGeneCommentaryGenomicCoords() {
	synchronized (monitor()) {
		check_orphaned();
		// Deletes the first genomic-coords wrapper and its locations.
		get_store().remove_element(GENECOMMENTARYGENOMICCOORDS$18, 0);
	}
}

/**
 * Gets the "Gene-commentary_seqs" element
 */
@Override
public GeneCommentarySeqs getGeneCommentarySeqs() {
	synchronized (monitor()) {
		check_orphaned();
		GeneCommentarySeqs target = null;
		// Seqs also wraps Seq-loc entries, through its own class; returns the first wrapper, or
		// null.
		target = (GeneCommentarySeqs)get_store().find_element_user(GENECOMMENTARYSEQS$20, 0);
		if (target == null) {
			return null;
		}
		return target;
	}
}

/**
 * True if has "Gene-commentary_seqs" element
 */
@Override
public boolean isSetGeneCommentarySeqs() {
	synchronized (monitor()) {
		check_orphaned();
		// Presence of the seqs wrapper, by count.
		return get_store().count_elements(GENECOMMENTARYSEQS$20) != 0;
	}
}

/**
 * Sets the "Gene-commentary_seqs" element
 */
@Override
public void setGeneCommentarySeqs(final GeneCommentarySeqs geneCommentarySeqs) {
	synchronized (monitor()) {
		check_orphaned();
		GeneCommentarySeqs target = null;
		// Find-or-add so that only one seqs wrapper is written through this setter.
		target = (GeneCommentarySeqs)get_store().find_element_user(GENECOMMENTARYSEQS$20, 0);
		if (target == null) {
			target = (GeneCommentarySeqs)get_store().add_element_user(GENECOMMENTARYSEQS$20);
		}
		// Replaces the stored seqs wrapper's content with the argument's.
		target.set(geneCommentarySeqs);
	}
}

/**
 * Appends and returns a new empty "Gene-commentary_seqs" element
 */
@Override
public GeneCommentarySeqs addNewGeneCommentarySeqs() {
	synchronized (monitor()) {
		check_orphaned();
		GeneCommentarySeqs target = null;
		// Appends an empty seqs wrapper every time.
		target = (GeneCommentarySeqs)get_store().add_element_user(GENECOMMENTARYSEQS$20);
		return target;
	}
}

/**
 * Unsets the "Gene-commentary_seqs" element
 */
@Override
public void unsetGeneCommentarySeqs() {
	synchronized (monitor()) {
		check_orphaned();
		// Removes the first seqs wrapper.
		get_store().remove_element(GENECOMMENTARYSEQS$20, 0);
	}
}

/**
 * Gets the "Gene-commentary_products" element
 */
@Override
public GeneCommentaryProducts getGeneCommentaryProducts() {
	synchronized (monitor()) {
		check_orphaned();
		GeneCommentaryProducts target = null;
		// Products wraps nested Gene-commentary elements, so the structure is recursive; returns
		// the first wrapper, or null.
		target = (GeneCommentaryProducts)get_store().find_element_user(GENECOMMENTARYPRODUCTS$22, 0);
		if (target == null) {
			return null;
		}
		return target;
	}
}

/**
 * True if has "Gene-commentary_products" element
 */
@Override
public boolean isSetGeneCommentaryProducts() {
	synchronized (monitor()) {
		check_orphaned();
		// True when a products wrapper exists, even with no nested commentaries.
		return get_store().count_elements(GENECOMMENTARYPRODUCTS$22) != 0;
	}
}

/**
 * Sets the "Gene-commentary_products" element
 */
@Override
public void setGeneCommentaryProducts(final GeneCommentaryProducts geneCommentaryProducts) {
	synchronized (monitor()) {
		check_orphaned();
		GeneCommentaryProducts target = null;
		// Reuses the first products wrapper before copying the argument in.
		target = (GeneCommentaryProducts)get_store().find_element_user(GENECOMMENTARYPRODUCTS$22, 0);
		if (target == null) {
			target = (GeneCommentaryProducts)get_store().add_element_user(GENECOMMENTARYPRODUCTS$22);
		}
		// Copies the argument's nested commentaries, and their own children, into the stored
		// wrapper.
		target.set(geneCommentaryProducts);
	}
}

/**
 * Appends and returns a new empty "Gene-commentary_products" element
 */
@Override
public GeneCommentaryProducts addNewGeneCommentaryProducts() {
	synchronized (monitor()) {
		check_orphaned();
		GeneCommentaryProducts target = null;
		// Appends an empty products wrapper, to be filled through addNewGeneCommentary on the
		// result.
		target = (GeneCommentaryProducts)get_store().add_element_user(GENECOMMENTARYPRODUCTS$22);
		return target;
	}
}

/**
 * Unsets the "Gene-commentary_products" element
 */
@Override
public void unsetGeneCommentaryProducts() {
	synchronized (monitor()) {
		check_orphaned();
		// Removing the first products wrapper also drops every nested commentary under it.
		get_store().remove_element(GENECOMMENTARYPRODUCTS$22, 0);
	}
}

/**
 * Gets the "Gene-commentary_properties" element
 */
@Override
public GeneCommentaryProperties getGeneCommentaryProperties() {
	synchronized (monitor()) {
		check_orphaned();
		GeneCommentaryProperties target = null;
		// Properties is another wrapper of nested Gene-commentary elements; returns the first
		// wrapper, or null.
		target = (GeneCommentaryProperties)get_store().find_element_user(GENECOMMENTARYPROPERTIES$24, 0);
		if (target == null) {
			return null;
		}
		return target;
	}
}

/**
 * True if has "Gene-commentary_properties" element
 */
@Override
public boolean isSetGeneCommentaryProperties() {
	synchronized (monitor()) {
		check_orphaned();
		// Counts properties wrappers; any count above zero gives true.
		return get_store().count_elements(GENECOMMENTARYPROPERTIES$24) != 0;
	}
}

/**
 * Sets the "Gene-commentary_properties" element
 */
@Override
public void setGeneCommentaryProperties(final GeneCommentaryProperties geneCommentaryProperties) {
	synchronized (monitor()) {
		check_orphaned();
		GeneCommentaryProperties target = null;
		// Find-or-add keeps one properties wrapper.
		target = (GeneCommentaryProperties)get_store().find_element_user(GENECOMMENTARYPROPERTIES$24, 0);
		if (target == null) {
			target = (GeneCommentaryProperties)get_store().add_element_user(GENECOMMENTARYPROPERTIES$24);
		}
		// Replaces the stored wrapper's nested commentaries with those of the argument.
		target.set(geneCommentaryProperties);
	}
}

/**
 * Appends and returns a new empty "Gene-commentary_properties" element
 */
@Override
public GeneCommentaryProperties addNewGeneCommentaryProperties() {
	synchronized (monitor()) {
		check_orphaned();
		GeneCommentaryProperties target = null;
		// Appends a new, empty properties wrapper.
		target = (GeneCommentaryProperties)get_store().add_element_user(GENECOMMENTARYPROPERTIES$24);
		return target;
	}
}

/**
 * Unsets the "Gene-commentary_properties" element
 */
@Override
public void unsetGeneCommentaryProperties() {
	synchronized (monitor()) {
		check_orphaned();
		// Removes the first properties wrapper and all that it contains.
		get_store().remove_element(GENECOMMENTARYPROPERTIES$24, 0);
	}
}

/**
 * Gets the "Gene-commentary_comment" element
 */
@Override
public GeneCommentaryComment getGeneCommentaryComment() {
	synchronized (monitor()) {
		check_orphaned();
		GeneCommentaryComment target = null;
		// Comment wraps nested Gene-commentary elements too; returns the first wrapper, or null.
		target = (GeneCommentaryComment)get_store().find_element_user(GENECOMMENTARYCOMMENT$26, 0);
		if (target == null) {
			return null;
		}
		return target;
	}
}

/**
 * True if has "Gene-commentary_comment" element
 */
@Override
public boolean isSetGeneCommentaryComment() {
	synchronized (monitor()) {
		check_orphaned();
		// True when at least one comment wrapper is present.
		return get_store().count_elements(GENECOMMENTARYCOMMENT$26) != 0;
	}
}

/**
 * Sets the "Gene-commentary_comment" element
 */
@Override
public void setGeneCommentaryComment(final GeneCommentaryComment geneCommentaryComment) {
	synchronized (monitor()) {
		check_orphaned();
		GeneCommentaryComment target = null;
		// Reuses the existing comment wrapper, else appends one, before writing.
		target = (GeneCommentaryComment)get_store().find_element_user(GENECOMMENTARYCOMMENT$26, 0);
		if (target == null) {
			target = (GeneCommentaryComment)get_store().add_element_user(GENECOMMENTARYCOMMENT$26);
		}
		// Overwrites the stored wrapper's content with the argument's.
		target.set(geneCommentaryComment);
	}
}

/**
 * Appends and returns a new empty "Gene-commentary_comment" element
 */
@Override
public GeneCommentaryComment addNewGeneCommentaryComment() {
	synchronized (monitor()) {
		check_orphaned();
		GeneCommentaryComment target = null;
		// Appends an empty comment wrapper without checking for an existing one.
		target = (GeneCommentaryComment)get_store().add_element_user(GENECOMMENTARYCOMMENT$26);
		return target;
	}
}

/**
 * Unsets the "Gene-commentary_comment" element
 */
@Override
public void unsetGeneCommentaryComment() {
	synchronized (monitor()) {
		check_orphaned();
		// Removes the first comment wrapper and its nested commentaries.
		get_store().remove_element(GENECOMMENTARYCOMMENT$26, 0);
	}
}

/**
 * Gets the "Gene-commentary_create-date" element
 */
@Override
public GeneCommentaryCreateDate getGeneCommentaryCreateDate() {
	synchronized (monitor()) {
		check_orphaned();
		GeneCommentaryCreateDate target = null;
		// Create-date wraps a single Date element; this returns the wrapper, or null.
		target = (GeneCommentaryCreateDate)get_store().find_element_user(GENECOMMENTARYCREATEDATE$28, 0);
		if (target == null) {
			return null;
		}
		return target;
	}
}

/**
 * True if has "Gene-commentary_create-date" element
 */
@Override
public boolean isSetGeneCommentaryCreateDate() {
	synchronized (monitor()) {
		check_orphaned();
		// Presence of the create-date wrapper, not of the Date inside it.
		return get_store().count_elements(GENECOMMENTARYCREATEDATE$28) != 0;
	}
}

/**
 * Sets the "Gene-commentary_create-date" element
 */
@Override
public void setGeneCommentaryCreateDate(final GeneCommentaryCreateDate geneCommentaryCreateDate) {
	synchronized (monitor()) {
		check_orphaned();
		GeneCommentaryCreateDate target = null;
		// Find-or-add so that only one create-date wrapper is used.
		target = (GeneCommentaryCreateDate)get_store().find_element_user(GENECOMMENTARYCREATEDATE$28, 0);
		if (target == null) {
			target = (GeneCommentaryCreateDate)get_store().add_element_user(GENECOMMENTARYCREATEDATE$28);
		}
		// Copies the argument's Date into the stored wrapper.
		target.set(geneCommentaryCreateDate);
	}
}

/**
 * Appends and returns a new empty "Gene-commentary_create-date" element
 */
@Override
public GeneCommentaryCreateDate addNewGeneCommentaryCreateDate() {
	synchronized (monitor()) {
		check_orphaned();
		GeneCommentaryCreateDate target = null;
		// Appends an empty create-date wrapper; fill it through addNewDate or setDate.
		target = (GeneCommentaryCreateDate)get_store().add_element_user(GENECOMMENTARYCREATEDATE$28);
		return target;
	}
}

/**
 * Unsets the "Gene-commentary_create-date" element
 */
@Override
public void unsetGeneCommentaryCreateDate() {
	synchronized (monitor()) {
		check_orphaned();
		// Removes the first create-date wrapper.
		get_store().remove_element(GENECOMMENTARYCREATEDATE$28, 0);
	}
}

/**
 * Gets the "Gene-commentary_update-date" element
 */
@Override
public GeneCommentaryUpdateDate getGeneCommentaryUpdateDate() {
	synchronized (monitor()) {
		check_orphaned();
		GeneCommentaryUpdateDate target = null;
		// Update-date has the same shape as create-date: a wrapper around one Date.
		target = (GeneCommentaryUpdateDate)get_store().find_element_user(GENECOMMENTARYUPDATEDATE$30, 0);
		if (target == null) {
			return null;
		}
		return target;
	}
}

/**
 * True if has "Gene-commentary_update-date" element
 */
@Override
public boolean isSetGeneCommentaryUpdateDate() {
	synchronized (monitor()) {
		check_orphaned();
		// True when an update-date wrapper is present.
		return get_store().count_elements(GENECOMMENTARYUPDATEDATE$30) != 0;
	}
}

/**
 * Sets the "Gene-commentary_update-date" element
 */
@Override
public void setGeneCommentaryUpdateDate(final GeneCommentaryUpdateDate geneCommentaryUpdateDate) {
	synchronized (monitor()) {
		check_orphaned();
		GeneCommentaryUpdateDate target = null;
		// Reuses the first update-date wrapper, or appends one when absent.
		target = (GeneCommentaryUpdateDate)get_store().find_element_user(GENECOMMENTARYUPDATEDATE$30, 0);
		if (target == null) {
			target = (GeneCommentaryUpdateDate)get_store().add_element_user(GENECOMMENTARYUPDATEDATE$30);
		}
		// Copies the argument's content into the stored update-date wrapper.
		target.set(geneCommentaryUpdateDate);
	}
}

/**
 * Appends and returns a new empty "Gene-commentary_update-date" element
 */
@Override
public GeneCommentaryUpdateDate addNewGeneCommentaryUpdateDate() {
	synchronized (monitor()) {
		check_orphaned();
		GeneCommentaryUpdateDate target = null;
		// Appends an empty update-date wrapper each call.
		target = (GeneCommentaryUpdateDate)get_store().add_element_user(GENECOMMENTARYUPDATEDATE$30);
		return target;
	}
}

/**
 * Unsets the "Gene-commentary_update-date" element
 */
@Override
public void unsetGeneCommentaryUpdateDate() {
	synchronized (monitor()) {
		check_orphaned();
		// Removes the first update-date wrapper.
		get_store().remove_element(GENECOMMENTARYUPDATEDATE$30, 0);
	}
}
/**
 * An XML Gene-commentary_type(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
 *
 * Holds an integer value with an optional "value" enumeration attribute.
 */
public static class GeneCommentaryTypeImpl extends org.apache.xmlbeans.impl.values.JavaIntegerHolderEx implements GeneCommentaryType {

/**
 * The public constructor fixes the holder's second argument to true; the protected one below lets
 * a subclass choose it.
 */
public GeneCommentaryTypeImpl(final org.apache.xmlbeans.SchemaType sType) {
	// Integer content comes from JavaIntegerHolderEx, while the value attribute is reached through
	// the store.
	super(sType, true);
}

protected GeneCommentaryTypeImpl(final org.apache.xmlbeans.SchemaType sType, final boolean b) {
	super(sType, b);
}

/**
 * The attribute name has an empty namespace, so only an unqualified value attribute on the element
 * is matched.
 */
private static final javax.xml.namespace.QName VALUE$0 = new javax.xml.namespace.QName("", "value");

/**
 * Gets the "value" attribute
 */
@Override
public GeneCommentaryType.Value.Enum getValue() {
	synchronized (monitor()) {
		check_orphaned();
		org.apache.xmlbeans.SimpleValue target = null;
		// Attributes are looked up by name without an index, since an element has at most one
		// attribute of a given name.
		target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(VALUE$0);
		// Returns null when the attribute is absent, without adding it.
		if (target == null) {
			return null;
		}
		// getEnumValue maps the attribute's text to one of the Value enumeration constants.
		return (GeneCommentaryType.Value.Enum)target.getEnumValue();
	}
}

/**
 * Gets (as xml) the "value" attribute
 */
@Override
public GeneCommentaryType.Value xgetValue() {
	synchronized (monitor()) {
		check_orphaned();
		GeneCommentaryType.Value target = null;
		// Returns the attribute as its typed Value object, or null when absent.
		target = (GeneCommentaryType.Value)get_store().find_attribute_user(VALUE$0);
		return target;
	}
}

/**
 * True if has "value" attribute
 */
@Override
public boolean isSetValue() {
	synchronized (monitor()) {
		check_orphaned();
		// Unlike the element checks above, presence here is tested by a null lookup, not by a
		// count.
		return get_store().find_attribute_user(VALUE$0) != null;
	}
}

/**
 * Sets the "value" attribute
 */
@Override
public void setValue(final GeneCommentaryType.Value.Enum value) {
	synchronized (monitor()) {
		check_orphaned();
		org.apache.xmlbeans.SimpleValue target = null;
		// Find-or-add for the attribute: reuse it if present, otherwise create it.
		target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(VALUE$0);
		if (target == null) {
			target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(VALUE$0);
		}
		// Writes the enumeration constant as the attribute's text.
		target.setEnumValue(value);
	}
}

/**
 * Sets (as xml) the "value" attribute
 */
@Override
public void xsetValue(final GeneCommentaryType.Value value) {
	synchronized (monitor()) {
		check_orphaned();
		GeneCommentaryType.Value target = null;
		// Typed variant of setValue: the same find-or-add, then a copy of the given Value object.
		target = (GeneCommentaryType.Value)get_store().find_attribute_user(VALUE$0);
		if (target == null) {
			target = (GeneCommentaryType.Value)get_store().add_attribute_user(VALUE$0);
		}
		target.set(value);
	}
}

/**
 * Unsets the "value" attribute
 */
@Override
public void unsetValue() {
	synchronized (monitor()) {
		check_orphaned();
		// Removes the value attribute and leaves the integer content unchanged.
		get_store().remove_attribute(VALUE$0);
	}
}
/**
 * String enumeration type of the "value" attribute.
 */
public static class ValueImpl extends org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx implements Value {

/**
 * Holds the value attribute's text as a string enumeration, so only the schema's listed strings
 * map to constants.
 */
public ValueImpl(final org.apache.xmlbeans.SchemaType sType) {
	// The public constructor passes false; the protected one lets a subclass pick the flag.
	super(sType, false);
}

protected ValueImpl(final org.apache.xmlbeans.SchemaType sType, final boolean b) {
	super(sType, b);
}
}
}
/**
 * An XML Gene-commentary_xtra-properties(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
 *
 * This is a complex type.
 */
public static class GeneCommentaryXtraPropertiesImpl extends XmlComplexContentImpl implements GeneCommentaryXtraProperties {

/**
 * Holds the list of Xtra-Terms under the xtra-properties wrapper, all addressed by position.
 */
public GeneCommentaryXtraPropertiesImpl(final org.apache.xmlbeans.SchemaType sType) {
	super(sType);
}

/**
 * Key for every Xtra-Terms child; only elements in this namespace with this name count toward the
 * list.
 */
private static final javax.xml.namespace.QName XTRATERMS$0 = new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Xtra-Terms");

/**
 * Gets array of all "Xtra-Terms" elements
 */
@Override
public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.XtraTermsDocument.XtraTerms[] getXtraTermsArray() {
	synchronized (monitor()) {
		check_orphaned();
		// Collects every matching child in document order into a temporary list.
		final java.util.List targetList = new java.util.ArrayList();
		get_store().find_all_element_users(XTRATERMS$0, targetList);
		// The array is sized from the list, so an empty wrapper returns a zero-length array, never
		// null.
		final gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.XtraTermsDocument.XtraTerms[] result = new gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.XtraTermsDocument.XtraTerms[targetList.size()];
		// The returned array is a snapshot: later adds or removes do not resize it.
		targetList.toArray(result);
		return result;
	}
}

/**
 * Gets ith "Xtra-Terms" element
 */
@Override
public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.XtraTermsDocument.XtraTerms getXtraTermsArray(final int i) {
	synchronized (monitor()) {
		check_orphaned();
		gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.XtraTermsDocument.XtraTerms target = null;
		// Index i counts only Xtra-Terms children; with three present, valid values are 0 to 2.
		target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.XtraTermsDocument.XtraTerms)get_store().find_element_user(XTRATERMS$0, i);
		// A missing position gives null from the store, turned here into
		// IndexOutOfBoundsException; for example, asking for index 3 of 3 items throws.
		if (target == null) {
			throw new IndexOutOfBoundsException();
		}
		return target;
	}
}

/**
 * Returns number of "Xtra-Terms" element
 */
@Override
public int sizeOfXtraTermsArray() {
	synchronized (monitor()) {
		check_orphaned();
		// Returns the count of Xtra-Terms children; 0 for an empty wrapper.
		return get_store().count_elements(XTRATERMS$0);
	}
}

/**
 * Sets array of all "Xtra-Terms" element
 */
@Override
public void setXtraTermsArray(final gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.XtraTermsDocument.XtraTerms[] xtraTermsArray) {
	synchronized (monitor()) {
		check_orphaned();
		// Replaces the whole run of Xtra-Terms with the given array's values in one step, so the
		// list ends with the array's length.
		arraySetterHelper(xtraTermsArray, XTRATERMS$0);
	}
}

/**
 * Sets ith "Xtra-Terms" element
 */
@Override
public void setXtraTermsArray(final int i, final gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.XtraTermsDocument.XtraTerms xtraTerms) {
	synchronized (monitor()) {
		check_orphaned();
		gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.XtraTermsDocument.XtraTerms target = null;
		// Setting by index only overwrites an existing entry; it never grows the list.
		target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.XtraTermsDocument.XtraTerms)get_store().find_element_user(XTRATERMS$0, i);
		// An index at or past the count throws instead of appending; use addNewXtraTerms or
		// insertNewXtraTerms to grow the list.
		if (target == null) {
			throw new IndexOutOfBoundsException();
		}
		target.set(xtraTerms);
	}
}

/**
 * Inserts and returns a new empty value (as xml) as the ith "Xtra-Terms" element
 */
@Override
public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.XtraTermsDocument.XtraTerms insertNewXtraTerms(final int i) {
	synchronized (monitor()) {
		check_orphaned();
		gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.XtraTermsDocument.XtraTerms target = null;
		// Inserts at position i and shifts later entries up: with three entries, inserting at 1
		// moves the old index 1 to 2, and the size becomes 4.
		target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.XtraTermsDocument.XtraTerms)get_store().insert_element_user(XTRATERMS$0, i);
		return target;
	}
}

/**
 * Appends and returns a new empty value (as xml) as the last "Xtra-Terms" element
 */
@Override
public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.XtraTermsDocument.XtraTerms addNewXtraTerms() {
	synchronized (monitor()) {
		check_orphaned();
		gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.XtraTermsDocument.XtraTerms target = null;
		// Appends after the last entry, so the new one takes index equal to the old size.
		target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.XtraTermsDocument.XtraTerms)get_store().add_element_user(XTRATERMS$0);
		return target;
	}
}

/**
 * Removes the ith "Xtra-Terms" element
 */
@Override
public void removeXtraTerms(final int i) {
	synchronized (monitor()) {
		check_orphaned();
		// Removes the entry at i, and later entries shift down one place.
		get_store().remove_element(XTRATERMS$0, i);
	}
}
}
/**
 * An XML Gene-commentary_refs(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
 *
 * This is a complex type.
 */
public static class GeneCommentaryRefsImpl extends XmlComplexContentImpl implements GeneCommentaryRefs {

/**
 * Holds the list of Pub entries under the refs wrapper, addressed by position.
 */
public GeneCommentaryRefsImpl(final org.apache.xmlbeans.SchemaType sType) {
	super(sType);
}

/**
 * Key used by every Pub accessor in this class.
 */
private static final javax.xml.namespace.QName PUB$0 = new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Pub");

/**
 * Gets array of all "Pub" elements
 */
@Override
public PubDocument.Pub[] getPubArray() {
	synchronized (monitor()) {
		check_orphaned();
		// Gathers all Pub children in document order.
		final java.util.List targetList = new java.util.ArrayList();
		get_store().find_all_element_users(PUB$0, targetList);
		// Sized from the gathered list; zero Pubs give an empty array, never null.
		final PubDocument.Pub[] result = new PubDocument.Pub[targetList.size()];
		// The array does not follow later changes to the list.
		targetList.toArray(result);
		return result;
	}
}

/**
 * Gets ith "Pub" element
 */
@Override
public PubDocument.Pub getPubArray(final int i) {
	synchronized (monitor()) {
		check_orphaned();
		PubDocument.Pub target = null;
		// Position i counts Pub children only.
		target = (PubDocument.Pub)get_store().find_element_user(PUB$0, i);
		// Out-of-range positions throw IndexOutOfBoundsException; with two Pubs, index 2 throws.
		if (target == null) {
			throw new IndexOutOfBoundsException();
		}
		return target;
	}
}

/**
 * Returns number of "Pub" element
 */
@Override
public int sizeOfPubArray() {
	synchronized (monitor()) {
		check_orphaned();
		// Number of Pub children; pairs with getPubArray(i) for loops from 0 to size - 1.
		return get_store().count_elements(PUB$0);
	}
}

/**
 * Sets array of all "Pub" element
 */
@Override
public void setPubArray(final PubDocument.Pub[] pubArray) {
	synchronized (monitor()) {
		check_orphaned();
		// Rewrites the Pub list to match the given array as a whole.
		arraySetterHelper(pubArray, PUB$0);
	}
}

/**
 * Sets ith "Pub" element
 */
@Override
public void setPubArray(final int i, final PubDocument.Pub pub) {
	synchronized (monitor()) {
		check_orphaned();
		PubDocument.Pub target = null;
		// Overwrites the Pub at i only if one exists there.
		target = (PubDocument.Pub)get_store().find_element_user(PUB$0, i);
		// Throws rather than adding when i is past the last Pub.
		if (target == null) {
			throw new IndexOutOfBoundsException();
		}
		target.set(pub);
	}
}

/**
 * Inserts and returns a new empty value (as xml) as the ith "Pub" element
 */
@Override
public PubDocument.Pub insertNewPub(final int i) {
	synchronized (monitor()) {
		check_orphaned();
		PubDocument.Pub target = null;
		// Inserts an empty Pub at i and shifts the rest; inserting at 0 makes the new entry first.
		target = (PubDocument.Pub)get_store().insert_element_user(PUB$0, i);
		return target;
	}
}

/**
 * Appends and returns a new empty value (as xml) as the last "Pub" element
 */
@Override
public PubDocument.Pub addNewPub() {
	synchronized (monitor()) {
		check_orphaned();
		PubDocument.Pub target = null;
		// Appends an empty Pub at the end of the list.
		target = (PubDocument.Pub)get_store().add_element_user(PUB$0);
		return target;
	}
}

/**
 * Removes the ith "Pub" element
 */
@Override
public void removePub(final int i) {
	synchronized (monitor()) {
		check_orphaned();
		// Removes the Pub at i; later ones move down one index.
		get_store().remove_element(PUB$0, i);
	}
}
}
/**
 * An XML Gene-commentary_source(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
 *
 * This is a complex type.
 */
public static class GeneCommentarySourceImpl extends XmlComplexContentImpl implements GeneCommentarySource {

/**
 * Holds the Other-source entries under the source wrapper, by position.
 */
public GeneCommentarySourceImpl(final org.apache.xmlbeans.SchemaType sType) {
	super(sType);
}

/**
 * Key for every Other-source accessor in this class.
 */
private static final javax.xml.namespace.QName OTHERSOURCE$0 = new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Other-source");

/**
 * Gets array of all "Other-source" elements
 */
@Override
public OtherSourceDocument.OtherSource[] getOtherSourceArray() {
	synchronized (monitor()) {
		check_orphaned();
		// Gathers all Other-source children in document order.
		final java.util.List targetList = new java.util.ArrayList();
		get_store().find_all_element_users(OTHERSOURCE$0, targetList);
		// Zero entries give a zero-length array.
		final OtherSourceDocument.OtherSource[] result = new OtherSourceDocument.OtherSource[targetList.size()];
		targetList.toArray(result);
		return result;
	}
}

/**
 * Gets ith "Other-source" element
 */
@Override
public OtherSourceDocument.OtherSource getOtherSourceArray(final int i) {
	synchronized (monitor()) {
		check_orphaned();
		OtherSourceDocument.OtherSource target = null;
		// Position i counts Other-source children only.
		target = (OtherSourceDocument.OtherSource)get_store().find_element_user(OTHERSOURCE$0, i);
		// A position with no entry raises IndexOutOfBoundsException instead of returning null.
		if (target == null) {
			throw new IndexOutOfBoundsException();
		}
		return target;
	}
}

/**
 * Returns number of "Other-source" element
 */
@Override
public int sizeOfOtherSourceArray() {
	synchronized (monitor()) {
		check_orphaned();
		// Current number of Other-source entries.
		return get_store().count_elements(OTHERSOURCE$0);
	}
}

/**
 * Sets array of all "Other-source" element
 */
@Override
public void setOtherSourceArray(final OtherSourceDocument.OtherSource[] otherSourceArray) {
	synchronized (monitor()) {
		check_orphaned();
		// Makes the stored list match the given array in length and content.
		arraySetterHelper(otherSourceArray, OTHERSOURCE$0);
	}
}

/**
 * Sets ith "Other-source" element
 */
@Override
public void setOtherSourceArray(final int i, final OtherSourceDocument.OtherSource otherSource) {
	synchronized (monitor()) {
		check_orphaned();
		OtherSourceDocument.OtherSource target = null;
		// Overwrites only an existing entry at i.
		target = (OtherSourceDocument.OtherSource)get_store().find_element_user(OTHERSOURCE$0, i);
		// Never appends; an out-of-range i throws.
		if (target == null) {
			throw new IndexOutOfBoundsException();
		}
		target.set(otherSource);
	}
}

/**
 * Inserts and returns a new empty value (as xml) as the ith "Other-source" element
 */
@Override
public OtherSourceDocument.OtherSource insertNewOtherSource(final int i) {
	synchronized (monitor()) {
		check_orphaned();
		OtherSourceDocument.OtherSource target = null;
		// Inserts an empty entry at i, shifting later ones up by one.
		target = (OtherSourceDocument.OtherSource)get_store().insert_element_user(OTHERSOURCE$0, i);
		return target;
	}
}

/**
 * Appends and returns a new empty value (as xml) as the last "Other-source" element
 */
@Override
public OtherSourceDocument.OtherSource addNewOtherSource() {
	synchronized (monitor()) {
		check_orphaned();
		OtherSourceDocument.OtherSource target = null;
		// Appends an empty entry at the end.
		target = (OtherSourceDocument.OtherSource)get_store().add_element_user(OTHERSOURCE$0);
		return target;
	}
}

/**
 * Removes the ith "Other-source" element
 */
@Override
public void removeOtherSource(final int i) {
	synchronized (monitor()) {
		check_orphaned();
		// Deletes the entry at i; later indices drop by one.
		get_store().remove_element(OTHERSOURCE$0, i);
	}
}
}
/**
 * An XML Gene-commentary_genomic-coords(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
 *
 * This is a complex type.
 */
public static class GeneCommentaryGenomicCoordsImpl extends XmlComplexContentImpl implements GeneCommentaryGenomicCoords {

/**
 * Holds the Seq-loc list under the genomic-coords wrapper.
 */
public GeneCommentaryGenomicCoordsImpl(final org.apache.xmlbeans.SchemaType sType) {
	super(sType);
}

/**
 * Same qualified name as the Seq-loc key in the seqs class below; each class applies it only to
 * children of its own wrapper.
 */
private static final javax.xml.namespace.QName SEQLOC$0 = new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Seq-loc");

/**
 * Gets array of all "Seq-loc" elements
 */
@Override
public SeqLocDocument.SeqLoc[] getSeqLocArray() {
	synchronized (monitor()) {
		check_orphaned();
		// Gathers all Seq-loc children of this wrapper in document order.
		final java.util.List targetList = new java.util.ArrayList();
		get_store().find_all_element_users(SEQLOC$0, targetList);
		// An empty wrapper gives a zero-length array.
		final SeqLocDocument.SeqLoc[] result = new SeqLocDocument.SeqLoc[targetList.size()];
		targetList.toArray(result);
		return result;
	}
}

/**
 * Gets ith "Seq-loc" element
 */
@Override
public SeqLocDocument.SeqLoc getSeqLocArray(final int i) {
	synchronized (monitor()) {
		check_orphaned();
		SeqLocDocument.SeqLoc target = null;
		// Position i is counted among Seq-loc children only.
		target = (SeqLocDocument.SeqLoc)get_store().find_element_user(SEQLOC$0, i);
		// Throws IndexOutOfBoundsException when no Seq-loc sits at i.
		if (target == null) {
			throw new IndexOutOfBoundsException();
		}
		return target;
	}
}

/**
 * Returns number of "Seq-loc" element
 */
@Override
public int sizeOfSeqLocArray() {
	synchronized (monitor()) {
		check_orphaned();
		// Number of Seq-loc entries in this wrapper.
		return get_store().count_elements(SEQLOC$0);
	}
}

/**
 * Sets array of all "Seq-loc" element
 */
@Override
public void setSeqLocArray(final SeqLocDocument.SeqLoc[] seqLocArray) {
	synchronized (monitor()) {
		check_orphaned();
		// Replaces the whole Seq-loc run with the array's values.
		arraySetterHelper(seqLocArray, SEQLOC$0);
	}
}

/**
 * Sets ith "Seq-loc" element
 */
@Override
public void setSeqLocArray(final int i, final SeqLocDocument.SeqLoc seqLoc) {
	synchronized (monitor()) {
		check_orphaned();
		SeqLocDocument.SeqLoc target = null;
		// Overwrites an existing Seq-loc at i; does not grow the list.
		target = (SeqLocDocument.SeqLoc)get_store().find_element_user(SEQLOC$0, i);
		// Past the end throws, for example index 5 when five entries exist.
		if (target == null) {
			throw new IndexOutOfBoundsException();
		}
		target.set(seqLoc);
	}
}

/**
 * Inserts and returns a new empty value (as xml) as the ith "Seq-loc" element
 */
@Override
public SeqLocDocument.SeqLoc insertNewSeqLoc(final int i) {
	synchronized (monitor()) {
		check_orphaned();
		SeqLocDocument.SeqLoc target = null;
		// Inserts an empty Seq-loc at i; later ones shift up.
		target = (SeqLocDocument.SeqLoc)get_store().insert_element_user(SEQLOC$0, i);
		return target;
	}
}

/**
 * Appends and returns a new empty value (as xml) as the last "Seq-loc" element
 */
@Override
public SeqLocDocument.SeqLoc addNewSeqLoc() {
	synchronized (monitor()) {
		check_orphaned();
		SeqLocDocument.SeqLoc target = null;
		// Appends an empty Seq-loc after the last one.
		target = (SeqLocDocument.SeqLoc)get_store().add_element_user(SEQLOC$0);
		return target;
	}
}

/**
 * Removes the ith "Seq-loc" element
 */
@Override
public void removeSeqLoc(final int i) {
	synchronized (monitor()) {
		check_orphaned();
		// Removes the Seq-loc at i, shifting later ones down.
		get_store().remove_element(SEQLOC$0, i);
	}
}
}
/**
 * An XML Gene-commentary_seqs(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
 *
 * This is a complex type.
 */
public static class GeneCommentarySeqsImpl extends XmlComplexContentImpl implements GeneCommentarySeqs {

/**
 * Holds the Seq-loc list under the seqs wrapper; it works like the genomic-coords class but is a
 * separate type.
 */
public GeneCommentarySeqsImpl(final org.apache.xmlbeans.SchemaType sType) {
	super(sType);
}

/**
 * Key for Seq-loc children of the seqs wrapper.
 */
private static final javax.xml.namespace.QName SEQLOC$0 = new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Seq-loc");

/**
 * Gets array of all "Seq-loc" elements
 */
@Override
public SeqLocDocument.SeqLoc[] getSeqLocArray() {
	synchronized (monitor()) {
		check_orphaned();
		// Gathers this wrapper's Seq-loc children in document order.
		final java.util.List targetList = new java.util.ArrayList();
		get_store().find_all_element_users(SEQLOC$0, targetList);
		// A zero count gives an empty array.
		final SeqLocDocument.SeqLoc[] result = new SeqLocDocument.SeqLoc[targetList.size()];
		targetList.toArray(result);
		return result;
	}
}

/**
 * Gets ith "Seq-loc" element
 */
@Override
public SeqLocDocument.SeqLoc getSeqLocArray(final int i) {
	synchronized (monitor()) {
		check_orphaned();
		SeqLocDocument.SeqLoc target = null;
		// Looks up the Seq-loc at position i.
		target = (SeqLocDocument.SeqLoc)get_store().find_element_user(SEQLOC$0, i);
		// A null lookup becomes IndexOutOfBoundsException.
		if (target == null) {
			throw new IndexOutOfBoundsException();
		}
		return target;
	}
}

/**
 * Returns number of "Seq-loc" element
 */
@Override
public int sizeOfSeqLocArray() {
	synchronized (monitor()) {
		check_orphaned();
		// Count of Seq-loc entries in the seqs wrapper.
		return get_store().count_elements(SEQLOC$0);
	}
}

/**
 * Sets array of all "Seq-loc" element
 */
@Override
public void setSeqLocArray(final SeqLocDocument.SeqLoc[] seqLocArray) {
	synchronized (monitor()) {
		check_orphaned();
		// Sets the full list at once from the given array.
		arraySetterHelper(seqLocArray, SEQLOC$0);
	}
}

/**
 * Sets ith "Seq-loc" element
 */
@Override
public void setSeqLocArray(final int i, final SeqLocDocument.SeqLoc seqLoc) {
	synchronized (monitor()) {
		check_orphaned();
		SeqLocDocument.SeqLoc target = null;
		// Index-based overwrite of an existing entry only.
		target = (SeqLocDocument.SeqLoc)get_store().find_element_user(SEQLOC$0, i);
		// No append on a bad index; the call throws instead.
		if (target == null) {
			throw new IndexOutOfBoundsException();
		}
		target.set(seqLoc);
	}
}

/**
 * Inserts and returns a new empty value (as xml) as the ith "Seq-loc" element
 */
@Override
public SeqLocDocument.SeqLoc insertNewSeqLoc(final int i) {
	synchronized (monitor()) {
		check_orphaned();
		SeqLocDocument.SeqLoc target = null;
		// Inserts a blank Seq-loc at i and shifts the rest.
		target = (SeqLocDocument.SeqLoc)get_store().insert_element_user(SEQLOC$0, i);
		return target;
	}
}

/**
 * Appends and returns a new empty value (as xml) as the last "Seq-loc" element
 */
@Override
public SeqLocDocument.SeqLoc addNewSeqLoc() {
	synchronized (monitor()) {
		check_orphaned();
		SeqLocDocument.SeqLoc target = null;
		// Appends a blank Seq-loc at the end.
		target = (SeqLocDocument.SeqLoc)get_store().add_element_user(SEQLOC$0);
		return target;
	}
}

/**
 * Removes the ith "Seq-loc" element
 */
@Override
public void removeSeqLoc(final int i) {
	synchronized (monitor()) {
		check_orphaned();
		// Removes the entry at i.
		get_store().remove_element(SEQLOC$0, i);
	}
}
}
/**
 * An XML Gene-commentary_products(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
 *
 * This is a complex type.
 */
public static class GeneCommentaryProductsImpl extends XmlComplexContentImpl implements GeneCommentaryProducts {

/**
 * Holds nested Gene-commentary entries under products; each entry is a full commentary with its
 * own sixteen children.
 */
public GeneCommentaryProductsImpl(final org.apache.xmlbeans.SchemaType sType) {
	super(sType);
}

/**
 * Key for nested commentaries; the same qualified name the outer document uses for its top-level
 * element.
 */
private static final javax.xml.namespace.QName GENECOMMENTARY$0 = new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Gene-commentary");

/**
 * Gets array of all "Gene-commentary" elements
 */
@Override
public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GeneCommentaryDocument.GeneCommentary[] getGeneCommentaryArray() {
	synchronized (monitor()) {
		check_orphaned();
		// Gathers every nested commentary directly under this wrapper, in document order.
		final java.util.List targetList = new java.util.ArrayList();
		get_store().find_all_element_users(GENECOMMENTARY$0, targetList);
		// Zero nested commentaries give an empty array, not null.
		final gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GeneCommentaryDocument.GeneCommentary[] result = new gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GeneCommentaryDocument.GeneCommentary[targetList.size()];
		targetList.toArray(result);
		return result;
	}
}

/**
 * Gets ith "Gene-commentary" element
 */
@Override
public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GeneCommentaryDocument.GeneCommentary getGeneCommentaryArray(final int i) {
	synchronized (monitor()) {
		check_orphaned();
		gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GeneCommentaryDocument.GeneCommentary target = null;
		// Position i counts nested commentaries only.
		target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GeneCommentaryDocument.GeneCommentary)get_store().find_element_user(GENECOMMENTARY$0, i);
		// Missing positions throw IndexOutOfBoundsException.
		if (target == null) {
			throw new IndexOutOfBoundsException();
		}
		return target;
	}
}

/**
 * Returns number of "Gene-commentary" element
 */
@Override
public int sizeOfGeneCommentaryArray() {
	synchronized (monitor()) {
		check_orphaned();
		// Number of nested commentaries in products.
		return get_store().count_elements(GENECOMMENTARY$0);
	}
}

/**
 * Sets array of all "Gene-commentary" element
 */
@Override
public void setGeneCommentaryArray(final gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GeneCommentaryDocument.GeneCommentary[] geneCommentaryArray) {
	synchronized (monitor()) {
		check_orphaned();
		// Replaces all nested commentaries with the array's values, subtrees included.
		arraySetterHelper(geneCommentaryArray, GENECOMMENTARY$0);
	}
}

/**
 * Sets ith "Gene-commentary" element
 */
@Override
public void setGeneCommentaryArray(final int i, final gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GeneCommentaryDocument.GeneCommentary geneCommentary) {
	synchronized (monitor()) {
		check_orphaned();
		gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GeneCommentaryDocument.GeneCommentary target = null;
		// Overwrites the commentary at i, and its subtree, only if it exists.
		target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GeneCommentaryDocument.GeneCommentary)get_store().find_element_user(GENECOMMENTARY$0, i);
		// Past the end throws instead of appending.
		if (target == null) {
			throw new IndexOutOfBoundsException();
		}
		target.set(geneCommentary);
	}
}

/**
 * Inserts and returns a new empty value (as xml) as the ith "Gene-commentary" element
 */
@Override
public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GeneCommentaryDocument.GeneCommentary insertNewGeneCommentary(final int i) {
	synchronized (monitor()) {
		check_orphaned();
		gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GeneCommentaryDocument.GeneCommentary target = null;
		// Inserts a blank commentary at i; the old entry at i moves to i + 1.
		target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GeneCommentaryDocument.GeneCommentary)get_store().insert_element_user(GENECOMMENTARY$0, i);
		return target;
	}
}

/**
 * Appends and returns a new empty value (as xml) as the last "Gene-commentary" element
 */
@Override
public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GeneCommentaryDocument.GeneCommentary addNewGeneCommentary() {
	synchronized (monitor()) {
		check_orphaned();
		gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GeneCommentaryDocument.GeneCommentary target = null;
		// Appends a blank commentary at the end of products.
		target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GeneCommentaryDocument.GeneCommentary)get_store().add_element_user(GENECOMMENTARY$0);
		return target;
	}
}

/**
 * Removes the ith "Gene-commentary" element
 */
@Override
public void removeGeneCommentary(final int i) {
	synchronized (monitor()) {
		check_orphaned();
		// Removes the commentary at i with its whole subtree.
		get_store().remove_element(GENECOMMENTARY$0, i);
	}
}
}
/**
 * An XML Gene-commentary_properties(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
 *
 * This is a complex type.
 */
public static class GeneCommentaryPropertiesImpl extends XmlComplexContentImpl implements GeneCommentaryProperties {

/**
 * Holds nested Gene-commentary entries under the properties wrapper, with the same list operations
 * as products.
 */
public GeneCommentaryPropertiesImpl(final org.apache.xmlbeans.SchemaType sType) {
	super(sType);
}

/**
 * Key for the nested commentaries of properties.
 */
private static final javax.xml.namespace.QName GENECOMMENTARY$0 = new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Gene-commentary");

/**
 * Gets array of all "Gene-commentary" elements
 */
@Override
public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GeneCommentaryDocument.GeneCommentary[] getGeneCommentaryArray() {
	synchronized (monitor()) {
		check_orphaned();
		// Gathers the nested commentaries in document order.
		final java.util.List targetList = new java.util.ArrayList();
		get_store().find_all_element_users(GENECOMMENTARY$0, targetList);
		// An empty wrapper gives a zero-length array.
		final gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GeneCommentaryDocument.GeneCommentary[] result = new gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GeneCommentaryDocument.GeneCommentary[targetList.size()];
		targetList.toArray(result);
		return result;
	}
}

/**
 * Gets ith "Gene-commentary" element
 */
@Override
public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GeneCommentaryDocument.GeneCommentary getGeneCommentaryArray(final int i) {
	synchronized (monitor()) {
		check_orphaned();
		gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GeneCommentaryDocument.GeneCommentary target = null;
		// Reads the commentary at position i.
		target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GeneCommentaryDocument.GeneCommentary)get_store().find_element_user(GENECOMMENTARY$0, i);
		// Throws when i is not a current position.
		if (target == null) {
			throw new IndexOutOfBoundsException();
		}
		return target;
	}
}

/**
 * Returns number of "Gene-commentary" element
 */
@Override
public int sizeOfGeneCommentaryArray() {
	synchronized (monitor()) {
		check_orphaned();
		// Count of nested commentaries in properties.
		return get_store().count_elements(GENECOMMENTARY$0);
	}
}

/**
 * Sets array of all "Gene-commentary" element
 */
@Override
public void setGeneCommentaryArray(final gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GeneCommentaryDocument.GeneCommentary[] geneCommentaryArray) {
	synchronized (monitor()) {
		check_orphaned();
		// Replaces the full list with the array's values.
		arraySetterHelper(geneCommentaryArray, GENECOMMENTARY$0);
	}
}

/**
 * Sets ith "Gene-commentary" element
 */
@Override
public void setGeneCommentaryArray(final int i, final gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GeneCommentaryDocument.GeneCommentary geneCommentary) {
	synchronized (monitor()) {
		check_orphaned();
		gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GeneCommentaryDocument.GeneCommentary target = null;
		// Overwrites an existing commentary at i only.
		target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GeneCommentaryDocument.GeneCommentary)get_store().find_element_user(GENECOMMENTARY$0, i);
		// Out-of-range i throws IndexOutOfBoundsException.
		if (target == null) {
			throw new IndexOutOfBoundsException();
		}
		target.set(geneCommentary);
	}
}

/**
 * Inserts and returns a new empty value (as xml) as the ith "Gene-commentary" element
 */
@Override
public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GeneCommentaryDocument.GeneCommentary insertNewGeneCommentary(final int i) {
	synchronized (monitor()) {
		check_orphaned();
		gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GeneCommentaryDocument.GeneCommentary target = null;
		// Inserts a blank commentary at i, shifting later ones.
		target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GeneCommentaryDocument.GeneCommentary)get_store().insert_element_user(GENECOMMENTARY$0, i);
		return target;
	}
}

/**
 * Appends and returns a new empty value (as xml) as the last "Gene-commentary" element
 */
@Override
public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GeneCommentaryDocument.GeneCommentary addNewGeneCommentary() {
	synchronized (monitor()) {
		check_orphaned();
		gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GeneCommentaryDocument.GeneCommentary target = null;
		// Appends a blank commentary at the end.
		target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GeneCommentaryDocument.GeneCommentary)get_store().add_element_user(GENECOMMENTARY$0);
		return target;
	}
}

/**
 * Removes the ith "Gene-commentary" element
 */
@Override
public void removeGeneCommentary(final int i) {
	synchronized (monitor()) {
		check_orphaned();
		// Removes the commentary at i and its subtree.
		get_store().remove_element(GENECOMMENTARY$0, i);
	}
}
}
/**
 * An XML Gene-commentary_comment(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
 *
 * This is a complex type.
 */
public static class GeneCommentaryCommentImpl extends XmlComplexContentImpl implements GeneCommentaryComment {

/**
 * Holds nested Gene-commentary entries under the comment wrapper, with the same list operations
 * again.
 */
public GeneCommentaryCommentImpl(final org.apache.xmlbeans.SchemaType sType) {
	super(sType);
}

/**
 * Key for the nested commentaries of comment.
 */
private static final javax.xml.namespace.QName GENECOMMENTARY$0 = new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Gene-commentary");

/**
 * Gets array of all "Gene-commentary" elements
 */
@Override
public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GeneCommentaryDocument.GeneCommentary[] getGeneCommentaryArray() {
	synchronized (monitor()) {
		check_orphaned();
		// Gathers nested commentaries in document order.
		final java.util.List targetList = new java.util.ArrayList();
		get_store().find_all_element_users(GENECOMMENTARY$0, targetList);
		// Zero entries give a zero-length array.
		final gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GeneCommentaryDocument.GeneCommentary[] result = new gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GeneCommentaryDocument.GeneCommentary[targetList.size()];
		targetList.toArray(result);
		return result;
	}
}

/**
 * Gets ith "Gene-commentary" element
 */
@Override
public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GeneCommentaryDocument.GeneCommentary getGeneCommentaryArray(final int i) {
	synchronized (monitor()) {
		check_orphaned();
		gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GeneCommentaryDocument.GeneCommentary target = null;
		// Reads the commentary at position i.
		target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GeneCommentaryDocument.GeneCommentary)get_store().find_element_user(GENECOMMENTARY$0, i);
		// A missing entry raises IndexOutOfBoundsException.
		if (target == null) {
			throw new IndexOutOfBoundsException();
		}
		return target;
	}
}

/**
 * Returns number of "Gene-commentary" element
 */
@Override
public int sizeOfGeneCommentaryArray() {
	synchronized (monitor()) {
		check_orphaned();
		// Count of nested commentaries in the comment wrapper.
		return get_store().count_elements(GENECOMMENTARY$0);
	}
}

/**
 * Sets array of all "Gene-commentary" element
 */
@Override
public void setGeneCommentaryArray(final gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GeneCommentaryDocument.GeneCommentary[] geneCommentaryArray) {
	synchronized (monitor()) {
		check_orphaned();
		// Sets the whole list from the array at once.
		arraySetterHelper(geneCommentaryArray, GENECOMMENTARY$0);
	}
}

/**
 * Sets ith "Gene-commentary" element
 */
@Override
public void setGeneCommentaryArray(final int i, final gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GeneCommentaryDocument.GeneCommentary geneCommentary) {
	synchronized (monitor()) {
		check_orphaned();
		gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GeneCommentaryDocument.GeneCommentary target = null;
		// Overwrites the existing commentary at i.
		target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GeneCommentaryDocument.GeneCommentary)get_store().find_element_user(GENECOMMENTARY$0, i);
		// Never appends on a bad index.
		if (target == null) {
			throw new IndexOutOfBoundsException();
		}
		target.set(geneCommentary);
	}
}

/**
 * Inserts and returns a new empty value (as xml) as the ith "Gene-commentary" element
 */
@Override
public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GeneCommentaryDocument.GeneCommentary insertNewGeneCommentary(final int i) {
	synchronized (monitor()) {
		check_orphaned();
		gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GeneCommentaryDocument.GeneCommentary target = null;
		// Inserts a blank commentary at i.
		target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GeneCommentaryDocument.GeneCommentary)get_store().insert_element_user(GENECOMMENTARY$0, i);
		return target;
	}
}

/**
 * Appends and returns a new empty value (as xml) as the last "Gene-commentary" element
 */
@Override
public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GeneCommentaryDocument.GeneCommentary addNewGeneCommentary() {
	synchronized (monitor()) {
		check_orphaned();
		gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GeneCommentaryDocument.GeneCommentary target = null;
		// Appends a blank commentary last.
		target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GeneCommentaryDocument.GeneCommentary)get_store().add_element_user(GENECOMMENTARY$0);
		return target;
	}
}

/**
 * Removes the ith "Gene-commentary" element
 */
@Override
public void removeGeneCommentary(final int i) {
	synchronized (monitor()) {
		check_orphaned();
		// Removes the commentary at i.
		get_store().remove_element(GENECOMMENTARY$0, i);
	}
}
}
/**
 * An XML Gene-commentary_create-date(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
 *
 * This is a complex type.
 */
public static class GeneCommentaryCreateDateImpl extends XmlComplexContentImpl implements GeneCommentaryCreateDate {

/**
 * Holds the single Date under create-date; it offers get, set and addNew but no isSet or unset.
 */
public GeneCommentaryCreateDateImpl(final org.apache.xmlbeans.SchemaType sType) {
	super(sType);
}

/**
 * Key for the Date child; the update-date class declares the same name for its own wrapper.
 */
private static final javax.xml.namespace.QName DATE$0 = new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Date");

/**
 * Gets the "Date" element
 */
@Override
public DateDocument.Date getDate() {
	synchronized (monitor()) {
		check_orphaned();
		DateDocument.Date target = null;
		// Reads only the first Date.
		target = (DateDocument.Date)get_store().find_element_user(DATE$0, 0);
		// Returns null when the wrapper has no Date yet.
		if (target == null) {
			return null;
		}
		return target;
	}
}

/**
 * Sets the "Date" element
 */
@Override
public void setDate(final DateDocument.Date date) {
	synchronized (monitor()) {
		check_orphaned();
		DateDocument.Date target = null;
		// Find-or-add keeps one Date under this wrapper.
		target = (DateDocument.Date)get_store().find_element_user(DATE$0, 0);
		if (target == null) {
			target = (DateDocument.Date)get_store().add_element_user(DATE$0);
		}
		// Copies the argument's Date into the stored element.
		target.set(date);
	}
}

/**
 * Appends and returns a new empty "Date" element
 */
@Override
public DateDocument.Date addNewDate() {
	synchronized (monitor()) {
		check_orphaned();
		DateDocument.Date target = null;
		// Appends a Date even if one exists; getDate keeps returning the first.
		target = (DateDocument.Date)get_store().add_element_user(DATE$0);
		return target;
	}
}
}
/**
 * An XML Gene-commentary_update-date(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
 *
 * This is a complex type.
 */
public static class GeneCommentaryUpdateDateImpl extends XmlComplexContentImpl implements GeneCommentaryUpdateDate {

/**
 * Holds the single Date under update-date, with the same three accessors as create-date.
 */
public GeneCommentaryUpdateDateImpl(final org.apache.xmlbeans.SchemaType sType) {
	super(sType);
}

/**
 * Key for the Date child of update-date.
 */
private static final javax.xml.namespace.QName DATE$0 = new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Date");

/**
 * Gets the "Date" element
 */
@Override
public DateDocument.Date getDate() {
	synchronized (monitor()) {
		check_orphaned();
		DateDocument.Date target = null;
		// Reads the first Date of this wrapper.
		target = (DateDocument.Date)get_store().find_element_user(DATE$0, 0);
		// Null when no Date has been added.
		if (target == null) {
			return null;
		}
		return target;
	}
}

/**
 * Sets the "Date" element
 */
@Override
public void setDate(final DateDocument.Date date) {
	synchronized (monitor()) {
		check_orphaned();
		DateDocument.Date target = null;
		// Reuses the existing Date, else appends one.
		target = (DateDocument.Date)get_store().find_element_user(DATE$0, 0);
		if (target == null) {
			target = (DateDocument.Date)get_store().add_element_user(DATE$0);
		}
		// Copies the argument's Date content in.
		target.set(date);
	}
}

/**
 * Appends and returns a new empty "Date" element
 */
@Override
public DateDocument.Date addNewDate() {
	synchronized (monitor()) {
		check_orphaned();
		DateDocument.Date target = null;
		// Appends a new, empty Date every call.
		target = (DateDocument.Date)get_store().add_element_user(DATE$0);
		return target;
	}
}
}
}
}
