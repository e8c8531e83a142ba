package gov.nih.nlm.mms.browser;

import java.util.HashMap;
import java.util.Map;

/**
 * What an expandable view has opened, by key ("Atoms", "Full" + section, "Context,3", "ALL" ...):
 * persistent keys stay from concept to concept, the others are cleared when another concept is
 * shown; plus the paging of each section (its first record and whether it pages).
 */
public class ExpansionState
{
  private Map<String,Boolean> persistent = new HashMap<String,Boolean>();
  private Map<String,Boolean> non_persistent = new HashMap<String,Boolean>();
  private Map<String,Integer> page_numbers = new HashMap<String,Integer>();
  private Map<String,Boolean> page_modes = new HashMap<String,Boolean>();

  public boolean isExpanded(String key, boolean is_persistent) {
    // A key that was never set reads as collapsed. The persistent and non-persistent maps are
    // separate, so one key can have a different state in each.
    Boolean expanded = (is_persistent ? persistent : non_persistent).get(key);
    return expanded != null && expanded.booleanValue();
  }

  public void setExpanded(String key, boolean is_persistent, boolean expanded) {
    (is_persistent ? persistent : non_persistent).put(key, Boolean.valueOf(expanded));
  }

  /** The first record shown of a section (0 until it is paged). */
  public int getPageNumber(String key) {
    // A section that was never paged starts at its first record, 0.
    Integer page = page_numbers.get(key);
    return page == null ? 0 : page.intValue();
  }

  public void setPageNumber(String key, int page) {
    page_numbers.put(key, Integer.valueOf(page));
  }

  public void setPageMode(String key, boolean paged) {
    page_modes.put(key, Boolean.valueOf(paged));
  }

  /**
   * Clears the paging and page modes only. What is expanded is kept.
   */
  public void resetPageNumbers() {
    page_numbers.clear();
    page_modes.clear();
  }

  /**
   * Only the non-persistent keys go. The persistent keys and the paging stay.
   */
  public void clearNonPersistent() {
    non_persistent.clear();
  }

  /**
   * Clears everything, including the persistent keys and the paging.
   */
  public void clear() {
    persistent.clear();
    non_persistent.clear();
    resetPageNumbers();
  }
}
