/*
 * Hyperbolic geometry in the Klein disk model, where points are vectors inside the unit circle and
 * straight chords are geodesics. Distance from the origin is found from the Euclidean radius r
 * through atanh, and tanh turns a distance back into a radius. Distance between two points comes
 * either from a closed cosh formula or by translating one point and measuring its radius.
 * Translation carries points to the Poincaré disk through the inherited kleinToPoincare, applies a
 * Möbius map there and carries the result back. The test prints both routes side by side for
 * random points and times them.
 */
package gov.nih.nlm.uncommon.math.geometry;

import gov.nih.nlm.uncommon.math.RandomUtils;
import gov.nih.nlm.uncommon.util.ExceptionUtils;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

public class Klein2D extends Model2D {
  
  /**
   * Inverse of distance: tanh(d) written with exponentials, giving the Euclidean radius of a point
   * at distance d from the origin. E.g. d=0.5493 gives about 0.5. For d above roughly 709 the
   * exponential overflows, and the result is NaN rather than 1.
   */
  public static double radius(double inDistance) {
    double theExp = Math.exp(inDistance);
    double the1OvrExp = 1.0/theExp;
    return (theExp - the1OvrExp)/(theExp + the1OvrExp);
  }
  
  /**
   * atanh(r), defined for |r| < 1. E.g. r=0.5 gives 0.5·ln 3 ≈ 0.5493, and r=1 gives infinity.
   */
  public static double distance(double inRadius) {
    return 0.5*Math.log((1.0 + inRadius)/(1.0 - inRadius));
  }
  
  public static double distance(Vector2D inP) {
    return distance(inP.getR());
  }
  
  /**
   * Moves P1 by the negated P2 and reads the Euclidean radius of the result; distanceAlt applies
   * atanh to that same radius.
   */
  public static double radiusAlt(Vector2D inP1, Vector2D inP2) {
    return translate(inP1, inP2.negate()).getR();
  }
  
  public static double distanceAlt(Vector2D inP1, Vector2D inP2) {
    return distance(translate(inP1, inP2.negate()).getR());
  }
  
  /**
   * x = (1 - P1·P2)/sqrt((1 - |P1|²)(1 - |P2|²)) is the cosh of the distance. Both points must lie
   * inside the unit circle. For equal points x is 1 only up to rounding, and a value just below 1
   * makes the square root NaN.
   */
  public static double distance(Vector2D inP1, Vector2D inP2) {
    double theX =
      (1.0 - inP1.dotProduct(inP2))/Math.sqrt((1.0 - inP1.getR2())*(1.0 - inP2.getR2()));
    // This is exp(arccosh(x)); its log matches distance(radius) for a point and the origin.
    double theZ = theX + Math.sqrt(theX*theX - 1.0);
    return Math.log(theZ);
  }
  
  /**
   * Uses the same x as distance and returns sqrt(x² - 1)/x, the tanh of the distance. E.g.
   * P1=(0.5, 0) and the origin give x ≈ 1.1547, and 0.57735/1.1547 = 0.5, the point's own radius.
   */
  public static double radius(Vector2D inP1, Vector2D inP2) {
    double theX =
      (1.0 - inP1.dotProduct(inP2))/Math.sqrt((1.0 - inP1.getR2())*(1.0 - inP2.getR2()));
    return Math.sqrt(theX*theX - 1.0)/theX;
  }

  /**
   * Returns the line's two crossings with the unit circle. The first lies on P2's side of P1 and
   * the second behind P1. Because C < 0 when P1 is inside, the discriminant is positive and the
   * roots D ± E have opposite signs. P1 and P2 must differ, or A is zero. E.g. P1=(0,0) and
   * P2=(0.5,0) give A=0.25, B=0, C=-1, roots ±2 and endpoints (1,0) and (-1,0).
   */
  public static Chord2D pointsToChord(Vector2D inP1, Vector2D inP2) {
    // Assume P1 inside the unit circle.
    Vector2D theDelta = inP2.subtract(inP1);
    // Solve Quadratic Equation:
    // |P1 + Delta*D| = 1, D:
    double theA = theDelta.getR2();
    double theB = 2.0*theDelta.dotProduct(inP1);
    double theC = inP1.getR2() - 1.0;
    double theD = -theB/(2.0*theA);
    double theE = Math.sqrt(theB*theB - 4.0*theA*theC)/(2.0*theA);
    Vector2D theP1 = inP1.add(theDelta.scale(theD + theE));
    Vector2D theP2 = inP1.add(theDelta.scale(theD - theE));
    return new Chord2D(theP1, theP2);
  }
  
  /**
   * Builds the chord through P at right angles to the radius through P. theZ is P turned a quarter
   * turn and scaled to length sqrt(1 - r²), so both ends lie at distance 1 from the origin. E.g.
   * P=(0.6, 0) gives scale 4/3, theZ=(0, 0.8) and ends (0.6, ±0.8). The origin has no radius
   * direction, so for it the horizontal diameter is returned.
   */
  public static Chord2D pointToChord(Vector2D inP) {
    if (inP.getIsZero()) {
      return new Chord2D(new Vector2D(-1.0, 0.0), new Vector2D(1.0, 0.0));
    } else {
      double theR2 = inP.getR2();
      double theScale = Math.sqrt((1.0 - theR2)/theR2);
      Vector2D theZ = new Vector2D(-inP.getY(), inP.getX()).scale(theScale);
      return new Chord2D(inP.add(theZ), inP.subtract(theZ));
    }
  }

  // Mobius transform translating a point given in Poincare disk coordinates.
  private static Vector2D Poincare2DTranslate(Vector2D inP, Vector2D inOffset) {
    // In complex form the map is (P + a)/(1 + conj(a)·P), with a the offset. The denominator's
    // real and imaginary parts come first, and the quotient multiplies the numerator by the
    // denominator's conjugate over its squared modulus. P=0 maps to a.
    double theBotReal = 1.0 + inOffset.getX()*inP.getX() + inOffset.getY()*inP.getY();
    double theBotImag = inOffset.getX()*inP.getY() - inOffset.getY()*inP.getX();
    double theTopReal = inOffset.getX() + inP.getX();
    double theTopImag = inOffset.getY() + inP.getY();
    double theBot = theBotReal*theBotReal + theBotImag*theBotImag;
    double theX = (theTopReal*theBotReal + theTopImag*theBotImag)/theBot;
    double theY = (-theTopReal*theBotImag + theTopImag*theBotReal)/theBot;
    return new Vector2D(theX, theY);
  }
  
  /**
   * The offset is itself a Klein point, so both inputs go to Poincaré coordinates before the map
   * and the result comes back.
   */
  public static Vector2D translate(Vector2D inP, Vector2D inOffset) {
    // A Mobius transform is used to perform the translate.
    return poincareToKlein(Poincare2DTranslate(kleinToPoincare(inP),
      kleinToPoincare(inOffset)));
  }
  
  /**
   * Moves each point separately; the new path keeps the same point count and closed flag.
   */
  public static Path2D translate(Path2D inPath, Vector2D inOffset) {
    Vector2D[] thePoints = new Vector2D[inPath.getNPoints()];
    for (int i = 0; i < thePoints.length; i++) {
      thePoints[i] = translate(inPath.getPoint(i), inOffset);
    }
    return new Path2D(thePoints, inPath.getClosed());
  }
  
  /**
   * Draws x and y as centered deviates scaled by 1.8 and retries until x² + y² < 0.9. The bound is
   * on the squared radius, so accepted points lie within sqrt(0.9) ≈ 0.949 of the origin.
   */
  public static Vector2D randomPoint() {
    double theX;
    double theY;
    do {
      theX = (RandomUtils.uniformDeviate() - 0.5)*1.8;
      theY = (RandomUtils.uniformDeviate() - 0.5)*1.8;
    } while (theX*theX + theY*theY >= 0.9);
    return new Vector2D(theX, theY);
  }
  
  /**
   * Prints radius against radiusAlt, then distance against distanceAlt, for 100 random pairs each
   * so the columns can be compared. It then times each method over ten rounds.
   */
  public static void test() throws Exception {

    {
      System.out.println("Radius");
      for (int n = 0; n < 100; n++) {
        Vector2D theP = randomPoint();
        Vector2D theQ = randomPoint();
        double theRA = radius(theP, theQ);
        double theRB = radiusAlt(theP, theQ);
        System.out.println(ReportUtils.leftPad(theRA, 10) +
          ReportUtils.leftPad(theRB, 10));
      }
    }
    
    {
      System.out.println("Distance");
      for (int n = 0; n < 100; n++) {
        Vector2D theP = randomPoint();
        Vector2D theQ = randomPoint();
        double theDA = distance(theP, theQ);
        double theDB = distanceAlt(theP, theQ);
        System.out.println(ReportUtils.leftPad(theDA, 10) +
          ReportUtils.leftPad(theDB, 10));
      }
    }
    
    {
      
      // The No Op loop times only the random point draws, giving a baseline for the RA, RB, DA and
      // DB loops, which draw the same two points per call.
      long kNCalls = 10000000;
      
      for (int m = 0; m < 10; m++) {
        
        long theStartTime = System.currentTimeMillis();
        for (int n = 0; n < kNCalls; n++) {
          randomPoint();
          randomPoint();
        }
        long theElapsedTime = System.currentTimeMillis() - theStartTime;
        System.out.println("No Op: " + theElapsedTime + " ms");
      
        theStartTime = System.currentTimeMillis();
        for (int n = 0; n < kNCalls; n++) {
          Vector2D theP = randomPoint();
          Vector2D theQ = randomPoint();
          radius(theP, theQ);
        }
        theElapsedTime = System.currentTimeMillis() - theStartTime;
        System.out.println("RA: " + theElapsedTime + " ms");

        theStartTime = System.currentTimeMillis();
        for (int n = 0; n < kNCalls; n++) {
          Vector2D theP = randomPoint();
          Vector2D theQ = randomPoint();
          radiusAlt(theP, theQ);
        }
        theElapsedTime = System.currentTimeMillis() - theStartTime;
        System.out.println("RB: " + theElapsedTime + " ms");

        theStartTime = System.currentTimeMillis();
        for (int n = 0; n < kNCalls; n++) {
          Vector2D theP = randomPoint();
          Vector2D theQ = randomPoint();
          distance(theP, theQ);
        }
        theElapsedTime = System.currentTimeMillis() - theStartTime;
        System.out.println("DA: " + theElapsedTime + " ms");

        theStartTime = System.currentTimeMillis();
        for (int n = 0; n < kNCalls; n++) {
          Vector2D theP = randomPoint();
          Vector2D theQ = randomPoint();
          distanceAlt(theP, theQ);
        }
        theElapsedTime = System.currentTimeMillis() - theStartTime;
        System.out.println("DB: " + theElapsedTime + " ms");

      }
      
    }
    
  }
  
  /**
   * Any failure from test is printed to standard error.
   */
  public static void main(String[] inArgs) {
    try {
      test();
    } catch (Throwable e) {
      System.err.println(ExceptionUtils.report(e));
    }
  }
  
}
