package gov.nih.nlm.se3.data.Words;

public class WordFilter
{
  /**
   * Returns true if the word looks plausible: longer than two characters
   * (longer than three unless shorter words are allowed), ASCII letters
   * only, at least one lowercase vowel (including 'y'), and no character
   * repeated four or more times in a row.
   */
  public static boolean isWordOK(String inWord, boolean inAllowShorterWords)
  {
    // Throws on a null word.
    int theLength = inWord.length();

    if (theLength <= 2)
      return false;

    if (!inAllowShorterWords && (theLength <= 3))
      return false;

    //------------------------------------------------------------------
    // ORTHOGRAPHIC CHECKS
    //------------------------------------------------------------------

    char theChar;
    // Starts as a non-letter, so the first letter always begins a new run; any non-letter has
    // already returned false by the time it is compared.
    char theLastChar           = (char) 0;
    boolean theHasVowel        = false;
    int theNOccrs              = 0;
    int i;

    for (i = 0; i < theLength; i++) {
      theChar = inWord.charAt(i);

      // The check is by ASCII range, so accented and other non-ASCII letters are rejected.
      if ((theChar < 'a' || theChar > 'z')
          && (theChar < 'A' || theChar > 'Z'))
      {
        return false;
      }

      // Only lowercase is checked, so "BCDA" has no vowel and is rejected, while "BCDa" passes.
      if (theChar == 'a'
          || theChar == 'e'
          || theChar == 'i'
          || theChar == 'o'
          || theChar == 'u'
          || theChar == 'y')
      {
        theHasVowel = true;
      }

      // Runs are case-sensitive: "aaAa" is never one run of four.
      if (theChar != theLastChar) {
        theLastChar = theChar;
        theNOccrs   = 1;
      }

      else {
        theNOccrs++;

        // Three in a row is allowed; the fourth fails. "baaab" passes, "baaaab" does not.
        if (theNOccrs >= 4)
          return false;
      }
    }

    if (!theHasVowel)
      return false;

    //------------------------------------------------------------------
    // DONE
    //------------------------------------------------------------------

    return true;
  }

  //--------------------------------------------------------------------
}
