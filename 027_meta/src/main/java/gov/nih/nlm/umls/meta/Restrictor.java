package gov.nih.nlm.umls.meta;

import java.util.Comparator;

/**
 * Chooses and orders the elements a caller asks for: keep tells whether an element stays, and
 * the comparator orders the ones that do.
 */
public interface Restrictor extends Comparator
{
  /**
   * o is an Object because the interface is raw; implementations cast it.
   */
  public boolean keep(Object o);
}
