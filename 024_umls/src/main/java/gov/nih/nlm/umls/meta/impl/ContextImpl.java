/*
 * Holds one hierarchical context of an atom: the atom, concept, source, content view, parent atom
 * identifier, context number, hierarchical code, additional relationship label, a dot-separated
 * path to root and a list of context members. Short-named accessors such as getCxn or setPtr
 * forward to the long-named ones, so each scalar field is assigned in one place. The setters of
 * the scalar fields clear key_fields_flag. getKeyFields then rebuilds and caches a string from the
 * concept, atom, source and context number, and hashCode, equals and compareTo compare only that
 * string. Member lists are copied on the way in and out, and the filter methods select members by
 * label.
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

/**
 * Data object holding context information.
 *
 */

public class ContextImpl implements Context {

    /**
     * Context number, the last part of the key string, where it is appended in decimal.
     */
    private int cxn = 0;
    private String paui;
    /**
     * Raw lists: context_members is expected to hold ContextMember objects, and path_to_root holds
     * the String tokens parsed by setPathToRoot.
     */
    private List context_members = new ArrayList();
    private List path_to_root = new ArrayList();
    private Atom atom;
    private Concept concept;
    private ContentView cvf;
    private Source source;
    private AdditionalRelationshipLabel rela;
    private String hcd;

    /**
     * Cache for getKeyFields. The flag is true only while key_fields matches the current fields,
     * and every scalar setter resets it to false. It starts false, so the first call always builds
     * the key.
     */
    private boolean key_fields_flag;
    private String key_fields = null;

    public ContextImpl() {

    }

    /**
     * Copies through the setters, so the key cache starts invalid. The atom, concept, source and
     * other referenced objects are shared, not copied. The members array is copied element by
     * element into this object's own list. The path is rebuilt by re-parsing the other context's
     * dot-joined string.
     */
    public ContextImpl(Context cxt) {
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
     * Returns the atom for this object.
     *
     */
    public Atom getAtom() {
        return atom;
    }

    /**
     * Sets the atom for this object.
     *
     * @param atom
     * The atom
     *
     */
    public void setAtom(Atom atom) {
        this.atom = atom;
        // The atom supplies the SUI, AUI and code to the key, so the cached key must be rebuilt.
        key_fields_flag = false;
    }

    public int getContextNumber() {
        return this.cxn;
    }

    public void setContextNumber(int cxn) {
        this.cxn = cxn;
        key_fields_flag = false;
    }

    public int getCxn() {
        return this.getContextNumber();
    }

    public void setCxn(int cxn) {
        this.setContextNumber(cxn);
    }

    public String getPaui() {
        return this.getParentAtomIdentifier();
    }

    public void setPaui(String paui) {
        this.setParentAtomIdentifier(paui);
    }

    public String getParentAtomIdentifier() {
        return this.paui;
    }

    public void setParentAtomIdentifier(String paui) {
        this.paui = paui;
        // The parent identifier is not part of the key, so clearing the flag here only forces a
        // rebuild with the same result.
        key_fields_flag = false;
    }

    /**
     * Joins the path tokens with dots. The test i <= size - 2 holds for every index except the
     * last, so [A, B, C] gives A.B.C and an empty path gives an empty string.
     */
    public String getPathToRootAsString() {
        StringBuilder sb = new StringBuilder(200);
        for (int i = 0; i < this.path_to_root.size(); i++) {
            sb.append(this.path_to_root.get(i));
            if (i <= this.path_to_root.size() - 2) {
                sb.append(".");
            }
        }
        return sb.toString();
    }

    public List getPathToRootAsList() {
        // Returns a fresh list, so callers cannot change the stored path through it.
        return new ArrayList(this.path_to_root);
    }

    public String[] getPathToRoot() {
        return (String[])this.path_to_root.toArray(new String[0]);
    }

    public String getPtr() {
        return this.getPathToRootAsString();
    }

    /**
     * Replaces the path by splitting on dots. StringTokenizer skips empty tokens, so A..B yields
     * [A, B] and an empty string yields an empty path; getPtr afterwards may therefore differ from
     * the string passed in.
     */
    public void setPathToRoot(String ptr) {
        path_to_root.clear();
        StringTokenizer st = new StringTokenizer(ptr, ".");
        while (st.hasMoreTokens()) {
            path_to_root.add(st.nextToken());
        }
        key_fields_flag = false;
    }

    public void setPtr(String ptr) {
        this.setPathToRoot(ptr);
    }

    public ContextMember[] getContextMembers() {
        return (ContextMember[]) this.context_members.toArray(new ContextMember[0]);
    }

    public List getContextMembersAsList() {
        return new ArrayList(this.context_members);
    }

    /**
     * Member changes leave key_fields_flag alone because members are not in the key, so adding or
     * removing members never changes equality, hash or ordering.
     */
    public void addContextMember(ContextMember cm) {
        this.context_members.add(cm);
    }

    public void removeContextMember(ContextMember cm) {
        this.context_members.remove(cm);
    }

    public void clearContextMembers() {
        this.context_members.clear();
    }

    /**
     * Fills the existing list in array order. A null array throws NullPointerException on
     * cms.length.
     */
    public void setContextMembers(ContextMember cms[]) {
        this.context_members.clear();
        for (int i = 0; i < cms.length; i++) {
            this.context_members.add(cms[i]);
        }
    }

    public void setContextMembers(List cms) {
        // Replaces the list with a new ArrayList copy, so later changes to the caller's list are
        // not seen here, while the member objects themselves are shared.
        this.context_members = new ArrayList(cms);
    }

    public Concept getConcept() {
        return this.concept;
    }

     public void setConcept(Concept concept) {
        this.concept = concept;
        key_fields_flag = false;
    }

    public Source getSource() {
        return this.source;
    }

    public void setSource(Source source) {
        this.source = source;
        key_fields_flag = false;
    }

    public ContentView getContentView() {
        return this.cvf;
    }

    public void setContentView(ContentView cvf) {
        this.cvf = cvf;
        key_fields_flag = false;
    }

    public ContentView getCvf() {
        return this.getContentView();
    }

    public void setCvf(ContentView cvf) {
        this.setContentView(cvf);
    }

    public String getHierarchicalCode() {
        return this.hcd;
    }

    public String getHcd() {
        return this.getHierarchicalCode();
    }

    public void setHierarchicalCode(String hcd) {
        this.hcd = hcd;
        key_fields_flag = false;
    }

    public void setHcd(String hcd) {
        this.setHierarchicalCode(hcd);
    }

    public AdditionalRelationshipLabel getAdditionalRelationshipLabel() {
        return this.rela;
    }

    public AdditionalRelationshipLabel getRela() {
        return this.getAdditionalRelationshipLabel();
    }

    public void setAdditionalRelationshipLabel(AdditionalRelationshipLabel rela) {
        this.rela = rela;
        key_fields_flag = false;
    }

    public void setRela(AdditionalRelationshipLabel rela) {
        this.setAdditionalRelationshipLabel(rela);
    }

    /**
     * Returns the first member whose label is CCP, or null when none matches. It scans the copy
     * from getContextMembersAsList, whose ArrayList return value makes the cast hold.
     */
    public ContextMember getSelfMember() {
        ArrayList all_members = (ArrayList) this.getContextMembersAsList();
        for (int i = 0; i < all_members.size(); i++) {
            if (((ContextMember) all_members.get(i)).getLabel().equals("CCP")) {
                return (ContextMember) all_members.get(i);
            }
        }
        return null;
    }

    /**
     * The child, ancestor and sibling methods share one pattern: filter a copy of the members by
     * the labels CHD, ANC or SIB, keeping list order. The array and list forms return the same
     * members.
     */
    public ContextMember[] getChildMembers() {
        ArrayList all_members = (ArrayList) this.getContextMembersAsList();
        ArrayList members = new ArrayList();
        for (int i = 0; i < all_members.size(); i++) {
            if (((ContextMember) all_members.get(i)).getLabel().equals("CHD")) {
                members.add(all_members.get(i));
            }
        }
        return (ContextMember[]) members.toArray(new ContextMember[0]);
    }

    public List getChildMembersAsList() {
        ArrayList all_members = (ArrayList) this.getContextMembersAsList();
        ArrayList members = new ArrayList();
        for (int i = 0; i < all_members.size(); i++) {
            if (((ContextMember) all_members.get(i)).getLabel().equals("CHD")) {
                members.add(all_members.get(i));
            }
        }
        return members;
    }

    public ContextMember[] getAncestorMembers() {
        ArrayList all_members = (ArrayList) this.getContextMembersAsList();
        ArrayList members = new ArrayList();
        for (int i = 0; i < all_members.size(); i++) {
            if (((ContextMember) all_members.get(i)).getLabel().equals("ANC")) {
                members.add(all_members.get(i));
            }
        }
        return (ContextMember[]) members.toArray(new ContextMember[0]);
    }

    public List getAncestorMembersAsList() {
        ArrayList all_members = (ArrayList) this.getContextMembersAsList();
        ArrayList members = new ArrayList();
        for (int i = 0; i < all_members.size(); i++) {
            if (((ContextMember) all_members.get(i)).getLabel().equals("ANC")) {
                members.add(all_members.get(i));
            }
        }
        return members;
    }

    public ContextMember[] getSiblingMembers() {
        ArrayList all_members = (ArrayList) this.getContextMembersAsList();
        ArrayList members = new ArrayList();
        for (int i = 0; i < all_members.size(); i++) {
            if (((ContextMember) all_members.get(i)).getLabel().equals("SIB")) {
                members.add(all_members.get(i));
            }
        }
        return (ContextMember[]) members.toArray(new ContextMember[0]);
    }

    public List getSiblingMembersAsList() {
        ArrayList all_members = (ArrayList) this.getContextMembersAsList();
        ArrayList members = new ArrayList();
        for (int i = 0; i < all_members.size(); i++) {
            if (((ContextMember) all_members.get(i)).getLabel().equals("SIB")) {
                members.add(all_members.get(i));
            }
        }
        return members;
    }

    public boolean isTopLevel() {
        // Top level only when the parent identifier is exactly the empty string. A null
        // identifier, as in a freshly built object, is not top level.
        return "".equals(this.getParentAtomIdentifier());
    }

    /**
     * Concatenates the CUI, SUI, AUI, getVsab value, code and context number with no separator,
     * using an empty string for each missing concept, atom or source. For example, with none of
     * them set and context number 3, the key is 3. Only this object's setters clear the cache, so
     * the key reflects the referenced objects as they were when it was built.
     */
    public String getKeyFields() {
        if (this.key_fields == null || this.key_fields_flag == false) {
            StringBuilder sb1 = new StringBuilder(60);
            sb1.append((this.getConcept() != null ? this.getConcept().getCui() : "")).
                append((this.getAtom() != null ? this.getAtom().getSui() : "")).
                append((this.getAtom() != null ? this.getAtom().getAui() : "")).
                append((this.getSource() != null ? this.getSource().getVsab() : "")).
                append((this.getAtom() != null ? this.getAtom().getCode() : "")).
                append(this.getCxn());
            this.key_fields = sb1.toString();
            this.key_fields_flag = true;
        }
        return this.key_fields;
    }

    public int hashCode() {
        return this.getKeyFields().hashCode();
    }

    public boolean equals(Object o) {
        // Accepts any Context implementation and compares by its getKeyFields value, so objects of
        // different classes with the same key are equal.
        if (o != null && o instanceof Context) {
            return this.getKeyFields().equals(((Context) o).getKeyFields());
        }
        return false;
    }


    /**
     * Orders by key string; for any object that is not a Context it returns 0.
     */
    public int compareTo(Object o) {
        if (o instanceof Context) {
            return this.getKeyFields().compareTo(((Context) o).getKeyFields());
        }
        return 0;
    }




}
