/*
 * Derives rough English plural and singular candidates from a word using suffix rules,
 * lower-casing the input first, so every returned string is lower case. Both generators return an
 * array of candidates, and inIncludeOriginal adds the lower-cased word itself. When no rule
 * applies and the original is not wanted, they return kNoStrings. isLikelyPlural is a separate
 * one-line test.
 */
package gov.nih.nlm.se3.data.Words;

import gov.nih.nlm.uncommon.util.str.ReportUtils;

/**
* Rough rules for deriving plural and singular variants of English words.
*
**/
public class InflectionRules
  extends ReportUtils
{
  /**
  * Rough check for a plural word: it ends in 's' but not in "ss".
  */

  public static boolean isLikelyPlural(String inWord)
  {
    // "cells" counts as likely plural and "glass" does not; any word ending in a single s,
    // including "s" itself, passes.
    return inWord.endsWith("s") && !inWord.endsWith("ss");
  }

  /**
  * Derives the likely plural forms for the singular term provided. If the word is shorter
  * than three characters or doesn't end in a character in [A..Za..z], no plural forms are
  * derived. The word is converted to lower case before the rules are applied.
  */

  public static String[] makePluralVariants(String inWord,
                                            boolean inIncludeOriginal)
  {
    // Only the lower-cased word is used from here on, and the original that is returned is this
    // lower-cased form.
    String theWord = inWord.toLowerCase();
    int theLength = theWord.length();
    char theSecondToLastChar;
    char theLastChar;

    // Words under three characters get no plural forms; "ox" returns only itself when the original
    // is wanted.
    if (theLength < 3) {
      if (inIncludeOriginal) return new String[] { theWord };
      return kNoStrings;
    }

    theLastChar = theWord.charAt(theLength-1);
    // Words ending in a digit or punctuation get no plural forms, only the original if it was
    // asked for.
    if ((theLastChar > 'Z' || theLastChar < 'A') &&
        (theLastChar > 'z' || theLastChar < 'a')) {
      if (inIncludeOriginal) return new String[] { theWord };
      return kNoStrings;
    }
    // Every case returns directly, so no branch falls through to the next one.
    switch (theLastChar) {
    case 'e':
      theSecondToLastChar = theWord.charAt(theLength-2);
      // "knife" gives knifes and knives, with the final fe replaced.
      if (theSecondToLastChar == 'f') {
        if (inIncludeOriginal) {
          return new String[] { theWord,
	                        theWord + 's',
	                        theWord.substring(0,theLength-2) + "ves" };
	} else {
          return new String[] { theWord + 's',
	                        theWord.substring(0,theLength-2) + "ves" };
	}
      } else {
        if (inIncludeOriginal) {
          return new String[] { theWord, theWord + 's' };
	} else {
          return new String[] { theWord + 's' };
	}
      }
    // "leaf" gives leafs and leaves.
    case 'f':
      if (inIncludeOriginal) {
        return new String[] { theWord,
	                      theWord + 's',
			      theWord.substring(0,theLength-1) + "ves" };
      } else {
        return new String[] { theWord + 's',
			      theWord.substring(0,theLength-1) + "ves" };
      }
    case 'h':
      theSecondToLastChar = theWord.charAt(theLength-2);
      // "church" and "brush" take es; "month" takes s.
      if (theSecondToLastChar == 's' || theSecondToLastChar == 'c') {
        if (inIncludeOriginal) {
          return new String[] { theWord, theWord + "es" };
        } else {
          return new String[] { theWord + "es" };
      }
      } else {
        if (inIncludeOriginal) {
          return new String[] { theWord, theWord + 's' };
        } else {
          return new String[] { theWord + 's' };
      }
      }
    case 'o':
      theSecondToLastChar = theWord.charAt(theLength-2);
      // After a vowel, o takes s, as in radios; after a consonant, both tomatos and tomatoes are
      // offered.
      if (theSecondToLastChar == 'a' ||
          theSecondToLastChar == 'e' ||
          theSecondToLastChar == 'i' ||
          theSecondToLastChar == 'o' ||
          theSecondToLastChar == 'u') {
        if (inIncludeOriginal) {
          return new String[] { theWord, theWord + 's' };
	} else {
          return new String[] { theWord + 's' };
	}
      } else {
        if (inIncludeOriginal) {
          return new String[] { theWord, theWord + 's', theWord + "es" };
	} else {
          return new String[] { theWord + 's', theWord + "es" };
	}
      }
    case 's':
      theSecondToLastChar = theWord.charAt(theLength-2);
      // "axis" gives axes, and in this case the original comes after the plural; "bus" gives
      // buses.
      if (theSecondToLastChar == 'i') {
        if (inIncludeOriginal) {
          return new String[] { theWord.substring(0,theLength-2) + "es", theWord };
        } else {
          return new String[] { theWord.substring(0,theLength-2) + "es" };
        }
      } else {
        if (inIncludeOriginal) {
          return new String[] { theWord, theWord + "es" };
        } else {
          return new String[] { theWord + "es" };
        }
      }
    case 'x':
      theSecondToLastChar = theWord.charAt(theLength-2);
      // "index" gives indexes and indices; "matrix" gives matrices, then matrixes; "box" gives
      // boxes.
      if (theSecondToLastChar == 'e') {
        if (inIncludeOriginal) {
          return new String[] { theWord,
	                        theWord + "es",
			        theWord.substring(0,theLength-2) + "ices" };
	} else {
          return new String[] { theWord + "es",
			        theWord.substring(0,theLength-2) + "ices" };
	}
      } else if (theSecondToLastChar == 'i') {
        if (inIncludeOriginal) {
          return new String[] { theWord,
			        theWord.substring(0,theLength-2) + "ices",
	                        theWord + "es" };
	} else {
          return new String[] { theWord.substring(0,theLength-2) + "ices",
	                        theWord + "es" };
	}
      } else {
        if (inIncludeOriginal) {
          return new String[] { theWord, theWord + "es" };
        } else {
          return new String[] { theWord + "es" };
        }
      }
    case 'y':
      theSecondToLastChar = theWord.charAt(theLength-2);
      // A y after a vowel takes s, as in days; otherwise it becomes ies, as in bodies.
      if (theSecondToLastChar == 'a' ||
          theSecondToLastChar == 'e' ||
          theSecondToLastChar == 'i' ||
          theSecondToLastChar == 'o' ||
          theSecondToLastChar == 'u') {
        if (inIncludeOriginal) {
          return new String[] { theWord, theWord + 's' };
	} else {
          return new String[] { theWord + 's' };
	}
      } else {
        if (inIncludeOriginal) {
          return new String[] { theWord,
	                        theWord.substring(0,theLength-1) + "ies" };
	} else {
          return new String[] { theWord.substring(0,theLength-1) + "ies" };
	}
      }
    case 'z':
      if (inIncludeOriginal) {
        return new String[] { theWord, theWord + "es" };
      } else {
        return new String[] { theWord + "es" };
      }
    // Any other letter takes a plain s.
    default:
      if (inIncludeOriginal) {
        return new String[] { theWord, theWord + 's' };
      } else {
        return new String[] { theWord + 's' };
      }
    }
  }

  /**
  * Attempts to detect plural word forms and expand collections of potential singular
  * forms from which they were derived. If the word is too short or doesn't end in 's',
  * no singular forms are derived.
  */

  public static String[] makeSingularVariants(String inWord,
                                              boolean inIncludeOriginal)
  {
    String theWord = inWord.toLowerCase();
    int theLength = theWord.length();
    char theLastChar;

    // Words of three letters or fewer, such as "bus", are left alone.
    if (theLength <= 3) {
      if (inIncludeOriginal) return new String[] { theWord };
      return kNoStrings;
    }

    theLastChar = theWord.charAt(theLength-1);
    if (theLastChar != 's') {
      if (inIncludeOriginal) return new String[] { theWord };
      return kNoStrings;
    }

    // The ices rule must come before the plain es rule, which would also match it. "indices" gives
    // index, indix and indice.
    if (theWord.endsWith("ices")) {
      if (inIncludeOriginal) {
        return new String[] { theWord.substring(0,theLength-4) + "ex",
			      theWord.substring(0,theLength-3) + 'x',
			      theWord.substring(0,theLength-1),
			      theWord };
      } else {
        return new String[] { theWord.substring(0,theLength-4) + "ex",
			      theWord.substring(0,theLength-3) + 'x',
			      theWord.substring(0,theLength-1) };
      }
    } else if (theWord.endsWith("ies")) {
      // "bodies" gives body and bodie.
      if (inIncludeOriginal) {
        return new String[] { theWord.substring(0,theLength-3) + 'y',
			      theWord.substring(0,theLength-1),
			      theWord };
      } else {
        return new String[] { theWord.substring(0,theLength-3) + 'y',
			      theWord.substring(0,theLength-1) };
      }
    } else if (theWord.endsWith("ves")) {
      // "leaves" gives leaf, leafe and leave.
      if (inIncludeOriginal) {
        return new String[] { theWord.substring(0,theLength-3) + 'f',
			      theWord.substring(0,theLength-3) + "fe",
			      theWord.substring(0,theLength-1),
			      theWord };
      } else {
        return new String[] { theWord.substring(0,theLength-3) + 'f',
			      theWord.substring(0,theLength-3) + "fe",
			      theWord.substring(0,theLength-1) };
      }
    } else if (theWord.endsWith("es")) {
      // "boxes" gives box, boxe and boxis; when the original is requested it sits third, before
      // the is form. "axes" yields axis this way.
      if (inIncludeOriginal) {
        return new String[] { theWord.substring(0,theLength-2),
			      theWord.substring(0,theLength-1),
	                      theWord,
	                      theWord.substring(0,theLength-2) + "is" };
      } else {
        return new String[] { theWord.substring(0,theLength-2),
			      theWord.substring(0,theLength-1),
	                      theWord.substring(0,theLength-2) + "is" };
      }
    }

    // For any other s ending, the s is simply dropped, so "cells" gives cell.
    if (inIncludeOriginal) {
      return new String[] { theWord.substring(0,theLength-1), theWord };
    } else {
      return new String[] { theWord.substring(0,theLength-1) };
    }
  }

//-------------------------------------------------------------------
}
