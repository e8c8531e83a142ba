package gov.nih.nlm.uncommon.swing.vectors.geometry;

import gov.nih.nlm.uncommon.math.geometry.Vector3D;

/**
 * Sphere3D
 *
 */
public class Sphere3D implements Geo3D
{
  /** center of sphere */
  private Vector3D mCenter;
  /** radius of sphere */
  private double mRadius;

  /** construct new sphere */
  public Sphere3D(Vector3D inCenter, double inRadius)
  {
    mCenter = inCenter;
    mRadius = inRadius;
  }

  /** construct new sphere from its center and a point on the sphere */
  public Sphere3D(Vector3D inCenter, Vector3D inPointOnSphere)
  {
    // The radius is the Euclidean distance from the center to the given point, so the point lies
    // on the sphere.
    this(inCenter, inCenter.distance(inPointOnSphere));
  }

  /** get center of sphere */
  public Vector3D getCenter() {
    return mCenter;
  }
  /** get radius of sphere */
  public double getRadius() {
    return mRadius;
  }

  /** offset geometric model by specified displacement */
  public void offset(Vector3D inOffset) {
    mCenter = mCenter.add(inOffset);
  }
  /** scale geometric model by specified factor */
  public void scale(double inScaleFactor) {
    // Scales about the center. A negative factor leaves a negative radius.
    mRadius *= inScaleFactor;
  }

  /** intersection with another sphere (not implemented, returns null) */
  public Circle3D getIntersection(Sphere3D inOtherSphere)
  {
    return null;
  }

  /** intersection with a plane (not implemented, returns null) */
  public Circle3D getIntersection(Plane3D inPlane)
  {
    return null;
  }
  /**
   * Always returns null, so callers must handle null instead of an empty array.
   */
  public Point3D[] getIntersection(Line3D inLine)
  {
    return null;
  }
  public Point3D[] getIntersection(Segment3D inSegment)
  {
    return null;
  }
  public Point3D[] getIntersection(Arc3D inArc)
  {
    return null;
  }

}
