package gov.nih.nlm.uncommon.swing.vectors.geometry;

import gov.nih.nlm.uncommon.math.geometry.UnitVector3D;
import gov.nih.nlm.uncommon.math.geometry.Vector3D;

/**
 * Circle3D
 *
 */
public class Circle3D implements Geo3D
{
  /** center of circle */
  private Vector3D mCenter;
  /** x reference unit vector */
  private UnitVector3D mUnitX;
  /** y reference unit vector */
  private UnitVector3D mUnitY;
  /** radius of circle */
  private double mRadius;

  /** construct new circle */
  public Circle3D(Vector3D inCenter, UnitVector3D inUnitX, UnitVector3D inUnitY,
      double inRadius)
  {
    mCenter = inCenter;

    mUnitX = inUnitX;
    mUnitY = inUnitY;
    mRadius = inRadius;
  }

  /** construct new circle in the plane perpendicular to inNormal */
  public Circle3D(Vector3D inCenter, UnitVector3D inNormal, double inRadius)
  {
    // Theta zero lies along orthogonalUnitVector of the normal.
    this(inCenter, inNormal.orthogonalUnitVector(), inNormal.otherOrthogonalUnitVector(),
        inRadius);
  }

  /** get center of geometric model */
  public Vector3D getCenter() {
    return mCenter;
  }

  /** get X axis unit vector */
  public UnitVector3D getUnitX() {
    return mUnitX;
  }
  /** get Y axis unit vector */
  public UnitVector3D getUnitY() {
    return mUnitY;
  }

  /** get radius of circle */
  public double getRadius() {
    return mRadius;
  }

  /** get normal of this circle */
  public UnitVector3D getNormal() {
    // Normalized because the two reference vectors are taken as given and not checked for
    // orthogonality.
    return mUnitX.crossProduct(mUnitY).normalize();
  }

  /** get point on circle at angle inTheta */
  public Vector3D getPointOnCircle(double inTheta) {
    return mCenter
        .add(mUnitX.scale(mRadius * Math.cos(inTheta)))
        .add(mUnitY.scale(mRadius * Math.sin(inTheta)))
        ;
  }

  /** offset geometric model by specified displacement */
  public void offset(Vector3D inOffset) {
    mCenter = mCenter.add(inOffset);
  }
  /** scale geometric model by specified factor */
  public void scale(double inScaleFactor) {
    // Scales the radius about the fixed center. A negative factor gives a negative radius, which
    // flips the points through the center.
    mRadius *= inScaleFactor;
  }

}
