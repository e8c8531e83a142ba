package gov.nih.nlm.uncommon.text.tokenizer;

/**
 * Search tokenizer is a tokenizer that is often used for user generated searching
 * where the user supplies words, and so the tokens it finds break at words,
 * numbers, punctuation and white space.
 * Note that a change between letters and digits breaks the token,
 * so that a word and a number adjacent to each other
 * are recognized as two different tokens.
 */


public class SearchTokenizer extends AbstractTokenizer {

  static final boolean kNumbersAreTokens = true;



  //***************************************************************************************
  // START OVERRIDE METHODS
  //***************************************************************************************

  protected String findFirstToken(String inSubtext) {

    // punctuation is token
    if (!isLetterOrDigit(inSubtext.charAt(0))) {
      return(inSubtext.substring(0,1));
    }

    int thePos = 1;
    boolean theIsLetter = isLetter(inSubtext.charAt(0));

    if (theIsLetter) {
      while (thePos < inSubtext.length() && isLetter(inSubtext.charAt(thePos))) {
        thePos++;
      }
    } // letter
    else {
      // Otherwise it is a digit
      while (thePos < inSubtext.length() && isDigit(inSubtext.charAt(thePos))) {
        thePos++;
      }
    }
    return(inSubtext.substring(0,thePos));
  } // findFirstToken






  public static TokenInfo[] tokenize(String inText) {
    SearchTokenizer theSearchTokenizer = new SearchTokenizer();
    theSearchTokenizer.reuse(inText);
    return(theSearchTokenizer.tokenize());
  } // tokenize()







  public static int tokenize(String inText, TokenInfo[] ioTokenInfos) {
    SearchTokenizer theSearchTokenizer = new SearchTokenizer();
    theSearchTokenizer.reuse(inText);
    return(theSearchTokenizer.tokenize(ioTokenInfos));
  } // tokenize()




} // class
