/*
 * Extends ExprAlternative's fix and fixed-expression data with a fixed term and its document
 * count, and SpellingAlternative builds on it. The fields are package-private with no mutators, so
 * only this package sets them.
 */
package gov.nih.nlm.se3.client.RemoteAPI;

public class TermAlternative
  extends ExprAlternative
{
  // Members
  String mFixedTerm = null;
  /**
   * Stays -1 until assigned, meaning no count was recorded.
   */
  int mFixedTermDocCount = -1;

  // Constructor
  
  // None

  // Observers
  
  public String getFixedTerm()
  {
    return mFixedTerm;
  }

  public int getFixedTermDocCount()
  {
    return mFixedTermDocCount;
  }

  // Mutators
  
  // None

  // Display
  
  public String toString()
  {
    StringBuffer theBuffer = new StringBuffer();
    theBuffer.append("TermAlternative(Fix=\"");
    theBuffer.append(getFix());
    theBuffer.append("\", FixedExpr=\"");
    theBuffer.append(getFixedExpr());
    theBuffer.append("\", FixedExprDocCount=");
    theBuffer.append(getFixedExprDocCount());
    theBuffer.append(", FixedTerm=\"");
    theBuffer.append(getFixedTerm());
    theBuffer.append("\", FixedTermDocCount=");
    theBuffer.append(getFixedTermDocCount());
    theBuffer.append(")");
    return theBuffer.toString();
  }
}
