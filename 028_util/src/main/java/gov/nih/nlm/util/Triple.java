package gov.nih.nlm.util;

import java.io.Serializable;

/**
 * Three values held together.
 */
public class Triple<A, B, C> implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Fields are final and there are no setters; unlike Pair, a Triple is not a Map.Entry.
     */
    private final A first;
    private final B second;
    private final C third;

    public Triple(A first, B second, C third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public static <A, B, C> Triple<A, B, C> of(A first, B second, C third) {
        return new Triple<A, B, C>(first, second, third);
    }

    public A getFirst() { return first; }

    public B getSecond() { return second; }

    public C getThird() { return third; }

    @Override
    public boolean equals(Object o) {
        // Equal only to another Triple, comparing all three members in order.
        if (!(o instanceof Triple)) {
            return false;
        }
        Triple<?, ?, ?> t = (Triple<?, ?, ?>) o;
        return Util.equal(first, t.first) && Util.equal(second, t.second) && Util.equal(third, t.third);
    }

    @Override
    public int hashCode() {
        return Util.hashCode(first, second, third);
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ", " + third + ")";
    }
}
