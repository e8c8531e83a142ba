package gov.nih.nlm.uncommon.math;

import java.util.Random;

/**
 * Random numbers for tests, simulations and demos, all drawn from one shared generator so that
 * setSeed makes a whole run repeatable.
 */
public class RandomUtils {

  /**
   * One generator for every caller; each draw locks it, so threads share one repeatable sequence.
   */
  private static final Random gRandom = new Random();

  /** Restarts the shared generator from inSeed. */
  public static void setSeed(long inSeed) {
    synchronized (gRandom) {
      gRandom.setSeed(inSeed);
    }
  }

  /** A uniform deviate in [0, 1). */
  public static double uniformDeviate() {
    synchronized (gRandom) {
      return gRandom.nextDouble();
    }
  }

  /** A uniform deviate in [inLow, inHigh). */
  public static double uniformDeviate(double inLow, double inHigh) {
    // Reaches inLow when the deviate is 0; stays below inHigh.
    return inLow + (inHigh - inLow) * uniformDeviate();
  }

  /** A uniform index in 0 .. inN - 1. */
  public static int randomIndex(int inN) {
    synchronized (gRandom) {
      // inN must be positive, or nextInt throws IllegalArgumentException.
      return gRandom.nextInt(inN);
    }
  }

  /** A uniform index in 0 .. inN - 1, for long ranges. */
  public static long randomIndex(long inN) {
    // Scaled from a single double deviate, so an inN of 0 gives 0 rather than throwing.
    return (long) (uniformDeviate() * inN);
  }

  /** A throw of an inN-sided die: 1 .. inN. */
  public static int dice(int inN) {
    return 1 + randomIndex(inN);
  }

  /** True with probability inProbability. */
  public static boolean chance(double inProbability) {
    // chance(0) is never true; chance(1) is always true.
    return uniformDeviate() < inProbability;
  }

  /**
   * The waiting time between events of a Poisson process of unit rate: an exponential deviate
   * of mean 1.
   */
  public static double poissonDeviate() {
    // 1 - u lies in (0, 1], so the log never sees 0; u = 0 gives 0.
    return -Math.log(1.0 - uniformDeviate());
  }
}
