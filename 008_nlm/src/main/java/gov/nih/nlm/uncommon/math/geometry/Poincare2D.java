/*
 * Geometry in the Poincare unit-disk model. radius(d) = tanh(d) is the Euclidean size of distance
 * d measured from the origin, and distance(r) = atanh(r) inverts it. Translations are Mobius maps,
 * and a circle is kept either as a Euclidean Circle2D or as a hyperbolic center and radius:
 * radiusCircle converts one way, and circleOffset with circleRadius converts the other. Geodesics
 * and equidistant curves are built as circles through chosen points, trimCircle clips any circle
 * to its arc inside the disk, and coast moves points by intersecting two circles.
 */
package gov.nih.nlm.uncommon.math.geometry;

import gov.nih.nlm.uncommon.util.ExceptionUtils;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

public class Poincare2D extends Model2D {
	
	// Primary routines
		
	public static double radius(double inDistance) {
		// Computes tanh from exponentials: distance 0 gives 0, and 0.549 gives about 0.5.
		double theExp = Math.exp(inDistance);
		double the1OvrExp = 1.0 / theExp;
		return (theExp - the1OvrExp) / (theExp + the1OvrExp);
	}
	
	public static double distance(double inRadius) {
		// Computes atanh, the inverse of radius: 0.5 gives 0.5·ln 3 ≈ 0.549. Inputs need |r| < 1.
		return 0.5 * Math.log((1.0 + inRadius) / (1.0 - inRadius));
	}
	
	public static double distance(Vector2D inP) {
		return distance(inP.getR());
	}	
	
	/**
	 * Moves inP2 to the origin with the Mobius translate by -inP2, so the length of the image is
	 * the radius. test compares this with the closed formula.
	 */
	public static double radiusAlt(Vector2D inP1, Vector2D inP2) {
		return translate(inP1, inP2.negate()).getR();
	}
	
	public static double distanceAlt(Vector2D inP1, Vector2D inP2) {
		return distance(translate(inP1, inP2.negate()).getR());
	}
	
	public static double distance(Vector2D inP1, Vector2D inP2) {
		// theX is cosh of the standard disk distance D, so ln(theZ) is D, and halving it matches
		// the scale of distance(double). With P1 at the origin and P2 = (0.5, 0), X ≈ 1.667, Z = 3
		// and the result is ≈ 0.549.
		double theX = 1.0 + 2.0 * inP1.subtract(inP2).getR2() / (1.0 - inP1.getR2()) / (1.0 - inP2.getR2());
		double theZ = theX + Math.sqrt(theX*theX - 1.0);
		return 0.5 * Math.log(theZ);
	}
	
	public static double radius(Vector2D inP1, Vector2D inP2) {
		double theX = 1.0 + 2.0 * inP1.subtract(inP2).getR2() / (1.0 - inP1.getR2()) / (1.0 - inP2.getR2());
		// Takes tanh of half of arccosh(X). The same two points give sqrt(0.667/2.667) = 0.5.
		return Math.sqrt((theX - 1.0) / (theX + 1.0));
	}
	
	// Utility functions

	public static double scale(Vector2D inP) {
		return 1.0 - inP.getR2();
	}

	public static Arc2D trimCircle(Circle2D inCircle) {
		double theRC2 = inCircle.getCenter().getR2();
		double theRC = Math.sqrt(theRC2);
		// A gap over 1 means the circle lies wholly outside the disk or encloses it, so the arc is
		// empty. These two tests also catch rc = 0 before the division below.
		if (Math.abs(theRC - inCircle.getR()) > 1.0) return new Arc2D(inCircle, 0.0, 0.0);
		if (theRC + inCircle.getR() <= 1.0) return new Arc2D(inCircle, 0.0, 2.0 * Math.PI);
		double theTheta = Math.atan2(-inCircle.getCenter().getY(), -inCircle.getCenter().getX());
		// Applies the law of cosines to the triangle of origin, circle center and a boundary
		// crossing. theBeta is the angle at the center between theTheta, the direction to the
		// origin, and each crossing. For rc = sqrt 2 and r = 1: theCos ≈ -0.707, theBeta = PI/4,
		// and the arc runs from 3PI/4 to 5PI/4.
		double theCos = (1.0 - theRC * theRC - inCircle.getR() * inCircle.getR() ) / (2.0 * theRC * inCircle.getR());
		double theBeta = Math.PI - Math.acos(theCos);
		return new Arc2D(inCircle, theTheta - theBeta, theTheta + theBeta);
	}
	
	public static Circle2D pointsToCircle(Vector2D inP1, Vector2D inP2, Vector2D inP3) {
		return new Circle2D(inP1, inP2, inP3);
	}
	
	public static Arc2D pointsToArc(Vector2D inP1, Vector2D inP2, Vector2D inP3) {
		return trimCircle(pointsToCircle(inP1, inP2, inP3));
	}
	
	public static Circle2D pointsToGeodesic(Vector2D inP1, Vector2D inP2) {
		double theR21 = inP1.getR2();
		// A circle orthogonal to the unit circle through P also passes through P/r², its
		// inversion, for example (2, 0) for (0.5, 0), so that image becomes the third point. With
		// both points at the origin, a circle of radius 1000000 through the origin is returned.
		if (theR21 > 0.0) return pointsToCircle(inP1, inP2, inP1.scale(1.0 / theR21));
		double theR22 = inP2.getR2();
		if (theR22 > 0.0) return pointsToCircle(inP1, inP2, inP2.scale(1.0 / theR22));
		return new Circle2D(new Vector2D(1000000.0, 0.0), 1000000.0);
	}
	
	public static Arc2D pointsToGeodesicArc(Vector2D inP1, Vector2D inP2) {
		Circle2D theCircle = pointsToGeodesic(inP1, inP2);
		double theTheta1 = Math.atan2(inP1.getY() - theCircle.getCenter().getY(), inP1.getX() - theCircle.getCenter().getX());
		double theTheta2 = Math.atan2(inP2.getY() - theCircle.getCenter().getY(), inP2.getX() - theCircle.getCenter().getX());
		// Shifts one angle by 2PI so the two differ by at most PI, which keeps the shorter arc: 3
		// and -3 become -3.283 and -3.
		if (theTheta2 > theTheta1) {
			if (theTheta2 - theTheta1 > Math.PI) theTheta2 = theTheta2 - 2.0 * Math.PI;
		} else {
			if (theTheta1 - theTheta2 > Math.PI) theTheta1 = theTheta1 - 2.0 * Math.PI;
		}
		return new Arc2D(theCircle, Math.min(theTheta1, theTheta2), Math.max(theTheta1, theTheta2));
	}
	
	public static Circle2D pointToGeodesic(Vector2D inP) {
		if (inP.getIsZero()) return new Circle2D(new Vector2D(0.0, 0.0), 0.0);
		double theR2 = inP.getR2();
		// A center on P's ray with radius sqrt(|C|²-1) gives a circle through P that is orthogonal
		// to the unit circle. P = (0.5, 0) gives C = (1.25, 0) and radius 0.75.
		double theScale = 0.5 * (theR2 + 1.0) / theR2;
		Vector2D theC = inP.scale(theScale);
		double theR = Math.sqrt(theC.getR2() - 1.0);
		return new Circle2D(theC, theR);
	}
	
	public static Arc2D pointToGeodesicArc(Vector2D inP) {
		return trimCircle(pointToGeodesic(inP));
	}
	
	public static Circle2D pointToEquidistant(Vector2D inP) {
		if (inP.getIsZero()) return new Circle2D(new Vector2D(0.0, 0.0), 0.0);
		double theR2 = inP.getR2();
		// The center falls opposite P, and the circle meets the boundary at the ends of the
		// diameter perpendicular to P. (0.5, 0) gives C = (-0.75, 0) and radius 1.25, which passes
		// through (0, ±1).
		double theScale = 0.5 * (theR2 - 1.0) / theR2;
		Vector2D theC = inP.scale(theScale);
		double theR = Math.sqrt(theC.getR2() + 1.0);
		return new Circle2D(theC, theR);
	}
	
	public static Arc2D pointToEquidistantArc(Vector2D inP) {
		return trimCircle(pointToEquidistant(inP));
	}
	
	public static Circle2D geodesicArcToEquidistant(Arc2D inGeodesicArc, Vector2D inP) {
		return pointsToCircle(inGeodesicArc.getStart(), inP, inGeodesicArc.getEnd());
	}
	
	public static Arc2D geodesicArcToEquidistantArc(Arc2D inGeodesicArc, Vector2D inP) {
		return trimCircle(geodesicArcToEquidistant(inGeodesicArc, inP));
	}
	
	public static Circle2D equidistantArcToGeodesic(Arc2D inEquidistantArc) {
		return pointsToGeodesic(inEquidistantArc.getStart(), inEquidistantArc.getEnd());
	}
	
	public static Arc2D equidistantArcToGeodesicArc(Arc2D inEquidistantArc) {
		return trimCircle(equidistantArcToGeodesic(inEquidistantArc));
	}
	
	/**
	 * Gives the image of the origin-centered circle of radius inRadius under translate by
	 * inOffset. Offset (0.5, 0) with radius 0.5 gives center (0.4, 0) and radius 0.4.
	 */
	public static Circle2D radiusCircle(Vector2D inOffset, double inRadius) {
		double theP2 = inOffset.getR2();
		double theR2 = inRadius * inRadius;
		double theScale = 1.0 / (1.0 - theP2 * theR2);
		return new Circle2D(inOffset.scale((1.0 - theR2) * theScale), inRadius * (1.0 - theP2) * theScale);
	}
	
	public static Circle2D distanceCircle(Vector2D inOffset, double inDistance) {
		return radiusCircle(inOffset, radius(inDistance));
	}
	
	public static Vector2D circleOffset(Circle2D inCircle) {
		if (inCircle.getR() == 0.0) return inCircle.getCenter();
		double theR2 = inCircle.getR() * inCircle.getR();
		double theC2 = inCircle.getCenter().getR2();
		double theB = (1.0 + theR2 - theC2) / 2.0;
		// theRR, the smaller root of t² - 2Bt + R² = 0, is the Poincare radius times R. Undoing
		// the example above gives B = 0.5, theRR = 0.2 and an offset of (0.5, 0); circleRadius
		// then gives 0.2/0.4 = 0.5.
		double theRR = theB - Math.sqrt(theB * theB - theR2);
		return inCircle.getCenter().scale(1.0 / (1.0 - theRR));
	}
	
	public static double circleRadius(Circle2D inCircle) {
		if (inCircle.getR() == 0.0) return 0.0;
		double theR2 = inCircle.getR() * inCircle.getR();
		double theC2 = inCircle.getCenter().getR2();
		double theB = (1.0 + theR2 - theC2) / 2.0;
		double theRR = theB - Math.sqrt(theB * theB - theR2);
		return theRR / inCircle.getR();
	}
	
	public static double circleDistance(Circle2D inCircle) {
		return distance(circleRadius(inCircle));
	}

	/**
	 * Applies the Mobius map (z + a)/(1 + conj(a)·z) with a = inOffset, dividing by multiplying
	 * with the denominator's conjugate. The origin goes to inOffset, and (0.3, 0) moved by (-0.5,
	 * 0) goes to about (-0.235, 0).
	 */
	public static Vector2D translate(Vector2D inP, Vector2D inOffset) {
		// Calculate values needed for transformation.
		double theBotReal =  1.0 + inOffset.getX() * inP.getX() + inOffset.getY() * inP.getY();
		double theBotImag =  inOffset.getX() * inP.getY() - inOffset.getY() * inP.getX();
		double theTopReal =  inOffset.getX() + inP.getX();
		double theTopImag =  inOffset.getY() + inP.getY();
		double theBot = theBotReal * theBotReal + theBotImag * theBotImag;
        // Perform transformation
		double theX = (theTopReal * theBotReal + theTopImag * theBotImag) / theBot;
		double theY = (-theTopReal * theBotImag + theTopImag * theBotReal) / theBot;
		return new Vector2D(theX, theY);
	}
	
	public static Circle2D translate(Circle2D inCircle, Vector2D inOffset) {
		// Converts to a hyperbolic center and radius as circleOffset and circleRadius do,
		// translates the center, and rebuilds the circle with radiusCircle.
		if (inCircle.getR() == 0.0) return new Circle2D(translate(inCircle.getCenter(), inOffset), 0.0);
		double theR2 = inCircle.getR() * inCircle.getR();
		double theC2 = inCircle.getCenter().getR2();
		double theB = (1.0 + theR2 - theC2) / 2.0;
		double theRR = theB - Math.sqrt(theB * theB - theR2);
		return radiusCircle(translate(inCircle.getCenter().scale(1.0 / (1.0 - theRR)), inOffset), theRR / inCircle.getR());
	}
	
	public static Vector2D coast(Vector2D inP, Vector2D inOffset) {
		Vector2D theP = inP;
		Vector2D theS = inOffset;
		double theSR2 = theS.getR2();
		double theSR = Math.sqrt(theSR2);
		// First find the components of P parallel and perpendicular to S.
		double theScaleA = (theP.getX() * theS.getX() + theP.getY() * theS.getY()) / theSR2;
		Vector2D thePPara = theS.scale(theScaleA);
		Vector2D thePPerp = theP.subtract(thePPara);
		// Now find Pc, the center of a circle along the direction of Pperp.
		double thePR2 = theP.getR2();
		double thePPerpR2 = thePPerp.getR2();
		// This scale makes |P-C|² = |C|²-1, because P·Pperp = |Pperp|², so the circle through P is
		// orthogonal to the unit circle.
		double theScaleB = (thePR2 + 1.0) / (2.0 * thePPerpR2);
		double theXC = thePPerp.getX() * theScaleB;
		double theYC = thePPerp.getY() * theScaleB;
		// Now process the translation circle
		double theRC2 = theXC * theXC + theYC * theYC;
		double theR2 = theRC2 - 1.0;
		// Now create the radius circle centered at P
		Circle2D theRadiusCircle = radiusCircle(theP, theSR);
		// Now define geometric constants for the intersection computations.
		double theSepX = theRadiusCircle.getCenter().getX() - theXC;
		double theSepY = theRadiusCircle.getCenter().getY() - theYC;
		double theSep2 = theSepX * theSepX + theSepY * theSepY;
		double theSep = Math.sqrt(theSep2);
		double theDR2 = theRadiusCircle.getR() * theRadiusCircle.getR();
		// Compute the coordinates of the intersections of the two circles.
		double theX = (theSep2 + theR2 - theDR2) / (2.0 * theSep);
		double theDSep = theSep - theX;
		double theY = Math.sqrt(theDR2 - theDSep * theDSep);
		// Pick which of the two intersections to use.
		if ((theXC * thePPara.getY() - theYC * thePPara.getX()) * (theP.getX() * theS.getX() + theP.getY() * theS.getY()) > 0.0) theY = -theY;
		double theCos = theSepX / theSep;
		double theSin = theSepY / theSep;
		double theXI = theXC + theX * theCos - theY * theSin;
		double theYI = theYC + theX * theSin + theY * theCos;
		return new Vector2D(theXI, theYI);
	}
	
	public static Path2D coast(Path2D inPath, Vector2D inOffset) {
		Vector2D[] thePoints = new Vector2D[inPath.getNPoints()];
		for (int i=0; i<thePoints.length; i++) {
			thePoints[i] = coast(inPath.getPoint(i), inOffset);
		}
		return new Path2D(thePoints, inPath.getClosed());
	}
	
	// Testing
	
	public static void test() throws Exception {
		System.out.println("Radius");
		for (int n=0; n<100; n++) {
			Vector2D theP = randomPoint();
			Vector2D theQ = randomPoint();
			double theRA = radius(theP, theQ);
			double theRB = radiusAlt(theP, theQ);
			System.out.println(
							ReportUtils.leftPad(theRA, 10) + 
							ReportUtils.leftPad(theRB, 10));
		}
		System.out.println("Distance");
		for (int n=0; n<100; n++) {
			Vector2D theP = randomPoint();
			Vector2D theQ = randomPoint();
			double theDA = distance(theP, theQ);
			double theDB = distanceAlt(theP, theQ);
			System.out.println(
							ReportUtils.leftPad(theDA, 10) + 
							ReportUtils.leftPad(theDB, 10));
		}
		// Runs ten rounds of 10,000,000 iterations per formula. The first loop only draws points,
		// which gives the baseline cost.
		long kNCalls = 10000000;
		for (int m=0; m<10; m++) {
			long theStartTime = System.currentTimeMillis();
			for (int n=0; n<kNCalls; n++) {
				Vector2D theP = randomPoint();
				Vector2D theQ = randomPoint();
			}
			long theElapsedTime = System.currentTimeMillis() - theStartTime;
			System.out.println("No Op: " + theElapsedTime + " ms");
			theStartTime = System.currentTimeMillis();
			for (int n=0; n<kNCalls; n++) {
				Vector2D theP = randomPoint();
				Vector2D theQ = randomPoint();
				radius(theP, theQ);
			}
			theElapsedTime = System.currentTimeMillis() - theStartTime;
			System.out.println("RA: " + theElapsedTime + " ms");
			theStartTime = System.currentTimeMillis();
			for (int n=0; n<kNCalls; n++) {
				Vector2D theP = randomPoint();
				Vector2D theQ = randomPoint();
				radiusAlt(theP, theQ);
			}
			theElapsedTime = System.currentTimeMillis() - theStartTime;
			System.out.println("RB: " + theElapsedTime + " ms");
			theStartTime = System.currentTimeMillis();
			for (int n=0; n<kNCalls; n++) {
				Vector2D theP = randomPoint();
				Vector2D theQ = randomPoint();
				distance(theP, theQ);
			}
			theElapsedTime = System.currentTimeMillis() - theStartTime;
			System.out.println("DA: " + theElapsedTime + " ms");
			theStartTime = System.currentTimeMillis();
			for (int n=0; n<kNCalls; n++) {
				Vector2D theP = randomPoint();
				Vector2D theQ = randomPoint();
				distanceAlt(theP, theQ);
			}
			theElapsedTime = System.currentTimeMillis() - theStartTime;
			System.out.println("DB: " + theElapsedTime + " ms");
		}
	}

	public static void main(String[] args) {
		try {
			test();
		} catch (Throwable e) {
			System.err.println(ExceptionUtils.report(e));
		}
	}
}
