/*
 * Holds one member of a context: rank, label, related concept and atom, hierarchical code,
 * additional relationship label and a has-child flag. As in the context class, each setter clears
 * key_fields_flag. getKeyFields caches a string built from the label, rank and related concept
 * CUI, and hashCode, equals and compareTo all use that string.
 */
package gov.nih.nlm.umls.meta.impl;

import gov.nih.nlm.umls.meta.AdditionalRelationshipLabel;
import gov.nih.nlm.umls.meta.Atom;
import gov.nih.nlm.umls.meta.Concept;
import gov.nih.nlm.umls.meta.ContextMember;

/**
 * Data object holding context member information.
 *
 */

public class ContextMemberImpl implements ContextMember {
    private int rank = 0;
    private AdditionalRelationshipLabel rela;
    private Concept related_concept;
    private Atom related_atom;
    private String hcd;
    private boolean xc;
    private String cxl;

    /**
     * Protected, so subclasses can read or reset the cached key directly.
     */
    protected boolean key_fields_flag;
    protected String key_fields = null;

    public ContextMemberImpl() {
    }

    /**
     * Copies through the setters, leaving the related atom null since it is not among the copied
     * fields. The referenced concept and label object are shared.
     */
    public ContextMemberImpl(ContextMember cm) {
        this.setRank(cm.getRank());
        this.setRela(cm.getRela());
        this.setRelatedConcept(cm.getRelatedConcept());
        this.setHcd(cm.getHcd());
        this.setXc(cm.getXc());
        this.setCxl(cm.getCxl());
    }

    public int getRank() {
        return this.rank;
    }

     public void setRank(int rnk) {
        this.rank = rnk;
        key_fields_flag = false;
    }

    public Concept getRelatedConcept() {
        return this.related_concept;
    }

     public void setRelatedConcept( Concept related_concept) {
        this.related_concept = related_concept;
        key_fields_flag = false;
    }

    public Atom getRelatedAtom() {
        return this.related_atom;
    }

     public void setRelatedAtom( Atom related_atom) {
        this.related_atom = related_atom;
        key_fields_flag = false;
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
     * The flag is stored as a boolean and shown as + when true and as an empty string when false.
     */
    public String getXc() {
        return this.xc ? "+" : "";
    }

    public void setXc(String xc) {
        // Only the exact string + sets the flag; any other value, null included, clears it.
        this.xc = "+".equals(xc) ? true : false;
        key_fields_flag = false;
    }

    public boolean hasChild() {
        return this.xc;
    }

    public void setHasChild(boolean xc) {
        this.xc = xc;
        key_fields_flag = false;
    }

     public String getLabel() {
        return this.cxl;
    }

    public String getCxl() {
        return this.getLabel();
    }

    public void setLabel(String cxl) {
        this.cxl = cxl;
        key_fields_flag = false;
    }

    public void setCxl(String cxl) {
        this.setLabel(cxl);
    }

     /**
      * Joins the label, rank and related concept CUI with no separators. Label CHD, rank 2 and no
      * related concept give CHD2, and a null label is appended as the text null.
      */
     public String getKeyFields() {
        if (this.key_fields == null || this.key_fields_flag == false) {
            StringBuilder sb1 = new StringBuilder(20);
            sb1.append(this.getCxl()).
                append(this.getRank()).
                append((this.getRelatedConcept() != null ? this.getRelatedConcept().getCui() : ""));
            this.key_fields = sb1.toString();
            this.key_fields_flag = true;
        }
        return this.key_fields;
    }

    public int hashCode() {
        return this.getKeyFields().hashCode();
    }

    public boolean equals(Object o) {
        if (o != null && o instanceof ContextMember) {
            return this.getKeyFields().equals(((ContextMember) o).getKeyFields());
        }
        return false;
    }


    /**
     * Orders by key; objects that are not ContextMember compare as 0.
     */
    public int compareTo(Object o) {
        if (o instanceof ContextMember) {
            return this.getKeyFields().compareTo(((ContextMember) o).getKeyFields());
        }
        return 0;
    }


}
