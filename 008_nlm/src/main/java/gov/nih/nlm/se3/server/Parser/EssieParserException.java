/*
 * Parse exception that, when built, takes an XML transcript from the Essie parser state that marks
 * where parsing failed.
 */
package gov.nih.nlm.se3.server.Parser;

public class EssieParserException
  extends ParserException
{
  private String mErrorXML = null;

  public EssieParserException (String inMessage, EssieParserState inParserState, int inReposition)
  {
    super(inMessage, inParserState, inReposition);
    // makeErrorXML appends to the state's buffer and unwinds its depth, so each call changes the
    // state.
    mErrorXML = inParserState.makeErrorXML();
  }

  public EssieParserException (String inMessage, EssieParserState inParserState)
  {
    this(inMessage, inParserState, inParserState.getPosition());
  }

  public String getErrorXML()
  {
    return mErrorXML;
  }
}
