package gov.nih.nlm.umls.meta.impl;

import gov.nih.nlm.umls.meta.Atom;
import gov.nih.nlm.umls.meta.AtomAttribute;

public class AtomAttributeImpl extends AttributeImpl implements AtomAttribute {
    private Atom atom;

    public AtomAttributeImpl() {
    }

    public AtomAttributeImpl(AtomAttribute att) {
	super(att);
	setAtom(att.getAtom());
    }

    public Atom getAtom() {
	return atom;
    }

    public void setAtom(Atom atom) {
	this.atom = atom;
	// Clearing the flag makes getKeyFields rebuild the cached key on its next call.
	this.key_fields_flag = false;
    }

    /**
     * Builds the key from concept, atom, source, attribute name and ids, then caches it until a
     * setter clears the flag. Missing parts add nothing, with no separator between parts, so
     * different field splits can produce the same key.
     */
    public String getKeyFields() {
	if (key_fields == null || key_fields_flag == false) {
	    StringBuffer sb = new StringBuffer(100);
	    sb.append(getConcept() != null?getConcept().getCui():"");
	    sb.append(getAtom() != null?getAtom().getSui():"");
	    sb.append(getAtom() != null?getAtom().getAui():"");
	    sb.append(getSource() != null?getSource().getVsab():"");
	    sb.append(getAtom() != null?getAtom().getCode():"");
	    sb.append(getAtui());
	    sb.append(getAtn() != null?getAtn().getAbbreviation():"");
	    sb.append(getSatui());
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
	if (o != null && o instanceof AtomAttribute) {
	    return getKeyFields().equals(((AtomAttribute)o).getKeyFields());
	} else {
	    return false;
	}
    }

    /**
     * Any non-AtomAttribute compares as equal (0), although equals returns false for it.
     */
    public int compareTo(Object o) {
	if (o instanceof AtomAttribute) {
	    return getKeyFields().compareTo(((AtomAttribute)o).getKeyFields());
	} else {
	    return 0;
	}
    }
}
