/*
 * Supplies ready-made Comparator implementations and a base class that adds reversing, sorting,
 * sortedness checks and chaining to any comparator. Weight comparators order pairs, triples and
 * map entries by their numeric component, while others order by string form, hash code, parsed
 * number, list contents or collection size. Chaining flattens comparators into a MultiComparator,
 * which consults each one in turn until one reports a difference. Several comparators that hold no
 * state are shared as single instances.
 */
package gov.nih.nlm.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class Comparators {
    /**
     * Subclasses supply compare and every helper here reuses it, so reversed and chained results
     * keep all the helpers.
     */
    public static abstract class AbstractComparator<T> implements Comparator<T> {
        /**
         * Wraps this comparator and swaps the arguments, so (a, b) gets this comparator's answer
         * for (b, a); reversing twice builds two wrappers rather than returning the original.
         */
        public AbstractComparator<T> reverse() {
            final AbstractComparator<T> scomp = this;
            return new AbstractComparator<T>() {
                public int compare(T item1, T item2) {
                    return scomp.compare(item2, item1);
                }
            };
        }

        public void sort(List<? extends T> list) {
            Collections.sort(list, this);
        }

        /**
         * Copies the iterable into a new list and sorts the copy, so the source order is not
         * changed; an empty iterable gives an empty list.
         */
        public <U extends T> List<U> sortFunc(Iterable<U> iterable) {
            List<U> list = new ArrayList<U>();
            for (U item : iterable) {
                list.add(item);
            }
            Collections.sort(list, this);
            return list;
        }

        /**
         * Checks only neighbouring pairs, which is enough for a consistent comparator; equal
         * neighbours count as sorted, and a list of zero or one element is sorted because the loop
         * never runs.
         */
        public boolean isSorted(List<? extends T> list) {
            for (int i = 0; i < list.size() - 1; ++i) {
                T item1 = list.get(i);
                T item2 = list.get(i + 1);
                if (compare(item1, item2) > 0) {
                    return false;
                }
            }
            return true;
        }

        /**
         * When the argument is a MultiComparator its list is spliced in, so a.chain(b.chain(c))
         * holds a, b, c rather than a nested chain; this comparator is added whole even if it is
         * itself a MultiComparator.
         */
        public MultiComparator<T> chain(Comparator<T> comparator) {
            List<Comparator<T>> list = new ArrayList<Comparator<T>>();
            list.add(this);
            if (comparator instanceof MultiComparator) {
                list.addAll(((MultiComparator<T>) comparator).comparators);
            } else {
                list.add(comparator);
            }
            return new MultiComparator<T>(list);
        }
    }

    /**
     * Relies on the items' own compareTo; the raw Comparable bound does not check that the two
     * items are comparable with each other.
     */
    public static <T extends Comparable> AbstractComparator<T> natural() {
        return new AbstractComparator<T>() {
            public int compare(T one, T two) {
                return one.compareTo(two);
            }
        };
    }

    /**
     * Returns the first non-zero result in list order; items are equal only when every comparator
     * reports equality.
     */
    public static class MultiComparator<T> extends AbstractComparator<T> {
        private List<? extends Comparator<T>> comparators;

        public MultiComparator(List<? extends Comparator<T>> comparators) {
            // An empty chain would call every pair equal, so it is rejected.
            if (comparators.isEmpty()) {
                throw new IllegalArgumentException("No comparators");
            }
            this.comparators = comparators;
        }

        public int compare(T item1, T item2) {
            for (Comparator<T> comparator : comparators) {
                int value = comparator.compare(item1, item2);
                if (value != 0) {
                    return value;
                }
            }
            return 0;
        }
    }

    public static <T> MultiComparator<T> multi(List<Comparator<T>> comparators) {
        return new MultiComparator<T>(comparators);
    }

    public static <T> MultiComparator<T> multi(Comparator<T> ... comparators) {
        // Arrays.asList gives a fixed-size list backed by the argument array.
        return multi(Arrays.asList(comparators));
    }

    /**
     * Orders by the strings' natural order, so 10 sorts before 9.
     */
    private static class ToStringComparator<T> extends AbstractComparator<T> {
        public int compare(T o1, T o2) {
            return o1.toString().compareTo(o2.toString());
        }
    }

    public static <T> AbstractComparator<T> toStringComparator() {
        return new ToStringComparator<T>();
    }

    private static class HashCodeComparator<T> extends AbstractComparator<T> {
        public int compare(T o1, T o2) {
            // Plain subtraction can overflow for hash codes of opposite sign and flip the result,
            // so the values are compared directly.
            int h1 = o1.hashCode();
            int h2 = o2.hashCode();
            return (h1 < h2) ? -1 : ((h1 == h2) ? 0 : 1);
        }
    }

    public static <T> AbstractComparator<T> hashCodeComparator() {
        return new HashCodeComparator<T>();
    }

    private static final AbstractComparator<String> NUMERIC_STRING = new AbstractComparator<String>() {
        // Compares the parsed values, so "10" sorts after "9" and "007" equals "7", unlike plain
        // string order.
        public int compare(String s1, String s2) {
            // Throws NumberFormatException for non-numeric strings.
            return Integer.valueOf(s1).compareTo(Integer.valueOf(s2));
        }
    };

    public static AbstractComparator<String> numericString() {
        return NUMERIC_STRING;
    }

    private static final AbstractComparator<Pair<?, Double>> DOUBLE_WEIGHTED_PAIR = new AbstractComparator<Pair<?, Double>>() {
        public int compare(Pair<?, Double> pair1, Pair<?, Double> pair2) {
            // Double.compare puts -0.0 before 0.0 and NaN above every other value, giving a total
            // order where < would not.
            return Double.compare(pair1.getSecond(), pair2.getSecond());
        }
    };

    public static AbstractComparator<Pair<?, Double>> doubleWeightedPair() {
        return DOUBLE_WEIGHTED_PAIR;
    }

    private static final AbstractComparator<Pair<String, Double>> DOUBLE_THEN_STRING_WEIGHTED_PAIR = new AbstractComparator<Pair<String, Double>>() {
        public int compare(Pair<String, Double> pair1, Pair<String, Double> pair2) {
            // Equal weights fall back to the first element's string order, so ties still get a
            // fixed order.
            int r1 = Double.compare(pair1.getSecond(), pair2.getSecond());
            if (r1 != 0) {
                return r1;
            }
            return pair1.getFirst().compareTo(pair2.getFirst());
        }
    };

    public static AbstractComparator<Pair<String, Double>> doubleThenStringWeightedPair() {
        return DOUBLE_THEN_STRING_WEIGHTED_PAIR;
    }

    private static final AbstractComparator<Triple<?, ?, Double>> DOUBLE_WEIGHTED_TRIPLE = new AbstractComparator<Triple<?, ?, Double>>() {
        public int compare(Triple<?, ?, Double> triple1, Triple<?, ?, Double> triple2) {
            return Double.compare(triple1.getThird(), triple2.getThird());
        }
    };

    public static AbstractComparator<Triple<?, ?, Double>> doubleWeightedTriple() {
        return DOUBLE_WEIGHTED_TRIPLE;
    }

    private static final AbstractComparator<Pair<?, Integer>> INT_WEIGHTED_PAIR = new AbstractComparator<Pair<?, Integer>>() {
        public int compare(Pair<?, Integer> pair1, Pair<?, Integer> pair2) {
            return pair1.getSecond().compareTo(pair2.getSecond());
        }
    };

    public static AbstractComparator<Pair<?, Integer>> intWeightedPair() {
        return INT_WEIGHTED_PAIR;
    }

    private static final AbstractComparator<Map.Entry<?, Double>> DOUBLE_WEIGHTED_MAP_ENTRY = new AbstractComparator<Map.Entry<?, Double>>() {
        public int compare(Map.Entry<?, Double> entry1, Map.Entry<?, Double> entry2) {
            return Double.compare(entry1.getValue(), entry2.getValue());
        }
    };

    public static AbstractComparator<Map.Entry<?, Double>> doubleWeightedMapEntry() {
        return DOUBLE_WEIGHTED_MAP_ENTRY;
    }

    private static final AbstractComparator<Map.Entry<?, Integer>> INT_WEIGHTED_MAP_ENTRY = new AbstractComparator<Map.Entry<?, Integer>>() {
        public int compare(Map.Entry<?, Integer> entry1, Map.Entry<?, Integer> entry2) {
            return entry1.getValue().compareTo(entry2.getValue());
        }
    };

    public static AbstractComparator<Map.Entry<?, Integer>> intWeightedMapEntry() {
        return INT_WEIGHTED_MAP_ENTRY;
    }

    /**
     * Adapts a comparator on the first element into one on whole pairs, ignoring the second
     * element; secondPairItem does the same for the second element.
     */
    public static <T, V> AbstractComparator<Pair<T, V>> firstPairItem(final Comparator<T> comp) {
        return new AbstractComparator<Pair<T, V>>() {
            public int compare(Pair<T, V> pair1, Pair<T, V> pair2) {
                return comp.compare(pair1.getFirst(), pair2.getFirst());
            }
        };
    }

    public static <V, T> AbstractComparator<Pair<V, T>> secondPairItem(final Comparator<T> comp) {
        return new AbstractComparator<Pair<V, T>>() {
            public int compare(Pair<V, T> pair1, Pair<V, T> pair2) {
                return comp.compare(pair1.getSecond(), pair2.getSecond());
            }
        };
    }

    private static class CollectionSizeComparator<T> extends AbstractComparator<Collection<T>> {
        public int compare(Collection<T> collection1, Collection<T> collection2) {
            // Sizes are never negative, so this subtraction cannot overflow.
            return collection1.size() - collection2.size();
        }
    }
    public static AbstractComparator<? extends Collection<?>> collectionSize() {
        return new CollectionSizeComparator<Object>();
    }

    /**
     * Lexicographic order: the first differing element decides, and when one list is a prefix of
     * the other the shorter comes first, e.g. [1, 3] > [1, 2, 5] and [1, 2] < [1, 2, 3].
     */
    private static AbstractComparator<List<Integer>> INT_LIST = new AbstractComparator<List<Integer>>() {
        public int compare(List<Integer> list1, List<Integer> list2) {
            int min = Math.min(list1.size(), list2.size());
            for (int i = 0; i < min; i++) {
                int diff = list1.get(i).compareTo(list2.get(i));
                if (diff != 0) {
                    return diff;
                }
            }

            if (list1.size() == list2.size()) {
                return 0;
            } else if (list1.size() > min) {
                return 1;
            } else {
                return -1;
            }
        }
    };

    public static AbstractComparator<List<Integer>> intList() {
        return INT_LIST;
    }

    /**
     * Holds only static factories and constants, so it is not instantiated.
     */
    private Comparators() {}
}
