/*
 * A suggestion for fixing a problem term, built on ExprSuggestion, whose alternative list it
 * presents as TermAlternative objects. The count, indexed and array accessors all delegate to
 * getNExprAlternatives and getExprAlternative. SpellingSuggestion extends this class and follows
 * the same pattern.
 */
package gov.nih.nlm.se3.client.RemoteAPI;

public class TermSuggestion
  extends ExprSuggestion
{
  // Members
  String mProblemTerm = null;

  // Constructor
  
  // None

  // Observers
  
  public String getProblemTerm()
  {
    return mProblemTerm;
  }

  public int getNTermAlternatives()
  {
    return getNExprAlternatives();
  }

  public TermAlternative getTermAlternative(int inIndex)
  {
    // Throws ClassCastException if the stored alternative is not a TermAlternative or a subclass
    // of it.
    return (TermAlternative)getExprAlternative(inIndex);
  }

  public TermAlternative[] getTermAlternatives()
  {
    // Builds a new array on each call, holding the same alternative objects.
    TermAlternative[] theTermAlternatives =
      new TermAlternative[getNTermAlternatives()];
    for (int i = 0; i < theTermAlternatives.length; i++)
      theTermAlternatives[i] = getTermAlternative(i);
    return theTermAlternatives;
  }

  // Mutators
  
  // None

  // Display
  
  public String toString()
  {
    StringBuffer theBuffer = new StringBuffer();
    theBuffer.append("TermSuggestion(Label=\"");
    theBuffer.append(getLabel());
    theBuffer.append("\", Problem=\"");
    theBuffer.append(getProblem());
    theBuffer.append("\", ProblemExpr=\"");
    theBuffer.append(getProblemExpr());
    theBuffer.append("\", ProblemTerm=\"");
    theBuffer.append(getProblemTerm());
    theBuffer.append("\", Alternatives={");
    // Lists each alternative's toString in quotes, separated by commas, or {} when there are none.
    if (getNTermAlternatives() > 0) {
      theBuffer.append("\"");
      theBuffer.append(getTermAlternative(0));
      theBuffer.append("\"");
      for (int j = 1; j < getNTermAlternatives(); j++) {
        theBuffer.append(", \"");
        theBuffer.append(getTermAlternative(j));
        theBuffer.append("\"");
      }
    }
    theBuffer.append("})");
    return theBuffer.toString();
  }
}
