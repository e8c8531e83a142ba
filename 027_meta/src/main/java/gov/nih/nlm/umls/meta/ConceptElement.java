package gov.nih.nlm.umls.meta;

/**
 * An element that belongs to a concept.
 */
public interface ConceptElement
{
  /**
   * Context, Definition, Locator and CoocurrenceGroup also extend AtomElement, so concept and atom
   * have separate setters.
   */
  public Concept getConcept();
  public void setConcept(Concept concept);
}
