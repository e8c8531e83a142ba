package gov.nih.nlm.uncommon.text;

import junit.framework.TestCase;

/**
 * Token edit distance and matches between two strings.
 */
public class TokenDistanceTest extends TestCase {

  /** A first string with no tokens is as far from the second as the second has tokens. */
  public void testEmptyFirstString() {
    // One insertion for each of the three tokens.
    assertEquals(3, TokenDistance.distance("", "a b c").getDistance());
    TokenDistance.MatchesInfo theMatches = TokenDistance.match("", "a b c");
    theMatches.check();
    // Token 0 of the second string has nothing in the empty first string to match.
    assertEquals(-1, theMatches.getMatch2(0));
  }
}
