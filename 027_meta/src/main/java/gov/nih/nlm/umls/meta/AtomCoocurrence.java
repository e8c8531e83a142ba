package gov.nih.nlm.umls.meta;


/**
 * A co-occurrence of two atoms.
 */
public interface AtomCoocurrence extends Comparable, Coocurrence, AtomElement
{
  /**
   * Adds a related atom beside the related concept that Coocurrence declares.
   */
  public Atom getRelatedAtom();
  public void setRelatedAtom(Atom related_atom);
  public String getKeyFields();
}
