package gov.nih.nlm.util.lm;

/**
 * A Bigram represents a pair of tokens.
 */
class Bigram
{
  // =============================== fields ===============================

  // the two member tokens of this Bigram
  String one;
  String two;

  // ============================== methods ===============================

  /**
   * Create a new Bigram.
   *
   * @param one the first token in our bigram
   * @param two the second token in our bigram
   */
  Bigram(String one, String two)
  {
    this.one = one;
    this.two = two;
  }

  /**
   * Get a String representation of this Bigram.
   */
  public String repr()
  {
    // The key joins both tokens with "__", so two different pairs give the same key if a token
    // itself contains "__", for example "A__B"+"C" and "A"+"B__C".
    return one + "__" + two;
  }
}
