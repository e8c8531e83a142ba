package gov.nih.nlm.umls.meta;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The class <i>TermTypeGroup</i> represents several types of terms.
 */
public final class TermTypeGroup extends AbstractExpandedForm
{

    /**
     * Groups are keyed by the explain text, not by the value.
     */
    static final private Map tty_groups = new HashMap();
    private Set ttys = new HashSet();

    // maps each term type to the set of groups containing it
    static private Map tty_to_groups = new HashMap();

    private String abbrev;
    private String dsc;

    public TermTypeGroup() {
    }

    /**
     * Both the abbreviation and the description come from the explain text.
     */
    private TermTypeGroup(MetaDescription meta_dsc) {
	this.abbrev = meta_dsc.getExplain(); this.dsc = meta_dsc.getExplain();
    }

    /**
     * Only TTY descriptions of type tty_class are used; each one adds its value's term type to the
     * group named by the explain text and records the reverse link. TermType must be initialized
     * first, otherwise TermType.getTermType returns null and null is what gets stored in both
     * maps.
     */
    public static synchronized void initialize(MetaDescription[] meta_dsc) {
	// iterate over an array of meta descriptions
	for (int i = 0; i < meta_dsc.length; ++i) {
	    TermTypeGroup tty_group = null;
	    if (meta_dsc[i].getKey().equals("TTY") &&
		meta_dsc[i].getType().equals("tty_class")) {
		// Rows that share an explain text build up one group across the loop.
		if (tty_groups.containsKey(meta_dsc[i].getExplain())) {
		    tty_group = (TermTypeGroup)tty_groups.get(meta_dsc[i].getExplain());
		} else {
		    tty_group = new TermTypeGroup(meta_dsc[i]);
		    tty_groups.put(meta_dsc[i].getExplain(), tty_group);
		}
		TermType tty = TermType.getTermType(meta_dsc[i].getValue());
		tty_group.ttys.add(tty);
		Set groups = (Set)tty_to_groups.get(tty);
		if (groups == null) {
		    groups = new HashSet();
		    tty_to_groups.put(tty, groups);
		}
		groups.add(tty_group);
	    }
	}
    }

    public static synchronized void initialize(List meta_dsc) {
	initialize((MetaDescription[])meta_dsc.toArray(new MetaDescription[0]));
    }

    /**
     * Returns null for an unknown group name.
     */
    public static TermTypeGroup getTermTypeGroup(String tty_group) {
	return (TermTypeGroup)tty_groups.get(tty_group);
    }
    
    /**
     * Throws NullPointerException for a term type that belongs to no group, since the map holds no
     * set for it.
     */
    public static TermTypeGroup[] getTermTypeGroups(TermType tty) {
	return (TermTypeGroup[])(((Set)tty_to_groups.get(tty)).toArray(new TermTypeGroup[0]));
    }

    /**
     * Same lookup as above, with the same failure for a term type that has no group.
     */
    public static List getTermTypeGroupsAsList(TermType tty) {
	return new ArrayList((Set)tty_to_groups.get(tty));
    }

    public static TermTypeGroup[] getTermTypeGroups() {
	return (TermTypeGroup[])tty_groups.values().toArray(new TermTypeGroup[0]);
    }

    public static List getTermTypeGroupsAsList() {
	return new ArrayList(tty_groups.values());
    }

    public TermType[] getTermTypes() {
	return (TermType[])ttys.toArray(new TermType[0]);
    }

    public List getTermTypesAsList() {
	return new ArrayList(ttys);
    }

    public String getAbbreviation() {
	return abbrev;
    }

    public String getDescription() {
	return dsc;
    }
}
