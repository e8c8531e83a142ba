/*
 * Static helpers for maps used as counters, score tables and lookup tables. Integer and double
 * counts are incremented, decremented and totalled. Numeric maps are searched for extreme keys or
 * values, ranked, averaged and normalized, keys can be sampled by weight, and maps can be
 * inverted. Methods either return a new map or modify one passed in, as each signature shows. The
 * only shared state is the logger used to warn about unknown map types.
 */
package gov.nih.nlm.util;

import gov.nih.nlm.util.stats.Stats;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.PriorityQueue;
import java.util.Random;
import java.util.TreeMap;

/** Utility Methods for use with Maps */
public class Maps {
	
	private static final Log log = new Log(Maps.class);
	
	/**
	 * Matches the exact runtime class, so subclasses and other implementations fall back to a
	 * HashMap after a warning. A TreeMap's comparator is not carried over.
	 */
	@SuppressWarnings("unchecked") public static <K, V> Map<K, V> emptyMapOfType(Map map) {
		if (map.getClass() == HashMap.class) {
			return new HashMap<K, V>();
		} else if (map.getClass() == TreeMap.class) {
			return new TreeMap<K, V>();
		} else if (map.getClass() == LinkedHashMap.class) {
			return new LinkedHashMap<K, V>();
		} else {
			log.warning("Unknown map type: {0}  (returning HashMap)", map.getClass().getName());
			return new HashMap<K, V>();
		}
	}
	
	/** Remove map entries where the value is null */
	public static void removeKeysWithNullValue(Map<?, ?> map) {
		// Keys are gathered first and removed afterwards, since removing during entrySet iteration
		// throws ConcurrentModificationException for the standard maps.
		List<Object> nullKeys = new ArrayList<Object>();
		for (Map.Entry<?, ?> entry : map.entrySet()) {
			if (entry.getValue() == null)
				nullKeys.add(entry.getKey());
		}
		for (Object key : nullKeys)
			map.remove(key);
	}

	/** Increment the count for a key by 1 */
	public static <K> void increment(Map<K, Integer> countMap, K key) {
		increment(countMap, key, 1);
	}

	/** Increment the count for a key by a given amount */
	public static <K> void increment(Map<K, Integer> countMap, K key, int amount) {
		// An absent key starts at amount: {a=2} with a+3 gives {a=5}, and b+3 adds {b=3}.
		Integer current = countMap.get(key);
		if (current != null)
			countMap.put(key, current + amount);
		else
			countMap.put(key, amount);
	}

	/**
	 * Adds each of otherMap's counts into countMap; otherMap itself is not changed.
	 */
	public static <K> void increment(Map<K, Integer> countMap, Map<K, Integer> otherMap) {
		for (Map.Entry<K, Integer> entry : otherMap.entrySet())
			increment(countMap, entry.getKey(), entry.getValue());
	}

	public static <K> void increment2(Map<K, Double> countMap, K key, double amount) {
		Double current = countMap.get(key);
		if (current != null)
			countMap.put(key, current + amount);
		else
			countMap.put(key, amount);
	}

	public static <K> boolean decrement(Map<K, Integer> countMap, K key) {
		return decrement(countMap, key, 1);
	}

	public static <K> boolean decrement(Map<K, Integer> countMap, K key, int amount) {
		// A missing key, or a count that would go below zero, throws. A count reaching zero stays
		// in the map with value 0.
		Integer current = countMap.get(key);
		if (current == null)
			throw new IllegalStateException("Cannot decrement as no count exists for key");
		if (current < amount)
			throw new IllegalStateException("Cannot decrement as amount is greater than current value");
		countMap.put(key, current - amount);
		return current - amount >= 0;
	}

	public static <K> boolean decrement(Map<K, Integer> countMap, Map<K, Integer> otherMap) {
		boolean ret = true;
		// The && short-circuits, so after one false result the remaining entries are skipped. An
		// exception leaves earlier entries already decremented.
		for (Map.Entry<K, Integer> entry : otherMap.entrySet())
			ret = ret && decrement(countMap, entry.getKey(), entry.getValue());
		return ret;
	}

	/** Returns a map from each value in the collection to its count within the
	    collection */
	public static <T> Map<T, Integer> count(Collection<T> collection) {
		return count(collection, new HashMap<T, Integer>());
	}

	/** Adds the count of each value in the collection to an existing map */
	public static <T> Map<T, Integer> count(Collection<T> collection, Map<T, Integer> countMap) {
		// Example: [a, b, a] gives {a=2, b=1}, added onto whatever countMap already holds.
		for (T item : collection)
			increment(countMap, item);
		return countMap;
	}

	/** Count total sum of counts */
	public static <T> int countTotal(Map<T, Integer> countMap) {
		int total = 0;
		for (int count : countMap.values())
			total += count;
		return total;
	}

	/** Count total sum of counts */
	public static <T> double countTotal2(Map<T, Double> countMap) {
		double total = 0;
		for (double count : countMap.values())
			total += count;
		return total;
	}

	/** Key with max value */
	public static <T> T max(Map<T, ? extends Number> map) {
		T max = null;
		// Starts below every finite value and uses strict >, so ties keep the first key in
		// iteration order and an empty map returns null.
		double maxValue = -Double.MAX_VALUE;
		for (Map.Entry<T, ? extends Number> entry : map.entrySet()) {
			if (entry.getValue().doubleValue() > maxValue) {
				max = entry.getKey();
				maxValue = entry.getValue().doubleValue();
			}
		}
		return max;
	}

	/** Key with min value */
	public static <T> T min(Map<T, ? extends Number> map) {
		T min = null;
		// Mirrors max: strict < keeps the first of any tied keys, and an empty map returns null.
		double minValue = Double.MAX_VALUE;
		for (Map.Entry<T, ? extends Number> entry : map.entrySet()) {
			if (entry.getValue().doubleValue() < minValue) {
				min = entry.getKey();
				minValue = entry.getValue().doubleValue();
			}
		}
		return min;
	}

	/** Maximum value */
	public static <T, V extends Number> V maxValue(Map<T, V> map) {
		// Returns the stored value object itself, compared as a double; an empty map gives null.
		V max = null;
		for (V value : map.values())
			if (max == null || max.doubleValue() < value.doubleValue())
				max = value;
		return max;
	}
	
	/** Minimum value */
	public static <T, V extends Number> V minValue(Map<T, V> map) {
		V min = null;
		for (V value : map.values())
			if (min == null || min.doubleValue() > value.doubleValue())
				min = value;
		return min;
	}

	/** Top n by value, returns as sorted list from highest to lowest */
	public static <T, V extends Comparable> List<Pair<T,V>> topPairs(Map<T, V> map, int n) {
		return topPairs(map, n, Comparators.natural());
	}
	
	public static <T, V> List<Pair<T,V>> topPairs(Map<T, V> map, int n, final Comparator<V> comparator) {
		Comparator<Map.Entry<T, V>> entryComparator = new Comparator<Map.Entry<T, V>>() {
			public int compare(Map.Entry<T, V> entry1, Map.Entry<T, V> entry2) {
				return comparator.compare(entry1.getValue(), entry2.getValue());
			}
		};
		// The heap's head is always the smallest value, so polling whenever size passes n keeps
		// the n largest. Example with n = 2 and {a=3, b=1, c=2}: after c is added, b is dropped,
		// leaving a and c. A capacity below 1 makes PriorityQueue throw IllegalArgumentException.
		PriorityQueue<Map.Entry<T, V>> top = new PriorityQueue<Map.Entry<T, V>>(n, entryComparator);
		for (Map.Entry<T, V> entry : map.entrySet()) {
			top.add(entry);
			if (top.size() > n)
				top.poll();
		}
		List<Pair<T, V>> pairs = new ArrayList<Pair<T, V>>();
		// Iterating a PriorityQueue gives no particular order, hence the sort below.
		for (Map.Entry<T, V> entry : top)
			pairs.add(Pair.of(entry.getKey(), entry.getValue()));
		// Sorting with the entry comparator works because Pair is a Map.Entry. Ascending order
		// then reversed gives [a, c] for the example above; ties have no guaranteed order.
		Collections.sort(pairs, entryComparator);
		Collections.reverse(pairs);
		return pairs;
	}

	/** Average of a collection of maps */
	public static <T> Map<T, Double> average(Iterable<Map<T, Double>> maps) {
		Map<T, Double> avgMap = new HashMap<T, Double>();
		average(maps, avgMap);
		return avgMap;
	}

	/** Average of a collection of maps */
	public static <T> void average(Iterable<Map<T, Double>> maps, Map<T, Double> avgMap) {
		// Each key's sum is divided by the number of maps, not by how many maps contain the key,
		// so an absent key counts as 0. For example, {a=2} and {a=4, b=2} give {a=3, b=1}. With no
		// maps, avgMap is left untouched.
		Map<T, Double> totalMap = new HashMap<T, Double>();
		int totalMaps = 0;
		for (Map<T, Double> map : maps) {
			totalMaps++;
			for (Map.Entry<T, Double> entry : map.entrySet()) {
				T key = entry.getKey();
				Double value = totalMap.get(key);
				if (value == null)
					totalMap.put(key, entry.getValue());
				else
					totalMap.put(key, value + entry.getValue());
			}
		}
		for (Map.Entry<T, Double> entry : totalMap.entrySet())
			avgMap.put(entry.getKey(), entry.getValue() / totalMaps);
	}

	/** Normalize a map so the sum map values sum to 1 */
	public static <T> Map<T, Double> normalize(Map<T, Double> map) {
		// Null values are skipped in the total. {a=1, b=3} gives {a=0.25, b=0.75}; a total of zero
		// yields NaN or Infinity from double division.
		double total = 0;
		for (Double value : map.values())
			if (value != null)
				total += value;
		Map<T, Double> newMap = emptyMapOfType(map);
		for (Map.Entry<T, Double> entry : map.entrySet())
			newMap.put(entry.getKey(), entry.getValue() / total);
		return newMap;
	}

	/** Normalize a map so the sum map values sum to 1 */
	public static <T> Map<T, Double> normalizeInt(Map<T, Integer> map) {
		double total = 0;
		for (Integer value : map.values())
			if (value != null)
				total += value;
		Map<T, Double> newMap = emptyMapOfType(map);
		// The Integer is unboxed and divided by a double total, so integer division never
		// truncates the share.
		for (Map.Entry<T, Integer> entry : map.entrySet())
			newMap.put(entry.getKey(), entry.getValue() / total);
		return newMap;
	}

	/** Normalize each key across the maps so its values sum to 1 */
	public static <T> void normalize(List<Map<T,Double>> maps) {
		// The first pass sums each key over all maps, and the second divides in place through
		// entry.setValue, so the maps must support that. Example: [{a=1}, {a=3}] becomes
		// [{a=0.25}, {a=0.75}].
		Map<T, Double> sums = new HashMap<T, Double>();
		for (Map<T, Double> map : maps) {
			for (Map.Entry<T,Double> entry : map.entrySet()) {
				T key = entry.getKey();
				Double value = entry.getValue();
				if (sums.containsKey(key))
					sums.put(key, sums.get(key) + value);
				else
					sums.put(key, value);
			}
		}
		for (Map<T, Double> map : maps) {
			for (Map.Entry<T,Double> entry : map.entrySet()) {
				entry.setValue(entry.getValue() / sums.get(entry.getKey()));
			}
		}
	}

	/** Select key from map based on multinomial distribution; with random seed */
	public static <T> T multinomial(Map<T, Double> map) {
		// Uses a fresh unseeded Random on each call, so results are not reproducible; pass a
		// Random for that.
		return multinomial(map, new Random());
	}

	/** Select key from map based on multinomial distribution */
	public static <T> T multinomial(Map<T, Double> map, Random seed) {
		// Entries are copied to a list so the index chosen by Stats.multinomial maps back to its
		// key. Weights are passed on as given, without normalizing here.
		List<Map.Entry<T, Double>> entries = new ArrayList<Map.Entry<T,Double>>(map.entrySet());
		double[] probs = new double[entries.size()];
		for (int i = 0; i < probs.length; i++)
			probs[i] = entries.get(i).getValue();
		int choice = Stats.multinomial(probs, seed);
		return entries.get(choice).getKey();
	}
	
	public static <K, V> Map<V, K> reverse(Map<K, V> map) {
		Map<V, K> rMap = new HashMap<V, K>();
		reverse(map, rMap);
		return rMap;
	}

	/** Reverse mapping */
	public static <K, V> void reverse(Map<K, V> sourceMap, Map<V, K> targetMap) {
		for (Map.Entry<K, V> entry : sourceMap.entrySet()) {
			K key = entry.getKey();
			V value = entry.getValue();
			// Values already present in targetMap also count as duplicates. When the exception is
			// thrown, entries processed earlier remain in targetMap.
			if (targetMap.containsKey(value))
				throw new IllegalArgumentException("Map contains duplicate value: " +  value);
			else
				targetMap.put(value, key);
		}	
	}
	
	/** Difference between maps */
	public static double maxDifference(Map<?, Double> map1, Map<?, Double> map2) {
		// Keys are taken from map1 only, so a key missing from map2 shows up as a null value and
		// throws. Example: {a=1, b=2} against {a=1.5, b=1} gives 1.0; two empty maps give 0.
		if (map1.size() != map2.size())
			throw new IllegalArgumentException("Maps are of different size");
		double max = 0;
		for (Map.Entry<?, Double> entry1 : map1.entrySet()) {
			Object key = entry1.getKey();
			Double value1 = entry1.getValue();
			Double value2 = map2.get(key);
			if (value1 == null)
				throw new IllegalArgumentException("Map1 has null value");
			if (value2 == null)
				throw new IllegalArgumentException("Map2 has null value");
			max = Math.max(max, Math.abs(value1 - value2));
		}
		return max;
	}

	public static <K,V> void addToList(Map<K,List<V>> map, K key, V item) {
		// Creates the list on a key's first use, so keys added here always map to a list.
		if (!map.containsKey(key))
			map.put(key, new ArrayList<V>());
		map.get(key).add(item);
	}
}
