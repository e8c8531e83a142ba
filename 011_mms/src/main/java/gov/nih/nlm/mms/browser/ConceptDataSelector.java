package gov.nih.nlm.mms.browser;

/**
 * Records which kinds of concept data to read (the concept-level counterpart of
 * AtomDataSelector): the atoms and the semantic types. Two selectors are equal when they select
 * the same data.
 */
public class ConceptDataSelector
{
  /**
   * These two instances are shared by every caller, so change them only through a copy made with
   * the copy constructor. Calling a setter on one changes it for everyone.
   */
  private static final ConceptDataSelector NO_DATA = new ConceptDataSelector();
  private static final ConceptDataSelector ATOMS_ONLY = new ConceptDataSelector();

  static
  {
    // Set once, when the class loads. NO_DATA keeps both flags false.
    ATOMS_ONLY.setAtoms(true);
  }

  public static ConceptDataSelector getRemoveAllDataSelector()
  {
    return NO_DATA;
  }

  public static ConceptDataSelector getAtomsOnlyDataSelector()
  {
    return ATOMS_ONLY;
  }

  private boolean fAtoms;
  private boolean fSemanticTypes;

  public ConceptDataSelector() {
  }

  /**
   * Copies both flags, so the copy can be changed without touching the selector it came from.
   */
  public ConceptDataSelector(ConceptDataSelector selector) {
    fAtoms = selector.fAtoms;
    fSemanticTypes = selector.fSemanticTypes;
  }

  public void setAtoms(boolean atoms) {
    fAtoms = atoms;
  }

  public void setSemanticTypes(boolean semantic_types) {
    fSemanticTypes = semantic_types;
  }

  public boolean equals(Object o) {
    if (!(o instanceof ConceptDataSelector))
      return false;
    ConceptDataSelector other = (ConceptDataSelector) o;
    return fAtoms == other.fAtoms && fSemanticTypes == other.fSemanticTypes;
  }

  /**
   * One bit per flag, so the four possible selectors hash to 0 to 3, which agrees with equals.
   */
  public int hashCode() {
    return (fAtoms ? 1 : 0) + (fSemanticTypes ? 2 : 0);
  }
}
