/*
 * Exact-hit node that merges up to three child hit chains, first retagging each child's hits with
 * a hit type based on its position, kNoExpansion plus its index. The expansion level, stored once
 * at construction, sets the required child count: 2 for case expansion, 3 for term expansion and 1
 * otherwise. validateParameters accepts only those three levels. During search, trailing children
 * whose hit count equals the previous child's are dropped before the merge. The expansion level is
 * also written to the cache key as a single byte.
 */
package gov.nih.nlm.se3.server.Expressions.ExactHitNodes;

import gov.nih.nlm.se3.core.ExpansionBeans.ExpansionLevels;
import gov.nih.nlm.se3.core.ExprBeans.ExprNodeRegistry;
import gov.nih.nlm.se3.data.DataBeans.ExactHitChain;
import gov.nih.nlm.se3.server.Expressions.ExactHitExprNode;
import gov.nih.nlm.se3.server.Expressions.ExprNode;
import gov.nih.nlm.se3.server.Expressions.ValidateException;
import gov.nih.nlm.se3.server.Search.ExactHitOps;

public class ExactExpandNode
    extends ExactHitExprNode
{
  ////////////////////////////////////////////////////////////////
  // Local Storage
  ////////////////////////////////////////////////////////////////
  private int mExpansion = -1;

  ////////////////////////////////////////////////////////////////
  // Constructor
  ////////////////////////////////////////////////////////////////
  public ExactExpandNode(int inExpansion)
  {
    // The level is not checked here; validateParameters does that later.
    mExpansion = inExpansion;
  }

  ////////////////////////////////////////////////////////////////
  // Node Properties
  ////////////////////////////////////////////////////////////////
  public int getNodeId()
  {
    return ExprNodeRegistry.kExactExpandNodeId;
  }

  ////////////////////////////////////////////////////////////////
  // Memory Usage
  ////////////////////////////////////////////////////////////////
  public long getMemory()
  {
    // Adds 4 bytes for the int expansion level.
    return super.getMemory() + 4L;
  }

  ////////////////////////////////////////////////////////////////
  // Properties
  ////////////////////////////////////////////////////////////////
  public int getExpansion()
  {
    return mExpansion;
  }

  ////////////////////////////////////////////////////////////////
  // Validation
  ////////////////////////////////////////////////////////////////
  public void validateNChildren()
      throws ValidateException
  {
    // For example, kTermExpansion requires exactly three children and kNoExpansion exactly one.
    int theRequiredNChildren = 1;
    if (mExpansion == ExpansionLevels.kCaseExpansion) { theRequiredNChildren = 2; }
    else if (mExpansion == ExpansionLevels.kTermExpansion) { theRequiredNChildren = 3; }
    validateNChildren(theRequiredNChildren, theRequiredNChildren);
  }

  public void validateParameters()
      throws ValidateException
  {
    // Any level other than none, case or term is rejected, which keeps validateNChildren's mapping
    // complete.
    if (mExpansion != ExpansionLevels.kNoExpansion && mExpansion != ExpansionLevels.kCaseExpansion && mExpansion != ExpansionLevels.kTermExpansion)
    {
      throw new ValidateException("Invalid expansion: " + " " + mExpansion,
                                  getNodeName(),
                                  toString());
    }
  }

  ////////////////////////////////////////////////////////////////
  // Execute Exact Search
  ////////////////////////////////////////////////////////////////
  public ExactHitChain exactHitSearchOp(ExactHitChain[] inChildExactHitChains)
  {
    // get number of children;
    // a trailing child with the same hit count as the one before it is dropped
    int theNChildren = inChildExactHitChains.length;
    // Trailing children are trimmed from the end. Hit counts 5, 8, 8 drop to two children, since 8
    // equals 8, and then stay at two because 8 differs from 5. Counts 5, 5, 5 drop all the way to
    // one. Only hit counts are compared, not the hits themselves.
    if (theNChildren == 3 && inChildExactHitChains[2].getHitCount() ==
        inChildExactHitChains[1].getHitCount())
    {
      theNChildren--;
    }
    // This check also applies to a node that had exactly two children to begin with.
    if (theNChildren == 2 && inChildExactHitChains[1].getHitCount() ==
      inChildExactHitChains[0].getHitCount())
    {
      theNChildren--;
    }
    // replace children hittypes with their position
    for (int i = 0; i < theNChildren; i++)
    {
      // The input array is rewritten in place: child 0 gets kNoExpansion, child 1 gets
      // kNoExpansion + 1, and so on, only for the children that were kept.
      inChildExactHitChains[i] = ExactHitOps.overrideHitType(ExpansionLevels.kNoExpansion + i,
          inChildExactHitChains[i]);
    }
    // merge the remaining children
    return ExactHitOps.mergeExactHits(inChildExactHitChains, theNChildren);
  }


  ////////////////////////////////////////////////////////////////
  // Caching
  ////////////////////////////////////////////////////////////////
  public byte[] buildCacheKey()
  {
    // [0-1] Node Id
    // [2] Expansion
    byte[] theCacheKey = initCacheKey(1, false);
    if (theCacheKey == kCannotBeCachedKey)
    {
      return kCannotBeCachedKey;
    }
    // Narrowed to one byte, so only the low 8 bits of the level are kept.
    theCacheKey[2] = (byte)getExpansion();
    return theCacheKey;
  }

  ////////////////////////////////////////////////////////////////
  // Reporting
  ////////////////////////////////////////////////////////////////
  public Object getNodeCommentary(Object inCommentaryData,
                                  StringBuffer inBuffer,
                                  String inIndent)
  {
    ExactHitChain theExactHitChain = exactHitSearch(kOptionalEvaluation);
    if (theExactHitChain != null)
    {
      ExactHitOps.exactHitsReport((int[])inCommentaryData,
                                  inBuffer,
                                  inIndent,
                                  theExactHitChain);
    }
    return inCommentaryData;
  }

  public String toString()
  {
    try
    {
      // Only the last child is printed, after the name returned by getExpansionName.
      return "( " +
          "EXACT_EXPAND" + "[" + getExpansionName() + "] " +
          getLastChild().toString() +
          ") ";
    }
    catch (Exception e)
    {}
    return "EXACT_EXPAND_XXX ";
  }

  public ExprNode copy()
  {
    // The copy keeps the expansion level and takes this node's children through copyChildren.
    ExactExpandNode theExactExpandNode = new ExactExpandNode(getExpansion());
    theExactExpandNode.copyChildren(this);
    return theExactExpandNode;
  }

  public boolean equals(ExprNode inNode)
  {
    if (!super.equals(inNode))
    {
      return false;
    }
    // Levels are compared only after the base comparison passes.
    return getExpansion() == ( (ExactExpandNode)inNode).getExpansion();
  }

}
