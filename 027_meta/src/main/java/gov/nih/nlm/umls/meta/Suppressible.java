package gov.nih.nlm.umls.meta;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/** 
 * the <i>Suppressible</i> class represents a type of suppressible.
 */
public final class Suppressible extends AbstractExpandedForm
{

    /**
     * Registry of suppressible types keyed by abbreviation, shared by all callers and filled only
     * through initialize.
     */
    static final private Map suppressibles = new HashMap();
    private String abbrev;
    private String dsc;

    public Suppressible() {
    }

    private Suppressible(MetaDescription meta_dsc) {
	this.abbrev = meta_dsc.getValue(); this.dsc = meta_dsc.getExplain();
    }

    /**
     * Only descriptions with key SUPPRESS and type expanded_form are used; a repeated abbreviation
     * keeps its existing instance and only replaces its description, so references handed out
     * earlier stay valid.
     */
    public static synchronized void initialize(MetaDescription[] meta_dsc) {
	// iterate over an array of meta descriptions
	for (int i = 0; i < meta_dsc.length; ++i) {
	    if (meta_dsc[i].getKey().equals("SUPPRESS") &&
		meta_dsc[i].getType().equals("expanded_form")) {
		if (suppressibles.containsKey(meta_dsc[i].getValue())) {
		    Suppressible suppress_type = (Suppressible)suppressibles.get(meta_dsc[i].getValue());
		    suppress_type.dsc = meta_dsc[i].getExplain();
		} else {
		    suppressibles.put(meta_dsc[i].getValue(),
				      new Suppressible(meta_dsc[i]));
		}
	    }
	}
    }

    public static synchronized void initialize(List meta_dsc) {
	initialize((MetaDescription[])meta_dsc.toArray(new MetaDescription[0]));
    }

    /**
     * Returns null for an abbreviation never registered.
     */
    public static Suppressible getSuppressible(String sup_abrev) {
	return (Suppressible)suppressibles.get(sup_abrev);
    }

    public static Suppressible[] getSuppressibles() {
	return (Suppressible[])suppressibles.values().toArray(new Suppressible[0]);
    }

    /**
     * Returns a new list each call, so changes to it do not reach the registry.
     */
    public static List getSuppressiblesAsList() {
	ArrayList suppress_list = new ArrayList();
	for (Iterator iter = suppressibles.values().iterator(); iter.hasNext(); ) {
	    suppress_list.add(iter.next());
	}
	return suppress_list;
    }
    
    public String getAbbreviation() {
	return abbrev;
    }

    public String getDescription() {
	return dsc;
    }
}
