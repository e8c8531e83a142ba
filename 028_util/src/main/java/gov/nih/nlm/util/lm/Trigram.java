package gov.nih.nlm.util.lm;

/**
 * A Trigram represents three consecutive tokens.
 */
class Trigram
{
  // the three member tokens of this Trigram
  String one;
  String two;
  String three;

  /**
   * Get a String representation of this Trigram.
   */
  public String repr()
  {
    // Distinct trigrams share a key when a token contains "__", e.g. ("a__b", "c", "d") and ("a",
    // "b__c", "d").
    return one + "__" + two + "__" + three;
  }

  /**
   * Get the key of this Trigram's first two tokens, the same key that
   * Bigram.repr() gives for them.
   */
  public String startBigram()
  {
    return new Bigram(one, two).repr();
  }
}
