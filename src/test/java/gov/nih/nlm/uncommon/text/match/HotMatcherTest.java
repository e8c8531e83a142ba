package gov.nih.nlm.uncommon.text.match;

import java.util.Arrays;

import junit.framework.TestCase;

/**
 * Words appended to and deleted from a matcher while it is in use.
 */
public class HotMatcherTest extends TestCase {

  /** Deleting a word that is not in the matcher leaves its words as they were. */
  public void testDeleteAbsentWord() {
    HotMatcher theHotMatcher = new HotMatcher(new String[] {"it", "is", "was"});
    try {
      // Deleting a word that is not there must neither throw nor change the list.
      theHotMatcher.deleteWord("absent");
      theHotMatcher.appendWord("his");
      // An appended word goes after the original words, which keep their order.
      assertEquals(Arrays.asList(new String[] {"it", "is", "was", "his"}),
          Arrays.asList(theHotMatcher.getWords()));
    }
    finally {
      theHotMatcher.close();
    }
  }
}
