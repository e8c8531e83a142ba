package gov.nih.nlm.uncommon.math.geometry;

import junit.framework.TestCase;

/**
 * Poincare3D: the geodesic arc from the origin to a point is the straight piece of the diameter
 * between them.
 */
public class Poincare3DTest extends TestCase {

  public void testGeodesicArcFromOrigin() {
    Vector3D theP = new Vector3D(0.0, 0.5, 0.0);
    Poincare3D.Arc3D theArc = Poincare3D.pointsToGeodesicArc(Vector3D.kZeroVector, theP);
    assertEquals(0.0, Math.min(theArc.getStart().getR(), theArc.getEnd().getR()), 1e-6);
    assertEquals(0.5, theArc.getStart().distance(theArc.getEnd()), 1e-6);
    Vector3D theMiddle = theArc.getPointOnArc(0.5 * (theArc.getAlpha1() + theArc.getAlpha2()));
    assertEquals(0.0, theMiddle.distance(new Vector3D(0.0, 0.25, 0.0)), 1e-6);
  }
}
