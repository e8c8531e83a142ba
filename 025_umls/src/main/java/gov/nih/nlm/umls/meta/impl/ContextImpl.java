/*
 * Holds one hierarchical context entry: a concept, atom and source, the parent atom id, a path to
 * root, a context number and a list of context members. The object's identity is a cached key
 * string built from the concept, atom, source and context number. Each scalar setter clears the
 * cache flag, and hashCode, equals and compareTo all read that key. The path to root is stored as
 * a list of tokens and can be read or set as one dot-separated string. The child, ancestor,
 * sibling and self queries filter the member list by label.
 */
package gov.nih.nlm.umls.meta.impl;

import gov.nih.nlm.umls.meta.AdditionalRelationshipLabel;
import gov.nih.nlm.umls.meta.Atom;
import gov.nih.nlm.umls.meta.Concept;
import gov.nih.nlm.umls.meta.ContentView;
import gov.nih.nlm.umls.meta.Context;
import gov.nih.nlm.umls.meta.ContextMember;
import gov.nih.nlm.umls.meta.Source;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

public class ContextImpl implements Context {
	/**
	 * Context number; defaults to 0 and is the last part of the key string.
	 */
	private int cxn = 0;
	private String paui;
	private List context_members = new ArrayList();
	private List path_to_root = new ArrayList();
	private Atom atom;
	private Concept concept;
	private ContentView cvf;
	private Source source;
	private AdditionalRelationshipLabel rela;
	private String hcd;

	/**
	 * True only while key_fields matches the current fields; every scalar setter sets it to false
	 * so the next getKeyFields rebuilds the key.
	 */
	private boolean key_fields_flag;
	private String key_fields = null;

	public ContextImpl() {
	}

	/**
	 * Object supports a clone method constructor.
	 * @param cxt 
	 */
	public ContextImpl(Context cxt) {
		// Goes through the setters, so the key flag starts cleared; members are copied into this
		// object's own list, and the path is rendered to its dot string and re-tokenized, which
		// drops empty segments.
		this.setAtom(cxt.getAtom());
		this.setConcept(cxt.getConcept());
		this.setSource(cxt.getSource());
		this.setCvf(cxt.getCvf());
		this.setPaui(cxt.getPaui());
		this.setCxn(cxt.getCxn());
		this.setHcd(cxt.getHcd());
		this.setRela(cxt.getRela());
		this.setContextMembers(cxt.getContextMembers());
		this.setPtr(cxt.getPtr());
	}

	/**
	 * returns the atom (if any)
	 * 
	 * @return atom
	 */
	public Atom getAtom() {
		return atom;
	}

	public void setAtom(Atom atom) {
		this.atom = atom;
		key_fields_flag = false;
	}

	public int getContextNumber() {
		return cxn;
	}

	public void setContextNumber(int cxn) {
		this.cxn = cxn;
		key_fields_flag = false;
	}

	public int getCxn() {
		return getContextNumber();
	}

	public void setCxn(int cxn) {
		this.setContextNumber(cxn);
	}

	public String getPaui() {
		return getParentAtomIdentifier();
	}

	public void setPaui(String paui) {
		this.setParentAtomIdentifier(paui);
	}

	public String getParentAtomIdentifier() {
		return paui;
	}

	public void setParentAtomIdentifier(String paui) {
		this.paui = paui;
		key_fields_flag = false;
	}

	public String getPathToRootAsString() {//dot-separated list
		
		// A dot follows every element except the last (i <= size-2): [A, B, C] gives "A.B.C", one
		// element gives "A", and an empty path gives "".
		StringBuffer sb = new StringBuffer(200);
		for (int i = 0; i < path_to_root.size(); i++) {
			sb.append(path_to_root.get(i));
			if (i <= path_to_root.size() - 2) {
				sb.append(".");
			}
		}
		return sb.toString();
	}

	/**
	 * gets a list of String alphanumeric codes
	 * (tree hierarchy of this source)
	 * @return list 
	 */
	public List getPathToRootAsList() {
		// Returns a copy, so changes by the caller leave the stored path untouched.
		return new ArrayList(path_to_root);
	}

	public String[] getPathToRoot() {
		return (String[]) path_to_root.toArray(new String[0]);
	}

	public String getPtr() {
		return getPathToRootAsString();
	}

	/**
	 * The tokens replace the current path. Empty tokens are dropped, so "A..B" yields two entries.
	 */
	public void setPathToRoot(String ptr) {//dot-separated string
		
		// Clears first, so the old path never mixes with the new tokens.
		path_to_root.clear();
		StringTokenizer st = new StringTokenizer(ptr, ".");
		while (st.hasMoreTokens()) {
			path_to_root.add(st.nextToken());
		}

		key_fields_flag = false;
	}

	public void setPtr(String ptr) {//dot-separated string
		
		this.setPathToRoot(ptr);
	}

	public ContextMember[] getContextMembers() {
		return (ContextMember[]) context_members.toArray(new ContextMember[0]);
	}

	public List getContextMembersAsList() {
		return new ArrayList(context_members);
	}

	public void addContextMember(ContextMember cm) {
		context_members.add(cm);
	}

	public void removeContextMember(ContextMember cm) {
		context_members.remove(cm);
	}

	public void clearContextMembers() {
		context_members.clear();
	}

	/**
	 * Refills the existing list, whereas the List overload swaps in a fresh copy; neither clears
	 * the key flag because members are not part of the key.
	 */
	public void setContextMembers(ContextMember[] cms) {
		context_members.clear();
		for (int i = 0; i < cms.length; i++) {
			context_members.add(cms[i]);
		}
	}

	public void setContextMembers(List cms) {
		context_members = new ArrayList(cms);
	}
	
	public Concept getConcept() {
		return concept;
	}

	public void setConcept(Concept concept) {
		this.concept = concept;
		key_fields_flag = false;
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
	 * used to get the context member that refers to this member in a list of
	 * context members
	 * @return member 
	 */
	public ContextMember getSelfMember() {
		// Returns the first member labelled "CCP", or null if there is none. Every member needs a
		// non-null label or getLabel().equals throws.
		ArrayList all_members = (ArrayList) getContextMembersAsList();
		for (int i = 0; i < all_members.size(); i++) {
			if (((ContextMember) all_members.get(i)).getLabel().equals("CCP")) {
				return (ContextMember) all_members.get(i);
			}
		}
		return null;
	}

	/**
	 * trivial: all context members labeled CHD
	 * @return child members 
	 */
	public ContextMember[] getChildMembers() {
		// Keeps list order and builds a new array on each call; the same label filter is repeated
		// in the other member queries.
		ArrayList all_members = (ArrayList) getContextMembersAsList();
		ArrayList members = new ArrayList();
		for (int i = 0; i < all_members.size(); i++) {
			if (((ContextMember) all_members.get(i)).getLabel().equals("CHD")) {
				members.add(all_members.get(i));
			}
		}
		return (ContextMember[]) members.toArray(new ContextMember[0]);
	}

	/**
	 * trivial: all context members labeled CHD
	 * @return child members 
	 */
	public List getChildMembersAsList() {
		ArrayList all_members = (ArrayList) getContextMembersAsList();
		ArrayList members = new ArrayList();
		for (int i = 0; i < all_members.size(); i++) {
			if (((ContextMember) all_members.get(i)).getLabel().equals("CHD")) {
				members.add(all_members.get(i));
			}
		}
		return members;
	}

	/**
	 * trivial: all context members labeled ANC
	 * @return ancestors 
	 */
	public ContextMember[] getAncestorMembers() {
		ArrayList all_members = (ArrayList) getContextMembersAsList();
		ArrayList members = new ArrayList();
		for (int i = 0; i < all_members.size(); i++) {
			if (((ContextMember) all_members.get(i)).getLabel()
				.equals("ANC")) {
				members.add(all_members.get(i));
			}
		}
		return (ContextMember[]) members.toArray(new ContextMember[0]);
	}

	/**
	 * trivial: all context members labeled ANC
	 * @return ancestors 
	 */
	public List getAncestorMembersAsList() {
		ArrayList all_members = (ArrayList) getContextMembersAsList();
		ArrayList members = new ArrayList();
		for (int i = 0; i < all_members.size(); i++) {
			if (((ContextMember) all_members.get(i)).getLabel()
				.equals("ANC")) {
				members.add(all_members.get(i));
			}
		}
		return members;
	}

	/**
	 * trivial: all context members labeled SIB
	 * @return siblings 
	 */
	public ContextMember[] getSiblingMembers() {
		ArrayList all_members = (ArrayList) getContextMembersAsList();
		ArrayList members = new ArrayList();
		for (int i = 0; i < all_members.size(); i++) {
			if (((ContextMember) all_members.get(i)).getLabel().equals("SIB")) {
				members.add(all_members.get(i));
			}
		}
		return (ContextMember[]) members.toArray(new ContextMember[0]);
	}

	/**
	 * trivial: all context members labeled SIB
	 * @return siblings 
	 */
	public List getSiblingMembersAsList() {
		ArrayList all_members = (ArrayList) getContextMembersAsList();
		ArrayList members = new ArrayList();
		for (int i = 0; i < all_members.size(); i++) {
			if (((ContextMember) all_members.get(i)).getLabel().equals("SIB")) {
				members.add(all_members.get(i));
			}
		}
		return members;
	}

	public boolean isTopLevel() {
		// True only for an exactly empty parent id; a null parent id gives false.
		return "".equals(this.getParentAtomIdentifier());
	}

	public String getKeyFields() {

		// Rebuilds when nothing is cached yet or a setter has cleared the flag since the last
		// build.
		if (key_fields == null || !key_fields_flag) {

			StringBuffer sb = new StringBuffer(60);

			// Parts are joined with no separators, and a null object contributes "": CUI "C1", SUI
			// "S2", AUI "A3", VSAB "V", code "X" and cxn 4 give "C1S2A3VX4".
			sb
				.append((getConcept() != null ? getConcept().getCui() : ""))
				.append((getAtom() != null ? getAtom().getSui() : "")).append(
				(getAtom() != null ? getAtom().getAui() : "")).append(
				(getSource() != null ? getSource().getVsab() : "")).append(
				(getAtom() != null ? getAtom().getCode() : "")).append(
				getCxn());

			key_fields = sb.toString();
			key_fields_flag = true;
		}

		return key_fields;
	}

	public int hashCode() {return getKeyFields().hashCode();}

	/**
	 * Any Context implementation with the same key counts as equal, consistent with hashCode.
	 */
	public boolean equals(Object o) {
		if (o == null || !(o instanceof Context))
			return false;

		return getKeyFields().equals(((Context) o).getKeyFields());
	}

	/**
	 * Orders by key string; a non-Context argument compares as 0.
	 */
	public int compareTo(Object o) {
		if (o instanceof Context) {
			return getKeyFields().compareTo(((Context) o).getKeyFields());
		}
		return 0;
	}
}
