package gov.nih.nlm.util.lm;

import gov.nih.nlm.util.Config;
import gov.nih.nlm.util.Log;
import gov.nih.nlm.util.Maps;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A BigramLanguageModel sets up counts for any sentence fed to it,
 * calculates log probabilities for any sentence fed to it.
 */
public class BigramLanguageModel extends LanguageModel
{
  // =============================== fields ===============================

  // logging facility
  private static final Log log = new Log(BigramLanguageModel.class);

  // our counts
  private final Map<String,Integer> unigramCounts = new HashMap<String,Integer>();
  /**
   * Keys are Bigram.repr() strings, so counts are looked up by content, not by Bigram identity.
   */
  private final Map<String,Integer> bigramCounts = new HashMap<String,Integer>();

  // our lambda value
  private final double lambda;

  // ============================== methods ===============================

  /**
   * Create a new BigramLanguageModel.
   *
   * @param lambda the rate for Lidstone's law smoothing, 0<lambda<=1.
   */
  public BigramLanguageModel(double lambda)
  {
    this.lambda = lambda;
  }

  /**
   * Update the counts with another sentence.
   */
  @Override
  public void add(List<String> sentence)
  {
    // update our bigrams
    for(Bigram bigram : bigrams(sentence))
      Maps.increment(bigramCounts, bigram.repr());
    // and update our unigrams
    for(String unigram : unigrams(sentence, 2))
      Maps.increment(unigramCounts, unigram);
  }

  /**
   * Update the counts after a sentence has been removed.
   */
  @Override
  public void remove(List<String> sentence)
  {
    // update our bigrams
    for(Bigram bigram : bigrams(sentence))
    {
      // A failure part way through throws after earlier counts have already been decremented, so
      // the model is left partly updated.
      if(Maps.decrement(bigramCounts, bigram.repr()) == false)
        throw new IllegalArgumentException
          ("Sentence could not have been part of this BigramLanguageModel");
    }
    // update our unigrams
    for(String unigram : unigrams(sentence, 2))
    {
      if(Maps.decrement(unigramCounts, unigram) == false)
        throw new IllegalArgumentException("Sentence could not have been part of this BigramLanguageModel");
      // Unigrams that reach zero are removed so that unigramCounts.size() in logProb stays equal
      // to the live vocabulary plus the markers.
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
    // calculate the log probability for each bigram
    for(Bigram bigram : bigrams(sentence))
    {
      int bigrams = bigramCount(bigram);
      int unigrams = unigramCount(bigram);
      // The vocabulary excludes the two boundary markers that unigrams(sentence, 2) adds, BEFORE_1
      // and AFTER_1.
      int vocab = unigramCounts.size() - 2;
      // Lidstone smoothing: with lambda=1, a bigram count of 0, a preceding-word count of 2 and a
      // vocabulary of 10, the probability is (0+1)/(2+10) = 1/12.
      double prob = (bigrams + lambda) / (unigrams + (lambda * vocab));
      // This is a natural log, summed across bigrams, so a product of probabilities becomes a sum;
      // a probability of 0 would give negative infinity.
      logProb += Math.log(prob);        
    }
    // return the total log probability
    return logProb;
  }

  /**
   * Get the count for a particular bigram.
   */
  private int bigramCount(Bigram bigram)
  {
    Integer count = bigramCounts.get(bigram.repr());
    return count == null ? 0 : count;
  }

  /**
   * Get the count for the first unigram in a bigram.
   */
  private int unigramCount(Bigram bigram)
  {
    // Counts with BEFORE_1 for the first bigram of a sentence; it occurs once for each added
    // sentence.
    Integer count = unigramCounts.get(bigram.one);
    return count == null ? 0 : count;
  }

  // ======================================================================

  /**
   * Create an instance of BigramLanguageModel and run a small test.
   */
  public static void main(String[] argv) throws Exception
  {
    // initialize the configuration
    argv = Config.init("chqa.properties", argv);
    // create a BigramLanguageModel
    BigramLanguageModel tlm = new BigramLanguageModel(1);
    // add some sentences
    tlm.add(Arrays.asList("JOHN READ MOBY DICK".split(" ")));
    // The later sentences share READ and A, so the test sentences reuse some bigrams that have
    // been seen.
    tlm.add(Arrays.asList("MARY READ A DIFFERENT BOOK".split(" ")));
    tlm.add(Arrays.asList("SHE READ A BOOK BY CHER".split(" ")));
    // test it on two sentences
    log.info("p(JOHN READ A BOOK) = {0}",
             Math.exp(tlm.logProb(Arrays.asList("JOHN READ A BOOK".split(" ")))));
    log.info("p(CHER READ A BOOK) = {0}",
             Math.exp(tlm.logProb(Arrays.asList("CHER READ A BOOK".split(" ")))));
  }
}
