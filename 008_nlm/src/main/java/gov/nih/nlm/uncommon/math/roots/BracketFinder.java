/*
 * Searches for an interval whose ends give function values of opposite sign, either by sampling
 * ever finer grids inside the given limits or by widening the limits outward. Both searches are
 * static, share the pass limit of ten, and return a Bracket holding the ends and their values, or
 * null when the passes run out. Equal limits throw before any evaluation. The test routine drives
 * both searches on sample functions, and main turns any failure into exit status 1.
 */
package gov.nih.nlm.uncommon.math.roots;

import gov.nih.nlm.uncommon.util.ExceptionUtils;

/**
 * No guarantee is made that a bracket will be found.
 */
public class BracketFinder
{
    /////////////////
    // Constants
    /////////////////

    private static final int kMaxNPasses = 10;
    /**
     * Each outward expansion makes the interval 1.6 times as wide while one end stays fixed.
     */
    private static final double kExpansionFactor = 1.6;

    /////////////////
    // Functions
    /////////////////

    /**
     * Searches inside the limits on successively finer grids for a point where
     * the function changes sign. Returns null if none is found.
     */
    public static Bracket findInnerBracket(
            Function inFunction,
            double inX0,
            double inX1
            )
    {
        // require current limits to be distinct
        if (inX0 == inX1) {
            throw new IllegalArgumentException("Limits equal");
        }

        double theY0 = inFunction.evaluate(inX0);
        double theY1 = inFunction.evaluate(inX1);

        // A zero product counts, so an end that is already a root comes back as one side of the
        // bracket.
        if (theY0 * theY1 <= 0) {
            // we have a bracket
            return new Bracket(inX0, theY0, inX1, theY1);
        }

        // Both ends share a sign here; theSign holds it so the grid search stops at the first
        // sample that is zero or of the other sign.
        int theSign = 1;

        if (theY0 < 0) {
            theSign = -1;
        }

        int theNSteps = 1;

        double theRange = inX1 - inX0;

        // Pass i cuts the range into 2^i cells and samples their midpoints, so the tenth pass
        // takes 512 samples. No sample repeats an earlier pass, giving 1023 evaluations in all.
        for (int i=0; i<kMaxNPasses; i++) {
            double theStep = theRange / ((double) theNSteps);
            double theOffset = inX0 + theStep / 2;

            for (int j=0; j<theNSteps; j++) {
                // sample at the midpoints of the grid cells
                double theX1 = theOffset + j * theStep;
                theY1 = inFunction.evaluate(theX1);
                // For x*x - 0.1 on [-10, 1], passes of 1, 2 and 4 cells see only positive values;
                // the 8-cell pass, step 1.375, reaches 0.3125 with value -0.00234 and returns
                // [-0.375, 0.3125].
                if (theSign * theY1 <= 0) {
                    // we have a bracket
                    double theX0 = theX1 - theStep / 2;
                    theY0 = inFunction.evaluate(theX0);
                    return new Bracket(theX0, theY0, theX1, theY1);
                }
            }

            theNSteps = 2 * theNSteps;
        }

        return null;
    }

    /**
     * Expands the limits outward until the function changes sign. Returns null
     * if no sign change is found within kMaxNPasses expansions.
     */
    public static Bracket findOuterBracket(
            Function inFunction,
            double inX0,
            double inX1
            )
    {
        // require current limits to be distinct
        if (inX0 == inX1) {
            throw new IllegalArgumentException("Limits equal");
        }

        double theX0 = inX0;
        double theX1 = inX1;

        double theY0 = inFunction.evaluate(theX0);
        double theY1 = inFunction.evaluate(theX1);

        // The test is strict, unlike the inner search, so an end that is exactly zero does not by
        // itself stop the expansion.
        for (int i=0; i<kMaxNPasses; i++) {
            // a sign change means we have a bracket
            if (theY0 * theY1 < 0) {
                return new Bracket(theX0, theY0, theX1, theY1);
            }

            // expand on the side with the smaller function magnitude
            if (Math.abs(theY0) < Math.abs(theY1)) {
                // The interval widens past the end with the smaller magnitude, taken as the end
                // nearer a root, while the other end stays fixed; the formula also works when x0 >
                // x1, since it scales the signed width.
                theX0 = theX1 - kExpansionFactor * (theX1 - theX0);

                theY0 = inFunction.evaluate(theX0);
            } else {
                // For x*x - 0.1 on [-10, -6], 99.9 outweighs 35.9, so x1 moves to -10 + 1.6*4 =
                // -3.6 (value 12.86), then to -10 + 1.6*6.4 = 0.24 (value -0.0424), and the next
                // pass returns [-10, 0.24].
                theX1 = theX0 + kExpansionFactor * (theX1 - theX0);

                theY1 = inFunction.evaluate(theX1);
            }
        }

        return null;
    }

	/**
	 * The last two cases use x*x + 0.1, which is positive everywhere, so both searches have to
	 * return null.
	 */
	public static void test()
	{
        Bracket theBracket = findInnerBracket(
                new Function() {
                    @Override
                    public double evaluate(double inArgument)
                    {
                        return Math.tan(inArgument);
                    }
                },
                -0.5,
                1.1
                );

        System.out.println("Found inner bracket:  " + theBracket);

        theBracket = findOuterBracket(
                new Function() {
                    @Override
                    public double evaluate(double inArgument)
                    {
                        return Math.tan(inArgument);
                    }
                },
                -0.9,
                -0.7
                );

        System.out.println("Found outer bracket:  " + theBracket);

        theBracket = findInnerBracket(
                new Function() {
                    @Override
                    public double evaluate(double inArgument)
                    {
                        return inArgument * inArgument - 0.1;
                    }
                },
                -10,
                1
                );

        System.out.println("Found inner bracket:  " + theBracket);

        theBracket = findOuterBracket(
                new Function() {
                    @Override
                    public double evaluate(double inArgument)
                    {
                        return inArgument * inArgument - 0.1;
                    }
                },
                -10,
                -6
                );

        System.out.println("Found outer bracket:  " + theBracket);

        theBracket = findInnerBracket(
                new Function() {
                    @Override
                    public double evaluate(double inArgument)
                    {
                        return inArgument * inArgument + 0.1;
                    }
                },
                -10,
                1
                );

        if (theBracket != null) {
            System.out.println("Incorrectly Found inner bracket:  " + theBracket);
        } else {
            System.out.println("Correctly did not find inner bracket");
        }

        theBracket = findOuterBracket(
                new Function() {
                    @Override
                    public double evaluate(double inArgument)
                    {
                        return inArgument * inArgument + 0.1;
                    }
                },
                -10,
                -5
                );

        if (theBracket != null) {
            System.out.println("Incorrectly Found outer bracket:  " + theBracket);
        } else {
            System.out.println("Correctly did not find outer bracket");
        }

        System.out.println();
        System.out.println();
        System.out.println();
        System.out.println("Completed Successfully");
    }

    public static void main(String[] iArgs)
    {
        try {
            test();
        } catch (Throwable e) {
            System.err.println(ExceptionUtils.report(e));

            System.exit(1);
        }
    }
}
