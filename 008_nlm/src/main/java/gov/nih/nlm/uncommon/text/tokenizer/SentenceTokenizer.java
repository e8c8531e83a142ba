package gov.nih.nlm.uncommon.text.tokenizer;

/**
 * Sentence tokenizer returns whole sentences as tokens.
 */


public class SentenceTokenizer extends AbstractTokenizer {

  final String[] k2CharAbbrevs = new String[] {"Mr","Ms","St","Dr"};
  final String[] k3CharAbbrevs = new String[] {"Mrs","U.S","u.s","e.g","i.e"};


  //***************************************************************************************
  // START OVERRIDE METHODS
  //***************************************************************************************


  /**
   * Sentence tokenizer do not have case flags since the entire sentence is a token
   */

  protected int calcCaseFlags(String inTokenText) {
    return(0);
  } // calcCaseFlags()






  /**
   * Hard breaks are a newline, a CR, "? " or "! ", and the break character is kept in the
   * sentence. ". " ends a sentence only when followed by an upper case letter that is not after a
   * listed abbreviation, by a line break, or by nothing. Example: "Dr. Smith came. He left." first
   * yields "Dr. Smith came.".
   */
  protected String findFirstToken(String inSubtext) {

    int theLength = inSubtext.length();

    int theLFPos = inSubtext.indexOf("\n");
    if (theLFPos < 0) theLFPos = theLength;

    int theCRPos = inSubtext.indexOf("\r");
    if (theCRPos < 0) theCRPos = theLength;

    int theQuestionPos = inSubtext.indexOf("? ");
    if (theQuestionPos < 0) theQuestionPos = theLength;

    int theExclamationPos = inSubtext.indexOf("! ");
    if (theExclamationPos < 0) theExclamationPos = theLength;

    int theHardBreakPos = Math.min(Math.min(theLFPos,theCRPos),Math.min(theQuestionPos,theExclamationPos));

    int thePeriodPos = -1;
    while (true) { // loop until we find a period at the end of a sentence

      // Searching from the previous period plus one moves past a rejected ". ", such as one
      // followed by lower case or an abbreviation.
      thePeriodPos = inSubtext.indexOf(". ",thePeriodPos + 1);
      if (thePeriodPos < 0) thePeriodPos = theLength;

      int theMinPos = Math.min(thePeriodPos,theHardBreakPos);


      // No hard or soft breaks, so the entire subtext remains the sentence
      if (theMinPos == theLength) return(inSubtext);


      // Hard break occurs before any soft break
      if (theMinPos < thePeriodPos) {
        // minPos+1 keeps the '?', '!' or line-break character at the end of the sentence.
        return(inSubtext.substring(0,theMinPos + 1));
      }

      // We need to figure out if we have an sentence ending period.

      // First we skip any white space after current period
      int theNextPos = thePeriodPos + 2;
      while (theNextPos < inSubtext.length() && inSubtext.charAt(theNextPos) == ' ') {
        theNextPos++;
      }
      if (theNextPos == inSubtext.length()) { // nothing following period
        return(inSubtext.substring(0,thePeriodPos + 1)); // so period ends final sentence
      }

      // Now, the char following the period is either a non whitespace char or \n or \r
      char theNextChar = inSubtext.charAt(theNextPos);

      // New line means break in sentence
      if (theNextChar == '\n' || theNextChar == '\r') {
        return(inSubtext.substring(0,thePeriodPos + 1));
      }

      // Upper case letter after period means end of sentence (but not in case of abbreviation)
      if (Character.isUpperCase(theNextChar)) {

        boolean theIsAbbrev = false;

        if (thePeriodPos >= 2) {
        String theSnip = inSubtext.substring(thePeriodPos - 2,thePeriodPos);
          for (int i = 0; i < k2CharAbbrevs.length; i++) {
            if (theSnip.equals(k2CharAbbrevs[i])) {
              theIsAbbrev = true;
              break;
            }
          }
        }
        // The period sits after the snip, so "U.S. Army" is checked as "U.S".
        if (thePeriodPos >= 3) {
        String theSnip = inSubtext.substring(thePeriodPos - 3,thePeriodPos);
          for (int i = 0; i < k3CharAbbrevs.length; i++) {
            if (theSnip.equals(k3CharAbbrevs[i])) {
              theIsAbbrev = true;
              break;
            }
          }
        }

        if (!theIsAbbrev) return(inSubtext.substring(0,thePeriodPos + 1));
      }

    } // forever hunting for end of sentence

  } // findFirstToken - string






  /**
   * Sentence tokenizers adjust tokens by trimming them, dropping short ones,
   * and removing any leading numbers followed by a period or paren at front of line
   */

  public TokenInfo cleanToken(TokenInfo inTokenInfo) {

    String theToken = inTokenInfo.getToken().trim();
    int theLead = inTokenInfo.getToken().indexOf(theToken);

    if (theToken.length() < 5) return(null);

    int thePos = 0;

    // skip any leading digits, as in a numbered list
    while (thePos < theToken.length() && Character.isDigit(theToken.charAt(thePos))) {
      thePos++;
    }

    // Strip period or paren and space following the digits

    if (thePos < theToken.length() - 1 && theToken.charAt(thePos + 1) == ' ') {

      char theChar = theToken.charAt(thePos);
      if (theChar == '.' || theChar == ')') {

        thePos += 2;
        while (thePos < theToken.length() && theToken.charAt(thePos) == ' ') {
          thePos++;
        }

        if (theToken.length() - thePos < 5) return(null);

        return(new TokenInfo(theToken.substring(thePos),
                             inTokenInfo.getTokenN(),
                             inTokenInfo.getCharN() + theLead + thePos,
                             theToken.length() - thePos,
                             inTokenInfo.getContextFlags()));

      }
    }


    // An unchanged length means nothing was trimmed, so the original token is reused.
    if (theToken.length() == inTokenInfo.getNChars()) return(inTokenInfo);


    // Return a new token where text has been trimmed of spaces
    // note that context flags may no longer be correct
    return(new TokenInfo(theToken,
                         inTokenInfo.getTokenN(),
                         inTokenInfo.getCharN() + theLead,
                         theToken.length(),
                         inTokenInfo.getContextFlags()));
  } // cleanToken





  public static TokenInfo[] tokenize(String inText) {
    SentenceTokenizer theSentenceTokenizer = new SentenceTokenizer();
    theSentenceTokenizer.reuse(inText);
    return(theSentenceTokenizer.tokenize());
  } // tokenize()








  public static int tokenize(String inText, TokenInfo[] ioTokenInfos) {
    SentenceTokenizer theSentenceTokenizer = new SentenceTokenizer();
    theSentenceTokenizer.reuse(inText);
    return(theSentenceTokenizer.tokenize(ioTokenInfos));
  } // tokenize()








} // class
