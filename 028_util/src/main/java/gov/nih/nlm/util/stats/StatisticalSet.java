package gov.nih.nlm.util.stats;

import gov.nih.nlm.util.Comparators;
import gov.nih.nlm.util.Iterables;
import gov.nih.nlm.util.Log;
import gov.nih.nlm.util.Maps;
import gov.nih.nlm.util.Pair;
import gov.nih.nlm.util.Place;
import gov.nih.nlm.util.Strings;
import gov.nih.nlm.util.Triple;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

/**
 * A class that calculates PMI, Fisher and OddsRatio scores for a set of labeled values. This class
 * processes values to return (label, score) pairs. Actual values are accessed by implementing the
 * {@link #getValues(Object)} method. Once a score is calculated, the set becomes frozen and
 * additional items cannot be added to the set.
 */
public abstract class StatisticalSet<T> {

    private final static Log log = new Log(StatisticalSet.class);

    /** The scoring type. */
    public enum Type { FISHER, ODDS_RATIO, PMI }

    /** Set of labels. */
    private final Set<String> labels = new TreeSet<String>();

    /** Map from each value to a map from labels to counts. */
    private final Map<String, Map<String, Integer>> valueLabels = new TreeMap<String, Map<String, Integer>>();

    private Map<String, Map<String, Double>> pmiMap;
    private Map<String, Map<String, Double>> fisherMap;
    private Map<String, Map<String, Double>> oddsRatioMap;

    private Integer filterCount = null;

    private boolean frozen = false;

    /** Returns the values associated to this object. */
    public abstract Collection<String> getValues(T object);

    /**
     * Adds an item to the set with its label.
     * @throws IllegalStateException if the set is frozen.
     */
    public void add(T item, String label) {
        if (frozen) {
            throw new IllegalStateException("State changed, items can no longer be added");
        }
        labels.add(label);
        // Each value of the item adds one to its count under this label, so a value returned twice
        // for one item is counted twice.
        for (String value : getValues(item)) {
            if (!valueLabels.containsKey(value))
                valueLabels.put(value, new TreeMap<String, Integer>());
            Maps.increment(valueLabels.get(value), label);
        }
    }

    /**
     * Clears the contents of the set.
     */
    public void clear() {
        valueLabels.clear();
        labels.clear();
        pmiMap = null;
        fisherMap = null;
        oddsRatioMap = null;
        // Clearing is the only way to unfreeze the set and drop computed scores.
        frozen = false;
    }

    /**
     * Returns true if the set is frozen.
     */
    public boolean isFrozen() {
        return frozen;
    }

    /**
     * Returns the set of values.
     */
    public Set<String> getValues() {
        // The returned key set is a live view of the counts, so removing from it also removes that
        // value's counts.
        return valueLabels.keySet();
    }

    /**
     * Returns the set of labels.
     */
    public Set<String> getLabels() {
        return labels;
    }

    /**
     * Returns the total count for the given value.
     */
    public int count(String value) {
        if (valueLabels.containsKey(value)) {
            return Maps.countTotal(valueLabels.get(value));
        } else {
            return 0;
        }
    }

    /**
     * Removes items whose value's total count is smaller than the given minimum.
     * @throws IllegalStateException if the set is frozen.
     */
    public void filterCount(int min) {
        if (frozen) {
            throw new IllegalStateException("State changed, items cannot be removed");
        }

        for (Iterator<Map.Entry<String, Map<String, Integer>>> it = valueLabels.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<String, Map<String, Integer>> entry = it.next();
            String value = entry.getKey();
            Map<String, Integer> counts = entry.getValue();
            int total = Maps.countTotal(counts);
            // A value is kept when its total over all labels reaches min, for example counts {a:2,
            // b:1} survive min 3 but are removed at min 4.
            if (total < min) {
                it.remove();
            }
        }

        // Only the largest minimum ever passed is kept, so after filterCount(5) then
        // filterCount(3) the recorded value stays 5; clear() does not reset it.
        if (filterCount == null || filterCount < min) {
            filterCount = min;
        }
    }

    /**
     * Returns the minimum item count.
     */
    protected Integer getFilterCount() {
        return filterCount;
    }

    /**
     * Calculates the PMI matrix for all values and labels.
     * The object will be frozen after this call.
     */
    public void calculatePMI() {
        // Each calculation runs only once; after clear() resets the map to null it can run again
        // over the new data.
        if (pmiMap != null) return;

        log.fine("Calculating PMI for {0} values", valueLabels.size());

        // Freezing comes before the scores are built, so add() and filterCount() are refused from
        // here on, even if the calculation later throws.
        frozen = true;

        // Every value gets an empty inner map up front, so the put below never meets a null for a
        // value present in valueLabels.
        pmiMap = new TreeMap<String, Map<String, Double>>();
        for (String value : valueLabels.keySet()) {
            pmiMap.put(value, new TreeMap<String, Double>());
        }

        for (Triple<String, String, Double> pmi : Stats.pointwiseMI(Iterables.triples(valueLabels))) {
            String value  = pmi.getFirst();
            String label  = pmi.getSecond();
            Double score = pmi.getThird();
            pmiMap.get(value).put(label, score);
        }
    }

    /**
     * Calculates the P-value from a Fisher calculation for all values and labels.
     * The object will be frozen after this call.
     */
    public void calculateFisher() {
        if (fisherMap != null) return;

        log.fine("Calculating Fisher for {0} values", valueLabels.size());

        frozen = true;

        fisherMap = new TreeMap<String, Map<String, Double>>();
        for (String value : valueLabels.keySet()) {
            fisherMap.put(value, new TreeMap<String, Double>());
        }

        for (Triple<String, String, Double> fisher : Stats.fisherScore(Iterables.triples(valueLabels))) {
            String value = fisher.getFirst();
            String label = fisher.getSecond();
            Double score = fisher.getThird();
            // Fisher scores are expected to arrive negative, as log-scale p-values, and are stored
            // negated so that a larger stored score means a stronger association; the assert only
            // fires with assertions enabled.
            assert score < 0.0 : score;
            fisherMap.get(value).put(label, -1.0 * score);
        }
    }

    /**
     * Calculates the Odds-Ratio for all values and labels.
     * The object will be frozen after this call.
     */
    public void calculateOddsRatio() {
        if (oddsRatioMap != null) return;

        log.fine("Calculating Odds Ratio for {0} values", valueLabels.size());

        frozen = true;

        oddsRatioMap = new TreeMap<String, Map<String, Double>>();
        for (String value : valueLabels.keySet()) {
            oddsRatioMap.put(value, new TreeMap<String, Double>());
        }

        for (Triple<String, String, Double> odds : Stats.oddsRatio(Iterables.triples(valueLabels))) {
            String value  = odds.getFirst();
            String label  = odds.getSecond();
            Double score = odds.getThird();
            // Any infinite odds ratio aborts the whole calculation after logging the value, label
            // and count, and the partly filled oddsRatioMap stays set, so a second call returns at
            // once without finishing.
            if (score.isInfinite()) {
                log.severe("  value: {0}", value);
                log.severe("  label: {0}", label);
                log.severe("  count: {0}", valueLabels.get(value).get(label));
                throw new RuntimeException("Infinite Score!");
            }
            oddsRatioMap.get(value).put(label, score);
        }
    }

    /**
     * Logs the top scoring values for each label.
     */
    public void logTop(int n, Type type) {
        // Sort scores for each label
        for (String label : getLabels()) {
            List<Pair<String,Double>> list = new ArrayList<Pair<String,Double>>();
            for (String value : getValues()) {
                Double score = score(value, label, type);
                if (score != null) {
                    list.add(Pair.of(value, score));
                }
            }
            // The list is sorted by score in descending order, so the first entries logged are the
            // highest scores.
            Collections.sort(list, Comparators.<Double>doubleWeightedPair().reverse());
            // The heading reports the number actually logged, which is fewer than n when a label
            // has fewer scored values.
            log.info("Top {0} {1}:", Math.min(n, list.size()), label);
            for (int i = 0; i < n && i < list.size(); ++i) {
                Pair<String, Double> pair = list.get(i);
                log.info("  {0}. {1} ({2})", i + 1, pair.getFirst(), pair.getSecond());
            }
        }
    }

    /**
     * Writes the scores of the given type to the given file.
     */
    public void write(Place file, Type type) throws IOException {
        // Get the scores map
        Map<String, Map<String, Double>> map = scoreMap(type);

        // Writes one line per value and label: value, label, count, score
        Writer out = file.openWriter();

        for (Map.Entry<String, Map<String, Double>> e1 : map.entrySet()) {
            String value = e1.getKey();
            for (Map.Entry<String, Double> e2 : e1.getValue().entrySet()) {
                String label  = e2.getKey();
                // The count comes from valueLabels, so a score whose value or label was never
                // counted writes "null" in the count column.
                Integer count = valueLabels.get(value).get(label);
                Double score  = e2.getValue();
                // Lines are tab separated as value, label, count, score, which is the layout
                // read() expects; a tab inside a value or label would break that layout.
                out.write(value + "\t" + label + "\t" + count + "\t" + score + "\n");
            }
        }
        // The writer is closed only on success; if a write throws, it stays open.
        out.close();
    }

    /**
     * Import data from past runs.
     */
    public void read(Place file, Type type) throws IOException {
        // Get the new score map
        Map<String, Map<String, Double>> map = scoreMap(type, true);

        // Read the lines one by one
        for (String line : file.readLines()) {
            List<String> split = Strings.split(line, "\t");
            assert split.size() == 4 : line;
            String value  = split.get(0);
            String label  = split.get(1);
            // Counts read from the file overwrite any existing count for the same value and label
            // rather than adding to it, and read() neither freezes the set nor adds the label to
            // labels.
            Integer count = Integer.valueOf(split.get(2));
            Double score  = Double.valueOf(split.get(3));
            if (!map.containsKey(value)) {
                map.put(value, new TreeMap<String, Double>());
            }
            map.get(value).put(label, score);
            if (!valueLabels.containsKey(value)) {
                valueLabels.put(value, new TreeMap<String, Integer>());
            }
            valueLabels.get(value).put(label, count);
        }
    }

    /**
     * Returns the given score type for the given value and label.
     * @throws IllegalStateException if the corresponding calculation method has not
     * been called.
     */
    public Double score(String value, String label, Type type) {
        // Asking for a score type whose calculation has not run throws rather than returning null;
        // null means only that the value or label has no score.
        Map<String, Double> map = scoreMap(type).get(value);
        if (map != null) {
            return map.get(label);
        }
        return null;
    }

    /**
     * Returns the max score for the given value and type.
     * @throws IllegalStateException if the corresponding calculation method has not
     * been called.
     */
    public Double maxScore(String value, Type type) {
        Map<String, Double> map = scoreMap(type).get(value);
        if (map != null) {
            return Maps.maxValue(map);
        }
        return null;
    }

    /**
     * Returns the max scoring label for the given value and type.
     * @throws IllegalStateException if the corresponding calculation method has not
     * been called.
     */
    public String maxLabel(String value, Type type) {
        Map<String, Double> map = scoreMap(type).get(value);
        if (map != null) {
            return Maps.max(map);
        }
        return null;
    }

    /**
     * Returns the min and max score for the given type.
     * @throws IllegalStateException if the corresponding calculation method has not
     * been called.
     */
    public Pair<Double, Double> range(Type type) {
        // With no scores at all the pair comes back as (Double.MAX_VALUE, -Double.MAX_VALUE), with
        // min above max.
        double min = Double.MAX_VALUE;
        double max = -Double.MAX_VALUE;

        for (Map<String, Double> map : scoreMap(type).values()) {
            for (Double score : map.values()) {
                // Null entries in a score map would throw here when unboxed.
                min = Math.min(min, score);
                max = Math.max(max, score);
            }
        }

        return Pair.of(min, max);
    }

    private Map<String, Map<String, Double>> scoreMap(Type type) {
        return scoreMap(type, false);
    }

    /**
     * With init false a missing map throws; with init true an empty map is created and kept, so
     * later score lookups for that type succeed.
     */
    private Map<String, Map<String, Double>> scoreMap(Type type, boolean init) {
        if (type == Type.PMI) {
            if (pmiMap == null) {
                if (!init) {
                    throw new IllegalStateException("calculatePMI not called");
                }
                pmiMap = new TreeMap<String, Map<String, Double>>();
            }
            return pmiMap;
        } else if (type == Type.FISHER) {
            if (fisherMap == null) {
                if (!init) {
                    throw new IllegalStateException("calculateFisher not called");
                }
                fisherMap = new TreeMap<String, Map<String, Double>>();
            }
            return fisherMap;
        } else if (type == Type.ODDS_RATIO) {
            if (oddsRatioMap == null) {
                if (!init) {
                    throw new IllegalStateException("calculateOddsRatio not called");
                }
                oddsRatioMap = new TreeMap<String, Map<String, Double>>();
            }
            return oddsRatioMap;
        } else {
            // An unknown type returns null when assertions are disabled, which makes callers fail
            // on their next dereference.
            assert false : "unknown type: " + type;
            return null;
        }
    }
}
