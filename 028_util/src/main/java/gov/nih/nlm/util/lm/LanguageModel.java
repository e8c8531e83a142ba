package gov.nih.nlm.util.lm;

import gov.nih.nlm.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * A LanguageModel calculates probabilities for any sentence fed to
 * it, given previous sentences that have been input earlier.
 */
public abstract class LanguageModel
{
  // =============================== fields ===============================

  // logging facility
  private static final Log log = new Log(LanguageModel.class);

  // the boundary markers padded around each sentence
  private static final String BEFORE_1 = "<BEFORE1>";
  /**
   * isSpecialWord compares these with ==, so it only matches these exact String instances, not
   * equal strings built elsewhere.
   */
  private static final String BEFORE_2 = "<BEFORE2>";
  private static final String AFTER_1 = "<AFTER1>";
  private static final String AFTER_2 = "<AFTER2>";

  // ============================== methods ===============================

  /**
   * Update the counts with another sentence.
   *
   * @param sentence
   *   A list of string tokens, not including the BEFORE or AFTER work
   *   boundaries.
   */
  public abstract void add(List<String> sentence);

  /**
   * Update the counts after a sentence has been removed.
   *
   * @param sentence
   *   A list of string tokens, not including the BEFORE or AFTER work
   *   boundaries.
   */
  public abstract void remove(List<String> sentence);

  /**
   * Calculate the probability of a sentence, given the counts that
   * have already been accumulated with the add() method.
   *
   * @param sentence
   *   A list of string tokens, not including the BEFORE or AFTER work
   *   boundaries.
   * @return the probability of the sentence represented by the token
   *   list.
   */
  public abstract double logProb(List<String> sentence);

  /**
   * Returns true if the word is one of a number of special words, not
   * actually in the input sentence but added on to either end as a
   * boundary marker.
   */
  protected boolean isSpecialWord(String word)
  {
    // Reference comparison: a token read from input that is equal to "<BEFORE1>" is not treated as
    // special.
    return word == BEFORE_1 || word == BEFORE_2 || word == AFTER_1 || word == AFTER_2;
  }

  /**
   * Return a list of unigrams that exist in the sentence, and pad the
   * list with boundary unigrams the specified number of times.
   *
   * In the below examples, the tokens START, END represent boundary
   * tokens, and the tokens JOHN READ MOBY DICK represent the actual
   * sentence.
   *
   * @param n
   *   Our order, should be 2 for bigrams and 3 for trigrams.  Will
   *   only add (n-1) padding tokens on each side.  [START1] JOHN
   *   READ MOBY DICK [END1]
   */
  protected List<String> unigrams(List<String> sentence, int n)
  {
    List<String> unigrams = new ArrayList<String>();
    // Orders above 3 get no extra padding; they are only caught when assertions are enabled.
    assert n <= 3;
    // add the starting marks
    if(n >= 3)
      unigrams.add(BEFORE_2);
    // For n=2 and JOHN READ, the list is BEFORE_1 JOHN READ AFTER_1; for n=3 it is BEFORE_2
    // BEFORE_1 JOHN READ AFTER_1 AFTER_2.
    if(n >= 2)
      unigrams.add(BEFORE_1);
    // and then the words in between
    unigrams.addAll(sentence);
    // then add the ending marks
    if(n >= 2)
      unigrams.add(AFTER_1);
    if(n >= 3)
      unigrams.add(AFTER_2);
    return unigrams;
  }

  /**
   * Return a list of bigrams that exist in the sentence, and pad the
   * list with boundary word tuples.  In the below example,
   * START1__JOHN is the bigram where the sentence begins,
   * DICK__END1 is the bigram after the sentence ends, and JOHN__READ,
   * READ__MOBY, and MOBY__DICK are the tuples associated with the
   * words in the sentence.
   *
   *   [START1] JOHN READ MOBY DICK [END1]
   */
  protected List<Bigram> bigrams(List<String> sentence)
  {
    List<Bigram> bigrams = new ArrayList<Bigram>();
    // walk down the sentence adding start and end bigrams where necessary
    for(int i = 0; i < sentence.size(); ++i)
    {
      // A sentence of k tokens gives k+1 bigrams, the first starting from BEFORE_1 and the last
      // ending in AFTER_1.
      if(i == 0)
	bigrams.add(new Bigram(BEFORE_1, sentence.get(i)));
      else
	bigrams.add(new Bigram(sentence.get(i-1), sentence.get(i)));
    }
    // add the final end bigram
    bigrams.add(new Bigram(sentence.get(sentence.size()-1), AFTER_1));
    // An empty sentence reaches sentence.get(-1) above and throws IndexOutOfBoundsException.
    return bigrams;
  }

  /**
   * Return a list of trigrams encountered in the input sentence, and
   * pad the start of the list with boundary word tuples.  In the below
   * example, START2__START1__JOHN is the trigram at the very beginning
   * of the sentence and START1__JOHN__READ is the second trigram.  No
   * trigrams are added after the sentence ends.
   *
   *   [START2__START1]__JOHN__READ__MOBY__DICK
   */
  protected List<Trigram> trigrams(List<String> sentence)
  {
    // Gives exactly one trigram per token, with no trigram ending in AFTER_1 or AFTER_2; an empty
    // sentence gives an empty list.
    List<Trigram> trigrams = new ArrayList<Trigram>();
    // walk down the sentence creating trigrams to add
    for(int i = 0; i < sentence.size(); ++i)
    {
      Trigram trigram = new Trigram();
      if(i == 0)
      {
	trigram.one = BEFORE_2;
	trigram.two = BEFORE_1;
	trigram.three = sentence.get(i);
      }
      else if(i == 1)
      {
	// The second trigram only needs one padding marker, so BEFORE_2 appears only in the first
	// trigram.
	trigram.one = BEFORE_1;
	trigram.two = sentence.get(i-1);
	trigram.three = sentence.get(i);
      }
      else
      {
	trigram.one = sentence.get(i-2);
	trigram.two = sentence.get(i-1);
	trigram.three = sentence.get(i);
      }
      trigrams.add(trigram);
    }
    // return the finished list
    return trigrams;
  }
}
