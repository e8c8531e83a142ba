package gov.nih.nlm.util;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

public class Util {
	
	private static final Log log = new Log(Util.class);
	
	private Util() { }
	
	/**
	 * Static equal method that handles nulls.
	 */
	public static boolean equal(Object o1, Object o2) {
		if(o1 == o2)
			return true;
		if(o1 == null || o2 == null)
			return false;
		return o1.equals(o2);
	}
	
	/**
	 * Given a list of items return whether all of the items are equal.
	 */
	public static <T> boolean equal(Collection<T> items) {
		if(items.isEmpty())
			throw new IllegalArgumentException("No items");
		Iterator<T> iter = items.iterator();
		Set<T> uniqueItems = new HashSet<T>();
		// Returns false as soon as a second distinct value appears; uses equals/hashCode, not
		// identity.
		uniqueItems.add(iter.next());
		while(iter.hasNext())
			if(uniqueItems.add(iter.next()))
				return false;
		return true;
	}
	
	public static boolean xor(boolean b1, boolean b2) {
		// Equivalent to b1 != b2; the first clause adds nothing.
		return (b1 || b2) && b1 != b2;
	}
	
	/**
	 * Handle null values for Integers.  null -> 0
	 */
	public static int handleNull(Integer i) {
		if(i == null)
			return 0;
		return i;
	}
	
	/**
	 * Handle null values for Doubles.  null -> 0.0
	 */
	public static double handleNull(Double d) {
		if(d == null)
			return 0.0;
		return d;
	}
	
	/**
	 * Handle null values for Strings.  null -> "null"
	 */
	public static String handleNull(String s) {
		if(s == null)
			return "null";
		return s;
	}
	
	/**
	 * Picks by hashCode, not by natural order, so for Integer it is the numeric minimum but for
	 * other types the result follows hash values. Throws on an empty array or a null first item.
	 */
	public static <T> T smallest(T ... items) {
		T smallest = items[0];
		int smallestCode = smallest.hashCode();
		for(int i = 1 ; i < items.length ; i++) {
			int code = items[i].hashCode();
			if(code < smallestCode) {
				smallest = items[i];
				smallestCode = code;
			}
		}
		return smallest;
	}
	
	/**
	 * Same hashCode rule as smallest, with ties keeping the earliest item.
	 */
	public static <T> T largest(T ... items) {
		T largest = items[0];
		int largestCode = largest.hashCode();
		for(int i = 1 ; i < items.length ; i++) {
			int code = items[i].hashCode();
			if(code > largestCode) {
				largest = items[i];
				largestCode = code;
			}
		}
		return largest;
	}
	
	public static double percent(int top, int bottom) {
		return ((double) top * 100.0) / (double) bottom;
	}
	
	public static double log(double d, int base) {
		return Math.log(d) / Math.log(base);
	}
	
	public static double log2(double d) {
		return log(d, 2);
	}
	
	public static double sigmoid(double d) {
		return 1.0 / (1.0 + Math.exp(d * -1.0));
	}
	
	public static double desigmoid(double p) {
		return -1.0 * Math.log((1.0 / p) - 1.0);
	}
	
	
	/**
	 * Harmonic mean = n / (1/n1 + 1/n2 + 1/n3 + ...)
	 */
	public static double harmonicMean(double[] values) {
		double sum = 0.0;
		for(int i = 0 ; i < values.length ; i++) {
			// A zero value passes this check and makes the sum infinite, giving a mean of 0.
			if(values[i] < 0.0)
				throw new IllegalArgumentException("Not a positive number: " + values[i]);
			sum += (1.0 / values[i]);
		}
		return values.length / sum;
	}
	
	public static double mean(List<? extends Number> values) {
		double total = 0.0;
		for(Number value : values)
			total += value.doubleValue();
		// An empty list gives NaN (0/0).
		return total / (double) values.size();
	}
	
	public static <T extends Number> T median(List<T> values) {
		List<T> values2 = new ArrayList<T>(values);
		Collections.sort(values2, new Comparator<T>() {
			public int compare(T n1, T n2) {
				return Double.compare(n1.doubleValue(), n2.doubleValue());
			}
		});
		// Upper middle element for even sizes, with no averaging; e.g. [1,2,3,4] gives 3. An empty
		// list throws.
		return values2.get(values2.size() / 2);
	}
	
	/**
	 * Compute the Pearson's correlation coefficient (pcc) for two sets of data.
	 * In statistics, the Pearson product-moment correlation coefficient (PPMCC
	 * or PCC) or Pearson's r is a measure of the linear dependence
	 * (correlation) between two variables X and Y, giving a value between +1 and
	 * -1 inclusive. This method returns its absolute value.
	 */
	public static double pearsonCorrelation(List<Double> values1, List<Double> values2) {
		if(values1.size() != values2.size())
			throw new IllegalArgumentException("Lists must be of same size");
		
		double mean1 = mean(values1);
		double mean2 = mean(values2);
		
		// SS(X) = SUM[(X - MeanX)^2]
		double ss1 = 0;
		for(double d : values1) {
			double d2 = d - mean1;
			ss1 += d2 * d2;
		}
		
		// SS(Y) = SUM[(Y - MeanY)^2]
		double ss2 = 0;
		for(double d : values2) {
			double d2 = d - mean2;
			ss2 += d2 * d2;
		}
		
		// SS(X,Y) = SUM[(X - MeanX)(Y - MeanY)]
		double ss12 = 0;
		for(int i = 0 ; i < values1.size() ; i++) {
			double d1 = values1.get(i) - mean1;
			double d2 = values2.get(i) - mean2;
			ss12 += d1 * d2;
		}
		
		// PPMCC^2 = [SS(X,Y)^2] / [SS(X) * SS(Y)]
		double r2 = (ss12 * ss12) / (ss1 * ss2);
		double r = Math.sqrt(r2);
		return r;
	}
	
	/**
	 * Implements Spearman's rank correlation.
	 */
	public static double spearmanCorrelation(List<Double> values1, List<Double> values2) {
		
		if(values1.size() != values2.size())
			throw new IllegalArgumentException("Lists must be of the same size");
		
		int len = values1.size();
		
		List<Pair<Integer, Double>> rankList1 = new ArrayList<Pair<Integer, Double>>(len);
		List<Pair<Integer, Double>> rankList2 = new ArrayList<Pair<Integer, Double>>(len);
		for(int i = 0 ; i < len ; i++) {
			rankList1.add(Pair.of(i, values1.get(i)));
			rankList2.add(Pair.of(i, values2.get(i)));
		}
		
		Collections.sort(rankList1, Comparators.doubleWeightedPair());
		Collections.sort(rankList2, Comparators.doubleWeightedPair());
		
		List<Integer> rankDiffs = new ArrayList<Integer>(len);
		for(int i = 0 ; i < len ; i++) {
			
			// Rank is the position after sorting by value; the inner scans make this quadratic in
			// len. Ties get distinct ranks in the order the sort leaves them.
			int rank1 = -1;
			for(int j = 0 ; j < len ; j++)
				if(rankList1.get(j).getFirst() == i)
					rank1 = j;
			assert rank1 >= 0;
			
			int rank2 = -1;
			for(int j = 0 ; j < len ; j++)
				if(rankList2.get(j).getFirst() == i)
					rank2 = j;
			assert rank2 >= 0;
			
			rankDiffs.add(rank1 - rank2);
		}
		
		long top = 0;
		for(int rankDiff : rankDiffs)
			top += rankDiff * rankDiff;
		top *= 6;
		// len*len is computed in int before widening, so it overflows past about 46340 items. When
		// len is 1 the bottom is 0, which gives NaN.
		long bottom = len * ((len * len) - 1);
		double rho = 1.0 - ((double) top / (double) bottom);
		return rho;
	}
	
	/**
	 * A simpler implementation of Spearman's rank correlation coefficient which
	 * assumes that the first set of ids (list1) are sorted in a correct ranked
	 * order and we are comparing it to an ordered set (list2). (Theoretically
	 * list1 can be unsorted but doubtful ranking metric.)
	 */
	public static double spearmanCorrelation2(List<String> list1, List<String> list2) {
		
		if(list1.size() != list2.size())
			throw new IllegalArgumentException("Lists must be of the same size");
		
		int len = list1.size();
		
		List<Integer> rankDiffs = new ArrayList<Integer>(len);
		for(int i = 0 ; i < len ; i++) {
			// indexOf returns -1 for an item missing from list2, which still yields a difference
			// instead of an error. With duplicates, the first match wins.
			rankDiffs.add(Math.abs(i - list2.indexOf(list1.get(i))));
		}
		
		long top = 0;
		for(int rankDiff : rankDiffs)
			top += rankDiff * rankDiff;
		top *= 6;
		// Same int overflow and len 1 behaviour as spearmanCorrelation.
		long bottom = len * ((len * len) - 1);
		double rho = 1.0 - ((double) top / (double) bottom);
		return rho;
	}
	
	public static int countBool(List<Boolean> values) {
		int correct = 0;
		for(Boolean value : values)
			// possibly auto-unboxing here...
			if(value)
				correct++;
		return correct;
	}
	
	/**
	 * Given a list of correct (true) incorrect (false) assignments return the
	 * accuracy of the assignment.
	 */
	public static double accuracyBool(List<Boolean> values) {
		return (double) countBool(values) / (double) values.size();
	}
	
	public static <T> int countPair(List<Pair<T, T>> values) {
		int agreements = 0;
		for(Pair<T, T> value : values)
			if(value.getFirst().equals(value.getSecond()))
				agreements++;
		return agreements;
	}
	
	/**
	 * Given a list of pairs return the fraction of pairs whose first and
	 * second items are equal.
	 */
	public static <T> double accuracyPair(List<Pair<T, T>> values) {
		return (double) countPair(values) / (double) values.size();
	}
	
	/**
	 * Implementation of Cohen's kappa statistic for determining inter-annotator
	 * agreement.
	 */
	public static <T> double kappa(List<Pair<T, T>> values) {
		
		int total = values.size();
		Map<String, Integer> ann1Counts = new TreeMap<String, Integer>();
		Map<String, Integer> ann2Counts = new TreeMap<String, Integer>();
		int agreements = 0;
		Set<String> possibleValues = new TreeSet<String>();
		for(Pair<T, T> pair : values) {
			// Values are compared by their toString text, so distinct objects that print the same
			// count as agreement.
			String value1 = pair.getFirst().toString();
			String value2 = pair.getSecond().toString();
			if(value1.equals(value2))
				agreements++;
			Maps.increment(ann1Counts, value1);
			Maps.increment(ann2Counts, value2);
			possibleValues.add(value1);
			possibleValues.add(value2);
		}
		
		Map<String, Double> ann1Dist = Maps.normalizeInt(ann1Counts);
		Map<String, Double> ann2Dist = Maps.normalizeInt(ann2Counts);
		
		double p_e = 0.0;
		for(String value : possibleValues)
			if(ann1Dist.containsKey(value) && ann2Dist.containsKey(value))
				p_e += ann1Dist.get(value) * ann2Dist.get(value);
		log.finest("p(e) = {0}", p_e);
		
		double p_a = (double) agreements / (double) total;
		log.finest("p(a) = {0}", p_a);
		
		// When both annotators always use one and the same value, p_e is 1 and the result is NaN
		// (0/0).
		double kappa = (p_a - p_e) / (1.0 - p_e);
		log.finest("kappa = {0}", kappa);
		
		return kappa;
	}
	
	/**
	 * Given an Iterable with one item return that item, or throw an
	 * IllegalArgument exception if the Iterable has more than one item.
	 */
	public static <T> T theItem(Iterable<T> iterable) {
		Iterator<T> iterator = iterable.iterator();
		if(!iterator.hasNext())
			throw new IllegalArgumentException("Iterable is empty");
		T item = iterator.next();
		if(iterator.hasNext())
			throw new IllegalArgumentException("Iterable has more than one item");
		return item;
	}
	
	/**
	 * Given an Iterable return the size of the Iterable.
	 */
	public static int size(Iterable<?> iterable) {
		if(iterable instanceof Collection<?>)
			return ((Collection<?>) iterable).size();
		int size = 0;
		for(@SuppressWarnings("unused")
		Object o : iterable)
			size++;
		return size;
	}
	
	/**
	 * Transform an Iterable into a List
	 */
	public static <T> List<T> toList(Iterable<T> iterable) {
		if(iterable instanceof List<?>)
			return (List<T>) iterable;
		List<T> list = new ArrayList<T>();
		for(T item : iterable)
			list.add(item);
		return list;
	}
	
	/**
	 * Reverse the keys and values of a Map.
	 */
	public static <K, V> Map<V, K> reverseMap(Map<K, V> map) {
		Map<V, K> rmap = new HashMap<V, K>();
		for(Map.Entry<K, V> entry : map.entrySet())
			if(rmap.put(entry.getValue(), entry.getKey()) != null)
				throw new IllegalArgumentException("Map has duplicate of value: " + entry.getValue());
		return rmap;
	}
	
	/**
	 * Create a view of the underlying List of Lists.
	 */
	public static <T> List<T> merge(List<T>... lists) {
		return merge(Arrays.asList(lists));
	}
	
	/**
	 * Create a view of the underlying List of Lists.
	 */
	public static <T> List<T> merge(final List<List<T>> lists) {
		return new AbstractList<T>() {
			public T get(int i) {
				if(i < 0)
					throw new IndexOutOfBoundsException("Illegal index: " + i);
				int j = i;
				for(int n = 0 ; n < lists.size() ; n++) {
					List<T> list = lists.get(n);
					// Walks the lists on every call, so get is linear in the number of lists. Size
					// is recomputed each time, so the view follows later changes to the underlying
					// lists.
					if(list.size() > j)
						return list.get(j);
					j -= list.size();
				}
				throw new IndexOutOfBoundsException("Illegal index: " + i);
			}
			
			public int size() {
				int size = 0;
				for(int n = 0 ; n < lists.size() ; n++)
					size += lists.get(n).size();
				return size;
			}
		};
	}
	
	public static <T> T last(List<T> list) {
		if(list.isEmpty())
			throw new IllegalArgumentException("List is empty");
		return list.get(list.size() - 1);
	}
	
	public static <T> Set<T> hashSet(T... items) {
		Set<T> set = new HashSet<T>();
		for(T item : items)
			set.add(item);
		return set;
	}
	
	public static <T> Set<T> linkedHashSet(T... items) {
		Set<T> set = new LinkedHashSet<T>();
		for(T item : items)
			set.add(item);
		return set;
	}
	
	public static <T> Set<T> treeSet(T... items) {
		Set<T> set = new TreeSet<T>();
		for(T item : items)
			set.add(item);
		return set;
	}
	
	public static <T> List<T> arrayList(T... items) {
		List<T> list = new ArrayList<T>();
		for(T item : items)
			list.add(item);
		return list;
	}
	
	public static <T> List<T> arrayList(Collection<T> items) {
		return new ArrayList<T>(items);
	}
	
	public static <T> List<T> exceptionList() {
		return new AbstractList<T>() {
			@Override
			public T get(int i) {
				throw new RuntimeException("This List should not get used");
			}
			
			@Override
			public int size() {
				throw new RuntimeException("This List should not get used");
			}
		};
	}
	
	public static <T> List<T> getNBest(Collection<T> items, int n, Comparator<? super T> comparator) {
		// The TreeSet keeps at most n items and drops its smallest by the comparator, so items the
		// comparator ranks equal collapse into one and the result may hold fewer than n. The list
		// is reversed so the largest comes first.
		TreeSet<T> best = new TreeSet<T>(comparator);
		for(T item : items) {
			best.add(item);
			if(best.size() > n)
				best.pollFirst();
		}
		List<T> list = new ArrayList<T>(best);
		Collections.reverse(list);
		return list;
	}
	
	public static <T> T randomItem(List<T> list) {
		// Math.random() is below 1.0, so the index stays below size; an empty list throws.
		return list.get((int) (Math.random() * (double) list.size()));
	}
	
	public static <T> Collection<T> randomSubset(Collection<T> collection) {
		return randomSubset(collection, Math.random());
	}
	
	public static <T> Collection<T> randomSubset(Collection<T> collection, double percent) {
		// Rounds down; e.g. 0.5 of 5 items gives 2. The result is a view onto a shuffled copy, so
		// the caller's collection is not reordered.
		int items = (int) Math.floor(percent * (double) collection.size());
		if(items == 0)
			return Collections.emptyList();
		List<T> list = new ArrayList<T>(collection);
		Collections.shuffle(list);
		return list.subList(0, items);
	}
	
	public static <T> List<List<T>> split(List<T> list, int n) {
		List<List<T>> splits = new ArrayList<List<T>>(n);
		
		// Ceiling of size/n, so the first splits are full and only the tail ones are short or
		// empty; e.g. size 10, n 3 gives splitSize 4 and splits of 4, 4, 2.
		int splitSize = (list.size() % n == 0 ? 0 : 1) + (list.size() / n);
		int sanity = 0;
		for(int i = 0 ; i < n ; i++) {
			int start = Math.min(list.size(), i * splitSize);
			int end = Math.min(list.size(), start + splitSize);
			splits.add(list.subList(start, end));
			sanity += end - start;
		}
		assert sanity == list.size() : sanity + " != " + list.size();
		return splits;
	}
	
	public static <T> List<List<T>> split2(List<T> list, int n) {
		// Chunks of exactly n items, with the last one shorter; unlike split, n here is the chunk
		// size, not the chunk count.
		List<List<T>> splits = new ArrayList<List<T>>(list.size() / n + 1);
		for(int i = 0 ; i < list.size() ; i += n)
			splits.add(list.subList(i, Math.min(list.size(), i + n)));
		return splits;
	}
	
	/**
	 * Take a list which may have duplicates and remove the duplicates.
	 */
	public static void unique(Collection<?> items) {
		Set<Object> set = new HashSet<Object>();
		Iterator<?> iter = items.iterator();
		while(iter.hasNext()) {
			Object item = iter.next();
			if(!set.add(item))
				iter.remove();
		}
	}
	
	/**
	 * Check if two collections are disjoint.
	 */
	public static boolean areDisjoint(Collection<?> collection1, Collection<?> collection2) {
		for(Object item : collection1)
			if(collection2.contains(item))
				return false;
		return true;
	}
	
	/**
	 * Return the intersection of two collections of objects.
	 */
	public static <T> Set<T> intersection(Collection<T> collection1, Collection<T> collection2) {
		// A TreeSet, so the elements must be mutually Comparable. The same holds for union;
		// difference uses a HashSet instead.
		Set<T> intersection = new TreeSet<T>();
		for(T item : collection1)
			if(collection2.contains(item))
				intersection.add(item);
		return intersection;
	}
	
	/**
	 * Return the union of two collections of objects.
	 */
	public static <T> Set<T> union(Collection<T> collection1, Collection<T> collection2) {
		Set<T> union = new TreeSet<T>();
		union.addAll(collection1);
		union.addAll(collection2);
		return union;
	}
	
	/**
	 * Return the set difference of two collections of objects (AB = A - B)
	 */
	public static <T> Set<T> difference(Collection<T> collection1, Collection<T> collection2) {
		Set<T> difference = new HashSet<T>();
		for(T item : collection1)
			if(!collection2.contains(item))
				difference.add(item);
		return difference;
	}
	
	/**
	 * Given a list of indices (which are assumed to be unique) group them into
	 * contiguous groups. Each group is represented by a pair of integers which
	 * represent starting and ending indices into the list (inclusive). i.e. '1
	 * 3 4 5 8 9' becomes '[1,1] [3,5] [8,9]'.
	 */
	public static List<Pair<Integer, Integer>> getContiguousRanges(List<Integer> indexList) {
		
		List<Integer> sortedList = new ArrayList<Integer>(indexList);
		Collections.sort(sortedList);
		List<Pair<Integer, Integer>> ranges = new ArrayList<Pair<Integer, Integer>>();
		// The sentinel one below the smallest index marks that no range has started yet, so it can
		// never equal a real start. An empty list throws from get(0).
		int min = sortedList.get(0) - 1;
		int prev = min;
		int start = min;
		
		for(int i = 0 ; i < sortedList.size() ; i++) {
			int index = sortedList.get(i);
			// Checks only when assertions are enabled; otherwise duplicates fall into the else
			// branch and split ranges.
			assert index > prev : "duplicates in indexList: " + index;
			if(start == min) {
				start = index;
				log.finest("starting new range: {0}", start);
			} else if(prev + 1 != index) {
				ranges.add(Pair.of(start, prev));
				log.finest("creating range: [{0},{1}]", start, prev);
				start = index;
				log.finest("starting new range: {0}", start);
			}
			prev = index;
		}
		int last = sortedList.get(sortedList.size() - 1);
		log.finest("creating range: [{0},{1}]", start, last);
		ranges.add(Pair.of(start, last));
		
		return ranges;
	}
	
	/**
	 * Return unlimited iterator of prime numbers. The caller has to stop
	 * asking for more.
	 */
	public static Iterator<Integer> primeNumbers() {
		return new Iterator<Integer>() {
			private int curr = 1;
			
			public boolean hasNext() {
				return true;
			}
			
			public void remove() {
				throw new UnsupportedOperationException();
			}
			
			public Integer next() {
				synchronized(this) {
					// Trial division up to num, so each call costs time linear in the prime. The
					// lock keeps concurrent callers from getting the same prime.
					while(!isPrime(curr))
						curr++;
					int prime = curr;
					curr++;
					return prime;
				}
			}
			
			private boolean isPrime(int num) {
				if(num < 2)
					return false;
				for(int i = 2 ; i < num ; i++)
					if(num % i == 0)
						return false;
				return true;
			}
		};
	}
	
	/**
	 * Split up a corpus into folds. (The last folds may be smaller in size.)
	 */
	public static <T> List<List<T>> splitFolds(List<T> corpus, int folds) {
		// Rounding up can leave the trailing folds empty; e.g. 10 items in 4 folds gives 3, 3, 3,
		// 1, and 9 items in 6 folds gives 2, 2, 2, 2, 1, 0.
		int foldSize = (int) Math.ceil((double) corpus.size() / (double) folds);
		List<List<T>> corpusFolds = new ArrayList<List<T>>();
		for(int i = 0 ; i < folds ; i++) {
			int foldStart = i * foldSize;
			int foldEnd = Math.min((i + 1) * foldSize, corpus.size());
			List<T> fold = new ArrayList<T>(foldSize);
			for(int j = foldStart ; j < foldEnd ; j++)
				fold.add(corpus.get(j));
			corpusFolds.add(fold);
		}
		return corpusFolds;
	}
	
	/**
	 * Computes a combined hash code of the items.
	 */
	public static int hashCode(List<Object> items) {
		int hashCode = 17;
		for(Object item : items) {
			// Multiplies by 38 per step, adding the item's hash; a null item adds nothing but
			// still shifts the total.
			hashCode += 37 * hashCode;
			if(item != null)
				hashCode += item.hashCode();
		}
		return hashCode;
	}
	
	/**
	 * Computes a combined hash code of the items.
	 */
	public static int hashCode(Object... items) {
		return hashCode(Arrays.asList(items));
	}
	
	public static String getUserName() {
		return System.getProperty("user.name");
	}
	
	public static String getHostname() {
		try {
			return InetAddress.getLocalHost().getHostName();
		} catch(UnknownHostException uhe) {
			throw new RuntimeException(uhe);
		}
	}
	
	public static boolean sleep(long wait) {
		try {
			Thread.sleep(wait);
			return true;
		} catch(InterruptedException ie) {
			// The interrupt is swallowed without restoring the thread's interrupt flag; false
			// tells the caller the sleep ended early.
			return false;
		}
	}
	
	public static Object newInstance(String className) {
		try {
			Class myClass = Class.forName(className);
			return newInstance(myClass);
		} catch(ClassNotFoundException cnfe) {
			throw new RuntimeException(cnfe);
		}
	}
	
	public static Object newInstance(Class myClass) {
		try {
			return myClass.newInstance();
		} catch(InstantiationException ie) {
			throw new RuntimeException(ie);
		} catch(IllegalAccessException iae) {
			throw new RuntimeException(iae);
		}
	}
	
	public static String stackTrace() {
		StackTraceElement[] stelems = new Throwable().getStackTrace();
		StringBuilder builder = new StringBuilder();
		// Starts at 1 to leave out this method's own frame.
		for(int i = 1 ; i < stelems.length ; i++) {
			builder.append(stelems[i].toString());
			builder.append("\n");
		}
		return builder.toString();
	}
	
}
