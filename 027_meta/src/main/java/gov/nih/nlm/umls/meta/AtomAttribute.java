package gov.nih.nlm.umls.meta;

/**
 * An attribute of an atom.
 */
public interface AtomAttribute extends Comparable, Attribute, AtomElement
{
  /**
   * Repeats Attribute's getKeyFields signature; one implementation method serves both.
   */
  public String getKeyFields();
}
