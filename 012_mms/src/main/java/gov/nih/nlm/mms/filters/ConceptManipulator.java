package gov.nih.nlm.mms.filters;

import gov.nih.nlm.umls.meta.Concept;

/**
 * A filter that changes the concepts that stay in the subset (ranks, preferred names ...),
 * after the selectors have run.
 */
public interface ConceptManipulator
{
  /**
   * applyFilter calls this only for a concept that is not empty.
   */
  public void applyChanges(Concept concept);
}
