package gov.nih.nlm.uncommon.swing.vectors.geometry;

import gov.nih.nlm.uncommon.swing.vectors.structure.Constants3D;
import gov.nih.nlm.uncommon.math.geometry.Vector3D;

/**
 * Geo3D
 *
 */
public interface Geo3D extends Constants3D
{
  /** get center of geometric model */
  public Vector3D getCenter();

  /** offset geometric model by specified displacement */
  public void offset(Vector3D inOffset);
  /** scale geometric model by specified factor */
  public void scale(double inScaleFactor);
}
