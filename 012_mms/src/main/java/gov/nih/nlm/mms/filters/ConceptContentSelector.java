package gov.nih.nlm.mms.filters;

import gov.nih.nlm.umls.meta.Concept;

/**
 * A filter that removes parts of a concept (atoms, relationships ...); a concept left empty
 * leaves the subset.
 */
public interface ConceptContentSelector
{
  /**
   * May remove every part; applyFilter then skips the manipulators for that concept.
   */
  public void applySelections(Concept concept);
}
