/*
 * Groups cooccurrence contexts for a pair of concepts and their optional atoms. Its identity is a
 * cached key from the concept CUI, the atom AUI, the related CUI and the related atom AUI.
 * Contexts can be set as objects, as a list, or parsed from a comma-separated string of type
 * abbreviations. Each parsed token becomes a new context with only its type set.
 */
package gov.nih.nlm.umls.meta.impl;

import gov.nih.nlm.umls.meta.Atom;
import gov.nih.nlm.umls.meta.Concept;
import gov.nih.nlm.umls.meta.CoocurrenceContext;
import gov.nih.nlm.umls.meta.CoocurrenceGroup;
import gov.nih.nlm.umls.meta.CoocurrenceType;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

public class CoocurrenceGroupImpl implements CoocurrenceGroup {
	/**
	 * Exposed through getAtom and setAtom.
	 */
	private Atom string_source;
	private Atom related_string_source;
	private Concept related_concept;
	private Concept concept;
	private List coocurrence_contexts = new ArrayList();

	private boolean key_fields_flag;
	private String key_fields = null;

	public CoocurrenceGroupImpl() {
	}

	/**
	 * supports a clone-like/copy constructor
	 * 
	 * @param cg 
	 */
	public CoocurrenceGroupImpl(CoocurrenceGroup cg) {
		// The contexts pass through the array overload, so this object owns a separate list
		// holding the same context objects.
		this.setAtom(cg.getAtom() );
		this.setRelatedAtom(cg.getRelatedAtom() );
		this.setRelatedConcept(cg.getRelatedConcept() );
		this.setConcept(cg.getConcept() );
		this.setCoocurrenceContexts(cg.getCoocurrenceContexts() );
	}

	/**
	 * returns the atom (if any)
	 * 
	 * @return atom
	 */
	public Atom getAtom() {
		return string_source;
	}

	public void setAtom(Atom string_source) {
		this.string_source = string_source;
		key_fields_flag = false;
	}

	public Concept getRelatedConcept() {
		return related_concept;
	}

	public void setRelatedConcept(Concept related_concept) {
		this.related_concept = related_concept;
		key_fields_flag = false;
	}

	public Atom getRelatedAtom() {
		return related_string_source;
	}

	public void setRelatedAtom(Atom related_string_source) {
		this.related_string_source = related_string_source;
		key_fields_flag = false;
	}

	public CoocurrenceContext[] getCoocurrenceContexts() {
		return (CoocurrenceContext[]) coocurrence_contexts
			.toArray(new CoocurrenceContext[0]);
	}

	public List getCoocurrenceContextsAsList() {
		return new ArrayList(coocurrence_contexts);
	}

	/**
	 * Replaces the contexts with one per comma-separated cooccurrence type abbreviation. Empty
	 * tokens are dropped.
	 */
	public void setCoocurrenceContexts(String cxt_contexts) {
		// Clears first. Each token is passed unchanged to the type lookup, so spaces are kept, and
		// "A,,B" yields two contexts. Parsed contexts get no source, group or frequency.
		coocurrence_contexts.clear();
		StringTokenizer st = new StringTokenizer(cxt_contexts, ",");
		while (st.hasMoreTokens()) {
			CoocurrenceContext coc_context = new CoocurrenceContextImpl();
			coc_context.setCot(CoocurrenceType.getCoocurrenceType(st.nextToken()));
			coocurrence_contexts.add(coc_context);
		}

		key_fields_flag = false;
	}

	public void setCoocurrenceContexts(
		CoocurrenceContext[] coc_contexts) {
		// Unlike the string overload, neither this nor the List overload clears the key flag;
		// contexts are not in the key anyway.
		coocurrence_contexts.clear();
		for (int i = 0; i < coc_contexts.length; i++) {
			coocurrence_contexts.add(coc_contexts[i]);
		}
	}

	public void setCoocurrenceContexts(List coc_contexts) {
		coocurrence_contexts = new ArrayList(coc_contexts);
	}

	public void addCoocurrenceContext(CoocurrenceContext coc_context) {
		coocurrence_contexts.add(coc_context);
	}

	public void removeCoocurrenceContext(
		CoocurrenceContext coc_context) {
		coocurrence_contexts.remove(coc_context);
	}

	public void clearCoocurrenceContexts() {
		coocurrence_contexts.clear();
	}

	public Concept getConcept() {
		return concept;
	}

	public void setConcept(Concept concept) {
		this.concept = concept;
		key_fields_flag = false;
	}

	public String getKeyFields() {
		if (key_fields == null || !key_fields_flag) {

			StringBuffer sb = new StringBuffer(50);

			// The concept must be set, because its CUI is read without a null check; the other
			// parts fall back to "". Concept "C1", atom "A2", no related concept and related atom
			// "A3" give "C1A2A3".
			sb
				.append(getConcept().getCui())
				.append(
					(getAtom() != null ? getAtom().getAui() : ""))
				.append(
					(getRelatedConcept() != null ? getRelatedConcept()
						.getCui() : ""))
				.append(
					(getRelatedAtom() != null ? getRelatedAtom().getAui()
						: ""));

			key_fields = sb.toString();
			key_fields_flag = true;
		}

		return key_fields;
	}

	public int hashCode() {return getKeyFields().hashCode();}

	/**
	 * Any CoocurrenceGroup implementation with the same key is equal, matching hashCode.
	 */
	public boolean equals(Object o) {
		if (o == null || !(o instanceof CoocurrenceGroup))
			return false;

		return getKeyFields().equals(
			((CoocurrenceGroup) o).getKeyFields());
	}

	/**
	 * Orders by key string; any other type compares as 0.
	 */
	public int compareTo(Object o) {
		if (o instanceof CoocurrenceGroup) {
			return getKeyFields()
				.compareTo(((CoocurrenceGroup) o).getKeyFields());
		}
		return 0;
	}
}
