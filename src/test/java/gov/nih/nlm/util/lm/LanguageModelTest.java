package gov.nih.nlm.util.lm;

import java.util.Arrays;

import junit.framework.TestCase;

public class LanguageModelTest extends TestCase {

  public void testTrigramProbabilityUsesTheCountOfItsStartingBigram() {
    TrigramLanguageModel model = new TrigramLanguageModel(1);
    model.add(Arrays.asList("A", "B"));
    // Vocabulary 2 (A, B).  <B2> <B1> A: seen once, prefix <B2> <B1> seen once: (1+1)/(1+2) = 2/3.
    // <B1> A B: seen once, prefix <B1> A seen once: (1+1)/(1+2) = 2/3.
    assertEquals(4.0 / 9.0, Math.exp(model.logProb(Arrays.asList("A", "B"))), 1e-9);
  }

}
