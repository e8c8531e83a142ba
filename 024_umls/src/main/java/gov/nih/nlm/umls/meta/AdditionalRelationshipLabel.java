package gov.nih.nlm.umls.meta;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Registry of additional relationship labels (RELA), keyed by abbreviation and filled only by initialize.
 */
public final class AdditionalRelationshipLabel
	extends AbstractExpandedForm
	{
	// static members
    private static final Map relas = new HashMap();

	// private members

    private String abbrev;
    private String dsc;

    /**
     * An instance made here has a null abbreviation and description and is never registered.
     */
    public AdditionalRelationshipLabel()
    	{
		}

    private AdditionalRelationshipLabel(MetaDescription meta_dsc)
    	{
		abbrev = meta_dsc.getValue();
		dsc = meta_dsc.getExplain();
		}

	// static functions

    public static synchronized void initialize(MetaDescription[] meta_dsc)
    	{
	    for (int i=0; i < meta_dsc.length; i++)
	    	{
		    // Only RELA rows of type expanded_form are used; all others are ignored. A row with a
		    // null key or type throws NullPointerException.
		    if ((meta_dsc[i].getKey().equals("RELA")) &&
		    	(meta_dsc[i].getType().equals("expanded_form")))
		    	{
				// A repeated abbreviation only updates the description, so existing instances stay
				// registered.
				if (relas.containsKey(meta_dsc[i].getValue()))
					{
					AdditionalRelationshipLabel rela = (AdditionalRelationshipLabel)relas.get(meta_dsc[i].getValue());
					rela.dsc = meta_dsc[i].getExplain();
					}
				else
					{
					relas.put(meta_dsc[i].getValue(), new AdditionalRelationshipLabel(meta_dsc[i]));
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
	public static AdditionalRelationshipLabel getAdditionalRelationshipLabel(String rela)
		{
		return (AdditionalRelationshipLabel)relas.get(rela);
		}

	public static AdditionalRelationshipLabel[] getAdditionalRelationshipLabels()
		{
		// The order follows the HashMap and is not sorted by abbreviation.
		return (AdditionalRelationshipLabel[])relas.values().toArray(new AdditionalRelationshipLabel[0]);
		}

	public static List getAdditionalRelationshipLabelsAsList()
		{
		return new ArrayList(relas.values());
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
