package gov.nih.nlm.mms.browser;

import gov.nih.nlm.umls.meta.Language;
import gov.nih.nlm.umls.meta.Restrictor;

/**
 * Options of one search of a BrowsableInputStream: the restrictor the found concepts must pass
 * (null keeps everything), the most results to return (-1: no limit), the language (English unless
 * set) and the lowest word-search score.
 */
public class SearchOptions
{
  /**
   * The defaults are no restrictor, no result limit, English, and a score floor of 0 that lets
   * every word-search hit through.
   */
  private Restrictor restrictor = null;
  private int max_results = -1;
  private Language language = null;
  private double word_search_score_threshold = 0;

  public Restrictor getRestrictor() {
    return restrictor;
  }

  public void setRestrictor(Restrictor restrictor) {
    this.restrictor = restrictor;
  }

  public int getMaxResults() {
    return max_results;
  }

  public void setMaxResults(int max_results) {
    this.max_results = max_results;
  }

  public Language getLanguage() {
    // While no language is set, English is looked up by its code on every call.
    return language != null ? language : Language.getLanguage("ENG");
  }

  public double getWordSearchScoreThreshold() {
    return word_search_score_threshold;
  }
}
