/*
 * Parser state that extends the base position and depth tracking with an XML transcript of the
 * operators and parentheses seen so far. On a fatal error, the rest of the text is appended with a
 * marker at the failing point.
 */
package gov.nih.nlm.se3.server.Parser;

import gov.nih.nlm.se3.server.Expressions.ExprNode;
import gov.nih.nlm.se3.server.Expressions.StructureNodes.ParsableNode;
import gov.nih.nlm.uncommon.xml.x2o.O2XRenderer;

public class EssieParserState
  extends ParserState
{
  /**
   * Offset in the parsable text up to which the transcript accounts for input; every append moves
   * it to the current position.
   */
  private int mXMLPosition = -1;
  private StringBuffer mXMLBuffer = null;

  public EssieParserState(ParsableNode inParsableNode)
  {
    super(inParsableNode);
    mXMLPosition = 0;
    mXMLBuffer = new StringBuffer();
  }

  public void appendOp(ExprNode inExprNode)
  {
    // The cast requires ParserManager's current parser to be an EssieParser; otherwise a
    // ClassCastException is thrown.
    mXMLPosition = getPosition();
    ((EssieParser) ParserManager.getParser()).renderOp(mXMLBuffer, inExprNode, true, false);
  }

  @Override
  public void incDepth()
  {
    mXMLPosition = getPosition();
    mXMLBuffer.append("<op>");
    mXMLBuffer.append('(');
    mXMLBuffer.append("</op>");
    mXMLBuffer.append(' ');
    super.incDepth();
  }

  @Override
  public void decDepth()
  {
    mXMLPosition = getPosition();
    mXMLBuffer.append("<op>");
    mXMLBuffer.append(')');
    mXMLBuffer.append("</op>");
    mXMLBuffer.append(' ');
    super.decDepth();
  }

  /**
   * Called when there has been a parse error at the current
   * position that aborts the entire parse
   *
   */
  public String makeErrorXML()
  {
    mXMLBuffer.append("<unparsed>");
    // With mXMLPosition 4 and position 7, characters 4 to 6 are escaped before the error marker
    // and characters from 7 onward after it.
    int thePos = Math.max(getPosition(), mXMLPosition);
    if (thePos > mXMLPosition)
    {
      O2XRenderer.escapeXML(mXMLBuffer, getParsableText().substring(mXMLPosition, thePos));
    }
    mXMLBuffer.append("<error>");
    mXMLBuffer.append("&nbsp;");
    mXMLBuffer.append("</error>");
    O2XRenderer.escapeXML(mXMLBuffer, getParsableText().substring(thePos));
    mXMLBuffer.append("</unparsed>");

    // reset the depth for any unclosed parens
    //
    while (getDepth() > 0) super.decDepth();

    return mXMLBuffer.toString().trim();
  }
}
