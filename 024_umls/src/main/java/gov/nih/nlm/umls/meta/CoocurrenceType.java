/*
 * Keeps a class-wide registry of co-occurrence type entries keyed by abbreviation. It is filled
 * from metadata records whose key is "COT" and whose type is "expanded_form", and records of any
 * other key or type are skipped. Callers run initialize first, because until then the lookup
 * methods find an empty map.
 */
package gov.nih.nlm.umls.meta;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class CoocurrenceType
    extends AbstractExpandedForm
	{
    // static members
    private static final Map cots = new HashMap();

	// private members
    private String abbrev;
    private String dsc;

    public CoocurrenceType()
    	{
		}

    private CoocurrenceType(MetaDescription meta_dsc)
    	{
		abbrev = meta_dsc.getValue();
		dsc = meta_dsc.getExplain();
		}

	// static functions

    public static synchronized void initialize(MetaDescription[] meta_dsc)
    	{
	    for (int i=0; i < meta_dsc.length; i++)
	    	{
		    if ((meta_dsc[i].getKey().equals("COT")) &&
		    	(meta_dsc[i].getType().equals("expanded_form")))
		    	{
				// A repeated abbreviation keeps the existing instance and only replaces its
				// description, so objects already handed out see the newer text.
				if (cots.containsKey(meta_dsc[i].getValue()))
					{
					CoocurrenceType coc_type = (CoocurrenceType)cots.get(meta_dsc[i].getValue());
					coc_type.dsc = meta_dsc[i].getExplain();
					}
				else
					{
					cots.put(meta_dsc[i].getValue(), new CoocurrenceType(meta_dsc[i]));
					}
		    	}
	    	}
		}

    public static synchronized void initialize(List meta_dsc)
    	{
		initialize((MetaDescription[])meta_dsc.toArray(new MetaDescription[0]));
		}

	/**
	 * Returns null for an abbreviation that no initialize call has registered.
	 */
	public static CoocurrenceType getCoocurrenceType(String cot)
		{
		return (CoocurrenceType)cots.get(cot);
		}

	public static CoocurrenceType[] getCoocurrenceTypes()
		{
		return (CoocurrenceType[])cots.values().toArray(new CoocurrenceType[0]);
		}

	public static List getCoocurrenceTypesAsList()
		{
		return new ArrayList(cots.values());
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
