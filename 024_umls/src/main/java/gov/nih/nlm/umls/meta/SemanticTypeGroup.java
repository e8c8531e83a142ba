/*
 * Groups semantic types under group abbreviations. Each record gives the group abbreviation as its
 * key, the group description as its value, and a semantic type name as its explanation. A record
 * adds the named type to its group and stores the reverse link in a second map from type to
 * groups. Type names are resolved through the HierarchicalSemanticType registry as each record is
 * read.
 */
package gov.nih.nlm.umls.meta;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SemanticTypeGroup
    extends AbstractExpandedForm
	{
    // static members

    private static final Map sty_groups = new HashMap();

    // private members

    private Set stys = new HashSet();

    // static to support SemanticType interface

    private static Map sty_to_groups = new HashMap();

    // AbstractExpandedForm Members

    private String abbrev;
    private String dsc;

    public SemanticTypeGroup()
    	{
		}

    private SemanticTypeGroup(MetaDescription meta_dsc)
    	{
		abbrev = meta_dsc.getKey();
		dsc = meta_dsc.getValue();
		}

	// static functions

    public static synchronized void initialize(MetaDescription[] meta_dsc)
    	{
	    for (int i=0; i < meta_dsc.length; i++)
	    	{
			SemanticTypeGroup sty_group = null;

			// The description comes from the first record seen for a group; later records with the
			// same key only add members.
			if (sty_groups.containsKey(meta_dsc[i].getKey()))
				{
				sty_group = (SemanticTypeGroup)sty_groups.get(
					meta_dsc[i].getKey());
				}
			else
				{
				sty_group = new SemanticTypeGroup(meta_dsc[i]);
				sty_groups.put(meta_dsc[i].getKey(), sty_group);
				}

			HierarchicalSemanticType sty =
				HierarchicalSemanticType.getHierarchicalSemanticType(
					meta_dsc[i].getExplain());

	    	// Sets drop duplicates, so repeating a type and group pair changes nothing.
	    	sty_group.stys.add(sty);

			Set groups = (Set)sty_to_groups.get(sty);

			if (groups == null)
				{
		    	groups = new HashSet();
		    	sty_to_groups.put(sty, groups);
				}

			groups.add(sty_group);
	    	}
		}

    public static synchronized void initialize(List meta_dsc)
    	{
		initialize((MetaDescription[])meta_dsc.toArray(new MetaDescription[0]));
		}

	public static SemanticTypeGroup getSemanticTypeGroup(String sty_group)
		{
		return (SemanticTypeGroup)sty_groups.get(sty_group);
		}

	/**
	 * Looks up the reverse map with the given SemanticType. HierarchicalSemanticType equality is
	 * identity, so only the same registered object finds its groups.
	 */
	public static SemanticTypeGroup[] getSemanticTypeGroups(SemanticType sty)
		{
		return (SemanticTypeGroup[])((Set)sty_to_groups.get(sty)).toArray(
			new SemanticTypeGroup[0]);
		}

	public static List getSemanticTypeGroupsAsList(SemanticType sty)
		{
		return new ArrayList((Set)sty_to_groups.get(sty));
		}

	public static SemanticTypeGroup[] getSemanticTypeGroups()
		{
		return (SemanticTypeGroup[])sty_groups.values().toArray(
			new SemanticTypeGroup[0]);
		}

	public static List getSemanticTypeGroupsAsList()
		{
		return new ArrayList(sty_groups.values());
		}

    // Nonpersistent Local public methods

	public SemanticType[] getSemanticTypes()
		{
		return (SemanticType[])stys.toArray(new SemanticType[0]);
		}

	public List getSemanticTypesAsList()
		{
		return new ArrayList(stys);
		}

	// AbstractExpandedForm interface

	public String getAbbreviation()
		{
		return abbrev;
		}

	public String getDescription()
		{
		return dsc;
		}
	}
