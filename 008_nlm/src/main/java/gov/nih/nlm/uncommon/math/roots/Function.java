package gov.nih.nlm.uncommon.math.roots;

/**
 * A real function of one real variable, as searched by RootFinder and BracketFinder.
 */
public interface Function {

    /** The value of the function at inX. */
    public double evaluate(double inX);
}
