/*
 * Terminal token node for a term that delimits its first child's free hits like the string node,
 * but passes the flag true. It also keeps a second token string, mNormTokens, which is counted in
 * memory and carried into copies. getPresearchedKeyDx looks up its cache key among the stored free
 * hits for its area, and its commentary adds a line about trailing ' or 's.
 */
package gov.nih.nlm.se3.server.Expressions.TokensNodes;

import gov.nih.nlm.se3.core.ExprBeans.ExprNodeRegistry;
import gov.nih.nlm.se3.data.DataBeans.FreeHitChain;
import gov.nih.nlm.se3.data.HitStores.FreeHitStore;
import gov.nih.nlm.se3.server.Expressions.ExprNode;
import gov.nih.nlm.se3.server.Search.FreeHitOps;
import gov.nih.nlm.uncommon.store2.Allocate;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

public class TokensTermNode extends TokensExprNode
{
  private String mNormTokens = null;

  public
  TokensTermNode(String inTokens, String inNormTokens)
  {
    super(inTokens);
    mNormTokens = inNormTokens;
  }


  public int
  getNodeId()
  {
    return ExprNodeRegistry.kTokensTermNodeId;
  }


  public long
  getMemory()
  {
    // Adds 8 bytes for the reference plus the memory of the string itself.
    return super.getMemory()
      + 8L + Allocate.getStringMemory(mNormTokens);
  }


  public int
  getExpansion()
  {
    return 2;
  }


  public String
  getNormTokens()
  {
    return mNormTokens;
  }


  public FreeHitChain
  freeHitSearchOp(FreeHitChain[] inChildFreeHitChains)
  {
    // With no children there is nothing to delimit, so an empty chain over the node's free area is
    // returned.
    if (inChildFreeHitChains.length == 0)
      return new FreeHitChain(getFreeArea());
    
    // Passes true where TokensStringNode passes false; the commentary below prints the extra line
    // about trailing ' or 's alongside this call.
    return FreeHitOps.delimitFreeHits(true, inChildFreeHitChains[0]);
  }


  public int
  getPresearchedKeyDx(byte[] inCacheKey)
  {
    // Position of this node's cache key within FreeHitStore for the node's free area.
    return FreeHitStore.getKeyDxForAreaAndKey(getFreeArea(), inCacheKey);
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


  public Object
  getNodeCommentary(Object inCommentaryData, StringBuffer inBuffer, String inIndent)
  {
    FreeHitChain theFreeHitChain = freeHitSearch(kOptionalEvaluation);
    if (theFreeHitChain != null)
    {
      inBuffer.append(inIndent + ReportUtils.kEOL);
      inBuffer.append(inIndent + "Drop hits with a leading non or non-" + ReportUtils.kEOL);
      inBuffer.append(inIndent + "Stretch hits to include optional trailing ' or 's" + ReportUtils.kEOL);

      // inCommentaryData must be an int array of DocNs to show; it is returned unchanged for the
      // next node.
      int[] theDocNsToShow = (int[])inCommentaryData;
      FreeHitOps.freeHitsReport(theDocNsToShow, inBuffer, inIndent, theFreeHitChain);
    }

    return inCommentaryData;
  } // getNodeCommentary


  public String
  toString()
  {
    try
    {
      return
        "( TOKENS_TERM" +
        "[\"" +
        getTokens() +
        "\"] ) ";
    }
    catch (Exception e)
    {
      return "TOKENS_TERM_XXX";
    }
  } // toString


  public ExprNode
  copy()
  {
    // mNormTokens goes through the constructor so that the copy keeps it.
    TokensTermNode theTokensTermNode = new TokensTermNode(getTokens(), getNormTokens());
    theTokensTermNode.copyChildren(this);
    return theTokensTermNode;
  } // copy
  
} // TokensTermNode
