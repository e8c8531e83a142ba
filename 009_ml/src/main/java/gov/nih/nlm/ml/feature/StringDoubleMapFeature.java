package gov.nih.nlm.ml.feature;

import gov.nih.nlm.util.Pair;
import gov.nih.nlm.util.attr.HasAttributes;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * A multi-feature result that consists of a map
 * from a string (feature name) to a double value to be used
 * in the feature value.
 * @param <S> sample class
 */
public abstract class StringDoubleMapFeature<S extends HasAttributes> extends Feature<S, Map<String, Double>> {

    public StringDoubleMapFeature(String name) {
        super(name);
    }

    /**
     * Multi-valued by isMulti only. It does not extend MultiFeature, so instanceof MultiFeature
     * checks do not match it.
     */
    @Override
    public boolean isMulti() {
        return true;
    }

    /**
     * The string accessors throw; use getValues instead.
     */
    @Override
    public String getString(S sample) {
        throw new UnsupportedOperationException();
    }

    @Override
    public String toString(Map<String, Double> value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean isContinuous() {
        return true;
    }

    /**
     * A null map gives an empty list. Otherwise there is one pair per entry in the map's iteration
     * order, e.g. {a=0.5} gives [(a, 0.5)].
     */
    public List<Pair<String, Double>> getValues(S sample) {
        Map<String, Double> map = get(sample);
        if (map == null) {
            return Collections.emptyList();
        } else {
            List<Pair<String, Double>> values = new ArrayList<>();
            for (Map.Entry<String, Double> entry : map.entrySet()) {
                values.add(Pair.of(entry.getKey(), entry.getValue()));
            }
            return values;
        }
    }

}
