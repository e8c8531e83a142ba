package gov.nih.nlm.se3.core.Tokenizer;

import java.util.Arrays;

/**
 * Breaks text into word tokens.
 */

public class WordTokenizer
    extends AbstractTokenizer {

  static final String
      __ID = "$Id: WordTokenizer.java,v 1.4 2004/10/13 20:03:11 devuser Exp $";


  // ----------------------------------------------------------
  /**
   * <code>kRecognizedTokens</code> is an array of character sequences that
   * are split off as tokens of their own.
   */
  final String[] kRecognizedTokens = {
       "--",
       ">=",
       "<=",
       "...",
       "***",
       "**",
       "!!!",
       "!!",
      };

  /** Flag to test whether we need to run the code */
  final boolean
      kDoRecognizedTokens = kRecognizedTokens.length > 0;


  // ----------------------------------------------------------
  /**
   * Break <i>always</i> on the following punctuation marks:
   *   , ; ! ? ^ % $ # / \ = < > ~ | "
   *
   * Note that + * are not included.
   */

  /** Punctuation that is <i>always</i> a break */
  final String
      kAlwaysBreakPunctuation = ",;!?^%$#/\\\"=<>~|";


  /** Flag to test whether we need to run the code */
  final boolean
      kDoAlwaysBreak = kAlwaysBreakPunctuation.length() > 0;


  // ----------------------------------------------------------
  /** punctuation that leads to a break if it appears unmatched on the right */
  final String
      kBreakIfUnmatchedOnRightPunctuation = "([{";

  /** corresponding matching punctuation */
  final String
      kMatchingUnmatchedOnRightPunctuation = ")]}";

  /** Flag to test whether we need to run the code */
  final boolean
      kDoBreakIfUnmatchedOnRight = kBreakIfUnmatchedOnRightPunctuation.length() > 0;


  // ----------------------------------------------------------
  /** punctuation that leads to a break if it appears unmatched on the left */
  final String
      kBreakIfUnmatchedOnLeftPunctuation = ")]}";

  /** corresponding matching punctuation */
  final String
      kMatchingUnmatchedOnLeftPunctuation = "([{";

  /** Flag to test whether we need to run the code */
  final boolean
      kDoBreakIfUnmatchedOnLeft = kBreakIfUnmatchedOnLeftPunctuation.length() > 0;



  // ----------------------------------------------------------
  /** punctuation that leads to a break if it appears last */
  final String
      kBreakIfTrailingPunctuation = "";

  /** Flag to test whether we need to run the code */
  final boolean
      kDoBreakIfTrailing = kBreakIfTrailingPunctuation.length() > 0;


  // ----------------------------------------------------------
  /** punctuation that leads to a break if it appears first */
  final String
      kBreakIfLeadingPunctuation = "";

  /** Flag to test whether we need to run the code */
  final boolean
      kDoBreakIfLeading = kBreakIfLeadingPunctuation.length() > 0;


  // ----------------------------------------------------------
  /**
   * punctuation that leads to a break if it appears last and is unmatched
   * earlier in the sub-text.
   */
  final String
      kBreakIfTrailingAndUnmatchedPunctuation = ")]}.:*";

  /** corresponding matching punctuation */
  final String
      kMatchingTrailingAndUnmatchedPunctuation = "([{.:*";

  /** Flag to test whether we need to run the code */
  final boolean
      kDoBreakIfTrailingAndUnmatched = kBreakIfTrailingAndUnmatchedPunctuation.length() > 0;


  // ----------------------------------------------------------
  /** punctuation that leads to a break if it appears first and is unmatched later in the sub-text */
  final String
      kBreakIfLeadingAndUnmatchedPunctuation = "([{*";

  /** corresponding matching punctuation */
  final String
      kMatchingLeadingAndUnmatchedPunctuation = ")]}*";

  /** Flag to test whether we need to run the code */
  final boolean
      kDoBreakIfLeadingAndUnmatched = kBreakIfLeadingAndUnmatchedPunctuation.length() > 0;


  /** Punctuation treated as letters */
  final String
      kPunctuationTreatedAsLetters = "&'-#_@+`";


  // ----------------------------------------------------------
  /**
   * Break on white space.
   */
  protected String breakAtWhitespace(String inSubText) {
    int theLength = inSubText.length();
    for (int i = 0; i < theLength; i ++) {
      char theChar = inSubText.charAt(i);
      if (isWhiteSpace(theChar)) {
        // Returns the text before the first white space; with leading white space this is empty.
        return inSubText.substring(0,i);
      }
    }
    return inSubText;
  }


  // ----------------------------------------------------------
  /**
   * Recognized tokens are separated out here
   */
  protected String breakRecognizedTokens(String inSubText) {
    int theLength = inSubText.length();
    int theCut = theLength;
    for (int i = 0; i < kRecognizedTokens.length; i ++) {
      int thePos = inSubText.indexOf(kRecognizedTokens[i]);
      // A sequence found later only cuts the text before it, so the earlier text becomes a token
      // first.
      if (thePos > 0) {
        theCut = Math.min ( theCut, thePos );
      } else if (thePos == 0) {
        theCut = (i < kRecognizedTokens.length) ? kRecognizedTokens[i].length() : 1;
        return inSubText.substring(0,theCut);
      }
    }
    return inSubText.substring(0,theCut);
  }


  // ----------------------------------------------------------
  /**
   * punctuation that is <i>always</i> a break
   */
  protected String alwaysBreak(String inSubText) {
    int theLength = inSubText.length();
    for (int i = 0; i < theLength; i ++) {
      char theChar = inSubText.charAt(i);
      int theCharIndex = kAlwaysBreakPunctuation.indexOf(theChar);
      if (theCharIndex >= 0) {
        // A break character in first place becomes a one-character token; otherwise the text
        // before it is kept.
        if (i == 0) {
          return inSubText.substring(0,1);
        }
        return inSubText.substring(0,i);
      }
    }
    return inSubText;
  }


  // ----------------------------------------------------------
  /**
   * Break at an opening bracket that has no matching closing bracket
   * to its right.
   */
  protected String breakIfUnmatchedOnRight(String inSubText) {
    int theLength = inSubText.length();
    for (int i = 0; i < theLength; i++) {
      char theChar = inSubText.charAt(i);
      int theCharIndex = kBreakIfUnmatchedOnRightPunctuation.indexOf(theChar);
      if (theCharIndex >= 0) {
        int theMatchingChar = kMatchingUnmatchedOnRightPunctuation.charAt(theCharIndex);
        int theNPending = 1;
        for (int j = i + 1; j < theLength; j++) {
          char theChar2 = inSubText.charAt(j);
          // Counts nesting of the same bracket kind; for "((a)" the first "(" keeps one pending
          // and is split off.
          if (theChar2 == theChar) {
            ++ theNPending;
          } else if (theChar2 == theMatchingChar) {
            if (--theNPending == 0) {
              break;
            }
          }
        }
        if (theNPending > 0) {
          if (i == 0) {
            return inSubText.substring(0,1);
          }
          return inSubText.substring(0,i);
        }

      }
    }
    return inSubText;
  }


  // ----------------------------------------------------------
  /**
   * Break at a closing bracket that has no matching opening bracket
   * to its left.
   */
  protected String breakIfUnmatchedOnLeft(String inSubText) {
    int theLength = inSubText.length();
    for (int i = 0; i < theLength; i++) {
      char theChar = inSubText.charAt(i);
      int theCharIndex = kBreakIfUnmatchedOnLeftPunctuation.indexOf(theChar);
      if (theCharIndex >= 0) {
        int theMatchingChar = kMatchingUnmatchedOnLeftPunctuation.charAt (theCharIndex);
        int theNPending = 1;
        // Scans leftwards; for "a)" the ")" has no opener, so "a" is returned and ")" follows as
        // its own token.
        for (int j = i - 1; j >= 0; j --) {
          char theChar2 = inSubText.charAt(j);
          if (theChar2 == theChar) {
            ++ theNPending;
          } else if (theChar2 == theMatchingChar) {
            if (--theNPending == 0) {
              break;
            }
          }
        }
        if (theNPending > 0) {
          if (i == 0) {
            return inSubText.substring(0,1);
          }
          return inSubText.substring(0,i);
        }
      }
    }
    return inSubText;
  }


  // ----------------------------------------------------------
  /**
   * punctuation that leads to a break if it appears last
   */
  protected String breakIfTrailing(String inSubText) {
    int theLength = inSubText.length();
    int theLastPos = theLength - 1;
    // Throws on an empty sub-text; findFirstToken skips this step because the trailing set is
    // empty.
    char theChar = inSubText.charAt(theLastPos);
    int theCharIndex = kBreakIfTrailingPunctuation.indexOf(theChar);
    if (theCharIndex >= 0) {
      return inSubText.substring(0,theLastPos);
    }
    return inSubText;
  }


  // ----------------------------------------------------------
  /**
   * punctuation that leads to a break if it appears first
   */
  protected String breakIfLeading(String inSubText) {
    int theLength = inSubText.length();
    char theChar = inSubText.charAt(0);
    int theCharIndex = kBreakIfLeadingPunctuation.indexOf(theChar);
    if (theCharIndex >= 0) {
      return inSubText.substring(0,1);
    }
    return inSubText;
  }


  // ----------------------------------------------------------
  /**
   * Repeatedly strips trailing punctuation that has no match earlier in the
   * sub-text; a trailing . : or * right after a closing bracket is stripped
   * as well.
   */
  protected String breakIfTrailingAndUnmatched(String inSubText) {
    boolean theDone = false;
    String theSubText = inSubText;
    while (theSubText.length() > 1 && ! theDone) {
      theDone = true;
      int theLastPos = theSubText.length() - 1;
      char theChar = theSubText.charAt(theLastPos);
      int theCharIndex = kBreakIfTrailingAndUnmatchedPunctuation.indexOf(theChar);
      // Index 3 or more means . : or *; if a bracket precedes it, as in "(U.S.A.)." the final dot
      // is stripped without a match test.
      if (theCharIndex >= 3) {
        int theSecondToLastPos = theLastPos - 1;
        char theSecondChar = theSubText.charAt(theSecondToLastPos);
        int theSecondCharIndex = kBreakIfTrailingAndUnmatchedPunctuation.indexOf(theSecondChar);
        if (theSecondCharIndex >= 0 && theSecondCharIndex < 3) {
          theSubText = theSubText.substring(0,theLastPos);
          theDone = false;
          continue;
        }
      }
      if (theCharIndex >= 0) {
        char theMatchingChar =  kMatchingTrailingAndUnmatchedPunctuation.charAt(theCharIndex);
        // the first character is not searched for a match
        int theIndex = theSubText.indexOf(theMatchingChar,1);
        // A match strictly inside the text keeps the last character; "U.S.A." keeps its final dot
        // because earlier dots match.
        if (theIndex > 0 && theIndex < theLastPos) {
        } else {
          // Stripping repeats while more than one character remains, so several unmatched trailers
          // come off in turn.
          theSubText = theSubText.substring(0,theLastPos);
          theDone = false;
          continue;
        }
      }
    }
    return theSubText;
  }


  // ----------------------------------------------------------
  /**
   * Break after the first character if it is punctuation whose match does
   * not appear inside the sub-text (the last character does not count).
   */
  protected String breakIfLeadingAndUnmatched(String inSubText) {
    int theLength = inSubText.length ();
    char theChar = inSubText.charAt(0);
    int theCharIndex = kBreakIfLeadingAndUnmatchedPunctuation.indexOf(theChar);
    if (theCharIndex >= 0) {
      char theMatchingChar =  kMatchingLeadingAndUnmatchedPunctuation.charAt(theCharIndex);
      // A match in last place does not count, so "(a)" splits off "(" while "(a)b" is kept whole.
      int theIndex = inSubText.lastIndexOf (theMatchingChar);
      if (theIndex > 0 && theIndex < theLength - 1) {
      } else {
        return inSubText.substring(0,1);
      }
    }
    return inSubText;
  }


  // ----------------------------------------------------------
  /**
   * Applies the break rules in turn to find the first token of the sub-text,
   * stopping as soon as a single character is left.
   */
  protected String findFirstToken(String inSubtext) {
    String theSubtext = inSubtext;
    // A single character is already a token; every later step also stops once one character is
    // left.
    if (theSubtext.length() == 1) {
      return theSubtext;
    }
    // Uses the original input; the order of steps below sets which rule wins when several apply.
    theSubtext = breakAtWhitespace ( inSubtext );
    if (theSubtext.length() == 1) {
      return theSubtext;
    }
    if (kDoRecognizedTokens) {
      theSubtext = breakRecognizedTokens ( theSubtext );
      if (theSubtext.length() == 1
          || Arrays.asList(kRecognizedTokens).contains(theSubtext)) {
        return theSubtext;
      }
    }
    if (kDoAlwaysBreak) {
      theSubtext = alwaysBreak ( theSubtext );
      if (theSubtext.length() == 1) {
        return theSubtext;
      }
    }
    if (kDoBreakIfUnmatchedOnRight) {
      theSubtext = breakIfUnmatchedOnRight ( theSubtext );
      if (theSubtext.length() == 1) {
        return theSubtext;
      }
    }
    if (kDoBreakIfUnmatchedOnLeft) {
      theSubtext = breakIfUnmatchedOnLeft ( theSubtext );
      if (theSubtext.length() == 1) {
        return theSubtext;
      }
    }
    if (kDoBreakIfTrailing) {
      theSubtext = breakIfTrailing ( theSubtext );
      if (theSubtext.length() == 1) {
        return theSubtext;
      }
    }
    if (kDoBreakIfLeading) {
      theSubtext = breakIfLeading( theSubtext );
      if (theSubtext.length() == 1) {
        return theSubtext;
      }
    }
    if (kDoBreakIfTrailingAndUnmatched) {
      theSubtext = breakIfTrailingAndUnmatched ( theSubtext );
      if (theSubtext.length() == 1) {
        return theSubtext;
      }
    }
    if (kDoBreakIfLeadingAndUnmatched) {
      theSubtext = breakIfLeadingAndUnmatched ( theSubtext );
      if (theSubtext.length() == 1) {
        return theSubtext;
      }
    }
    return theSubtext;

  }


  // ----------------------------------------------------------
  /**
   * Tokenize some text and return TokenInfo objects in an array.
   * @param inText The text to tokenize
   * @return TokenInfo objects in an array.
   *
   */
  public static TokenInfo[] tokenize (String inText) {
    // A fresh tokenizer for each call, so calls share no state.
    WordTokenizer theWordTokenizer = new WordTokenizer();
    theWordTokenizer.reuse(inText);
    return theWordTokenizer.tokenize();
  }


  // ----------------------------------------------------------
  /**
   * Tokenize some text and put the TokenInfo objects in the given array
   *
   * @param inText The text to tokenize
   * @param ioTokenInfos The results array
   * @return The number of tokens found
   *
   */
  public static int tokenize (String inText,
                               TokenInfo[] ioTokenInfos) {
    // The token count is returned; how results beyond the array length are handled is set in the
    // base class.
    WordTokenizer theWordTokenizer = new WordTokenizer();
    theWordTokenizer.reuse(inText);
    return theWordTokenizer.tokenize (ioTokenInfos);
  }
}
