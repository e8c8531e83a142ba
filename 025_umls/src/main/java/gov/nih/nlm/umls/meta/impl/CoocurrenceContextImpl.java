/*
 * Represents one cooccurrence context: a back-reference to its group, a cooccurrence type, a
 * frequency, a qualifier list, a source and a content view. Identity is a cached key made only of
 * the source VSAB and the type abbreviation. Setters clear the cache flag, and the group class
 * creates these objects when it parses a comma-separated type list.
 */
package gov.nih.nlm.umls.meta.impl;

import gov.nih.nlm.umls.meta.ContentView;
import gov.nih.nlm.umls.meta.CoocurrenceContext;
import gov.nih.nlm.umls.meta.CoocurrenceGroup;
import gov.nih.nlm.umls.meta.CoocurrenceType;
import gov.nih.nlm.umls.meta.QualifierFrequency;
import gov.nih.nlm.umls.meta.Source;

import java.util.ArrayList;
import java.util.List;

public class CoocurrenceContextImpl implements CoocurrenceContext {
	private CoocurrenceGroup coocurrence_group;
	private CoocurrenceType cot;
	/**
	 * Frequency count; defaults to 0 and is not part of the key.
	 */
	private int cof = 0;
	private List qualifiers = new ArrayList();
	private Source source;
	private ContentView cvf;

	private boolean key_fields_flag;
	private String key_fields = null;

	public CoocurrenceContextImpl() {
	}

	/**
	 * object supports a clone-like/copy constructor
	 * 
	 * @param cc 
	 */
	public CoocurrenceContextImpl(CoocurrenceContext cc) {
		// Shares the group, type, source and view references with the argument, but copies the
		// qualifiers into its own list.
		this.setCoocurrenceGroup(cc.getCoocurrenceGroup() );
		this.setCoocurrenceType(cc.getCoocurrenceType() );
		this.setCof(cc.getCof() );
		this.setQualifiers(cc.getQualifiers() );
		this.setSource(cc.getSource() );
		this.setCvf(cc.getCvf() );
	}

	public CoocurrenceGroup getCoocurrenceGroup() {
		return coocurrence_group;
	}

	public void setCoocurrenceGroup(CoocurrenceGroup group) {
		coocurrence_group = group;
		key_fields_flag = false;
	}

	public CoocurrenceType getCoocurrenceType() {
		return cot;
	}

	public CoocurrenceType getCot() {
		return getCoocurrenceType();
	}

	public void setCoocurrenceType(CoocurrenceType cot) {
		this.cot = cot;
		key_fields_flag = false;
	}

	public void setCot(CoocurrenceType cot) {
		this.setCoocurrenceType(cot);
	}

	public int getCoocurrenceContextFrequency() {
		return cof;
	}

	public int getCof() {
		return getCoocurrenceContextFrequency();
	}

	public void setCoocurrenceContextFrequency(int cof) {
		this.cof = cof;
		key_fields_flag = false;
	}

	public void setCof(int cof) {
		this.setCoocurrenceContextFrequency(cof);
	}

	public QualifierFrequency[] getQualifiers() {
		return (QualifierFrequency[]) qualifiers
			.toArray(new QualifierFrequency[0]);
	}

	public List getQualifierAsList() {
		return new ArrayList(qualifiers);
	}

	/**
	 * Refills the existing list, whereas the List overload replaces it with a copy; qualifier
	 * changes leave the key flag alone because qualifiers are not in the key.
	 */
	public void setQualifiers(QualifierFrequency[] quals) {
		qualifiers.clear();
		for (int i = 0; i < quals.length; i++) {
			qualifiers.add(quals[i]);
		}
	}

	public void setQualifiers(List quals) {
		qualifiers = new ArrayList(quals);
	}

	public void addQualifier(QualifierFrequency qual) {
		qualifiers.add(qual);
	}

	public void removeQualifier(QualifierFrequency qual) {
		qualifiers.remove(qual);
	}

	public void clearQualifiers() {
		qualifiers.clear();
	}

	public Source getSource() {
		return source;
	}

	public void setSource(Source source) {
		this.source = source;
		key_fields_flag = false;
	}

	public ContentView getContentView() {
		return cvf;
	}

	public void setContentView(ContentView cvf) {
		this.cvf = cvf;
		key_fields_flag = false;
	}

	public ContentView getCvf() {
		return getContentView();
	}

	public void setCvf(ContentView cvf) {
		this.setContentView(cvf);
	}

	public String getKeyFields() {
		if (key_fields == null || !key_fields_flag) {

			StringBuffer sb = new StringBuffer(100);

			// VSAB then type abbreviation, with "" for a missing part: VSAB "V" and abbreviation
			// "AB" give "VAB". Frequency, group, qualifiers and view are ignored, so contexts that
			// differ only there are equal and hash alike.
			sb
				.append(
					(getSource() != null ? getSource().getVsab() : ""))
				.append(
					(getCot() != null ? getCot().getAbbreviation() : ""));

			key_fields = sb.toString();
			key_fields_flag = true;
		}

		return key_fields;
	}

	public int hashCode() {return getKeyFields().hashCode();}

	public boolean equals(Object o) {
		if (o == null || !(o instanceof CoocurrenceContext))
			return false;

		return getKeyFields().equals(
			((CoocurrenceContext) o).getKeyFields());
	}

	/**
	 * Orders by key string; a non-CoocurrenceContext argument compares as 0.
	 */
	public int compareTo(Object o) {
		if (o instanceof CoocurrenceContext) {
			return getKeyFields().compareTo(((CoocurrenceContext) o).getKeyFields());
		}
		return 0;
	}
}
