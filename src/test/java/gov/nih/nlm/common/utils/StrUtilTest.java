package gov.nih.nlm.common.utils;

import junit.framework.TestCase;

/**
 * StrUtil.subst replaces as perl's s/a/b/g does, also where occurrences overlap.
 */
public class StrUtilTest extends TestCase {

  public void testSubstOverlappingOccurrences() {
    // Scanning runs left to right without reusing characters: "aaa" holds one "aa", and "a" is
    // left.
    assertEquals("Xa", StrUtil.subst("aaa", "aa", "X"));
    // Replacement text is not scanned again, so a replacement that contains the pattern still
    // ends.
    assertEquals("x--y--z", StrUtil.subst("x-y-z", "-", "--"));
    assertEquals("b..b", StrUtil.subst("aaaa..aaaa", "aaaa", "b"));
  }
}
