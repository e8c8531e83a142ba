/*
 * Turns an expression-node tree into a one-line query string that uses infix AND, OR, NOT and
 * proximity operators, bracketed area suffixes, and quoted or keyword-prefixed term text. The
 * public renderExpression makes a StringBuffer and hands it to the private recursive
 * renderExpression, which switches on each node's id (constants inherited from ExprNodeRegistry)
 * and appends that node's text. Parentheses are added by comparing a child's getPrecidence level
 * with the level of the operator that holds it: a child that binds more loosely is wrapped in "(
 * ... )". Term text passes through escapeOps so that characters with meaning in the query syntax
 * are backslash-escaped.
 */
package gov.nih.nlm.se3.server.Parser;

import gov.nih.nlm.se3.core.ExpansionBeans.ExpansionLevels;
import gov.nih.nlm.se3.core.ExprBeans.ExprNodeRegistry;
import gov.nih.nlm.se3.core.SearchDefs.Area;
import gov.nih.nlm.se3.core.SearchDefs.Doc;
import gov.nih.nlm.se3.server.Expressions.BooleanNodes.AlwaysNode;
import gov.nih.nlm.se3.server.Expressions.ExprNode;
import gov.nih.nlm.se3.server.Expressions.FreeHitNodes.FarNode;
import gov.nih.nlm.se3.server.Expressions.FreeHitNodes.NearNode;
import gov.nih.nlm.se3.server.Expressions.StructureNodes.AreaNode;
import gov.nih.nlm.se3.server.Expressions.StructureNodes.DocNode;
import gov.nih.nlm.se3.server.Expressions.StructureNodes.ParsableNode;
import gov.nih.nlm.se3.server.Expressions.StructureNodes.TermNode;
import gov.nih.nlm.se3.server.Expressions.StructureNodes.TextNode;
import gov.nih.nlm.se3.server.Expressions.StructureNodes.TokensNode;
import gov.nih.nlm.se3.server.Expressions.TextNodes.TextCaseNode;
import gov.nih.nlm.se3.server.Expressions.TextNodes.TextRangeNode;
import gov.nih.nlm.se3.server.Expressions.TextNodes.TextStringNode;
import gov.nih.nlm.se3.server.Expressions.TextNodes.TextTermNode;
import gov.nih.nlm.se3.server.Expressions.TokensNodes.TokensConceptNode;
import gov.nih.nlm.se3.server.Expressions.TokensNodes.TokensMargaritaNode;
import gov.nih.nlm.se3.server.Expressions.TokensNodes.TokensRelaxNode;
import gov.nih.nlm.se3.server.Expressions.TokensNodes.TokensStringNode;
import gov.nih.nlm.se3.server.Expressions.TokensNodes.TokensTermNode;
import gov.nih.nlm.se3.server.Expressions.TokensNodes.TokensTranslationNode;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

public class CTRenderer extends ExprNodeRegistry implements RendererInterface
{
  public static final boolean kDebug = false;
  public static final String kLeftParenOpName = "(";
  public static final String kRightParenOpName = ")";
  public static final String kStyledLeftParenOpName = "<op>(</op>";
  public static final String kStyledRightParenOpName = "<op>)</op>";
  static final String kPreferredOrOpForm = "OR";
  static final String kPreferredAndOpForm = "AND";
  static final String kPreferredNotOpForm = "NOT";
  static final String kPreferredExcludeOpForm = "EXCLUDE";
  static final String kPreferredFarOpForm = "NOTNEAR";
  static final String kPreferredNearOpForm = "NEAR";
  static final String kAlwaysTrueValue = "ALL";
  static final String kAlwaysFalseValue = "NONE";
  static final String kMissingValue = "NOTEXT";
  /**
   * Higher levels bind more tightly: OR at 1 is the loosest and single terms at 6 the tightest,
   * and renderExpression only compares these with >= against each other.
   */
  static final int kOrPrecidence    = 1; // 31
  static final int kAndPrecidence   = 2; // 3 | 4
  static final int kNotPrecidence   = 3; // 30
  static final int kInPrecidence    = 4; // 5 | 11
  static final int kProximityPrecidence = 5; // 15 | 17 | 29
  static final int kTermPrecidence  = 6; // 1 | 9 | 28 | 39-44 | 46-51 | 53
  static final int[] kOpAiriness = new int[57];

  /*
   * Conventions
   *
   * String escaping.
   *   " replaced with \"
   *   , replaced with \,
   *   \ replaces with \\
   *   ( ) [ ] escaped with a leading \
   *   Leading + or - replaced with \+ or \-
   */
  public String getAndOperatorForm()
  {
    // Matches the separator that renderExpression writes between the children of an And node, so
    // callers that build query text get the same spelling.
    return kPreferredAndOpForm;
  }

  public String getOrOperatorForm()
  {
    return kPreferredOrOpForm;
  }

  public String getNotOperatorForm()
  {
    return kPreferredNotOpForm;
  }

  /**
   * With inHasQuotes the text is meant to sit inside double quotes, so the escaping is handed to
   * ReportUtils.escapeOps with backslash as the escape and the quote character as its set.
   * Otherwise every backslash, quote, comma, parenthesis and square bracket gets a leading
   * backslash. A + or - gets one only at the start or after a space. For example "-a (b)" becomes
   * "\-a \(b\)", while "a-b" stays unchanged.
   */
  public String escapeOps(String inText, boolean inHasQuotes)
  {
    if (inHasQuotes) {
      return ReportUtils.escapeOps(inText, '\\', "\"");
    }

    int theLength = inText.length();
    StringBuffer theBuffer = new StringBuffer(theLength + 16);
    // Starting at a space makes a + or - in the first position count as a leading sign.
    char theLastChar = ' ';

    for (int i = 0; i < theLength; i++) {
      char theChar = inText.charAt(i);
      if (((theChar == '\\') || (theChar == '"') || (theChar == ',') ||
           (theChar == '(') || (theChar == ')') || (theChar == '[') ||
           (theChar == ']')) ||
          ((theChar == '+') && (theLastChar == ' ')) ||
          ((theChar == '-') && (theLastChar == ' '))) {
        theBuffer.append('\\');
      }
      theBuffer.append(theChar);
      // Tracks the input character rather than the output, so a preceding backslash does not make
      // a following sign count as leading.
      theLastChar = theChar;
    }

    return theBuffer.toString();
  }

  public String stripEscapes(String inText)
  {
    // Undoes backslash escaping through ReportUtils, with backslash as the escape character.
    return ReportUtils.stripEscapes(inText, '\\');
  }

  /**
   * Maps a node id to one of the six precedence levels. Ids not listed, such as expansion, score,
   * label or parsable wrappers, take the minimum level of their children, found recursively. A
   * childless node of that kind keeps the starting value 10000, so it never causes parentheses.
   */
  private int getPrecidence(ExprNode inNode)
  {
    switch (inNode.getNodeId()) {
      // An And-not node sits at the same level as a plain AND, so it is wrapped exactly where an
      // AND would be.
      case kAndNodeId:
      case kAndNotNodeId:
        return kAndPrecidence;
      case kOrNodeId: return kOrPrecidence;
      case kNotNodeId:
        return kNotPrecidence;
      case kAreaNodeId:
      case kDocNodeId:
        return kInPrecidence;
      // Exclude is grouped with the proximity operators because it is written infix in the same
      // way.
      case kExcludeNodeId:
      case kFarNodeId:
      case kNearNodeId:
        return kProximityPrecidence;
      case kAlwaysNodeId:
      case kConstantNodeId:
      case kMissingNodeId:
      case kTermNodeId:
      case kTextCaseNodeId:
      case kTextNodeId:
      case kTextRangeNodeId:
      case kTextStringNodeId:
      case kTextTermNodeId:
      case kTokensConceptNodeId:
      case kTokensMargaritaNodeId:
      case kTokensNodeId:
      case kTokensRelaxNodeId:
      case kTokensStringNodeId:
      case kTokensTermNodeId:
      case kTopicNodeId:
        return kTermPrecidence;
      default:
        // For example, a wrapper whose only child is an Or node reports 1, so an enclosing AND
        // still wraps it in parentheses.
        int thePrecidence = 10000;
        int theNChildren = inNode.getNChildren();
        for (int i = 0; i < theNChildren; i++) {
          thePrecidence = Math.min(thePrecidence,
                                   getPrecidence(inNode.getChildExpr(i)));
        }
        return thePrecidence;
    }
  }

  /**
   * Appends one node's rendering to inBuffer and recurses into its children. No case adds leading
   * whitespace of its own, and the public wrapper trims the finished string.
   */
  private void renderExpression(StringBuffer inBuffer, ExprNode inExprNode)
  {
    int theNodeId = inExprNode.getNodeId();
    int theNChildren = inExprNode.getNChildren();
    String theNodeName = inExprNode.getNodeName();
    int theExpansion;

    switch (theNodeId) {
      case kAlwaysNodeId: {
        if (((AlwaysNode)inExprNode).getValue()) {
          inBuffer.append(kAlwaysTrueValue);
        } else {
          inBuffer.append(kAlwaysFalseValue);
        }
        break;
      }

      // Children are joined with " AND ", and only those that bind more loosely than AND are
      // wrapped. For example, And(Or(x, y), z) gives "( x OR y ) AND z".
      case kAndNodeId: {
        for (int i = 0; i < theNChildren; i++) {
          if (i > 0) {
            inBuffer.append(" ");
            inBuffer.append(kPreferredAndOpForm);
            inBuffer.append(" ");
          }
          ExprNode theChildNode = inExprNode.getChildExpr(i);
          if (getPrecidence(theChildNode) >= kAndPrecidence) {
            renderExpression(inBuffer, theChildNode);
          } else {
            inBuffer.append("( ");
            renderExpression(inBuffer, theChildNode);
            inBuffer.append(" )");
          }
        }
        break;
      }

      // Expects exactly two children. The left side uses AND's threshold, but the right side uses
      // NOT's, so an AND or OR there is wrapped: "x AND NOT ( y AND z )".
      case kAndNotNodeId: {
        ExprNode theChildNode = inExprNode.getChildExpr(0);
        if (getPrecidence(theChildNode) >= kAndPrecidence) {
          renderExpression(inBuffer, theChildNode);
        } else {
          inBuffer.append("( ");
          renderExpression(inBuffer, theChildNode);
          inBuffer.append(" )");
        }
        inBuffer.append(" ");
        inBuffer.append("AND NOT");
        inBuffer.append(" ");
        theChildNode = inExprNode.getChildExpr(1);
        if (getPrecidence(theChildNode) >= kNotPrecidence) {
          renderExpression(inBuffer, theChildNode);
        } else {
          inBuffer.append("( ");
          renderExpression(inBuffer, theChildNode);
          inBuffer.append(" )");
        }
        break;
      }

      // Every level getPrecidence can return is at least kOrPrecidence, so OR children are written
      // without added parentheses.
      case kOrNodeId: {
        for (int i = 0; i < theNChildren; i++) {
          if (i > 0) {
            inBuffer.append(" ");
            inBuffer.append(kPreferredOrOpForm);
            inBuffer.append(" ");
          }
          ExprNode theChildNode = inExprNode.getChildExpr(i);
          if (getPrecidence(theChildNode) >= kOrPrecidence) {
            renderExpression(inBuffer, theChildNode);
          } else {
            inBuffer.append("( ");
            renderExpression(inBuffer, theChildNode);
            inBuffer.append(" )");
          }
        }
        break;
      }

      // Written as a prefix. A child at AND or OR level is wrapped so that the NOT applies to the
      // whole group: "NOT ( x OR y )".
      case kNotNodeId: {
        inBuffer.append(kPreferredNotOpForm);
        inBuffer.append(" ");
        ExprNode theChildNode = inExprNode.getChildExpr(0);
        if (getPrecidence(theChildNode) >= kNotPrecidence) {
          renderExpression(inBuffer, theChildNode);
        } else {
          inBuffer.append("( ");
          renderExpression(inBuffer, theChildNode);
          inBuffer.append(" )");
        }
        break;
      }

      // The child is followed by the area's minimal partial name in brackets. Children at NOT, AND
      // or OR level are wrapped, so Area(Or(x, y)) gives "( x OR y ) [name]".
      case kAreaNodeId: {
        ExprNode theChildNode = inExprNode.getChildExpr(0);
        if (getPrecidence(theChildNode) >= kInPrecidence) {
          renderExpression(inBuffer, theChildNode);
        } else {
          inBuffer.append("( ");
          renderExpression(inBuffer, theChildNode);
          inBuffer.append(" )");
        }
        inBuffer.append(" [");
        inBuffer.append(((AreaNode)inExprNode).getArea().
                        getMinimalPartialName());
        inBuffer.append("]");
        break;
      }

      // Uses the name of the document's first free area if there is one, or else its first exact
      // area. A document with neither would fail at getExactArea(0).
      case kDocNodeId: {
        ExprNode theChildNode = inExprNode.getChildExpr(0);
        if (getPrecidence(theChildNode) >= kInPrecidence) {
          renderExpression(inBuffer, theChildNode);
        } else {
          inBuffer.append("( ");
          renderExpression(inBuffer, theChildNode);
          inBuffer.append(" )");
        }
        inBuffer.append(" [");
        Doc theDoc = ((DocNode)inExprNode).getDoc();
        if (theDoc.getNFreeAreas() > 0) {
          inBuffer.append(theDoc.getFreeArea(0).getMinimalPartialName());
        } else {
          inBuffer.append(theDoc.getExactArea(0).getMinimalPartialName());
        }
        inBuffer.append("]");
        break;
      }

      // All three are written infix between exactly two children, and each child at in-level or
      // looser is wrapped, for example "( x [name] ) NEAR y". For NOTNEAR and NEAR only the left
      // distance is printed, and only when it differs from 5. A Near node with left distance 3
      // gives "x NEAR 3 y", and one with 5 gives "x NEAR y".
      case kExcludeNodeId:
      case kNearNodeId:
      case kFarNodeId: {
        ExprNode theChildNode = inExprNode.getChildExpr(0);
        if (getPrecidence(theChildNode) >= kProximityPrecidence) {
          renderExpression(inBuffer, theChildNode);
        } else {
          inBuffer.append("( ");
          renderExpression(inBuffer, theChildNode);
          inBuffer.append(" )");
        }
        inBuffer.append(" ");
        if (theNodeId == kExcludeNodeId) {
          inBuffer.append(kPreferredExcludeOpForm);
        } else if (theNodeId == kFarNodeId) {
          inBuffer.append(kPreferredFarOpForm);
          FarNode theFarNode = (FarNode)inExprNode;
          if (theFarNode.getLeftDistance() != 5) {
            inBuffer.append(' ');
            inBuffer.append(theFarNode.getLeftDistance());
          }
        } else {
          inBuffer.append(kPreferredNearOpForm);
          NearNode theNearNode = (NearNode)inExprNode;
          if (theNearNode.getLeftDistance() != 5) {
            inBuffer.append(' ');
            inBuffer.append(theNearNode.getLeftDistance());
          }
        }
        inBuffer.append(" ");
        theChildNode = inExprNode.getChildExpr(1);
        if (getPrecidence(theChildNode) >= kProximityPrecidence) {
          renderExpression(inBuffer, theChildNode);
          break;
        } else {
           inBuffer.append("( ");
           renderExpression(inBuffer, theChildNode);
           inBuffer.append(" )");
        }
        break;
      }

      case kMissingNodeId: {
        inBuffer.append(kMissingValue);
        break;
      }

      // When the parsable text has been parsed into a child, that child is rendered. Otherwise the
      // raw text is put in parentheses without escaping.
      case kParsableNodeId: {
        if (inExprNode.getNChildren() > 0) {
          renderExpression(inBuffer, inExprNode.getChildExpr(0));
        } else {
          inBuffer.append("( ");
          inBuffer.append(((ParsableNode)inExprNode).getParsableText());
          inBuffer.append(" )");
        }
        break;
      }

      // A text term is written as a bare quoted string. Its content is escaped in quoted mode so
      // the surrounding quotes stay balanced.
      case kTextTermNodeId: {
        inBuffer.append("\"");
        inBuffer.append(escapeOps(((TextTermNode)inExprNode).getText(), true));
        inBuffer.append("\"");
        break;
      }

      case kTextStringNodeId: {
        inBuffer.append("NOEXPAND \"");
        inBuffer.append(escapeOps(((TextStringNode)inExprNode).getText(), true));
        inBuffer.append("\"");
        break;
      }

      // Written as "( low separator high )", with MIN or MAX where a limit is missing. The
      // separator is " : " when both ends are inclusive, " ; " when both are exclusive, " :; "
      // when only the maximum is exclusive and " ;: " when only the minimum is. For example, "a"
      // inclusive to "m" exclusive gives ( "a" :; "m" ).
      case kTextRangeNodeId: {
        TextRangeNode theTextRangeNode = (TextRangeNode)inExprNode;
        inBuffer.append("( ");
        if (!theTextRangeNode.hasMinLimit()) {
          inBuffer.append("MIN");
        } else {
          inBuffer.append("\"");
          inBuffer.append(escapeOps(theTextRangeNode.getMinText(), true));
          inBuffer.append("\"");
        }
        if (!theTextRangeNode.getMinExclusive() &&
            !theTextRangeNode.getMaxExclusive()) {
          inBuffer.append(" : ");
        } else if (theTextRangeNode.getMinExclusive() &&
                   theTextRangeNode.getMaxExclusive()) {
          inBuffer.append(" ; ");
        } else if (theTextRangeNode.getMaxExclusive()) {
          inBuffer.append(" :; ");
        } else {
          inBuffer.append(" ;: ");
        }
        if (!theTextRangeNode.hasMaxLimit()) {
          inBuffer.append("MAX");
        } else {
          inBuffer.append("\"");
          inBuffer.append(escapeOps(theTextRangeNode.getMaxText(), true));
          inBuffer.append("\"");
        }
        inBuffer.append(" )");
        break;
      }

      case kTextCaseNodeId: {
        inBuffer.append("CASE \"");
        inBuffer.append(escapeOps(((TextCaseNode)inExprNode).getText(), true));
        inBuffer.append("\"");
        break;
      }

      // Only the last child is rendered, so any earlier children of an expand node leave no trace
      // in the output.
      case kExactExpandNodeId:
      case kFreeExpandNodeId: {
        renderExpression(inBuffer, inExprNode.getLastChildExpr());
        break;
      }

      case kTokensTermNodeId: {
        inBuffer.append("INFLECT \"");
        inBuffer.append(escapeOps(((TokensTermNode)inExprNode).getTokens(), true));
        inBuffer.append("\"");
        break;
      }

      case kTokensStringNodeId: {
        inBuffer.append("NOEXPAND \"");
        inBuffer.append(escapeOps(((TokensStringNode)inExprNode).getTokens(), true));
        inBuffer.append("\"");
        break;
      }

      // Relaxed tokens are written unquoted, so escapeOps is called in its unquoted mode and
      // escapes each syntax character one by one.
      case kTokensRelaxNodeId: {
        inBuffer.append(escapeOps(((TokensRelaxNode)inExprNode).getTokens(), false));
        break;
      }

      case kTokensMargaritaNodeId: {
        inBuffer.append("ANY \"");
        inBuffer.append(escapeOps(((TokensMargaritaNode)inExprNode).getTokens(), true));
        inBuffer.append("\"");
        break;
      }

      case kTokensTranslationNodeId: {
        inBuffer.append("\"");
        inBuffer.append(escapeOps(((TokensTranslationNode)inExprNode).getTokens(), true));
        inBuffer.append("\"");
        break;
      }

      case kTokensConceptNodeId: {
        inBuffer.append("\"");
        inBuffer.append(escapeOps(((TokensConceptNode)inExprNode).getTokens(), true));
        inBuffer.append("\"");
        break;
      }

      // These wrappers add nothing of their own and show only their first child. When they have no
      // children they produce no text.
      case kExactScoreNodeId:
      case kExpansionNodeId:
      case kFreeScoreNodeId:
      case kLabelNodeId:
      case kSearchNodeId:
      case kTokensExpansionNodeId:
      case kTextExpansionNodeId: {
        if (theNChildren > 0) renderExpression(inBuffer, inExprNode.getChildExpr(0));
        break;
      }

      // A term's keyword depends on whether its area is exact. A null area counts as free. Exact
      // areas allow term, case or no expansion; free areas allow margarita, relaxation, concept,
      // term or no expansion. Term expansion therefore renders as a plain quoted string in an
      // exact area but as INFLECT in a free one. Any other level throws a RuntimeException.
      case kTermNodeId: {
        String theTerm = ((TermNode)inExprNode).getTerm();
        theExpansion = inExprNode.getExpansion();
        Area theArea = inExprNode.getArea();
        boolean theIsExactArea = (theArea != null) && (theArea.getType() == Area.kExactAreaType);
        if (theIsExactArea) {
          if (theExpansion == ExpansionLevels.kTermExpansion) {
            inBuffer.append("\"");
            inBuffer.append(escapeOps(theTerm, true));
            inBuffer.append("\"");
          } else if (theExpansion == ExpansionLevels.kCaseExpansion) {
            inBuffer.append("CASE \"");
            inBuffer.append(escapeOps(theTerm, true));
            inBuffer.append("\"");
          } else if (theExpansion == ExpansionLevels.kNoExpansion) {
            inBuffer.append("NOEXPAND \"");
            inBuffer.append(escapeOps(theTerm, true));
            inBuffer.append("\"");
          } else {
            throw new RuntimeException("Unknown exact expansion: " + theExpansion);
          }
        } else if (theExpansion == ExpansionLevels.kMargaritaExpansion) {
          inBuffer.append("ANY \"");
          inBuffer.append(escapeOps(theTerm, true));
          inBuffer.append("\"");
        } else if (theExpansion == ExpansionLevels.kRelaxationExpansion) {
          inBuffer.append(escapeOps(theTerm, false));
        } else if (theExpansion == ExpansionLevels.kConceptExpansion) {
          inBuffer.append("\"");
          inBuffer.append(escapeOps(theTerm, true));
          inBuffer.append("\"");
        } else if (theExpansion == ExpansionLevels.kTermExpansion) {
          inBuffer.append("INFLECT \"");
          inBuffer.append(escapeOps(theTerm, true));
          inBuffer.append("\"");
        } else if (theExpansion == ExpansionLevels.kNoExpansion) {
          inBuffer.append("NOEXPAND \"");
          inBuffer.append(escapeOps(theTerm, true));
          inBuffer.append("\"");
        } else {
          throw new RuntimeException("Unknown free expansion: " + theExpansion);
        }
        break;
      }

      // Text nodes accept the same three expansion levels as a term in an exact area and render
      // them the same way. Any other level throws.
      case kTextNodeId: {
        String theText = ((TextNode)inExprNode).getText();
        theExpansion = inExprNode.getExpansion();
        if (theExpansion == ExpansionLevels.kTermExpansion) {
          inBuffer.append("\"");
          inBuffer.append(escapeOps(theText, true));
          inBuffer.append("\"");
        } else if (theExpansion == ExpansionLevels.kCaseExpansion) {
          inBuffer.append("CASE \"");
          inBuffer.append(escapeOps(theText, true));
          inBuffer.append("\"");
        } else if (theExpansion == ExpansionLevels.kNoExpansion) {
          inBuffer.append("NOEXPAND \"");
          inBuffer.append(escapeOps(theText, true));
          inBuffer.append("\"");
        } else {
          throw new RuntimeException("Unknown exact expansion: " + theExpansion);
        }
        break;
      }

      // Tokens nodes accept concept, term or no expansion, written as a plain quote, INFLECT or
      // NOEXPAND. Any other level throws.
      case kTokensNodeId: {
        String theTokens = ((TokensNode)inExprNode).getTokens();
        theExpansion = inExprNode.getExpansion();
        if (theExpansion == ExpansionLevels.kConceptExpansion) {
          inBuffer.append("\"");
          inBuffer.append(escapeOps(theTokens, true));
          inBuffer.append("\"");
        } else if (theExpansion == ExpansionLevels.kTermExpansion) {
          inBuffer.append("INFLECT \"");
          inBuffer.append(escapeOps(theTokens, true));
          inBuffer.append("\"");
        } else if (theExpansion == ExpansionLevels.kNoExpansion) {
          inBuffer.append("NOEXPAND \"");
          inBuffer.append(escapeOps(theTokens, true));
          inBuffer.append("\"");
        } else {
          throw new RuntimeException("Unknown free expansion: " + theExpansion);
        }
        break;
      }

      // Node ids with no case above still produce text instead of failing. The node's upper-cased
      // name is followed by its children, separated by commas. A node named "foo" with children x
      // and y gives "RENDER_ERROR{ FOO ( x , y ) }", and with no children it gives "RENDER_ERROR{
      // FOO }".
      default:
        inBuffer.append("RENDER_ERROR{ " + theNodeName.toUpperCase() + " ");
        if (theNChildren > 0) {
          inBuffer.append("( ");
          renderExpression(inBuffer, inExprNode.getChildExpr(0));
          for (int i = 1; i < theNChildren; i++) {
            inBuffer.append(" , ");
            renderExpression(inBuffer, inExprNode.getChildExpr(i));
          }
          inBuffer.append(" ) ");
        }
        inBuffer.append("}");
        break;
    }
  }

  /**
   * Return an expression as a string.
   *
   * @param inExprNode - the expression to evaluate
   */
  public String renderExpression(ExprNode inExprNode)
  {
    StringBuffer theBuffer = new StringBuffer();

    renderExpression(theBuffer, inExprNode);
    // Trimming removes any leading or trailing whitespace that unescaped parsable text or unquoted
    // relaxed tokens may carry at either end of the result.
    return theBuffer.toString().trim();
  }

  /**
   * Return an expression for styled XML output; this renderer uses the
   * plain string form.
   *
   * @param inExprNode - the expression to evaluate
   */
  public String renderStyledExprXML(ExprNode inExprNode)
  {
    // Returns the same plain text as renderExpression, with no markup added.
    return renderExpression(inExprNode);
  }
}
