package gov.nih.nlm.uncommon.swing.vectors.geometry;

import gov.nih.nlm.uncommon.math.geometry.UnitVector3D;
import gov.nih.nlm.uncommon.math.geometry.Vector3D;

/**
 * Plane3D
 * geometric plane object
 */
public class Plane3D implements Geo3D
{
  /** class constant for x y plane: z=0 */
  public static final Plane3D kXYPlane = new Plane3D(Vector3D.kZeroVector, UnitVector3D.kZUnitVector);
  /** class constant for y z plane: x=0 */
  public static final Plane3D kYZPlane = new Plane3D(Vector3D.kZeroVector, UnitVector3D.kXUnitVector);
  /** class constant for z x plane: y=0 */
  public static final Plane3D kZXPlane = new Plane3D(Vector3D.kZeroVector, UnitVector3D.kYUnitVector);

  /** point for origin of plane */
  private Vector3D mOrigin;
  /** unit vector for normal to plane */
  private UnitVector3D mNormal;

  /** constructor for plane given origin and normal */
  public Plane3D(Vector3D inOrigin, UnitVector3D inNormal) {
    mOrigin = inOrigin;
    mNormal = inNormal;
  }

  /** constructor for plane given 3 points in plane */
  public Plane3D(Vector3D inPt1, Vector3D inPt2, Vector3D inPt3) {
    mOrigin = inPt1;
    // The normal's sign follows the winding pt1->pt2->pt3. Collinear points give a zero cross
    // product and an undefined normal.
    mNormal = inPt2.subtract(inPt1).crossProduct(inPt3.subtract(inPt1)).normalize();
  }

  /** get origin of this plane */
  public Vector3D getOrigin() {
    return mOrigin;
  }
  /** get normal for this plane */
  public UnitVector3D getNormal() {
    return mNormal;
  }

  /** get nearest point on plane from specified point */
  public Vector3D getNearestPointOnPlane(Vector3D inPt) {
    // Removes the component of the offset along the normal.
    return inPt.subtract(inPt.subtract(mOrigin).projectedComponent(mNormal));
  }
  /** get perpendicular distance to plane from specified point */
  public double getDistanceToPlane(Vector3D inPt) {
    // Unsigned distance, so points on either side of the plane give the same value.
    return inPt.subtract(mOrigin).projectedComponent(mNormal).getLength();
  }
  /** get distance along plane from plane origin to projection of specified point */
  public double getDistanceInPlane(Vector3D inPt) {
    // Measures from the plane origin to the point's projection, not to the plane itself.
    return inPt.subtract(mOrigin).perpendicularComponent(mNormal).getLength();
  }

  /** get line through origin of this plane perpendicular to this plane */
  public Line3D getPerpendicularLine() {
    return new Line3D(mOrigin, mNormal);
  }

  /** get center of geometric model */
  public Vector3D getCenter() {
    return mOrigin;
  }

  /** offset geometric model by specified displacement */
  public void offset(Vector3D inOffset) {
    mOrigin = mOrigin.add(inOffset);
  }
  /** scale geometric model by specified factor */
  public void scale(double inScale) {
    // no effect for planes
  }
}
