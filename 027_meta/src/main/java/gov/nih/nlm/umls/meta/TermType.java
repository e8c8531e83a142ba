package gov.nih.nlm.umls.meta;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * the <i>TermType</i> class represents a type of term.
 */
public final class TermType extends AbstractExpandedForm
{

    /**
     * Registry of term types keyed by abbreviation, filled only through initialize.
     */
    static final private Map ttys = new HashMap();
    private String abbrev;
    private String dsc;

    public TermType() {
    }

    private TermType(MetaDescription meta_dsc) {
	this.abbrev = meta_dsc.getValue(); this.dsc = meta_dsc.getExplain();
    }

    /**
     * Only descriptions with key TTY and type expanded_form are used; a repeated abbreviation
     * updates the existing instance's description.
     */
    public static synchronized void initialize(MetaDescription[] meta_dsc) {
	// iterate over an array of meta descriptions
	for (int i = 0; i < meta_dsc.length; ++i) {
	    if (meta_dsc[i].getKey().equals("TTY") &&
		meta_dsc[i].getType().equals("expanded_form")) {
		if (ttys.containsKey(meta_dsc[i].getValue())) {
		    TermType tty = (TermType)ttys.get(meta_dsc[i].getValue());
		    tty.dsc = meta_dsc[i].getExplain();
		} else {
		    ttys.put(meta_dsc[i].getValue(),
			     new TermType(meta_dsc[i]));
		}
	    }
	}
    }

    public static synchronized void initialize(List meta_dsc) {
	initialize((MetaDescription[])meta_dsc.toArray(new MetaDescription[0]));
    }

    /**
     * Returns null for an unknown term type abbreviation.
     */
    public static TermType getTermType(String tty) {
	return (TermType)ttys.get(tty);
    }

    public static TermType[] getTermTypes() {
	return (TermType[])ttys.values().toArray(new TermType[0]);
    }

    /**
     * Returns a fresh copy of the registered term types.
     */
    public static List getTermTypesAsList() {
	return new ArrayList(ttys.values());
    }

    public String getAbbreviation() {
	return abbrev;
    }

    public String getDescription() {
	return dsc;
    }
}
