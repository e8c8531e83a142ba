/*
 * Presents a TermSuggestion's alternatives as SpellingAlternative objects and adds the problem
 * word. The alternatives themselves are held by the ExprSuggestion base. The count, indexed and
 * array accessors here all delegate to getNExprAlternatives and getExprAlternative, so they always
 * agree with the base list.
 */
package gov.nih.nlm.se3.client.RemoteAPI;

public class SpellingSuggestion
  extends TermSuggestion
{
  // Members
  String mProblemWord = null;

  // Constructor
  
  // None

  // Observers
  
  public String getProblemWord()
  {
    return mProblemWord;
  }

  public int getNSpellingAlternatives()
  {
    return getNExprAlternatives();
  }

  public SpellingAlternative getSpellingAlternative(int inIndex)
  {
    // The cast throws ClassCastException if the alternative stored at this index is not a
    // SpellingAlternative.
    return (SpellingAlternative)getExprAlternative(inIndex);
  }

  public SpellingAlternative[] getSpellingAlternatives()
  {
    // Builds a fresh array on each call, so changing the array does not alter this suggestion's
    // list.
    SpellingAlternative[] theSpellingAlternatives =
      new SpellingAlternative[getNSpellingAlternatives()];
    for (int i = 0; i < theSpellingAlternatives.length; i++)
      theSpellingAlternatives[i] = getSpellingAlternative(i);
    return theSpellingAlternatives;
  }
  
  // Mutators
  
  // None

  // Display
  
  public String toString()
  {
    StringBuffer theBuffer = new StringBuffer();
    theBuffer.append("SpellingSuggestion(Label=\"");
    theBuffer.append(getLabel());
    theBuffer.append("\", Problem=\"");
    theBuffer.append(getProblem());
    theBuffer.append("\", ProblemExpr=\"");
    theBuffer.append(getProblemExpr());
    theBuffer.append("\", ProblemTerm=\"");
    theBuffer.append(getProblemTerm());
    theBuffer.append("\", ProblemWord=\"");
    theBuffer.append(getProblemWord());
    theBuffer.append("\", Alternatives={");
    // Writes each alternative's toString inside quotes, separated by commas; two alternatives give
    // {"A", "B"} and none give {}.
    if (getNSpellingAlternatives() > 0) {
      theBuffer.append("\"");
      theBuffer.append(getSpellingAlternative(0));
      theBuffer.append("\"");
      for (int j = 1; j < getNSpellingAlternatives(); j++) {
        theBuffer.append(", \"");
        theBuffer.append(getSpellingAlternative(j));
        theBuffer.append("\"");
      }
    }
    theBuffer.append("})");
    return theBuffer.toString();
  }
}
