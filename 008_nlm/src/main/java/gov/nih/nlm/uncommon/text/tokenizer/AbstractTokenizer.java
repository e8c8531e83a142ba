package gov.nih.nlm.uncommon.text.tokenizer;

import java.util.ArrayList;

/**
 * Abstract tokenizer is an abstract class defining the API for tokenizing.
 */


public abstract class AbstractTokenizer {

  static final String kNoText = "";
  public static final String kKeyboardPunctuation = "~!@#$%^&*()_+`-={}|[]\\:\";'<>?,./";

  //***************************************************************************************
  // TOKENIZATION STATE VARIABLES
  //***************************************************************************************

  private String mText = kNoText; // textual input to be tokenized
  private int mLength = 0; // length of text
  private int mTokenN = 0; // nth current token
  private TokenInfo mNextTokenInfo = null; // tokeninfo for next token if tokenized, else null
  private int mPos = 0; // character pos of nth token




  //***************************************************************************************
  // START TOKENIZATION METHODS
  //***************************************************************************************





  public void reset() {
    mTokenN = 0;
    mNextTokenInfo = null;
    mPos = 0;
  } // reset



  
  /**
   * Replaces the text and restarts tokenization from the first character. Any cached lookahead
   * token is dropped.
   */
  public void reuse(String inText) {
    mText = inText;
    mLength = mText.length();
    reset();
  } // reuse()



  
  public void clear() {
    reuse(kNoText);
  } // clear()






  /**
   * Return true if supplied character is white space.
   * White space chars are separators for tokens.
   */

  protected boolean isWhiteSpace(char inChar) {
    return (inChar == ' ' );
  } // isWhiteSpace();





  /**
   * Return true if supplied character is a letter.
   * Currently, only English letters are considered a part of words.
   */

  protected boolean isLetter(char inChar) {
    return (
      (inChar >= 'a' && inChar <= 'z') ||
      (inChar >= 'A' && inChar <= 'Z')
    );
  } // isLetter()




  protected boolean isDigit(char inChar) {
    return (inChar >= '0' && inChar <= '9');
  } // isDigit()






  /**
   * Return true if supplied character is a letter or digit.
   */

  protected boolean isLetterOrDigit(char inChar) {
    return (
      (inChar >= 'a' && inChar <= 'z') ||
      (inChar >= 'A' && inChar <= 'Z') ||
      (inChar >= '0' && inChar <= '9')
    );
  }  // isLetterOrDigit()





  /**
   * Return true if supplied character is an upper case letter
   */

  protected boolean isUpperCase(char inChar) {
    return (inChar >= 'A' && inChar <= 'Z');
  } // isUpperCase()





  /**
   * Returns case flags for token.
   * Preconditions: inToken contains string with no white space.
   */

  protected int calcCaseFlags(String inToken) {

    int theCaseFlags = 0;
    boolean theHasLeadingCapital = isUpperCase(inToken.charAt(0));

    int inTokenLength = inToken.length();
    if (inTokenLength == 1) {
      if (theHasLeadingCapital) {
        theCaseFlags |= 4; // leading capital
      }
      else  {
        theCaseFlags |= 0; // single lower case char, no flags
      }
    }
    else { // token is more than one char

      boolean theRemainderAllUpperCase = true;
      boolean theRemainderAllLowerCase = true;
      for (int i = 1; i < inTokenLength; i++) {
        if (isUpperCase(inToken.charAt(i))) {
          theRemainderAllLowerCase = false;
        }
        else {
          theRemainderAllUpperCase = false;
        }
      } // for inToken characters

      if (theHasLeadingCapital) {

        if (theRemainderAllUpperCase) {
          theCaseFlags |= 2; // all upper case
        } // all upper

        else {

          if (theRemainderAllLowerCase) {
            theCaseFlags |= 4; // leading capital
          } // is capitalized
          else {
            theCaseFlags |= 6; // mixed case with leading capital
          }

        } // not all upper

      } // leading capital

      else {
        if (theRemainderAllLowerCase) {
          theCaseFlags |= 0; // all lower. no flags
        } // all lower
        else {
          theCaseFlags |= 6; // no leading capital, but mixed case
        }
      } // no leading capital

    } // token is more than one char

    return(theCaseFlags);
  } // calcCaseFlags()






  /**
   * Return true if supplied character is keyboard punctuation characters
   */

  protected boolean isKeyboardPunctuation(char inChar) {
    return (!isWhiteSpace(inChar) && !isLetterOrDigit(inChar));
  } // isKeyboardPunctuation()






  /**
   * Only ' ' counts as white space here. Tabs and newlines become tokens or part of tokens.
   */
  protected int findEndOfWhiteSpace(int inPos) {
    int thePos = inPos;
    while (thePos < mLength && isWhiteSpace(mText.charAt(thePos))) thePos++;
    return(thePos);
  } // findEndOfWhiteSpace - int





  /**
   * Subclasses implement return subtext before any words or punctuation or sentence break.
   */

  protected abstract String findFirstToken(String inSubtext);





  /**
   * Allow subclasses to clean token before inserting.
   * Returing null instructs tokenizer to ignore token, and look for more.
   * Base clean lower cases the token.
   */

  protected TokenInfo cleanToken(TokenInfo inTokenInfo) {
    return (new TokenInfo(inTokenInfo.getToken().toLowerCase(), // lower cased
                          inTokenInfo.getTokenN(),
                          inTokenInfo.getCharN(),
                          inTokenInfo.getNChars(),
                          inTokenInfo.getContextFlags()));
  } // cleanToken()




  


  public boolean hasMoreTokens() {

    // A token already found but not yet consumed is kept here, so repeated calls do not skip
    // ahead.
    if (mNextTokenInfo != null) return (true);

    // Loops until cleanToken accepts a token or the text runs out. Tokens rejected with null are
    // skipped silently.
    while (true) {

      mPos = findEndOfWhiteSpace(mPos);

      if (mPos >= mLength) return (false);

      String theToken = findFirstToken(mText.substring(mPos)); // subclasses override

      // Calculate context flags

      int theContextFlags = calcCaseFlags(theToken); // case flags


      int theNextPos = mPos + theToken.length(); // char following end of token


      int theCharN = mPos;
      int theNChars = theNextPos - mPos;


      // set trailing blank context flag
      if (theNextPos >= mLength || // end of token is end of text
          isWhiteSpace(mText.charAt(theNextPos))) { // followed by a blank
        theContextFlags |= 1; // has trailing blank
      }

      int theFurtherPos = findEndOfWhiteSpace(theNextPos);

      // The token number is the count of tokens consumed so far, so rejected tokens leave no gaps
      // in numbering.
      mNextTokenInfo = new TokenInfo(theToken,mTokenN,theCharN,theNChars,theContextFlags);
      mPos = theFurtherPos;

      mNextTokenInfo = cleanToken(mNextTokenInfo);
      if (mNextTokenInfo != null) return(true);

    } // find valid token, or end of text


  } // hasMoreTokens






  public TokenInfo nextToken() {

    // Returns null at end of text.
    if (!hasMoreTokens()) return(null);

    mTokenN++; // advance token count

    TokenInfo theNextToken = mNextTokenInfo;
    mNextTokenInfo = null; // next token consumed

    return(theNextToken);
  } // nextToken()










  /**
   * Counts by consuming every token, then rewinds. Any position reached before the call is lost.
   */
  public int nTokens() {
    reset();
    while (hasMoreTokens()) nextToken();
    int theNTokens = mTokenN;
    reset();
    return(theNTokens);
  } // nTokens()









  public int nTokens(String inText) {
    reuse(inText);
    return(nTokens());
  } // nTokens()












  public TokenInfo[] tokenize() {

    reset();

    ArrayList theTokenInfoList = new ArrayList();

    while (hasMoreTokens()) {
      theTokenInfoList.add(nextToken());
    }

    reset();

    TokenInfo[] theTokenInfos = (TokenInfo[]) theTokenInfoList.toArray(new TokenInfo[theTokenInfoList.size()]);

    return(theTokenInfos);
  } // tokenize()








  /**
   * Fills ioTokenInfos from index 0 and returns the count. If the array is too small it returns
   * -1, leaving the array filled up to its length.
   */
  public int tokenize(TokenInfo[] ioTokenInfos) {
    reset();
    int n = 0;
    while (hasMoreTokens()) {
      if (n >= ioTokenInfos.length) {
        n = -1;
        break;
      }
      ioTokenInfos[n] = nextToken();
      n++;
    }
    reset();
    return(n);
  } // tokenize()











  //***************************************************************************************
  // END TOKENIZATION METHODS
  //***************************************************************************************




} // class
