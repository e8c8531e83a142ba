/*
 * Moves 2-D points at a rate equal to the net force on each point: a pull toward the origin that
 * grows with distance, plus a pair force that draws points farther apart than 0.1 together and
 * pushes closer ones apart. Points are stored as x,y pairs in the flat y array of RungeKutta, so
 * init must run before any getter, and calcDerivs turns those pairs into per-coordinate rates for
 * the integrator.
 */
package gov.nih.nlm.uncommon.math.ode;

import gov.nih.nlm.uncommon.math.geometry.Vector2D;

public class ManyBody2D extends RungeKutta {
  private static final double kCentralForce = .02;

  private static final double kPairForce = .01;

  private static final double kEquilibrium = .1;

  public void init(double inStartT, Vector2D [] inStartPts,
      double inAllowedRelErr, double inAllowedAbsErr) {
    int n = 0;
    double [] theYs = new double [2 * inStartPts.length];
    for (int i = 0; i < inStartPts.length; ++i) {
      Vector2D thePoint = inStartPts[i];
      theYs[n++] = thePoint.getX();
      theYs[n++] = thePoint.getY();
    }
    super.init(inStartT, theYs, inAllowedRelErr, inAllowedAbsErr);
  }

  public int getNPts() {
    return getNYs() / 2;
  }

  public Vector2D getPt(int inIndex) {
    int n = 2 * inIndex;
    return new Vector2D(getY(n++), getY(n++));
  }

  public void getPts(Vector2D [] outPts) {
    int n = 0;
    for (int i = 0; i < outPts.length; ++i) {
      // Java evaluates arguments left to right, so x is read before y; outPts must not be longer
      // than getNPts(), since each slot reads two stored values.
      outPts[i] = new Vector2D(getY(n++), getY(n++));
    }
  }

  public Vector2D [] getPts() {
    Vector2D [] thePts = new Vector2D [getNPts()];
    getPts(thePts);
    return thePts;

  }

  /**
   * @param inT
   *            independent variable
   * @param inSloppyR
   *            distance from the origin, softened by the slop term
   * @return force pulling the point toward the origin
   */
  private double calcSingleForce(double inT, double inSloppyR) {
    return kCentralForce * inSloppyR;
  }

  private double calcPairForces(double inT, double inSloppyR) {
    double theStdR = inSloppyR / kEquilibrium;
    // The force is zero at the equilibrium distance 0.1; r=0.2 gives s=2 and (1-0.5)/2=0.25,
    // pulling the pair together, while r=0.05 gives s=0.5 and (1-2)/0.5=-2, pushing it apart.
    return (1 - 1 / theStdR) / theStdR;
  }

  /*
   * (non-Javadoc)
   * 
   * @see gov.nih.nlm.uncommon.math.ode.RungeKutta#calcDerivs(double,
   *      double[], double[])
   */
  @Override
  public void calcDerivs(double inT, double [] inYs, double [] outDYs) {
    // When the allowed absolute error is positive, this small term under each square root keeps
    // distances above zero, so the divisions by theSloppyR stay defined for a point at the origin
    // or for two coincident points.
    double theSlop = getAllowedAbsErr() / 100.;
    for (int i = 0; i < outDYs.length; ++i)
      outDYs[i] = 0;
    int n = 0;
    int theNPts = getNPts();
    for (int i = 0; i < theNPts; ++i) {
      int ix = n++;
      int iy = n++;
      double theX = inYs[ix];
      double theY = inYs[iy];
      double theSloppyR = Math.sqrt(theX * theX + theY * theY + theSlop);
      double theF;
      theF = calcSingleForce(inT, theSloppyR);
      if (theF != 0) {
        double theFX = theF * theX / theSloppyR;
        double theFY = theF * theY / theSloppyR;
        outDYs[ix] -= theFX;
        outDYs[iy] -= theFY;
      }

      // n now indexes the x coordinate of point i + 1
      int m = n;
      // Each pair is visited once, with j > i, and gets equal and opposite contributions, so the
      // pair terms add up to zero over all points.
      for (int j = i + 1; j < theNPts; ++j) {
        int jx = m++;
        int jy = m++;
        double theDX = inYs[jx] - theX;
        double theDY = inYs[jy] - theY;
        theSloppyR = Math.sqrt(theDX * theDX + theDY * theDY + theSlop);
        theF = calcPairForces(inT, theSloppyR);
        if (theF != 0) {
          double theFX = theF * theDX / theSloppyR;
          double theFY = theF * theDY / theSloppyR;
          outDYs[ix] += theFX;
          outDYs[iy] += theFY;
          outDYs[jx] -= theFX;
          outDYs[jy] -= theFY;
        }
      }
    }
  }
}
