package gov.nih.nlm.uncommon.math;

import junit.framework.TestCase;

/**
 * math: cumulative probabilities near the mean of a large Poisson or chi-square distribution.
 */
public class SpecialFunctionsTest extends TestCase {

  public void testCumPoissonAndChiSquareNearLargeMean() {
    // P(X <= 100) for a Poisson mean of 100 is about 0.5266; chi-square 200 at 200 about 0.513.
    assertEquals(0.5266, SpecialFunctions.cumPoissonProb(100, 100), 1e-3);
    assertEquals(0.513, SpecialFunctions.chiSquareProb(200, 200), 1e-3);
  }
}
