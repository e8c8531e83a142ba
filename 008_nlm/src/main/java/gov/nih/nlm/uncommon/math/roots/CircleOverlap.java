/*
 * Solves for the centre distance at which two circles of the given areas overlap by the given
 * area. Inputs are checked, radii come from r = sqrt(A/π), and tangent or degenerate cases return
 * closed-form distances. Otherwise a stepping search from d = max(r1, r2) on a lens-area error
 * function finds limits where the error changes sign, and RootFinder.findRoot refines the root
 * between them.
 */
package gov.nih.nlm.uncommon.math.roots;

import gov.nih.nlm.uncommon.util.ExceptionUtils;

/**
 * Finds the distance between the centers of two circles of given areas such
 * that their overlap has a given area.
 */
public class CircleOverlap
{
    /////////////////
    // Constants
    /////////////////

    private static final int kMaxNPasses = 50;

    private static final boolean kDebug = false;

    /////////////////
    // Functions
    /////////////////

    public static double findSeparation(
            double inArea1,
            double inArea2,
            double inOverlapArea
            )
    {
        // Together these checks force the overlap to zero whenever either area is zero.
        if (inArea1 < 0) {
            throw new IllegalArgumentException("Area1<0");
        }

        if (inArea2 < 0) {
            throw new IllegalArgumentException("Area2<0");
        }

        if (inOverlapArea < 0) {
            throw new IllegalArgumentException("OverlapArea<0");
        }

        if (inOverlapArea > inArea1) {
            throw new IllegalArgumentException("OverlapArea>Area1");
        }

        if (inOverlapArea > inArea2) {
            throw new IllegalArgumentException("OverlapArea>Area2");
        }

        final double theRadius1 = Math.sqrt(inArea1 / Math.PI);

        final double theRadius2 = Math.sqrt(inArea2 / Math.PI);

        // A zero-area circle is a point; the distance returned puts it on the other circle's edge.
        if (inArea1 == 0) {
            return theRadius2;
        }

        if (inArea2 == 0) {
            return theRadius1;
        }

        // Zero overlap gives outer tangency r1 + r2, and an overlap equal to the smaller area
        // gives inner tangency |r1 - r2|; the lens formula below is only usable strictly between
        // these.
        if (inOverlapArea == 0) {
            return theRadius1 + theRadius2;
        }

        double theMinArea = Math.min(inArea1, inArea2);

        if (inOverlapArea == theMinArea) {
            return Math.abs(theRadius1 - theRadius2);
        }

        final double theRadius1Squared = theRadius1 * theRadius1;

        final double theRadius2Squared = theRadius2 * theRadius2;

        // The error is lens area minus the target; the lens shrinks as d grows, so a positive
        // error means the centres must move apart. Outside |r1 - r2| < d < r1 + r2 an acos
        // argument leaves [-1, 1] and the result is NaN.
        final Function theAreaErrorFunction =
            new Function() {
                @Override
                public double evaluate(double inDistance)
                {
                    double theDistanceSquared = inDistance * inDistance;
        
                    // theX1 and theX2 are the cosines of the half-angles that the shared chord
                    // subtends at each centre.
                    double theX1 = (theDistanceSquared + theRadius1Squared - theRadius2Squared) / (2 * inDistance * theRadius1);
        
                    double theX2 = (theDistanceSquared + theRadius2Squared - theRadius1Squared) / (2 * inDistance * theRadius2);
        
                    double theFunctionValue =
                        theRadius1Squared * Math.acos(theX1) +
                        theRadius2Squared * Math.acos(theX2) -
                        Math.sqrt(
                                (inDistance + theRadius1 + theRadius2) *
                                (-inDistance + theRadius1 + theRadius2) *
                                (inDistance - theRadius1 + theRadius2) *
                                (inDistance + theRadius1 - theRadius2)
                            ) / 2.0 -
                        inOverlapArea
                        ;

                    return theFunctionValue;
                }
            }
            ;

        /////////////////////////////////////////////////////
        // Step away from the start until the area error
        // changes sign, to get limits around the root
        /////////////////////////////////////////////////////

        double theStep = theRadius2 / 10.0;

        // The search starts at d = max(r1, r2), midway between inner and outer tangency, where the
        // lens formula is defined.
        double theDistance = Math.max(theRadius1, theRadius2);

        // Distances of inner and outer tangency. The steps stay strictly between them.
        final double theInnerLimit = Math.abs(theRadius1 - theRadius2);

        final double theOuterLimit = theRadius1 + theRadius2;

        // For areas 1, 1 and overlap 0.1, both radii are about 0.5642; the lens at d = 0.5642 is
        // about 0.391, so the error is about +0.291 and d steps outward by 0.0564.
        double theAreaError = theAreaErrorFunction.evaluate(theDistance);

        double theLowerLimit;

        double theUpperLimit;

        if (theAreaError > 0.0) {
            while (theAreaError > 0.0) {
                // Halving until d + step < r1 + r2 keeps every sample strictly inside the valid
                // range, so steps shrink toward outer tangency instead of crossing it.
                while (theDistance + theStep >= theOuterLimit) {
                    theStep /= 2.0;
                }

                theDistance += theStep; 

                theAreaError = theAreaErrorFunction.evaluate(theDistance);
            }

            // The step only ever shrinks and is the one last taken, so the limits span from the
            // last positive error to the first non-positive one.
            theLowerLimit = theDistance - theStep;

            theUpperLimit = theDistance;
        } else {
            while (theAreaError < 0.0) {
                // In the mirror case, too little overlap moves d toward inner tangency, halving
                // the step before it would reach |r1 - r2|.
                while (theDistance - theStep <= theInnerLimit) {
                    theStep /= 2.0;
                }

                theDistance += - theStep; 

                theAreaError = theAreaErrorFunction.evaluate(theDistance);
            }

            theLowerLimit = theDistance;

            theUpperLimit = theDistance + theStep;
        }

        // findRoot brackets again from these limits before refining and throws if it cannot.
        double theSeparation = RootFinder.findRoot(theAreaErrorFunction, theLowerLimit, theUpperLimit, 1e-12, 1e-12);

        return theSeparation;
    }

	/**
	 * The (2,1) and (1,2) cases swap the areas; the error function is symmetric in the radii, so
	 * both reach the same root from different step sizes.
	 */
	public static void test()
	{
        double theSeparation = findSeparation(
                1, // Area1
                1, // Area2
                0.1 // OverlapArea
                );

        System.out.println("Found separation for (1,1,0.1):  " + theSeparation);

        theSeparation = findSeparation(
                2, // Area1
                1, // Area2
                0.1 // OverlapArea
                );

        System.out.println("Found separation for (2,1,0.1):  " + theSeparation);

        theSeparation = findSeparation(
                1, // Area1
                2, // Area2
                0.1 // OverlapArea
                );

        System.out.println("Found separation for (1,2,0.1):  " + theSeparation);

        theSeparation = findSeparation(
                1, // Area1
                1, // Area2
                0.2 // OverlapArea
                );

        System.out.println("Found separation for (1,1,0.2):  " + theSeparation);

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
