package gov.nih.nlm.umls.meta;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * the <i>TermStatus</i> class represents the status of a term.
 */
public final class TermStatus extends AbstractExpandedForm
{

    /**
     * Registry of term statuses keyed by abbreviation, filled only through initialize.
     */
    static final private Map tss = new HashMap();
    private String abbrev;
    private String dsc;

    public TermStatus() {
    }

    private TermStatus(MetaDescription meta_dsc) {
	this.abbrev = meta_dsc.getValue(); this.dsc = meta_dsc.getExplain();
    }

    /**
     * Only descriptions with key TS and type expanded_form are used; a repeated abbreviation
     * updates the description of the existing instance, so earlier references stay valid.
     */
    public static synchronized void initialize(MetaDescription[] meta_dsc) {
	// iterate over an array of meta descriptions
	for (int i = 0; i < meta_dsc.length; ++i) {
	    if (meta_dsc[i].getKey().equals("TS") &&
		meta_dsc[i].getType().equals("expanded_form")) {
		if (tss.containsKey(meta_dsc[i].getValue())) {
		    TermStatus ts = (TermStatus)tss.get(meta_dsc[i].getValue());
		    ts.dsc = meta_dsc[i].getExplain();
		} else {
		    tss.put(meta_dsc[i].getValue(), 
			    new TermStatus(meta_dsc[i]));
		}
	    }
	}
    }

    public static synchronized void initialize(List meta_dsc) {
	initialize((MetaDescription[])meta_dsc.toArray(new MetaDescription[0]));
    }

    /**
     * Returns null for an unknown status abbreviation.
     */
    public static TermStatus getTermStatus(String ts) {
	return (TermStatus)tss.get(ts);
    }

    public static TermStatus[] getTermStatuses() {
	return (TermStatus[])tss.values().toArray(new TermStatus[0]);
    }

    /**
     * Returns a fresh copy of the registered statuses.
     */
    public static List getTermStatusAsList() {
	return new ArrayList(tss.values());
    }

    public String getAbbreviation() {
	return abbrev;
    }

    public String getDescription() {
	return dsc;
    }
}
