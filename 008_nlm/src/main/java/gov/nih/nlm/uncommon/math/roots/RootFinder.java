/*
 * Finds a root of a Function between two limits, first getting a sign-change bracket from
 * BracketFinder and throwing when neither search finds one. A loop then keeps three points x0, x1,
 * x2 with x1 as the current estimate. Each pass fits a parabola through them and steps from x1
 * when its curvature is small, or bisects otherwise. Any exact zero is returned at once; otherwise
 * the loop ends when the outer points are close in absolute or relative terms, and fifty passes
 * without that throw.
 */
package gov.nih.nlm.uncommon.math.roots;

import gov.nih.nlm.uncommon.util.ExceptionUtils;

public class RootFinder
{
    /////////////////
    // Constants
    /////////////////

    private static final int kMaxNPasses = 50;

    private static final boolean kDebug = false;

    /////////////////
    // Functions
    /////////////////

    public static double findRoot(
            Function inFunction,
            double inLowerLimit,
            double inUpperLimit,
            double inAbsolutePrecision,
            double inRelativePrecision
            )
    {
        // make it easier for us if we start with a bracket

        Bracket theBracket = BracketFinder.findOuterBracket(inFunction, inLowerLimit, inUpperLimit);

        // The inner search runs only when the outward one found no strict sign change within its
        // ten passes.
        if (theBracket == null) {
            theBracket = BracketFinder.findInnerBracket(inFunction, inLowerLimit, inUpperLimit);
        }

        if (theBracket == null) {
            throw new RuntimeException("Could not bracket root");
        }

        ///////////////////////
        // Bracketing technique
        ///////////////////////
        //
        // Point 1: f(x0) = epsilon0
        // Point 2: f(x1) = epsilon1
        // Point 3: f(x2) = epsilon2
        //
        // Fit a quadratic thru our 3 points (assuming the f is quadratic) and then solve
        // for the zero point of the quadratic.

        double theX0 = theBracket.getX0();

        double theY0 = theBracket.getY0();

        // An end that is exactly zero is the root; both ends are checked before the midpoint is
        // sampled.
        if (theY0 == 0) {
            return theX0;
        }

        double theX1;

        double theY1;

        double theX2 = theBracket.getX1();

        double theY2 = theBracket.getY1();

        if (theY2 == 0) {
            return theX2;
        }

        // start with the midpoint of the bracket

        theX1 = theX0 + (theX2 - theX0) / 2.0;

        theY1 = inFunction.evaluate(theX1);

        if (theY1 == 0) {
            return theX1;
        }

        for (int i=0; i<kMaxNPasses; i++) {

            //////////////////////////
            // Try to extrapolate to 0
            //////////////////////////

            double theLeftDelta = theX1 - theX0;

            double theRightDelta = theX2 - theX1;

            double theLeftDeltaSquared = theLeftDelta * theLeftDelta;

            double theRightDeltaSquared = theRightDelta * theRightDelta;

            // With L = x1 - x0 and R = x2 - x1, the parabola y = y1 + B(x - x1) + A(x - x1)^2
            // through all three points has A = ATop/Denom and B = BTop/Denom, where Denom is
            // L*R*(L + R).
            double theDenom = theRightDelta * theLeftDeltaSquared + theLeftDelta * theRightDeltaSquared;

            double theLeftEpsilon = theY1 - theY0;

            double theRightEpsilon = theY2 - theY1;

            double theATop = theRightEpsilon * theLeftDelta - theLeftEpsilon * theRightDelta;

            double theBTop = theRightEpsilon * theLeftDeltaSquared + theLeftEpsilon * theRightDeltaSquared;

            // Only the ratios are formed, so theAOvrBY1B equals A*y1/B^2, the size of the
            // quadratic term relative to the linear one at the step -y1/B.
            double theAOvrB = theATop / theBTop;

            double theB = theBTop / theDenom;

            double theY1B = theY1 / theB;

            double theAOvrBY1B = theAOvrB * theY1B;

            // fall back to bisection when the quadratic term is too large
            boolean theDoBisection = Math.abs(theAOvrBY1B) > 0.01;

            // For y = x*x - 2 sampled at 0, 1, 2 (values -2, -1, 2), L = R = 1 gives A = 1, B = 2
            // and A*y1/B^2 = -0.25. That is beyond 0.01, so the pass bisects to x1 = 1.5.
            if (!theDoBisection) {
                // The linear step -y1/B is scaled by (1 - A*y1/B^2), a factor within 1% of one
                // whenever this branch runs.
                double theStep = - theY1B * (1 - theAOvrBY1B);

                double theXA = theX1 + theStep;

                double theYA = inFunction.evaluate(theXA);

                if (theYA == 0) {
                    return theXA;
                }

                // take a second step of the same size past the estimate

                double theXB = theXA + theStep;

                // A sign change between y1 and yB lets xA and xB form the next triple without
                // bisecting.
                double theYB = inFunction.evaluate(theXB);

                if (theYB == 0) {
                    // we found the zero point
                    return theXB;
                } else if (theY0 * theY1 < 0) {
                    if ((theY1 * theYB) < 0) {
                        // shift to the left
                        theX2 = theX1;

                        theY2 = theY1;

                        theX1 = theXA;

                        theY1 = theYA;

                        theX0 = theXB;

                        theY0 = theYB;
                    } else {
                        // use bisection
                        theDoBisection = true;

                        // [0 1] is still spicy hot
                        theX2 = theXA;

                        theY2 = theYA;

                        theX1 = theXB;

                        theY1 = theYB;
                    }
                } else if ((theY1 * theYB) < 0) {
                    // shift to the right
                    theX0 = theX1;

                    theY0 = theY1;

                    theX1 = theXA;

                    theY1 = theYA;

                    theX2 = theXB;

                    theY2 = theYB;
                } else {
                    // use bisection

                    theDoBisection = true;

                    // [1 2] is still spicy hot
                    theX0 = theXA;

                    theY0 = theYA;

                    theX1 = theXB;

                    theY1 = theYB;
                }
            }

            if (theDoBisection) {
                // The product test picks [x0, x1] when it shows a sign change and [x1, x2]
                // otherwise, and the midpoint of the kept half becomes x1.
                if (theY0 * theY1 < 0) {
                    // shift to the left
                    theX2 = theX1;

                    theY2 = theY1;
                } else {
                    // shift to the right
                    theX0 = theX1;

                    theY0 = theY1;
                }

                theX1 = theX0 + (theX2 - theX0) / 2.0;

                theY1 = inFunction.evaluate(theX1);

                if (theY1 == 0) {
                    return theX1;
                }
            }

            // The points can be in reversed order, so the width is taken as an absolute value.
            double theSeparation = Math.abs(theX2 - theX0);

            if (theSeparation < inAbsolutePrecision) {
                return theX1;
            }

            // The ratio test needs x0 and x2 of one sign, which rules out dividing by zero; x0 = 2
            // and x2 = 2.000000000001 give a ratio error of 5e-13, below 1e-12.
            if (theX2 * theX0 > 0) {
                double theRatio = theX2 / theX0;

                double theRatioError = Math.abs(theRatio - 1.0);

                if (theRatioError < inRelativePrecision) {
                    return theX1;
                }
            }
        }

        // we failed to converge
        throw new RuntimeException("Root finding failed");
    }

	/**
	 * x*x + 0.1 has no real root, so both bracket searches fail and findRoot throws, which the
	 * catch treats as the expected outcome.
	 */
	public static void test()
	{
        double theRoot = findRoot(
                new Function() {
                    @Override
                    public double evaluate(double inArgument)
                    {
                        return Math.tan(inArgument + 0.1);
                    }
                },
                -0.9,
                1.1,
                1e-12,
                1e-12
                );

        System.out.println("Found root:  " + theRoot);

        theRoot = findRoot(
                new Function() {
                    @Override
                    public double evaluate(double inArgument)
                    {
                        return inArgument * inArgument - 0.1;
                    }
                },
                -10,
                1,
                1e-12,
                1e-12
                );

        System.out.println("Found root:  " + theRoot);

        try {
            theRoot = findRoot(
                    new Function() {
                        @Override
                        public double evaluate(double inArgument)
                        {
                            return inArgument * inArgument + 0.1;
                        }
                    },
                    -10,
                    1,
                    1e-12,
                    1e-12
                    );

            System.out.println("Incorrectly Found root:  " + theRoot);
        } catch (Exception e) {
            System.out.println("Correctly did not find root");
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
