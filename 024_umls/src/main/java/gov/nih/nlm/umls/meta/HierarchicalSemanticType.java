/*
 * Keeps a class-wide registry of semantic types keyed by name, built from semantic type
 * description records. For a name it has not seen, initialize adds a new instance; for a known
 * name it overwrites every field except the name on the existing instance. The static getters then
 * read that shared map. Instances expose each field under both a short and a long accessor name,
 * split the example string on semicolons, and order themselves by tree number.
 */
package gov.nih.nlm.umls.meta;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

public final class HierarchicalSemanticType
    implements Comparable, STYMetaDescription
	{
    // static members

    private static final Map stys = new HashMap();

    // private members

    private String def;
    private String ex;
    private String ui;
    private String sty;
    private String nh;
    private String stn;
    private String un;

    public HierarchicalSemanticType()
    	{
		}

    private HierarchicalSemanticType(STYMetaDescription meta_dsc)
    	{
		def = meta_dsc.getDefinition();
		ex = meta_dsc.getExamplesAsString();
		ui = meta_dsc.getIdentifier();
		sty = meta_dsc.getName();
		nh = meta_dsc.getNH();
		stn = meta_dsc.getTreeNumber();
		un = meta_dsc.getUsageNote();
		}

	// static functions

    public static synchronized void initialize(STYMetaDescription[] meta_dsc)
    	{
	    for (int i=0; i < meta_dsc.length; i++)
	    	{
			// The first record for a name creates the instance. Later records with the same name
			// fall through to the overwrite below, which changes that instance in place, so
			// callers already holding it see the latest values.
			if (!stys.containsKey(meta_dsc[i].getName()))
			    {
				stys.put(meta_dsc[i].getName(),
					new HierarchicalSemanticType(meta_dsc[i]));
				continue;
			    }

			HierarchicalSemanticType hst =
				(HierarchicalSemanticType)stys.get(meta_dsc[i].getName());

			hst.def = meta_dsc[i].getDefinition();
			hst.ex = meta_dsc[i].getExamplesAsString();
			hst.ui = meta_dsc[i].getIdentifier();
			hst.nh = meta_dsc[i].getNH();
			hst.stn = meta_dsc[i].getTreeNumber();
			hst.un = meta_dsc[i].getUsageNote();
	    	}
		}

    public static synchronized void initialize(List meta_dsc)
    	{
		initialize((STYMetaDescription[])meta_dsc.toArray(new STYMetaDescription[0]));
		}

	public static HierarchicalSemanticType getHierarchicalSemanticType(String name)
		{
		return (HierarchicalSemanticType)stys.get(name);
		}

	public static HierarchicalSemanticType[] getHierarchicalSemanticTypes()
		{
		return (HierarchicalSemanticType[])stys.values().toArray(new HierarchicalSemanticType[0]);
		}

	public static List getHierarchicalSemanticTypesAsList()
		{
		return new ArrayList(stys.values());
		}

	// STYMetaDescription interface

	public String getUi()
		{
		return getIdentifier();
		}

	public String getIdentifier()
		{
		return ui;
		}

	public String getSty()
		{
		return getName();
		}

	public String getName()
		{
		return sty;
		}

	public String getStn()
		{
		return getTreeNumber();
		}

	public String getTreeNumber()
		{
		return stn;
		}

	public String getDef()
		{
		return getDefinition();
		}

	public String getDefinition()
		{
		return def;
		}

	public String getEx()
		{
		return getExamplesAsString();
		}

	/**
	 * Splits the example string at each semicolon and trims each piece, so "a; b ;c" gives {"a",
	 * "b", "c"}. StringTokenizer skips empty pieces between adjacent semicolons, so the array is
	 * sized exactly by countTokens.
	 */
	public String[] getExamples()
		{
		StringTokenizer st = new StringTokenizer(getEx(), ";");
		String[] x = new String[st.countTokens()];
		int ct = 0;

		while (st.hasMoreTokens())
			{
			x[ct++] = st.nextToken().trim();
			}

		return x;
		}

	public String getExamplesAsString()
		{
		return ex;
		}

	public List getExamplesAsList()
		{
		StringTokenizer st = new StringTokenizer(getEx(), ";");
		List x = new ArrayList();

		while (st.hasMoreTokens())
			{
			x.add(st.nextToken().trim());
			}

		return x;
		}

	public String getUn()
		{
		return getUsageNote();
		}

	public String getUsageNote()
		{
		return un;
		}

	// Local Methods

    public boolean allowsNonHumanFlag()
    	{
		// True only for the exact value "Y"; a null or any other flag gives false.
		return "Y".equals(nh);
		}

    public String getNH()
    	{
		return nh;
		}

	// Object Overrides

    public int hashCode()
    	{
		// The hash comes from the tree number, while equals below treats only the identical object
		// as equal.
		return getStn().hashCode();
		}

    public boolean equals(Object o)
    	{
		if (o == null || (!(o instanceof HierarchicalSemanticType)))
			{
			return false;
			}

		return (this == o);
		}

	// Comparable interface

    public int compareTo(Object o)
    	{
		// Orders by plain string comparison of tree numbers, so "A1.10" sorts before "A1.2". An
		// argument of any other class compares as 0.
		if (o instanceof HierarchicalSemanticType)
			{
			HierarchicalSemanticType comp = (HierarchicalSemanticType)o;
			return (getStn().compareTo(comp.getStn()));
			}
		else
			{
			return 0;
			}
		}
	}
