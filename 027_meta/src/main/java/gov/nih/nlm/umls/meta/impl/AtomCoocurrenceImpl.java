package gov.nih.nlm.umls.meta.impl;

import gov.nih.nlm.umls.meta.Atom;
import gov.nih.nlm.umls.meta.AtomCoocurrence;

public class AtomCoocurrenceImpl extends CoocurrenceImpl implements AtomCoocurrence {
    private Atom atom;
    private Atom related_atom;

    public AtomCoocurrenceImpl() {
    }

    public AtomCoocurrenceImpl(AtomCoocurrence co) {
	super(co);
	setAtom(co.getAtom());
	setRelatedAtom(co.getRelatedAtom());
    }

    public Atom getRelatedAtom() {
	return related_atom;
    }

    public void setRelatedAtom(Atom related_atom) {
	this.related_atom = related_atom;
	// Clearing the flag makes getKeyFields rebuild the cached key on its next call.
	key_fields_flag = false;
    }

    public Atom getAtom() {
	return atom;
    }

    public void setAtom(Atom atom) {
	this.atom = atom;
	key_fields_flag = false;
    }

    /**
     * The key joins the concept and atom ids, the related concept and atom ids, the source and the
     * type with no separators, and stays cached until a setter clears the flag.
     */
    public String getKeyFields() {
	if (key_fields == null || !key_fields_flag) {
	    StringBuffer sb = new StringBuffer(100);
	    sb.append(getConcept() != null?getConcept().getCui():"");
	    sb.append(getAtom() != null?getAtom().getAui():"");
	    sb.append(getRelatedConcept() != null?getRelatedConcept().getCui():"");
	    sb.append(getRelatedAtom() != null?getRelatedAtom().getAui():"");
	    sb.append(getSource() != null?getSource().getVersionedSourceAbbreviation():"");
	    sb.append(getCot() != null?getCot().getAbbreviation():"");
	    key_fields = sb.toString();
	    key_fields_flag = true;
	}
	return key_fields;
    }

    /**
     * Hash and equality both use the key, so a changed key alters an instance's hash while it sits
     * in a hash set.
     */
    public int hashCode() {
	return getKeyFields().hashCode();
    }

    public boolean equals(Object o) {
	if (o != null && o instanceof AtomCoocurrence) {
	    return getKeyFields().equals(((AtomCoocurrence)o).getKeyFields());
	} else {
	    return false;
	}
    }

    /**
     * Any non-AtomCoocurrence compares as equal (0), although equals returns false for it.
     */
    public int compareTo(Object o) {
	if (o instanceof AtomCoocurrence) {
	    return getKeyFields().compareTo(((AtomCoocurrence)o).getKeyFields());
	} else {
	    return 0;
	}
    }
}
