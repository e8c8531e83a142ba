package gov.nih.nlm.mms.browser;

/**
 * One hit of a word search: the concept and the matching string. Equal hits (same CUI and string)
 * count once in a set.
 */
public class WordSearchResult
{
  private String cui;
  private String str;

  public WordSearchResult(String cui, String str) {
    this.cui = cui;
    this.str = str;
  }

  public String getConceptIdentifier() {
    return cui;
  }

  public String getString() {
    return str;
  }

  /**
   * Both fields have to be non-null, because equals and hashCode call methods on them.
   */
  public boolean equals(Object o) {
    return o instanceof WordSearchResult && cui.equals(((WordSearchResult) o).cui)
        && str.equals(((WordSearchResult) o).str);
  }

  public int hashCode() {
    // The CUI's hash times 31 plus the string's hash. This uses the same two fields as equals.
    return cui.hashCode() * 31 + str.hashCode();
  }
}
