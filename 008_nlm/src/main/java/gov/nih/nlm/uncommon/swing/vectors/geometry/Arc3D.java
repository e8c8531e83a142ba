package gov.nih.nlm.uncommon.swing.vectors.geometry;

import gov.nih.nlm.uncommon.math.geometry.UnitVector3D;
import gov.nih.nlm.uncommon.math.geometry.Vector3D;

/**
 * Arc3D
 *
 */
public class Arc3D implements Geo3D
{
  /** center of arc */
  private Vector3D mCenter;

  /** x reference unit vector */
  private UnitVector3D mUnitX;
  /** y reference unit vector */
  private UnitVector3D mUnitY;
  /** radius of arc */
  private double mRadius;
  /** angle in radians between start of arc and reference unitX */
  private double mTheta1;
  /** angle in radians between end of arc and reference unitX */
  private double mTheta2;

  /** construct new arc */
  public Arc3D(Vector3D inCenter, UnitVector3D inUnitX, UnitVector3D inUnitY,
      double inRadius, double inTheta1, double inTheta2)
  {
    mCenter = inCenter;

    mUnitX = inUnitX;
    mUnitY = inUnitY;
    mRadius = inRadius;
    mTheta1 = inTheta1;
    mTheta2 = inTheta2;
  }

  /** construct new arc in the plane perpendicular to inNormal */
  public Arc3D(Vector3D inCenter, UnitVector3D inNormal, double inRadius,
      double inTheta1, double inTheta2)
  {
    // The reference axes come from the normal, so theta zero points along whatever direction
    // orthogonalUnitVector picks.
    this(inCenter, inNormal.orthogonalUnitVector(), inNormal.otherOrthogonalUnitVector(),
        inRadius, inTheta1, inTheta2);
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

  /** get radius of arc */
  public double getRadius() {
    return mRadius;
  }
  /** get start angle */
  public double getTheta1() {
    return mTheta1;
  }
  /** get end angle */
  public double getTheta2() {
    return mTheta2;
  }

  /** get normal of this arc */
  public UnitVector3D getNormal() {
    // Normalized because inUnitX and inUnitY are not checked to be orthogonal, so their cross
    // product may not be unit length.
    return mUnitX.crossProduct(mUnitY).normalize();
  }

  /** get point on circle at angle inTheta */
  public Vector3D getPointOnCircle(double inTheta) {
    // Theta is measured from mUnitX toward mUnitY. A mTheta1 greater than mTheta2 is stored as
    // given.
    return mCenter
        .add(mUnitX.scale(mRadius * Math.cos(inTheta)))
        .add(mUnitY.scale(mRadius * Math.sin(inTheta)))
        ;
  }

  /** get start point of arc */
  public Vector3D getStartPoint() {
    return getPointOnCircle(mTheta1);
  }
  /** get end point of arc */
  public Vector3D getEndPoint() {
    return getPointOnCircle(mTheta2);
  }

  /** offset geometric model by specified displacement */
  public void offset(Vector3D inOffset) {
    mCenter = mCenter.add(inOffset);
  }
  /** scale geometric model by specified factor */
  public void scale(double inScaleFactor) {
    // Only the radius scales; the center and the angles stay fixed.
    mRadius *= inScaleFactor;
  }
}
