/*
 * A query clause that searches for a single term; its label, area, negation flag and expansion are
 * passed to the Clause base. The three constructors all funnel into the five-argument one.
 * toString reports the base values plus the term.
 */
package gov.nih.nlm.se3.client.RemoteAPI;

import gov.nih.nlm.se3.core.SearchDefs.Area;

public class TermClause
  extends Clause
{
  // Members
  private String mTerm = null;

  // Constructor
  
  // Format including Language, which is ignored
  public TermClause(String  inLabel,
      Area inArea,
      boolean inNot,
      String  inExpansion,
      String  inLanguage,
      String  inTerm)
  {
    // The language argument is dropped here, so clauses built with or without it are identical.
    this(inLabel, inArea, inNot, inExpansion, inTerm);
  }
  
  public TermClause(String  inLabel,
                    Area inArea,
                    boolean inNot,
                    String  inExpansion,
                    String  inTerm)
  {
    super(inLabel, inArea, inNot, inExpansion);
    mTerm = inTerm;
  }

  public TermClause(String  inLabel,
                    Area inArea,
                    String  inExpansion,
                    String  inTerm)
  {
    // Without a negation flag the clause defaults to not negated (false).
    this(inLabel, inArea, false, inExpansion, inTerm);
  }

  // Observers
  
  // Return term of this clause
  public String getTerm()
  {
    return mTerm;
  }

  // Mutators
  
  // None

  // Display
  
  public String toString()
  {
    // Prints Not as true or false and the term in quotes, for example Term="x".
    StringBuffer theBuffer = new StringBuffer();
    theBuffer.append("TermClause(Label=\"");
    theBuffer.append(getLabel());
    theBuffer.append("\", Area=\"");
    theBuffer.append(getArea().getMinimalPartialName());
    theBuffer.append("\", Not=");
    theBuffer.append(getNot());
    theBuffer.append(", Expansion=");
    theBuffer.append(getExpansion());
    theBuffer.append(", Term=\"");
    theBuffer.append(getTerm());
    theBuffer.append("\")");
    return theBuffer.toString();
  }
}
