package gov.nih.nlm.uncommon.util.str;

import junit.framework.TestCase;

/**
 * util.str: a mantissa that does not round up to 10 keeps its digits, and one that does becomes 1
 * with the next power of ten.
 */
public class RealFormattingTest extends TestCase {

  public void testEngineeringCarriesOnlyWhenRoundingReachesTen() {
    // 9960 is 9.96 times 10 to the 3, three digits with no carry.
    assertEquals("9.96E3", RealFormatting.fmtEngineering(9960.0));
    // 9996 rounds to 10.0 at three digits, so it carries to 1.00 times 10 to the 4.
    assertEquals("1.00E4", RealFormatting.fmtEngineering(9996.0));
  }

  public void testScientificCarriesOnlyWhenRoundingReachesTen() {
    assertEquals("9.96", RealFormatting.fmtScientific(9.96));
    // 9.99996 rounds up to 10 and is shown as the power alone.
    assertEquals("10^1", RealFormatting.fmtScientific(9.99996));
  }
}
