/*
 * Represents one member of a context, holding a label, rank, related concept or atom, hierarchical
 * code and a child marker. Its identity is a cached key of label, rank and related concept CUI.
 * Setters clear the cache flag, and hashCode, equals and compareTo rely on that key.
 */
package gov.nih.nlm.umls.meta.impl;

import gov.nih.nlm.umls.meta.AdditionalRelationshipLabel;
import gov.nih.nlm.umls.meta.Atom;
import gov.nih.nlm.umls.meta.Concept;
import gov.nih.nlm.umls.meta.ContextMember;

public class ContextMemberImpl implements ContextMember {
	private int rank = 0;
	private AdditionalRelationshipLabel rela;
	private Concept related_concept;
	private Atom related_atom;
	private String hcd;
	private String xc;
	private String cxl;

	/**
	 * Same cache contract as in the context class; protected, so subclasses can reach it.
	 */
	protected boolean key_fields_flag;
	protected String key_fields = null;

	public ContextMemberImpl() {
	}

	/**
	 * Object supports a clone method constructor.
	 * @param cm 
	 */
	public ContextMemberImpl(ContextMember cm) {
		// Copies through getXc, so the stored child marker comes out normalized to "+" or "".
		this.setRank(cm.getRank());
		this.setRela(cm.getRela());
		this.setRelatedConcept(cm.getRelatedConcept());
		this.setHcd(cm.getHcd());
		this.setXc(cm.getXc());
		this.setCxl(cm.getCxl());
	}

	public int getRank() {
		return rank;
	}

	public void setRank(int rnk) {
		rank = rnk;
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
		return related_atom;
	}

	public void setRelatedAtom(Atom related_atom) {
		this.related_atom = related_atom;
		key_fields_flag = false;
	}

	public String getHierarchicalCode() {
		return hcd;
	}

	public String getHcd() {
		return getHierarchicalCode();
	}

	public void setHierarchicalCode(String hcd) {
		this.hcd = hcd;
		key_fields_flag = false;
	}

	public void setHcd(String hcd) {
		this.setHierarchicalCode(hcd);
	}

	public AdditionalRelationshipLabel getAdditionalRelationshipLabel() {
		return rela;
	}

	public AdditionalRelationshipLabel getRela() {
		return getAdditionalRelationshipLabel(); 
	}

	public void setAdditionalRelationshipLabel(
		AdditionalRelationshipLabel rela) {
		this.rela = rela;
		key_fields_flag = false;
	}

	public void setRela(AdditionalRelationshipLabel rela) {
		this.setAdditionalRelationshipLabel(rela);
	}

	/**
	 * if hasChild, returns '+', else blank
	 * @return xc 
	 */
	public String getXc() {
		// Any value other than "+", including an unset xc, reads as "".
		return "+".equals(xc) ? "+" : "";
	}

	public void setXc(String xc) {
		this.xc = xc;
		key_fields_flag = false;
	}

	public boolean hasChild() {
		// Any non-empty xc, not only "+", counts as having a child, so this can disagree with
		// getXc. An unset xc counts as no child.
		return xc != null && !xc.equals("");
	}

	/**
	 * Stores only "+" or "", so getXc and hasChild agree after this call.
	 */
	public void setHasChild(boolean xc) {
		if (xc) {
			this.xc = "+";
		}
		else {
			this.xc = "";
		}
		key_fields_flag = false;
	}

	public String getLabel() {
		return cxl;
	}

	public String getCxl() {
		return getLabel();
	}

	public void setLabel(String cxl) {
		this.cxl = cxl;
		key_fields_flag = false;
	}

	public void setCxl(String cxl) {
		this.setLabel(cxl);
	}

	/**
	 * Rebuilds only when nothing is cached or a setter cleared the flag.
	 */
	public String getKeyFields() {
		if (key_fields == null || !key_fields_flag) {

			StringBuffer sb = new StringBuffer(20);

			// Label, rank and CUI concatenated: label "CHD", rank 2 and CUI "C5" give "CHD2C5". A
			// null label appends the text "null".
			sb
				.append(getCxl())
				.append(getRank())
				.append(
					(getRelatedConcept() != null ? getRelatedConcept()
						.getCui() : ""));

			key_fields = sb.toString();
			key_fields_flag = true;
		}

		return key_fields;
	}

	public int hashCode() {return getKeyFields().hashCode();}

	public boolean equals(Object o) {
		if (o == null || !(o instanceof ContextMember))
			return false;

		return getKeyFields().equals(((ContextMember) o).getKeyFields());
	}

	/**
	 * Orders by key string; a non-ContextMember argument compares as 0.
	 */
	public int compareTo(Object o) {
		if (o instanceof ContextMember) {
			return getKeyFields().compareTo(
				((ContextMember) o).getKeyFields());
		}
		return 0;
	}
}
