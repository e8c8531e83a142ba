package gov.nih.nlm.umls.meta;

import java.util.List;

/**
 * A group of co-occurrence contexts.
 */
public interface CoocurrenceGroup extends Comparable, ConceptElement, AtomElement
{
  public Concept getRelatedConcept();
  public void setRelatedConcept( Concept related_concept);
  public Atom getRelatedAtom();
  public void setRelatedAtom( Atom related_string_source);
  public CoocurrenceContext[] getCoocurrenceContexts();
  public List getCoocurrenceContextsAsList();
  /**
   * Beside the array and List forms this overload takes a String, so setCoocurrenceContexts(null)
   * matches all three and does not compile.
   */
  public void setCoocurrenceContexts(String cxt_contexts);
  public void setCoocurrenceContexts(CoocurrenceContext[] coc_contexts);
  public void setCoocurrenceContexts( List coc_contexts);
  public void addCoocurrenceContext( CoocurrenceContext coc_context);
  public void removeCoocurrenceContext( CoocurrenceContext coc_context);
  public void clearCoocurrenceContexts();
  public String getKeyFields();
}
