package gov.nih.nlm.util;

import java.io.Serializable;
import java.util.Map;

/**
 * Two values held together, unchangeable.  A Pair is also a Map.Entry
 * (first = key, second = value), so it can stand wherever an entry is
 * expected.
 */
public class Pair<A, B> implements Map.Entry<A, B>, Serializable {
    private static final long serialVersionUID = 1L;

    private final A first;
    private final B second;

    public Pair(A first, B second) {
        this.first = first;
        this.second = second;
    }

    public static <A, B> Pair<A, B> of(A first, B second) {
        return new Pair<A, B>(first, second);
    }

    public A getFirst() { return first; }

    public B getSecond() { return second; }

    public A getKey() { return first; }

    public B getValue() { return second; }

    /** A Pair does not change. */
    public B setValue(B value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean equals(Object o) {
        // Equal to any Map.Entry with an equal key and value, not just to a Pair, as Map.Entry
        // requires.
        if (!(o instanceof Map.Entry)) {
            return false;
        }
        Map.Entry<?, ?> e = (Map.Entry<?, ?>) o;
        return Util.equal(first, e.getKey()) && Util.equal(second, e.getValue());
    }

    /** The same hash as a Map.Entry of the same key and value. */
    @Override
    public int hashCode() {
        // Because of the XOR, a key equal to its value hashes to 0, e.g. Pair.of("a", "a").
        return (first == null ? 0 : first.hashCode()) ^ (second == null ? 0 : second.hashCode());
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ")";
    }
}
