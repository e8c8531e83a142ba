package gov.nih.nlm.se3.client.RemoteAPI;

import gov.nih.nlm.uncommon.util.str.ReportUtils;

/**
 * Splits a server message of the form "error, at position N in clause L", optionally followed by a
 * line with the raw expression and a marker line.
 */
public class SyntaxException
  extends Exception
{
  // Members
  private String mError = null;
  private int mPosition = 0;
  private String mLabel = null;
  private String mExpression = null;

  // Constructor
  
  public SyntaxException(String inMessage)
  {
    // First line holds error, position and label; if a marked
    // expression follows on further lines, parse it out.
    super(inMessage);
    // With no newline the whole message is the first line and the marked expression becomes "".
    int thePos = inMessage.indexOf('\n');
    if (thePos < 0)
      thePos = inMessage.length();
    String theErrorPostionAndLabel = inMessage.substring(0, thePos).trim();
    String theMarkedExpression = inMessage.substring(thePos).trim();
    // If in input clause, get label
    String theErrorAndPostion = theErrorPostionAndLabel;
    thePos = theErrorPostionAndLabel.indexOf(" in clause ");
    if (thePos >= 0) {
      // The offset 11 is the length of " in clause ", so the label is whatever follows it.
      mLabel = theErrorPostionAndLabel.substring(thePos + 11).trim();
      theErrorAndPostion = theErrorPostionAndLabel.substring(0, thePos).trim();
    }
    mError = theErrorAndPostion;
    // If at position, get position and error
    thePos = theErrorAndPostion.indexOf(" at position ");
    if (thePos >= 0) {
      try {
        // The offset 13 is the length of " at position ". A number that does not parse leaves the
        // position at 0, which means unspecified.
        mPosition = Integer.parseInt(theErrorAndPostion.substring(thePos + 13));
      }
      catch (Exception e) {
        // ignore					
      }
      // Whatever follows " at position " is dropped from the error text even when the number fails
      // to parse.
      mError = theErrorAndPostion.substring(0, thePos).trim();
    }
    // If error ends with comma remove it
    if (mError.endsWith(","))
      mError = mError.substring(0,mError.length()-1).trim();
    // Get raw expression from marked one
    thePos = theMarkedExpression.indexOf('\n');
    // Only the line before the marker line is kept. A lone expression line with no marker line
    // after it gives an empty expression.
    if (thePos < 0)
      mExpression = "";
    else
      mExpression = theMarkedExpression.substring(0, thePos).trim();
  }

  // Observers
  
  // Error message that occurred (from a syntax exception)
  // It should not contain position or expression
  public String getError()
  {
    return mError;
  }

  // Position in expression where error occurred
  // If <= 0, it is unspecified
  public int getPosition()
  {
    return mPosition;
  }

  // Label of input clause where error occurred
  // If null, it is unspecified
  public String getLabel()
  {
    return mLabel;
  }

  // Raw expression being parsed when error occurred
  // If empty, no expression was given
  public String getExpression()
  {
    return mExpression;
  }

  public String getErrorAndPosition()
  {
    return getError() + " at position " + getPosition();
  }
  
  public String getErrorPositionAndLabel()
  {
    if (mLabel == null)
      return getErrorAndPosition();
    else
      return getErrorAndPosition() + " in clause " + mLabel;
  }

  // Double-line string: the expression, then blanks and ^
  // to mark the position.
  // Returns just an end-of-line if no expression
public String getMarkedExpression()
  {
    // The caret falls under the character at index mPosition, assuming blanks(n) yields n spaces.
    // For example, position 3 puts three blanks before ^.
    if ((getExpression() != null)
        && (getExpression().length() > 0))
      return getExpression() + ReportUtils.kEOL +
             ReportUtils.blanks(mPosition) + '^';
    else
      return ReportUtils.kEOL;
  }

  // Overrides Exception.getMessage
  public String getMessage()
  {
    // With no expression the message is just the error, position and label. Otherwise the
    // expression is appended.
    if ((getExpression() == null) || (getExpression().length() == 0))
      return getErrorPositionAndLabel();
    else
      return getErrorPositionAndLabel() +
             " in expression:  " + getExpression();
  }
}
