package gov.nih.nlm.mms.filters;

import gov.nih.nlm.mms.CuiList;
import gov.nih.nlm.mms.GUIConfigurable;
import gov.nih.nlm.umls.meta.Concept;

/**
 * A filter of the subset. The engine runs every active filter over each concept twice: first to
 * build the list of CUIs in the subset, then to subset the content of those concepts, telling the
 * filter when each pass begins and ends.
 */
public interface Filter extends GUIConfigurable
{
  /** Clears the concept when it is to leave the subset, or removes the parts to leave. */
  public void applyFilter(Concept concept);

  /**
   * Whether the filter needs only the atoms and semantic types of a concept while the CUI list
   * is built, so that the input can skip the rest.
   */
  public boolean isEfficientEnabled();

  public void setCuiList(CuiList cui_list);

  /**
   * Each begin/end pair brackets one pass; AbstractFilter keeps them as the init_cui and
   * subset_content flags.
   */
  public void beginInitializeCuiList();

  public void endInitializeCuiList();

  /**
   * Called after endInitializeCuiList, when the CUI list pass is over.
   */
  public void beginSubsetContent();

  public void endSubsetContent();

  /** Why validate() refused the settings. */
  public String getValidateMessage();
}
