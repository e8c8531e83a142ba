package gov.nih.nlm.uncommon.swing.vectors.geometry;

import gov.nih.nlm.uncommon.math.geometry.UnitVector3D;
import gov.nih.nlm.uncommon.math.geometry.Vector3D;

/**
 * Line3D
 *
 */
public class Line3D implements Geo3D
{
  /** class constant for x axis: |&mdash;&rightarrow;| x */
  public static final Line3D kXAxis = new Line3D(Vector3D.kZeroVector, UnitVector3D.kXUnitVector);
  /** class constant for y axis: |&mdash;&rightarrow;| y */
  public static final Line3D kYAxis = new Line3D(Vector3D.kZeroVector, UnitVector3D.kYUnitVector);
  /** class constant for z axis: |&mdash;&rightarrow;| z */
  public static final Line3D kZAxis = new Line3D(Vector3D.kZeroVector, UnitVector3D.kZUnitVector);
  /** point for origin of line */
  private Vector3D mOrigin;
  /** unit vector for direction */
  private UnitVector3D mDirection;

  /** construct new line */
  public Line3D(Vector3D inOrigin, UnitVector3D inDirection) {
    mOrigin = inOrigin;
    mDirection = inDirection;
  }

  /** construct new line through 2 points */
  public Line3D(Vector3D inPt1, Vector3D inPt2) {
    // Coincident points give a zero vector to normalize, so the direction is then undefined.
    this(inPt1, inPt2.subtract(inPt1).normalize());
  }

  /** construct new line through a segment */
  public Line3D(Segment3D inSegment) {
    // Builds the line from the segment's start toward its end, so a zero-length segment hits the
    // same undefined direction.
    this(inSegment.getStart(), inSegment.getEnd());
  }

  /** get origin of this line */
  public Vector3D getOrigin() {
    return mOrigin;
  }
  /** get direction of this line */
  public UnitVector3D getDirection() {
    return mDirection;
  }

  /** get segment from origin inLength along direction */
  public Segment3D getSegment(double inLength) {
    return new Segment3D(mOrigin, mOrigin.add(mDirection.scale(inLength)));
  }

  /** get point on line at inDistance from origin */
  public Vector3D getPointOnLine(double inDistance) {
    return mOrigin.add(mDirection.scale(inDistance));
  }

  /** get nearest point on line from inPt */
  public Vector3D getNearestPointOnLine(Vector3D inPt) {
    // Projects the offset onto the direction, so the result may lie on either side of the origin.
    return mOrigin.add(inPt.subtract(mOrigin).projectedComponent(mDirection));
  }

  /** get distance along line to nearest point to inPt */
  public double getDistanceAlongLine(Vector3D inPt) {
    // Returns a length, so it is never negative. Points before and after the origin at equal
    // distance give the same value.
    return inPt.subtract(mOrigin).projectedComponent(mDirection).getLength();
  }

  /** get distance to line from inPt */
  public double getDistanceToLine(Vector3D inPt) {
    return inPt.subtract(mOrigin).perpendicularComponent(mDirection).getLength();
  }

  /** get plane containing point origin and perpendicular to this line */
  public Plane3D getPerpendicularPlane() {
    return new Plane3D(mOrigin, mDirection);
  }

  /** get center of geometric model */
  public Vector3D getCenter() {
    // A line has no center, so the origin stands in for it.
    return mOrigin;
  }

  /** offset geometric model by specified displacement */
  public void offset(Vector3D inOffset) {
    mOrigin = mOrigin.add(inOffset);
  }
  /** scale geometric model by specified factor -- no effect for lines */
  public void scale(double inScaleFactor) {
    // no effect for lines
  }
}
