/*
 * Models the hyperbolic plane in the unit-disk (Poincaré) model. Points are pairs inside the unit
 * circle, and static methods turn them into distances, geodesics (circles meeting the unit circle
 * at right angles), equidistant curves and hyperbolic circles, or move them with translate, a
 * Möbius map that carries the origin to a given offset. An instance holds a Graphics2D and a pixel
 * frame set by setSize, and maps disk coordinates to pixels with y flipped. Curves are drawn by
 * trimming circles to the disk with trimCircle and stepping along the resulting Arc with short
 * segments. MobiusConsole grows a random tree of geodesic branches, then repeatedly translates
 * every figure and redraws, so the last node drifts toward the centre.
 */
package gov.nih.nlm.uncommon.math.geometry;

import gov.nih.nlm.uncommon.math.RandomUtils;
import gov.nih.nlm.uncommon.swing.console.GraphicsConsole;
import gov.nih.nlm.uncommon.util.ExceptionUtils;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Stroke;
import java.util.ArrayList;

public class Mobius {

	/**
	 * Marker shared by the figure types so they can sit in one array; drawGeo and diagram pick the
	 * concrete type with instanceof.
	 */
	public interface Geo {
	}

	/**
	 * Immutable 2D vector in disk coordinates; every operation returns a new Point.
	 */
	public static class Point implements Geo {
		private final double mX, mY;

		public Point (double inX, double inY) {
			mX = inX;
			mY = inY;
		}

		public double getX () {return mX;}
		public double getY () {return mY;}
		public double getR2 () {return mX * mX + mY * mY;}
		public double getR () {return Math.sqrt (getR2 ());}
		public boolean getIsZero () {return mX == 0 && mY == 0;}
		public double getDot (Point inP) {return mX * inP.mX + mY * inP.mY;}
		/**
		 * z component of the 2D cross product: positive when inP lies counter-clockwise of this
		 * vector.
		 */
		public double getCross (Point inP) {return mX * inP.mY - mY * inP.mX;}
		public Point negate () {return new Point (-mX, -mY);}
		public Point scale (double inScale) {return new Point (mX * inScale, mY * inScale);}
		/**
		 * The zero vector has no direction, so (1, 0) is returned instead of dividing by a zero
		 * length.
		 */
		public Point norm () {return getIsZero () ? new Point (1, 0) : scale (1 / getR ());}
		public Point add (Point inP) {return new Point (mX + inP.mX, mY + inP.mY);}
		public Point subtract (Point inP) {return new Point (mX - inP.mX, mY - inP.mY);}
	}

	public static class Segment implements Geo {
		private final Point mStart;
		private final Point mEnd;

		public Segment (Point inStart, Point inEnd) {
			mStart = inStart;
			mEnd = inEnd;
		}

		public Point getStart () {return mStart;}
		public Point getEnd () {return mEnd;}
	}

	public static class Circle implements Geo {
		private final Point mCenter;
		private final double mR;

		public Circle (Point inCenter, double inR) {
			mCenter = inCenter;
			mR = inR;
		}

		public Point getCenter () {return mCenter;}
		public double getR () {return mR;}

		/**
		 * Angle measured counter-clockwise from the +x axis in disk coordinates.
		 */
		public Point getPointOnCircle (double inTheta) {
			return new Point (mCenter.mX + mR * Math.cos (inTheta), mCenter.mY + mR * Math.sin (inTheta));
		}
	}

	/**
	 * Part of a circle from angle mTheta1 to mTheta2. drawArc draws only when mTheta2 exceeds
	 * mTheta1, so equal angles, as in trimCircle's (0, 0), make an empty arc.
	 */
	public static class Arc implements Geo {
		private final Circle mCircle;
		private final double mTheta1, mTheta2;

		public Arc (Circle inCircle, double inTheta1, double inTheta2) {
			mCircle = inCircle;
			mTheta1 = inTheta1;
			mTheta2 = inTheta2;
		}

		public Circle getCircle () {return mCircle;}
		public double getTheta1 () {return mTheta1;}
		public double getTheta2 () {return mTheta2;}
		public Point getStart () {return mCircle.getPointOnCircle (mTheta1);}
		public Point getEnd () {return mCircle.getPointOnCircle (mTheta2);}
		public Point getPointOnArc (double inTheta) {return mCircle.getPointOnCircle (inTheta);}
	}

	/**
	 * Polyline whose consecutive points drawPath joins with geodesic arcs rather than straight
	 * lines; mClosed adds the arc from the last point back to the first. The array is kept as
	 * given.
	 */
	public static class Path implements Geo {
		private final Point[] mPoints;
		private final boolean mClosed;

		public Path (Point[] inPoints, boolean inClosed) {
			mPoints = inPoints;
			mClosed = inClosed;
		}

		public Point[] getPoints () {return mPoints;}
		public boolean getClosed () {return mClosed;}
	}

	/**
	 * Null until setGraphics2D is called; every draw method except drawGrid returns early while it
	 * is null.
	 */
	private Graphics2D mGraphics2D;
	/**
	 * Pixel frame: mXC, mYC is the screen centre and mRadius the pixel length of one disk unit,
	 * all derived in setSize.
	 */
	private double mWidth, mHeight, mRadius, mXC, mYC;

	public Mobius (double inWidth, double inHeight) {
		setSize (inWidth, inHeight);
	}

	//	N O T E S:

	//	(1) This class draws geometrical objects on a Graphics2D object.

	//	(2) All points are in the interior of the unit circle.

	//	(3) Most of the static methods are one or the other of:

	//	(a) A function, e.g., distance, which maps double to double.

	//	(b) A mapping from geometric objects to geometric objects.

	//	(c) A way to create a geometric object from other geometric objects, or to make an object
	//	    for drawing.

	public Graphics2D getGraphics2D () {return mGraphics2D;}
	public double getWidth () {return mWidth;}
	public double getHeight () {return mHeight;}
	public double getRadius () {return mRadius;}
	public double getXC () {return mXC;}
	public double getYC () {return mYC;}
	/**
	 * Same value as getRadius: pixels per disk unit.
	 */
	public double getScale () {return mRadius;}
	/**
	 * With a 600 by 600 view, setSize gives mXC = mYC = 300 and mRadius = 270, so the disk point
	 * (0.5, 0.5) lands at pixel (435, 165); y is subtracted because screen y grows downward.
	 */
	public double getXPixels (double inXCoords) {return mXC + mRadius * inXCoords;}
	public double getYPixels (double inYCoords) {return mYC - mRadius * inYCoords;}
	/**
	 * Inverse of getXPixels and getYPixels, so converting a pixel to disk coordinates and back
	 * returns it up to rounding error.
	 */
	public double getXCoords (double inXPixels) {return (inXPixels - mXC) / mRadius;}
	public double getYCoords (double inYPixels) {return (mYC - inYPixels) / mRadius;}
	public void setGraphics2D (Graphics2D inGraphics2D) {mGraphics2D = inGraphics2D;}

	/**
	 * The pixel mapping in every draw method reads these fields, so this must be rerun whenever
	 * the view size changes.
	 */
	public void setSize (double inWidth, double inHeight) {
		mWidth = inWidth;
		mHeight = inHeight;
		mXC = inWidth * 0.5;
		mYC = inHeight * 0.5;
		// 0.9 times the mean half-extent, so the unit disk nearly fills a square view. In a
		// non-square view it may overflow the shorter side.
		mRadius = 0.45 * (mXC + mYC);
	}

	/**
	 * Inverse of distance(double): distance(tanh d) = d, so this gives the Euclidean radius of the
	 * point at distance inDistance from the origin.
	 */
	public static double radius (double inDistance) {
		return Math.tanh (inDistance);
	}

	/**
	 * atanh(inRadius). It grows without bound as inRadius nears 1, is infinite at 1 and NaN
	 * beyond, so points must stay inside the disk. Example: 0.6 gives 0.5 ln 4 ≈ 0.693.
	 */
	public static double distance (double inRadius) {
		return 0.5 * Math.log ((1 + inRadius) / (1 - inRadius));
	}

	public static double distance (Point inP) {
		return distance (inP.getR ());
	}

	/**
	 * translate by -inP2 sends inP2 to the origin and keeps distances, so the distance between the
	 * points equals the moved inP1's distance from the origin.
	 */
	public static double distance (Point inP1, Point inP2) {
		return distance (translate (inP1, inP2.negate ()));
	}

	/**
	 * 1 - |p|²: 1 at the origin, falling to 0 on the unit circle.
	 */
	public static double scale (Point inP) {
		return 1 - inP.getR2 ();
	}

	/**
	 * Returns the part of the circle inside the unit disk, centred on the direction from the
	 * circle's centre toward the origin. Example: centre (2, 0) and radius √3 give theTheta = π
	 * and theBeta = π/6, an arc from 5π/6 to 7π/6 whose ends (0.5, ±0.866) lie on the unit circle.
	 */
	public static Arc trimCircle (Circle inCircle) {
		double theRC2 = inCircle.mCenter.getR2 ();
		double theRC = Math.sqrt (theRC2);
		// Disjoint or enclosing circles give the empty arc. For a centre at the origin with
		// non-negative radius, this test or the next always decides, so the division by theRC
		// below never sees zero.
		if (Math.abs (theRC - inCircle.mR) > 1) {
			return new Arc (inCircle, 0, 0);
		} else if (theRC + inCircle.mR <= 1) {
			return new Arc (inCircle, 0, 2 * Math.PI);
		} else {
			double theTheta = Math.atan2 (-inCircle.mCenter.mY, -inCircle.mCenter.mX);
			// theBeta is the angle at the circle's centre between the origin and a crossing point,
			// from the law of cosines on the triangle with sides 1, theRC and mR. The acos of the
			// negated cosine is π minus that angle, hence the subtraction. Tangency makes the
			// argument -1 and theBeta 0.
			double theBeta = Math.PI - Math.acos ((1 - theRC * theRC - inCircle.mR * inCircle.mR)
					/ (2 * theRC * inCircle.mR));
			return new Arc (inCircle, theTheta - theBeta, theTheta + theBeta);
		}
	}

	/**
	 * Circumscribed circle, found by solving 2c·(P2 - P1) = |P2|² - |P1|² and 2c·(P3 - P1) = |P3|²
	 * - |P1|² for the centre c by Cramer's rule; theBot is the determinant.
	 */
	public static Circle pointsToCircle (Point inP1, Point inP2, Point inP3) {
		double theX21 = inP2.mX - inP1.mX;
		double theX31 = inP3.mX - inP1.mX;
		double theY21 = inP2.mY - inP1.mY;
		double theY31 = inP3.mY - inP1.mY;
		double theBot = 2 * (theX21 * theY31 - theX31 * theY21);
		// Collinear points would divide by zero. Clamping the determinant to ±1e-6, keeping its
		// sign with zero counted as positive, yields a very large circle that approximates the
		// line through them.
		if (Math.abs (theBot) < 1e-6) {
			if (theBot >= 0) {
				theBot = 1e-6;
			} else {
				theBot = -1e-6;
			}
		}
		double theR21 = inP1.getR2 ();
		double theR221 = inP2.getR2 () - theR21;
		double theR231 = inP3.getR2 () - theR21;
		double theXC = (theR221 * theY31 - theR231 * theY21) / theBot;
		double theYC = (theR231 * theX21 - theR221 * theX31) / theBot;
		Point theC = new Point (theXC, theYC);
		double theR = inP1.subtract (theC).getR ();
		return new Circle (new Point (theXC, theYC), theR);
	}

	/**
	 * The whole circumcircle trimmed to the disk; the arc is not limited to the span between the
	 * points.
	 */
	public static Arc pointsToArc (Point inP1, Point inP2, Point inP3) {
		return trimCircle (pointsToCircle (inP1, inP2, inP3));
	}

	/**
	 * A geodesic through P is orthogonal to the unit circle, so it also passes through P's inverse
	 * P/|P|²; the circle through the two points and that inverse is the geodesic. If either point
	 * is the origin, the three points are collinear and pointsToCircle's clamp gives a huge circle
	 * approximating the diameter.
	 */
	public static Circle pointsToGeodesic (Point inP1, Point inP2) {
		double theR21 = inP1.getR2 ();
		if (theR21 > 0) {
			return pointsToCircle (inP1, inP2, inP1.scale (1 / theR21));
		} else {
			double theR22 = inP2.getR2 ();
			if (theR22 > 0) {
				return pointsToCircle (inP1, inP2, inP2.scale (1 / theR22));
			} else {
				// With both points at the origin no direction exists, so a huge circle through the
				// origin approximating the vertical diameter is returned.
				return new Circle (new Point (1e6, 0), 1e6);
			}
		}
	}

	/**
	 * atan2 gives angles in (-π, π]; when their gap exceeds π, the larger angle is moved down by
	 * 2π so the pair spans the shorter way round. Example: 170° and -170° become -190° and -170°,
	 * a 20° arc; min and max then put the angles in the increasing order drawArc needs.
	 */
	public static Arc pointsToGeodesicArc (Point inP1, Point inP2) {
		Circle theCircle = pointsToGeodesic (inP1, inP2);
		double theTheta1 = Math.atan2 (inP1.mY - theCircle.mCenter.mY, inP1.mX - theCircle.mCenter.mX);
		double theTheta2 = Math.atan2 (inP2.mY - theCircle.mCenter.mY, inP2.mX - theCircle.mCenter.mX);
		if (theTheta2 > theTheta1) {
			if (theTheta2 - theTheta1 > Math.PI) {
				theTheta2 -= 2 * Math.PI;
			}
		} else {
			if (theTheta1 - theTheta2 > Math.PI) {
				theTheta1 -= 2 * Math.PI;
			}
		}
		return new Arc (theCircle, Math.min (theTheta1, theTheta2), Math.max (theTheta1, theTheta2));
	}

	/**
	 * Geodesic crossing the diameter through p at right angles at p. The centre lies on the ray
	 * through p at distance (1 + |p|²)/(2|p|), and radius √(|c|² - 1) makes it orthogonal to the
	 * unit circle. Example: p = (0.5, 0) gives centre (1.25, 0) and radius 0.75, passing through
	 * 0.5. The origin gives a zero-radius circle, which drawArc skips.
	 */
	public static Circle pointToGeodesic (Point inP) {
		if (inP.mX == 0 && inP.mY == 0) {
			return new Circle (new Point (0, 0), 0);
		} else {
			double theR2 = inP.getR2 ();
			double theScale = 0.5 * (theR2 + 1) / theR2;
			Point theC = inP.scale (theScale);
			double theR = Math.sqrt (theC.getR2 () - 1);
			return new Circle (theC, theR);
		}
	}

	public static Arc pointToGeodesicArc (Point inP) {
		return trimCircle (pointToGeodesic (inP));
	}

	/**
	 * Radius √(|c|² + 1) makes the circle meet the unit circle where x·c = 0, at the ends of the
	 * diameter perpendicular to p. The centre lies opposite p because |p|² - 1 is negative inside
	 * the disk. Example: p = (0.5, 0) gives centre (-0.75, 0) and radius 1.25, through 0.5 and (0,
	 * ±1).
	 */
	public static Circle pointToEquidistant (Point inP) {
		if (inP.mX == 0 && inP.mY == 0) {
			return new Circle (new Point (0, 0), 0);
		} else {
			double theR2 = inP.getR2 ();
			double theScale = 0.5 * (theR2 - 1) / theR2;
			Point theC = inP.scale (theScale);
			double theR = Math.sqrt (theC.getR2 () + 1);
			return new Circle (theC, theR);
		}
	}

	public static Arc pointToEquidistantArc (Point inP) {
		return trimCircle (pointToEquidistant (inP));
	}

	/**
	 * When the arc came from trimCircle on a geodesic, its ends lie on the unit circle, and the
	 * circle through them and inP is the equidistant curve of that geodesic passing through inP.
	 */
	public static Circle geodesicArcToEquidistant (Arc inGeodesicArc, Point inP) {
		return pointsToCircle (inGeodesicArc.getStart (), inP, inGeodesicArc.getEnd ());
	}

	public static Arc geodesicArcToEquidistantArc (Arc inGeodesicArc, Point inP) {
		return trimCircle (geodesicArcToEquidistant (inGeodesicArc, inP));
	}

	public static Circle equidistantArcToGeodesic (Arc inEquidistantArc) {
		return pointsToGeodesic (inEquidistantArc.getStart (), inEquidistantArc.getEnd ());
	}

	public static Arc equidistantArcToGeodesicArc (Arc inEquidistantArc) {
		return trimCircle (equidistantArcToGeodesic (inEquidistantArc));
	}

	/**
	 * Image of the origin-centred circle of radius s = inRadius under translate(·, inP). inRadius
	 * is a disk radius such as radius(d), not a distance. The centre is inP·(1 - s²)/(1 -
	 * |inP|²s²) and the radius s(1 - |inP|²)/(1 - |inP|²s²). Example: inP = (0.5, 0) and s = 0.5
	 * give centre (0.4, 0) and radius 0.4, spanning 0 to 0.8, the images of ∓0.5.
	 */
	public static Circle radiusCircle (Point inP, double inRadius) {
		double theP2 = inP.getR2 ();
		double theR2 = inRadius * inRadius;
		double theScale = 1 / (1 - theP2 * theR2);
		return new Circle (inP.scale ((1 - theR2) * theScale), inRadius * (1 - theP2) * theScale);
	}

	public static Point rotate (Point inP, double inTheta) {
		double theC = Math.cos (inTheta);
		double theS = Math.sin (inTheta);
		return new Point (inP.mX * theC - inP.mY * theS, inP.mX * theS + inP.mY * theC);
	}

	/**
	 * Computes (p + a)/(1 + conj(a)·p) for a = inOffset, forming the quotient as
	 * top·conj(bot)/|bot|². It sends the origin to inOffset, preserves distance(), and translate
	 * by -a undoes translate by a.
	 */
	public static Point translate (Point inP, Point inOffset) {
		// translate inP by inOffset using complex arithmetic
		double theBotReal = 1 + inOffset.mX * inP.mX + inOffset.mY * inP.mY;
		double theBotImag = inOffset.mX * inP.mY - inOffset.mY * inP.mX;
		double theTopReal = inOffset.mX + inP.mX;
		double theTopImag = inOffset.mY + inP.mY;
		double theBot = theBotReal * theBotReal + theBotImag * theBotImag;
		double theX = (theTopReal * theBotReal + theTopImag * theBotImag) / theBot;
		double theY = (-theTopReal * theBotImag + theTopImag * theBotReal) / theBot;
		return new Point (theX, theY);
	}

	/**
	 * A circle's hyperbolic centre differs from its Euclidean one. The circle is first rewritten
	 * as radiusCircle(p, t), then rebuilt around translate(p, inOffset) with the same t, since
	 * translation maps hyperbolic circles to hyperbolic circles.
	 */
	public static Circle translate (Circle inCircle, Point inOffset) {
		// translate the circle by inOffset; a circle centred at the origin is translated directly
		double theQ2 = inCircle.mCenter.getR2 ();
		if (theQ2 < 1e-12) {
			return radiusCircle (translate (inCircle.mCenter, inOffset), inCircle.mR);
		} else {
			// theRS is t·s, the smaller root of x² - 2bx + s² = 0, and p = q/(1 - theRS). Example:
			// centre (0.4, 0) and radius 0.4 give b = 0.5, theRS = 0.2, p = (0.5, 0) and t = 0.5,
			// reversing the radiusCircle example.
			double theS = inCircle.mR;
			double theS2 = theS * theS;
			double theB = (1 + theS2 - theQ2) / 2;
			double theRS = theB - Math.sqrt (theB * theB - theS2);
			double thePOvrQ = 1 / (1 - theRS);
			return radiusCircle (translate (inCircle.mCenter.scale (thePOvrQ), inOffset), theRS / theS);
		}
	}

	/**
	 * Every point is moved by the same offset into a new array; inPath is not changed.
	 */
	public static Path translate (Path inPath, Point inOffset) {
		Point[] thePoints = new Point[inPath.mPoints.length];
		for (int i = 0; i < thePoints.length; i ++) thePoints[i] = translate (inPath.mPoints[i], inOffset);
		return new Path (thePoints, inPath.mClosed);
	}

	/**
	 * Intersects radiusCircle(inP, |inOffset|) with a geodesic through inP whose centre lies on
	 * the line through the origin along thePPerp, the part of inP perpendicular to inOffset.
	 * inOffset must be non-zero and inP must lie off the line along inOffset, since both squared
	 * lengths are divisors.
	 */
	public static Point coast (Point inP, Point inOffset) {
		Point theP = inP, theS = inOffset;
		double theSR2 = theS.getR2 (), theSR = Math.sqrt (theSR2);
		double theScaleA = (theP.mX * theS.mX + theP.mY * theS.mY) / theSR2;
		Point thePPara = theS.scale (theScaleA);
		Point thePPerp = theP.subtract (thePPara);
		double thePR2 = theP.getR2 (), thePPerpR2 = thePPerp.getR2 ();
		// theScaleB makes C·inP = (|inP|² + 1)/2. With R² = |C|² - 1 this puts inP on the circle,
		// because |C - inP|² = |C|² - 2C·inP + |inP|².
		double theScaleB = (thePR2 + 1) / (2 * thePPerpR2);
		double theXC = thePPerp.mX * theScaleB, theYC = thePPerp.mY * theScaleB;
		double theRC2 = theXC * theXC + theYC * theYC;
		double theR2 = theRC2 - 1;
		Circle theRadiusCircle = radiusCircle (theP, theSR);
		double theSepX = theRadiusCircle.mCenter.mX - theXC;
		double theSepY = theRadiusCircle.mCenter.mY - theYC;
		double theSep2 = theSepX * theSepX + theSepY * theSepY;
		double theSep = Math.sqrt (theSep2);
		double theDR2 = theRadiusCircle.mR * theRadiusCircle.mR;
		// Circle–circle intersection: theX runs from the geodesic's centre along the line of
		// centres to the common chord, and theY is half that chord.
		double theX = (theSep2 + theR2 - theDR2) / (2 * theSep);
		double theDSep = theSep - theX;
		double theY = Math.sqrt (theDR2 - theDSep * theDSep);
		// The sign of cross(C, thePPara) times inP·inOffset chooses which of the two crossing
		// points is returned.
		if ((theXC * thePPara.mY - theYC * thePPara.mX) * (theP.mX * theS.mX + theP.mY * theS.mY) > 0) {
			theY = -theY;
		}
		// Rotates (theX, theY) from the frame whose x axis runs from the geodesic's centre toward
		// the radius circle's centre back into disk coordinates.
		double theCos = theSepX / theSep, theSin = theSepY / theSep;
		double theXI = theXC + theX * theCos - theY * theSin, theYI = theYC + theX * theSin + theY * theCos;
		return new Point (theXI, theYI);
	}

	/**
	 * Rejection sampling: each coordinate is a uniform deviate shifted by 0.5 and scaled by 1.8,
	 * and pairs are redrawn until x² + y² < 0.9, so results lie within radius √0.9 ≈ 0.949.
	 */
	public static Point randomPoint () {
		double theX, theY;
		do {
			theX = (RandomUtils.uniformDeviate () - 0.5) * 1.8;
			theY = (RandomUtils.uniformDeviate () - 0.5) * 1.8;
		} while (theX * theX + theY * theY >= 0.9);
		return new Point (theX, theY);
	}

	/**
	 * Marks the point with a 5 by 5 pixel cross, using the same mapping as getXPixels and
	 * getYPixels.
	 */
	public void drawPoint (Point inPoint) {
		if (mGraphics2D == null) return;
		int theSX = (int) Math.round (mXC + mRadius * inPoint.mX);
		int theSY = (int) Math.round (mYC - mRadius * inPoint.mY);
		mGraphics2D.drawLine (theSX - 2, theSY - 2, theSX + 2, theSY + 2);
		mGraphics2D.drawLine (theSX - 2, theSY + 2, theSX + 2, theSY - 2);
	}

	public void drawSegment (Point inP1, Point inP2) {
		if (mGraphics2D == null) return;
		int theSX1 = (int) Math.round (mXC + mRadius * inP1.mX);
		int theSY1 = (int) Math.round (mYC - mRadius * inP1.mY);
		int theSX2 = (int) Math.round (mXC + mRadius * inP2.mX);
		int theSY2 = (int) Math.round (mYC - mRadius * inP2.mY);
		mGraphics2D.drawLine (theSX1, theSY1, theSX2, theSY2);
	}

	/**
	 * Fills white, then restores the caller's colour to outline. The bounding square's corner is
	 * the disk point (cx - r, cy + r) because screen y is flipped. Non-positive radii draw
	 * nothing.
	 */
	public void drawCircle (Circle inCircle) {
		if (mGraphics2D == null) return;
		if (inCircle.mR > 0) {
			int theX = (int) Math.round (mXC + mRadius * (inCircle.mCenter.mX - inCircle.mR));
			int theY = (int) Math.round (mYC - mRadius * (inCircle.mCenter.mY + inCircle.mR));
			int theR = (int) Math.round (2 * mRadius * inCircle.mR);
			Color theOldColor = mGraphics2D.getColor ();
			mGraphics2D.setColor (Color.white);
			mGraphics2D.fillOval (theX, theY, theR, theR);
			mGraphics2D.setColor (theOldColor);
			mGraphics2D.drawOval (theX, theY, theR, theR);
		}
	}

	/**
	 * Count is 1 + round(|Δθ|·max(10, r·mRadius/50)): at least 10 segments per radian on small
	 * circles, about one per 50 pixels on large ones. Example: a full turn of radius 0.5 at
	 * mRadius 270 gives 1 + round(62.8) = 64 segments. Arcs with mTheta2 ≤ mTheta1 draw nothing.
	 */
	public void drawArc (Arc inArc) {
		if (mGraphics2D == null) return;
		if (inArc.mCircle.mR > 0) {
			double theDTheta = inArc.mTheta2 - inArc.mTheta1;
			if (theDTheta > 0) {
				int theNSteps = 1 + (int) Math.round (Math.abs (theDTheta) * Math.max (10, inArc.mCircle.mR
						* mRadius / 50));
				double theStep = theDTheta / theNSteps;
				Point theP1 = inArc.getStart (), theP2;
				for (int i = 1; i <= theNSteps; i ++) {
					double theTheta = inArc.mTheta1 + i * theStep;
					theP2 = inArc.getPointOnArc (theTheta);
					drawSegment (theP1, theP2);
					theP1 = theP2;
				}
			}
		}
	}

	/**
	 * An open n-point path draws n - 1 geodesic arcs and a closed one n; a single point is drawn
	 * as a cross, and an empty path draws nothing.
	 */
	public void drawPath (Path inPath) {
		if (mGraphics2D == null) return;
		if (inPath.mPoints.length == 0) return;
		if (inPath.mPoints.length == 1) {
			drawPoint (inPath.mPoints[0]);
		} else {
			for (int i = 1; i < inPath.mPoints.length; i ++) {
				drawArc (pointsToGeodesicArc (inPath.mPoints[i - 1], inPath.mPoints[i]));
			}
			if (inPath.mClosed) {
				drawArc (pointsToGeodesicArc (inPath.mPoints[inPath.mPoints.length - 1], inPath.mPoints[0]));
			}
		}
	}

	/**
	 * Dispatches on Point, Circle, Arc and Path by runtime type.
	 */
	public void drawGeo (Geo inGeo) {
		if (mGraphics2D == null) return;
		if (inGeo instanceof Point) drawPoint ((Point) inGeo);
		else if (inGeo instanceof Circle) drawCircle ((Circle) inGeo);
		else if (inGeo instanceof Arc) drawArc ((Arc) inGeo);
		else if (inGeo instanceof Path) drawPath ((Path) inGeo);
	}

	/**
	 * Paints the background in the current colour, then the disk and a grid, leaving black as the
	 * current colour. Unlike the other draw methods it has no null check, so setGraphics2D must
	 * come first. Since distance(tanh k) = k, the points tanh(0.1i) are 0.1 apart along each axis:
	 * faint curves every 0.1 out to 3, darker ones every 0.5 out to 4, each an equidistant curve
	 * (green) and a perpendicular geodesic (blue).
	 */
	public void drawGrid () {
		mGraphics2D.fillRect (0, 0, (int) mWidth, (int) mHeight);
		Color theLightGreen = new Color (221, 255, 221), theGreen = new Color (204, 238, 204);
		Color theLightBlue = new Color (238, 238, 255), theBlue = new Color (221, 221, 238);
		Stroke theOldStroke = mGraphics2D.getStroke ();
		mGraphics2D.setStroke (new BasicStroke (2.3f, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND));
		mGraphics2D.setColor (theGreen);
		// Filling the unit disk white must come before the grid arcs, which it would otherwise
		// paint over.
		drawCircle (new Circle (new Point (0, 0), 1));
		mGraphics2D.setStroke (theOldStroke);
		mGraphics2D.setColor (theLightGreen);
		for (int i = 1; i <= 30; i ++) {
			double theZ = Math.tanh (i * 0.1);
			drawArc (pointToEquidistantArc (new Point (theZ, 0)));
			drawArc (pointToEquidistantArc (new Point (-theZ, 0)));
			drawArc (pointToEquidistantArc (new Point (0, theZ)));
			drawArc (pointToEquidistantArc (new Point (0, -theZ)));
		}
		mGraphics2D.setColor (theLightBlue);
		for (int i = 1; i <= 30; i ++) {
			double theZ = Math.tanh (i * 0.1);
			drawArc (pointToGeodesicArc (new Point (theZ, 0)));
			drawArc (pointToGeodesicArc (new Point (-theZ, 0)));
			drawArc (pointToGeodesicArc (new Point (0, theZ)));
			drawArc (pointToGeodesicArc (new Point (0, -theZ)));
		}
		mGraphics2D.setColor (theGreen);
		for (int i = 1; i <= 8; i ++) {
			double theZ = Math.tanh (i * 0.5);
			drawArc (pointToEquidistantArc (new Point (theZ, 0)));
			drawArc (pointToEquidistantArc (new Point (-theZ, 0)));
			drawArc (pointToEquidistantArc (new Point (0, theZ)));
			drawArc (pointToEquidistantArc (new Point (0, -theZ)));
		}
		mGraphics2D.setColor (theBlue);
		for (int i = 1; i <= 8; i ++) {
			double theZ = Math.tanh (i * 0.5);
			drawArc (pointToGeodesicArc (new Point (theZ, 0)));
			drawArc (pointToGeodesicArc (new Point (-theZ, 0)));
			drawArc (pointToGeodesicArc (new Point (0, theZ)));
			drawArc (pointToGeodesicArc (new Point (0, -theZ)));
		}
		// Axes are drawn as straight diameters in the last grid colour.
		drawSegment (new Point (-1, 0), new Point (1, 0));
		drawSegment (new Point (0, -1), new Point (0, 1));
		mGraphics2D.setColor (Color.black);
	}

	/**
	 * Console window that redraws an array of figures over the grid; diagram fills the array and
	 * drives the redraws.
	 */
	public static class MobiusConsole extends GraphicsConsole {
		private Geo[] mGeos;
		
		public MobiusConsole () {
			super ("Mobius Console", 600, 600, -1);
		}
		
		/**
		 * A new Mobius is sized to the current width and height on each call, so the disk follows
		 * the window. Figures are stroked thick and red, and the colour and stroke are reset
		 * afterwards.
		 */
		public void draw (Graphics2D inGraphics, int inWidth, int inHeight) {
			Mobius theMobius = new Mobius (inWidth, inHeight);
			theMobius.setGraphics2D (inGraphics);
			theMobius.drawGrid ();
			Stroke theOldStroke = inGraphics.getStroke ();
			inGraphics.setColor (Color.red);
			inGraphics.setStroke (new BasicStroke (2.3f, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND));
			if (mGeos != null) {
				for (int i = 0; i < mGeos.length; i ++) {
					theMobius.drawGeo (mGeos[i]);
				}
			}
			inGraphics.setColor (Color.black);
			inGraphics.setStroke (theOldStroke);
		}
		
		public void diagram () {
			double kSeparation = 0.8;
			int kMaxBranches = 7;
			ArrayList theGeoList = new ArrayList ();
			theGeoList.add (new Path (new Point[] {new Point (0, 0), new Point (0.8, 0)}, false));
			int theIndex = 0;
			// The list grows while it is scanned: each expanded branch appends children and a node
			// circle, visited later. Expansion depends on a random index drawn from the current
			// list size being below 20, so the list's length governs when the scan ends.
			while (theIndex < theGeoList.size ()) {
				if (RandomUtils.randomIndex (theGeoList.size ()) < 20) {
					if (theGeoList.get (theIndex) instanceof Circle) {
						theIndex ++;
						continue;
					}
					// Non-circle entries are two-point Paths from parent to node; mPoints[1] is
					// the node to branch from.
					Path thePrevBranch = (Path) theGeoList.get (theIndex);
					Point theLastP = thePrevBranch.mPoints[0];
					Point theP = thePrevBranch.mPoints[1];
					// Node marker: a circle of origin radius 0.3, moved onto the node.
					Circle theCircle = new Circle (new Point (0, 0), 0.3);
					theCircle = translate (theCircle, theP);
					// Translate by -theP is the inverse of translate by theP, so in this frame the
					// node is the origin and the parent's direction is a plain angle.
					theLastP = translate (theLastP, theP.negate ());
					double theTheta = Math.atan2 (theLastP.mY, theLastP.mX);
					int theNBranches = 2 + RandomUtils.randomIndex (6);
					// Splits a full turn into theNBranches + 1 equal slots, one held by the
					// parent; 3 children give steps of π/2, at 90°, 180° and 270° from the parent.
					double theStep = 2 * Math.PI / (theNBranches + 1);
					for (int j = 0; j < theNBranches; j ++) {
						theTheta += theStep;
						// Disk radius kSeparation in the node's frame gives every branch the same
						// length, distance(0.8) ≈ 1.099, before mapping back by theP.
						Point theNewP = new Point (kSeparation * Math.cos (theTheta), kSeparation * Math.sin (theTheta));
						theNewP = translate (theNewP, theP);
						theGeoList.add (new Path (new Point[] {theP, theNewP}, false));
					}
					// Adding the circle after the children keeps a Circle as the list's last
					// entry, which the animation below relies on.
					theGeoList.add (theCircle);
				}
				theIndex ++;
			}
			mGeos = (Geo[]) theGeoList.toArray (new Geo[theGeoList.size ()]);

			// The 100 ms sleep paces successive buildImage calls, and an interrupt is ignored.
			buildImage ();
			try {Thread.sleep (100);} catch (Exception e) {;}

			// The offset has Euclidean length kStep and points from the last node circle's
			// Euclidean centre toward the origin; each pass moves everything by it. Example: a
			// centre at radius 0.6 has distance ≈ 0.693, so theNSteps = round(14.86) = 15 and the
			// loop makes 16 passes.
			Point theP = ((Circle) mGeos[mGeos.length - 1]).mCenter;
			Point inP = theP.negate ();
			double theR = inP.getR ();
			double theDistance = distance (theR);
			double kStep = 0.05;
			int theNSteps = (int) Math.round (theDistance / kStep + 1);
			double theScale = kStep / theR;
			Point theOffset = inP.scale (theScale);
			for (int i = 0; i <= theNSteps; i ++) {
				// Points, Circles and Paths are replaced by translated copies before each redraw.
				for (int j = 0; j < mGeos.length; j ++) {
					Geo theGeo = mGeos[j];
					if (theGeo instanceof Point) mGeos[j] = translate ((Point) theGeo, theOffset);
					else if (theGeo instanceof Circle) mGeos[j] = translate ((Circle) theGeo, theOffset);
					else if (theGeo instanceof Path) mGeos[j] = translate ((Path) theGeo, theOffset);
				}
				buildImage ();
				try {Thread.sleep (100);} catch (Exception e) {;}
			}
		}
	}
	
	/**
	 * Shows ten random diagrams in turn in one console window.
	 */
	public static void run () throws Exception {
		MobiusConsole theMobiusConsole = new MobiusConsole ();
		for (int n = 0; n < 10; n ++) {
			theMobiusConsole.diagram ();
		}
	}
	
	/**
	 * Any Throwable, errors included, is reported on standard error through ExceptionUtils.report
	 * instead of propagating.
	 */
	public static void main (String[] args) {
		try {
			run ();
		} catch (Throwable e) {
			System.err.println (ExceptionUtils.report (e));
		}
	}
}
