package gov.nih.nlm.umls.meta;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Registry of attribute names (ATN), keyed by abbreviation and filled only by initialize.
 */
public final class AttributeName
	extends AbstractExpandedForm
	{
	// static members
    private static final Map atns = new HashMap();

	// private members

    private String abbrev;
    private String dsc;

    /**
     * An instance made here has a null abbreviation and description and is never registered.
     */
    public AttributeName()
    	{
		}

    private AttributeName(MetaDescription meta_dsc)
    	{
		abbrev = meta_dsc.getValue();
		dsc = meta_dsc.getExplain();
		}

	// static functions

    public static synchronized void initialize(MetaDescription[] meta_dsc)
    	{
	    for (int i=0; i < meta_dsc.length; i++)
	    	{
		    // Map attribute names (MAPATN) share this registry with the attribute names.
		    if ((meta_dsc[i].getKey().equals("ATN") || meta_dsc[i].getKey().equals("MAPATN")) &&
		    	(meta_dsc[i].getType().equals("expanded_form")))
		    	{
				// A repeated abbreviation only updates the description, so existing instances stay
				// registered.
				if (atns.containsKey(meta_dsc[i].getValue()))
					{
					AttributeName atn = (AttributeName)atns.get(meta_dsc[i].getValue());
					atn.dsc = meta_dsc[i].getExplain();
					}
				else
					{
					atns.put(meta_dsc[i].getValue(), new AttributeName(meta_dsc[i]));
					}
		    	}
	    	}
		}

    public static synchronized void initialize(List meta_dsc)
    	{
		// The list must hold only MetaDescription objects, or toArray throws ArrayStoreException.
		initialize((MetaDescription[])meta_dsc.toArray(new MetaDescription[0]));
		}

	/**
	 * Returns null for an unknown abbreviation or before initialize has run.
	 */
	public static AttributeName getAttributeName(String atn)
		{
		return (AttributeName)atns.get(atn);
		}

	public static AttributeName[] getAttributeNames()
		{
		// The order follows the HashMap and is not sorted by abbreviation.
		return (AttributeName[])atns.values().toArray(new AttributeName[0]);
		}

	public static List getAttributeNamesAsList()
		{
		return new ArrayList(atns.values());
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
