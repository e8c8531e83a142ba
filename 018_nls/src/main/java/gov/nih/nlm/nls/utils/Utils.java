package gov.nih.nlm.nls.utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class Utils {
	/**
	 * Returns the entries of map ordered by value, highest first.
	 */
	public static <K> List<Map.Entry<K, Double>> mapValueDoubleSortDesc(Map<K, Double> map) {
		List<Map.Entry<K, Double>> entries = new ArrayList<Map.Entry<K, Double>>(map.entrySet());
		Collections.sort(entries, new Comparator<Map.Entry<K, Double>>() {
			public int compare(Map.Entry<K, Double> o1, Map.Entry<K, Double> o2) {
				// Comparing o2 to o1 gives descending order. A null value throws
				// NullPointerException, and ties keep the map's iteration order because the sort
				// is stable.
				return o2.getValue().compareTo(o1.getValue());
			}
		});
		return entries;
	}
}
