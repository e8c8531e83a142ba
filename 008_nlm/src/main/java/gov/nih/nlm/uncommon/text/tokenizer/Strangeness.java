/*
 * Classifies a single token string into one of a fixed set of shapes using hand-written character
 * scans instead of regular expressions. The shapes are listed punctuation or terms, URL, e-mail,
 * listed id prefixes, numbers, ranges, fractions, possessives, contractions, abbreviations,
 * hyphenated or slashed words, signed words, dates and phone numbers. recognize tries the
 * predicates in a fixed order and returns the label of the first one that matches, or an empty
 * string. Many predicates share helpers: isHyphenated, isSlashed and isApostrophed find a single
 * separator, and isCountingNumber and isOnlyLetters check the text on each side. The only shared
 * state is the set of common tokens, filled once when the class loads.
 */
package gov.nih.nlm.uncommon.text.tokenizer;

import gov.nih.nlm.uncommon.rpc.log.EventLog;
import gov.nih.nlm.uncommon.util.ExceptionUtils;

import java.util.HashSet;

public class Strangeness {

  // CONSTANTS

  static final HashSet kCommonTokenSet = new HashSet();

  static final String[] kCommonTokens = { "--", "...", ">=", "<=", "+/-", "nlm_des", "non-hodgkin's" };
  
  static
  {
    for (int i=0; i<kCommonTokens.length; i++)
    {
      kCommonTokenSet.add(kCommonTokens[i]);
    }
  }

  // TOKEN PROPERTY RECOGNITION

  public static boolean isCommon(String inToken)
  {
    return kCommonTokenSet.contains(inToken);
  }

  public static boolean isURL(String inToken)
  {
    return inToken.startsWith("http://");
  }

  public static boolean isEMail(String inToken)
  {
    return ((inToken.indexOf('@') >= 0) &&
            (inToken.endsWith(".com") || inToken.endsWith(".edu") || inToken.endsWith(".net") ||
             inToken.endsWith(".org") || inToken.endsWith(".gov")));
  }

  public static boolean isKnownId(String inToken)
  {
    int theLength = inToken.length();
    // Each id is a fixed prefix plus an exact total length, e.g. "eu-" followed by five more
    // characters gives length 8; only the "nida-" prefix allows a span of 12 to 14. The characters
    // after the prefix are not checked.
    return ((inToken.startsWith("eu-") && theLength == 8) ||
            (inToken.startsWith("nci-") && theLength == 12) ||
            (inToken.startsWith("zenbetec-") && theLength == 11) ||
            (inToken.startsWith("199/") && theLength == 9) ||
            (inToken.startsWith("ncrr-m01rr") && theLength == 20) ||
            (inToken.startsWith("nei-") && theLength == 6) ||
            (inToken.startsWith("nida-") && theLength >=12 && theLength <= 14));
  }

  public static boolean isCountingNumber(String inToken)
  {
    int theLength = inToken.length();
    // The empty string is rejected here, whereas isOnlyDigits accepts it.
    if (theLength == 0)
    {
      return false;
    }
    for (int i=0; i<theLength; i++)
    {
      if (! Character.isDigit(inToken.charAt(i)))
      {
        return false;
      }
    }
    // Leading zeros are refused, so "0" passes but "0100" does not; isRange depends on this, which
    // is why "555-0100" is not a range.
    if ((inToken.charAt(0) == '0') && (inToken.length() > 1))
    {
      return false; // Leading zero
    }
    return true;
  }

  public static boolean isInteger(String inToken)
  {
    // Allows one leading minus only, so "+5" fails. The first character is read without a length
    // check, so the token must be non-empty.
    if (inToken.charAt(0) == '-')
    {
      return isCountingNumber(inToken.substring(1));
    }
    else
    {
      return isCountingNumber(inToken);
    }
  }

  /**
   * Moves one cursor through an optional sign, digits, an optional point and fraction, then an
   * optional exponent, and succeeds only if the cursor reaches the end. For example, "-1.5e3" ends
   * at position 6 of 6 and passes; "5." and ".5" pass; "." and "+" fail.
   */
  public static boolean isNumber(String inToken)
  {
    // (+|-)?[0-9]+(\.[0-9]*)?([eE](+|-)?[0-9]+)?
    // (+|-)?\.[0-9]+([eE](+|-)?[0-9]+)?
    int thePos = 0;
    int theLength = inToken.length();
    if ((thePos < theLength) && (inToken.charAt(thePos) == '+' || inToken.charAt(thePos) == '-'))
    {
      thePos++;
    }
    if ((thePos < theLength) && (Character.isDigit(inToken.charAt(thePos))))
    {
      // (+|-)?[0-9]+
      thePos++;
      while ((thePos < theLength) && (Character.isDigit(inToken.charAt(thePos))))
      {
        thePos++;
      }
      if ((thePos < theLength) && (inToken.charAt(thePos) == '.'))
      {
        // (+|-)?[0-9]+\.
        thePos++;
      }
      while ((thePos < theLength) && (Character.isDigit(inToken.charAt(thePos))))
      {
        // (+|-)?[0-9]+(\.[0-9]*)?
        thePos++;
      }
    }
    else if ((thePos < theLength) && (inToken.charAt(thePos) == '.'))
    {
      // (+|-)?\.
      thePos++;
      if ((thePos < theLength) && (Character.isDigit(inToken.charAt(thePos))))
      {
        thePos++;
        while ((thePos < theLength) && (Character.isDigit(inToken.charAt(thePos))))
        {
          // (+|-)?\.[0-9]+
          thePos++;
        }
      }
      else
      {
        // Either (+|-)?\. or (+|-)?\.[^0-9]
        return false;
      }
    }
    else
    {
      return false;
    }
    // The exponent is scanned with a second cursor, so an 'e' without digits leaves thePos where
    // it was: "12e" stops at 2 of 3 and fails.
    if ((thePos < theLength) && (inToken.charAt(thePos) == 'e' || inToken.charAt(thePos) == 'E'))
    {
      // ([eE]
      int thePos2 = thePos + 1;
      if ((thePos2 < theLength) && (inToken.charAt(thePos2) == '+' || inToken.charAt(thePos2) == '-'))
      {
        // ([eE](+|-)?
        thePos2++;
      }
      if ((thePos2 < theLength) && (Character.isDigit(inToken.charAt(thePos2))))
      {
        // ([eE](+|-)?[0-9]
        thePos2++;
        while ((thePos2 < theLength) && (Character.isDigit(inToken.charAt(thePos2))))
        {
          // ([eE](+|-)?[0-9]+
          thePos2++;
        }
        thePos = thePos2;
      }
      // ([eE] not followed by exponent pattern
    }
    return (thePos == theLength);
  }

  /**
   * Unlike isCountingNumber, this returns true for the empty string and allows leading zeros.
   */
  public static boolean isOnlyDigits(String inToken)
  {
    for (int i=0; i<inToken.length(); i++)
    {
      if (! Character.isDigit(inToken.charAt(i)))
      {
        return false;
      }
    }
    return true;
  }

  /**
   * Returns true for the empty string, so callers that check the text around a fixed suffix accept
   * the suffix alone; for example, "'s" counts as possessive.
   */
  public static boolean isOnlyLetters(String inToken)
  {
    for (int i=0; i<inToken.length(); i++)
    {
      if (! Character.isLetter(inToken.charAt(i)))
      {
        return false;
      }
    }
    return true;
  }

  public static boolean isOnlyLettersOrDigits(String inToken)
  {
    for (int i=0; i<inToken.length(); i++)
    {
      if (! Character.isLetterOrDigit(inToken.charAt(i)))
      {
        return false;
      }
    }
    return true;
  }

  /**
   * Returns the index of the only hyphen when it is neither the first nor the last character, so
   * both sides are non-empty; otherwise it returns -1. "10-20" gives 2, while "-5", "5-" and
   * "a-b-c" give -1.
   */
  public static int isHyphenated(String inToken)
  {
    int theFirstIndex = inToken.indexOf('-');
    if ((theFirstIndex > 0) && (theFirstIndex != inToken.length()-1))
    {
      int theLastIndex = inToken.lastIndexOf('-');
      if (theFirstIndex != theLastIndex)
      {
        return -1;
      }
      else
      {
        return theFirstIndex;
      }
    }
    else
    {
      return -1;
    }
  }

  /**
   * Same rule as isHyphenated, applied to '/': "3/4" gives 1, and "a/b/c" gives -1.
   */
  public static int isSlashed(String inToken)
  {
    int theFirstIndex = inToken.indexOf('/');
    if ((theFirstIndex > 0) && (theFirstIndex != inToken.length()-1))
    {
      int theLastIndex = inToken.lastIndexOf('/');
      if (theFirstIndex != theLastIndex)
      {
        return -1;
      }
      else
      {
        return theFirstIndex;
      }
    }
    else
    {
      return -1;
    }
  }

  /**
   * Unlike the two methods above, this allows an apostrophe at either end. It returns the index
   * when there is exactly one, and -1 when there is none (both lookups give -1) or more than one.
   */
  public static int isApostrophed(String inToken)
  {
    int theFirstIndex = inToken.indexOf('\'');
    int theLastIndex = inToken.lastIndexOf('\'');
    if (theFirstIndex != theLastIndex)
    {
      return -1;
    }
    else
    {
      return theFirstIndex;
    }
  }

  /**
   * Both sides must be counting numbers, so "10-20" is a range but "10-020" and "-5-3" are not.
   */
  public static boolean isRange(String inToken)
  {
    int theBreak = isHyphenated(inToken);
    if ((theBreak >= 0) && isCountingNumber(inToken.substring(0, theBreak)) &&
                           isCountingNumber(inToken.substring(theBreak+1)))
    {
      return true;
    }
    return false;
  }

  /**
   * The numerator may carry a minus but the denominator may not: "-3/4" passes and "3/-4" fails.
   */
  public static boolean isFraction(String inToken)
  {
    int theBreak = isSlashed(inToken);
    if ((theBreak >= 0) && isInteger(inToken.substring(0, theBreak)) &&
                           isCountingNumber(inToken.substring(theBreak+1)))
    {
      return true;
    }
    return false;
  }

  public static boolean isPoundedNumber(String inToken)
  {
    // The first character is read without a length check, so the token must be non-empty; "#12"
    // passes and "#012" fails.
    if (inToken.charAt(0) != '#')
    {
      return false;
    }
    return isCountingNumber(inToken.substring(1));
  }

  public static boolean isPossesiveWord(String inToken)
  {
    // The single-apostrophe check rejects forms like "a'b's"; the text before "'s" or "s'" must be
    // letters only, so "dog's" and "dogs'" pass.
    int theBreak = isApostrophed(inToken);
    if (theBreak >= 0)
    {
      if (inToken.endsWith("'s"))
      {
        if (isOnlyLetters(inToken.substring(0, inToken.length()-2)))
        {
          return true;
        }
      }
      else if (inToken.endsWith("s'"))
      {
        if (isOnlyLetters(inToken.substring(0, inToken.length()-2)))
        {
          return true;
        }
      }
    }
    return false;
  }

  public static boolean isContraction(String inToken)
  {
    int theBreak = isApostrophed(inToken);
    // The prefix forms are tested before the suffix forms in one else-if chain, so a token
    // starting with "l'", "d'" or "o'" is never tried against the suffixes. "don't" passes through
    // "'t", while "l'x1" fails without reaching them.
    if (theBreak >= 0)
    {
      if (inToken.startsWith("l'"))
      {
        if (isOnlyLetters(inToken.substring(2)))
        {
          return true;
        }
      }
      else if (inToken.startsWith("d'"))
      {
        if (isOnlyLetters(inToken.substring(2)))
        {
          return true;
        }
      }
      else if (inToken.startsWith("o'"))
      {
        if (isOnlyLetters(inToken.substring(2)))
        {
          return true;
        }
      }
      else if (inToken.endsWith("'t"))
      {
        if (isOnlyLetters(inToken.substring(0, inToken.length()-2)))
        {
          return true;
        }
      }
      else if (inToken.endsWith("'d"))
      {
        if (isOnlyLetters(inToken.substring(0, inToken.length()-2)))
        {
          return true;
        }
      }
      else if (inToken.endsWith("'re"))
      {
        if (isOnlyLetters(inToken.substring(0, inToken.length()-3)))
        {
          return true;
        }
      }
      else if (inToken.endsWith("'ve"))
      {
        if (isOnlyLetters(inToken.substring(0, inToken.length()-3)))
        {
          return true;
        }
      }
      else if (inToken.endsWith("'ll"))
      {
        if (isOnlyLetters(inToken.substring(0, inToken.length()-3)))
        {
          return true;
        }
      }
    }
    return false;
  }

  public static boolean isAbbreviation(String inToken)
  {
    // Needs letters before the first point, then either the end of the token, a letters-only
    // remainder, or a remainder that is itself an abbreviation. "U.S.A." recurses on "S.A." and
    // then "A.", which ends at its point and passes; "e.g" passes through its letters-only
    // remainder; "(U.S.A.)" fails on the parenthesis.
    int theBreak = inToken.indexOf('.');
    if (theBreak > 0)
    {
      if (isOnlyLetters(inToken.substring(0, theBreak)))
      {
        if (theBreak == inToken.length()-1)
        {
          return true;
        }
        else
        {
          String theRemainder = inToken.substring(theBreak+1);
          if (isOnlyLetters(theRemainder))
          {
            return true;
          }
          if (isAbbreviation(theRemainder))
          {
            return true;
          }
        }
      }
    }
    return false;
  }

  public static boolean isHyphenatedWords(String inToken)
  {
    int theBreak = isHyphenated(inToken);
    if ((theBreak >= 0) && isOnlyLetters(inToken.substring(0, theBreak)) &&
                           isOnlyLetters(inToken.substring(theBreak+1)))
    {
      return true;
    }
    return false;
  }

  public static boolean isNumberedWord(String inToken)
  {
    // Accepts letters then a counting number, or the reverse, around one hyphen: "type-2" and
    // "2-type" pass, while "2-3" and "type-02" fail.
    int theBreak = isHyphenated(inToken);
    if (theBreak >= 0)
    {
      if (isOnlyLetters(inToken.substring(0, theBreak)) &&
          isCountingNumber(inToken.substring(theBreak+1)))
      {
        return true;
      }
      else if (isCountingNumber(inToken.substring(0, theBreak)) &&
               isOnlyLetters(inToken.substring(theBreak+1)))
      {
        return true;
      }
    }
    return false;
  }

  public static boolean isSignedWord(String inToken)
  {
    // A trailing "+" or "-" needs letters or digits before it. A trailing "(+)" or "(-)" needs at
    // least one character before it, because the length must exceed 3. "ca+" and "ca(+)" pass;
    // "++" and "ca(+2)" fail.
    if (inToken.length() > 1)
    {
      if (inToken.endsWith("+") || inToken.endsWith("-"))
      {
        if (isOnlyLettersOrDigits(inToken.substring(0, inToken.length()-1)))
        {
          return true;
        }
        else
        {
          return false;
        }
      }
      else if (inToken.length() > 3 && (inToken.endsWith("(+)") || inToken.endsWith("(-)")))
      {
        if (isOnlyLettersOrDigits(inToken.substring(0, inToken.length()-3)))
        {
          return true;
        }
        else
        {
          return false;
        }
      }
    }
    return false;
  }

  public static boolean isSlashedWords(String inToken)
  {
    int theBreak = isSlashed(inToken);
    if ((theBreak >= 0) &&
        isOnlyLetters(inToken.substring(0, theBreak)) &&
        isOnlyLetters(inToken.substring(theBreak+1)))
    {
      return true;
    }
    return false;
  }

  /**
   * Accepts one or two digits, a slash, one or two digits, a slash, then exactly two or four
   * digits with nothing after. Digit runs are measured by cursor distance: thePos2 == thePos+2
   * means one digit after the first slash. The first character is read without a length check.
   */
  public static boolean isDate(String inToken)
  {
    if (! Character.isDigit(inToken.charAt(0)))
    {
      return false;
    }
    int thePos = 1;
    int theLength = inToken.length();
    while ((thePos < theLength) && Character.isDigit(inToken.charAt(thePos)))
    {
      thePos++;
    }
    if ((thePos == 1) || (thePos == 2))
    {
    } // Okay
    else
    {
      return false;
    }
    if ((thePos == theLength) || (inToken.charAt(thePos) != '/'))
    {
      return false;
    }
    int thePos2 = thePos+1;
    while ((thePos2 < theLength) && Character.isDigit(inToken.charAt(thePos2)))
    {
      thePos2++;
    }
    if ((thePos2 == thePos+2) || (thePos2 == thePos+3))
    {
    } // Okay
    else
    {
      return false;
    }
    if ((thePos2 == theLength) || (inToken.charAt(thePos2) != '/'))
    {
      return false;
    }
    int thePos3 = thePos2+1;
    while ((thePos3 < theLength) && Character.isDigit(inToken.charAt(thePos3)))
    {
      thePos3++;
    }
    if ((thePos3 == thePos2+3) || (thePos3 == thePos2+5))
    {
    } // Okay
    else
    {
      return false;
    }
    if (thePos3 != theLength)
    {
      return false;
    }
    return true;
  }

  /**
   * Scans from right to left. It needs four digits after a hyphen, then three digits that start
   * the token or follow a hyphen, then optionally three more digits the same way, then optionally
   * a leading "1-". The length fixes every position, so "555-0100" (8), "555-555-0100" (12) and
   * "1-555-555-0100" (14) pass, while "0100" is below the minimum.
   */
  public static boolean isPhoneNumber(String inToken)
  {
    int theLength = inToken.length();
    if (theLength < 8)
    {
      return false;
    }
    int thePos = theLength-1;
    while (thePos >= 0 && Character.isDigit(inToken.charAt(thePos)))
    {
      thePos--;
    }
    if ((thePos == theLength-5) && (inToken.charAt(thePos) == '-'))
    {
      int thePos2 = thePos-1;
      while (thePos2 >= 0 && Character.isDigit(inToken.charAt(thePos2)))
      {
        thePos2--;
      }
      if ((thePos2 == theLength-9) && (thePos2 < 0 || (inToken.charAt(thePos2) == '-')))
      {
        if (thePos2 < 0) { return true; } // Done
        int thePos3 = thePos2-1;
        while (thePos3 >= 0 && Character.isDigit(inToken.charAt(thePos3)))
        {
          thePos3--;
        }
        if ((thePos3 == theLength-13) && (thePos3 < 0 || (inToken.charAt(thePos3) == '-')))
        {
          if (thePos3 < 0) { return true; } // Done
          if ((thePos3 == 1) && (inToken.charAt(0) == '1')) { return true; }
        }
      }
    }
    return false;
  }

  /**
   * Order decides the label when shapes overlap: "0100" is a Number before anything else is tried,
   * "12-34" fails isNumber at the hyphen and becomes a Range, and "--" is Common. The token must
   * be non-empty, since an empty string reaches isPoundedNumber. Returns "" when nothing matches.
   */
  public static String recognize(String inToken)
  {
    if (isCommon(inToken))
    {
      return "Common";
    }
    if (isURL(inToken))
    {
      return "URL";
    }
    if (isEMail(inToken))
    {
      return "EMail";
    }
    if (isKnownId(inToken))
    {
      return "Known Id";
    }
    if (isNumber(inToken))
    {
      return "Number";
    }
    if (isRange(inToken))
    {
      return "Range";
    }
    if (isFraction(inToken))
    {
      return "Fraction";
    }
    if (isPoundedNumber(inToken))
    {
      return "Pounded Number";
    }
    if (isPossesiveWord(inToken))
    {
      return "Possesive";
    }
    if (isContraction(inToken))
    {
      return "Contraction";
    }
    if (isAbbreviation(inToken))
    {
      return "Abbreviation";
    }
    if (isHyphenatedWords(inToken))
    {
      return "Hyphenated Words";
    }
    if (isNumberedWord(inToken))
    {
      return "Numbered Word";
    }
    if (isSignedWord(inToken))
    {
      return "Signed Word";
    }
    if (isSlashedWords(inToken))
    {
      return "Slashed Words";
    }
    if (isDate(inToken))
    {
      return "Date";
    }
    if (isPhoneNumber(inToken))
    {
      return "Phone Number";
    }
    return "";
  }

  // TESTING AND DEBUGGING

  public static void run() throws Exception
  {
    // Prints "Phone Number, Phone Number, Phone Number, Number". "555-0100" is not taken as a
    // range because "0100" has a leading zero, and "0100" alone matches isNumber first.
    System.out.println(Strangeness.recognize("1-555-555-0100") + ", " +
                       Strangeness.recognize("555-555-0100") + ", " +
                       Strangeness.recognize("555-0100") + ", " +
                       Strangeness.recognize("0100"));

    System.out.println();
    System.out.println();
    System.out.println();
    System.out.println("Completed Successfully");
  }

  // MAIN ENTRY POINT

  public static void main(String[] args)
  {
    // The finally closes logging before the catch prints the failure report and exits with status
    // 1, so logging is closed on both paths.
    try
    {
      try
      {
        run();
      }
      finally
      {
        EventLog.closeAllLogging(); // Normal and abnormal termination
      }
    }
    catch (Throwable e)
    {
      System.err.println(ExceptionUtils.report(e));
      System.exit(1);
    }
  }
}
