package gov.nih.nlm.mms.filters;

import gov.nih.nlm.umls.meta.Concept;

/**
 * A filter that keeps or drops whole concepts.
 */
public interface ConceptSelector
{
  /** Whether the concept stays in the subset. */
  public boolean keep(Concept concept);
}
