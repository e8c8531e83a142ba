/*
 * Single-child document node that negates its child's document scores through
 * DocScoreOps.notDocScores, with a fuzzy flag fixed at construction. Besides the flag, the cache
 * key, toString and equals all read the node's document from getDoc. Commentary is written only
 * when both this node's and the child's results are available from optional evaluation, and fuzzy
 * nodes add a header line before the report.
 */
package gov.nih.nlm.se3.server.Expressions.BooleanNodes;

import gov.nih.nlm.se3.core.ExprBeans.ExprNodeRegistry;
import gov.nih.nlm.se3.data.DataBeans.DocScoreChain;
import gov.nih.nlm.se3.server.Expressions.DocExprNode;
import gov.nih.nlm.se3.server.Expressions.ExprNode;
import gov.nih.nlm.se3.server.Expressions.ValidateException;
import gov.nih.nlm.se3.server.Search.DocScoreOps;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

public class NotNode
    extends DocExprNode
{
  ////////////////////////////////////////////////////////////////
  // Public Constants
  ////////////////////////////////////////////////////////////////

  // By default, "NOT" does not use fuzzy scoring.
  public static final boolean kDefaultFuzzy = false;

  ////////////////////////////////////////////////////////////////
  // Local Storage
  ////////////////////////////////////////////////////////////////
  private boolean mFuzzy = false;

  ////////////////////////////////////////////////////////////////
  // Constructor
  ////////////////////////////////////////////////////////////////
  public NotNode(boolean inFuzzy)
  {
    // The flag cannot change after construction.
    mFuzzy = inFuzzy;
  }

  ////////////////////////////////////////////////////////////////
  // Node Properties
  ////////////////////////////////////////////////////////////////
  public int getNodeId()
  {
    return ExprNodeRegistry.kNotNodeId;
  }

  ////////////////////////////////////////////////////////////////
  // Memory Usage
  ////////////////////////////////////////////////////////////////
  public long getMemory()
  {
    // Adds one byte for the boolean flag.
    return super.getMemory() + 1L;
  }

  ////////////////////////////////////////////////////////////////
  // Properties
  ////////////////////////////////////////////////////////////////
  public boolean getFuzzy()
  {
    return mFuzzy;
  }


  ////////////////////////////////////////////////////////////////
  // Validation
  ////////////////////////////////////////////////////////////////
  public void validateNChildren()
      throws ValidateException
  {
    // Exactly one child is required, which docSearchOp relies on when it reads index 0.
    validateNChildren(1, 1);
  }


  ////////////////////////////////////////////////////////////////
  // Execute Doc Search
  ////////////////////////////////////////////////////////////////
  public DocScoreChain docSearchOp(DocScoreChain[] inChildDocScoreChains)
  {
    // The fuzzy flag and the sole child chain are all the negation uses.
    return DocScoreOps.notDocScores(getFuzzy(), inChildDocScoreChains[0]);
  }


  ////////////////////////////////////////////////////////////////
  // Caching
  ////////////////////////////////////////////////////////////////
  public byte[] buildCacheKey()
  {
    // [0-1] Node Id
    // [2] Doc Id
    // [3] Fuzzy
    byte[] theCacheKey = initCacheKey( 2, false );
    if (theCacheKey == kCannotBeCachedKey) { return kCannotBeCachedKey; }
    // The document id is narrowed to a byte, so only its low 8 bits enter the key.
    theCacheKey[2] = (byte)getDoc().getDocId();
    // Fuzzy is stored as 1 and plain as 0, so two nodes differing only in fuzziness get different
    // keys.
    theCacheKey[3] = (byte)(getFuzzy() ? 1 : 0);
    return theCacheKey;
  }
  

  ////////////////////////////////////////////////////////////////
  // Reporting
  ////////////////////////////////////////////////////////////////
  public Object getNodeCommentary(Object inCommentaryData,
                                  StringBuffer inBuffer,
                                  String inIndent)
  {
    DocScoreChain theDocScoreChain = docSearch(kOptionalEvaluation);
    if (theDocScoreChain != null)
    {
      // Uses getOnlyChildExpr, consistent with the single-child rule.
      DocScoreChain theChildDocScoreChain = ((DocExprNode)getOnlyChildExpr()).docSearch(kOptionalEvaluation);
      if (theChildDocScoreChain != null)
      {
        if(getFuzzy())
        {
          // A blank indented line and then the header are written before the report, so fuzzy
          // output is visibly set apart.
          inBuffer.append(inIndent + ReportUtils.kEOL);
          inBuffer.append(inIndent + "Not clause with fuzzy scoring:" + ReportUtils.kEOL);
        }
        DocScoreOps.notDocScoresReport((int[])inCommentaryData,
                                       inBuffer,
                                       inIndent,
                                       theChildDocScoreChain,
                                       theDocScoreChain);
      }
    }
    return inCommentaryData;
  }

  public String toString()
  {
    try
    {
      String theFuzzy = "";
      // A fuzzy node prints as "( NOT[FUZZY," plus the document's minimal partial name, "] ", the
      // child's text and ") ".
      if (getFuzzy()) { theFuzzy = "FUZZY,"; }
      return "( " +
             "NOT" + "[" + theFuzzy + getDoc().getMinimalPartialName() + "] " +
             getOnlyChild().toString() +
             ") ";
    }
    catch (Exception e) {}
    // Reached when the document or child is missing and building the text throws.
    return "NOT_XXX ";
  }

  public ExprNode copy()
  {
    NotNode theNotNode = new NotNode(getFuzzy());
    // The copy keeps the fuzzy flag and takes this node's children through copyChildren.
    theNotNode.copyChildren(this);
    return theNotNode;
  }

  public boolean equals(ExprNode inNode)
  {
    if (!super.equals(inNode)) { return false; }
    // Both the fuzzy flag and the document must match, after the base class comparison succeeds.
    return getFuzzy() == ((NotNode)inNode).getFuzzy() &&
      getDoc().equals(((NotNode)inNode).getDoc());
  }

}
