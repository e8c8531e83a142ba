/*
 * Keeps two class-wide maps, both filled from records keyed "REL". One maps an abbreviation to its
 * label instance and is built from "expanded_form" records. The other maps an abbreviation to the
 * abbreviation of its inverse and is built from "rel_inverse" records. getInverse chains the two
 * lookups, so it only finds a label once both kinds of record for the pair have been loaded.
 */
package gov.nih.nlm.umls.meta;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Relationship Labels (REL)
 *
 * UMLS Metathesaurus core relationship label abbreviations,
 * expanded representations, and inverse semantics.
 */
public final class RelationshipLabel
    extends AbstractExpandedForm
	{
    // static members
    private static final Map rels = new HashMap();
    /**
     * Stores the inverse abbreviation as a plain string rather than an instance, so inverse
     * records can arrive before or after the labels they name.
     */
    private static final Map inverses = new HashMap();

	// private members
    private String abbrev;
    private String dsc;

    public RelationshipLabel()
    	{
		}

    private RelationshipLabel(MetaDescription meta_dsc)
    	{
		abbrev = meta_dsc.getValue();
		dsc = meta_dsc.getExplain();
		}

	// static functions

    public static synchronized void initialize(MetaDescription[] meta_dsc)
    	{
	    for (int i=0; i < meta_dsc.length; i++)
	    	{
			if (meta_dsc[i].getKey().equals("REL"))
				{
				if (meta_dsc[i].getType().equals("rel_inverse"))
					{
					inverses.put(meta_dsc[i].getValue(), meta_dsc[i].getExplain());
					}
				else if (meta_dsc[i].getType().equals("expanded_form"))
					{
					if (rels.containsKey(meta_dsc[i].getValue()))
						{
						RelationshipLabel rel_type = (RelationshipLabel)rels.get(meta_dsc[i].getValue());
						rel_type.dsc = meta_dsc[i].getExplain();
						}
					else
						{
						rels.put(meta_dsc[i].getValue(), new RelationshipLabel(meta_dsc[i]));
						}
					}
				}
	    	}
		}

	public static RelationshipLabel getInverse(RelationshipLabel rel)
		{
		// Uses two lookups. If the inverses map holds "PAR" -> "CHD", the inverse of the "PAR"
		// label is whatever label is registered under "CHD".
		return getRelationshipLabel((String)inverses.get(rel.getAbbreviation()));
		}

    public static synchronized void initialize(List meta_dsc)
    	{
		initialize((MetaDescription[])meta_dsc.toArray(new MetaDescription[0]));
		}

	public static RelationshipLabel getRelationshipLabel(String rel)
		{
		return (RelationshipLabel)rels.get(rel);
		}

	public static RelationshipLabel[] getRelationshipLabels()
		{
		return (RelationshipLabel[])rels.values().toArray(new RelationshipLabel[0]);
		}

	public static List getRelationshipLabelsAsList()
		{
		// Copies the values one by one into a new list, so callers can change the list without
		// touching the registry.
		ArrayList rel_list = new ArrayList();
		Iterator iter = rels.values().iterator();

		while (iter.hasNext())
			{
			rel_list.add(iter.next());
			}

		return rel_list;
		}

	// Abstract interface

	public String getAbbreviation()
		{
		return abbrev;
		}

	public String getDescription()
		{
		return dsc;
		}
	}
