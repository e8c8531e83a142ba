package gov.nih.nlm.ml;

import gov.nih.nlm.util.Place;

import java.util.List;
import java.util.Map;

/**
 * A topic model (latent Dirichlet allocation): documents are added as word
 * lists, train() fits the topics, after which the topic distribution of each
 * document and the weight of each word in each topic can be read, and new
 * word lists given topic distributions with test().
 */
public abstract class LDA {

  /**
   * Null unless set.
   */
  private Place modelDir;

  /** The directory the trained model is saved in and loaded from; none by default. */
  public void setModelDir(Place modelDir) {
    this.modelDir = modelDir;
  }

  public Place getModelDir() {
    return modelDir;
  }

  /**
   * Sets the seed of the random choices train() makes.
   */
  public abstract void setRandomSeed(int seed);

  /**
   * Topics are the Integer keys of the maps returned below.
   */
  public abstract void setNumTopics(int numTopics);

  public abstract void setNumIterations(int numIterations);

  /**
   * The id is the key of the document in getDocumentTopics(); add every document before train().
   */
  public abstract void addDocument(String id, List<String> words);

  public abstract void train();

  /** documentTopics.get(docID).get(topic) = P(topic | document) */
  public abstract Map<String, Map<Integer, Double>> getDocumentTopics();

  /** wordTopicWeights.get(word).get(topic) = weight of the word in the topic */
  public abstract Map<String, Map<Integer, Double>> getWordTopicWeights();

  /** P(topic | words) for a new document */
  public abstract Map<Integer, Double> test(List<String> words);
}
