/*
 * Stores one owner's attribute values in a map keyed by Attribute instance identity. A key that is
 * present with a null value still counts as computed.
 */
package gov.nih.nlm.util.attr;

import java.util.IdentityHashMap;
import java.util.Map;

public class Attributes {

	protected final Map<Attribute, Object> attrMap = new IdentityHashMap<>();

	Object get(Attribute attr) {
		return attrMap.get(attr);
	}

	boolean isComputed(Attribute attr) {
		// Checks key presence rather than the value, so a stored null reads as computed.
		return attrMap.containsKey(attr);
	}
	void put(Attribute attr, Object value) {
		attrMap.put(attr, value);
	}
	Object remove(Attribute attr) {
		return attrMap.remove(attr);
	}
	public int size() {
		return attrMap.size();
	}
	public void clear() {
		attrMap.clear();
	}

	@Override
	public String toString() {
		return "Attributes" + attrMap;
	}
}
