/*
 * Keeps a class-wide registry of language entries keyed by abbreviation. It is built from metadata
 * records whose key is "LAT" and whose type is "expanded_form", and records of any other key or
 * type are ignored. The static getters read that shared map and find it empty until initialize has
 * run.
 */
package gov.nih.nlm.umls.meta;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Language
	extends AbstractExpandedForm
	{
	// static members
    private static final Map lats = new HashMap();

	// private members

    private String abbrev;
    private String dsc;

    public Language()
    	{
		}

    private Language(MetaDescription meta_dsc)
    	{
		abbrev = meta_dsc.getValue();
		dsc = meta_dsc.getExplain();
		}

	// static functions

    public static synchronized void initialize(MetaDescription[] meta_dsc)
    	{
	    for (int i=0; i < meta_dsc.length; i++)
	    	{
		    if ((meta_dsc[i].getKey().equals("LAT")) &&
		    	(meta_dsc[i].getType().equals("expanded_form")))
		    	{
				// A second record for a known abbreviation only refreshes the description of the
				// existing instance and does not replace the instance.
				if (lats.containsKey(meta_dsc[i].getValue()))
					{
					Language lang = (Language)lats.get(meta_dsc[i].getValue());
					lang.dsc = meta_dsc[i].getExplain();
					}
				else
					{
					lats.put(meta_dsc[i].getValue(), new Language(meta_dsc[i]));
					}
		    	}
	    	}
		}

    public static synchronized void initialize(List meta_dsc)
    	{
		initialize((MetaDescription[])meta_dsc.toArray(new MetaDescription[0]));
		}

	/**
	 * Returns null for an abbreviation that has not been loaded.
	 */
	public static Language getLanguage(String lat)
		{
		return (Language)lats.get(lat);
		}

	public static Language[] getLanguages()
		{
		return (Language[])lats.values().toArray(new Language[0]);
		}

	public static List getLanguagesAsList()
		{
		return new ArrayList(lats.values());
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
