package gov.nih.nlm.ml;

import gov.nih.nlm.ml.crf.MalletCRF;
import gov.nih.nlm.ml.feature.Feature;
import gov.nih.nlm.ml.feature.StringFeature;
import gov.nih.nlm.ml.lda.MalletLDA;
import gov.nih.nlm.ml.maxent.OpenNLPMaxEnt;
import gov.nih.nlm.ml.svm_multi.LibLinearSVM;
import gov.nih.nlm.util.Place;
import gov.nih.nlm.util.attr.Attributes;
import gov.nih.nlm.util.attr.HasAttributes;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import junit.framework.TestCase;

/**
 * Each classifier wrapper trained on a tiny data set, saved to its model
 * file, and applied by a fresh instance that loads that file.
 */
public class ClassifierWrappersTest extends TestCase {

  /** A word with its class. */
  static class Token implements HasAttributes {
    final Attributes attributes = new Attributes();
    final String word;
    final String label;

    Token(String word, String label) {
      this.word = word;
      this.label = label;
    }

    public Attributes getAttributes() {
      return attributes;
    }
  }

  static final Feature<Token, ?> WORD = new StringFeature<Token>("word") {
    @Override
    public String compute(Token t) {
      return t.word;
    }
  };

  static final Feature<Token, ?> LABEL = new StringFeature<Token>("label") {
    @Override
    public String compute(Token t) {
      return t.label;
    }
  };

  /**
   * Only the word is an input feature; the label serves as the target alone.
   */
  static final List<Feature<Token, ?>> FEATURES = Collections.<Feature<Token, ?>>singletonList(WORD);

  private File dir;

  @Override
  protected void setUp() throws Exception {
    // setUp runs before each test, so each test writes its model files to a fresh directory.
    dir = Files.createTempDirectory("ml").toFile();
  }

  private static List<Token> sentiment() {
    List<Token> tokens = new ArrayList<Token>();
    // Five rounds of six words give 30 tokens, 15 POS and 15 NEG.
    for (int i = 0; i < 5; i++) {
      for (String w : new String[] {"good", "great", "nice"}) tokens.add(new Token(w, "POS"));
      for (String w : new String[] {"bad", "awful", "poor"}) tokens.add(new Token(w, "NEG"));
    }
    return tokens;
  }

  private static void train(FeatureExtractor<Token> extractor, List<Token> tokens) {
    for (Token t : tokens) {
      extractor.sample(t);
    }
    // finish closes the sampling; the callers train only after it.
    extractor.finish();
  }

  public void testLibLinearSVM() {
    Place model = Place.fromFile(new File(dir, "svm.model"));
    LibLinearSVM<Token> svm = new LibLinearSVM<Token>();
    svm.setTargetFeature(LABEL);
    svm.setFeatures(FEATURES);
    svm.setModelFile(model);
    train(svm.extractFeatures(), sentiment());
    svm.train();

    // A new instance given no training data must classify from the model file alone.
    LibLinearSVM<Token> loaded = new LibLinearSVM<Token>();
    loaded.setTargetFeature(LABEL);
    loaded.setFeatures(FEATURES);
    loaded.setModelFile(model);
    // The label is null, so the class can only come from the model.
    assertEquals("POS", loaded.classifyMulti(new Token("great", null)).getBestClass());
    assertEquals("NEG", loaded.classifyMulti(new Token("awful", null)).getBestClass());
  }

  public void testOpenNLPMaxEnt() {
    Place model = Place.fromFile(new File(dir, "maxent.bin"));
    OpenNLPMaxEnt<Token> maxent = new OpenNLPMaxEnt<Token>();
    maxent.setQuiet(true);
    maxent.setTargetFeature(LABEL);
    maxent.setFeatures(FEATURES);
    maxent.setAnnotationFile(Place.fromFile(new File(dir, "events.txt")));
    maxent.setModelFile(model);
    train(maxent.extractFeatures(), sentiment());
    maxent.train();

    OpenNLPMaxEnt<Token> loaded = new OpenNLPMaxEnt<Token>();
    loaded.setTargetFeature(LABEL);
    loaded.setFeatures(FEATURES);
    loaded.setModelFile(model);
    MulticlassResult result = loaded.classifyMulti(new Token("nice", null));
    assertEquals("POS", result.getBestClass());
    // The two class scores form a distribution that sums to 1.
    assertEquals(1.0, result.getScore("POS") + result.getScore("NEG"), 1e-6);
  }

  public void testMalletCRF() {
    String[][] sentences = {
      {"the", "dog", "runs"}, {"a", "cat", "sleeps"}, {"the", "cat", "runs"}, {"a", "dog", "sleeps"}};
    String[] tags = {"DET", "NOUN", "VERB"};
    Place model = Place.fromFile(new File(dir, "crf.model"));
    MalletCRF<Token> crf = new MalletCRF<Token>();
    crf.setTargetFeature(LABEL);
    crf.setFeatures(FEATURES);
    crf.setModelFile(model);
    FeatureExtractor<Token> extractor = crf.extractFeatures();
    // Four sentences repeated three times give 12 sequences of 3 tokens, 36 tokens in all.
    for (int n = 0; n < 3; n++) {
      for (String[] sentence : sentences) {
        for (int i = 0; i < sentence.length; i++) {
          extractor.sample(new Token(sentence[i], tags[i]));
        }
        // Closes one sequence; the CRF trains on sequences rather than single tokens.
        extractor.endSequence();
      }
    }
    extractor.finish();
    crf.train();

    MalletCRF<Token> loaded = new MalletCRF<Token>();
    loaded.setTargetFeature(LABEL);
    loaded.setFeatures(FEATURES);
    loaded.setModelFile(model);
    // The tokens carry their true tags, but only the word feature is used, so the tags come from
    // the model.
    List<Token> test = Arrays.asList(new Token("runs", "VERB"), new Token("a", "DET"), new Token("dog", "NOUN"));
    List<String> guessed = new ArrayList<String>();
    for (MulticlassResult r : loaded.classifySequence(test)) {
      guessed.add(r.getBestClass());
    }
    assertEquals(Arrays.asList("VERB", "DET", "NOUN"), guessed);
  }

  public void testMalletLDA() {
    trainLDA();

    MalletLDA loaded = new MalletLDA();
    loaded.setNumTopics(2);
    loaded.setModelDir(Place.fromFile(dir));
    Map<String, Map<Integer, Double>> topics = loaded.getDocumentTopics();
    // Four heart and four lung documents give 8 entries.
    assertEquals(8, topics.size());
    int heartTopic = best(topics.get("heart0"));
    int lungTopic = best(topics.get("lung0"));
    // The two groups must land on different topics; which topic number each group gets is not
    // fixed.
    assertTrue(heartTopic != lungTopic);
    assertEquals(heartTopic, best(topics.get("heart3")));
    assertEquals(heartTopic, best(loaded.getWordTopicWeights().get("artery")));
  }

  public void testMalletLDALoadedModelInfersTopics() {
    trainLDA();

    MalletLDA loaded = new MalletLDA();
    loaded.setNumTopics(2);
    loaded.setModelDir(Place.fromFile(dir));
    loaded.load();
    Map<String, Map<Integer, Double>> topics = loaded.getDocumentTopics();
    assertEquals(best(topics.get("lung0")), best(loaded.test(Arrays.asList("lung", "cough", "asthma", "breath"))));
    assertEquals(best(topics.get("heart0")), best(loaded.test(Arrays.asList("heart", "artery", "pressure", "blood"))));
  }

  private void trainLDA() {
    MalletLDA lda = new MalletLDA();
    lda.setNumTopics(2);
    // The fixed seed and 200 iterations make the two topics repeatable between runs.
    lda.setNumIterations(200);
    lda.setRandomSeed(1);
    lda.setModelDir(Place.fromFile(dir));
    for (int i = 0; i < 4; i++) {
      // The two kinds of document share no word, so each kind forms its own topic.
      lda.addDocument("heart" + i, Arrays.asList("heart", "blood", "pressure", "heart", "artery", "blood"));
      lda.addDocument("lung" + i, Arrays.asList("lung", "breath", "cough", "lung", "asthma", "breath"));
    }
    lda.train();
  }

  private static int best(Map<Integer, Double> distribution) {
    int best = -1;
    for (Map.Entry<Integer, Double> e : distribution.entrySet()) {
      // An empty map gives -1; on a tie, the first entry met in iteration wins.
      if (best < 0 || e.getValue() > distribution.get(best)) best = e.getKey();
    }
    return best;
  }
}
