/*
 * Stores named parameters in a Hashtable keyed by name, each holding an ordered list of string
 * values. put replaces a parameter's whole list, while add appends to it, creating the list
 * through forceValues when the name is absent. value reads the first entry, and values, count and
 * exists treat an absent name as an empty list.
 */
package gov.nih.nlm.common.utils;

import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.Vector;

public class Mash {

	static final String __ID = "$Id: Mash.java,v 1.5 2000-02-14 17:05:17 ckim Exp $";

	private Hashtable _h;

	public Mash()
	{
		_h = new Hashtable();
	}

	public Set params()
	{
		return _h.keySet();
	}

	public String[] paramArray() 
	{
	    return (String[])params().toArray(new String[0]);
	}

	/**
	 * Any value other than "true", in any letter case, yields false; the default applies only when
	 * the parameter is absent.
	 */
	public boolean booleanValue(String param, boolean default_value)
	{
		String v = value(param);
		if ( v == null ) {
			return default_value;
		}
		else {
			return Boolean.valueOf(v).booleanValue();
		}
	}

	public String value(String param)
	{
		Vector values = (Vector)_h.get(param);
		return (String)((values != null) ? values.get(0) : null);
	}

	/**
	 * Returns the stored Vector itself, so changes made through the result alter the mash; for an
	 * absent name a new empty Vector is returned, and changing it has no effect.
	 */
	public List values(String param)
	{
		Vector values = (Vector)_h.get(param);
		return (values != null ? values :  new Vector()); 
	}

	public String[] valueArray(String param) 
	{
	    List vs = values(param);
	    return (String[])vs.toArray(new String[vs.size()]);
	}

	public int count(String param)
	{
		Vector values = (Vector)_h.get(param);
		return (values != null ? values.size() : 0); 
	}

	public boolean exists(String param)
	{
		return count(param) > 0;
	}

	public void put(String param, String[] newValues)
	{
		_h.put(param, listify(newValues));
	}

	public void put(String param, String newValue)
	{
		put(param, new String[] { newValue });
	}

	public void add(String param, String[] moreValues)
	{
		List values = forceValues(param);
		for (int i = 0; i < moreValues.length; i++) {
			values.add(moreValues[i]);
		}
	}

	public void add(String param, String value)
	{
		add(param, new String[] { value });
	}

	public void remove(String param)
	{
		_h.remove(param);
	}

	/**
	 * Parameters come out in Hashtable key order, not insertion order, with one line per value, so
	 * a parameter holding two values gives two lines.
	 */
	public String toString()
	{	    
		StringBuffer sb = new StringBuffer();
	    Iterator pi = params().iterator();
	    while (pi.hasNext()) {
			String param = (String) pi.next();
		    Iterator vi = values(param).iterator();
			while(vi.hasNext()) {
				String value = (String) vi.next();
				sb.append(param + " = " + value + "\n");
			}
	    }
		return sb.toString();
	}

	private List forceValues(String param)
	{
		Vector values = (Vector)_h.get(param);
		if (values == null) {
			_h.put(param, values = new Vector());
		}
		return values;
	}
	
	private List listify(Object[] array)
	{
	    List l = new Vector();
	    for (int i = 0; i < array.length; i++) {
			l.add(array[i]);
	    }
	    return l;
	}

}
