package gov.nih.nlm.ml.feature;

/**
 * An object that can be cleared.
 */
public interface Clearable {

  /**
   * Callers use this to reset the object; the interface defines nothing beyond that.
   */
  void clear();
  
}
