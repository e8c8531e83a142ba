/*
 * Holds a cooccurrence group: an atom and concept, a related atom and related concept, and a list
 * of cooccurrence contexts. The setters of the four single-valued fields clear key_fields_flag.
 * getKeyFields caches a key of the two CUIs and two AUIs, which hashCode, equals and compareTo
 * use. The contexts can be replaced from an array, a list or a comma-separated string of type
 * abbreviations, and the string form builds new context objects.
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

/**
 * Data object holding coocurrence group information.
 *
 */

public class CoocurrenceGroupImpl implements CoocurrenceGroup {
    
    /**
     * Atom read by getAtom and written by setAtom; its AUI is the second part of the key.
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
     * Copies through the setters. The contexts array is copied into this object's own list, while
     * the context objects themselves are shared.
     */
    public CoocurrenceGroupImpl(CoocurrenceGroup cg) {
        this.setAtom(cg.getAtom());
        this.setRelatedAtom(cg.getRelatedAtom());
        this.setRelatedConcept(cg.getRelatedConcept());
        this.setConcept(cg.getConcept());
        this.setCoocurrenceContexts(cg.getCoocurrenceContexts());
    }

    public Atom getAtom() {
        return this.string_source;
    }

    public void setAtom( Atom string_source) {
        this.string_source = string_source;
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
        return this.related_string_source;
    }

     public void setRelatedAtom( Atom related_string_source) {
        this.related_string_source = related_string_source;
        key_fields_flag = false;
    }

    public CoocurrenceContext[] getCoocurrenceContexts() {
        return  (CoocurrenceContext[]) this.coocurrence_contexts.toArray(new CoocurrenceContext[0]);
    }

    public List getCoocurrenceContextsAsList() {
        return new ArrayList(this.coocurrence_contexts);
    }

    /**
     * Replaces the contexts with one per comma-separated cooccurrence type abbreviation.
     */
    public void setCoocurrenceContexts(String cxt_contexts) {
        coocurrence_contexts.clear();
        // Each comma-separated token becomes a new context with only its type set, found through
        // CoocurrenceType.getCoocurrenceType. Tokens are not trimmed and empty ones are skipped,
        // so a,,b gives two contexts. No group, source or frequency is set on them.
        StringTokenizer st = new StringTokenizer(cxt_contexts,",");
        while (st.hasMoreTokens()) {
            CoocurrenceContext coc_context = new CoocurrenceContextImpl();
            coc_context.setCot(CoocurrenceType.getCoocurrenceType(st.nextToken()));
            coocurrence_contexts.add(coc_context);
        }
        // Contexts are not in the key, so this reset only forces a rebuild of the same key.
        key_fields_flag = false;
    }

    public void setCoocurrenceContexts(CoocurrenceContext[] coc_contexts) {
        this.coocurrence_contexts.clear();
        for (int i = 0; i < coc_contexts.length; i++) {
            this.coocurrence_contexts.add(coc_contexts[i]);
        }
    }

    public void setCoocurrenceContexts( List coc_contexts) {
        // Replaces the list with a new ArrayList copy of the given list.
        this.coocurrence_contexts = new ArrayList(coc_contexts);
    }

    public void addCoocurrenceContext( CoocurrenceContext coc_context) {
        this.coocurrence_contexts.add(coc_context);
    }

    public void removeCoocurrenceContext( CoocurrenceContext coc_context) {
        this.coocurrence_contexts.remove(coc_context);
    }

    public void clearCoocurrenceContexts() {
        this.coocurrence_contexts.clear();
    }

    public Concept getConcept() {
        return this.concept;
    }

    public void setConcept( Concept concept) {
        this.concept = concept;
        key_fields_flag = false;
    }

    /**
     * Joins the concept CUI, atom AUI, related concept CUI and related atom AUI with no
     * separators, giving an empty string for each missing object. A group with only a concept
     * whose CUI is C1 has the key C1.
     */
    public String getKeyFields() {
        if (this.key_fields == null || this.key_fields_flag == false) {
            StringBuilder sb1 = new StringBuilder(50);
            sb1.append(this.getConcept() != null ? this.getConcept().getCui() : "").
                append(this.getAtom() != null ? this.getAtom().getAui() : "").
                append(this.getRelatedConcept() != null ? this.getRelatedConcept().getCui() : "").
                append(this.getRelatedAtom() != null ? this.getRelatedAtom().getAui() : "");
            this.key_fields = sb1.toString();
            this.key_fields_flag = true;
        }
        return this.key_fields;
    }

    public int hashCode() {
        return this.getKeyFields().hashCode();
    }

    public boolean equals(Object o) {
        if (o != null && o instanceof CoocurrenceGroup) {
                return this.getKeyFields().equals(((CoocurrenceGroup) o).getKeyFields());
        }
        return false;
    }


    /**
     * Orders by key; objects that are not CoocurrenceGroup compare as 0.
     */
    public int compareTo(Object o) {
        if (o instanceof CoocurrenceGroup) {
            return this.getKeyFields().compareTo(((CoocurrenceGroup) o).getKeyFields());
        }
        return 0;
    }

}
