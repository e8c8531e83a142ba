package gov.nih.nlm.uncommon.swing.vectors.geometry;

import gov.nih.nlm.uncommon.math.geometry.Vector3D;

/**
 * Point3D
 *
 */
public final class Point3D implements Geo3D
{
  /** class constant for origin [0 0 0] */
  public static final Point3D kOrigin = new Point3D(Vector3D.kZeroVector);

  /** 3D position */
  private Vector3D mPosition;

  /** construct point given 3D position */
  public Point3D(Vector3D inPosition) {
    mPosition = inPosition;
  }

  /** get 3D position of this point */
  public Vector3D getPosition() {
    return mPosition;
  }

  /** get center of geometric model */
  public Vector3D getCenter() {
    return mPosition;
  }

  /** offset geometric model by specified displacement */
  public void offset(Vector3D inOffset) {
    // Replaces the position rather than changing it in place; other holders of the old vector keep
    // the old position.
    mPosition = mPosition.add(inOffset);
  }
  /** scale geometric model by specified factor -- does nothing */
  public void scale(double inScale) {
    // no effect for points
  }
}
