package gov.nih.nlm.uncommon.swing.vectors.geometry;

import gov.nih.nlm.uncommon.math.geometry.Vector3D;

/**
 * Segment3D
 *
 */
public class Segment3D implements Geo3D
{
  /** start point of segment */
  private Vector3D mStart;
  /** end point of segment */
  private Vector3D mEnd;

  /** construct new line segment through 2 points */
  public Segment3D(Vector3D inStart, Vector3D inEnd) {
    mStart = inStart;
    mEnd = inEnd;
  }

  /** construct new line segment through a line and a length along line */
  public Segment3D(Line3D inLine, double inLength) {
    this(inLine.getOrigin(), inLine.getPointOnLine(inLength));
  }

  /** get start point of this segment */
  public Vector3D getStart() {
    return mStart;
  }
  /** get end point of this segment */
  public Vector3D getEnd() {
    return mEnd;
  }

  /** get line from start to end for this segment */
  public Line3D getLine() {
    return new Line3D(mStart, mEnd);
  }

  /** get center of geometric model */
  public Vector3D getCenter() {
    // The midpoint, which is also the fixed point when the segment is scaled.
    return mStart.add(mEnd).scale(0.5);
  }

  /** get point on segment at inFraction between start and end */
  public Vector3D getPointOnSegment(double inFraction) {
    // Fraction 0 gives start and 1 gives end. Values outside 0..1 extrapolate along the line.
    return mStart.scale(1.0 - inFraction).add(mEnd.scale(inFraction));
  }

  /** offset geometric model by specified displacement */
  public void offset(Vector3D inOffset) {
    mStart = mStart.add(inOffset);
    mEnd = mEnd.add(inOffset);
  }
  /** scale geometric model by specified factor */
  public void scale(double inScaleFactor) {
    Vector3D theCenter = getCenter();
    // Scaling is about the midpoint, so the center stays put and the length scales by the factor's
    // absolute value.
    mStart = mStart.subtract(theCenter).scale(inScaleFactor).add(theCenter);
    mEnd = mEnd.subtract(theCenter).scale(inScaleFactor).add(theCenter);
  }
}
