/*
 * Terminal token node that gets free-text hits for a token string by passing its first child's hit
 * chain through FreeHitOps.delimitFreeHits with the flag false. With no children it returns an
 * empty chain for its free area, and its commentary prints a delimiting note before the hit
 * report.
 */
package gov.nih.nlm.se3.server.Expressions.TokensNodes;

import gov.nih.nlm.se3.core.ExprBeans.ExprNodeRegistry;
import gov.nih.nlm.se3.data.DataBeans.FreeHitChain;
import gov.nih.nlm.se3.server.Expressions.ExprNode;
import gov.nih.nlm.se3.server.Search.FreeHitOps;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

public class
TokensStringNode  
extends TokensExprNode
{

  public
  TokensStringNode(String inTokens)
  {
    super(inTokens);
  }


  public int
  getNodeId()
  {
    return ExprNodeRegistry.kTokensStringNodeId;
  }


  public int
  getExpansion()
  {
    return 0;
  }


  public FreeHitChain
  freeHitSearchOp(FreeHitChain[] inChildFreeHitChains)
  {
    // Only child 0 is used; with no children, an empty chain over getFreeArea() is returned rather
    // than indexing an empty array.
    if (inChildFreeHitChains.length == 0)
      return new FreeHitChain(getFreeArea());
    
    return FreeHitOps.delimitFreeHits(false, inChildFreeHitChains[0]);
  }


  public byte[]
  buildCacheKey()
  {
    return initCacheKey(0, true);
  }


  public boolean
  getNodeTerminal()
  {
    return true;
  }


  public String
  toString()
  {
    try
    {
      return
        "( TOKENS_STRING" +
        "[\"" +
        getTokens() +
        "\"] ) ";
    }
    catch (Exception e)
    {
      return "TOKENS_STRING_XXX";
    }
  } // toString


  public ExprNode
  copy()
  {
    // The copy is rebuilt from the token string alone, then the children are copied.
    TokensStringNode theTokensStringNode = new TokensStringNode(getTokens());
    theTokensStringNode.copyChildren(this);
    return theTokensStringNode;
  } // copy
  

  public Object
  getNodeCommentary(Object inCommentaryData, StringBuffer inBuffer, String inIndent)
  {
    FreeHitChain theFreeHitChain = freeHitSearch(kOptionalEvaluation);
    if (theFreeHitChain != null)
    {
      inBuffer.append(inIndent + ReportUtils.kEOL);
      inBuffer.append(inIndent + "Drop hits with a leading non or non-" + ReportUtils.kEOL);

      // inCommentaryData must be an int array of the DocNs to show, and it is handed back
      // unchanged.
      int[] theDocNsToShow = (int[])inCommentaryData;
      FreeHitOps.freeHitsReport(theDocNsToShow, inBuffer, inIndent, theFreeHitChain);
    }

    return inCommentaryData;
  } // getNodeCommentary
  
} // TokensStringNode
