/*
 * Extends the term-level fix data of TermAlternative with a corrected word and that word's
 * document count. The fields are package-private and there are no constructors or mutators, so
 * only code in this package can set the values. toString prints the inherited values and its own
 * together.
 */
package gov.nih.nlm.se3.client.RemoteAPI;

public class SpellingAlternative
  extends TermAlternative
{
  // Members
  String mFixedWord = null;
  /**
   * Stays -1 until assigned by package code, which marks a count that was not set.
   */
  int mFixedWordDocCount = -1;

  // Constructor
  
  // None

  // Observers
  
  public String getFixedWord()
  {
    return mFixedWord;
  }

  public int getFixedWordDocCount()
  {
    return mFixedWordDocCount;
  }

  // Mutators
  
  // None

  // Display
  
  public String toString()
  {
    StringBuffer theBuffer = new StringBuffer();
    theBuffer.append("SpellingAlternative(Fix=\"");
    theBuffer.append(getFix());
    theBuffer.append("\", FixedExpr=\"");
    theBuffer.append(getFixedExpr());
    theBuffer.append("\", FixedExprDocCount=");
    theBuffer.append(getFixedExprDocCount());
    theBuffer.append(", FixedTerm=\"");
    theBuffer.append(getFixedTerm());
    theBuffer.append("\", FixedTermDocCount=");
    theBuffer.append(getFixedTermDocCount());
    theBuffer.append(", FixedWord=\"");
    theBuffer.append(getFixedWord());
    theBuffer.append("\", FixedWordDocCount=");
    theBuffer.append(getFixedWordDocCount());
    theBuffer.append(")");
    return theBuffer.toString();
  }
}
