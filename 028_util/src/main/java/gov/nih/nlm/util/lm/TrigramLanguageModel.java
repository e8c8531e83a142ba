package gov.nih.nlm.util.lm;

import gov.nih.nlm.util.Config;
import gov.nih.nlm.util.Log;
import gov.nih.nlm.util.Maps;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A TrigramLanguageModel sets up counts for any sentence fed to it,
 * calculates log probabilities for any sentence fed to it.
 */
public class TrigramLanguageModel extends LanguageModel
{
  // =============================== fields ===============================

  // logging facility
  private static final Log log = new Log(TrigramLanguageModel.class);

  // our counts
  private final Map<String,Integer> unigramCounts = new HashMap<String,Integer>();
  /**
   * Bigrams here use BEFORE_1/AFTER_1 padding, plus the BEFORE_2 with BEFORE_1 prefix of the
   * first trigram of each sentence.
   */
  private final Map<String,Integer> bigramCounts = new HashMap<String,Integer>();
  private final Map<String,Integer> trigramCounts = new HashMap<String,Integer>();

  // our lambda value
  private final double lambda;

  // ============================== methods ===============================

  /**
   * Create a new TrigramLanguageModel.
   *
   * @param lambda the rate for Lidstone's law smoothing, 0<lambda<=1.
   */
  public TrigramLanguageModel(double lambda)
  {
    this.lambda = lambda;
  }

  /**
   * Update the counts with another sentence.
   */
  @Override
  public void add(List<String> sentence)
  {
    // update our trigrams
    boolean first = true;
    for(Trigram trigram : trigrams(sentence))
    {
      Maps.increment(trigramCounts, trigram.repr());
      // the start bigram of the first trigram is not among bigrams(sentence)
      if(first)
        Maps.increment(bigramCounts, trigram.startBigram());
      first = false;
    }
    // update our bigrams
    for(Bigram bigram : bigrams(sentence))
      Maps.increment(bigramCounts, bigram.repr());
    // and update our unigrams
    for(String unigram : unigrams(sentence, 3))
      Maps.increment(unigramCounts, unigram);
  }

  /**
   * Update the counts after a sentence has been removed.
   */
  @Override
  public void remove(List<String> sentence)
  {
    // update our trigrams
    boolean first = true;
    for(Trigram trigram : trigrams(sentence))
    {
      // Trigram counts are decremented first; a later failure in bigrams or unigrams throws with
      // these already changed.
      if(Maps.decrement(trigramCounts, trigram.repr()) == false
         || (first && Maps.decrement(bigramCounts, trigram.startBigram()) == false))
        throw new IllegalArgumentException
          ("Sentence could not have been part of this TrigramLanguageModel");
      first = false;
    }
    // update our bigrams
    for(Bigram bigram : bigrams(sentence))
    {
      if(Maps.decrement(bigramCounts, bigram.repr()) == false)
        throw new IllegalArgumentException
          ("Sentence could not have been part of this TrigramLanguageModel");
    }
    // update our unigrams
    for(String unigram : unigrams(sentence, 3))
    {
      if(Maps.decrement(unigramCounts, unigram) == false)
        throw new IllegalArgumentException
          ("Sentence could not have been part of this TrigramLanguageModel");
      // Zero-count unigrams are dropped so that the vocabulary size in logProb reflects only words
      // that remain.
      if(unigramCounts.get(unigram) == 0)
        unigramCounts.remove(unigram);
    }
  }

  /**
   * Calculate the probability of a sentence, given the counts that
   * have already been accumulated with the add() method.
   */
  @Override
  public double logProb(List<String> sentence)
  {
    double logProb = 0;
    // calculate the log probability for each trigram
    for(Trigram trigram : trigrams(sentence))
    {
      int trigrams = trigramCount(trigram);
      int bigrams = bigramCount(trigram);
      // The subtracted 4 corresponds to the four boundary markers that unigrams(sentence, 3) adds.
      int vocab = unigramCounts.size() - 4;
      // The denominator uses the count of the trigram's first two tokens; with lambda=1, counts 0
      // and 1 and a vocabulary of 10, this gives 1/11.
      double prob = (trigrams + lambda) / (bigrams + (lambda * vocab));
      logProb += Math.log(prob);        
    }
    // return the total log probability
    return logProb;
  }

  /**
   * Get the count for a particular trigram.
   */
  private int trigramCount(Trigram trigram)
  {
    Integer count = trigramCounts.get(trigram.repr());
    return count == null ? 0 : count;
  }

  /**
   * Get the count for the starting bigram of a trigram.
   */
  private int bigramCount(Trigram trigram)
  {
    // The key comes from Trigram.startBigram(); it has to match a key stored through Bigram.repr()
    // for the count to be found.
    Integer count = bigramCounts.get(trigram.startBigram());
    return count == null ? 0 : count;
  }

  // ======================================================================

  /**
   * Create an instance of TrigramLanguageModel and run a small test.
   */
  public static void main(String[] argv) throws Exception
  {
    // initialize the configuration
    argv = Config.init("chqa.properties", argv);
    // create a TrigramLanguageModel
    TrigramLanguageModel tlm = new TrigramLanguageModel(1);
    // add some sentences
    tlm.add(Arrays.asList("JOHN READ MOBY DICK".split(" ")));
    tlm.add(Arrays.asList("MARY READ A DIFFERENT BOOK".split(" ")));
    tlm.add(Arrays.asList("SHE READ A BOOK BY CHER".split(" ")));
    // test it on two sentences
    log.info("p(JOHN READ A BOOK) = {0}",
             Math.exp(tlm.logProb(Arrays.asList("JOHN READ A BOOK".split(" ")))));
    log.info("p(CHER READ A BOOK) = {0}",
             Math.exp(tlm.logProb(Arrays.asList("CHER READ A BOOK".split(" ")))));
  }
}
